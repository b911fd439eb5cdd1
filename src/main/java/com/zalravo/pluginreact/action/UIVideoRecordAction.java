/*
 * Records a video once microphone, camera and storage permissions are granted, and returns the
 * result to a JavaScript promise. Callers chain setPromise, setTime, setCameraAroundState and
 * setToast before action(). Once permission is granted, action() starts the recorder with the
 * toast text, the time limit and the camera-switch flag. A denied permission resolves code "-1" at
 * once. Otherwise onActivityResult resolves with the path and size, an error, or a cancel, and
 * never rejects.
 */
package com.zalravo.pluginreact.action;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.luck.lib.camerax.video.VideoRecord;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;

import java.io.File;

public class UIVideoRecordAction extends UIAction {
    //录制时间
    int time = 60;
    Promise mPromise;
    String toast;
    boolean isCameraAroundState = false;//是否切换前后摄像头

    public UIVideoRecordAction(ReactApplicationContext context) {
        // The request code 100 is handed to the UIAction base.
        super(context, 100);
    }

    public UIVideoRecordAction setPromise(Promise promise) {
        this.mPromise = promise;
        return this;
    }

    public UIVideoRecordAction setTime(String _time) {
        // Only non-empty all-digit strings are parsed, so "-5" or "1.5" give 60. A digit string
        // beyond the int range makes Integer.valueOf throw NumberFormatException.
        if (TextUtils.isEmpty(_time) || !TextUtils.isDigitsOnly(_time))
            time = 60;
        else
            time = Integer.valueOf(_time);
        return this;

    }
    public UIVideoRecordAction setCameraAroundState(boolean isCameraAroundState) {
        this.isCameraAroundState = isCameraAroundState;
        return this;
    }
    public UIVideoRecordAction setToast(String toast) {
        this.toast = toast;
        return this;
    }

    @Override
    public void action() {
        PermissionUtil.checkPermissions(getCurrentActivity(), "中储智运需申请您的麦克风,摄像头拍摄与文件存储权限,以便为您提供视频录制功能。拒绝或取消授权不影响使用其他服务", new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                // The current activity is fetched again when the grant arrives, not reused from
                // the permission check.
                VideoRecord.startRecord(getCurrentActivity(),toast,time,isCameraAroundState);
            }

            @Override
            public void onFailedPermission() {
                WritableMap resultMap = Arguments.createMap();
                resultMap.putString("code", "-1");
                resultMap.putString("data", "权限申请失败，请重新申请");
                // mPromise must already be set, because this callback resolves it directly.
                mPromise.resolve(resultMap);
            }
        });
    }

    @Override
    protected void onActivityResult(Activity activity, int requestCode, Intent data) {
        WritableMap resultMap = Arguments.createMap();
        // The parameter named requestCode is what gets compared with RESULT_OK, and it is also
        // passed to obtainPathResult.
        if (requestCode == Activity.RESULT_OK) {
            String path = VideoRecord.obtainPathResult(activity, requestCode, data);
            // An empty path resolves code "-1" with a retry message. A real path gives code "200",
            // the local path as data, and its size in bytes as a string.
            if (TextUtils.isEmpty(path)) {
                resultMap.putString("code", "-1");
                resultMap.putString("msg", "视频信息获取失败，请重新录制！");
            } else {
                //这里拿到的是本地文件路径
              resultMap.putString("code", "200");
              resultMap.putString("data", path);
              resultMap.putString("size", String.valueOf(getFileSize(path)));
            }
        } else {
            //取消录制
            resultMap.putString("code", "0");
            resultMap.putString("data", "取消录制");
        }
        // Every branch ends here, so the promise resolves exactly once per result.
        mPromise.resolve(resultMap);
    }

    /**
     * Returns 0 for an empty path, a missing file or a directory, so the size reads "0" rather
     * than failing; otherwise it returns File.length() in bytes.
     */
    private long getFileSize(String path){
        if(TextUtils.isEmpty(path)){
            return 0;
        }
        File f= new File(path);
        if(!f.exists()){
            return 0;
        }
        if(f.isDirectory()){
            return 0;
        }
        return f.length();
    }
}
