/*
 * Screen that lists a user's integral records for one month and shows that month's obtained,
 * consumed and expired totals. onCreate binds the views, sets selectDate to the current month and
 * starts a refresh, then calls IntegralModel.queryAllPage. The pull-to-refresh layout calls back
 * onRefreshUI or onLoadMoreUI, and both ask the model for that page of the chosen year and month.
 * Results arrive through the LiveDataMatch handlers onPageData and onPageScoreSuccess. Choosing a
 * month in the time picker replaces selectDate and triggers a new refresh.
 */
package com.zalravo.user.integral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pickerview.picker.TimePicker;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.comm.x5.X5WebActivity;

import java.util.Date;

public class UserIntegralListActivity extends AbstractLifecycleActivity<IntegralModel> implements OnLoadingListener {

    /**
     * Callers should pass an Activity context, because no FLAG_ACTIVITY_NEW_TASK is added to the
     * intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, UserIntegralListActivity.class));
    }

    private AppToolber mAppToolber;
    private TextView tv_integral;
    private TextView tv_score;
    private TextView tv_consume;
    private TextView tv_expire;
    private TextView tv_select_time;
    private SwipeRefreshMoreLayout mSwipeRefreshMoreLayout;
    /**
     * Month shown in tv_select_time and sent with every page query; it is set in initView, so
     * nothing may read it before initView runs.
     */
    private Date selectDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_integral_list_activity);
        // initView must run first, because it sets selectDate and the adapter that the later
        // callbacks use.
        initView();
        initData();
        // Makes the status bar fully transparent and offsets mAppToolber so the bar does not cover
        // it.
        StatusBarUtil.setTranslucentForImageView(this, 0, mAppToolber);
    }

    private void initData() {
        getViewModel(IntegralModel.class).queryAllPage();
    }

    private void initView() {
        mAppToolber = findViewById(R.id.appToolber);
        tv_integral = findViewById(R.id.tv_integral);
        tv_score = findViewById(R.id.tv_score);
        tv_consume = findViewById(R.id.tv_consume);
        tv_expire = findViewById(R.id.tv_expire);
        tv_select_time = findViewById(R.id.tv_select_time);
        mSwipeRefreshMoreLayout = findViewById(R.id.swipe_refresh_more_layout);
        // The toolbar's right button opens the member point rule page in the in-app web view.
        mAppToolber.setRightOnClickListener(v -> X5WebActivity.startContentUI(UserIntegralListActivity.this,
                HttpURLConfig.getWebUrl("mms-app/h5/memberPointRule")));
        mSwipeRefreshMoreLayout.setAdapter(new IntegralAdapter(), true);
        mSwipeRefreshMoreLayout.addItemDecorationSize(1);
        mSwipeRefreshMoreLayout.setOnLoadListener(this);
        tv_select_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePicker timePicker;
                // The picker opens on the currently chosen month; a selection updates the label
                // and refreshes the list.
                timePicker = new TimePicker.Builder(UserIntegralListActivity.this, 3, new TimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(TimePicker picker, Date date) {
                        selectDate = date;
                        // Date.getYear counts from 1900 and getMonth from 0, so a getMonth of 0 is
                        // shown as month 1.
                        tv_select_time.setText(String.format("%s年-%s月", selectDate.getYear() + 1900, selectDate.getMonth() + 1));
                        mSwipeRefreshMoreLayout.onAutoRefresh();
                    }
                }).setSelectedDate(selectDate.getTime()).create();
                timePicker.show();
            }
        });
        // Set after the click listener is registered but before the first refresh, which reads it
        // when the page query is built.
        selectDate = new Date();
        tv_select_time.setText(String.format("%s年-%s月", selectDate.getYear() + 1900, selectDate.getMonth() + 1));
        // Starts the first load for the current month through the pull-to-refresh layout.
        mSwipeRefreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void onPageData(EIntegralPage<EIntegral> data) {
        // Hands the page to the refresh layout, then overwrites the three totals with the values
        // from this page, including pages that arrive from load-more.
        mSwipeRefreshMoreLayout.onRefreshCompale(data);
        tv_score.setText("获得积分 " + data.getObtainIntegral());
        tv_consume.setText("消费积分 " + data.getConsumptionIntegral());
        tv_expire.setText("过期积分 " + data.getExpireIntegral());
    }

    @Override
    public void onRefreshUI(int page) {
        // The month is sent unpadded, so month 3 goes as "3" and not "03"; the year is getYear()
        // plus 1900.
        getViewModel().queryPage(page, "" + (selectDate.getYear() + 1900), "" + (selectDate.getMonth() + 1));
    }

    @Override
    public void onLoadMoreUI(int page) {
        // Same query as a refresh; only the page number that the layout passes in differs.
        getViewModel().queryPage(page, "" + (selectDate.getYear() + 1900), "" + (selectDate.getMonth() + 1));
    }

    @LiveDataMatch
    public void onPageScoreSuccess(IntegralScore data) {
        // A null score leaves tv_integral unchanged.
        if (data == null) {
            return;
        }
        tv_integral.setText(data.getTotalIntegral());
    }
}
