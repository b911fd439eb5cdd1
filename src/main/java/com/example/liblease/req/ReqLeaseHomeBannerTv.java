/*
 * Parameterless request on truckHome/queryApplyParamInfo. Callers only construct it, and the reply
 * is a PageList of RspLeaseBannerTv.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.example.liblease.rsp.RspLeaseBannerTv;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

public class ReqLeaseHomeBannerTv extends BaseLeaseRequest<BaseRsp<PageList<RspLeaseBannerTv>>> {

    public ReqLeaseHomeBannerTv() {
        super("truck-app/app/truckHome/queryApplyParamInfo");
    }
}
