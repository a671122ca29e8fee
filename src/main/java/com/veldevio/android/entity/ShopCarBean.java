/*
 * Builds, field by field on the client, the per-shop order data that the cart hands to the order
 * confirmation: a shop name, delivery text, freight and total as ready-formatted strings, and a
 * growing list of goods rows. ShoppingcartFragmentNew2.checkout creates one per shop that has
 * checked goods and puts the resulting list into an Intent extra. Being Serializable on both the
 * outer and the nested class is what lets that list, with every row, pass through the Intent.
 */
package com.veldevio.android.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One shop's goods for the order confirmation; built on the client and passed in an Intent.
 */
public class ShopCarBean implements Serializable {
    private String shopName;
    private String peisong;
    /**
     * As checkout fills them, heji is goods plus freight and yunfei is freight alone, both with
     * two decimals; e.g. goods 20 and freight 5 give heji "25.00" and yunfei "5.00".
     */
    private String heji;
    private String yunfei;
    /**
     * The list starts empty and is never replaced, so getGoodsbeans never returns null.
     */
    private List<GoodsBeans> goodsbeans = new ArrayList<>();

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getPeisong() {
        return peisong;
    }

    public void setPeisong(String peisong) {
        this.peisong = peisong;
    }

    public String getHeji() {
        return heji;
    }

    public void setHeji(String heji) {
        this.heji = heji;
    }

    public String getYunfei() {
        return yunfei;
    }

    public void setYunfei(String yunfei) {
        this.yunfei = yunfei;
    }

    /**
     * Returns the live list, so adding or removing through it changes this shop's rows; checkout
     * tests it for emptiness to leave out shops with nothing checked.
     */
    public List<GoodsBeans> getGoodsbeans() {
        return goodsbeans;
    }

    public void addGoodsbean(GoodsBeans goodsBeans) {
        goodsbeans.add(goodsBeans);
    }

    public static class GoodsBeans implements Serializable {
        /**
         * count and price are text as checkout sets them, e.g. count "2" from an int num of 2, so
         * a reader must parse them back before computing totals.
         */
        private String count;
        private String goods_id;
        private String goods_image;
        private String name;
        private String price;
        private String spec_id;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSpec_id() {
            return spec_id;
        }

        /** The spec combination from the cart; buy-now leaves it null (the server takes the cart row's). */
        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }
    }
}
