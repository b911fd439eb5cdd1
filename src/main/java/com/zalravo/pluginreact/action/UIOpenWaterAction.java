/*
 * Opens the watermark screen for a single image, passing the file and order id, and reports both
 * the original and the watermarked paths through a callback. The callback is cleared after any
 * result, so it fires once.
 */
package com.zalravo.pluginreact.action;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.pluginreact.ReactWaterActivity;
import com.zalravo.zlog.ZLog;

import java.util.HashMap;

/**
 * 打开图片加水印
 */

public class UIOpenWaterAction extends UIAction {
    /**
     * Request code for this action; it differs from the codes the other actions here use.
     */
    private final static int REQUEST_CODE_X_IMAGES = 10003;
    String file;
    String orderId;
    Callback callback;

    public UIOpenWaterAction(ReactApplicationContext context) {
        super(context, REQUEST_CODE_X_IMAGES);
    }

    public UIOpenWaterAction setFile(String file) {
        this.file = file;
        return this;
    }

    public UIOpenWaterAction setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public UIOpenWaterAction setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void action() {
        // file and orderId are passed as they are, including null if they were never set.
        ReactWaterActivity.start(getCurrentActivity(), orderId, file, REQUEST_CODE_X_IMAGES);
    }

    @Override
    protected void onActivityResult(Activity activity, int resultCode, Intent data) {
        if (this.callback != null) {
            if (resultCode == Activity.RESULT_OK) {
                String imagePath = data.getStringExtra("imagePath");
                String imagePathWaterMask = data.getStringExtra("imagePathWaterMask");
                // Both paths must be present; if either is missing, the callback gets -2.
                if (!TextUtils.isEmpty(imagePath) && !TextUtils.isEmpty(imagePathWaterMask)) {
                    HashMap<String, Object> map = new HashMap<>(3);
                    map.put("msg", "成功");
                    map.put("imageOld", imagePath);
                    map.put("imageWater", imagePathWaterMask);
                    callback.invoke(200, JsonUtil.toJson(map));
                    ZLog.d("UIOpenWaterAction", "成功");
                } else {
                    HashMap<String, Object> map = new HashMap<>(1);
                    map.put("msg", "图片损坏或图片不存在,请重新选择");
                    callback.invoke(-2, JsonUtil.toJson(map));
                    ZLog.d("UIOpenWaterAction", "图片损坏或图片不存在,请重新选择");
                }

            } else {
                this.callback.invoke(-1, "{}");
                ZLog.d("UIOpenWaterAction", "取消");
            }
            // Cleared after success, failure or cancel alike.
            this.callback = null;
        }

    }
}
