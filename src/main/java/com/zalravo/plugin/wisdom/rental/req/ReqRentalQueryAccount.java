/*
 * Parameterless request for the account amounts: it has no fields, so only the fixed path and the
 * RspRentalHomeAccount response type set it apart.
 */
package com.zalravo.plugin.wisdom.rental.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rental.rsp.RspRentalHomeAccount;

/**
 * 租赁-账户金额
 */
public class ReqRentalQueryAccount extends BaseWisdomRequest<BaseRsp<RspRentalHomeAccount>> {

    public ReqRentalQueryAccount() {
        super("pps-app/app/truck/account");
    }
}
