package com.talmera.model;

import com.google.gson.annotations.SerializedName;

public class FeedbackRequestTypeModel {

    @SerializedName("Request_Id")
    private String requestId;

    @SerializedName("Request_Type")
    private String requestType;

    public String getRequestId() {
        return requestId;
    }

    @Override
    public String toString() {
        return requestType;
    }
}
