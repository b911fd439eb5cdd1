package com.tencent.cloud.apisign.core.ui;

/**
 * One agreement the user agreed to, as sent with the verify report: its type, the agree time in
 * epoch seconds and the optional reading times.
 */
public final class VerifyAgreement {
    public final String type;
    /**
     * agreeTime is a required primitive; the reading times are boxed so that null marks one as
     * absent.
     */
    public final long agreeTime;
    public final Long startTime;
    public final Long commitTime;
    public final Integer readTime;

    public VerifyAgreement(String type, long agreeTime, Long startTime, Long commitTime, Integer readTime) {
        this.type = type;
        this.agreeTime = agreeTime;
        this.startTime = startTime;
        this.commitTime = commitTime;
        this.readTime = readTime;
    }
}
