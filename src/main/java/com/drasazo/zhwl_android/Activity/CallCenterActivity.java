package com.drasazo.zhwl_android.Activity;

import com.drasazo.zhwl_android.BaseActivity;

public class CallCenterActivity extends BaseActivity {
}
