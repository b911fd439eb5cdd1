/*
 * A waybill view model for the boss role. It picks a server path for the paged waybill list from
 * the request's fields and sends results or an empty signal to onWaybillPageList. It also runs
 * single actions on one order: cancelling a carrier change, signing a contract, reading the e-sign
 * authorisation state, checking whether a review can be urged, and checking whether the carrier
 * can be changed. Each action reports through its own event name or a dialog.
 */
package com.zalravo.plugin.order.waybill.model;

import android.text.TextUtils;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.changecarrier.req.ReqCheckOrderCarrierCanChange;
import com.zalravo.plugin.order.changecarrier.req.RspCheckOrderCarrierCanChange;
import com.zalravo.plugin.order.waybill.entity.EWaybill;
import com.zalravo.plugin.order.waybill.model.request.ReqAdvanceUrgeReview;
import com.zalravo.plugin.order.waybill.model.request.ReqCancelCarrierChange;
import com.zalravo.plugin.order.waybill.model.request.ReqCarrierSignContract;
import com.zalravo.plugin.order.waybill.model.request.ReqQueryDelistUserElectronicSignStateWaybill;
import com.zalravo.plugin.order.waybill.model.request.ReqWaybillPage;
import com.zalravo.plugin.order.waybill.model.request.RspQueryDelistUserElectronicSignStateWaybill;

public class WaybillBossModel extends BaseWaybillModel {

	@Override public void queryPageWaybill(ReqWaybillPage req) {
		// The branches are checked in order, so the first match wins. A deal-pending request
		// ignores the bargaining and settle fields. A request with forBargaining "1" and a
		// non-empty allSettleShow takes the bargaining path, not the settle-show path.
		if (ReqWaybillPage.isDealPendingList(req)){
			req.setPath("/oms-app/display/carrierWaitDealOrderList");
		}else if (TextUtils.equals("1", req.getForBargaining())){
			req.setPath("oms-app/display/queryCarrierOrderListForBargaining");
		}else if (TextUtils.isEmpty(req.getAllSettleShow())) {
			req.setPath("/oms-app/display/bossCarrierOrderList");
		}else {
			req.setPath("/oms-app/display/allCarrierSettleShowList");
		}
		execute(req, new IResult<BaseRsp<PageList<EWaybill>>>() {
			// A failure still sets onWaybillPageList with no payload after the toast, so the list
			// observer is called on every outcome.
			@Override public void onFail(HandleException e) {
				showToast(e.getMsg());
				setValue("onWaybillPageList");
			}

			@Override public void onSuccess(BaseRsp<PageList<EWaybill>> rsp) throws Exception {
				if (rsp.success()) {
					// The second argument tags the page with the list type. listQueryType is used
					// when it is non-empty, and queryType otherwise. For example, listQueryType ""
					// and queryType "2" sends "2".
					setValue("onWaybillPageList", rsp.getData(), TextUtils.isEmpty(req.getListQueryType()) ? req.getQueryType() : req.getListQueryType());
				} else {
					setValue("onWaybillPageList");
				}
			}
		});
	}
	
	/**
	 * 物流商取消变更
	 */
	public void cancelCarrierChange(String  orderId,String  sourceId,String  consignorUserId){
		ReqCancelCarrierChange req = new ReqCancelCarrierChange();
		req.setOrderId(orderId);
		req.setSourceId(sourceId);
		req.setConsignorUserId(consignorUserId);
		execute(false, req, new IResult<BaseRsp<ResultData>>() {
			@Override
			public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
				// The message is forwarded without checking rsp.success(), so the observer gets
				// the server message for both accepted and rejected responses.
				setValue("onCancelCarrierChange", rsp.getMsg());
			}
			@Override
			public void onFail(HandleException e) {
				// On failure the message goes to "onCancelCarrierChange", so the cancel
				// observer receives it.
				setValue("onCancelCarrierChange", e.getMsg());
			}
		});
	}

	/**
	 * 经营者进行电子签约
	 * @param orderId
	 * @param contractId
	 */
	public void carrierSignContract(String orderId, String contractId) {
		execute(false, new ReqCarrierSignContract(orderId, contractId), new IResult<BaseRsp<ResultData>>() {
			@Override
			public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
				// As with the cancel call, the message is forwarded whatever rsp.success() says.
				// Only a transport or handling failure takes the dialog-toast path.
				setValue("onCarrierSignContract", rsp.getMsg());
			}
			@Override
			public void onFail(HandleException e) {
				showDialogToast(e.getMsg());
			}
		});
	}

	/**
	 * 查询用户电子签约授权状态
	 * @param orderId
	 */
	public void queryDelistUserElectronicSignState(String orderId) {
		execute(true, new ReqQueryDelistUserElectronicSignStateWaybill(orderId),
				new IResultSuccess<BaseRsp<RspQueryDelistUserElectronicSignStateWaybill>>() {
			@Override
			public void onSuccess(BaseRsp<RspQueryDelistUserElectronicSignStateWaybill> rsp) throws Exception {
				if (rsp.success()) {
					setValue("onQueryDelistUserElectronicSignState", rsp.getData());
				} else {
					showDialogToast(rsp.getMsg());
				}
			}
		});
	}

	/**
	 * 检查 是否 可以 催审
	 */
	public void checkAdvanceUrgeReview(ReqAdvanceUrgeReview reqAdvanceUrgeReview){
		execute(false,reqAdvanceUrgeReview, new IResultSuccess<BaseRsp<ResultData>>() {
			@Override
			public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
				if (rsp.success()){
					// A successful check hands the server message to the observer. A rejected
					// check is shown here in a one-button dialog and emits no event.
					setValue("onCheckAdvanceUrgeReview",rsp.getMsg());
				}else{
					DialogBuilder builder = new DialogBuilder();
					builder.setTitle("提示");
					builder.setMessage(rsp.getMsg());
					builder.setHideCancel(true);
					builder.setOKText("我知道了");
					showDialog(builder);
				}
			}
		});
	}

	public void checkOrderCarrierCanChange(EWaybill orderBean) {
		execute(true, new ReqCheckOrderCarrierCanChange(orderBean.getOrderId()), new IResult<BaseRsp<RspCheckOrderCarrierCanChange>>() {
			@Override
			public void onSuccess(BaseRsp<RspCheckOrderCarrierCanChange> rsp) throws Exception {
				// A rejected response with an empty message falls back to "检查失败", so the toast is
				// never blank.
				if(!rsp.success()){
					String msg = rsp.getMsg();
					msg = TextUtils.isEmpty(msg)?"检查失败":msg;
					showDialogToast(msg);
					return;
				}
				// Only the result code "0000" counts as allowed. The observer then receives the
				// same order object and the consignor limit flag. Any other code shows the
				// server's result message, or "该货主不允许变更" if it is empty.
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
				// With no message on the exception, the toast falls back to "网络异常".
				msg = TextUtils.isEmpty(msg)?"网络异常":msg;
				showDialogToast(msg);
			}
		});
	}
}
