package com.talmera.model;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("Cust_Id")
    private String customerId;

    @SerializedName("Consumer_Code")
    private String consumerCode;

    @SerializedName("Customer_name")
    private String customerName;

    @SerializedName("Form_No")
    private String formNo;

    @SerializedName("User_name")
    private String username;

    @SerializedName("Password")
    private String password;

    @SerializedName("New_Password")
    private String newPassword;

    @SerializedName("Token_No")
    private String tokenNo;

    @SerializedName("User_Id")
    private String userId;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getConsumerCode() {
        return consumerCode;
    }

    public void setConsumerCode(String consumerCode) {
        this.consumerCode = consumerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setFormNo(String formNo) {
        this.formNo = formNo;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public String getUserId() {
        return userId;
    }
}
