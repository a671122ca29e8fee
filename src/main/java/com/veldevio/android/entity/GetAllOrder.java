/*
 * Holds an order list reply: one DataBean per order with its ids, shop name, orderSn, total and
 * numeric status, plus that order's goods rows typed as Orderdetail.DataBean.GoodsBean.
 */
package com.veldevio.android.entity;

import java.io.Serializable;
import java.util.List;

public class GetAllOrder {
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

    /**
     * Serializable so an order can be passed whole, for example as an Intent extra; Java
     * serialization succeeds only if the objects in list are serializable too.
     */
    public static class DataBean implements Serializable {
        private int orderId;
        private int shopId;
        private String shopName;
        private String orderSn;
        /**
         * totalMoney is a String and orderStatus an int, so status checks compare numbers while
         * amounts must be parsed before arithmetic.
         */
        private String totalMoney;
        private int orderStatus;
        private List<Orderdetail.DataBean.GoodsBean> list;

        public int getOrderId() {
            return orderId;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public List<Orderdetail.DataBean.GoodsBean> getList() {
            return list;
        }
    }
}
