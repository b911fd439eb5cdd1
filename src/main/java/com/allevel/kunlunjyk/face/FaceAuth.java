/*
 * Wraps a face-verification SDK in static calls: init installs the SDK, requestPermission asks for
 * the camera and reports one boolean, getMetaInfos passes the SDK's device info string through,
 * and verify runs one verification and turns its response into a numeric code plus a message.
 * Every SDK call here goes through the application context, so an Activity passed in is not handed
 * to the SDK. The permission request and verify are independent calls, and the caller chooses
 * their order.
 */
package com.allevel.kunlunjyk.face;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.allevel.kunlunjyk.zyzx.sdk.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.HashMap;
import java.util.List;

public final class FaceAuth {
    private static final String TAG = "FaceAuth";

    private FaceAuth() {
    }

    /**
     * Installs the SDK with the application context, so any Context works, including an Activity.
     */
    public static void init(Context context) {
        ZIMFacade.install(context.getApplicationContext());
    }

    public interface PermissionCallback {
        void onResult(boolean result);
    }

    public static void requestPermission(final Activity activity, final PermissionCallback callback) {
        requestPermission(activity, false, callback);
    }

    /**
     * The callback is invoked before any toast. With showTips true, a short toast explains the
     * missing camera permission in both failure paths.
     */
    public static void requestPermission(final Activity activity, final boolean showTips, final PermissionCallback callback) {
        XXPermissions.with(activity)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only part of the requested set was granted, and that
                        // case is reported as false rather than as a partial success.
                        if (all) {
                            callback.onResult(true);
                        } else {
                            callback.onResult(false);
                            if (showTips) {
                                Toast.makeText(
                                        activity.getApplicationContext(),
                                        activity.getString(R.string.face_camera_permission_required_err),
                                        Toast.LENGTH_SHORT
                                ).show();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        callback.onResult(false);
                        if (showTips) {
                            Toast.makeText(
                                    activity.getApplicationContext(),
                                    activity.getString(R.string.face_camera_permission_required_err),
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                        // After a denial, waits 1000 ms on the window's decor view so the toast
                        // shows first, then opens the system permission page for the denied
                        // permissions. This runs on every denial, whether or not the user asked
                        // not to be asked again.
                        activity.getWindow()
                                .getDecorView()
                                .postDelayed(() -> XXPermissions.startPermissionActivity(activity, permissions), 1000);
                    }
                });
    }

    public static String getMetaInfos(Context context) {
        return ZIMFacade.getMetaInfos(context.getApplicationContext());
    }

    public interface VerifyCallback {
        void onResult(int code, String msg);
    }

    /**
     * Logs the certify id, builds a new facade on each call and starts verification. The result
     * arrives later in the ZIMCallback below, which forwards one code and message to callback per
     * response and returns true for every code.
     */
    public static void verify(Context context, String certifyId, boolean verifyByMsgBox, HashMap<String, String> extParams, final VerifyCallback callback) {
        Log.d(TAG, "verify certifyId:" + certifyId);

        ZIMFacade zimFacade = ZIMFacadeBuilder.create(context.getApplicationContext());
        zimFacade.verify(certifyId, verifyByMsgBox, extParams, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse zimResponse) {
                final String msg;
                int code = 0;
                // The code is read by reflection through a getCode method. If the method is
                // missing, the call throws or the value cannot be cast, the exception is logged
                // and code stays 0. That value falls through to the unknown-code branch, so a
                // failed lookup ends as callback.onResult(0, message ending in "(0)").
                try {
                    code = (int) zimResponse.getClass().getMethod("getCode").invoke(zimResponse);
                } catch (Exception ex) {
                    android.util.Log.e(TAG, "getCode method not found", ex);
                }
                // Each known code gets its own fixed message with the code appended in
                // parentheses. Only 1000 is logged at debug level and the rest at error level, and
                // every branch passes the same code on to callback.
                if (code == 1000) {
                    msg = "刷脸成功(" + code + ")";
                    Log.d(TAG, msg);
                    callback.onResult(code, msg);
                } else if (code == 1001) {
                    msg = "系统错误(" + code + ")";
                    Log.e(TAG, msg);
                    callback.onResult(code, msg);
                } else if (code == 1003) {
                    msg = "系统中断(" + code + ")";
                    Log.e(TAG, msg);
                    callback.onResult(code, msg);
                } else if (code == 2002) {
                    msg = "网络错误(" + code + ")";
                    Log.e(TAG, msg);
                    callback.onResult(code, msg);
                } else if (code == 2003) {
                    msg = "客户端设备时间错误(" + code + ")";
                    Log.e(TAG, msg);
                    callback.onResult(code, msg);
                } else if (code == 2006) {
                    msg = "采集失败/人脸验证失败(" + code + ")";
                    Log.e(TAG, msg);
                    callback.onResult(code, msg);
                } else {
                    msg = "未知错误(" + code + ")";
                    Log.e(TAG, msg);
                    callback.onResult(code, msg);
                }
                return true;
            }
        });
    }
}
