/*
 * Holds a shop-order list reply. Each entry joins one goods line (image, name, price) with its
 * order (id, creation time, pay status as both a number and a display name, and a status) and its
 * shop (id, image, name). Ids are strings apart from uid, and price stays text.
 */
package com.veldevio.android.entity;

import java.util.List;

public class ShopOrderBean {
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
        private String goods_img;
        private String goods_name;
        private String price;
        private String pay_status_name;
        private String create_time;
        /**
         * order_id and shop_id are strings, so compare them with equals rather than ==.
         */
        private String order_id;
        private int uid;
        private String shop_img;
        private String shop_name;
        /**
         * pay_status and pay_status_name carry the payment state twice, as an int to test and as
         * text to show; status is a separate int beside them.
         */
        private int pay_status;
        private int status;
        private String shop_id;

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }

        public String getPay_status_name() {
            return pay_status_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getOrder_id() {
            return order_id;
        }

        public int getUid() {
            return uid;
        }

        public String getShop_img() {
            return shop_img;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getPay_status() {
            return pay_status;
        }

        public int getStatus() {
            return status;
        }

        public String getShop_id() {
            return shop_id;
        }
    }
}
