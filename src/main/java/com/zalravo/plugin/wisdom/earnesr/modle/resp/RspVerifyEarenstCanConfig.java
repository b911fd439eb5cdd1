package com.zalravo.plugin.wisdom.earnesr.modle.resp;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 校验诚意金是否可配置
 */
public class RspVerifyEarenstCanConfig extends ResultData {

}
