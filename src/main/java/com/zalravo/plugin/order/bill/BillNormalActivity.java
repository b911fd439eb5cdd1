/*
 * Opens from orderId/detailId extras and queries the receive detail. onBillDetailSuccess then
 * rebuilds four fragment sections in ll_content in a single transaction, recording them in the
 * sections list. On 确认, submit walks that list in order: each section checks its input and fills
 * one shared BillUI, and the first failure stops the submit. A "收货量重新输入" result clears only the
 * goods section's weight. Success opens BillSuccessActivity with the returned flags and closes
 * this screen.
 */
package com.zalravo.plugin.order.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.bill.entity.BillUI;
import com.zalravo.plugin.order.bill.entity.EBillDetail;
import com.zalravo.plugin.order.bill.entity.EBillSuccess;
import com.zalravo.plugin.order.bill.fragment.BillBaseFragment;
import com.zalravo.plugin.order.bill.fragment.BillGoodsFragment;
import com.zalravo.plugin.order.bill.fragment.BillMentFileFragment;
import com.zalravo.plugin.order.bill.fragment.BillReceiptTypeFragment;
import com.zalravo.plugin.order.bill.model.BillModel;
import com.zalravo.plugin.order.databinding.OrderBillActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认收货(普通运单): goods and received weight, receipt photos, other photos and the receipt method,
 * each in its own section; 确认 checks every section in order and submits through BillModel.
 */
public class BillNormalActivity extends AbstractLifecycleActivity<BillModel> {

    /**
     * These two tags let the receipt-photo and unload-photo sections be told apart.
     */
    public static final String TAG_IMAGE_BILL = "TAG_IMAGE_BILL";
    public static final String TAG_IMAGE_WAYBILL = "TAG_IMAGE_WAYBILL";

    private OrderBillActivityBinding binding;
    /**
     * submit() checks sections in insertion order: goods, receipt photos, unload photos, receipt
     * type.
     */
    private final List<BillBaseFragment> sections = new ArrayList<>();
    private BillGoodsFragment goodsFragment;
    private EBillDetail detail;

    private String orderId;
    private String detailId;
    private String advanceState;
    /**
     * "2" when the unload was filed (报备卸货), empty otherwise
     */
    private String risk;
    private String tag;
    /**
     * true for a merged (合并) zero-type waybill
     */
    private boolean merge;

    public static void startContentUI(Context context, String orderId, String detailId, String advanceState, String risk, String tag) {
        startContentUI(context, orderId, detailId, advanceState, risk, tag, false);
    }

    public static void startContentUI(Context context, String orderId, String detailId, String advanceState, String risk, String tag, boolean merge) {
        Intent intent = new Intent(context, BillNormalActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("detailId", detailId);
        intent.putExtra("advanceState", advanceState);
        intent.putExtra("risk", risk);
        intent.putExtra("tag", tag);
        intent.putExtra("merge", merge);
        // A non-Activity context needs a new task to start an activity.
        if (!(context instanceof android.app.Activity)) {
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
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        detailId = intent.getStringExtra("detailId");
        advanceState = intent.getStringExtra("advanceState");
        risk = intent.getStringExtra("risk");
        tag = intent.getStringExtra("tag");
        merge = intent.getBooleanExtra("merge", false);
        binding.appToolber.setTitle("确认收货");
        // A tap before the detail arrives only repeats the query (see submit).
        binding.btOk.setOnClickListener(v -> submit());
        // onBillDetailSuccess builds the sections when this returns.
        getViewModel().beforeReceiveQuery(orderId, detailId);
    }

    @LiveDataMatch(tag = "确认收货详情")
    public void onBillDetailSuccess(EBillDetail detail) {
        this.detail = detail;
        // Clearing the list and removing old fragments means a repeated detail response replaces
        // the sections instead of adding a second set.
        sections.clear();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment old : getSupportFragmentManager().getFragments()) {
            if (old.getId() == R.id.ll_content) {
                transaction.remove(old);
            }
        }

        goodsFragment = new BillGoodsFragment();
        goodsFragment.setData(detail, true);
        addSection(transaction, goodsFragment);

        BillMentFileFragment billFile = new BillMentFileFragment();
        // The receipt picture limit comes from the detail, while the unload section below has a
        // fixed limit of 8.
        billFile.setData(orderId, detail.getPicUrlsJsonArrayObj(), TAG_IMAGE_BILL, "回单照片",
                "请上传清晰完整的回单照片", detail.getReceiptPicMax(), true);
        // When receiptFlag isn't "1", a listener that always returns true lets the section pass
        // with no photos; bulkCargoFlag does the same for the unload photos below.
        if (!TextUtils.equals("1", detail.getReceiptFlag())) {
            // 不要求回单时可不上传
            billFile.setCheckFileListener(nowFileList -> true);
        }
        addSection(transaction, billFile);

        BillMentFileFragment otherFile = new BillMentFileFragment();
        otherFile.setData(orderId, detail.getPicUrls2JsonArrayObj(), TAG_IMAGE_WAYBILL, "卸货到位照片",
                "请上传卸货到位照片", 8, true);
        if (!TextUtils.equals("1", detail.getBulkCargoFlag())) {
            otherFile.setCheckFileListener(nowFileList -> true);
        }
        otherFile.setShowReadToastIcon(false);
        addSection(transaction, otherFile);

        BillReceiptTypeFragment receiptType = new BillReceiptTypeFragment();
        receiptType.setData(detail, advanceState);
        addSection(transaction, receiptType);

        // The detail may arrive after the state was saved; this commit doesn't throw then, but the
        // change can be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The list order and the transaction order are the same, so the checks follow what is on
     * screen.
     */
    private void addSection(FragmentTransaction transaction, BillBaseFragment fragment) {
        sections.add(fragment);
        transaction.add(R.id.ll_content, fragment);
    }

    private void submit() {
        // With no detail loaded, the tap re-queries instead of submitting, and the user must tap
        // again once the detail has loaded.
        if (detail == null) {
            getViewModel().beforeReceiveQuery(orderId, detailId);
            return;
        }
        BillUI ui = new BillUI(orderId, detailId);
        // The district codes come from the detail; the sections fill the rest of ui.
        ui.despatchDisCode = detail.getDespatchDisCode();
        ui.deliverDisCode = detail.getDeliverDisCode();
        // Each section checks and fills ui. The first one to return false stops the submit, so a
        // failing goods section stops it before any photo section is checked.
        for (BillBaseFragment section : sections) {
            if (!section.checkParams(ui)) {
                return;
            }
        }
        getViewModel().doConfirmReceive(this, ui);
    }

    @LiveDataMatch(tag = "收货量重新输入")
    public void onReceiveWeightNull() {
        // The goods fragment is null before the first detail, and then nothing is cleared.
        if (goodsFragment != null) {
            goodsFragment.clearReceiveWeight();
        }
    }

    @LiveDataMatch(tag = "确认收货成功")
    public void onDoConfirmReceiveSuccsss(EBillSuccess success) {
        // A null result still opens the success page, with false and empty strings.
        if (success == null) {
            BillSuccessActivity.startContentUI(this, orderId, detailId, false, "", "", "", "", "", "", "");
        } else {
            // vehicleLoad is passed twice: once as a boolean that is true only for "1", and once
            // as the raw string.
            BillSuccessActivity.startContentUI(this, orderId, detailId,
                    TextUtils.equals("1", success.getVehicleLoad()),
                    success.getOrderReceiptFlag(),
                    success.getOrderReceiptMoney(),
                    success.getMailingAddress(),
                    success.getOfflineSendExpress(),
                    success.getExpressEntry(),
                    success.getVehicleLoad(),
                    success.getOrderReceiptChangeFlag());
        }
        // Closing this screen means back from the success page doesn't return to the confirmed
        // form.
        finish();
    }
}
