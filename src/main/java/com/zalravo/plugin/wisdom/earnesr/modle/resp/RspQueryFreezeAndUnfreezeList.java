package com.zalravo.plugin.wisdom.earnesr.modle.resp;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 诚意金冻结解冻记录
 */
public class RspQueryFreezeAndUnfreezeList extends ResultData {

    /**
     * Only getters are exposed, so callers cannot change these values. Money, ids and time all
     * arrive as strings.
     */
    String operateType;
    String earnestMoney;
    String earnestNo;
    String freezeType;
    String orderId;
    String orderType;
    String plateNumber;
    String customerName;
    String createTime;
    String tradeSerialNumber;

    public String getOperateType() {
        return operateType;
    }

    public String getEarnestMoney() {
        return earnestMoney;
    }

    public String getEarnestNo() {
        return earnestNo;
    }

    public String getFreezeType() {
        return freezeType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTradeSerialNumber() {
        return tradeSerialNumber;
    }
}
