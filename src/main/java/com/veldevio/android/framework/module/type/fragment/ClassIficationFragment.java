/*
 * Shows the category screen. On creation it asks HomeFragment2.getoneCategory for the top
 * categories, passing this fragment as the view, and the reply arrives in requesta. There
 * HomeFragment2.showPages receives the pager, the reply and a factory that builds a
 * TypeCategoryChildFragment2 from each category's id and name, and it returns the titles. Those
 * titles feed a vertical tab strip bound to the same pager. Tapping the search bar opens
 * SearchActivity without a type extra, so it starts in hot-words mode.
 */
package com.veldevio.android.framework.module.type.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veldevio.android.R;
import com.veldevio.android.base.netWork.LoginContract;
import com.veldevio.android.fragment.home.HomeFragment2;
import com.veldevio.android.framework.module.home.activity.SearchActivity;
import com.veldevio.android.framework.utils.ToastUtil;

import java.util.ArrayList;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

/**
 * 分类: a search bar over the top categories as vertical tabs beside a pager.
 */
public class ClassIficationFragment extends Fragment implements LoginContract.IView {
    @BindView(R.id.mainsearch_type)
    LinearLayout typeMainSearch;
    @BindView(R.id.tab_type)
    VerticalTabLayout typeTab;
    @BindView(R.id.vp_type)
    ViewPager typeVp;
    /**
     * Released in onDestroyView, because the views it bound go away with the fragment's view.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_classification, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        typeMainSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
        HomeFragment2.getoneCategory(this);
        return rootView;
    }

    @Override
    public void requesta(Object o) {
        ArrayList<String> titles = HomeFragment2.showPages(this, typeVp, o,
                (bean, i) -> new TypeCategoryChildFragment2(bean.getId(), bean.getName()));
        // When showPages returns null, no tabs are set up.
        if (titles == null) {
            return;
        }
        // The tabs take their count and text from titles, so they follow the order of the list
        // that showPages returned.
        typeTab.setTabAdapter(new TabAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public ITabView.TabTitle getTitle(int position) {
                return new ITabView.TabTitle.Builder().setContent(titles.get(position)).build();
            }

            @Override
            public int getBackground(int position) {
                return R.drawable.button_bg;
            }

            @Override
            public ITabView.TabIcon getIcon(int position) {
                // Icons and badges return null, so the tabs show text only.
                return null;
            }

            @Override
            public ITabView.TabBadge getBadge(int position) {
                return null;
            }
        });
        // Binds the tab strip to the pager so that selecting one moves the other.
        typeTab.setupWithViewPager(typeVp);
    }

    @Override
    public void fail(String s) {
        // An error only shows a toast; no tabs are built.
        ToastUtil.show(s);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
