/*
 * Shows a paged, pull-to-refresh list of drivers' training progress and opens a per-driver detail
 * screen from a row. initView wires the refresh layout so that each page load calls
 * getDriverTrainListData, which sends a request through the UserCenterModel view model. The page
 * arrives asynchronously in the annotated getDriverTrainListDataSuccess handler, which passes it
 * back to the same layout, so the field must be set before any result comes in.
 */
package com.zalravo.home.main.driverstudy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView;
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.home.main.driverstudy.adapter.DriverStudyAdapter;
import com.zalravo.home.main.driverstudy.req.DriverTrainListReq;
import com.zalravo.home.main.driverstudy.resp.DriverTrainListResp;
import com.zalravo.user.model.UserCenterModel;

/**
 * 司机学习进度
 */
public class DriverStudyActivity extends AbstractLifecycleActivity<UserCenterModel> {
    /**
     * Holds both the list and the refresh/load-more state; created in initView and reused by the
     * result handler.
     */
    private SwipeRefreshMoreLayout swipeRefreshMoreLayout;

    public static void startPage(Context context) {
        context.startActivity(new Intent(context, DriverStudyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_study);
        UtilStatus.initStatus(this, -1);
        initView();
    }

    /**
     * The request carries only the page number; nothing is returned here, and the data comes back
     * through getDriverTrainListDataSuccess.
     */
    private void getDriverTrainListData(int nowPage) {
        final DriverTrainListReq req = new DriverTrainListReq();
        req.nowPage = nowPage;
        getViewModel(UserCenterModel.class).getDriverTrainListData(req);
    }


    private void initView() {
        swipeRefreshMoreLayout =  findViewById(com.example.liblease.R.id.swipeRefreshMoreLayout);
        swipeRefreshMoreLayout.setAdapter(new DriverStudyAdapter(), true);
        swipeRefreshMoreLayout.addItemDecorationSize(20);
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this));
        swipeRefreshMoreLayout.setLayoutManager(new LinearLayoutManager(this));
        // The layout supplies the page index it wants, and it is sent unchanged as nowPage.
        swipeRefreshMoreLayout.setOnLoadListener2(new OnLoadingListener2 () {
            @Override
            public void onLoadUI(int iPageIndex) {
                getDriverTrainListData(iPageIndex);
            }
        });
        swipeRefreshMoreLayout.addOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the only adapter set on this layout is
                // DriverStudyAdapter, whose data is DriverTrainListResp rows.
                DriverTrainListResp item = (DriverTrainListResp) adapter.getData().get(position);
                // Only taps on tv_seek react, and the row's id, avatar, name and phone go along so
                // the detail screen can draw its header without another request.
                if (view.getId() == R.id.tv_seek) {
                    DriverStudyDetailActivity.startPage(DriverStudyActivity.this, item.userId, item.headUrl , item.memberName, item.mobile );
                }
            }
        });
        // Starts the first load through the listener above; without it the list stays empty until
        // the user pulls.
        swipeRefreshMoreLayout.onAutoRefresh();
    }


    //司机培训情况
    @LiveDataMatch
    public void getDriverTrainListDataSuccess(PageList<DriverTrainListResp> pageList) {
        // A null page leaves the list as it is.
        if (pageList != null ) {
            swipeRefreshMoreLayout.onRefreshCompale(pageList);
        }
    }
}
