/*
 * Holds one queueMemberId for the queueManagement/cancelQueue path; the response is typed as a
 * BaseRsp wrapping ResultData.
 */
package com.zalravo.plugin.order.lineup.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqCancelQueue extends LineUpBaseReq<BaseRsp<ResultData>> {
    String queueMemberId;

    public ReqCancelQueue(String queueMemberId) {
        super("/vteam-mms/vteam-task-api/queueManagement/cancelQueue");
        this.queueMemberId = queueMemberId;
    }
}
