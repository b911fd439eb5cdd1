package com.zalravo.user.message;

import android.app.Activity;
import android.os.Bundle;

/**
 * 推送 SDK 拉起应用时使用的透明页面，不显示任何内容，立即关闭
 */
public class ZczyPushHelpActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing inside onCreate means nothing is ever drawn on screen.
        finish();
    }
}
