/*
 * Sends the interchange list query and the interchange action, reporting results as keyed values.
 * The list query sets its paged data under 'onSuccess' and a bare 'onError' otherwise. The action,
 * when accepted, posts an RxBusInterchangeSuccess event and then sets 'onInterchangeSuccess' with
 * the server message; a rejected action only shows that message in a dialog toast.
 */
package com.example.liblease.modle;

import com.example.liblease.postdata.RxBusInterchangeSuccess;
import com.example.liblease.req.ReqInterchange;
import com.example.liblease.req.ReqInterchangeAction;
import com.example.liblease.rsp.RspLeaseInterchange;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

public class LeaseInterchangeModle extends BaseViewModel {

    public void queryList(ReqInterchange reqInterchange) {
        execute(reqInterchange, new IResult<BaseRsp<PageList<RspLeaseInterchange>>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("onError");
            }

            @Override
            public void onSuccess(BaseRsp<PageList<RspLeaseInterchange>> rspDriverService) throws Exception {
                if (rspDriverService.success()) {
                    setValue("onSuccess", rspDriverService.getData());
                } else {
                    setValue("onError");
                }
            }
        });
    }

    public void interchange(ReqInterchangeAction reqInterchange) {
        execute(true, reqInterchange, rspDriverService -> {
            hideLoading();
            if (rspDriverService.success()) {
                // Posted only on the success branch, always with true here, and before the value
                // is set.
                RxBusEventManager.postEvent(new RxBusInterchangeSuccess(true));
                setValue("onInterchangeSuccess", rspDriverService.getMsg());
            } else {
                showDialogToast(rspDriverService.getMsg());
            }
        });
    }

}
