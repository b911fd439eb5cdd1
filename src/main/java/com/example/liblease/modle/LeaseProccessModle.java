/*
 * Queries the lease process list: after hideLoading, a successful response's data is set under
 * 'onSuccess' and a rejected one shows its message in a dialog toast.
 */
package com.example.liblease.modle;

import com.example.liblease.req.ReqLeaseProccess;
import com.calvidor.lib.mvvm.service.BaseViewModel;

public class LeaseProccessModle extends BaseViewModel {

    public void queryList(ReqLeaseProccess reqLeaseProccess) {
        execute(true, reqLeaseProccess, rspDriverService -> {
            hideLoading();
            if (rspDriverService.success()) {
                setValue("onSuccess", rspDriverService.getData());
            } else {
                showDialogToast(rspDriverService.getMsg());
            }
        });
    }

}
