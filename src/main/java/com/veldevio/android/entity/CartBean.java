/*
 * Holds the cart reply as shop groups, each with its goods rows. Every row carries the ids that
 * address it (cartId, goodsId, specId), display fields, an int quantity, freight and a checked
 * flag. Price and freight are Strings, so any arithmetic on them must parse them first.
 */
package com.veldevio.android.entity;

import java.util.List;

/**
 * The user's cart, grouped by shop. A row's checked state is set on the client only.
 */
public class CartBean {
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
        private String shopName;
        private List<GoodsBean> goods;

        public String getShopName() {
            return shopName;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }
    }

    public static class GoodsBean {
        private int cartId;
        private String goodsId;
        private String specId;
        private String goodsName;
        private String goodsImg;
        private String price;
        private String specNames;
        private int num;
        private String freight;
        /**
         * The only mutable field; setChecked() changes the row held in data, so every holder of
         * the list sees the new value without a copy.
         */
        private boolean checked;

        public int getCartId() {
            return cartId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getSpecId() {
            return specId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getPrice() {
            return price;
        }

        public String getSpecNames() {
            return specNames;
        }

        public int getNum() {
            return num;
        }

        public String getFreight() {
            return freight;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
