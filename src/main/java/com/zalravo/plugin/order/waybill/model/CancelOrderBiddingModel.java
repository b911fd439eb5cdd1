/*
 * Runs the cancellation of a carrier's quote as a chain of confirmations and requests. A first
 * dialog asks whether to cancel. OK queries the bond money the cancellation would release, and a
 * second dialog shows that amount. Its OK then sends the cancel request. A server failure at
 * either request ends the chain with a dialog toast of the server message.
 */
package com.zalravo.plugin.order.waybill.model;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.waybill.entity.ECancelBondMoney;
import com.zalravo.plugin.order.waybill.model.request.ReqCancelBondMoney;
import com.zalravo.plugin.order.waybill.model.request.ReqCancelOrderBidding;

/**
 * 取消报价
 */
public class CancelOrderBiddingModel extends BaseViewModel {

    /**
     * 货运行取消抢单
     */
    public void carrierCancelOrderBidding(final String orderId){
        DialogBuilder builder = new DialogBuilder();
        builder.setMessage("是否取消我的报价");
        // The first dialog is dismissed before the bond query starts, so it does not stay open
        // under the loading state or the second dialog.
        builder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            // 查询取消报价需释放的保证金
            execute(true, new ReqCancelBondMoney(orderId), new IResultSuccess<BaseRsp<ECancelBondMoney>>() {
                @Override public void onSuccess(BaseRsp<ECancelBondMoney> rsp) throws Exception {
                    // The second dialog only appears when the bond query succeeds, so the cancel
                    // request can only be sent after the release amount has been shown.
                    if (rsp.success()){
                        // 证明可以取消
                        DialogBuilder builder = new DialogBuilder();
                        builder.setTitle("提示");
                        // The bond amount is concatenated as returned in the data, with no
                        // formatting or null fallback.
                        builder.setMessage("根据交易规则系统需要释放您风险保证金" + rsp.getData().getCarrierBondMoney() + "元，确定要取消报价么?");
                        builder.setOkListener((dialog12, which1) -> execute(false, new ReqCancelOrderBidding(orderId), new IResultSuccess<BaseRsp<ResultData>>() {
                            @Override public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                                if (rsp.success()){
                                    // On success a toast is shown first, then the quote list
                                    // refresh event is set with "3", then
                                    // onCarrierCancelOrderSuccess is set.
                                    showDialogToast(rsp.getMsg());
                                    //刷新 报价列表
                                    setValue("onEventRefreshSuccess", "3");
                                    //去列表
                                    setValue("onCarrierCancelOrderSuccess");
                                }else {
                                    showDialogToast(rsp.getMsg());
                                }
                            }
                        }));
                        showDialog(builder);

                    }else {
                        showDialogToast(rsp.getMsg());
                    }
                }
            });
        });
        showDialog(builder);
    }
}
