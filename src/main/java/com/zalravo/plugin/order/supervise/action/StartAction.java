/*
 * Starts location reporting for one waybill after an auth check, passing an empty remark and the
 * single ShippingNoteInfo to LocationOpenApi.start with this object as listener. On success it
 * schedules the first TimeWorkerAction run from the returned interval. Every outcome, including an
 * auth failure routed to onFailure, is reported with ReqAddSdkRecord.buildStart.
 */
package com.zalravo.plugin.order.supervise.action;

import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.rx.EmptyResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.zalravo.plugin.order.shipments.entity.ESDKInfoObj;
import com.zalravo.plugin.order.supervise.req.ReqAddSdkRecord;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class StartAction extends BaseActionServer implements OnResultListener, Function<StartAction, Boolean> {

    private ESDKInfoObj sdkInfoObj;

    public StartAction(ESDKInfoObj sdkInfoObj) {
        this.sdkInfoObj = sdkInfoObj;
    }

    /**
     * apply runs once executeSigin subscribes to the Observable; its true result is dropped by
     * EmptyResult.
     */
    public void start() {
        RetrofitManager.executeSigin(Observable.just(this).map(this), new EmptyResult());
    }

    @Override
    public Boolean apply(final StartAction action) throws Exception {
        auth(sdkInfoObj.getConsignorSubsidiaryId(), new OnAuthListener() {
            @Override
            public void onAuthFailure(String orderId, String message) {
                onFailure(orderId, message);
            }

            @Override
            public void onAuthSuccess(List<ShippingNoteInfo> list) {
                post();
            }
        });
        return true;
    }

    private void post() {
        out(String.format("省货物平台系统2.0=Start=>发货[构建数据] sdkInfoObj:%s", sdkInfoObj));
        ShippingNoteInfo shippingNoteInfo = sdkInfoObj.getShippingNoteInfo();
        ShippingNoteInfo[] shippingNoteInfos = {shippingNoteInfo};
        LocationOpenApi.start(AppCacheManager.getApplication(), sdkInfoObj.getVehicleNumber(),
                sdkInfoObj.getDriverName(), "", shippingNoteInfos, this);
    }

    @Override
    public void onSuccess(final List<ShippingNoteInfo> list) {
        out(String.format("省货物平台系统2.0=Start=>发货[成功] sdkInfoObj:%s,size:%s", sdkInfoObj, list != null ? list.size() : 0));
        // With a null or empty list no timer is scheduled, yet the success record below is still
        // sent.
        if (list != null && list.size() > 0) {
            sdkInfoObj.setInterval(list.get(0).getInterval());
            new TimeWorkerAction.Build().setInfo(sdkInfoObj).build();
        }
        // Only the success path sets the success flag to "1"; the failure record below leaves it
        // unset.
        new ReqAddSdkRecord(sdkInfoObj.getOrderId(), "code:0, msg:省平台start成功, type:Android")
                .setSuccessFlag("1").buildStart();
    }

    @Override
    public void onFailure(String newApp, String message) {
        out(String.format("省货物平台系统2.0=Start=>发货[失败]  sdkInfoObj:%s,code:%s,msg:%s", sdkInfoObj, newApp, message));
        // The record text carries the code and message, e.g. code "X" and msg "Y" give "code:X,
        // msg:Y, type:Android".
        new ReqAddSdkRecord(sdkInfoObj.getOrderId(), String.format("code:%s, msg:%s, type:Android", newApp, message)).buildStart();
    }
}
