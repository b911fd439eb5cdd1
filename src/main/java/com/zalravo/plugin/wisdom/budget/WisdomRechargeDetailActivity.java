package com.zalravo.plugin.wisdom.budget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.wisdom.databinding.WisdomRechargeDetailActivityBinding;
import com.zalravo.plugin.wisdom.req.budget.ReqRechargeDetail;
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetDetail;
import com.zalravo.plugin.wisdom.rsp.budget.RspRechargeDetail;

/**
 * 转入（充值）详情：充值渠道、账户和状态
 */
public class WisdomRechargeDetailActivity extends AbstractLifecycleActivity<BaseViewModel> {

    private WisdomRechargeDetailActivityBinding binding;

    /**
     * Both extras go unchanged into the recharge detail request, or null if missing.
     */
    public static void startContentUI(Context context, String ordId, String ordType) {
        Intent intent = new Intent(context, WisdomRechargeDetailActivity.class);
        intent.putExtra("ordId", ordId);
        intent.putExtra("ordType", ordType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WisdomRechargeDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        ReqRechargeDetail req = new ReqRechargeDetail();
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
        binding.tvType.setText(detail.getOrdTypeDesc());
        binding.tvState.setText(detail.getTradingState());
        binding.tvTime.setText(detail.getCreateTime());
        binding.tvRemark.setText(detail.getRemark());
        RspRechargeDetail info = detail.getRechargeInfo();
        // The channel is set only when recharge info exists; otherwise the layout's text stays.
        if (info != null) {
            binding.tvChanle.setText(info.getChannelTypeDesc());
        }
    }
}
