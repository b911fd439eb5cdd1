/*
 * Opens the camera through the image selector and reports the captured file paths to a JavaScript
 * callback. After action() launches the camera, the base class forwards the matching result here.
 * Each returned path is validated before the callback is invoked once with a status code and a
 * JSON string.
 */
package com.zalravo.pluginreact.action;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.zlog.ZLog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UIOpenCameraAction extends UIAction {

    public static final int REQUEST_CODE_CAMERA = 10001;

    public UIOpenCameraAction(ReactApplicationContext context) {
        super(context, REQUEST_CODE_CAMERA);
    }

    /**
     * Set before action(). Nulled after each invoke because a React Native callback may be invoked
     * only once.
     */
    protected Callback callback;

    public UIOpenCameraAction setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void action() {
        ImageSelector.openCamera(getCurrentActivity(), REQUEST_CODE_CAMERA);
    }


    @Override
    protected void onActivityResult(Activity activity, int resultCode, Intent data) {
        // Results arriving after the callback was used, or when it was never set, are ignored.
        if (callback == null) {
            return;
        }
        // Status codes: 200 with the path list as JSON; -1 with "{}" when the result is not
        // RESULT_OK; -2 for no paths or an empty path; -3 for a bad file.
        if (resultCode == Activity.RESULT_OK) {
            List<String> list = ImageSelector.obtainPathResult(data);
            if (list == null || list.isEmpty()) {
                Map<String, Object> map = new HashMap<>(1);
                map.put("msg", "图片损坏或图片不存在,请重新上传");
                callback.invoke(-2, JsonUtil.toJson(map));
                callback = null;
                ZLog.d("UIOpenCameraAction","图片损坏或图片不存在,请重新上传1");
                return;
            }
            for (String str : list) {
                if(TextUtils.isEmpty(str)){
                    Map<String, Object> map = new HashMap<>(1);
                    map.put("msg", "图片损坏或图片不存在,请重新上传");
                    callback.invoke(-2, JsonUtil.toJson(map));
                    callback = null;
                    ZLog.d("UIOpenCameraAction","图片损坏或图片不存在,请重新上传2");
                    return;
                }
                File file = new File(str);
                // A file must exist, be readable and be larger than 1024 bytes. A 1024-byte file
                // fails and a 1025-byte file passes. The first failing path ends the check.
                if (!file.exists() || !file.canRead() || file.length() <= 1024) {
                    Map<String, Object> map = new HashMap<>(1);
                    map.put("msg", "图片损坏或图片不存在,请重新上传!");
                    callback.invoke(-3, JsonUtil.toJson(map));
                    callback = null;
                    ZLog.d("UIOpenCameraAction","图片损坏或图片不存在,请重新上传3");
                    return;
                }
            }
            callback.invoke(200, JsonUtil.toJson(list));
            callback = null;
            ZLog.d("UIOpenCameraAction","成功");
        } else {
            callback.invoke(-1, "{}");
            callback = null;
            ZLog.d("UIOpenCameraAction","取消");
        }
    }
}
