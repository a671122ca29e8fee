package com.veldevio.android.updata.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.veldevio.android.entity.GetShopDetailBean;

/** The shop's 全部商品 tab. */
@SuppressLint("ValidFragment")
public class ShopDetailAllFragment extends ShopGoodsFragment {
    public ShopDetailAllFragment() {
    }

    /** The shop id goes into the arguments, which the system keeps when it creates the fragment again. */
    public ShopDetailAllFragment(GetShopDetailBean shopDetail) {
        Bundle arguments = new Bundle();
        arguments.putString("shop_id", shopDetail.getData().getShopId() + "");
        setArguments(arguments);
    }

    @Override
    protected String shopId() {
        return getArguments().getString("shop_id");
    }
}
