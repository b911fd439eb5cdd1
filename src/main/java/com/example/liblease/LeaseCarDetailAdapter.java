/*
 * Binds one repayment-period record per row of a list: the record's repayment state picks the
 * status text and colours, the overdue and extension amounts decide whether their detail rows are
 * shown, and the remaining fields are formatted into labels. Rows are recycled, so every
 * visibility and colour is set on both sides of each test rather than only when it changes.
 */
package com.example.liblease;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.liblease.rsp.RLeaseCarDetail;

public class LeaseCarDetailAdapter extends BaseQuickAdapter<RLeaseCarDetail, BaseViewHolder> {

    public LeaseCarDetailAdapter() {
        super(R.layout.lease_car_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RLeaseCarDetail item) {
        // Clicks on these two children go to the item-child-click listener set on the adapter, not
        // to a listener here.
        helper.addOnClickListener(R.id.lease_refund)
                .addOnClickListener(R.id.lease_apply);

        TextView leaseApply = helper.getView(R.id.lease_apply);

        // Only state "1" gets the highlight colour; any other value, including null, resets it to
        // grey so a recycled row does not keep the previous row's colour.
        if (TextUtils.equals(item.getRepaymentState(), "1")) {
            leaseApply.setTextColor(ContextCompat.getColor(mContext, R.color.color_79a4ff));
        } else {
            leaseApply.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        }
        // States "2", "3" and "4" have their own label; anything else, including "1", null or an
        // unknown code, falls through to the pending label in blue.
        if (TextUtils.equals("2", item.getRepaymentState())) {
            helper.setText(R.id.lease_refund_state, "展期中");
            helper.setTextColor(R.id.lease_refund_state, ContextCompat.getColor(mContext, R.color.color_f5a623));
        } else if (TextUtils.equals("3", item.getRepaymentState())) {
            helper.setText(R.id.lease_refund_state, "已逾期");
            helper.setTextColor(R.id.lease_refund_state, ContextCompat.getColor(mContext, R.color.color_ff602e));
        } else if (TextUtils.equals("4", item.getRepaymentState())) {
            helper.setText(R.id.lease_refund_state, "已还清");
            helper.setTextColor(R.id.lease_refund_state, ContextCompat.getColor(mContext, R.color.color_999999));
        } else {
            helper.setText(R.id.lease_refund_state, "待还款");
            helper.setTextColor(R.id.lease_refund_state, ContextCompat.getColor(mContext, R.color.color_5086fc));
        }

        // The text is matched exactly, so "0" hides the two overdue rows but a value such as
        // "0.00" would show them.
        if (TextUtils.isEmpty(item.getOverdueMoney()) || TextUtils.equals(item.getOverdueMoney(), "0")) {
            helper.getView(R.id.lease_detail_violate_day_ll).setVisibility(View.GONE);
            helper.getView(R.id.lease_detail_violate_money_ll).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.lease_detail_violate_day_ll).setVisibility(View.VISIBLE);
            helper.getView(R.id.lease_detail_violate_money_ll).setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(item.getExtendMoney()) || TextUtils.equals(item.getExtendMoney(), "0")) {
            helper.getView(R.id.lease_detail_defer_day_ll).setVisibility(View.GONE);
            helper.getView(R.id.lease_detail_defer_money_ll).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.lease_detail_defer_day_ll).setVisibility(View.VISIBLE);
            helper.getView(R.id.lease_detail_defer_money_ll).setVisibility(View.VISIBLE);
        }

        // Labels are built by string concatenation, so a null field appears as the text "null";
        // for example period 3 of 12 gives "第3期" and "共12期".
        helper.setText(R.id.lease_date, "还款日: " + item.getAccountDate())
                .setText(R.id.lease_current_date, "第" + item.getPeriod() + "期")
                .setText(R.id.lease_all_date, "共" + item.getTotalPeriod() + "期")
                .setText(R.id.lease_detail_refund_capital, item.getTotalPrinpical())
                .setText(R.id.lease_detail_defer_day, item.getExtendDays() + "(" + item.getExtendRealStartDate() + "至" + item.getExtendRealEndDate() + ")")
                .setText(R.id.lease_detail_defer_money, "¥" + item.getExtendMoney())
                .setText(R.id.lease_detail_violate_day, item.getOverdueDays() + "(" + item.getOverdueStartDate() + "至" + item.getOverdueEndDate() + ")")
                .setText(R.id.lease_detail_violate_money, "¥" + item.getOverdueMoney())
                .setText(R.id.lease_detail_current_refund_money, "¥" + item.getRepaymentTotalMoney())
                .setText(R.id.lease_detail_not_refund_money, "¥" + item.getRepaymentLeftMoney());
    }
}
