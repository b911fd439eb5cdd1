/*
 * Paged query for the same queueManagement/list path as ReqAppEndlist, but with status "0" and a
 * response typed as ELineUpWait pages; page number and patternName come from the caller.
 */
package com.zalravo.plugin.order.lineup.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.order.lineup.entity.ELineUpWait;

public class ReqApplist extends LineUpBaseReq<BaseRsp<PageList<ELineUpWait>>> {
    String status = "0";

    int pageSize = 10;
    int nowPage;
    String patternName;


    public ReqApplist(int nowPage,String patternName) {
        super("/vteam-mms/vteam-task-api/queueManagement/list");
        this.nowPage = nowPage;
        this.patternName = patternName;
    }
}
