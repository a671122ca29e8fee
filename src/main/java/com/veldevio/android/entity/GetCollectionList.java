/*
 * Holds a list of collected goods: each DataBean gives the goods image, name and shopPrice, int
 * goodsId, shopId and favoriteId, and a nested list of AccredsBean labels.
 */
package com.veldevio.android.entity;

import java.util.List;

public class GetCollectionList {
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
        private String goodsImg;
        private String goodsName;
        private String shopPrice;
        /**
         * accreds may hold any number of entries, each carrying only an accredName string, and is
         * null when the reply left it unfilled.
         */
        private List<AccredsBean> accreds;
        private int goodsId;
        private int shopId;
        /**
         * favoriteId is a field separate from goodsId and shopId, so each of the three must be
         * read from its own getter.
         */
        private int favoriteId;

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getShopPrice() {
            return shopPrice;
        }

        public List<AccredsBean> getAccreds() {
            return accreds;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getShopId() {
            return shopId;
        }

        public int getFavoriteId() {
            return favoriteId;
        }

        public static class AccredsBean {
            private String accredName;

            public String getAccredName() {
                return accredName;
            }
        }
    }
}
