/*
 * Shows the details of one budget record. startContentUI puts the record id under the "ordId"
 * extra, and onCreate reads it back and sends it to the view model's settle-detail query. The
 * result arrives in onBudgetDetailSuccess, which fills the text views.
 */
package com.zalravo.plugin.wisdom.rental;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.rental.modle.RentalWisdomBudgetDetailModle;
import com.zalravo.plugin.wisdom.rental.rsp.RspRentalBudgetDetail;

public class RentalWisdomBudgetDetailActivity extends AbstractLifecycleActivity<RentalWisdomBudgetDetailModle> {
    private AppToolber appToolber;
    private TextView tvSerialNumber;
    private TextView tvType;
    private TextView tvAbstract;
    private TextView tvMoney;
    private TextView tvTime;
    private TextView tvRemark;
    private TextView tvMoneyBill;
    /**
     * Record id from the launching intent; it is null if the activity was started without the
     * extra.
     */
    private String ordId;

    public static void startContentUI(Context context, String ordId){
        context.startActivity(new Intent(context,RentalWisdomBudgetDetailActivity.class).putExtra("ordId",ordId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_budget_detail_activity);
        ordId = getIntent().getStringExtra("ordId");
        // Views are bound before the query starts, because the result callback writes into them.
        initView();
        initData();

    }

    private void initData() {
        getViewModel().querySettleDetail(ordId);
    }

    private void initView() {
        appToolber = findViewById(R.id.appToolber);
        tvSerialNumber = findViewById(R.id.tv_serial_number);
        tvType = findViewById(R.id.tv_type);
        tvAbstract = findViewById(R.id.tv_abstract);
        tvMoney = findViewById(R.id.tv_money);
        tvTime = findViewById(R.id.tv_time);
        tvRemark = findViewById(R.id.tv_remark);
        tvMoneyBill = findViewById(R.id.tv_money_bill);
    }

    @LiveDataMatch
    public void onBudgetDetailSuccess(RspRentalBudgetDetail budgetDetail){
        // A null result leaves the screen unchanged.
        if (budgetDetail==null){
            return;
        }

        // The serial-number row shows the record's IMEI field.
        tvSerialNumber.setText(budgetDetail.getImei());
        String operateType = budgetDetail.getOperateType();
        // Operate codes 1 to 8 map to fixed display labels; any other code leaves the type text
        // empty.
        String type = "";
        switch (operateType){
            case "1":
                type = "转入";
                break;
            case "2":
                type = "线下收款";
                break;
            case "3":
                type = "首付款";
                break;
            case "4":
                type = "租金还款";
                break;
            case "5":
                type = "转出";
                break;
            case "6":
                type = "违约金";
                break;
            case "7":
                type = "展期手续费";
                break;
            case "8":
                type = "转出退回";
                break;
        }
        tvType.setText(type);
        tvAbstract.setText(budgetDetail.getAbstractRemark());
        // Money, time, remark and balance are shown as the strings the response returns, with no
        // formatting here.
        tvMoney.setText(budgetDetail.getMoney());
        tvTime.setText(budgetDetail.getOperaTime());
        tvRemark.setText(budgetDetail.getRemark());
        tvMoneyBill.setText(budgetDetail.getBalanceMoney()
        );
    }
}
