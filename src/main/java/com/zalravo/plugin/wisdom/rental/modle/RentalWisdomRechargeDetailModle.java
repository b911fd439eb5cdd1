/*
 * Fetches one recharge record's detail by id and publishes the data under
 * onSettleBondDetailSuccess, the same key the cash and bond detail models use, or shows the server
 * message in a dialog toast on failure.
 */
package com.zalravo.plugin.wisdom.rental.modle;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.plugin.wisdom.rental.req.ReqRentalRechargeDetail;

public class RentalWisdomRechargeDetailModle extends BaseViewModel {

    public void querySettleBondDetail(String id) {
        ReqRentalRechargeDetail req = new ReqRentalRechargeDetail();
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
