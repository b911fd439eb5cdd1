package com.zalravo.certificate.driver.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 撤回人脸识别视频申诉
 */
public class ReqFaceRecognitionAppealCancel extends BaseNewRequest<BaseRsp<ResultData>> {

    /**
     * 申诉记录 id
     */
    private String recordId;

    /**
     * The endpoint path is fixed, and only the appeal record id changes from one request to the
     * next.
     */
    public ReqFaceRecognitionAppealCancel(String recordId) {
        super("mms-app/member/faceRecognitionAppealCancel");
        this.recordId = recordId;
    }
}
