/*
 * Holds a list of dataName/dataVal pairs with a per-item checked flag. It alone among these list
 * replies has setData(), so callers can swap the whole list and then toggle checked on its items.
 */
package com.veldevio.android.entity;

import java.util.List;

public class FunctionBean {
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
     * Stores the given list reference as is, not a copy.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * checked is set on the client only.
     */
    public static class DataBean {
        private String dataName;
        private String dataVal;
        private boolean checked;

        public String getDataName() {
            return dataName;
        }

        public String getDataVal() {
            return dataVal;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
