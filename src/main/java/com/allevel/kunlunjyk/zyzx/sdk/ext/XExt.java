/*
 * Static helpers shared across the SDK: log tags, click debouncing, pass-through logging and
 * toasts, unit conversion, fastjson wrappers, HTML parsing, MD5 hex digests and mriver bridge
 * responses. Toasts are always shown on the main thread, either directly or posted through
 * XTaskExecutor. showIfDebug reads the DataStorage flag that showDebugToast writes. Every bridge
 * response is a JSON object with success, code, message and data keys, sent from the main thread
 * executor, and data is never null.
 */
package com.allevel.kunlunjyk.zyzx.sdk.ext;

import android.content.res.Resources;
import android.os.Build;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.allevel.kunlunjyk.zyzx.sdk.runtime.AppGlobal;
import com.allevel.kunlunjyk.zyzx.sdk.storage.DataStorage;
import com.allevel.kunlunjyk.zyzx.sdk.task.XTaskExecutor;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public final class XExt {

    private XExt() {
    }

    /**
     * Anonymous classes have an empty simple name, so their full binary name, such as Outer$1, is
     * used instead.
     */
    public static String getTAG(Object o) {
        Class clazz = o.getClass();
        return !clazz.isAnonymousClass() ? clazz.getSimpleName() : clazz.getName();
    }

    public static String getTAG(Class<?> clazz) {
        return !clazz.isAnonymousClass() ? clazz.getSimpleName() : clazz.getName();
    }

    /**
     * Shared by every view wired through debounceClick, so a click on one view is dropped if it
     * comes within the interval after an accepted click on any view. Zero means no click has been
     * accepted yet.
     */
    private static long lastClickTime;

    /**
     * With 1000 ms, a click accepted at 5000 blocks a click at 5600 (600 < 1000), and a click at
     * 6000 is accepted. Wall-clock time is used, so if the clock moves back the difference turns
     * negative and clicks are dropped until time catches up.
     */
    public static void debounceClick(View view, long intervalInMills, View.OnClickListener listener) {
        view.setOnClickListener(v -> {
            long currentTime = System.currentTimeMillis();
            if (lastClickTime == 0 || currentTime - lastClickTime >= intervalInMills) {
                lastClickTime = currentTime;
                listener.onClick(v);
            }
        });
    }

    public static void debounceClick(View view, View.OnClickListener listener) {
        debounceClick(view, 1000L, listener);
    }

    /**
     * Logs String.valueOf(obj), so null logs as the text null, and returns obj unchanged so the
     * call can wrap an expression. A null tag falls back to DEBUG; i and e follow the same rule
     * with INFO and ERROR.
     */
    public static Object d(Object obj, String tag) {
        if (tag == null) {
            tag = "DEBUG";
        }
        Log.d(tag, String.valueOf(obj));
        return obj;
    }

    public static Object i(Object obj, String tag) {
        if (tag == null) {
            tag = "INFO";
        }
        Log.i(tag, String.valueOf(obj));
        return obj;
    }

    public static Object e(Object obj, String tag) {
        if (tag == null) {
            tag = "ERROR";
        }
        Log.e(tag, String.valueOf(obj));
        return obj;
    }

    /**
     * A caller off the main thread posts the toast and returns before it appears. The returned
     * string is the text that was shown.
     */
    public static String show(Object obj, int duration) {
        String content = String.valueOf(obj);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            Toast.makeText(AppGlobal.getContext(), content, duration).show();
        } else {
            XTaskExecutor.get().executeOnMainThread(() -> Toast.makeText(AppGlobal.getContext(), content, duration).show());
        }
        return content;
    }

    public static String show(Object obj) {
        return show(obj, Toast.LENGTH_SHORT);
    }

    /**
     * The text is returned whether or not the toast is enabled, so callers can always log it.
     */
    public static String showIfDebug(Object obj, int duration) {
        if (DataStorage.getOpenDebugToast()) {
            show(obj, duration);
        }
        return String.valueOf(obj);
    }

    public static String showIfDebug(Object obj) {
        return showIfDebug(obj, Toast.LENGTH_SHORT);
    }

    /**
     * Uses the system display metrics, not the app's resources, and truncates. At density 2.75,
     * dp(3) computes 8.25 and returns 8.
     */
    public static int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Also scales by the system font scale, and the fraction is dropped the same way.
     */
    public static int sp(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    public static <T> List<T> jsonToList(String json) {
        return JSON.parseObject(json, new TypeReference<List<T>>() {
        });
    }

    public static <T> ArrayList<T> jsonToArrayList(String json) {
        return JSON.parseObject(json, new TypeReference<ArrayList<T>>() {
        });
    }

    public static String toJsonStr(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T jsonToObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    /**
     * From API 24 the two-argument form is called with legacy mode, which keeps the block spacing
     * of the one-argument form used on older versions.
     */
    public static Spanned toHtml(String html) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html);
    }

    /**
     * Returns an empty string for null or empty text, and also when hashing throws; otherwise it
     * returns 32 lowercase hex characters. Text is encoded with the platform default charset.
     */
    public static String md5(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        } else {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
                StringBuilder sb = new StringBuilder(digest.length * 2);
                byte[] bytes = digest;
                int length = digest.length;

                for (int index = 0; index < length; ++index) {
                    byte b = bytes[index];
                    // Masking with 255 turns a negative byte such as -1 into 255 (ff) instead of a
                    // sign-extended ffffffff.
                    int bi = b & 255;
                    String partHex = Integer.toHexString(bi);
                    // Values below 16 have one hex digit, so a zero is prefixed (10 becomes 0a)
                    // and each byte stays two characters.
                    if (bi < 16) {
                        partHex = "0" + partHex;
                    }
                    sb.append(partHex.substring(partHex.length() - 2));
                }

                return sb.toString();
            } catch (Exception ex) {
                return "";
            }
        }
    }

    /**
     * The work is posted to the main thread executor, so the response goes out after this method
     * returns. The base object comes from BridgeResponse.SUCCESS, and a null data becomes an empty
     * object.
     */
    public static void bridgeSuccess(BridgeCallback callback, String code, String message, Object data) {
        XTaskExecutor.getMainThreadExecutor().execute(() -> {
            JSONObject result = BridgeResponse.SUCCESS.get();
            result.put("success", true);
            result.put("code", code);
            result.put("message", message);
            result.put("data", data == null ? new JSONObject() : data);
            Log.i("BridgeCallback", "success result:" + result);
            callback.sendJSONResponse(result);
        });
    }

    public static void bridgeSuccess(BridgeCallback callback, JSONObject data) {
        // Code "0" with an empty message marks a plain success.
        bridgeSuccess(callback, String.valueOf(0), "", data);
    }

    public static void bridgeSuccess(BridgeCallback callback) {
        bridgeSuccess(callback, String.valueOf(0), "", new JSONObject());
    }

    /**
     * dataBlock fills the data on the calling thread, before the response is posted; a null block
     * sends empty data.
     */
    public static void bridgeSuccessWithDataBlock(BridgeCallback callback, String code, String message, DataBlock dataBlock) {
        JSONObject jsonObject = new JSONObject();
        if (dataBlock != null) {
            dataBlock.apply(jsonObject);
        }
        bridgeSuccess(callback, code, message, jsonObject);
    }

    public static void bridgeSuccessWithDataBlock(BridgeCallback callback, DataBlock dataBlock) {
        bridgeSuccessWithDataBlock(callback, String.valueOf(0), "", dataBlock);
    }

    /**
     * Starts from a fresh JSONObject rather than the SUCCESS template, and data is always empty.
     */
    public static void bridgeError(BridgeCallback callback, String code, String message) {
        XTaskExecutor.getMainThreadExecutor().execute(() -> {
            JSONObject errorResult = new JSONObject();
            errorResult.put("success", false);
            errorResult.put("code", code);
            errorResult.put("message", message);
            errorResult.put("data", new JSONObject());
            Log.e("BridgeCallback", "error result:" + errorResult);
            callback.sendJSONResponse(errorResult);
        });
    }

    /**
     * Here dataBlock runs inside the posted task on the main thread, unlike
     * bridgeSuccessWithDataBlock, where it runs on the caller's thread.
     */
    public static void bridgeError(BridgeCallback callback, String code, String message, DataBlock dataBlock) {
        XTaskExecutor.getMainThreadExecutor().execute(() -> {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("success", false);
            jsonObject.put("code", code);
            jsonObject.put("message", message);
            JSONObject data = new JSONObject();
            if (dataBlock != null) {
                dataBlock.apply(data);
            }
            jsonObject.put("data", data);
            Log.e("BridgeCallback", "error result:" + jsonObject);
            callback.sendJSONResponse(jsonObject);
        });
    }

    /**
     * Fills a response's data object in place by adding keys; nothing is returned.
     */
    public interface DataBlock {
        void apply(JSONObject data);
    }
}
