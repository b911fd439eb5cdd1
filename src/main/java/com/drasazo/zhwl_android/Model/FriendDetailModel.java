package com.drasazo.zhwl_android.Model;

public class FriendDetailModel {
    /**
     * Every field is text, sex included; the object is read-only from outside.
     */
    private String email;
    private String headImgSrc;
    private String mobile;
    private String realName;
    private String sex;
    private String userName;

    public String getEmail() {
        return email;
    }

    public String getHeadImgSrc() {
        return headImgSrc;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealName() {
        return realName;
    }

    public String getSex() {
        return sex;
    }

    public String getUserName() {
        return userName;
    }
}
