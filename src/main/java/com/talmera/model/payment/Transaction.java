/*
 * Plain holder for a payment's outcome and its ids, with only getters and setters. It has no Gson
 * annotations, so if Gson maps it, JSON keys must match the field names exactly, capitals
 * included, such as FinalStatus and TranIDLocal.
 */
package com.talmera.model.payment;

public class Transaction {
    /**
     * Three separate ids are kept (TranIDB, TranIDPG, TranIDLocal); nothing here links or checks
     * them against each other.
     */
    private String FinalStatus;
    private String TranIDB;
    private String TranIDPG;
    private String TranIDLocal;
    private String amount;

    public String getFinalStatus() {
        return FinalStatus;
    }

    public void setFinalStatus(String finalStatus) {
        FinalStatus = finalStatus;
    }

    public String getTranIDB() {
        return TranIDB;
    }

    public void setTranIDB(String tranIDB) {
        TranIDB = tranIDB;
    }

    public String getTranIDPG() {
        return TranIDPG;
    }

    public void setTranIDPG(String tranIDPG) {
        TranIDPG = tranIDPG;
    }

    public String getTranIDLocal() {
        return TranIDLocal;
    }

    public void setTranIDLocal(String tranIDLocal) {
        TranIDLocal = tranIDLocal;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
