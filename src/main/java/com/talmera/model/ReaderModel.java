/*
 * Gson target for one entry in the getmrinfo reply, which CommonApi returns as a list; there are
 * no setters, so the five reader fields are filled only by deserialization, and a key absent from
 * the JSON leaves its field null.
 */
package com.talmera.model;

import com.google.gson.annotations.SerializedName;

public class ReaderModel {

    @SerializedName("readername")
    private String name;

    @SerializedName("readeraddr")
    private String address;

    @SerializedName("readercity")
    private String city;

    @SerializedName("readermobile")
    private String mobile;

    @SerializedName("readerimage")
    private String image;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getImage() {
        return image;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }
}
