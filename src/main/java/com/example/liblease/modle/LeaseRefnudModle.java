/*
 * Submits a refund and reads the home-account balance. A rejected refund is reported as
 * 'refundOnError' with the server message instead of a dialog toast, and an accepted one shows the
 * message as a plain toast before setting a bare 'refundOnSuccess'.
 */
package com.example.liblease.modle;

import com.example.liblease.req.ReqRefund;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.zalravo.plugin.wisdom.rental.req.ReqRentalQueryAccount;
import com.zalravo.plugin.wisdom.rental.rsp.RspRentalHomeAccount;

public class LeaseRefnudModle extends BaseViewModel {

    public void doRefund(ReqRefund reqLeaseProccess) {
        execute(true, reqLeaseProccess, rspDriverService -> {
            hideLoading();
            if (rspDriverService.success()) {
                showToast(rspDriverService.getMsg());
                setValue("refundOnSuccess");
            } else {
                setValue("refundOnError", rspDriverService.getMsg());
            }
        });
    }

    public void getHomeAccount() {
        // A rejected response sets nothing, so no key reports it, and no loading call is made.
        execute(new ReqRentalQueryAccount(), rspDriverService -> {
            if (rspDriverService.success()) {
                // The request types the response data as the home account.
                RspRentalHomeAccount rsp = rspDriverService.getData();
                setValue("onQueryHomeSuccess", rsp.getBalanceMoney());
            }
        });
    }

}
