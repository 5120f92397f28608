/*
 * Gson model for a meter reading reply; SerializedName maps the key Meter Number, which contains a
 * space, to meterNumber.
 */
package com.talmera.model;

import com.google.gson.annotations.SerializedName;

public class MeterReadingResModel {
    @SerializedName("Meter Number")
    private String meterNumber;

    @SerializedName("Reading")
    private String Reading;

    public String getMeterNumber() {
        return meterNumber;
    }

    public String getReading() {
        return Reading;
    }
}
