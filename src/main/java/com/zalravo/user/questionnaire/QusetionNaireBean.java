package com.zalravo.user.questionnaire;

/**
 * 一项问卷调查活动
 */
public class QusetionNaireBean {

    /**
     * Times are kept as the server's strings. No parsing or range check happens in this class.
     */
    private String activityName;
    private String startTime;
    private String endTime;
    /**
     * 问卷页面地址
     */
    private String url;

    public String getActivityName() {
        return activityName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUrl() {
        return url;
    }
}
