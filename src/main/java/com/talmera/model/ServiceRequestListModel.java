/*
 * Gson target for one service request in the getSRData reply, which CommonApi returns as a list
 * per customer. All ten fields are read-only and filled only from JSON, and a missing key leaves
 * its field null. Dates, times and statuses stay as the server's strings, so any sorting or
 * comparison by date needs parsing first.
 */
package com.talmera.model;

import com.google.gson.annotations.SerializedName;

public class ServiceRequestListModel {

    /**
     * ServiceRequestEntry_Id and ServiceRequest_No are separate keys, so the entry id and the
     * request number are two distinct values.
     */
    @SerializedName("ServiceRequestEntry_Id")
    private String serviceRequestEntryId;

    @SerializedName("ServiceRequest_No")
    private String serviceRequestNo;

    @SerializedName("City")
    private String city;

    @SerializedName("Mobile")
    private String mobile;

    @SerializedName("SRType")
    private String srType;

    @SerializedName("Status")
    private String status;

    @SerializedName("Current_Resolution")
    private String currentResolution;

    /**
     * Neither Resolution_Time nor ServiceRequest_Date is parsed; their format is whatever the
     * server sends.
     */
    @SerializedName("Resolution_Time")
    private String resolutionTime;

    @SerializedName("ServiceRequest_Date")
    private String serviceRequestDate;

    @SerializedName("Department_Name")
    private String departmentName;

    public String getCity() {
        return city;
    }

    public String getCurrentResolution() {
        return currentResolution;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getResolutionTime() {
        return resolutionTime;
    }

    public String getSrType() {
        return srType;
    }

    public String getServiceRequestEntryId() {
        return serviceRequestEntryId;
    }

    public String getServiceRequestDate() {
        return serviceRequestDate;
    }

    public String getServiceRequestNo() {
        return serviceRequestNo;
    }

    public String getStatus() {
        return status;
    }
}
