/*
 * Binds EPickUserCoupon rows into the order_pick_coupon_adapter layout as usable coupons, with
 * blue amount text and labels chosen by coupon type. The host calls selectItem with a tapped
 * position. That records the position that drives the checkbox and toggles the coupon in the
 * select map, which getSelect hands back. Because selectItem calls notifyDataSetChanged, every
 * visible row rebinds, so only the row at the last selected position stays checked.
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

public class BoundMoneyCouponAdapter extends BaseQuickAdapter<EPickUserCoupon, BaseViewHolder> {

    /**
     * Adapter position from the last selectItem call, or -1 before any call, in which case no
     * row's checkbox is checked.
     */
    private int mPosition = -1;
    /**
     * Coupons toggled by selectItem, keyed by item.hashCode(); items with equal hashCode share one
     * slot.
     */
    SparseArray<EPickUserCoupon> select = new SparseArray<>();

    public BoundMoneyCouponAdapter() {
        super(R.layout.order_pick_coupon_adapter);
    }

    public SparseArray<EPickUserCoupon> getSelect() {
        return select;
    }

    @Override
    protected void convert(BaseViewHolder helper, EPickUserCoupon item) {
        // The amount text is set first on every bind because rows are recycled: the discount
        // branch below overwrites it, and without this reset a later money coupon could keep an
        // old discount label.
        helper.setText(R.id.tv_coupon_money, item.getCouponUnitMoney());
        helper.setText(R.id.tv_coupon_type_name, item.getCouponTypeIdUI());
        helper.setText(R.id.tv_min_money, "满任意金额可用");
        helper.setText(R.id.tv_validity_time, item.getValidityTime());
        // Hides the checkbox for coupon type "3"; the setGone call further down shows it only
        // for other coupon types.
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
        // The checked state follows mPosition, not membership in select: after calling
        // selectItem(2) twice, row 2 stays checked while select is empty again.
        if (mPosition == helper.getAdapterPosition()) {
            helper.setChecked(R.id.cb_select, true);
        } else {
            helper.setChecked(R.id.cb_select, false);
        }
        // Type id "1" shows the min-spend label and the currency icon; type id "2" with discount
        // type "1" shows only the icon; discount type "0" hides both and replaces the amount with
        // the ratio.
        if (TextUtils.equals(item.getCouponTypeId(), "1")) {
            helper.setVisible(R.id.tv_min_money, true);
            helper.setVisible(R.id.moneyIcon, true);
        } else if (TextUtils.equals(item.getCouponTypeId(), "2")) {
            if (TextUtils.equals(item.getDiscountType(), "1")) {
                helper.setVisible(R.id.tv_min_money, false);
                helper.setVisible(R.id.moneyIcon, true);
            } else if (TextUtils.equals(item.getDiscountType(), "0")) {
                // Only the exact string "10.0" gives the full-deduction text; a ratio such as
                // "8.5" renders as 8.5 followed by a small white 折.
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
        // mPosition is stored before the mData check, so it changes even when the method returns
        // early.
        mPosition = position;
        if (mData == null) {
            return;
        }
        if (select.get(item.hashCode()) == null) {
            select.put(item.hashCode(), item);
        } else {
            select.remove(item.hashCode());
        }
        // A full refresh is needed because the previously checked row, whose position is no longer
        // known here, must rebind as unchecked.
        notifyDataSetChanged();
    }
}
