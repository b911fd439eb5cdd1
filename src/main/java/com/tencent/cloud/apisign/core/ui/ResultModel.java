package com.tencent.cloud.apisign.core.ui;

import java.util.List;

/**
 * What a result page shows. status is "loading", "success", "failure" or "networkRetry".
 */
public final class ResultModel {
    /**
     * status should be one of the four listed strings; other values are not rejected here.
     */
    public final String status;
    public final String title;
    public final String subtitle;
    public final String primaryText;
    public final String secondaryText;
    public final boolean showSecondary;
    public final String requestId;
    public final boolean requestIdIsCurrent;
    /** Seconds before the primary button acts by itself; null for no countdown. */
    public final Integer countdown;
    public final List<TextSegment> subtitleSegments;
    public final List<LabelValue> kvRows;

    public ResultModel(String status, String title, String subtitle, String primaryText,
            String secondaryText, boolean showSecondary, String requestId, boolean requestIdIsCurrent) {
        // The short form leaves countdown, subtitle segments and key-value rows null, so there is
        // no countdown and neither list is set.
        this(status, title, subtitle, primaryText, secondaryText, showSecondary, requestId,
                requestIdIsCurrent, null, null, null);
    }

    /**
     * The lists are stored as given, not copied, so later changes by the caller show on the page.
     */
    public ResultModel(String status, String title, String subtitle, String primaryText,
            String secondaryText, boolean showSecondary, String requestId, boolean requestIdIsCurrent,
            Integer countdown, List subtitleSegments, List kvRows) {
        this.status = status;
        this.title = title;
        this.subtitle = subtitle;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.showSecondary = showSecondary;
        this.requestId = requestId;
        this.requestIdIsCurrent = requestIdIsCurrent;
        this.countdown = countdown;
        this.subtitleSegments = subtitleSegments;
        this.kvRows = kvRows;
    }
}
