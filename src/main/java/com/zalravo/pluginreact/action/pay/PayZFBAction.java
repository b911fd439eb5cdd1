/*
 * Opens Alipay with a VIEW intent on a URI built from path and the React Native params, then
 * resolves the Promise with the launch outcome. action() first requires a live Activity. When
 * params is present it appends "&key=value" pairs to path. It then uses checkAliPayInstalled to
 * see whether any app handles the alipays scheme, and either starts the intent and resolves "0000"
 * or resolves "-1". The Promise reports only whether the intent was started.
 */
package com.zalravo.pluginreact.action.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.pluginreact.action.UIAction;

import java.util.HashMap;
import java.util.Set;

public class PayZFBAction extends UIAction {

    private String path;
    private ReadableMap params;

    private Promise mPromise;

    public PayZFBAction(ReactApplicationContext reactContext, int requestCode) {
        super(reactContext, requestCode);
    }

    public PayZFBAction setCallback(Promise promise){
        mPromise = promise;
        return this;
    }

    public PayZFBAction setParams(ReadableMap params) {
        this.params = params;
        return this;
    }

    public PayZFBAction setPath(String path) {
        this.path = path;
        return this;
    }

    @Override
    public void action() {
        Activity activity = getCurrentActivity();
        if( activity == null || activity.isFinishing()){
            if(mPromise != null){
                WritableMap map = Arguments.createMap();
                map.putString("code", "-1");
                map.putString("msg", "启动失败，请重试！");
                mPromise.resolve(map);
            }
            return;
        }
        StringBuilder sb = new StringBuilder();
        // With params null the URI is path exactly as given.
        sb.append(path);
        if(params != null){
            ELogin login = CommServer.getUserServer().getLogin();
            String currentVersion = UtilTool.getVersion(AppCacheManager.getApplication());

            HashMap<String, Object> hashMap = params.toHashMap();

            hashMap.put("token", login.getSsoTokenId());
            hashMap.put("userType", login.getUserType());
            hashMap.put("userId", login.getUserId());
            hashMap.put("mac", login.getMac());
            hashMap.put("currentVersion", currentVersion);
            sb.append("&");
            HashMap<String, Object> paramMap = params.toHashMap();
            Set<String> keys = paramMap.keySet();
            for(String key : keys){
                // Values are written as-is, without URL encoding.
                sb.append(key).append("=").append(toParamString(paramMap.get(key))).append("&");
            }
            // Drops the last "&". With an empty params map this drops the separator added before
            // the loop, leaving path alone.
            sb.deleteCharAt(sb.length() - 1);
        }
        // The check resolves against the inherited context's PackageManager rather than activity.
        if(!checkAliPayInstalled(context)){

            if (mPromise != null) {
                WritableMap map = Arguments.createMap();
                map.putString("code", "-1");
                map.putString("msg", "未安装支付宝，请先支付宝！");
                mPromise.resolve(map);
            }
        }else{
            // The action string equals Intent.ACTION_VIEW, so whichever app handles the URI's
            // scheme is opened.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(sb.toString()));
            activity.startActivity(intent);
            if (mPromise != null) {
                WritableMap map = Arguments.createMap();
                map.putString("code", "0000");
                map.putString("msg", "已拉取支付宝成功");
                mPromise.resolve(map);
            }
        }
    }

    /**
     * React Native numbers come out of toHashMap() as Double, so whole values are printed without
     * ".0". For example, 5.0 becomes "5" while 5.5 stays "5.5". NaN and infinities fall through to
     * String.valueOf, and null becomes "null".
     */
    private static String toParamString(Object value) {
        if (value instanceof Double) {
            double d = (Double) value;
            if (!Double.isInfinite(d) && d == Math.floor(d)) {
                return String.valueOf((long) d);
            }
        }
        return String.valueOf(value);
    }

    /**
     * 判断手机是否安装支付宝
     */
    public static boolean checkAliPayInstalled(Context context) {
        // resolveActivity returns null when no installed activity accepts a VIEW of an alipays
        // URI, which is read here as Alipay being missing.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }
}
