/*
 * Submits a face recognition appeal with the reason text, a video URL, the ID card number and the
 * related ids, and expects a plain ResultData body. All five values are fixed by the constructor
 * and can be replaced through setters afterwards.
 */
package com.zalravo.certificate.driver.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

import java.util.List;

public class ReqFaceRecognitionAppeal extends BaseNewRequest<BaseRsp<ResultData>> {

    //车主同意关联车辆时提交的关联车辆id集（用“，”分割）
    private String relationId;
    /**
     * This second form of the related ids holds Long values; the constructor stores it beside
     * relationId, and nothing here derives one from the other.
     */
    private List<Long> relationIdList;
    //申诉理由
    private String faceReason;
    //信息提交视频url
    private String faceVideo;
    //身份证
    private String idCardNo;

    /**
     * The argument order differs from the field order: reason, video, ID number, then the
     * comma-joined ids and their list.
     */
    public ReqFaceRecognitionAppeal(String faceReason, String faceVideo, String idCardNo, String relationId, List<Long> relationIdList) {
        super("mms-app/member/faceRecognitionAppeal");
        this.faceReason = faceReason;
        this.faceVideo = faceVideo;
        this.idCardNo = idCardNo;
        this.relationId = relationId;
        this.relationIdList = relationIdList;
    }

    public List<Long> getRelationIdList() {
        return relationIdList;
    }

    public void setRelationIdList(List<Long> relationIdList) {
        this.relationIdList = relationIdList;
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


    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getFaceVideo() {
        return faceVideo;
    }

    public void setFaceVideo(String faceVideo) {
        this.faceVideo = faceVideo;
    }


}
