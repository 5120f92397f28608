package com.talmera.model;

import com.google.gson.annotations.SerializedName;

public class MeterReadingModel {

    @SerializedName("Reading_Date")
    private String date;

    @SerializedName("Reading")
    private String reading;

    @SerializedName("Allow_MReading")
    private String allowMReading;

    @SerializedName("Allow_Message")
    private String message;

    public String getDate() {
        return date;
    }

    public String getReading() {
        return reading;
    }

    public String getAllowMReading() {
        return allowMReading;
    }

    public String getMessage() {
        return message;
    }
}
