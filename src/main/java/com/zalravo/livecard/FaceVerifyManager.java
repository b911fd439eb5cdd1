/*
 * Starts a face-verification run through WbCloudFaceVerifySdk. startOcrDemo packs the face ID,
 * order number, user ID, sign and nonce, which must be set first through the chained setters, into
 * the SDK bundle. It then logs in and, when login succeeds, starts verification. The verification
 * result goes to the listener's onLoginSuccess unchanged, and a login error is logged and then
 * sent to onLoginFailed.
 */
package com.zalravo.livecard;

import android.content.Context;
import android.os.Bundle;

import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.zalravo.zlog.ZLog;

public class FaceVerifyManager {


    public interface FaceVerifyListener {
        void onLoginSuccess(WbFaceVerifyResult result);
        void onLoginFailed(String code,String message);
    }



    private String orderNo;
    private String faceId;
    private String userId;
    private String sign;
    private String nonce;

    /**
     * listener is called with no null check on either path, so a null listener throws once the SDK
     * calls back.
     */
    public void startOcrDemo(final Context context, final FaceVerifyListener listener){
        Bundle bundle = new Bundle();
        //传入用户信息等数据
        bundle.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData(faceId, orderNo,"YOUR_APP_ID","1.0.0",nonce, userId,sign, FaceVerifyStatus.Mode.GRADE,"YOUR_LICENCE"));
        //UI界面色调模式
        bundle.putString("colorMode","white");
        // Plain SDK options passed through unchanged: comparison type idCard, videoUpload on and
        // videoCheck off.
        bundle.putString("compareType","idCard");
        bundle.putBoolean("videoUpload",true);
        bundle.putBoolean("videoCheck",false);
        WbCloudFaceVerifySdk.getInstance().initSdk(context, bundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                // Every verification result reaches onLoginSuccess, so the listener must inspect
                // the result itself to tell a pass from a fail.
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(context, wbFaceVerifyResult -> listener.onLoginSuccess(wbFaceVerifyResult));
            }

            @Override
            public void onLoginFailed(WbFaceError wbFaceError) {
                ZLog.i("人脸识别失败:", wbFaceError.getCode()+"/"+wbFaceError.getReason());
                listener.onLoginFailed(wbFaceError.getCode(),wbFaceError.getReason());
            }
        });
    }

    public FaceVerifyManager setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public FaceVerifyManager setNonce(String nonce) {
        this.nonce = nonce;
        return this;
    }

    public FaceVerifyManager setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public FaceVerifyManager setFaceId(String faceId) {
        this.faceId = faceId;
        return this;
    }

    public FaceVerifyManager setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }
}
