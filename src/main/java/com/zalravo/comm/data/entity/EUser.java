package com.zalravo.comm.data.entity;

import android.text.TextUtils;

import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.http.entity.ResultData;

/**
 * The user's own information as the server holds it.
 */
public class EUser extends ResultData implements IRelation {

    /**
     * A user built by UserServer from a failed reply has every field null; only the result code
     * and message are set.
     */
    private String userId;
    private String mobile;
    private String userType;
    private String name;
    private String memberName;
    private String userName;
    private String nickName;
    private String userHeadPic;
    private String idCardNo;
    private String examineType;
    private String examineNewType;
    private String verifyStatus;
    private String verifyExamineStatus;
    /**
     * These three are public as well as having accessors.
     */
    public String riskAudit;
    public String vehicleId;
    public String vehicleRiskAudit;
    private String completePercent;
    private String businessLicenseName;
    private String isBangWeiXi;
    /**
     * Has a getter but no setter.
     */
    private String city;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserHeadPic() {
        return userHeadPic;
    }

    public void setUserHeadPic(String userHeadPic) {
        this.userHeadPic = userHeadPic;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getExamineType() {
        return examineType;
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }

    public String getExamineNewType() {
        return examineNewType;
    }

    public void setExamineNewType(String examineNewType) {
        this.examineNewType = examineNewType;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public String getVerifyExamineStatus() {
        return verifyExamineStatus;
    }

    public void setVerifyExamineStatus(String verifyExamineStatus) {
        this.verifyExamineStatus = verifyExamineStatus;
    }

    public String getRiskAudit() {
        return riskAudit;
    }

    public void setRiskAudit(String riskAudit) {
        this.riskAudit = riskAudit;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleRiskAudit() {
        return vehicleRiskAudit;
    }

    public void setVehicleRiskAudit(String vehicleRiskAudit) {
        this.vehicleRiskAudit = vehicleRiskAudit;
    }

    public String getCompletePercent() {
        return completePercent;
    }

    public void setCompletePercent(String completePercent) {
        this.completePercent = completePercent;
    }

    public String getBusinessLicenseName() {
        return businessLicenseName;
    }

    public void setBusinessLicenseName(String businessLicenseName) {
        this.businessLicenseName = businessLicenseName;
    }

    public String getIsBangWeiXi() {
        return isBangWeiXi;
    }

    public void setIsBangWeiXi(String isBangWeiXi) {
        this.isBangWeiXi = isBangWeiXi;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns this same object as its IRelation view, not a copy.
     */
    public IRelation getRelation() {
        return this;
    }

    /**
     * Passed the risk check: no audit state or "1".
     */
    public boolean isRiskAudit() {
        // Null or empty counts as passed; any value but "1" fails.
        return TextUtils.isEmpty(riskAudit) || TextUtils.equals("1", riskAudit);
    }

    /**
     * The personal information is filled in completely.
     */
    public boolean isCompletePercent() {
        // Compares as text: only exactly "100" or an empty value counts as complete, so "100.0" or
        // "99" do not.
        return TextUtils.isEmpty(completePercent) || TextUtils.equals("100", completePercent);
    }
}
