/*
 * Request for the contract settlement PDF of one order. It is answered with a JsuanToPdf that
 * holds the file paths.
 */
package com.zalravo.home.main.model.entity;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.home.main.model.rsp.JsuanToPdf;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqJsuanToPd  extends BaseOrderRequest<BaseRsp<JsuanToPdf>> {
    String orderId;
    String queryType;

    public ReqJsuanToPd(String orderId, String queryType) {
        super("/oms-app/order/contract/downloadAppContractSettlementToPdf");
        this.orderId = orderId;
        this.queryType = queryType;
        // These are set after super(), so they apply on top of whatever the base constructor set:
        // a plain-text GET request sent unencrypted.
        setMediaType("text/plain;charset=utf-8");
        setMethod("GET");
        setEncryption(false);
    }
}
