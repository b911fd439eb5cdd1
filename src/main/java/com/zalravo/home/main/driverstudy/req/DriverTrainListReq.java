/*
 * Requests one page of driver training summaries from the queryDriverTrainList path, answered with
 * a PageList of DriverTrainListResp. pageSize defaults to ten.
 */
package com.zalravo.home.main.driverstudy.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.home.main.driverstudy.resp.DriverTrainListResp;

public class DriverTrainListReq extends BaseNewRequest<BaseRsp<PageList<DriverTrainListResp>>> {
    public DriverTrainListReq() {
        super("mms-core-app/driver/queryDriverTrainList");
    }
    public int nowPage;
    public int pageSize = 10;
}
