/*
 * Parameterless request for orders. It is answered as a PageList of EOrderExpert records carrying
 * route, weight, cargo and carrier contact.
 */
package com.zalravo.home.main.model.rsp;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.home.main.model.entity.EOrderExpert;

public class ReqQueryOrderExpert extends BaseNewRequest<BaseRsp<PageList<EOrderExpert>>> {
    public ReqQueryOrderExpert() {
        super("oms-app/order/source/receiptConfirmNumber");
    }

}
