/*
 * Fetches a settle-bond detail by freeze id behind a loading indicator. On success it publishes
 * the data under onSettleBondDetailSuccess, and on a rejected response it shows the server message
 * in a dialog toast.
 */
package com.zalravo.plugin.wisdom.rental.modle;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.wisdom.rental.req.ReqRentalSettleBondDetail;
import com.zalravo.plugin.wisdom.rental.rsp.RspRentalSettleBondDetail;

public class RentalWisdomSettleBondDetailModle extends BaseViewModel {

    public void querySettleBondDetail(String freezeId) {
        showLoading(true);
        ReqRentalSettleBondDetail req = new ReqRentalSettleBondDetail();
        req.setFreezeId(freezeId);
        // Both callbacks hide the loading first, so it closes on success, on rejection and on
        // transport failure.
        execute(req, new IResult<BaseRsp<RspRentalSettleBondDetail>>() {
            @Override
            public void onSuccess(BaseRsp<RspRentalSettleBondDetail> rsp) throws Exception {
                hideLoading();
                if (rsp.success()) {
                    setValue("onSettleBondDetailSuccess", rsp.getData());
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                // A transport failure only closes the loading; no toast or key is sent, so the
                // page gets no error signal.
                hideLoading();
            }
        });
    }
}
