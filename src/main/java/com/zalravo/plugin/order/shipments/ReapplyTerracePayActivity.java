package com.zalravo.plugin.order.shipments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.databinding.OrderBillActivityBinding;
import com.zalravo.plugin.order.shipments.entity.EAdvanceInfo;
import com.zalravo.plugin.order.shipments.entity.EShipmentsSuccess;
import com.zalravo.plugin.order.shipments.entity.ShipmentUI;
import com.zalravo.plugin.order.shipments.entity.ShipmentsEGoodInfo;
import com.zalravo.plugin.order.shipments.fragment.ShipmentsTerracePayFragment;
import com.zalravo.plugin.order.shipments.model.ShipmentsModel;
import com.zalravo.plugin.order.waybill.entity.EWaybill;

/**
 * 预付申请 / 重新预付 for a delivered, not yet received waybill: the delivery and advance details are
 * loaded (ShipmentsModel.openSence), the terrace-pay section lets the driver pick the advance way
 * and coupon, and 确认 applies through doAdvanceApplyByDeliverAndNotReceive.
 */
public class ReapplyTerracePayActivity extends AbstractLifecycleActivity<ShipmentsModel> {

    /**
     * 重新预付: the advance is fixed on, only the way / coupon can be chosen
     */
    private static final int SCENE_REAPPLY = 1;
    /**
     * 预付申请
     */
    private static final int SCENE_APPLY = 2;

    private OrderBillActivityBinding binding;
    private ShipmentsTerracePayFragment terracePayFragment;
    private ShipmentsEGoodInfo goodInfo;

    private String orderId;
    private String detailId;
    private String advanceState;
    private int scene;

    /**
     * 重新预付
     */
    public static void start(Context context, EWaybill waybill) {
        start(context, waybill, SCENE_REAPPLY);
    }

    /**
     * 预付申请
     */
    public static void start2(Context context, EWaybill waybill) {
        start(context, waybill, SCENE_APPLY);
    }

    /**
     * A null context or waybill does nothing at all: no screen opens and no error is raised.
     */
    private static void start(Context context, EWaybill waybill, int scene) {
        if (context == null || waybill == null) {
            return;
        }
        Intent intent = new Intent(context, ReapplyTerracePayActivity.class);
        intent.putExtra("orderId", waybill.getOrderId());
        intent.putExtra("detailId", waybill.getDetailId());
        intent.putExtra("advanceState", waybill.getAdvanceState());
        intent.putExtra("scene", scene);
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK makes
        // startActivity throw.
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
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        detailId = intent.getStringExtra("detailId");
        advanceState = intent.getStringExtra("advanceState");
        // A missing "scene" extra falls back to SCENE_APPLY, so the title then reads 预付申请.
        scene = intent.getIntExtra("scene", SCENE_APPLY);
        binding.appToolber.setTitle(scene == SCENE_REAPPLY ? "重新预付" : "预付申请");
        binding.btOk.setText("确认申请");
        binding.btOk.setOnClickListener(v -> submit());
        getViewModel().openSence(orderId, detailId);
    }

    @LiveDataMatch(tag = "发货辅助信息")
    public void onDeliverCargoQuerySuccess(ShipmentsEGoodInfo goodInfo, EAdvanceInfo advanceInfo) {
        this.goodInfo = goodInfo;
        // A repeated 发货辅助信息 result, such as one triggered from submit, would otherwise stack a
        // second section in ll_content. The old section is removed first for that reason.
        if (terracePayFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(terracePayFragment).commitAllowingStateLoss();
        }
        terracePayFragment = ShipmentsTerracePayFragment.newFragment();
        // Both listener callbacks are empty, so this screen does nothing when the section opens or
        // closes.
        terracePayFragment.setData(scene, advanceState, goodInfo, advanceInfo, new ShipmentsTerracePayFragment.OpenCloseListenter() {
            @Override
            public void openFragment(boolean isOpen) {
            }

            @Override
            public void colseFragment() {
            }
        });
        // The result can arrive after the state is saved; plain commit() would throw
        // IllegalStateException there.
        getSupportFragmentManager().beginTransaction().add(R.id.ll_content, terracePayFragment).commitAllowingStateLoss();
    }

    private void submit() {
        // Before the query has answered, tapping 确认 runs the query again instead of submitting.
        if (terracePayFragment == null || goodInfo == null) {
            getViewModel().openSence(orderId, detailId);
            return;
        }
        ShipmentUI ui = new ShipmentUI(orderId, detailId);
        ui.despatchDisCode = goodInfo.getDespatchDisCode();
        ui.deliverDisCode = goodInfo.getDeliverDisCode();
        // checkParams fills ui from the section and returns false to abort, presumably after
        // telling the user why.
        if (!terracePayFragment.checkParams(ui)) {
            return;
        }
        // Here applyAdvance is always "1". The delivery screen instead derives it from the advance
        // switch.
        ui.applyAdvance = "1";
        getViewModel().doAdvanceApplyByDeliverAndNotReceive(ui);
    }

    @LiveDataMatch(tag = "预付申请成功")
    public void onShipmentSuccess(boolean advanceOn, EShipmentsSuccess success, ShipmentUI ui) {
        // All three arguments are ignored; the screen only confirms the submission and closes.
        showToast("预付申请已提交");
        finish();
    }

    @LiveDataMatch(tag = "联系客服")
    public void onShowLineServerPhone() {
        AMainServer server = AMainServer.getPluginServer();
        if (server != null) {
            server.openLineServer(this);
        }
    }
}
