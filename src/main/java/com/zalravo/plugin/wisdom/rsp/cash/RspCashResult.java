package com.zalravo.plugin.wisdom.rsp.cash;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 转出结果
 */
public class RspCashResult extends ResultData {

}
