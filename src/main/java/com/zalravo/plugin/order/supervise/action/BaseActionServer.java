package com.zalravo.plugin.order.supervise.action;

import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.calvidor.lib.AppCacheManager;
import com.zalravo.zlog.ZLog;

import java.util.List;

/**
 * 省货物平台定位上报的操作基类：先按货主子公司鉴权，再执行各自的操作
 */
public abstract class BaseActionServer {

    public interface OnAuthListener {

        void onAuthFailure(String orderId, String message);

        void onAuthSuccess(List<ShippingNoteInfo> list);
    }

    public abstract void start();

    public static void out(String msg) {
        ZLog.i("Supervise", msg);
    }

    /**
     * 按货主子公司初始化平台SDK（鉴权），结果回调给 listener
     */
    protected void auth(String consignorSubsidiaryId, OnAuthListener listener) {
        out(String.format("省货物平台系统2.0=Auth=>鉴权 consignorSubsidiaryId:%s", consignorSubsidiaryId));
        // Each call initializes the SDK again with the given id, and results arrive only through
        // the listener.
        LocationOpenApi.init(AppCacheManager.getApplication(), consignorSubsidiaryId, new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                listener.onAuthSuccess(list);
            }

            @Override
            public void onFailure(String code, String message) {
                out(String.format("省货物平台系统2.0=Auth=>鉴权[失败] code:%s,msg:%s", code, message));
                // The platform's error code is passed as the first argument.
                listener.onAuthFailure(code, message);
            }
        });
    }
}
