/*
 * Holds a list of messages, each with a title, content, createTime, an int msgStatus, an int id
 * and a checked flag.
 */
package com.veldevio.android.entity;

import java.util.List;

public class MessageListBean {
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
     * checked is set on the client only.
     */
    public static class DataBean {
        private String msgContent;
        /**
         * msgStatus is an int code; this class gives its values no meaning.
         */
        private int msgStatus;
        /**
         * setChecked() changes the item held in data, so whoever keeps the list sees the new value
         * without a copy.
         */
        private boolean checked;
        private int id;
        private String msgTitle;
        private String createTime;

        public String getMsgContent() {
            return msgContent;
        }

        public int getMsgStatus() {
            return msgStatus;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getId() {
            return id;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
