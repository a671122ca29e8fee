/*
 * Holds the recommended-shops reply: a code, a message and shop rows, each with an int id and its
 * name, image and address as text.
 */
package com.veldevio.android.framework.module.home.entity;

import java.util.List;

public class RecommendShopListEntity {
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
        /**
         * Stored as an int, unlike the string shopId in the single-goods record.
         */
        private int shopId;
        private String shopName;
        private String shopImg;
        private String shopAddress;

        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopImg() {
            return shopImg;
        }

        public String getShopAddress() {
            return shopAddress;
        }
    }
}
