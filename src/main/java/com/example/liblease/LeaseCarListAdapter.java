/*
 * Binds one lease contract per list row: three money fields get a "¥" prefix or "--" when empty,
 * the period count is shown as current over total, and the repayment state sets the status label,
 * its background and the refund button's background. Every state branch sets all three, so a
 * recycled row never keeps another contract's look.
 */
package com.example.liblease;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.liblease.rsp.RLeaseCarList;

public class LeaseCarListAdapter extends BaseQuickAdapter<RLeaseCarList, BaseViewHolder> {

    public LeaseCarListAdapter() {
        super(R.layout.lease_car_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RLeaseCarList item) {
        String performanceBond = item.getPerformanceBond();
        String strPerformanceBond;
        // isEmpty covers both null and "", so either shows "--"; for example "500" becomes "¥500".
        if (TextUtils.isEmpty(performanceBond)) {
            strPerformanceBond = "--";
        } else {
            strPerformanceBond = "¥" + performanceBond;
        }

        String firstRentMoney = item.getFirstRentMoney();
        String strFirstRentMoney;
        if (TextUtils.isEmpty(firstRentMoney)) {
            strFirstRentMoney = "--";
        } else {
            strFirstRentMoney = "¥" + firstRentMoney;
        }

        String repaymentTotalMoney = item.getRepaymentTotalMoney();
        String strRepaymentTotalMoney;
        if (TextUtils.isEmpty(repaymentTotalMoney)) {
            strRepaymentTotalMoney = "--";
        } else {
            strRepaymentTotalMoney = "¥" + repaymentTotalMoney;
        }
        // Registers the refund button for the item-child-click listener set by the list screen,
        // which opens the contract detail.
        helper.addOnClickListener(R.id.lease_refund);
        // The left-to-pay amount is shown without the "¥" prefix, and period 5 of 12 reads "剩余期数:
        // 5/12期".
        helper.setText(R.id.lease_plate_number, item.getContractNums())
                .setText(R.id.tv_performance_bond, strPerformanceBond)
                .setText(R.id.tv_first_rent_money, strFirstRentMoney)
                .setText(R.id.tv_left_date, "剩余期数:  " + item.getPeriod() + "/" + item.getTotalPeriod() + "期")
                .setText(R.id.tv_repayment_total_money, strRepaymentTotalMoney)
                .setText(R.id.lease_last_money, (TextUtils.isEmpty(item.getRepaymentLeftMoney()) ? "--" : item.getRepaymentLeftMoney()));
        // Only the pending state, the final else reached by "1", null or any unknown code, gets
        // the blue refund button; states "2" to "5" all get the grey one.
        if (TextUtils.equals("2", item.getRepaymentState())) {
            helper.setText(R.id.lease_last_money_state, "展期中");
            helper.getView(R.id.lease_last_money_state).setBackgroundResource(R.drawable.file_79a4ff_blue_circle);
            helper.setBackgroundRes(R.id.lease_refund, R.drawable.file_lease_cccccc_circle);
        } else if (TextUtils.equals("3", item.getRepaymentState())) {
            helper.setText(R.id.lease_last_money_state, "已逾期");
            helper.getView(R.id.lease_last_money_state).setBackgroundResource(R.drawable.file_ff7272_red_circle);
            helper.setBackgroundRes(R.id.lease_refund, R.drawable.file_lease_cccccc_circle);
        } else if (TextUtils.equals("4", item.getRepaymentState())) {
            helper.setText(R.id.lease_last_money_state, "已还清");
            helper.getView(R.id.lease_last_money_state).setBackgroundResource(R.drawable.file_79a4ff_blue_circle);
            helper.setBackgroundRes(R.id.lease_refund, R.drawable.file_lease_cccccc_circle);
        } else if(TextUtils.equals("5", item.getRepaymentState())) {
            helper.setText(R.id.lease_last_money_state, "已终止");
            helper.getView(R.id.lease_last_money_state).setBackgroundResource(R.drawable.file_ff7272_red_circle);
            helper.setBackgroundRes(R.id.lease_refund, R.drawable.file_lease_cccccc_circle);
        }else {
            helper.setText(R.id.lease_last_money_state, "待还款");
            helper.getView(R.id.lease_last_money_state).setBackgroundResource(R.drawable.file_ff7272_red_circle);
            helper.setBackgroundRes(R.id.lease_refund, R.drawable.file_lease_5086fc_circle);
        }
    }
}
