package com.drasazo.zhwl_android.tongxinlu;

import com.drasazo.zhwl_android.BaseActivity;

public class ContactsActivity extends BaseActivity {
}
