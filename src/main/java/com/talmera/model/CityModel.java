package com.talmera.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityModel {

    @SerializedName("getcityListResult")
    private List<City> cityList;

    public List<City> getCityList() {
        return cityList;
    }

    public class City {

        @SerializedName("City_ID")
        private String cityId;

        @SerializedName("City_Name")
        private String cityName;

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        @Override
        public String toString() {
            return cityName;
        }
    }
}
