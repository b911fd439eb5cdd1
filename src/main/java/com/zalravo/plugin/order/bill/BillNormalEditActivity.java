/*
 * Loads the detail of one received waybill by order and detail id, then builds a stacked editor
 * from three sections: the goods section with the received weight, the receipt photos and the
 * unloading photos. Each section is a BillBaseFragment kept in sections in display order. submit
 * asks each section in turn to fill one BillUI, then hands it to the model. Model results come
 * back through the @LiveDataMatch methods by tag: the detail builds the sections, a reset request
 * clears the weight, and success broadcasts an event and closes the page.
 */
package com.zalravo.plugin.order.bill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.bill.entity.BillUI;
import com.zalravo.plugin.order.bill.entity.EBillDetail;
import com.zalravo.plugin.order.bill.fragment.BillBaseFragment;
import com.zalravo.plugin.order.bill.fragment.BillGoodsFragment;
import com.zalravo.plugin.order.bill.fragment.BillMentFileFragment;
import com.zalravo.plugin.order.bill.model.BillModelEdit;
import com.zalravo.plugin.order.databinding.OrderBillEditActivityBinding;
import com.zalravo.plugin.order.shipments.entity.RxEventShipmentsBillSuccess;

import java.util.ArrayList;
import java.util.List;

/**
 * 回单修改: the received weight and the receipt / other photos of an already received waybill can
 * be corrected; the receipt method is shown read-only.
 */
public class BillNormalEditActivity extends AbstractLifecycleActivity<BillModelEdit> {

    private OrderBillEditActivityBinding binding;
    private final List<BillBaseFragment> sections = new ArrayList<>();
    private BillGoodsFragment goodsFragment;
    /**
     * Turns true once a detail has arrived; until then submit re-queries instead of sending an
     * empty form.
     */
    private boolean loaded;

    private String orderId;
    private String detailId;

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
     * Activity, so the flag is added only in that case.
     */
    public static void startContentUI(Context context, String orderId, String detailId) {
        Intent intent = new Intent(context, BillNormalEditActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("detailId", detailId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OrderBillEditActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        orderId = getIntent().getStringExtra("orderId");
        detailId = getIntent().getStringExtra("detailId");
        binding.appToolber.setTitle("回单修改");
        // The receipt method row stays hidden and read-only until a detail with a non-empty pay
        // type shows it.
        binding.inputPay.setEnabled(false);
        binding.inputPay.setVisibility(View.GONE);
        binding.btOk.setOnClickListener(v -> submit());
        // The result arrives in onBillDetailSuccess, and nothing can be submitted before that.
        getViewModel().beforeReceiveQuery(orderId, detailId);
    }

    @LiveDataMatch(tag = "回单详情")
    public void onBillDetailSuccess(EBillDetail detail) {
        loaded = true;
        // A repeated detail rebuilds every section, so the old list is cleared first; otherwise
        // submit would check fragments that are no longer shown.
        sections.clear();
        String payType = detail.getPayTypeUI();
        if (!TextUtils.isEmpty(payType)) {
            binding.inputPay.setVisibility(View.VISIBLE);
            binding.inputPay.setContent(payType);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        goodsFragment = new BillGoodsFragment();
        goodsFragment.setData(detail, true);
        sections.add(goodsFragment);
        // replace removes every fragment already in ll_content, so a second detail does not stack
        // a second set of sections. The two photo sections are then added after it, which fixes
        // both the display order and the check order.
        transaction.replace(R.id.ll_content, goodsFragment);

        BillMentFileFragment billFile = new BillMentFileFragment();
        billFile.setData(orderId, detail.getPicUrlsJsonArrayObj(), BillNormalActivity.TAG_IMAGE_BILL, "回单照片",
                "请上传清晰完整的回单照片", detail.getReceiptPicMax(), true);
        // Unless the receipt flag is exactly "1", the receipt photo section gets a check listener
        // that returns true for any file list.
        if (!TextUtils.equals("1", detail.getReceiptFlag())) {
            billFile.setCheckFileListener(nowFileList -> true);
        }
        sections.add(billFile);
        transaction.add(R.id.ll_content, billFile);

        BillMentFileFragment otherFile = new BillMentFileFragment();
        otherFile.setData(orderId, detail.getPicUrls2JsonArrayObj(), BillNormalActivity.TAG_IMAGE_WAYBILL, "卸货到位照片",
                "请上传卸货到位照片", 8, true);
        // The unloading photo section always gets a listener that returns true, and it allows at
        // most 8 photos.
        otherFile.setCheckFileListener(nowFileList -> true);
        otherFile.setShowReadToastIcon(false);
        sections.add(otherFile);
        transaction.add(R.id.ll_content, otherFile);
        // commitAllowingStateLoss lets the transaction go through when the result arrives after
        // the activity saved its state, where commit would throw.
        transaction.commitAllowingStateLoss();
    }

    private void submit() {
        if (!loaded) {
            getViewModel().beforeReceiveQuery(orderId, detailId);
            return;
        }
        BillUI ui = new BillUI(orderId, detailId);
        // Sections are checked in display order, and each fills its own part of ui. The first one
        // that returns false stops the submit, so later sections are not checked and nothing is
        // sent.
        for (BillBaseFragment section : sections) {
            if (!section.checkParams(ui)) {
                return;
            }
        }
        getViewModel().doConfirmReceive(ui);
    }

    @LiveDataMatch(tag = "收货量重新输入")
    public void onReceiveWeightNull() {
        // goodsFragment is null until the first detail has arrived, and then there is no weight to
        // clear.
        if (goodsFragment != null) {
            goodsFragment.clearReceiveWeight();
        }
    }

    @LiveDataMatch(tag = "回单修改成功")
    public void onDoConfirmReceiveSuccsss() {
        showToast("修改成功");
        // Screens subscribed to the bill-success event are notified before this page closes.
        postEvent(RxEventShipmentsBillSuccess.billSuccess());
        finish();
    }
}
