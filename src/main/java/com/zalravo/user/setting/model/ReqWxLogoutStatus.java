/*
 * Request to the WeChat getWxLogoutStatus path; it carries no fields and is answered with a plain
 * ResultData.
 */
package com.zalravo.user.setting.model;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 查询是否解除微信绑定
 * */
public class ReqWxLogoutStatus extends BaseNewRequest<BaseRsp<ResultData>> {

    public ReqWxLogoutStatus() {
        super("mms-app/platform/weiXi/getWxLogoutStatus");
    }
}
