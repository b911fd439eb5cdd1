/*
 * Holds state shared by the phone code: appCreateTime is the current time in milliseconds, as a
 * decimal string, taken when the class is initialised, and the result callback starts as one that
 * ignores every outcome.
 */
package com.caltavex.pjsipsdk_o.utils;

/**
 * 网络电话的共享状态：应用启动时间（请求头 appCreateTime）与呼叫结果回调
 */
public class HollyPhoneManager {

    /** 呼叫结果回调：success 为是否成功，msg 为说明 */
    public interface HollyPhoneCallback {
        void onResult(boolean success, String msg);
    }

    public static String appCreateTime = String.valueOf(System.currentTimeMillis());

    private static HollyPhoneCallback hollyPhoneCallback = (success, msg) -> {
    };

    /**
     * Returns the callback stored in hollyPhoneCallback; nothing in this class ever replaces it,
     * so callers get the callback that ignores every outcome.
     */
    public static HollyPhoneCallback getHollyPhoneCallbackMap() {
        return hollyPhoneCallback;
    }
}
