/*
 * Holds a reply with one DataBean, not a list, carrying a spec's int id and its specPrice and
 * marketPrice as Strings. Any price comparison or total needs them parsed first.
 */
package com.veldevio.android.entity;

public class GetGoodsSpecsBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String specPrice;
        private String marketPrice;
        private int id;

        public String getSpecPrice() {
            return specPrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public int getId() {
            return id;
        }
    }
}
