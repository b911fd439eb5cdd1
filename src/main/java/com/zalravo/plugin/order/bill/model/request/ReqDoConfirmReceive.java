/*
 * Submits receipt confirmation together with payment. The no-argument constructor only fixes the
 * path, so callers fill every field through setters before sending. cacheResponse runs the base
 * caching and then, for a failed reply carrying a request number, starts a BillShipmentsServer
 * keyed by detailId. That makes detailId necessary for the follow-up even when the submission
 * itself fails.
 */
package com.zalravo.plugin.order.bill.model.request;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.BillShipmentsServer;
import com.zalravo.plugin.order.bill.entity.EBillSuccess;
import com.zalravo.plugin.order.shipments.entity.EWater;

import java.util.List;

/**
 * 确认收货，提交支付
 */
public class ReqDoConfirmReceive extends BaseOrderRequest<BaseRsp<EBillSuccess>> {
    /**
     * These three pay-type codes are public, static and not final. setPayType accepts any string,
     * so nothing in this class limits payType to them.
     */
    public static String PAY_TYPE_ZYB = "1";
    public static String PAY_TYPE_LINE = "2";
    public static String PAY_TYPE_BANK = "3";

    /**
     * signalType has only a getter and a setter here. No code in this class reads it.
     */
    String signalType;

    public String getSignalType() {
        return signalType;
    }

    public void setSignalType(String signalType) {
        this.signalType = signalType;
    }

    /**
     * The constructor sets no fields, so every parameter stays null until its setter is called.
     */
    public ReqDoConfirmReceive() {
        super("oms-app/order/receive/doConfirmReceive");
    }

    String orderId;  // 调度单号
    String detailId;  // 派车单号
    String receiveWeight;  // 收货吨位
    String payType;  // 支付类型
    List<EWater> picUrlsJsonArrayObj;  // 图片凭证
    List<EWater> picUrls2JsonArrayObj;  // 其他图片凭证
    String bankCardId;  // 支付银行卡ID
    String riskReceiveFlag;  // 收货风险 false-没风险  true-有风险

    public String getReceiveWeight() {
        return receiveWeight;
    }

    public String getPayType() {
        return payType;
    }

    public List<EWater> getPicUrlsJsonArrayObj() {
        return picUrlsJsonArrayObj;
    }

    public void setPicUrlsJsonArrayObj(List<EWater> picUrlsJsonArrayObj) {
        this.picUrlsJsonArrayObj = picUrlsJsonArrayObj;
    }

    public List<EWater> getPicUrls2JsonArrayObj() {
        return picUrls2JsonArrayObj;
    }

    public void setPicUrls2JsonArrayObj(List<EWater> picUrls2JsonArrayObj) {
        this.picUrls2JsonArrayObj = picUrls2JsonArrayObj;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public String getRiskReceiveFlag() {
        return riskReceiveFlag;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getDetailId() {
        return detailId;
    }


    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setReceiveWeight(String receiveWeight) {
        this.receiveWeight = receiveWeight;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * This writes the same field as setPicUrlsJsonArrayObj, so the last of the two calls wins. The
     * other-voucher list can only be set through setPicUrls2JsonArrayObj.
     */
    public void setPicUrlsJsonArray(List<EWater> picUrlsJsonArrayObj) {
        this.picUrlsJsonArrayObj = picUrlsJsonArrayObj;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public void setRiskReceiveFlag(String riskReceiveFlag) {
        this.riskReceiveFlag = riskReceiveFlag;
    }


    /**
     * The ordering matters: super.cacheResponse runs before the follow-up. The condition
     * short-circuits on success and on null data before reading reqNo. A failed reply with a
     * non-empty reqNo starts BillShipmentsServer with "2", detailId and that reqNo. All other
     * replies start nothing.
     */
    @Override
    public void cacheResponse(BaseRsp<EBillSuccess> eBaseRsp) {
        super.cacheResponse(eBaseRsp);
        if (!eBaseRsp.success() && eBaseRsp.getData() != null && !TextUtils.isEmpty(eBaseRsp.getData().getReqNo())) {
            new BillShipmentsServer(AppCacheManager.getApplication(), "2", detailId, eBaseRsp.getData().getReqNo()).start();
        }
    }
}
