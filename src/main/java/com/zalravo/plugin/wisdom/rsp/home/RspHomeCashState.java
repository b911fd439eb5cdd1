package com.zalravo.plugin.wisdom.rsp.home;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 转出前校验：checkState 0 需要先做设备授权验证
 */
public class RspHomeCashState extends ResultData {

    /**
     * The state is kept as a string, so compare with "0" and not with an int.
     */
    String checkState;

    public String getCheckState() {
        return checkState;
    }
}
