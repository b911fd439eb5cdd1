package com.caltavex.pjsipsdk_o.broadcast;

import android.content.Context;
import android.content.Intent;

/**
 * 网络电话错误广播：登录（获取域名/SIP 帐号）失败与呼叫失败，各带错误码与错误信息，只发给本应用
 */
public class PJSipErrorBroadcast {

    public static final String ACTION_PJSIP_LOGIN_ERROR = "com.caltavex.pjsipsdk_o.PJSIP_LOGIN_ERROR";
    public static final String ACTION_PJSIP_CALL_ERROR = "com.caltavex.pjsipsdk_o.PJSIP_CALL_ERROR";
    /**
     * Receivers read the code with getIntExtra and the message with getStringExtra under these
     * keys.
     */
    public static final String EXTRA_ERROR_CODE = "errorCode";
    public static final String EXTRA_ERROR_MSG = "errorMsg";

    /** 登录请求失败 */
    public static final int PJSIP_LOGIN_REQUEST_ERRORCODE = 1001;
    /** 呼叫失败 */
    public static final int PJSIP_CALL_ERRORCODE = 2001;

    public static void sendPJSipLoginErrorBroadcast(Context context, int errorCode, String errorMsg) {
        send(context, ACTION_PJSIP_LOGIN_ERROR, errorCode, errorMsg);
    }

    public static void sendPJSipCallErrorBroadcast(Context context, int errorCode, String errorMsg) {
        send(context, ACTION_PJSIP_CALL_ERROR, errorCode, errorMsg);
    }

    /**
     * Both actions go through this one path, so their extras are always identical.
     */
    private static void send(Context context, String action, int errorCode, String errorMsg) {
        Intent intent = new Intent(action);
        // Naming the package keeps both error broadcasts inside this app, so receivers in other
        // apps do not get them.
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_ERROR_CODE, errorCode);
        intent.putExtra(EXTRA_ERROR_MSG, errorMsg);
        context.sendBroadcast(intent);
    }
}
