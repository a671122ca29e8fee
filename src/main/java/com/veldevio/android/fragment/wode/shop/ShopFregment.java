/*
 * Shows a shop detail in a vertical XRecyclerView through ShopHomeNewAdapter. The detail bean
 * travels in the fragment arguments under "shopDetail" and is read back in initView. onCreateView
 * inflates the layout only once and reuses it, binds the views with ButterKnife, then runs
 * initView again. onDestroyView releases the binding that onCreateView made.
 */
package com.veldevio.android.fragment.wode.shop;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.veldevio.android.R;
import com.veldevio.android.adapter.home.ShopHomeNewAdapter;
import com.veldevio.android.base.BaseFragmentNew;
import com.veldevio.android.entity.GetMyShopinfo;
import com.veldevio.android.entity.GetShopDetailBean;

import java.util.List;

/**
 * Suppression covers the constructor that takes shopDetail; it puts shopDetail into the arguments,
 * so the system can create the fragment again through the empty constructor.
 */
@SuppressLint("ValidFragment")
public class ShopFregment extends BaseFragmentNew {

    @BindView(R.id.recy)
    XRecyclerView recy;
    int position=0;
    Unbinder unbinder;
private GetShopDetailBean shopDetail;
    public ShopFregment() {
    }

    public ShopFregment(GetShopDetailBean shopDetail) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("shopDetail", shopDetail);
        setArguments(arguments);
    }

    @Override
    protected void initView() {
        // Needs arguments holding "shopDetail", as the one-argument constructor sets them; the
        // cast must match the Serializable stored there.
        shopDetail = (GetShopDetailBean) getArguments().getSerializable("shopDetail");
        ShopHomeNewAdapter   mAdapter=new ShopHomeNewAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recy.setAdapter(mAdapter);
        recy.setLayoutManager(linearLayoutManager);
        mAdapter.setGetShopDetailBean(shopDetail);

    }


    @Override
    protected void initData() {


    }

    private List<GetMyShopinfo.DataBean> allgoods;
    private View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is created again, the earlier inflated view is kept, so its state
        // survives.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.shop_fragment, container, false);

        }
        // Binding must come before initView, because initView reads recy.
        unbinder = ButterKnife.bind(this, rootView);
        //试着去加载我们的布局

        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears recy, so the next onCreateView has to bind again.
        unbinder.unbind();
    }

    @Override
    protected int getLayout() {
        return R.layout.shop_fragment;
    }
}
