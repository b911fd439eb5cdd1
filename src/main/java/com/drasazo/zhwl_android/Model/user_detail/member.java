package com.drasazo.zhwl_android.Model.user_detail;

import java.io.Serializable;

/**
 * 用户基本信息
 */
public class member implements Serializable {
    /**
     * Every field is text, including sex and areaId; a value never set stays null, not empty.
     */
    private String userName;
    private String realName;
    private String sex;
    private String identification;
    private String mobile;
    private String contact;
    private String contactPhone;
    private String email;
    private String fax;
    private String userQq;
    private String zipCode;
    private String areaId;

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public String getSex() {
        return sex;
    }

    public String getIdentification() {
        return identification;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * The only setter here, so mobile is the one field callers can change after the object is
     * filled.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContact() {
        return contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public String getUserQq() {
        return userQq;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getAreaId() {
        return areaId;
    }
}
