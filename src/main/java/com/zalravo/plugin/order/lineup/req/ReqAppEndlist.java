/*
 * Paged query for the queueManagement/list path with status "1", ten rows per page, a caller-given
 * page number and patternName, typed to return ELineUpEnd pages.
 */
package com.zalravo.plugin.order.lineup.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.order.lineup.entity.ELineUpEnd;

public class ReqAppEndlist extends LineUpBaseReq<BaseRsp<PageList<ELineUpEnd>>> {
    String status = "1";

    int pageSize = 10;
    int nowPage;
    String patternName;
    public ReqAppEndlist(int nowPage,String patternName) {
        super("/vteam-mms/vteam-task-api/queueManagement/list");
        this.nowPage = nowPage;
        this.patternName = patternName;
    }
}
