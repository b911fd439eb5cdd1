/*
 * Consumes activity lifecycle and view-tree events. Resume records the current activity in
 * SDKCenter. Creation stores a start time per activity class and, for the configured main class,
 * sends an app-start event. Destruction turns the stored time into a page-duration event and, for
 * the main class, sends an app-exit event. A view-tree change rescans the resumed activity's decor
 * view with the inherited traversal, so newly laid-out clickable views get proxied listeners.
 */
package com.zalravo.lib_zstatistics.sdk.subscriber;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import com.zalravo.lib_zstatistics.sdk.base.Event;
import com.zalravo.lib_zstatistics.sdk.base.Subscriber;
import com.zalravo.lib_zstatistics.sdk.center.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.event.ActivityLifecycleEvent;
import com.zalravo.lib_zstatistics.sdk.event.ViewTreeStatusChangeEvent;
import com.zalravo.lib_zstatistics.sdk.event.models.OnExitAppEvent;
import com.zalravo.lib_zstatistics.sdk.event.models.OnPageEvent;
import com.zalravo.lib_zstatistics.sdk.event.models.OnStartAppEvent;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

/**
 * * @desc: 用于独立页面事件的统计与监听
 * * events:
 * * 事件一（ OnPageEvent-Activity）：当 Activity 界面销毁时
 */
public class ActivitySubscriber extends BaseSubscriber implements Subscriber<Event> {

    /**
     * Maps the hash of an activity class name to its creation time in ms. The map is static, so
     * every subscriber instance shares it. Two live instances of one class share a key: the second
     * creation overwrites the first time, and the first destruction consumes the entry.
     */
    static SparseArray<Long> sClsActivityAction = new SparseArray<Long>(10);

    @Override
    public void onEvent(Event event) {
        if (event instanceof ActivityLifecycleEvent){
            ActivityLifecycleEvent activityLifecycleEvent = (ActivityLifecycleEvent) event;
            Activity activity = activityLifecycleEvent.getActivity();
            if (activity == null) {
                LogUtil.d(ActivitySubscriber.class.getSimpleName(), "Activity is null");
                return;
            }

            int hashCode = activity.getClass().getName().hashCode();
            if (activityLifecycleEvent.event_type == ActivityLifecycleEvent.EVENT_TYPE.ON_RESUMED){
                //设置当前展示的Activity
                SDKCenter.getInstance().setResumedActivity(activity);
            }else if (activityLifecycleEvent.event_type == ActivityLifecycleEvent.EVENT_TYPE.ON_DESTROYED){
                Long startMs = sClsActivityAction.get(hashCode);
                // A missing entry means no creation was recorded or an earlier destruction already
                // used it, so no page event is sent. For example, created at 10000 ms and
                // destroyed at 25000 ms gives eventDuration 15000.
                if (null != startMs) {
                    long eventDuration = System.currentTimeMillis() - startMs;
                    new OnPageEvent(activity, eventDuration).send();
                    // Removing the entry keeps a later destruction of the same class from reusing
                    // this start time.
                    sClsActivityAction.remove(hashCode);
                    LogUtil.d(ActivitySubscriber.class.getSimpleName(), "Activity 界面时长 eventDuration=", eventDuration);
                }
                //退出应用
                if (TextUtils.equals(activityLifecycleEvent.tagClass.getName(), SDKCenter.getConfigMainClass())) {
                    // Compares the event's tagClass name, not the activity's class. The exit event
                    // is sent whenever a matching activity is destroyed, whether or not other
                    // activities remain.
                    new OnExitAppEvent(activityLifecycleEvent.tagClass).send();
                }
            }else  if (activityLifecycleEvent.event_type == ActivityLifecycleEvent.EVENT_TYPE.ON_CREATED){
                sClsActivityAction.put(hashCode, System.currentTimeMillis());
                //启动应用
                if (TextUtils.equals(activityLifecycleEvent.tagClass.getName(), SDKCenter.getConfigMainClass())) {
                    new OnStartAppEvent(activityLifecycleEvent.tagClass).send();
                }
            }
        }else if (event instanceof ViewTreeStatusChangeEvent) {
            // Scans the activity last recorded on resume, not necessarily the tree whose layout
            // changed.
            Activity activity = SDKCenter.getInstance().getResumedActivity();
            if (null != activity) {
                LogUtil.d(ActivitySubscriber.class.getSimpleName(), "Activity is 界面视图绘制通知:", activity.getClass().getSimpleName());
                findOnClickListener(activity.getWindow().getDecorView());
            }
        }
    }
}
