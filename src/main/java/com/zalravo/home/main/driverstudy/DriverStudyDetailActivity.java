/*
 * Shows one driver's training details: a header with name, phone and avatar, overall course
 * progress, and a paged list of courses. startPage packs the driver's fields into intent extras,
 * and onCreate copies them into fields before initView draws the header from them. Page loads send
 * the driver id and page number through the UserCenterModel view model. Each result reaches
 * getDriverTrainDetailListDataSuccess, which refreshes the progress bar and texts and hands the
 * page to the list.
 */
package com.zalravo.home.main.driverstudy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.home.main.driverstudy.adapter.DriverStudyDeatilAdapter;
import com.zalravo.home.main.driverstudy.req.DriverTrainDetailListReq;
import com.zalravo.home.main.driverstudy.resp.DetailPage;
import com.zalravo.home.main.driverstudy.resp.DriverTrainDetailListResp;
import com.zalravo.user.model.UserCenterModel;

/**
 * 司机学习进度详情
 */
public class DriverStudyDetailActivity extends AbstractLifecycleActivity<UserCenterModel> {
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;
    private TextView tv_name, tv_mobile, tv_course_percent, tv_course_progress;
    private ImageView iv_head;
    private ProgressBar progressbar;
    /**
     * Copies of the intent extras; userId falls back to 0 when the extra is missing, and that
     * value is then sent as the driver id.
     */
    private long userId;
    private String headUrl, name, mobile;

    /**
     * The extra keys here must match the keys read in onCreate, or the fields come back null or 0.
     */
    public static void startPage(Context context, long userId, String headUrl, String name, String mobile) {
        Intent intent = new Intent(context, DriverStudyDetailActivity.class);
        intent.putExtra("userId", userId );
        intent.putExtra("headUrl", headUrl );
        intent.putExtra("name", name );
        intent.putExtra("mobile", mobile );
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_detail_study);
        UtilStatus.initStatus(this, -1);
        // Read before initView, because initView writes name and mobile into views and tests
        // headUrl.
        userId = getIntent().getLongExtra("userId", 0);
        headUrl = getIntent().getStringExtra("headUrl");
        name = getIntent().getStringExtra("name");
        mobile = getIntent().getStringExtra("mobile");
        initView();
        // Page 1 is requested directly here, while the list screen uses onAutoRefresh.
        getDriverTrainDetailListData(1);
    }

    private void getDriverTrainDetailListData(int nowPage) {
        final DriverTrainDetailListReq req = new DriverTrainDetailListReq();
        // The driver id is the userId taken from the tapped row on the list screen.
        req.driverId = userId;
        req.nowPage = nowPage;
        getViewModel(UserCenterModel.class).getDriverTrainDetailListData(req);
    }


    private void initView() {
        tv_name = findViewById(com.zalravo.comm.R.id.tv_name);
        tv_mobile = findViewById(com.zalravo.pluginreact.R.id.tv_mobile);
        tv_course_percent = findViewById(R.id.tv_course_percent);
        tv_course_progress = findViewById(R.id.tv_course_progress);
        progressbar = findViewById(R.id.progressbar);
        iv_head = findViewById(R.id.iv_head);
        tv_name.setText(this.name);
        tv_mobile.setText(this.mobile);
        // A null or empty headUrl shows the default drawable; otherwise the path is resolved
        // through HttpURLConfig.getUrlImage, with the same drawable as the fallback.
        if (TextUtils.isEmpty(headUrl)) {
            iv_head.setImageResource(R.drawable.icon_head_dufault);
        } else {
            ImgUtil.loadViewUrl(iv_head, HttpURLConfig.getUrlImage(headUrl), R.drawable.icon_head_dufault);
        }

        swipeRefreshMoreLayout =  findViewById(com.example.liblease.R.id.swipeRefreshMoreLayout);
        swipeRefreshMoreLayout.setAdapter(new DriverStudyDeatilAdapter(), true);
        swipeRefreshMoreLayout.addItemDecorationSize(20);
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this));
        swipeRefreshMoreLayout.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshMoreLayout.setOnLoadListener2(new OnLoadingListener2 () {
            @Override
            public void onLoadUI(int iPageIndex) {
                getDriverTrainDetailListData(iPageIndex);
            }
        });
        // Registered with an empty body, so taps on child views do nothing.
        swipeRefreshMoreLayout.addOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }


    //司机培训详情
    @LiveDataMatch
    public void getDriverTrainDetailListDataSuccess(DetailPage<DriverTrainDetailListResp> pageList) {

        // The header fields are set again on every page result, so later pages overwrite them with
        // that response's values.
        if (pageList != null ) {
            // progressPercent goes straight in as the bar's progress; for 40 the text reads
            // "进度40%".
            progressbar.setProgress(pageList.progressPercent);
            tv_course_percent.setText("进度"+pageList.progressPercent+"%");
            // For example, 3 completed of 8 published gives "已学3课/发布8课".
            tv_course_progress.setText("已学"+pageList.completedCoursesNum+"课/发布"+pageList.coursesNum+"课");
            // The same page object that fills the header also feeds the list.
            swipeRefreshMoreLayout.onRefreshCompale(pageList);
        }
    }
}
