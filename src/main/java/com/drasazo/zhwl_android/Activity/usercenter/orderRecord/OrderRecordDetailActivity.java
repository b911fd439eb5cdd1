/*
 * Deprecated activity that adds nothing to BaseActivity.
 */
package com.drasazo.zhwl_android.Activity.usercenter.orderRecord;

import com.drasazo.zhwl_android.BaseActivity;

@Deprecated
public class OrderRecordDetailActivity extends BaseActivity {
}
