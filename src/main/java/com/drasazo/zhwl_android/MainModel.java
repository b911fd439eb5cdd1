/*
 * View model that drives launch: it makes sure a device identifier is cached, then sets up
 * statistics and logging and fires the startup requests. init first checks the cached ZXID and,
 * when it is absent, asks the ZX SDK for one. Success and failure both continue into init2, so
 * startup never stops on the identifier. init2 reports the advert result to MainActivity through
 * setValue with the onAdvertSuccess name, with or without an advert.
 */
package com.drasazo.zhwl_android;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.utils.UtilTool;
import com.drasazo.zhwl_android.request.EStartAdvert;
import com.drasazo.zhwl_android.request.ReqQueryAppStartHome;
import com.zalravo.comm.BuildConfig;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.req.ReqFindDomain;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.lib_zstatistics.sdk.ZczyConfig;
import com.zalravo.zlog.ZLogInit;
import com.zx.sdk.api.ZXID;
import com.zx.sdk.api.ZXIDListener;
import com.zx.sdk.api.ZXManager;

public class MainModel extends BaseViewModel {

    public void init(Context context) {
        String zxidCache = AppCacheManager.getCache("ZXID", String.class, "");
        // The literal text null counts as missing, just like an empty value.
        if (!TextUtils.isEmpty(zxidCache) && !TextUtils.equals("null",zxidCache)) {
            init2(context);
        } else {
            //禁用sdk获取权限弹窗
            ZXManager.allowPermissionDialog(false);
            ZXManager.getZXID(new ZXIDListener() {
                @Override
                public void onSuccess(ZXID result) {
                    // An absent appAid yields an empty string, which is cached and makes the next
                    // launch ask the SDK again.
                    String zxid = result.getAids().optString("appAid", "");

                    AppCacheManager.putCache("ZXID", zxid);

                    // The same identifier is also stored under deviceId.
                    AppCacheManager.putCache("deviceId",zxid);
                    init2(context);
                }

                @Override
                public void onFailed(int code, String message) {
                    Log.e("ZXID-onFailed", "错误码: " + code + "\n错误信息: " + message + "\n" + "sdk版本: " + ZXManager.getVersion());
                    init2(context);
                }
            });
        }
    }


    private void init2(Context context) {
        initStatistics(context);
        // The domain request is sent without a result callback.
        execute(new ReqFindDomain());
        execute(new ReqQueryAppStartHome(), new IResult<BaseRsp<EStartAdvert>>() {
            @Override
            public void onFail(HandleException e) {
                // A failed request still reports onAdvertSuccess, without an advert, so the launch
                // screen moves on rather than waiting.
                setValue("onAdvertSuccess");
            }

            @Override
            public void onSuccess(BaseRsp<EStartAdvert> data) throws Exception {

                // Only a successful response with a non-empty picture URL passes the advert along;
                // any other response reports without one.
                if (data.success() && !TextUtils.isEmpty(data.getData().getPicUrl())) {
                    setValue("onAdvertSuccess", data.getData());
                } else {
                    setValue("onAdvertSuccess");
                }
            }
        });
    }

    /**
     * 埋点统计（ZStatistics）与日志文件（ZLog，设置页上传）：同意隐私政策后启动，统计事件上报到平台网关的统计服务
     */
    private void initStatistics(Context context) {
        // Both the logging and the statistics setups take their device id from
        // UtilTool.getMacDeviceId, not from the cached ZXID.
        new ZLogInit.Build().setAppId(BuildConfig.APP_ID).setDeviceId(UtilTool.getMacDeviceId(context)).build(context);
        ZczyConfig config = new ZczyConfig();
        config.context = (Application) context.getApplicationContext();
        config.projectName = "zhwl_android";
        // Events are posted to the collect path under the configured base URL, and mainClassName
        // points at the launch activity.
        config.url = HttpURLConfig.getUrl() + "vpa-app/vpa/collect";
        config.appId = BuildConfig.APP_ID;
        config.appSecret = "YOUR_APP_SECRET";
        config.deviceId = UtilTool.getMacDeviceId(context);
        config.mainClassName = MainActivity.class.getName();
        ZStatistics.initConfig(config);
    }
}
