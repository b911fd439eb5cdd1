/*
 * Lets the React side take a photo or pick images from the gallery, checks every returned path,
 * and then opens a watermark screen for the accepted images. The work runs in two stages. The
 * result for REQUEST_CODE_CAMERA starts ReactWatersActivity with REQUEST_CODE_WATER, and the
 * result of that screen carries the final data back. After each invoke the stored callback is set
 * to null, so it fires at most once per action. The callback and the other settings must be set
 * before action() runs.
 */
package com.zalravo.pluginreact.action;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.pluginreact.ReactWatersActivity;
import com.zalravo.zlog.ZLog;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 拍照或相册选择
 */

public class UIOpenCameraWaterMarkAction extends UIAction {
    /**
     * Request code for the camera or gallery stage; it is also the code handed to the super
     * constructor.
     */
    public final static int REQUEST_CODE_CAMERA = 10001;
    /**
     * Request code for the watermark stage, which is started from onActivityResult rather than
     * from action().
     */
    public final static int REQUEST_CODE_WATER = 10002;
    protected Callback callback;
    /**
     * 默认相册选择，true相机
     */
    private boolean isOnlyCamera = false;
    /**
     * 选择图片数量,默认一张
     */
    private int selectCount = 1;

    /**
     * Passed unchanged to the watermark screen; it stays null unless setOrderId is called.
     */
    private String orderId;


    public UIOpenCameraWaterMarkAction(ReactApplicationContext context) {
        super(context, REQUEST_CODE_CAMERA);
    }

    public UIOpenCameraWaterMarkAction setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public UIOpenCameraWaterMarkAction setOnlyCamera(boolean onlyCamera) {
        isOnlyCamera = onlyCamera;
        return this;
    }

    public UIOpenCameraWaterMarkAction setSelectCount(int selectCount) {
        this.selectCount = selectCount;
        return this;
    }

    public UIOpenCameraWaterMarkAction setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    @Override
    public void action() {
        // Only the gallery branch uses selectCount; the camera-only branch ignores it.
        if (isOnlyCamera) {
            ImageSelector.openCamera(getCurrentActivity(), REQUEST_CODE_CAMERA);
        } else {
            ImageSelector.open(getCurrentActivity(), selectCount, true, REQUEST_CODE_CAMERA);
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // If no callback was set, or it was already used, any result is ignored.
        if (this.callback != null) {
            // A result other than OK at either stage ends the flow with -1 and "{}".
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == REQUEST_CODE_CAMERA) {
                    List<String> imgPath = ImageSelector.obtainPathResult(data);
                    // Error codes: -2 for a missing list or an empty path, -3 for an unusable file
                    // or a missing activity, 200 for the watermark result.
                    if (imgPath == null || imgPath.isEmpty()) {
                        HashMap<String, Object> map = new HashMap<>(1);
                        map.put("msg", "图片损坏或图片不存在,请重新上传");
                        this.callback.invoke(-2, JsonUtil.toJson(map));
                        this.callback = null;
                        ZLog.d("UIOpenCameraWaterMarkAction", "图片损坏或图片不存在,请重新上传1");
                        return;
                    }
                    // The first bad path aborts the whole batch, so no partial list is ever sent
                    // on.
                    for (String path : imgPath) {
                        if (TextUtils.isEmpty(path)) {
                            HashMap<String, Object> map = new HashMap<>(1);
                            map.put("msg", "图片损坏或图片不存在,请重新上传");
                            this.callback.invoke(-2, JsonUtil.toJson(map));
                            this.callback = null;
                            ZLog.d("UIOpenCameraWaterMarkAction", "图片损坏或图片不存在,请重新上传2");
                            return;
                        }
                        File file = new File(path);
                        // A file of 1024 bytes or less counts as damaged; for example, a 1024-byte
                        // file fails and a 1025-byte file passes.
                        if (!file.exists() || !file.canRead() || file.length() <= 1024) {
                            HashMap<String, Object> map = new HashMap<>(1);
                            map.put("msg", "图片损坏或图片不存在,请重新上传!");
                            this.callback.invoke(-3, JsonUtil.toJson(map));
                            this.callback = null;
                            ZLog.d("UIOpenCameraWaterMarkAction", "图片损坏或图片不存在,请重新上传3");
                            return;
                        }
                    }
                    // The callback is not cleared on this branch because it must survive until the
                    // watermark result arrives.
                    if (activity != null) {
                        // All paths go to the watermark screen as one JSON array string.
                        ReactWatersActivity.start(activity, orderId, JsonUtil.toJson(imgPath), REQUEST_CODE_WATER);
                        ZLog.d("UIOpenCameraWaterMarkAction", "打开图片加水印");
                    } else {
                        HashMap<String, Object> map = new HashMap<>(1);
                        map.put("msg", "图片加水印失败,请重新操作!");
                        this.callback.invoke(-3, JsonUtil.toJson(map));
                        this.callback = null;
                        ZLog.d("UIOpenCameraWaterMarkAction", "图片加水印失败,请重新操作4");
                    }
                } else if (requestCode == REQUEST_CODE_WATER) {
                    // The listener is removed only here, after the watermark stage returns OK.
                    context.removeActivityEventListener(this);
                    String data1 = data.getStringExtra("key_image_data");
                    // The key_image_data string is passed through unchanged as the success
                    // payload.
                    callback.invoke(200, data1);
                    this.callback = null;
                    ZLog.d("UIOpenCameraWaterMarkAction", "图片加水印成功5");
                }
            } else {
                callback.invoke(-1, "{}");
                this.callback = null;
                ZLog.d("UIOpenCameraWaterMarkAction", "取消6");
            }
        }
    }
}
