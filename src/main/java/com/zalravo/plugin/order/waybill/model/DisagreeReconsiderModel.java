/*
 * Sends a disagreement for one reconsideration detail, with a reason, in a single request. On
 * success it sets the bare onSuccess event; on failure it shows the server message in a dialog
 * toast.
 */
package com.zalravo.plugin.order.waybill.model;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.waybill.model.request.ReqDisagreeReconsiderByDetailId;

public class DisagreeReconsiderModel extends BaseViewModel {

    public void disagreeReconsiderByDetailId(String detailId, String reason) {

        execute(false, new ReqDisagreeReconsiderByDetailId(detailId, reason), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                // Only a successful response reaches observers. A failed one is handled here and
                // emits no event, so an observer waiting on onSuccess gets nothing back.
                if (rsp.success()) {
                    setValue("onSuccess");
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }
}
