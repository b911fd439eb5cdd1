package com.drasazo.zhwl_android.Activity.MyRelease;

import com.drasazo.zhwl_android.BaseActivity;

public class CysBaojiaDetailInfoActivity extends BaseActivity {
}
