package com.zalravo.plugin.order.bill.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 线下专区确认收货详情 (tender order): only the delivered amount and cargo category are shown; the
 * goods list is hidden and no received weight is pre-filled.
 */
public class EBillDetailOffLine extends ResultData {

    String orderId;//运单ID
    String detailId;//调度明细单号
    String deliverWeight;//发货量
    String weight;//货物总量
    String unit;//货物单位 1吨 2方 3箱
    String cargoCategory;//货物品名： 1.泡货  2.精品货  3.一般货物  4.散货

    public String getOrderId() {
        return orderId;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getDeliverWeight() {
        return deliverWeight;
    }

    public String getCargoCategory() {
        return cargoCategory;
    }

    /**
     * Same rule as EBillDetail.getAllWeightUI: the delivered amount wins over the total, "0" is
     * used when both are empty, and units 2 and 3 give 方 and 箱, anything else 吨.
     */
    public String getAllWeightUI() {
        String w = TextUtils.isEmpty(deliverWeight) ? weight : deliverWeight;
        String unitText = TextUtils.equals("2", unit) ? "方" : (TextUtils.equals("3", unit) ? "箱" : "吨");
        return (TextUtils.isEmpty(w) ? "0" : w) + unitText;
    }

    /**
     * Uses the shared mapping, so an unknown code gives "".
     */
    public String getCargoCategoryUI() {
        return EBillDetail.toCargoCategoryUI(cargoCategory);
    }
}
