package com.zalravo.plugin.wisdom.budget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.wisdom.databinding.WisdomCashDetailActivityBinding;
import com.zalravo.plugin.wisdom.req.budget.ReqCashDetail;
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetDetail;
import com.zalravo.plugin.wisdom.rsp.budget.RspCashDetail;

/**
 * 转出详情：到账银行卡、转出渠道和状态
 */
public class WisdomCashDetailActivity extends AbstractLifecycleActivity<BaseViewModel> {

    private WisdomCashDetailActivityBinding binding;

    /**
     * Both extras go unchanged into the cash detail request, or null if missing.
     */
    public static void startContentUI(Context context, String ordId, String ordType) {
        Intent intent = new Intent(context, WisdomCashDetailActivity.class);
        intent.putExtra("ordId", ordId);
        intent.putExtra("ordType", ordType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WisdomCashDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        ReqCashDetail req = new ReqCashDetail();
        req.setOrdId(getIntent().getStringExtra("ordId"));
        req.setOrdType(getIntent().getStringExtra("ordType"));
        getViewModel().execute(true, req, rsp -> {
            if (rsp.success()) {
                showDetail(rsp.getData());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }

    /**
     * A null detail leaves the screen empty. Amount signing is shared with the general detail
     * screen.
     */
    private void showDetail(RspBudgetDetail detail) {
        if (detail == null) {
            return;
        }
        binding.tvMoneyBill.setText(WisdomBudgetDetailActivity.formatMoney(detail));
        binding.tvSerialNumber.setText(detail.getTradeImei());
        binding.tvState.setText(detail.getTradingState());
        binding.tvTime.setText(detail.getCreateTime());
        binding.tvRemark.setText(detail.getRemark());
        RspCashDetail info = detail.getDepositInfo();
        // Channel and bank are set only when deposit info exists. Name and card are joined with a
        // space, so a null part appears as "null".
        if (info != null) {
            binding.tvChanle.setText(info.getDepositTypeDesc());
            binding.tvBank.setText(info.getDepositBankName() + " " + info.getDepositBankCard());
        }
    }
}
