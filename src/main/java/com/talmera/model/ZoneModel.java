package com.talmera.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZoneModel {

    @SerializedName("getZoneListResult")
    private List<Zone> zoneList;

    public List<Zone> getZoneList() {
        return zoneList;
    }

    public class Zone {

        @SerializedName("Zone_ID")
        private String zoneId;

        @SerializedName("Zone_Name")
        private String zoneName;

        public String getZoneId() {
            return zoneId;
        }

        public String getZoneName() {
            return zoneName;
        }

        @Override
        public String toString() {
            return zoneName;
        }
    }
}
