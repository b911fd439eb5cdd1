/*
 * Configures the React Native host with Hermes as the JavaScript engine, index as the entry module
 * and developer support off, and lists the packages the JS side can use. Besides the stock and
 * third-party packages, it adds an inline package that contributes a single OpenNativeModule. That
 * module is given this host and a fixed set of extensions before it is returned. getApplication2
 * returns the application held by the parent class.
 */
package com.zalravo.pluginreact;

import android.app.Application;

import com.BV.LinearGradient.LinearGradientPackage;
import com.airbnb.android.react.lottie.LottiePackage;
import com.beefe.picker.PickerViewPackage;
import com.dylanvann.fastimage.FastImageViewPackage;
import com.facebook.hermes.reactexecutor.HermesExecutorFactory;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.react.uimanager.ViewManager;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.reactnativepagerview.PagerViewPackage;
import com.swmansion.gesturehandler.RNGestureHandlerPackage;
import com.swmansion.rnscreens.RNScreensPackage;
import com.th3rdwave.safeareacontext.SafeAreaContextPackage;
import com.zalravo.pluginreact.action.UIMQEventPostAction;
import com.zalravo.pluginreact.action.UITrackingPostAction;
import com.zalravo.pluginreact.monitor.RNSentryPackage;
import com.zalravo.pluginreact.rnextension.CacheReactNativeExtension;
import com.zalravo.pluginreact.rnextension.CertificateReactNativeExtension;
import com.zalravo.pluginreact.rnextension.CommonReactNativeExtension;
import com.zalravo.pluginreact.rnextension.FaceInfoActionNativeExtension;
import com.zalravo.pluginreact.rnextension.OrderPickReactNativeExtension;
import com.zalravo.version.sdk.rn.ZReactNativeHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZczyReactNativeHost extends ZReactNativeHost {
    private Application mApplication;

    /**
     * The application is kept here and also passed to the parent; getApplication2 reads the
     * parent's copy instead.
     */
    public ZczyReactNativeHost(Application application) {
        super(application);
        mApplication = application;
    }

    @Override
    protected JavaScriptExecutorFactory getJavaScriptExecutorFactory() {
        return new HermesExecutorFactory();
    }

    @Override
    protected String getJSMainModuleName() {
        // Entry module name returned to the parent host.
        return "index";
    }

    @Override
    public boolean getUseDeveloperSupport() {
        // Developer support is off, so builds using this host get no dev menu or packager
        // connection.
        return false;
    }


    /**
     * Builds a new list and new package instances on every call. MainReactPackage supplies the
     * core modules and views; the others add third-party views and modules.
     */
    @Override
    public List<ReactPackage> getPackages() {
        List<ReactPackage> list = new ArrayList<>();
        list.add(new MainReactPackage());
        list.add(new RNScreensPackage());
        list.add(new RNGestureHandlerPackage());
        list.add(new SafeAreaContextPackage());
        list.add(new PagerViewPackage());
        list.add(new PickerViewPackage());
        list.add(new FastImageViewPackage());
        list.add(new RNCWebViewPackage());
        list.add(new LottiePackage());
        list.add(new LinearGradientPackage());
        list.add(new RNSentryPackage());
        // An inline package that supplies native modules only; its createViewManagers returns an
        // empty list.
        list.add(new ReactPackage() {
            @Override
            public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
                List<NativeModule> list = new ArrayList<>();
                // A new module and new extension instances are created each time
                // createNativeModules runs, all bound to this host.
                OpenNativeModule module = new OpenNativeModule(reactContext, ZczyReactNativeHost.this);
                module.addReactNativeExtension(new CommonReactNativeExtension());
                module.addReactNativeExtension(new UITrackingPostAction());
                module.addReactNativeExtension(new UIMQEventPostAction());
                module.addReactNativeExtension(new OrderPickReactNativeExtension());
                module.addReactNativeExtension(new FaceInfoActionNativeExtension());
                module.addReactNativeExtension(new CertificateReactNativeExtension());
                module.addReactNativeExtension(new CacheReactNativeExtension());

                list.add(module);
                return list;
            }

            @Override
            public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
                return Collections.emptyList();
            }
        });
        return list;
    }

    /**
     * Returns the parent class's getApplication result, not the mApplication field.
     */
    public Application getApplication2() {
        return super.getApplication();
    }
}
