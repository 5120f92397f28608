package com.talmera.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserDetailModel {

    @SerializedName("getCustData_DResult")
    private List<UserDetail> detailList;

    public List<UserDetail> getDetailList() {
        return detailList;
    }

    public class UserDetail {

        @SerializedName("Email_ID")
        private String emailId;

        @SerializedName("AAdhaarNo")
        private String aadharNo;

        @SerializedName("mobileNo_ALT")
        private String altMobileNo;

        @SerializedName("Customer_name")
        private String customerName;

        public String getEmailId() {
            return emailId;
        }

        public String getAadharNo() {
            return aadharNo;
        }

        public String getAltMobileNo() {
            return altMobileNo;
        }

        public String getCustomerName() {
            return customerName;
        }
    }
}
