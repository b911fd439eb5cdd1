// Stand-in for Tencent Cloud Huiyan face SDK (com.tencent.cloud.huiyansdkface): the liveness check modes.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        REFLECTION, ACT, NUM, GRADE
    }
}
