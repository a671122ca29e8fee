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
import com.veldevio.android.framework.module.home.activity.SearchActivity;

/**
 * 首页: a search bar over the top categories as tabs of a pager.
 */
public class HomeFragment2 extends Fragment {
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
        // TODO issue 6: the top categories as tabs of homeTab over homeVp
        return rootView;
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
