package com.drasazo.zhwl_android.common;

import com.drasazo.zhwl_android.BaseActivity;

public class WebViewActivity extends BaseActivity {
}
