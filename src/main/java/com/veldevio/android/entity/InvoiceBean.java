/*
 * Holds a list of invoice records: head, code, type, address, bank name and number, phone and id.
 * Only DataBean implements Serializable, so a single record can be passed as a Serializable extra
 * while the outer reply cannot.
 */
package com.veldevio.android.entity;

import java.io.Serializable;
import java.util.List;

public class InvoiceBean {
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

    public static class DataBean implements Serializable {
        private String invoiceHead;
        private String invoiceCode;
        /**
         * invoiceType and id are ints; every other field, including the bank number and phone, is
         * a String, so leading zeros survive.
         */
        private int invoiceType;
        private String invoiceAddr;
        private String invoiceBankName;
        private String invoiceBankNo;
        private String invoicePhoneNumber;
        private int id;

        public String getInvoiceHead() {
            return invoiceHead;
        }

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public String getInvoiceAddr() {
            return invoiceAddr;
        }

        public String getInvoiceBankName() {
            return invoiceBankName;
        }

        public String getInvoiceBankNo() {
            return invoiceBankNo;
        }

        public String getInvoicePhoneNumber() {
            return invoicePhoneNumber;
        }

        public int getId() {
            return id;
        }
    }
}
