package com.talmera.model;

import com.google.gson.annotations.SerializedName;

public class DownloadModel {

    @SerializedName("Title")
    private String title;

    @SerializedName("Url")
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
