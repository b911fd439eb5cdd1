package com.zalravo.plugin.wisdom.rsp.cash;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 转出密码校验结果
 */
public class RspCheckCashPwd extends ResultData {

}
