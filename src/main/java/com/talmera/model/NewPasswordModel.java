package com.talmera.model;

import com.google.gson.annotations.SerializedName;

public class NewPasswordModel {

    @SerializedName("User_name")
    private String username;

    @SerializedName("Password")
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
