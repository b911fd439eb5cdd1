/*
 * Base for statistics events that turn themselves into a JSON map and hand it to the collection
 * service. Each event records a time when it is created. putProperty, supplied by a subclass or by
 * the Build anonymous subclass, merges common device and user fields from SDKCenter's config with
 * event-specific ones. When SDKCenter.onEvent dispatches an event, callbackOperation wraps the
 * JSON in a message with code 19 and sends it over SDKCenter's Messenger to SDKService.
 */
package com.zalravo.lib_zstatistics.sdk.base;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.zalravo.lib_zstatistics.sdk.ZczyConfig;
import com.zalravo.lib_zstatistics.sdk.center.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.utils.AESUtils;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/******************
 *
 * 上报事件实现
 */
public abstract class VPAEvent extends Event {

    protected long time;

    public VPAEvent(long time) {
        this.time = time;
    }

    public VPAEvent() {
        this.time = System.currentTimeMillis();
    }

    /***********
     * 拼装通用属性
     * @return
     */
    protected Map<String, Object> getCommonProperty() {
        // Capacity 15 is a sizing hint for the eleven common keys; the map grows if more keys are
        // added.
        Map<String, Object> param = new HashMap<>(15);
        ZczyConfig config = SDKCenter.getInstance().getConfig();
        // Common fields are added only when a device id is configured. Otherwise the map stays
        // empty, and callbackOperation later drops the event because the deviceId key is missing.
        // Before SDKCenter is initialised, getConfig returns a fresh ZczyConfig, not the stored
        // one.
        if (!TextUtils.isEmpty(config.getDeviceId())) {
            param.put("deviceId", config.getDeviceId());
            param.put("source", "2");
            param.put("appName", config.getProjectName());
            param.put("userId", config.getUserId());
            param.put("province", config.getProvince());
            param.put("city", config.getCity());
            param.put("appVersion", config.getAppVersion());
            param.put("mobileType", android.os.Build.BRAND + " " + android.os.Build.MODEL);
            param.put("systemVersion", android.os.Build.VERSION.RELEASE);
            // Uses the event's creation time, not the send time, formatted in the device's default
            // time zone.
            param.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)));
            // The account is encrypted with the app secret as key; an empty account becomes an
            // empty string.
            param.put("account", TextUtils.isEmpty(config.getAccount()) ? "": AESUtils.encrypt(config.getAppSecret(), config.getAccount()));
        }
        return param;
    }

    public abstract Map<String, Object> putProperty();

    @Override
    protected void addSubscriber(List<Subscriber> list) {
        list.add( SDKCenter.getInstance() );
    }

    public long getTime() {
        return time;
    }

    @Override
    public void callbackOperation(SDKCenter center) {
        try {
            Map<String, Object> map = putProperty();
            // The deviceId key decides whether the event is sent. Keys from Build.put are merged
            // after the common ones, so a caller-supplied deviceId also passes this check.
            if (map.containsKey("deviceId")) {
                Message message = Message.obtain();
                // Code 19 is the event message that SDKService's handler queues for saving; code
                // 18 carries configuration.
                message.what = 19;
                String json = new JSONObject(map).toString();
                Bundle bundle = message.getData();
                bundle.putString("class", this.getClass().getSimpleName());
                bundle.putString("event", json);
                message.setData(bundle);
                // Before the service is bound, getMessenger returns null. The resulting exception,
                // like a JSON or remote failure, is caught below and the event is only logged.
                center.getMessenger().send(message);
                LogUtil.d(SDKCenter.class.getSimpleName(), SDKCenter.class.getSimpleName(), " 发送=>", json);
            }else {
                LogUtil.d(SDKCenter.class.getSimpleName(), SDKCenter.class.getSimpleName(), " 丢弃上报数据");
            }
        } catch (Exception e) {
            LogUtil.e(SDKCenter.class.getSimpleName(), e.getLocalizedMessage());
        }
    }

    /**
     * 建造类
     * 1. 使用链式写法进行字段填充
     * 2. build()函数进行事件创建
     */
    public static class Build {
        /**
         * Created on the first put. A LinkedHashMap keeps caller keys in insertion order, and a
         * later put with the same key replaces the value.
         */
        Map<String, Object> params;

        public Build put(String key, Object object) {
            if (params == null) {
                params = new LinkedHashMap<>();
            }
            params.put(key, object);
            return this;
        }

        /***
         * 创建事件
         *
         * @return
         */
        public VPAEvent build() {
            // The time is fixed when build runs, not when the event is dispatched.
            return new VPAEvent(System.currentTimeMillis()) {

                @Override
                public Map<String, Object> putProperty() {
                    // The common map is rebuilt on each call and caller params are added after it,
                    // so a caller key such as userId overrides the common value.
                    Map<String, Object> m = getCommonProperty();
                    if (params != null) {
                        m.putAll(params);
                    }
                    return m;
                }
            };
        }
    }
}
