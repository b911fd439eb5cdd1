package com.drasazo.zhwl_android.Model.user_new;

import java.io.Serializable;

/**
 * 用户基本信息
 */
public class member implements Serializable {
    /**
     * Shares its simple name with user_detail.member, so the import decides which one a file uses.
     * The examine fields are strings, not booleans or numbers; compare their text, and expect null
     * when unset.
     */
    private String userId;
    private String userName;
    private String realName;
    private String sex;
    private String mobile;
    private String contactPhone;
    private String email;
    private String userQq;
    private String zipCode;
    private String carIsExamine;
    private String shipperIsExamine;
    private String examineCarType;
    private String examineShiperType;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public String getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getEmail() {
        return email;
    }

    public String getUserQq() {
        return userQq;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCarIsExamine() {
        return carIsExamine;
    }

    public String getShipperIsExamine() {
        return shipperIsExamine;
    }

    public String getExamineCarType() {
        return examineCarType;
    }

    public String getExamineShiperType() {
        return examineShiperType;
    }
}
