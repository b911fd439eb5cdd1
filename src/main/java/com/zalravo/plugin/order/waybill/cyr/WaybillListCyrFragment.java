/*
 * Shows one tab of a carrier's waybill list, picked by the inherited queryType string, and turns
 * taps on list-item buttons into view-model requests, dialogs, native screens or React Native
 * pages. Each item handler checks position 0 by view id, otherwise diverts waybills whose
 * goodsSource is "2" to onZeroButtonClick, and otherwise switches on the exact button label.
 * Results come back into the @LiveDataMatch methods, while @RxBusEvent methods and a local
 * broadcast receiver reload the list only when queryType matches. The orderId and esignFlag fields
 * carry state from signFile and the e-sign state callback to the later e-sign bus event, so those
 * steps must run in that order. A content observer for payment pop-ups is registered only while
 * tab "5" is both resumed and visible.
 */
package com.zalravo.plugin.order.waybill.cyr;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilLog;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.ERNToNativeEvent;
import com.zalravo.comm.data.entity.EBoss;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AWisdomServer;
import com.zalravo.comm.req.RspPendingTask;
import com.zalravo.comm.socket.ContentObserverListener;
import com.zalravo.comm.socket.UriMatcherType;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.LocationUtil;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.bill.BillClockInActivity;
import com.zalravo.plugin.order.bill.BillNormalActivity;
import com.zalravo.plugin.order.bill.BillNormalEditActivity;
import com.zalravo.plugin.order.bill.BillSystemActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierChangeActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierChangeTMSActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierMainActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierShipmentsCarActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierShipmentsCarTMSActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeSignAffiliationActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeSignETCActivity;
import com.zalravo.plugin.order.changecarrier.bean.RxEventChangeCar;
import com.zalravo.plugin.order.changecarrier.bean.RxEventWaitEsign;
import com.zalravo.plugin.order.changecarrier.req.ReqCheckVehicleAffiliatedCompany;
import com.zalravo.plugin.order.changecarrier.req.ReqQueryChangeOtherOrder;
import com.zalravo.plugin.order.changecarrier.req.ReqQueryEtcSignFlag;
import com.zalravo.plugin.order.changecarrier.req.ReqQueryMemberSilentSignState;
import com.zalravo.plugin.order.changecarrier.req.RspCheckVehicleAffiliatedCompany;
import com.zalravo.plugin.order.changecarrier.req.RspQueryChangeOtherOrder;
import com.zalravo.plugin.order.changecarrier.req.RspQueryEtcSignFlag;
import com.zalravo.plugin.order.changecarrier.req.RspQueryMemberSilentSignState;
import com.zalravo.plugin.order.express.OrderExpressMainActivity;
import com.zalravo.plugin.order.navigation.ActionNavigation;
import com.zalravo.plugin.order.navigation.req.OrderCoordinate;
import com.zalravo.plugin.order.shipments.ReapplyTerracePayActivity;
import com.zalravo.plugin.order.shipments.ShipmentSuccessActivity;
import com.zalravo.plugin.order.shipments.ShipmentsActivity;
import com.zalravo.plugin.order.shipments.entity.RxEventShipmentsBillSuccess;
import com.zalravo.plugin.order.source.consignormore.SourceConsignorMoreActivity;
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity;
import com.zalravo.plugin.order.source.pick.PickSourceTools;
import com.zalravo.plugin.order.source.pick.entity.RxCancleOffer;
import com.zalravo.plugin.order.source.pick.entity.RxEventPickOffer;
import com.zalravo.plugin.order.violate.OrderViolateAddActivity;
import com.zalravo.plugin.order.violate.OrderViolateDetailApplyingActivity;
import com.zalravo.plugin.order.violate.OrderViolateListActivity;
import com.zalravo.plugin.order.violate.entity.EBreachUserName;
import com.zalravo.plugin.order.violate.req.ReqQueryBreachUserName;
import com.zalravo.plugin.order.waybill.BaseWaybillListFragment;
import com.zalravo.plugin.order.waybill.ExceptionListViewAdapterListener;
import com.zalravo.plugin.order.waybill.OnItemViewCallback;
import com.zalravo.plugin.order.waybill.WaybillCommDetailActivity;
import com.zalravo.plugin.order.waybill.WaybillTransportContractDetailActivity;
import com.zalravo.plugin.order.waybill.dialog.BillMultiEditSelectAddressDialog;
import com.zalravo.plugin.order.waybill.dialog.BillMultiSelectAddressDialog;
import com.zalravo.plugin.order.waybill.dialog.LookVideoDialog;
import com.zalravo.plugin.order.waybill.dialog.OrderExceptionAllMsgDialogV2;
import com.zalravo.plugin.order.waybill.dialog.ShipmentMultiSelectAddressDialog;
import com.zalravo.plugin.order.waybill.dialog.WaybillReceiveCheckErrorDialog;
import com.zalravo.plugin.order.waybill.entity.EExceptionInfo;
import com.zalravo.plugin.order.waybill.entity.EOrderBreachStatus;
import com.zalravo.plugin.order.waybill.entity.EPayFeeAmount;
import com.zalravo.plugin.order.waybill.entity.EReconsiderInfo;
import com.zalravo.plugin.order.waybill.entity.EWaybill;
import com.zalravo.plugin.order.waybill.model.WaybillCyrModel;
import com.zalravo.plugin.order.waybill.model.WaybillCyrModelExtKt;
import com.zalravo.plugin.order.waybill.model.request.ReqAdvanceUrgeReview;
import com.zalravo.plugin.order.waybill.model.request.ReqClearOnPreOrderPopInfo;
import com.zalravo.plugin.order.waybill.model.request.ReqEarnestPaymentClose;
import com.zalravo.plugin.order.waybill.model.request.ReqEvaluationStatus;
import com.zalravo.plugin.order.waybill.model.request.ReqQueryDelistDriverVehicle;
import com.zalravo.plugin.order.waybill.model.request.ReqQueryExpressOrderSignState;
import com.zalravo.plugin.order.waybill.model.request.ReqQueryOrderInfoForAppSkip;
import com.zalravo.plugin.order.waybill.model.request.RespExpressOrderSignState;
import com.zalravo.plugin.order.waybill.model.request.RspDriverVehicle;
import com.zalravo.plugin.order.waybill.model.request.RspExceptionTypeByOrderId;
import com.zalravo.plugin.order.waybill.model.request.RspQueryDelistUserElectronicSignStateWaybill;
import com.zalravo.plugin.order.waybill.model.request.RspStatus;
import com.zalravo.plugin.order.zeroAssume.ZeroAssumeActivity;
import com.zalravo.plugin.order.zeroAssume.ZeroShipmentToastDialog;
import com.zalravo.plugin.order.zeroAssume.model.ZeroAssumeModel;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parameterised with WaybillCyrModel, which the untyped getViewModel() calls below return.
 * queryType and mSwipeRefreshMoreLayout are not declared here; every branch compares queryType as
 * a string, so a tab whose value matches no literal gets none of the tab-specific refreshes,
 * receivers or statistics.
 */
public class WaybillListCyrFragment extends BaseWaybillListFragment<WaybillCyrModel> {

    /**
     * Values go into the fragment arguments rather than fields, so the framework restores them
     * when it re-creates the fragment. The keys "queryType", "isNew" and "forBargaining" must
     * match whatever reads the arguments back.
     */
    public static WaybillListCyrFragment newInstance(String queryType, boolean isNew, String isForBargaining) {
        Bundle bundle = new Bundle();
        bundle.putString("queryType", queryType);
        bundle.putBoolean("isNew", isNew);
        bundle.putString("forBargaining", isForBargaining);
        WaybillListCyrFragment loadDriverFragment = new WaybillListCyrFragment();
        loadDriverFragment.setArguments(bundle);
        return loadDriverFragment;
    }

    /**
     * Puts only queryType and allSettleShow into the bundle; isNew and forBargaining are absent,
     * so a reader falls back to the Bundle defaults (false for getBoolean, null for getString).
     */
    public static WaybillListCyrFragment newInstance(String queryType, String isAllSettleShow) {
        Bundle bundle = new Bundle();
        bundle.putString("queryType", queryType);
        bundle.putString("allSettleShow", isAllSettleShow);
        WaybillListCyrFragment loadDriverFragment = new WaybillListCyrFragment();
        loadDriverFragment.setArguments(bundle);
        return loadDriverFragment;
    }

    @Override
    public BaseQuickAdapter getWaybillAdapter() {
        // The adapter gets two callbacks: one for the handle button of an exception row inside a
        // waybill item, and one fired each time an item view is bound, used only for exposure
        // statistics.
        return new WaybillCyrAdapterNew(this, queryType).setExceptionListViewAdapterListener(new ExceptionListViewAdapterListener() {
                    @Override
                    public void onClickToHandleBtn(EWaybill data, EExceptionInfo item) {
                        // Both the exception row and its waybill must be present; a null for
                        // either makes the tap a no-op.
                        if (item == null)
                            return;
                        if (data == null)
                            return;
                        // needHandle picks the route: "2" asks the model for reconsider info, "4"
                        // opens the violation detail, "5" the face-photo page, "7" and "8" the
                        // abnormal-search page, and any other value falls to the exception-type
                        // query. Example: needHandle "3" sets type "2" in the last branch; a value
                        // such as "6" leaves type as "".
                        String exceptionState = item.getNeedHandle();
                        String exceptionName = item.getExceptionName();
                        String type = "";
                        if (TextUtils.equals("2", exceptionState)) {
                            getViewModel().queryReconsiderInfoByDetailId(data);
                        } else if (TextUtils.equals("4", exceptionState)) {
                            // Launched with request code 1000, which this fragment's
                            // onActivityResult ignores; only 10001 triggers a reload here.
                            OrderViolateDetailApplyingActivity.start(getContext(), "", data.getOrderId(), 1000);
                        } else if (TextUtils.equals("5", exceptionState)) {
                            //人脸
                            openPersonPhotoGroupPage(data, item);
                        } else if (TextUtils.equals("7", exceptionState)) {
                            // For state "7" the exception name, not a code, chooses the search
                            // type: a name containing the track-anomaly text sends type "1", one
                            // containing the receipt-anomaly text sends type 2; a name containing
                            // neither does nothing.
                            if (exceptionName.contains("轨迹异常")) {
                                //查询异常
                                HashMap params = new HashMap();
                                params.put("page", "AbnormalSearchResultPage");
                                HashMap data_ = new HashMap();
                                data_.put("type", "1");
                                data_.put("keyword", data.getOrderId());
                                // The page receives its arguments as one JSON string under "data",
                                // holding the search type and the order id as keyword.
                                params.put("data", JsonUtil.toJson(data_));
                                RouterUtils.skipRouter("zczy://driver/react/page", params);
                            } else if (exceptionName.contains("回单异常")) {
                                //查询异常
                                HashMap params = new HashMap();
                                params.put("page", "AbnormalSearchResultPage");
                                HashMap data_ = new HashMap();
                                data_.put("type", '2');
                                data_.put("keyword", data.getOrderId());
                                params.put("data", JsonUtil.toJson(data_));
                                RouterUtils.skipRouter("zczy://driver/react/page", params);

                            }
                        } else if (TextUtils.equals("8", exceptionState)) {
                            // State "8" always searches with type "1", the same request the
                            // track-anomaly case of state "7" builds.
                            HashMap params = new HashMap();
                            params.put("page", "AbnormalSearchResultPage");
                            HashMap data_ = new HashMap();
                            data_.put("type", "1");
                            data_.put("keyword", data.getOrderId());
                            params.put("data", JsonUtil.toJson(data_));
                            RouterUtils.skipRouter("zczy://driver/react/page", params);
                        } else {

                            // Maps needHandle to the query type: "1" stays "1", "3" becomes "2",
                            // anything else keeps the empty string set above.
                            if (TextUtils.equals("1", exceptionState))
                                type = "1";
                            else if (TextUtils.equals("3", exceptionState))
                                type = "2";
                            // The answer arrives in onReqExceptionTypeByOrderIdSuccess, which
                            // branches on a type argument of "1" versus anything else.
                            getViewModel().queryReqExceptionTypeByOrderId(data.getOrderId(), type);
                        }
                    }

                    @Override
                    public void onClickLookMore(String content) {
                        // Shows the full exception text that the list row only shows part of.
                        new OrderExceptionAllMsgDialogV2(getContext(), content).show();
                    }
                })
                .setOnItemViewCallback(new OnItemViewCallback() {
                    @Override
                    public void onItemView(int position, EWaybill data) {
                        // Logs one exposure per bound item, carrying the whole waybill serialised
                        // as JSON.
                        ZStatistics.onEventExposure("WaybillListCyrFragment", "onItemView", "requestParam", JsonUtil.toJson(data));


                        //提前预付申请
                        if (data.getButtons().isApplyAdvanceAfterDeliver()) {
                            ZStatistics.onEventExposure("WaybillListCyrFragment", "bt_cyr_sencepay_view", "orderid", data.getOrderId());

                        } else if (data.getButtons().isReApplyAdvance() || data.getButtons().isApplyAdvance()) {
                            ZStatistics.onEventExposure("WaybillListCyrFragment", "bt_cyr_sencepay_view", "orderid", data.getOrderId());

                        }

                    }
                });

    }

    /**
     * Opens the proof-submission screen for the monitor id returned by the exception-type query.
     * Nothing happens when the main plugin server is unavailable.
     */
    @LiveDataMatch
    public void onReqExceptionTypeByOrderIdSuccess(RspExceptionTypeByOrderId bean, String type) {

        AMainServer bForSYSServer = AMainServer.getPluginServer();
        if (null == bForSYSServer) {
            return;
        }
        // Type "1" opens the trajectory proof screen; every other value, including "", opens the
        // waybill (receipt) proof screen.
        if (TextUtils.equals("1", type))//轨迹
            bForSYSServer.openTrajectoryProveInfoSubmitActivity(getActivity(), bean.getMonitorId());
        else//回单
            bForSYSServer.openWaybillProveInfoSubmitActivity(getActivity(), bean.getMonitorId());

    }

    @Override
    @LiveDataMatch(tag = "运单列表")
    public void onWaybillPageList(PageList<EWaybill> data, String queryType) {
        // Tab "5" only adds a debug log line; the page is rendered by the base implementation for
        // every tab.
        if (TextUtils.equals(queryType, "5")) {
            UtilLog.d("WaybillCyrModel", "查询运单列表4 当前：queryType：" + queryType);

        }

        super.onWaybillPageList(data, queryType);
    }

    /**
     * Runs after the base setup. The receiver action depends on the tab, so at most one action is
     * registered per instance and tabs other than "4" and "5" register none.
     */
    @Override
    public void initData(View view) {
        super.initData(view);

        if (TextUtils.equals(queryType, "4")) {
            // Tab "4" listens for the pick-off-success action and tab "5" for the shipment-success
            // action; both deliver to the same receiver, which decides by the "flag" extra.
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(shipmentBillReceiver, new IntentFilter("PickOffSuccessToShipment"));

        } else if (TextUtils.equals(queryType, "5")) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(shipmentBillReceiver, new IntentFilter("ShipmentSuccessToBill"));

        }

        // Tab "5" triggers the no-argument initData load right away in addition to the base setup.
        if (TextUtils.equals(queryType, "5")) {
            initData();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called for every tab, including those that never registered; LocalBroadcastManager
        // ignores a receiver it does not know, so this does not throw.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(shipmentBillReceiver);
    }

    /**
     * Receives a waybill as a JSON string in the "waybill" extra and a "flag" extra: "1" starts
     * shipment, "2" starts confirm-unload, any other flag parses and drops the waybill. An empty
     * or missing waybill returns early, and any exception from parsing or the model calls is
     * caught and the broadcast is dropped without notice.
     */
    private BroadcastReceiver shipmentBillReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String waybill = intent.getStringExtra("waybill");
                if (TextUtils.isEmpty(waybill))
                    return;
                String flag = intent.getStringExtra("flag");//1 发货，2 卸货
                EWaybill eWaybill = JsonUtil.toJsonObject(waybill, EWaybill.class);

                if (TextUtils.equals("1", flag)) {
                    getViewModel().shipment(getActivity(), eWaybill);
                } else if (TextUtils.equals("2", flag)) {
                    getViewModel().confirmUnload(getActivity(), eWaybill);
                }

            } catch (Exception e) {

            }


        }
    };

    //电签状态
    String esignFlag = "0";

    /**
     * Opens order tracking only when the main plugin server exists; otherwise the tap does
     * nothing.
     */
    private void gotoTrack(EWaybill waybill) {
        AMainServer bForSYSServer = AMainServer.getPluginServer();
        if (null != bForSYSServer) {
            bForSYSServer.jumpOnTracking(getActivity(), waybill.getOrderId());
        }
    }

    /**
     * Handler for items in the delay-shipment state; the base handler runs first. Position 0 means
     * a header view, told apart by view id; any other position is a button, told apart by its
     * label.
     */
    @Override
    public void onItemDelayShipment(EWaybill waybill, View view, int position, String text) {
        super.onItemDelayShipment(waybill, view, position, text);
        if (position == 0) {
            if (view.getId() == R.id.iv_dh) {
                // Navigation with flag "1" starts only when GPS is on; otherwise the user is sent
                // to the GPS prompt. The click statistic below is logged in both cases.
                if (LocationUtil.isOpenGPS(getActivity())) {
                    new ActionNavigation()
                            .setEWaybillData(waybill)
                            .setConsignorUserId(waybill.getConsignorUserId())
                            .setSourceId(waybill.getSourceId())
                            .setOrderId(waybill.getOrderId())
                            .setFlag("1")
                            .start(getActivity(), getViewModel());
                } else {
                    showOPenGPS(getActivity());
                }
                ZStatistics.onViewClick("ydlb_dzh", "ydlb_dzh_qzhd", "orderid", waybill.getOrderId());
            } else if (view.getId() == R.id.tv_order_signpick) {
                // The sign-in tag opens the sign-success page only when the waybill offers
                // cancel-sign-in; taskType "1" here, while the unload handler sends "2" for the
                // same page.
                if (waybill.getButtons().isCancelSignIn()) {
                    AMainServer bForSYSServer = AMainServer.getPluginServer();
                    if (null != bForSYSServer) {
                        Map map = new HashMap(2);
                        map.put("orderId",waybill.getOrderId());
                        map.put("taskType","1");
                        map.put("openOrderSource",waybill.getOpenOrderSource());
                        bForSYSServer.openReactNativeActivity(getActivity(),"OrderSignSuccessPage",JsonUtil.toJson(map));
                    }
                }
            }
        } else {
            // Waybills with goodsSource "2" never reach the label switch; onZeroButtonClick
            // handles all of their buttons.
            if (TextUtils.equals("2", waybill.getGoodsSource())) { // 零担运单按钮点击操作
                onZeroButtonClick(waybill, view, position, text);
                return;
            }
            // Labels must match the button text exactly; an unknown label falls into default and
            // does nothing.
            switch (text) {
                // The three cancel labels share one path: the model's checkNospecify without the
                // fee flag.
                case "取消/协商"://协商
                case "取消/退订"://退订
                case "取消运单"://取消运单
                    nospecifyDialog(waybill);
                    break;
                // Opened with request code 10001, so a RESULT_OK return reloads the list in
                // onActivityResult; the confirm page may also post the bus message handled by
                // onEventRefreshSuccess(String).
                case "确认派车单": {
                    AMainServer bForSYSServer = AMainServer.getPluginServer();
                    if (null != bForSYSServer) {
                        Map map = new HashMap();
                        map.put("dispatchOrderNumber", waybill.getDispatchOrderNumber());
                        bForSYSServer.openReactNativeActivity(getActivity(), "CapacityOrderConfirmPage", new Gson().toJson(map), 10001);
                    }
                    break;
                }
                case "查看派车单": {
                    AMainServer bForSYSServer = AMainServer.getPluginServer();
                    if (null != bForSYSServer) {
                        Map map = new HashMap();
                        map.put("dispatchOrderNumber", waybill.getDispatchOrderNumber());
                        bForSYSServer.openReactNativeActivity(getActivity(), "WaybillCapacityOrderDetailPage", new Gson().toJson(map));
                    }
                    break;
                }
                case "申诉": {
                    AMainServer bForSYSServer = AMainServer.getPluginServer();
                    if (null != bForSYSServer) {
                        Map map = new HashMap();
                        map.put("orderId", waybill.getOrderId());
                        bForSYSServer.openReactNativeActivity(getActivity(), "ShipmentsAppealPage", new Gson().toJson(map));
                    }
                    break;
                }
                // The logged-in user's mobile number is passed as the user id; when nobody is
                // logged in the tap is ignored.
                case "联系货主": {
                    ELogin login = CommServer.getUserServer().getLogin();
                    if (login != null) {
                        String userInfoId = login.getMobile();
                        getViewModel(WaybillCyrModel.class).getConsultDialog(getActivity(), userInfoId, waybill.getOrderId(), "5", "");
                    }
                    break;
                }
                case "超限通行证": {
                    AMainServer mainServer = AMainServer.getPluginServer();
                    if (null != mainServer) {
                        // Unlike the other React Native launches, the page gets the bare order id
                        // string rather than a JSON object.
                        mainServer.openReactNativeActivity(getActivity(), "OrderExcessPassFile", waybill.getOrderId());
                    }
                    break;
                }
                case "查看轨迹":
                    gotoTrack(waybill);
                    break;
                case "合同签署":
                    // Asks for the driver's vehicle first; only on success is the contract page
                    // opened, because the vehicle id from this response goes into the page
                    // address.
                    getViewModel().execute(true,
                            new ReqQueryDelistDriverVehicle(waybill.getOrderId(), waybill.getConsignorUserId()),
                            new IResultSuccess<BaseRsp<RspDriverVehicle>>() {
                                @Override
                                public void onSuccess(BaseRsp<RspDriverVehicle> rsp) throws Exception {
                                    if (rsp.success()) {
                                        // The plate number is URL-encoded in UTF-8 so characters
                                        // outside ASCII survive as a query parameter; the _t
                                        // parameter takes the current time in milliseconds, making
                                        // every address unique.
                                        String plateNo = URLEncoder.encode(waybill.getPlateNumber(), "UTF-8");
                                        String url = HttpURLConfig.getWebUrl("/form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#/tmsContract?vehicleId=" + rsp.getData().getVehicleId() + "&plateNumber=" + plateNo + "&sourceId=" + waybill.getOrderId() + "&consignorUserId=" + waybill.getConsignorUserId() + "&newCarrier=1");
                                        HashMap params = new HashMap();
                                        params.put("page", "OrderPickSignContractPage");
                                        HashMap data = new HashMap();
                                        data.put("url", url);
                                        params.put("data", com.zalravo.comm.utils.json.JsonUtil.toJson(data));
                                        RouterUtils.skipRouter("zczy://driver/react/page", params);
                                    } else {
                                        showDialogToast(rsp.getMsg());
                                    }
                                }
                            });
                    break;
                // ------------------------------------------判断确认装车按钮样式
                case "确认装货":
                    // Restrict flag "1" means loading may only be recorded by system integration;
                    // the dialog explains this and the method returns, so no loading request is
                    // made.
                    if (TextUtils.equals("1", waybill.getRestrictLoadingUnloadningFlag())) {
                        DialogBuilder dialog = new DialogBuilder();
                        dialog.setTitle("提示");
                        dialog.setMessage("本运单限制只能系统对接装货，不可手动操作，系统对接完成后自动更新信息。");
                        dialog.setHideCancel(true);
                        dialog.setOKText("我知道了");
                        showDialog(dialog);
                        return;
                    }
                    // goodsSource "4" (several addresses) opens an address chooser; modeType "2"
                    // asks for explicit confirmation before doConfirmReceive; any other waybill
                    // starts the normal shipment flow in the model.
                    if (TextUtils.equals("4", waybill.getGoodsSource())) {
                        ShipmentMultiSelectAddressDialog.instance(getActivity(), waybill.getOrderId(), false, getViewModel(), "ShipmentsMultiPage");
                    } else {
                        if (TextUtils.equals("2", waybill.getModeType())) {//零担专线确认装车
                            DialogBuilder dialogBuilder = new DialogBuilder();
                            dialogBuilder.setMessage("是否确认货物已装车？");
                            dialogBuilder.setCancelText("暂未装车");
                            dialogBuilder.setOKText("是的，已装车");
                            dialogBuilder.setCancelListener((builder, i) -> {
                                builder.dismiss();
                                //暂未装车
                                ZStatistics.onViewClick("qrzhtc", "qrzhtc_zwzc", "orderid", waybill.getOrderId());

                            });
                            // The model call is made before dismissing, and the "yes, loaded"
                            // statistic is logged after both; the cancel button only dismisses and
                            // logs.
                            dialogBuilder.setOkListener((builder, i) -> {
                                getViewModel().doConfirmReceive(waybill.getSourceId(), waybill.getOrderId(), waybill.getConsignorUserId());
                                builder.dismiss();
                                ZStatistics.onViewClick("qrzhtc", "qrzhtc_sdyzc", "orderid", waybill.getOrderId());
                            });
                            showDialog(dialogBuilder);
                            // The page event is logged when the dialog is shown, independent of
                            // which button the user later taps.
                            ZStatistics.onPageEvent("qrzhtc", "orderid", waybill.getOrderId());

                        } else {
                            getViewModel().shipment(getActivity(), waybill);
                        }
                    }
                    break;
                case "取消签到": //取消签到
                    // The second argument "1" marks the loading side; the unload handler makes the
                    // same three sign-in/park calls with "2".
                    getViewModel(WaybillCyrModel.class).cancelSignIn(waybill.getOrderId(), "1", waybill.getOpenOrderSource());
                    break;
                case "签到入园": // 签到入园
                    getViewModel(WaybillCyrModel.class).onSignInEnterPark(getActivity(), waybill.getOrderId(), "1", waybill.getOpenOrderSource());
                    break;
                case "取消入园"://取消入园
                    getViewModel(WaybillCyrModel.class).cancelEnterPark(waybill.getOrderId(), "1", waybill.getOpenOrderSource());
                    break;
                case "签署运输合同":// 看视频 -》电签
                    // The video dialog calls back with the waybill, and signFile then runs the
                    // e-sign checks for it.
                    LookVideoDialog.start(getActivity(), getViewModel(), waybill, data -> signFile(data));
                    break;
                case "合同补签":
                    WaybillTransportContractDetailActivity.start(getActivity(), waybill.getOrderId(), true);
                    break;
                case "协商费用":// 协商费
                    nospecifyDialog(waybill, true);
                    break;
                case "变更承运":// 变更承运
                    // Type "2" asks the model whether the carrier may be changed; the answer lands
                    // in onCheckOrderCarrierCanChangeSuccess, where type "1" means a vehicle
                    // change instead.
                    WaybillCyrModelExtKt.checkOrderCarrierCanChange(getViewModel(WaybillCyrModel.class), waybill, "2");
                    break;
                case "取消变更": {// 取消变更
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("温馨提示");
                    builder.setMessage("是否取消变更");
                    // Only the OK button cancels the change; the dialog's cancel button just
                    // closes it.
                    builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogBuilder.DialogInterface dialog, int id) {
                            dialog.dismiss();
                            getViewModel().cancelCarrierChange(waybill.getOrderId(), waybill.getSourceId(), waybill.getConsignorUserId());
                        }
                    });
                    showDialog(builder);
                    break;
                }
                case "运单详情":
                    gotoWaybillStatusUI(waybill);
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Order id of the last waybill passed to signFile. onQueryDelistUserElectronicSignState builds
     * both contract addresses from it and onChangeCarEsignSuccess sends it; it is never cleared,
     * so a later e-sign event reuses the last value.
     */
    String orderId;

    /**
     * Chains three server checks: vehicle affiliation, then (through nextRun) the member's
     * silent-sign state, then the ETC sign flag, finally asking the model for the e-sign state
     * whose answer reaches onQueryDelistUserElectronicSignState.
     */
    private void signFile(EWaybill waybill) {
        orderId = waybill.getOrderId();
        // nextRun is only defined here; it runs after the affiliation check below, either at once
        // or as the continuation handed to the affiliation-sign screen.
        Runnable nextRun = () -> {
            //先查询电签认证状态
            getViewModel(BaseViewModel.class).execute(
                    true, new ReqQueryMemberSilentSignState(
                            CommServer.getUserServer().getLogin().getUserId()
                    ),
                    new IResult<BaseRsp<RspQueryMemberSilentSignState>>() {
                        @Override
                        public void onFail(HandleException e) {
                            showToast(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseRsp<RspQueryMemberSilentSignState> rsp) {
                            if (rsp.success()) {
                                // Silent-sign state "1" stops the chain with a dialog whose button
                                // opens the e-contract menu; any other state goes on to the ETC
                                // check.
                                if (TextUtils.equals("1", rsp.getData().getSilentSignState())) {
                                    //未完成电签认证
                                    DialogBuilder dialog = new DialogBuilder();
                                    dialog.setTitle("温馨提示");
                                    dialog.setMessage("您尚未完成电签认证,不可进行业务");
                                    dialog.setHideCancel(true);
                                    dialog.setOKTextListener("去处理", new DialogBuilder.DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogBuilder.DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            // 【 去电子合同页面 】
                                            AMainServer.getPluginServer().changeMenuToEvent(getActivity(), 5, 500, new ERNToNativeEvent("openElectorn", null));
                                        }
                                    });
                                    showDialog(dialog);
                                } else {
                                    ReqQueryEtcSignFlag queryEtcSignFlag = new ReqQueryEtcSignFlag(waybill.getOrderId(), waybill.getPlateNumber());
                                    getViewModel(BaseViewModel.class).execute(true, queryEtcSignFlag,
                                            new IResult<BaseRsp<RspQueryEtcSignFlag>>() {
                                                @Override
                                                public void onFail(HandleException e) {
                                                    showToast(e.getMessage());
                                                }

                                                @Override
                                                public void onSuccess(BaseRsp<RspQueryEtcSignFlag> rsp) {
                                                    if (rsp.success()) {
                                                        // ETC flag "1" first sends the user to sign the ETC
                                                        // agreement, and that screen runs the e-sign query
                                                        // as its continuation; any other flag queries at
                                                        // once.
                                                        if (TextUtils.equals("1", rsp.getData().getSignFlag())) {
                                                            OrderChangeSignETCActivity.start(getActivity(), new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    getViewModel().queryDelistUserElectronicSignState(waybill.getOrderId());
                                                                }
                                                            });
                                                        } else {
                                                            getViewModel().queryDelistUserElectronicSignState(waybill.getOrderId());
                                                        }
                                                    } else {
                                                        showToast(rsp.getMsg());
                                                    }
                                                }
                                            });
                                }
                            } else {
                                showToast(rsp.getMsg());
                            }
                        }
                    });
        };
        //先查询车辆挂靠情况
        getViewModel(BaseViewModel.class).execute(true,
                new ReqCheckVehicleAffiliatedCompany(orderId, "4", "", "", "", waybill.getPlateNumber()),
                new IResultSuccess<BaseRsp<RspCheckVehicleAffiliatedCompany>>() {
                    @Override
                    public void onSuccess(BaseRsp<RspCheckVehicleAffiliatedCompany> rsp) throws Exception {
                        if (rsp.success()) {
                            // needSignAttachment "1" opens the affiliation attachment signing with
                            // the returned vehicle id and "0", passing nextRun so the chain
                            // resumes afterwards; otherwise the chain continues immediately.
                            if (TextUtils.equals("1", rsp.getData().getNeedSignAttachment())) {
                                //需要签署挂靠附件
                                OrderChangeSignAffiliationActivity.start(getContext(), rsp.getData().getVehicleId(), "0", nextRun);
                            } else {
                                nextRun.run();
                            }
                        } else {
                            showDialogToast(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * Cancel path: the WaybillCyrModel's checkNospecify without the fee flag.
     */
    private void nospecifyDialog(EWaybill waybill) {
        getViewModel(WaybillCyrModel.class).checkNospecify(getActivity(), waybill);
    }

    /**
     * Fee-negotiation path: the same check with haveNospecify, true from every caller here.
     */
    private void nospecifyDialog(EWaybill waybill, Boolean haveNospecify) {
        getViewModel().checkNospecify(getActivity(), waybill, haveNospecify);
    }

    /**
     * 取消后 取消节点界面
     */
    @LiveDataMatch(tag = "取消运单")
    public void onViolateSuccess(EOrderBreachStatus eOrderBreachStatus, EWaybill waybill) {
        // jumpType "1" opens the violation list and "2" the existing application by breachApplyId.
        // For any other value, goodsSource "2" opens a new violation form at once; the rest first
        // ask who handles the breach, opening the React Native breach page when the platform is
        // selected and the native form otherwise. Request code 1001 is not handled by this
        // fragment's onActivityResult.
        if (TextUtils.equals("1", eOrderBreachStatus.getJumpType())) {
            OrderViolateListActivity.startContentUI(getActivity(), waybill.getOrderId(), waybill.getSourceId(), waybill.getConsignorUserId());
        } else if (TextUtils.equals("2", eOrderBreachStatus.getJumpType())) {
            // 跳转取消详情页面
            OrderViolateDetailApplyingActivity.start(WaybillListCyrFragment.this, eOrderBreachStatus.getBreachApplyId(), 1001);
        } else {
            if (TextUtils.equals("2", waybill.getGoodsSource())) {
                OrderViolateAddActivity.startContentUI(this, waybill.getOrderId(), true, 1001);
                return;
            }
            getViewModel().execute(true, new ReqQueryBreachUserName(waybill.getOrderId(), ""), new IResultSuccess<BaseRsp<EBreachUserName>>() {
                @Override
                public void onSuccess(BaseRsp<EBreachUserName> rsp) throws Exception {
                    if (rsp.success()) {
                        if (rsp.getData().isPlatformSelected()) {
                            HashMap params = new HashMap();
                            params.put("page", "BreachStart");
                            Map map = new HashMap();
                            map.put("orderId", waybill.getOrderId());
                            map.put("sourceId", waybill.getSourceId());
                            params.put("data", JsonUtil.toJson(map));
                            RouterUtils.skipRouter("zczy://driver/react/page", params);
                        } else {
                            OrderViolateAddActivity.startContentUI(WaybillListCyrFragment.this, waybill.getOrderId(), 1001, waybill.getSourceId(), waybill.getConsignorUserId());
                        }
                    } else {
                        showDialogToast(rsp.getMsg());
                    }
                }
            });
        }
    }

    /**
     * 查询电签成功后的回调
     *
     * @param rspQueryDelistUserElectronicSignStateWaybill 查询电签成功后的回调
     */
    @LiveDataMatch(tag = "查询电签成功")
    public void onQueryDelistUserElectronicSignState(RspQueryDelistUserElectronicSignStateWaybill rspQueryDelistUserElectronicSignStateWaybill) {
        // Picks the contract page and esignFlag from two state strings: both "1" gives "2" and the
        // cycle commitment letter; both "0" gives "0"; any other pair gives "1". Example:
        // electronic "1" with cycle "0" yields "1" and the driver contract page. Both pages use
        // the orderId field and the "onDaiqianEsignSuccess" tag.
        if (TextUtils.equals("1", rspQueryDelistUserElectronicSignStateWaybill.getElectronicSignState()) && TextUtils.equals("1", rspQueryDelistUserElectronicSignStateWaybill.getCycleState())) {
            esignFlag = "2";
            String url = HttpURLConfig.getWebUrl() + "/form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#/cycleCommitmentLetter?userType=2&heavy=&orderId=" + orderId + "&afterDealFlag=1";
            X5WebNoToolBarActivity.startContentUI(requireContext(), url, "onDaiqianEsignSuccess");
        } else {
            if (TextUtils.equals("0", rspQueryDelistUserElectronicSignStateWaybill.getElectronicSignState()) && TextUtils.equals("0", rspQueryDelistUserElectronicSignStateWaybill.getCycleState())) {
                esignFlag = "0";
            } else {
                esignFlag = "1";
            }
            X5WebNoToolBarActivity.startContentUI(requireContext(),
                    HttpURLConfig.getWebUrl() + "/form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#/driver?platform=XXX&isSign=1&heavy=&orderId=" + orderId + "&afterDealFlag=1",
                    "onDaiqianEsignSuccess");
        }
    }

    /**
     * Sends carrierSignContract with the order and esignFlag recorded by the two steps above, but
     * only when orderId is set and the tab is "4" or "1"; other tabs ignore the e-sign event.
     */
    @RxBusEvent(from = "电签")
    public void onChangeCarEsignSuccess(RxEventWaitEsign rxEventWaitEsign) {
        //电签通过
        if (!TextUtils.isEmpty(orderId) && (TextUtils.equals(queryType, "4") || TextUtils.equals(queryType, "1"))) {
            getViewModel().carrierSignContract(orderId, esignFlag);
        }
    }

    /**
     * Handler for items in the unload state, with the same position/view-id and label dispatch as
     * the delay-shipment handler.
     */
    @Override
    public void onItemUnload(EWaybill waybill, View view, int position, String text) {
        super.onItemUnload(waybill, view, position, text);
        if (position == 0) {
            if (view.getId() == R.id.iv_dh) {
                // Unload navigation uses flag "2"; as on the loading side, the click statistic is
                // logged whether GPS was on or not.
                if (LocationUtil.isOpenGPS(getActivity())) {
                    new ActionNavigation()
                            .setEWaybillData(waybill)
                            .setSourceId(waybill.getSourceId())
                            .setConsignorUserId(waybill.getConsignorUserId())
                            .setOrderId(waybill.getOrderId())
                            .setFlag("2")
                            .start(getActivity(), getViewModel());
                } else {
                    showOPenGPS(getActivity());
                }
                ZStatistics.onViewClick("ydlb_dxh", "ydlb_dxh_qxhd", "orderid", waybill.getOrderId());
            } else if (view.getId() == R.id.tv_shipment_step) {
                // The shipment-step view opens reconciliation, when that plugin server exists.
                AWisdomServer wisdomServer = AWisdomServer.getPluginServer();
                if (null != wisdomServer) {
                    wisdomServer.startWisdomReconciliationActivity(getContext());
                }
            } else if (view.getId() == R.id.tv_order_signpick) {
                // Same sign-success page as the loading side, but with taskType "2".
                if (waybill.getButtons().isCancelSignIn()) {
                    AMainServer bForSYSServer = AMainServer.getPluginServer();
                    if (null != bForSYSServer) {
                        Map map = new HashMap(2);
                        map.put("orderId",waybill.getOrderId());
                        map.put("taskType","2");
                        map.put("openOrderSource",waybill.getOpenOrderSource());
                        bForSYSServer.openReactNativeActivity(getActivity(),"OrderSignSuccessPage",JsonUtil.toJson(map));
                    }
                }
            }
        } else {



            // All buttons of goodsSource "2" waybills go to onZeroButtonClick before the label
            // switch.
            if (TextUtils.equals("2", waybill.getGoodsSource())) { // 零担运单按钮点击操作
                onZeroButtonClick(waybill, view, position, text);
                return;
            }
            switch (text) {
                case "取消/协商"://协商
                case "取消/退订"://退订
                case "取消运单"://取消运单
                    nospecifyDialog(waybill);
                    break;
                case "确认派车单": {
                    AMainServer bForSYSServer = AMainServer.getPluginServer();
                    if (null != bForSYSServer) {
                        Map map = new HashMap();
                        map.put("dispatchOrderNumber", waybill.getDispatchOrderNumber());
                        bForSYSServer.openReactNativeActivity(getActivity(), "CapacityOrderConfirmPage", new Gson().toJson(map), 10001);
                    }
                    break;
                }
                case "查看派车单": {
                    AMainServer bForSYSServer = AMainServer.getPluginServer();
                    if (null != bForSYSServer) {
                        Map map = new HashMap();
                        map.put("dispatchOrderNumber", waybill.getDispatchOrderNumber());
                        // Opened with 10001, so a RESULT_OK return reloads the list, unlike the
                        // loading handler's view-dispatch case, which passes no request code.
                        bForSYSServer.openReactNativeActivity(getActivity(), "CapacityOrderDetailPage", new Gson().toJson(map), 10001);
                    }
                    break;
                }
                case "卸货拍照"://卸货拍照

                    // With GPS off the user only sees the GPS prompt and the photo screen is not
                    // opened.
                    if (!LocationUtil.isOpenGPS(getActivity())) {
                        showOPenGPS(getActivity());
                        return;
                    }
                    // The clock-in screen opens whether location permission is granted or refused;
                    // a refusal only adds a toast.
                    PermissionUtil.location(getActivity(), new PermissionCallBack() {
                        @Override
                        public void onHasPermission() {
                            BillClockInActivity.start(getActivity(), waybill);
                        }

                        @Override
                        public void onFailedPermission() {
                            showToast("授权失败");
                            BillClockInActivity.start(getActivity(), waybill);
                        }
                    });
                    break;
                case "回单上传":// 回单上传
                    // A restricted waybill is blocked with an explanation, as for confirm loading;
                    // otherwise the receipt edit screen opens for the order and detail.
                    if (TextUtils.equals("1", waybill.getRestrictLoadingUnloadningFlag())) {
                        DialogBuilder dialog = new DialogBuilder();
                        dialog.setTitle("提示");
                        dialog.setMessage("本运单限制只能系统对接卸货，不可手动操作，系统对接完成后自动更新信息。");
                        dialog.setHideCancel(true);
                        dialog.setOKText("我知道了");
                        showDialog(dialog);
                        return;
                    }
                    BillNormalEditActivity.startContentUI(getActivity(), waybill.getOrderId(), waybill.getDetailId());
                    break;
                // Scan-to-receive and re-unload both start the model's confirm-unload flow
                // directly.
                case "扫码收货":
                case "重新卸货":
                    getViewModel().confirmUnload(getActivity(), waybill);
                    break;
                case "查看轨迹"://查看轨迹
                    gotoTrack(waybill);
                    break;
                case "协商费用":
                    nospecifyDialog(waybill, true);
                    break;

                case "确认卸货"://确认卸车
                    // Same restriction gate as for loading. goodsSource "4" opens the
                    // multi-address chooser; modeType "2" asks for confirmation and calls
                    // doDespReceive with sourceId and modeType; the rest go to confirmUnload.
                    if (TextUtils.equals("1", waybill.getRestrictLoadingUnloadningFlag())) {
                        DialogBuilder dialog = new DialogBuilder();
                        dialog.setTitle("提示");
                        dialog.setMessage("本运单限制只能系统对接卸货，不可手动操作，系统对接完成后自动更新信息。");
                        dialog.setHideCancel(true);
                        dialog.setOKText("我知道了");
                        showDialog(dialog);
                        return;
                    }
                    if (TextUtils.equals("4", waybill.getGoodsSource())) {
                        //多点地址
                        BillMultiSelectAddressDialog.instance(getActivity(), waybill.getOrderId(), getViewModel());
                    } else {

                        if (TextUtils.equals("2", waybill.getModeType())) {//零担专线确认卸车
                            DialogBuilder dialogBuilder = new DialogBuilder();
                            dialogBuilder.setMessage("是否确认已卸货？");
                            dialogBuilder.setCancelText("暂未卸车");
                            dialogBuilder.setOKText("是的，已卸车");
                            dialogBuilder.setCancelListener((builder, i) -> {
                                builder.dismiss();
                                //暂未卸车
                                ZStatistics.onViewClick("qrxhtc", "qrxhtc_zwxc", "orderid", waybill.getOrderId());

                            });
                            dialogBuilder.setOkListener((builder, i) -> {
                                getViewModel().doDespReceive(waybill.getSourceId(), waybill.getModeType());
                                builder.dismiss();
                                ZStatistics.onViewClick("qrxhtc", "qrxhtc_sdyxc", "orderid", waybill.getOrderId());
                            });
                            showDialog(dialogBuilder);
                            ZStatistics.onPageEvent("qrxhtc", "orderid", waybill.getOrderId());

                        } else {
                            getViewModel().confirmUnload(getActivity(), waybill);
                        }
                    }
                    break;
                case "重新上传":
                    // Multi-address waybills return after opening the chooser; all others go
                    // through confirmUnload.
                    if (TextUtils.equals("4", waybill.getGoodsSource())) {
                        BillMultiSelectAddressDialog.instance(getActivity(), waybill.getOrderId(), getViewModel());
                        return;
                    }
                    getViewModel().confirmUnload(getActivity(), waybill);
                    break;
                case "超限通行证": {//超限通行证
                    AMainServer mainServer = AMainServer.getPluginServer();
                    if (null != mainServer) {
                        mainServer.openReactNativeActivity(getActivity(), "OrderExcessPassFile", waybill.getOrderId());
                    }
                    break;
                }
                case "取消入园":
                    getViewModel(WaybillCyrModel.class).cancelEnterPark(waybill.getOrderId(), "2", waybill.getOpenOrderSource());
                    break;
                case "签到入园": // 签到入园
                    getViewModel(WaybillCyrModel.class).onSignInEnterPark(getActivity(), waybill.getOrderId(), "2", waybill.getOpenOrderSource());
                    break;
                case "取消签到": //取消签到
                    getViewModel(WaybillCyrModel.class).cancelSignIn(waybill.getOrderId(), "2", waybill.getOpenOrderSource());
                    break;
                case "联系货主": {// 联系货主
                    ELogin login = CommServer.getUserServer().getLogin();
                    if (login != null) {
                        String userInfoId = login.getMobile();
                        getViewModel(WaybillCyrModel.class).getConsultDialog(getActivity(), userInfoId, waybill.getOrderId(), "5", "");
                    }
                    break;
                }
                case "运单详情":
                    gotoWaybillStatusUI(waybill);
                    break;
                case "预付催审核"://预付催审核
                    // The model's reply text is shown by onCheckAdvanceUrgeReview.
                    getViewModel(WaybillCyrModel.class).checkAdvanceUrgeReview(new ReqAdvanceUrgeReview(waybill.getOrderId()));
                    break;
                case "变更承运":// 变更承运
                    WaybillCyrModelExtKt.checkOrderCarrierCanChange(getViewModel(WaybillCyrModel.class), waybill, "2");
                    break;
                case "变更车辆":// 变更车辆
                    // Same carrier-change check as above but with type "1", which
                    // onCheckOrderCarrierCanChangeSuccess treats as a vehicle change.
                    WaybillCyrModelExtKt.checkOrderCarrierCanChange(getViewModel(WaybillCyrModel.class), waybill, "1");
                    break;
                case "合同补签":
                    WaybillTransportContractDetailActivity.start(getActivity(), waybill.getOrderId(), true);
                    break;
                case "取消变更": {// 取消变更
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("温馨提示");
                    builder.setMessage("是否取消变更");
                    builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogBuilder.DialogInterface dialog, int id) {
                            dialog.dismiss();
                            getViewModel().cancelCarrierChange(waybill.getOrderId(), waybill.getSourceId(), waybill.getConsignorUserId());
                        }
                    });
                    showDialog(builder);
                    break;
                }
                case "预付申请": // 预付申请（第一次申请）
                    // The label itself is passed on; the model hands it back to
                    // onDeliverCargoQuerySuccess, which picks the screen by that same text.
                    getViewModel(WaybillCyrModel.class).openSence(getActivity(), text, waybill);
                    ZStatistics.onViewClick("WaybillListCyrFragment", "bt_cyr_sencepay", "orderid", waybill.getOrderId());
                    break;
                case "重新预付"://重新预付
                    getViewModel(WaybillCyrModel.class).openSence(getActivity(), text, waybill);
                    ZStatistics.onViewClick("WaybillListCyrFragment", "bt_cyr_age_sencepay", "orderid", waybill.getOrderId());
                    break;
                case "货主协助上传"://货主协助上传
                    // Asks the model to request the consignor's help with the upload.
                    getViewModel().askHelpForHz(waybill);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only tab "12" reloads after the item is hidden.
     */
    @LiveDataMatch(tag = "点击不感兴趣")
    public void carrierHideAssignOrderSuccess() {
        if (TextUtils.equals(queryType, "12")) {
            initData();
        }
    }

    /**
     * type is the button label given to openSence: the re-apply label opens the re-apply screen
     * through start, the first-application label through start2; any other string does nothing.
     */
    @LiveDataMatch(tag = "预付申请与重新预付")
    public void onDeliverCargoQuerySuccess(String type, EWaybill waybill) {
        switch (type) {
            case "重新预付":

                ReapplyTerracePayActivity.start(getActivity(), waybill);
                break;
            case "预付申请":
                ReapplyTerracePayActivity.start2(getActivity(), waybill);
                break;
        }

    }


    /**
     * For items under bargaining, position 0 reacts only to the handle view; other positions
     * accept four kinds of label and silently ignore the rest.
     */
    @Override
    public void onItemBargain(EWaybill waybill, View view, int position, String text) {
        super.onItemBargain(waybill, view, position, text);
        if (position == 0) {
            if (view.getId() == R.id.tv_handle) {
                getViewModel().queryReconsiderInfoByDetailId(waybill);
            }
        } else {
            if (TextUtils.equals("2", waybill.getGoodsSource())) { // 零担运单按钮点击操作
                onZeroButtonClick(waybill, view, position, text);
                return;
            }
            switch (text) {
                case "取消/协商":
                case "取消/退订":
                case "取消运单":
                    nospecifyDialog(waybill);
                    break;
                // ---------------------------------------------------------------------协商费
                case "协商费用":
                    nospecifyDialog(waybill, true);
                    break;
                case "合同补签": //合同补签
                    WaybillTransportContractDetailActivity.start(getActivity(), waybill.getOrderId(), true);
                    break;
                case "催运费":// 催运费
                    // Freight reminders go through onUrgeOrderMoney.
                    onUrgeOrderMoney(waybill);
                    break;
            }
        }
    }

    /**
     * Handler for completed items; position 0 loads the reconsider info for the handle view, other
     * positions dispatch on label.
     */
    @Override
    public void onItemComplete(EWaybill waybill, View view, int position, String text) {
        super.onItemComplete(waybill, view, position, text);
        if (position == 0) {
            if (view.getId() == R.id.tv_handle) {
                getViewModel().queryReconsiderInfoByDetailId(waybill);
            }
        } else {
            if (TextUtils.equals("2", waybill.getGoodsSource())) { // 零担运单按钮点击操作
                onZeroButtonClick(waybill, view, position, text);
                return;
            }
            switch (text) {// 根据按钮,用于运单操作等
                case "回单修改": // 回单修改
                    // Receipt editing is gated by the same restrict flag; goodsSource "4" gets the
                    // multi-address edit dialog, others the single edit screen.
                    if (TextUtils.equals("1", waybill.getRestrictLoadingUnloadningFlag())) {
                        DialogBuilder dialog = new DialogBuilder();
                        dialog.setTitle("提示");
                        dialog.setMessage("本运单限制只能系统对接卸货，不可手动操作，系统对接完成后自动更新信息。");
                        dialog.setHideCancel(true);
                        dialog.setOKText("我知道了");
                        showDialog(dialog);
                        return;
                    }

                    if (TextUtils.equals("4", waybill.getGoodsSource())) {
                        BillMultiEditSelectAddressDialog.instance(getActivity(), waybill.getOrderId(), getViewModel());
                    } else {
                        BillNormalEditActivity.startContentUI(getActivity(), waybill.getOrderId(), waybill.getDetailId());
                    }
                    break;
                case "查看轨迹"://查看轨迹
                    gotoTrack(waybill);
                    break;
                case "取消/协商":
                case "取消/退订":
                case "取消运单"://取消运单
                    nospecifyDialog(waybill);
                    break;
                case "协商费用":
                    nospecifyDialog(waybill, true);
                    break;
                case "合同补签":
                    WaybillTransportContractDetailActivity.start(getActivity(), waybill.getOrderId(), true);
                    break;
                case "查询运费":// 查询运费
                    // Opens the common detail screen on tab "3".
                    WaybillCommDetailActivity.startTab(getActivity(), waybill.getOrderId(), "3");
                    break;
                case "联系货主": {// 联系货主
                    ELogin login = CommServer.getUserServer().getLogin();
                    if (login != null) {
                        String userInfoId = login.getMobile();
                        getViewModel(WaybillCyrModel.class).getConsultDialog(getActivity(), userInfoId, waybill.getOrderId(), "5", "");
                    }

                    break;
                }
                case "快递录入": // 快递录入
                    // Returns with a sign state; data "3" opens the express screen without a mode,
                    // any other value opens it with mode 1.
                    getViewModel(WaybillCyrModel.class).execute(true, new ReqQueryExpressOrderSignState(waybill.getOrderId()), new IResultSuccess<BaseRsp<RespExpressOrderSignState>>() {
                        @Override
                        public void onSuccess(BaseRsp<RespExpressOrderSignState> rsp) throws Exception {
                            if (rsp.success()) {
                                if (TextUtils.equals("3", rsp.getData().getData())) {
                                    OrderExpressMainActivity.start(WaybillListCyrFragment.this);
                                } else {
                                    OrderExpressMainActivity.start(WaybillListCyrFragment.this, 1);
                                }
                            } else {
                                showDialogToast(rsp.getMsg());
                            }

                        }
                    });
                    break;
                case "查看评价": {//查看评价
                    AMainServer bForSYSServer = AMainServer.getPluginServer();
                    if (null != bForSYSServer) {
                        bForSYSServer.jumpEvaluateDetails(getActivity(), waybill.getOrderId());
                    }
                    break;
                }
                case "评价"://评价
                    // Evaluation state "0" opens the evaluation form; any other state opens the
                    // existing evaluation's details.
                    getViewModel().execute(true, new ReqEvaluationStatus(waybill.getOrderId()), (IResultSuccess<BaseRsp<RspStatus>>) rsp -> {
                        if (rsp.success()) {
                            //调评价页面
                            AMainServer aMainServer = AMainServer.getPluginServer();
                            if (null != aMainServer) {
                                if (TextUtils.equals(rsp.getData().getState(), "0")) {
                                    aMainServer.jumpEvaluate(getActivity(), waybill.getOrderId());
                                } else
                                    aMainServer.jumpEvaluateDetails(getActivity(), waybill.getOrderId());
                            }
                        } else {
                            showDialogToast(rsp.getMsg());
                        }
                    });
                    break;
                case "催运费"://催运费
                    onUrgeOrderMoney(waybill);
                    break;
                case "再来一单"://再来一单
                    // Opens more cargo sources from the same consignor.
                    SourceConsignorMoreActivity.start(getActivity(), waybill.getConsignorUserId());
                    break;
                case "运单详情":
                    gotoWaybillStatusUI(waybill);
                    break;
                default:
                    break;
            }
        }
    }

    @LiveDataMatch(tag = "确认装货")
    public void gotoFahuoAction(EWaybill eWaybill, boolean isSafeTrace) {
        // The model decides which shipment screen fits; isSafeTrace picks ShipmentsSafeActivity
        // over ShipmentsActivity.
        if (isSafeTrace) {
            ShipmentsSafeActivity.start(getContext(), eWaybill);
        } else {
            ShipmentsActivity.start(getContext(), eWaybill);
        }
    }

    @LiveDataMatch(tag = "确认卸货->备案卸货")
    public void onUnloadCopyAction(EWaybill bill) {
        // The record-unload tag reuses onUnloadAction with risk tag "2"; the plain confirm-unload
        // tag below passes "".
        onUnloadAction(bill, "2");
    }

    @LiveDataMatch(tag = "确认卸货")
    public void onUnloadAction(EWaybill bill) {
        onUnloadAction(bill, "");
    }

    /**
     * 点击卸货的时候提示余额不足
     */
    @LiveDataMatch(tag = "货主账号余额不足,提示余额不足，不能卸货")
    public void onUnloadActionError(String orderId) {
        // Raised when the consignor's balance is insufficient; the dialog gets the order id and is
        // shown from this fragment.
        new WaybillReceiveCheckErrorDialog().setOrderIdData(orderId).show(this);
    }

    /**
     * 回单 协商费详情
     */
    @LiveDataMatch(tag = "回单议价信息")
    public void onReconsiderInfo(EWaybill waybill, EReconsiderInfo eReconsiderInfo) {
        // Shows the negotiated receipt fee; with the box checked the fee is confirmed through the
        // model, otherwise the disagreement screen opens with request code 10001, so returning
        // RESULT_OK reloads the list.
        BargainMoneyDialog dialog = new BargainMoneyDialog(getContext(), waybill, eReconsiderInfo, new BargainMoneyDialog.ICallback() {
            @Override
            public void onClick(DialogInterface dialog, boolean isCheck) {
                dialog.dismiss();
                if (isCheck) {
                    getViewModel().reconsiderConfirmByDetailId(waybill, eReconsiderInfo);
                } else {
                    DisagreeReconsiderActivity.start(WaybillListCyrFragment.this, eReconsiderInfo.getDetailId(), 10001);
                }

            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10001 with RESULT_OK reloads; codes 1000 and 1001 used elsewhere here
        // are left to the base class.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    @RxBusEvent(from = "派车单确认成功")
    public void onEventRefreshSuccess(String message) {
        // The bus delivers plain strings here; only the dispatch-confirm success message reloads.
        if (TextUtils.equals("CapacityOrderConfirmPageSuccess", message)) {
            initData();
        }

    }

    @RxBusEvent(from = "议价同意，取消报价,刷新我的报价列表")
    public void onEventRefreshSuccess(RxCancleOffer message) {
        // A cancelled or accepted offer reloads tabs "3", "15", "14", "11" and "12"; other tabs
        // ignore it.
        if (TextUtils.equals(queryType, "3")
                || TextUtils.equals(queryType, "15")
                || TextUtils.equals(queryType, "14")
                || TextUtils.equals(queryType, "11")
                || TextUtils.equals(queryType, "12")
        ) {
            initData();
        }
    }

    @RxBusEvent(from = "摘单议价成功，刷新待摘牌/我的报价/待装货 列表")
    public void onEventPickOfferSuccess(RxEventPickOffer offer) {
        // Offer type 0 reloads tabs "3" and "12"; every other type reloads "2" and "4".
        if (offer.type == 0) {
            if (TextUtils.equals(queryType, "3")
                    || TextUtils.equals(queryType, "12")) {
                initData();
            }
        } else {
            if (TextUtils.equals(queryType, "2")
                    || TextUtils.equals(queryType, "4")) {
                initData();
            }
        }
    }

    @RxBusEvent(from = "发货/发货成功，刷新 待装货/待卸货 列表 ")
    public void onEventShipmentsBillSSuccess(RxEventShipmentsBillSuccess event) {
        // These tabs call onLoadUI(1) instead of initData.
        if (TextUtils.equals(queryType, "4")
                || TextUtils.equals(queryType, "5")
                || TextUtils.equals(queryType, "11")) {
            onLoadUI(1);
        }
    }

    @RxBusEvent(from = "待卸货-变更车辆 ->待卸货 列表")
    public void onChangeCarSuccess(RxEventChangeCar event) {
        // Two methods here take RxEventChangeCar; for tab "5" the condition of both holds, so such
        // an event reaches onLoadUI(1) and initData.
        if (TextUtils.equals(queryType, "5")) {
            onLoadUI(1);
        }
    }

    @RxBusEvent(from = "切换关联车老板刷新,我的报价与全部 运单列表")
    public void changeBoss(EBoss boss) {
        // Switching the associated vehicle owner reloads tabs "3" and "1".
        if (TextUtils.equals(queryType, "3")
                || TextUtils.equals(queryType, "1")) {
            initData();
        }

    }

    @RxBusEvent(from = "待卸货-变更车辆")
    public void changeBoss(RxEventChangeCar event) {
        if (TextUtils.equals(queryType, "5") || TextUtils.equals(queryType, "1")) {
            initData();
        }
    }

    @RxBusEvent(from = "RN-签到入园成功刷新，待装货与待卸货列表")
    public void onRNWaybillListRefresh(ERNToNativeEvent event) {
        // Only events typed "onRNWaybillListRefresh" count; json "1" refreshes tab "4" and json
        // "2" refreshes tab "5".
        if (TextUtils.equals("onRNWaybillListRefresh", event.getType())) {
            if ((TextUtils.equals("1", event.getJson()) && TextUtils.equals(queryType, "4")) || (TextUtils.equals("2", event.getJson()) && TextUtils.equals(queryType, "5"))) {
                initData();
            }
        }
    }
    // 运单变更

    @LiveDataMatch(tag = "打开运单变更管理列表")
    public void onOrderChangeUI() {

        // Opens the carrier change management list with 1.
        OrderChangeCarrierMainActivity.start(getActivity(), 1);

    }


    @LiveDataMatch(tag = "承运方同意加盟运力指派 - 议价")
    public void onAcceptAppointSuccess() {
        // Accepting an appointment by bargaining reloads tab "2" only, like the two handlers
        // below.
        if (TextUtils.equals(queryType, "2")) {
            initData();
        }
    }

    @LiveDataMatch(tag = "承运方同意加盟运力指派 - 抢单")
    public void onCarrierAgreeDelistOrderSuccess() {
        if (TextUtils.equals(queryType, "2")) {
            initData();
        }
    }


    @LiveDataMatch(tag = "承运方拒绝加盟运力指派")
    public void onRejectAppointSuccess() {
        if (TextUtils.equals(queryType, "2")) {
            initData();
        }
    }

    /**
     * Picks the unload screen for a waybill; tag is the risk value ("2" for record-unload, "" for
     * normal). With no sourceId, zeroType "2" opens the React Native assume page, zeroType "1"
     * opens the system or normal bill screen with a trailing true, and any other zeroType opens
     * the same screens without it. coderType "2" selects the system screen. Example: zeroType "1",
     * coderType "2" calls BillSystemActivity.startUI with true.
     */
    private void onUnloadAction(EWaybill bill, String tag) {
        if (bill == null)
            return;

        if (TextUtils.isEmpty(bill.getSourceId())) {
            if (TextUtils.equals("2", bill.getZeroType())) {

                HashMap params = new HashMap();
                params.put("page", "BillZeroAssumePage");
                Map map = new HashMap();
                map.put("orderId", bill.getOrderId());
                map.put("risk", tag);
                map.put("detailId", bill.getDetailId());
                params.put("data", JsonUtil.toJson(map));
                RouterUtils.skipRouter("zczy://driver/react/page", params);

            } else if (TextUtils.equals("1", bill.getZeroType())) {
                if (TextUtils.equals("2", bill.getCoderType())) {
                    BillSystemActivity.startUI(getContext(), bill.getOrderId(), bill.getDetailId(), bill.getAdvanceState(), bill.getTag(), true);
                } else
                    BillNormalActivity.startContentUI(getContext(), bill.getOrderId(), bill.getDetailId(), bill.getAdvanceState(), tag, bill.getTag(), true);
            } else {
                if (TextUtils.equals("2", bill.getCoderType())) {
                    BillSystemActivity.startUI(getContext(), bill.getOrderId(), bill.getDetailId(), bill.getAdvanceState(), bill.getTag());
                } else
                    BillNormalActivity.startContentUI(getContext(), bill.getOrderId(), bill.getDetailId(), bill.getAdvanceState(), tag, bill.getTag());
            }

        } else {
            // With a sourceId the React Native page receives sourceId, risk and the waybill tag
            // instead of order and detail ids.
            AMainServer aForSYSServer = AMainServer.getPluginServer();
            Map map = new HashMap();
            map.put("sourceId", bill.getSourceId());
            map.put("risk", tag);
            map.put("tag", bill.getTag());
            aForSYSServer.openReactNativeActivity(getContext(), "BillNormalTrnPage", JsonUtil.toJson(map));

        }

    }

    @LiveDataMatch(tag = "预付催审核")
    public void onCheckAdvanceUrgeReview(String message) {
        // Shows the message from the advance-review reminder.
        new CheckAdvanceUrgeReviewDialog(getActivity(), message).show();
    }

    @LiveDataMatch(tag = "取消变更成功")
    public void onCancelCarrierChange(String message) {
        // The dialog cannot be dismissed by back or outside taps; its OK reloads tabs "4" and "5"
        // after the change is cancelled.
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("温馨提示");
        builder.setMessage(message);
        builder.setOKText("我知道了");
        builder.setHideCancel(false);
        builder.setCancelable(false);
        builder.setOkListener((i, j) -> {
            i.dismiss();
            if (TextUtils.equals(queryType, "4")
                    || TextUtils.equals(queryType, "5")) {
                initData();
            }
        });
        showDialog(builder);
    }

    /**
     * 跳转到发货成功页面
     *
     * @param orderId
     */
    @LiveDataMatch(tag = "跳转到发货成功页面")
    public void onShipToSuccessPage(String orderId, OrderCoordinate coordinate) {
        // The coordinate is cast to Parcelable for the extra; an OrderCoordinate that does not
        // implement it would throw ClassCastException here. "desp" is fixed to "0".
        Intent intent = new Intent(requireContext(), ShipmentSuccessActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("desp", "0");
        intent.putExtra("route", (android.os.Parcelable) coordinate);
        startActivity(intent);
    }

    /**
     * 跳转到卸货成功页面
     */
    @LiveDataMatch(tag = "跳转到卸货成功页面")
    public void onDespatchToSuccessPage(String orderId,String modeType) {
        // Opens the React Native success page with the order id and modeType as JSON under "data".
        HashMap params = new HashMap();
        params.put("page","BillSuccessTrnPage");
        Map map = new HashMap();
        map.put("orderId",orderId);
        map.put("modeType",modeType);
        params.put("data", com.zalravo.comm.utils.json.JsonUtil.toJson(map));
        RouterUtils.skipRouter("zczy://driver/react/page", params);
    }

    @LiveDataMatch(tag = "电子签应用优化")
    public void onCarrierSignContract(String content) {
        // Shows the server message after carrierSignContract; it cannot be dismissed by back or
        // outside taps, and its OK reloads only tab "4".
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("温馨提示");
        builder.setMessage(content);
        builder.setOKText("我知道了");
        builder.setHideCancel(true);
        builder.setCancelable(false);
        builder.setOkListener((i, j) -> {
            i.dismiss();
            if (TextUtils.equals(queryType, "4")) {
                initData();
            }
        });
        showDialog(builder);
    }

    private void showOPenGPS(Activity activity) {
        // One-button prompt whose OK opens the system location settings through
        // LocationUtil.openGPS.
        DialogBuilder builder = new DialogBuilder();
        builder.setMessage("定位功能未打开,会影响到APP的功能使用.请到【设置】>【定位】中打开开关");
        builder.setHideCancel(true);
        builder.setOKText("去设置");
        builder.setOkListener((i, j) -> {
            i.dismiss();
            LocationUtil.openGPS(activity);
        });
        showDialog(builder);
    }

    /**
     * 接收刷新运单列表推送
     * @param event
     */
    @RxBusEvent(from = "")
    public void onWayBillRefresh(String event) {
        // Listens for any string event; an empty string is ignored and only
        // "processWaybillRefresh" triggers the automatic refresh.
        if (event.isEmpty())
            return;
        if (TextUtils.equals(event, "processWaybillRefresh")) {
            mSwipeRefreshMoreLayout.onAutoRefresh();
        }
    }

    /**
     * RN事件回调
     */
    @RxBusEvent(from = "添加评论成功")
    public void toEvaluationEventSuccess(ERNToNativeEvent eRNToNativeEvent) {
        // Every evaluation-success event refreshes, whatever the tab.
        mSwipeRefreshMoreLayout.onAutoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tab "5" watches the pop-up data only while visible; setUserVisibleHint covers the case
        // where visibility changes while resumed.
        if (TextUtils.equals("5", queryType) && getUserVisibleHint()) {
            UriMatcherType.POPUP.registerContentObserverByQuery(getContext(), observer);
        }
        // Tabs "5", "4" and "1" refresh on every resume, so they show fresh state after returning
        // from any screen.
        if (TextUtils.equals("5", queryType) || TextUtils.equals("4", queryType) || TextUtils.equals("1", queryType)) {
            mSwipeRefreshMoreLayout.onAutoRefresh();
        }
        // One page event per known tab; tabs without a listed value log nothing.
        if (TextUtils.equals(queryType, "4")) {
            ZStatistics.onPageEvent("ydlb_dzh");
        } else if (TextUtils.equals(queryType, "5")) {
            ZStatistics.onPageEvent("ydlb_dxh");
        } else if (TextUtils.equals(queryType, "3")) {
            ZStatistics.onPageEvent("ydlb_wdbj");
        } else if (TextUtils.equals(queryType, "1")) {
            ZStatistics.onPageEvent("ydlb_qb");
        } else if (TextUtils.equals(queryType, "15")) {
            ZStatistics.onPageEvent("ydlb_wdjj");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters for tab "5" regardless of visibility, matching the conditional registration
        // on resume.
        if (TextUtils.equals("5", queryType)) {
            UriMatcherType.POPUP.unregisterContentObserver(getContext(), observer);
        }
        // Logs the same page events as onResume, so each visit records one event when it starts
        // and one when it ends.
        if (TextUtils.equals(queryType, "4")) {
            ZStatistics.onPageEvent("ydlb_dzh");
        } else if (TextUtils.equals(queryType, "5")) {
            ZStatistics.onPageEvent("ydlb_dxh");
        } else if (TextUtils.equals(queryType, "3")) {
            ZStatistics.onPageEvent("ydlb_wdbj");
        } else if (TextUtils.equals(queryType, "1")) {
            ZStatistics.onPageEvent("ydlb_qb");
        } else if (TextUtils.equals(queryType, "15")) {
            ZStatistics.onPageEvent("ydlb_wdjj");
        }
    }

    //切换显隐藏
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // In a pager the hint changes while the fragment may already be resumed; with onResume and
        // onPause this keeps the observer registered only while tab "5" is both visible and
        // resumed.
        super.setUserVisibleHint(isVisibleToUser);

        if (TextUtils.equals("5", queryType)) {
            if (isVisibleToUser && isResumed()) {
                UriMatcherType.POPUP.registerContentObserverByQuery(getContext(), observer);
            } else {
                UriMatcherType.POPUP.unregisterContentObserver(getContext(), observer);
            }
        }

        if (TextUtils.equals("5", queryType)
                || TextUtils.equals("4", queryType)
                || TextUtils.equals("1", queryType)) {
            // Becoming visible while resumed refreshes tabs "5", "4" and "1", the same set as
            // onResume.
            if (isVisibleToUser && isResumed()) {
                mSwipeRefreshMoreLayout.onAutoRefresh();
            }
        }

    }

    /**
     * Reacts to changes in the pop-up data: handles the first pending task of type "507" that is
     * flagged shown and has a value, then stops at the break, so one change shows at most one
     * payment dialog.
     */
    private ContentObserver observer = new ContentObserverListener() {
        @Override
        public void onChangeNew(boolean selfChange) {
            List<RspPendingTask> list = UriMatcherType.POPUP.getDataList(getContext(), RspPendingTask.class);
            if (list == null || list.isEmpty()) return;
            for (RspPendingTask rspPendingTask : list) {
                if (TextUtils.equals("507", rspPendingTask.getTaskType())
                        && rspPendingTask.getTaskShow()
                        && !TextUtils.isEmpty(rspPendingTask.getTaskValue())) {

                    // The task is removed by type before the dialog appears, so a later change
                    // does not find it again.
                    UriMatcherType.POPUP.clearNoNotifyChange(getContext(), rspPendingTask.getTaskType());

                    List<EPayFeeAmount> payFeeAmounts = JsonUtil.toJsonArray(rspPendingTask.getTaskValue(), EPayFeeAmount.class);
                    // Only the first parsed amount is used; any further entries in the task value
                    // are ignored.
                    final EPayFeeAmount amount = payFeeAmounts.get(0);

                    new ShipmentPayMentDialog().setData(amount, (dialog1, which) -> {
                        // wlPreFlag "1" lets the model drive payment, handing it a DialogInterface
                        // whose dismiss closes the payment dialog; any other flag closes it,
                        // reloads the order and starts the first advance application for it.
                        if (TextUtils.equals("1", amount.wlPreFlag)) {
                            getViewModel(WaybillCyrModel.class).onClickPayMent(getActivity(), amount, new DialogInterface() {
                                @Override
                                public void dismiss() {
                                    dialog1.dismiss();
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        } else {
                            dialog1.dismiss();
                            getViewModel(WaybillCyrModel.class).execute(true, new ReqQueryOrderInfoForAppSkip(amount.orderId), new IResultSuccess<BaseRsp<EWaybill>>() {

                                @Override
                                public void onSuccess(BaseRsp<EWaybill> rsp) throws Exception {
                                    if (rsp.success()) {
                                        EWaybill eWaybill = rsp.getData();
                                        getViewModel(WaybillCyrModel.class).openSence(getActivity(), "预付申请", eWaybill);
                                    } else
                                        showDialogToast(rsp.getMsg());
                                }
                            });
                        }

                    }).show(WaybillListCyrFragment.this);
                    // Sent right after showing the dialog, before the user chooses, with the
                    // amount's orderId, policyId and id.
                    getViewModel(WaybillCyrModel.class)
                            .execute(new ReqClearOnPreOrderPopInfo(amount.orderId, amount.policyId, amount.id, ""));

                    break;
                }
            }
        }
    };

    @LiveDataMatch
    public void onCheckOrderCarrierCanChangeSuccess(EWaybill eWaybill, String code, String type) {
        // Any code other than "0" blocks the change; a VIP contracted driver or vehicle is blocked
        // next, before any screen opens.
        if (!"0".equals(code)) {
            showDialogToast("该货主不允许变更");
            return;
        }
        if (eWaybill.isVipSignCapacity()) {
            showDialogToast("当前司机或车辆为平台VIP签约运力，不能变更!");
            return;
        }
        // goodsSource "2" first shows the review explanation and opens the change screen only from
        // its OK button.
        if (TextUtils.equals("2", eWaybill.getGoodsSource())) {
            //零担需要二次确认
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("关于变更审核");
            builder.setMessage("当承运方发起变更时，如果涉及到变更承运人，首先需要平台审核核实，核实后，需要变更方同意后才能完成变更操作。");
            builder.setOKText("我知道了");
            builder.setHideCancel(true);
            builder.setOkListener((i, j) -> {
                i.dismiss();
                OrderChangeCarrierChangeActivity.start(this, eWaybill.getOrderId(), eWaybill.getConsignorUserId(), true);
            });

            showDialog(builder);
        } else {
            // Type "1" is a vehicle change: a sourceId that is neither empty nor the text "null"
            // selects the TMS screen by sourceId, passing whether modeType is "1"; otherwise the
            // screen works by orderId.
            if ("1".equals(type)) {
                if(!TextUtils.isEmpty(eWaybill.getSourceId())&&!TextUtils.equals("null",eWaybill.getSourceId())){
                    OrderChangeCarrierShipmentsCarTMSActivity.Companion.startUI(getActivity(), eWaybill.getSourceId(),
                            eWaybill.getConsignorUserId(),TextUtils.equals("1",eWaybill.getModeType())
                    );
                }else {
                    OrderChangeCarrierShipmentsCarActivity.Companion.startUI(getActivity(), eWaybill.getOrderId(), eWaybill.getConsignorUserId(), TextUtils.equals(eWaybill.getGoodsSource(), "2"));
                }
            } else {
                // For a carrier change a non-empty sourceId selects the TMS screen; otherwise a
                // non-empty orderQueryType uses start2, which also passes it, and only when both
                // are empty is the plain start used. Example: sourceId "" and orderQueryType "x"
                // calls start2.
                if(!TextUtils.isEmpty(eWaybill.getSourceId())){
                    OrderChangeCarrierChangeTMSActivity.start(
                            this, eWaybill.getOrderId(),
                            eWaybill.getConsignorUserId(),TextUtils.equals("1",eWaybill.getModeType())
                    );
                }else if(!TextUtils.isEmpty(eWaybill.getOrderQueryType())){
                    OrderChangeCarrierChangeActivity.start2(
                            this, eWaybill.getOrderId(),
                            eWaybill.getConsignorUserId(), TextUtils.equals(eWaybill.getGoodsSource(), "2"),
                            eWaybill.getOrderQueryType()
                    );
                }else {
                    OrderChangeCarrierChangeActivity.start(
                            this, eWaybill.getOrderId(),
                            eWaybill.getConsignorUserId(), TextUtils.equals(eWaybill.getGoodsSource(), "2"));
                }
            }

        }
    }

    /**
     * Pending-payment items dispatch on the label only; unlike the other handlers, position and
     * goodsSource play no part.
     */
    @Override
    protected void onItemDealpending(EWaybill data, View view, int position, String text) {
        super.onItemDealpending(data, view, position, text);
        switch (text) {
            case "重新支付":
                DialogBuilder builder = new DialogBuilder();
                builder.setTitle("温馨提示")
                        .setMessage("请确认是否关闭该支付订单，重新发起支付？")
                        .setCancelText("再想想")
                        .setOKTextListener("重新支付", (i, j) -> {
                            i.dismiss();
                            // The old payment order is closed first; only after success is the
                            // list refreshed and the pick flow restarted in scene 2, with action
                            // "pick" when orderModel is "0" and "offer" otherwise.
                            getViewModel(WaybillCyrModel.class).execute(false, new ReqEarnestPaymentClose(data.getOrderId(), data.getPaymentTransactionId()), rsp -> {
                                if (rsp.success()) {
                                    mSwipeRefreshMoreLayout.onAutoRefresh();
                                    new PickSourceTools().inScene(2)
                                            .setDelistMethod("")
                                            .setData(JsonUtil.toJson(data))
                                            .setAction(TextUtils.equals("0", data.getOrderModel()) ? "pick" : "offer")
                                            .start(getContext());
                                } else showDialogToast(rsp.getMsg());
                            });
                        });
                showDialog(builder);
                break;
            case "取消支付":
                DialogBuilder dialog = new DialogBuilder();
                dialog.setTitle("温馨提示")
                        .setMessage("确定取消支付吗？")
                        .setOkListener((i, j) -> {
                            i.dismiss();
                            // Cancelling only closes the payment order and refreshes; a failure
                            // shows the server message.
                            getViewModel(WaybillCyrModel.class).execute(false, new ReqEarnestPaymentClose(data.getOrderId(), data.getPaymentTransactionId()), rsp -> {
                                if (rsp.success()) {
                                    mSwipeRefreshMoreLayout.onAutoRefresh();
                                } else showDialogToast(rsp.getMsg());
                            });
                        });
                showDialog(dialog);
                break;
            case "查看支付结果":
                Map param = new HashMap();
                param.put("page", "PayRecordPage");
                RouterUtils.skipRouter("zczy://driver/react/page", param);
                break;
        }
    }


    /**
     * Handles buttons of goodsSource "2" waybills for every item handler; a null waybill is
     * ignored and unknown labels do nothing.
     */
    protected void onZeroButtonClick(EWaybill waybill, View view, int position, String text) {
        if (waybill == null) return;
        switch (text) {
            case "取消/协商":
            case "取消/退订":
            case "取消运单":// 零担取消
                nospecifyDialog(waybill);
                break;
            case "催运费":// 催运费
                onUrgeOrderMoney(waybill);
                break;
            case "变更承运":// 变更承运
                // A waybill sent back by the owner cannot enter a change; otherwise the merge
                // check below decides between a combined and a single change.
                if (waybill.advanceStateOwnerBack()) {
                    showDialogToast("当前运单被打回，无法申请变更！");
                    return;
                }
                // 判断是否为 合并单
                queryHaveOtherOrderBeforeChange(waybill);
                break;
            case "取消变更":// 取消变更
                DialogBuilder builder = new DialogBuilder();
                builder.setTitle("温馨提示")
                        .setMessage("是否取消变更")
                        .setOkListener((i, j) -> {
                            i.dismiss();
                            getViewModel(WaybillCyrModel.class).cancelCarrierChange(waybill.getOrderId(), waybill.getSourceId(), waybill.getConsignorUserId());
                        });
                showDialog(builder);
                break;
            case "确认装货"://确认装货
                //获取装货单信息
                getViewModel(ZeroAssumeModel.class).queryMergeByOrderId(waybill, "0");
                break;
            case "重新上传"://重新上传
            case "重新卸货"://重新卸货
                // Re-upload and re-unload skip the merge prompt and force zeroType "1", the
                // single-order choice, before confirming unload.
                waybill.setZeroType("1");
                getViewModel(WaybillCyrModel.class).confirmUnload(getActivity(), waybill);
                break;
            case "确认卸货"://确认卸货
            case "扫码收货"://扫码收货
                getViewModel(ZeroAssumeModel.class).queryMergeByOrderId(waybill, "1");
                break;
            case "回单修改":// 回单修改
                BillNormalEditActivity.startContentUI(getActivity(), waybill.getOrderId(), waybill.getDetailId());
                break;
            case "运单详情":// 查看运单详情
                // 调用运单详情界面
                gotoWaybillStatusUI(waybill);
                break;
            default:
                break;

        }
    }


    private void queryHaveOtherOrderBeforeChange(EWaybill eWaybill) {
        // Only a successful reply with resultCode "0000" and haveOtherOrder "1" offers a combined
        // change; every other outcome, including a failed request, falls through to the
        // single-order check with type "2", so a lookup problem never blocks the change.
        getViewModel(WaybillCyrModel.class).execute(true, new ReqQueryChangeOtherOrder(eWaybill.getOrderId()), new IResult<BaseRsp<RspQueryChangeOtherOrder>>() {
            @Override
            public void onSuccess(BaseRsp<RspQueryChangeOtherOrder> rsp) throws Exception {
                if (rsp != null && rsp.success() && rsp.getData() != null) {
                    if (TextUtils.equals("0000", rsp.getData().getResultCode())) {
                        if (TextUtils.equals("1", rsp.getData().getHaveOtherOrder())) {
                            showOtherOrderChangeDialog(eWaybill);
                        } else
                            WaybillCyrModelExtKt.checkOrderCarrierCanChange(getViewModel(WaybillCyrModel.class), eWaybill, "2");
                    } else {
                        WaybillCyrModelExtKt.checkOrderCarrierCanChange(getViewModel(WaybillCyrModel.class), eWaybill, "2");

                    }

                } else {
                    WaybillCyrModelExtKt.checkOrderCarrierCanChange(getViewModel(WaybillCyrModel.class), eWaybill, "2");
                }
            }

            @Override
            public void onFail(HandleException e) {
                WaybillCyrModelExtKt.checkOrderCarrierCanChange(getViewModel(WaybillCyrModel.class), eWaybill, "2");
            }

        });
    }

    /**
     * 当前运单为 零担合并单 提示
     */
    private void showOtherOrderChangeDialog(EWaybill eWaybill) {
        // "Change separately" runs the normal single-order check; "change together" leaves this
        // list for ZeroAssumeActivity.
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("提示");
        builder.setMessage("当前为零担运单，有其他拼车单，需要一起变更吗？");
        builder.setCancelText("单个变更");
        builder.setOKText("一起变更");
        builder.setCancelListener((i, j) -> {
            i.dismiss();
            WaybillCyrModelExtKt.checkOrderCarrierCanChange(getViewModel(WaybillCyrModel.class), eWaybill, "2");
        });
        builder.setOkListener((i, j) -> {
            i.dismiss();
            ZeroAssumeActivity.start(getActivity());
        });
        showDialog(builder);
    }


    @LiveDataMatch(tag = "合并发货提示，卸货")
    public void onQueyMergeBill(boolean isShow, EWaybill waybill) {
        if (isShow) {
            new ZeroShipmentToastDialog().setTitle("合并卸货提示")
                    .setMsg("当前卸货地存在多个同货主运单,您是否需要一并确认卸货？")
                    .setOnClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface i, int j) {
                            if (j == 0) {//合并卸货
                                waybill.setZeroType("2");
                            } else {
                                waybill.setZeroType("1");
                            }
                            getViewModel(WaybillCyrModel.class).confirmUnload(getActivity(), waybill);
                        }
                    }).show(getActivity());
        } else {
            waybill.setZeroType("1");
            getViewModel(WaybillCyrModel.class).confirmUnload(getActivity(), waybill);
        }
    }

    @LiveDataMatch(tag = "合并发货提示，发货")
    public void onQueyMergeShipment(boolean isShow, EWaybill waybill) {
        if (isShow) {
            new ZeroShipmentToastDialog().setTitle("合并发货提示")
                    .setMsg("当前发货地存在多个同货主运单，您是否需要一并确认发货？")
                    .setOnClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface i, int j) {
                            if (j == 0) {//合并发货
                                waybill.setZeroType("2");
                            } else {
                                waybill.setZeroType("1");
                            }
                            getViewModel(WaybillCyrModel.class).shipment(getActivity(), waybill);
                        }
                    }).show(getActivity());
        } else {
            waybill.setZeroType("1");
            getViewModel(WaybillCyrModel.class).shipment(getActivity(), waybill);
        }
    }

}
