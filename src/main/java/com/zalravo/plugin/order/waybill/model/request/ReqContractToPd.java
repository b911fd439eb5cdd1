/*
 * Fetches a PDF download of an order's contract, returned as a ContractToPdf payload.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.waybill.entity.ContractToPdf;

public class ReqContractToPd extends BaseOrderRequest<BaseRsp<ContractToPdf>> {
    String orderId;

    public ReqContractToPd(String orderId) {
        super("/oms-app/order/contract/downloadAppContractToPdf");
        this.orderId = orderId;
        // 以纯文本方式发送的不加密 GET 请求
        setMediaType("text/plain;charset=utf-8");
        // The GET method and disabled encryption are set in the constructor, so every instance
        // uses them and callers need not set them.
        setMethod("GET");
        setEncryption(false);
    }
}
