/*
 * Wraps a ResultData response with one page of queue entries and two counts, one for entries
 * waiting and one for entries in line.
 */
package com.zalravo.plugin.order.lineup.entity;

import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;

public class EDetailListPage extends ResultData {

    PageList<EDetailList> queueDetailListResults;

    /**
     * Both counts are primitives, so they read 0 rather than null when never set.
     */
    int waitingListCount;
    int inLineCount;

    /**
     * Creates and stores an empty PageList on the first read when none is set. Callers can use the
     * result without a null check, and repeated calls return the same instance.
     */
    public PageList<EDetailList> getQueueDetailListResults() {
        if (queueDetailListResults == null) {
            queueDetailListResults = new PageList<>();
        }
        return queueDetailListResults;
    }

    public void setQueueDetailListResults(PageList<EDetailList> queueDetailListResults) {
        this.queueDetailListResults = queueDetailListResults;
    }

    public int getWaitingListCount() {
        return waitingListCount;
    }

    public void setWaitingListCount(int waitingListCount) {
        this.waitingListCount = waitingListCount;
    }

    public int getInLineCount() {
        return inLineCount;
    }

    public void setInLineCount(int inLineCount) {
        this.inLineCount = inLineCount;
    }
}
