/*
 * Gson target for the updateCust_Data reply, keeping its result string under
 * updateCust_DataResult.
 */
package com.talmera.model;

import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("updateCust_DataResult")
    private String updateInfo;

    public String getUpdateInfo() {
        return updateInfo;
    }
}
