/*
 * Sends three kinds of request through the base view model's execute and turns each reply into a
 * string event for the view or a dialog toast. handleInform posts "onHandleInform" only when the
 * reply succeeds and its data reports dealSuccess "1". updateInformDealState sends a state change
 * without a callback. queryCheckRelationIsExist posts "onGotoRelation" on success. No state is
 * kept between calls.
 */
package com.zalravo.user.message.model;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.user.message.model.req.ReqCheckRelationIsExist;
import com.zalravo.user.message.model.req.ReqHandleInform;
import com.zalravo.user.message.model.req.ReqUpdateInformDealState;
import com.zalravo.user.message.model.rsp.RspHandleInform;

public class BossRelevanceCarrierModel extends BaseViewModel {

    public void handleInform(boolean car, ReqHandleInform req) {
        execute(false, req, new IResult<BaseRsp<RspHandleInform>>() {
            @Override
            public void onSuccess(BaseRsp<RspHandleInform> rsp) {
                // TextUtils.equals treats a null dealSuccess as unequal to "1", so a missing flag
                // lands in the toast branch even when rsp.success() is true.
                if (rsp.success() && TextUtils.equals("1", rsp.getData().getDealSuccess())) {
                    setValue("onHandleInform");
                    // Trace: with car true and dealState "1", it posts onHandleInform then
                    // onGotoCarList and shows no toast; with car false, it posts onHandleInform
                    // and then toasts the reply message.
                    if (car && TextUtils.equals("1", req.getDealState())) {
                        setValue("onGotoCarList");
                    } else {
                        showDialogToast(rsp.getMsg());
                    }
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
        // No result callback is given, so neither success nor failure of this request reaches the
        // view.
        execute(new ReqUpdateInformDealState(informId, dealState));
    }

    public void queryCheckRelationIsExist(String redCode) {
        execute(true, new ReqCheckRelationIsExist(redCode), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onGotoRelation");
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

}
