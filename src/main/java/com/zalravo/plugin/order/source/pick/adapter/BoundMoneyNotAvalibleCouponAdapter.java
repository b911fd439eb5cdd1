/*
 * Binds EPickUserCoupon rows into the shared coupon layout styled as unavailable: grey text, the
 * used background and no checkbox. Amount labels follow the same coupon-type and discount rules as
 * the usable adapters, but the discount markup is grey. selectItem toggles a coupon in the select
 * map keyed by hashCode and then rebinds every row. existItem and getSelect read that same map,
 * which convert does not consult.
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

public class BoundMoneyNotAvalibleCouponAdapter extends BaseQuickAdapter<EPickUserCoupon, BaseViewHolder> {

    private int mPosition = -1;
    /**
     * Keyed by hashCode in selectItem; existItem looks up the same key.
     */
    SparseArray<EPickUserCoupon> select = new SparseArray<>();

    public BoundMoneyNotAvalibleCouponAdapter() {
        super(R.layout.order_pick_coupon_adapter);
    }

    public SparseArray<EPickUserCoupon> getSelect() {
        return select;
    }

    @Override
    protected void convert(BaseViewHolder helper, EPickUserCoupon item) {
        // The amount text is reset on every bind so that a recycled row does not keep a discount
        // label written by the branch below for an earlier coupon.
        helper.setText(R.id.tv_coupon_money, item.getCouponUnitMoney());
        helper.setText(R.id.tv_coupon_type_name, item.getCouponTypeIdUI());
        helper.setText(R.id.tv_min_money, "满任意金额可用");
        helper.setText(R.id.tv_validity_time, item.getValidityTime());
        // One grey shade is shared by the amount, type name and min-spend text, so every
        // unavailable row reads as disabled regardless of coupon type.
        int color = ResUtil.getResColor(R.color.text_66);
        helper.setTextColor(R.id.tv_coupon_money, color);
        helper.setTextColor(R.id.tv_coupon_type_name, color);
        helper.setTextColor(R.id.tv_min_money, color);
        helper.setTextColor(R.id.tv_validity_time, ResUtil.getResColor(R.color.text_99));
        helper.setImageResource(R.id.iv_coupon_bg, R.drawable.order_coupon_main_item_used_bg);
        // setGone with false makes the checkbox GONE, so the row collapses that space and no
        // selection mark is drawn.
        helper.setGone(R.id.cb_select, false);
        if (TextUtils.equals(item.getCouponTypeId(), "1")) {
            helper.setVisible(R.id.tv_min_money, true);
            helper.setVisible(R.id.moneyIcon, true);
        } else if (TextUtils.equals(item.getCouponTypeId(), "2")) {
            if (TextUtils.equals(item.getDiscountType(), "1")) {
                helper.setVisible(R.id.tv_min_money, false);
                helper.setVisible(R.id.moneyIcon, true);
            } else if (TextUtils.equals(item.getDiscountType(), "0")) {
                // An exact "10.0" match gives the full-deduction text in #666666 to match the grey
                // row; any other ratio, for example "9.0", shows 9.0 followed by a small grey 折.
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
        // The first call for a coupon stores it under its hashCode, and a second call for the same
        // coupon removes it.
        EPickUserCoupon item = getItem(position);
        mPosition = position;
        if (mData == null) {
            return;
        }
        if (select.get(item.hashCode()) == null) {
            select.put(item.hashCode(), item);
        } else {
            select.remove(item.hashCode());
        }
        // Binding does not read the map, so this refresh redraws rows without changing how they
        // look.
        notifyDataSetChanged();
    }

    /**
     * Checks membership by the hashCode key that selectItem stores.
     */
    public boolean existItem(int position) {
        EPickUserCoupon item = getItem(position);
        return select.get(item.hashCode()) != null;
    }
}
