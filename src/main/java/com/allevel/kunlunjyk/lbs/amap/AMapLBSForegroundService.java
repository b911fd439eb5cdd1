/*
 * Puts itself into the foreground state as soon as it is created, posting a notification on its
 * own channel. It returns no binder, so it can only be started, not bound.
 */
package com.allevel.kunlunjyk.lbs.amap;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.allevel.kunlunjyk.zyzx.sdk.R;

public class AMapLBSForegroundService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        // NotificationChannel exists only from API 26, so the channel is created only there. The
        // builder below uses the same channel id on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel("my_amap_service", "AMap Background Service");
        }
        // Starts as an empty Notification so startForeground still receives a value if building
        // the styled one throws.
        Notification notification = new Notification();
        try {
            //自定义样式，指定通知通道ID为my_amap_service
            NotificationCompat.Builder cbuilder =
                    new NotificationCompat.Builder(this, "my_amap_service");
            notification = cbuilder
                    .setSmallIcon(R.drawable.syappicon)
                    .setTicker("正在导航")
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle("正在导航")
                    .setContentText("高德地图")
                    .build();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // 4098 is the fixed notification id. startForeground rejects an id of 0.
        startForeground(4098, notification);
    }

    /**
     * Creates the channel with IMPORTANCE_NONE and private lockscreen visibility. It may only be
     * called on API 26 or later, because it constructs a NotificationChannel.
     */
    public void createNotificationChannel(String channelId, String channelName) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
