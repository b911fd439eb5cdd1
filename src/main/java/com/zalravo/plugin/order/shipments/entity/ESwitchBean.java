package com.zalravo.plugin.order.shipments.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 发货前熔断校验结果: switchFlag "1" means delivery is blocked and msg explains why.
 */
public class ESwitchBean extends ResultData {

    String switchFlag;

    String msg;

    public String getSwitchFlag() {
        return switchFlag;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only exactly "1" blocks delivery; null or any other value lets it go on.
     */
    public boolean isBlocked() {
        return TextUtils.equals("1", switchFlag);
    }
}
