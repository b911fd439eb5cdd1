/*
 * Submits the caller's file request with the flag true, hides loading, and publishes an accepted
 * response's message under onSuccess; a rejection becomes a toast.
 */
package com.example.liblease.modle;

import com.example.liblease.req.ReqDoLeaseCysFile;
import com.calvidor.lib.mvvm.service.BaseViewModel;

public class LeaseApplyUploadNextCysModle extends BaseViewModel {
    public void commitData(ReqDoLeaseCysFile requestData) {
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
