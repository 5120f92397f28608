package com.talmera.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserReceiptModel {

    @SerializedName("getRecpDataResult")
    private List<UserReceipt> userReceiptList;

    public List<UserReceipt> getUserReceiptList() {
        return userReceiptList;
    }

    public class UserReceipt {

        @SerializedName("Receipt_No")
        private String receiptNo;

        @SerializedName("Receipt_Date")
        private String receiptDate;

        @SerializedName("Inst_No")
        private String instNo;

        @SerializedName("Inst_Date")
        private String instDate;

        @SerializedName("Bank_Name")
        private String bankName;

        @SerializedName("Branch_Name")
        private String branchName;

        @SerializedName("Payment_Mode")
        private String paymentMode;

        @SerializedName("Receipt_Amount")
        private String receiptAmount;

        public String getReceiptNo() {
            return receiptNo;
        }

        public String getReceiptDate() {
            return receiptDate;
        }

        public String getInstNo() {
            return instNo;
        }

        public String getInstDate() {
            return instDate;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBranchName() {
            return branchName;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public String getReceiptAmount() {
            return receiptAmount;
        }
    }
}
