package com.zalravo.plugin.order.source.pick.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.databinding.OrderPickAntiDraudDialogBinding;
import com.zalravo.plugin.order.source.pick.PickAntiDraudAction;
import com.zalravo.plugin.order.source.pick.model.request.RespAntiDraud;

/**
 * 卸货地址与平台真实卸货地址不一致的提示：倒计时结束后才能点“我知道了”，操作不再继续
 */
public class PickAntiDraudDialog extends AlertDialog {

    /**
     * The OK button stays disabled for 5 seconds.
     */
    private static final long COUNT_DOWN_MILLIS = 5_000L;

    private final PickAntiDraudAction action;
    private final RespAntiDraud data;
    private final PickAntiDraudAction.NextCallBack nextCallBack;

    public PickAntiDraudDialog(Context context, PickAntiDraudAction action, RespAntiDraud data, PickAntiDraudAction.NextCallBack nextCallBack) {
        super(context, R.style.UserBossDialog);
        this.action = action;
        this.data = data;
        this.nextCallBack = nextCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back and outside touches do not close it. Only the two buttons do.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        OrderPickAntiDraudDialogBinding binding = OrderPickAntiDraudDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Spans the full window width, with height fitted to the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.tvContent.setText(action.getToastTxT());
        // Disabled until the countdown ends. The close button works at once.
        binding.ivOk.setEnabled(false);
        binding.timeDown.setVisibility(View.VISIBLE);
        binding.timeDown.setOnCountdownEndListener(cv -> {
            binding.timeDown.setVisibility(View.GONE);
            binding.ivOk.setEnabled(true);
        });
        binding.timeDown.start(COUNT_DOWN_MILLIS);
        // Both buttons only dismiss the dialog. Neither continues the operation.
        binding.ivOk.setOnClickListener(v -> dismiss());
        binding.ivClose.setOnClickListener(v -> dismiss());
    }
}
