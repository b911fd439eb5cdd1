/*
 * Keeps the waybill count current. querySize fetches the count, posts it on the event bus and sets
 * onWaybillSize. A bus RxWayBillRefer event triggers the same query again.
 */
package com.zalravo.plugin.order.waybill.model;

import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.waybill.entity.EWaybillSize;
import com.zalravo.plugin.order.waybill.entity.RxWayBillRefer;
import com.zalravo.plugin.order.waybill.model.request.ReqQuerySeniorCarrierListCount;

/**
 * 列表处理类
 */
public class WaybillListProcessModel extends BaseViewModel {

    /**
     * 运单数量
     */
    public void querySize() {
        execute(new ReqQuerySeniorCarrierListCount(), new IResultSuccessNoFail<BaseRsp<EWaybillSize>>() {
            @Override
            public void onSuccess(BaseRsp<EWaybillSize> rsp) throws Exception {
                // A failed response is ignored silently, and the no-fail callback adds no failure
                // path. Observers keep the last count.
                if (rsp.success()) {
                    // The data is posted to the bus before the local event is set, so both
                    // channels get the same object.
                    postEvent(rsp.getData());
                    setValue("onWaybillSize", rsp.getData());
                }
            }
        });
    }

    @RxBusEvent(from = "下拉收到刷新运单列表")
    public void sizeRefere(RxWayBillRefer size) {
        querySize();
    }
    
    @Override public boolean eventOnOff() {
        return true;
    }
}
