package com.talmera.model;

import com.google.gson.annotations.SerializedName;

public class ServiceRequestModel {

    @SerializedName("Cust_Id")
    private String customerId;

    @SerializedName("Dept_Id")
    private String deptId;

    @SerializedName("RequestType_Id")
    private String requestTypeId;

    @SerializedName("Description")
    private String description;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setRequestTypeId(String requestTypeId) {
        this.requestTypeId = requestTypeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
