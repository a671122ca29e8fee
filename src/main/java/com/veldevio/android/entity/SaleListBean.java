/*
 * Holds the after-sale list reply: each entry has service-type and status text, an int id and
 * goods rows that carry only a name and an image.
 */
package com.veldevio.android.entity;

import java.util.List;

public class SaleListBean {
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
        private String goodsServiceTypeText;
        private String statusText;
        private List<GlistsBean> glists;
        /**
         * id is the one numeric key of an entry; 0 is also what it holds when the reply never
         * filled it, so 0 cannot tell a missing id from a real one.
         */
        private int id;

        public String getGoodsServiceTypeText() {
            return goodsServiceTypeText;
        }

        public String getStatusText() {
            return statusText;
        }

        public List<GlistsBean> getGlists() {
            return glists;
        }

        public int getId() {
            return id;
        }

        public static class GlistsBean {
            private String goodsName;
            private String goodsImg;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }
        }
    }
}
