/*
 * Extends the shared ResultData response with one extra text field, bankUrl, exposed through a
 * plain getter and setter.
 */
package com.example.liblease.rsp;

import com.zalravo.comm.http.entity.ResultData;

public class RspRecharge extends ResultData {
    private String bankUrl;

    public String getBankUrl() {
        return bankUrl;
    }

    public void setBankUrl(String bankUrl) {
        this.bankUrl = bankUrl;
    }
}
