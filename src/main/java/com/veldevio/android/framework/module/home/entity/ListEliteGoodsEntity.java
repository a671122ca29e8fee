/*
 * Holds the featured-goods reply: a code, a message and goods rows. ListHotGoodsEntity extends
 * this class, so the hot-goods reply is parsed into the same rows, and ApiService expects a list
 * of these objects from each of those requests.
 */
package com.veldevio.android.framework.module.home.entity;

import java.util.List;

public class ListEliteGoodsEntity {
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
        private String goods_images;
        private String goods_name;
        private String price;
        private String sale_num;
        /**
         * Shipping price, kept as text like the price.
         */
        private String express_price;
        private int goods_id;
        private int shop_id;

        public String getGoods_images() {
            return goods_images;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getSale_num() {
            return sale_num;
        }

        public String getExpress_price() {
            return express_price;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public int getShop_id() {
            return shop_id;
        }
    }
}
