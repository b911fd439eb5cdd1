/*
 * Shows one cash record's details, looked up by the freezeId the caller puts in the intent.
 * onCreate binds the text views first and then asks the view model for the record. The result
 * arrives in onSettleBondDetailSuccess, which fills the views and turns the state and channel
 * codes into display labels.
 */
package com.zalravo.plugin.wisdom.rental;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.rental.modle.RentalWisdomCashDetailModle;
import com.zalravo.plugin.wisdom.rental.rsp.RspRentalCashDetail;

public class RentalWisdomCashDetailActivity extends AbstractLifecycleActivity<RentalWisdomCashDetailModle> {

    public static void startContentUI(Context context, String freezeId) {
        Intent intent = new Intent(context, RentalWisdomCashDetailActivity.class);
        intent.putExtra("freezeId", freezeId);
        context.startActivity(intent);
    }

    private AppToolber appToolber;
    private String freezeId;
    private TextView tvMoneyBill, tvSerialNumber, tvChanle, tvBank, tvState, tvTime, tvRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rental_wisdom_cash_detail_activity);
        // The id comes from the extra set by startContentUI; without that extra it is null and is
        // still passed to the query.
        freezeId = getIntent().getStringExtra("freezeId");
        // Views are bound before the query is sent, because the result callback writes into them.
        initView();
        getViewModel().querySettleBondDetail(freezeId);
    }

    private void initView() {
        appToolber = findViewById(R.id.appToolber);
        tvMoneyBill = findViewById(R.id.tv_money_bill);
        tvSerialNumber = findViewById(R.id.tv_serial_number);
        tvChanle = findViewById(R.id.tv_chanle);
        tvBank = findViewById(R.id.tv_bank);
        tvState = findViewById(R.id.tv_state);
        tvTime = findViewById(R.id.tv_time);
        tvRemark = findViewById(R.id.tv_remark);
    }

    @LiveDataMatch
    public void onSettleBondDetailSuccess(RspRentalCashDetail data) {
        // A null result leaves every view unchanged.
        if (data == null) {
            return;
        }
        // The serial number row shows the record's imei value.
        tvSerialNumber.setText(data.getImei());
        String depositState = data.getDepositState();//1,待处理 2,已提交待审核 3，已审核待支付 4.审核不通过 5.支付不通过 6.支付失败,7.支付成功
        // TextUtils.equals handles null, so a missing state falls through to the last branch, as
        // does any code outside 1 to 7, and both show the "支付中" label.
        if (TextUtils.equals("1", depositState)) {
            tvState.setText("待处理");
        } else if (TextUtils.equals("2", depositState)) {
            tvState.setText("已提交待审核");
        } else if (TextUtils.equals("3", depositState)) {
            tvState.setText("已审核待支付");
        } else if (TextUtils.equals("4", depositState)) {
            tvState.setText("审核不通过");
        } else if (TextUtils.equals("5", depositState)) {
            tvState.setText("支付不通过");
        } else if (TextUtils.equals("6", depositState)) {
            tvState.setText("支付失败");
        } else if (TextUtils.equals("7", depositState)) {
            tvState.setText("支付成功");
        } else {
            tvState.setText("支付中");
        }
        String depositType = data.getDepositType();//：1android,2ios,3pc,其余线下
        // Only codes 1, 2 and 3 map to a platform name; anything else, null included, shows the
        // offline label.
        if (TextUtils.equals("1", depositType)) {
            tvChanle.setText("android");
        } else if (TextUtils.equals("2", depositType)) {
            tvChanle.setText("ios");
        } else if (TextUtils.equals("3", depositType)) {
            tvChanle.setText("pc");
        } else {
            tvChanle.setText("线下转出");
        }
        tvBank.setText(data.getDepositBankName());
        tvTime.setText(data.getCreateTime());
        tvRemark.setText(data.getRemark());
        // Money is shown as the string the response holds, with no formatting here.
        tvMoneyBill.setText(data.getMoney());
    }
}
