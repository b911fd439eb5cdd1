/*
 * Bridges a React Native JavaScript layer to native Android features. Each @ReactMethod either
 * answers synchronously on the JS thread (isBlockingSynchronousMethod) or reports back later
 * through a Callback or Promise. Most calls find their target screen through getCurrentActivity2,
 * which falls back to the version manager's tracked Activity when React's own Activity is missing
 * or finishing. Plugin servers, action objects and the application's cipher helper do the real
 * work, while this class adapts bridge arguments and shapes results into JSON strings or bridge
 * maps. SSE and content-observer subscriptions draw their ids from one shared counter and push
 * updates to JS through sendEvent, all under the single "NativeEventBus" event.
 */
package com.zalravo.pluginreact;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.ContentObserver;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.gson.Gson;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.ui.dialog.ToastDialog;
import com.calvidor.lib.utils.UtilTool;
import com.calvidor.lib.utils.cache.UILifecycleCache;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK;
import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult;
import com.zalravo.certification.carrier.req.OcrInfo;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.NowLocationHelper;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.req.RspPendingTask;
import com.zalravo.comm.socket.ContentObserverListener2;
import com.zalravo.comm.socket.UriMatcherType;
import com.zalravo.comm.sse.base.SseKtx;
import com.zalravo.comm.sse.base.SseService;
import com.zalravo.comm.sse.model.DictEvent;
import com.zalravo.comm.sse.model.SseEventData;
import com.zalravo.comm.ui.ShipAccountAbnormalDialog;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.LocationUtil;
import com.zalravo.comm.utils.Md5Util;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.livecard.FaceVerifyManager;
import com.zalravo.livecard.IDCardScanManager;
import com.zalravo.pluginreact.action.FileAction;
import com.zalravo.pluginreact.action.UIOpenCameraAction;
import com.zalravo.pluginreact.action.UIOpenCameraAndLibAction;
import com.zalravo.pluginreact.action.UIOpenCameraAndLibNewAction;
import com.zalravo.pluginreact.action.UIOpenCameraLibAction;
import com.zalravo.pluginreact.action.UIOpenCameraWaterMarkAction;
import com.zalravo.pluginreact.action.UIOpenCitySelect;
import com.zalravo.pluginreact.action.UIOpenLookImage;
import com.zalravo.pluginreact.action.UIOpenMapLocationAction;
import com.zalravo.pluginreact.action.UIOpenNativeActivity;
import com.zalravo.pluginreact.action.UIOpenOilMapDetailActivity;
import com.zalravo.pluginreact.action.UIOpenScanCode;
import com.zalravo.pluginreact.action.UIOpenShipmentCoupon;
import com.zalravo.pluginreact.action.UIOpenWaterAction;
import com.zalravo.pluginreact.action.UIPlayAudioFileAction;
import com.zalravo.pluginreact.action.UISelectAddressAction;
import com.zalravo.pluginreact.action.UIShowDialog;
import com.zalravo.pluginreact.action.UIVideoRecordAction;
import com.zalravo.pluginreact.action.pay.PayABCCallerAction;
import com.zalravo.pluginreact.action.pay.PayUniAction;
import com.zalravo.pluginreact.action.pay.PayWXAction;
import com.zalravo.pluginreact.action.pay.PayZFBAction;
import com.zalravo.version.sdk.ZVersionManager;
import com.zalravo.version.sdk.rn.RNVersion;
import com.zalravo.zlog.ZLog;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.flow.Flow;

@ReactModule(name = OpenNativeModule.NAME)
public class OpenNativeModule extends ReactContextBaseJavaModule {

    /**
     * Extensions reachable from JS through transferNativeMethod, keyed by
     * ReactNativeExtension.getKey. Registering a second extension with the same key replaces the
     * first.
     */
    private Map<String, ReactNativeExtension> extensionMap = new HashMap<>();

    /**
     * Created lazily and shared by showDialog, showLoading and hideLoading. hideLoading can
     * therefore only dismiss a wait that was shown through this same instance, and it does nothing
     * before the first showDialog or showLoading call.
     */
    private UIShowDialog showDialog;

    private final ZczyReactNativeHost reactNativeHost;

    /**
     * Live SSE consumers, keyed by the id returned to JS. A consumer forwards events only while it
     * is still stored here, so removing its entry is what silences it.
     */
    private SparseArray<Consumer> consumerSparseArray = new SparseArray<>();
    /**
     * Registered content observers, keyed by the task id returned to JS. They are kept so that
     * rmoveWebSocketListener can hand the exact same instance back for unregistering.
     */
    private SparseArray<ContentObserver> observables = new SparseArray<>();
    private static final String EVENT_SSE_DATA = "event_sse_data";
    private static final String RN_EVENT_BUS = "NativeEventBus";
    private static final String EVENT_WS_PREFIX = "event_ws_";
    /**
     * One id source for both SSE and WebSocket listeners, so ids never collide across the two
     * kinds. incrementAndGet makes the first id 1, which lets the remove methods reject 0 or below
     * and lets the add methods use -1 as a failure value.
     */
    private final AtomicInteger observerSeq = new AtomicInteger(0);
    /**
     * Supplies the six-digit nonce produced by randomNum.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    /**
     * The host is kept only so that onRNBundleError can ask it to roll back the bundle version.
     */
    public OpenNativeModule(ReactApplicationContext reactContext, ZczyReactNativeHost reactNativeHost) {
        super(reactContext);
        this.reactNativeHost = reactNativeHost;
    }

    /**
     * Later calls with an already used key overwrite the earlier extension in extensionMap.
     */
    public void addReactNativeExtension(ReactNativeExtension extension) {
        extensionMap.put(extension.getKey(), extension);
    }

    public static final String NAME = "OpenNativeModule";

    /**
     * 获取Intent 中对应KEY值
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getIntent(String key) {
        // Runs synchronously on the JS thread and returns null when the current Activity's Intent
        // has no extra under that key, as Intent.getStringExtra does.
        return getCurrentActivity2().getIntent().getStringExtra(key);
    }

    /**
     * 获取当前位置
     *
     * @param callback
     */
    @ReactMethod
    public void loaction(final Callback callback) {
        // A new helper is built on every call. Code 200 passes the location serialized to JSON;
        // any other code passes a message with the code appended, so code 12 gives "定位失败12".
        NowLocationHelper nowLocationHelper = new NowLocationHelper(getReactApplicationContext());
        nowLocationHelper.start((code, eLocation) -> {
            if (code == 200) {
                callback.invoke(code, JsonUtil.toJson(eLocation));
            } else {
                callback.invoke(code, "定位失败" + code);
            }
        });

    }

    /**
     * 获取当前位置
     *
     * @param callback
     */
    @ReactMethod
    public void locationAndonLooper(final Callback callback, final Callback looper) {
        NowLocationHelper nowLocationHelper = new NowLocationHelper(getReactApplicationContext());

        // Reports the first fix through callback and a later looper update through looper, using
        // the same 200/message convention as loaction.
        nowLocationHelper.start(new NowLocationHelper.LocationListener() {
            @Override
            public void onLocation(int code, NowLocationHelper.ELocation eLocation) {
                if (code == 200) {
                    callback.invoke(code, JsonUtil.toJson(eLocation));
                } else {
                    callback.invoke(code, "定位失败" + code);
                }
            }

            // A React Native Callback may be invoked only once. This flag, kept per listener, lets
            // the first successful looper update through and drops every later one.
            private boolean looperInvoked;

            @Override
            public void onLooperLocation(int code, NowLocationHelper.ELocation eLocation) {
                // Failed looper updates (any code other than 200) are ignored entirely, so looper
                // stays unused until a success arrives.
                if (code == 200 && !looperInvoked) {
                    looperInvoked = true;
                    looper.invoke(code, JsonUtil.toJson(eLocation));
                }
            }
        });

    }


    /**
     * 权限申请
     *
     * @param msg
     * @param perList
     * @param callback
     */
    @ReactMethod
    public void checkPermissions(String msg, ReadableArray perList, final Callback callback) {
        // Copies the JS array into a String[] of the same size; an empty array produces an empty
        // permission request. The callback receives 200 on success or -1 on failure, and each
        // result checks callback for null before invoking it.
        String[] permissions = new String[perList.size()];
        for (int i = 0; i < perList.size(); i++) {
            permissions[i] = perList.getString(i);
        }

        PermissionUtil.checkPermissions(getCurrentActivity2(), msg, permissions, new PermissionCallBack() {
            @Override
            public void onFailedPermission() {
                if (callback != null) {
                    callback.invoke(-1, "权限申请失败！");
                }
            }

            @Override
            public void onHasPermission() {
                if (callback != null) {
                    callback.invoke(200, "权限申请成功！");
                }
            }
        });
    }


    /**
     * 权限申请
     *
     * @param name
     * @param msg
     * @param perList
     * @param callback
     */
    @ReactMethod
    public void checkPermissionsNew(String name, String msg, ReadableArray perList, final Callback callback) {
        // Same conversion and result codes as checkPermissions; only the extra name argument is
        // passed on to PermissionUtil.checkPermissionsNew.
        String[] permissions = new String[perList.size()];
        for (int i = 0; i < perList.size(); i++) {
            permissions[i] = perList.getString(i);
        }

        PermissionUtil.checkPermissionsNew(getCurrentActivity2(), name, msg, permissions, new PermissionCallBack() {
            @Override
            public void onFailedPermission() {
                if (callback != null) {
                    callback.invoke(-1, "权限申请失败！");
                }
            }

            @Override
            public void onHasPermission() {
                if (callback != null) {
                    callback.invoke(200, "权限申请成功！");
                }
            }
        });
    }


    /**
     * 打开登陆页
     */
    @ReactMethod
    public void openLogin() {
        // When no main plugin server is registered the call does nothing and JS gets no signal.
        AMainServer pluginServer = AMainServer.getPluginServer();
        if (pluginServer != null) {
            pluginServer.openLogin(getCurrentActivity2());
        }
    }

    /**
     * finish
     */
    @ReactMethod
    public void finish() {
        // Activities that are null or already destroyed are skipped.
        Activity activity = getCurrentActivity2();
        if (activity != null && !activity.isDestroyed()) {
            // Only React Native host activities are closed; a plain native Activity returned by
            // the fallback in getCurrentActivity2 stays open.
            if (activity instanceof ReactNativeActivity) {
                activity.finish();
            }
        }
    }

    /**
     * 获取ENCRYPT_HEARD
     *
     * @param s
     * @return
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getEncryptHeader(String s) {
        // The input is encrypted first, and the encrypted text becomes the last field of the
        // signed string. When nobody is logged in, the method returns the original s unchanged
        // rather than this encrypted data.
        String data = ((ZczyApplication) AppCacheManager.getApplication()).getDecheck().aesEncryptStringWithBase64(null, s, null, null);
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin != null) {
            // A missing token becomes an empty field rather than "null", so the joined string
            // keeps a fixed shape.
            String ssoTokenId = TextUtils.isEmpty(eLogin.getSsoTokenId()) ? "" : eLogin.getSsoTokenId();
            // Uses the cached server-synced time in milliseconds, cut down to whole seconds.
            String timestamp = getTimeStr(CommServer.getCacheServer().getSystemTime());
            String nonceStr = randomNum();
            // Field order is userId, token, nonce, timestamp, data. For example, userId "u1", an
            // empty token, nonce "482913" and timestamp "1234567890" give "u1&&482913&1234567890&"
            // followed by the encrypted data.
            String oldS = eLogin.getUserId() + "&" + ssoTokenId + "&" + nonceStr + "&" + timestamp + "&" + data;
            Map<String, String> map = new HashMap<>();
            map.put("timestamp", timestamp);
            map.put("nonceStr", nonceStr);
            // The signature is the Md5Util.mmd5 result over the joined string, so a receiver must
            // rebuild the string with the same fields in the same order to check it.
            map.put("signature", Md5Util.mmd5(oldS));
            map.put("udid", TextUtils.isEmpty(eLogin.getUdid()) ? "" : eLogin.getUdid());
            // The returned JSON holds timestamp, nonceStr, signature and udid; the encrypted data
            // itself is not included.
            s = JsonUtil.toJson(map);
        }
        return s;
    }

    public static String randomNum() {
        // nextInt(900000) yields 0 to 899999, so the result always lies between 100000 and 999999
        // and always has six digits.
        return String.valueOf(100000 + NONCE_RANDOM.nextInt(900000));
    }

    public static String getTimeStr(long time) {
        // Integer division drops the milliseconds, so 1234567890123 becomes "1234567890".
        return String.valueOf(time / 1000);
    }

    /**
     * 网络请求
     *
     * @param url
     * @param path
     * @param method
     * @param params
     * @param mediaType post方式 参数类型
     * @param headers
     * @param encryption
     * @param decheckCode
     * @param promise
     */
    @ReactMethod
    public void httpReuest(String url, String path, String method, String params, String mediaType, ReadableMap headers, boolean encryption, boolean decheckCode, final Promise promise) {
        // Every setter runs before sendRequest, so the request is fully configured by the time it
        // is sent.
        RNNativeRequest request = new RNNativeRequest(url, path);
        request.setHeaderRN(headers);
        request.setParams(params);
        request.setEncryption(encryption);
        request.setMethod(method);
        request.setDecheckcode(decheckCode);
        request.setMediaType(mediaType);
        request.sendRequest(new IResult<String>() {

            @Override
            public void onFail(HandleException handleException) {
                // Failures resolve rather than reject. JS receives a JSON string such as
                // {"msg":"...","code":-1} and must check code instead of catching.
                Map<String, Object> result = new HashMap<>(2);
                result.put("msg", handleException.getMessage());
                result.put("code", -1);
                promise.resolve(JsonUtil.toJson(result));
            }

            @Override
            public void onSuccess(String s) throws Exception {
                // The success body reaches JS untouched, as the raw string the request produced.
                promise.resolve(s);
            }
        });
    }

    @ReactMethod
    public void onLoseToken(String msg, String code) {
        ((ZczyApplication) AppCacheManager.getApplication()).onLoseToken(msg, code);
    }


    @ReactMethod
    public void onRNBundleError(String version) {
        // Logs the version reported by JS; the rollback itself is left to the host and is skipped
        // when no host was supplied.
        ZLog.i("RN", "RN JS 出现异常，回退版本：" + version);
        if (reactNativeHost != null) {
            reactNativeHost.rollBACKVersion();
        }
    }

    @ReactMethod
    public void onCheckVersion(String json) {
        // Malformed JSON or a failure inside start is only logged, so JS gets no error back.
        try {
            ZLog.i("", "检查RN " + json);
            RNVersion nativeVersion = JsonUtil.toJsonObject(json, RNVersion.class);
            ZVersionManager.getInstance().start(nativeVersion);
        } catch (Exception e) {
            ZLog.i("", "检查RN " + e.getMessage());
        }
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public void setResult(ReadableMap data) {
        Activity activity = getCurrentActivity2();
        // Every value is stringified with String.valueOf. Numbers cross the bridge as Double, so 3
        // arrives as "3.0", and a null value becomes the text "null".
        HashMap<String, Object> hashMap = data.toHashMap();
        Intent intent = new Intent();
        Iterator<Map.Entry<String, Object>> iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> next = iterator.next();
            intent.putExtra(next.getKey(), String.valueOf(next.getValue()));
        }
        // The result code is always RESULT_OK, whatever the data holds.
        activity.setResult(Activity.RESULT_OK, intent);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public void setResultAndFinish(ReadableMap data) {
        // The result is attached before finish, so the closing Activity delivers it to its caller.
        setResult(data);
        getCurrentActivity2().finish();
    }

    /***************************************获取系统信息*************************************************/

    @ReactMethod(isBlockingSynchronousMethod = true)
    public boolean isOpenGPS() {
        // The system-info getters below run synchronously and return their values directly to JS.
        return LocationUtil.isOpenGPS(getCurrentActivity2());
    }

    @ReactMethod
    public void openGPS() {
        LocationUtil.openGPS(getCurrentActivity2());
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getHostVersionName() {
        return UtilTool.getVersion(getCurrentActivity2());
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getHostVersion() {
        return UtilTool.getVersionCode(getCurrentActivity2());
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getImageUrl() {
        return HttpURLConfig.getUrlImage();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getUrl() {
        return HttpURLConfig.getUrl();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getWebUrl() {
        return HttpURLConfig.getWebUrl();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getWebUrl2() {
        return HttpURLConfig.getWebUrl2("");
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getWebUrl3() {
        return HttpURLConfig.getWebUrl3("");
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getOcrUrl() {
        return HttpURLConfig.getOcrUrl();
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getLogin() {
        ELogin login = CommServer.getUserServer().getLogin();
        // Returns "{}" when nobody is logged in, so JS can always parse the result as an object.
        return login != null ? JsonUtil.toJson(login) : "{}";
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getMacAddress() {
        return UtilTool.getMacDeviceId(getReactApplicationContext());
    }


    @ReactMethod(isBlockingSynchronousMethod = true)
    public WritableMap getCommHeader() {
        WritableMap writableMap = Arguments.createMap();
        Map<String, String> headers = new HashMap<>();
        // Fills the map with the same headers a BaseNewRequest would send, using an empty path,
        // and then copies each entry into a bridge map.
        new BaseNewRequest<>("").buildHeader(headers);
        Set<Map.Entry<String, String>> entries = headers.entrySet();
        for (Map.Entry<String, String> s : entries) {
            writableMap.putString(s.getKey(), s.getValue());
        }
        return writableMap;
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getNetworkType() {
        return NetWorkTypeUtils.getNetworkType(getCurrentActivity2());
    }

    /***************************************跨页面**************************************************************/

    @ReactMethod
    public void putStringExtra(String key, String value) {
        // The application-wide AppCacheManager lets a value stored from one page be read from
        // another. getStringExtra returns "" when the key is absent.
        AppCacheManager.putCache(key, value);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getStringExtra(String key) {
        return AppCacheManager.getCache(key, String.class, "");
    }

    @ReactMethod
    public void removeStringExtra(String key) {
        AppCacheManager.removeCache(key);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String checkcode(String value) {
        // checkcode, decheckcode and the two AES methods pass straight through to the
        // application's getDecheck helper, with null for the extra arguments.
        return ((ZczyApplication) AppCacheManager.getApplication()).getDecheck().checkcode(null, value);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String decheckcode(String value) {
        return ((ZczyApplication) AppCacheManager.getApplication()).getDecheck().decheckcode(null, value);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String aesEncryptStringWithBase64(String value) {
        return ((ZczyApplication) AppCacheManager.getApplication()).getDecheck().aesEncryptStringWithBase64(null, value, null, null);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String aesDecryptStringWithBase64(String value) {
        return ((ZczyApplication) AppCacheManager.getApplication()).getDecheck().aesDecryptStringWithBase64(null, value, null, null);
    }


    @ReactMethod
    public void upFile(String filePath, final Callback callback) {
        // A fresh FileAction handles every upload. upFileList uses the upFile overload for arrays,
        // while upFileListNew goes through upFileAll.
        new FileAction(getReactApplicationContext()).upFile(filePath, callback);
    }

    @ReactMethod
    public void upFileList(ReadableArray filePaths, final Callback callback) {
        new FileAction(getReactApplicationContext()).upFile(filePaths, callback);
    }

    @ReactMethod
    public void upFileListNew(ReadableArray filePaths, final Callback callback) {
        new FileAction(getReactApplicationContext()).upFileAll(filePaths, callback);
    }

    @ReactMethod
    public void upFileNew(String filePath, final Promise callback) {
        new FileAction(getReactApplicationContext()).upFileNew(filePath, callback);
    }

    @ReactMethod
    public void upFileNewWithPath(String filePath, final Promise callback) {
        new FileAction(getReactApplicationContext()).upFileNewWithPath(filePath, callback);
    }

    @ReactMethod
    public void downFile(final String url, final String fileName, final Callback callback) {
        String message = "示例应用需申请您的文件存储权限,以便您可以正常使用文件保存、浏览功能。拒绝或取消授权不影响使用其他服务";
        // Both storage permissions are requested together with the explanatory message above.
        String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionUtil.checkPermissions(getCurrentActivity2(), message, permission, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                // The download and its callback run only from onHasPermission, so they happen only
                // after the permissions are granted.
                new FileAction(getReactApplicationContext()).downloadFile(url, fileName, callback);
            }
        });
    }

    /**
     * 打开相机
     */
    @ReactMethod
    @Deprecated
    public void openCamera(Callback callback) {
        // Kept for older JS callers; openCameraAndLibNew and openCameraAndLibWater are the
        // variants without @Deprecated.
        new UIOpenCameraAction(getReactApplicationContext()).setCallback(callback).action();
    }

    @ReactMethod
    @Deprecated
    public void openCameraLibNew(int count, Callback callback) {
        new UIOpenCameraLibAction(getReactApplicationContext()).setSelectCount(count).setCallback(callback).action();
    }

    @ReactMethod
    @Deprecated
    public void openCameraAndLib(int count, boolean isCamera, Callback callback) {
        new UIOpenCameraAndLibAction(getReactApplicationContext()).setSelectCount(count).setCapture(isCamera).setCallback(callback).action();
    }

    @ReactMethod
    public void openCameraAndLibNew(boolean isCamera, int count, Callback callback) {
        // The argument order differs from openCameraAndLib: the boolean comes first here and the
        // count second.
        new UIOpenCameraAndLibNewAction(getReactApplicationContext()).setOnlyCamera(isCamera).setSelectCount(count).setCallback(callback).action();
    }

    @ReactMethod
    public void openCameraAndLibWater(boolean isCamera, String orderId, int count, Callback callback) {
        // The order id is handed to the watermark action together with the camera flag and the
        // count.
        new UIOpenCameraWaterMarkAction(getReactApplicationContext()).setOnlyCamera(isCamera).setOrderId(orderId).setSelectCount(count).setCallback(callback).action();
    }

    @ReactMethod
    public void openWaterActivity(String orderId, String imgUrl, Callback callback) {
        new UIOpenWaterAction(getReactApplicationContext()).setFile(imgUrl).setOrderId(orderId).setCallback(callback).action();
    }

    /**
     * 打开城市列表
     *
     * @param callback
     */
    @ReactMethod
    public void openCity(Callback callback) {
        new UIOpenCitySelect(getReactApplicationContext()).setCallback(callback).action();
    }

    @ReactMethod
    public void openOilMapDetailActivity(String dyncId) {
        new UIOpenOilMapDetailActivity(getReactApplicationContext(), dyncId).action();
    }

    /**
     * 扫码
     *
     * @param callback
     */
    @ReactMethod
    public void openScanActivity(Callback callback) {
        new UIOpenScanCode(getReactApplicationContext()).setCallback(callback).action();
    }

    /**
     * 查看大图
     */
    @ReactMethod
    public void onLookImageClick(ReadableArray files, int pos) {
        // MORE mode takes the file list and the starting position; onLookImageClick2 uses SINGLE
        // mode with one file.
        new UIOpenLookImage(getReactApplicationContext(), UIOpenLookImage.Type.MORE).setFiles(files).setPosition(pos).action();
    }

    /**
     * 查看大图
     */
    @ReactMethod
    public void onLookImageClick2(String file) {
        new UIOpenLookImage(getReactApplicationContext(), UIOpenLookImage.Type.SINGLE).setFile(file).action();
    }

    @ReactMethod
    public void openWeb(String title, String url) {
        ZLog.i("OpenNativeModule", "openWeb url=" + url);
        // The URL is logged before the web page opens on the current Activity.
        X5WebActivity.startContentUI(getCurrentActivity2(), title, url);
    }

    @ReactMethod
    public void openWebNoTitle(String url) {
        ZLog.i("OpenNativeModule", "openWebNoTitle url=" + url);
        X5WebActivity.startNoTitleContentUI(getCurrentActivity2(), url);
    }


    /************************************************** 插件 Server接口****************************************************/


    @ReactMethod
    public void openHomeTab(int position) {
        AMainServer pluginServer = AMainServer.getPluginServer();
        if (pluginServer != null) {
            // Switches the main screen's menu to the given position through the main plugin
            // server, if one is registered.
            pluginServer.changeMenu(getCurrentActivity2(), position);
        }
    }


    @ReactMethod
    public void openShareDialog(String title, String shareItems) {
        Activity activity = getCurrentActivity2();
        // The share dialog is skipped when no live Activity is available.
        if (activity != null && !activity.isDestroyed()) {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.jumpShareDialog(activity, title, shareItems);
            }
        }
    }

    @ReactMethod
    public void userAuthent() {
        AMainServer pluginServer = AMainServer.getPluginServer();
        if (pluginServer != null) {
            pluginServer.userAuthent(getCurrentActivity2());
        }
    }

    /**
     * 弹出提示框
     *
     * @param s
     */
    @ReactMethod
    public void showDialog(String s, Callback leftCall, Callback rightCall) {
        if (showDialog == null) {
            showDialog = new UIShowDialog(getReactApplicationContext());
        }
        // Each call overwrites the text and both callbacks on the shared instance. Request code 17
        // is used here and 18 in showLoading, so the two uses run through the same object.
        showDialog.setData(s).setOnLeft(leftCall).setOnRight(rightCall).setRequestCode(17).action();
    }

    /**
     * 航运账户异常提示弹窗
     *
     * @param message 提示内容，空时显示空文本
     * @param callback RN 传入的确认回调（可选）
     */
    @ReactMethod
    public void showShipAccountAbnormalDialog(String message, final Callback callback) {
        Activity activity = getCurrentActivity2();
        // Returns early, without invoking callback, when there is no usable Activity.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(() -> {
            // Checked again inside the runnable, because the Activity can be destroyed between
            // scheduling and running.
            if (activity.isDestroyed()) {
                return;
            }
            // A null or empty message is shown as an empty text.
            String content = !TextUtils.isEmpty(message) ? message : "";
            ShipAccountAbnormalDialog dialog = ShipAccountAbnormalDialog.newInstance(content);
            if (callback != null) {
                // The confirm callback is attached only when JS supplied one.
                dialog.setConfirmCallback(() -> callback.invoke());
            }
            if (activity instanceof FragmentActivity) {
                // A FragmentActivity shows the dedicated dialog; any other Activity falls back to
                // a generic dialog with the cancel button hidden, whose OK button dismisses it and
                // then invokes callback.
                dialog.show((FragmentActivity) activity);
            } else {
                DialogBuilder dialogBuilder = new DialogBuilder();
                dialogBuilder.setTitle("温馨提示");
                dialogBuilder.setMessage(TextUtils.isEmpty(message) ? "" : message);
                dialogBuilder.setHideCancel(true);
                dialogBuilder.setOkListener((dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    if (callback != null) {
                        callback.invoke();
                    }
                });
                ToastDialog.newToastDialog(activity).show(dialogBuilder);
            }
        });
    }

    /**
     * 弹出提示气泡
     *
     * @param s
     */
    @ReactMethod
    public void showToast(String s) {
        // Uses the application context, so the toast does not depend on any Activity.
        Toast.makeText(getReactApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示等待
     */
    @ReactMethod
    public void showLoading() {

        if (showDialog == null) {
            showDialog = new UIShowDialog(getReactApplicationContext());
        }
        // Shows the wait through the shared dialog, creating it first when needed, so hideLoading
        // can later dismiss it.
        showDialog.setRequestCode(18).action();
    }

    /**
     * 关闭等待
     */
    @ReactMethod
    public void hideLoading() {
        if (showDialog != null) {
            showDialog.dismissWait();
        }
    }

    /**
     * 获取文件路径
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getAppCachePath() {
        // Returns the app's internal files directory as an absolute path.
        return getReactApplicationContext().getFilesDir().getAbsolutePath();
    }

    /**
     * 拨打电话
     *
     * @param phone
     */
    @ReactMethod
    public void callPhone(String phone) {
        PhoneUtil.callPhone(getCurrentActivity2(), phone);
    }

    @ReactMethod
    public void openLineServer() {
        AMainServer pluginServer = AMainServer.getPluginServer();
        if (pluginServer != null) {
            pluginServer.openLineServer(getCurrentActivity2());
        }
    }

    @ReactMethod
    public void openNativeActivity(String activity, ReadableMap params, Callback callback) {
        // The target Activity is named by the activity string and started with the given params;
        // the outcome reaches JS through callback.
        new UIOpenNativeActivity(getReactApplicationContext()).
                setPkgCls(activity).setParams(params).setCallback(callback).action();
    }


    @ReactMethod
    public void openShipmentNactive(String orderId) {
        AOrderServer pluginServer = AOrderServer.getPluginServer();
        if (pluginServer != null) {
            pluginServer.onShipNactiveUI(getCurrentActivity2(), orderId);
        }
    }

    @ReactMethod
    public void openShipmentsCouponActivity(String orderId, String pbCarrierMoney, String serverMoney, String userCounponIds, Callback callback) {
        // openShipmentsCouponActivity2 builds the same action and additionally sets forcePayFlag.
        new UIOpenShipmentCoupon(getReactApplicationContext()).setCallback(callback).setOrderId(orderId).setPbCarrierMoney(pbCarrierMoney).setUserCouponIds(userCounponIds).setServerMoney(serverMoney).action();
    }

    /**
     * @param orderId
     * @param pbCarrierMoney
     * @param serverMoney
     * @param userCounponIds
     * @param forcePayFlag   是否强制支付
     * @param callback
     */
    @ReactMethod
    public void openShipmentsCouponActivity2(String orderId, String pbCarrierMoney, String serverMoney, String userCounponIds, String forcePayFlag, Callback callback) {
        new UIOpenShipmentCoupon(getReactApplicationContext()).setCallback(callback).setOrderId(orderId).setPbCarrierMoney(pbCarrierMoney).setUserCouponIds(userCounponIds).setServerMoney(serverMoney).setForcePayFlag(forcePayFlag).action();
    }

    @ReactMethod
    public void onShipmentSuccess(String orderId) {
        AOrderServer pluginServer = AOrderServer.getPluginServer();
        if (pluginServer != null) {
            pluginServer.onShipmentSuccess(getCurrentActivity2(), orderId);
        }
    }

    /**
     * 打开服务商下货
     *
     * @param json
     */
    @ReactMethod
    public void onBillShipmentsServer(String json) {
        AOrderServer pluginServer = AOrderServer.getPluginServer();
        if (pluginServer != null) {
            pluginServer.onBillShipmentsServer(getCurrentActivity2(), json);
        }
    }

    /**
     * 打开系统司机接收
     *
     * @param shipmentID
     */
    @ReactMethod
    public void onReceiveSuccsss(String shipmentID) {
        AOrderServer pluginServer = AOrderServer.getPluginServer();
        if (pluginServer != null) {
            pluginServer.onReceiveSuccsss(getCurrentActivity2(), shipmentID);
        }
    }

    /**
     * 打开制定订单
     * @param id
     * @param ownUnitFlag
     * @param isSearchOrder
     * @param isYabosBill
     */
    @ReactMethod
    public void startBillShipmentsServer(String id, String ownUnitFlag, Boolean isSearchOrder, Boolean isYabosBill) {
        AOrderServer pluginServer = AOrderServer.getPluginServer();
        if (pluginServer != null) {
            pluginServer.startBillShipmentsServer(id, ownUnitFlag, isSearchOrder, isYabosBill);
        }
    }

    /**
     * 调用原生方法
     *
     * @param methodKey
     * @param methodName
     * @param params
     * @param promise
     */
    @ReactMethod
    public void transferNativeMethod(String methodKey, String methodName, ReadableMap params, Promise promise) {
        // Dispatches to the extension registered under methodKey; methodName and params are passed
        // through unchanged.
        ReactNativeExtension extension = extensionMap.get(methodKey);

        if (extension != null) {
            try {
                // The promise is handed to the extension, so on this path it is the extension's
                // call that settles it.
                extension.run(getCurrentActivity2(), methodName, params, promise);
            } catch (Exception e) {
                // An exception thrown by the extension resolves with code "-1" and the exception
                // message instead of rejecting.
                WritableMap map = Arguments.createMap();
                map.putString("code", "-1");
                map.putString("msg", e.getMessage());
                promise.resolve(map);
            }
        } else {
            // An unknown methodKey resolves with code "-2" and a message asking to check the app
            // version.
            WritableMap map = Arguments.createMap();
            map.putString("code", "-2");
            map.putString("msg", "方法不存在，请检查应用版本");
            promise.resolve(map);
        }
    }


    /***************************************************    UI调用***************************************************************************/

    /**
     * 打开视频录制
     *
     * @param tipText
     * @param time
     * @param state
     * @param callback
     */
    @ReactMethod
    public void startVideoRecordAction(String tipText, String time, String state, Promise callback) {
        // state "1" enables the camera-around flag; any other value, null included, disables it.
        // time and tipText are passed through as given.
        new UIVideoRecordAction(getReactApplicationContext())
                .setPromise(callback)
                .setCameraAroundState(TextUtils.equals("1", state))
                .setTime(time)
                .setToast(tipText)
                .action();
    }

    /**
     * 打开b标下货
     *
     * @param json_str
     * @param promise
     */
    @ReactMethod
    public void openBillNormalActivity(String json_str, String dateBegin, String dateEnd, String type, Promise promise) {
        AOrderServer pluginServer = AOrderServer.getPluginServer();
        if (pluginServer != null) {
            pluginServer.openBillNormalActivity(getCurrentActivity2(), json_str, dateBegin, dateEnd, type);
        }

    }

    @ReactMethod
    public void openBillSystemActivity(String json_str, String dateBegin, String dateEnd, Promise promise) {
        AOrderServer pluginServer = AOrderServer.getPluginServer();
        if (pluginServer != null) {
            pluginServer.openBillSystemActivity(getCurrentActivity2(), json_str, dateBegin, dateEnd);
        }
    }

    @ReactMethod
    @Deprecated
    public void openBillSuccessActivity(String json_str) {
        AOrderServer pluginServer = AOrderServer.getPluginServer();
        if (pluginServer != null) {
            pluginServer.openBillSuccessActivity(getCurrentActivity2(), json_str);
        }
    }

    @ReactMethod
    public void openShipmentsSuccessActivity(String data, Promise promise) {
        AOrderServer pluginServer = AOrderServer.getPluginServer();
        if (pluginServer != null) {
            pluginServer.openShipmentsSuccessActivity(getCurrentActivity2(), data);
        }
    }

    @ReactMethod
    public void onBillShipmentsServerNew(String json_str, Promise promise) {
        AOrderServer pluginServer = AOrderServer.getPluginServer();
        if (pluginServer != null) {
            pluginServer.onBillShipmentsServerNew(getCurrentActivity2(), json_str);
        }
    }

    @ReactMethod
    public void onEventShipmentsBillSuccess(int eventType, Promise promise) {
        AOrderServer pluginServer = AOrderServer.getPluginServer();
        if (pluginServer != null) {
            pluginServer.onEventShipmentsBillSuccess(eventType);
        }
    }

    @ReactMethod
    public void onPostESDKInfoObj(String shipmentInfoId, Promise promise) {
        AOrderServer pluginServer = AOrderServer.getPluginServer();
        if (pluginServer != null) {
            pluginServer.onPostESDKInfoObj(getCurrentActivity2(), shipmentInfoId);
        }
    }

    @ReactMethod
    public void onOpenSelectAddress(Promise promise) {
        new UISelectAddressAction(getReactApplicationContext())
                .setPromise(promise)
                .action();
    }

    @ReactMethod
    public void openWaybillSearch(String deliverCode) {
        AOrderServer pluginServer = AOrderServer.getPluginServer();
        if (pluginServer != null) {
            pluginServer.openWaybillSearch(getReactApplicationContext(), deliverCode);
        }
    }


    @ReactMethod
    public void readText(String text) {
        // Unlike the other plugin calls, this one does not check getPluginServer for null first.
        AMainServer.getPluginServer().readText(getReactApplicationContext(), text);
    }

    final Activity getCurrentActivity2() {
        // Uses React's current Activity when it is present and not finishing, and otherwise the
        // one tracked by ZVersionManager. The fallback itself can still be null.
        Activity activity = getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            activity = ZVersionManager.getInstance().getCurrentActivity();
        }
        return activity;
    }

    /**
     * 开始人脸识别
     * faceInfo
     */
    @ReactMethod
    public void startFaceRecognition(final String faceInfo, final Promise promise) {
        final Activity currentActivity = getCurrentActivity2();
        // When there is no Activity, nothing runs and the promise is left unsettled.
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> {
                // The JSON is parsed on the UI thread; faceId, nonce, userId, sign and orderNo are
                // all copied into the manager before verification starts.
                OcrInfo ocrInfo = new Gson().fromJson(faceInfo, OcrInfo.class);
                FaceVerifyManager util = new FaceVerifyManager();
                util.setFaceId(ocrInfo.getFaceId());
                util.setNonce(ocrInfo.getNonceStr());
                util.setUserId(ocrInfo.getUserId());
                util.setSign(ocrInfo.getSign());

                util.setOrderNo(ocrInfo.getOrderNo());
                util.startOcrDemo(currentActivity, new FaceVerifyManager.FaceVerifyListener() {
                    @Override
                    public void onLoginSuccess(WbFaceVerifyResult faceVerifyResult) {
                        // Success echoes the original faceInfo string back together with the SDK
                        // result, and code "200" as a string.
                        Map<String, Object> map = new HashMap<>();
                        map.put("faceInfo", faceInfo);
                        map.put("faceVerifyResult", faceVerifyResult);
                        map.put("code", "200");
                        map.put("msg", "人脸识别成功");
                        promise.resolve(JsonUtil.toJson(map));
                    }

                    @Override
                    public void onLoginFailed(String code, String msg) {
                        // Failure passes on the manager's own code and message alongside the
                        // echoed faceInfo.
                        Map<String, Object> map = new HashMap<>();
                        map.put("faceInfo", faceInfo);
                        map.put("code", code);
                        map.put("msg", msg);
                        promise.resolve(JsonUtil.toJson(map));
                    }
                });
            });
        }
    }

    /**
     * 开始证件 OCR 识别
     */
    @ReactMethod
    public void startOcrInfo(final String type, final String ocrInfoObj, final Promise promise) {
        final Activity currentActivity = getCurrentActivity2();
        if (currentActivity != null) {
            currentActivity.runOnUiThread(() -> {
                OcrInfo ocrInfo = new Gson().fromJson(ocrInfoObj, OcrInfo.class);
                IDCardScanManager manager = new IDCardScanManager();
                // The type string is mapped to an SDK mode, with WBOCRSDKTypeNormal for unknown or
                // null values.
                manager.setCardType(getStringToWBOCRTYPEMODE(type));
                manager.setSign(ocrInfo.getSign());
                manager.setNonce(ocrInfo.getNonceStr());
                manager.setUserId(ocrInfo.getUserId());
                manager.setOrderNo(ocrInfo.getOrderNo());
                IDCardScanManager.OcrListener ocrListener = new IDCardScanManager.OcrListener() {
                    @Override
                    public void onLoginSuccess(EXIDCardResult exiCardResult) {
                        // Success resolves the recognized card result as JSON.
                        promise.resolve(JsonUtil.toJson(exiCardResult));
                    }

                    @Override
                    public void onLoginFailed(String code, String msg) {
                        // Failure resolves an empty string and drops the code and message, so JS
                        // must treat "" as failure.
                        promise.resolve("");
                    }
                };
                manager.startOcrDemo(getReactApplicationContext(), ocrListener);
            });
        }
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getSystemTime() {
        // Millisecond server-synced time turned into a decimal string.
        return CommServer.getCacheServer().getSystemTime() + "";
    }

    @ReactMethod
    public void openMapLocationAction(String json_str, Promise callback) {
        new UIOpenMapLocationAction(getReactApplicationContext()).setCallback(callback).setJson(json_str).action();
    }

    @ReactMethod
    public void onPlayAudioFile(String url) {
        new UIPlayAudioFileAction(getReactApplicationContext(), url).action();
    }

    public WbCloudOcrSDK.WBOCRTYPEMODE getStringToWBOCRTYPEMODE(String type) {
        WbCloudOcrSDK.WBOCRTYPEMODE modeType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal;

        // Null has to be handled before the switch, because switching on a null String throws
        // NullPointerException.
        if (type == null) {
            return modeType;
        }
        // Matches the exact enum constant names, so "WBOCRSDKTypeBackSide" selects BackSide, while
        // any other text such as "backside" keeps the Normal default.
        switch (type) {
            case "WBOCRSDKTypeNormal":
                modeType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeNormal;
                break;
            case "WBOCRSDKTypeFrontSide":
                modeType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide;
                break;
            case "WBOCRSDKTypeBackSide":
                modeType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide;
                break;
            case "WBOCRSDKTypeDriverLicenseSide":
                modeType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeDriverLicenseSide;
                break;
            case "WBOCRSDKTypeVehicleLicenseFrontSide":
                modeType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseFrontSide;
                break;

            case "WBOCRSDKTypeVehicleLicenseBackSide":
                modeType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseBackSide;
                break;
            case "WBOCRSDKTypeVehicleLicenseNormal":
                modeType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseNormal;
                break;

        }
        return modeType;
    }


    /**
     * 设置Activity方向
     * portrait、landscape
     */
    @ReactMethod
    public void setRequestedOrientation(String orientation, Promise callback) {
        Activity activity = getCurrentActivity2();
        if (activity != null) {
            // Only "portrait" and "landscape" change the orientation; any other value leaves it as
            // it is.
            if (TextUtils.equals("portrait", orientation)) {
                //设置竖屏
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (TextUtils.equals("landscape", orientation)) {
                //设置横屏
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    /**
     * RN端异常上报
     *
     * @param text
     */
    @ReactMethod
    public void postException(String text) {
        // Exceptions reported by JS are only written to the log under the "RNLog" tag.
        ZLog.i("RNLog", text);
    }


    /**
     * 农行支付
     *
     * @param tonkenId
     * @param promise
     */
    @ReactMethod
    public void startPayBankABC(String tonkenId, Promise promise) {
        new PayABCCallerAction(getReactApplicationContext(), 0).setTokenID(tonkenId).setCallback(promise).action();
    }

    @ReactMethod
    public void startPayWX(String tonkenId, ReadableMap paramsurl, Promise promise) {
        // The WeChat and Alipay actions take the token through setPath along with a params map,
        // while the ABC and UnionPay actions take only a token.
        new PayWXAction(getReactApplicationContext(), 0).setPath(tonkenId).setParams(paramsurl).setCallback(promise).action();
    }

    @ReactMethod
    public void startPayUNI(String tn, final Promise promise) {
        new PayUniAction(getReactApplicationContext(), 0).setTn(tn).setCallback(promise).action();
    }

    @ReactMethod
    public void startPayZfb(String tonkenId, ReadableMap params, Promise promise) {
        new PayZFBAction(getReactApplicationContext(), 0).setPath(tonkenId).setParams(params).setCallback(promise).action();
    }

    @ReactMethod
    public void getIP(final Promise promise) {

        // Resolves whatever getLocalIPv4 returns.
        String ip = NetWorkTypeUtils.getLocalIPv4();

        promise.resolve(ip);
    }

    @ReactMethod
    public void getSseDict(final Promise promise) {
        DictEvent dict = (DictEvent) UILifecycleCache.get("sse_dict");
        // Resolves "" when no dictionary is cached under "sse_dict", and its JSON otherwise.
        promise.resolve(dict == null ? "" : JsonUtil.toJson(dict));
    }

    @ReactMethod
    public void getSseCache(String key, final Promise promise) {
        Object data = UILifecycleCache.get(key);
        // Any cached object is serialized to JSON, and a missing key gives "".
        promise.resolve(data == null ? "" : JsonUtil.toJson(data));
    }

    @ReactMethod
    public void openOrderChangeCarrier(int orderType, final Promise promise) {
        AOrderServer pluginServer = AOrderServer.getPluginServer();
        if (pluginServer != null) {
            pluginServer.openOrderChangeCarrier(getCurrentActivity2(), orderType);
        }
        // Resolves true only when an order plugin server was there to open the screen.
        promise.resolve(pluginServer != null);
    }

    @ReactMethod
    public void addSSEListener(final Promise promise) {
        final Activity activity = getCurrentActivity2();
        // SseKtx.observe needs a FragmentActivity, so any other Activity, or none, resolves -1 and
        // nothing is subscribed.
        if (!(activity instanceof FragmentActivity)) {
            promise.resolve(-1);
            return;
        }

        Flow<SseEventData> flow = SseService.INSTANCE.subscribe();
        Consumer<SseEventData> consumer = new Consumer<SseEventData>() {
            @Override
            public void accept(SseEventData sseEventData) {
                // indexOfValue compares by identity, so once removeSSEListener drops this
                // consumer, it discards every later event.
                if (consumerSparseArray.indexOfValue(this) < 0) {
                    return;
                }
                Map<String, Object> map = new HashMap<>(1);
                map.put("data", JsonUtil.toJson(sseEventData));
                // Each event reaches JS as an "event_sse_data" entry whose data field holds the
                // event as JSON.
                sendEvent(EVENT_SSE_DATA, map);
            }
        };
        int seq = observerSeq.incrementAndGet();
        // The consumer is stored before observing starts, so the first event already passes the
        // guard above.
        consumerSparseArray.put(seq, consumer);
        SseKtx.observe(flow, (FragmentActivity) activity, consumer);
        // The returned id is the key JS later passes to removeSSEListener.
        promise.resolve(seq);
    }

    @ReactMethod
    public void removeSSEListener(int id, final Promise promise) {
        // Ids come from incrementAndGet and start at 1, so 0 or below is rejected with false.
        if (id <= 0) {
            promise.resolve(false);
            return;
        }
        // Only the map entry is removed; the flow observation started in addSSEListener is left in
        // place, and the consumer's guard silences it. An unknown id still resolves true.
        consumerSparseArray.remove(id);
        promise.resolve(true);
    }

    /**
     * RN 调用：添加 WebSocket URI 监听
     */
    @ReactMethod
    public void addWebSocketListener(String type, int maxSize, final Promise promise) {
        UriMatcherType matcherType = parseType(type);
        // A type that matches no UriMatcherType path resolves -1 and registers nothing.
        if (matcherType == null) {
            promise.resolve(-1);
            return;
        }

        int taskId = observerSeq.incrementAndGet();
        // The event name carries the type, so type "abc" yields "event_ws_abc".
        String eventName = EVENT_WS_PREFIX + type;

        ContentObserverListener2 listener = new ContentObserverListener2(matcherType) {
            @Override
            public void onChangeData(boolean selfChange, List<RspPendingTask> list) {
                Map<String, Object> map = new HashMap<>(2);
                // taskId is included so JS can tell apart several listeners on the same type.
                map.put("taskId", taskId);
                map.put("data", JsonUtil.toJson(list));
                sendEvent(eventName, map);
            }
        };
        // Stored before registration, so rmoveWebSocketListener can find it as soon as JS receives
        // the id.
        observables.put(taskId, listener);
        Context context = safeContext();
        // Exactly 1 selects query-based registration; any other value, including 0, uses the plain
        // registration.
        if (maxSize == 1) {
            matcherType.registerContentObserverByQuery(context, listener);
        } else {
            matcherType.registerContentObserver(context, listener);
        }

        promise.resolve(taskId);
    }

    /**
     * RN 调用：移除 WebSocket URI 监听
     */
    @ReactMethod
    public void rmoveWebSocketListener(String type, int taskId, final Promise promise) {
        // Ids start at 1, so 0 or below resolves false without touching anything.
        if (taskId <= 0) {
            promise.resolve(false);
            return;
        }

        UriMatcherType matcherType = parseType(type);
        ContentObserver listener = observables.get(taskId);

        // Unregistration goes through the matcher of the given type and only runs when the type
        // parses and the id is known; the entry is removed only then.
        if (matcherType != null && listener != null) {
            matcherType.unregisterContentObserver(safeContext(), listener);
            observables.remove(taskId);
        }
        // Resolves true even when nothing matched.
        promise.resolve(true);
    }

    /* ================== WebSocket 辅助 ================== */

    private static UriMatcherType parseType(String type) {
        // Null or empty input returns null. Otherwise each UriMatcherType is scanned and the first
        // whose getPath equals the text is returned.
        if (TextUtils.isEmpty(type)) return null;
        for (UriMatcherType matcherType : UriMatcherType.values()) {
            if (TextUtils.equals(matcherType.getPath(), type)) {
                return matcherType;
            }
        }
        return null;
    }

    private Context safeContext() {
        ContextWrapper activity = getCurrentActivity2();
        // An Activity is a ContextWrapper, so it can be used directly; the application context is
        // the fallback when no Activity is available.
        return activity != null ? activity : getReactApplicationContext();
    }

    /* ================== 事件发射 ================== */

    private void sendEvent(String eventName, Map<String, Object> map) {
        try {
            ReactApplicationContext context = getReactApplicationContext();
            // Emitting is skipped when the bridge has no active instance, so late listener
            // callbacks do nothing instead of failing.
            if (context == null || !context.hasActiveCatalystInstance()) {
                return;
            }
            Map<String, Object> body = new HashMap<>(4);
            // Every native event shares the "NativeEventBus" name, and JS tells them apart by this
            // eventName field. Entries from map are added afterwards, so a WebSocket event body
            // holds eventName, taskId and data.
            body.put("eventName", eventName);
            if (map != null) {
                body.putAll(map);
            }
            context
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit(RN_EVENT_BUS, Arguments.makeNativeMap(body));
        } catch (Exception e) {
            // Failures are only logged, so an emission error never reaches the SSE or observer
            // callback that triggered it.
            ZLog.e("OpenNativeModule", "sendEvent:" + e.getMessage());
        }
    }


    @Override
    public String getName() {
        // The module name JS uses to look this module up, matching the @ReactModule annotation.
        return NAME;
    }
}
