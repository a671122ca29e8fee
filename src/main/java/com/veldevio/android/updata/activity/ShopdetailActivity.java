/*
 * Shop front page: shows one shop's image, name, address and collected state, with a two-page
 * pager of a home fragment and an all-goods fragment, and lets the user collect or uncollect the
 * shop. initView sends the shop-info request, and every response comes back through requesta,
 * which tells the three response types apart. Collecting is one add request. Uncollecting first
 * fetches the user's collected shops to find this shop's favorite id and then sends a delete. The
 * is_collect flag in getShopDetailBean, updated from the add and delete answers, sets the button's
 * look and decides what the next click does.
 */
package com.veldevio.android.updata.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.veldevio.android.R;
import com.veldevio.android.adapter.MainVpFgNewAdapter;
import com.veldevio.android.base.BaseActiity2New;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.Bean;
import com.veldevio.android.entity.GetCollectionShop;
import com.veldevio.android.entity.GetShopDetailBean;
import com.veldevio.android.fragment.wode.shop.ShopFregment;
import com.veldevio.android.framework.module.home.activity.SearchActivity;
import com.veldevio.android.updata.fragment.ShopDetailAllFragment;
import com.veldevio.android.utils.SpUtils;
import com.veldevio.android.view.main.MainActivity2New;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShopdetailActivity extends BaseActiity2New implements LoginContract.IView {
    @BindView(R.id.shop_image)
    SimpleDraweeView shopImage;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.addr)
    TextView addr;
    @BindView(R.id.shopcheckimage)
    ImageView shopcheckimage;
    @BindView(R.id.shopchecktext)
    TextView shopchecktext;
    @BindView(R.id.shopcheck)
    LinearLayout shopcheck;
    @BindView(R.id.main_tablayout)
    TabLayout mainTablayout;
    @BindView(R.id.main_vp)
    ViewPager mainVp;
    private PressenterImpl pressenter;
    /**
     * Tab labels, in the same order as the fragments added in requesta.
     */
    private ArrayList<String> titles;
    /**
     * Null until the first info response arrives; the collect click checks it and Bean responses
     * update its is_collect flag.
     */
    private GetShopDetailBean getShopDetailBean;
    private ArrayList<Fragment> fragments;
    private MainVpFgNewAdapter mainVpFgAdapter;
    private ShopFregment shopFregment;
    private ShopDetailAllFragment shopDetailAllFragment;
    /**
     * Read from shared preferences once in initView and sent with every request.
     */
    private String uid;
    private String shop_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_shopdetail2;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pressenter = new PressenterImpl();
        pressenter.attachView(this);
        uid = SpUtils.getString(ShopdetailActivity.this, "uid");
        shop_id = getIntent().getStringExtra("shop_id");
        // Zero height hides the default indicator; each tab gets its own custom view in
        // setupTabIcons.
        mainTablayout.setSelectedTabIndicatorHeight(0);
        titles = new ArrayList<>();
        titles.add("首页");
        titles.add("全部商品");

        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("token", Constant.TOKEN);
        stringStringMap.put("uid", uid);
        stringStringMap.put("shop_id", shop_id);

        pressenter.sendMessage(ShopdetailActivity.this, "/appapi/shop/get_shop_info", stringStringMap, GetShopDetailBean.class);
    }

    @Override
    protected void initData() {


    }
    @Override
    public void requesta(Object data) {
        // Responses are told apart by type: shop info, the collected-shops list, or a plain Bean
        // from add or delete.
        if (data instanceof GetShopDetailBean) {
            getShopDetailBean = (GetShopDetailBean) data;


            // Only code 1 fills the page; any other code leaves the views and the pager empty.
            if (getShopDetailBean.getCode() == 1) {
                // The image path from the response is appended to a fixed image host.
                shopImage.setImageURI("http://images.example/" + getShopDetailBean.getData().getShopImg());
                shopName.setText(getShopDetailBean.getData().getShopName());
                addr.setText(getShopDetailBean.getData().getShopAddress());
                // An is_collect of 1 shows the collected style; any other value shows the
                // collect-shop style.
                if(getShopDetailBean.getData().getIs_collect()==1){
                    shopcheck.setBackgroundResource(R.drawable.back_btn);
                    shopchecktext.setText("已收藏");
                }else {
                    shopcheck.setBackgroundResource(R.drawable.back_shop_liken);
                    shopchecktext.setText("收藏店铺");
                }
                fragments = new ArrayList<>();

                // Both fragments receive the same response object.
                shopFregment = new ShopFregment(getShopDetailBean);
                shopDetailAllFragment = new ShopDetailAllFragment(getShopDetailBean);
                fragments.add(shopFregment);
                fragments.add(shopDetailAllFragment);

                mainVpFgAdapter = new MainVpFgNewAdapter(getSupportFragmentManager(), fragments, titles);
                // Sets the indicator colour through reflection; on failure the tab layout keeps
                // its default colour.
                changeIndicatorColor(mainTablayout);
                mainVp.setAdapter(mainVpFgAdapter);
                //指定滑动范围
                mainVp.setOffscreenPageLimit(0);
                mainTablayout.setupWithViewPager(mainVp);
                // Runs after setupWithViewPager, which creates the tabs that getTabAt(i) replaces
                // by index.
                setupTabIcons();
            }

        } else if (data instanceof GetCollectionShop) {
            // Answer to the collected-shops request, which is sent only when the shop is shown as
            // collected.
            GetCollectionShop getCollectionShop = (GetCollectionShop) data;
            if (getCollectionShop.getCode() == 1) {
                for(int s = 0;s<getCollectionShop.getData().size();s++){
                    // Shop ids are compared as strings, so the numeric id from the list is turned
                    // into text first.
                    if (shop_id.equals(getCollectionShop.getData().get(s).getShopId() + "")) {
                            Map<String, String> stringStringMap = new HashMap<>();
                            stringStringMap.put("token", Constant.TOKEN);
                            stringStringMap.put("uid", uid);
                            stringStringMap.put("type", "1");
                            // cid is the favorite record's id from the list entry, not the shop
                            // id.
                            stringStringMap.put("cid", getCollectionShop.getData().get(s).getFavoriteId()+"");
                            pressenter.sendMessage(ShopdetailActivity.this,"/appapi/shop/del_shop_collect",stringStringMap,Bean.class);
                        // Setting s to the list size ends the loop at the first match, so only one
                        // delete request is sent.
                        s = getCollectionShop.getData().size();
                    } else {
                        shopcheck.setBackgroundResource(R.drawable.back_shop_liken);
                        shopchecktext.setText("收藏店铺");
                    }
                }


            }
        }else if(data instanceof Bean){
            // Answer to an add or delete request; its message is shown as a toast whatever the
            // code is.
            Bean bean = (Bean) data;
            Toast.makeText(ShopdetailActivity.this,bean.getMessage(),Toast.LENGTH_SHORT).show();
            if(bean.getCode()==1){
                // The add request's success message marks the shop as collected; any other
                // successful message marks it as not collected.
                if (bean.getMessage().equals("关注成功")){
                    getShopDetailBean.getData().setIs_collect(1);
                }else{
                    getShopDetailBean.getData().setIs_collect(0);
                }
                if(getShopDetailBean.getData().getIs_collect()==1){
                    shopcheck.setBackgroundResource(R.drawable.back_btn);
                    shopchecktext.setText("已收藏");
                }else {
                    shopcheck.setBackgroundResource(R.drawable.back_shop_liken);
                    shopchecktext.setText("收藏店铺");
                }
            }
        }
    }

    /**
     * 反射改变tabLayout指示器颜色
     * @param tabLayout
     */
    private void changeIndicatorColor(TabLayout tabLayout) {
        // Reads TabLayout's private strip field and calls its colour setter by reflection; if the
        // field or method is absent, the exception is printed and nothing else changes.
        Class<?> tabLayoutClass = TabLayout.class;
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);

            Object ll_tab = tabStrip.get(tabLayout);
            Method method = ll_tab.getClass().getDeclaredMethod("setSelectedIndicatorColor", int.class);
            method.setAccessible(true);
            method.invoke(ll_tab, Color.parseColor("#ffffff"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupTabIcons() {
        // Relies on one tab per fragment, created by setupWithViewPager before this runs.
        for (int i = 0; i < fragments.size(); i++) {
            mainTablayout.getTabAt(i).setCustomView(getView(i));
        }
    }

    //设置底部颜色
    @SuppressLint("NewApi")
    private View getView(int i) {
        // Inflates a tab view that shows the title at index i and gives its b view a white
        // background.
        View view = LayoutInflater.from(this).inflate(R.layout.tabshop, null);
        TextView tv = view.findViewById(R.id.b);
        TextView t = view.findViewById(R.id.tabtv);
        t.setText(titles.get(i));
        tv.setBackgroundResource(R.drawable.tab_white);
        return view;
    }

    @OnClick({R.id.back,R.id.mainsearch_homefg, R.id.shopping, R.id.tab,R.id.shopcheck,R.id.shopdetail})
    public void onViewClicked(View view) {
        // One handler for all six bound views, which are told apart by id.
        switch (view.getId()) {
            case R.id.shopdetail:
                Intent intent4 = new Intent(ShopdetailActivity.this, ShopintroduceActivity.class);
                intent4.putExtra("shop_id",shop_id);
                startActivity(intent4);
                break;
            case R.id.mainsearch_homefg:
                Intent intent = new Intent(ShopdetailActivity.this, SearchActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            case R.id.shopping:
                Intent intent1 = new Intent(ShopdetailActivity.this, MainActivity2New.class);
                intent1.putExtra("type","1");
                startActivity(intent1);
                break;
            case R.id.tab:
                Intent intent2 = new Intent(ShopdetailActivity.this, ShopTypeActivity.class);
                intent2.putExtra("shop_id",shop_id);
                startActivity(intent2);
                break;
            case R.id.shopcheck:
                // Does nothing until the info response has set getShopDetailBean.
                if (getShopDetailBean == null) {
                    break;
                }
                // Collected: fetch the collected list first, because the delete needs the favorite
                // id that only that list carries. Not collected: add directly by shop id.
                if(getShopDetailBean.getData().getIs_collect()==1){
                    Map<String, String> stringStringMap = new HashMap<>();
                    stringStringMap.put("token", Constant.TOKEN);
                    stringStringMap.put("uid", uid);
                    stringStringMap.put("type", "1");
                    pressenter.sendMessage(ShopdetailActivity.this, "/appapi/shop/my_shop_collects", stringStringMap, GetCollectionShop.class);
                }else{
                    Map<String, String> stringStringMap = new HashMap<>();
                    stringStringMap.put("token", Constant.TOKEN);
                    stringStringMap.put("uid", uid);
                    stringStringMap.put("id", shop_id);
                    stringStringMap.put("type", "1");
                    pressenter.sendMessage(ShopdetailActivity.this,"/appapi/shop/add_shop_collect",stringStringMap,Bean.class);
                }
                break;
            case R.id.back:
                finish();
                break;

        }
    }

    @Override
    public void fail(String data) {

    }
}
