package com.zalravo.comm.permission;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * Runtime permissions: granted ones go straight to the callback; otherwise the reason is shown
 * first and the system asked, and a refusal (or no screen to ask from) ends in onFailedPermission.
 */
public final class PermissionUtil {

    /**
     * Shown before the photo, file-picking and camera requests; getOpenalbum_txt hands the same
     * text to other screens.
     */
    private static final String OPEN_ALBUM_TXT = "需申请您的相机与文件存储权限,以便您可以正常使用拍照、选择图片上传功能。拒绝或取消授权不影响使用其他服务";
    private static final String LOCATION_TXT = "需申请您的位置权限,以便为您推荐附近的货源、油站和服务。拒绝或取消授权不影响使用其他服务";

    private PermissionUtil() {
    }

    public static String getOpenalbum_txt() {
        return OPEN_ALBUM_TXT;
    }

    /**
     * Uses the fixed title "权限申请"; an empty msg skips the reason dialog and asks the system
     * straight away.
     */
    public static void checkPermissions(Context context, String msg, String[] permissions, PermissionCallBack callBack) {
        checkPermissionsNew(context, "权限申请", msg, permissions, callBack);
    }

    /**
     * As checkPermissions, with [name] as the title of the reason shown.
     */
    public static void checkPermissionsNew(Context context, String name, String msg, String[] permissions, PermissionCallBack callBack) {
        // All permissions must be held; an empty array counts as granted, so the callback runs at
        // once.
        if (isGranted(context, permissions)) {
            callBack.onHasPermission();
            return;
        }
        // Both the dialog and the request need a live FragmentActivity, so a Service or
        // Application context fails at once.
        FragmentActivity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            callBack.onFailedPermission();
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            PermissionRequestFragment.request(activity, permissions, callBack);
            return;
        }
        // The dialog cannot be cancelled, so one of its two buttons always decides and the
        // callback always hears back.
        new AlertDialog.Builder(activity)
                .setTitle(name)
                .setMessage(msg)
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> callBack.onFailedPermission())
                .setPositiveButton("去授权", (dialog, which) -> PermissionRequestFragment.request(activity, permissions, callBack))
                .show();
    }

    public static void location(Context context, PermissionCallBack callBack) {
        checkPermissions(context, LOCATION_TXT,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, callBack);
    }

    public static void openAlbum(Context context, PermissionCallBack callBack) {
        openAlbumNew(context, callBack);
    }

    public static void openAlbumNew(Context context, PermissionCallBack callBack) {
        checkPermissions(context, OPEN_ALBUM_TXT, imagePermissions(), callBack);
    }

    /**
     * CAMERA goes first, then the image permissions. Below Android 13 that is three entries:
     * CAMERA, READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE.
     */
    public static void openCarmeNew(Context context, PermissionCallBack callBack) {
        String[] images = imagePermissions();
        String[] permissions = new String[images.length + 1];
        permissions[0] = Manifest.permission.CAMERA;
        System.arraycopy(images, 0, permissions, 1, images.length);
        checkPermissions(context, OPEN_ALBUM_TXT, permissions, callBack);
    }

    /**
     * The system's settings page of this app, where permissions are switched.
     */
    public static void startSettingPermissionActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK lets a context that is not an activity start the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static String[] imagePermissions() {
        // From Android 13, reading images needs READ_MEDIA_IMAGES alone; the older storage pair
        // does not apply there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static FragmentActivity findActivity(Context context) {
        // This unwraps nested wrappers down to the activity. The walk ends with null at the first
        // context that is neither a wrapper nor a FragmentActivity.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
