/*
 * Holds a list reply whose rows pair a goods item with its shop and an add_time, using snake_case
 * names. Ids are ints; image, name, price and time are Strings left unparsed.
 */
package com.veldevio.android.entity;

import java.util.List;

public class FootBean {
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
        private String add_time;
        private int goods_id;
        private int shop_id;
        /**
         * id is a field of the row itself, separate from goods_id and shop_id.
         */
        private int id;

        public String getGoods_images() {
            return goods_images;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getAdd_time() {
            return add_time;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public int getId() {
            return id;
        }
    }
}
