/*
 * Carries out the carrier's actions on waybills for the list and detail screens: paged list
 * queries, pre-shipment and pre-unload checks, advance-payment checks, park sign-in cancellation,
 * huge-order claims and virtual phone calls. Most public entry points first require GPS to be on
 * and location permission to be granted. They then read a position, send one or more requests
 * through the inherited execute, and either build DialogBuilder prompts or hand the results to
 * setValue under a string key the observing screen listens for. The mNowLocationHelper, client and
 * route fields carry state between calls, and onCleared destroys the location client.
 */
package com.zalravo.plugin.order.waybill.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.ERNToNativeEvent;
import com.zalravo.comm.data.NowLocationHelper;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.pluginserver.AWisdomServer;
import com.zalravo.comm.ui.ShipAccountAbnormalDialog;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.LocationUtil;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierMainActivity;
import com.zalravo.plugin.order.navigation.req.OrderCoordinate;
import com.zalravo.plugin.order.navigation.req.ReqQueryTmsAddressInfoBySourceId;
import com.zalravo.plugin.order.shipments.entity.EAdvanceInfo;
import com.zalravo.plugin.order.shipments.model.request.ReqQueryAdvanceInfo;
import com.zalravo.plugin.order.source.list.dialog.OrderConsultDialogNew;
import com.zalravo.plugin.order.source.pick.model.request.ReqSaveTJDelistCoordinate;
import com.zalravo.plugin.order.violate.OrderViolateDetailApplyingActivity;
import com.zalravo.plugin.order.waybill.cyr.SelectCopaLoadDialog;
import com.zalravo.plugin.order.waybill.cyr.ShipmentAppealDialog;
import com.zalravo.plugin.order.waybill.cyr.UseUnloadingPOPUPDialog;
import com.zalravo.plugin.order.waybill.dialog.WaybillOverlimitPassViewDialog;
import com.zalravo.plugin.order.waybill.dialog.WaybillReceiveCheckErrorDialogV1;
import com.zalravo.plugin.order.waybill.entity.EDeliverReceive;
import com.zalravo.plugin.order.waybill.entity.EJudgeUnfinishedBreach;
import com.zalravo.plugin.order.waybill.entity.EPayFeeAmount;
import com.zalravo.plugin.order.waybill.entity.EReadBeforeLoad;
import com.zalravo.plugin.order.waybill.entity.EWaybill;
import com.zalravo.plugin.order.waybill.entity.RxWaybillTab;
import com.zalravo.plugin.order.waybill.model.request.DetailQrcode;
import com.zalravo.plugin.order.waybill.model.request.DoConfirmDeliverNoInvoicingFa;
import com.zalravo.plugin.order.waybill.model.request.DoConfirmReceiveNoInvoicing;
import com.zalravo.plugin.order.waybill.model.request.ReqAdvanceApplyConsult;
import com.zalravo.plugin.order.waybill.model.request.ReqAdvanceUrgeReview;
import com.zalravo.plugin.order.waybill.model.request.ReqApplyCashAdvanceImmediately;
import com.zalravo.plugin.order.waybill.model.request.ReqBeforeDeliverCheck;
import com.zalravo.plugin.order.waybill.model.request.ReqBeforeDeliverLTLCheck;
import com.zalravo.plugin.order.waybill.model.request.ReqBeforeReceiveCheck;
import com.zalravo.plugin.order.waybill.model.request.ReqBeforeReceiveLTLCheck;
import com.zalravo.plugin.order.waybill.model.request.ReqCancelCarrierChange;
import com.zalravo.plugin.order.waybill.model.request.ReqCancelQueueOrEntry;
import com.zalravo.plugin.order.waybill.model.request.ReqCarrierBackOrderApply;
import com.zalravo.plugin.order.waybill.model.request.ReqCarrierCallVirtualTelephone;
import com.zalravo.plugin.order.waybill.model.request.ReqCarrierSignContract;
import com.zalravo.plugin.order.waybill.model.request.ReqCheckCarrierOrderMoneyRestriction;
import com.zalravo.plugin.order.waybill.model.request.ReqClaimSharedHugeOrder;
import com.zalravo.plugin.order.waybill.model.request.ReqConfirmNotificationBeforeLoad;
import com.zalravo.plugin.order.waybill.model.request.ReqConfirmReceiptJudgeUnfinishedBreach;
import com.zalravo.plugin.order.waybill.model.request.ReqConfirmReceiptJudgeUnfinishedFrontBreach;
import com.zalravo.plugin.order.waybill.model.request.ReqJudgeSendGoodsBreachTips;
import com.zalravo.plugin.order.waybill.model.request.ReqQueryDelistUserElectronicSignStateWaybill;
import com.zalravo.plugin.order.waybill.model.request.ReqQueryOrderDetailQrcode;
import com.zalravo.plugin.order.waybill.model.request.ReqQueryOrderInfoForAppSkip;
import com.zalravo.plugin.order.waybill.model.request.ReqQueryTrnOrderInfoBeforeDeliverCheck;
import com.zalravo.plugin.order.waybill.model.request.ReqQueryTrnOrderInfoBeforeReceiveCheck;
import com.zalravo.plugin.order.waybill.model.request.ReqReadBeforeLoad;
import com.zalravo.plugin.order.waybill.model.request.ReqScanConfirmClarm;
import com.zalravo.plugin.order.waybill.model.request.ReqWaybillPage;
import com.zalravo.plugin.order.waybill.model.request.RspCheckCarrierOrderMoneyRestriction;
import com.zalravo.plugin.order.waybill.model.request.RspOrderListCallVirtualPhone;
import com.zalravo.plugin.order.waybill.model.request.RspQueryDelistUserElectronicSignStateWaybill;
import com.zalravo.plugin.order.waybill.model.request.RspScanConfirmClarm;
import com.zalravo.plugin.order.zeroAssume.ZeroAssumeActivity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Carrier-side subclass of BaseWaybillModel; the shipment chain runs shipment, then
 * shipmentNextStep01, then shipmentNextStep02, and the unload chain runs confirmUnload, then
 * confirmReceiptJudgeUnfinishedFrontBreach, then goFahuoTodo or goFahuoTodoZero.
 */
public class WaybillCyrModel extends BaseWaybillModel {

    /**
     * Built lazily from the application context by the first method that needs a position, then
     * reused by all later lookups; shipment is the one flow that builds a fresh helper from the
     * activity on every call instead.
     */
    private NowLocationHelper mNowLocationHelper;
    /**
     * Coordinates from the last successful queryLocation; doConfirmReceive resets it to null
     * first, so that if the lookup fails the success page receives null instead of an earlier
     * order's coordinates.
     */
    private OrderCoordinate route;

    @Override
    public void queryPageWaybill(ReqWaybillPage req) {
        // The endpoint is chosen by precedence, and the first match wins: the pending-deal list,
        // then forBargaining "1", then queryType "8", then an empty allSettleShow. For example, a
        // request with forBargaining "1" and queryType "8" goes to the bargaining path, because
        // that test runs first.
        if (ReqWaybillPage.isDealPendingList(req)) {
            req.setPath("/oms-app/display/carrierWaitDealOrderList");// 待处理列表
        } else if (TextUtils.equals("1", req.getForBargaining())) {
            req.setPath("oms-app/display/queryCarrierOrderListForBargaining");// 议价列表
        } else if (TextUtils.equals("8", req.getQueryType())) {
            req.setPath("oms-app/order/source/queryAutoDelistPushOrderList");// 自动摘单推送列表
        } else if (TextUtils.isEmpty(req.getAllSettleShow())) {
            req.setPath("oms-app/display/serniorCarrierOrderList");
        } else {
            req.setPath("/oms-app/display/allCarrierSettleShowList");
        }
        // Every outcome ends in a setValue call on "onWaybillPageList", so the listener always
        // hears back. On failure or an unsuccessful response it gets the key with no data; on
        // success it also gets the page and a type tag.
        execute(req, new IResult<BaseRsp<PageList<EWaybill>>>() {
            @Override
            public void onFail(HandleException e) {
                showToast(e.getMsg());
                setValue("onWaybillPageList");
            }

            @Override
            public void onSuccess(BaseRsp<PageList<EWaybill>> rsp) throws Exception {
                if (rsp.success()) {
                    // The tag is listQueryType when that is non-empty and queryType otherwise. For
                    // example, listQueryType "" with queryType "3" passes "3", while listQueryType
                    // "5" passes "5" whatever queryType holds.
                    setValue("onWaybillPageList", rsp.getData(), TextUtils.isEmpty(req.getListQueryType()) ? req.getQueryType() : req.getListQueryType());
                } else {
                    setValue("onWaybillPageList");
                }
            }
        });
    }

    /**
     * Entry point for shipping. With GPS off, a settings prompt is shown and nothing else happens,
     * not even a permission request. With permission granted, a position is read and the rest of
     * the checks run in shipmentNextStep01 on the UI thread.
     */
    public void shipment(FragmentActivity activity, final EWaybill bean) {
        if (!LocationUtil.isOpenGPS(activity)) {
            showOPenGPS(activity);
            return;
        }
        PermissionUtil.location(activity, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                // A new helper is built from the activity on each call here, instead of the shared
                // mNowLocationHelper used by the other flows.
                new NowLocationHelper(activity).start((errCode, location) -> {
                    // The error code is not checked here. A null location leaves both values as
                    // empty strings, and those empty strings are what the standard deliver check
                    // receives.
                    String latitude = "", longitude = "";
                    if (location != null) {
                        longitude = String.valueOf(location.longitude);
                        latitude = String.valueOf(location.latitude);
                    }
                    String finalLongitude = longitude;
                    String finalLatitude = latitude;
                    // The next step builds dialogs and starts activities, so it is posted to the
                    // activity's UI thread rather than run directly in the location callback.
                    activity.runOnUiThread(() -> shipmentNextStep01(activity, bean, finalLongitude, finalLatitude));
                });
            }

            @Override
            public void onFailedPermission() {
                showDialogToast("授权失败，请重新授权！");
            }
        });
    }

    /**
     * Role gates run first. A primary carrier is sent to user authentication and a sale user only
     * sees a notice, and both stop there. Everyone else is split by sourceId: an empty sourceId
     * takes the order path with chained checks, and any other value takes the single source check.
     */
    private void shipmentNextStep01(final FragmentActivity activity, EWaybill bean, String longitude, String latitude) {
        // The login and its relation are read directly, so this step expects a logged-in user.
        IRelation relation = CommServer.getUserServer().getLogin().getRelation();
        if (relation.isPrimaryCarrier()) {
            // 一级承运商-（实名认证+承运商认证）
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.userAuthent(activity);
            }
            return;
        }
        if (relation.isSaleUser()) {
            showDialogToast("业务员暂不支持此功能!");
            return;
        }
        if (TextUtils.isEmpty(bean.getSourceId())) {
            // Both requests run one after the other inside a single emission, so only one callback
            // fires. If the deliver check passes, the read-before-load response is emitted. If it
            // fails, the deliver response itself is emitted, cast without type checks to the
            // read-before-load type, so its code and message drive the branches below. In that
            // case getData may actually hold an EDeliverReceive. Codes 21447, 21448 and 21449 open
            // ShipmentAppealDialog with the code.
            execute(false, Observable.<BaseRsp<EReadBeforeLoad>>create(emitter -> {
                BaseRsp<EDeliverReceive> deliver;
                // A non-empty zeroType selects the LTL check, which sends only the order and
                // detail ids and no coordinates; otherwise the standard check also carries the
                // longitude and latitude read in shipment.
                if(!TextUtils.isEmpty(bean.getZeroType())){
                    deliver = new ReqBeforeDeliverLTLCheck(bean.getOrderId(),bean.getDetailId()).sendRequest();
                }else{
                    deliver = new ReqBeforeDeliverCheck(bean.getOrderId(),bean.getDetailId(),longitude,latitude).sendRequest();
                }
                if (deliver.success()) {
                    // 发货校验通过后查询装货前须知
                    emitter.onNext(new ReqReadBeforeLoad(bean.getOrderId()).sendRequest());
                } else {
                    emitter.onNext((BaseRsp) deliver);
                }
                emitter.onComplete();
            }), rsp -> {
                if (rsp.success()) {
                    // Only here, after both checks pass, does the breach-tip step run, receiving
                    // the read-before-load data whose read() flag is later forwarded with
                    // gotoFahuoAction.
                    shipmentNextStep02(activity, bean, rsp.getData());
                } else if (TextUtils.equals("2021", rsp.getCode()) || TextUtils.equals("21100", rsp.getCode())) {
                    // Codes 2021 and 21100 share this dialog, whose cancel side opens customer
                    // service. On the OK side, 21100 goes to ZeroAssumeActivity and 2021 switches
                    // the main menu using the arguments 2, 500 and the gotoUnload tab event.
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("温馨提示");
                    builder.setMessage(rsp.getMsg());
                    builder.setCancelTextColor("联系客服", R.color.text_blue);
                    builder.setCancelListener((di, i) -> {
                        di.dismiss();
                        AMainServer pluginServer = AMainServer.getPluginServer();
                        if (pluginServer != null) {
                            pluginServer.openLineServer(activity);
                        }
                    });
                    builder.setOKTextListener("去处理", (di, i) -> {
                        di.dismiss();
                        if (TextUtils.equals("21100", rsp.getCode())) {
                            ZeroAssumeActivity.start(activity);
                        } else {
                            AMainServer.getPluginServer().changeMenuToEvent(activity, 2, 500, RxWaybillTab.gotoUnload());
                        }
                    });
                    showDialog(builder);
                } else if (TextUtils.equals("21174", rsp.getCode())){
                    // A custom view replaces the plain message so that the text can be tapped to
                    // dial the support number. The dialog has no cancel button and cannot be
                    // dismissed by back or outside touch, so its OK button is the only way to
                    // close it.
                    DialogBuilder builder = new DialogBuilder();
                    LayoutInflater inflater = activity.getLayoutInflater();
                    @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.custom_phone_dialog, null);
                    TextView cancle = view.findViewById(R.id.tvContent);
                    builder.setTitle("提示");
                    cancle.setOnClickListener(view1 -> PhoneUtil.callPhoneSoon(activity, "400-000-0000"));
                    // The message goes through Html.fromHtml so that the appended phone number is
                    // rendered in the font color given in the markup.
                    cancle.setText(Html.fromHtml(rsp.getMsg() + "\n如有疑问，请联系客服：<font color=\"#3c75ed\">400-000-0000</font>"));
                    builder.setView(view);
                    builder.setCancelable(false);
                    builder.setHideCancel(true);
                    showDialog(builder);
                } else if (TextUtils.equals("3038", rsp.getCode())) {
                    // Code 3038 offers a jump to the carrier-change screen, opened with the
                    // argument 1; the same branch exists in goFahuoTodo.
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("温馨提示");
                    builder.setMessage(rsp.getMsg());
                    builder.setCancelText("取消");
                    builder.setOKTextListener("去处理", (di, i) -> {
                        di.dismiss();
                        OrderChangeCarrierMainActivity.start(activity, 1);
                    });
                    showDialog(builder);
                } else if (TextUtils.equals("2005", rsp.getCode()) || TextUtils.equals("21101", rsp.getCode())) {
                    // Codes 2005 and 21101 follow the same OK routing as 2021 and 21100, but the
                    // cancel button only closes the dialog and offers no customer-service link.
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("温馨提示");
                    builder.setMessage(rsp.getMsg());
                    builder.setCancelText("取消");
                    builder.setOKTextListener("去处理", (di, i) -> {
                        di.dismiss();
                        if (TextUtils.equals("21101", rsp.getCode())) {
                            ZeroAssumeActivity.start(activity);
                        } else {
                            AMainServer.getPluginServer().changeMenuToEvent(activity, 2, 500, RxWaybillTab.gotoUnload());
                        }
                    });
                    showDialog(builder);
                } else if (TextUtils.equals("21223", rsp.getCode())) {
                    // 运单超限提示
                    if (((Object) rsp.getData()) instanceof EDeliverReceive) {
                        // The instanceof check is needed because of the raw cast above: the dialog
                        // gets the deliver data only when the payload really is an
                        // EDeliverReceive, and any other payload only shows the message.
                        new WaybillOverlimitPassViewDialog().setData(this, bean, (EDeliverReceive) (Object) rsp.getData()).show(activity);
                    } else {
                        showDialogToast(rsp.getMsg());
                    }
                } else if (TextUtils.equals("21448", rsp.getCode()) || TextUtils.equals("21447", rsp.getCode()) || TextUtils.equals("21449", rsp.getCode())) {
                    // 发货申诉弹窗
                    new ShipmentAppealDialog().setData(this, bean, rsp.getCode()).show(activity);
                } else if (TextUtils.equals("21089", rsp.getCode()) || TextUtils.equals("21090", rsp.getCode())) {
                    // 超卸气泡弹窗
                    new UseUnloadingPOPUPDialog().setData(this, (EDeliverReceive) (Object) rsp.getData()).setMessage(rsp.getMsg()).setTopClick(dialog -> {
                        // Codes 21089 and 21090 show the popup with the server message, and its
                        // top action routes like the pairs above: 21090 opens ZeroAssumeActivity,
                        // and 21089 switches to the unload tab.
                        dialog.dismiss();
                        if (TextUtils.equals("21090", rsp.getCode())) {
                            ZeroAssumeActivity.start(activity);
                        } else {
                            AMainServer.getPluginServer().changeMenuToEvent(activity, 2, 500, RxWaybillTab.gotoUnload());
                        }
                    }).show(activity);
                } else if (TextUtils.equals("21181", rsp.getCode())){
                    // 跳转发货预约页
                    DialogBuilder builder = new DialogBuilder();
                    // Code 21181 asks for confirmation and then routes to the reservation page
                    // through the driver React router URI.
                    builder.setTitle("提示");
                    builder.setMessage(rsp.getMsg());
                    builder.setCancelText("取消");
                    builder.setOKTextListener("确认", (di, i) -> {
                        di.dismiss();
                        // The router expects the page name plus a "data" entry holding a JSON
                        // string. The orderId and detailId are therefore serialized into a nested
                        // JSON string, not put into the outer map as separate entries.
                        Map map = new HashMap<>();
                        map.put("page","ShipmentsReservationPage");
                        Map map1 = new HashMap<>();
                        map1.put("orderId", bean.getOrderId());
                        map1.put("detailId", bean.getDetailId());
                        map.put("data", JsonUtil.toJson(map1));
                        RouterUtils.skipRouter("zczy://driver/react/page",map);
                    });
                    showDialog(builder);
                } else {
                    showDialogToast(rsp.getMsg());
                }
            });
        } else {
            // The source path runs a single check keyed by sourceId. On success it emits
            // gotoFahuoAction with the read flag false, since this path never fetches the
            // read-before-load notice and skips the breach-tip step.
            execute(true, new ReqQueryTrnOrderInfoBeforeDeliverCheck(bean.getSourceId()), new IResultSuccess<BaseRsp<EDeliverReceive>>() {
                @Override
                public void onSuccess(BaseRsp<EDeliverReceive> rsp) throws Exception {
                    if (rsp.success()) {
                        setValue("gotoFahuoAction", bean,false);
                    } else if (TextUtils.equals("2005", rsp.getCode())) {
                        // Code 2005 only offers the jump to the unload tab; 2021 below adds a
                        // customer-service cancel button and has no title, unlike the order path's
                        // 2021 dialog.
                        DialogBuilder builder = new DialogBuilder();
                        builder.setTitle("温馨提示");
                        builder.setMessage(rsp.getMsg());
                        builder.setCancelText("取消");
                        builder.setOKTextListener("去处理", (di, i) -> {
                            di.dismiss();
                            AMainServer.getPluginServer().changeMenuToEvent(activity, 2, 500, RxWaybillTab.gotoUnload());
                        });
                        showDialog(builder);
                    } else if (TextUtils.equals("2021", rsp.getCode())) {
                        DialogBuilder builder = new DialogBuilder();
                        builder.setMessage(rsp.getMsg());
                        builder.setCancelTextColor("联系客服", R.color.text_blue);
                        builder.setCancelListener((di, i) -> {
                            di.dismiss();
                            AMainServer pluginServer = AMainServer.getPluginServer();
                            if (pluginServer != null) {
                                pluginServer.openLineServer(activity);
                            }
                        });
                        builder.setOKTextListener("去处理", (di, i) -> {
                            di.dismiss();
                            AMainServer.getPluginServer().changeMenuToEvent(activity, 2, 500, RxWaybillTab.gotoUnload());
                        });
                        showDialog(builder);
                    } else {
                        showDialogToast(rsp.getMsg());
                    }
                }
            });
        }
    }

    /**
     * 发货前按违约提示状态决定是否继续发货
     */
    private void shipmentNextStep02(FragmentActivity activity, EWaybill bean, EReadBeforeLoad resultData) {
        // 判断是否还有未处理的违约记录
        execute(false, new ReqJudgeSendGoodsBreachTips(bean.getOrderId()), rsp -> {
            // Each tipState value maps to one of five actions: proceed after confirmation, send
            // the user to the breach list, allow either, block with a message, or proceed
            // silently. Any state not listed, including null or "0", falls to the last else and
            // proceeds straight to gotoFahuoAction. An unsuccessful response blocks with a toast.
            if (rsp.success()) {
                // State "1" shows the server's tip; only the OK button, labeled to continue
                // shipping, emits gotoFahuoAction with the bean and resultData.read(). Cancel just
                // closes the dialog.
                if (TextUtils.equals("1", rsp.getData().getResult().getTipState())) {
                    DialogBuilder builder = new DialogBuilder();
                    builder.setMessage(rsp.getData().getResult().getTipMsg());
                    builder.setCancelTextColor("取消", R.color.text_blue);
                    builder.setOKTextColor("继续发货", R.color.text_blue);
                    builder.setOkListener((di, i) -> {
                        di.dismiss();
                        setValue("gotoFahuoAction", bean,resultData.read());
                    });
                    showDialog(builder);
                } else if (TextUtils.equals("2", rsp.getData().getResult().getTipState()) || TextUtils.equals("4", rsp.getData().getResult().getTipState())) {
                    // States "2" and "4" block shipping: the dialog offers only cancel or the
                    // breach list screen, and no button leads to gotoFahuoAction.
                    DialogBuilder builder = new DialogBuilder();
                    builder.setMessage(rsp.getData().getResult().getTipMsg());
                    builder.setCancelTextColor("取消", R.color.text_blue);
                    builder.setOKTextColor("去处理", R.color.text_blue);
                    builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogBuilder.DialogInterface di, int i) {
                            di.dismiss();
                            AOrderServer pluginServer = AOrderServer.getPluginServer();
                            if (pluginServer != null) {
                                pluginServer.openOrderViolateMainActivity(activity);
                            }
                        }
                    });
                    showDialog(builder);
                } else if (TextUtils.equals("3", rsp.getData().getResult().getTipState()) || TextUtils.equals("6", rsp.getData().getResult().getTipState()) || TextUtils.equals("10", rsp.getData().getResult().getTipState())) {
                    // States "3", "6" and "10" let the user choose. The cancel-side button is
                    // labeled to continue shipping and proceeds, while OK opens the breach list;
                    // for state "6" the OK label reads "去查看" instead of "去处理".
                    DialogBuilder builder = new DialogBuilder();
                    builder.setMessage(rsp.getData().getResult().getTipMsg());
                    builder.setCancelTextColor("继续发货", R.color.text_blue);
                    String okText = TextUtils.equals("6", rsp.getData().getResult().getTipState()) ? "去查看" : "去处理";
                    builder.setOKTextColor(okText, R.color.text_blue);
                    builder.setCancelListener(new DialogBuilder.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogBuilder.DialogInterface di, int i) {
                            di.dismiss();
                            setValue("gotoFahuoAction", bean, resultData.read());
                        }
                    });
                    builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogBuilder.DialogInterface di, int i) {
                            di.dismiss();
                            AOrderServer pluginServer = AOrderServer.getPluginServer();
                            if (pluginServer != null) {
                                pluginServer.openOrderViolateMainActivity(activity);
                            }
                        }
                    });
                    showDialog(builder);
                } else if (TextUtils.equals("5", rsp.getData().getResult().getTipState()) || TextUtils.equals("7", rsp.getData().getResult().getTipState()) || TextUtils.equals("8", rsp.getData().getResult().getTipState()) || TextUtils.equals("9", rsp.getData().getResult().getTipState())) {
                    // States "5", "7", "8" and "9" block with only a toast of the tip message.
                    showDialogToast(rsp.getData().getResult().getTipMsg());
                } else if (TextUtils.equals("11", rsp.getData().getResult().getTipState()) || TextUtils.equals("12", rsp.getData().getResult().getTipState()) || TextUtils.equals("13", rsp.getData().getResult().getTipState()) || TextUtils.equals("17", rsp.getData().getResult().getTipState())) {
                    // States "11", "12", "13" and "17" block with an acknowledge-only dialog that
                    // has no path onward.
                    DialogBuilder builder = new DialogBuilder();
                    builder.setMessage(rsp.getData().getResult().getTipMsg());
                    builder.setHideCancel(true);
                    builder.setOKText("我知道了");
                    showDialog(builder);
                } else if (TextUtils.equals("14", rsp.getData().getResult().getTipState()) || TextUtils.equals("15", rsp.getData().getResult().getTipState()) || TextUtils.equals("16", rsp.getData().getResult().getTipState())) {
                    // States "14", "15" and "16" put the continue action on the cancel side; the
                    // OK button labeled "取消" has no listener set here, so it does not emit
                    // gotoFahuoAction.
                    DialogBuilder builder = new DialogBuilder();
                    builder.setMessage(rsp.getData().getResult().getTipMsg());
                    builder.setCancelTextColor("继续发货", R.color.text_blue);
                    builder.setOKTextColor("取消", R.color.text_blue);
                    builder.setCancelListener(new DialogBuilder.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogBuilder.DialogInterface di, int i) {
                            di.dismiss();
                            setValue("gotoFahuoAction", bean,resultData.read());
                        }
                    });
                    showDialog(builder);
                } else {
                    // The fallback passes read() so the screen knows whether the read-before-load
                    // notice was already read.
                    setValue("gotoFahuoAction", bean,resultData.read());
                }
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }

    /**
     * 确认装货前通知
     *
     * @param orderId 订单id
     */
    public void confirmNotificationBeforeLoad(String orderId) {
        // On success, gotoFahuoAction is emitted with no arguments, unlike the shipment paths,
        // which pass the bean and a read flag; the observer has to cope with both shapes.
        execute(false, new ReqConfirmNotificationBeforeLoad(orderId), new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("gotoFahuoAction");
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    /**
     * Entry point for unloading, gated on GPS the same way shipment is. Orders without a sourceId
     * go through the breach checks or skip straight to the unload action; orders with a sourceId
     * run only the source receive check.
     */
    public void confirmUnload(FragmentActivity activity, EWaybill bean) {
        if (!LocationUtil.isOpenGPS(activity)) {
            showOPenGPS(activity);
            return;
        }
        PermissionUtil.location(activity, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                if (TextUtils.isEmpty(bean.getSourceId())) {
                    // When ownerBack() is true, onUnloadAction is emitted at once, skipping both
                    // breach queries and the location-based receive check.
                    if (bean.ownerBack()) {
                        setValue("onUnloadAction", bean);
                    } else {
                        // The first breach query's successful response is passed on whole, so its
                        // result and message can be combined with the second query in
                        // confirmReceiptJudgeUnfinishedFrontBreach.
                        execute(false, new ReqConfirmReceiptJudgeUnfinishedBreach(bean.getOrderId()), rsp -> {
                            if (rsp.success()) {
                                //先查询是否有未处理完毕的违约
                                confirmReceiptJudgeUnfinishedFrontBreach(activity, bean, rsp);
                            } else {
                                showDialogToast(rsp.getMsg());
                            }
                        });
                    }
                } else {
                    // The source path emits onUnloadAction directly on success, with no breach
                    // queries and no location.
                    execute(true, new ReqQueryTrnOrderInfoBeforeReceiveCheck(bean.getSourceId()), new IResultSuccess<BaseRsp<EDeliverReceive>>() {
                        @Override
                        public void onSuccess(BaseRsp<EDeliverReceive> rsp) throws Exception {
                            if (rsp.success()) {
                                setValue("onUnloadAction", bean);
                            } else {
                                showDialogToast(rsp.getMsg());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 卸货前判断未处理完毕的违约单，有则弹窗提示，否则继续卸货校验
     *
     * @param activity 活动
     * @param waybill  运单
     * @param rsp      未处理违约查询结果
     */
    private void confirmReceiptJudgeUnfinishedFrontBreach(FragmentActivity activity, EWaybill waybill, BaseRsp<EJudgeUnfinishedBreach> rsp) {
        // Decides from two numeric results, each parsed as a double, so "0.0" and "0" both count
        // as zero. The dialog appears only when the first query's result is above zero; the front
        // result then picks the message and the cancel label. Example: first "2" and front "0"
        // shows the first message with a plain "取消" button, while first "1" and front "3" shows
        // the front message with "查看违约", which opens the breach detail screen with request code
        // 1000. When the first result is zero or less, unloading continues with no prompt.
        execute(false, new ReqConfirmReceiptJudgeUnfinishedFrontBreach(waybill.getOrderId()), frontRsp -> {
            if (frontRsp.success()) {
                String result = frontRsp.getData().getResult();
                if (Double.parseDouble(rsp.getData().getResult()) > 0) {
                    DialogBuilder builder = new DialogBuilder();
                    builder.setMessage(Double.parseDouble(result) > 0 ? frontRsp.getMsg() : rsp.getMsg());
                    builder.setCancelTextColor(Double.parseDouble(result) > 0 ? "查看违约" : "取消", R.color.text_blue);
                    builder.setOKTextColor("继续卸货", R.color.text_blue);
                    builder.setOkListener((di, i) -> {
                        di.dismiss();
                        // An empty zeroType takes the standard receive check; any other value
                        // takes the LTL variant. The same choice is made again in the no-dialog
                        // branch below.
                        if (TextUtils.isEmpty(waybill.getZeroType())) {
                            goFahuoTodo(activity, waybill);
                        } else {
                            goFahuoTodoZero(activity, waybill);
                        }
                    });
                    builder.setCancelListener((di, i) -> {
                        di.dismiss();
                        if (Double.parseDouble(result) > 0) {
                            OrderViolateDetailApplyingActivity.start(activity, "", waybill.getOrderId(), 1000);
                        }
                    });
                    showDialog(builder);
                } else {
                    if (TextUtils.isEmpty(waybill.getZeroType())) {
                        goFahuoTodo(activity, waybill);
                    } else {
                        goFahuoTodoZero(activity, waybill);
                    }
                }
            } else {
                showDialogToast(frontRsp.getMsg());
            }
        });
    }

    /**
     * Runs the standard pre-receive check with the current position and turns the response code
     * into a UI action. A success with no distance warning emits onUnloadAction. Other codes open
     * specific dialogs or pages, and unknown codes go to showReceiveCheckFailMsg.
     */
    private void goFahuoTodo(FragmentActivity activity, EWaybill waybill) {
        // The helper is kept across calls, so later unload, advance and payment flows reuse this
        // instance.
        if (mNowLocationHelper == null) {
            mNowLocationHelper = new NowLocationHelper(activity.getApplication());
        }
        mNowLocationHelper.start((errCode, location) -> {
            ReqBeforeReceiveCheck beforeReceiveCheck = new ReqBeforeReceiveCheck(waybill.getOrderId(), waybill.getDetailId());
            // errCode 200 is treated as a valid fix; on any other code the request goes out
            // without coordinates rather than being cancelled.
            if (errCode == 200) {
                beforeReceiveCheck.setLatitude(location.latitude);
                beforeReceiveCheck.setLongitude(location.longitude);
            }
            execute(false, beforeReceiveCheck, rsp -> {
                if (rsp.success()) {
                    // The distance warning is skipped when the waybill's tag is "重新上传", so that
                    // case proceeds straight to onUnloadAction even when the server flags the
                    // distance.
                    if (TextUtils.equals("1", rsp.getData().getDistanceWarningFlag()) && !TextUtils.equals("重新上传", waybill.getTag())) {
                        //显示距离告警弹框
                        DialogBuilder mDialogBuilder = new DialogBuilder();
                        mDialogBuilder.setTitle("操作规范提示");
                        mDialogBuilder.setMessage("系统检测到您距离收货地较远，为保证运费顺利结算，请您确保在收货地操作。");
                        // Button roles are swapped here: the cancel-side button, labeled to
                        // continue, emits onUnloadAction, and the OK-side button labeled "取消" only
                        // closes the dialog. Each button logs its own click event under the
                        // BillNormalActivity page name.
                        mDialogBuilder.setCancelTextListener("继续确认", (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            setValue("onUnloadAction", waybill);
                            ZStatistics.onViewClick("BillNormalActivity", "#tv_start_unbill_ok");
                        });
                        mDialogBuilder.setOKTextListener("取消", (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            ZStatistics.onViewClick("BillNormalActivity", "#tv_start_unbill_cancel");
                        });
                        showDialog(mDialogBuilder);
                    } else {
                        setValue("onUnloadAction", waybill);
                    }
                }  else if ("3999".equals(rsp.getCode())) {
                    // Code 3999 hands only the order id to the screen through onUnloadActionError,
                    // leaving it to decide what to show.
                    setValue("onUnloadActionError", waybill.getOrderId());
                } else if ("3002".equals(rsp.getCode())) {
                    // For code 3002 the server message is passed to the error dialog as its error
                    // code data, together with the order id.
                    WaybillReceiveCheckErrorDialogV1 dialog = new WaybillReceiveCheckErrorDialogV1();
                    dialog.setOrderIdData(waybill.getOrderId())
                            .setErrorCodeData(rsp.getMsg())
                            .show(activity);
                } else if (TextUtils.equals("3028", rsp.getCode())) {
                    // Code 3028 shows a notice whose confirm button emits onOrderChangeUI with no
                    // arguments.
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("通知");
                    builder.setMessage(rsp.getMsg());
                    builder.setCancelText("返回");
                    builder.setOKTextListener("去确认", (di, i) -> {
                        di.dismiss();
                        setValue("onOrderChangeUI");
                    });
                    showDialog(builder);
                } else if (TextUtils.equals("21173", rsp.getCode())) {
                    // Code 21173 opens the copy-load dialog; clicking it emits onUnloadCopyAction
                    // with the waybill.
                    SelectCopaLoadDialog dialog = new SelectCopaLoadDialog();
                    dialog.setOnClickListener(view -> setValue("onUnloadCopyAction", waybill))
                            .show(activity);
                } else if (TextUtils.equals("3038", rsp.getCode())) {
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("温馨提示");
                    builder.setMessage(rsp.getMsg());
                    builder.setCancelText("取消");
                    builder.setOKTextListener("去处理", (di, i) -> {
                        di.dismiss();
                        OrderChangeCarrierMainActivity.start(activity, 1);
                    });
                    showDialog(builder);
                } else if (TextUtils.equals("21251", rsp.getCode())) {
                    // 需要上传超限文件 弹框
                    DialogBuilder builder = new DialogBuilder();
                    // Code 21251 sends the user to the OrderExcessPassFile page, keyed by order
                    // id, to upload the over-limit file; nothing happens if the main plugin server
                    // is absent.
                    builder.setTitle("温馨提示");
                    builder.setMessage(rsp.getMsg());
                    builder.setCancelText("取消");
                    builder.setOKTextListener("去上传", (di, i) -> {
                        di.dismiss();
                        AMainServer pluginServer = AMainServer.getPluginServer();
                        if (pluginServer != null) {
                            pluginServer.openReactNativeActivity(activity, "OrderExcessPassFile", waybill.getOrderId());
                        }
                    });
                    showDialog(builder);
                } else if ("21442".equals(rsp.getCode())) {
                    // Code 21442 uses a fixed message rather than the server's, and passes the
                    // dispatch order number from the response data to CapacityOrderConfirmPage as
                    // a one-entry JSON object.
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("提醒");
                    builder.setMessage("您当前是平台VIP签约司机，按照平台约定，派车单确认后才可以操作卸货");
                    builder.setCancelText("暂不操作卸货");
                    builder.setOKTextListener("去确认", (di, i) -> {
                        di.dismiss();
                        AMainServer pluginServer = AMainServer.getPluginServer();
                        if (pluginServer != null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("dispatchOrderNumber", rsp.getData().getDispatchOrderNumber());
                            pluginServer.openReactNativeActivity(activity, "CapacityOrderConfirmPage", new Gson().toJson(map));
                        }
                    });
                    showDialog(builder);
                } else if ("21443".equals(rsp.getCode())) {
                    // Code 21443 shows only an acknowledge dialog and does not continue the
                    // unload.
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("提醒");
                    builder.setMessage("需要对应物流企业确认派车单后才能操作卸货，请尽快联系物流企业确认");
                    builder.setOKText("我知道了");
                    showDialog(builder);
                } else {
                    // Any other failure code may be an account-abnormal message, so it is routed
                    // through showReceiveCheckFailMsg rather than shown as a toast directly.
                    showReceiveCheckFailMsg(activity, rsp.getMsg());
                }
            });
        });
    }

    /**
     * LTL counterpart of goFahuoTodo, sharing the same location helper and the same
     * distance-warning handling. It recognizes fewer codes: 3038, 21442 and 21443 are not matched
     * here and end up in showReceiveCheckFailMsg.
     */
    private void goFahuoTodoZero(FragmentActivity activity, EWaybill waybill) {
        if (mNowLocationHelper == null) {
            mNowLocationHelper = new NowLocationHelper(activity.getApplication());
        }
        mNowLocationHelper.start((errCode, location) -> {
            ReqBeforeReceiveLTLCheck beforeReceiveCheck = new ReqBeforeReceiveLTLCheck(waybill.getOrderId(), waybill.getDetailId());
            if (errCode == 200) {
                beforeReceiveCheck.setLatitude(location.latitude);
                beforeReceiveCheck.setLongitude(location.longitude);
            }
            execute(false, beforeReceiveCheck, rsp -> {
                if (rsp.success()) {
                    // As in goFahuoTodo, the "重新上传" tag bypasses the distance warning, and the
                    // continue action is on the cancel-side button.
                    if (TextUtils.equals("1", rsp.getData().getDistanceWarningFlag()) && !TextUtils.equals("重新上传", waybill.getTag())) {
                        //显示距离告警弹框
                        DialogBuilder mDialogBuilder = new DialogBuilder();
                        mDialogBuilder.setTitle("操作规范提示");
                        mDialogBuilder.setMessage("系统检测到您距离收货地较远，为保证运费顺利结算，请您确保在收货地操作。");
                        mDialogBuilder.setCancelTextListener("继续确认", (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            setValue("onUnloadAction", waybill);
                            ZStatistics.onViewClick("BillNormalActivity", "#tv_start_unbill_ok");
                        });
                        mDialogBuilder.setOKTextListener("取消", (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            ZStatistics.onViewClick("BillNormalActivity", "#tv_start_unbill_cancel");
                        });
                        showDialog(mDialogBuilder);
                    } else {
                        setValue("onUnloadAction", waybill);
                    }
                } else if ("3999".equals(rsp.getCode())) {
                    setValue("onUnloadActionError", waybill.getOrderId());
                } else if ("3002".equals(rsp.getCode())) {
                    WaybillReceiveCheckErrorDialogV1 dialog = new WaybillReceiveCheckErrorDialogV1();
                    dialog.setOrderIdData(waybill.getOrderId())
                            .setErrorCodeData(rsp.getMsg())
                            .show(activity);
                } else if (TextUtils.equals("3028", rsp.getCode())) {
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("通知");
                    builder.setMessage(rsp.getMsg());
                    builder.setCancelText("返回");
                    builder.setOKTextListener("去确认", (di, i) -> {
                        di.dismiss();
                        setValue("onOrderChangeUI");
                    });
                    showDialog(builder);
                } else if (TextUtils.equals("21173", rsp.getCode())) {
                    SelectCopaLoadDialog dialog = new SelectCopaLoadDialog();
                    dialog.setOnClickListener(view -> setValue("onUnloadCopyAction", waybill))
                            .show(activity);
                } else if (TextUtils.equals("21251", rsp.getCode())) {
                    // 需要上传超限文件 弹框
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("温馨提示");
                    builder.setMessage(rsp.getMsg());
                    builder.setCancelText("取消");
                    builder.setOKTextListener("去上传", (di, i) -> {
                        di.dismiss();
                        AMainServer pluginServer = AMainServer.getPluginServer();
                        if (pluginServer != null) {
                            pluginServer.openReactNativeActivity(activity, "OrderExcessPassFile", waybill.getOrderId());
                        }
                    });
                    showDialog(builder);
                } else {
                    // All codes this variant does not list end up here.
                    showReceiveCheckFailMsg(activity, rsp.getMsg());
                }
            });
        });
    }

    /**
     * ShipAccountAbnormalDialog.showIfMatch decides from the message text whether it handles the
     * case; the plain toast appears only when it returns false, so a message never gets both.
     */
    private void showReceiveCheckFailMsg(FragmentActivity activity, String msg) {
        if (!ShipAccountAbnormalDialog.showIfMatch(activity, msg)) {
            showDialogToast(msg);
        }
    }

    /**
     * The prompt has only an OK button, which leaves for the system location settings. Every
     * caller returns right after showing it, so the user must trigger the action again after
     * turning GPS on.
     */
    private void showOPenGPS(final Activity activity) {
        DialogBuilder builder = new DialogBuilder();
        builder.setMessage("定位功能未打开,会影响到APP的功能使用.请到【设置】>【定位】中打开开关");
        builder.setHideCancel(true);
        builder.setOKText("去设置");
        builder.setOkListener((di, i) -> {
            di.dismiss();
            LocationUtil.openGPS(activity);
        });
        showDialog(builder);
    }

    /**
     * The three outcomes show the same acknowledge-only dialog and differ only in the message: a
     * fixed confirmation on success, the server message on an unsuccessful response, or the
     * exception message on failure.
     */
    public void askHelpForHz(EWaybill waybill) {
        execute(new ReqCarrierBackOrderApply(waybill.getOrderId(), waybill.getDetailId()), new IResult<BaseRsp<ResultData>>() {

            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) {
                if (rsp.success()) {
                    DialogBuilder builder = new DialogBuilder();
                    builder.setMessage("已申请货主协助补充回单照片，请您继续完成重新上传回单操作");
                    builder.setTitle("温馨提示");
                    builder.setHideCancel(true);
                    builder.setOKText("知道了");
                    showDialog(builder);
                } else {
                    DialogBuilder builder = new DialogBuilder();
                    builder.setMessage(rsp.getMsg());
                    builder.setTitle("温馨提示");
                    builder.setHideCancel(true);
                    builder.setOKText("知道了");
                    showDialog(builder);
                }
            }

            @Override
            public void onFail(HandleException e) {
                DialogBuilder builder = new DialogBuilder();
                builder.setMessage(e.getMsg());
                builder.setTitle("温馨提示");
                builder.setHideCancel(true);
                builder.setOKText("知道了");
                showDialog(builder);
            }
        });
    }

    /**
     * Emits onGotoShipments with the fetched waybill on success and shows a toast otherwise;
     * queryOrderInfoForAppSkip2 sends the same request under a different key.
     */
    public void queryOrderInfoForAppSkip(String orderId) {
        execute(true, new ReqQueryOrderInfoForAppSkip(orderId), new IResultSuccess<BaseRsp<EWaybill>>() {
            @Override
            public void onSuccess(BaseRsp<EWaybill> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onGotoShipments", rsp.getData());
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    /**
     * 查询失败时不提示
     *
     * @param orderId
     */
    public void queryOrderInfoForAppSkip2(String orderId) {
        // Emits under onGotoShipments2 so that the observer can tell this quiet lookup apart from
        // queryOrderInfoForAppSkip.
        execute(true, new ReqQueryOrderInfoForAppSkip(orderId), new IResultSuccessNoFail<BaseRsp<EWaybill>>() {
            @Override
            public void onSuccess(BaseRsp<EWaybill> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onGotoShipments2", rsp.getData());
                }
            }
        });
    }

    /**
     * The path is chosen by the first character of orderId; for example "3105…" goes to the tender
     * QR endpoint and "2105…" to the regular one. A null orderId would throw at startsWith.
     */
    public void queryOrderDetailQrcode(String orderId) {
        final String path;
        if (orderId.startsWith("3")) {
            path = "/oms-app/carrier/qrCode/queryTenderOrderDetailQrcode";
        } else {
            path = "/oms-app/carrier/qrCode/queryOrderDetailQrcode";
        }
        ReqQueryOrderDetailQrcode q = new ReqQueryOrderDetailQrcode(orderId);
        q.setPath(path);
        execute(true, q, new IResultSuccess<BaseRsp<DetailQrcode>>() {
            @Override
            public void onSuccess(BaseRsp<DetailQrcode> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onDetailQrcode", rsp.getData());
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    /**
     * Fetches the user's electronic signature state for the order and emits it under
     * onQueryDelistUserElectronicSignState; an unsuccessful response only shows a toast.
     */
    public void queryDelistUserElectronicSignState(String orderId) {
        execute(true, new ReqQueryDelistUserElectronicSignStateWaybill(orderId), new IResultSuccess<BaseRsp<RspQueryDelistUserElectronicSignStateWaybill>>() {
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
     * Holds the one-shot location client so that onCleared can destroy it; each
     * saveTJDelistCoordinate call replaces the reference.
     */
    AMapLocationClient client;

    public void saveTJDelistCoordinate(String orderId) {
        // Fire-and-forget: the coordinates are sent once a fix arrives, with no callback, toast or
        // setValue on any outcome. A null location or a non-zero error code sends nothing.
        client = LocationUtil.getSingleLocationClient(AppCacheManager.getApplication(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        // Coordinates are sent as decimal strings produced by String.valueOf on
                        // the doubles.
                        String newLongitude = String.valueOf(aMapLocation.getLongitude());
                        String newLatitude = String.valueOf(aMapLocation.getLatitude());
                        execute(new ReqSaveTJDelistCoordinate(orderId, newLongitude, newLatitude));
                    }
                }
            }
        });
    }

    /**
     * Only the location client is released here; mNowLocationHelper is left as it is.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (client != null) {
            client.onDestroy();
            client = null;
        }
    }

    /**
     * The success callback emits onCancelCarrierChange with the response message without checking
     * rsp.success(), so the screen receives the server message whatever the outcome; only a
     * request failure becomes a toast.
     */
    public void cancelCarrierChange(String orderId, String sourceId, String userId) {
        ReqCancelCarrierChange req = new ReqCancelCarrierChange();
        req.setOrderId(orderId);
        req.setSourceId(sourceId);
        req.setConsignorUserId(userId);
        execute(false, req, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                setValue("onCancelCarrierChange", rsp.getMsg());
            }
        });
    }

    public void carrierSignContract(String orderId, String userSignFlowId) {
        // Both the success and failure callbacks emit onCarrierSignContract with a message string,
        // so the observer cannot tell the two apart by key alone.
        execute(false, new ReqCarrierSignContract(orderId, userSignFlowId), new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException e) {
                setValue("onCarrierSignContract", e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                setValue("onCarrierSignContract", rsp.getMsg());
            }
        });
    }

    public void checkAdvanceUrgeReview(ReqAdvanceUrgeReview req) {
        // Loading is shown before the location lookup so that it covers the wait for the fix as
        // well as the request.
        showLoading(true);
        if (mNowLocationHelper == null) {
            mNowLocationHelper = new NowLocationHelper(AppCacheManager.getApplication());
        }
        mNowLocationHelper.start(new NowLocationHelper.LocationListener() {
            @Override
            public void onLocation(int errCode, NowLocationHelper.ELocation location) {
                // Address, longitude and latitude are filled in only on errCode 200; otherwise the
                // request goes out with whatever location values the caller already set on req.
                if (errCode == 200) {
                    req.setAddress(location.address);
                    req.setLongitude(location.longitude);
                    req.setLatitude(location.latitude);
                }
                execute(true, req, new IResultSuccess<BaseRsp<ResultData>>() {
                    @Override
                    public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                        if (rsp.success()) {
                            setValue("onCheckAdvanceUrgeReview", rsp.getMsg());
                        } else {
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
        });
    }

    /**
     * 巨无霸单认领
     *
     * @param req 扫码确认认领
     */
    public void queryHugeOrderClaimData(ReqScanConfirmClarm req) {
        // Success is checked at two levels: the response envelope and the scan result inside it.
        // Failure at either level emits onQueryHugeOrderClaimDataFail with the matching message,
        // the inner resultMsg or the envelope msg, while request errors become toasts.
        execute(false, req, new IResult<BaseRsp<RspScanConfirmClarm>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<RspScanConfirmClarm> rsp) throws Exception {
                if (rsp.success()) {
                    if (rsp.getData().success()) {
                        setValue("onQueryHugeOrderClaimDataSuccess", rsp.getData());
                    } else {
                        setValue("onQueryHugeOrderClaimDataFail", rsp.getData().getResultMsg());
                    }
                } else {
                    setValue("onQueryHugeOrderClaimDataFail", rsp.getMsg());
                }
            }
        });
    }

    /**
     * 巨无霸单认领
     *
     * @param req 确认认领
     */
    public void claimSharedHugeOrder(ReqClaimSharedHugeOrder req) {
        // Uses the same two-level check. An inner failure with resultCode "6666" gets a titled
        // dialog with a close button; every other inner failure, and an envelope failure, becomes
        // a toast.
        execute(false, req, new IResult<BaseRsp<ResultData>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    if (rsp.getData().success()) {
                        setValue("onClaimSharedHugeOrderSuccess", rsp.getData().getResultMsg());
                    } else {
                        if (TextUtils.equals("6666", rsp.getData().getResultCode())) {
                            DialogBuilder builder = new DialogBuilder();
                            builder.setTitle("成交失败");
                            builder.setMessage(rsp.getData().getResultMsg());
                            builder.setHideCancel(true);
                            builder.setOKText("关闭");
                            showDialog(builder);
                        } else {
                            showDialogToast(rsp.getData().getResultMsg());
                        }
                    }
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    /**
     * 判断预付金额和是否提交预付申请
     *
     * @param activity
     * @param waybill
     */
    public void openSence(Activity activity, String queryType, EWaybill waybill) {
        // Gated on GPS and permission, then a location lookup. Only when isAdvance() is true does
        // it emit onDeliverCargoQuerySuccess with queryType and waybill; otherwise the no-advance
        // code picks one of three dialogs. hideLoading runs in both request callbacks, balancing
        // the showLoading call made before the location lookup.
        if (!LocationUtil.isOpenGPS(activity)) {
            showOPenGPS(activity);
            return;
        }
        PermissionUtil.location(activity, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                showLoading(true);
                if (mNowLocationHelper == null) {
                    mNowLocationHelper = new NowLocationHelper(activity.getApplication());
                }
                mNowLocationHelper.start(new NowLocationHelper.LocationListener() {
                    @Override
                    public void onLocation(int errCode, NowLocationHelper.ELocation location) {
                        ReqQueryAdvanceInfo req = new ReqQueryAdvanceInfo(waybill.getOrderId(), waybill.getDetailId());
                        // The source marker travels from the waybill onto the request, so the same
                        // query can be tagged by where it was started.
                        req.queryAdvanceInfoSource = waybill.queryAdvanceInfoSource;
                        if (errCode == 200) {
                            // Coordinates are attached only on errCode 200; without a fix the
                            // advance query is still sent.
                            req.setLatLongitude(location.latitude, location.longitude);
                        }
                        execute(req, new IResult<BaseRsp<EAdvanceInfo>>() {
                            @Override
                            public void onFail(HandleException e) {
                                hideLoading();
                                showDialogToast(e.getMsg());
                            }

                            @Override
                            public void onSuccess(BaseRsp<EAdvanceInfo> rsp) throws Exception {
                                hideLoading();
                                if (rsp.success()) {
                                    EAdvanceInfo data = rsp.getData();
                                    if (data.isAdvance()) {
                                        setValue("onDeliverCargoQuerySuccess", queryType, waybill);
                                    } else {
                                        // Code 21161 offers a jump to the reconciliation screen to
                                        // repay. Code 21383 offers an advance consultation through
                                        // advanceApplyConsult. Any other code shows the server's
                                        // reason in a dialog with a single acknowledge button that
                                        // cannot be dismissed otherwise.
                                        if (TextUtils.equals("21161", data.getNoAdvanceCode())) {
                                            DialogBuilder builder = new DialogBuilder();
                                            builder.setOKText("对账还款");
                                            builder.setMessage("您的账户存在欠款，还款后才能继续使用预付服务。");
                                            builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogBuilder.DialogInterface di, int i) {
                                                    di.dismiss();
                                                    AWisdomServer.getPluginServer().startWisdomReconciliationActivity(activity);
                                                }
                                            });
                                            showDialog(builder);
                                        } else if (TextUtils.equals("21383", data.getNoAdvanceCode())) {
                                            DialogBuilder builder = new DialogBuilder();
                                            builder.setCancelText("知道了");
                                            builder.setOKText("预付申请咨询");
                                            builder.setMessage(data.getNoAdvanceReason());
                                            builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogBuilder.DialogInterface di, int i) {
                                                    di.dismiss();
                                                    advanceApplyConsult(waybill);
                                                }
                                            });
                                            showDialog(builder);
                                        } else {
                                            DialogBuilder builder = new DialogBuilder();
                                            builder.setCancelable(false);
                                            builder.setHideCancel(true);
                                            builder.setOKText("知道了");
                                            builder.setMessage(data.getNoAdvanceReason());
                                            showDialog(builder);
                                        }
                                    }
                                } else {
                                    showDialogToast(rsp.getMsg());
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailedPermission() {
                showDialogToast("授权失败，请重新授权！");
            }
        });
    }

    /**
     * 判断预付金额和是否提交预付申请
     *
     * @param activity
     * @param waybill
     */
    public void openSenceHome(Activity activity, String queryType, EWaybill waybill, Runnable runnable) {
        // Same flow as openSence plus a runnable. The runnable runs after request failure, after
        // an unsuccessful response and after every no-advance dialog. It does not run when advance
        // is allowed, when GPS is off, or when permission is refused. Example: isAdvance false
        // with code 21161 shows the repay dialog and then runs the runnable at once, without
        // waiting for a tap.
        if (!LocationUtil.isOpenGPS(activity)) {
            showOPenGPS(activity);
            return;
        }
        PermissionUtil.location(activity, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                showLoading(true);
                if (mNowLocationHelper == null) {
                    mNowLocationHelper = new NowLocationHelper(activity.getApplication());
                }
                mNowLocationHelper.start(new NowLocationHelper.LocationListener() {
                    @Override
                    public void onLocation(int errCode, NowLocationHelper.ELocation location) {
                        ReqQueryAdvanceInfo req = new ReqQueryAdvanceInfo(waybill.getOrderId(), waybill.getDetailId());
                        req.queryAdvanceInfoSource = waybill.queryAdvanceInfoSource;
                        if (errCode == 200) {
                            req.setLatLongitude(location.latitude, location.longitude);
                        }
                        execute(req, new IResult<BaseRsp<EAdvanceInfo>>() {
                            @Override
                            public void onFail(HandleException e) {
                                hideLoading();
                                // On request failure the runnable runs before the toast is shown.
                                runnable.run();
                                showDialogToast(e.getMsg());
                            }

                            @Override
                            public void onSuccess(BaseRsp<EAdvanceInfo> rsp) throws Exception {
                                hideLoading();
                                if (rsp.success()) {
                                    EAdvanceInfo data = rsp.getData();
                                    if (data.isAdvance()) {
                                        setValue("onDeliverCargoQuerySuccess", queryType, waybill);
                                    } else {
                                        if (TextUtils.equals("21161", data.getNoAdvanceCode())) {
                                            DialogBuilder builder = new DialogBuilder();
                                            builder.setOKText("对账还款");
                                            builder.setMessage("您的账户存在欠款，还款后才能继续使用预付服务。");
                                            builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogBuilder.DialogInterface di, int i) {
                                                    di.dismiss();
                                                    AWisdomServer.getPluginServer().startWisdomReconciliationActivity(activity);
                                                }
                                            });
                                            showDialog(builder);
                                        } else if (TextUtils.equals("21383", data.getNoAdvanceCode())) {
                                            DialogBuilder builder = new DialogBuilder();
                                            builder.setCancelText("知道了");
                                            builder.setOKText("预付申请咨询");
                                            builder.setMessage(data.getNoAdvanceReason());
                                            builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogBuilder.DialogInterface di, int i) {
                                                    di.dismiss();
                                                    advanceApplyConsult(waybill);
                                                }
                                            });
                                            showDialog(builder);
                                        } else {
                                            DialogBuilder builder = new DialogBuilder();
                                            builder.setCancelable(false);
                                            builder.setHideCancel(true);
                                            builder.setOKText("知道了");
                                            builder.setMessage(data.getNoAdvanceReason());
                                            showDialog(builder);
                                        }
                                        // The runnable runs right after showDialog returns, so it
                                        // does not wait for the user's choice in the dialog.
                                        runnable.run();
                                    }
                                } else {
                                    showDialogToast(rsp.getMsg());
                                    runnable.run();
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailedPermission() {
                showDialogToast("授权失败，请重新授权！");
            }
        });
    }

    /**
     * 预付申请咨询
     *
     * @param waybill
     */
    public void advanceApplyConsult(EWaybill waybill) {
        // The server message is toasted for every response, whether or not it succeeded.
        execute(true, new ReqAdvanceApplyConsult(waybill.getOrderId()), rsp -> showDialogToast(rsp.getMsg()));
    }

    /**
     * 到园签到
     *
     * @param activity
     * @param orderId
     * @param taskType
     */
    public void onSignInEnterPark(Activity activity, String orderId, String taskType, String openOrderSource) {
        // Once permission is granted, no request is made here; the sign-in page is opened with the
        // three values as JSON. If the main plugin server is absent, nothing happens.
        if (!LocationUtil.isOpenGPS(activity)) {
            showOPenGPS(activity);
            return;
        }
        PermissionUtil.location(activity, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                AMainServer pluginServer = AMainServer.getPluginServer();
                if (pluginServer != null) {
                    // The initial capacity of 2 is only a sizing hint; the map still holds all
                    // three entries.
                    Map<String, String> map = new HashMap<>(2);
                    map.put("orderId", orderId);
                    map.put("taskType", taskType);
                    map.put("openOrderSource", openOrderSource);
                    pluginServer.openReactNativeActivity(activity, "OrderSignInPickPage", JsonUtil.toJson(map));
                }
            }
        });
    }

    /**
     * 取消签到
     *
     * @param orderId
     * @param taskType
     */
    public void cancelSignIn(String orderId, String taskType, String openOrderSource) {
        // Asks for confirmation, then cancels the queue with operateType "1"; cancelEnterPark
        // below is the same with operateType "2".
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("确定取消签到吗?");
        builder.setMessage("取消后若想入园需重新进行签到排队");
        builder.setCancelText("再想想");
        builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogBuilder.DialogInterface di, int i) {
                di.dismiss();
                cancelQueueOrEntry(orderId, "1", taskType, openOrderSource);
            }
        });
        showDialog(builder);
    }

    /**
     * Differs from cancelSignIn only in the title and in sending operateType "2".
     */
    public void cancelEnterPark(String orderId, String taskType, String openOrderSource) {
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("确定取消入园吗");
        builder.setMessage("取消后若想入园需重新进行签到排队");
        builder.setCancelText("再想想");
        builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogBuilder.DialogInterface di, int i) {
                di.dismiss();
                cancelQueueOrEntry(orderId, "2", taskType, openOrderSource);
            }
        });
        showDialog(builder);
    }

    /**
     * 取消签到或入园
     *
     * @param businessCode 单号
     * @param operateType  操作类型 1取消签到 2取消入园
     * @param taskType     任务类型
     */
    private void cancelQueueOrEntry(String businessCode, final String operateType, final String taskType, String openOrderSource) {
        ReqCancelQueueOrEntry requestData = new ReqCancelQueueOrEntry();
        requestData.setBusinessCode(businessCode);
        requestData.setOperateType(operateType);
        requestData.setTaskType(taskType);
        // sourceType is "1" only when openOrderSource is "16" or "17"; for example "16" gives "1",
        // while "5", an empty string or null gives "0".
        requestData.setSourceType(TextUtils.equals("16", openOrderSource) || TextUtils.equals("17", openOrderSource) ? "1" : "0");
        execute(false, requestData, new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    // Success is reported by posting an event for the React list to refresh with
                    // taskType, not through setValue, so only event subscribers see it.
                    postEvent(new ERNToNativeEvent("onRNWaybillListRefresh", taskType));
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    /**
     * 校验运单总额度
     */
    public void checkCarrierOrderMoneyRestriction(String orderId, String num, String money, final Runnable run) {
        // Runs run unless the server blocks. State "2" asks first and runs run only on OK; state
        // "1" blocks with a toast; any other state runs it at once. An unsuccessful envelope also
        // runs it, so only a state of "1", or declining the state "2" prompt, stops the caller's
        // action.
        ReqCheckCarrierOrderMoneyRestriction req = new ReqCheckCarrierOrderMoneyRestriction();
        req.setOrderId(orderId);
        req.setHeavy(num);
        req.setCarrierBidingMoney(money);
        execute(false, req, new IResultSuccess<BaseRsp<RspCheckCarrierOrderMoneyRestriction>>() {
            @Override
            public void onSuccess(BaseRsp<RspCheckCarrierOrderMoneyRestriction> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    if (TextUtils.equals("2", baseRsp.getData().getOrderMoneyRestrictionState())) {
                        DialogBuilder builder = new DialogBuilder();
                        builder.setTitle("提示");
                        builder.setMessage(baseRsp.getMsg());
                        builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogBuilder.DialogInterface di, int i) {
                                di.dismiss();
                                run.run();
                            }
                        });
                        showDialog(builder);
                    } else if (TextUtils.equals("1", baseRsp.getData().getOrderMoneyRestrictionState())) {
                        showDialogToast(baseRsp.getMsg());
                    } else {
                        run.run();
                    }
                } else {
                    run.run();
                }
            }
        });
    }

    /**
     * 承运商自动收货
     */
    public void doConfirmReceive(String sourceId, String orderId, String orderIdNavigation) {
        // The request gets the ids both through its constructor and through the setters, with the
        // same values. On success, the route is cleared and the coordinate lookup starts, passing
        // orderIdNavigation as the second id.
        DoConfirmDeliverNoInvoicingFa requst = new DoConfirmDeliverNoInvoicingFa(sourceId, orderId);
        requst.setOrderId(orderId);
        requst.setSourceId(sourceId);
        execute(false, requst, new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    // Clearing first makes sure the success page never gets coordinates left over
                    // from an earlier order.
                    route = null;
                    queryLocation(orderId, orderIdNavigation);
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    /**
     * 获取坐标, then the success page opens with the route found
     */
    public void queryLocation(String orderId, String sourceId) {
        // Always emits onShipToSuccessPage with orderId and route, whether the lookup succeeds,
        // fails or errors, so the success page opens in every case. route is updated only on a
        // successful response.
        execute(false, new ReqQueryTmsAddressInfoBySourceId(orderId, sourceId), new IResult<BaseRsp<OrderCoordinate>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
                setValue("onShipToSuccessPage", orderId, route);
            }

            @Override
            public void onSuccess(BaseRsp<OrderCoordinate> rsp) throws Exception {
                if (rsp.success()) {
                    route = rsp.getData();
                } else {
                    showDialogToast(rsp.getMsg());
                }
                setValue("onShipToSuccessPage", orderId, route);
            }
        });
    }


    /**
     * 调度收货
     */
    public void doDespReceive(String orderId, String modeType) {
        // orderId is passed both as the constructor argument and as sourceId. Success emits
        // onDespatchToSuccessPage with orderId and modeType, and failure shows a toast.
        DoConfirmReceiveNoInvoicing requst = new DoConfirmReceiveNoInvoicing(orderId);
        requst.setSourceId(orderId);
        execute(false, requst, new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                if (rsp.success()) {
                    setValue("onDespatchToSuccessPage", orderId, modeType);
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        });
    }

    /**
     * The GPS check comes before dismissing the caller's dialog, so with GPS off that dialog stays
     * open behind the settings prompt. Loading starts before the permission request, and
     * hideLoading is called only in the request callbacks.
     */
    public void onClickPayMent(Activity activity, EPayFeeAmount ePayFeeAmount, DialogInterface di) {
        if (!LocationUtil.isOpenGPS(activity)) {
            showOPenGPS(activity);
            return;
        }
        di.dismiss();
        showLoading(true);
        PermissionUtil.location(activity, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                if (mNowLocationHelper == null) {
                    mNowLocationHelper = new NowLocationHelper(activity.getApplication());
                }
                mNowLocationHelper.start(new NowLocationHelper.LocationListener() {
                    @Override
                    public void onLocation(int errCode, NowLocationHelper.ELocation location) {
                        // Coordinates are attached only on errCode 200; the order id comes from
                        // ePayFeeAmount, and its policyId is sent as the advance coupon id.
                        ReqApplyCashAdvanceImmediately req = new ReqApplyCashAdvanceImmediately();
                        if (errCode == 200) {
                            req.setLatitude(location.latitude);
                            req.setLongitude(location.longitude);
                        }
                        req.setOrderId(ePayFeeAmount.orderId);
                        // The coupon amount type is always sent as an empty string.
                        req.setCouponAmountType("");
                        req.setCutAdvanceCouponId(ePayFeeAmount.policyId);
                        execute(req, new IResult<BaseRsp<ResultData>>() {
                            @Override
                            public void onFail(HandleException e) {
                                hideLoading();
                                showDialogToast(e.getMessage());
                            }

                            @Override
                            public void onSuccess(BaseRsp<ResultData> rsp) throws Exception {
                                hideLoading();
                                if (rsp.success()) {
                                    // Success shows a fixed confirmation with no cancel button and
                                    // emits nothing through setValue.
                                    DialogBuilder builder = new DialogBuilder();
                                    builder.setTitle("提交预付申请成功");
                                    builder.setMessage("提交后平台会进行审核，预计处理时长30分钟，审核结果会通过APP消息告知，请您耐心等待。审核通过后您可在智运账本中进行查询");
                                    builder.setHideCancel(true);
                                    showDialog(builder);
                                } else {
                                    showDialogToast(rsp.getMsg());
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Shows the consult dialog at once and returns it, so the caller can keep a reference. The
     * number the user picks is passed to callVirtualTelephone along with the order, source and
     * type.
     */
    public OrderConsultDialogNew getConsultDialog(final FragmentActivity activity, String phone, final String orderId, final String sourceId, final String type) {
        OrderConsultDialogNew dialog = new OrderConsultDialogNew();
        dialog.setNum(phone);
        // The callback has to return a value, so null is returned after starting the call.
        dialog.setOnCall(num -> {
            callVirtualTelephone(activity, orderId, num, sourceId, type);
            return null;
        });
        dialog.show(activity);
        return dialog;
    }

    /**
     * Asks the server for a virtual number for the chosen number and order, then dials the
     * returned number; request errors and unsuccessful responses both become toasts.
     */
    private void callVirtualTelephone(final FragmentActivity activity, final String orderId, String num, String sourceId, String type) {
        IResult<BaseRsp<RspOrderListCallVirtualPhone>> callBack = new IResult<BaseRsp<RspOrderListCallVirtualPhone>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMsg());
            }

            @Override
            public void onSuccess(BaseRsp<RspOrderListCallVirtualPhone> rsp) throws Exception {
                if (rsp.success()) {
                    PhoneUtil.callPhone(activity, rsp.getData().getVirtualNumber());
                } else {
                    showDialogToast(rsp.getMsg());
                }
            }
        };
        execute(true, new ReqCarrierCallVirtualTelephone(num, orderId, sourceId, type), callBack);
    }
}
