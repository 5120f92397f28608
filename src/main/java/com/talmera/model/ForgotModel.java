/*
 * Gson model shared by two server replies: ForgotPWD_1Result fills forgotResult and CheckOTPResult
 * fills otpResult, and an absent key leaves its field null.
 */
package com.talmera.model;

import com.google.gson.annotations.SerializedName;

public class ForgotModel {
    @SerializedName("ForgotPWD_1Result")
    private String forgotResult;

    @SerializedName("CheckOTPResult")
    private String otpResult;

    public String getForgotResult() {
        return forgotResult;
    }

    public String getOtpResult() {
        return otpResult;
    }
}
