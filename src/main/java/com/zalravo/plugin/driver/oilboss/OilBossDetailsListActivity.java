/*
 * Shows a paged list of one card's records for a single month: recharge records for type 1 or
 * pending records for type 2. The type and id arrive as extras. The month, mTime, uses the form
 * yyyy-MM, starts at the current month and changes when a time-selection screen returns a result.
 * Each page load passes the id, page, type and current mTime to the view model.
 */
package com.zalravo.plugin.driver.oilboss;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oilboss.adapter.OilBossDetailAdapter;
import com.zalravo.plugin.driver.oilboss.entity.OilBossDetail;
import com.zalravo.plugin.driver.oilboss.model.OilBossDetailModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class OilBossDetailsListActivity extends AbstractLifecycleActivity<OilBossDetailModel> {

    /**
     * Type 1 is the recharge variant. start() uses 2 for the pending variant, and the title and
     * adapter both depend on this value.
     */
    public static final int TYPE = 1;

    public static void startRecharge(Activity activity , String id){
        Intent intent = new Intent(activity, OilBossDetailsListActivity.class);
        intent.putExtra("id" , id);
        intent.putExtra("type" , TYPE);
        activity.startActivity(intent);
    }

    public static void start(Activity activity , String id){
        Intent intent = new Intent(activity, OilBossDetailsListActivity.class);
        intent.putExtra("id" , id);
        intent.putExtra("type" , 2);
        activity.startActivity(intent);
    }

    private AppToolber appToolber;
    private SwipeRefreshMoreLayout swipeRefresh;

    private int mType;
    private String mId;
    private TextView tvTime;

    private String mTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_oil_boss_details_activity);
        initView();
    }

    private void initView(){
        appToolber = findViewById(R.id.appToolber);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        tvTime = findViewById(R.id.tv_time);


        mType = getIntent().getIntExtra("type" , -1);
        // Without a type extra, setup stops here, so no adapter, listener or load is set up.
        if (mType == -1){
            return;
        }

        mId = getIntent().getStringExtra("id");

        appToolber.setTitle(mType == TYPE ? "充值明细" : "待充值明细");


        findViewById(R.id.iv_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onActivityResult acts only on request code 1000 with RESULT_OK.
                OilBossSelectTimeActivity.start(OilBossDetailsListActivity.this);
            }
        });

        swipeRefresh.setAdapter(new OilBossDetailAdapter(mType), true);
        swipeRefresh.addItemDecorationSize(7);

        swipeRefresh.setOnLoadListener2(new OnLoadingListener2() {
            @Override
            public void onLoadUI(int page) {
                // mTime is read at load time, so changing it and then refreshing loads the chosen
                // month.
                getViewModel().queryPage(mId , page , mType , mTime);
            }
        });

        Calendar calendar = Calendar.getInstance();
        // Set before the first refresh so the first query has a month.
        mTime = getMonthTime(calendar.getTime());

        // Calendar.MONTH is zero-based. For example, index 2 shows as 3月.
        tvTime.setText(String.format("%s年%s月" , calendar.get(Calendar.YEAR) , calendar.get(Calendar.MONTH) + 1));

        swipeRefresh.onAutoRefresh();
    }


    @LiveDataMatch
    public void onPageList(PageList<OilBossDetail> details){
        swipeRefresh.onRefreshCompale(details);
    }

    @Override
    protected void onDestroy() {
        swipeRefresh.onDestory();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1000){
            // A "Time" value of the form yyyy-MM splits on "-" into year and month. Unlike the
            // initial label, the month keeps its leading zero, so "07" shows instead of "7".
            mTime = data.getStringExtra("Time");
            tvTime.setText(String.format("%s年%s月" , mTime.split("-")[0] , mTime.split("-")[1]));
            swipeRefresh.onAutoRefresh();
        }
    }

    public static String getMonthTime(Date date) {
        // Formats the date as year-month in the default locale, for example "yyyy-MM" with the
        // current year and month.
        return new SimpleDateFormat("yyyy-MM").format(date);
    }
}
