/*
 * Supplies ShopGoodsFragment with the shop id and category id from the category bean passed to the
 * constructor, both turned into strings; for example, category id 7 becomes "7".
 */
package com.veldevio.android.updata.fragment;

import android.annotation.SuppressLint;

import com.veldevio.android.entity.GetShopCats;

/** The goods of one shop category. */
@SuppressLint("ValidFragment")
public class ShopTypeFragment extends ShopGoodsFragment {
    private GetShopCats.DataBean shopCat;

    public ShopTypeFragment() {
    }

    public ShopTypeFragment(GetShopCats.DataBean shopCat) {
        this.shopCat = shopCat;
    }

    @Override
    protected String shopId() {
        return shopCat.getShopId() + "";
    }

    @Override
    protected String catId() {
        return shopCat.getCatId() + "";
    }
}
