/*
 * Request keyed by a freeze id rather than a plain id, answered with RspRentalSettleBondDetail,
 * which also has a freezeId field.
 */
package com.zalravo.plugin.wisdom.rental.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rental.rsp.RspRentalSettleBondDetail;

public class ReqRentalSettleBondDetail extends BaseWisdomRequest<BaseRsp<RspRentalSettleBondDetail>> {

    String freezeId;

    public ReqRentalSettleBondDetail() {
        super("pps-app/app/truck/freezeDetail");
    }

    public void setFreezeId(String freezeId) {
        this.freezeId = freezeId;
    }
}
