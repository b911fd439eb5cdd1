/*
 * Hosts the waybill detail H5 page in an X5 web view and serves as the native side of its
 * JavaScript bridge. initData builds the page URL from the fragment arguments, adds the current
 * coordinates when available, and loads it. onActivityCreated then registers an anonymous
 * LocalX5BaseJavascriptInterface under the name "android". Its methods parse JSON from the page
 * and either open native, router or named plugin pages, or call into view models. Replies come
 * back through LiveDataMatch-tagged methods and RxBus events, which open follow-up screens, show
 * dialogs or reload the web view. Fields such as orderId, queryType and mReconciliationWithOrderId
 * are shared between the bridge methods and those callbacks.
 */
package com.zalravo.plugin.order.waybill;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.google.gson.Gson;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalravo.certificate.CommVidioPlayActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.ERNToNativeEvent;
import com.zalravo.comm.data.NowLocationHelper;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.ADriverServer;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AWisdomServer;
import com.zalravo.comm.utils.RouterUtils;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.bill.BillNormalActivity;
import com.zalravo.plugin.order.bill.BillReceiptReservationActivity;
import com.zalravo.plugin.order.bill.BillSystemActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierChangeActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierChangeTMSActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierMainActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierShipmentsCarActivity;
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierShipmentsCarTMSActivity;
import com.zalravo.plugin.order.changecarrier.bean.RxEventChangeCar;
import com.zalravo.plugin.order.navigation.ActionNavigation;
import com.zalravo.plugin.order.navigation.req.OrderCoordinate;
import com.zalravo.plugin.order.shipments.ShipmentSuccessActivity;
import com.zalravo.plugin.order.shipments.ShipmentsActivity;
import com.zalravo.plugin.order.shipments.ShipmentsEditActivity;
import com.zalravo.plugin.order.shipments.entity.RxEventShipmentsBillSuccess;
import com.zalravo.plugin.order.source.bean.entity.CheckUserIsFreeze;
import com.zalravo.plugin.order.source.bean.entity.OrderBean;
import com.zalravo.plugin.order.source.consignormore.SourceConsignorMoreActivity;
import com.zalravo.plugin.order.source.list.dialog.OrderFrozenDialog;
import com.zalravo.plugin.order.source.pick.PickSourceTools;
import com.zalravo.plugin.order.source.pick.entity.RxCancleOffer;
import com.zalravo.plugin.order.source.pick.model.request.BiddingCount;
import com.zalravo.plugin.order.source.pick.model.request.ReqBiddingCount;
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckUserIsFreeze;
import com.zalravo.plugin.order.violate.OrderViolateAddActivity;
import com.zalravo.plugin.order.violate.OrderViolateDetailApplyingActivity;
import com.zalravo.plugin.order.violate.OrderViolateListActivity;
import com.zalravo.plugin.order.violate.entity.EBreachUserName;
import com.zalravo.plugin.order.violate.req.ReqQueryBreachUserName;
import com.zalravo.plugin.order.waybill.cyr.ShipmentsSafeActivity;
import com.zalravo.plugin.order.waybill.dialog.BillMultiSelectAddressDialog;
import com.zalravo.plugin.order.waybill.dialog.ShipmentMultiSelectAddressDialog;
import com.zalravo.plugin.order.waybill.dialog.WaybillPayInsuranceViewDialog;
import com.zalravo.plugin.order.waybill.dialog.WaybillReceiveCheckErrorDialog;
import com.zalravo.plugin.order.waybill.entity.ContractToPdf;
import com.zalravo.plugin.order.waybill.entity.EOrderBreachStatus;
import com.zalravo.plugin.order.waybill.entity.EWaybill;
import com.zalravo.plugin.order.waybill.entity.SettlementVoucher;
import com.zalravo.plugin.order.waybill.entity.WaybillBean;
import com.zalravo.plugin.order.waybill.model.BaseWaybillModel;
import com.zalravo.plugin.order.waybill.model.WaybillCyrModel;
import com.zalravo.plugin.order.zeroAssume.ZeroShipmentToastDialog;
import com.zalravo.plugin.order.zeroAssume.model.ZeroAssumeModel;
import com.zalravo.plugin.wisdom.home.view.WisdomContactDialog;
import com.zalravo.plugin.wisdom.modle.home.WisdomHomeModel;
import com.zalravo.plugin.wisdom.req.ReqPowerOfAttorneyCheck;
import com.zalravo.plugin.wisdom.rsp.home.RspPowerOfAttorneyCheck;
import com.zalravo.zlog.ZLog;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WaybillDetailFragment extends AbstractLifecycleFragment<WaybillDetailModel> {

    /**
     * Carries no data. viewOrderNodes posts an instance from the main thread, so any receiver can
     * react only to the event type itself.
     */
    public static class RxEventSelectStatus{

    }

    /**
     * Builds the fragment with an arguments bundle whose keys initData reads back. tabId is stored
     * only when non-empty, and initData reads it with a default of "", so null and "" both give an
     * empty tabId in the page URL. orderId and queryType are stored as given, even when null.
     */
    public static WaybillDetailFragment start(String orderId, String queryType, String tabId) {
        WaybillDetailFragment waybillDetailFragment = new WaybillDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra_order_id_string", orderId);
        bundle.putString("queryType", queryType);
        if (!TextUtils.isEmpty(tabId)) {
            bundle.putString("tabId", tabId);
        }
        waybillDetailFragment.setArguments(bundle);
        return waybillDetailFragment;
    }

    /**
     * Set from the arguments in initData. The bridge methods download, showContractFn,
     * reconciliationByIdFn, settlementVoucher and the multi-address dialogs read it, so they act
     * on this order rather than on any id in the page payload.
     */
    String orderId;
    /**
     * Used when building the page URL and by cancelPriceFn and pickOrOffer. It stays null when the
     * fragment has no arguments.
     */
    private String queryType;
    /**
     * Assigned in initData. onActivityCreated, the reload handlers and the insurance dialog
     * callback all dereference it, so it must be set before any of them run.
     */
    X5WebView mAgentWeb;
    /**
     * Kept so onDestroy calls destroy on the same instance that was registered on the web view.
     */
    LocalX5BaseJavascriptInterface jsUserInfoInterface;
    /**
     * Holds the running pick/offer flow. pickOrOffer disposes it before starting the next one, so
     * at most one flow is live at a time.
     */
    Disposable offerOrPickPrice;
    /**
     * Written by reconciliationFn or reconciliationByIdFn just before the power-of-attorney
     * request, and read when onCheckPowerOfAttorneySuccess gets the answer. A second tap before
     * the first answer overwrites it, so the later choice decides which screen opens.
     */
    private boolean mReconciliationWithOrderId;

    @Override
    public int getLayout() {
        return R.layout.order_waybill_detail_web_fragment;
    }

    @Override
    public void initData(View view) {
        mAgentWeb = view.findViewById(R.id.web_view);

        WebSettings webSettings = mAgentWeb.getSettings();
        // Appends ";app/ANDROID" to the existing user agent rather than replacing it. Requests
        // keep the stock browser string and also carry a marker the loaded page can read.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";app/ANDROID");

        Bundle bundle = getArguments();
        // Without arguments nothing is loaded at all: orderId stays null and the web view shows no
        // page.
        if (bundle != null) {
            orderId = bundle.getString("extra_order_id_string");
            queryType = bundle.getString("queryType");
            String tabId = bundle.getString("tabId", "");

            // The page loads only inside the location callback, so loading waits until
            // NowLocationHelper reports, whether or not it found a location.
            new NowLocationHelper(getActivity()).start(new NowLocationHelper.LocationListener() {
                @Override
                public void onLocation(int locationCode, NowLocationHelper.ELocation location) {
                    String url = getDeliveryDetail(orderId, tabId);
                    // Only code 200 adds coordinates; any other code still loads the page, just
                    // without them. The values land after the hash, joining the query of the
                    // deliveryDetail route. For example, "...&tabId=2" becomes
                    // "...&tabId=2&currentLng=120.1&currentLat=30.2".
                    if (locationCode == 200) {
                        url += "&currentLng=" + location.longitude;
                        url += "&currentLat=" + location.latitude;
                    }

                    mAgentWeb.loadUrl(url);
                    ZLog.i("WaybillDetailFragment", "url=" + url);
                }
            });
        }
    }

    private String getDeliveryDetail(String order, String tabId) {
        // The "_t" timestamp makes every URL differ from the previous one. Example: orderId "A1",
        // queryType "3", tabId "" and version "5.0" give
        // "...index.html?_t=<millis>#/deliveryDetail?newContract=1&orderId=A1&version=5.0&orderQueryType=3&tabId=".
        // A null orderId or queryType appears as the text "null".
        return HttpURLConfig.getWebUrl() + "form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/deliveryDetail?newContract=1&orderId=" + order + "&version=" + getAppVersionName(getContext()) + "&orderQueryType=" + queryType + "&tabId=" + tabId;
    }

    /**
     * Receives a ContractToPdf under its LiveDataMatch tag. The file name is the last path segment
     * before any "?" query: ".../doc/contract_01.pdf?Expires=1&Signature=x" gives
     * "contract_01.pdf", and a path without "/" gives the whole string. The full signed address,
     * query included, is what gets downloaded. loadFile runs only from the permission callback, so
     * nothing is saved unless storage permission is granted.
     */
    @LiveDataMatch(tag = "查询合同pdf")
    public void addContractSuccess(ContractToPdf pdf) {
        String[] str = pdf.getFileOssSignPath().split("\\?")[0].split("/");
        final String name = str[str.length - 1];
        final String path = pdf.getFileOssSignPath();
        String[] permisttion = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        PermissionUtil.checkPermissions(getActivity(), "中储智运需申请您的文件存储权限,以便您可以正常使用文件保存、浏览功能。拒绝或取消授权不影响使用其他服务", permisttion, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                getViewModel().loadFile(path, name);
            }
        });
    }

    /**
     * Shows the path it is given in a dialog toast, so the user can find the saved file.
     */
    @LiveDataMatch(tag = "下载文件成功")
    public void downLoadSuccess(String path) {
        showDialogToast("文件保存在" + path);
    }

    /**
     * Supplies the installed versionName for the page URL. If the package lookup throws, the
     * exception is swallowed and "" is returned, so the URL carries "version=" with no value.
     */
    private String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }


    /**
     * Registers the bridge under the JavaScript name "android", the object the page calls. It
     * relies on initData having already found mAgentWeb. The interface is built from
     * getActivity(), so the activity must be attached at this point.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        jsUserInfoInterface = getX5BaseJavascriptInterface();
        mAgentWeb.addJavascriptInterface(jsUserInfoInterface, "android");
    }

    /**
     * Releases the bridge before the base class tears the fragment down. The null check covers a
     * fragment destroyed before onActivityCreated created the interface.
     */
    @Override
    public void onDestroy() {
        if (jsUserInfoInterface != null) {
            jsUserInfoInterface.destroy();
        }
        super.onDestroy();
    }

    /**
     * Returns a new bridge on each call; every method annotated with JavascriptInterface can be
     * called from the page. Bridge calls arrive on a background thread, which is why most methods
     * post UI work through runOnUiThread. Payloads are JSON strings from the page, parsed with
     * Gson or JsonUtil into EWaybill, WaybillBean, OrderBean and similar types.
     */
    private LocalX5BaseJavascriptInterface getX5BaseJavascriptInterface() {
        return new LocalX5BaseJavascriptInterface(getActivity()) {

            /**
             * @apiNote 查看大图方法
             */
            @JavascriptInterface
            public void previewImgs(String[] arr) {
                // A null array is ignored, but an empty one still opens the previewer with an
                // empty list. Each URL becomes an EImage with only its net URL set, kept in page
                // order.
                if (arr == null) {
                    return;
                }
                List<EImage> list = new ArrayList<EImage>();
                for (String str : arr) {
                    EImage image = new EImage();
                    image.setNetUrl(str);
                    list.add(image);
                }
                ImagePreviewActivity.start(getActivity(), list);
            }
            /**
             * @apiNote 运单节点
             */
            @JavascriptInterface
            public void viewOrderNodes(String data) {
                // The data argument is not used; only the event is posted, and it is posted from
                // the main thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        postEvent(new RxEventSelectStatus());
                    }
                });
            }

            /**
             * @apiNote 运单保障
             */
            @JavascriptInterface
            public void viewInsurance(String data) {
                showToast("保障查看 viewInsurance");
            }

            /**
             * @apiNote 路线查看
             */
            @JavascriptInterface
            public void viewRoute(String json) {
                ZStatistics.onViewClick(getActivity(), "tv_viewRoute");
                // Flag "3" separates this call from guideRoute, which sends "1" or "2" to the same
                // navigation builder. All three send the source, consignor and order ids taken
                // from the page JSON.
                WaybillBean bean = JsonUtil.toJsonObject(json, WaybillBean.class);
                BaseViewModel baseViewModel = getViewModel(BaseViewModel.class);
                getActivity().runOnUiThread(() -> new ActionNavigation().setSourceId(bean.getSourceId()).setConsignorUserId(bean.getConsignorUserId()).setOrderId(bean.getOrderId()).setFlag("3").start(getActivity(), baseViewModel));
            }

            /**
             * @apiNote 钱包入账
             */
            @JavascriptInterface
            public void checkDepositStatus(String data) {
                // Empty data does nothing. Otherwise data is used as the orderId in the map handed
                // to DepositIncomeRecordPage.
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("orderId", data);
                map.put("isTMS", !TextUtils.isEmpty(data));
                AMainServer.getPluginServer().openReactNativeActivity(getActivity(), "DepositIncomeRecordPage", JsonUtil.toJson(map));
            }

            /**
             * @apiNote 修改发货照片
             */
            @JavascriptInterface
            public void modifyFunc(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // The payload is a JSON object whose "orderDetail" member holds the waybill
                    // JSON itself. getString throws JSONException when that key is missing; the
                    // exception is only printed, so nothing opens.
                    String json = jsonObject.getString("orderDetail");
                    EWaybill eWaybill = new Gson().fromJson(json, EWaybill.class);
                    getActivity().runOnUiThread(() -> {
                        // There are three targets. advanceFlag "1" opens ShipmentsEditImgPage with
                        // the waybill nested under "data" inside a JSON string. An empty sourceId
                        // opens the native ShipmentsEditActivity. Anything else opens
                        // ShipmentsTMSEditPage with the waybill JSON itself as "data". Each page
                        // expects its own wrapping.
                        if (TextUtils.equals("1", eWaybill.getAdvanceFlag())) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("page", "ShipmentsEditImgPage");
                            Map<String, Object> params = new HashMap<>();
                            params.put("data", eWaybill);
                            map.put("data", JsonUtil.toJson(params));
                            RouterUtils.skipRouter("zczy://driver/react/page", map);
                        } else if (TextUtils.isEmpty(eWaybill.getSourceId())) {
                            ShipmentsEditActivity.start(getActivity(), eWaybill);
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("page", "ShipmentsTMSEditPage");
                            map.put("data", JsonUtil.toJson(eWaybill));
                            RouterUtils.skipRouter("zczy://driver/react/page", map);
                        }

                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            /**
             * @apiNote 导航路线
             */
            @JavascriptInterface
            public void guideRoute(String json) {
                ZStatistics.onViewClick(getActivity(), "tv_guideRoute");
                WaybillBean bean = JsonUtil.toJsonObject(json, WaybillBean.class);
                BaseViewModel baseViewModel = getViewModel(BaseViewModel.class);

                // Any state other than the two listed, null included, takes flag "2".
                if (TextUtils.equals("待装货", bean.getOrderCurrentState()) || TextUtils.equals("待发货", bean.getOrderCurrentState())) {
                    getActivity().runOnUiThread(() -> new ActionNavigation().setSourceId(bean.getSourceId()).setConsignorUserId(bean.getConsignorUserId()).setOrderId(bean.getOrderId()).setFlag("1").start(getActivity(), baseViewModel));
                } else {
                    getActivity().runOnUiThread(() -> new ActionNavigation().setSourceId(bean.getSourceId()).setConsignorUserId(bean.getConsignorUserId()).setOrderId(bean.getOrderId()).setFlag("2").start(getActivity(), baseViewModel));
                }
            }

            /**
             * @apiNote 抢单
             */
            @JavascriptInterface
            public void detailGrabOrder(String data) {
                ZStatistics.onViewClick(getActivity(), "tv_detailGrabOrder");
                // "pick" is the action PickSourceTools receives, but only after checkBossFrozen
                // finds the account is not frozen.
                checkBossFrozen(data, "pick");
            }

            /**
             * @apiNote 取消报价
             */
            @JavascriptInterface
            public void cancelPriceFn(String data) {
                ZStatistics.onViewClick(getActivity(), "tv_cancelPriceFn");
                BaseWaybillModel waybillModel = getViewModel(BaseWaybillModel.class);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // queryType here is the fragment field from the arguments, not a value
                        // from the page. "12" selects cancelBoundMoney with the raw data; every
                        // other value selects carrierCancelOrderBidding with two empty strings.
                        if (TextUtils.equals("12", queryType)) {
                            waybillModel.cancelBoundMoney(data);
                        } else {
                            waybillModel.carrierCancelOrderBidding(data, "", "");
                        }
                    }
                });
            }

            /**
             * @apiNote 报价
             */
            @JavascriptInterface
            public void detailQuotePrice(String data) {
                try {
                    ZStatistics.onViewClick(getActivity(), "tv_detailQuotePrice");
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The freeze check starts from the main thread. "offer" reaches
                            // pickOrOffer only if the account is not frozen.
                            checkBossFrozen(data, "offer");
                        }
                    });
                } catch (Exception exception) {
                    showToast(exception.getMessage());
                }
            }

            /**
             * @apiNote 修改报价
             */
            @JavascriptInterface
            public void reHangPriceFn(String data) {
                try {
                    ZStatistics.onViewClick(getActivity(), "tv_reHangPriceFn");
                    EWaybill eWaybill = new Gson().fromJson(data, EWaybill.class);
                    // The flag depends on buttons.isCancelPrice. true gives "offer_again", which
                    // first asks how many rebids remain; false gives "offer_cancle_again", which
                    // goes straight to the freeze check. A payload without buttons throws here,
                    // and the message is shown as a toast.
                    String flag = eWaybill.getButtons().isCancelPrice() ? "offer_again" : "offer_cancle_again";
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (TextUtils.equals(flag, "offer_again")) {
                                EWaybill eWaybill = new Gson().fromJson(data, EWaybill.class);
                                // queryBiddingCount carries data and flag forward. If the user
                                // confirms, checkBossFrozen and then pickOrOffer receive the same
                                // payload with "offer_again".
                                queryBiddingCount(eWaybill.getOrderId(), data, flag);
                            } else {
                                checkBossFrozen(data, flag);
                            }
                        }
                    });

                } catch (Exception exception) {
                    showToast(exception.getMessage());
                }
            }

            /**
             * @apiNote 违约申请
             */
            @JavascriptInterface
            public void breachApplyFn(String data) {
                try {
                    ZStatistics.onViewClick(getActivity(), "tv_breachApplyFn");
                    EWaybill eWaybill = new Gson().fromJson(data, EWaybill.class);
                    BaseWaybillModel violateModel = getViewModel(BaseWaybillModel.class);
                    // Breach application and cost negotiation both go through checkNospecify. The
                    // extra true passed by negotiationCostsFn is the only difference between the
                    // two calls.
                    getActivity().runOnUiThread(() -> violateModel.checkNospecify(getActivity(), eWaybill));
                } catch (Exception exception) {
                    showToast(exception.getMessage());
                }
            }

            /**
             * @apiNote 协商费用
             */
            @JavascriptInterface
            public void negotiationCostsFn(String data) {
                try {
                    EWaybill eWaybill = new Gson().fromJson(data, EWaybill.class);
                    BaseWaybillModel violateModel = getViewModel(BaseWaybillModel.class);
                    getActivity().runOnUiThread(() -> violateModel.checkNospecify(getActivity(), eWaybill, true));
                } catch (Exception exception) {
                    showToast(exception.getMessage());
                }
            }

            /**
             * @apiNote 运输合同
             */
            @JavascriptInterface
            public void showContractFn(String data) {
                ZStatistics.onViewClick(getActivity(), "tv_showContractFn");
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String contractNameCustomer = jsonObject.getString("contractNameCustomer");
                    String modeType = jsonObject.getString("modeType");
                    String sourceId = jsonObject.getString("sourceId");
                    String consignorUserId = jsonObject.getString("consignorUserId");
                    // JSONObject.getString returns the text "null" for a JSON null, so that
                    // literal is treated like an empty sourceId. All four keys must be present,
                    // otherwise JSONException is printed and no page opens. The contract is always
                    // opened for the fragment's orderId.
                    if (TextUtils.isEmpty(sourceId) || TextUtils.equals("null", sourceId)) {
                        // Without a sourceId, modeType "1" adds a trailing true to the start call.
                        // With a sourceId, the source and consignor ids are passed instead and
                        // modeType plays no part.
                        if (TextUtils.equals("1", modeType)) {
                            WaybillTransportContractDetailActivity.start(getActivity(), orderId, contractNameCustomer, false, true);
                        } else {
                            WaybillTransportContractDetailActivity.start(getActivity(), orderId, contractNameCustomer, false);
                        }
                    } else {
                        WaybillTransportContractDetailActivity.start(getActivity(), orderId, contractNameCustomer, false, sourceId, consignorUserId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @JavascriptInterface
            public void download() {
                // The page passes no arguments, so the contract request always uses the fragment's
                // orderId.
                getViewModel().addContract(orderId);
            }

            /**
             * @apiNote 修改报价
             */
            @JavascriptInterface
            public void editPriceFn(String data) {
                ZStatistics.onViewClick(getActivity(), "tv_editPriceFn");
                // Follows reHangPriceFn's flow entirely. Both statistics keys are recorded,
                // because reHangPriceFn also logs its own.
                reHangPriceFn(data);
            }


            /**
             * @apiNote 跟踪订单
             */
            @JavascriptInterface
            public void trackOrder(String data) {
                ZStatistics.onViewClick(getActivity(), "tv_trackOrder");
                EWaybill eWaybill = new Gson().fromJson(data, EWaybill.class);
                AMainServer server = AMainServer.getPluginServer();
                if (server != null) {
                    server.jumpOnTracking(getActivity(), eWaybill.getOrderId());
                }
            }

            /**
             * @apiNote 变更车辆
             */
            @JavascriptInterface
            public void changeCar(String data) {
                try {
                    ZStatistics.onViewClick(getActivity(), "tv_changeCar");
                    EWaybill eWaybill = new Gson().fromJson(data, EWaybill.class);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // A VIP-signed capacity stops the change before any request is sent.
                            // The screen opens only if checkOrderCarrierCanChange runs the
                            // callback.
                            if (eWaybill.isVipSignCapacity()) {
                                showDialogToast("当前司机或车辆为平台VIP签约运力，不能变更!");
                                return;
                            }
                            getViewModel().checkOrderCarrierCanChange(eWaybill.getOrderId(), new Runnable() {
                                @Override
                                public void run() {
                                    // Non-TMS waybills (empty or "null" sourceId) open the
                                    // shipments car screen keyed by orderId, with goodsSource "2"
                                    // passed as a boolean. Otherwise the TMS screen opens keyed by
                                    // sourceId, with modeType "1" as its boolean.
                                    if (TextUtils.isEmpty(eWaybill.getSourceId()) || TextUtils.equals("null", eWaybill.getSourceId())) {
                                        OrderChangeCarrierShipmentsCarActivity.Companion.startUI(getActivity(), eWaybill.getOrderId(), eWaybill.getConsignorUserId(), TextUtils.equals(eWaybill.getGoodsSource(), "2"));
                                    } else {
                                        OrderChangeCarrierShipmentsCarTMSActivity.Companion.startUI(getActivity(), eWaybill.getSourceId(), eWaybill.getConsignorUserId(), TextUtils.equals("1", eWaybill.getModeType()));
                                    }
                                }
                            });
                        }
                    });
                } catch (Exception exception) {
                    showToast(exception.getMessage());
                }
            }


            /**
             * @apiNote change运输方
             */
            @JavascriptInterface
            public void changeTrsFn(String data) {
                try {
                    ZStatistics.onViewClick(WaybillDetailFragment.this, "tv_changeTrsFn");
                    EWaybill eWaybill = new Gson().fromJson(data, EWaybill.class);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (eWaybill.isVipSignCapacity()) {
                                showDialogToast("当前司机或车辆为平台VIP签约运力，不能变更!");
                                return;
                            }
                            getViewModel().checkOrderCarrierCanChange(eWaybill.getOrderId(), new Runnable() {
                                @Override
                                public void run() {
                                    // Same VIP check and permission callback as changeCar. The
                                    // choice of screen moves to performChangeCarrier, which also
                                    // checks consignorState.
                                    performChangeCarrier(eWaybill);
                                }
                            });
                        }
                    });
                } catch (Exception exception) {
                    showToast(exception.getMessage());
                }
            }

            /**
             * @apiNote 确认装货
             */
            @JavascriptInterface
            public void confirmReceipt(String data) {
                try {
                    ZStatistics.onViewClick(getActivity(), "tv_confirmReceipt");
                    EWaybill eWaybill = new Gson().fromJson(data, EWaybill.class);
                    WaybillCyrModel waybillModel = getViewModel(WaybillCyrModel.class);

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //归零
                            if (TextUtils.equals("2", eWaybill.getGoodsSource())) {
                                // confirmReceipt passes "0" to queryMergeByOrderId, while
                                // confirmUnload passes "1" to the same call. That argument is the
                                // only thing telling the two flows apart at this step.
                                ZeroAssumeModel zeroAssumeModel = getViewModel(ZeroAssumeModel.class);
                                zeroAssumeModel.queryMergeByOrderId(eWaybill, "0");
                            } //合并
                            else if (TextUtils.equals("4", eWaybill.getGoodsSource())) {
                                // goodsSource "4" opens the multi-address dialog with the
                                // fragment's orderId, false and the page name
                                // "ShipmentsMultiPage". shipmentsEditMultiPage opens the same
                                // dialog with true and "ShipmentsEditMultiPage".
                                ShipmentMultiSelectAddressDialog.instance(getActivity(), orderId, false, getViewModel(WaybillDetailModel.class), "ShipmentsMultiPage");
                            } else {
                                //确认是否已装车提示
                                if (TextUtils.equals("2", eWaybill.getModeType())) {
                                    // For modeType "2" the receipt is confirmed only after the
                                    // user agrees. Cancelling records a statistics event and
                                    // leaves the order unchanged. The dialog-shown event is
                                    // recorded after showDialog.
                                    DialogBuilder builder = new DialogBuilder();
                                    builder.setMessage("是否确认货物已装车？");
                                    builder.setCancelText("暂未装车");
                                    builder.setOKText("是的，已装车");
                                    builder.setCancelListener((di, which) -> {
                                        di.dismiss();
                                        ZStatistics.onViewClick("qrzhtc", "qrzhtc_zwzc", "orderid", eWaybill.getOrderId());
                                    });
                                    builder.setOkListener((di, which) -> {
                                        // The request takes sourceId, orderId and consignor id
                                        // from the page payload. The dialog closes right after the
                                        // request is issued, not when it returns.
                                        waybillModel.doConfirmReceive(eWaybill.getSourceId(), eWaybill.getOrderId(), eWaybill.getConsignorUserId());
                                        di.dismiss();
                                        ZStatistics.onViewClick("qrzhtc", "qrzhtc_sdyzc", "orderid", eWaybill.getOrderId());
                                    });
                                    showDialog(builder);
                                    ZStatistics.onViewClick("qrzhtc", "qrzhtc", "orderid", eWaybill.getOrderId());

                                } else {
                                    // Every other modeType goes straight to
                                    // WaybillCyrModel.shipment with the activity and the parsed
                                    // waybill.
                                    waybillModel.shipment(getActivity(), eWaybill);
                                }


                            }

                        }
                    });

                } catch (Exception exception) {
                    showToast(exception.getMessage());
                }
            }

            /**
             * @apiNote 修改卸货回单
             */
            @JavascriptInterface
            public void uploadAginFn(String data) {
                ZStatistics.onViewClick(getActivity(), "tv_uploadAginFn");
                // Re-uploading runs the whole confirmUnload flow, so both this statistics key and
                // confirmUnload's are recorded.
                confirmUnload(data);
            }

            /**
             * @apiNote 确认卸货
             */

            @JavascriptInterface
            public void confirmUnload(String data) {
                try {
                    ZStatistics.onViewClick(getActivity(), "tv_confirmUnload");
                    EWaybill eWaybill = new Gson().fromJson(data, EWaybill.class);
                    WaybillCyrModel waybillModel = getViewModel(WaybillCyrModel.class);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 归零
                            if (TextUtils.equals("2", eWaybill.getGoodsSource())) {
                                ZeroAssumeModel zeroAssumeModel = getViewModel(ZeroAssumeModel.class);
                                zeroAssumeModel.queryMergeByOrderId(eWaybill, "1");
                            }
                            // 合并
                            else if (TextUtils.equals("4", eWaybill.getGoodsSource())) {
                                // Unlike the shipment dialog, BillMultiSelectAddressDialog takes
                                // no edit flag and no page name, only the fragment's orderId and
                                // the detail model.
                                BillMultiSelectAddressDialog.instance(getActivity(), orderId, getViewModel(WaybillDetailModel.class));
                            } else {
                                //确认是否已卸车提示
                                if (TextUtils.equals("2", eWaybill.getModeType())) {
                                    DialogBuilder builder = new DialogBuilder();
                                    builder.setMessage("是否确认已卸货？");
                                    builder.setCancelText("暂未卸车");
                                    builder.setOKText("是的，已卸车");
                                    builder.setCancelListener((di, which) -> {
                                        di.dismiss();
                                        ZStatistics.onViewClick("qrxhtc", "qrxhtc_zwxc", "orderid", eWaybill.getOrderId());
                                    });
                                    builder.setOkListener((di, which) -> {
                                        // Unlike the shipment confirmation, doDespReceive receives
                                        // sourceId and modeType rather than orderId. The shown
                                        // event is recorded with onPageEvent instead of
                                        // onViewClick.
                                        waybillModel.doDespReceive(eWaybill.getSourceId(), eWaybill.getModeType());
                                        di.dismiss();
                                        ZStatistics.onViewClick("qrxhtc", "qrxhtc_sdyxc", "orderid", eWaybill.getOrderId());
                                    });
                                    showDialog(builder);
                                    ZStatistics.onPageEvent("qrxhtc", "orderid", eWaybill.getOrderId());
                                } else {
                                    waybillModel.confirmUnload(getActivity(), eWaybill);
                                }
                            }
                        }
                    });
                } catch (Exception exception) {
                    showToast(exception.getMessage());
                }
            }

            /**
             * @apiNote 协助回单
             */
            @JavascriptInterface
            public void assistUploadFn(String data) {
                try {
                    ZStatistics.onViewClick(getActivity(), "tv_assistUploadFn");
                    EWaybill eWaybill = new Gson().fromJson(data, EWaybill.class);
                    WaybillCyrModel waybillModel = getViewModel(WaybillCyrModel.class);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            waybillModel.askHelpForHz(eWaybill);
                        }
                    });
                } catch (Exception exception) {
                    showToast(exception.getMessage());
                }
            }


            /**
             * @apiNote 回单预约
             */
            @JavascriptInterface
            public void receiptReservation(String data) {
                EWaybill eWaybill = new Gson().fromJson(data, EWaybill.class);
                BillReceiptReservationActivity.jumpPage(getContext(), eWaybill.getOrderId());
            }


            /**
             * @apiNote 在线客服
             */
            @JavascriptInterface
            public void onlineService() {
                ZStatistics.onViewClick(getActivity(), "tv_onlineService");
                AMainServer server = AMainServer.getPluginServer();
                if (server != null) {
                    server.openLineServer(getActivity());
                }
            }


            /**
             * @apiNote 多货主
             */
            @JavascriptInterface
            public void moreGoods(String data) {
                ZStatistics.onViewClick(getActivity(), "tv_moreGoods");
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // The activity is captured once, so the null check and the lambda use the same
                // instance. Nothing is posted after the fragment has detached.
                activity.runOnUiThread(() -> SourceConsignorMoreActivity.start(activity, data));
            }


            /**
             * @apiNote 复制订单号
             */
            @Override
            @JavascriptInterface
            public void copyOrderId(String data) {
                ZStatistics.onViewClick(getActivity(), "tv_copyOrderId");
                super.copyOrderId(data);
            }

            /**
             * @apiNote 关闭页面
             */
            @Override
            @JavascriptInterface
            public void finishActivity() {
                ZStatistics.onViewClick(getActivity(), "tv_finishActivity");
                super.finishActivity();
            }

            /**
             * @apiNote 打开拨号
             */
            @Override
            @JavascriptInterface
            public void callUp(String data) {
                ZStatistics.onViewClick(getActivity(), "tv_call");
                super.callUp(data);
            }

            /**
             * @apiNote 打开帮助中心
             */
            @Override
            @JavascriptInterface
            public void openLine(String data) {
                ZStatistics.onViewClick(getActivity(), "tv_openLine");
                AMainServer server = AMainServer.getPluginServer();
                if (server != null) {
                    server.openHelpIndex(getContext());
                }
            }


            /**
             * @apiNote 跳转到登录
             */
            @Override
            @JavascriptInterface
            public void jumpToLogin() {
                super.jumpToLogin();
            }

            /**
             * @apiNote 打开小程序 - 防疫查询
             */
            @JavascriptInterface
            public void queryAntiepidemic(String data) {
                String appId = "YOUR_WECHAT_APP_ID";
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), appId);

                // data becomes the mini program user name and the path is left empty, so the
                // program opens at its default page in the release build.
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = data;  //小程序原始id
                req.path = "";
                //线上版本
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
            }

            /**
             * @apiNote 轻卡运单穿透
             */
            @JavascriptInterface
            public void passThrouth(String data) {
                AMainServer server = AMainServer.getPluginServer();
                // passThrouth and mediumHighRisk both forward the page string unchanged, in the
                // argument position settlementVoucher uses for its URL. They pass empty title and
                // id and "1" as the last argument.
                server.jumpWebActivityHomeBanne(getActivity(), data, "", "", "1");
            }


            /**
             * @apiNote 中高风险地区
             */
            @JavascriptInterface
            public void mediumHighRisk(String orderId) {
                AMainServer server = AMainServer.getPluginServer();
                server.jumpWebActivityHomeBanne(getActivity(), orderId, "", "", "1");
            }

            /**
             * @apiNote 结算凭证单
             */
            @JavascriptInterface
            public void settlementVoucher(String orderId) {
                // The parameter holds SettlementVoucher JSON, despite its name. When parsing
                // yields null, or isJSHH is not "2", the voucher page is built locally from the
                // fragment's orderId and opened with last argument "1". Only isJSHH "2" opens the
                // voucher's own linkUrl, resolved through getWebUrl, with "2".
                SettlementVoucher voucher = JsonUtil.toJsonObject(orderId, SettlementVoucher.class);
                if (voucher == null) {
                    String url = HttpURLConfig.getWebUrl("form_h5/order/index.html?_t=" + System.currentTimeMillis() + "#/settlementVoucher?orderId=" + WaybillDetailFragment.this.orderId);
                    AMainServer server = AMainServer.getPluginServer();
                    server.jumpWebActivityHomeBanne(getActivity(), url, "结算凭证单", WaybillDetailFragment.this.orderId, "1");
                    return;
                }
                if (TextUtils.equals("2", voucher.isJSHH())) {
                    AMainServer server = AMainServer.getPluginServer();
                    server.jumpWebActivityHomeBanne(getActivity(), HttpURLConfig.getWebUrl(voucher.getLinkUrl()), "结算凭证单", WaybillDetailFragment.this.orderId, "2");
                } else {
                    String url = HttpURLConfig.getWebUrl("form_h5/order/index.html?_t=" + System.currentTimeMillis() + "#/settlementVoucher?orderId=" + WaybillDetailFragment.this.orderId);
                    AMainServer server = AMainServer.getPluginServer();
                    server.jumpWebActivityHomeBanne(getActivity(), url, "结算凭证单", WaybillDetailFragment.this.orderId, "1");
                }

            }


            /**
             * @功能：车友调度链接
             */
            @JavascriptInterface
            public void openCarFriendServerUI(String jsonObject) {
                // point1 and point2 of the parsed OrderCoordinate become the two map points of the
                // car holder map screen.
                OrderCoordinate orderCoordinate = JsonUtil.toJsonObject(jsonObject, OrderCoordinate.class);
                ADriverServer.getPluginServer().openCarHolderMapDetailActivity(getActivity(), orderCoordinate.point1(), orderCoordinate.point2());
            }

            /**
             * @apiNote 运单详情再次申请预付
             */
            @JavascriptInterface
            public void gotoApplyAdvance(String data) {
                EWaybill eWaybill = new Gson().fromJson(data, EWaybill.class);
                AMainServer.getPluginServer().openReactNativeActivity(getContext(), "ReapplyTerracePayPage", JsonUtil.toJson(eWaybill));
            }

            /**
             * @apiNote 打开签到入园
             */
            @JavascriptInterface
            public void openSignInEnterParkPage(String orderId,String taskType,String openOrderSource) {
                // The three strings pass through unchanged; the model lookup and the call both run
                // on the main thread.
                getActivity().runOnUiThread(()->
                        getViewModel(WaybillCyrModel.class).onSignInEnterPark(getActivity(),orderId,taskType,openOrderSource));

            }

            /**
             * @apiNote 取消签到
             */
            @JavascriptInterface
            public void cancelSignIn(String orderId, String taskType, String openOrderSource) {
                // Same shape as openSignInEnterParkPage, but calls cancelSignIn, which takes no
                // activity. cancelEnterPark below follows the same pattern.
                getActivity().runOnUiThread(()->
                        getViewModel(WaybillCyrModel.class).cancelSignIn(orderId,taskType,openOrderSource));
            }

            /**
             * @apiNote 取消入园
             */
            @JavascriptInterface
            public void cancelEnterPark(String orderId, String taskType, String openOrderSource) {
                getActivity().runOnUiThread(()->
                        getViewModel(WaybillCyrModel.class).cancelEnterPark(orderId,taskType,openOrderSource));
            }
            /**
             * @function: 跳转页面到已入园，地址:data-page: 'OrderSignSuccessPage',
             */
            @JavascriptInterface
            public void openParkSuccessPage(String orderId, String taskType,String openOrderSource) {
                AMainServer server = AMainServer.getPluginServer();
                if (server != null) {
                    // The three parameters become the JSON for OrderSignSuccessPage. Nothing opens
                    // when no main plugin server is available.
                    Map<String, Object> map = new HashMap(2);
                    map.put("orderId", orderId);
                    map.put("taskType", taskType);
                    map.put("openOrderSource", openOrderSource);
                    server.openReactNativeActivity(getActivity(), "OrderSignSuccessPage", JsonUtil.toJson(map));
                }
            }

            /**
             * 打开微信小程序
             */
            @JavascriptInterface
            public void openOtherWXmini(String userName, String jumpUrl) {
                RouterUtils.skipMiniProgram(getActivity(), userName, jumpUrl);
            }

            /**
             * @apiNote 播放视频
             */
            @JavascriptInterface
            public void openVideo(String data) {
                CommVidioPlayActivity.start(getActivity(), data, "视频详情");
            }

            /**
             * @apiNote 打开发货图片更新页面
             */
            @JavascriptInterface
            public void shipmentEditUpdate(String data) {
                getActivity().runOnUiThread(()->
                        AMainServer.getPluginServer().openReactNativeActivity(getContext(), "ShipmentsImgUpdatePage", data));
            }


            /**
             * 服务保障-支付保险弹窗
             */
            @JavascriptInterface
            public void payInsuranceViewDialog(String json) {
                EWaybill eWaybill = new Gson().fromJson(json, EWaybill.class);
                // The dialog receives the detail model and a callback that reloads the web view,
                // so the page refreshes whenever the dialog runs that callback.
                getActivity().runOnUiThread(() -> new WaybillPayInsuranceViewDialog()
                        .setData(getViewModel(WaybillDetailModel.class), eWaybill, new Runnable() {
                            @Override
                            public void run() {
                                mAgentWeb.reload();
                            }
                        }).show(WaybillDetailFragment.this));
            }

            @JavascriptInterface
            public void addWeChat(String json) {
                // Delegates to the fragment's own addWeChat, so bridge and fragment share one
                // implementation.
                WaybillDetailFragment.this.addWeChat(json);
            }

            /**
             * @apiNote 联系货主（同拨打电话，添加隐私号）
             */
            @JavascriptInterface
            public void contactConsignorFn(String json) {
                OrderBean bean = JsonUtil.toJsonObject(json, OrderBean.class);
                // The login is read on the bridge thread before posting; with no login nothing
                // happens. contactConsignorFn always sends tag "5" and an empty button value,
                // while callPrivacyNumber passes the page's tag and btn through.
                ELogin eLogin = CommServer.getUserServer().getLogin();
                getActivity().runOnUiThread(() -> {
                    if (eLogin != null) {
                        String shipperPlatformMobile = eLogin.getMobile();
                        getViewModel(WaybillCyrModel.class).getConsultDialog(getActivity(), shipperPlatformMobile, bean.getOrderId(), "5", "");
                    }
                });
            }

            /**
             * @apiNote 对账
             */
            @JavascriptInterface
            public void reconciliationFn() {
                AWisdomServer server = AWisdomServer.getPluginServer();
                if (server != null) {
                    // A boss must pass the power-of-attorney check first. The field records that
                    // this call wants the general reconciliation, and
                    // onCheckPowerOfAttorneySuccess opens it later. Anyone else opens it directly.
                    if (CommServer.getUserServer().getLogin().getRelation().isBoss()) {
                        mReconciliationWithOrderId = false;
                        getViewModel(WisdomHomeModel.class).checkPowerOfAttorney(new ReqPowerOfAttorneyCheck());
                    }else{
                        server.startWisdomReconciliationActivity(getContext());
                    }
                }
            }

            /**
             * @apiNote 按运单对账
             */
            @JavascriptInterface
            public void reconciliationByIdFn() {
                AWisdomServer server = AWisdomServer.getPluginServer();
                if (server != null) {
                    if (CommServer.getUserServer().getLogin().getRelation().isBoss()) {
                        // Same as reconciliationFn except the flag is true, so a passing check
                        // opens reconciliation for this fragment's orderId.
                        mReconciliationWithOrderId = true;
                        getViewModel(WisdomHomeModel.class).checkPowerOfAttorney(new ReqPowerOfAttorneyCheck());
                    } else {
                        server.startWisdomReconciliationActivity(getContext(), orderId);
                    }
                }
            }


            /**
             * @apiNote 保证金页面
             */
            @JavascriptInterface
            public void toEarnestMoneyPage() {
                AWisdomServer server = AWisdomServer.getPluginServer();
                if (server != null) {
                    server.startWisdomEarnesrActivity(getContext());
                }
            }

            /**
             * @apiNote 拨打电话（同联系货主，添加隐私号）
             */
            @JavascriptInterface
            public void callPrivacyNumber(String json, String tag, String btn) {
                OrderBean bean = JsonUtil.toJsonObject(json, OrderBean.class);
                ELogin eLogin = CommServer.getUserServer().getLogin();
                getActivity().runOnUiThread(() -> {
                    if (eLogin != null) {
                        String shipperPlatformMobile = eLogin.getMobile();
                        getViewModel(WaybillCyrModel.class).getConsultDialog(getActivity(), shipperPlatformMobile, bean.getOrderId(), tag, btn);
                    }
                });
            }

            /**
             * @apiNote 申诉
             */
            @JavascriptInterface
            public void openAppeal(String json) {
                OrderBean bean = JsonUtil.toJsonObject(json, OrderBean.class);
                AMainServer server = AMainServer.getPluginServer();
                if (server != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("orderId", bean.getOrderId());
                    server.openReactNativeActivity(getActivity(), "ShipmentsAppealPage", new Gson().toJson(map));
                }
            }

            /**
             * @apiNote 返程运价
             */
            @JavascriptInterface
            public void openReturnTripPage(String json) {
                OrderBean bean = JsonUtil.toJsonObject(json, OrderBean.class);
                AMainServer server = AMainServer.getPluginServer();
                if (server != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("orderId", bean.getOrderId());
                    server.openReactNativeActivity(getActivity(), "ReturnTripPage", new Gson().toJson(map));
                }
            }

            /**
             * @apiNote 预约
             */
            @JavascriptInterface
            public void gotoPreDepositImgPage(String json) {
                // The payload supplies orderId and detailId. The nested data is serialized with
                // com.zalravo.comm.utils.JsonUtil, a different class from the imported JsonUtil
                // used to parse the payload, and the route map then carries that string under
                // "data".
                OrderBean bean = JsonUtil.toJsonObject(json, OrderBean.class);
                Map<String, Object> map = new HashMap<>();
                map.put("page", "ShipmentsReservationPage");
                Map<String, Object> data = new HashMap<>();
                data.put("orderId", bean.getOrderId());
                data.put("detailId", bean.getDetailId());
                map.put("data", com.zalravo.comm.utils.JsonUtil.toJson(data));
                RouterUtils.skipRouter("zczy://driver/react/page", map);
            }

            /**
             * @apiNote 装货记录
             */
            @JavascriptInterface
            public void openShipmentsLoadingDetailsEditPage(String json) {
                OrderBean bean = JsonUtil.toJsonObject(json, OrderBean.class);
                AMainServer server = AMainServer.getPluginServer();
                if (server != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("orderId", bean.getOrderId());
                    server.openReactNativeActivity(getActivity(), "ShipmentsLoadingDetailsEditPage", new Gson().toJson(map));
                }
            }

            // Returns "" for a missing weight and the raw text for cargoCategory "1". Other
            // categories divide by 6 to two decimals with HALF_UP, then drop trailing zeros. "10"
            // gives 1.67, "15" gives 2.50 and then "2.5", and "60" gives 10.00, stripped to 1E+1
            // and printed by toPlainString as "10". Text that is not a number comes back
            // unchanged.
            private String formatWeight(OrderBean bean) {
                String weight = WaybillDetailFragment.str(bean.getWeight());
                if (TextUtils.isEmpty(weight)) {
                    return "";
                }
                if (TextUtils.equals("1", bean.getCargoCategory())) {
                    return weight;
                }
                try {
                    BigDecimal weightValue = new BigDecimal(weight);
                    return weightValue.divide(new BigDecimal("6"), 2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
                } catch (NumberFormatException exception) {
                    return weight;
                }
            }

            /**
             * @apiNote 路线天气查询
             */
            @JavascriptInterface
            public void routerWeather(String json) {
                OrderBean bean = JsonUtil.toJsonObject(json, OrderBean.class);
                if (bean == null) {
                    return;
                }
                // Missing coordinates become empty strings, so a waybill without dispatch
                // coordinates sends origin "," instead of failing. X "120.1" and Y "30.2" give
                // "120.1,30.2".
                String origin = WaybillDetailFragment.str(bean.getDespatchCoordinateX()) + "," + WaybillDetailFragment.str(bean.getDespatchCoordinateY());
                String destination = WaybillDetailFragment.str(bean.getDeliverCoordinateX()) + "," + WaybillDetailFragment.str(bean.getDeliverCoordinateY());
                // Province, city, district and place are joined with no separator; empty parts
                // simply drop out.
                String startAddress = WaybillDetailFragment.str(bean.getDespatchPro()) + WaybillDetailFragment.str(bean.getDespatchCity()) + WaybillDetailFragment.str(bean.getDespatchDis()) + WaybillDetailFragment.str(bean.getDespatchPlace());
                String endAddress = WaybillDetailFragment.str(bean.getDeliverPro()) + WaybillDetailFragment.str(bean.getDeliverCity()) + WaybillDetailFragment.str(bean.getDeliverDis()) + WaybillDetailFragment.str(bean.getDeliverPlace());
                String weight = formatWeight(bean);
                Map<String, Object> data = new HashMap<>();
                data.put("origin", origin);
                data.put("destination", destination);
                data.put("startAddress", startAddress);
                data.put("endAddress", endAddress);
                data.put("weight", weight);
                AMainServer
                        .getPluginServer()
                        .openReactNativeActivity(getContext(), "RouteWeatherQuery", JsonUtil.toJson(data));
            }

            @JavascriptInterface
            public void assignCar(String data) {

            }

            /**
             * @apiNote 修改发货地址
             */
            @JavascriptInterface
            public void shipmentsEditMultiPage(String json) {
                // The parsed bean only decides whether to go on. The dialog itself uses the
                // fragment's orderId, not the bean's.
                OrderBean bean = JsonUtil.toJsonObject(json, OrderBean.class);
                if (bean == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> ShipmentMultiSelectAddressDialog.instance(getActivity(), orderId, true, getViewModel(WaybillDetailModel.class), "ShipmentsEditMultiPage"));
            }


        };
    }

    /**
     * @param orderId
     * @param orderCoordinate
     * @apiNote 打开发货成功页面
     */
    @LiveDataMatch(tag = "跳转到发货成功页面")
    public void onShipToSuccessPage(String orderId, OrderCoordinate orderCoordinate) {
        // The coordinate is cast to Parcelable, so the OrderCoordinate passed here must implement
        // Parcelable or the cast throws ClassCastException. desp is always "0".
        Intent intent = new Intent(requireContext(), ShipmentSuccessActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("desp", "0");
        intent.putExtra("route", (android.os.Parcelable) orderCoordinate);
        startActivity(intent);
    }


    /**
     * @param orderId
     * @param modeType
     * @apiNote 打开卸货成功页面
     */
    @LiveDataMatch(tag = "跳转到卸货成功页面")
    public void onDespatchToSuccessPage(String orderId, String modeType) {
        // The params are serialized to a string before going into the route map, the same nesting
        // the other router calls use.
        Map<String, Object> map = new HashMap<>();
        map.put("page", "BillSuccessTrnPage");
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("modeType", modeType);
        map.put("data", JsonUtil.toJson(params));
        RouterUtils.skipRouter("zczy://driver/react/page", map);
    }


    @RxBusEvent(from = "RN-签到入园成功刷新，待装货与待卸货列表,发货页购买人身保障服务")
    public void onRNWaybillListRefresh(ERNToNativeEvent event) {
        // Reloads only for the three listed event types; other types on this event are ignored.
        // reload reuses the current URL, so the coordinates added on the first load are kept.
        if (TextUtils.equals(event.getType(), "onRNWaybillListRefresh") || TextUtils.equals(event.getType(), "onRNWaybillInfoRefresh") || TextUtils.equals(event.getType(), "onRNWaybillDetailRefresh")) {
            mAgentWeb.reload();
        }
    }

    /**
     * @param cancleOffer
     * @apiNote 取消报价后刷新
     */
    @RxBusEvent(from = "取消报价")
    public void onEventRefreshSuccess(RxCancleOffer cancleOffer) {
        // Any cancelled offer reloads the page, whichever order it belonged to.
        mAgentWeb.reload();
    }

    /**
     * @param eWaybill
     * @apiNote 跳转发货
     */
    @LiveDataMatch(tag = "可以确认发货")
    public void gotoFahuoAction(EWaybill eWaybill, boolean showRisk) {
        // showRisk selects ShipmentsSafeActivity, otherwise ShipmentsActivity; both receive the
        // whole waybill.
        if (showRisk) {
            ShipmentsSafeActivity.start(getContext(), eWaybill);
        } else {
            ShipmentsActivity.start(getContext(), eWaybill);
        }
    }

    /**
     * @param eWaybill
     * @apiNote  跳转备案卸货
     */

    @LiveDataMatch(tag = "确认卸货->备案卸货")
    public void onUnloadCopyAction(EWaybill eWaybill) {
        // Passes "2" as inRisk; the plain handler below passes "". onUnloadAction forwards the
        // value to every unload screen except BillSystemActivity.
        onUnloadAction(eWaybill, "2");
    }

    /**
     * @param eWaybill
     * @apiNote 跳转卸货
     */
    @LiveDataMatch(tag = "可以确认卸货")
    public void onUnloadAction(EWaybill eWaybill) {
        onUnloadAction(eWaybill, "");
    }

    @RxBusEvent(from = "待卸货-变更车辆")
    public void onChangeCarSuccess(RxEventChangeCar changeCar) {
        // A successful car change reloads the page so it shows the new carrier.
        mAgentWeb.reload();
    }

    /**
     * @param orderId
     * @apiNote 货主账号余额不足,提示余额不足，不能卸货
     */
    @LiveDataMatch(tag = "货主账号余额不足,提示余额不足，不能卸货")
    public void onUnloadActionError(String orderId) {
        // Shows the error dialog for the order id it is given; nothing else happens.
        new WaybillReceiveCheckErrorDialog().setOrderIdData(orderId).show(this);
    }

    /**
     * @apiNote 关闭当前页面
     */
    @LiveDataMatch(tag = "跳转卸货列表")
    public void gotoXiehuoAction() {
        // Finishes the host activity, not just this fragment.
        getActivity().finish();
    }


    /**
     * Every pick or offer passes through here, with the request tracked by putDisposable; a failed
     * request shows its message. On success, freezeFlag "1" shows OrderFrozenDialog, whose action
     * opens the account-freeze screen with "1", and the flow stops. Any other flag continues to
     * pickOrOffer with the same data and flag. An unsuccessful response shows the resultMsg from
     * its data.
     */
    private void checkBossFrozen(String data, String flag) {
        ReqCheckUserIsFreeze request = new ReqCheckUserIsFreeze();
        putDisposable(request.sendRequest(new IResult<BaseRsp<CheckUserIsFreeze>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<CheckUserIsFreeze> checkUserIsFreezeBaseRsp) throws Exception {
                if (checkUserIsFreezeBaseRsp.success()) {
                    if (TextUtils.equals(checkUserIsFreezeBaseRsp.getData().getFreezeFlag(), "1")) {
                        new OrderFrozenDialog().setSupportUserHandle(checkUserIsFreezeBaseRsp.getData().getSupportUserHandle()).setOrderFrozenListener(() -> {
                            AMainServer server = AMainServer.getPluginServer();
                            if (server != null) {
                                server.openCountFreeze(getActivity(), "1");
                            }
                        }).show(getActivity());
                    } else {
                        pickOrOffer(data, flag);
                    }
                } else {
                    showDialogToast(checkUserIsFreezeBaseRsp.getData().getResultMsg());
                }
            }
        }));
    }

    /***
     * @功能：抢单报价
     */
    public void pickOrOffer(String data, String action) {
        // Disposing first keeps a single flow, so a second tap cancels the earlier one. inScene(2)
        // and the fragment's queryType set the context, while data and action come from the
        // bridge. The null check lets start return no disposable without registering one.
        if (offerOrPickPrice != null) {
            offerOrPickPrice.dispose();
        }
        offerOrPickPrice = new PickSourceTools()
                .inScene(2)
                .setOrderQueryType(queryType)
                .setData(data)
                .setAction(action)
                .start(getContext());
        if (offerOrPickPrice != null) {
            putDisposable(offerOrPickPrice);
        }
    }

    /**
     * @apiNote     打开运单变更管理UI
     */
    @LiveDataMatch(tag = "打开运单变更管理列表")
    public void onOrderChangeUI() {
        OrderChangeCarrierMainActivity.start(getActivity(), 1);
    }

    /**
     * checkState "2" shows WisdomContactDialog, whose click opens pending matters, instead of any
     * reconciliation screen. Otherwise mReconciliationWithOrderId picks the order-specific or the
     * general reconciliation screen. An unsuccessful response shows its message.
     */
    @LiveDataMatch
    public void onCheckPowerOfAttorneySuccess(RspPowerOfAttorneyCheck powerOfAttorney) {
        if (powerOfAttorney.success()) {
            if(TextUtils.equals("2",powerOfAttorney.getCheckState())){
                new WisdomContactDialog().setOnClickListener(v -> AMainServer.getPluginServer().openPendingMatters(getContext())).show(this);
            }else {
                AWisdomServer server = AWisdomServer.getPluginServer();
                if (mReconciliationWithOrderId) {
                    server.startWisdomReconciliationActivity(getContext(), orderId);
                } else {
                    server.startWisdomReconciliationActivity(getContext());
                }
            }
        } else {
            showDialogToast(powerOfAttorney.getResultMsg());
        }

    }

    /**
     * Asks how many rebids are left for orderId before re-offering. canRebidFlag "0" shows a
     * non-cancelable notice whose only button closes it, so no offer is made. Any other value
     * shows the server message centered with two buttons, and only the modify button continues
     * into checkBossFrozen with the original data and flag.
     */
    private void queryBiddingCount(String orderId, String data, String flag) {
        ReqBiddingCount request = new ReqBiddingCount(orderId);
        putDisposable(request.sendRequest(new IResult<BaseRsp<BiddingCount>>() {
            @Override
            public void onFail(HandleException e) {
                showDialogToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseRsp<BiddingCount> baseRsp) throws Exception {
                if (baseRsp.success()) {
                    if (TextUtils.equals(baseRsp.getData().getCanRebidFlag(), "0")) {
                        DialogBuilder builder = new DialogBuilder();
                        builder.setTitle("提示");
                        builder.setCancelable(false);
                        builder.setOKText("我知道了");
                        builder.setMessage(baseRsp.getData().getResultMsg());
                        builder.setOkListener((di, which) -> {
                            di.dismiss();
                        });
                        showDialog(builder);
                    } else {
                        DialogBuilder builder = new DialogBuilder()
                                .setTitle("提示")
                                .setMessageGravity(baseRsp.getData().getResultMsg(), Gravity.CENTER)
                                .setCancelListener((di, which) -> {
                                    di.dismiss();
                                })
                                .setCancelText("返回")
                                .setOKText("修改报价")
                                .setOkListener((di, which) -> {
                                    checkBossFrozen(data, flag);
                                    di.dismiss();
                                });
                        showDialog(builder);
                    }

                } else {
                    showDialogToast(baseRsp.getData().getResultMsg());
                }
            }
        }));
    }

    /***
     * @description 违约申请
     */
    @LiveDataMatch(tag = "违约申请")
    public void onViolateSuccess(EOrderBreachStatus eOrderBreachStatus, EWaybill eWaybill) {
        // jumpType "1" opens the breach list for the order; "2" opens the pending application by
        // breachApplyId with request code 1001. A null status or any other jumpType asks the
        // server about the breach user name through the base model's execute.
        if (eOrderBreachStatus != null && TextUtils.equals("1", eOrderBreachStatus.getJumpType())) {
            OrderViolateListActivity.startContentUI(getActivity(), eWaybill.getOrderId(), eWaybill.getSourceId(), eWaybill.getConsignorUserId());
        } else if (eOrderBreachStatus != null && TextUtils.equals("2", eOrderBreachStatus.getJumpType())) {
            OrderViolateDetailApplyingActivity.start(this, eOrderBreachStatus.getBreachApplyId(), 1001);
        } else {
            getViewModel().execute(true, new ReqQueryBreachUserName(eWaybill.getOrderId(), ""), new IResultSuccess<BaseRsp<EBreachUserName>>() {
                @Override
                public void onSuccess(BaseRsp<EBreachUserName> breachUserNameBaseRsp) throws Exception {
                    if (breachUserNameBaseRsp.success()) {
                        // A platform-selected reply opens the BreachStart route with order and
                        // source ids. Otherwise OrderViolateAddActivity starts with request code
                        // 1001, the same code the applying screen uses. An unsuccessful reply
                        // shows getMsg rather than resultMsg.
                        if (breachUserNameBaseRsp.getData().isPlatformSelected()) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("page", "BreachStart");
                            Map<String, Object> params = new HashMap<>();
                            params.put("orderId", eWaybill.getOrderId());
                            params.put("sourceId", eWaybill.getSourceId());
                            map.put("data", com.zalravo.comm.utils.JsonUtil.toJson(params));
                            RouterUtils.skipRouter("zczy://driver/react/page", map);
                        } else {
                            OrderViolateAddActivity.startContentUI(WaybillDetailFragment.this, eWaybill.getOrderId(), 1001, eWaybill.getSourceId(), eWaybill.getConsignorUserId());
                        }
                    } else {
                        showDialogToast(breachUserNameBaseRsp.getMsg());
                    }
                }
            });

        }
    }


    /***
     * @功能描述 卸货闭环，包含备案+分合单
     * @参数 eWaybill 运单实体
     */
    private void onUnloadAction(EWaybill eWaybill, String inRisk) {
        // A null waybill does nothing. An empty sourceId marks a non-TMS waybill, which branches
        // on zeroType: "2" opens BillZeroAssumePage through the router with orderId, detailId and
        // risk; "1" opens the bill screens with a trailing true; anything else opens them without
        // it. For the bill screens, coderType "2" selects BillSystemActivity, which gets no
        // inRisk, and other values select BillNormalActivity, which does.
        if (eWaybill == null) {
            return;
        }
        //sourceId为空，非TMS运单
        if (TextUtils.isEmpty(eWaybill.getSourceId())) {
            //归零
            if (TextUtils.equals("2", eWaybill.getZeroType())) {
                Map<String, Object> map = new HashMap<>();
                map.put("page", "BillZeroAssumePage");
                Map<String, Object> params = new HashMap<>();
                params.put("orderId", eWaybill.getOrderId());
                params.put("risk", inRisk);
                params.put("detailId", eWaybill.getDetailId());
                map.put("data", JsonUtil.toJson(params));
                RouterUtils.skipRouter("zczy://driver/react/page", map);
            }
            //合并
            else if (TextUtils.equals("1", eWaybill.getZeroType())) {
                if (TextUtils.equals("2", eWaybill.getCoderType())) {
                    BillSystemActivity.startUI(getContext(), eWaybill.getOrderId(), eWaybill.getDetailId(), eWaybill.getAdvanceState(), eWaybill.getTag(),true);
                } else {
                    BillNormalActivity.startContentUI(getContext(), eWaybill.getOrderId(), eWaybill.getDetailId(), eWaybill.getAdvanceState(), inRisk, eWaybill.getTag(),true);
                }
            }
            //不分合单
            else {
                if (TextUtils.equals("2", eWaybill.getCoderType())) {
                    BillSystemActivity.startUI(getContext(), eWaybill.getOrderId(), eWaybill.getDetailId(), eWaybill.getAdvanceState(),eWaybill.getTag());
                } else {
                    BillNormalActivity.startContentUI(getContext(), eWaybill.getOrderId(), eWaybill.getDetailId(), eWaybill.getAdvanceState(), inRisk, eWaybill.getTag());
                }
            }
        }
        //否则是TMS 订单
        else {
            //跳转TMS-备案订单
            AMainServer server = AMainServer.getPluginServer();
            // TMS waybills send only sourceId, risk and tag to BillNormalTrnPage; zeroType and
            // coderType play no part.
            Map<String, Object> params = new HashMap<>();
            params.put("sourceId", eWaybill.getSourceId());
            params.put("risk", inRisk);
            params.put("tag", eWaybill.getTag());
            server.openReactNativeActivity(getContext(), "BillNormalTrnPage", com.zalravo.comm.utils.JsonUtil.toJson(params));

        }
    }


    /***
     * @功能描述 合并卸货提示
     */
    @LiveDataMatch(tag = "合并发货提示，卸货")
    public void onQueyMergeBill(boolean systemCall, EWaybill eWaybill) {
        // With systemCall the user chooses: button index 0 sets zeroType "2" and any other button
        // sets "1", and only then does confirmUnload run. Without systemCall, zeroType is forced
        // to "1" and confirmUnload runs at once. These are the two zeroType values onUnloadAction
        // branches on.
        if (systemCall) {
            new ZeroShipmentToastDialog().setTitle("合并卸货提示").setMsg("当前卸货地存在多个同货主运单,您是否需要一并确认卸货？").setOnClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    if (which == 0) {
                        eWaybill.setZeroType("2");
                    } else {
                        eWaybill.setZeroType("1");
                    }
                    getViewModel(WaybillCyrModel.class).confirmUnload(getActivity(), eWaybill);
                }
            }).show(getActivity());
        } else {
            eWaybill.setZeroType("1");
            getViewModel(WaybillCyrModel.class).confirmUnload(getActivity(), eWaybill);
        }
    }

    /***
     * @功能描述 合并发货提示
     */
    @LiveDataMatch(tag = "合并发货提示，发货")
    public void onQueyMergeShipment(boolean systemCall, EWaybill eWaybill) {
        // Mirrors onQueyMergeBill for shipment: the same "2" or "1" choice, then
        // WaybillCyrModel.shipment instead of confirmUnload.
        if (systemCall) {
            new ZeroShipmentToastDialog().setTitle("合并发货提示").setMsg("当前发货地存在多个同货主运单，您是否需要一并确认发货？").setOnClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int which) {
                    if (which == 0) {
                        eWaybill.setZeroType("2");
                    } else {
                        eWaybill.setZeroType("1");
                    }
                    getViewModel(WaybillCyrModel.class).shipment(getActivity(), eWaybill);
                }
            }).show(getActivity());
        } else {
            eWaybill.setZeroType("1");
            getViewModel(WaybillCyrModel.class).shipment(getActivity(), eWaybill);
        }

    }


    /**
     * Any shipment-bill success event finishes the host activity, whichever order it concerns.
     */
    @RxBusEvent(from = "25049 WLHY-5977【安卓】【汽运】承运方APP车辆在途提示优化")
    public void onEventClose(RxEventShipmentsBillSuccess stateRefresh) {
        getActivity().finish();
    }


    /**
     * Registers the app id before checking for WeChat. If WeChat is not installed, a long toast is
     * shown and no request is sent. The mini program path ends with the bean's activityId after a
     * fixed prefix, so activityId "88" makes the path end in ",88".
     */
    @JavascriptInterface
    public void addWeChat(String json) {
        OrderBean bean = JsonUtil.toJsonObject(json, OrderBean.class);
        String appId = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), appId);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(getContext(), "请先安装微信!", Toast.LENGTH_LONG).show();
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";  //小程序原始id
        req.path = "pages/index/index?urlIdData=ims_ent_wechat_activity," + bean.getActivityId();
        //调试环境打开体验版，否则打开正式版
        req.miniprogramType = HttpURLConfig.isDebug() ? 2 : 0;
        api.sendReq(req);
    }

    /**
     * Non-TMS waybills (empty or "null" sourceId) use OrderChangeCarrierChangeActivity:
     * consignorState "6" calls start2 with an extra "5", and other states call start. TMS waybills
     * open the TMS activity keyed by sourceId, with modeType "1" as its boolean. The non-TMS calls
     * pass goodsSource "2" as a boolean.
     */
    private void performChangeCarrier(EWaybill eWaybill) {
        if (TextUtils.isEmpty(eWaybill.getSourceId()) || TextUtils.equals("null", eWaybill.getSourceId())) {
            if (TextUtils.equals("6", eWaybill.getConsignorState())) {
                OrderChangeCarrierChangeActivity.start2(this, eWaybill.getOrderId(),
                        eWaybill.getConsignorUserId(), TextUtils.equals(eWaybill.getGoodsSource(), "2"),"5");
            } else {
                OrderChangeCarrierChangeActivity.start(this, eWaybill.getOrderId(),
                        eWaybill.getConsignorUserId(), TextUtils.equals(eWaybill.getGoodsSource(), "2"));
            }
        } else {
            OrderChangeCarrierChangeTMSActivity.start(this, eWaybill.getSourceId(),
                    eWaybill.getConsignorUserId(), TextUtils.equals("1", eWaybill.getModeType()));
        }
    }

    /**
     * Turns null or "" into "", so string concatenation in routerWeather and formatWeight never
     * produces the text "null".
     */
    private static String str(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
