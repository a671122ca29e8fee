/*
 * Holds the user info reply: a nickname, a small head image and a sysMsg block of counters.
 * SysMsgBean nests a MessageBean with one num count and an OrderBean with four int counts named
 * waitPay, waitSend, waitReceive and waitAppraise.
 */
package com.veldevio.android.entity;

public class GetUserInfo {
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
        private String user_nickname;
        private String headsmall;
        /**
         * Reading a count takes three hops, getSysMsg().getOrder().getWaitPay(), and each level is
         * null unless it was filled.
         */
        private SysMsgBean sysMsg;

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getHeadsmall() {
            return headsmall;
        }

        public SysMsgBean getSysMsg() {
            return sysMsg;
        }

        public static class SysMsgBean {
            private MessageBean message;
            private OrderBean order;

            public MessageBean getMessage() {
                return message;
            }

            public OrderBean getOrder() {
                return order;
            }

            public static class MessageBean {
                private int num;

                public int getNum() {
                    return num;
                }
            }

            public static class OrderBean {
                /**
                 * The counts are ints, so a count that was never filled reads as 0, not null.
                 */
                private int waitPay;
                private int waitSend;
                private int waitReceive;
                private int waitAppraise;

                public int getWaitPay() {
                    return waitPay;
                }

                public int getWaitSend() {
                    return waitSend;
                }

                public int getWaitReceive() {
                    return waitReceive;
                }

                public int getWaitAppraise() {
                    return waitAppraise;
                }
            }
        }
    }
}
