package com.drasazo.zhwl_android.zczylocation.locationcore;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.zczylocation.overlanddb.TestLocation;
import com.drasazo.zhwl_android.zczylocation.overlanddb.ZczyOverlandLocationDataManager;

import de.greenrobot.event.EventBus;

/**
 * Runs continuous AMap location, uploads and stores each accepted fix, and changes its interval
 * when the server sends a new one.
 */
public class ZczyLocationService extends Service {
    private static String TAG = ZczyLocationService.class.getSimpleName();
    private long locationInterval;
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    public ZczyLocationService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered so onEventMainThread receives interval changes; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // The interval must be loaded before startLocation, which reads this field into the
        // option.
        locationInterval = ZczyLocationIntervalManager.getLocationInterval(this);
        startLocation(ZczyLocationService.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        stopLocation();
        // The explicit class makes this broadcast reach only the wake-up receiver, which starts
        // the service again, so stopping the service ends in a restart.
        Intent intent = new Intent("com.zalravo.location.service.destroy");
        intent.setClass(this, ZczyLocationServerWakeUpBoradcast.class);
        sendBroadcast(intent);
        Log.e("TAG", "onDestroy 发布广播 com.zalravo.location.service.destroy 唤起 ");
    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析aMapLocation获取相应内容。
                    if ((aMapLocation.getLocationType() == AMapLocation.LOCATION_TYPE_GPS
                            || aMapLocation.getLocationType() == AMapLocation.LOCATION_TYPE_WIFI
                            || aMapLocation.getLocationType() == AMapLocation.LOCATION_TYPE_CELL)
                            && !StringUtils.isEmpty(AppContext.getInstance().getUser(true).getUserId())) {
                        TestLocation tmpBean = new TestLocation(aMapLocation);
                        ZczyLocationUploadTask task = new ZczyLocationUploadTask(ZczyLocationService.this);
                        task.saveClientGeoPoint(tmpBean);
                        ZczyOverlandLocationDataManager.getInstance(ZczyLocationService.this)
                                .saveLocationOnSQLite(tmpBean);
                        Log.e(TAG, "向库中插入一条数据：" + tmpBean.toString());
                    }
                    Log.e(TAG, "定位结果：" + aMapLocation.getLongitude() + "," + aMapLocation.getLatitude()
                            + ";定位来源：" + aMapLocation.getLocationType());

                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * 启动定位服务
     *
     * @param pContext
     */
    private void startLocation(Context pContext) {
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(pContext);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(false);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,设置了默认值，我这里主动设置一下，便于阅读
        mLocationOption.setInterval(locationInterval);
        //设置发生错误时是否杀死服务本身
        mLocationOption.setKillProcess(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 重新启动定位服务
     *
     * @param pNewInterval
     */
    public void restartLocation(long pNewInterval) {
        // Stored first so the minimum and default rule applies, then read back so the client uses
        // the corrected value.
        ZczyLocationIntervalManager.setLocationInterval(ZczyLocationService.this, pNewInterval);
        locationInterval = ZczyLocationIntervalManager.getLocationInterval(this);
        Log.e(TAG, "重启定位服务，新的定位时间间隔：" + locationInterval + "毫秒");
        // Reuses the client and option from startLocation; if stopLocation has already nulled the
        // client, this throws.
        mLocationClient.stopLocation();
        mLocationOption.setInterval(locationInterval);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * 停止定位服务
     */
    public void stopLocation() {
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
        // The listener is nulled too, so a later startLocation on this instance would register a
        // null listener.
        mLocationListener = null;
    }

    /**
     * 上传定位后，服务器返回了新的时间间隔，收到该事件后启动新的时间间隔定位
     *
     * @param pEvent
     */
    public void onEventMainThread(EventForInterval.LocationIntervalChangedEvent pEvent) {
        if (null != pEvent) {
            if (pEvent.getLocationInterval() > 0) {
                restartLocation(pEvent.getLocationInterval());
            }
        }
    }
}
