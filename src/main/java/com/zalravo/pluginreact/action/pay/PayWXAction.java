/*
 * Opens a WeChat mini program to pay, passing it a page path with query parameters built from the
 * React Native arguments. action() first requires a live Activity, then builds
 * "path?key=value&...&currentVersion=x" from params and the app version. It checks that WeChat is
 * installed, sends a WXLaunchMiniProgram request and resolves the Promise with "0000". Both
 * failures resolve rather than reject, each with code "-1".
 */
package com.zalravo.pluginreact.action.pay;

import android.app.Activity;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.calvidor.lib.utils.UtilTool;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.pluginreact.action.UIAction;
import com.zalravo.zlog.ZLog;

import java.util.Set;

public class PayWXAction extends UIAction {

    private String path;
    /**
     * Keys are taken from toHashMap() and each value is read back with getString.
     */
    private ReadableMap params;

    private Promise mPromise;

    public PayWXAction(ReactApplicationContext reactContext, int requestCode) {
        super(reactContext, requestCode);
    }

    public PayWXAction setCallback(Promise promise){
        mPromise = promise;
        return this;
    }

    public PayWXAction setParams(ReadableMap params) {
        this.params = params;
        return this;
    }

    public PayWXAction setPath(String path) {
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
        // The "?" is added even when params is null, so the query then holds only currentVersion.
        // Each pair ends with "&", which the final currentVersion pair closes. Example: path
        // "pages/pay" with {a:"1"} and version "2.0" gives "pages/pay?a=1&currentVersion=2.0".
        sb.append(path).append("?");
        if(params != null){
            Set<String> keys = params.toHashMap().keySet();
            for(String key : keys){
                sb.append(key).append("=").append(params.getString(key)).append("&");
            }
        }
        String currentVersion = UtilTool.getVersion(getCurrentActivity());
        sb.append("currentVersion=").append(currentVersion);

        // Logs the full mini-program path before launch.
        ZLog.i("PayWXAction", sb.toString());

        IWXAPI mWxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        // 判断手机是否安装了微信
        if (!mWxApi.isWXAppInstalled()) {
            if (mPromise != null) {
                WritableMap map = Arguments.createMap();
                map.putString("code", "-1");
                map.putString("msg", "未安装微信，请先安装微信！");
                mPromise.resolve(map);
            }
            return;
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = sb.toString();
        // Debug builds open the preview build of the mini program (type 2); other builds open the
        // release build (type 0).
        req.miniprogramType = HttpURLConfig.isDebug() ? 2 : 0;
        mWxApi.sendReq(req);
        WritableMap map = Arguments.createMap();
        map.putString("code", "0000");
        map.putString("msg", "已拉取微信支付");
        mPromise.resolve(map);
    }
}
