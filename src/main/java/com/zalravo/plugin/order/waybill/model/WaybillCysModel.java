/*
 * A waybill view model for this role. It chooses the paged-list server path from the request and
 * sends results or an empty signal to onWaybillPageList. It also cancels a carrier change by order
 * id alone and checks whether an order's carrier may be changed. The paging and change-check logic
 * mirror the boss model, except that there is no deal-pending branch.
 */
package com.zalravo.plugin.order.waybill.model;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.changecarrier.req.ReqCheckOrderCarrierCanChange;
import com.zalravo.plugin.order.changecarrier.req.RspCheckOrderCarrierCanChange;
import com.zalravo.plugin.order.waybill.entity.EWaybill;
import com.zalravo.plugin.order.waybill.model.request.ReqCancelCarrierChange;
import com.zalravo.plugin.order.waybill.model.request.ReqWaybillPage;

public class WaybillCysModel extends BaseWaybillModel {
    @Override
    public void queryPageWaybill(ReqWaybillPage req) {
        // The bargaining flag is checked before allSettleShow. A request with forBargaining "1"
        // therefore uses the bargaining path even when allSettleShow is set.
        if (TextUtils.equals("1", req.getForBargaining())){
            req.setPath("oms-app/display/queryCarrierOrderListForBargaining");
        }else if (TextUtils.isEmpty(req.getAllSettleShow())) {
            req.setPath("oms-app/display/serniorBigCarrierOrderList");
        }else {
            req.setPath("/oms-app/display/allCarrierSettleShowList");
        }
        execute(req, new IResult<BaseRsp<PageList<EWaybill>>>() {
            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
                // On failure the list observer is still called, with no payload, after the toast.
                setValue("onWaybillPageList");
            }

            @Override
            public void onSuccess(BaseRsp<PageList<EWaybill>> rsp) throws Exception {
                if (rsp.success()) {
                    // The tag is listQueryType when non-empty, otherwise queryType.
                    setValue("onWaybillPageList", rsp.getData(), TextUtils.isEmpty(req.getListQueryType()) ? req.getQueryType() : req.getListQueryType());
                } else {
                    setValue("onWaybillPageList");
                }
            }
        });
    }

    /**
     * 取消变更
     */
    public void cancelCarrierChange(String orderId){
        ReqCancelCarrierChange req = new ReqCancelCarrierChange();
        // Only the order id is set; the source and consignor fields stay at their defaults.
        req.setOrderId(orderId);
        execute(false, req, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                // The message is set without checking rsp.success(). A failure exception is shown
                // as a dialog toast instead of reaching the observer.
                setValue("onCancelCarrierChange", rsp.getMsg());
            }
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
            }
        });
    }

    public void checkOrderCarrierCanChange(EWaybill orderBean) {
        execute(true, new ReqCheckOrderCarrierCanChange(orderBean.getOrderId()), new IResult<BaseRsp<RspCheckOrderCarrierCanChange>>() {
            @Override
            public void onSuccess(BaseRsp<RspCheckOrderCarrierCanChange> rsp) throws Exception {
                if(!rsp.success()){
                    String msg = rsp.getMsg();
                    msg = TextUtils.isEmpty(msg)?"检查失败":msg;
                    showDialogToast(msg);
                    return;
                }
                // "0000" is the only allowed result code. Anything else shows a one-button dialog
                // with the result message or the fixed fallback text.
                if ("0000".equals(rsp.getData().getResultCode())) {
                    setValue("onCheckOrderCarrierCanChangeSuccess",orderBean,rsp.getData().isConsignorLimitFlag());
                } else {
                    DialogBuilder builder = new DialogBuilder().setHideCancel(true)
                            .setMessage(TextUtils.isEmpty(rsp.getData().getResultMsg()) ? "该货主不允许变更" : rsp.getData().getResultMsg())
                            .setOKText("我知道了");
                    showDialog(builder);
                }
            }

            @Override
            public void onFail(HandleException e) {
                String msg=e.getMsg();
                // An exception without a message shows "网络异常".
                msg = TextUtils.isEmpty(msg)?"网络异常":msg;
                showDialogToast(msg);
            }
        });
    }
}
