/*
 * Shows one tab of a waybill list and turns taps on each row's buttons into requests, dialogs and
 * screen jumps. The per-tab handlers (delay shipment, unload, bargain, pending payment, complete)
 * each pick a branch by comparing the tapped button's label text. Most requests go through the
 * view model, and the answers come back to the @LiveDataMatch-annotated methods here. Those
 * methods, and the @RxBusEvent methods, reload the list through initData or
 * mSwipeRefreshMoreLayout, usually only when queryType matches. Contract signing is a chain:
 * signFile stores orderId, runs the affiliation, silent-sign and ETC checks, then opens a web page
 * and sets esignFlag. A later "电签" bus event sends both fields back through carrierSignContract.
 */
package com.zalravo.plugin.order.waybill.boss;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.ERNToNativeEvent;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierChangeActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierChangeTMSActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierShipmentsCarActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierShipmentsCarTMSActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeSignAffiliationActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeSignETCActivity;
import com.zalravo.plugin.order.changecarrier.bean.RxEventChangeCar;
import com.zalravo.plugin.order.changecarrier.bean.RxEventWaitEsign;
import com.zalravo.plugin.order.changecarrier.req.ReqCheckVehicleAffiliatedCompany;
import com.zalravo.plugin.order.changecarrier.req.ReqQueryEtcSignFlag;
import com.zalravo.plugin.order.changecarrier.req.ReqQueryMemberSilentSignState;
import com.zalravo.plugin.order.changecarrier.req.RspCheckVehicleAffiliatedCompany;
import com.zalravo.plugin.order.changecarrier.req.RspQueryEtcSignFlag;
import com.zalravo.plugin.order.changecarrier.req.RspQueryMemberSilentSignState;
import com.zalravo.plugin.order.designation.SpecifiedVehicleDriverActivity;
import com.zalravo.plugin.order.express.OrderExpressMainActivity;
import com.zalravo.plugin.order.navigation.ActionNavigation;
import com.zalravo.plugin.order.source.consignormore.SourceConsignorMoreActivity;
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity;
import com.zalravo.plugin.order.source.pick.PickSourceTools;
import com.zalravo.plugin.order.source.pick.entity.RxCancleOffer;
import com.zalravo.plugin.order.source.pick.entity.RxEventPickOffer;
import com.zalravo.plugin.order.source.pick.entity.RxEventSpecified;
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
import com.zalravo.plugin.order.waybill.cyr.CheckAdvanceUrgeReviewDialog;
import com.zalravo.plugin.order.waybill.cyr.DisagreeReconsiderActivity;
import com.zalravo.plugin.order.waybill.dialog.LookVideoDialog;
import com.zalravo.plugin.order.waybill.dialog.OrderExceptionAllMsgDialogV2;
import com.zalravo.plugin.order.waybill.entity.EExceptionInfo;
import com.zalravo.plugin.order.waybill.entity.EOrderBreachStatus;
import com.zalravo.plugin.order.waybill.entity.EReconsiderInfo;
import com.zalravo.plugin.order.waybill.entity.EWaybill;
import com.zalravo.plugin.order.waybill.model.WaybillBossModel;
import com.zalravo.plugin.order.waybill.model.WaybillCyrModel;
import com.zalravo.plugin.order.waybill.model.request.ReqAdvanceUrgeReview;
import com.zalravo.plugin.order.waybill.model.request.ReqEarnestPaymentClose;
import com.zalravo.plugin.order.waybill.model.request.ReqEvaluationStatus;
import com.zalravo.plugin.order.waybill.model.request.ReqQueryDelistDriverVehicle;
import com.zalravo.plugin.order.waybill.model.request.RspDriverVehicle;
import com.zalravo.plugin.order.waybill.model.request.RspExceptionTypeByOrderId;
import com.zalravo.plugin.order.waybill.model.request.RspQueryDelistUserElectronicSignStateWaybill;
import com.zalravo.plugin.order.waybill.model.request.RspStatus;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 运单列表
 */
public class WaybillListBossFragment extends BaseWaybillListFragment<WaybillBossModel> {

    /**
     * Puts queryType, isNew and forBargaining into the arguments bundle under those exact keys.
     * The queryType field that the refresh handlers below compare against is expected to come from
     * this bundle.
     */
    public static WaybillListBossFragment newInstance(String queryType, boolean isNew, String forBargaining) {
        Bundle args = new Bundle();
        args.putString("queryType", queryType);
        args.putBoolean("isNew", isNew);
        args.putString("forBargaining", forBargaining);
        WaybillListBossFragment fragment = new WaybillListBossFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This variant stores only queryType and allSettleShow, so the isNew and forBargaining keys
     * are absent from its bundle, not merely false or null.
     */
    public static WaybillListBossFragment newInstance(String queryType, String allSettleShow) {
        Bundle args = new Bundle();
        args.putString("queryType", queryType);
        args.putString("allSettleShow", allSettleShow);
        WaybillListBossFragment fragment = new WaybillListBossFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the row adapter with two hooks. One is an exception-list listener that routes the
     * "handle" button by the exception's needHandle code. The other is an item-view callback that
     * logs each exposed row as JSON to ZStatistics under "WaybillListBossFragment"/"onItemView".
     */
    @Override
    public BaseQuickAdapter getWaybillAdapter() {
        return new WaybillBossAdapterNew(this).
                setExceptionListViewAdapterListener(new ExceptionListViewAdapterListener() {
                    @Override
                    public void onClickToHandleBtn(EWaybill currentOrder, EExceptionInfo mData) {
                        // Both the exception entry and its order are needed by every branch below,
                        // so a null in either makes the tap do nothing.
                        if (mData == null) {
                            return;
                        }
                        if (currentOrder == null) {
                            return;
                        }
                        // The needHandle code picks the branch. Per the inline comments, "2" is
                        // receipt bargaining and "4" is a violation appeal. Any code not matched
                        // by "2", "4", "5", "7" or "8" falls through to the final else.
                        String type = mData.getNeedHandle();
                        String exceptionName = mData.getExceptionName();
                        if (TextUtils.equals(type, "2")) {// 回单议价
                            // Only starts the query. The dialog for the result is built in
                            // onReconsiderInfo once the view model returns the reconsider info for
                            // this order.
                            getViewModel().queryReconsiderInfoByDetailId(currentOrder);
                        } else if (TextUtils.equals(type, "4")) {// 违规申诉
                            // Opens the appeal detail with an empty first argument and request
                            // code 1000. This class's onActivityResult acts only on 10001, so a
                            // result for 1000 leads to no reload here.
                            OrderViolateDetailApplyingActivity.start(getContext(),
                                    "",
                                    currentOrder.getOrderId(),
                                    1000);
                        } else if (TextUtils.equals(type, "5")) {// 身份证照合照
                            openPersonPhotoGroupPage(currentOrder, mData);
                        } else if (TextUtils.equals(type, "7")) {
                            // Code "7" is split again by substring of the exception name. A name
                            // containing neither phrase results in no navigation at all.
                            if (exceptionName.contains("轨迹异常")) {
                                Map<String, Object> param = new HashMap<>();
                                param.put("page", "AbnormalSearchResultPage");
                                Map<String, String> data = new HashMap<>();
                                data.put("type", "1");
                                //orderId是运单号
                                data.put("keyword", currentOrder.getOrderId());
                                // The inner map is serialized to a JSON string and stored under
                                // "data", so the React page gets {page, data} where data is itself
                                // JSON text holding type and keyword (the order id).
                                param.put("data", JsonUtil.toJson(data));
                                RouterUtils.skipRouter("zczy://driver/react/page", param);
                            } else if (exceptionName.contains("回单异常")) {
                                Map<String, Object> param = new HashMap<>();
                                param.put("page", "AbnormalSearchResultPage");
                                Map<String, Object> data = new HashMap<>();
                                data.put("type", '2');
                                //orderId是运单号
                                data.put("keyword", currentOrder.getOrderId());
                                param.put("data", JsonUtil.toJson(data));
                                RouterUtils.skipRouter("zczy://driver/react/page", param);
                            }
                        } else if (TextUtils.equals(type, "8")) {  //轨迹异常
                            Map<String, Object> param = new HashMap<>();
                            param.put("page", "AbnormalSearchResultPage");
                            Map<String, String> data = new HashMap<>();
                            data.put("type", "1");
                            //orderId是运单号
                            data.put("keyword", currentOrder.getOrderId());
                            param.put("data", JsonUtil.toJson(data));
                            RouterUtils.skipRouter("zczy://driver/react/page", param);
                        } else {
                            // Maps the needHandle code to the value sent with the query: "1"
                            // becomes "1", "3" becomes "2", and any other code becomes "". The
                            // same value is handed back to onReqExceptionTypeByOrderIdSuccess,
                            // where it selects the proof page.
                            String isScrapValue = "";
                            if (TextUtils.equals(type, "1")) {
                                isScrapValue = "1";
                            } else if (TextUtils.equals(type, "3")) {
                                isScrapValue = "2";
                            }
                            getViewModel().queryReqExceptionTypeByOrderId(
                                    currentOrder.getOrderId(),
                                    isScrapValue);
                        }
                    }

                    @Override
                    public void  onClickLookMore(String content) {
                        // Shows the full text of an exception message in a dialog built from the
                        // fragment's context.
                        OrderExceptionAllMsgDialogV2 exceptionAllMsgDialog = new OrderExceptionAllMsgDialogV2(WaybillListBossFragment.this.getContext(), content);
                        exceptionAllMsgDialog.show();
                    }
                }).setOnItemViewCallback(((position, t) -> ZStatistics.onEventExposure("WaybillListBossFragment",
                        "onItemView", "requestParam", JsonUtil.toJson(t))));
    }

    @LiveDataMatch
    public void onReqExceptionTypeByOrderIdSuccess(RspExceptionTypeByOrderId data, String isScrapValue) {
        // If no plugin server is registered, the result is dropped silently.
        AMainServer pluginServer = AMainServer.getPluginServer();
        if (pluginServer != null) {
            // Only "1" opens the trajectory proof page. Both "2" and "" open the waybill proof
            // page. For example, needHandle "3" maps to isScrapValue "2", which leads to
            // openWaybillProveInfoSubmitActivity with the response's monitorId.
            if (TextUtils.equals("1", isScrapValue)) {
                pluginServer.openTrajectoryProveInfoSubmitActivity(this.getActivity(), data.getMonitorId());
            } else {
                pluginServer.openWaybillProveInfoSubmitActivity(this.getActivity(), data.getMonitorId());
            }
        }
    }

    /**
     * Overridden only to attach the "运单列表" tag to the base handler; the list update itself is done
     * by the superclass.
     */
    @LiveDataMatch(tag = "运单列表")
    @Override
    public void onWaybillPageList(PageList<EWaybill> pageList, String msg) {
        super.onWaybillPageList(pageList, msg);
    }

    @Override
    public void onItemDelayShipment(EWaybill waybill, View view, int position, String action) {
        super.onItemDelayShipment(waybill, view, position, action);
        if (position == 0) {
            if (view.getId() == R.id.iv_dh) {
                // Starts navigation for this order with flag "1", posted to the UI thread. The
                // unload handler uses flag "2" and starts it directly.
                getActivity().runOnUiThread(() -> new ActionNavigation()
                        .setConsignorUserId(waybill.getConsignorUserId())
                        .setSourceId(waybill.getSourceId())
                        .setOrderId(waybill.getOrderId())
                        .setFlag("1")
                        .start(getActivity(), getViewModel()));
            }
        } else if (TextUtils.equals(action, "取消运单")
                || TextUtils.equals(action, "取消/协商")
                || TextUtils.equals(action, "取消/退订")) {
            // All three cancel labels go to the same no-specify check. "协商费用" uses the overload
            // that passes isAgreement = true.
            nospecifyDialog(waybill);
        } else if (TextUtils.equals(action, "协商费用")) {
            nospecifyDialog(waybill, true);
        } else if (TextUtils.equals(action, "变更承运")) {
            // Asks the view model whether the carrier may be changed. The VIP and "sent back"
            // checks, and the choice of screen, happen in onCheckOrderCarrierCanChangeSuccess.
            getViewModel(WaybillBossModel.class).checkOrderCarrierCanChange(waybill);
        } else if (TextUtils.equals(action, "变更车辆")) {
            // VIP-signed capacity cannot change vehicles, so the tap ends with a toast before any
            // screen opens.
            if (waybill.isVipSignCapacity()) {
                showDialogToast("当前司机或车辆为平台VIP签约运力，不能变更!");
                return;
            }
            // An empty sourceId, or the literal text "null", means the order has no source record.
            // In that case the non-TMS screen is keyed by orderId with a goodsSource == "2" flag.
            // Otherwise the TMS screen is keyed by sourceId with a modeType == "1" flag.
            if (TextUtils.isEmpty(waybill.getSourceId()) || TextUtils.equals("null", waybill.getSourceId())) {
                OrderChangeCarrierShipmentsCarActivity.Companion.startUI(getActivity(), waybill.getOrderId(), waybill.getConsignorUserId(),
                        TextUtils.equals(waybill.getGoodsSource(), "2"));
            } else {
                OrderChangeCarrierShipmentsCarTMSActivity.Companion.startUI(getActivity(), waybill.getSourceId(), waybill.getConsignorUserId(),
                        TextUtils.equals("1", waybill.getModeType()));
            }
        } else if (TextUtils.equals(action, "取消变更")) {
            // Asks for confirmation first. cancelCarrierChange is only called after OK, and its
            // message is shown by onCancelCarrierChange.
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("温馨提示");
            dialogBuilder.setMessage("是否取消变更");
            dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                    dialog.dismiss();
                    getViewModel().cancelCarrierChange(waybill.getOrderId(), waybill.getSourceId(), waybill.getConsignorUserId());
                }
            });
            showDialog(dialogBuilder);
        } else if (TextUtils.equals(action, "指派车辆")) {
            // After the video dialog completes, checks the current user's silent-sign state. State
            // "1" blocks the assignment with a dialog that leads to electronic-sign setup. Any
            // other state opens the vehicle/driver assignment screen for this order.
            LookVideoDialog.start(getActivity(), getViewModel(), waybill, data -> {
                getViewModel(BaseViewModel.class).execute(true,
                        new ReqQueryMemberSilentSignState(CommServer.getUserServer().getLogin().getUserId()),
                        new IResult<BaseRsp<RspQueryMemberSilentSignState>>() {
                            @Override
                            public void onFail(HandleException e) {
                                showToast(e.getMessage());
                            }

                            @Override
                            public void onSuccess(BaseRsp<RspQueryMemberSilentSignState> signState) {
                                // A response that is not successful only shows its message.
                                // getData is read only after success() is true.
                                if (signState.success()) {
                                    if (TextUtils.equals("1", signState.getData().getSilentSignState())) {
                                        DialogBuilder dialogBuilder = new DialogBuilder();
                                        dialogBuilder.setTitle("温馨提示");
                                        dialogBuilder.setMessage("您尚未完成电签认证不可进行业务，请优先完成电签认证");
                                        dialogBuilder.setHideCancel(true);
                                        dialogBuilder.setOKTextListener("前往电签认证", new DialogBuilder.DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // Switches the main screen's menu and posts an
                                                // "openElectorn" event with no payload, so the user
                                                // lands on the electronic-sign flow.
                                                AMainServer.getPluginServer().changeMenuToEvent(getActivity(), 5, 500,
                                                        new ERNToNativeEvent("openElectorn", null));
                                            }
                                        });
                                        showDialog(dialogBuilder);
                                    } else {
                                        SpecifiedVehicleDriverActivity.startContentUI(requireActivity(),
                                                waybill.getOrderId(), waybill.getOrderSourceType(), waybill.getSetId());
                                    }
                                } else {
                                    showToast(signState.getMsg());
                                }
                            }
                        });
            });

        } else if (TextUtils.equals(action, "运单详情")) {
            gotoWaybillStatusUI(waybill);
        } else if (TextUtils.equals(action, "查看轨迹")) {
            gotoTrack(waybill);
        } else if (TextUtils.equals(action, "签署运输合同")) {
            // The video dialog hands back a waybill, and signFile uses that one rather than the
            // row's own object.
            LookVideoDialog.start(getActivity(), getViewModel(), waybill, data -> {
                signFile(data);

            });
        } else if (TextUtils.equals(action, "合同补签")) {
            WaybillTransportContractDetailActivity.start(getActivity(), waybill.getOrderId(), true);
        } else if (TextUtils.equals(action, "合同签署")) {
            // Looks up the vehicle bound to this delisted order. The contract page URL needs its
            // vehicleId, so nothing opens if the lookup fails.
            getViewModel().execute(true, new ReqQueryDelistDriverVehicle(waybill.getOrderId(), waybill.getConsignorUserId()),
                    (IResultSuccess<BaseRsp<RspDriverVehicle>>) data -> {
                        if (data.success()) {
                            // The plate number is URL-encoded as UTF-8 because it goes into the
                            // query string, where non-ASCII characters would break parsing.
                            String plateNumber = URLEncoder.encode(waybill.getPlateNumber(), "UTF-8");
                            // The _t timestamp makes each URL unique. The fragment part
                            // (#/tmsContract?...) passes vehicleId, encoded plateNumber, the
                            // orderId as sourceId, consignorUserId and newCarrier=1 to the H5
                            // contract page.
                            String url = HttpURLConfig.getWebUrl("/form_h5/contract/index.html?_t=" + System.currentTimeMillis() +
                                    "#/tmsContract?vehicleId=" + data.getData().getVehicleId() +
                                    "&plateNumber=" + plateNumber + "&sourceId=" + waybill.getOrderId() +
                                    "&consignorUserId=" + waybill.getConsignorUserId() + "&newCarrier=1");
                            Map<String, Object> param = new HashMap<>();
                            param.put("url", url);
                            Map<String, String> routerParams = new HashMap<>();
                            routerParams.put("page", "OrderPickSignContractPage");
                            // Serializes the url map with a different JsonUtil class (the fully
                            // qualified com.zalravo.comm.utils.json one). The result goes under
                            // "data" as a string beside page "OrderPickSignContractPage".
                            routerParams.put("data", com.zalravo.comm.utils.json.JsonUtil.toJson(param));
                            RouterUtils.skipRouter("zczy://driver/react/page", routerParams);
                        } else {
                            showDialogToast(data.getMsg());
                        }
                    });
        } else if (TextUtils.equals(action, "联系货主")) {
            // Without a logged-in user there is no mobile number for the consult dialog, so the
            // tap is ignored.
            ELogin login = CommServer.getUserServer().getLogin();
            if (login == null) {
                return;
            }
            String userMobile = login.getMobile();
            // Opens the consult dialog with the user's mobile, the order id and the fixed
            // arguments "5" and "".
            getViewModel(WaybillCyrModel.class).getConsultDialog(getActivity(), userMobile,
                    waybill.getOrderId(), "5", "");
        }
    }

    /**
     * Runs the signing checks in a fixed order. First the vehicle-affiliation check. Then the
     * silent-sign state, which must not be "1". Then the ETC-sign flag, and ETC signing if it is
     * "1". Last, queryDelistUserElectronicSignState, whose answer goes to
     * onQueryDelistUserElectronicSignState. A failure at any step shows a toast and stops the
     * chain.
     */
    private void signFile(EWaybill waybill) {
        // Saved in a field because the later sign-state callback and the "电签" bus event read it.
        // Each call overwrites it, so the most recent signFile call wins.
        this.orderId = waybill.getOrderId();
        // Kept as a Runnable so it can run right away, or be handed to the affiliation screen and
        // run after the user rebinds the affiliated company.
        Runnable nextStep = () -> {
            getViewModel(BaseViewModel.class).execute(true,
                    new ReqQueryMemberSilentSignState(CommServer.getUserServer().getLogin().getUserId()),
                    new IResult<BaseRsp<RspQueryMemberSilentSignState>>() {
                        @Override
                        public void onFail(HandleException e) {
                            showToast(e.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseRsp<RspQueryMemberSilentSignState> signState) {
                            if (signState.success()) {
                                if (TextUtils.equals("1", signState.getData().getSilentSignState())) {
                                    DialogBuilder dialogBuilder = new DialogBuilder();
                                    dialogBuilder.setTitle("温馨提示");
                                    dialogBuilder.setMessage("您尚未完成电签认证,不可进行业务");
                                    dialogBuilder.setHideCancel(true);
                                    dialogBuilder.setOKTextListener("去处理", new DialogBuilder.DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            AMainServer.getPluginServer().changeMenuToEvent(getActivity(), 5, 500,
                                                    new ERNToNativeEvent("openElectorn", null));
                                        }
                                    });
                                    showDialog(dialogBuilder);
                                } else {
                                    ReqQueryEtcSignFlag reqQueryEtcSignFlag = new ReqQueryEtcSignFlag(waybill.getOrderId(), waybill.getPlateNumber());
                                    getViewModel(BaseViewModel.class).execute(true, reqQueryEtcSignFlag,
                                            new IResult<BaseRsp<RspQueryEtcSignFlag>>() {
                                                @Override
                                                public void onFail(HandleException e) {
                                                    showToast(e.getMessage());
                                                }

                                                @Override
                                                public void onSuccess(BaseRsp<RspQueryEtcSignFlag> data) {
                                                    if (data.success()) {
                                                        // Per the inline comment, "1" means ETC signing must
                                                        // be done first. The electronic-sign query then runs
                                                        // from the ETC screen's success callback instead of
                                                        // immediately.
                                                        String signFlag = data.getData().getSignFlag();// 是否需要完成ETC签约：1-是
                                                        if (TextUtils.equals("1", signFlag)) {
                                                            OrderChangeSignETCActivity.start(getActivity(), new Runnable() {
                                                                @Override
                                                                public void run() {//ETC签约成功回调
                                                                    getViewModel().queryDelistUserElectronicSignState(waybill.getOrderId());
                                                                }
                                                            });
                                                        } else {
                                                            getViewModel().queryDelistUserElectronicSignState(waybill.getOrderId());
                                                        }
                                                    } else {
                                                        showToast(data.getMsg());
                                                    }
                                                }
                                            });
                                }
                            } else {
                                showToast(signState.getMsg());
                            }
                        }
                    });
        };
        // The affiliation check runs before everything in nextStep, using the stored orderId, the
        // fixed "4", empty strings and the plate number.
        getViewModel(BaseViewModel.class).execute(true,
                new ReqCheckVehicleAffiliatedCompany(orderId, "4", "", "", "", waybill.getPlateNumber()),
                (IResultSuccess<BaseRsp<RspCheckVehicleAffiliatedCompany>>) data -> {
                    if (data.success()) {
                        //是否需要重新绑定电签隶属公司：1-是
                        if (TextUtils.equals("1", data.getData().getNeedSignAttachment())) {
                            OrderChangeSignAffiliationActivity.start(getContext(), data.getData().getVehicleId(),
                                    "0", nextStep);
                        } else {
                            nextStep.run();
                        }
                    } else {
                        showDialogToast(data.getMsg());
                    }
                });
    }

    EWaybill mData;
    /**
     * Starts at "0" and is set by onQueryDelistUserElectronicSignState. It is sent unchanged to
     * carrierSignContract when the signing event arrives.
     */
    String esignFlag = "0";
    /**
     * Stays "" until signFile runs. While it is empty, onChangeCarEsignSuccess ignores signing
     * events.
     */
    String orderId = "";

    @LiveDataMatch(tag = "查询电签成功")
    public void onQueryDelistUserElectronicSignState(RspQueryDelistUserElectronicSignStateWaybill signState) {
        if (TextUtils.equals("1", signState.getElectronicSignState()) &&
                TextUtils.equals("1", signState.getCycleState())) {
            esignFlag = "2";
            String carBossUrl = HttpURLConfig.getWebUrl() + "/form_h5/contract/index.html?_t=" + System.currentTimeMillis() +
                    "#/cycleCommitmentLetter?userType=10&heavy=&orderId=" + orderId + "&afterDealFlag=1";
            X5WebNoToolBarActivity.startContentUI(requireContext(), carBossUrl, "onDaiqianEsignSuccess");
        } else if (TextUtils.equals("0", signState.getElectronicSignState()) && TextUtils.equals("0", signState.getCycleState())) {
            esignFlag = "0";
            String carBossUrl = HttpURLConfig.getWebUrl() + "/form_h5/contract/index.html?_t=" + System.currentTimeMillis() +
                    "#/carBoss?isSign=1&heavy=&orderId=" + orderId + "&afterDealFlag=1";
            X5WebNoToolBarActivity.startContentUI(requireContext(), carBossUrl, "onDaiqianEsignSuccess");
        } else {
            esignFlag = "1";
            String carBossUrl = HttpURLConfig.getWebUrl() + "/form_h5/contract/index.html?_t=" + System.currentTimeMillis() +
                    "#/carBoss?isSign=1&heavy=&orderId=" + orderId + "&afterDealFlag=1";
            X5WebNoToolBarActivity.startContentUI(requireContext(), carBossUrl, "onDaiqianEsignSuccess");
        }
    }

    @RxBusEvent(from = "电签")
    public void onChangeCarEsignSuccess(RxEventWaitEsign link) {
        // The inline comment notes the signing may have been started elsewhere, so an empty
        // orderId means this fragment did not start one.
        if (TextUtils.isEmpty(orderId)) return;//可能不是这里弹出的电签
        // Only tabs with queryType "4" or "1" submit the signature, so other tabs that receive the
        // same event leave it alone.
        if (!TextUtils.equals(queryType, "4") && !TextUtils.equals(queryType, "1")) return;
        getViewModel().carrierSignContract(orderId, esignFlag);
    }

    /*签约结果的弹窗提示*/
    @LiveDataMatch(tag = "电子签应用优化")
    public void onCarrierSignContract(String hint) {
        // Not cancelable and has no cancel button, so the only way out is OK. That refreshes the
        // list only on the queryType "4" tab, marked 待签约 in the code.
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setTitle("温馨提示");
        dialogBuilder.setMessage(hint);
        dialogBuilder.setOKText("我知道了");
        dialogBuilder.setHideCancel(true);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            if (TextUtils.equals(queryType, "4")) {//待签约
                initData();
            }
        });
        showDialog(dialogBuilder);
    }

    @Override
    public void onItemUnload(EWaybill waybill, View view, int position, String action) {
        super.onItemUnload(waybill, view, position, action);
        if (position == 0) {
            if (view.getId() == R.id.iv_dh) {
                // Navigation flag "2" here, against "1" in the delay-shipment list. It is started
                // without runOnUiThread.
                new ActionNavigation()
                        .setConsignorUserId(waybill.getConsignorUserId())
                        .setSourceId(waybill.getSourceId())
                        .setOrderId(waybill.getOrderId())
                        .setFlag("2")
                        .start(getActivity(), getViewModel());
            }
        } else if (TextUtils.equals(action, "取消运单")
                || TextUtils.equals(action, "取消/协商")
                || TextUtils.equals(action, "取消/退订")) {
            nospecifyDialog(waybill);
        } else if (TextUtils.equals(action, "协商费用")) {
            nospecifyDialog(waybill, true);
        } else if (TextUtils.equals(action, "预付催审核")) {
            // Sends only the order id. The dialog text comes from the view model's answer, not
            // from the row.
            getViewModel(WaybillBossModel.class).checkAdvanceUrgeReview(new ReqAdvanceUrgeReview(waybill.getOrderId()));
        } else if (TextUtils.equals(action, "合同补签")) {
            WaybillTransportContractDetailActivity.start(getActivity(), waybill.getOrderId(), true);
        } else if (TextUtils.equals(action, "变更承运")) {
            getViewModel(WaybillBossModel.class).checkOrderCarrierCanChange(waybill);
        } else if (TextUtils.equals(action, "变更车辆")) {
            // Same VIP guard and TMS/non-TMS choice as the delay-shipment "变更车辆" branch.
            if (waybill.isVipSignCapacity()) {
                showDialogToast("当前司机或车辆为平台VIP签约运力，不能变更!");
                return;
            }
            if (TextUtils.isEmpty(waybill.getSourceId()) || TextUtils.equals("null", waybill.getSourceId())) {
                OrderChangeCarrierShipmentsCarActivity.Companion.startUI(getActivity(), waybill.getOrderId(), waybill.getConsignorUserId(),
                        TextUtils.equals(waybill.getGoodsSource(), "2"));
            } else {
                OrderChangeCarrierShipmentsCarTMSActivity.Companion.startUI(getActivity(), waybill.getSourceId(), waybill.getConsignorUserId(),
                        TextUtils.equals("1", waybill.getModeType()));
            }
        } else if (TextUtils.equals(action, "取消变更")) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("温馨提示");
            dialogBuilder.setMessage("是否取消变更");
            dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                    dialog.dismiss();
                    getViewModel().cancelCarrierChange(waybill.getOrderId(), waybill.getSourceId(), waybill.getConsignorUserId());
                }
            });
            showDialog(dialogBuilder);
        } else if (TextUtils.equals(action, "联系货主")) {
            ELogin login = CommServer.getUserServer().getLogin();
            if (login == null) {
                return;
            }
            String userMobile = login.getMobile();
            getViewModel(WaybillCyrModel.class).getConsultDialog(getActivity(), userMobile,
                    waybill.getOrderId(), "5", "");
        } else if (TextUtils.equals(action, "运单详情")) {
            gotoWaybillStatusUI(waybill);
        } else if (TextUtils.equals(action, "查看轨迹")) {
            gotoTrack(waybill);
        }
    }

    @Override
    public void onItemBargain(EWaybill waybill, View view, int position, String action) {
        // At position 0 only R.id.tv_handle acts, by querying receipt-bargaining info. Other
        // positions are routed by action label, including calling the carrier and urging freight
        // payment.
        super.onItemBargain(waybill, view, position, action);
        if (position == 0) {
            if (view.getId() == R.id.tv_handle) {
                getViewModel().queryReconsiderInfoByDetailId(waybill);
            }
        } else if (TextUtils.equals(action, "取消运单")
                || TextUtils.equals(action, "取消/协商")
                || TextUtils.equals(action, "取消/退订")) {
            nospecifyDialog(waybill);
        } else if (TextUtils.equals(action, "协商费用")) {
            nospecifyDialog(waybill, true);
        } else if (TextUtils.equals(action, "合同补签")) {
            WaybillTransportContractDetailActivity.start(getActivity(), waybill.getOrderId(), true);
        } else if (TextUtils.equals(action, "联系司机")) {
            // Confirms before dialing. PhoneUtil.callPhone gets the row's carrier mobile only
            // after "呼叫" is tapped.
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setMessage("确定联系司机吗？");
            dialogBuilder.setTitle("提示");
            dialogBuilder.setOKText("呼叫").setOkListener((dialog, which) -> {
                dialog.dismiss();
                PhoneUtil.callPhone(getContext(), waybill.getCarrierMobile());
            });
            showDialog(dialogBuilder);
        } else if (TextUtils.equals(action, "催运费")) {
            onUrgeOrderMoney(waybill);
        }
    }

    @Override
    protected void onItemDealpending(EWaybill waybill, View view, int position, String action) {
        super.onItemDealpending(waybill, view, position, action);
        if (TextUtils.equals(action, "取消支付")) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("温馨提示")
                    .setMessage("确定取消支付吗？")
                    .setOkListener((dialog, which) -> {
                        dialog.dismiss();
                        // Closes the pending earnest payment for this order and transaction id. On
                        // success the list auto-refreshes; on failure the server message is shown.
                        getViewModel(WaybillCyrModel.class)
                                .execute(false, new ReqEarnestPaymentClose(waybill.getOrderId(), waybill.getPaymentTransactionId()),
                                        data -> {
                                            if (data.success()) {
                                                //成功之后刷新列表
                                                mSwipeRefreshMoreLayout.onAutoRefresh();
                                            } else {
                                                showDialogToast(data.getMsg());
                                            }
                                        });
                    });
            showDialog(dialogBuilder);
        } else if (TextUtils.equals(action, "重新支付")) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("温馨提示")
                    .setMessage("请确认是否关闭该支付订单，重新发起支付？")
                    .setCancelText("再想想")
                    .setOKTextListener("重新支付", (dialog, which) -> {
                        dialog.dismiss();
                        // Closes the existing payment first. Only after that succeeds does it
                        // refresh the list and restart the pick/offer flow in scene 2 with this
                        // waybill as JSON. The action is "pick" when orderModel is "0" and "offer"
                        // otherwise.
                        getViewModel(WaybillCyrModel.class)
                                .execute(false,
                                        new ReqEarnestPaymentClose(waybill.getOrderId(), waybill.getPaymentTransactionId()),
                                        data -> {
                                            if (data.success()) {
                                                //成功之后刷新列表
                                                mSwipeRefreshMoreLayout.onAutoRefresh();
                                                new PickSourceTools().inScene(2).setDelistMethod("")
                                                        .setData(JsonUtil.toJson(waybill))
                                                        .setAction(TextUtils.equals("0", waybill.getOrderModel()) ? "pick" : "offer")
                                                        .start(getContext());
                                            } else {
                                                showDialogToast(data.getMsg());
                                            }
                                        });
                    });
            showDialog(dialogBuilder);
        } else if (TextUtils.equals(action, "查看支付结果")) {
            // Opens the React pay-record page with no order data attached.
            Map<String, Object> param = new HashMap<>();
            param.put("page", "PayRecordPage");
            RouterUtils.skipRouter("zczy://driver/react/page", param);
        }
    }

    @Override
    public void onItemComplete(EWaybill waybill, View view, int position, String action) {
        super.onItemComplete(waybill, view, position, action);
        if (position == 0) {
            if (view.getId() == R.id.tv_handle) {
                getViewModel().queryReconsiderInfoByDetailId(waybill);
            }
        } else if (TextUtils.equals(action, "评价")) {
            // Asks the server for the evaluation state first. Per the inline comment, "0" means
            // not yet evaluated and opens the evaluate screen; any other state opens the
            // evaluation details.
            getViewModel().execute(true, new ReqEvaluationStatus(waybill.getOrderId()),
                    (IResultSuccess<BaseRsp<RspStatus>>) rspStatus -> {
                        if (rspStatus.success()) {
                            AMainServer pluginServer = AMainServer.getPluginServer();
                            if (pluginServer != null) {
                                String status = rspStatus.getData().getState();// 评价状态：0-未评价
                                if (TextUtils.equals(status, "0")) {
                                    pluginServer.jumpEvaluate(getActivity(), waybill.getOrderId());
                                } else {
                                    pluginServer.jumpEvaluateDetails(getActivity(), waybill.getOrderId());
                                }
                            }
                        } else {
                            showDialogToast(rspStatus.getMsg());
                        }
                    });
        } else if (TextUtils.equals(action, "查看评价")) {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.jumpEvaluateDetails(getActivity(), waybill.getOrderId());
            }
        } else if (TextUtils.equals(action, "查看轨迹")) {
            gotoTrack(waybill);
        } else if (TextUtils.equals(action, "取消运单")
                || TextUtils.equals(action, "取消/协商")
                || TextUtils.equals(action, "取消/退订")) {
            nospecifyDialog(waybill);
        } else if (TextUtils.equals(action, "协商费用")) {
            nospecifyDialog(waybill, true);
        } else if (TextUtils.equals(action, "快递录入")) {
            OrderExpressMainActivity.start(this);// 点击快递录入，跳转到快递填写页面
        } else if (TextUtils.equals(action, "联系货主")) {
            ELogin login = CommServer.getUserServer().getLogin();
            if (login == null) {
                return;
            }
            String userMobile = login.getMobile();
            getViewModel(WaybillCyrModel.class).getConsultDialog(getActivity(), userMobile,
                    waybill.getOrderId(), "5", "");
        } else if (TextUtils.equals(action, "催运费")) {
            onUrgeOrderMoney(waybill);
        } else if (TextUtils.equals(action, "再来一单")) {
            SourceConsignorMoreActivity.start(getActivity(), waybill.getConsignorUserId());
        } else if (TextUtils.equals(action, "运单详情")) {
            gotoWaybillStatusUI(waybill);
        } else if (TextUtils.equals(action, "查询运费")) {
            // Opens the common detail screen directly on tab "3" for the freight query.
            WaybillCommDetailActivity.startTab(getActivity(), waybill.getOrderId(), "3");
        }
    }

    @LiveDataMatch(tag = "回单议价信息")
    public void onReconsiderInfo(EWaybill order, EReconsiderInfo reconsiderInfo) {
        new BargainMoneyDialog(getContext(), order, reconsiderInfo, new BargainMoneyDialog.ICallback() {
            @Override
            public void onClick(DialogInterface dialog, boolean isAgree) {
                dialog.dismiss();
                if (isAgree) {
                    getViewModel().reconsiderConfirmByDetailId(order, reconsiderInfo);
                } else {
                    DisagreeReconsiderActivity.start(WaybillListBossFragment.this, reconsiderInfo.getDetailId(), 10001);
                }
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    // 查看轨迹
    private void gotoTrack(EWaybill waybill) {
        // Does nothing if no plugin server is available.
        AMainServer pluginServer = AMainServer.getPluginServer();
        if (pluginServer != null) {
            pluginServer.jumpOnTracking(this.getActivity(), waybill.getOrderId());
        }
    }

    @RxBusEvent(from = "议价同意，取消报价,刷新我的报价列表")
    public void onEventRefreshSuccess(RxCancleOffer offer) {
        if (TextUtils.equals(queryType, "3") || TextUtils.equals(queryType, "15") || TextUtils.equals(queryType, "14")
                || TextUtils.equals(queryType, "11") || TextUtils.equals(queryType, "12")) {
            initData();
        }
    }

    @RxBusEvent(from = "选择司机车辆成功")
    public void onEventSpecifiedSuccess(RxEventSpecified specified) {
        // Reloads on every tab, but only when the event reports success.
        if (specified.getSuccess()) {
            initData();
        }
    }

    @LiveDataMatch(tag = "承运方同意加盟运力指派 - 议价")
    public void onAcceptAppointSuccess() {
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

    @LiveDataMatch(tag = "点击不感兴趣")
    public void carrierHideAssignOrderSuccess() {
        if (TextUtils.equals(queryType, "12")) {
            initData();
        }
    }

    @RxBusEvent(from = "摘单议价成功，刷新待摘牌/我的报价/待装货 列表")
    public void onEventPickOfferSuccess(RxEventPickOffer offer) {
        if (offer.type == 0) {
            if (TextUtils.equals(queryType, "3") || TextUtils.equals(queryType, "12")) {
                initData();
            }
        } else if (TextUtils.equals(queryType, "2") || TextUtils.equals(queryType, "4")) {
            initData();
        }
    }

    private void nospecifyDialog(EWaybill waybill) {
        getViewModel().checkNospecify(getActivity(), waybill);
    }

    private void nospecifyDialog(EWaybill waybill, Boolean isAgreement) {
        // Passes isAgreement through, so "协商费用" runs the same no-specify check as cancelling but
        // in agreement mode.
        getViewModel().checkNospecify(getActivity(), waybill, isAgreement);
    }


    @LiveDataMatch(tag = "取消运单")
    public void onViolateSuccess(EOrderBreachStatus mData, EWaybill waybill) {
        if (mData != null && TextUtils.equals("1", mData.getJumpType())) {
            OrderViolateListActivity.startContentUI(getActivity(), waybill.getOrderId(), waybill.getSourceId(), waybill.getConsignorUserId());
        } else if (mData != null && TextUtils.equals("2", mData.getJumpType())) {
            OrderViolateDetailApplyingActivity.start(WaybillListBossFragment.this, mData.getBreachApplyId(), 1001);
        } else {
            getViewModel().execute(true, new ReqQueryBreachUserName(waybill.getOrderId(), ""),
                    (IResultSuccess<BaseRsp<EBreachUserName>>) data -> {
                        if (data.success()) {
                            if (data.getData().isPlatformSelected()) {
                                //跳转到兜底页面
                                Map<String, Object> param = new HashMap<>();
                                param.put("page", "BreachStart");

                                Map<String, String> pageData = new HashMap<>();
                                pageData.put("orderId", waybill.getOrderId());
                                pageData.put("sourceId", waybill.getSourceId());
                                param.put("data", JsonUtil.toJson(pageData));
                                RouterUtils.skipRouter("zczy://driver/react/page", param);

                            } else {
                                OrderViolateAddActivity.startContentUI(this, waybill.getOrderId(), 1001, waybill.getSourceId(), waybill.getConsignorUserId());
                            }
                        } else {
                            showDialogToast(data.getMsg());
                        }
                    });
        }
    }

    @LiveDataMatch(tag = "预付催审核")
    public void onCheckAdvanceUrgeReview(String tipMsg) {
        // Shows the tip text returned by the advance urge-review request.
        CheckAdvanceUrgeReviewDialog urgeReviewDialog = new CheckAdvanceUrgeReviewDialog(getActivity(), tipMsg);
        urgeReviewDialog.show();
    }

    @LiveDataMatch(tag = "取消变更成功")
    public void onCancelCarrierChange(String msg) {
        // Unlike the signing result dialog, this one is not marked non-cancelable. Only OK
        // refreshes, and only on the queryType "4" tab.
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setTitle("温馨提示");
        dialogBuilder.setMessage(msg);
        dialogBuilder.setOKText("我知道了");
        dialogBuilder.setHideCancel(true);
        dialogBuilder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            if (TextUtils.equals(queryType, "4")) {//待签约
                initData();
            }
        });
        showDialog(dialogBuilder);
    }

    /**
     * 刷新列表
     */
    @RxBusEvent(from = "")
    public void onWayBillRefresh(String object) {
        // An empty payload returns at once. Only the exact text "processWaybillRefresh" triggers
        // the refresh; any other text is ignored.
        if (object.isEmpty()) return;
        if (TextUtils.equals(object, "processWaybillRefresh")) {
            mSwipeRefreshMoreLayout.onAutoRefresh();
        }
    }

    /**
     * 添加评论 成功后 刷新列表
     */
    @RxBusEvent(from = "添加评论成功")
    public void toEvaluationEventSuccess(ERNToNativeEvent mERNToNativeEvent) {
        // Refreshes through the swipe layout's auto-refresh rather than initData, and on every
        // tab.
        mSwipeRefreshMoreLayout.onAutoRefresh();
    }

    @RxBusEvent(from = "待卸货-变更车辆")
    public void changeBoss(RxEventChangeCar eventChangeCar) {
        // Reloads on any tab when this event arrives; the event's contents are not read.
        initData();
    }

    @LiveDataMatch
    public void onCheckOrderCarrierCanChangeSuccess(EWaybill waybill, String msg) {
        if (waybill == null) {
            return;
        }
        if (!"0".equals(msg)) {//0可变更
            showDialogToast("该货主不允许变更！");
            return;
        }
        if (waybill.advanceStateOwnerBack()) {//预付款被货主打回的
            showDialogToast("当前运单被打回，无法申请变更！");
            return;
        }
        if (waybill.isVipSignCapacity()) {
            showDialogToast("当前司机或车辆为平台VIP签约运力，不能变更!");
            return;
        }
        if (TextUtils.isEmpty(waybill.getSourceId()) || TextUtils.equals("null", waybill.getSourceId())) {
            OrderChangeCarrierChangeActivity.start(this, waybill.getOrderId(),
                    waybill.getConsignorUserId(), TextUtils.equals(waybill.getGoodsSource(), "2"));
        } else {
            OrderChangeCarrierChangeTMSActivity.start(this, waybill.getSourceId(),
                    waybill.getConsignorUserId(), TextUtils.equals("1", waybill.getModeType()));
        }
    }
}
