/*
 * Sends the lease application requests. Each method wraps its request, passes it to the base
 * class's execute with the flag true, and calls hideLoading first in every callback before it
 * reports. Outcomes go out through setValue under string keys, which are the only link to the
 * observer, or as a dialog toast. Two bus handlers forward incoming event objects unchanged under
 * their own keys.
 */
package com.example.liblease.modle;

import com.example.liblease.postdata.RxBusInspectionSuccess;
import com.example.liblease.postdata.RxBusInterchangeSuccess;
import com.example.liblease.req.ReqBondMoney;
import com.example.liblease.req.ReqDoLease;
import com.example.liblease.req.ReqLeaseQuerFactory;
import com.example.liblease.req.ReqLeaseQueryNumber;
import com.example.liblease.req.ReqLeaseQueryProduct;
import com.example.liblease.req.ReqLeaseQuerySelectData;
import com.example.liblease.req.ReqQueryBondMoney;
import com.example.liblease.req.ReqSalemanName;
import com.example.liblease.rsp.RspLeaseQueryFactory;
import com.example.liblease.rsp.RspLeaseQueryNumber;
import com.example.liblease.rsp.RspLeaseQueryProduct;
import com.example.liblease.rsp.RspLeaseRental;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;

/**
 * 租赁申请界面
 */
public class LeaseApplyRentalModle extends BaseViewModel {

    @Override
    public boolean eventOnOff() {
        return true;
    }

    /**
     * Builds the request from productType alone. A call failure and a response whose success() is
     * false both end in onQueryFactoryError with only a message, so the receiver cannot tell them
     * apart. On success the page list is passed.
     */
    public void queryFactory(String productType) {
        ReqLeaseQuerFactory requestData = new ReqLeaseQuerFactory();
        requestData.setProductType(productType);
        execute(true, requestData, new IResult<BaseRsp<PageList<RspLeaseQueryFactory>>>() {
            @Override
            public void onFail(HandleException e) {
                hideLoading();
                setValue("onQueryFactoryError", e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<PageList<RspLeaseQueryFactory>> rsp) throws Exception {
                hideLoading();
                if (rsp.success()) {
                    setValue("onQueryFactorySuccess", rsp.getData());
                } else {
                    setValue("onQueryFactoryError", rsp.getMsg());
                }
            }
        });
    }

    /**
     * Follows the queryFactory pattern but takes a request the caller has built. Errors of either
     * kind land on onQueryProductError.
     */
    public void queryProduct(ReqLeaseQueryProduct request) {
        execute(true, request, new IResult<BaseRsp<PageList<RspLeaseQueryProduct>>>() {
            @Override
            public void onFail(HandleException e) {
                hideLoading();
                setValue("onQueryProductError", e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<PageList<RspLeaseQueryProduct>> rsp) throws Exception {
                hideLoading();
                if (rsp.success()) {
                    setValue("onQueryProductSuccess", rsp.getData());
                } else {
                    setValue("onQueryProductError", rsp.getMsg());
                }
            }
        });
    }

    /**
     * Follows the same pattern: the page list goes to onQueryNumberSuccess, and any failure text
     * goes to onQueryNumberError.
     */
    public void queryNumber(ReqLeaseQueryNumber request) {
        execute(true, request, new IResult<BaseRsp<PageList<RspLeaseQueryNumber>>>() {
            @Override
            public void onFail(HandleException e) {
                hideLoading();
                setValue("onQueryNumberError", e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<PageList<RspLeaseQueryNumber>> rsp) throws Exception {
                hideLoading();
                if (rsp.success()) {
                    setValue("onQueryNumberSuccess", rsp.getData());
                } else {
                    setValue("onQueryNumberError", rsp.getMsg());
                }
            }
        });
    }

    /**
     * Uses the success-only lambda form. Only the data of an accepted response reaches
     * onQueryBondMoneySuccess. A rejection is shown directly as a dialog toast, so no key carries
     * it.
     */
    public void queryBondMoney(ReqQueryBondMoney request) {
        execute(true, request, rsp -> {
            hideLoading();
            if (rsp.success()) {
                setValue("onQueryBondMoneySuccess", rsp.getData());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }

    /**
     * Has the same success-or-toast shape as queryBondMoney and publishes the response data under
     * getSalemanNameSuccess.
     */
    public void getSalemanName(ReqSalemanName request) {
        execute(true, request, rsp -> {
            hideLoading();
            if (rsp.success()) {
                setValue("getSalemanNameSuccess", rsp.getData());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }

    /**
     * On success it passes the response's message text, not its data, under onBondMoneySuccess. A
     * rejection becomes a toast.
     */
    public void bondMoney(ReqBondMoney requestData) {
        execute(true, requestData, rsp -> {
            hideLoading();
            if (rsp.success()) {
                setValue("onBondMoneySuccess", rsp.getMsg());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }

    /**
     * Sends a fresh request with nothing set, so it needs no caller input.
     */
    public void querySelectData() {
        execute(true, new ReqLeaseQuerySelectData(), rsp -> {
            hideLoading();
            if (rsp.success()) {
                setValue("onQuerySelectDataSuccess", rsp.getData());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }

    /**
     * Unlike the queries, this method handles onFail, but it shows both failure kinds as a toast.
     * Only an accepted response's data reaches doLeaseApplySuccess.
     */
    public void doLeaseApply(ReqDoLease requestData) {
        execute(true, requestData, new IResult<BaseRsp<RspLeaseRental>>() {
            @Override
            public void onFail(HandleException e) {
                hideLoading();
                showDialogToast(e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<RspLeaseRental> rsp) throws Exception {
                hideLoading();
                if (rsp.success()) {
                    setValue("doLeaseApplySuccess", rsp.getData());
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    /**
     * Forwards the received event object unchanged under onInspectionSuccess.
     */
    @RxBusEvent(from = "\u9a8c\u8f66\u6210\u529f")
    public void onInspectionSuccess(RxBusInspectionSuccess event) {
        setValue("onInspectionSuccess", event);
    }

    /**
     * Forwards the received event object unchanged under onInterchangeSuccess.
     */
    @RxBusEvent(from = "\u4ea4\u8f66\u6210\u529f")
    public void onInterchangeSuccess(RxBusInterchangeSuccess event) {
        setValue("onInterchangeSuccess", event);
    }
}
