/*
 * Shows one shop's goods categories as a vertical tab strip beside a swipeable pager. initView
 * binds the views, attaches the presenter and requests the shop-categories endpoint for the
 * shop_id passed in the launching intent. The parsed GetShopCats then arrives in requesta, which
 * builds one ShopTypeFragment per category and links the tabs to the pages. The category list in
 * getShopCats is shared by both adapters, so it is stored before either adapter is attached.
 */
package com.veldevio.android.updata.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldevio.android.R;
import com.veldevio.android.base.BaseActiity2New;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.GetShopCats;
import com.veldevio.android.framework.utils.StringUtil;
import com.veldevio.android.updata.fragment.ShopTypeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

public class ShopTypeActivity extends BaseActiity2New implements LoginContract.IView{
    @BindView(R.id.tab_type)
    VerticalTabLayout typeTab;
    @BindView(R.id.vp_type)
    ViewPager typeVp;

    private PressenterImpl pressenter;
    /**
     * The last category response; the tab count, tab titles and page titles are all read from its
     * data list.
     */
    private GetShopCats getShopCats;
    /**
     * One fragment per category, in the same order as getShopCats.getData(), so tab i and page i
     * show the same category.
     */
    private List<Fragment> fragments;
    private ClassIficationVpFgAdapter classificationVpFgAdapter;
    @Override
    protected int getLayout() {
        return R.layout.activity_shop_type;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pressenter=new PressenterImpl();
        pressenter.attachView(this);
        // A missing extra gives a null shop_id, which goes into the request map as is.
        String shop_id = getIntent().getStringExtra("shop_id");
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("token", Constant.TOKEN);
        stringStringMap.put("shop_id",shop_id);
        pressenter.sendMessage(this,"/appapi/shop/get_shop_cats",stringStringMap, GetShopCats.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void requesta(Object data) {
        // The cast holds because the categories request is the only request this activity sends.
        getShopCats = (GetShopCats) data;
        fragments = new ArrayList<>();
        // An empty category list leaves both adapters with zero items and no tabs.
        for(GetShopCats.DataBean dataBean:getShopCats.getData()){
            fragments.add(new ShopTypeFragment(dataBean));
        }

        typeTab.setTabAdapter(new TabAdapter() {
            @Override
            public int getCount() {
                return getShopCats.getData().size();
            }

            @Override
            public ITabView.TabTitle getTitle(int position) {
                return new ITabView.TabTitle.Builder()
                        .setContent(getShopCats.getData().get(position).getCatName())
                        .build();
            }

            @Override
            public int getBackground(int position) {
                return R.drawable.button_bg;
            }

            @Override
            public ITabView.TabIcon getIcon(int position) {
                return null;
            }

            @Override
            public ITabView.TabBadge getBadge(int position) {
                return null;
            }
        });

        classificationVpFgAdapter = new ClassIficationVpFgAdapter(getSupportFragmentManager());
        typeVp.setAdapter(classificationVpFgAdapter);
        // Called after setAdapter so the pager already has its pages when the tabs are linked to
        // it.
        typeTab.setupWithViewPager(typeVp);
        // Makes the pager re-read its count now that the fragments list has been filled.
        classificationVpFgAdapter.notifyDataSetChanged();
    }

    @Override
    public void fail(String data) {

    }

    /**
     * Serves the prebuilt fragments by index and takes page titles from the same category list,
     * passed through StringUtil.preventNull.
     */
    class ClassIficationVpFgAdapter extends FragmentPagerAdapter {

        public ClassIficationVpFgAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return StringUtil.preventNull(getShopCats.getData().get(position).getCatName());
        }


    }
}
