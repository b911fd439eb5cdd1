/*
 * Drives the shipment screen. openSence takes a location fix and then loads advance info and
 * pre-delivery goods info. confrimOrderDeliver and doAdvanceApplyByDeliverAndNotReceive submit the
 * shipment, and two offline methods load and confirm an offline shipment. Results reach the view
 * through setValue keys, posted events, dialogs and toasts. The coordinates and the haveOpenSdk
 * flag captured by openSence are kept in fields and reused later by the submit calls and by
 * onShipmentSuccess. If openSence has not succeeded first, the submit calls pass null coordinates
 * and the SDK step is skipped.
 */
package com.zalravo.plugin.order.shipments.model;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.utils.LocationUtil;
import com.zalravo.plugin.order.BillShipmentsServer;
import com.zalravo.plugin.order.NetWorkTypeUtils;
import com.zalravo.plugin.order.ShippingNoteInfoServer;
import com.zalravo.plugin.order.shipments.entity.EAdvanceInfo;
import com.zalravo.plugin.order.shipments.entity.EShipmentsSuccess;
import com.zalravo.plugin.order.shipments.entity.OffLineShipmentsEGoodInfo;
import com.zalravo.plugin.order.shipments.entity.RxEventShipmentsBillSuccess;
import com.zalravo.plugin.order.shipments.entity.ShipmentUI;
import com.zalravo.plugin.order.shipments.entity.ShipmentsEGoodInfo;
import com.zalravo.plugin.order.shipments.model.request.ReqBeforeDeliverCargoQuery;
import com.zalravo.plugin.order.shipments.model.request.ReqConfrimOrderDeliver;
import com.zalravo.plugin.order.shipments.model.request.ReqConfrimOrderDeliverOffLine;
import com.zalravo.plugin.order.shipments.model.request.ReqDoAdvanceApplyByDeliverAndNotReceive;
import com.zalravo.plugin.order.shipments.model.request.ReqOffLineBeforeDeliverCargoQuery;
import com.zalravo.plugin.order.shipments.model.request.ReqQueryAdvanceInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShipmentsModel extends BaseViewModel {

    /**
     * Holds each location client this model creates, so that onCleared can destroy all of them; no
     * client is removed from the list before then.
     */
    private final List<AMapLocationClient> locationClients = new ArrayList<>();

    /**
     * 经纬度
     */
    private String latitude, longitude;
    /**
     * Set only from a successful openSence response and false otherwise, which stops
     * onShipmentSuccess from starting ShippingNoteInfoServer.
     */
    private boolean haveOpenSdk;

    @Override
    protected void onCleared() {
        super.onCleared();
        // Destroys each client to release its location resources, then clears the list so a second
        // call does not destroy the same clients again.
        for (AMapLocationClient mLocationClient:locationClients) {
            mLocationClient.onDestroy();
        }
        locationClients.clear();
    }

    /**
     * 请求发货辅助信息
     *
     * @param orderId  订单id
     * @param detailId 运单id
     */
    public void openSence(String orderId, String detailId) {
        // Loading is shown before the fix is requested and hidden only in the request callbacks,
        // so it stays visible while the device is locating.
        showLoading(true);
        AMapLocationClient mLocationClient = LocationUtil.getSingleLocationClient(AppCacheManager.getApplication(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                execute(Observable.create(new ObservableOnSubscribe<Map<String, BaseRsp>>() {
                    @Override
                    public void subscribe(ObservableEmitter<Map<String, BaseRsp>> emitter) throws Exception {
                        ReqQueryAdvanceInfo request = new ReqQueryAdvanceInfo(orderId, detailId);
                        // A failed or missing fix does not stop the query: the request goes out
                        // without coordinates, and the fields keep whatever an earlier fix stored.
                        if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                            latitude = String.valueOf(location.getLatitude());
                            longitude = String.valueOf(location.getLongitude());
                            request.setLatLongitude(latitude, longitude);
                        }
                        // The two requests run one after the other in the same subscribe. Both
                        // responses go into a map under fixed keys, which onSuccess reads back.
                        BaseRsp<EAdvanceInfo> rspEAdvanceInfo = request.sendRequest();
                        BaseRsp<ShipmentsEGoodInfo> rspShipmentsEGoodInfo = new ReqBeforeDeliverCargoQuery(orderId, detailId).sendRequest();
                        Map<String, BaseRsp> map = new HashMap<>(2);
                        map.put("EAdvanceInfo", rspEAdvanceInfo);
                        map.put("ShipmentsEGoodInfo", rspShipmentsEGoodInfo);
                        emitter.onNext(map);
                    }
                }), new IResult<Map<String, BaseRsp>>() {
                    @Override
                    public void onSuccess(Map<String, BaseRsp> maps) throws Exception {
                        hideLoading();
                        BaseRsp<EAdvanceInfo> EAdvanceInfo = maps.get("EAdvanceInfo");
                        BaseRsp<ShipmentsEGoodInfo> ShipmentsEGoodInfo = maps.get("ShipmentsEGoodInfo");
                        // Data reaches the view only when both responses succeed. haveOpenSdk is
                        // recorded here so that a later successful shipment knows whether to start
                        // ShippingNoteInfoServer.
                        if (EAdvanceInfo.success() && ShipmentsEGoodInfo.success()) {
                            haveOpenSdk = ShipmentsEGoodInfo.getData().isHaveOpenSdk();
                            setValue("onDeliverCargoQuerySuccess",ShipmentsEGoodInfo.getData(), EAdvanceInfo.getData());
                        } else {
                            String s;
                            // When both requests fail, the advance-info message is shown, because
                            // the goods message is used only when advance info succeeded.
                            if (EAdvanceInfo.success()) {
                                s = ShipmentsEGoodInfo.getMsg();
                            } else {
                                s = EAdvanceInfo.getMsg();
                            }
                            showDialogToast(s);
                        }
                    }

                    @Override
                    public void onFail(HandleException e) {
                        hideLoading();
                        showDialogToast(e.getMsg());
                    }
                });
            }
        });
        // Registered so that onCleared destroys it; each call to openSence adds one more client.
        locationClients.add(mLocationClient);
    }

    /**
     * 确认发货
     *
     * @param shipmentUI 发货入参
     */
    public void confrimOrderDeliver(ShipmentUI shipmentUI) {
        // Clears the previous shipment location before requesting a new fix, so the cache holds
        // either nothing or a fix taken for this shipment.
        AppCacheManager.removeCache("shipmen_bill_location");
        AMapLocationClient mLocationClient = LocationUtil.getSingleLocationClient(AppCacheManager.getApplication(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    // Stored as "latitude_longitude". This callback runs separately from the
                    // request below, which does not wait for it.
                    AppCacheManager.putCache("shipmen_bill_location", String.format("%s_%s", location.getLatitude(), location.getLongitude()));
                }
            }
        });
        locationClients.add(mLocationClient);
        execute(false, Observable.create(new ObservableOnSubscribe<BaseRsp<EShipmentsSuccess>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseRsp<EShipmentsSuccess>> emitter) throws Exception {
                ReqConfrimOrderDeliver request = new ReqConfrimOrderDeliver(shipmentUI.orderId, shipmentUI.detailId);
                // A null or empty value defaults to "2"; onShipmentSuccess later treats only "1"
                // as the advance button being on.
                if (shipmentUI.isAdvanceButtonOn != null && !TextUtils.isEmpty(shipmentUI.isAdvanceButtonOn)) {
                    request.setIsAdvanceButtonOn(shipmentUI.isAdvanceButtonOn);
                } else {
                    request.setIsAdvanceButtonOn("2");
                }
                request.setCreditPoint(shipmentUI.creditPoint);
                request.setWeightDetails(shipmentUI.getCargoIdWeightData());
                request.setPicUrlsJsonArr(shipmentUI.getImages("TAG_IMAGE_WAYBILL"));
                request.setPicUrls2JsonArr(shipmentUI.getImages("TAG_IMAGE_PERSONCAR"));
                request.setUserCouponId(shipmentUI.userCouponIds);
                request.setCouponMoneyType(shipmentUI.couponMoney, shipmentUI.couponAmountType);
                request.setApplyAdvance(shipmentUI.applyAdvance);
                request.setAdvanceWay(shipmentUI.advanceWay);
                request.setSignalType(NetWorkTypeUtils.GetNetworkType());
                // These coordinates come from the fields set by openSence, not from the fix
                // requested at the top of this method.
                request.setLongLatitude(longitude, latitude);
                request.setGrossAndTareWeightDetails(shipmentUI.getGrossWeightDetails(), shipmentUI.getTareWeightDetails());
                BaseRsp<EShipmentsSuccess> baseRsp = request.sendRequest();
                emitter.onNext(baseRsp);
                emitter.onComplete();
            }
        }), new IResultSuccess<BaseRsp<EShipmentsSuccess>>() {
            @Override
            public void onSuccess(BaseRsp<EShipmentsSuccess> success) throws Exception {
                if (success.success()) {
                    // 发货成功
                    onShipmentSuccess(shipmentUI, success.getData());
                } else if (TextUtils.equals("2021", success.getCode())) {
                    // Response code "2021" opens a dialog whose cancel button, labelled for
                    // contacting customer service, dismisses it and asks the view to show the
                    // service phone. Any other failure shows a plain toast.
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialogBuilder.setTitle("确认发货失败");
                    dialogBuilder.setMessage(success.getMsg());
                    dialogBuilder.setCancelTextListener("联系客服", (dialog, which) -> {
                        dialog.dismiss();
                        setValue("onShowLineServerPhone");
                    });
                    showDialog(dialogBuilder);
                } else {
                    showDialogToast(success.getMsg());
                }
            }
        });
    }

    /**
     * 发货并申请预付（不收款）
     */
    public void doAdvanceApplyByDeliverAndNotReceive(ShipmentUI shipmentUI) {
        execute(false, Observable.create(new ObservableOnSubscribe<BaseRsp<EShipmentsSuccess>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseRsp<EShipmentsSuccess>> emitter) throws Exception {
                // Follows the same flow as confrimOrderDeliver, except the request carries no
                // advance-button flag, weight details, applyAdvance or gross and tare weights, and
                // no new location fix is taken.
                ReqDoAdvanceApplyByDeliverAndNotReceive request = new ReqDoAdvanceApplyByDeliverAndNotReceive(shipmentUI.orderId, shipmentUI.detailId);
                request.setCreditPoint(shipmentUI.creditPoint);
                request.setPicUrlsJsonArr(shipmentUI.getImages("TAG_IMAGE_WAYBILL"));
                request.setPicUrls2JsonArr(shipmentUI.getImages("TAG_IMAGE_PERSONCAR"));
                request.setUserCouponId(shipmentUI.userCouponIds);
                request.setCouponMoneyType(shipmentUI.couponMoney, shipmentUI.couponAmountType);
                request.setAdvanceWay(shipmentUI.advanceWay);
                request.setSignalType(NetWorkTypeUtils.GetNetworkType());
                request.setLongLatitude(longitude, latitude);

                BaseRsp<EShipmentsSuccess> baseRsp = request.sendRequest();
                emitter.onNext(baseRsp);
                emitter.onComplete();
            }
        }), new IResultSuccess<BaseRsp<EShipmentsSuccess>>() {
            @Override
            public void onSuccess(BaseRsp<EShipmentsSuccess> success) throws Exception {
                if (success.success()) {
                    // 发货成功
                    onShipmentSuccess(shipmentUI, success.getData());
                } else if (TextUtils.equals("2021", success.getCode())) {
                    // Handles code "2021" the same way as confrimOrderDeliver.
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialogBuilder.setTitle("确认发货失败");
                    dialogBuilder.setMessage(success.getMsg());
                    dialogBuilder.setCancelTextListener("联系客服", (dialog, which) -> {
                        dialog.dismiss();
                        setValue("onShowLineServerPhone");
                    });
                    showDialog(dialogBuilder);
                } else {
                    showDialogToast(success.getMsg());
                }
            }
        });
    }

    /**
     * 线下发货拉取详情
     * @param request 查询请求
     */
    public void openSenceOffline(ReqOffLineBeforeDeliverCargoQuery request){
        // Posts the offline detail under the same "onDeliverCargoQuerySuccess" key as openSence,
        // but with the offline entity as its only argument, so the observer must tell the two
        // cases apart by their arguments. haveOpenSdk is not updated here.
        execute(true, request, new IResultSuccess<BaseRsp<OffLineShipmentsEGoodInfo>>() {
            @Override
            public void onSuccess(BaseRsp<OffLineShipmentsEGoodInfo> offLineShipmentsEGoodInfoBaseRsp) throws Exception {
                if (offLineShipmentsEGoodInfoBaseRsp.success()){
                    setValue("onDeliverCargoQuerySuccess", offLineShipmentsEGoodInfoBaseRsp.getData());
                } else {
                    showDialogToast(offLineShipmentsEGoodInfoBaseRsp.getMsg());
                }
            }
        });
    }

    /**
     * 线下确认发货
     */
    public void confrimOrderDeliverOffLine(ShipmentUI shipmentUI, String deliverWeight){
        // The request is built from the current arguments before execute is called, whereas the
        // online submit builds its request inside subscribe.
        ReqConfrimOrderDeliverOffLine request = new ReqConfrimOrderDeliverOffLine(shipmentUI.orderId, shipmentUI.detailId);
        request.setDeliverWeight(deliverWeight);
        request.setPicUrlsJsonArr(shipmentUI.getImages("TAG_IMAGE_WAYBILL"));
        execute(false, request, new IResultSuccess<BaseRsp<ResultData>>() {
            @Override
            public void onSuccess(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                if (resultDataBaseRsp.success()){
                    // Offline success posts RxEventShipmentsBillSuccess(2) and a bare
                    // "onShipmentSuccess", and it does not call onShipmentSuccess, so neither
                    // BillShipmentsServer nor ShippingNoteInfoServer is started.
                    postEvent(new RxEventShipmentsBillSuccess(2));
                    setValue("onShipmentSuccess");
                } else {
                    showDialogToast(resultDataBaseRsp.getMsg());
                }
            }
        });
    }

    /**
     * 发货成功后续处理
     *
     */
    private void onShipmentSuccess(ShipmentUI shipmentUI, EShipmentsSuccess success) {
        // Called only after a successful online shipment response. It starts BillShipmentsServer
        // with "1" and the waybill id, then notifies listeners through an event and the view.
        new BillShipmentsServer(AppCacheManager.getApplication(), "1", shipmentUI.detailId).start();
        postEvent(RxEventShipmentsBillSuccess.ShipmentsSuccess());
        // The flag is true only when isAdvanceButtonOn is exactly "1"; a null value, possible from
        // doAdvanceApplyByDeliverAndNotReceive, gives false.
        setValue("onShipmentSuccess", TextUtils.equals("1", shipmentUI.isAdvanceButtonOn), success, shipmentUI);
        if (haveOpenSdk){
            new ShippingNoteInfoServer(1, shipmentUI.orderId, shipmentUI.detailId, shipmentUI.despatchDisCode, shipmentUI.deliverDisCode).start();
        }
    }
}
