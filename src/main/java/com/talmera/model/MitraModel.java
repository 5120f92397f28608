/*
 * Carries one person's details as private string fields under fixed server keys: name, mobile
 * number, city, zone, locality, landmark and job description. Getters and setters serve both for
 * building a request and for reading a reply.
 */
package com.talmera.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a Sahayogi referral; city and zone ids are strings, as the server sends them.
 */
public class MitraModel {
    @SerializedName("Person_Name")
    private String personName;
    @SerializedName("Mob_no")
    private String mobileNo;
    /**
     * Both ids are kept as text, so a numeric id must be turned into a string before setCityId or
     * setZoneId.
     */
    @SerializedName("City_ID")
    private String cityId;
    @SerializedName("Zone_ID")
    private String zoneId;
    /**
     * Locality, Extra_place and Landmark are separate free-text fields, and nothing here joins or
     * checks them.
     */
    @SerializedName("Locality")
    private String locality;
    @SerializedName("Extra_place")
    private String extraPlace;
    @SerializedName("Landmark")
    private String landmark;
    /**
     * Fields whose setters were never called stay null, and Gson omits null fields by default when
     * serializing.
     */
    @SerializedName("Job_Desc")
    private String jobDesc;

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getExtraPlace() {
        return extraPlace;
    }

    public void setExtraPlace(String extraPlace) {
        this.extraPlace = extraPlace;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getJobDesc() {
        return jobDesc;
    }

    public void setJobDesc(String jobDesc) {
        this.jobDesc = jobDesc;
    }
}
