/*
 * Inflates the shop home layout, binds the list through ButterKnife and gives it a vertical linear
 * layout manager, with no adapter set.
 */
package com.veldevio.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.veldevio.android.R;

/**
 * A shop home page holding one list; nothing gives it data.
 */
public class ShopHomeFragmentNew2 extends Fragment {
    @BindView(R.id.recy)
    XRecyclerView recy;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_shop_home, container, false);
        // The unbinder is kept so onDestroyView can release the bound view; a later onCreateView
        // binds again and replaces it.
        unbinder = ButterKnife.bind(this, rootView);
        recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the recy field is cleared, so it must not be used until the view is
        // created again.
        unbinder.unbind();
    }
}
