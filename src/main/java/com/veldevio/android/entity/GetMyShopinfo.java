/*
 * Holds a list of goods rows with snake_case names: int goods_id and shop_id, and goods_name,
 * goods_images, price and sale_num as Strings.
 */
package com.veldevio.android.entity;

import java.util.List;

public class GetMyShopinfo {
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
        private int goods_id;
        private int shop_id;
        private String goods_name;
        private String goods_images;
        private String price;
        /**
         * sale_num is a String, not an int, so it must be parsed before it is compared or summed.
         */
        private String sale_num;

        public int getGoods_id() {
            return goods_id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_images() {
            return goods_images;
        }

        public String getPrice() {
            return price;
        }

        public String getSale_num() {
            return sale_num;
        }
    }
}
