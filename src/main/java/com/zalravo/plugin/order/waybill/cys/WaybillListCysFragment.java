/*
 * Carrier-side waybill list fragment that runs on a WaybillCysModel view model and builds its own
 * list adapter. Each per-status item callback (delay shipment, unload, bargain, complete) first
 * hands the click to the base class. When i is 0 it reacts only to one view id; otherwise it
 * switches on the button's action label to open a screen, a routed page or a view model request.
 * View model results come back through the @LiveDataMatch methods. RxBus events, and activity
 * results for request code 10001, reload the list with initData or an auto-refresh, often only for
 * certain values of the inherited queryType.
 */
package com.zalravo.plugin.order.waybill.cys;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.ERNToNativeEvent;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.bill.BillNormalEditActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierChangeActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierShipmentsCarActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierShipmentsCarTMSActivity;
import com.zalravo.plugin.order.designation.SpecifiedVehicleDriverCysActivity;
import com.zalravo.plugin.order.navigation.ActionNavigation;
import com.zalravo.plugin.order.source.consignormore.SourceConsignorMoreActivity;
import com.zalravo.plugin.order.source.pick.entity.RxCancleOffer;
import com.zalravo.plugin.order.source.pick.entity.RxEventPickOffer;
import com.zalravo.plugin.order.violate.OrderViolateAddActivity;
import com.zalravo.plugin.order.violate.OrderViolateDetailApplyingActivity;
import com.zalravo.plugin.order.violate.OrderViolateListActivity;
import com.zalravo.plugin.order.violate.entity.EBreachUserName;
import com.zalravo.plugin.order.violate.req.ReqQueryBreachUserName;
import com.zalravo.plugin.order.waybill.BaseWaybillListFragment;
import com.zalravo.plugin.order.waybill.ExceptionListViewAdapterListener;
import com.zalravo.plugin.order.waybill.WaybillCommDetailActivity;
import com.zalravo.plugin.order.waybill.WaybillTransportContractDetailActivity;
import com.zalravo.plugin.order.waybill.cyr.BargainMoneyDialog;
import com.zalravo.plugin.order.waybill.cyr.DisagreeReconsiderActivity;
import com.zalravo.plugin.order.waybill.dialog.LookVideoDialog;
import com.zalravo.plugin.order.waybill.dialog.OrderExceptionAllMsgDialogV2;
import com.zalravo.plugin.order.waybill.entity.EExceptionInfo;
import com.zalravo.plugin.order.waybill.entity.EOrderBreachStatus;
import com.zalravo.plugin.order.waybill.entity.EReconsiderInfo;
import com.zalravo.plugin.order.waybill.entity.EWaybill;
import com.zalravo.plugin.order.waybill.model.WaybillCyrModel;
import com.zalravo.plugin.order.waybill.model.WaybillCysModel;
import com.zalravo.plugin.order.waybill.model.request.ReqEvaluationStatus;
import com.zalravo.plugin.order.waybill.model.request.RspExceptionTypeByOrderId;

import java.util.HashMap;
import java.util.Map;

public class WaybillListCysFragment extends BaseWaybillListFragment<WaybillCysModel> {

    /**
     * Bundle key for the full-settlement flag. Only the second factory writes it, while the other
     * keys are inline literals.
     */
    private final static String ALL_SETTLE_SHOW = "allSettleShow";

    /**
     * 承运商运单列表
     *
     * @param forBargaining 是否议价模块
     */
    public static WaybillListCysFragment newInstance(String queryType, boolean isNew, String forBargaining) {
        // Arguments are attached before the fragment is returned, so Android keeps them across
        // fragment recreation. This factory never writes the ALL_SETTLE_SHOW key.
        WaybillListCysFragment sfIntent = new WaybillListCysFragment();
        Bundle bundle = new Bundle();
        bundle.putString("queryType", queryType);
        bundle.putBoolean("isNew", isNew);
        bundle.putString("forBargaining", forBargaining);
        sfIntent.setArguments(bundle);
        return sfIntent;
    }

    /**
     * 承运商—运单列表
     *
     * @param allSettleShow 全款结算运单标识
     */
    public static WaybillListCysFragment newInstance(String queryType, String allSettleShow) {
        // isNew and forBargaining are left out here, so a Bundle read of them gives the defaults:
        // false for the boolean and null for the string.
        WaybillListCysFragment sfIntent = new WaybillListCysFragment();
        Bundle bundle = new Bundle();
        bundle.putString("queryType", queryType);
        bundle.putString(ALL_SETTLE_SHOW, allSettleShow);
        sfIntent.setArguments(bundle);
        return sfIntent;
    }

    /**
     * The adapter is built with this fragment, and the exception listener is attached before it is
     * returned, so the exception buttons in each row reach the handlers below.
     */
    @Override
    public BaseQuickAdapter getWaybillAdapter() {
        WaybillCysAdapterNew adapterNew = new WaybillCysAdapterNew(this);
        adapterNew.setExceptionListViewAdapterListener(new ExceptionListViewAdapterListener() {

            @Override
            public void onClickToHandleBtn(EWaybill item, EExceptionInfo info) {
                // Either side being null makes the click a no-op, so no request or route starts
                // with missing data.
                if (info == null) {return;}
                if (item == null) {return;}
                String needHandle = info.getNeedHandle();
                String exceptionName = info.getExceptionName();
                // Stays empty unless needHandle is "1" (gives "1") or "3" (gives "2"). An unlisted
                // code such as "5" still reaches the final query with an empty id.
                String typeExceptionId = "";
                // needHandle is a code string. "2" asks the view model for reconsider info, which
                // is shown in onReconsiderInfo. "4" opens the violation detail with an empty apply
                // id plus the order id.
                if (TextUtils.equals(needHandle, "2")) {
                    getViewModel().queryReconsiderInfoByDetailId(item);
                } else if (TextUtils.equals(needHandle, "4")) {
                    OrderViolateDetailApplyingActivity.start(getContext(), "", item.getOrderId(), 1000);
                } else if (TextUtils.equals(needHandle, "7")) {
                    // The target is chosen by a substring of the exception name. A "7" whose name
                    // holds neither text opens nothing.
                    if (exceptionName.contains("轨迹异常")) {
                        // The route gets a map with the page name and a data entry that is itself
                        // a JSON string. For order A1 that string is {"type":"1","keyword":"A1"}.
                        Map<String, Object> page = new HashMap<>();
                        page.put("page", "AbnormalSearchResultPage");

                        Map<String, Object> data = new HashMap<>();
                        data.put("type", "1");// "1"轨迹异常，"2"回单异常
                        data.put("keyword", item.getOrderId());
                        page.put("data", JsonUtil.toJson(data));
                        RouterUtils.skipRouter("zczy://driver/react/page", page);
                    } else if (exceptionName.contains("回单异常")) {
                        Map<String, Object> page = new HashMap<>();
                        page.put("page", "AbnormalSearchResultPage");

                        Map<String, Object> data = new HashMap<>();
                        data.put("type", '2');// "1"轨迹异常，"2"回单异常
                        data.put("keyword", item.getOrderId());
                        page.put("data", JsonUtil.toJson(data));
                        RouterUtils.skipRouter("zczy://driver/react/page", page);
                    }
                } else if (TextUtils.equals(needHandle, "8")) {
                    Map<String, Object> page = new HashMap<>();
                    page.put("page", "AbnormalSearchResultPage");

                    Map<String, Object> data = new HashMap<>();
                    data.put("type", "1");// "1"轨迹异常，"2"回单异常
                    data.put("keyword", item.getOrderId());
                    page.put("data", JsonUtil.toJson(data));
                    RouterUtils.skipRouter("zczy://driver/react/page", page);
                } else {
                    if (TextUtils.equals(needHandle, "1")) {
                        typeExceptionId = "1";
                    } else if (TextUtils.equals(needHandle, "3")) {
                        typeExceptionId = "2";
                    }
                    // Covers "1", "3" and every unlisted code. The chosen id is passed along so
                    // the result handler can pick the proof screen.
                    getViewModel().queryReqExceptionTypeByOrderId(item.getOrderId(), typeExceptionId);
                }
            }

            @Override
            public void onClickLookMore(String orderId) {
                // Shows every exception for the order in a dialog, with no view model round trip.
                new OrderExceptionAllMsgDialogV2(getContext(), orderId).show();
            }

        });
        return adapterNew;
    }

    @LiveDataMatch
    public void onReqExceptionTypeByOrderIdSuccess(RspExceptionTypeByOrderId respons, String typeExceptionId) {
        // The plugin server can be null, and then nothing opens. A typeExceptionId of "1" opens
        // trajectory proof; any other value, including "2" or "", opens waybill proof.
        AMainServer absModuleAServer = AMainServer.getPluginServer();
        if (absModuleAServer != null) {
            if (TextUtils.equals("1", typeExceptionId)) {
                absModuleAServer.openTrajectoryProveInfoSubmitActivity(getActivity(), respons.getMonitorId());
            } else {
                absModuleAServer.openWaybillProveInfoSubmitActivity(getActivity(), respons.getMonitorId());
            }
        }
    }

    /**
     * Overridden only to attach the list tag for LiveData matching; the page handling itself stays
     * in the base class.
     */
    @Override
    @LiveDataMatch(tag = "运单列表")
    public void onWaybillPageList(PageList<EWaybill> pageList, String queryType) {
        super.onWaybillPageList(pageList, queryType);
    }

    @Override
    public void onItemDelayShipment(EWaybill item, View view, int i, String action) {
        // The base handling runs first, so this method only adds actions on top of it.
        super.onItemDelayShipment(item, view, i, action);
        // With i at 0, only the navigation icon matters. Flag "1" is sent here and flag "2" in
        // onItemUnload, and only this path records the click statistic.
        if (i == 0) {
            if (view.getId() == R.id.iv_dh) {
                new ActionNavigation()
                        .setSourceId(item.getSourceId())
                        .setConsignorUserId(item.getConsignorUserId())
                        .setOrderId(item.getOrderId())
                        .setFlag("1")
                        .start(getActivity(), getViewModel());
				//运单执行中卸货前导航
                ZStatistics.onViewClick(getContext(), "progressing_in&navigation");
            }
        } else {
            // The button text picks the action, and a label with no case does nothing. The three
            // cancel labels share one path, while the negotiate-fee label calls the overload with
            // true.
            switch (action) {
                case "指定车辆司机":
                    gotoUpdateVehicle(item);
                    break;
                case "运单详情":
                    gotoWaybillStatusUI(item);
                    break;
                case "查看轨迹":
                    gotoTrack(item);
                    break;
                case "取消/协商":
                case "取消/退订":
                case "取消运单":
                    nospecifyDialog(item);
                    break;
                case "变更承运":
                    // Asks the view model whether the carrier may change. The answer is checked in
                    // onCheckOrderCarrierCanChangeSuccess before any screen opens.
                    getViewModel(WaybillCysModel.class).checkOrderCarrierCanChange(item);
					break;
                case "联系货主":
                    // Needs the logged-in user's mobile. With no login the click is ignored. The
                    // consult dialog comes from the separate WaybillCyrModel view model.
                    ELogin eLogin = CommServer.getUserServer().getLogin();
                    if (eLogin != null) {
                        String mobile = eLogin.getMobile();
                        getViewModel(WaybillCyrModel.class).getConsultDialog(getActivity(), mobile, item.getOrderId(), "5", "");
                    }
                    break;
                case "取消变更":
                    //取消变更
                    DialogBuilder dialogBuilder  = new DialogBuilder();
                    // Only the OK button sends cancelCarrierChange. The server reply is shown in
                    // onCancelCarrierChange.
                    dialogBuilder.setTitle("温馨提示");
                    dialogBuilder.setMessage("是否取消变更");
                    dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                            dialog.dismiss();
                            getViewModel().cancelCarrierChange(item.getOrderId());
                        }
                    });
                    showDialog(dialogBuilder);
                    break;
				case "指派车辆":
					// The dialog returns a waybill to the lambda, which opens driver assignment
					// with that waybill's order id and set id.
					LookVideoDialog.start(getActivity(), getViewModel(), item,
							eWaybill -> SpecifiedVehicleDriverCysActivity.startContentUI(getActivity(), eWaybill.getOrderId(), eWaybill.getSetId()));
					break;
                case "合同补签":
					WaybillTransportContractDetailActivity.start(getActivity(), item.getOrderId(), true);
                    break;
                case "协商费用"://协商费用

                    nospecifyDialog(item, true);

                    break;
                case "查看派车单"://查看派车单
                    // The page data is built with Gson, giving {"dispatchOrderNumber":"D1"} for
                    // number D1. Request code 10001 makes a RESULT_OK return reload the list in
                    // onActivityResult.
                    AMainServer pluginServer = AMainServer.getPluginServer();

                    if (pluginServer != null) {
                        Map<String, Object> data = new HashMap<>();
                        data.put("dispatchOrderNumber", item.getDispatchOrderNumber());
                        String json = new Gson().toJson(data);
                        pluginServer.openReactNativeActivity(getActivity(), "WaybillCapacityOrderDetailPage", json, 10001);
                    }
                    break;
                case "确认派车单"://确认派车单
                    AMainServer pluginServer1 = AMainServer.getPluginServer();

                    if (pluginServer1 != null) {
                        Map<String, Object> data = new HashMap<>();
                        data.put("dispatchOrderNumber", item.getDispatchOrderNumber());
                        String json = new Gson().toJson(data);
                        pluginServer1.openReactNativeActivity(getActivity(), "CapacityOrderConfirmPage", json, 10001);
                    }
                    break;
            }
        }
    }

    @Override
    public void onItemUnload(EWaybill item, View view, int i, String action) {
        // Same pattern as onItemDelayShipment, but navigation sends flag "2" and records no
        // statistic.
        super.onItemUnload(item, view, i, action);
        if (i == 0) {
            if (view.getId() == R.id.iv_dh) {
                new ActionNavigation()
                        .setSourceId(item.getSourceId())
                        .setConsignorUserId(item.getConsignorUserId())
                        .setOrderId(item.getOrderId())
                        .setFlag("2")
                        .start(getActivity(), getViewModel());
            }
        } else {
            switch (action) {
                case "指定车辆司机":
                    gotoUpdateVehicle(item);
                    break;
                case "变更车辆"://更改车辆
                    // VIP-signed capacity blocks the change with a toast, and the early return
                    // skips the rest of the switch.
                    if(item.isVipSignCapacity()){
                        showDialogToast("当前司机或车辆为平台VIP签约运力，不能变更!");
                        return;
                    }
                    // A source id that is non-empty and not the literal text "null" picks the
                    // source-based screen, passing modeType "1" as a flag. Otherwise the
                    // order-based screen gets goodsSource "2" as its flag.
                    if(!TextUtils.isEmpty(item.getSourceId()) && !TextUtils.equals("null", item.getSourceId())){
                        OrderChangeCarrierShipmentsCarTMSActivity.Companion.startUI(getActivity(), item.getSourceId(),item.getConsignorUserId(), TextUtils.equals("1", item.getModeType()));
                    } else {
                        OrderChangeCarrierShipmentsCarActivity.Companion.startUI(getActivity(), item.getOrderId(),item.getConsignorUserId(), TextUtils.equals(item.getGoodsSource(), "2"));
                    }
                    break;
                case "运单详情"://运单详情页面
                    gotoWaybillStatusUI(item);
                    break;
                case "查看轨迹"://查看轨迹
                    gotoTrack(item);
                    break;
                case "取消/协商":
                case "取消/退订":
                case "取消运单":
                    nospecifyDialog(item);

                    break;

                case "变更承运":
                    getViewModel(WaybillCysModel.class).checkOrderCarrierCanChange(item);
                    break;
                case "联系货主":
                    ELogin eLogin = CommServer.getUserServer().getLogin();
                    if (eLogin != null) {
                        String mobile = eLogin.getMobile();
                        getViewModel(WaybillCyrModel.class).getConsultDialog(getActivity(), mobile, item.getOrderId(), "5", "");
                    }
                    break;
				case "合同补签":
					WaybillTransportContractDetailActivity.start(getActivity(), item.getOrderId(), true);
                    break;
				case "确认派车单"://确认派车单
					// Opened with no request code, so onActivityResult does not reload. A reload
					// can come from the String RxBus handler when it receives
					// CapacityOrderConfirmPageSuccess.
					AMainServer pluginServer1 = AMainServer.getPluginServer();

					if (pluginServer1 != null) {
						Map<String, Object> data = new HashMap<>();
						data.put("dispatchOrderNumber", item.getDispatchOrderNumber());
						String json = new Gson().toJson(data);
						pluginServer1.openReactNativeActivity(getActivity(), "CapacityOrderConfirmPage", json);
					}
					break;
				case "查看派车单"://查看派车单
					// Opens a different detail page name than the delay-shipment case, again with
					// no request code.
					AMainServer pluginServer = AMainServer.getPluginServer();

					if (pluginServer != null) {
						Map<String, Object> data = new HashMap<>();
						data.put("dispatchOrderNumber", item.getDispatchOrderNumber());
						String json = new Gson().toJson(data);
						pluginServer.openReactNativeActivity(getActivity(), "CapacityOrderDetailPage", json);
					}
					break;
				case "协商费用"://协商费用
					nospecifyDialog(item, true);
					break;
            }
        }
    }

    @Override
    public void onItemBargain(EWaybill item, View view, int i, String action) {
        // In this status, a click with i at 0 reacts to the handle button and loads reconsider
        // info for the bargain dialog.
        super.onItemBargain(item, view, i, action);
        if (i == 0) {
            if (view.getId() == R.id.tv_handle) {
                getViewModel().queryReconsiderInfoByDetailId(item);
            }
        } else {
            switch (action) {
                case "运单详情"://运单详情页面
                    gotoWaybillStatusUI(item);
                    break;
                case "评价":
                    // Asks the server for the evaluation state. State "0" opens the evaluation
                    // form; any other state opens the evaluation details. A failed reply shows its
                    // message.
                    getViewModel().execute(true, new ReqEvaluationStatus(item.getOrderId()), orderRsp -> {

                        if (orderRsp.success()) {
                            AMainServer pluginServer = AMainServer.getPluginServer();

                            if (pluginServer != null) {
                                if (TextUtils.equals(orderRsp.getData().getState(), "0")) {//未评价跳转评价页面
                                    pluginServer.jumpEvaluate(getActivity(), item.getOrderId());
                                } else {//已评价跳转评价详情
                                    pluginServer.jumpEvaluateDetails(getActivity(), item.getOrderId());
                                }
                            }
                        } else {
                            showDialogToast(orderRsp.getMsg());
                        }
                    });
                    break;
                case "取消/协商":
                case "取消运单":
                case "取消/退订":
                    nospecifyDialog(item);

                    break;
                case "催运费":
                    onUrgeOrderMoney(item);
                    break;
                case "查看评价"://查看评价
                    // Passes true, so this always opens the details page, never the form.
                    gotoEvaluation(true, item);
                    break;
				case "合同补签":
					WaybillTransportContractDetailActivity.start(getActivity(), item.getOrderId(), true);
                    break;
				case "协商费用"://协商费用
					nospecifyDialog(item, true);
					break;
            }
        }
    }

    @LiveDataMatch(tag = "回单议价信息")
    public void onReconsiderInfo(EWaybill item, EReconsiderInfo info) {
        new BargainMoneyDialog(getContext(), item, info, new BargainMoneyDialog.ICallback() {
            @Override
            public void onClick(DialogInterface dialogInterface, boolean isAgree) {
                dialogInterface.dismiss();
                if (isAgree) {
                    getViewModel().reconsiderConfirmByDetailId(item, info);
                } else {
                    // Started from the fragment with code 10001, so its RESULT_OK comes back to
                    // this onActivityResult and reloads the list.
                    DisagreeReconsiderActivity.start(WaybillListCysFragment.this, info.getDetailId(), 10001);
                }

            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 10001 with RESULT_OK reloads. Codes 1000 and 1001, used elsewhere here, reach
        // only the base handling.
        if (requestCode == 10001) {
            if (resultCode == Activity.RESULT_OK) {
                //刷新
                initData();
            }
        }
    }

    @Override
    public void onItemComplete(EWaybill item, View view, int i, String action) {
        // The completed-status handler follows the same i and action split as the other item
        // handlers.
        super.onItemComplete(item, view, i, action);
        if (i == 0) {
            if (view.getId() == R.id.tv_handle) {
                getViewModel().queryReconsiderInfoByDetailId(item);
            }
        } else {
            switch (action) {
                case "查询运费":
                    // Opens the common waybill detail on tab "3" for this order.
                    WaybillCommDetailActivity.startTab(getActivity(), item.getOrderId(), "3");
                    break;
                case "运单详情"://运单详情页面
                    gotoWaybillStatusUI(item);
                    break;
                case "回单修改"://回单修改
                    // Receipt editing needs both the order id and the row's detail id.
                    BillNormalEditActivity.startContentUI(getActivity(), item.getOrderId(), item.getDetailId());
                    break;
                case "查看轨迹"://查看轨迹
                    gotoTrack(item);
                    break;
                case "评价":
                    // Same evaluation-state request and branching as in onItemBargain.
                    getViewModel().execute(true, new ReqEvaluationStatus(item.getOrderId()), orderRsp -> {

                        if (orderRsp.success()) {
                            AMainServer pluginServer = AMainServer.getPluginServer();

                            if (pluginServer != null) {
                                if (TextUtils.equals(orderRsp.getData().getState(), "0")) {//未评价跳转评价页面
                                    pluginServer.jumpEvaluate(getActivity(), item.getOrderId());
                                } else {//已评价跳转评价详情
                                    pluginServer.jumpEvaluateDetails(getActivity(), item.getOrderId());
                                }
                            }
                        } else {
                            showDialogToast(orderRsp.getMsg());
                        }
                    });
                    break;
                case "查看评价"://查看评价
                    gotoEvaluation(true, item);
                    break;
                case "催运费":
                    onUrgeOrderMoney(item);
                    break;
                case "取消/协商":
                case "取消运单":
                case "取消/退订":
                    nospecifyDialog(item);
                    break;
                case "再来一单":
                    // Opens more sources from the same consignor, keyed by consignor user id.
                    SourceConsignorMoreActivity.start(getActivity(), item.getConsignorUserId());
                    break;
				case "联系货主":
					ELogin eLogin = CommServer.getUserServer().getLogin();
					if (eLogin != null) {
						String mobile = eLogin.getMobile();
						getViewModel(WaybillCyrModel.class).getConsultDialog(getActivity(), mobile, item.getOrderId(), "5", "");
					}
					break;
				case "协商费用"://协商费用
					nospecifyDialog(item, true);
					break;
			}
		}
	}

	private void gotoTrack(EWaybill item) {
		// With no plugin server, tracking does nothing.
		AMainServer pluginServer = AMainServer.getPluginServer();
		if (pluginServer != null) {
			pluginServer.jumpOnTracking(getActivity(), item.getOrderId());
		}
	}

	/**
	 * appraised true opens details and false opens the form. The shown callers all pass true.
	 */
	private void gotoEvaluation(boolean appraised, EWaybill item) {
		AMainServer pluginServer = AMainServer.getPluginServer();
		if (pluginServer != null) {
			if (appraised) {
				pluginServer.jumpEvaluateDetails(getActivity(), item.getOrderId());
			} else {
				pluginServer.jumpEvaluate(getActivity(), item.getOrderId());
			}
		}
	}

	private void gotoUpdateVehicle(EWaybill item) {
	}

	@RxBusEvent(from = "议价同意，取消报价,刷新我的报价列表")
    public void onEventRefreshSuccess(RxCancleOffer success) {
        // Reloads only when queryType is "3", "15", "14" or "11"; other list types ignore the
        // event.
        if (TextUtils.equals(queryType, "3") || TextUtils.equals(queryType, "15") || TextUtils.equals(queryType, "14") || TextUtils.equals(queryType, "11")) {
            initData();
        }
    }

    @RxBusEvent(from = "派车单确认成功")
    public void onEventRefreshSuccess(String success) {
        // Only this exact text triggers a reload. onWayBillRefresh also takes a String and checks
        // its own value, so the two do not act on each other's text.
        if (TextUtils.equals("CapacityOrderConfirmPageSuccess", success)) {

            initData();
        }
    }

    @RxBusEvent(from = "摘单议价成功，刷新待摘牌/我的报价/待装货 列表")
    public void onEventPickOfferSuccess(RxEventPickOffer rxEventPickOffer) {
        // Type 0 reloads only queryType "3". Any other type reloads "2" or "4".
        if (rxEventPickOffer.type == 0) {
            if (TextUtils.equals(queryType, "3")) {
                initData();
            }
        } else {
            if (TextUtils.equals(queryType, "2") || TextUtils.equals(queryType, "4")) {
                initData();
            }
		}
	}

	/**
	 * 取消协商
	 */
	private void nospecifyDialog(final EWaybill item) {
		// The cancel labels end here. The view model decides the next step, and its breach status
		// arrives in onViolateSuccess.
		getViewModel().checkNospecify(getActivity(), item);
	}

	/**
	 * 协商费用
     */
	private void nospecifyDialog(EWaybill item, Boolean isConsult) {
		// Same check, with isConsult true for the negotiate-fee labels.
		getViewModel().checkNospecify(getActivity(), item, isConsult);
	}

	@LiveDataMatch(tag = "取消运单")
	public void onViolateSuccess(EOrderBreachStatus status, final EWaybill item) {
		// jumpType "1" opens the violation list and "2" opens the applying detail. Any other
		// value, including null, asks who chooses the breach party. Request code 1001 does not
		// trigger a reload in onActivityResult.
		if (TextUtils.equals("1", status.getJumpType())) {
			OrderViolateListActivity.startContentUI(getActivity(), item.getOrderId());
		} else if (TextUtils.equals("2", status.getJumpType())) {
			OrderViolateDetailApplyingActivity.start(this, status.getBreachApplyId(), 1001);
		} else {
			getViewModel().execute(true, new ReqQueryBreachUserName(item.getOrderId(), ""), new IResultSuccess<BaseRsp<EBreachUserName>>() {
				@Override
				public void onSuccess(BaseRsp<EBreachUserName> orderRsp) throws Exception {
					if (orderRsp.success()) {
						// When the platform chooses, the routed page gets
						// {"orderId":...,"sourceId":...} as its data string. Otherwise the
						// add-violation screen opens for this order.
						if (orderRsp.getData().isPlatformSelected()) {
							Map<String, Object> page = new HashMap<>();
							page.put("page", "BreachStart");

							Map<String, Object> data = new HashMap<>();
							data.put("orderId", item.getOrderId());
							data.put("sourceId", item.getSourceId());
							page.put("data", JsonUtil.toJson(data));
							RouterUtils.skipRouter("zczy://driver/react/page", page);
						} else {
							OrderViolateAddActivity.startContentUI(WaybillListCysFragment.this, item.getOrderId(), 1001);
						}
					} else {
						showDialogToast(orderRsp.getMsg());
					}
				}
			});
		}
	}


    @LiveDataMatch(tag = "取消变更成功")

    public void onCancelCarrierChange(String show) {
        // The server's message is shown with one OK button and no cancel. Closing it reloads only
        // when queryType is "4".
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setTitle("温馨提示");
        dialogBuilder.setMessage(show);
        dialogBuilder.setOKText("我知道了");
        dialogBuilder.setHideCancel(true);
        dialogBuilder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            if(TextUtils.equals(queryType, "4")){

                initData();
            }
        });
        showDialog(dialogBuilder);
    }


    @RxBusEvent(from = "")
    public void onWayBillRefresh(String from) {
        // An empty event string is ignored. Only "processWaybillRefresh" starts the swipe layout's
        // auto-refresh, not initData.
        if (from.isEmpty()) {
            return;
        }
        if (TextUtils.equals(from, "processWaybillRefresh")) {
            mSwipeRefreshMoreLayout.onAutoRefresh();
        }
    }

	/**
	 * 添加评论成功
	 */
    @RxBusEvent(from = "添加评论成功")
    public void toEvaluationEventSuccess(ERNToNativeEvent event) {
        // Any evaluation event refreshes the list, whatever its content.
        mSwipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void onCheckOrderCarrierCanChangeSuccess(EWaybill item, String isOpen) {
        // The checks run in order: isOpen must be exactly "0", so null or "1" shows the
        // not-allowed toast. Then a waybill sent back by the owner is blocked, then VIP capacity.
        // Only when all pass does the change screen open, with goodsSource "2" as its flag.
        if(item == null){return;}

        if (!"0".equals(isOpen)) {
            showDialogToast("该货主不允许变更！");
            return;
        }

        //判断运单是否被打回
        if (item.advanceStateOwnerBack()) {
            showDialogToast("当前运单被打回，无法申请变更！");
            return;
        }
        if(item.isVipSignCapacity()){
            showDialogToast("当前司机或车辆为平台VIP签约运力，不能变更!");
            return;
        }
        OrderChangeCarrierChangeActivity.start(WaybillListCysFragment.this, item.getOrderId(), item.getConsignorUserId(),TextUtils.equals(item.getGoodsSource(), "2"));
    }
}
