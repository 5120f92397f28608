/*
 * Request body for submitting a meter reading. It holds the consumer code, an image string and its
 * name, the user, geo coordinates, the entered reading, two edit flags, a remark, and the scanned
 * meter reading and number. It has only setters, so it is filled field by field and then
 * serialized by Gson under the server's keys.
 */
package com.talmera.model;

import com.google.gson.annotations.SerializedName;

public class NewReadingModel {
    @SerializedName("ccode")
    private String ccode;
    @SerializedName("img")
    private String img;
    @SerializedName("imagename")
    private String imageName;
    @SerializedName("User_name")
    private String username;
    /**
     * Coordinates are strings, so the caller formats latitude and longitude before calling
     * setGeoLat and setGeoLong.
     */
    @SerializedName("geo_lat")
    private String geoLat;

    @SerializedName("geo_long")
    private String geoLong;

    @SerializedName("mtrd")
    private String newMeterReading;

    /**
     * Primitive booleans default to false and are always written, unlike unset string fields,
     * which Gson leaves out while they are null.
     */
    @SerializedName("MTRRDGEDIT")
    private boolean mtReadingEdit;

    @SerializedName("MTRNOEDIT")
    private boolean mtNumberEdit;

    @SerializedName("remark")
    private String remark;

    @SerializedName("scanMeterReading")
    private String scanMeterReading;

    @SerializedName("scanMeterNo")
    private String scanMeterNo;

    public void setScanMeterReading(String scanMeterReading) {
        this.scanMeterReading = scanMeterReading;
    }

    public void setScanMeterNo(String scanMeterNo) {
        this.scanMeterNo = scanMeterNo;
    }

    public void setGeoLat(String geoLat) {
        this.geoLat = geoLat;
    }

    public void setGeoLong(String geoLong) {
        this.geoLong = geoLong;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setCcode(String ccode) {
        this.ccode = ccode;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setNewMeterReading(String newMeterReading) {
        this.newMeterReading = newMeterReading;
    }

    public void setMtReadingEdit(boolean mtReadingEdit) {
        this.mtReadingEdit = mtReadingEdit;
    }

    public void setMtNumberEdit(boolean mtNumberEdit) {
        this.mtNumberEdit = mtNumberEdit;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
