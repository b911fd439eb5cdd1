package com.zalravo.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 定位服务保活：收到 [定位] 服务销毁的广播 com.zalravo.location.service.destroy 后重新启动定位服务
 */
public class KeepLbsReceiver extends BroadcastReceiver {

    public static final String ACTION_SERVICE_DESTROY = "com.zalravo.location.service.destroy";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored.
        if (intent != null && TextUtils.equals(ACTION_SERVICE_DESTROY, intent.getAction())) {
            // Uses the same start type as LocationManager.start.
            LocationService.startLocationSever(context, LocationService.TYPE_TASK_START);
        }
    }
}
