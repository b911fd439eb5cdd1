package com.zalravo.plugin.order.bill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.bill.entity.BillUI;
import com.zalravo.plugin.order.bill.entity.EBillDetailOffLine;
import com.zalravo.plugin.order.bill.fragment.BillBaseFragment;
import com.zalravo.plugin.order.bill.fragment.BillGoodsFragment;
import com.zalravo.plugin.order.bill.fragment.BillMentFileFragment;
import com.zalravo.plugin.order.bill.model.BillModel;
import com.zalravo.plugin.order.databinding.OrderBillActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下专区确认收货: received weight and receipt photos only; no receipt method, location or prior
 * checks (BillModel.doConfirmReceiveOffLine).
 */
public class OffLineBillNormalActivity extends AbstractLifecycleActivity<BillModel> {

    private OrderBillActivityBinding binding;
    private final List<BillBaseFragment> sections = new ArrayList<>();
    /**
     * Set by the first detail reply; submit only re-requests the detail until then.
     */
    private boolean loaded;

    private String orderId;
    private String detailId;

    public static void startContentUI(Context context, String orderId, String detailId) {
        Intent intent = new Intent(context, OffLineBillNormalActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("detailId", detailId);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderBillActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        orderId = getIntent().getStringExtra("orderId");
        detailId = getIntent().getStringExtra("detailId");
        binding.appToolber.setTitle("确认收货");
        binding.btOk.setOnClickListener(v -> submit());
        getViewModel().beforeReceiveQueryOffLine(orderId, detailId);
    }

    @LiveDataMatch(tag = "线下收货详情")
    public void onBillDetailSuccess(EBillDetailOffLine detail) {
        loaded = true;
        // Cleared on every reply, so submit checks only the fragments built from the latest
        // detail.
        sections.clear();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        BillGoodsFragment goodsFragment = new BillGoodsFragment();
        goodsFragment.setData(detail, true);
        sections.add(goodsFragment);
        transaction.add(R.id.ll_content, goodsFragment);

        BillMentFileFragment billFile = new BillMentFileFragment();
        // No earlier photos are passed in, and up to 8 are allowed. No check listener is set, so
        // the fragment's own photo check applies.
        billFile.setData(orderId, null, BillNormalActivity.TAG_IMAGE_BILL, "回单照片",
                "请上传清晰完整的回单照片", 8, true);
        sections.add(billFile);
        transaction.add(R.id.ll_content, billFile);
        transaction.commitAllowingStateLoss();
    }

    private void submit() {
        // Before the detail arrives, a tap asks for it again instead of submitting.
        if (!loaded) {
            getViewModel().beforeReceiveQueryOffLine(orderId, detailId);
            return;
        }
        BillUI ui = new BillUI(orderId, detailId);
        // The goods section is checked before the photos, and the first failure stops the submit.
        for (BillBaseFragment section : sections) {
            if (!section.checkParams(ui)) {
                return;
            }
        }
        getViewModel().doConfirmReceiveOffLine(this, ui);
    }

    @LiveDataMatch(tag = "线下确认收货成功")
    public void onDoConfirmReceiveSuccsss() {
        // This flow shows a toast and closes; it opens no success screen.
        showToast("确认收货成功");
        finish();
    }
}
