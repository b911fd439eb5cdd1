/*
 * Builds a request for an order's contract as a PDF, sent unencrypted by POST to a fixed path with
 * the order id as its only field.
 */
package com.zalravo.plugin.order.offlinezone.bean;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.waybill.entity.ContractToPdf;

public class ReqContractOfflineToPdf extends BaseNewRequest<BaseRsp<ContractToPdf>> {

    String orderId;

    public ReqContractOfflineToPdf(String orderId) {
        super("/oms-app/tender/downloadAppTenderContractToPdf");
        this.orderId = orderId;
        setMethod("POST");
        setEncryption(false);
    }
}
