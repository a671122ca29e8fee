/*
 * Holds one order's detail reply: an int code and message beside a single data object with the
 * order number, status text, creation time, buyer name, mobile and address, express number, the
 * money amounts and the list of goods rows. None of the classes has a setter or constructor, so
 * their fields only get values through reflection when a reply is parsed.
 */
package com.veldevio.android.entity;

import java.io.Serializable;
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
        /**
         * Every money value is a string, so code that adds goodsMoney and freight, or checks
         * totalMoney, must parse them first and handle null or non-numeric text itself.
         */
        private String orderSn, statusText, createTime, userName, mobile, address, expressNum, goodsMoney, freight, totalMoney;
        private List<GoodsBean> goods;

        public String getOrderSn() {
            return orderSn;
        }

        public String getStatusText() {
            return statusText;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public String getGoodsMoney() {
            return goodsMoney;
        }

        public String getFreight() {
            return freight;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * A goods row is Serializable, unlike the classes around it, so a row can be put into an
         * Intent or Bundle; goodsNum is an int and stays 0 if it is never filled.
         */
        public static class GoodsBean implements Serializable {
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
