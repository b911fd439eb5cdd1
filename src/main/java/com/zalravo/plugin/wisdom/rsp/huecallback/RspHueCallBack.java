package com.zalravo.plugin.wisdom.rsp.huecallback;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 回调结果
 */
public class RspHueCallBack extends ResultData {

}
