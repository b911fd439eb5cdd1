/*
 * Holds one record's seven string fields, each with a getter and setter and no logic between them.
 * It does not extend ResultData; EAppealDetailV1 embeds it as its result.
 */
package com.zalravo.certificate.driver.bean;

public class EAppealDetail {
    /**
     * The fields have package access, so code in this package can read or write them without going
     * through the accessors.
     */
    String recordId;// 主键
    String faceVideo;// 人脸视频
    /**
     * Both times are kept as raw strings, and nothing here parses them or checks their format.
     */
    String submitTime;// 申诉提交时间
    String submitState;// 提交状态
    String lastUptTime;// 最近更新时间
    String content;// 申诉内容
    String faceFlag;// 回访人脸标记

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getFaceVideo() {
        return faceVideo;
    }

    public void setFaceVideo(String faceVideo) {
        this.faceVideo = faceVideo;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getSubmitState() {
        return submitState;
    }

    public void setSubmitState(String submitState) {
        this.submitState = submitState;
    }

    public String getLastUptTime() {
        return lastUptTime;
    }

    public void setLastUptTime(String lastUptTime) {
        this.lastUptTime = lastUptTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFaceFlag() {
        return faceFlag;
    }

    public void setFaceFlag(String faceFlag) {
        this.faceFlag = faceFlag;
    }
}
