/*
 * Holds a single shop's detail reply: one DataBean with the shop's image, name, address, phone,
 * service hours, invoice text, scores, accreds and four goods lists. Every class in the tree
 * implements Serializable, so the whole reply can be passed as one Serializable extra, provided
 * the list objects filled in at runtime are serializable too. Only is_collect has a setter; all
 * other values stay as received.
 */
package com.veldevio.android.entity;

import java.io.Serializable;
import java.util.List;

public class GetShopDetailBean implements Serializable {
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

    public static class DataBean implements Serializable {
        private String shopImg;
        private String shopName;
        private String shopAddress;
        /**
         * is_collect is an int, not a boolean, and setIs_collect() changes it on the held object
         * without a new detail request.
         */
        private int is_collect;
        /**
         * The three scores are Strings, so they need parsing before any numeric use.
         */
        private ShopScoresBean shop_scores;
        private String shopTel;
        /**
         * Service start and end times are plain Strings; nothing here parses them as times.
         */
        private String serviceStartTime;
        private String serviceEndTime;
        private String shop_invoice;
        /**
         * Each AccredsBean carries a single goods_name string.
         */
        private List<AccredsBean> accreds;
        private int shopId;
        /**
         * All four goods lists share the RecommGoodsBean shape, so code written for one list works
         * on the others.
         */
        private List<RecommGoodsBean> recomm_goods;
        private List<RecommGoodsBean> new_goods;
        private List<RecommGoodsBean> best_goods;
        private List<RecommGoodsBean> hot_goods;

        public String getShopImg() {
            return shopImg;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public ShopScoresBean getShop_scores() {
            return shop_scores;
        }

        public String getShopTel() {
            return shopTel;
        }

        public String getServiceStartTime() {
            return serviceStartTime;
        }

        public String getServiceEndTime() {
            return serviceEndTime;
        }

        public String getShop_invoice() {
            return shop_invoice;
        }

        public List<AccredsBean> getAccreds() {
            return accreds;
        }

        public int getShopId() {
            return shopId;
        }

        public List<RecommGoodsBean> getRecomm_goods() {
            return recomm_goods;
        }

        public List<RecommGoodsBean> getNew_goods() {
            return new_goods;
        }

        public List<RecommGoodsBean> getBest_goods() {
            return best_goods;
        }

        public List<RecommGoodsBean> getHot_goods() {
            return hot_goods;
        }

        /**
         * Serializable like its parent, so serializing DataBean carries the scores along.
         */
        public static class ShopScoresBean implements Serializable {
            private String serviceScore;
            private String timeScore;
            private String goodsScore;

            public String getServiceScore() {
                return serviceScore;
            }

            public String getTimeScore() {
                return timeScore;
            }

            public String getGoodsScore() {
                return goodsScore;
            }
        }

        public static class AccredsBean implements Serializable {
            private String goods_name;

            public String getGoods_name() {
                return goods_name;
            }
        }

        /**
         * express_price and sale_num are Strings and goods_id an int; price and count need parsing
         * before arithmetic.
         */
        public static class RecommGoodsBean implements Serializable {
            private String goods_images;
            private String goods_name;
            private String express_price;
            private String sale_num;
            private int goods_id;

            public String getGoods_images() {
                return goods_images;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getExpress_price() {
                return express_price;
            }

            public String getSale_num() {
                return sale_num;
            }

            public int getGoods_id() {
                return goods_id;
            }
        }
    }
}
