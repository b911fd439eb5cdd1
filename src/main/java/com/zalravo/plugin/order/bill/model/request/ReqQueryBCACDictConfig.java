/*
 * Fetches a dictionary configuration from the mms-app service rather than oms-app, with no
 * parameters. The reply is typed as BaseRsp<EBCACDictConfig>.
 */
package com.zalravo.plugin.order.bill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.bill.entity.EBCACDictConfig;

public class ReqQueryBCACDictConfig extends BaseOrderRequest<BaseRsp<EBCACDictConfig>> {
    public ReqQueryBCACDictConfig() {
        super("mms-app/dictConfig/queryBCACDictConfig");
    }
}
