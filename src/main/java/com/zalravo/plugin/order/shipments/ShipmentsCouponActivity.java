package com.zalravo.plugin.order.shipments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.databinding.OrderShipmentCouponActivityBinding;
import com.zalravo.plugin.order.shipments.fragment.ShipmentCouponFragment;
import com.zalravo.plugin.order.shipments.model.request.ReqQueryCarrierAdvanceCouponList;

/**
 * 预付服务费优惠券选择: one selectable list of the carrier's advance coupons; 确定 returns the chosen
 * ids under "ID" and their total under "MONEY" to the caller.
 */
public class ShipmentsCouponActivity extends AbstractLifecycleActivity<BaseViewModel> {

    /**
     * Opened from the delivery screen's terrace-pay section for a result.
     *
     * @param serverMoney   预付服务费, the base each coupon is computed on
     * @param userCouponIds the currently chosen coupon, preselected
     */
    public static void startContentUI(Fragment fragment, String orderId, String serverMoney, String userCouponIds, int requestCode) {
        // The fragment must be attached, since its context is needed. The result comes back to the
        // fragment's onActivityResult.
        Intent intent = new Intent(fragment.getContext(), ShipmentsCouponActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("serverMoney", serverMoney);
        intent.putExtra("userCouponIds", userCouponIds);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Opened from the React Native delivery page: the list is shown for the waybill; the other
     * values identify the payment the page is preparing and are kept on the intent.
     */
    public static void startContentUI(Activity activity, String waybillCode, String detailId, String parentOrdId,
                                      String reqNo, String customId, int payTerrace) {
        // This entry does not ask for a result, and it sends no serverMoney or userCouponIds.
        // onCreate therefore reads them as null, with a base of 0.
        Intent intent = new Intent(activity, ShipmentsCouponActivity.class);
        intent.putExtra("orderId", waybillCode);
        intent.putExtra("detailId", detailId);
        intent.putExtra("parentOrdId", parentOrdId);
        intent.putExtra("reqNo", reqNo);
        intent.putExtra("customId", customId);
        intent.putExtra("payTerrace", payTerrace);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderShipmentCouponActivityBinding binding = OrderShipmentCouponActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UtilStatus.initStatus(this, -1);
        binding.appToolber.setTitle("选择优惠券");
        // There is only one coupon list, so the tabs are hidden.
        binding.commonTabLayout.setVisibility(View.GONE);
        Intent intent = getIntent();
        String orderId = intent.getStringExtra("orderId");
        String serverMoney = intent.getStringExtra("serverMoney");
        String userCouponIds = intent.getStringExtra("userCouponIds");
        // An empty or unparsable serverMoney counts as 0; "12.5" becomes 12.5. Both the text and
        // the number are handed to the list.
        double moneyDou = 0;
        if (!TextUtils.isEmpty(serverMoney)) {
            try {
                moneyDou = Double.parseDouble(serverMoney);
            } catch (NumberFormatException e) {
                moneyDou = 0;
            }
        }
        // After recreation, the fragment manager restores the list; adding it again would show two
        // lists.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_layout, ShipmentCouponFragment.start(ReqQueryCarrierAdvanceCouponList.TYPE_C,
                            orderId, userCouponIds, serverMoney, moneyDou, ""))
                    .commit();
        }
    }
}
