/*
 * Opens the image selector with a selection limit and a capture flag, then reports the chosen file
 * paths to a JavaScript callback. Callers set the count, the flag and the callback through chained
 * setters before calling action(). The base class forwards the matching result here, where every
 * path is checked before the callback receives one status code and a JSON string.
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

public class UIOpenCameraAndLibAction extends UIAction {

    public static final int REQUEST_CODE_IMAGES = 10002;

    public UIOpenCameraAndLibAction(ReactApplicationContext context) {
        super(context, REQUEST_CODE_IMAGES);
    }

    /**
     * Upper bound handed to the selector; defaults to a single image.
     */
    private int selectCount = 1;

    public UIOpenCameraAndLibAction setSelectCount(int selectCount) {
        this.selectCount = selectCount;
        return this;
    }

    /**
     * Passed to the selector as is; true unless setCapture changes it.
     */
    private boolean capture = true;

    public UIOpenCameraAndLibAction setCapture(boolean capture) {
        this.capture = capture;
        return this;
    }

    /**
     * Invoked at most once per result and then nulled, since a React Native callback can run only
     * once.
     */
    protected Callback callback;

    public UIOpenCameraAndLibAction setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void action() {
        ImageSelector.open(getCurrentActivity(), selectCount, capture, REQUEST_CODE_IMAGES);
    }


    @Override
    protected void onActivityResult(Activity activity, int resultCode, Intent data) {
        if (callback == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            List<String> list = ImageSelector.obtainPathResult(data);
            // Returns -2 when the selector gives no paths or when any path is empty.
            if (list == null || list.isEmpty()) {
                Map<String, Object> map = new HashMap<>(1);
                map.put("msg", "图片损坏或图片不存在,请重新上传");
                callback.invoke(-2, JsonUtil.toJson(map));
                callback = null;
                ZLog.d("UIOpenCameraAndLibAction","图片损坏或图片不存在,请重新上传1");
                return;
            }
            for (String str : list) {
                if(TextUtils.isEmpty(str)){
                    Map<String, Object> map = new HashMap<>(1);
                    map.put("msg", "图片损坏或图片不存在,请重新上传");
                    callback.invoke(-2, JsonUtil.toJson(map));
                    callback = null;
                    ZLog.d("UIOpenCameraAndLibAction","图片损坏或图片不存在,请重新上传2");
                    return;
                }
                File file = new File(str);
                // Returns -3 when a file is missing, unreadable or at most 1024 bytes. Only if
                // every path passes does 200 carry the whole list.
                if (!file.exists() || !file.canRead() || file.length() <= 1024) {
                    Map<String, Object> map = new HashMap<>(1);
                    map.put("msg", "图片损坏或图片不存在,请重新上传!");
                    callback.invoke(-3, JsonUtil.toJson(map));
                    callback = null;
                    ZLog.d("UIOpenCameraAndLibAction","图片损坏或图片不存在,请重新上传3");
                    return;
                }
            }
            callback.invoke(200, JsonUtil.toJson(list));
            callback = null;
            ZLog.d("UIOpenCameraAndLibAction","图片上传成功");
        } else {
            // Returns -1 with "{}" for a cancel or any other non-OK result code.
            callback.invoke(-1, "{}");
            callback = null;
            ZLog.d("UIOpenCameraAndLibAction","取消");
        }
    }
}
