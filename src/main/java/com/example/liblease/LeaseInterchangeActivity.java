package com.example.liblease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.liblease.adapter.LeaseInterchangeAdapter;
import com.example.liblease.modle.LeaseInterchangeModle;
import com.example.liblease.req.ReqInterchange;
import com.example.liblease.req.ReqInterchangeAction;
import com.example.liblease.rsp.RspLeaseInterchange;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

import java.util.List;

/**
 * 交车：列出一个租车申请的车辆，确认收车。
 */
public class LeaseInterchangeActivity extends AbstractLifecycleActivity<LeaseInterchangeModle> implements View.OnClickListener {

    private SwipeRefreshMoreLayout refreshMoreLayout;
    private TextView tvCommit;
    private LeaseInterchangeAdapter mAdapter;

    /**
     * Taken from the intent once; sent as it is with every list request.
     */
    private String tradeApplyCode;

    public static void startContentUI(Context context, String tradeApplyCode) {
        Intent intent = new Intent(context, LeaseInterchangeActivity.class);
        intent.putExtra("tradeApplyCode", tradeApplyCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lease_interchange_activity);
        tradeApplyCode = getIntent().getStringExtra("tradeApplyCode");
        AppToolber appToolber = findViewById(R.id.appToolber);
        appToolber.setTitle("交车");
        refreshMoreLayout = findViewById(R.id.refresh_more_layout);
        tvCommit = findViewById(R.id.tv_commit);
        mAdapter = new LeaseInterchangeAdapter();
        refreshMoreLayout.setAdapter(mAdapter, false);
        // nowPage is not used: every load asks for the whole list of this application.
        refreshMoreLayout.setOnLoadListener2(nowPage -> {
            ReqInterchange reqInterchange = new ReqInterchange();
            reqInterchange.setTradeApplyCode(tradeApplyCode);
            getViewModel().queryList(reqInterchange);
        });
        refreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7));
        // Pull-to-refresh is off; the list loads only through onAutoRefresh below.
        refreshMoreLayout.setEnabled(false);
        // Confirm stays disabled until a load brings back at least one vehicle.
        tvCommit.setEnabled(false);
        tvCommit.setOnClickListener(this);
        refreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void onSuccess(PageList<RspLeaseInterchange> pageList) {
        // The request carries no page number, so each response is marked page 1 before it is
        // handed to the layout.
        pageList.setNowPage(1);
        refreshMoreLayout.onRefreshCompale(pageList);
        List<RspLeaseInterchange> data = mAdapter.getData();
        // Read from the adapter after the layout has taken the new page.
        tvCommit.setEnabled(data != null && !data.isEmpty());
    }

    @LiveDataMatch
    public void onError() {
        // Only the loading state is stopped; the confirm button keeps its last state.
        refreshMoreLayout.onLoadMoreFail();
    }

    /**
     * All the vehicles belong to one rent order, so the first row's order is received.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tv_commit) return;
        List<RspLeaseInterchange> data = mAdapter.getData();
        // Checked again here even though the button is disabled while the list is empty.
        if (data == null || data.isEmpty()) {
            showDialogToast("未获取到交车数据");
            return;
        }
        ReqInterchangeAction reqInterchangeAction = new ReqInterchangeAction();
        reqInterchangeAction.setRentOrderId(data.get(0).getRentOrderId());
        getViewModel().interchange(reqInterchangeAction);
    }

    @LiveDataMatch
    public void onInterchangeSuccess(String msg) {
        // The dialog has no cancel button and cannot be dismissed otherwise; OK closes the screen.
        showDialog(new DialogBuilder().setGravity(Gravity.CENTER)
                .setMessage(msg)
                .setCancelable(false)
                .setHideCancel(true)
                .setOKTextColor("确定", R.color.color_3c75ed)
                .setOkListener((dialog, which) -> finish()));
    }
}
