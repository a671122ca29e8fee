package com.veldevio.android.updata.fragment;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;

import com.veldevio.android.entity.GetShopCats;

// TODO issue 8
@SuppressLint("ValidFragment")
public class ShopTypeFragment extends Fragment {
    private GetShopCats.DataBean shopCat;

    public ShopTypeFragment() {
    }

    public ShopTypeFragment(GetShopCats.DataBean shopCat) {
        this.shopCat = shopCat;
    }
}
