/*
 * Stops location reporting for one waybill: after an auth check it calls LocationOpenApi.stop,
 * cancels the order's pending TimeWorkerAction work, and reports the result with
 * ReqAddSdkRecord.buildStop. When stop fails with code "888884", it restarts the waybill through
 * ReStartAction, which then calls start on this same object again, and stopCount caps the
 * attempts.
 */
package com.zalravo.plugin.order.supervise.action;

import android.text.TextUtils;

import androidx.work.WorkManager;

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

public class StopAction extends BaseActionServer implements OnResultListener, Function<StopAction, Boolean> {

    private ESDKInfoObj sdkInfoObj;
    private String remark ="";
    /**
     * Counts calls to start, including retries triggered from ReStartAction, so it is 1 during the
     * first attempt.
     */
    private int stopCount = 0;

    public StopAction(ESDKInfoObj sdkInfoObj) {
        this.sdkInfoObj = sdkInfoObj;
        // TextUtils.equals tolerates a null change flag; only "1" selects the fixed remark, and
        // any other value sends an empty one.
        remark = TextUtils.equals("1", sdkInfoObj.getChangeFlag()) ? "[01]货主更换收货地址" : "";
    }

    public StopAction(ESDKInfoObj sdkInfoObj, String remark) {
        this.sdkInfoObj = sdkInfoObj;
        this.remark = remark;
    }

    public void start() {
        stopCount++;
        RetrofitManager.executeSigin(Observable.just(this).map(this), new EmptyResult());
    }

    @Override
    public Boolean apply(final StopAction action) throws Exception {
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
        out(String.format("省货物平台系统2.0=Stop=>回单上传[构建数据] sdkInfoObj:%s", sdkInfoObj));
        ShippingNoteInfo shippingNoteInfo = sdkInfoObj.getShippingNoteInfo();
        ShippingNoteInfo[] shippingNoteInfos = {shippingNoteInfo};
        LocationOpenApi.stop(AppCacheManager.getApplication(), sdkInfoObj.getVehicleNumber(), sdkInfoObj.getDriverName(), remark, shippingNoteInfos, this);
        // The unique work named by the order id is cancelled right after stop is requested,
        // whatever stop's result, so the TimeWorkerAction chain for this order ends.
        WorkManager.getInstance().cancelUniqueWork(sdkInfoObj.getOrderId());
    }

    @Override
    public void onSuccess(final List<ShippingNoteInfo> list) {
        out(String.format("省货物平台系统2.0=Stop=>回单上传[成功] sdkInfoObj:%s,size:%s", sdkInfoObj, list != null ? list.size() : 0));
        new ReqAddSdkRecord(sdkInfoObj.getOrderId(), "code:0, msg:省平台stop成功, type:Android").buildStop();
    }

    @Override
    public void onFailure(String newApp, String message) {
        out(String.format("省货物平台系统2.0=Stop=>回单上传[失败]  sdkInfoObj:%s,code:%s,msg:%s", sdkInfoObj, newApp, message));
        new ReqAddSdkRecord(sdkInfoObj.getOrderId(), String.format("code:%s, msg:%s, type:Android",newApp,message)).buildStop();
        // 运单当前不在定位状态
        if (TextUtils.equals("888884", newApp) && stopCount < 3) {
            new ReStartAction(sdkInfoObj, remark).setNextAction(this).start();
        }
    }

}
