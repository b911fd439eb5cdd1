package com.zalravo.user.model.entity;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 注册活动：有活动时返回活动 id 与邀请奖励名称
 */
public class RspRegisterActivityEntry extends ResultData {

    /**
     * Filled only by deserialisation, since there are no setters.
     */
    private String activityId;
    private String awardName;

    public String getActivityId() {
        return activityId;
    }

    public String getAwardName() {
        return awardName;
    }
}
