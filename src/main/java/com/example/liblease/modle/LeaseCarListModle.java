/*
 * Loads the list with a fixed request and runs a separate rental query, both without the loading
 * flag. It reports through setValue keys or a toast.
 */
package com.example.liblease.modle;

import com.example.liblease.req.ReqCarRental;
import com.example.liblease.req.ReqLeaseCarList;
import com.example.liblease.rsp.RLeaseCarList;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

/**
 * 租赁车列表界面
 */
public class LeaseCarListModle extends BaseViewModel {

    /**
     * The request has nothing set by this method. The page list goes to onSuccess, and either
     * failure kind goes to onError as text.
     */
    public void queryList() {
        ReqLeaseCarList request = new ReqLeaseCarList();
        execute(request, new IResult<BaseRsp<PageList<RLeaseCarList>>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("onError", e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<PageList<RLeaseCarList>> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onSuccess", rsp.getData());
                } else {
                    setValue("onError", rsp.getMsg());
                }
            }
        });
    }

    /**
     * Success-only callback: the data goes to onCarRentalSuccess and a rejection shows a toast.
     * LeaseHomeModle makes the same call with the same key.
     */
    public void queryCarRental() {
        execute(new ReqCarRental(), rsp -> {
            if (rsp.success()) {
                setValue("onCarRentalSuccess", rsp.getData());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }
}
