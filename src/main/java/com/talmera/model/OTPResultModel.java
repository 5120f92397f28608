package com.talmera.model;

import com.google.gson.annotations.SerializedName;

public class OTPResultModel {

    @SerializedName("CheckOTPResult")
    private String optResult;

    public String getOptResult() {
        return optResult;
    }
}
