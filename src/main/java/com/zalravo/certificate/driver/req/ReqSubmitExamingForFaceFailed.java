/*
 * Parameterless request to the carrierBossSubmit2ExamingForFaceFailed path that resubmits for
 * review after face recognition failed, expecting a plain ResultData body.
 */
package com.zalravo.certificate.driver.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 重新人脸识别
 */
public class ReqSubmitExamingForFaceFailed extends BaseNewRequest<BaseRsp<ResultData>> {
    public ReqSubmitExamingForFaceFailed() {
        super("mms-app/mms/upgrade/carrierBossSubmit2ExamingForFaceFailed");
    }
}
