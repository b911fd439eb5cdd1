/*
 * An Event routed only to the SDKCenter singleton, which sets up the SDK when it is dispatched.
 * callbackOperation first fills the config with the app version and package name, then hands the
 * context and config to the center and marks it initialised. Next it binds SDKService with the
 * center as the connection. Last, it starts tracking activity lifecycles for the whole
 * application.
 */
package com.zalravo.lib_zstatistics.sdk.event.models;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.zalravo.lib_zstatistics.sdk.ZczyConfig;
import com.zalravo.lib_zstatistics.sdk.base.Event;
import com.zalravo.lib_zstatistics.sdk.base.Subscriber;
import com.zalravo.lib_zstatistics.sdk.center.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.center.SDKService;
import com.zalravo.lib_zstatistics.sdk.status.ActivityLifecycleObservable;
import com.zalravo.lib_zstatistics.sdk.utils.PackageUtils;

import java.util.List;

public class OnInitEvent extends Event {

    Application context;
    ZczyConfig config;

    public OnInitEvent(Application context, ZczyConfig zczyConfig) {
        this.context = context;
        this.config = zczyConfig;
    }

    @Override
    public void addSubscriber(List<Subscriber> subscribers) {
        subscribers.add(SDKCenter.getInstance());
    }

    @Override
    public void callbackOperation(SDKCenter sdkCenter) {
        // Filled before setConfig below so the center receives the config with these values
        // already present.
        config.setAppVersion(PackageUtils.getPackageVersionName(context));//设置应用版本信息
        config.setPackageName(context.getPackageName());//包名
        // The init flag set here is what OnStartRunEvent.callbackOperation checks before it does
        // anything.
        sdkCenter.setInit(true)
                .setContext(context)
                .setConfig(config);//根据config初始化应用基础信息等
        //启动SDKService
        Intent intent = new Intent(context, SDKService.class);
        // BIND_AUTO_CREATE creates the service if it is not running, and sdkCenter receives the
        // connection callbacks as the ServiceConnection.
        context.bindService(intent, sdkCenter, Context.BIND_AUTO_CREATE);
        //初始化页面生命周期监控
        context.registerActivityLifecycleCallbacks(new ActivityLifecycleObservable());
    }
}
