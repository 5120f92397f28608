/*
 * Gson model for the current-balance response: the top-level getCurrentBalResult array maps to a
 * list of CurrentBill rows, each holding the amount, net pay and customer details as strings.
 */
package com.talmera.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurrentBillModel {
    /**
     * Null when the key is missing from the JSON, so callers must check before iterating.
     */
    @SerializedName("getCurrentBalResult")
    private List<CurrentBill> currentBillList;

    public List<CurrentBill> getCurrentBillList() {
        return currentBillList;
    }

    public void setCurrentBillList(List<CurrentBill> currentBillList) {
        this.currentBillList = currentBillList;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing CurrentBillModel, and
     * creating one outside the outer class needs an enclosing instance.
     */
    public class CurrentBill {
        /**
         * Amount and NetPay arrive as strings; arithmetic needs parsing first, and the parse would
         * fail on a null or non-numeric value.
         */
        @SerializedName("Amount")
        private String amount;
        @SerializedName("Consumer_Code")
        private String consumerCode;
        @SerializedName("Cust_Id")
        private String customerId;

        @SerializedName("Customer_Address")
        private String address;

        @SerializedName("Customer_name")
        private String name;

        @SerializedName("Mobile_no")
        private String mobileNo;

        /**
         * Kept apart from amount, because the JSON carries both Amount and NetPay.
         */
        @SerializedName("NetPay")
        private String netPayment;

        public String getNetPayment() {
            return netPayment;
        }

        public void setNetPayment(String netPayment) {
            this.netPayment = netPayment;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getConsumerCode() {
            return consumerCode;
        }

        public void setConsumerCode(String consumerCode) {
            this.consumerCode = consumerCode;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }
    }
}
