/*
 * Base for one-shot UI actions that launch an activity for a result and report back to JavaScript.
 * Constructing one registers it with the React context for activity results and host lifecycle
 * events. Callers configure an instance and then call action(). Subclasses override the
 * three-argument onActivityResult to read the result. The first activity result delivered
 * unregisters the activity listener, and host destruction unregisters the lifecycle listener.
 */
package com.zalravo.pluginreact.action;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.LifecycleState;
import com.zalravo.version.sdk.ZVersionManager;

public abstract class UIAction implements ActivityEventListener, LifecycleEventListener {

    /**
     * Incoming results are matched against this value. The shown subclasses launch with their own
     * constants, so the two must stay equal for a result to be forwarded.
     */
    protected int requestCode;
    protected final ReactApplicationContext context;

    public UIAction(ReactApplicationContext context, int requestCode) {
        this.context = context;
        this.requestCode = requestCode;
        this.context.addActivityEventListener(this);
        this.context.addLifecycleEventListener(this);
    }


    public UIAction setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    protected final Activity getCurrentActivity() {
        Activity currActiv = context.getCurrentActivity();
        // Falls back to the version manager's activity when the context has none or its activity
        // is finishing.
        if (currActiv == null
                || currActiv.isFinishing()
        ) {
            return ZVersionManager.getInstance().getCurrentActivity();
        }
        return currActiv;
    }

    public abstract void action();

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Removed on any result, matching or not, so each instance handles at most one result
        // delivery.
        this.context.removeActivityEventListener(this);
        if (this.requestCode == requestCode) {
            onActivityResult(activity, resultCode, data);
        }
    }


    protected void onActivityResult(Activity activity, int resultCode, Intent data) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    public final boolean running() {
        return context.getLifecycleState() == LifecycleState.RESUMED;
    }

    @Override
    public void onHostResume() {

    }

    @Override
    public void onHostPause() {

    }

    @Override
    public void onHostDestroy() {
        this.context.removeLifecycleEventListener(this);
    }


}
