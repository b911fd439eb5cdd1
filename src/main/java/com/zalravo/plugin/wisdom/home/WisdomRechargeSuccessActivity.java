package com.zalravo.plugin.wisdom.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.wisdom.databinding.WisdomRechargeSuccessActivityBinding;

/**
 * 转入（充值）成功：显示支付方式和金额
 */
public class WisdomRechargeSuccessActivity extends AbstractLifecycleActivity<BaseViewModel> {

    /**
     * Both values are shown as passed. money gets "元" appended, so it should be a bare amount.
     */
    public static void startContentUI(Context context, String payType, String money) {
        Intent intent = new Intent(context, WisdomRechargeSuccessActivity.class);
        intent.putExtra("payType", payType);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WisdomRechargeSuccessActivityBinding binding = WisdomRechargeSuccessActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, Color.WHITE);
        binding.tvBankDetail.setText(getIntent().getStringExtra("payType"));
        // No formatting happens here: "100.00" is shown as "100.00元".
        binding.tvCashMoney.setText(getIntent().getStringExtra("money") + "元");
        binding.customerLayout.setOnClickCustomerServiceListener(() -> {
            AMainServer server = AMainServer.getPluginServer();
            // Without a plugin server the customer-service tap is ignored.
            if (server != null) {
                server.showLineServerPhone(this);
            }
        });
        // Confirm only closes this page.
        binding.tvCommit.setOnClickListener(v -> finish());
    }
}
