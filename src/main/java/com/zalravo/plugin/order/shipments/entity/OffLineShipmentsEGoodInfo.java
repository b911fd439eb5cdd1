package com.zalravo.plugin.order.shipments.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

/**
 * 线下专区发货前货物信息 (tender order delivery).
 */
public class OffLineShipmentsEGoodInfo extends ResultData {

    String orderId;//运单ID
    String detailId;//调度明细单号
    /**
     * The total stays as text; read it together with unit.
     */
    String weight;//货物总量
    String unit;//货物单位 1吨 2方 3箱
    String cargoCategory;//货物品名： 1.泡货  2.精品货  3.一般货物  4.散货
    List<EGoodInfo> rootArray;//货物明细

    public String getOrderId() {
        return orderId;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getWeight() {
        return weight;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * "2" gives 方 and "3" gives 箱. Anything else, including "1", null or an unknown code, gives 吨.
     */
    public String getUnitText() {
        return TextUtils.equals("2", unit) ? "方" : (TextUtils.equals("3", unit) ? "箱" : "吨");
    }

    public String getCargoCategory() {
        return cargoCategory;
    }

    /**
     * This may be null when the server sends no detail rows.
     */
    public List<EGoodInfo> getRootArray() {
        return rootArray;
    }
}
