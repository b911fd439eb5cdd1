package com.example.liblease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.liblease.modle.LeaseCarDetailModle;
import com.example.liblease.modle.LeaseRefnudModle;
import com.example.liblease.postdata.RxBusLeaseRefund;
import com.example.liblease.req.ReqLeaseExtend;
import com.example.liblease.req.ReqRefund;
import com.example.liblease.rsp.RLeaseCarDetail;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

/**
 * 租金明细：一份租赁合同的各期账单。每期可还款（输入金额后从账户余额支付）或在待还款时申请展期。
 */
public class LeaseCarDetailActivity extends AbstractLifecycleActivity<LeaseCarDetailModle> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Request code for LeaseRefundEditMoneyActivity; onActivityResult ignores any other code.
     */
    private static final int REQUEST_REFUND_MONEY = 2001;

    private SwipeRefreshMoreLayout refreshMoreLayout;

    private String contractId;
    /*正在还款的账单*/
    private String refundBillId;

    public static void startContentUI(Context context, String contractId) {
        Intent intent = new Intent(context, LeaseCarDetailActivity.class);
        intent.putExtra("contractId", contractId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lease_car_detail_activity);
        // Null if the extra is missing. It is sent with every page query and every extension
        // request.
        contractId = getIntent().getStringExtra("contractId");
        AppToolber appToolber = findViewById(R.id.appToolber);
        appToolber.setTitle("租金明细");
        refreshMoreLayout = findViewById(R.id.refresh_more_layout);
        refreshMoreLayout.setAdapter(new LeaseCarDetailAdapter(), true);
        refreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7));
        // Each load asks for the page number the layout passes in, for this contract only.
        refreshMoreLayout.setOnLoadListener2(nowPage -> getViewModel().queryDetail(nowPage, contractId));
        refreshMoreLayout.addOnItemChildClickListener(this);
        // Starts the first load; the list stays empty until it answers.
        refreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void onSuccess(PageList<RLeaseCarDetail> pageList) {
        refreshMoreLayout.onRefreshCompale(pageList);
    }

    @LiveDataMatch
    public void onError(String error) {
        showDialogToast(error);
        // Ends the pending load in a failed state after showing the message.
        refreshMoreLayout.onLoadMoreFail();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RLeaseCarDetail item = (RLeaseCarDetail) adapter.getData().get(position);
        if (item == null) {
            return;
        }
        if (view.getId() == R.id.lease_refund) {
            // Held until the amount comes back in onActivityResult; only the last clicked bill is
            // kept.
            refundBillId = item.getBillId();
            // Repayment has no state check here; the amount is entered on the next screen.
            LeaseRefundEditMoneyActivity.startContentUI(this, REQUEST_REFUND_MONEY);
        } else if (view.getId() == R.id.lease_apply) {
            // 只有待还款("1")的账单可以申请展期
            if (!TextUtils.equals("1", item.getRepaymentState())) {
                return;
            }
            showDialog(new DialogBuilder().setTitle("温馨提示")
                    .setMessageGravity("确定申请本期账单展期？", Gravity.CENTER)
                    .setOKTextColor("确定", R.color.color_5086fc)
                    .setOkListener((dialog, which) -> {
                        // Dismissed first so the dialog does not stay open while the request runs.
                        dialog.dismiss();
                        ReqLeaseExtend req = new ReqLeaseExtend();
                        req.setBillId(item.getBillId());
                        // Both the bill id and its contract id are sent.
                        req.setContractId(contractId);
                        getViewModel().askExtend(req);
                    }));
        }
    }

    @LiveDataMatch
    public void onAskExtendSuccess() {
        showToast("展期申请已提交");
        // Reloads the list so the bill shows its new state.
        refreshMoreLayout.onAutoRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LeaseRefundEditMoneyActivity answers with result code 2000 and the amount under "inputMoney".
        if (requestCode != REQUEST_REFUND_MONEY || resultCode != 2000 || data == null) {
            return;
        }
        String money = data.getStringExtra("inputMoney");
        // An empty amount sends nothing. Any other amount is passed on as text, unparsed.
        if (TextUtils.isEmpty(money)) {
            return;
        }
        ReqRefund req = new ReqRefund();
        req.setBillId(refundBillId);
        req.setMoney(money);
        // The refund goes through a separate view model from the list queries.
        getViewModel(LeaseRefnudModle.class).doRefund(req);
    }

    @LiveDataMatch
    public void refundOnSuccess() {
        // RxBusLeaseRefund(true) lets other screens know a refund went through; the list then
        // reloads to show the new bill states.
        RxBusEventManager.postEvent(new RxBusLeaseRefund(true));
        refreshMoreLayout.onAutoRefresh();
    }

    @LiveDataMatch
    public void refundOnError(String msg) {
        showDialogToast(msg);
    }
}
