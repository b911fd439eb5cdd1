/*
 * Holds four String values, each with a get/set pair that stores and returns it unchanged, so
 * unset fields stay null.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

/**
 * Serializable like the other models, so a WayBasicInfo holding it can be put in an Intent or a
 * Bundle.
 */
public class DWayBillForm implements Serializable {

    /**
     * Static, so Java serialization leaves it out of an instance's state.
     */
    private final static String TAG = "DWayBillForm";

    private String deiverPass;

    private String addQuote;

    /**
     * deiverDate and outDateStr are raw text; nothing here parses them or checks their format.
     */
    private String deiverDate;

    private String outDateStr;

    public String getDeiverPass() {
        return deiverPass;
    }

    public void setDeiverPass(String deiverPass) {
        this.deiverPass = deiverPass;
    }

    public String getDeiverDate() {
        return deiverDate;
    }

    public void setDeiverDate(String deiverDate) {
        this.deiverDate = deiverDate;
    }

    public String getAddQuote() {
        return addQuote;
    }

    public void setAddQuote(String addQuote) {
        this.addQuote = addQuote;
    }

    public String getOutDateStr() {
        return outDateStr;
    }

    public void setOutDateStr(String outDateStr) {
        this.outDateStr = outDateStr;
    }
}
