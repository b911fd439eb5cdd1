/*
 * onCreate sets the change-detail title, inflates carrier_change_detail_layout and then calls
 * initView before initData; everything the screen shows comes from that layout.
 */
package com.drasazo.zhwl_android.Activity.usercenter.carrierchange;

import android.os.Bundle;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;

public class CarrierChangeInfoDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("变更详情");
        setContentView(R.layout.carrier_change_detail_layout);

        initView();
        initData();
    }

    private void initView() {

    }

    private void initData() {

    }
}
