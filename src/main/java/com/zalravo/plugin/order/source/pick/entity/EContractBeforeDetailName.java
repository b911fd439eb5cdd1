/*
 * Holds two strings, a contract name value and a detail URL, each with a plain getter and setter;
 * neither is checked or parsed here.
 */
package com.zalravo.plugin.order.source.pick.entity;

import com.zalravo.comm.http.entity.ResultData;

public class EContractBeforeDetailName extends ResultData {
    String contractNameCustomer;
    /**
     * Kept as a raw string, with no URL format check.
     */
    String contractBeforeDetailUrl;

    public String getContractNameCustomer() {
        return contractNameCustomer;
    }

    public void setContractNameCustomer(String contractNameCustomer) {
        this.contractNameCustomer = contractNameCustomer;
    }

    public String getContractBeforeDetailUrl() {
        return contractBeforeDetailUrl;
    }

    public void setContractBeforeDetailUrl(String contractBeforeDetailUrl) {
        this.contractBeforeDetailUrl = contractBeforeDetailUrl;
    }
}
