package com.zalravo.plugin.order.stevedore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.order.databinding.OrderStevedoreAddActivityBinding;

/**
 * 新增/编辑装卸费
 */
public class StevedoreAddEditActivity extends AbstractLifecycleActivity<BaseViewModel> {

    /**
     * @param type    1：从装卸费列表新增，2：为指定运单新增
     * @param orderId 运单号
     */
    public static void startContentUI(Activity activity, int type, String orderId) {
        // orderId may be empty: the list page starts type 1 with "".
        Intent intent = new Intent(activity, StevedoreAddEditActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderStevedoreAddActivityBinding binding = OrderStevedoreAddActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        binding.appToolbar.setTitle("新增装卸费");

        String orderId = getIntent().getStringExtra("orderId");
        // A missing or empty orderId leaves the order input blank.
        if (!TextUtils.isEmpty(orderId)) {
            binding.inputOrderId.setContent(orderId);
        }
        // Close hides only the tip banner; the page stays open.
        binding.ivClose.setOnClickListener(v -> binding.clToast.setVisibility(View.GONE));
    }
}
