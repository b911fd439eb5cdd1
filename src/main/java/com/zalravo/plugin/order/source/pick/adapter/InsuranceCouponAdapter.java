/*
 * Lists EPickUserCoupon rows for an insurance coupon choice in which at most one coupon is chosen.
 * The host passes the chosen coupon to setSelect, which rebinds every row. convert marks a row
 * when its userCouponId equals that coupon's, and getSelect returns the coupon. Taps on the check
 * image reach the host through the library's child-click listener, which convert registers.
 */
package com.zalravo.plugin.order.source.pick.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;

public class InsuranceCouponAdapter extends BaseQuickAdapter<EPickUserCoupon, BaseViewHolder> {

    public InsuranceCouponAdapter() {
        super(R.layout.order_pick_insurance_coupon_adapter);
    }

    /**
     * Passing null clears the choice; notifyDataSetChanged is needed so that both the old and the
     * new selected rows redraw.
     */
    public void setSelect(EPickUserCoupon select) {
        this.select = select;
        notifyDataSetChanged();
    }

    public EPickUserCoupon getSelect() {
        return select;
    }

    EPickUserCoupon select;
    @Override
    protected void convert(BaseViewHolder helper, EPickUserCoupon item) {

        // Registers iv_user for child clicks so the host's item-child-click listener receives taps
        // on the check image.
        helper.addOnClickListener(R.id.iv_user);
        helper.setText(R.id.tv_coupon_money, item.getCouponUnitMoney());
        helper.setText(R.id.tv_coupon_type_name, item.getCouponTypeIdUI());
        helper.setText(R.id.tv_min_money, "满任意金额可用");
        helper.setText(R.id.tv_validity_time, item.getValidityTime());
        // Matching by userCouponId rather than by reference keeps the mark after the list is
        // reloaded with new objects that carry the same ids.
        if (null != select && TextUtils.equals(item.getUserCouponId(), select.getUserCouponId())) {
            helper.setImageResource(R.id.iv_user, R.drawable.base_check_select);
        } else {
            helper.setImageResource(R.id.iv_user, R.drawable.base_check_unselect);
        }
        if (TextUtils.equals(item.getCouponTypeId(), "1")) {
            helper.setVisible(R.id.tv_min_money, true);
            helper.setVisible(R.id.moneyIcon, true);
        } else if (TextUtils.equals(item.getCouponTypeId(), "2")) {
            if (TextUtils.equals(item.getDiscountType(), "1")) {
                helper.setVisible(R.id.tv_min_money, false);
                helper.setVisible(R.id.moneyIcon, true);
            } else if (TextUtils.equals(item.getDiscountType(), "0")) {
                // Plain text is used here instead of HTML: "10.0" shows the full-deduction text,
                // and any other ratio shows the ratio followed by 折.
                if (TextUtils.equals(item.getDiscountRatio(), "10.0")) {
                    helper.setText(R.id.tv_coupon_money, "全额抵用");
                } else {
                    helper.setText(R.id.tv_coupon_money, item.getDiscountRatio() + "折");
                }
                helper.setVisible(R.id.tv_min_money, false);
                helper.setVisible(R.id.moneyIcon, false);
            }
        }
    }
}
