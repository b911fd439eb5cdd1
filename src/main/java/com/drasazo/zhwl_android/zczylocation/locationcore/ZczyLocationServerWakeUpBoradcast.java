package com.drasazo.zhwl_android.zczylocation.locationcore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 用于启动定位服务的广播接收器
 */
public class ZczyLocationServerWakeUpBoradcast extends BroadcastReceiver {

    /**
     * 服务被销毁，发出广播，咱这里作出响应
     *
     * @param context
     * @param intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Restarts the location service whenever this receiver fires, including from the service's
        // own onDestroy broadcast.
        Intent mIntent = new Intent();
        mIntent.setClass(context, ZczyLocationService.class);
        context.startService(mIntent);
    }
}
