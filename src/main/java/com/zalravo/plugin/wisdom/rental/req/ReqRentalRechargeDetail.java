/*
 * Request for one recharge detail record by id, expecting a BaseRsp of RspRentalRecargeDetail,
 * with the type name spelled as it stands.
 */
package com.zalravo.plugin.wisdom.rental.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rental.rsp.RspRentalRecargeDetail;

public class ReqRentalRechargeDetail extends BaseWisdomRequest<BaseRsp<RspRentalRecargeDetail>> {

    String id;

    public ReqRentalRechargeDetail() {
        super("pps-app/app/truck/account/chargeDetail");
    }

    public void setId(String id) {
        this.id = id;
    }
}
