/*
 * Requests the details of a face recognition appeal from faceRecognitionAppealDetail and expects
 * an EAppealDetailV1 body. It carries the reason, ID card number and related id given to the
 * constructor, which takes them in that order even though relationId is declared first. Unlike the
 * submit request, it has no video URL and no id list.
 */
package com.zalravo.certificate.driver.req;

import com.zalravo.certificate.driver.bean.EAppealDetailV1;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * 人脸识别失败申诉详情
 */
public class ReqFaceRecognitionAppealDetailV1 extends BaseNewRequest<BaseRsp<EAppealDetailV1>> {

    private String relationId;
    private String faceReason;
    private String idCardNo;

    public ReqFaceRecognitionAppealDetailV1(String faceReason, String idCardNo,String relationId) {
        super("mms-app/member/faceRecognitionAppealDetail");
        this.faceReason = faceReason;
        this.idCardNo = idCardNo;
        this.relationId = relationId;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getFaceReason() {
        return faceReason;
    }

    public void setFaceReason(String faceReason) {
        this.faceReason = faceReason;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }


}
