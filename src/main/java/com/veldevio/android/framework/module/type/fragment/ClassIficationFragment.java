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
import com.veldevio.android.framework.module.home.activity.SearchActivity;

import q.rorbin.verticaltablayout.VerticalTabLayout;

/**
 * 分类: a search bar over the top categories as vertical tabs beside a pager.
 */
public class ClassIficationFragment extends Fragment {
    @BindView(R.id.mainsearch_type)
    LinearLayout typeMainSearch;
    @BindView(R.id.tab_type)
    VerticalTabLayout typeTab;
    @BindView(R.id.vp_type)
    ViewPager typeVp;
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
        // TODO issue 6: the top categories as tabs of typeTab over typeVp
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
