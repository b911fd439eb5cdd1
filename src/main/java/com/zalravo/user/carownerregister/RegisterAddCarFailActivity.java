/*
 * Fixed failure screen shown after adding a car during registration. onCreate sets the layout and
 * a white status bar, finds the views, then sends three of them to one click handler. Close and
 * retry both finish the screen, and the third hint view does nothing when tapped.
 */
package com.zalravo.user.carownerregister;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;

public class RegisterAddCarFailActivity extends AbstractLifecycleActivity implements View.OnClickListener {

    private AppToolber mAppToolber;
    private ImageView mImg1;
    private TextView mTvHint1;
    private TextView mTvHint2;
    private LinearLayout mTvHint3;
    private TextView mBtnClose;
    private TextView mBtnRetry;

    /**
     * Starts without a request code, so the caller receives no result.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RegisterAddCarFailActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regitster_add_car_fail_activity);
        UtilStatus.initStatus(RegisterAddCarFailActivity.this, Color.WHITE);
        initView();
        initListener();
    }

    private void initView() {
        mAppToolber = findViewById(R.id.appToolber);
        mImg1 = findViewById(R.id.img_1);
        mTvHint1 = findViewById(R.id.tv_hint_1);
        mTvHint2 = findViewById(R.id.tv_hint_2);
        mTvHint3 = findViewById(R.id.tv_hint_3);
        mBtnClose = findViewById(R.id.btn_close);
        mBtnRetry = findViewById(R.id.btn_retry);
    }

    /**
     * Must run after initView, because the listeners are set on fields that initView assigns;
     * before it they are null.
     */
    private void initListener() {
        mBtnClose.setOnClickListener(RegisterAddCarFailActivity.this);
        mBtnRetry.setOnClickListener(RegisterAddCarFailActivity.this);
        mTvHint3.setOnClickListener(RegisterAddCarFailActivity.this);
    }

    /**
     * Dispatches on the view id; the empty first branch makes a tap on the hint view do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_hint_3) {

        } else if (v.getId() == R.id.btn_close) {
            finish();
        } else if (v.getId() == R.id.btn_retry) {
            // Retry simply closes this screen, the same as close, returning the user to the
            // previous screen.
            finish();
        }
    }

}
