/*
 * Foreground service that collects periodic AMap location fixes for a logged-in VIP_CYR user,
 * stores them in a local database, and uploads them in batches. All database work runs as
 * Runnables on mSaveQueue, which a single endless loop started in onCreate drains one task at a
 * time, so saving and uploading never overlap. Uploads are queued from three places: a five-minute
 * timer, a DATA start command, and a save that brings the stored count to MAX_RECORD_ON_DB. Other
 * components start it through startLocationSever, which binds KeepBindService and sends it a
 * message. onDestroy broadcasts to KeepLbsReceiver.
 */
package com.zalravo.location;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.calvidor.lib.rx.EmptyResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.calvidor.lib.utils.UtilLog;
import com.calvidor.lib.utils.UtilTool;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.db.DBManager;
import com.zalravo.comm.data.db.DaoMaster;
import com.zalravo.comm.data.entity.ELocation;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.Role;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.home.HomeActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class LocationService
        extends Service
        implements AMapLocationListener {

    /**
     * 定位间隔/上传间隔 (ms)
     */
    public static final long DEFAULT_INTEVAL_MILLIS = 1000 * 60 * 2;
    /**
     * 300000 ms, the period of the timer in startIntervalTask that queues a PostDataTask;
     * DEFAULT_INTEVAL_MILLIS (120000 ms) paces both the location fixes and the KeepLbsService job.
     */
    public static final long DEFAULT_UPLOAD_INTEVAL_MILLIS = 1000 * 60 * 5;

    // 数据库保存最大的记录个数
    public static final int MAX_RECORD_ON_DB = 40;

    public static String TAG = "LocationService";

    /**
     * 进程间通信 Messenger
     */
    static volatile Messenger sBindMessenger;

    /**
     * 前台通知ID
     */
    private static final int SERVICE_NOTIFICATION_ID = 16;
    /**
     * The same id is used for the builder and the channel created on O and later, so the
     * notification lands in that channel.
     */
    private static final String CHANNEL_ID = "COM_ZCZY_CHANNEL_ID";

    /**
     * Intent extra key whose value is TYPE_TASK_START or TYPE_TASK_DATA; only DATA changes what
     * onStartCommand does.
     */
    public static final String FLAGS = "flags";
    public static final String TYPE_TASK_START = "START";
    public static final String TYPE_TASK_DATA = "DATA";

    /**
     * define the LocationClient
     */
    private AMapLocationClient mLocationClient;

    /**
     * 启动 [定位] 服务
     *
     * @param context
     */
    public static void startLocationSever(final Context context, final String type) {
        // sBindMessenger is set only when onServiceConnected runs, so each call made before that
        // binds again with its own new connection.
        if (sBindMessenger == null) {
            ServiceConnection connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    try {
                        sBindMessenger = new Messenger(service);
                        Message obtain = Message.obtain();
                        // Message encoding read by KeepBindService: START becomes 1, and any other
                        // type becomes 2.
                        obtain.arg1 = TextUtils.equals(TYPE_TASK_START, type) ? 1 : 2;
                        sBindMessenger.send(obtain);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        Log.e(TAG, "startLocationSever() 1: " + e.getLocalizedMessage());
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // Clearing the field makes the next call bind again instead of sending on a
                    // dead Messenger.
                    sBindMessenger = null;
                }
            };

            Intent intent = new Intent(context.getApplicationContext(), KeepBindService.class);
            // KeepBindService reads the type from the message's arg1, not from this extra.
            intent.putExtra(FLAGS, type);
            // BIND_AUTO_CREATE creates KeepBindService if it is not running, and the application
            // context keeps the binding independent of the caller's lifetime.
            context.getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
            Log.d(TAG, "startLocationSever: start");
        } else {
            Log.d(TAG, "startLocationSever: ok");
            try {
                Message m = Message.obtain();
                m.arg1 = TextUtils.equals(TYPE_TASK_START, type) ? 1 : 2;
                sBindMessenger.send(m);
            } catch (RemoteException e) {
                e.printStackTrace();
                Log.e(TAG, "startLocationSever() 2: " + e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first because, on O and later, showNotification calls startForeground, which a
        // service started with startForegroundService must do promptly.
        showNotification();
        // The queue loop and upload timer start before the client exists, so they keep running
        // even if client creation below fails and onCreate returns early.
        startIntervalTask();
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                // the location SDK refuses a client until its privacy terms are agreed
                return;
            }
            AMapLocationClientOption option = new AMapLocationClientOption();

            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            option.setNeedAddress(false);
            // Fixes arrive about every two minutes; onLocationChanged applies its own spacing
            // check on top of this interval.
            option.setInterval(DEFAULT_INTEVAL_MILLIS);
            option.setKillProcess(false);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(this);
        }
        // Reached only when a client exists; the null check above matters because the field is
        // cleared only in onDestroy.
        mLocationClient.startLocation();
    }

    /**
     * Called from onCreate and from every onStartCommand. Reusing SERVICE_NOTIFICATION_ID updates
     * one notification instead of stacking new ones. Below O the notification is only posted and
     * is not bound to startForeground.
     */
    private void showNotification() {
        NotificationCompat.Builder notiBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        notiBuilder.setContentText("实时推送精准货源");
        notiBuilder.setContentTitle("中储智运");
        notiBuilder.setSmallIcon(R.drawable.app_icon);
        notiBuilder.setDefaults(8);
        notiBuilder.setOngoing(true);
        notiBuilder.setOnlyAlertOnce(true);

        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("MENU_FLAG", 3);
        // The request code comes from the current time cast to int, so calls made at different
        // milliseconds get different request codes.
        PendingIntent penIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, 0);
        notiBuilder.setContentIntent(penIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_NAME = "中储智运";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationChannel.setSound(null, null);

            notiBuilder.setChannelId(CHANNEL_ID);
            Notification notification = notiBuilder.build();
            startForeground(SERVICE_NOTIFICATION_ID, notification);
        } else {
            notificationManager.notify(SERVICE_NOTIFICATION_ID, notiBuilder.build());
        }
    }

    /**
     * 对数据库保存记录做一个限制, 数据库里面记录达到一定数量进行上传,并清除本地记录
     * 开启队列任务 保存 定位任务
     */
    private void startIntervalTask() {

        // Both streams go into the shared mCompositeDisposable so that clear() in onDestroy ends
        // them. The timer's first tick comes after DEFAULT_UPLOAD_INTEVAL_MILLIS, not at once, and
        // each tick only enqueues a PostDataTask.
        CompositeDisposable compositeDisposable = mCompositeDisposable;

        /**
         *  定时上传定位数据
         *  避免定位数据量过大,接口请求过大数据
         *  规定定时时间内没有数据上传,继续保持存档状态
         *
         *  有数据则进行数据上传,清除数据库存档记录
         */
        Disposable d = RetrofitManager.executeSigin(
                Observable.interval(DEFAULT_UPLOAD_INTEVAL_MILLIS, TimeUnit.MILLISECONDS)
                        .map(k -> mSaveQueue.offer(new PostDataTask())),
                new EmptyResult()
        );

        // Kept together with the queue loop so that a single clear() stops both.
        compositeDisposable.add(d);

        Disposable d2 = RetrofitManager.executeSigin(Observable.create(b -> {
            out(TAG + "LocationService 开启队列任务保存。。。。。");
            // 循环从队列中取出任务依次执行
            while (true) {
                out(TAG + "LocationService 执行队列任务等待- - - - - - - - - - ");
                // Blocks until a task is queued. The queue is unbounded, so offer() elsewhere
                // returns true unless it already holds Integer.MAX_VALUE tasks.
                Runnable run = mSaveQueue.take();
                out(TAG + "LocationService 执行队列任务开始- - - - - - - - - -");
                // Runs inline, so the next task waits until this one finishes; this serializes
                // every save and upload.
                run.run();
                out(TAG + "LocationService 执行队列任务结束 - - - - - - - - - - ");
            }
        }), new EmptyResult());

        compositeDisposable.add(d2);
    }


    /**
     * 定义队列用来接收保存数据任务
     */
    private LinkedBlockingQueue<Runnable> mSaveQueue = new LinkedBlockingQueue<>();
    /**
     * Field initializers run when the service is constructed, before onCreate calls
     * startIntervalTask, so the queue and this container are ready there even though they are
     * declared below it.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showNotification();
        // A null intent, which a sticky restart delivers, or a START flag only refreshes the
        // notification; DATA queues an immediate upload.
        if (intent != null && TextUtils.equals(intent.getStringExtra(FLAGS), TYPE_TASK_DATA)) {
            boolean offer = mSaveQueue.offer(new PostDataTask());
            out(TAG + " onStartCommand() 上传全部定位数据" + offer);
        }
        // Asks the system to recreate the service after it is killed, which then calls
        // onStartCommand with a null intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; other components reach this service only by starting it, as
        // KeepBindService does.
        return null;
    }

    @Override
    public void onDestroy() {
        // 释放定位客户端
        out(TAG + "LocationService onDestroy  发布广播 com.zalravo.location.service.destroy 唤起 ");
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        if (mCompositeDisposable != null) {
            // Disposes both the upload timer and the queue loop subscription.
            mCompositeDisposable.clear();
        }

        // An explicit broadcast aimed at KeepLbsReceiver; the action string is set as well.
        Intent intent = new Intent("com.zalravo.location.service.destroy");
        intent.setClass(LocationService.this, KeepLbsReceiver.class);
        sendBroadcast(intent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
        super.onDestroy();
    }

    /**
     * Time of the last accepted fix, -1 until the first one. It is written both when a
     * SaveDataTask is queued and again when that task runs.
     */
    private long lastLocationTime = -1L;

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null) {
            out(TAG + " location step 1-> 定位失败! location == null");
            return;
        }
        if (location.getErrorCode() != 0) {
            out(TAG + " location step 2-> 定位失败:" + "错误码:" + location.getErrorCode() + "错误信息:" + location.getErrorInfo());
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // 增加定位延迟时间
        final long DELAY_TIME = 3000;
        // Integer division truncates toward zero, so any gap above 116000 ms gives a value of 0 or
        // more and is accepted. For example, a 116500 ms gap gives -500/1000 = 0 (accepted), while
        // a 115000 ms gap gives -2 (rejected). With -1 as the last time, the first fix always
        // passes.
        long intervalTime = (currentTimeMillis - lastLocationTime - DEFAULT_INTEVAL_MILLIS + DELAY_TIME) / 1000;

        if (intervalTime >= 0) {
            // 用户类型&车牌认证
            ELogin login = CommServer.getUserServer().getLogin();
            // Fixes that arrive with no logged-in user are dropped, not stored.
            if (login == null) {
                out(TAG + " location step 3-> 用户为未登陆,丢定位坐标");
                return;
            }
            Role role = Role.getRole(login.getUserType(), login.getExamineType());
            // Only the VIP_CYR role is recorded; any other role, including one returned for an
            // unknown type, drops the fix.
            if (Role.VIP_CYR != role) {
                UtilLog.d(TAG, TAG + " location step 4-> 不是高级承运人丢定位坐标 Role=" + role);
                return;
            }
            // The save itself runs later on the queue loop; setting the timestamp here spaces out
            // fixes that arrive before that task runs.
            boolean offer = mSaveQueue.offer(new SaveDataTask(location, login.getUserId()));
            if (offer) {
                lastLocationTime = System.currentTimeMillis();
            }
            out(TAG + " location step 8->  进入队列=" + offer);
        } else {
            out(TAG + " location step 8->  不满足默认定位时间间隔 intervalTime=" + intervalTime);
        }

    }

    /**
     * Filled by the first SaveDataTask that finds it empty, and reused after that.
     */
    private String deviceId;

    /**
     * 存储定位数据任务
     */
    class SaveDataTask implements Runnable {

        AMapLocation _location;
        String _userId;

        public SaveDataTask(AMapLocation location, String userId) {
            _location = location;
            _userId = userId;
        }

        @Override
        public void run() {
            try {
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = UtilTool.getMacDeviceId(LocationService.this);
                }
                // The stored creation time is when the task runs, not when the fix was taken, and
                // this also resets the spacing clock used by onLocationChanged.
                lastLocationTime = System.currentTimeMillis();

                ELocation places = new ELocation();
                places.setDeviceId(deviceId);
                places.setType(_location.getLocationType());
                places.setUserId(_userId);
                places.setLongitude(String.valueOf(_location.getLongitude()));
                places.setLatitude(String.valueOf(_location.getLatitude()));
                // Second precision matters here, because PostDataTask treats two records with the
                // same user and the same time string as duplicates.
                places.setCreatedTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(lastLocationTime)));
                DaoMaster master = DBManager.build();
                long l = master.add(places);
                out(TAG + " SaveDataTask location step 6-> 定位数据保存数据库 id=" + l);
                // 足够大小的时候, 发起上传任务
                int allSize = master.size();
                // At 40 or more stored records, an upload is queued behind any tasks already
                // waiting rather than run inline, so it starts only after this save completes.
                if (allSize >= MAX_RECORD_ON_DB) {
                    out(TAG + " SaveDataTask location step 7-> 数据库记录条数 >= 最大记录数 allSize=" + allSize);
                    boolean offer = mSaveQueue.offer(new PostDataTask());
                    out(TAG + " onStartCommand() 上传全部定位数据" + offer);
                }
            } catch (Exception e) {
                out(TAG + " SaveDataTask ->定位数据存储文件异常：" + e.getMessage());
            }
        }
    }

    /**
     * 上传定位数据任务
     */
    class PostDataTask implements Runnable {

        @Override
        public void run() {
            try {
                out(TAG + " PostDataTask update step 1->开始上传定位数据");
                DaoMaster master = DBManager.build();

                List<ELocation> list = master.getLocation();
                if (list == null || list.isEmpty()) {
                    out(TAG + " update step 2->无定位数据");
                    return;
                }
                out(TAG + " PostDataTask update step 3-> 数据库定位数据大小 size=" + list.size());
                // 定位去重操作
                List<ELocation> todoList = new ArrayList<>(list.size());
                Set<String> set = new HashSet<>();
                for (ELocation locationState : list) {
                    // The key is the user id joined to the time string, and the first record with
                    // each key is kept; for example, two fixes for one user stamped at the same
                    // second are uploaded once.
                    if (set.add(locationState.getUserId() + locationState.getCreatedTime())) {
                        todoList.add(locationState);
                        out(TAG + " PostDataTask update step -> 定位去除重复数据，需要上传数据:" + locationState);
                    }
                }
                out(TAG + " PostDataTask update step 4-> 定位去除时间重复的数据之后 size=" + todoList.size());
                if (!todoList.isEmpty()) {
                    ReqLocationBatch reqLocationBatch = new ReqLocationBatch(1, todoList);
                    BaseRsp commBack = reqLocationBatch.sendRequest();

                    // Only a response code of exactly "200" deletes records; on any other code, or
                    // on an exception, everything stays stored for the next upload.
                    if (TextUtils.equals("200", commBack.getCode())) {
                        master.clearLocation(list);
                        out(TAG + " PostDataTask update step 5-> 清零数据库定位记录,数据库定位数据大小 size=" + master.size());
                    }
                    out(TAG + " PostDataTask update step 5-> 清零数据库定位记录。" + commBack.getMsg());
                }
            } catch (Exception e) {
                out(TAG + " PostDataTask" + " 上传定位数据异常 e=" + e.getMessage());
            }
            out(TAG + " PostDataTask update step 7-> 当前已有线程在处理定位数据进行上传,任务结束！");
        }
    }

    /**
     * Empty sink: all debug text passed here is discarded.
     */
    private void out(String msg) {
    }

}
