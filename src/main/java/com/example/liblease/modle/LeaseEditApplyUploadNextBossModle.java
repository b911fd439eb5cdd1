/*
 * Submits the caller's request without the loading flag, passing an accepted response's message
 * under onSuccess and showing a rejection as a toast.
 */
package com.example.liblease.modle;

import com.example.liblease.req.ReqDoLeaseBossFileEdit;
import com.calvidor.lib.mvvm.service.BaseViewModel;

public class LeaseEditApplyUploadNextBossModle extends BaseViewModel {
    public void commitData(ReqDoLeaseBossFileEdit requestData) {
        execute(requestData, rsp -> {
            if (rsp.success()) {
                setValue("onSuccess", rsp.getMsg());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }
}
