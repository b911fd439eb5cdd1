package com.drasazo.zhwl_android.Model.orderRecord;

public class HDOrderRecordRootDetialBean {
    /**
     * Amount, state and time are all text.
     */
    private String operateMoney;
    private String operateState;
    private String operateTime;

    public String getOperateMoney() {
        return operateMoney;
    }

    public String getOperateState() {
        return operateState;
    }

    public String getOperateTime() {
        return operateTime;
    }
}
