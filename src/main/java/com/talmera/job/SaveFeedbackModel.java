package com.talmera.job;

import com.google.gson.annotations.SerializedName;

public class SaveFeedbackModel {

    @SerializedName("Cust_Id")
    private String customerId;

    @SerializedName("Email")
    private String emailId;

    @SerializedName("Mob_no")
    private String mobileNo;

    @SerializedName("Remarks")
    private String remarks;

    @SerializedName("Address")
    private String address;

    @SerializedName("Name")
    private String name;

    @SerializedName("Request_Id")
    private String id;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }
}
