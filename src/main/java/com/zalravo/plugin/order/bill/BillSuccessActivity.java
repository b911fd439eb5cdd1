package com.zalravo.plugin.order.bill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.order.bill.model.BillSuccessModel;
import com.zalravo.plugin.order.databinding.OrderBillSuccessActivityBinding;
import com.zalravo.plugin.order.express.OrderExpressMainActivity;
import com.zalravo.plugin.order.waybill.WaybillCommDetailActivity;

/**
 * 确认收货成功: the receipt step bar, the receipt (回单) hints drawn from the submit result, and the
 * follow-up actions (快递录入, 返回).
 */
public class BillSuccessActivity extends AbstractLifecycleActivity<BillSuccessModel> {

    private OrderBillSuccessActivityBinding binding;

    private String orderId;
    private String detailId;

    /**
     * @param isLoadPay              装货付(预付)运单
     * @param orderReceiptFlag       是否需要回单 1 是
     * @param orderReceiptMoney      回单押金
     * @param mailingAddress         回单邮寄地址
     * @param offlineSendExpress     线下寄送快递 1 是
     * @param expressEntry           是否可录入快递单号 1 是
     * @param vehicleLoad            装货付标识
     * @param orderReceiptChangeFlag 回单是否可修改 1 是
     */
    public static void startContentUI(Context context, String orderId, String detailId, boolean isLoadPay,
                                      String orderReceiptFlag, String orderReceiptMoney, String mailingAddress,
                                      String offlineSendExpress, String expressEntry, String vehicleLoad,
                                      String orderReceiptChangeFlag) {
        Intent intent = new Intent(context, BillSuccessActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("detailId", detailId);
        intent.putExtra("isLoadPay", isLoadPay);
        intent.putExtra("orderReceiptFlag", orderReceiptFlag);
        intent.putExtra("orderReceiptMoney", orderReceiptMoney);
        intent.putExtra("mailingAddress", mailingAddress);
        intent.putExtra("offlineSendExpress", offlineSendExpress);
        intent.putExtra("expressEntry", expressEntry);
        intent.putExtra("vehicleLoad", vehicleLoad);
        intent.putExtra("orderReceiptChangeFlag", orderReceiptChangeFlag);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderBillSuccessActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        detailId = intent.getStringExtra("detailId");
        boolean isLoadPay = intent.getBooleanExtra("isLoadPay", false);
        String orderReceiptFlag = intent.getStringExtra("orderReceiptFlag");
        String orderReceiptMoney = intent.getStringExtra("orderReceiptMoney");
        String mailingAddress = intent.getStringExtra("mailingAddress");
        String offlineSendExpress = intent.getStringExtra("offlineSendExpress");
        String expressEntry = intent.getStringExtra("expressEntry");

        binding.appToolber.setTitle("收货成功");
        binding.tvSuccessTitle.setText("确认收货成功");
        // 装货付 waybills say the remaining freight is paid after settlement; others say to wait for
        // the owner's settlement.
        binding.tvSuccessToast.setText(isLoadPay ? "运单已完成收货，剩余运费将在结算后支付" : "运单已完成收货，请等待货主确认结算");

        // 步骤条: 发货 -> 收货 -> 回单 -> 结算, done through 收货
        binding.cl.tvStep1.setText("发货");
        binding.cl.tvStep2.setText("收货");
        binding.cl.tvStep3.setText("回单");
        binding.cl.tvStep4.setText("结算");
        // Marks steps 1 and 2 and the line between them as done; steps 3 and 4 keep their default
        // look.
        binding.cl.iv1.setSelected(true);
        binding.cl.iv2.setSelected(true);
        binding.cl.ivLine1.setSelected(true);

        // Only "1" means a paper receipt is needed; null or any other value takes the no-receipt
        // branch.
        boolean needReceipt = TextUtils.equals("1", orderReceiptFlag);
        if (needReceipt) {
            StringBuilder toast = new StringBuilder("本运单需要邮寄纸质回单");
            // The deposit is appended only when present, e.g. "50" gives "本运单需要邮寄纸质回单，回单押金50元".
            if (!TextUtils.isEmpty(orderReceiptMoney)) {
                toast.append("，回单押金").append(orderReceiptMoney).append("元");
            }
            if (!TextUtils.isEmpty(mailingAddress)) {
                toast.append("\n邮寄地址：").append(mailingAddress);
            }
            binding.cl.tvProcessToast.setText(toast);
            binding.tvSuccessToast2.setVisibility(View.VISIBLE);
            binding.tvSuccessToast2.setText("请及时寄出回单并录入快递单号");
        } else {
            binding.cl.tvProcessToast.setText("本运单无需邮寄纸质回单");
            binding.tvSuccessToast2.setVisibility(View.GONE);
        }
        // Both express entries appear only when a receipt is needed and their own flag is "1".
        binding.tvInputExpress.setVisibility(needReceipt && TextUtils.equals("1", expressEntry) ? View.VISIBLE : View.GONE);
        binding.tvExpressOffLine.setVisibility(needReceipt && TextUtils.equals("1", offlineSendExpress) ? View.VISIBLE : View.GONE);
        // Each follow-up action closes this page after starting the next one.
        binding.tvInputExpress.setOnClickListener(v -> {
            OrderExpressMainActivity.start(this);
            finish();
        });
        binding.tvExpressOffLine.setOnClickListener(v -> {
            OrderExpressMainActivity.start(this, 1);
            finish();
        });
        binding.jumptosavedate.setOnClickListener(v -> {
            WaybillCommDetailActivity.start(this, orderId);
            finish();
        });
        binding.tvSuccessOk.setOnClickListener(v -> finish());
        // Hidden until the user info arrives.
        binding.tvEvaluation.setVisibility(View.GONE);
        getViewModel().queryUserInfo();
    }

    @LiveDataMatch(tag = "用户信息")
    public void onUserInfoSuccess(EUser user) {
        // 用户信息只用来决定评价入口; without it the entry stays hidden
        binding.tvEvaluation.setVisibility(user == null ? View.GONE : View.VISIBLE);
    }

    @LiveDataMatch(tag = "用户信息")
    public void onUserInfoSuccess() {
        binding.tvEvaluation.setVisibility(View.GONE);
    }
}
