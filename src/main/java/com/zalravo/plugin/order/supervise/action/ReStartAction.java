/*
 * Resumes location reporting for one waybill: start runs an auth check for the consignor
 * subsidiary, and only if it succeeds calls LocationOpenApi.restart with the single
 * ShippingNoteInfo. This object is the restart listener. onSuccess stores the returned interval,
 * schedules the next TimeWorkerAction send and then starts an optional chained action, while
 * onFailure only logs.
 */
package com.zalravo.plugin.order.supervise.action;

import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.rx.EmptyResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.zalravo.plugin.order.shipments.entity.ESDKInfoObj;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class ReStartAction extends BaseActionServer implements OnResultListener, Function<ReStartAction, Boolean> {

    private ESDKInfoObj sdkInfoObj;
    private String remark;
    /**
     * Optional action started after a successful restart; StopAction passes itself here so that
     * its stop is tried again.
     */
    private BaseActionServer nextAction;

    public ReStartAction(ESDKInfoObj sdkInfoObj, String remark) {
        this.sdkInfoObj = sdkInfoObj;
        this.remark = remark;
    }

    public ReStartAction setNextAction(BaseActionServer nextAction) {
        this.nextAction = nextAction;
        return this;
    }

    /**
     * Wraps this action in an Observable mapped through apply, so the auth call runs when
     * executeSigin subscribes; the Boolean result is discarded through EmptyResult.
     */
    public void start(){
        RetrofitManager.executeSigin(Observable.just(this).map(this), new EmptyResult());
    }

    @Override
    public Boolean apply(final ReStartAction action) throws Exception {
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
        out(String.format("省货物平台系统2.0=ReStart=>回复运单定位运行[构建数据]  sdkInfoObj:%s", sdkInfoObj));
        ShippingNoteInfo shippingNoteInfo = sdkInfoObj.getShippingNoteInfo();
        ShippingNoteInfo[] shippingNoteInfos = {shippingNoteInfo};
        LocationOpenApi.restart(AppCacheManager.getApplication(), sdkInfoObj.getVehicleNumber(), sdkInfoObj.getDriverName(), remark, shippingNoteInfos, this);
    }

    @Override
    public void onSuccess(final List<ShippingNoteInfo> list) {
        out(String.format("省货物平台系统2.0=ReStart=>回复运单定位运行[成功]  sdkInfoObj:%s,size:%s", sdkInfoObj, list != null ? list.size() : 0));
        // A null or empty list ends here: no timer is scheduled and nextAction is not started.
        if (list != null && list.size() > 0) {
            // The first returned note's interval becomes the delay of the next TimeWorkerAction
            // run.
            sdkInfoObj.setInterval(list.get(0).getInterval());
            new TimeWorkerAction.Build().setInfo(sdkInfoObj).build();
            if (nextAction != null) {
                nextAction.start();
            }
        }
    }

    @Override
    public void onFailure(String newApp, String message) {
        out(String.format("省货物平台系统2.0=ReStart=>回复运单定位运行[失败]  sdkInfoObj:%s,code:%s,msg:%s", sdkInfoObj, newApp, message));
    }
}
