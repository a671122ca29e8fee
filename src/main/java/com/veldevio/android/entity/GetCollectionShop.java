/*
 * Holds a list of collected shops: each DataBean has the shop image, name, int shopId and
 * favoriteId, plus a goods list.
 */
package com.veldevio.android.entity;

import java.util.List;

public class GetCollectionShop {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String shopImg;
        private List<GoodsBean> goods;
        private String shopName;
        private int shopId;
        private int favoriteId;

        public String getShopImg() {
            return shopImg;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getShopName() {
            return shopName;
        }

        public int getShopId() {
            return shopId;
        }

        public int getFavoriteId() {
            return favoriteId;
        }

        /**
         * This GoodsBean has only goodsImg, so the reply gives a picture for each goods entry but
         * no name, price or id.
         */
        public static class GoodsBean {
            private String goodsImg;

            public String getGoodsImg() {
                return goodsImg;
            }
        }
    }
}
