package com.zalravo.user.train.bean;

import android.text.TextUtils;

/**
 * 一份安全培训资料
 */
public class SecurityCheckTrainBean {

    /**
     * 培训资料 id
     */
    private String tsId;
    private String title;
    private String createdTime;
    /**
     * 学习状态 1：已学习
     */
    private String learnState;

    public String getTsId() {
        return tsId;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    /**
     * Only the exact string "1" counts. Null or any other value means not learned.
     */
    public boolean isLearned() {
        return TextUtils.equals("1", learnState);
    }
}
