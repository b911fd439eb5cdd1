/*
 * Fetches file data without the loading flag and relays a bus notice, reporting through setValue
 * keys or a toast.
 */
package com.example.liblease.modle;

import com.example.liblease.postdata.RxBusApplyFileSuccess;
import com.example.liblease.req.ReqQueryFileData;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.service.BaseViewModel;

public class LeaseEditApplyUploadDriverModle extends BaseViewModel {

    /**
     * Accepted data goes to onSuccess; a rejection shows a toast.
     */
    public void queryFileData(ReqQueryFileData requestData) {
        execute(requestData, rsp -> {
            if (rsp.success()) {
                setValue("onSuccess", rsp.getData());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }

    /**
     * Drops a null event or a false flag. Only a true flag signals onRxBusApplyFileSuccess.
     */
    @RxBusEvent(from = "\u63d0\u4ea4\u8fdb\u4ef6\u9875\u9762")
    public void onRxBusApplyFileSuccess(RxBusApplyFileSuccess rxSuccess) {
        if (null == rxSuccess)
            return;
        if (rxSuccess.flag)
            setValue("onRxBusApplyFileSuccess");
    }
}
