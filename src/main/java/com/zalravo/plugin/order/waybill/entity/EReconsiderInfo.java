package com.zalravo.plugin.order.waybill.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

/**
 * Reconsideration detail; all money fields are strings as received, so totals such as
 * estimatedFinalAmount are not recomputed here from the separate service fees.
 */
public class EReconsiderInfo extends ResultData {

    /**
     * orderId : string  运单
     * detailId : string  委托单ID
     * despatch : string  发货信息
     * deliver : string  收获信息
     * cargoName : string  货物信息
     * orgBackMoney : string 运费（元） originFreightFee(原运费)
     * vehicleType : string 车辆类型
     * vehicleLength : string  车长  vehicleLength
     * slipLoad : string  承载量
     * consignorCheckMoney : string  给物流人员展示的价格
     * consignorUserId : string  发货人
     * adjustReason : string 调整原因
     * interveneType : string 1或者空进入价格调整流程   2进入拒单流程
     * recRejectReason : string 拒单原因
     * lifeSafetyGuaranteeAmount : string  生命保障服务费 需要
     * platformDispatchAmount : string  平台调度服务费
     * freightProtectionServiceAmount : string 运费保障服务费
     * estimatedFinalAmount : string 预计支付总金额
     */

    /**
     * 运费保障服务费
     */
    String freightProtectionServiceAmount;
    String consignorUserId;
    String orderId;
    String detailId;
    String despatch;
    String deliver;
    // 运费（元）originFreightFee(原运费)
    String orgBackMoney;
    String consignorCheckMoney;
    String vehicleType;
    String vehicleLength;
    String adjustReason;
    String interveneType;
    String cargoName;

    /**
     * 承载量
     */
    String slipLoad;
    String recRejectReason;

    // 生命保障服务费 需要
    String lifeSafetyGuaranteeAmount;
    // 平台调度服务费
    String platformDispatchAmount;
    // 预计支付总金额
    String estimatedFinalAmount;

    public String getFreightProtectionServiceAmount() {
        return freightProtectionServiceAmount;
    }

    public String getConsignorUserId() {
        return consignorUserId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getDespatch() {
        return despatch;
    }

    public String getDeliver() {
        return deliver;
    }

    public String getOrgBackMoney() {
        return orgBackMoney;
    }

    public String getConsignorCheckMoney() {
        return consignorCheckMoney;
    }

    public String getAdjustReason() {
        return adjustReason;
    }

    /**
     * True only for interveneType "1"; per the field notes, empty should also mean the price
     * adjustment flow, yet here null or empty returns false, so callers checking for the reject
     * flow ("2") should use getInterveneType.
     */
    public boolean isHZ() {
        return TextUtils.equals("1", interveneType);
    }

    public String getInterveneType() {
        return interveneType;
    }

    public String getCargoName() {
        return cargoName;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public String getSlipLoad() {
        return slipLoad;
    }

    public String getRecRejectReason() {
        return recRejectReason;
    }

    public String getLifeSafetyGuaranteeAmount() {
        return lifeSafetyGuaranteeAmount;
    }

    public String getPlatformDispatchAmount() {
        return platformDispatchAmount;
    }

    public String getEstimatedFinalAmount() {
        return estimatedFinalAmount;
    }

}
