/*
 * Holds a list reply of posts: code and message beside entries that each carry the poster's photo
 * and login name, the text content and a list of image strings.
 */
package com.veldevio.android.entity;

import java.util.List;

public class PingListBean {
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
        private String userPhoto;
        private String loginName;
        private String content;
        private List<String> images;

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getContent() {
            return content;
        }

        /**
         * Returns the field as it is, so a caller must allow for null when the reply had no images
         * for a post.
         */
        public List<String> getImages() {
            return images;
        }
    }
}
