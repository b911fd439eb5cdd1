/*
 * Submits receipt confirmation with payment for the channel flow on the doConfirmReceiveJy path.
 * Instead of a single receive weight it sends actual receipt tonnage and loss tonnage, plus
 * customer number, phone and scanned plate. As in ReqDoConfirmReceive, all values come through
 * setters, and a failed reply carrying a request number triggers a BillShipmentsServer run for
 * detailId.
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
 * 确认收货，提交支付，渠道金运
 */
public class ReqDoConfirmReceiveJY extends BaseOrderRequest<BaseRsp<EBillSuccess>> {
    /**
     * These pay-type codes are the same three mutable strings as in the other confirm-receipt
     * requests. setPayType does not check against them.
     */
    public static String PAY_TYPE_ZYB = "1";
    public static String PAY_TYPE_LINE = "2";
    public static String PAY_TYPE_BANK = "3";

    /**
     * signalType has only a getter and a setter. No code in this class reads it.
     */
    String signalType;

    String customerNumber;
    String phone;
    String qrPlateNumber;
    /**
     * The tonnages are held as strings, so no arithmetic links receipt and loss values on this
     * side.
     */
    String receiptTonnage;//实收吨位
    String lossTonnage;//	是	decimal	亏吨数量
    String payType;//	是	string	支付类型
    String bankCardId;//	否	string	支付银行卡ID
    String orderId;

    public String getOrderId() {
        return orderId;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getQrPlateNumber() {
        return qrPlateNumber;
    }

    public String getReceiptTonnage() {
        return receiptTonnage;
    }

    public String getLossTonnage() {
        return lossTonnage;
    }

    public String getPayType() {
        return payType;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public String getPhone() {
        return phone;
    }

    List<EWater> picUrlsJsonArrayObj;  // 图片凭证
    List<EWater> picUrls2JsonArrayObj;  // 其他图片凭证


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

    public String getSignalType() {
        return signalType;
    }

    public void setSignalType(String signalType) {
        this.signalType = signalType;
    }

    /**
     * Nothing is initialised here, so detailId must be set before the reply arrives for the
     * failure follow-up to carry a dispatch id.
     */
    public ReqDoConfirmReceiveJY() {
        super("oms-app/order/receive/doConfirmReceiveJy");
    }

    String detailId;  // 派车单号

    public void setLossTonnage(String lossTonnage) {
        this.lossTonnage = lossTonnage;
    }

    public void setReceiptTonnage(String receiptTonnage) {
        this.receiptTonnage = receiptTonnage;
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

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setQrPlateNumber(String qrPlateNumber) {
        this.qrPlateNumber = qrPlateNumber;
    }


    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * This writes the same field as setPicUrlsJsonArrayObj, so whichever of the two is called last
     * decides the voucher list.
     */
    public void setPicUrlsJsonArray(List<EWater> picUrlsJsonArrayObj) {
        this.picUrlsJsonArrayObj = picUrlsJsonArrayObj;
    }

    /**
     * The base caching runs first. The server is then started only when success() is false, data
     * is non-null and reqNo is non-empty, and it receives "2", detailId and reqNo.
     */
    @Override
    public void cacheResponse(BaseRsp<EBillSuccess> eBaseRsp) {
        super.cacheResponse(eBaseRsp);
        if (!eBaseRsp.success() && eBaseRsp.getData() != null && !TextUtils.isEmpty(eBaseRsp.getData().getReqNo())) {
            new BillShipmentsServer(AppCacheManager.getApplication(), "2", detailId, eBaseRsp.getData().getReqNo()).start();
        }
    }
}
