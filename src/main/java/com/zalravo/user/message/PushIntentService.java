package com.zalravo.user.message;

import android.content.Context;

import com.igexin.sdk.PushManager;

/**
 * 推送：登录后把推送别名绑定到当前用户，推送按别名送达
 */
public class PushIntentService {

    /**
     * @param enable true 绑定别名，false 解除绑定
     * @param alias  推送别名（环境前缀 + userId + "_" + childId）
     */
    public static void initJPushAlias(Context context, boolean enable, String alias) {
        if (enable) {
            PushManager.getInstance().bindAlias(context.getApplicationContext(), alias);
        } else {
            PushManager.getInstance().unBindAlias(context.getApplicationContext(), alias, true);
        }
    }
}
