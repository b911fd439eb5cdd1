/*
 * Submits the caller's file request with the flag true, then hides loading and sends an accepted
 * reply's message to onSuccess or shows a rejection as a toast.
 */
package com.example.liblease.modle;

import com.example.liblease.req.ReqDoLeaseDriverFile;
import com.calvidor.lib.mvvm.service.BaseViewModel;

public class LeaseApplyUploadNextDriverModle extends BaseViewModel {
    public void commitData(ReqDoLeaseDriverFile requestData) {
        execute(true, requestData, rsp -> {
            hideLoading();
            if (rsp.success()) {
                setValue("onSuccess", rsp.getMsg());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }
}
