/*
 * Request for one budget detail record; the constructor passes a fixed path to the superclass, and
 * the id set through setId is its only field.
 */
package com.zalravo.plugin.wisdom.rental.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.BaseWisdomRequest;
import com.zalravo.plugin.wisdom.rental.rsp.RspRentalBudgetDetail;

/**
 * 租赁-预算详情
 */
public class ReqRentalBudgetDetail extends BaseWisdomRequest<BaseRsp<RspRentalBudgetDetail>> {

    /**
     * Stays null until setId is called; nothing here checks it.
     */
    private String id;

    public ReqRentalBudgetDetail() {
        super("pps-app/app/truck/account/detail_info");
    }

    public void setId(String id) {
        this.id = id;
    }
}
