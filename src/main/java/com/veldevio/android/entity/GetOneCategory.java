/*
 * Holds two reply shapes. The outer class carries top-level categories as id/name pairs in
 * CodeBean. The nested ChildCategory carries named groups, each with a list of ChildBean entries
 * giving a simpleName, a catImg and an int catId.
 */
package com.veldevio.android.entity;

import java.util.List;

/**
 * Top categories; ChildCategory is the reply of get_child_category.
 */
public class GetOneCategory {
    private int code;
    private String message;
    private List<CodeBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<CodeBean> getData() {
        return data;
    }

    public static class CodeBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Static and self-contained with its own code, message and data, so it is filled and read
     * without any GetOneCategory instance.
     */
    public static class ChildCategory {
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
            private String name;
            private List<ChildBean> child;

            public String getName() {
                return name;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public static class ChildBean {
                private String simpleName;
                private String catImg;
                /**
                 * catId is an int like CodeBean.id, so ids from both levels compare as plain
                 * numbers.
                 */
                private int catId;

                public String getSimpleName() {
                    return simpleName;
                }

                public String getCatImg() {
                    return catImg;
                }

                public int getCatId() {
                    return catId;
                }
            }
        }
    }
}
