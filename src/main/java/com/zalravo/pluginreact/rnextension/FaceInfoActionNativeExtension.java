/*
 * Runs face verification for React Native in two steps. It fetches session data with a ReqFaceInfo
 * request, then starts FaceVerifyManager with that data once camera and storage permissions are
 * granted. run() wraps sendRequest in an Observable handed to RetrofitManager.executeSigin. A
 * request failure rejects the Promise, and a response with success() false resolves it with the
 * server's code and msg. liveImage() handles the permission step and resolves "-1" on refusal,
 * "200" with JSON of faceInfo and the verify result on success, or the SDK's code and msg on
 * failure.
 */
package com.zalravo.pluginreact.rnextension;

import android.Manifest;
import android.app.Activity;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.FaceVerifyManager;
import com.zalravo.livecard.ReqFaceInfo;
import com.zalravo.pluginreact.ReactNativeExtension;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 1.人脸识别
 */
public class FaceInfoActionNativeExtension implements ReactNativeExtension {

    @Override
    public void run(final Activity activity, String path, ReadableMap params, final Promise promise) {

        // ReqFaceInfo is built at once, but sendRequest runs only inside map, when executeSigin
        // subscribes to the Observable.
        Observable<BaseRsp<FaceInfo>> observable = Observable.just(new ReqFaceInfo()).map(new Function<ReqFaceInfo, BaseRsp<FaceInfo>>() {
            @Override
            public BaseRsp<FaceInfo> apply(ReqFaceInfo req) throws Exception {
                return req.sendRequest();
            }
        });
        RetrofitManager.executeSigin(observable, new IResult<BaseRsp<FaceInfo>>() {

            @Override
            public void onFail(HandleException e) {
                // Request errors reject with the HandleException; every other outcome in this file
                // resolves instead.
                promise.reject(e);
            }

            @Override
            public void onSuccess(BaseRsp<FaceInfo> baseRsp) throws Exception {
                // Only a successful response goes on to the permission and verification step;
                // otherwise the server's code and msg are passed back unchanged.
                if (baseRsp.success()) {
                    liveImage(activity, baseRsp.getData(), promise);
                }else{
                    WritableMap map = Arguments.createMap();
                    map.putString("code", baseRsp.getCode());
                    map.putString("msg", baseRsp.getMsg());
                    promise.resolve(map);
                }
            }
        });
    }

    private void liveImage(final Activity activity, final FaceInfo faceInfo, final Promise promise) {
        // The three permissions are requested together, and verification starts only from
        // onHasPermission.
        PermissionUtil.checkPermissions(activity, PermissionUtil.getOpenalbum_txt(), new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE},
                new PermissionCallBack() {
                    // A refused permission resolves with code "-1", so the page's call ends.
                    @Override
                    public void onFailedPermission() {
                        WritableMap map = Arguments.createMap();
                        map.putString("code", "-1");
                        map.putString("msg", "权限申请失败！");
                        promise.resolve(map);
                    }

                    @Override
                    public void onHasPermission() {
                        // Each field of the fetched FaceInfo is copied into the manager's setters
                        // before startOcrDemo begins verification on activity.
                        new FaceVerifyManager().setFaceId(faceInfo.getFaceId())

                                .setUserId(faceInfo.getUserId()).setNonce(faceInfo.getNonceStr())
                                .setSign(faceInfo.getSign()).setOrderNo(faceInfo.getOrderNo())
                                .startOcrDemo(activity, new FaceVerifyManager.FaceVerifyListener() {
                                    @Override
                                    public void onLoginSuccess(WbFaceVerifyResult result) {
                                        WritableMap map = Arguments.createMap();
                                        // faceInfo is sent back as JSON in both outcomes, so the
                                        // page receives the session fields next to the result.
                                        // Success uses code "200" rather than the "0000" of the
                                        // pay actions.
                                        map.putString("faceInfo", JsonUtil.toJson(faceInfo));
                                        map.putString("faceVerifyResult", JsonUtil.toJson(result));
                                        map.putString("code", "200");
                                        map.putString("msg", "人脸识别成功");
                                        promise.resolve(map);
                                    }

                                    @Override
                                    public void onLoginFailed(String code, String msg) {
                                        WritableMap map = Arguments.createMap();
                                        map.putString("faceInfo", JsonUtil.toJson(faceInfo));
                                        // code and msg come straight from the listener, so their
                                        // values are whatever FaceVerifyManager reports.
                                        map.putString("code", code);
                                        map.putString("msg", msg);
                                        promise.resolve(map);
                                    }
                                });
                    }
                });
    }

    @Override
    public String getKey() {
        return "FaceInfoActionNativeExtension";
    }
}
