/*
 * Process-wide hub of the statistics SDK on the app side. It holds the config, the application
 * context, an init flag, the last resumed activity and a task executor. As a Subscriber it
 * receives events and lets each event build and send itself; as a ServiceConnection it keeps the
 * Messenger to SDKService. The config is pushed to the service with message code 18 only when the
 * Messenger is connected and init is true, so sendServiceConfig must run again if init completes
 * after binding.
 */
package com.zalravo.lib_zstatistics.sdk.center;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.zalravo.lib_zstatistics.sdk.ZczyConfig;
import com.zalravo.lib_zstatistics.sdk.base.Event;
import com.zalravo.lib_zstatistics.sdk.base.Subscriber;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.thread.AbsTaskExecutor;
import com.zalravo.lib_zstatistics.sdk.utils.thread.TaskExecutorImpl;

import java.lang.ref.WeakReference;
import java.util.concurrent.Future;

/**********
 * SDK 事件分发中心
 * Note：事件加入唯一入口
 */
public final class SDKCenter implements Subscriber<Event>, ServiceConnection {

    /**
     * Starts with an empty reference, so getResumedActivity returns null before any activity is
     * recorded.
     */
    private WeakReference<Activity> mResumedActivity = new WeakReference<>(null);

    private ZczyConfig sConfig;

    /**
     * volatile, so a change made by setInit on one thread is seen by other threads that read it.
     */
    private volatile boolean mInit = false;

    private Application sContext;
    private Messenger mMessenger;

    private AbsTaskExecutor mTaskExecutor;

    public static SDKCenter getInstance() {
        return Holder.singleton;
    }

    /**
     * Holder class idiom: the singleton is created on first access to Holder, and class
     * initialisation makes that creation thread-safe without locks.
     */
    private static final class Holder {
        public static final SDKCenter singleton = new SDKCenter();
    }

    private SDKCenter() {
        mTaskExecutor = TaskExecutorImpl.getInstance();
    }

    /**
     * Static shortcut that runs the task on the shared disk-IO executor and returns its Future;
     * the overload below takes a delay and returns the executor's boolean result.
     */
    public static Future<?> put(Runnable runnable) {
        return Holder.singleton.mTaskExecutor.executeOnDiskIO(runnable);
    }

    public boolean put(Runnable runnable, long delayed) {
        return mTaskExecutor.executeOnDiskIO(runnable, delayed);
    }

    public boolean fixedDelayExecute(Runnable runnable, long delayed) {
        return mTaskExecutor.fixedDelayExecute(runnable, delayed);
    }

    public Activity getResumedActivity() {
        return mResumedActivity.get();
    }

    /**
     * 记录当前显示的Activity
     * info: 使用弱引用防止内存泄漏
     *
     * @param activity
     */
    public void setResumedActivity(Activity activity) {
        // A new reference replaces the old one; the previous reference is not cleared.
        this.mResumedActivity = new WeakReference<>(activity);
    }

    public void clearDestoryActivity() {
        // Clears the current reference, so getResumedActivity returns null until the next
        // setResumedActivity.
        mResumedActivity.clear();
    }

    @Override
    public void onEvent(Event event) {
        LogUtil.d(SDKCenter.class.getSimpleName(), "当前线程=>", Thread.currentThread().getName());
        // 每个事件自己定制化处理，核心是创建事件
        event.callbackOperation(this);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Wraps SDKService's binder so messages reach its handler; the config is sent at once if
        // init has already happened.
        mMessenger = new Messenger(service);
        // 发送配置信息
        sendServiceConfig();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        LogUtil.d(SDKCenter.class.getSimpleName(), name.toString());
    }

    /**
     * 发送配置信息
     */
    public void sendServiceConfig() {
        // Both conditions are required: without a Messenger there is no channel, and before init
        // sConfig may not be set.
        if (mMessenger != null && mInit) {
            Message message = Message.obtain();
            try {
                message.what = 18;
                Bundle bundle = message.getData();
                bundle.putParcelable("config_key", sConfig);
                message.setData(bundle);
                mMessenger.send(message);
            } catch (RemoteException e) {
                LogUtil.e(SDKCenter.class.getSimpleName(), e.getLocalizedMessage());
            }
        }
    }

    public Application getContext() {
        return sContext;
    }

    public AbsTaskExecutor getTaskExecutor() {
        return mTaskExecutor;
    }

    /**
     * Returns false before init instead of reading sConfig.
     */
    public static boolean isContains(String name) {
        return Holder.singleton.mInit
                ? Holder.singleton.sConfig.isContains(name)
                : false;
    }

    public static String getConfigMainClass() {
        // Before init this reads a fresh default config, not the stored one.
        return Holder.singleton.getConfig().getMainClassName();
    }

    /**
     * Before init, each call creates a new default instance, so changes made to the returned
     * object are lost.
     */
    public ZczyConfig getConfig() {
        return mInit ? sConfig : new ZczyConfig();
    }

    public boolean isInit() {
        return mInit;
    }

    public SDKCenter setInit(boolean init) {
        mInit = init;
        return this;
    }

    public SDKCenter setConfig(ZczyConfig config) {
        this.sConfig = config;
        return this;
    }

    public SDKCenter setContext(Application context) {
        this.sContext = context;
        return this;
    }

    /**
     * Null until onServiceConnected runs; the disconnect callback only logs, so the last Messenger
     * is kept.
     */
    public Messenger getMessenger() {
        return mMessenger;
    }

}
