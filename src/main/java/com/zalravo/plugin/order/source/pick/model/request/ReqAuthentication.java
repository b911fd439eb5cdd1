/*
 * Holds the owner id for an authentication query under a fixed endpoint path; the id can be given
 * only through the constructor, as the class has no setter.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqAuthentication extends BaseNewRequest<BaseRsp<ResultData>> {
    String ownerId;

    public ReqAuthentication(String ownerId) {
        super("ims-app/coupon/queryActivityAuthentication");
        this.ownerId = ownerId;
    }

}
