package com.drasazo.zhwl_android.Model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 登录用户：登录接口的返回（code/msg 与用户信息）按字段名解析而来，UIHelper.saveUser 保存，getUser 读取。
 * userTypeIds 为用户身份 dictId 以 ";" 相连（如 "3;7"）：3 高级货主，4 高级承运人，6 司机，7 承运商。
 */
public class User implements Serializable {

    /**
     * Role ids are compared as text against each piece of userTypeIds.
     */
    private static final String TYPE_SENIOR_SHIPPER = "3";
    private static final String TYPE_SENIOR_CARRIER = "4";
    private static final String TYPE_DRIVER = "6";
    private static final String TYPE_SENIOR_CYS = "7";

    /**
     * Serializable, so every field, userPwdCacehWithMD5 included, goes along when the object is
     * serialized.
     */
    private String code;
    private String msg;
    private String userId;
    private String userName;
    private String realName;
    private String sex;
    private String mobile;
    private String contactPhone;
    private String email;
    private String userQq;
    private String zipCode;
    private String headImgUrl;
    private String signId;
    private String macAddress;
    private String userPwdCacehWithMD5;
    /**
     * Defaults to empty so every role check is false until ids are set; a null set later is also
     * treated as empty.
     */
    private String userTypeIds = "";
    private String carisExamine;
    private String examineCarType;
    private String shipperExamine;
    private String examineShiperType;
    private String carrierVerison;
    private String shipperVerison;
    private String enterpriseName;
    private String deliveryOrderType;
    private String userMoneyRemain;
    private String userMoneyFrost;
    private String userMoneyCredit;

    /** 登录返回带有结果码才是有效的用户数据 */
    public boolean isLegalUser() {
        return !TextUtils.isEmpty(code);
    }

    /**
     * Matches each ';'-separated piece exactly after trimming: "3; 7" matches 3 and 7, while "37"
     * matches neither.
     */
    private boolean hasType(String typeId) {
        if (TextUtils.isEmpty(userTypeIds)) {
            return false;
        }
        for (String id : userTypeIds.split(";")) {
            if (TextUtils.equals(typeId, id.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Roles are checked independently: "3;7" is both senior shipper and CYS.
     */
    public boolean isSeniorShipper() {
        return hasType(TYPE_SENIOR_SHIPPER);
    }

    /** 货主身份标识：高级货主为其身份 id，否则为空 */
    public String isSeniorShipper1() {
        return isSeniorShipper() ? TYPE_SENIOR_SHIPPER : "";
    }

    public boolean isSeniorCarrier() {
        return hasType(TYPE_SENIOR_CARRIER);
    }

    /** 承运人身份标识：高级承运人为其身份 id，否则为空 */
    public String isSeniorCarrier1() {
        return isSeniorCarrier() ? TYPE_SENIOR_CARRIER : "";
    }

    public boolean isSeniorCYS() {
        return hasType(TYPE_SENIOR_CYS);
    }

    public boolean isDriver() {
        return hasType(TYPE_DRIVER);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUserQq(String userQq) {
        this.userQq = userQq;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getSignId() {
        return signId;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getUserPwdCacehWithMD5() {
        return userPwdCacehWithMD5;
    }

    public void setUserPwdCacehWithMD5(String userPwdCacehWithMD5) {
        this.userPwdCacehWithMD5 = userPwdCacehWithMD5;
    }

    public String getUserTypeIds() {
        return userTypeIds;
    }

    public void setUserTypeIds(String userTypeIds) {
        this.userTypeIds = userTypeIds;
    }

    public String getCarisExamine() {
        return carisExamine;
    }

    public void setCarisExamine(String carisExamine) {
        this.carisExamine = carisExamine;
    }

    public String getExamineCarType() {
        return examineCarType;
    }

    public void setExamineCarType(String examineCarType) {
        this.examineCarType = examineCarType;
    }

    public void setShipperExamine(String shipperExamine) {
        this.shipperExamine = shipperExamine;
    }

    public void setExamineShiperType(String examineShiperType) {
        this.examineShiperType = examineShiperType;
    }

    public String getCarrierVerison() {
        return carrierVerison;
    }

    public void setCarrierVerison(String carrierVerison) {
        this.carrierVerison = carrierVerison;
    }

    public void setShipperVerison(String shipperVerison) {
        this.shipperVerison = shipperVerison;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getDeliveryOrderType() {
        return deliveryOrderType;
    }

    public String getUserMoneyRemain() {
        return userMoneyRemain;
    }

    public void setUserMoneyRemain(String userMoneyRemain) {
        this.userMoneyRemain = userMoneyRemain;
    }

    public void setUserMoneyFrost(String userMoneyFrost) {
        this.userMoneyFrost = userMoneyFrost;
    }

    public void setUserMoneyCredit(String userMoneyCredit) {
        this.userMoneyCredit = userMoneyCredit;
    }

    @Override
    public String toString() {
        // Only these four fields are printed; userPwdCacehWithMD5 and the money fields are left
        // out.
        return "User{userId='" + userId + "', userName='" + userName + "', mobile='" + mobile
                + "', userTypeIds='" + userTypeIds + "'}";
    }
}
