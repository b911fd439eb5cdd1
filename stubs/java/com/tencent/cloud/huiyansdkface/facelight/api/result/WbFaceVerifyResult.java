// Stand-in for Tencent Cloud Huiyan face SDK (com.tencent.cloud.huiyansdkface): the outcome of a face verification.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceVerifyResult {
    private boolean isSuccess;
    private WbFaceError error;

    public boolean isSuccess() {
        return isSuccess;
    }

    public WbFaceError getError() {
        return error;
    }
}
