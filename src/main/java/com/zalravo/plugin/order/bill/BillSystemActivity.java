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
import com.zalravo.plugin.order.bill.entity.BillItemData;
import com.zalravo.plugin.order.bill.entity.BillUI;
import com.zalravo.plugin.order.bill.entity.EBillDetail;
import com.zalravo.plugin.order.bill.entity.EBillSuccess;
import com.zalravo.plugin.order.bill.entity.ESysDockBean;
import com.zalravo.plugin.order.bill.fragment.BillBaseFragment;
import com.zalravo.plugin.order.bill.fragment.BillItemFraggmnet;
import com.zalravo.plugin.order.bill.fragment.BillMentFileFragment;
import com.zalravo.plugin.order.bill.fragment.BillReceiptTypeFragment;
import com.zalravo.plugin.order.bill.model.BillModel;
import com.zalravo.plugin.order.databinding.OrderBillSystemActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认收货(系统对接运单): the receipt data comes from the consignee's system (客户编号, 车牌, 收货吨位,
 * 亏吨) and is shown read-only; the driver adds the photos and the receipt method and submits
 * through BillModel.doConfirmReceiveJY.
 */
public class BillSystemActivity extends AbstractLifecycleActivity<BillModel> {

    private OrderBillSystemActivityBinding binding;
    private final List<BillBaseFragment> sections = new ArrayList<>();
    private EBillDetail detail;

    private String orderId;
    private String detailId;
    private String advanceState;
    private String tag;
    private boolean merge;

    public static void startUI(Context context, String orderId, String detailId, String advanceState, String tag) {
        startUI(context, orderId, detailId, advanceState, tag, false);
    }

    public static void startUI(Context context, String orderId, String detailId, String advanceState, String tag, boolean merge) {
        Intent intent = new Intent(context, BillSystemActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("detailId", detailId);
        intent.putExtra("advanceState", advanceState);
        intent.putExtra("tag", tag);
        intent.putExtra("merge", merge);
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
        binding = OrderBillSystemActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        detailId = intent.getStringExtra("detailId");
        advanceState = intent.getStringExtra("advanceState");
        tag = intent.getStringExtra("tag");
        merge = intent.getBooleanExtra("merge", false);
        binding.appToolber.setTitle("确认收货");
        binding.tvOrderId.setText("运单号：" + (orderId == null ? "" : orderId));
        binding.llRejectReason.setVisibility(View.GONE);
        binding.btOk.setOnClickListener(v -> submit());
        // The page stays empty until onBillDetailSuccess builds the sections from this reply.
        getViewModel().beforeReceiveQuery(orderId, detailId);
    }

    /**
     * Runs on every detail reply. Clearing sections first means submit checks only the fragments
     * built from the latest reply.
     */
    @LiveDataMatch(tag = "系统对接收货详情")
    public void onBillDetailSuccess(EBillDetail detail) {
        this.detail = detail;
        // The reject row starts hidden in onCreate and is shown only when the reply carries a
        // reason.
        if (!TextUtils.isEmpty(detail.getRejectReason())) {
            binding.llRejectReason.setVisibility(View.VISIBLE);
            binding.textRejectReason.setText(detail.getRejectReason());
        }
        sections.clear();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        ESysDockBean dock = detail.getSysDockInfo();
        List<BillItemData> items = new ArrayList<>();
        // With no dock info the info section is still added, with an empty list.
        if (dock != null) {
            items.add(new BillItemData("客户编号", dock.getCustomerNumber()));
            items.add(new BillItemData("车牌号", dock.getPlateNumber()));
            items.add(new BillItemData("收货吨位", dock.getReceiptTonnage()));
            items.add(new BillItemData("亏吨", dock.getLossTonnage()));
        }
        // Sections are added to the list in the same order as to ll_content, so submit checks them
        // top to bottom as shown.
        BillItemFraggmnet info = new BillItemFraggmnet();
        info.setData(items);
        sections.add(info);
        transaction.add(R.id.ll_content, info);

        BillMentFileFragment billFile = new BillMentFileFragment();
        // The picture limit comes from getReceiptPicMax, which is 8 when the server sends no
        // usable value.
        billFile.setData(orderId, detail.getPicUrlsJsonArrayObj(), BillNormalActivity.TAG_IMAGE_BILL, "回单照片",
                "请上传清晰完整的回单照片", detail.getReceiptPicMax(), true);
        // Unless receiptFlag is "1", the receipt photo check always passes, so photos are
        // optional. With "1" the fragment's own check applies.
        if (!TextUtils.equals("1", detail.getReceiptFlag())) {
            billFile.setCheckFileListener(nowFileList -> true);
        }
        sections.add(billFile);
        transaction.add(R.id.ll_content, billFile);

        BillMentFileFragment otherFile = new BillMentFileFragment();
        otherFile.setData(orderId, detail.getPicUrls2JsonArrayObj(), BillNormalActivity.TAG_IMAGE_WAYBILL, "卸货到位照片",
                "请上传卸货到位照片", 8, true);
        // Unloading photos are always optional here, up to 8.
        otherFile.setCheckFileListener(nowFileList -> true);
        otherFile.setShowReadToastIcon(false);
        sections.add(otherFile);
        transaction.add(R.id.ll_content, otherFile);

        BillReceiptTypeFragment receiptType = new BillReceiptTypeFragment();
        receiptType.setData(detail, advanceState);
        sections.add(receiptType);
        transaction.add(R.id.ll_content, receiptType);
        // commitAllowingStateLoss lets a reply that arrives after onSaveInstanceState commit
        // without throwing.
        transaction.commitAllowingStateLoss();
    }

    private void submit() {
        // Before the detail arrives, a tap asks for it again instead of submitting.
        if (detail == null) {
            getViewModel().beforeReceiveQuery(orderId, detailId);
            return;
        }
        BillUI ui = new BillUI(orderId, detailId);
        ui.despatchDisCode = detail.getDespatchDisCode();
        ui.deliverDisCode = detail.getDeliverDisCode();
        // dockBean is never null on submit; an empty ESysDockBean stands in when the reply has
        // none.
        ui.dockBean = detail.getSysDockInfo() == null ? new ESysDockBean() : detail.getSysDockInfo();
        // Each section writes its input into ui. The first one that returns false stops the
        // submit, and nothing is sent.
        for (BillBaseFragment section : sections) {
            if (!section.checkParams(ui)) {
                return;
            }
        }
        getViewModel().doConfirmReceiveJY(ui);
    }

    @LiveDataMatch(tag = "确认收货成功")
    public void onDoConfirmReceiveSuccsss(EBillSuccess success) {
        // A null result still opens the success screen, with vehicleLoad false and every receipt
        // field empty.
        if (success == null) {
            BillSuccessActivity.startContentUI(this, orderId, detailId, false, "", "", "", "", "", "", "");
        } else {
            BillSuccessActivity.startContentUI(this, orderId, detailId,
                    TextUtils.equals("1", success.getVehicleLoad()),
                    success.getOrderReceiptFlag(), success.getOrderReceiptMoney(), success.getMailingAddress(),
                    success.getOfflineSendExpress(), success.getExpressEntry(), success.getVehicleLoad(),
                    success.getOrderReceiptChangeFlag());
        }
        // Finishing keeps Back from returning to the submitted form.
        finish();
    }
}
