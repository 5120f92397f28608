/*
 * Request body whose only field, base64, Gson writes under the key inputs.
 */
package com.talmera.model;

import com.google.gson.annotations.SerializedName;

public class MeterReadingReqModel {
    @SerializedName("inputs")
    String base64;

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}
