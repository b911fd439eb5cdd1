/*
 * Bound service that receives Messenger messages from LocationService.startLocationSever and turns
 * each one into a start of LocationService. On Android O and later it uses a foreground-service
 * start. An arg1 of 1 selects the START flag and any other value selects DATA. Creating this
 * service also schedules the KeepLbsService job on Lollipop and later.
 */
package com.zalravo.location;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import androidx.annotation.Nullable;
import android.util.Log;

/**
 * <p>
 * 该服务为 [定位服务] 提供保活:
 * <li> 不管是start还是destroy定位服务, 都会通过 [flags]通知 该服务
 * <li> 启动 [定位] 前台服务, 防止服务进程五秒内进入空闲状态
 *
 * @see LocationService#startLocationSever(android.content.Context, String)
 */
public class KeepBindService extends Service {

    /**
     * 接收其他进程发过来的消息
     */
    private Messenger messenger = new Messenger(new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Any exception from building or starting the service is caught and printed here,
                // so one failed message does not stop later messages from being handled.
                tryStartForegroundService(msg);
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    });


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }


    private void tryStartForegroundService(Message m) {
        Log.d(KeepBindService.class.getSimpleName(), "tryStartForegroundService: " + m.toString());
        Intent service = new Intent(this, LocationService.class);
        // startLocationSever sends 1 for START and 2 otherwise; for example, arg1 = 2 yields DATA,
        // which makes LocationService queue an immediate upload.
        service.putExtra(LocationService.FLAGS, m.arg1 == 1 ? LocationService.TYPE_TASK_START : LocationService.TYPE_TASK_DATA);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // LocationService calls startForeground from showNotification in both onCreate and
            // onStartCommand, which a service started this way must do.
            startForegroundService(service);
        } else {
            this.startService(service);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            KeepLbsService.startJobScheduler(this);
        }
    }

}
