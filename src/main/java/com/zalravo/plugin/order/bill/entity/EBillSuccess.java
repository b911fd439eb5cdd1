package com.zalravo.plugin.order.bill.entity;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 确认收货结果: reqNo identifies the submit (a failed submit that still has one is followed up by
 * BillShipmentsServer); the receipt fields are passed on to the success screen.
 */
public class EBillSuccess extends ResultData {

    /**
     * Null when the reply has none.
     */
    String reqNo;
    /**
     * 是否需要回单 1 是
     */
    String orderReceiptFlag;
    /**
     * 回单押金
     */
    String orderReceiptMoney;
    /**
     * 回单邮寄地址
     */
    String mailingAddress;
    /**
     * 线下寄送快递 1 是
     */
    String offlineSendExpress;
    /**
     * 是否可录入快递单号 1 是
     */
    String expressEntry;
    /**
     * 是否装货付(预付) 1 是
     */
    String vehicleLoad;
    /**
     * 回单是否可修改 1 是
     */
    String orderReceiptChangeFlag;

    public String getReqNo() {
        return reqNo;
    }

    public String getOrderReceiptFlag() {
        return orderReceiptFlag;
    }

    public String getOrderReceiptMoney() {
        return orderReceiptMoney;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public String getOfflineSendExpress() {
        return offlineSendExpress;
    }

    public String getExpressEntry() {
        return expressEntry;
    }

    /**
     * BillSystemActivity passes both the raw value and the test for "1" on to the success screen.
     */
    public String getVehicleLoad() {
        return vehicleLoad;
    }

    public String getOrderReceiptChangeFlag() {
        return orderReceiptChangeFlag;
    }
}
