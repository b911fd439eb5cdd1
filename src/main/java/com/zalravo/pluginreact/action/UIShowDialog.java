/*
 * Shows either a confirm dialog or a wait spinner on the current activity, chosen by the request
 * code held in the UIAction base. Callers set the JSON style with setData and the left and right
 * callbacks, then call action(), which moves to the UI thread and builds the dialog from the
 * parsed style. Each callback runs at most once and is then cleared. dismissWait hides the
 * spinner, and onHostDestroy dismisses both dialogs and drops them.
 */
package com.zalravo.pluginreact.action;

import android.app.Activity;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.ui.dialog.ToastDialog;
import com.calvidor.lib.ui.dialog.WaitDialog;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.JsonUtil;

public class UIShowDialog extends UIAction {
    /**
     * These values are compared with the inherited requestCode in action() to choose which dialog
     * appears.
     */
    public static final int DIALOG = 0x11;
    public static final int WAIT = 0x12;

    public UIShowDialog(ReactApplicationContext context) {
        // The code passed here is 0, which matches neither DIALOG nor WAIT, so action() shows
        // nothing unless requestCode holds one of those values.
        super(context, 0);
    }

    String data;
    Callback onLeft;
    Callback onRight;

    public UIShowDialog setData(String data) {
        this.data = data;
        return this;
    }

    public UIShowDialog setOnLeft(Callback onLeft) {
        this.onLeft = onLeft;
        return this;
    }

    public UIShowDialog setOnRight(Callback onRight) {
        this.onRight = onRight;
        return this;
    }

    ToastDialog dialog;
    WaitDialog waitDialog;

    @Override
    public void action() {
        Activity activity = getCurrentActivity();
        if (activity == null || activity.isDestroyed()) return;
        activity.runOnUiThread(() -> {
            // Checked again inside the runnable because the activity can be destroyed between
            // posting and running.
            if (activity == null || activity.isDestroyed()) return;

            try {
                switch (requestCode) {
                    case DIALOG: {
                        // A new ToastDialog replaces the field on every DIALOG call, so
                        // onHostDestroy only dismisses the latest one.
                        dialog = ToastDialog.newToastDialog(activity);
                        DilaogStyle style = JsonUtil.toJsonObject(data, DilaogStyle.class);
                        // If parsing yields null, the new ToastDialog is created but never shown.
                        if (style != null) {
                            DialogBuilder builder = new DialogBuilder();
                            builder.setCancelable(style.cancelable);
                            builder.setHideCancel(style.hideCancel);
                            builder.setTitle(style.title);
                            builder.setMessage(style.message);
                            builder.setCancelText(style.cancelText);
                            builder.setOKText(style.okText);
                            builder.setViewListener(new DialogBuilder.DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                                    // Any view click opens online customer service, but only when
                                    // the message contains that Chinese phrase; a null message
                                    // opens nothing.
                                    if (style.message != null && style.message.contains("在线客服")) {
                                        AMainServer pluginServer = AMainServer.getPluginServer();
                                        if (pluginServer != null) {
                                            pluginServer.openLineServer(activity);
                                        }

                                    }

                                }
                            });
                            // Each button dismisses the dialog and then invokes its callback once
                            // before clearing it, since a React Native Callback may be invoked
                            // only once.
                            builder.setCancelListener((dialog, which) -> {
                                dialog.dismiss();
                                if (onLeft != null) {
                                    onLeft.invoke();
                                    onLeft = null;
                                }
                            });
                            builder.setOkListener((dialog, which) -> {
                                dialog.dismiss();
                                if (onRight != null) {
                                    onRight.invoke();
                                    onRight = null;
                                }
                            });
                            dialog.show(builder);
                        }
                        break;
                    }
                    case WAIT: {
                        // The wait dialog is created once and reused across calls, unlike the
                        // confirm dialog.
                        if (waitDialog == null) {
                            waitDialog=WaitDialog.newToastDialog(activity);
                        }

                        waitDialog.show();
                        break;
                    }
                }
            } catch (Exception e) {
            }
        });
    }

    @Override
    public void onHostDestroy() {
        super.onHostDestroy();
        // isShowing is checked before dismissing, and both references are dropped so a later
        // action creates new dialogs.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        waitDialog = null;
    }

    /**
     * Runs on the UI thread like action(), and does nothing if the activity is gone or no wait
     * dialog exists.
     */
    public void dismissWait() {
        Activity activity = getCurrentActivity();
        if (activity == null || activity.isDestroyed()) return;

        activity.runOnUiThread(() -> {
            if (waitDialog != null && waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
        });
    }

    /**
     * These empty overrides do not call super, so resume and pause do nothing for this action.
     */
    @Override
    public void onHostResume() {
    }

    @Override
    public void onHostPause() {
    }

    /**
     * The target type for the JSON given to setData; its field names are the keys that are read.
     */
    class DilaogStyle {
        String title = "提示";
        String message;
        String cancelText = "取消";
        String okText = "确定";
        boolean hideCancel = false;
        boolean cancelable = true;
    }
}
