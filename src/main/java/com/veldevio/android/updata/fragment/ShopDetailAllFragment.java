package com.veldevio.android.updata.fragment;

import android.annotation.SuppressLint;

import com.veldevio.android.entity.GetShopDetailBean;

/** The shop's 全部商品 tab. */
@SuppressLint("ValidFragment")
public class ShopDetailAllFragment extends ShopGoodsFragment {
    private GetShopDetailBean shopDetail;

    public ShopDetailAllFragment() {
    }

    public ShopDetailAllFragment(GetShopDetailBean shopDetail) {
        this.shopDetail = shopDetail;
    }

    @Override
    protected String shopId() {
        return shopDetail.getData().getShopId() + "";
    }
}
