/*
 * Hosts the React Native root component "ReactHost" and passes it the "page" and optional "data"
 * intent extras as launch options. The start overloads put those extras into the intent, some with
 * a request code for a result. Native events go to JS as "NativeEventBus" through sendEvent: a new
 * intent delivered to the running activity becomes a "pageToJumpKey" event, and a change on the
 * RefreshAdd content observer with a pending task of type "401" becomes
 * "event_certification_refresh". The observer is registered in onCreate and removed in onDestroy,
 * where isDestroyed is set so that later callbacks do nothing.
 */
package com.zalravo.pluginreact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.gyf.immersionbar.ImmersionBar;
import com.zalravo.comm.req.RspPendingTask;
import com.zalravo.comm.socket.ContentObserverListener;
import com.zalravo.comm.socket.UriMatcherType;
import com.zalravo.zlog.ZLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactNativeActivity extends ReactActivity {


    /**
     * The Activity and Fragment overloads that take a code use startActivityForResult, so the
     * result comes back to the caller's onActivityResult with that code; the Context overloads
     * start the activity without a result. Only the overloads with a data argument set the "data"
     * extra.
     */
    public static void start(Activity context, String page, int code) {
        Intent intent = new Intent(context, ReactNativeActivity.class);
        intent.putExtra("page", page);
        context.startActivityForResult(intent, code);
    }

    public static void start(Fragment fag, String page, int code) {
        Intent intent = new Intent(fag.getContext(), ReactNativeActivity.class);
        intent.putExtra("page", page);
        fag.startActivityForResult(intent, code);
    }

    public static void start(Activity context, String page, String data, int code) {
        Intent intent = new Intent(context, ReactNativeActivity.class);
        intent.putExtra("page", page);
        intent.putExtra("data", data);
        context.startActivityForResult(intent, code);
    }

    public static void start(Fragment fag, String page, String data, int code) {
        Intent intent = new Intent(fag.getContext(), ReactNativeActivity.class);
        intent.putExtra("page", page);
        intent.putExtra("data", data);
        fag.startActivityForResult(intent, code);
    }

    public static void start(Context context, String page) {
        Intent intent = new Intent(context, ReactNativeActivity.class);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    public static void start(Context context, String page, String data) {
        Intent intent = new Intent(context, ReactNativeActivity.class);
        intent.putExtra("page", page);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * Returns null when the host or its instance manager is missing, or when the JS context has
     * not been created yet.
     */
    public ReactContext getCurrentReactContext() {
        if (getReactNativeHost() == null) {
            return null;
        }
        if (getReactNativeHost().getReactInstanceManager() == null) {
            return null;
        }
        return getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Passing null instead of savedInstanceState means the activity does not restore any saved
        // state, fragments included, and starts fresh each time it is created.
        super.onCreate(null);

        //沉浸式状态栏设置
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
        // Paired with the unregister in onDestroy, which uses the same observable instance.
        UriMatcherType.RefreshAdd.registerContentObserver(this, observable);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String page = intent.getStringExtra("page");
        if (TextUtils.isEmpty(page)) {
            return;
        }
        // For page "x" and data "y" the event map is {eventName: "pageToJumpKey", page: "x", data:
        // "y"}; an empty or missing data leaves that key out, and an empty page sends no event at
        // all.
        Map<String, Object> param = new HashMap<>(2);
        param.put("eventName", "pageToJumpKey");
        param.put("page", page);
        String data = intent.getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            param.put("data", data);
        }
        sendEvent("NativeEventBus", param);
    }

    @Override
    protected String getMainComponentName() {

        // Must match the name the JS bundle registers its root component under, or React Native
        // cannot find the component.
        return "ReactHost";

    }

    /**
     * Sends at most one refresh event per change: it stops at the first task of type "401" whose
     * task count is above zero, and tasks with a count of zero are skipped.
     */
    private ContentObserverListener observable = new ContentObserverListener() {
        @Override
        public void onChangeNew(boolean selfChanged) {
            if (isDestroyed || isFinishing()) {
                return;
            }
            List<RspPendingTask> rspPendingTasks = UriMatcherType.RefreshAdd.getDataList(ReactNativeActivity.this, RspPendingTask.class);
            for (RspPendingTask rspPendingTask : rspPendingTasks) {
                if (rspPendingTask.getTaskCount() > 0) {
                    if (TextUtils.equals("401", rspPendingTask.getTaskType())) {
                        HashMap<String, Object> map = new HashMap<>(1);
                        map.put("eventName", "event_certification_refresh");
                        sendEvent("NativeEventBus", map);
                        break;
                    }
                }
            }
        }
    };

    /**
     * Set in onDestroy before the observer is removed, so a change callback or sendEvent that runs
     * after destruction returns early.
     */
    private boolean isDestroyed = false;

    @Override
    protected void onDestroy() {
        isDestroyed = true;
        UriMatcherType.RefreshAdd.unregisterContentObserver(this, observable);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != outState) {
            // Removes the framework's saved fragment state from the bundle, which fits onCreate
            // discarding the saved state anyway.
            outState.remove("android:fragments");
        }
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName()) {
            @Override
            protected Bundle getLaunchOptions() {
                // Read from the current intent each time, so a missing extra is passed as null;
                // React Native gives this bundle to the root component as its initial props.
                Bundle result = new Bundle();
                result.putString("page", ReactNativeActivity.this.getIntent().getStringExtra("page"));
                result.putString("data", ReactNativeActivity.this.getIntent().getStringExtra("data"));
                return result;
            }
        };
    }

    /**
     * Each guard returns silently, so an event is dropped unless the activity is alive, the host,
     * instance manager and JS context exist, and the catalyst instance is active. Any exception
     * during conversion or emit is only logged, never thrown to the caller.
     */
    private void sendEvent(String eventName, Map<String, Object> param) {
        try {
            if (isDestroyed || isFinishing()) {
                return;
            }
            if (getReactNativeHost() == null) {
                return;
            }
            if (getReactNativeHost().getReactInstanceManager() == null) {
                return;
            }
            ReactContext reactContext = getReactNativeHost()
                    .getReactInstanceManager()
                    .getCurrentReactContext();
            if (reactContext == null) {
                return;
            }
            if (!reactContext.hasActiveCatalystInstance()) {
                return;
            }
            WritableNativeMap data = Arguments.makeNativeMap(param);
            reactContext
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit(eventName, data);
        } catch (Exception e) {
            ZLog.e("RN发送事件", e.getMessage());
        }
    }
}
