/*
 * Binds EPickUserCoupon rows as usable coupons with blue amounts, a min-spend label and a
 * checkbox, and allows several coupons to be chosen at once. selectItem toggles the tapped coupon
 * in the select map, keyed by getKey, and rebinds only that row. convert checks a row exactly when
 * its coupon is in the map. existItem and getSelect let the host test one position or read the
 * whole chosen set.
 */
package com.zalravo.plugin.order.source.pick.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;

public class PickCouponAdapter extends BaseQuickAdapter<EPickUserCoupon, BaseViewHolder> {

    /**
     * Chosen coupons keyed by getKey; the 3 is only the starting capacity, and the map grows past
     * it.
     */
    SparseArray<EPickUserCoupon> select = new SparseArray<>(3);

    public PickCouponAdapter() {
        super(R.layout.order_pick_coupon_adapter);
    }

    public SparseArray<EPickUserCoupon> getSelect() {
        return select;
    }

    @Override
    protected void convert(BaseViewHolder helper, EPickUserCoupon item) {

        helper.setText(R.id.tv_coupon_money, item.getCouponUnitMoney());
        helper.setText(R.id.tv_coupon_type_name, item.getCouponTypeIdUI());
        // Builds the min-spend label from getMinMoney, so "100" gives 满100元可用; the discount
        // branches below hide this label.
        helper.setText(R.id.tv_min_money, "满" + item.getMinMoney() + "元可用");
        helper.setText(R.id.tv_validity_time, item.getValidityTime());
        // Hides the checkbox for coupon type "3"; the setGone call further down shows it for
        // every other type.
        if (TextUtils.equals(item.getCouponType(), "3")) {
            helper.setVisible(R.id.cb_select, false);
        }
        helper.setImageResource(R.id.iv_coupon_bg, R.drawable.order_coupon_main_item_unused_bg);
        int textColor = Color.parseColor("#5088fc");
        helper.setTextColor(R.id.tv_coupon_money, textColor);
        helper.setTextColor(R.id.tv_coupon_type_name, textColor);
        helper.setTextColor(R.id.tv_min_money, ResUtil.getResColor(R.color.text_66));
        helper.setTextColor(R.id.tv_validity_time, ResUtil.getResColor(R.color.text_99));
        if (!TextUtils.equals(item.getCouponType(), "3")) {
            helper.setGone(R.id.cb_select, true);
        }
        // The checked state comes straight from the map, so each row's box is correct on any
        // rebind without tracking positions.
        if (select.get(item.getKey()) != null) {
            helper.setChecked(R.id.cb_select, true);
        } else {
            helper.setChecked(R.id.cb_select, false);
        }
        // Type id "1" shows both the min-spend label and the currency icon, a fixed-discount
        // coupon shows only the icon, and a ratio coupon hides both.
        if (TextUtils.equals(item.getCouponTypeId(), "1")) {
            helper.setVisible(R.id.tv_min_money, true);
            helper.setVisible(R.id.moneyIcon, true);
        } else if (TextUtils.equals(item.getCouponTypeId(), "2")) {
            if (TextUtils.equals(item.getDiscountType(), "1")) {
                helper.setVisible(R.id.tv_min_money, false);
                helper.setVisible(R.id.moneyIcon, true);
            } else if (TextUtils.equals(item.getDiscountType(), "0")) {
                // Only the exact string "10.0" gives the full-deduction text; "7.5" renders as 7.5
                // with a small white 折.
                if (TextUtils.equals(item.getDiscountRatio(), "10.0")) {
                    helper.setText(R.id.tv_coupon_money, Html.fromHtml("<font color =\"#ffffff\"><small><small>全额抵用</small></small></font>"));
                } else {
                    helper.setText(R.id.tv_coupon_money, Html.fromHtml(item.getDiscountRatio() + "<font color =\"#ffffff\"><small><small>折</small></small></font>"));
                }
                helper.setVisible(R.id.tv_min_money, false);
                helper.setVisible(R.id.moneyIcon, false);
            }
        }
    }

    public void selectItem(int position) {
        EPickUserCoupon item = getItem(position);
        // A coupon already in the map is removed and any other is added, so tapping the same row
        // twice leaves the map as it was.
        if (select.get(item.getKey()) != null) {
            select.remove(item.getKey());
        } else {
            select.put(item.getKey(), item);
        }
        // Only this row's checked state changes, so rebinding this one position is enough.
        notifyItemChanged(position);
    }

    /**
     * Reports whether the coupon at position is chosen, using the same getKey lookup as convert.
     */
    public boolean existItem(int position) {
        EPickUserCoupon item = getItem(position);
        return select.get(item.getKey()) != null;
    }
}
