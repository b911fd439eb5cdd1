/*
 * Assembles a member registration request. The caller fills in the verification code and type,
 * serial number, invite data, password and its grade, user type, channel, region codes and names,
 * salesman ID and coordinates, each through its own setter. The response is typed as RspRegister,
 * whose dealSuccess string reports the outcome. serialNumber is the only field with a getter, so
 * the caller can read back the serial number it set.
 */
package com.zalravo.user.model.entity;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqRegisterMember extends BaseNewRequest<BaseRsp<RspRegister>> {

    /**
     * Three fields start with fixed values: registerSystem "1", userNmType "2" and clientType
     * "ANDROID". This class offers no setter for them, so they keep these values unless code in
     * the same package assigns them directly. Every other field starts as null until its setter
     * runs.
     */
    public ReqRegisterMember() {
        super("mms-app/platform/registers/registerMemberApp");
    }

    /**
     * 短信验证码
     */
    String verifyCode;

    /**
     * 验证码类型
     */
    String verifyCodeType;

    /**
     * 登录序列号
     */
    String serialNumber;

    /**
     * 邀请码         选填
     */
    String inviteCode;

    /**
     * 邀请的人是否有角色  1有 2没有
     */
    String ifHaveRole;

    /**
     * 用户密码
     */
    String userPassword;

    /**
     * 密码等级  0无 1低 2中 3高
     */
    String passwordGrade;

    /**
     * 系统  1Android 2ios 3pc
     */
    String registerSystem = "1";

    /**
     * 用户类型
     */
    String userType;

    /**
     * 用户名务类型
     * 固定2  匹配手机号
     */
    String userNmType = "2";

    /**
     * 注册渠道
     */
    String registerChannel;

    /**
     * 省
     */
    String provinceCode;

    /**
     * 注册省
     */
    String registerProvince;

    /**
     * 市code
     */
    String cityCode;

    /**
     * 注册市
     */
    String registerCity;

    /**
     * 区县code
     */
    String areaCode;

    /**
     * 注册县
     */
    String registerArea;

    /**
     * 业务员id
     */
    String salesmanUserId;

    /**
     * 客户端类型
     */
    String clientType = "ANDROID";

    /**
     * 经度
     */
    String longitude;

    /**
     * 纬度
     */
    String latitude;

    /**
     * 邀请参数，独立于邀请码的单独参数
     */
    String invitedByExtra;

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setVerifyCodeType(String verifyCodeType) {
        this.verifyCodeType = verifyCodeType;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * The invite code is optional, per its field comment. invitedByExtra is a separate invite
     * parameter with its own setter, and nothing here links the two.
     */
    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * By the field comment, "1" means the inviter has a role and "2" means not. The value is
     * stored as given, with no check.
     */
    public void setIfHaveRole(String ifHaveRole) {
        this.ifHaveRole = ifHaveRole;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    /**
     * By the field comment, the expected range is "0" (none) to "3" (high). This setter stores any
     * string unchecked.
     */
    public void setPasswordGrade(String passwordGrade) {
        this.passwordGrade = passwordGrade;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setRegisterChannel(String registerChannel) {
        this.registerChannel = registerChannel;
    }

    /**
     * Region codes and registration names for province, city and district are set separately.
     * Nothing here keeps a code and its name consistent.
     */
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRegisterProvince(String registerProvince) {
        this.registerProvince = registerProvince;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setRegisterCity(String registerCity) {
        this.registerCity = registerCity;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setRegisterArea(String registerArea) {
        this.registerArea = registerArea;
    }

    public void setSalesmanUserId(String salesmanUserId) {
        this.salesmanUserId = salesmanUserId;
    }

    /**
     * Longitude and latitude are stored as strings, unparsed.
     */
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setInvitedByExtra(String invitedByExtra) {
        this.invitedByExtra = invitedByExtra;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}
