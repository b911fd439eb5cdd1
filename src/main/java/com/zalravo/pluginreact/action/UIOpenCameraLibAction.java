/*
 * Asks for external storage permissions, then opens the image selector through open2 with false as
 * its third argument, and reports the chosen paths to a JavaScript callback. action() shows a
 * permission prompt. On a grant it launches the selector; on a refusal it answers the callback
 * with -1 right away. The base class forwards the matching result to onActivityResult, which
 * checks every path before invoking the callback once with a status code and a JSON string.
 */
package com.zalravo.pluginreact.action;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.zlog.ZLog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UIOpenCameraLibAction extends UIAction {
    public static final int REQUEST_CODE_IMAGES = 10002;

    public UIOpenCameraLibAction(ReactApplicationContext context) {
        super(context, REQUEST_CODE_IMAGES);
    }

    /**
     * Upper bound handed to open2; defaults to 1.
     */
    private int selectCount = 1;

    public UIOpenCameraLibAction setSelectCount(int selectCount) {
        this.selectCount = selectCount;
        return this;
    }


    /**
     * Nulled after each invoke, because a React Native callback may be called only once.
     */
    protected Callback callback;

    public UIOpenCameraLibAction setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void action() {
        // The two strings are user-facing text passed to the permission helper along with the
        // permissions to request.
        PermissionUtil.checkPermissionsNew(getCurrentActivity(),
                "是否允许访问您的相册?",
                "示例应用需申请您的相册权限以便您通过扫一扫、上传照片或视频实现扫描二维码、收发货、人脸识别确认、身份认证、车辆认证服务。拒绝或取消授权不影响使用其他服务",
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                }, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        // Looks up the current activity again when permission is granted, rather
                        // than reusing the one used for the prompt.
                        ImageSelector.open2(getCurrentActivity(), selectCount, false, REQUEST_CODE_IMAGES);
                    }

                    @Override
                    public void onFailedPermission() {
                        // A refusal answers -1, like a cancel, and nulls the callback, so any
                        // later result is ignored by the early return below.
                        callback.invoke(-1, "{}");
                        callback = null;
                        ZLog.d("UIOpenCameraAndLibAction", "取消");

                    }


                });
    }


    @Override
    protected void onActivityResult(Activity activity, int resultCode, Intent data) {
        if (callback == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            List<String> list = ImageSelector.obtainPathResult(data);
            // Returns -2 for no paths or an empty path, and -3 for a missing or unreadable file or
            // one no larger than 1024 bytes.
            if (list == null || list.isEmpty()) {
                Map<String, Object> map = new HashMap<>(1);
                map.put("msg", "图片损坏或图片不存在,请重新上传");
                callback.invoke(-2, JsonUtil.toJson(map));
                callback = null;
                ZLog.d("UIOpenCameraAndLibAction", "图片损坏或图片不存在,请重新上传1");
                return;
            }
            for (String str : list) {
                if (TextUtils.isEmpty(str)) {
                    Map<String, Object> map = new HashMap<>(1);
                    map.put("msg", "图片损坏或图片不存在,请重新上传");
                    callback.invoke(-2, JsonUtil.toJson(map));
                    callback = null;
                    ZLog.d("UIOpenCameraAndLibAction", "图片损坏或图片不存在,请重新上传2");
                    return;
                }
                File file = new File(str);
                if (!file.exists() || !file.canRead() || file.length() <= 1024) {
                    Map<String, Object> map = new HashMap<>(1);
                    map.put("msg", "图片损坏或图片不存在,请重新上传!");
                    callback.invoke(-3, JsonUtil.toJson(map));
                    callback = null;
                    ZLog.d("UIOpenCameraAndLibAction", "图片损坏或图片不存在,请重新上传3");
                    return;
                }
            }
            // Returns 200 only once every path has passed, with the whole list as JSON. When the
            // result code is not RESULT_OK, -1 and "{}" are sent instead.
            callback.invoke(200, JsonUtil.toJson(list));
            callback = null;
            ZLog.d("UIOpenCameraAndLibAction", "图片上传成功");
        } else {
            callback.invoke(-1, "{}");
            callback = null;
            ZLog.d("UIOpenCameraAndLibAction", "取消");
        }
    }
}
