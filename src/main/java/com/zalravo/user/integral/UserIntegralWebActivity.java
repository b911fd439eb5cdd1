package com.zalravo.user.integral;

import android.content.Context;
import android.content.Intent;

import com.zalravo.user.x5web.X5WebNoToolBarActivity;

/**
 * 积分商城、积分抽奖等网页，页面自带标题栏
 */
public class UserIntegralWebActivity extends X5WebNoToolBarActivity {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, UserIntegralWebActivity.class);
        // Only the url extra is passed; the page's own header serves as the title bar.
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
