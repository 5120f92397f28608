package com.talmera.model;

import com.google.gson.annotations.SerializedName;

public class RequestTypeModel {

    @SerializedName("RequestType_Id")
    private String requestTypeId;

    @SerializedName("RequestType")
    private String requestType;

    public String getRequestTypeId() {
        return requestTypeId;
    }

    public String getRequestType() {
        return requestType;
    }

    @Override
    public String toString() {
        return requestType;
    }
}
