package com.talmera.model;

import com.google.gson.annotations.SerializedName;

public class OTPModel {

    @SerializedName("mob_no")
    private String mobileNo;

    @SerializedName("mail_id")
    private String emailId;

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }
}
