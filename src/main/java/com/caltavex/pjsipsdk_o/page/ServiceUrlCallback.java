package com.caltavex.pjsipsdk_o.page;

import android.content.Context;

import com.caltavex.pjsipsdk_o.broadcast.PJSipErrorBroadcast;
import com.caltavex.pjsipsdk_o.utils.HollyPhoneManager;

import h.AppUtils2;
import net.http.ResponseCallback;

/**
 * 服务号解析结果：成功时按服务号缓存 serviceURL 并直接呼叫服务号；失败时报错并关闭界面
 */
public class ServiceUrlCallback implements ResponseCallback<String> {

    private final PjsipMainActivity activity;
    private final String serviceNumber;
    private final String phone;

    public ServiceUrlCallback(PjsipMainActivity activity, String serviceNumber, String phone) {
        this.activity = activity;
        this.serviceNumber = serviceNumber;
        this.phone = phone;
    }

    @Override
    public void onSuccess(final String serviceURL) {
        // The URL is stored in the "serviceURL" preferences file under the service number. apply
        // writes in the background, so the call starts without waiting for disk.
        activity.getSharedPreferences("serviceURL", Context.MODE_PRIVATE).edit().putString(serviceNumber, serviceURL).apply();
        // Both outcomes touch the activity, so the work is moved to the UI thread.
        AppUtils2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.makeServiceCall(serviceNumber, phone, serviceURL, activity.headers);
            }
        });
    }

    @Override
    public void onError(String errorMsg) {
        AppUtils2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PJSipErrorBroadcast.sendPJSipCallErrorBroadcast(activity, PJSipErrorBroadcast.PJSIP_CALL_ERRORCODE, "获取服务号serviceURL失败");
                HollyPhoneManager.getHollyPhoneCallbackMap().onResult(false, "获取服务号serviceURL失败");
                activity.finish();
                // Zero animations close the screen without a transition.
                activity.overridePendingTransition(0, 0);
            }
        });
    }
}
