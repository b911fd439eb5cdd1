/*
 * Request for driver/queryEveryRelationNum, typed to return BaseRsp<AllRealtionNumber>. It
 * declares no fields of its own, so it is built and used with nothing to set.
 */
package com.zalravo.user.drivermanager.carowner.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.user.drivermanager.carowner.bean.AllRealtionNumber;

/**
 * 车东家相关数量
 */
public class ReqQueryRelationNumber extends BaseNewRequest<BaseRsp<AllRealtionNumber>> {


    public ReqQueryRelationNumber() {
        super("mms-core-app/driver/queryEveryRelationNum");
    }


}
