/*
 * Holds an order list reply with snake_case fields, one DataBean per row joining the shop (image,
 * name, int shop_id), the goods (image, name, String goods_id, goods_param), price, count,
 * express_price, create_time, order_sn and a nested CommentsBean.
 */
package com.veldevio.android.entity;

import java.util.List;

public class Myorder {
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
        private String shop_img;
        private String goods_img;
        private String shop_name;
        private String price;
        private String create_time;
        private String goods_name;
        /**
         * comments is null when the row was filled without it, so check it before calling
         * getStar().
         */
        private CommentsBean comments;
        /**
         * goods_id is a String here while shop_id is an int, so comparing it with int goods ids
         * from other replies needs parsing.
         */
        private String goods_id;
        private int shop_id;
        /**
         * count, price and express_price are all Strings, so a row total needs each of them parsed
         * first.
         */
        private String count;
        private String goods_param;
        private String express_price;
        private String order_sn;

        public String getShop_img() {
            return shop_img;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getPrice() {
            return price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public CommentsBean getComments() {
            return comments;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public String getCount() {
            return count;
        }

        public String getGoods_param() {
            return goods_param;
        }

        public String getExpress_price() {
            return express_price;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public static class CommentsBean {
            /**
             * star is an int, so an unfilled value reads as 0.
             */
            private int star;

            public int getStar() {
                return star;
            }
        }
    }
}
