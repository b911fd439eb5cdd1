package com.zalravo.plugin.wisdom.rsp.home;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 是否已设置支付密码：setPwdFlag 0 未设置
 */
public class RspCheckSetPassWord extends ResultData {

    /**
     * The flag is kept as a string, so compare with "0" and not with an int.
     */
    String setPwdFlag;

    public String getSetPwdFlag() {
        return setPwdFlag;
    }
}
