/*
 * Lets the user take a photo or pick images, depending on a camera-only switch, and reports the
 * resulting file paths to a JavaScript callback. Callers configure the switch, the count and the
 * callback through chained setters, then call action(). The base class forwards the matching
 * result to onActivityResult, which validates every path and invokes the callback once with a
 * status code and a JSON string.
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

public class UIOpenCameraAndLibNewAction extends UIAction {

    public static final int REQUEST_CODE_IMAGES = 10002;

    public UIOpenCameraAndLibNewAction(ReactApplicationContext context) {
        super(context, REQUEST_CODE_IMAGES);
    }

    /**
     * Used only on the selector path; camera-only mode ignores it.
     */
    private int selectCount = 1;

    public UIOpenCameraAndLibNewAction setSelectCount(int selectCount) {
        this.selectCount = selectCount;
        return this;
    }

    /**
     * 是否只显示相机
     *
     */
    private boolean isOnlyCamera = false;


    /**
     * 是否只显示相机
     *
     */
    public UIOpenCameraAndLibNewAction setOnlyCamera(boolean isOnlyCamera) {
        this.isOnlyCamera = isOnlyCamera;
        return this;
    }

    /**
     * Nulled after every invoke, since a React Native callback can run only once; later results
     * then return early.
     */
    protected Callback callback;

    public UIOpenCameraAndLibNewAction setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void action() {
        // Camera-only mode launches the camera directly. Otherwise the selector opens with the
        // count and its capture flag always set to true.
        if (isOnlyCamera) {
            ImageSelector.openCamera(getCurrentActivity(), REQUEST_CODE_IMAGES);
        } else {
            ImageSelector.open(getCurrentActivity(), selectCount, true, REQUEST_CODE_IMAGES);
        }

    }


    @Override
    protected void onActivityResult(Activity activity, int resultCode, Intent data) {
        if (callback == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            List<String> list = ImageSelector.obtainPathResult(data);
            // Returns -2 when no paths are returned, or, below, when any path is empty.
            if (list == null || list.isEmpty()) {
                Map<String, Object> map = new HashMap<>(1);
                map.put("msg", "图片损坏或图片不存在,请重新上传");
                callback.invoke(-2, JsonUtil.toJson(map));
                callback = null;
                ZLog.d("UIOpenCameraAndLibNewAction","图片损坏或图片不存在,请重新上传1");
                return;
            }
            for (String str : list) {
                if(TextUtils.isEmpty(str)){
                    Map<String, Object> map = new HashMap<>(1);
                    map.put("msg", "图片损坏或图片不存在,请重新上传");
                    callback.invoke(-2, JsonUtil.toJson(map));
                    callback = null;
                    ZLog.d("UIOpenCameraAndLibNewAction","图片损坏或图片不存在,请重新上传2");
                    return;
                }
                File file = new File(str);
                // Returns -3 for a missing or unreadable file, or one of 1024 bytes or less; a
                // 1024-byte file fails and a 1025-byte file passes. The first failure stops the
                // loop.
                if (!file.exists() || !file.canRead() || file.length() <= 1024) {
                    Map<String, Object> map = new HashMap<>(1);
                    map.put("msg", "图片损坏或图片不存在,请重新上传!");
                    callback.invoke(-3, JsonUtil.toJson(map));
                    callback = null;
                    ZLog.d("UIOpenCameraAndLibNewAction","图片损坏或图片不存在,请重新上传3");
                    return;
                }
            }
            // Returns 200 only after every path passes, carrying the full list as JSON.
            callback.invoke(200, JsonUtil.toJson(list));
            callback = null;
            ZLog.d("UIOpenCameraAndLibNewAction","图片上传成功");
        } else {
            // Returns -1 with "{}" whenever the result code is not RESULT_OK.
            callback.invoke(-1, "{}");
            callback = null;
            ZLog.d("UIOpenCameraAndLibNewAction","取消");
        }
    }
}
