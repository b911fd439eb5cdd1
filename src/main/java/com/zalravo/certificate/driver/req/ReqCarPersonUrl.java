/*
 * Parameterless request for the stored ID card photos and the person-with-vehicle photo, answered
 * with a CardPersonUrl body.
 */
package com.zalravo.certificate.driver.req;

import com.zalravo.certificate.driver.bean.CardPersonUrl;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

//查询身份证照片以及人车合照
public class ReqCarPersonUrl extends BaseNewRequest<BaseRsp<CardPersonUrl>> {
    public ReqCarPersonUrl() {
        super("mms/upgrade/queryIdCardUrlAndPersonCarUrl");
    }
}
