package com.zalravo.plugin.order.bill;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;

/**
 * Receipt coupon list (收货优惠券); at most one coupon is selected, kept in a sparse array keyed by the coupon key.
 */
public class BillCouponAdapter extends BaseQuickAdapter<EPickUserCoupon, BaseViewHolder> {

    /**
     * Keyed by getKey() and returned by getSelectArray() as this same instance. setSelect keeps it
     * to at most one entry.
     */
    SparseArray<EPickUserCoupon> mSelectArray = new SparseArray<>();
    /**
     * color50 is used for usable coupons, color66 for greyed ones.
     */
    int color50 = Color.parseColor("#5088fc");
    int color66 = ResUtil.getResColor(R.color.text_66);

    public BillCouponAdapter() {
        super(R.layout.order_bill_coupon_adapter);
    }

    /**
     * When true the coupons are drawn as usable with a checkbox; when false they are greyed and
     * the checkbox is hidden.
     */
    boolean user = false;

    /**
     * Takes effect on the next bind; the list does not redraw by itself.
     */
    public void setUser(boolean user) {
        this.user = user;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EPickUserCoupon item) {
        // Rows are recycled, so the note and the checkbox are hidden on every bind before the
        // rules below may show them.
        helper.setText(R.id.tv_coupon_money, item.getCouponUnitMoney())
                .setText(R.id.tv_coupon_type_name, item.getCouponTypeIdUI())
                .setText(R.id.tv_min_money, "满" + item.getMinMoney() + "元可用")
                .setText(R.id.tv_validity_time, item.getValidityTime())
                .setGone(R.id.tv_toast,false)
                .setGone(R.id.cb_select,false)
                .addOnClickListener(R.id.cb_select);
        // Type 1 always shows the minimum-spend line; type 2 rewrites the amount and the threshold
        // line by discount type.
        if(TextUtils.equals("1",item.getCouponTypeId())){
            helper.setVisible(R.id.moneyIcon,true);
            helper.setVisible(R.id.tv_min_money,true);
        }else if(TextUtils.equals(item.getCouponTypeId(),"2")){
            //满减券
            if(TextUtils.equals(item.getDiscountType(),"1")){
                helper.setVisible(R.id.moneyIcon,true);
                // The threshold line is shown only when a threshold is present.
                helper.setGone(R.id.tv_min_money,!TextUtils.isEmpty(item.getUseThreshold())).setText(R.id.tv_min_money, "满" + item.getUseThreshold() + "元可用");
            }
            //折扣类型 0:折扣券 1:满减券
            else if(TextUtils.equals(item.getDiscountType(),"0")){
                // A ratio of exactly "10.0" reads as full coverage; any other ratio shows as the
                // ratio plus 折, e.g. "8.5折".
                helper.setText(R.id.tv_coupon_money, TextUtils.equals(item.getDiscountRatio(), "10.0")?"全额抵用":item.getDiscountRatio()+"折");
                // The currency icon is hidden because the amount is a ratio, not money.
                helper.setVisible(R.id.moneyIcon,false);
                // The cap line is shown only when a cap is present.
                helper.setGone(R.id.tv_min_money,!TextUtils.isEmpty(item.getDiscountMoneyTop())).setText(R.id.tv_min_money,"最多抵用"+item.getDiscountMoneyTop()+"元");
            }
        }

        // Coupon type 3 gets a note that the order does not meet the conditions; the toast view is
        // reset to hidden at the top of each bind.
        if (TextUtils.equals("3", item.getCouponType())) {
            helper.setGone(R.id.tv_toast,true).setText(R.id.tv_toast,"订单不满足使用优惠条件");
        }
        if(user) {
            //未使用
            helper.setImageResource(R.id.iv_coupon_bg, R.drawable.order_coupon_main_item_unused_bg);
            helper.setTextColor(R.id.tv_coupon_money, color50);
            helper.setTextColor(R.id.tv_coupon_type_name, color50);
            // The checkbox is ticked when a coupon with the same key is held.
            if (mSelectArray.get(item.getKey()) != null) {
                helper.setGone(R.id.cb_select,true).setChecked(R.id.cb_select, true);
            } else {
                helper.setGone(R.id.cb_select,true).setChecked(R.id.cb_select, false);
            }
        }else{
            helper.setTextColor(R.id.tv_coupon_money, color66);
            helper.setTextColor(R.id.tv_coupon_type_name, color66);
            helper.setImageResource(R.id.iv_coupon_bg, R.drawable.order_coupon_main_item_used_bg);
            helper.setGone(R.id.cb_select,false);
        }
    }


    /**
     * The position refers to the adapter's current data.
     */
    public void setSelect(int position) {
        setSelect(getItem(position));

    }

    /**
     * Tapping the selected coupon clears it; tapping another one clears all others first, so at
     * most one entry is ever held.
     */
    public void setSelect(EPickUserCoupon e) {
        // e must not be null. Coupons sharing a key count as the same selection.
        if (mSelectArray.get(e.getKey()) != null) {
            mSelectArray.remove(e.getKey());
        } else {
            mSelectArray.clear();
            mSelectArray.put(e.getKey(), e);
        }
        // Every row is redrawn so the previously ticked box clears.
        notifyDataSetChanged();
    }

    public SparseArray<EPickUserCoupon> getSelectArray() {
        return mSelectArray;
    }
}
