/*
 * Loads payment data and submits a payment; each call runs hideLoading, then sets a keyed value on
 * success or shows the server message in a dialog toast on rejection.
 */
package com.example.liblease.modle;

import com.example.liblease.req.ReqLeasePayment;
import com.example.liblease.req.ReqLeasePaymentData;
import com.calvidor.lib.mvvm.service.BaseViewModel;

public class LeasePaymentModle extends BaseViewModel {

    public void queryData(ReqLeasePaymentData reqLeasePaymentData) {
        execute(true, reqLeasePaymentData, rspDriverService -> {
            hideLoading();
            if (rspDriverService.success()) {
                setValue("onSuccess", rspDriverService.getData());
            } else {
                showDialogToast(rspDriverService.getMsg());
            }
        });
    }

    public void paymentAction(ReqLeasePayment reqLeaseProccess) {
        // Passes false where queryData passes true, yet calls hideLoading the same way.
        execute(false, reqLeaseProccess, rspDriverService -> {
            hideLoading();
            if (rspDriverService.success()) {
                // Success forwards only the message, not response data.
                setValue("onPaymentSuccess", rspDriverService.getMsg());
            } else {
                showDialogToast(rspDriverService.getMsg());
            }
        });
    }
}
