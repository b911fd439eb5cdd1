package com.drasazo.zhwl_android.Activity.usercenter.weiyue;

import com.drasazo.zhwl_android.BaseActivity;

public class WeiyueListActivity extends BaseActivity {
}
