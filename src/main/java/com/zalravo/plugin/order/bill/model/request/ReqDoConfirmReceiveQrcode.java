/*
 * Submits receipt confirmation with payment for the QR-code path. It extends the channel fields
 * with loss money, settlement money, payable money and a QR image string. Every value is set
 * through setters after the no-argument constructor. cacheResponse follows the same pattern as the
 * other online confirm requests: base caching, then a BillShipmentsServer run for detailId when a
 * failed reply carries a request number.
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
public class ReqDoConfirmReceiveQrcode extends BaseOrderRequest<BaseRsp<EBillSuccess>> {
    /**
     * These pay-type codes are mutable public statics shared by value with the sibling requests.
     * payType itself is a free string.
     */
    public static String PAY_TYPE_ZYB = "1";
    public static String PAY_TYPE_LINE = "2";
    public static String PAY_TYPE_BANK = "3";

    /**
     * signalType has only a getter and a setter. No code in this class reads it.
     */
    String signalType;

    String customerNumber;//	是	string	调度单号
    String qrPlateNumber;//	是	string	扫码车牌号
    String receiptTonnage;//实收吨位
    String lossTonnage;//	是	decimal	亏吨数量
    /**
     * The money amounts are kept as strings. Nothing here checks whether settlement, loss and
     * payable amounts agree with each other.
     */
    String lossMoney;//	是	decimal	亏吨金额
    String settlementMoney;//	是	decimal	结算金额
    String qrcodeImage;//是	string	二维码图片
    String payableMoney;//	是	decimal	运费应付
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

    public String getLossMoney() {
        return lossMoney;
    }

    public String getSettlementMoney() {
        return settlementMoney;
    }

    public String getQrcodeImage() {
        return qrcodeImage;
    }

    public String getPayableMoney() {
        return payableMoney;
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

    String phone;//	否	string	手机号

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
     * All fields start null. A request sent without setDetailId would pass a null detailId to the
     * failure follow-up.
     */
    public ReqDoConfirmReceiveQrcode() {
        super("oms-app/order/receive/doConfirmReceiveQrcode");
    }

    String detailId;  // 派车单号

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

    public void setReceiptTonnage(String receiptTonnage) {
        this.receiptTonnage = receiptTonnage;
    }

    public void setLossTonnage(String lossTonnage) {
        this.lossTonnage = lossTonnage;
    }

    public void setLossMoney(String lossMoney) {
        this.lossMoney = lossMoney;
    }

    public void setSettlementMoney(String settlementMoney) {
        this.settlementMoney = settlementMoney;
    }

    public void setQrcodeImage(String qrcodeImage) {
        this.qrcodeImage = qrcodeImage;
    }

    public void setPayableMoney(String payableMoney) {
        this.payableMoney = payableMoney;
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
     * This setter shares its target field with setPicUrlsJsonArrayObj, so either call replaces the
     * main voucher list.
     */
    public void setPicUrlsJsonArray(List<EWater> picUrlsJsonArrayObj) {
        this.picUrlsJsonArrayObj = picUrlsJsonArrayObj;
    }

    /**
     * The base caching runs before the check. Short-circuiting ensures getReqNo() is reached only
     * when the reply failed and data is non-null. A non-empty reqNo then starts
     * BillShipmentsServer with "2", detailId and that reqNo.
     */
    @Override
    public void cacheResponse(BaseRsp<EBillSuccess> eBaseRsp) {
        super.cacheResponse(eBaseRsp);
        if (!eBaseRsp.success() && eBaseRsp.getData() != null && !TextUtils.isEmpty(eBaseRsp.getData().getReqNo())) {
            new BillShipmentsServer(AppCacheManager.getApplication(), "2", detailId, eBaseRsp.getData().getReqNo()).start();
        }
    }
}
