/*
 * Request for driver/cancelApply whose only input, relationId, is fixed at construction: the field
 * has no setter and is package-private.
 */
package com.zalravo.user.drivermanager.carowner.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

/**
 * 车东家 司机取消申请
 */
public class ReqCancelApply extends BaseNewRequest<BaseRsp<ResultData>> {
    String relationId;

    public ReqCancelApply(String relationId) {
        super("mms-core-app/driver/cancelApply");
        this.relationId = relationId;
    }
}
