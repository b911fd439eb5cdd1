/*
 * Lifecycle callbacks add a TinSourceViewToast overlay to every created activity, except those
 * whose class names are on a fixed list. They also keep a static stack of activity class names,
 * pushed on resume and popped on pause. getStackTop exposes the top of that stack.
 * TinSourceViewToast compares it with its own host activity to decide whether a notification
 * belongs to the foreground activity. The callbacks must be registered on the Application for
 * either behaviour to happen.
 */
package com.zalravo.plugin.order.source.tin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.util.Stack;

/**
 * 单独显示 内容
 * {@link TinSourceViewToast}
 */
public class TinActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * The stack is static and shared by every instance. When each pause follows its own resume,
     * the top entry is the activity that is currently resumed.
     */
    private static Stack<String> sActivityName = new Stack<String>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each check compares the full class name. A matching activity returns before the overlay
        // is attached, so it never shows the banner. Excluding another activity needs another
        // check of this form.
        if (TextUtils.equals("com.drasazo.zhwl_android.MainActivity", activity.getClass().getName())) {
            return;
        }
        if (TextUtils.equals("com.zalravo.user.login.UserLoginErrorDialogActivity", activity.getClass().getName())) {
            return;
        }
        if (TextUtils.equals("com.zalravo.user.login.UserLoginOtherErrorDialogActivity", activity.getClass().getName())) {
            return;
        }
        if (TextUtils.equals("com.zalravo.plugin.driver.oil.HomeOilCouponListDialogActivity", activity.getClass().getName())) {
            return;
        }
        if (TextUtils.equals("com.zalravo.libcamere.CameraActivity", activity.getClass().getName())) {
            return;
        }
        if (TextUtils.equals("com.caltavex.hollycrmsdk.ui.XMSimpleWebViewActivity", activity.getClass().getName())) {
            return;
        }
        if (TextUtils.equals("com.zalravo.certificate.UserAuthentActivity", activity.getClass().getName())) {
            return;
        }
        if (TextUtils.equals("com.zalravo.plugin.wisdom.home.WebActivityJuhe", activity.getClass().getName())) {
            return;
        }
        if (TextUtils.equals("com.zalravo.user.login.UserLoginAccountActivity", activity.getClass().getName())) {
            return;
        }
        if (TextUtils.equals("com.drasazo.zhwl_android.GuideActivity", activity.getClass().getName())) {
            return;
        }
        if (TextUtils.equals("com.yanzhenjie.permission.bridge.BridgeActivity", activity.getClass().getName())) {
            return;
        }
        // If the decor view is not a FrameLayout, the cast throws and the exception is swallowed,
        // so that activity simply gets no overlay.
        try {
            FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
            // The overlay spans the full width, is only as tall as its content, and is pinned to
            // the top centre.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            TinSourceViewToast tinSourceViewToast = new TinSourceViewToast(activity);
            tinSourceViewToast.setLayoutParams(layoutParams);
            // Attaching the view triggers its onAttachedToWindow, which registers its content
            // observer.
            decorView.addView(tinSourceViewToast);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        sActivityName.push(activity.getClass().getName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            // pop on an empty stack throws EmptyStackException. That exception is swallowed here,
            // so an unmatched pause leaves the stack empty.
            sActivityName.pop();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Returns "" when the stack is empty or peeking fails. An empty result never equals a real
     * class name, so callers comparing it treat that case as "not on top".
     */
    public static String getStackTop() {
        try {
            if (!sActivityName.empty()) {
                return sActivityName.peek();
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
