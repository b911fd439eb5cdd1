/*
 * Exposes ZYZX.faceAuth, which dispatches on bizType to FaceAuth. Both supported values first
 * request permission, then call FaceAuth.init with the Activity. "getMetaInfo" returns the string
 * from getMetaInfos, and "verify" runs a verification for data.certifyId and forwards the
 * resulting code and message. A denied permission replies with error 2001 and a localized message,
 * any other bizType replies with error 2, and a call with no Activity returns without any reply.
 */
package com.allevel.kunlunjyk.zyzx.sdk.mriver.bridge;

import android.app.Activity;
import android.util.Log;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingApiContext;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingExecutor;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingId;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingNode;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingParam;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.fastjson.JSONObject;
import com.allevel.kunlunjyk.face.FaceAuth;
import com.allevel.kunlunjyk.zyzx.sdk.R;
import com.allevel.kunlunjyk.zyzx.sdk.ext.XExt;

import java.util.concurrent.Executor;

/**
 * 人脸认证扩展
 */
public class FaceAuthBridgeExtension extends SimpleBridgeExtension {

    private static final String TAG = "FaceAuthBridgeExt";

    /**
     * data is the nested request object; only its certifyId is read, and only on the verify path.
     */
    @ActionFilter("ZYZX.faceAuth")
    public void faceAuth(@BindingId String id,
                         @BindingNode(App.class) App app,
                         @BindingNode(Page.class) Page page,
                         @BindingApiContext ApiContext apiContext,
                         @BindingExecutor(ExecutorType.UI) Executor executor,
                         @BindingRequest JSONObject params,
                         @BindingParam("bizType") String bizType,
                         @BindingParam("data") final JSONObject data,
                         @BindingCallback BridgeCallback callback) {
        Log.d(TAG, "faceAuth id: " + id +
                "\napp: " + app +
                "\npage: " + page +
                "\napiContext: " + apiContext +
                "\nexecutor: " + executor +
                "\nparams: " + params +
                "\ncallback: " + callback);
        // Every FaceAuth call below needs this Activity; without one, the callback is never
        // invoked.
        final Activity activity = apiContext.getActivity();
        if (activity == null) {
            return;
        }
        // The constant-first comparison lets a null bizType fall through to the final error branch
        // instead of throwing.
        if ("getMetaInfo".equals(bizType)) {
            FaceAuth.requestPermission(activity, new FaceAuth.PermissionCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        // init runs after permission is granted and before getMetaInfos, on every
                        // call.
                        FaceAuth.init(activity);
                        final String metaInfos = FaceAuth.getMetaInfos(activity);
                        XExt.bridgeSuccessWithDataBlock(callback, new XExt.DataBlock() {
                            @Override
                            public void apply(JSONObject data) {
                                // This data is the parameter of apply, which shadows the request's
                                // data object; here it is the reply object.
                                data.put("metaInfo", metaInfos);
                            }
                        });

                    } else {
                        XExt.bridgeError(callback, String.valueOf(2001), apiContext.getAppContext().getString(R.string.face_camera_permission_required_err));
                    }
                }
            });
        } else if ("verify".equals(bizType)) {
            FaceAuth.requestPermission(activity, new FaceAuth.PermissionCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        FaceAuth.init(activity);
                        // data.getString throws NullPointerException if the request has no data
                        // object. A missing certifyId key yields null, which is passed on.
                        FaceAuth.verify(activity, data.getString("certifyId"), true,
                                null, new FaceAuth.VerifyCallback() {
                                    @Override
                                    public void onResult(int code, String msg) {
                                        // Every verification outcome is reported through
                                        // bridgeSuccess, carrying the FaceAuth code as a string,
                                        // its message and an empty JSON object, so the caller must
                                        // read the code to tell a pass from a fail.
                                        XExt.bridgeSuccess(callback, String.valueOf(code),
                                                msg, new JSONObject());
                                    }
                                });
                    } else {
                        XExt.bridgeError(callback, String.valueOf(2001), apiContext.getAppContext().getString(R.string.face_camera_permission_required_err));
                    }
                }
            });
        } else {
            // Covers a null bizType and any value other than the two handled above.
            XExt.bridgeError(callback, String.valueOf(2), "Invalid pram");
        }
    }

}
