/*
 * Sends each earnest-money request through execute and reports the outcome by posting to a string
 * key with setValue, or by showing a dialog toast, so observers must use exactly these key
 * strings. Most methods pair a success key with an error key, and post both server-side failures
 * and transport failures (onFail) to that error key. getBankData and acquireDrawbackWay only toast
 * on failure, and drawbackEarnest toasts unless a failed response carries data. The class holds no
 * state of its own, so calls are independent and can come in any order.
 */
package com.zalravo.plugin.wisdom.earnesr.modle;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.wisdom.earnesr.modle.req.ReqAcquireDrawbackWay;
import com.zalravo.plugin.wisdom.earnesr.modle.req.ReqAcquireDrawbackWayBatch;
import com.zalravo.plugin.wisdom.earnesr.modle.req.ReqAcquireTotalEarenst;
import com.zalravo.plugin.wisdom.earnesr.modle.req.ReqApplyEarenst;
import com.zalravo.plugin.wisdom.earnesr.modle.req.ReqDelReaenst;
import com.zalravo.plugin.wisdom.earnesr.modle.req.ReqDrawbackEarnest;
import com.zalravo.plugin.wisdom.earnesr.modle.req.ReqDrawbackEarnestBatch;
import com.zalravo.plugin.wisdom.earnesr.modle.req.ReqQueryFreezeAndUnfreezeList;
import com.zalravo.plugin.wisdom.earnesr.modle.req.ReqQueryList;
import com.zalravo.plugin.wisdom.earnesr.modle.req.ReqRechargeShut;
import com.zalravo.plugin.wisdom.earnesr.modle.req.ReqVerifyEarenstCanConfig;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspAcquireDrawbackWay;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspAcquireDrawbackWayBatch;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspAcquireTotalEarenst;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspApplyEarenst;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspDrawbackEarnest;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspDrawbackEarnestBatch;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspQueryFreezeAndUnfreezeList;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspQueryList;
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspVerifyEarenstCanConfig;
import com.zalravo.plugin.wisdom.req.cash.ReqCashBank;
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList;

import java.util.List;

public class WisdomEarnserModle extends BaseViewModel {

    /**
     * The page number is set on the request after construction; success posts the PageList and
     * both failure paths post a String message.
     */
    public void queryList(int nowPage, String tradeType, String orderNo) {
        ReqQueryList listReq = new ReqQueryList(tradeType, orderNo);
        listReq.setNowPage(nowPage);
        execute(listReq, new IResult<BaseRsp<PageList<RspQueryList>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<RspQueryList>> resp) throws Exception {
                // resp.success() reports a failure the server answered with, while onFail covers a
                // request that did not complete; both end on the same error key.
                if (resp.success()) {
                    setValue("onQueryListSuccess", resp.getData());
                } else {
                    setValue("onQueryListError", resp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                setValue("onQueryListError", e.getMessage());
            }
        });
    }

    /**
     * Takes no arguments; the total comes back as RspAcquireTotalEarenst on the success key, a
     * String on the error key.
     */
    public void acquireTotalEarenst() {
        execute(new ReqAcquireTotalEarenst(), new IResult<BaseRsp<RspAcquireTotalEarenst>>() {
            @Override
            public void onSuccess(BaseRsp<RspAcquireTotalEarenst> resp) throws Exception {
                if (resp.success()) {
                    setValue("onAcquireTotalEarenstSuccess", resp.getData());
                } else {
                    setValue("onAcquireTotalEarenstError", resp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                setValue("onAcquireTotalEarenstError", e.getMessage());
            }
        });
    }

    /**
     * Uses the execute overload with a leading false, as do delReaenst, rechargeShut,
     * drawbackEarnest and drawbackEarnestBatch; the query methods use the overload without it.
     */
    public void applyEarenst(String bankCard, String realName, String randomCode) {
        execute(false, new ReqApplyEarenst(bankCard, realName, randomCode), new IResult<BaseRsp<RspApplyEarenst>>() {
            @Override
            public void onSuccess(BaseRsp<RspApplyEarenst> resp) throws Exception {
                if (resp.success()) {
                    setValue("onApplyEarenstSuccess", resp.getData());
                } else {
                    setValue("onApplyEarenstError", resp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                setValue("onApplyEarenstError", e.getMessage());
            }
        });
    }

    /**
     * Success posts the ResultData body; failures post a String under the error key.
     */
    public void delReaenst(String earnestNo) {
        execute(false, new ReqDelReaenst(earnestNo), new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> resp) throws Exception {
                if (resp.success()) {
                    setValue("onDelReaenstSuccess", resp.getData());
                } else {
                    setValue("onDelReaenstError", resp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                setValue("onDelReaenstError", e.getMessage());
            }
        });
    }

    /**
     * Posts under onQueryClose keys rather than keys named after the method, and success carries
     * the server message rather than the data, so both keys carry a String.
     */
    public void rechargeShut(String earnestNo) {
        execute(false, new ReqRechargeShut(earnestNo), new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> resp) throws Exception {
                if (resp.success()) {
                    setValue("onQueryCloseSuccess", resp.getMsg());
                } else {
                    setValue("onQueryCloseError", resp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                setValue("onQueryCloseError", e.getMessage());
            }
        });
    }

    public void verifyEarenstCanConfig() {
        execute(new ReqVerifyEarenstCanConfig(), new IResult<BaseRsp<RspVerifyEarenstCanConfig>>() {
            @Override
            public void onSuccess(BaseRsp<RspVerifyEarenstCanConfig> resp) throws Exception {
                if (resp.success()) {
                    setValue("onVerifyEarenstCanConfigSuccess", resp.getData());
                } else {
                    // On a server-side failure the error key carries the response data object,
                    // possibly null, whereas onFail posts a String to the same key, so observers
                    // must accept both.
                    setValue("onVerifyEarenstCanConfigError", resp.getData());
                }
            }

            @Override
            public void onFail(HandleException e) {
                setValue("onVerifyEarenstCanConfigError", e.getMessage());
            }
        });
    }

    /**
     * num becomes the page number; the records this pages through are the
     * RspQueryFreezeAndUnfreezeList items that WisdomEarnesrForzenAdapter renders.
     */
    public void queryFreezeAndUnfreezeList(int num) {
        ReqQueryFreezeAndUnfreezeList freezeAndUnfreezeList = new ReqQueryFreezeAndUnfreezeList();
        freezeAndUnfreezeList.setNowPage(num);
        execute(freezeAndUnfreezeList, new IResult<BaseRsp<PageList<RspQueryFreezeAndUnfreezeList>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<RspQueryFreezeAndUnfreezeList>> resp) throws Exception {
                if (resp.success()) {
                    setValue("onQueryFreezeAndUnfreezeListSuccess", resp.getData());
                } else {
                    setValue("onQueryFreezeAndUnfreezeListError", resp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                setValue("onQueryFreezeAndUnfreezeListError", e.getMessage());
            }
        });
    }

    /**
     * Has three failure outcomes: a failed response without data and a transport failure both
     * toast, while a failed response with data posts that RspDrawbackEarnest to the error key.
     */
    public void drawbackEarnest(String bankCard, String drawbackWay, String randomCode) {
        execute(false, new ReqDrawbackEarnest(bankCard, drawbackWay, randomCode), new IResult<BaseRsp<RspDrawbackEarnest>>() {
            @Override
            public void onSuccess(BaseRsp<RspDrawbackEarnest> resp) throws Exception {
                if (resp.success()) {
                    setValue("onDrawbackEarnestSuccess", resp.getData());
                } else {
                    if (resp.getData() == null) {
                        showDialogToast(resp.getMsg());
                    } else {
                        setValue("onDrawbackEarnestError", resp.getData());
                    }
                }
            }

            @Override
            public void onFail(HandleException e) {
                // Toasts e.getMsg(), while the methods that post an error key use e.getMessage().
                showDialogToast(e.getMsg());
            }
        });
    }

    //获取银行卡列表
    public void getBankData() {
        // The loading view is hidden on success and on failure; onFail also shows a toast.
        showLoading(true);
        // Success posts the PageList of RspBankList under onQueryBankListSuccess; no error key is
        // posted, so an observer hears nothing on failure beyond the toast.
        execute(new ReqCashBank(), new IResult<BaseRsp<PageList<RspBankList>>>() {
            @Override
            public void onSuccess(BaseRsp<PageList<RspBankList>> resp) throws Exception {
                hideLoading();
                if (resp.success()) {
                    setValue("onQueryBankListSuccess", resp.getData());
                } else {
                    showDialogToast(resp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                hideLoading();
                showDialogToast(e.getMsg());
            }
        });
    }

    //获取退款方式
    public void acquireDrawbackWay(String bankCard) {
        // Success posts RspAcquireDrawbackWay; there is no error key, so both failure paths end in
        // a toast.
        execute(new ReqAcquireDrawbackWay(bankCard), new IResult<BaseRsp<RspAcquireDrawbackWay>>() {
            @Override
            public void onSuccess(BaseRsp<RspAcquireDrawbackWay> resp) throws Exception {
                if (resp.success()) {
                    setValue("onAcquireDrawbackWaySuccess", resp.getData());
                } else {
                    // When a failed response carries no data, the server message is shown instead.
                    showDialogToast(resp.getData() != null ? resp.getData().getResultMsg() : resp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                // Shows the exception message from getMessage, not getMsg as drawbackEarnest and
                // getBankData do.
                showDialogToast(e.getMessage());
            }
        });
    }


    //批量获取退款方式
    public void acquireDrawbackWayBatch(String bankCard) {
        // Unlike acquireDrawbackWay, failures here post a String to onAcquireDrawbackWayBatchError
        // instead of toasting.
        execute(new ReqAcquireDrawbackWayBatch(bankCard), new IResult<BaseRsp<RspAcquireDrawbackWayBatch>>() {
            @Override
            public void onSuccess(BaseRsp<RspAcquireDrawbackWayBatch> resp) throws Exception {
                if (resp.success()) {
                    setValue("onAcquireDrawbackWayBatchSuccess", resp.getData());
                } else {
                    setValue("onAcquireDrawbackWayBatchError", resp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                setValue("onAcquireDrawbackWayBatchError", e.getMessage());
            }
        });
    }

    //批量退款
    public void drawbackEarnestBatch(List<ReqDrawbackEarnestBatch.DrawbackEarnestItem> list) {
        // The caller's list of DrawbackEarnestItem goes straight into the batch request; success
        // posts RspDrawbackEarnestBatch and every failure posts a String under the error key.
        execute(false, new ReqDrawbackEarnestBatch(list), new IResult<BaseRsp<RspDrawbackEarnestBatch>>() {
            @Override
            public void onSuccess(BaseRsp<RspDrawbackEarnestBatch> resp) throws Exception {
                if (resp.success()) {
                    setValue("onDrawbackEarnestBatchSuccess", resp.getData());
                } else {
                    setValue("onDrawbackEarnestBatchError", resp.getMsg());
                }
            }

            @Override
            public void onFail(HandleException e) {
                setValue("onDrawbackEarnestBatchError", e.getMessage());
            }
        });
    }
}
