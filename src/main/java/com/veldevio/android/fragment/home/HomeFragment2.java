/*
 * Builds the home screen: once the view is created it asks for the top categories, and when the
 * reply reaches requesta it fills the pager with one HomeTabTypeFragment2 per category and links
 * the tab strip to the pager. getoneCategory and showPages are static and take the host fragment,
 * pager and page factory as arguments, so they keep no state of this class. A failed request shows
 * a toast, and tapping the search bar opens SearchActivity.
 */
package com.veldevio.android.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.veldevio.android.R;
import com.veldevio.android.adapter.MainVpFgNewAdapter;
import com.veldevio.android.base.Presenter.PressenterImpl;
import com.veldevio.android.base.netWork.Constant;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.entity.GetOneCategory;
import com.veldevio.android.framework.module.home.activity.SearchActivity;
import com.veldevio.android.framework.module.home.fragment.HomeTabTypeFragment2;
import com.veldevio.android.framework.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * 首页: a search bar over the top categories as tabs of a pager.
 */
public class HomeFragment2 extends Fragment implements LoginContract.IView {
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.mainsearch_homefg)
    LinearLayout mainsearchHomefg;
    @BindView(R.id.tab_homefg)
    TabLayout homeTab;
    @BindView(R.id.vp_homefg)
    ViewPager homeVp;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The request goes out before the view is returned; requesta later uses homeVp and
        // homeTab, so it relies on the binding done just above.
        getoneCategory(this);
        return rootView;
    }

    /**
     * Asks for the top categories; the GetOneCategory reply reaches view's requesta.
     */
    public static void getoneCategory(Fragment view) {
        PressenterImpl pressenter = new PressenterImpl();
        // The cast throws ClassCastException unless the fragment implements LoginContract.IView,
        // so only such fragments can be passed in.
        pressenter.attachView((LoginContract.IView) view);
        Map<String, String> map = new HashMap<>();
        map.put("token", Constant.TOKEN);
        pressenter.getoneCategory(view.getActivity(), "/appapi/goods/get_one_category", map, GetOneCategory.class);
    }

    /**
     * Puts one page(category, position) per top category of the reply into pager and returns the
     * names, or null when the reply is not code 1.
     */
    public static ArrayList<String> showPages(Fragment host, ViewPager pager, Object reply,
                                              BiFunction<GetOneCategory.CodeBean, Integer, Fragment> page) {
        // The cast throws ClassCastException for any reply that is not a GetOneCategory, so only
        // that reply may be routed here.
        GetOneCategory category = (GetOneCategory) reply;
        // Only code 1 counts as success; any other code leaves the pager's current adapter in
        // place and returns null.
        if (category.getCode() != 1) {
            return null;
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        // Pages and titles are built in step, so index i of each list refers to the same category;
        // e.g. categories A and B give pages page(A, 0) and page(B, 1) and titles [A, B], and an
        // empty data list gives an adapter with no pages.
        for (int i = 0; i < category.getData().size(); i++) {
            fragments.add(page.apply(category.getData().get(i), i));
            titles.add(category.getData().get(i).getName());
        }
        // The child fragment manager is used because the pages live inside this fragment; each
        // successful reply replaces the earlier adapter with a new one.
        pager.setAdapter(new MainVpFgNewAdapter(host.getChildFragmentManager(), fragments, titles));
        return titles;
    }

    @Override
    public void requesta(Object o) {
        // The tabs are linked only after showPages has set the adapter, since setupWithViewPager
        // builds them from the pager's current adapter; a null result leaves the tabs as they
        // were.
        if (showPages(this, homeVp, o, (bean, i) -> new HomeTabTypeFragment2(bean.getId(), i)) != null) {
            homeTab.setupWithViewPager(homeVp);
        }
    }

    @Override
    public void fail(String s) {
        ToastUtil.show(s);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.mainsearch_homefg)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }
}
