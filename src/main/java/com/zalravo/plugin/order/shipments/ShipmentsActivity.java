package com.zalravo.plugin.order.shipments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.bill.entity.BillUI;
import com.zalravo.plugin.order.bill.fragment.BillMentFileFragment;
import com.zalravo.plugin.order.databinding.OrderBillActivityBinding;
import com.zalravo.plugin.order.shipments.entity.EAdvanceInfo;
import com.zalravo.plugin.order.shipments.entity.EGoodInfo;
import com.zalravo.plugin.order.shipments.entity.EShipmentsSuccess;
import com.zalravo.plugin.order.shipments.entity.ShipmentUI;
import com.zalravo.plugin.order.shipments.entity.ShipmentsEGoodInfo;
import com.zalravo.plugin.order.shipments.entity.ShipmentsImgObj;
import com.zalravo.plugin.order.shipments.fragment.ShipmentsTerracePayFragment;
import com.zalravo.plugin.order.shipments.model.ShipmentsModel;
import com.zalravo.plugin.order.shipments.view.ShipmentsGoodsItemView;
import com.zalravo.plugin.order.waybill.entity.EWaybill;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认发货: per cargo the delivered amount (and gross/tare when the order asks for them), the waybill
 * photos, the person-and-vehicle photo when required, and the advance (预付) section; 确认发货
 * checks each part and submits through ShipmentsModel.confrimOrderDeliver.
 */
public class ShipmentsActivity extends AbstractLifecycleActivity<ShipmentsModel> {

    /**
     * These tags tell the waybill-photo section and the person-and-vehicle section apart.
     */
    public static final String TAG_IMAGE_WAYBILL = "TAG_IMAGE_WAYBILL";
    public static final String TAG_IMAGE_PERSONCAR = "TAG_IMAGE_PERSONCAR";

    private OrderBillActivityBinding binding;
    private final List<ShipmentsGoodsItemView> goodsViews = new ArrayList<>();
    private final List<BillMentFileFragment> fileFragments = new ArrayList<>();
    private ShipmentsTerracePayFragment terracePayFragment;
    private ShipmentsEGoodInfo goodInfo;
    private EAdvanceInfo advanceInfo;

    private String orderId;
    private String detailId;
    private String advanceState;

    public static void start(Context context, EWaybill waybill) {
        if (context == null || waybill == null) {
            return;
        }
        Intent intent = new Intent(context, ShipmentsActivity.class);
        intent.putExtra("orderId", waybill.getOrderId());
        intent.putExtra("detailId", waybill.getDetailId());
        intent.putExtra("advanceState", waybill.getAdvanceState());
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
        advanceState = getIntent().getStringExtra("advanceState");
        binding.appToolber.setTitle("确认发货");
        binding.btOk.setText("确认发货");
        binding.btOk.setOnClickListener(v -> submit());
        getViewModel().openSence(orderId, detailId);
    }

    @LiveDataMatch(tag = "发货辅助信息")
    public void onDeliverCargoQuerySuccess(ShipmentsEGoodInfo goodInfo, EAdvanceInfo advanceInfo) {
        this.goodInfo = goodInfo;
        this.advanceInfo = advanceInfo;
        // A repeated result rebuilds the whole form. The lists are cleared together with the views
        // so that submit never reads rows from an earlier result.
        binding.llContent.removeAllViews();
        goodsViews.clear();
        fileFragments.clear();

        // Only "1" turns on the gross/tare inputs; null or any other value hides them.
        boolean grossTare = TextUtils.equals("1", goodInfo.getUploadGrossAndTareWeightFlag());
        List<EGoodInfo> goods = goodInfo.getRootArray();
        // A null rootArray gives no cargo rows, and submit then sends no goods without any
        // warning.
        if (goods != null) {
            for (EGoodInfo good : goods) {
                ShipmentsGoodsItemView itemView = new ShipmentsGoodsItemView(this);
                itemView.setInfo(good, grossTare);
                binding.llContent.addView(itemView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                goodsViews.add(itemView);
            }
        }

        // All sections go into one transaction, so they appear in this order: waybill photos,
        // person photo, advance.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ShipmentsImgObj orderImg = goodInfo.getOrderImgObj();
        BillMentFileFragment waybillFile = new BillMentFileFragment();
        // Existing images are prefilled only when isNoEmptyImage(). The title falls back to 运单照片,
        // and the limit falls back to 8 when it is missing, zero or negative.
        waybillFile.setData(orderId, goodInfo.isNoEmptyImage() ? goodInfo.getImageJsonArr() : null, TAG_IMAGE_WAYBILL,
                orderImg != null && !TextUtils.isEmpty(orderImg.getTitle()) ? orderImg.getTitle() : "运单照片",
                "请上传清晰完整的运单照片",
                orderImg != null && orderImg.getLimitCount() > 0 ? orderImg.getLimitCount() : 8, true);
        // When no upload is asked for, the check listener accepts any file list, including an
        // empty one.
        if (orderImg != null && !orderImg.isUpload()) {
            waybillFile.setCheckFileListener(nowFileList -> true);
        }
        fileFragments.add(waybillFile);
        transaction.add(R.id.ll_content, waybillFile);

        ShipmentsImgObj personImg = goodInfo.getPeopleVehicleImgObj();
        // The section is shown if the flag is "1" or showUpload is set. It is required if the flag
        // is "1" or isUpload is set. For example, flag "0" with showUpload true and upload false
        // shows the section as optional.
        boolean showPerson = TextUtils.equals("1", goodInfo.getDeliverTrackPersonImgFlag())
                || (personImg != null && personImg.isShowUpload());
        if (showPerson) {
            BillMentFileFragment personFile = new BillMentFileFragment();
            personFile.setData(orderId, goodInfo.isNoEmptyImage2() ? goodInfo.getImageJsonArr2() : null, TAG_IMAGE_PERSONCAR,
                    personImg != null && !TextUtils.isEmpty(personImg.getTitle()) ? personImg.getTitle() : "人车合影",
                    "请上传司机与车辆的合影",
                    personImg != null && personImg.getLimitCount() > 0 ? personImg.getLimitCount() : 1, true);
            boolean required = TextUtils.equals("1", goodInfo.getDeliverTrackPersonImgFlag())
                    || (personImg != null && personImg.isUpload());
            if (!required) {
                personFile.setCheckFileListener(nowFileList -> true);
            }
            fileFragments.add(personFile);
            transaction.add(R.id.ll_content, personFile);
        }

        // The reference is reset so that a re-query without advance leaves submit with no advance
        // step.
        terracePayFragment = null;
        if (advanceInfo != null && advanceInfo.isAdvance()) {
            terracePayFragment = ShipmentsTerracePayFragment.newFragment();
            // Scene 0 marks the delivery screen; the reapply screen passes 1 or 2.
            terracePayFragment.setData(0, advanceState, goodInfo, advanceInfo, new ShipmentsTerracePayFragment.OpenCloseListenter() {
                @Override
                public void openFragment(boolean isOpen) {
                }

                @Override
                public void colseFragment() {
                }
            });
            transaction.add(R.id.ll_content, terracePayFragment);
        }
        // commitAllowingStateLoss is used because this can run after the state is saved, where
        // commit() would throw.
        transaction.commitAllowingStateLoss();
    }

    private void submit() {
        // Before the query has answered, tapping re-runs it instead of submitting.
        if (goodInfo == null) {
            getViewModel().openSence(orderId, detailId);
            return;
        }
        ShipmentUI ui = new ShipmentUI(orderId, detailId);
        ui.despatchDisCode = goodInfo.getDespatchDisCode();
        ui.deliverDisCode = goodInfo.getDeliverDisCode();
        // Validation stops at the first cargo with no delivered amount. The toast names that
        // cargo, or leaves the name blank when it is null.
        for (ShipmentsGoodsItemView itemView : goodsViews) {
            EGoodInfo good = itemView.getData();
            if (TextUtils.isEmpty(good.getBeforeDeliverCargoWeight())) {
                showToast("请输入" + (good.getCargoName() == null ? "" : good.getCargoName()) + "发货量");
                return;
            }
            ui.goodInfos.add(good);
        }
        // The photo sections write into a BillUI; their images move over to the delivery data.
        BillUI files = new BillUI(orderId, detailId);
        // Each photo section checks itself and writes into files; the first failure stops the
        // submit.
        for (BillMentFileFragment fileFragment : fileFragments) {
            if (!fileFragment.checkParams(files)) {
                return;
            }
        }
        ui.images.putAll(files.images);
        if (terracePayFragment != null) {
            if (!terracePayFragment.checkParams(ui)) {
                return;
            }
            // Only exactly "1" from isAdvanceButtonOn applies for the advance. Without an advance
            // section, applyAdvance is left untouched.
            ui.applyAdvance = TextUtils.equals("1", ui.isAdvanceButtonOn) ? "1" : "0";
        }
        getViewModel().confrimOrderDeliver(ui);
    }

    @LiveDataMatch(tag = "发货成功")
    public void onShipmentSuccess(boolean advanceOn, EShipmentsSuccess success, ShipmentUI ui) {
        // advanceWay becomes "" when ui is null. goodInfo and advanceInfo go on to the success
        // screen as JSON.
        ShipmentsSuccessActivity.start(this, advanceOn ? "1" : "0", orderId, ui == null ? "" : ui.advanceWay,
                goodInfo, advanceInfo, goodInfo == null ? "" : goodInfo.getScene());
        // Finishing here keeps Back from returning to a form that was already submitted.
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
