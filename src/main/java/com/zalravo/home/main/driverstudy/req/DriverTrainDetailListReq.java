/*
 * Requests one page of a driver's course records from the queryDriverTrainDetail path. The reply
 * wraps a DetailPage of DriverTrainDetailListResp, with ten records per page unless pageSize is
 * changed.
 */
package com.zalravo.home.main.driverstudy.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.home.main.driverstudy.resp.DetailPage;
import com.zalravo.home.main.driverstudy.resp.DriverTrainDetailListResp;

public class DriverTrainDetailListReq extends BaseNewRequest<BaseRsp<DetailPage<DriverTrainDetailListResp>>> {
    public DriverTrainDetailListReq() {
        super("mms-core-app/driver/queryDriverTrainDetail");
    }
    public long driverId;
    public int nowPage;
    public int pageSize = 10;
}
