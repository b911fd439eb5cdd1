/*
 * Request with no parameters for the checkReportPrivacyPhoneLimit path. Its response type,
 * RspQueryReportPrivacyPhoneCount, resolves from this same package.
 */
package com.zalravo.user.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * 获取今日填报隐私电话次数
 */
public class ReqQueryReportPrivacyPhoneCount extends BaseNewRequest<BaseRsp<RspQueryReportPrivacyPhoneCount>> {

    public ReqQueryReportPrivacyPhoneCount() {
        super("mms-app/privacyPhone/checkReportPrivacyPhoneLimit");
    }

}
