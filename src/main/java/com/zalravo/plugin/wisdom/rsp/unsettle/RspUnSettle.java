package com.zalravo.plugin.wisdom.rsp.unsettle;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 未结算记录
 */
public class RspUnSettle extends ResultData {

}
