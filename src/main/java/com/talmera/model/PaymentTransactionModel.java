/*
 * Gson-mapped record of one online payment, sent to the server inside a list: CommonApi posts such
 * lists to Online_INI and to Update_Online_Tran. Every field is a String under the server's own
 * JSON key, so ids and amounts travel as text and nothing here parses or checks them. Gson skips
 * null fields by default when serializing, so any field left unset is left out of the posted JSON
 * rather than sent as null.
 */
package com.talmera.model;

import com.google.gson.annotations.SerializedName;

public class PaymentTransactionModel {

    /**
     * Bound to the JSON key mer_txn; the field name differs from the key, so renaming the field is
     * safe but changing the annotation changes the wire format.
     */
    @SerializedName("mer_txn")
    private String merTxn;

    public String getMerTxn() {
        return merTxn;
    }

    public void setMerTxn(String merTxn) {
        this.merTxn = merTxn;
    }

    @SerializedName("Tran_ID")
    private String tranId;

    public String getTranId() {
        return tranId;
    }

    public void setTranId(String tranId) {
        this.tranId = tranId;
    }

    @SerializedName("Cust_ID")
    private String customerId;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @SerializedName("Consumer_Code")
    private String consumerCode;

    public String getConsumerCode() {
        return consumerCode;
    }

    public void setConsumerCode(String consumerCode) {
        this.consumerCode = consumerCode;
    }

    /**
     * Kept as text, so decimal places and separators are whatever the caller sets; no conversion
     * or range check happens here.
     */
    @SerializedName("Amount")
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Stored apart from Tran_ID, so one payment can carry two different ids side by side.
     */
    @SerializedName("Gateway_Tran_ID")
    private String gatewayTranId;

    public String getGatewayTranId() {
        return gatewayTranId;
    }

    public void setGatewayTranId(String gatewayTranId) {
        this.gatewayTranId = gatewayTranId;
    }

    @SerializedName("Status")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @SerializedName("Bank_Name")
    private String bankName;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    @SerializedName("Card_Number")
    private String cardNumber;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @SerializedName("Remark")
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
