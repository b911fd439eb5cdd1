/*
 * Submits the caller's file request without the loading flag and reports through onSuccess or a
 * toast.
 */
package com.example.liblease.modle;

import com.example.liblease.req.ReqDoLeaseCysFileEdit;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class LeaseEditApplyUploadNextCysModle extends BaseViewModel {
    public void commitData(ReqDoLeaseCysFileEdit requestData) {
        // The response is typed as ResultData, but only an accepted reply's message text is
        // published. Only the success callback is implemented, and a rejection shows its message
        // as a toast.
        execute(requestData, new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onSuccess", rsp.getMsg());
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }
}
