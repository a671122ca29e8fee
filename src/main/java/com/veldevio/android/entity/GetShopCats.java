/*
 * Holds a shop's category list: each DataBean gives an int catId, an int shopId and a catName
 * string. Nothing nests below DataBean, so the list is flat.
 */
package com.veldevio.android.entity;

import java.util.List;

public class GetShopCats {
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
        private int catId;
        private int shopId;
        private String catName;

        public int getCatId() {
            return catId;
        }

        public int getShopId() {
            return shopId;
        }

        public String getCatName() {
            return catName;
        }
    }
}
