/*
 * Holds the single-goods reply that ApiService.getOneGoods returns: a status code, a message and
 * one goods record. Nested types carry the record's shop with its areas and scores, and its spec
 * groups with their selectable items. Apart from setParam_check the types have only getters, so
 * their values come from whatever parses the reply. A spec item's selected mark is the one field
 * that can be changed on a loaded object.
 */
package com.veldevio.android.framework.module.commodity.entity;

import java.util.List;

public class OneGoodsEntity {
    /**
     * Status of the reply, kept as sent; nothing in this class decides which values mean success.
     */
    private int code;
    private String message;
    /**
     * Stays null unless the reply fills it, so callers of getData() must allow for a missing
     * record.
     */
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
        private String goodsId;
        private String shopId;
        private ShopBean shop;
        /**
         * Stock, prices, sale count, weight and volume are all kept as strings, so callers must
         * parse them before doing any arithmetic.
         */
        private String goodsStock;
        private String goodsUnit;
        private String shopPrice;
        private String goodsImg;
        private String goodsName;
        private String marketPrice;
        private String saleNum;
        /**
         * An int, unlike the string fields around it, so a missing value reads as 0 rather than
         * null.
         */
        private int favGood;
        /**
         * A text flag rather than a boolean, so callers compare its text.
         */
        private String isFreeShipping;
        private String shippingFeeType;
        private String goodsWeight;
        private String goodsVolume;
        private String shopExpressId;
        /**
         * Gallery image paths in reply order; null if the reply has none.
         */
        private List<String> gallery;
        private String goodsDesc;
        /**
         * Spec groups, each a name with its own list of items; the type is declared at the top
         * level of OneGoodsEntity, not inside DataBean.
         */
        private List<SpecBean> spec;

        public String getGoodsId() {
            return goodsId;
        }

        public String getShopId() {
            return shopId;
        }

        public ShopBean getShop() {
            return shop;
        }

        public String getGoodsStock() {
            return goodsStock;
        }

        public String getGoodsUnit() {
            return goodsUnit;
        }

        public String getShopPrice() {
            return shopPrice;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public int getFavGood() {
            return favGood;
        }

        public String getIsFreeShipping() {
            return isFreeShipping;
        }

        public String getShippingFeeType() {
            return shippingFeeType;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public String getGoodsVolume() {
            return goodsVolume;
        }

        public String getShopExpressId() {
            return shopExpressId;
        }

        public List<String> getGallery() {
            return gallery;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public List<SpecBean> getSpec() {
            return spec;
        }

        /**
         * The shop block of the goods record; its shopId is a separate field from DataBean's own
         * shopId, and nothing here keeps the two equal.
         */
        public static class ShopBean {
            private String shopQQ;
            private String shopName;
            private String catshops;
            private AreasBean areas;
            private String shopImg;
            private ScoresBean scores;
            private String shopId;

            public String getShopQQ() {
                return shopQQ;
            }

            public String getShopName() {
                return shopName;
            }

            public String getCatshops() {
                return catshops;
            }

            public AreasBean getAreas() {
                return areas;
            }

            public String getShopImg() {
                return shopImg;
            }

            public ScoresBean getScores() {
                return scores;
            }

            public String getShopId() {
                return shopId;
            }

            public static class AreasBean {
                private String areaName1;
                private String areaName2;

                public String getAreaName1() {
                    return areaName1;
                }

                public String getAreaName2() {
                    return areaName2;
                }
            }

            /**
             * Holds three shop ratings, each kept as a string.
             */
            public static class ScoresBean {
                private String goodsScore;
                private String serviceScore;
                private String timeScore;

                public String getGoodsScore() {
                    return goodsScore;
                }

                public String getServiceScore() {
                    return serviceScore;
                }

                public String getTimeScore() {
                    return timeScore;
                }
            }
        }
    }

    public static class SpecBean {
        private String name;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * param_check "1" marks the selected item.
         */
        public static class ListBean {
            private String param_check;
            private String itemImg;
            private String itemId;
            private String itemName;

            public String getParam_check() {
                return param_check;
            }

            /**
             * The only setter in the reply types; it lets a screen change which item is marked on
             * the already loaded object.
             */
            public void setParam_check(String param_check) {
                this.param_check = param_check;
            }

            public String getItemImg() {
                return itemImg;
            }

            public String getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }
        }
    }
}
