/*
 * Submits the caller's request without the loading flag, then sends an accepted response's message
 * to onSuccess or shows a rejection as a toast.
 */
package com.example.liblease.modle;

import com.example.liblease.req.ReqDoLeaseDriverFileEdit;
import com.calvidor.lib.mvvm.service.BaseViewModel;

public class LeaseEditApplyUploadNextDriverModle extends BaseViewModel {
    public void commitData(ReqDoLeaseDriverFileEdit request) {
        execute(request, rsp -> {
            if (rsp.success()) {
                setValue("onSuccess", rsp.getMsg());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }
}
