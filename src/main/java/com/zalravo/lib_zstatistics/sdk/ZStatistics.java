package com.zalravo.lib_zstatistics.sdk;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.lib_zstatistics.sdk.event.OnStartServiceEvent;
import com.zalravo.lib_zstatistics.sdk.vpa.EventBuilder;
import com.zalravo.lib_zstatistics.sdk.vpa.OnVPAClickEvent;
import com.zalravo.lib_zstatistics.sdk.vpa.OnVPAExposureEvent;
import com.zalravo.lib_zstatistics.sdk.vpa.OnVPAPageEvent;
import com.zalravo.lib_zstatistics.sdk.vpa.OnVPATimeEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * 入口方法类
 */
public final class ZStatistics {

    /**
     * 初始化配置
     *
     * @param config 配置
     */
    public static void initConfig(ZczyConfig config) {
        // Initialization is handled by SDKCenter.onEvent on this event; only the first call in the
        // main process builds the managers.
        new OnStartServiceEvent(config).send();
    }


    /**
     * 上报点击事件
     *
     * @param activity activity
     * @param actionId 点击事件唯一标识
     * @deprecated 过时，请使用 {@link #onViewClick(String, String)}
     */
    @Deprecated
    public static void onViewClick(Activity activity, String actionId) {
        // The page id is the Activity's fully qualified class name, for example
        // "com.example.MainActivity", not a business page id.
        new OnVPAClickEvent(activity.getClass().getName(), actionId).track();
    }

    /**
     * 上报点击事件
     *
     * @param fragment fragment
     * @param actionId 点击事件唯一标识
     * @deprecated 过时，请使用 {@link #onViewClick(String, String)}
     */
    @Deprecated
    public static void onViewClick(Fragment fragment, String actionId) {
        // Uses the Fragment's class name as the page id, so two instances of one Fragment class
        // report the same page.
        new OnVPAClickEvent(fragment.getClass().getName(), actionId).track();
    }

    /**
     * 上报点击事件
     *
     * @param context        context
     * @param actionId 点击事件唯一标识
     * @deprecated 过时，请使用 {@link #onViewClick(String, String)}
     */
    @Deprecated
    public static void onViewClick(Context context, String actionId) {
        // The runtime class of the context is used, so an Application context reports the
        // Application class name.
        new OnVPAClickEvent(context.getClass().getName(), actionId).track();
    }

    /**
     * 上报页面事件
     *
     * @param type     事件类型
     * @param pageId   页面标识
     * @param actionId 事件标识
     * @deprecated 过时，请使用 {@link #onViewClick(String, String, String, Object)} 或 {@link #onViewClick(String, String)}
     */
    @Deprecated
    public static void onEvent(EventType type, String pageId, String actionId) {
        // A null type is ignored; any enum value other than the three below is dropped silently.
        if (type == null) return;
        switch (type) {
            case ON_CLICK:
                new OnVPAClickEvent(pageId, actionId).track();
                break;
            case ON_VIEW:
                new OnVPAPageEvent(pageId).track();
                break;
            case ON_EXPOSURE:
                // Exposure events take actionId as well; ON_VIEW ignores it.
                new OnVPAExposureEvent(pageId, actionId).track();
                break;
        }
    }

    /**
     * 上报点击事件
     *
     * @param pageId   页面标识
     * @param actionId 点击事件唯一标识
     */
    public static void onViewClick(@NonNull String pageId, @NonNull String actionId) {
        new OnVPAClickEvent(pageId, actionId).track();
    }

    /**
     * 上报点击事件
     *
     * @param pageId   页面标识
     * @param actionId 点击事件唯一标识
     * @param key      属性Key值
     * @param value    属性值
     */
    public static void onViewClick(@NonNull String pageId, @NonNull String actionId, @NonNull String key, @NonNull Object value) {
        // A single property is attached before track(); track() sends the event.
        new OnVPAClickEvent(pageId, actionId).property(key, value).track();
    }

    /**
     * @param pageId     页面标识
     * @param actionId   点击事件唯一标识
     * @param properties 属性集合
     */
    public static void onViewClick(@NonNull String pageId, @NonNull String actionId, @NonNull Map<String, Object> properties) {
        new OnVPAClickEvent(pageId, actionId).properties(properties).track();
    }

    /**
     * @param pageId   页面标识
     * @param actionId 点击事件唯一标识
     */
    public static void onEventExposure(@NonNull String pageId, @NonNull String actionId) {
        new OnVPAExposureEvent(pageId, actionId).track();
    }

    /**
     * @param pageId   页面标识
     * @param actionId 点击事件唯一标识
     * @param key      属性Key值
     * @param value    属性值
     */
    public static void onEventExposure(@NonNull String pageId, @NonNull String actionId, @NonNull String key, @NonNull Object value) {
        new OnVPAExposureEvent(pageId, actionId).property(key, value).track();
    }

    /**
     * @param pageId     页面标识
     * @param actionId   点击事件唯一标识
     * @param properties 属性集合
     */
    public static void onEventExposure(@NonNull String pageId, @NonNull String actionId, @NonNull Map<String, Object> properties) {
        new OnVPAExposureEvent(pageId, actionId).properties(properties).track();
    }

    /**
     * 上报页面首次进入
     *
     * @param activity activity
     * @param pageId   页面标识
     */
    public static void pageTrackMap(Activity activity, @NonNull String pageId) {
        // Passes the activity and pageId to the builder, then sets pageId explicitly for the
        // reported event.
        new EventBuilder(EventType.ON_VIEW)
                .activity(activity, pageId)
                .pageId(pageId).track();
    }

    /**
     * 上报页面首次进入
     *
     * @param activity    activity
     * @param pageId      页面标识
     * @param embeddedKey 属性Key值
     * @param value       属性值
     */
    public static void pageTrackMap(Activity activity,
                                    @NonNull String pageId,
                                    @NonNull String embeddedKey,
                                    @NonNull Object value) {
        // The key/value pair goes both to the activity binding and to the event's own properties.
        new EventBuilder(EventType.ON_VIEW)
                .activity(activity, pageId, embeddedKey, value)
                .pageId(pageId)
                .property(embeddedKey, value).track();
    }

    /**
     * @param activity      activity
     * @param pageId        页面标识
     * @param paramsDataMap 属性集合
     */
    public static void pageTrackMap(Activity activity,
                                    @NonNull String pageId,
                                    @NonNull Map<String, Object> paramsDataMap) {
        // The same map is handed to the activity binding and to the event properties.
        new EventBuilder(EventType.ON_VIEW)
                .activity(activity, pageId, paramsDataMap)
                .pageId(pageId)
                .properties(paramsDataMap).track();
    }

    /**
     * @param fragment fragment
     * @param pageId   页面标识
     */
    public static void pageTrackMap(Fragment fragment, @NonNull String pageId) {
        // The Fragment variants mirror the Activity ones, binding the page id to the fragment
        // instead.
        new EventBuilder(EventType.ON_VIEW)
                .fragment(fragment, pageId)
                .pageId(pageId).track();
    }

    /**
     * @param fragment    fragment
     * @param pageId      页面标识
     * @param embeddedKey 属性Key值
     * @param value       属性值
     */
    public static void pageTrackMap(Fragment fragment,
                                    @NonNull String pageId,
                                    @NonNull String embeddedKey,
                                    @NonNull Object value) {
        new EventBuilder(EventType.ON_VIEW)
                .fragment(fragment, pageId, embeddedKey, value)
                .pageId(pageId)
                .property(embeddedKey, value).track();
    }

    /**
     * @param fragment      fragment
     * @param pageId        页面标识
     * @param paramsDataMap 属性集合
     */
    public static void pageTrackMap(Fragment fragment,
                                    @NonNull String pageId,
                                    @NonNull Map<String, Object> paramsDataMap) {
        new EventBuilder(EventType.ON_VIEW)
                .fragment(fragment, pageId, paramsDataMap)
                .pageId(pageId)
                .properties(paramsDataMap).track();
    }

    /**
     * 上报页面首次进入
     *
     * @param pageId 页面标识
     */
    public static void onPageEvent(@NonNull String pageId) {
        new OnVPAPageEvent(pageId).track();
    }

    /**
     * 上报页面首次进入
     *
     * @param pageId   页面标识
     * @param embeddedKey 属性Key值
     * @param value    属性值
     */
    public static void onPageEvent(@NonNull String pageId,
                                   @NonNull String embeddedKey,
                                   @NonNull Object value) {
        new OnVPAPageEvent(pageId).property(embeddedKey, value).track();
    }

    /**
     * @param pageId        页面标识
     * @param paramsDataMap 属性集合
     */
    public static void onPageEvent(@NonNull String pageId, @NonNull Map<String, Object> paramsDataMap) {
        new OnVPAPageEvent(pageId).properties(paramsDataMap).track();
    }

    /**
     * 上报页面所持时长
     *
     * @param pageId 页面标识
     */
    public static void onPageTime(@NonNull String pageId) {
        // Duration reporting; the time itself is obtained inside OnVPATimeEvent.
        new OnVPATimeEvent(pageId).track();
    }

    /**
     * 上报页面所持时长
     *
     * @param pageId   页面标识
     * @param embeddedKey 属性Key值
     * @param value    属性值
     */
    public static void onPageTime(@NonNull String pageId,
                                  @NonNull String embeddedKey,
                                  @NonNull Object value) {
        new OnVPATimeEvent(pageId).property(embeddedKey, value).track();
    }

    /**
     * @param pageId        页面标识
     * @param paramsDataMap 属性集合
     */
    public static void onPageTime(@NonNull String pageId, @NonNull Map<String, Object> paramsDataMap) {
        new OnVPATimeEvent(pageId).properties(paramsDataMap).track();
    }

    /**
     * 上传固定属性
     *
     * @param pageId      页面标识
     * @param embeddedKey 属性Key值
     * @param value       属性值
     */
    public static void putBusinessKV(@NonNull String pageId,
                                     @NonNull String embeddedKey,
                                     @NonNull Object value) {
        // Capacity 1 because exactly one entry is put.
        Map<String, Object> dataMap = new HashMap<>(1);
        dataMap.put(embeddedKey, value);
        // Stores data for the page id rather than sending it; nothing is uploaded here.
        SDKCenter.getInstance().putPageIdData(pageId, dataMap);
    }

    /**
     * 上传固定属性
     *
     * @param pageId        页面标识
     * @param paramsDataMap 属性集合
     */
    public static void putBusinessKV(@NonNull String pageId, @NonNull Map<String, Object> paramsDataMap) {
        // The caller's map is passed directly.
        SDKCenter.getInstance().putPageIdData(pageId, paramsDataMap);
    }

    /**
     * SDK内存紧张清理缓存数据
     */
    public static void destroy() {
        // Meant for low-memory callbacks; SDK init state is unchanged.
        SDKCenter.getInstance().destroy();
    }
}
