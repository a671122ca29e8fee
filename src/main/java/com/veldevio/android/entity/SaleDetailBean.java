/*
 * Holds one after-sale record's detail reply, nested three levels deep. The data pairs a detail
 * part, with service-type text, status text and goods rows, with a log list whose entries carry a
 * nickname, avatar, content and time. Type and status arrive as ready-made display text, so no
 * numeric state is mapped here.
 */
package com.veldevio.android.entity;

import java.util.List;

public class SaleDetailBean {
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

    /**
     * Either part may be missing from a reply; the getters hand back whatever was filled, null
     * included, so callers check before reading into them.
     */
    public static class DataBean {
        private DetailBean detail;
        private List<LogBean> log;

        public DetailBean getDetail() {
            return detail;
        }

        public List<LogBean> getLog() {
            return log;
        }

        public static class DetailBean {
            private String goodsServiceTypeText;
            private String statusText;
            private List<GlistsBean> glists;

            public String getGoodsServiceTypeText() {
                return goodsServiceTypeText;
            }

            public String getStatusText() {
                return statusText;
            }

            public List<GlistsBean> getGlists() {
                return glists;
            }

            /**
             * Beyond the name and image of SaleListBean's goods rows, these rows also carry count
             * and price; the two nested GlistsBean types are separate classes and cannot be
             * assigned to each other.
             */
            public static class GlistsBean {
                private String goodsName;
                private String goodsImg;
                private int goodsNum;
                private String goodsPrice;

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsImg() {
                    return goodsImg;
                }

                public int getGoodsNum() {
                    return goodsNum;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }
            }
        }

        /**
         * logTime is kept as received text and the log list keeps the reply's order; nothing here
         * sorts or parses it.
         */
        public static class LogBean {
            private String nickname;
            private String avatar;
            private String logContent;
            private String logTime;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getLogContent() {
                return logContent;
            }

            public String getLogTime() {
                return logTime;
            }
        }
    }
}
