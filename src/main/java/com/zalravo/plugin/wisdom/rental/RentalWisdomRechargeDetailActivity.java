package com.zalravo.plugin.wisdom.rental;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.wisdom.databinding.RentalWisdomRechargeDetailActivityBinding;
import com.zalravo.plugin.wisdom.rental.modle.RentalWisdomRechargeDetailModle;
import com.zalravo.plugin.wisdom.rental.rsp.RspRentalRecargeDetail;

/**
 * 租车账户转入（充值）详情
 */
public class RentalWisdomRechargeDetailActivity extends AbstractLifecycleActivity<RentalWisdomRechargeDetailModle> {

    private RentalWisdomRechargeDetailActivityBinding binding;

    /**
     * The record id is handed to the detail query unchanged.
     */
    public static void startContentUI(Context context, String id) {
        Intent intent = new Intent(context, RentalWisdomRechargeDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RentalWisdomRechargeDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        getViewModel().querySettleBondDetail(getIntent().getStringExtra("id"));
    }

    @LiveDataMatch(tag = "充值详情")
    public void onSettleBondDetailSuccess(RspRentalRecargeDetail data) {
        // Null data leaves the layout as inflated.
        if (data == null) {
            return;
        }
        // Always prefixed with "+", since this page shows money coming in.
        binding.tvMoneyBill.setText("+" + data.getMoney());
        binding.tvSerialNumber.setText(data.getImei());
        binding.tvType.setText("转入");
        // 1 待处理 2 成功，其他为失败
        String state = data.getRechargeState();
        binding.tvState.setText(TextUtils.equals("1", state) ? "待处理" : TextUtils.equals("2", state) ? "成功" : "失败");
        String type = data.getRechargeType();
        // "1" is WeChat and "2" is Alipay. Any other value, null included, shows as bank card.
        binding.tvChanle.setText(TextUtils.equals("1", type) ? "微信" : TextUtils.equals("2", type) ? "支付宝" : "银行卡");
        binding.tvTime.setText(data.getCreateTime());
        binding.tvRemark.setText(data.getRemark());
    }
}
