/*
 * Sends one batch of stored event strings as a single JSON POST to the configured URL. start()
 * reads the config from SDKCenter and builds an Authorization header whose signature is the app
 * id, nonce and timestamp encrypted with the app secret. It parses each string into the "data"
 * array and posts the body as UTF-8. When the status falls outside 200–399 or an exception is
 * thrown, the original list goes back to EventDataManager.saveAll for a later attempt.
 */
package com.zalravo.lib_zstatistics.sdk.event;

import android.util.Pair;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.ZczyConfig;
import com.zalravo.lib_zstatistics.sdk.manager.EventDataManager;
import com.zalravo.lib_zstatistics.sdk.utils.AESUtils;
import com.zalravo.lib_zstatistics.sdk.utils.HttpService;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.thread.SimpleDateFormatUtil;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据上报
 */
public class PostDataEvent {
    private final String lastId;
    private final List<String> events;

    public PostDataEvent(String lastId, List<String> events) {
        this.lastId = lastId;
        this.events = events;
    }

    public void start() {
        try {
            // A null or empty batch returns before any request is built.
            if (events == null || events.isEmpty()) return;
            SDKCenter center = SDKCenter.getInstance();
            ZczyConfig config = center.getConfig();
            // This return happens inside the try without an exception, so the batch is neither
            // sent nor saved again.
            if (config == null) {
                LogUtil.e("上报失败: SDK未初始化");
                return;
            }

            Map<String, String> headers = new HashMap<>(2);
            JSONObject finalParams = new JSONObject();
            // One clock value serves as both nonce and timestamp. With app id "abc" and 1000 ms,
            // the encrypted text is "appid=abcnonce=1000timestamp=1000", with no separators.
            String current = String.valueOf(System.currentTimeMillis());
            String en = AESUtils.encrypt(config.getAppSecret(), "appid=" + config.getAppId() + "nonce=" + current + "timestamp=" + current);

            JSONObject auth = new JSONObject();
            auth.put("appid", config.getAppId());
            auth.put("nonce", current);
            auth.put("timestamp", current);
            auth.put("signature", en);
            // The header value is the auth object's JSON text.
            headers.put("Authorization", auth.toString());
            headers.put("Content-Type", "application/json;charset=utf-8");


            JSONArray listData = new JSONArray();
            for (String value : events) {
                // Each stored event must be a JSON object string; a bad entry is logged and skipped.
                try {
                    JSONObject data = new JSONObject(value);
                    listData.put(data);
                } catch (JSONException je) {
                    LogUtil.e("事件数据无效, 已跳过: " + je.getMessage());
                }
            }
            // transTime comes from a second clock read at send time, so it can differ slightly
            // from the signed timestamp.
            finalParams.put("transTime", SimpleDateFormatUtil.format(System.currentTimeMillis()));
            finalParams.put("data", listData);

            String json = finalParams.toString();
            LogUtil.d("上报Json: " + json);

            Pair<Integer, byte[]> responsePair = new HttpService.Builder()
                    .headers(headers)
                    .body(json.getBytes(StandardCharsets.UTF_8))
                    .requestMethod("POST")
                    .uri(config.getUrl())
                    .build()
                    .performRequest();


            // A null response body is logged as an empty string.
            String data = responsePair.second != null ? new String(responsePair.second, StandardCharsets.UTF_8) : "";
            LogUtil.d("HTTP响应: " + responsePair.first + "," + data);
            // For example, 204 and 302 count as success, while 404 or 500 send the batch back to
            // storage.
            if (responsePair.first >= 200 && responsePair.first < 400) {
                LogUtil.i("上报成功, " + "数量: " + events.size() + ", " + "状态: " + responsePair.first);
            } else {
                LogUtil.e("上报失败, " + "状态: " + responsePair.first + ", " + "数据将重新入库");
                // The whole original list is saved, including strings skipped above as invalid
                // JSON. If the manager is null, the batch is dropped.
                EventDataManager eventDataManager = center.getEventDataManager();
                if (eventDataManager != null) {
                    // On a non-2xx/3xx status the batch is stored again for a later upload;
                    // exceptions in the catch below also re-store it.
                    eventDataManager.saveAll(events);
                }
            }
        } catch (Exception e) {
            // Reached for failures in signing, JSON building or the HTTP call.
            LogUtil.e("上报失败: " + e.getMessage());
            EventDataManager eventDataManager = SDKCenter.getInstance().getEventDataManager();
            if (eventDataManager != null && events != null && !events.isEmpty()) {
                eventDataManager.saveAll(events);
            }
        }
    }
}
