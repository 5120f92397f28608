/*
 * Gson target for an OTP check reply, holding the server's CheckOTPResult string, read-only.
 */
package com.talmera.model;

import com.google.gson.annotations.SerializedName;

public class OTPResultModel {

    @SerializedName("CheckOTPResult")
    private String otpResult;

    public String getOtpResult() {
        return otpResult;
    }
}
