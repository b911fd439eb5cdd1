/*
 * Sends a carrier-release request for an inform message and reports the outcome to the view.
 * handleInform posts "onHandleInform" when the reply succeeds and otherwise toasts the server or
 * error message. updateInformDealState sends a state change without listening for its reply.
 */
package com.zalravo.user.message.model;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.user.message.model.req.ReqHandleCarrierRelease;
import com.zalravo.user.message.model.req.ReqUpdateInformDealState;

public class BossRelevanceUnbundleModel extends BaseViewModel {

    public void handleInform(boolean car, ReqHandleCarrierRelease req) {
        execute(false, req, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) {
                // Success here depends only on rsp.success(); unlike the carrier model, no data
                // field is checked before posting the event.
                if (rsp.success()) {
                    setValue("onHandleInform");
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException handle) {
                showDialogToast(handle.getMsg());
            }
        });
    }

    public void updateInformDealState(String informId, String dealState) {
        execute(new ReqUpdateInformDealState(informId, dealState));
    }
}
