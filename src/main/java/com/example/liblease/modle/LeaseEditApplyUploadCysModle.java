/*
 * Fetches file data without the loading flag and relays a bus notice. eventOnOff returns true
 * here, next to the @RxBusEvent receiver.
 */
package com.example.liblease.modle;

import com.example.liblease.postdata.RxBusApplyFileSuccess;
import com.example.liblease.req.ReqQueryFileData;
import com.example.liblease.rsp.RspLeaseFilePersonBoss;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.http.entity.BaseRsp;

public class LeaseEditApplyUploadCysModle extends BaseViewModel {

    @Override
    public boolean eventOnOff() {
        return true;
    }

    /**
     * An accepted reply sends its message text under onSuccess, not the RspLeaseFilePersonBoss
     * data. A rejection becomes a toast. Only onSuccess is implemented here.
     */
    public void queryFileData(ReqQueryFileData requestData) {
        execute(requestData, new IResultSuccess<BaseRsp<RspLeaseFilePersonBoss>>() {
            @Override
            public void onSuccess(BaseRsp<RspLeaseFilePersonBoss> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onSuccess", rsp.getMsg());
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    /**
     * Drops null events and events whose flag is false. A true flag signals
     * onRxBusApplyFileSuccess with no payload.
     */
    @RxBusEvent(from = "\u63d0\u4ea4\u8fdb\u4ef6\u9875\u9762")
    public void onRxBusApplyFileSuccess(RxBusApplyFileSuccess rxSuccess) {
        if (null == rxSuccess)
            return;
        if (rxSuccess.flag)
            setValue("onRxBusApplyFileSuccess");
    }
}
