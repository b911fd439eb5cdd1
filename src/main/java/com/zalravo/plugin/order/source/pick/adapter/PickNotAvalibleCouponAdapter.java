/*
 * Binds EPickUserCoupon rows as unavailable coupons: grey text, the used background, a min-spend
 * label and a hidden checkbox. Amount labels follow the same type and discount rules as
 * PickCouponAdapter, with grey discount markup. selectItem toggles a coupon in the select map
 * keyed by getKey and rebinds that row. existItem and getSelect expose the map, which convert does
 * not read.
 */
package com.zalravo.plugin.order.source.pick.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;

public class PickNotAvalibleCouponAdapter extends BaseQuickAdapter<EPickUserCoupon, BaseViewHolder> {

    /**
     * Coupons toggled by selectItem, keyed by getKey; the initial capacity is 3, and the map grows
     * past it as needed.
     */
    SparseArray<EPickUserCoupon> select = new SparseArray<>(3);

    public PickNotAvalibleCouponAdapter() {
        super(R.layout.order_pick_coupon_adapter);
    }

    public SparseArray<EPickUserCoupon> getSelect() {
        return select;
    }

    @Override
    protected void convert(BaseViewHolder helper, EPickUserCoupon item) {

        helper.setText(R.id.tv_coupon_money, item.getCouponUnitMoney());
        helper.setText(R.id.tv_coupon_type_name, item.getCouponTypeIdUI());
        // The label is built from getMinMoney, for example "50" gives 满50元可用, and is hidden again
        // for discount coupons.
        helper.setText(R.id.tv_min_money, "满" + item.getMinMoney() + "元可用");
        helper.setText(R.id.tv_validity_time, item.getValidityTime());
        int color = ResUtil.getResColor(R.color.text_66);
        helper.setTextColor(R.id.tv_coupon_money, color);
        helper.setTextColor(R.id.tv_coupon_type_name, color);
        helper.setTextColor(R.id.tv_min_money, color);
        helper.setTextColor(R.id.tv_validity_time, ResUtil.getResColor(R.color.text_99));
        helper.setImageResource(R.id.iv_coupon_bg, R.drawable.order_coupon_main_item_used_bg);
        // The checkbox is GONE for every row, so selection leaves no visible mark in this list.
        helper.setGone(R.id.cb_select, false);
        if (TextUtils.equals(item.getCouponTypeId(), "1")) {
            helper.setVisible(R.id.tv_min_money, true);
            helper.setVisible(R.id.moneyIcon, true);
        } else if (TextUtils.equals(item.getCouponTypeId(), "2")) {
            if (TextUtils.equals(item.getDiscountType(), "1")) {
                helper.setVisible(R.id.tv_min_money, false);
                helper.setVisible(R.id.moneyIcon, true);
            } else if (TextUtils.equals(item.getDiscountType(), "0")) {
                // Only an exact "10.0" shows the full-deduction text; other ratios show the ratio
                // with a small #666666 折.
                if (TextUtils.equals(item.getDiscountRatio(), "10.0")) {
                    helper.setText(R.id.tv_coupon_money, Html.fromHtml("<font color =\"#666666\"><small><small>全额抵用</small></small></font>"));
                } else {
                    helper.setText(R.id.tv_coupon_money, Html.fromHtml(item.getDiscountRatio() + "<font color =\"#666666\"><small><small>折</small></small></font>"));
                }
                helper.setVisible(R.id.tv_min_money, false);
                helper.setVisible(R.id.moneyIcon, false);
            }
        }
    }

    public void selectItem(int position) {
        EPickUserCoupon item = getItem(position);
        // The same coupon toggles in and out of the map on alternate calls.
        if (select.get(item.getKey()) != null) {
            select.remove(item.getKey());
        } else {
            select.put(item.getKey(), item);
        }
        // Rebinds only the toggled row; because the checkbox is gone, its appearance does not
        // change.
        notifyItemChanged(position);
    }

    public boolean existItem(int position) {
        EPickUserCoupon item = getItem(position);
        return select.get(item.getKey()) != null;
    }
}
