/*
 * Loads one detail page for a contract id and sends an extension request. Results go out through
 * setValue under string keys or as a toast.
 */
package com.example.liblease.modle;

import com.example.liblease.req.ReqLeaseCarDetail;
import com.example.liblease.req.ReqLeaseExtend;
import com.example.liblease.rsp.RLeaseCarDetail;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

/**
 * 租赁合同详情界面
 */
public class LeaseCarDetailModle extends BaseViewModel {

    /**
     * Runs without the loading flag and calls no hideLoading. The page number and contract id are
     * set on a fresh request. Both failure kinds end in onError as message text, so callers
     * loading pages get a single error key.
     */
    public void queryDetail(int nowPage, String contractId) {
        ReqLeaseCarDetail request = new ReqLeaseCarDetail();
        request.setNowPage(nowPage);
        request.setContractId(contractId);
        execute(request, new IResult<BaseRsp<PageList<RLeaseCarDetail>>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("onError", e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<PageList<RLeaseCarDetail>> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onSuccess", rsp.getData());
                } else {
                    setValue("onError", rsp.getMsg());
                }
            }
        });
    }

    /**
     * When the request is accepted it signals onAskExtendSuccess with no payload; a rejection
     * becomes a toast.
     */
    public void askExtend(ReqLeaseExtend request) {
        execute(true, request, rsp -> {
            hideLoading();
            if (rsp.success()) {
                setValue("onAskExtendSuccess");
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }
}
