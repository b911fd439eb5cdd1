package com.zalravo.user.account.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 找回账号：人脸识别结果校验
 */
public class ReqFaceRecognition extends BaseNewRequest<BaseRsp<ResultData>> {

    private String orderNo;
    private String idCardName;
    private String idCardNo;
    /**
     * 刷脸原因
     */
    public String faceReason;

    /**
     * faceReason is public and not set here. Callers assign it after construction when a reason
     * applies.
     */
    public ReqFaceRecognition(String orderNo, String idCardName, String idCardNo) {
        super("mms-app/getBackAccount/faceRecognitionV2");
        this.orderNo = orderNo;
        this.idCardName = idCardName;
        this.idCardNo = idCardNo;
    }
}
