/*
 * Shows the vehicle inspection list for one trade application, lets the user mark each vehicle as
 * passed or refused, and submits the chosen results. startContentUI passes the application code as
 * an intent extra, and onCreate reads it and wires the toolbar, list, adapter and commit button.
 * The auto-refresh triggers the load listener, which asks the view model for the list; the view
 * model's results come back through the @LiveDataMatch methods onSuccess, onError and
 * onInspectionSuccess. Tapping pass or refuse on a row changes that item's local state and hands
 * it to the adapter, which reports the selected vehicles through onSelectListener. That callback
 * enables the commit button and stores the list that onClick later submits.
 */
package com.example.liblease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.liblease.adapter.LeaseVehicleInspectionAdapter;
import com.example.liblease.modle.LeaseVehicleInspectionModle;
import com.example.liblease.postdata.RxBusApplyFileSuccess;
import com.example.liblease.req.ELeaseVehicleInspection;
import com.example.liblease.req.ReqVehicleInspection;
import com.example.liblease.req.ReqVehicleInspectionAction;
import com.example.liblease.rsp.RspLeaseVehicleInspection;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;
import com.zalravo.comm.x5.X5WebActivity;

import java.util.List;

/**
 * 验车界面
 */
public class LeaseVehicleInspectionActivity extends AbstractLifecycleActivity<LeaseVehicleInspectionModle>
        implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener,
        LeaseVehicleInspectionAdapter.OnSelectListener {

    /**
     * Toolbar whose right-hand action opens the vehicle configuration detail web page for the
     * first listed vehicle.
     */
    private AppToolber appToolber;
    private SwipeRefreshMoreLayout refreshMoreLayout;

    /**
     * Read from the "tradeApplyCode" extra in onCreate and sent with every list query; it is null
     * if the extra was not supplied.
     */
    private String tradeApplyCode;
    private LeaseVehicleInspectionAdapter mAdapter;
    private TextView tvCommit;

    /**
     * The extra key must match the one onCreate reads, or the queries will carry a null
     * application code.
     */
    public static void startContentUI(Context mContext,String applyNo) {
        Intent intent = new Intent(mContext, LeaseVehicleInspectionActivity.class);
        intent.putExtra("tradeApplyCode",applyNo);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lease_vehicle_inspection_activity);
        // Must run before any listener below is attached, because appToolber, refreshMoreLayout
        // and tvCommit stay null until findViewById fills them.
        initView();

        tradeApplyCode = getIntent().getStringExtra("tradeApplyCode");

        // Only the first item's rentOrderId is used; for example rentOrderId 42 opens the web URL
        // ending in "truckDetail?rentOrderId=42". A null or empty list shows a message instead of
        // opening a page.
        appToolber.setRightOnClickListener(view -> {
            List<RspLeaseVehicleInspection> data = mAdapter.getData();
            if (data == null) {
                showDialogToast("未获取到验车数据");
                return;
            }
            if (data.size() == 0) {
                showDialogToast("未获取到验车数据");
                return;
            }

            RspLeaseVehicleInspection rspLeaseVehicleInspection = data.get(0);

            String url = HttpURLConfig.getWebUrl() + "truck-app/app/contractFile/truckDetail?";
            X5WebActivity.startContentUI(LeaseVehicleInspectionActivity.this,"车辆配置详情表",url + "rentOrderId=" + rspLeaseVehicleInspection.getRentOrderId());

        });

        mAdapter = new LeaseVehicleInspectionAdapter();
        mAdapter.setOnSelectListner(this);
        refreshMoreLayout.setAdapter(mAdapter, false);
        // The loader ignores nowPage and sends the same request every time, so each load fetches
        // the whole list again; this is why onSuccess forces the page number to 1.
        refreshMoreLayout.setOnLoadListener2((nowPage) -> {
            ReqVehicleInspection reqVehicleInspection = new ReqVehicleInspection();
            reqVehicleInspection.setTradeApplyCode(tradeApplyCode);
            getViewModel().queryList(reqVehicleInspection);
        });
        refreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7));
        refreshMoreLayout.setEnabled(false);
        refreshMoreLayout.addOnItemChildClickListener(this);
        // Starts the first load through the listener above, which calls queryList.
        refreshMoreLayout.onAutoRefresh();

        tvCommit.setOnClickListener(this);

    }

    /**
     * Clears the adapter's selection and disables commit so that a selection made before the
     * reload cannot be submitted. Setting page 1 makes the layout treat the result as a fresh
     * refresh.
     */
    @LiveDataMatch
    public void onSuccess(PageList<RspLeaseVehicleInspection> pageList) {
        mAdapter.clearSelectData();
        tvCommit.setEnabled(false);
        pageList.setNowPage(1);
        refreshMoreLayout.onRefreshCompale(pageList);
    }

    @LiveDataMatch
    public void onError() {
        refreshMoreLayout.onLoadMoreFail();
    }

    /**
     * Pass stores local state "1" and refuse stores "0". Tapping the state an item already has
     * returns early, so the adapter is not told again. For example, an item in state "1" ignores a
     * tap on pass, while a tap on refuse changes it to "0" and calls setInspectionState.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        int id = view.getId();
        if (id == R.id.iv_pass) {
            RspLeaseVehicleInspection rspPass = (RspLeaseVehicleInspection) adapter.getData().get(position);
            if (TextUtils.equals(rspPass.getLocalInspectionState(), "1")) {
                return;
            }
            rspPass.setLocalInspectionState("1");
            mAdapter.setInspectionState(rspPass);
        } else if (id == R.id.iv_refuse) {
            RspLeaseVehicleInspection rspRefuse = (RspLeaseVehicleInspection) adapter.getData().get(position);
            if (TextUtils.equals(rspRefuse.getLocalInspectionState(), "0")) {
                return;
            }
            rspRefuse.setLocalInspectionState("0");
            mAdapter.setInspectionState(rspRefuse);
        }

    }

    /**
     * Submits mSelectData, the last list the adapter reported. The button only becomes enabled
     * after onSelectListener has received a non-null list.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_commit) {
            ReqVehicleInspectionAction reqVehicleInspectionAction = new ReqVehicleInspectionAction();
            reqVehicleInspectionAction.setVehicles(mSelectData);
            getViewModel().vehicleInspection(reqVehicleInspectionAction);
        }
    }

    /**
     * Holds the list reference exactly as the adapter passed it, replaced on each non-null
     * callback.
     */
    private List<ELeaseVehicleInspection> mSelectData;

    @Override
    public void onSelectListener(List<ELeaseVehicleInspection> data) {
        if (data != null) {
            tvCommit.setEnabled(true);
            mSelectData = data;
        }
    }

    private void initView() {
        appToolber = findViewById(R.id.appToolber);
        refreshMoreLayout = findViewById(R.id.refresh_more_layout);
        tvCommit = findViewById(R.id.tv_commit);
    }

    @LiveDataMatch
    public void onInspectionSuccess() {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setHideCancel(true);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setMessage("操作成功");
        dialogBuilder.setOkListener((dialog, which) -> {
            RxBusEventManager.postEvent(new RxBusApplyFileSuccess(true));
            finish();
        });
        showDialog(dialogBuilder);
    }
}
