/*
 * Plain data holder for one cylinder-testing entry, with string fields for an id, an approval
 * number, a gas, an issue date and two address lines. It has no SerializedName annotations, so if
 * Gson reads it, the JSON keys must match the field names exactly.
 */
package com.talmera.model;

public class CylinderTestingModel {


    private String id;
    private String approvalNo;
    private String gas;
    /**
     * Kept as text, with no date parsing.
     */
    private String dateOfIssue;
    private String nameAndAddress;
    private String sideAndAddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNameAndAddress() {
        return nameAndAddress;
    }

    public void setNameAndAddress(String nameAndAddress) {
        this.nameAndAddress = nameAndAddress;
    }

    public String getSideAndAddress() {
        return sideAndAddress;
    }

    public void setSideAndAddress(String sideAndAddress) {
        this.sideAndAddress = sideAndAddress;
    }

    public String getApprovalNo() {
        return approvalNo;
    }

    public void setApprovalNo(String approvalNo) {
        this.approvalNo = approvalNo;
    }

    public String getDateOfIssue() {
        return dateOfIssue;
    }

    public void setDateOfIssue(String dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    public String getGas() {
        return gas;
    }

    public void setGas(String gas) {
        this.gas = gas;
    }
}
