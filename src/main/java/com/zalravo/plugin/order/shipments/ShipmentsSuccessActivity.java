package com.zalravo.plugin.order.shipments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.json.JsonUtil;
import com.zalravo.plugin.order.databinding.OrderShipmentsSuccessActivityBinding;
import com.zalravo.plugin.order.navigation.ActionNavigation;
import com.zalravo.plugin.order.shipments.entity.EAdvanceInfo;
import com.zalravo.plugin.order.shipments.entity.ShipmentsEGoodInfo;

/**
 * 确认发货成功: the step bar (发货 done), the advance (预付) outcome text and navigation to the
 * unloading place.
 */
public class ShipmentsSuccessActivity extends AbstractLifecycleActivity<BaseViewModel> {

    /**
     * @param payTerrace         "1" when the driver applied for the platform advance with this delivery
     * @param advanceWay         the chosen advance way
     * @param shipmentsEGoodInfo the delivery detail
     * @param advanceInfo        the advance detail
     * @param scene              定价场景 1 按货主额 0 按专线
     */
    public static void start(Context context, String payTerrace, String orderId, String advanceWay,
                             ShipmentsEGoodInfo shipmentsEGoodInfo, EAdvanceInfo advanceInfo, String scene) {
        // The entities travel as JSON strings, or null when absent; onCreate parses back only
        // non-empty ones.
        Intent intent = new Intent(context, ShipmentsSuccessActivity.class);
        intent.putExtra("payTerrace", payTerrace);
        intent.putExtra("orderId", orderId);
        intent.putExtra("advanceWay", advanceWay);
        intent.putExtra("shipmentsEGoodInfo", shipmentsEGoodInfo == null ? null : JsonUtil.toJson(shipmentsEGoodInfo));
        intent.putExtra("advanceInfo", advanceInfo == null ? null : JsonUtil.toJson(advanceInfo));
        intent.putExtra("scene", scene);
        // Starting from a non-Activity context without FLAG_ACTIVITY_NEW_TASK makes startActivity
        // throw.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderShipmentsSuccessActivityBinding binding = OrderShipmentsSuccessActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        Intent intent = getIntent();
        String payTerrace = intent.getStringExtra("payTerrace");
        String orderId = intent.getStringExtra("orderId");
        String advanceWay = intent.getStringExtra("advanceWay");
        String goodsJson = intent.getStringExtra("shipmentsEGoodInfo");
        // A missing or empty extra leaves the entity null, and the code below allows for that.
        ShipmentsEGoodInfo goodInfo = TextUtils.isEmpty(goodsJson) ? null : JsonUtil.toJsonObject(goodsJson, ShipmentsEGoodInfo.class);
        String advanceJson = intent.getStringExtra("advanceInfo");
        EAdvanceInfo advanceInfo = TextUtils.isEmpty(advanceJson) ? null : JsonUtil.toJsonObject(advanceJson, EAdvanceInfo.class);

        binding.appToolber.setTitle("发货成功");
        binding.tvSuccessTitle.setText("确认发货成功");
        binding.cl.tvStep1.setText("发货");
        binding.cl.tvStep2.setText("收货");
        binding.cl.tvStep3.setText("回单");
        binding.cl.tvStep4.setText("结算");
        // Only the first step, 发货, is marked as done.
        binding.cl.iv1.setSelected(true);

        // Only exactly "1" counts as an advance application; "0", null or anything else shows the
        // plain delivery text.
        boolean applyAdvance = TextUtils.equals("1", payTerrace);
        if (applyAdvance) {
            binding.tvSuccessToast.setText("您已申请预付，预付运费将在审核通过后支付");
            // advanceWay "2" shows the oil wording. Any other value, including null, shows the
            // account wording.
            binding.cl.tvProcessToast.setText(TextUtils.equals("2", advanceWay)
                    ? "预付运费将以油品形式支付" : "预付运费将支付至您的账户");
            // A ratio of "30" is shown as 预付比例：30%. The line is hidden when advanceInfo or its
            // ratio is missing.
            if (advanceInfo != null && !TextUtils.isEmpty(advanceInfo.getAdvanceRatio())) {
                binding.tvSuccessToast2.setVisibility(View.VISIBLE);
                binding.tvSuccessToast2.setText("预付比例：" + advanceInfo.getAdvanceRatio() + "%");
            } else {
                binding.tvSuccessToast2.setVisibility(View.GONE);
            }
        } else {
            binding.tvSuccessToast.setText("请按时将货物安全送达收货地");
            binding.cl.tvProcessToast.setText("到达收货地后请及时确认收货");
            binding.tvSuccessToast2.setVisibility(View.GONE);
        }
        // The public-welfare block is always hidden on this screen.
        binding.publicWelfareActivitiesView.setVisibility(View.GONE);
        binding.tvNavigation.setOnClickListener(v -> {
            ActionNavigation navigation = new ActionNavigation()
                    .setOrderId(orderId == null ? "" : orderId)
                    .setFlag("2");
            // The consignor id is passed only when it is non-empty.
            if (goodInfo != null && !TextUtils.isEmpty(goodInfo.getConsignorUserId())) {
                navigation.setConsignorUserId(goodInfo.getConsignorUserId());
            }
            navigation.start(this, getViewModel());
        });
    }
}
