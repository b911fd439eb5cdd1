/*
 * Obtains one high-accuracy AMap fix and reports the first result of each run to a
 * LocationListener, falling back to the last cached fix when the live request is slow or keeps
 * failing. start checks permissions, resets state, fires a one-shot request and then arms an
 * interval timer. Whichever reaches onCallback first, the location callback or the first timer
 * tick, is delivered through onLocation, after which stop clears mRunning and disposes the timer.
 * Successful fixes are stored as JSON in AppCacheManager so later runs can reuse them within the
 * validity window, and failed fixes are retried until the failure count passes mFailCount.
 */
package com.zalravo.comm.data;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.EmptyResult;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.calvidor.lib.utils.UtilLog;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.zlog.ZLog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class NowLocationHelper {

    private static final String NOW_LOCATION_DATA = "now_location_data_obj";
    /**
     * One shared empty instance returned on every failure path, so callers get empty strings and
     * time 0 rather than null.
     */
    private static ELocation EMPT_NULL = new ELocation();

    /**
     * True until a result is delivered or onDestroy runs; onCallback checks it to choose
     * onLocation over onLooperLocation.
     */
    private final AtomicBoolean mRunning = new AtomicBoolean(true);
    private final Context mContext;
    private final TaskCallbackListener mTaskListener;

    /**
     * Both values are in seconds; values at or below zero fall back to defaults through
     * getValidTime and getPeriod.
     */
    private long mValidTime = 60;
    private long mPeriod = 10;
    private int mFailCount = 3;
    private volatile int mFail = 0;
    private volatile boolean mLoopLocation = true;
    private volatile AMapLocationClient locationClient;
    private Disposable mTimeDisposable;

    public NowLocationHelper(Context context) {
        mContext = context.getApplicationContext();
        mTaskListener = new TaskCallbackListener();
    }

    public NowLocationHelper setPeriod(long period) {
        mPeriod = period;
        return this;
    }

    public NowLocationHelper setValidTime(long validTime) {
        mValidTime = validTime;
        return this;
    }

    public NowLocationHelper setFailCount(int failCount) {
        mFailCount = failCount;
        return this;
    }

    public void start() {
        start((code, location) -> {
        });
    }

    public void start(final LocationListener callback) {
        // Both fine and coarse permission are required; if either is missing, the callback gets
        // 107 with the empty location, and no request or timer is started.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callback.onLocation(FAILED_NO_PERMISSION, EMPT_NULL);
            ZLog.i("NowLocationHelper", "开始定位-无权限");
            return;
        }
        // Setup runs inside an Observable handed to RetrofitManager.executeSigin, and the timer is
        // armed only in onSuccess after setup has returned, so the period counts from after the
        // request was issued.
        RetrofitManager.executeSigin(Observable.just(callback).map(new Function<LocationListener, Boolean>() {
            @Override
            public Boolean apply(LocationListener locationListener) throws Exception {
                mTaskListener.setListener(callback);
                // Re-arms delivery after the stop call of an earlier run cleared the flag.
                mRunning.compareAndSet(false, true);
                mLoopLocation = true;
                // The failure counter is reset here, so each start gets the retries set by
                // setFailCount.
                mFail = 0;
                startLocation();
                return true;
            }
        }), new EmptyResult<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) throws Exception {
                super.onSuccess(aBoolean);
                startTime();
            }
        });
        ZLog.i("NowLocationHelper", "开始定位满足定位条件");
    }

    /**
     * The client is built once, with the privacy flags set before construction, and then reused;
     * stopping before starting restarts a one-shot request that may still be pending.
     */
    private void startLocation() {
        try {
            if (locationClient == null) {
                AMapLocationClient.updatePrivacyShow(mContext, true, true);
                AMapLocationClient.updatePrivacyAgree(mContext, true);
                locationClient = new AMapLocationClient(mContext);
                locationClient.setLocationOption(getEinmalConfig());
                locationClient.setLocationListener(mTaskListener);
            }
            locationClient.stopLocation();
            locationClient.startLocation();
            ZLog.i("NowLocationHelper", "开始定位-1");
        } catch (Exception e) {
            ZLog.i("NowLocationHelper", "开始定位-定位异常");
        } finally {
            // Counts every attempt, successful or not, because it sits in finally; mFail is reset
            // on each start.
            mFail++;
        }
    }

    /**
     * Any previous timer is disposed first, so repeated starts never leave two tickers. Each tick
     * reads the cache and hands the pair to mTaskListener.onSuccess, and errors go to onFail.
     */
    private void startTime() {
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
        }
        mTimeDisposable = RetrofitManager.executeSigin(Observable.interval(getPeriod(), TimeUnit.SECONDS).map(aLong -> getLastELocation()), mTaskListener);
    }

    /**
     * Falls back to 60 seconds when the configured value is zero or negative; getPeriod does the
     * same with 10.
     */
    long getValidTime() {
        return mValidTime <= 0 ? 60 : mValidTime;
    }

    long getPeriod() {
        return mPeriod <= 0 ? 10 : mPeriod;
    }

    /**
     * Returns 101 when nothing is cached, 200 for a fix no older than the validity window and 102
     * otherwise. With the default of 60 s, a fix saved 45 000 ms ago passes and one saved 61 000
     * ms ago does not.
     */
    Pair<String, ELocation> getLastELocation() {
        String locationString = AppCacheManager.getCache(NOW_LOCATION_DATA, String.class, "");
        if (TextUtils.isEmpty(locationString)) {
            return Pair.create("101", EMPT_NULL);
        }
        ELocation location = JsonUtil.toJsonObject(locationString, ELocation.class);
        if (Math.abs(System.currentTimeMillis() - location.time) <= getValidTime() * 1000) {
            return Pair.create("200", location);
        }
        return Pair.create("102", EMPT_NULL);
    }

    /**
     * With mFailCount 3, the first attempt leaves mFail at 1, and failures then retry at 1, 2 and
     * 3. That gives four attempts in all before the fourth failure falls back to the cache;
     * clearing mLoopLocation also ends retries.
     */
    boolean isLoopLocation() {
        // Retries while mFail is at most mFailCount.
        return mLoopLocation && mFail <= mFailCount;
    }

    /**
     * A one-shot, high-accuracy option with address lookup, so each startLocation call asks for a
     * single fix rather than continuous updates.
     */
    AMapLocationClientOption getEinmalConfig() {
        AMapLocationClientOption option = new AMapLocationClientOption();


        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        return option;
    }

    /**
     * Ends retries and delivery and releases the client and the timer; mLoopLocation set to false
     * also stops onLooperLocation deliveries.
     */
    public void onDestroy() {
        mLoopLocation = false;
        mRunning.compareAndSet(true, false);
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
        }
    }


    /**
     * Clears only mRunning and the timer and keeps the client, so a fix that still arrives goes to
     * onLooperLocation while mLoopLocation is true.
     */
    private void stop() {
        mRunning.compareAndSet(true, false);
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
        }
    }

    private boolean running() {
        return mRunning.get();
    }

    private static final int FAILED_NO_PERMISSION = 107;

    public static class ELocation {
        public String province = "";
        public String city = "";
        public String district = "";
        public String longitude = "";
        public String latitude = "";
        public String address = "";

        /**
         * Epoch milliseconds set when the fix is cached; getLastELocation compares this value with
         * the current time.
         */
        public long time = 0L;

        public int type;

        @Override
        public String toString() {
            return "{" +
                    "province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", longitude='" + longitude + '\'' +
                    ", latitude='" + latitude + '\'' +
                    ", address='" + address + '\'' +
                    ", type='" + type + '\'' +
                    ", time=" + time +
                    '}';
        }
    }

    /**
     * Receives both live AMap fixes and timer ticks; every outcome funnels into onCallback, which
     * delivers the result and then stops the run.
     */
    class TaskCallbackListener implements AMapLocationListener, IResult<Pair<String, ELocation>> {

        private LocationListener listener;

        public void setListener(LocationListener listener) {
            this.listener = listener;
        }

        /**
         * A timer error is reported as code 103 with the empty location.
         */
        @Override
        public void onFail(HandleException e) {
            timeOut(Pair.create("103", EMPT_NULL));
        }

        @Override
        public void onSuccess(Pair<String, ELocation> objectELocationPair) throws Exception {
            timeOut(objectELocationPair);
        }

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null location or a nonzero error code counts as a failure. The request is retried
            // while allowed; otherwise a fresh cached fix is reported as 200, and anything else as
            // 104.
            if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                ZLog.i("NowLocationHelper", "定位-onLocationChanged-，没有定位数据");
                if (isLoopLocation()) {
                    startLocation();
                    ZLog.i("NowLocationHelper", "定位-onLocationChanged-，循环定位开始");
                } else {
                    Pair<String, ELocation> location = getLastELocation();
                    if (TextUtils.equals("200", location.first)) {
                        onCallback(200, location.second, "定位成功");
                    } else {
                        timeOut(Pair.create("104", EMPT_NULL));
                    }
                }
            } else {
                ELocation location = new ELocation();
                location.province = aMapLocation.getProvince();
                location.city = aMapLocation.getCity();
                location.district = aMapLocation.getDistrict();
                location.longitude = String.valueOf(aMapLocation.getLongitude());
                location.latitude = String.valueOf(aMapLocation.getLatitude());
                location.address = aMapLocation.getAddress();
                location.time = System.currentTimeMillis();
                location.type = aMapLocation.getLocationType();
                // Cached before delivery so the timer and later runs can fall back to this fix.
                AppCacheManager.putCache(NOW_LOCATION_DATA, JsonUtil.toJson(location));
                onCallback(200, location, "定位成功");
            }
        }

        /**
         * Turns the string code into the int passed to the listener, plus a log message; an
         * unrecognized code becomes 600.
         */
        private void timeOut(Pair<String, ELocation> location) {
            switch (location.first) {
                case "101":
                    onCallback(101, location.second, "上次定位数据无数据！");
                    break;
                case "102":
                    onCallback(102, location.second, "上次定位数据超出有效时间范围！");
                    break;
                case "103":
                    onCallback(103, location.second, "定位超时操作出现异常！");
                    break;
                case "104":
                    onCallback(104, location.second, "定位失败次数超限了！");
                    break;
                case "200":
                    onCallback(200, location.second, "上次定位数据在有效期范围！");
                    break;
                default:
                    onCallback(600, location.second, "定位失败，未知异常！");
                    break;
            }
        }

        /**
         * The first result of a run goes to onLocation, and later ones go to onLooperLocation only
         * while looping is enabled. stop runs in every case, even with no listener set.
         */
        private void onCallback(int code, ELocation location, String msg) {
            UtilLog.d("NowLocationHelper",
                    String.format("NowLocationHelper code:%s,msg：%s, %s", code, msg, location));
            ZLog.i("NowLocationHelper", "定位-onCallback:" + String.format("code:%s,msg：%s, %s", code, msg, location));
            if (listener != null) {
                if (running()) {
                    listener.onLocation(code, location);
                } else if (mLoopLocation) {
                    listener.onLooperLocation(code, location);
                }
            }
            stop();
        }
    }

    public static interface LocationListener {

        void onLocation(int code, ELocation location);

        /**
         * Default no-op, so listeners that only want the first result can ignore late ones.
         */
        default void onLooperLocation(int code, ELocation location) {

        }
    }
}
