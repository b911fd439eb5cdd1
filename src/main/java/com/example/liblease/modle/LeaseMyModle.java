/*
 * Runs the lease list query, the bond-money query and submit, and the car-rental query, turning
 * each response into a keyed value or a dialog toast. The bond query passes the response data on,
 * while the bond submit passes only the server message. The two bond calls are separate methods
 * and nothing here orders them.
 */
package com.example.liblease.modle;

import com.example.liblease.req.ReqBondMoney;
import com.example.liblease.req.ReqCarRental;
import com.example.liblease.req.ReqLeaseMy;
import com.example.liblease.req.ReqQueryBondMoney;
import com.example.liblease.rsp.RspLeaseMyList;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

public class LeaseMyModle extends BaseViewModel {

    public void queryList(ReqLeaseMy reqLeaseTab) {
        execute(reqLeaseTab, new IResult<BaseRsp<PageList<RspLeaseMyList>>>() {
            @Override
            public void onFail(HandleException e) {
                // Carries the exception's message, matching the rejected branch below, which
                // carries the server message, so 'onError' comes with a message argument in both
                // cases.
                setValue("onError", e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<PageList<RspLeaseMyList>> rspDriverService) throws Exception {
                if (rspDriverService.success()) {
                    setValue("onSuccess", rspDriverService.getData());
                } else {
                    setValue("onError", rspDriverService.getMsg());
                }
            }
        });
    }

    public void queryBondMoney(ReqQueryBondMoney req){
        execute(true,req, rspDriverService -> {
            // Called before the branch, so it runs on success and rejection alike.
            hideLoading();
            if (rspDriverService.success()){
                setValue("onQueryBondMoneySuccess",rspDriverService.getData());
            }else {
                showDialogToast(rspDriverService.getMsg());
            }
        });
    }

    public void bondMoney(ReqBondMoney req){
        execute(true,req, rspDriverService -> {
            hideLoading();
            if (rspDriverService.success()){
                setValue("onBondMoneySuccess",rspDriverService.getMsg());
            }else {
                showDialogToast(rspDriverService.getMsg());
            }
        });
    }

    public void queryCarRental(){
        // Uses the overload without the boolean and does not call hideLoading; a new parameterless
        // request is built on each call.
        execute(new ReqCarRental(),rspDriverService -> {
            if (rspDriverService.success()){
                setValue("onCarRentalSuccess",rspDriverService.getData());
            }else {
                showDialogToast(rspDriverService.getMsg());
            }
        });
    }

}
