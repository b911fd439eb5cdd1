/*
 * Request for a detail record picked by id, typed to expect a BaseRsp wrapping
 * RspRentalCashDetail, with a fixed path given to super.
 */
package com.zalravo.plugin.wisdom.rental.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rental.rsp.RspRentalCashDetail;

public class ReqRentalCashDetail extends BaseWisdomRequest<BaseRsp<RspRentalCashDetail>> {

    /**
     * Package-private, unlike the private id in ReqRentalBudgetDetail; filled through setId.
     */
    String id;

    public ReqRentalCashDetail() {
        super("pps-app/app/truck/withdrawDetail");
    }

    public void setId(String id) {
        this.id = id;
    }
}
