package com.drasazo.zhwl_android.Activity.usercenter.orderRecord;

import java.util.List;

/**
 * 一条提现记录：流水号、金额、状态、时间、提现银行与明细
 */
public class PickupCashRecordListBean {
    private String imei;
    private String operateMoney;
    private String operateState;
    private String operateTime;
    private String detail;
    /**
     * The element type is Object, so a JSON mapper such as Gson yields maps and primitives rather
     * than typed beans; cast each item with care.
     */
    private List<Object> detailList;

    public String getImei() {
        return imei;
    }

    public String getOperateMoney() {
        return operateMoney;
    }

    public String getOperateState() {
        return operateState;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getDetail() {
        return detail;
    }

    public List<Object> getDetailList() {
        return detailList;
    }
}
