package com.zalravo.user.message;

import android.content.Context;
import android.content.Intent;

import com.zalravo.user.x5web.X5WebNoToolBarActivity;

/**
 * 服务消息里的网页（困难帮扶、意见征集等），页面自带标题栏
 */
public class ServiceMessageWebActivity extends X5WebNoToolBarActivity {

    /**
     * No NEW_TASK flag is added, so context should be an Activity, not the application.
     */
    public static void startContentUI(Context context, String uriString) {
        Intent intent = new Intent(context, ServiceMessageWebActivity.class);
        intent.putExtra("url", uriString);
        context.startActivity(intent);
    }
}
