package com.zalravo.plugin.order.shipments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.bill.BillNormalActivity;
import com.zalravo.plugin.order.bill.entity.BillUI;
import com.zalravo.plugin.order.bill.fragment.BillMentFileFragment;
import com.zalravo.plugin.order.databinding.OrderBillActivityBinding;
import com.zalravo.plugin.order.databinding.OrderBillOfflineGoodsinfoFragmentBinding;
import com.zalravo.plugin.order.shipments.entity.OffLineShipmentsEGoodInfo;
import com.zalravo.plugin.order.shipments.entity.ShipmentUI;
import com.zalravo.plugin.order.shipments.model.ShipmentsModel;
import com.zalravo.plugin.order.shipments.model.request.ReqOffLineBeforeDeliverCargoQuery;

/**
 * 线下专区确认发货 (tender order): the cargo total and category, the delivered amount and the
 * waybill photos; submitted through ShipmentsModel.confrimOrderDeliverOffLine.
 */
public class OffLineShipmentsActivity extends AbstractLifecycleActivity<ShipmentsModel> {

    private OrderBillActivityBinding binding;
    private OrderBillOfflineGoodsinfoFragmentBinding goodsBinding;
    private BillMentFileFragment fileFragment;
    private OffLineShipmentsEGoodInfo goodInfo;

    private String orderId;
    private String detailId;

    public static void start(Context context, String orderId, String detailId) {
        Intent intent = new Intent(context, OffLineShipmentsActivity.class);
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
        binding = OrderBillActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        orderId = getIntent().getStringExtra("orderId");
        detailId = getIntent().getStringExtra("detailId");
        binding.appToolber.setTitle("确认发货");
        binding.btOk.setText("确认发货");
        binding.btOk.setOnClickListener(v -> submit());
        getViewModel().openSenceOffline(new ReqOffLineBeforeDeliverCargoQuery(orderId));
    }

    @LiveDataMatch(tag = "线下发货详情")
    public void onDeliverCargoQuerySuccess(OffLineShipmentsEGoodInfo goodInfo) {
        this.goodInfo = goodInfo;
        binding.llContent.removeAllViews();
        goodsBinding = OrderBillOfflineGoodsinfoFragmentBinding.inflate(getLayoutInflater(), binding.llContent, false);
        String weight = TextUtils.isEmpty(goodInfo.getWeight()) ? "0" : goodInfo.getWeight();
        goodsBinding.tvSize.setText(weight + goodInfo.getUnitText());
        goodsBinding.tvType.setText(cargoCategoryUI(goodInfo.getCargoCategory()));
        goodsBinding.tvLoadSize.setText(goodInfo.getUnitText());
        binding.llContent.addView(goodsBinding.getRoot(), 0);

        fileFragment = new BillMentFileFragment();
        fileFragment.setData(orderId, null, BillNormalActivity.TAG_IMAGE_WAYBILL, "运单照片",
                "请上传清晰完整的运单照片", 8, true);
        getSupportFragmentManager().beginTransaction().add(R.id.ll_content, fileFragment).commitAllowingStateLoss();
    }

    private static String cargoCategoryUI(String cargoCategory) {
        if (TextUtils.equals("1", cargoCategory)) {
            return "泡货";
        } else if (TextUtils.equals("2", cargoCategory)) {
            return "精品货";
        } else if (TextUtils.equals("3", cargoCategory)) {
            return "一般货物";
        } else if (TextUtils.equals("4", cargoCategory)) {
            return "散货";
        }
        return "";
    }

    private void submit() {
        if (goodInfo == null || goodsBinding == null || fileFragment == null) {
            getViewModel().openSenceOffline(new ReqOffLineBeforeDeliverCargoQuery(orderId));
            return;
        }
        String deliverWeight = goodsBinding.etAccount.getText().toString();
        if (TextUtils.isEmpty(deliverWeight)) {
            showToast("请输入发货量");
            return;
        }
        // The photo section writes into a BillUI; its images move over to the delivery data.
        BillUI billUI = new BillUI(orderId, detailId);
        if (!fileFragment.checkParams(billUI)) {
            return;
        }
        ShipmentUI ui = new ShipmentUI(orderId, detailId);
        ui.images.putAll(billUI.images);
        getViewModel().confrimOrderDeliverOffLine(ui, deliverWeight);
    }

    @LiveDataMatch(tag = "线下发货成功")
    public void onShipmentSuccess() {
        showToast("确认发货成功");
        finish();
    }
}
