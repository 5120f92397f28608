package com.talmera.model;

import com.google.gson.annotations.SerializedName;

public class ReadingModel {

    @SerializedName("User_name")
    private String username;

    @SerializedName("ccode")
    private String customerCode;

    @SerializedName("mtrd")
    private String newReading;

    @SerializedName("imagename")
    private String imageName;

    @SerializedName("img")
    private String base64Image;

    @SerializedName("remark")
    private String remark;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setNewReading(String newReading) {
        this.newReading = newReading;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
