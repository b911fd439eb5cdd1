package com.zalravo.plugin.order.shipments.entity;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 预付服务费: the real fee plus an optional agreement hint shown when showFlag is "1".
 */
public class EAdvanceServiceMoney extends ResultData {

    /**
     * 实际预付服务费
     */
    String realAdvanceServiceMoney;
    /**
     * 是否显示提示 1 是
     */
    String showFlag;
    /**
     * 提示内容
     */
    String showMsg;

    /**
     * The fee is kept as the server's text and is not parsed here.
     */
    public String getRealAdvanceServiceMoney() {
        return realAdvanceServiceMoney;
    }

    /**
     * Compare with "1"; there is no boolean helper.
     */
    public String getShowFlag() {
        return showFlag;
    }

    public String getShowMsg() {
        return showMsg;
    }
}
