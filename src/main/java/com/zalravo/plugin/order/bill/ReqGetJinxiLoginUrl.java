package com.zalravo.plugin.order.bill;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 获取金西(TMS)H5 免登临时token。
 * The scan screen passes the tenant code ("TMS-JINXI" or "TMS-JINXIXINCAILIAO"); the reply carries
 * the temporary token appended to the Jinxi H5 url. Uses the same login temp-token service as
 * designation's ReqGetTempToken, with the tenant chosen by the caller.
 */
public class ReqGetJinxiLoginUrl extends BaseNewRequest<BaseRsp<ReqGetJinxiLoginUrl.RspJinxiLoginUrl>> {

    /**
     * 租户编码
     */
    String tenantCode;

    public ReqGetJinxiLoginUrl(String tenantCode) {
        // The tenant code is stored as given; an empty or null code is not checked here.
        super("/mms-app/mms/login/getTempToken");
        this.tenantCode = tenantCode;
    }

    public static class RspJinxiLoginUrl extends ResultData {
        /**
         * 临时令牌; null when the reply has none.
         */
        String tempToken;

        /**
         * May be null, so callers must check before building the H5 url.
         */
        public String getTempToken() {
            return tempToken;
        }
    }
}
