package com.veldevio.android.updata.fragment;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;

import com.veldevio.android.entity.GetShopDetailBean;

// TODO issue 8
@SuppressLint("ValidFragment")
public class ShopDetailAllFragment extends Fragment {
    private GetShopDetailBean shopDetail;

    public ShopDetailAllFragment() {
    }

    public ShopDetailAllFragment(GetShopDetailBean shopDetail) {
        this.shopDetail = shopDetail;
    }
}
