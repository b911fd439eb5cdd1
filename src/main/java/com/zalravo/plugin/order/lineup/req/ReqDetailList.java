/*
 * Paged request for the queueManagement/detailList path for one queueMemberId, ten rows per page,
 * with a caller-given page number and patternName; the response is typed as EDetailListPage.
 */
package com.zalravo.plugin.order.lineup.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.lineup.entity.EDetailListPage;

public class ReqDetailList extends LineUpBaseReq<BaseRsp<EDetailListPage>> {
    int pageSize = 10;
    int nowPage;

    String patternName;

    String queueMemberId;

    public ReqDetailList(String queueMemberId, int nowPage, String patternName) {
        super("/vteam-mms/vteam-task-api/queueManagement/detailList");
        this.nowPage = nowPage;
        this.patternName = patternName;
        this.queueMemberId = queueMemberId;
    }
}
