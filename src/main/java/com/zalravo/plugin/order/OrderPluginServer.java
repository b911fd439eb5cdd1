/*
 * Implements the order plugin's server interface by turning each entry point into an activity
 * launch, a dialog, an event post or a background upload within this module. Callbacks that
 * receive JSON parse it with JsonUtil or fastjson, sometimes into the nested holder classes
 * ShipmentData, BillData and SuperviseJson. They then start BillShipmentsServer uploads, post
 * RxEventShipmentsBillSuccess events on the shared Rx bus and report order state to the
 * SuperviseManager singleton. The class keeps no instance state, so every call stands alone, and
 * several callbacks catch and drop every exception, ending silently partway through on bad input.
 */
package com.zalravo.plugin.order;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEventManager;
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerVehicleManagementActivity;
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleManagementActivity;
import com.zalravo.certificate.vehiclemanage.enterprise.EnterPriseVehicleManagementActivityV1;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.bill.BillNormalActivity;
import com.zalravo.plugin.order.bill.BillSuccessActivity;
import com.zalravo.plugin.order.bill.BillSystemActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierDetailActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierMainActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeSignAffiliationActivity;
import com.zalravo.plugin.order.coupon.OrderCouponMainActivity;
import com.zalravo.plugin.order.emergency.EmergencyLogisticsListActivity;
import com.zalravo.plugin.order.emergency.EmergencyLogisticsMessageActivity;
import com.zalravo.plugin.order.express.OrderExpressMainActivity;
import com.zalravo.plugin.order.navigation.ActionNavigation;
import com.zalravo.plugin.order.navigation.req.OrderCoordinate;
import com.zalravo.plugin.order.shipments.ActionDialog;
import com.zalravo.plugin.order.shipments.ShipmentsCouponActivity;
import com.zalravo.plugin.order.shipments.ShipmentsSuccessActivity;
import com.zalravo.plugin.order.shipments.entity.EActivityInfo;
import com.zalravo.plugin.order.shipments.entity.EAdvanceInfo;
import com.zalravo.plugin.order.shipments.entity.ESDKInfoObj;
import com.zalravo.plugin.order.shipments.entity.RxEventShipmentsBillSuccess;
import com.zalravo.plugin.order.shipments.entity.ShipmentsEGoodInfo;
import com.zalravo.plugin.order.source.detail.OrderSourceBatchDetailActivity;
import com.zalravo.plugin.order.source.detail.OrderSourceDetailActivity;
import com.zalravo.plugin.order.source.list.dialog.OrderSourceDialog;
import com.zalravo.plugin.order.source.onehz.OrderSourceOneHZActivity;
import com.zalravo.plugin.order.source.pick.dialog.FactoryInformDialog;
import com.zalravo.plugin.order.source.pick.entity.RxEventPickOffer;
import com.zalravo.plugin.order.source.pick.model.request.EntryIndustryNotice;
import com.zalravo.plugin.order.source.pick.model.request.PolicyActivity;
import com.zalravo.plugin.order.source.returnsource.OrderReturnSourceActivity;
import com.zalravo.plugin.order.source.search.ui.OrderSourceSearchActivity;
import com.zalravo.plugin.order.stevedore.StevedoreAddEditActivity;
import com.zalravo.plugin.order.stevedore.StevedoreListActivity;
import com.zalravo.plugin.order.supervise.ActionType;
import com.zalravo.plugin.order.supervise.SuperviseManager;
import com.zalravo.plugin.order.violate.OrderViolateMainActivity;
import com.zalravo.plugin.order.waybill.WaybillCommDetailActivity;
import com.zalravo.plugin.order.waybill.WaybillSearchActivity;
import com.zalravo.plugin.order.waybill.WaybillSettlementActivity;
import com.zalravo.plugin.order.waybill.cyr.ScanCodeConfirmClaimActivity;
import com.zalravo.plugin.order.waybill.entity.EWaybill;

import java.util.HashMap;
import java.util.Map;

/**
 * Stateless implementation of AOrderServer: every override forwards its arguments to a screen,
 * dialog or helper in this module, sometimes filling fixed default values such as "0", "" or null.
 */
@SuppressWarnings("All")
public class OrderPluginServer extends AOrderServer {

    @Override
    public void openCarPoolDetails(Context context, String orderBizType, boolean isBatch, String id) {
        // Car-pool details always open the single-order detail screen with isSelf set to true and
        // a trailing "0", whatever the caller's context.
        OrderSourceDetailActivity.start(context, orderBizType, true, isBatch, id, "0");
    }

    @Override
    public void openWaybillDetails(Context context, boolean isBatch, String orderBizType, boolean isSelf, String orderId, String parentId, String reqNo) {
        if (isBatch) {
            // The batch screen gets an empty string before orderId, then parentId and reqNo, with
            // a trailing "0".
            OrderSourceBatchDetailActivity.start(context, orderBizType, isSelf, "", orderId, parentId, reqNo, "0");
        } else {
            // The single-order screen takes parentId as its id and does not use orderId.
            OrderSourceDetailActivity.start(context, orderBizType, isSelf, parentId, reqNo, "0");
        }
    }

    @Override
    public void openWaybillDetails(Context context, boolean isBatch, String orderBizType, boolean isSelf, String orderId, String parentId, boolean isLoadPay, String reqNo) {
        // The batch branch matches the other overload exactly; isLoadPay only reaches the
        // single-order screen.
        if (isBatch) {
            OrderSourceBatchDetailActivity.start(context, orderBizType, isSelf, "", orderId, parentId, reqNo, "0");
        } else {
            // Unlike the overload above, isLoadPay takes the place of the fixed "0" in this call.
            OrderSourceDetailActivity.start(context, orderBizType, isSelf, parentId, isLoadPay, reqNo);
        }
    }

    @Override
    public void openOrderDetails(Context context, String orderId) {
        WaybillCommDetailActivity.start(context, orderId);
    }

    @Override
    public void openOrderMainSearchRouteActivity(Fragment fragment) {
        OrderSourceSearchActivity.start(fragment);
    }

    @Override
    public void openOrderMainSearchRouteActivity(Context context) {
        OrderSourceSearchActivity.start(context);
    }

    @Override
    public void openCouponActivity(Fragment fragment) {
        OrderCouponMainActivity.start(fragment);
    }

    @Override
    public void openCouponActivity(Context context, String mainOrderId) {
        OrderCouponMainActivity.start(context, mainOrderId);
    }

    @Override
    public void openExpressMainActivity(Fragment fragment) {
        OrderExpressMainActivity.start(fragment);
    }

    @Override
    public void openExpressMainActivity(Activity activity) {
        OrderExpressMainActivity.start(activity);
    }


    @Override
    public void openOrderViolateMainActivity(Activity activity) {
        OrderViolateMainActivity.start(activity);
    }

    @Override
    public void openOrderChangeCarrier(Activity activity) {
        // The overload without a status forwards authStatus 0.
        OrderChangeCarrierMainActivity.start(activity, 0);
    }

    @Override
    public void openOrderChangeCarrier(Activity activity, int authStatus) {
        OrderChangeCarrierMainActivity.start(activity, authStatus);
    }


    @Override
    public void openOrderChangeCarrierDetail(Activity activity, String orderId) {
        OrderChangeCarrierDetailActivity.start(activity, orderId);
    }

    @Override
    public void openSteveDoreActivity(Activity activity) {
        StevedoreListActivity.startContentUI(activity);
    }

    @Override
    public void openAddSteveDoreActivity(Activity activity, String oderId) {
        // Opens the stevedore add/edit screen with the fixed value 2 and the order id.
        StevedoreAddEditActivity.startContentUI(activity, 2, oderId);
    }

    @Override
    public void openOrderReturnSourceActivity(Context context, String sendWayBill) {
        OrderReturnSourceActivity.start(context, sendWayBill);
    }

    @Override
    public void openEmergencyLogisticsListActivity(Context context) {
        EmergencyLogisticsListActivity.start(context);
    }

    @Override
    public void openEmergencyLogisticsMessageActivity(Context context, String orderId) {
        EmergencyLogisticsMessageActivity.start(context, orderId);
    }

    @Override
    public void openOrderSourceDialog(Fragment fragment, Runnable listener) {
        // The dialog's listener must return a value, so the caller's Runnable is wrapped and null
        // is returned after it runs.
        new OrderSourceDialog().setListener(() -> {
            listener.run();
            return null;
        }).show(fragment);
    }

    @Override
    public void openOrderSourceDialog(FragmentActivity fragmentActivity, Runnable listener) {
        // Same wrapping as the Fragment overload, shown on an activity host instead.
        new OrderSourceDialog().setListener(() -> {
            listener.run();
            return null;
        }).show(fragmentActivity);
    }

    @Override
    public void openOrderSourceOneHzActivity(Context activity, String orderId, String parentId, boolean isCalend) {
        // Passes null for the argument between parentId and isCalend.
        OrderSourceOneHZActivity.start(activity, orderId, parentId, null, isCalend);
    }

    @Override
    public void openOrderSourceFranchiseesActivity(Context activity, String mainOrderId, String orderId, String parentId, String reqNo, boolean isCalend) {
        // Uses the longer OrderSourceOneHZActivity overload, which also takes mainOrderId and
        // reqNo, again with null before isCalend.
        OrderSourceOneHZActivity.start(activity, mainOrderId, orderId, parentId, reqNo, null, isCalend);

    }


    @Override
    public void openWaybillSettlementActivity(Context context) {
        WaybillSettlementActivity.start(context);
    }

    @Override
    public void openWaybillSearch(Context context, String type) {
        WaybillSearchActivity.start(context, type);
    }

    @Override
    public void onShipmentSuccess(Context context, String jsonStr) {
        try {
            // If the JSON is malformed or produces null, the NullPointerException on the next line
            // is caught below, and nothing is uploaded, posted or opened.
            ShipmentData shipmentData = JsonUtil.toJsonObject(jsonStr, ShipmentData.class);
            ShipmentsEGoodInfo shipmentsEGoodInfo = shipmentData.shipmentsEGoodInfo;
            EAdvanceInfo advanceInfo = shipmentData.advanceInfo;
            String payTerrace = shipmentData.payTerrace;
            String advanceWay = shipmentData.advanceWay;
            String haveOpenSdk = shipmentData.haveOpenSdk;
            String scene = shipmentData.scene;
            // Location upload runs only for the flag value "1" and uses order type "1". The
            // builder uses the detail id and deliver-pic config from shipmentsEGoodInfo.
            if (TextUtils.equals("1", shipmentData.synUploadLocationFlag)) {
                // The upload starts before the event and the success screen.
                new BillShipmentsServer(AppCacheManager.getApplication()).setOrderType("1").setDetailId(shipmentsEGoodInfo.getDetailId()).setCoordinateFlag(shipmentsEGoodInfo.getDeliverPicConfig()).start();
            }
            // The shipment-success event is posted before the success screen opens, so subscribers
            // hear about the shipment even if the launch fails.
            RxBusEventManager.postEvent(RxEventShipmentsBillSuccess.ShipmentsSuccess());
            ShipmentsSuccessActivity.start(context, payTerrace, shipmentsEGoodInfo.getOrderId(), advanceWay, shipmentsEGoodInfo, advanceInfo, scene);
            // Reporting to the supervise SDK needs both the top-level haveOpenSdk flag to equal
            // "1" and the goods info to report isHaveOpenSdk true; either alone skips the Start
            // report.
            if (TextUtils.equals("1", haveOpenSdk) && shipmentsEGoodInfo.isHaveOpenSdk()) {
                ESDKInfoObj sdkInfoObj = shipmentsEGoodInfo.getSdkInfoObj();
                SuperviseManager.getInstance().postOrderInfo(ActionType.Start, shipmentsEGoodInfo.getOrderId(), sdkInfoObj);
            }
        } catch (Exception e) {
        }
    }

    /**
     * JSON holder for shipment-success payloads; its public field names are the keys read from the
     * incoming string, and unset keys stay null.
     */
    public static class ShipmentData {

        public String scene;
        public String payTerrace;
        public String advanceWay;
        public String synUploadLocationFlag;
        public String haveOpenSdk;
        public ShipmentsEGoodInfo shipmentsEGoodInfo;
        public EAdvanceInfo advanceInfo;
    }

    @Override
    public void onReceiveSuccsss(Context context, String json) {
        try {
            BillData data = JsonUtil.toJsonObject(json, BillData.class);
            // Only the flag value "1" triggers the location upload; null or any other value skips
            // it.
            if (TextUtils.equals("1", data.synUploadLocationFlag)) {
                new BillShipmentsServer(AppCacheManager.getApplication()).setOrderType("2").setDetailId(data.detailId).setCoordinateFlag(data.coordinateFlag).start();
            }
            RxBusEventManager.postEvent(RxEventShipmentsBillSuccess.billSuccess());
            if (TextUtils.equals("1", data.haveOpenSdk)) {
                SuperviseManager.getInstance().postOrderInfo(ActionType.Stop, data.orderId, data.sdkInfoObj);
            }
        } catch (Exception e) {
        }
    }

    /**
     * JSON holder for receipt payloads; unlike ShipmentData, detailId, coordinateFlag, orderId and
     * the SDK info sit at the top level.
     */
    public static class BillData {
        public String synUploadLocationFlag;
        public String detailId;
        public String coordinateFlag;
        public String haveOpenSdk;
        public String orderId;
        public ESDKInfoObj sdkInfoObj;
    }

    @Override
    public void onBillShipmentsServer(Context context, String json) {
        try {
            JSONObject jsonObject = JSONObject.parseObject(json);
            String detailId = jsonObject.getString("detailId");
            String reqNo = jsonObject.getString("reqNo");
            String orderType = jsonObject.getString("type");
            if (TextUtils.isEmpty(reqNo)) {
                new BillShipmentsServer(AppCacheManager.getApplication(), orderType, detailId).start();
            } else {
                new BillShipmentsServer(AppCacheManager.getApplication(), orderType, detailId, reqNo).start();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void openShipmentsCouponActivity(Activity activity, String waybillCode, String detailId, String parentOrdId, String reqNo, String customId, int payTerrace) {
        // Forwards all arguments unchanged, including the int payTerrace.
        ShipmentsCouponActivity.startContentUI(activity, waybillCode, detailId, parentOrdId, reqNo, customId, payTerrace);
    }

    @Override
    public void openScanCodeConfirmClaimActivity(Context context, boolean deliverPick, String qrCodeId) {
        // Only qrCodeId reaches the claim screen.
        ScanCodeConfirmClaimActivity.start(context, qrCodeId);
    }


    @Override
    public void openScanCodePickActivity(Context context, String qrCodeId) {
        Map<String, String> map = new HashMap<>();
        map.put("page", "OrderScanPickPage");
        Map<String, String> data = new HashMap<>();
        // For example, qrCodeId "abc" makes the "data" entry the JSON text {"qrCodeId":"abc"}.
        data.put("qrCodeId", qrCodeId);
        map.put("data", JsonUtil.toJson(data));
        RouterUtils.skipRouter("zczy://driver/react/page", map);
    }

    @Override
    public void startBillShipmentsServer(String type, String detailId, Boolean isLoadPay, Boolean Double) {
        // Status mapping: type "1" posts 2 when isLoadPay is true, else 0; type "2" posts 1 when
        // isLoadPay is true, else 3. Any other type posts no event but still uploads.
        if (TextUtils.equals(type, "1")) {
            // 发货
            RxBusEventManager.postEvent(new RxEventShipmentsBillSuccess(isLoadPay ? 2 : 0));
        } else if (TextUtils.equals(type, "2")) {
            //收货
            RxBusEventManager.postEvent(new RxEventShipmentsBillSuccess(isLoadPay ? 1 : 3));
        }
        new BillShipmentsServer(AppCacheManager.getApplication(), type, detailId).start();
        // When Double is true, a second, identical upload is started for the same type and
        // detailId.
        if (Double) {
            new BillShipmentsServer(AppCacheManager.getApplication(), type, detailId).start();
        }
    }

    @Override
    public void postOrderPickEvent(int mUpdateType) {
        // Relays the pick-offer update type to bus subscribers unchanged.
        RxBusEventManager.postEvent(new RxEventPickOffer(mUpdateType));
    }

    @Override
    public void showPolicyActivity(Activity activity, String haveAdvertFlag, String policyActivityValue) {
        if (TextUtils.equals("1", haveAdvertFlag)) {
            PolicyActivity policyActivity = JsonUtil.toJsonObject(policyActivityValue, PolicyActivity.class);
            if (policyActivity != null) {
                EActivityInfo eActivityInfo = new EActivityInfo();
                eActivityInfo.setActivityId(policyActivity.getActivityId());
                eActivityInfo.setActivityName(policyActivity.getAdvertName());
                eActivityInfo.setAdvertUrl(policyActivity.getAdvertUrl());
                // ActionDialog needs a FragmentActivity; other hosts get no dialog and no error.
                if (activity instanceof FragmentActivity) {
                    ActionDialog.showDialogUI(((FragmentActivity) activity), eActivityInfo);
                }
            }
        }
    }

    @Override
    public void showEActivityInfo(Activity activity, String haveAdvertFlag, String eActivityInfoValue) {
        if (TextUtils.equals("1", haveAdvertFlag)) {
            EActivityInfo policyActivity = JsonUtil.toJsonObject(eActivityInfoValue, EActivityInfo.class);
            if (policyActivity != null && activity instanceof FragmentActivity) {
                ActionDialog.showDialogUI(((FragmentActivity) activity), policyActivity);
            }
        }
    }


    @Override
    public void startNavigation(Activity activity, String detailId, String ewaybillData, String orderCoordinate) {
        OrderCoordinate coordinate = JsonUtil.toJsonObject(orderCoordinate, OrderCoordinate.class);
        // With non-empty waybill JSON that fails to parse, no navigation starts, but the click
        // statistic below is still recorded.
        if (!TextUtils.isEmpty(ewaybillData)) {
            EWaybill eWaybill = JsonUtil.toJsonObject(ewaybillData, EWaybill.class);
            if (eWaybill != null) {
                new ActionNavigation().setOrderId(detailId).setEWaybillData(eWaybill).setFlag("1").lookRouteSearch(coordinate, () -> {
                    activity.finish();
                });
            }
        } else {
            new ActionNavigation().setOrderId(detailId).setFlag("1").lookRouteSearch(coordinate, () -> {
                activity.finish();
            });
        }
        // The statistic is logged on every path, whether or not navigation started.
        ZStatistics.onViewClick(activity, "pick_result&navigation");
    }

    @Override
    public void gotoVehicleManagement(Activity activity) {
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin != null) {
            if (eLogin.getRelation().isCarrier()) {
                CarrierVehicleManagementActivity.start(activity);
            } else if (eLogin.getRelation().isBoss()) {
                CarOwnerVehicleManagementActivity.start(activity);
            } else if (eLogin.getRelation().isCys()) {
                EnterPriseVehicleManagementActivityV1.start(activity);
            }
        }
    }

    @Override
    public void showFactoryInformDialog(Activity activity, String entryIndustryNoticeValue, View.OnClickListener onClickListener) {
        // The parsed notice is handed to the dialog even if parsing gave null.
        EntryIndustryNotice entryIndustryNotice = JsonUtil.toJsonObject(entryIndustryNoticeValue, EntryIndustryNotice.class);
        new FactoryInformDialog(activity, onClickListener, entryIndustryNotice).show();
    }

    @Override
    public void openBillNormalActivity(Context activity, String orderType, String orderId, String detailId, String reqNo) {
        // Forwards the ids with an empty string as the final argument.
        BillNormalActivity.startContentUI(activity, orderType, orderId, detailId, reqNo, "");
    }

    @Override
    public void openBillSystemActivity(Context activity, String orderType, String orderId, String detailId) {
        // Same pattern for the system bill screen, again with an empty final argument.
        BillSystemActivity.startUI(activity, orderType, orderId, detailId, "");
    }

    @Override
    @Deprecated
    public void openBillSuccessActivity(Context activity, String value) {
        // Reads each screen argument by key. Missing string keys yield null, a missing isLoadPay
        // yields false through fastjson's getBooleanValue, and nothing here catches a parse
        // failure.
        JSONObject jsonObject = JSONObject.parseObject(value);
        BillSuccessActivity.startContentUI(activity
                , jsonObject.getString("orderId")
                , jsonObject.getString("detailId")
                , jsonObject.getBooleanValue("isLoadPay")
                , jsonObject.getString("orderReceiptFlag")
                , jsonObject.getString("orderReceiptMoney")
                , jsonObject.getString("mailingAddress")
                , jsonObject.getString("offlineSendExpress")
                , jsonObject.getString("expressEntry")
                , jsonObject.getString("vehicleLoad")
                , jsonObject.getString("orderReceiptChangeFlag")
        );
    }

    @Override
    public void onBillShipmentsServerNew(Context context, String json) {
        try {
            JSONObject jsonObject = JSONObject.parseObject(json);
            String detailId = jsonObject.getString("detailId");
            String reqNo = jsonObject.getString("reqNo");
            String orderType = jsonObject.getString("type"); // 单据类型（1发货、2收货）
            String coordinateFlag = jsonObject.getString("coordinateFlag"); //收发货定位
            // getIntValue returns 0 for a missing key, so a payload without count starts no upload
            // at all.
            int count = jsonObject.getIntValue("count");
            for (int i = 0; i < count; i++) {
                new BillShipmentsServer(AppCacheManager.getApplication())
                        .setDetailId(detailId)
                        .setReqNo(reqNo)
                        .setOrderType(orderType)
                        .setCoordinateFlag(coordinateFlag)
                        .start();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onEventShipmentsBillSuccess(int status) {
        // Posts the caller's status unchanged, unlike startBillShipmentsServer, which derives it.
        RxBusEventManager.postEvent(new RxEventShipmentsBillSuccess(status));
    }


    @Override
    public void openShipmentsSuccessActivity(Context activity, String value) {
        // Unlike onShipmentSuccess, there is no try/catch here, so a payload without
        // shipmentsEGoodInfo throws to the caller.
        ShipmentData shipmentData = JsonUtil.toJsonObject(value, ShipmentData.class);
        ShipmentsSuccessActivity.start(activity, shipmentData.payTerrace, shipmentData.shipmentsEGoodInfo.getOrderId(), shipmentData.advanceWay, shipmentData.shipmentsEGoodInfo, shipmentData.advanceInfo, shipmentData.scene);
    }

    /**
     * JSON holder for supervise SDK reports; haveOpenSdkType selects the action sent to
     * SuperviseManager.
     */
    public static class SuperviseJson {

        public String haveOpenSdk;
        public String haveOpenSdkType;
        public String orderId;
        public ESDKInfoObj sdkInfoObj;
    }


    @Override
    public void onPostESDKInfoObj(Context activity, String sdkInfoObjValue) {
        try {
            SuperviseJson superviseJson = JsonUtil.toJsonObject(sdkInfoObjValue, SuperviseJson.class);
            if (TextUtils.equals("1", superviseJson.haveOpenSdk)) {
                if (superviseJson.sdkInfoObj != null) {
                    // Type codes map as "0" to Init, "1" to Start, "2" to Stop, "3" to Pause and
                    // "4" to ReStart; any other value, null included, falls back to Init. For
                    // example, "3" sends Pause.
                    ActionType type = TextUtils.equals("0", superviseJson.haveOpenSdkType) ? ActionType.Init : TextUtils.equals("1", superviseJson.haveOpenSdkType) ? ActionType.Start : TextUtils.equals("2", superviseJson.haveOpenSdkType) ? ActionType.Stop : TextUtils.equals("3", superviseJson.haveOpenSdkType) ? ActionType.Pause : TextUtils.equals("4", superviseJson.haveOpenSdkType) ? ActionType.ReStart : ActionType.Init;
                    SuperviseManager.getInstance().postOrderInfo(type, superviseJson.orderId, superviseJson.sdkInfoObj);
                }
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onShipNactiveUI(Context context, String json) {
    }


    @Override
    public void onOrderExpressMainActivity(Context activity, int authStatus) {
        // Forwards authStatus to the express screen's Context-based overload.
        OrderExpressMainActivity.start(activity, authStatus);
    }

    @Override
    public void openOrderChangeSignAffiliation(Context activity, String orderBizType, String orderId, Runnable run){
        // Passes the caller's Runnable through to the sign-affiliation screen along with the
        // business type and order id.
        OrderChangeSignAffiliationActivity.start(activity,orderBizType,orderId,run);
    }

}
