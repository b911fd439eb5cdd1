/*
 * Fetches one cash record's detail by id and publishes the data under onSettleBondDetailSuccess,
 * or shows the server message in a dialog toast on a failed response.
 */
package com.zalravo.plugin.wisdom.rental.modle;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.plugin.wisdom.rental.req.ReqRentalCashDetail;

public class RentalWisdomCashDetailModle extends BaseViewModel {

    public void querySettleBondDetail(String id) {
        ReqRentalCashDetail req = new ReqRentalCashDetail();
        req.setId(id);
        execute(req, rsp -> {
            if (rsp.success()) {
                setValue("onSettleBondDetailSuccess", rsp.getData());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }
}
