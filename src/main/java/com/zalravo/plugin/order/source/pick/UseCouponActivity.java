package com.zalravo.plugin.order.source.pick;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.tablayout.CommonTabEntity;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.databinding.OrderShipmentCouponActivityBinding;
import com.zalravo.plugin.order.source.pick.fragment.OrderPickCouponFragment;
import com.zalravo.plugin.order.source.pick.fragment.OrderPickNotAvailableCouponFragment;

import java.util.ArrayList;

/**
 * 摘单、报价时选择优惠券：可用、不可用两个列表，确认后通过消息把选中的优惠券带回
 */
public class UseCouponActivity extends AbstractLifecycleActivity<BaseViewModel> {

    /**
     * 选择优惠券
     */
    private static final String TYPE_SELECT = "2";

    /**
     * money: the freight the coupons' thresholds are judged against.
     */
    public static void startContentUI(Context context, String orderId, String heavy, double money) {
        // No bid amount: carrierBidingMoney is passed as "".
        startContentUI(context, orderId, heavy, "", money);
    }

    public static void startContentUI(Context context, String orderId, String heavy, String carrierBidingMoney, double money) {
        Intent intent = new Intent(context, UseCouponActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("heavy", heavy);
        intent.putExtra("money", money);
        intent.putExtra("carrierBidingMoney", carrierBidingMoney);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderShipmentCouponActivityBinding binding = OrderShipmentCouponActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        binding.appToolber.setTitle("选择优惠券");
        String orderId = getIntent().getStringExtra("orderId");
        String heavy = getIntent().getStringExtra("heavy");
        String carrierBidingMoney = getIntent().getStringExtra("carrierBidingMoney");
        // Defaults to 0 when the caller sets no money.
        double moneyDou = getIntent().getDoubleExtra("money", 0);
        ArrayList<Fragment> fragments = new ArrayList<>(2);
        // Both lists get the same arguments. Index 0 is the available list and 1 the unavailable
        // one, matching the tab order below.
        fragments.add(OrderPickCouponFragment.start(TYPE_SELECT, orderId, heavy, carrierBidingMoney, moneyDou));
        fragments.add(OrderPickNotAvailableCouponFragment.start(TYPE_SELECT, orderId, heavy, carrierBidingMoney, moneyDou));
        ArrayList<CustomTabEntity> tabs = new ArrayList<>(2);
        CommonTabEntity available = new CommonTabEntity();
        available.title = "可用优惠券";
        CommonTabEntity notAvailable = new CommonTabEntity();
        notAvailable.title = "不可用优惠券";
        tabs.add(available);
        tabs.add(notAvailable);
        // fragments and tabs must have the same size and order, since tab i shows fragment i.
        binding.commonTabLayout.setTabData(tabs, this, R.id.frame_layout, fragments);
        // Opens on the available coupons.
        binding.commonTabLayout.setCurrentTab(0);
    }
}
