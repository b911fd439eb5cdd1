/*
 * Fetches one budget record's detail by id and publishes the response data under
 * onBudgetDetailSuccess, or shows the server message in a dialog toast when the response is not
 * successful.
 */
package com.zalravo.plugin.wisdom.rental.modle;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.plugin.wisdom.rental.req.ReqRentalBudgetDetail;

public class RentalWisdomBudgetDetailModle extends BaseViewModel {

    public void querySettleDetail(String id) {
        ReqRentalBudgetDetail req = new ReqRentalBudgetDetail();
        req.setId(id);
        execute(req, rsp -> {
            if (rsp.success()) {
                setValue("onBudgetDetailSuccess", rsp.getData());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }
}
