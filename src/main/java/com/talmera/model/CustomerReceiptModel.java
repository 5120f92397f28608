/*
 * Gson model for a single payment receipt, mapping each server key to a private string field with
 * a plain getter and setter. Every value, amount and date included, stays as text, so parsing and
 * formatting fall to the caller. Keys missing from the JSON leave their field null.
 */
package com.talmera.model;

import com.google.gson.annotations.SerializedName;

public class CustomerReceiptModel {


    @SerializedName("Email")
    private String emailId;

    /**
     * Trn_date is stored as sent, with no date parsing or time zone applied.
     */
    @SerializedName("Trn_date")
    private String trnDate;

    @SerializedName("TRN_Bank")
    private String trnBank;

    @SerializedName("User_Name")
    private String usrname;

    @SerializedName("Cons_code")
    private String consumerCode;


    /**
     * Amount is a string, so sums or comparisons need it converted first; a blank or null value
     * would fail that conversion.
     */
    @SerializedName("Amount")
    private String amount;

    @SerializedName("BankName")
    private String bankName;

    /**
     * The JSON key is lowercase status; Gson matches keys by exact case, so a key named Status
     * would not fill this field.
     */
    @SerializedName("status")
    private String status;

    /**
     * Three transaction ids come from the keys Trn_ID, Trn_ID1 and Trn_ID2; each maps to its own
     * field, and none is derived from another.
     */
    @SerializedName("Trn_ID")
    private String trnId;

    @SerializedName("Trn_ID1")
    private String trnId1;

    @SerializedName("Trn_ID2")
    private String trnId2;

    @SerializedName("mobno")
    private String mobileNo;

    @SerializedName("remark")
    private String remark;

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getTrnDate() {
        return trnDate;
    }

    public void setTrnDate(String trnDate) {
        this.trnDate = trnDate;
    }

    public String getTrnBank() {
        return trnBank;
    }

    public void setTrnBank(String trnBank) {
        this.trnBank = trnBank;
    }

    public String getUsrname() {
        return usrname;
    }

    public void setUsrname(String usrname) {
        this.usrname = usrname;
    }

    public String getConsumerCode() {
        return consumerCode;
    }

    public void setConsumerCode(String consumerCode) {
        this.consumerCode = consumerCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTrnId() {
        return trnId;
    }

    public void setTrnId(String trnId) {
        this.trnId = trnId;
    }

    public String getTrnId1() {
        return trnId1;
    }

    public void setTrnId1(String trnId1) {
        this.trnId1 = trnId1;
    }

    public String getTrnId2() {
        return trnId2;
    }

    public void setTrnId2(String trnId2) {
        this.trnId2 = trnId2;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
