package com.talmera.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserBillModel {

    @SerializedName("getBillDataResult")
    private List<UserBill> userBillList;

    public List<UserBill> getUserBillList() {
        return userBillList;
    }

    public class UserBill {

        @SerializedName("Bill_No")
        private String billNo;

        @SerializedName("Bill_Date")
        private String billDate;

        @SerializedName("Bill_Amount")
        private String billAmount;

        @SerializedName("From_Date")
        private String fromDate;

        @SerializedName("To_Date")
        private String toDate;

        @SerializedName("Due_Date")
        private String dueDate;

        public String getBillNo() {
            return billNo;
        }

        public String getBillDate() {
            return billDate;
        }

        public String getBillAmount() {
            return billAmount;
        }

        public String getFromDate() {
            return fromDate;
        }

        public String getToDate() {
            return toDate;
        }

        public String getDueDate() {
            return dueDate;
        }
    }
}
