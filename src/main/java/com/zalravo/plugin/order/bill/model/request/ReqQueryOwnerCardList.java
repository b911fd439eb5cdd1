/*
 * Requests the current user's bank cards as a page of EBank entries from the pps-app card list
 * path; it carries no parameters of its own.
 */
package com.zalravo.plugin.order.bill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.bill.entity.EBank;

public class ReqQueryOwnerCardList extends BaseOrderRequest<BaseRsp<PageList<EBank>>> {
    public ReqQueryOwnerCardList() {
        super("pps-app/account/bankCard/queryCardListOutRelative");
    }
}
