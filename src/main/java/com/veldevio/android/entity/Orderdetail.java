package com.veldevio.android.entity;

import java.util.List;

public class Orderdetail {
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
        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean {
            private String goodsImg;
            private String goodsName;
            private String goodsPrice;
            private int goodsNum;
            private String goodsSpecNames;

            public String getGoodsImg() {
                return goodsImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public String getGoodsSpecNames() {
                return goodsSpecNames;
            }
        }
    }
}
