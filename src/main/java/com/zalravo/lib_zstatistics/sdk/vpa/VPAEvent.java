/*
 * Base for statistics events. Subclasses put their fields into the ordered eventData map in
 * beforeTask, then this class adds device, user and location fields. afterTask turns the map into
 * JSON and saves it with the EventDataManager. Free-form properties live in one nested map under
 * the request-parameter key, created on first use. An event with no device id when afterTask runs
 * is logged and dropped; this also happens when SDKCenter has no config, because putBaseData
 * returns before adding one.
 */
package com.zalravo.lib_zstatistics.sdk.vpa;

import android.os.Build;
import android.text.TextUtils;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.ZczyConfig;
import com.zalravo.lib_zstatistics.sdk.base.Event;
import com.zalravo.lib_zstatistics.sdk.base.EventKeyType;
import com.zalravo.lib_zstatistics.sdk.manager.EventDataManager;
import com.zalravo.lib_zstatistics.sdk.manager.UserInfoManager;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.thread.SimpleDateFormatUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public abstract class VPAEvent implements Event {

    /**
     * Insertion order is kept, so JSON keys come out in the order they were put.
     */
    protected final Map<String, Object> eventData = new LinkedHashMap<>();
    protected String pageId;
    protected String tableId;

    @Override
    public String formJson() {
        try {
            JSONStringer jsonStringer = new JSONStringer();
            jsonStringer.object();
            for (Map.Entry<String, Object> entry : eventData.entrySet()) {
                if (entry.getValue() instanceof Map) {
                    jsonStringer.key(entry.getKey()).value(mapToJson((Map<String, Object>) entry.getValue()));
                } else {
                    jsonStringer.key(entry.getKey()).value(entry.getValue());
                }
            }
            jsonStringer.endObject();
            return jsonStringer.toString();
        } catch (Exception e) {
            LogUtil.e("formJson异常: " + e.getMessage());
            return null;
        }
    }

    /**
     * Recurses into nested maps; any other value, including a list, is passed to JSONObject.put
     * unchanged.
     */
    private JSONObject mapToJson(Map<String, Object> map) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() instanceof Map) {
                jsonObject.put(entry.getKey(), mapToJson((Map<String, Object>) entry.getValue()));
            } else {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
        }
        return jsonObject;
    }

    @Override
    public boolean beforeTask(SDKCenter sdkCenter) throws Exception {
        putBaseData(sdkCenter);
        return true;
    }

    /**
     * Device fields are read only while no device id is present, so an event that already has one
     * keeps its earlier values. Createtime, user, location and appStyle are written on every call.
     * If UserInfoManager has no device id, the key stays absent and afterTask drops the event.
     */
    private void putBaseData(SDKCenter sdkCenter) throws Exception {
        ZczyConfig config = sdkCenter.getConfig();
        if (config == null) {
            LogUtil.w("SDK未初始化，事件被丢弃: " + this.getClass().getSimpleName());
            return;
        }

        UserInfoManager userInfoManager = sdkCenter.getUserInfoManager();
        if (isNull(EventKeyType.DEVICEID.value())) {
            String deviceId = userInfoManager.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                eventData.put(EventKeyType.DEVICEID.value(), deviceId);
            }
            String uiid = userInfoManager.getUdid();
            if (!TextUtils.isEmpty(uiid)) {
                eventData.put(EventKeyType.UIID.value(), uiid);
            }
            eventData.put(EventKeyType.SOURCE.value(), "2");
            eventData.put(EventKeyType.APPNAME.value(), config.getProjectName());
            eventData.put(EventKeyType.APPVERSION.value(), config.getAppVersion());
            eventData.put(EventKeyType.MOBILETYPE.value(), Build.BRAND + " " + Build.MODEL);
            eventData.put(EventKeyType.SYSTEMVERSION.value(), Build.VERSION.RELEASE);
        }
        eventData.put(EventKeyType.CREATETIME.value(), SimpleDateFormatUtil.format(System.currentTimeMillis()));
        String userId = userInfoManager.getUserId();
        String account = userInfoManager.getAccount();
        // The account is written only together with a non-empty userId, even when the account
        // itself is empty.
        if (!TextUtils.isEmpty(userId)) {
            eventData.put(EventKeyType.USERID.value(), userId);
            eventData.put(EventKeyType.ACCOUNT.value(), account);
        }
        String province = userInfoManager.getProvince();
        // City and coordinates are sent only when a province is known; longitude 120.5 and
        // latitude 30.25 give "120.5,30.25".
        if (!TextUtils.isEmpty(province)) {
            eventData.put(EventKeyType.PROVINCE.value(), province);
            eventData.put(EventKeyType.CITY.value(), userInfoManager.getCity());
            double longitude = userInfoManager.getLongitude();
            double latitude = userInfoManager.getLatitude();
            eventData.put(EventKeyType.LONGLAT.value(), String.format("%s,%s", longitude, latitude));
        }
        eventData.put(EventKeyType.APPSTYLE.value(), userInfoManager.getAppStyle());
    }

    @Override
    public void afterTask(SDKCenter sdkCenter) throws Exception {
        if (isNull(EventKeyType.DEVICEID.value())) {
            LogUtil.d("丢弃上报数据,无deviceId");
        } else {
            String json = formJson();
            if (json != null) {
                EventDataManager eventDataManager = sdkCenter.getEventDataManager();
                if (eventDataManager != null) {
                    eventDataManager.save(json);
                } else {
                    LogUtil.e("上报数据丢失: EventDataManager已销毁");
                }
            }
        }
    }

    protected void put(String key, Object value) {
        eventData.put(key, value);
    }

    /**
     * Treats a missing key, a Java null and JSONObject.NULL alike as absent.
     */
    public boolean isNull(String key) {
        Object o = eventData.get(key);
        return o == null || o == JSONObject.NULL;
    }

    /**
     * The key is turned into text with String.valueOf, so a null key is stored as "null"; returns
     * the value it replaced.
     */
    public Object put(Object key, Object value) {
        return eventData.put(String.valueOf(key), value);
    }

    /**
     * Returns the live map, not a copy, so a caller's changes go into the sent data.
     */
    public Map<String, Object> getEventData() {
        return eventData;
    }

    /**
     * If the request-parameter slot already holds something that is not a Map, the value is not
     * stored.
     */
    public VPAEvent property(String key, Object value) {
        if (!eventData.containsKey(EventKeyType.REQUESTPARAM.value())) {
            eventData.put(EventKeyType.REQUESTPARAM.value(), new LinkedHashMap<String, Object>());
        }
        Object properties = eventData.get(EventKeyType.REQUESTPARAM.value());
        if (properties instanceof Map<?, ?>) {
            @SuppressWarnings("unchecked")
            Map<String, Object> outputMap = (Map<String, Object>) properties;
            outputMap.put(key, value);
        }
        return this;
    }

    /**
     * Null or empty maps are ignored. An existing nested map gets the entries merged, with the new
     * keys winning. Anything else in the slot is replaced by a copy, so later changes to the
     * caller's map do not reach the event.
     */
    public VPAEvent properties(Map<String, Object> map) {
        if (map != null && !map.isEmpty()) {
            Object properties = eventData.get(EventKeyType.REQUESTPARAM.value());
            if (properties instanceof Map<?, ?>) {
                @SuppressWarnings("unchecked")
                Map<String, Object> outputMap = (Map<String, Object>) properties;
                outputMap.putAll(map);
            } else {
                eventData.put(EventKeyType.REQUESTPARAM.value(), new LinkedHashMap<>(map));
            }
        }
        return this;
    }

    /**
     * The ids reach eventData only when a subclass's beforeTask puts them.
     */
    public VPAEvent setTableId(String tableId) {
        this.tableId = tableId;
        return this;
    }

    public VPAEvent setPageId(String pageId) {
        this.pageId = pageId;
        return this;
    }

    public void track() {
        send();
    }
}
