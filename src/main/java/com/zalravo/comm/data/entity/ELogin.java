package com.zalravo.comm.data.entity;

import android.text.TextUtils;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.http.entity.ResultData;

/**
 * The logged-in user: the session token, the identity and the role.
 */
public class ELogin extends ResultData implements IRelation {

    /**
     * Public, unlike the other fields; it can be reached directly as well as through getMac.
     */
    public String mac;
    private String userId;
    /**
     * Cleared with the whole login when UserServer.logout stores null.
     */
    private String ssoTokenId;
    private String mobile;
    private String userType;
    private String examineType;
    private String examineNewType;
    private String memberName;
    private String userName;
    private String childId;
    private String subType;
    private String udid;
    private String signId;
    private String idCardNo;
    private String carrierBossId;
    private String deviceFlag;
    private String notUserType;
    private String exitsAndDel;
    private String wheterChangePassword;
    private String userinfoFlag;
    private String readProtocol;
    private String riskAudit;
    private String carrierBossName;
    private String carrierBossCustomerName;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSsoTokenId() {
        return ssoTokenId;
    }

    public void setSsoTokenId(String ssoTokenId) {
        this.ssoTokenId = ssoTokenId;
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

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getSignId() {
        return signId;
    }

    public void setSignId(String signId) {
        this.signId = signId;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getCarrierBossId() {
        return carrierBossId;
    }

    public void setCarrierBossId(String carrierBossId) {
        this.carrierBossId = carrierBossId;
    }

    public String getDeviceFlag() {
        return deviceFlag;
    }

    public void setDeviceFlag(String deviceFlag) {
        this.deviceFlag = deviceFlag;
    }

    public String getNotUserType() {
        return notUserType;
    }

    public void setNotUserType(String notUserType) {
        this.notUserType = notUserType;
    }

    public String getExitsAndDel() {
        return exitsAndDel;
    }

    public void setExitsAndDel(String exitsAndDel) {
        this.exitsAndDel = exitsAndDel;
    }

    public String getWheterChangePassword() {
        return wheterChangePassword;
    }

    public void setWheterChangePassword(String wheterChangePassword) {
        this.wheterChangePassword = wheterChangePassword;
    }

    public String getUserinfoFlag() {
        return userinfoFlag;
    }

    public void setUserinfoFlag(String userinfoFlag) {
        this.userinfoFlag = userinfoFlag;
    }

    public String getReadProtocol() {
        return readProtocol;
    }

    public void setReadProtocol(String readProtocol) {
        this.readProtocol = readProtocol;
    }

    public String getRiskAudit() {
        return riskAudit;
    }

    public void setRiskAudit(String riskAudit) {
        this.riskAudit = riskAudit;
    }

    public String getCarrierBossName() {
        return carrierBossName;
    }

    public void setCarrierBossName(String carrierBossName) {
        this.carrierBossName = carrierBossName;
    }

    public String getCarrierBossCustomerName() {
        return carrierBossCustomerName;
    }

    public void setCarrierBossCustomerName(String carrierBossCustomerName) {
        this.carrierBossCustomerName = carrierBossCustomerName;
    }

    /**
     * A carrier who drives for a boss: it has the boss's id.
     */
    public boolean relevanceBoss() {
        // A null or empty boss id means the user is tied to no boss.
        return !TextUtils.isEmpty(carrierBossId);
    }

    public boolean isExitsAndDel() {
        // Only "1" counts; null or any other value gives false.
        return TextUtils.equals("1", exitsAndDel);
    }

    /**
     * Returns this same object as its IRelation view, not a copy.
     */
    public IRelation getRelation() {
        return this;
    }
}
