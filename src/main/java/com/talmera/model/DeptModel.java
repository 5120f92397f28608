package com.talmera.model;

import com.google.gson.annotations.SerializedName;

public class DeptModel {

    @SerializedName("Dept_Id")
    private String deptId;

    @SerializedName("Dept_Name")
    private String deptName;

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    @Override
    public String toString() {
        return deptName;
    }
}
