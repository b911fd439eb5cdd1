package com.drasazo.zhwl_android.Model;

/**
 * 个人中心信用列表的一行：用户、信用分、会员等级。
 */
public class CreditBean {
    private String userName;
    private String creditScore;
    private String memberLevel;

    /**
     * All three values are stored as given, null included.
     */
    public CreditBean(String userName, String creditScore, String memberLevel) {
        this.userName = userName;
        this.creditScore = creditScore;
        this.memberLevel = memberLevel;
    }
}
