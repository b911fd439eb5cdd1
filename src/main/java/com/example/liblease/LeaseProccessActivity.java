package com.example.liblease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.liblease.adapter.LeaseProccessAdapter;
import com.example.liblease.modle.LeaseProccessModle;
import com.example.liblease.req.ReqLeaseProccess;
import com.example.liblease.rsp.RspLeaseProccess;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.widget.AppToolber;

/**
 * 租车申请进度：各节点的时间线；节点上的按钮上传资料、修改资料或支付首付款。
 */
public class LeaseProccessActivity extends AbstractLifecycleActivity<LeaseProccessModle> implements BaseQuickAdapter.OnItemChildClickListener {

    private LeaseProccessAdapter mAdapter;
    private TextView tvCurrentNode;

    /**
     * Used for the timeline query and passed on to the payment, upload and edit screens.
     */
    private String applyId;

    public static void startContentUI(Context context, String applyId, String applyCode) {
        Intent intent = new Intent(context, LeaseProccessActivity.class);
        intent.putExtra("applyId", applyId);
        intent.putExtra("applyCode", applyCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lease_proccess_activity);
        applyId = getIntent().getStringExtra("applyId");
        AppToolber appToolber = findViewById(R.id.appToolber);
        appToolber.setTitle("申请进度");
        TextView tvApplyCode = findViewById(R.id.tv_apply_code);
        // applyCode is only shown; it is not kept.
        tvApplyCode.setText("申请编号：" + getIntent().getStringExtra("applyCode"));
        tvCurrentNode = findViewById(R.id.tv_current_node);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LeaseProccessAdapter();
        mAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(mAdapter);
        ReqLeaseProccess req = new ReqLeaseProccess();
        req.setApplyId(applyId);
        // The timeline is loaded only here, once per onCreate.
        getViewModel().queryList(req);
    }

    @LiveDataMatch
    public void onSuccess(RspLeaseProccess data) {
        // A null response leaves the screen as it was.
        if (data == null) return;
        tvCurrentNode.setText(data.getCurrentNodeNm());
        mAdapter.setNewData(data.getNodeList());
    }

    /**
     * Upload and edit open the screen of the user's role, as the application list does.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child views other than payment, upload and edit are ignored.
        int id = view.getId();
        // Payment is handled before the relation is read, as it does not depend on the role.
        if (id == R.id.tv_payment) {
            LeasePaymentActivity.startContentUI(this, applyId);
            return;
        }
        IRelation relation = CommServer.getUserServer().getLogin().getRelation();
        if (id == R.id.tv_upload) {
            // These are separate ifs, not else-if: a relation matching more than one role starts
            // each matching screen.
            if (relation.isSeniorCYS()) {
                LeaseApplyUploadCysActivity.startContentUI(this, applyId);
            }
            if (relation.isBoss()) {
                LeaseApplyUploadBossActivity.startContentUI(this, applyId);
            }
            if (relation.isSeniorCarrier() || relation.isPrimaryCarrier()) {
                LeaseApplyUploadDriverActivity.startContentUI(this, applyId);
            }
        } else if (id == R.id.tv_etdit) {
            // Same role checks as for upload, opening the edit screens instead.
            if (relation.isSeniorCYS()) {
                LeaseEditApplyUploadCysActivity.startContentUI(this, applyId);
            }
            if (relation.isBoss()) {
                LeaseEditApplyUploadBossActivity.startContentUI(this, applyId);
            }
            if (relation.isSeniorCarrier() || relation.isPrimaryCarrier()) {
                LeaseEditApplyUploadDriverActivity.startContentUI(this, applyId);
            }
        }
    }
}
