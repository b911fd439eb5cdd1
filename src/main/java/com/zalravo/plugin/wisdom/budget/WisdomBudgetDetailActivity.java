package com.zalravo.plugin.wisdom.budget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.req.budget.ReqBudgetDetail;
import com.zalravo.plugin.wisdom.rsp.budget.RspBudgetDetail;

/**
 * 收支明细详情（转入、转出以外的业务）
 */
public class WisdomBudgetDetailActivity extends AbstractLifecycleActivity<BaseViewModel> {

    /**
     * Both extras are read back as strings and sent unchanged in the detail request; a missing
     * extra sends null.
     */
    public static void startContentUI(Context context, String ordId, String ordType) {
        Intent intent = new Intent(context, WisdomBudgetDetailActivity.class);
        intent.putExtra("ordId", ordId);
        intent.putExtra("ordType", ordType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_budget_detail_activity);
        UtilStatus.initStatus(this, -1);
        ReqBudgetDetail req = new ReqBudgetDetail();
        req.setOrdId(getIntent().getStringExtra("ordId"));
        req.setOrdType(getIntent().getStringExtra("ordType"));
        // Failures show the server message. A success with no data leaves the screen blank.
        getViewModel().execute(true, req, rsp -> {
            if (rsp.success()) {
                showDetail(rsp.getData());
            } else {
                showDialogToast(rsp.getMsg());
            }
        });
    }

    /**
     * Does nothing for a null detail. The type shows the title, falling back to ordTypeDesc when
     * the title is empty.
     */
    private void showDetail(RspBudgetDetail detail) {
        if (detail == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_serial_number)).setText(detail.getTradeImei());
        ((TextView) findViewById(R.id.tv_type)).setText(TextUtils.isEmpty(detail.getTitle()) ? detail.getOrdTypeDesc() : detail.getTitle());
        ((TextView) findViewById(R.id.tv_abstract)).setText(detail.getAbstractRemark());
        ((TextView) findViewById(R.id.tv_money)).setText(detail.getSumMoney());
        ((TextView) findViewById(R.id.tv_time)).setText(detail.getCreateTime());
        ((TextView) findViewById(R.id.tv_remark)).setText(detail.getRemark());
        ((TextView) findViewById(R.id.tv_money_bill)).setText(formatMoney(detail));
    }

    /**
     * financeType 1 收入为 +，2 支出为 -
     */
    static String formatMoney(RspBudgetDetail detail) {
        // Also used by the cash and recharge detail screens. The amount is prefixed as text, so
        // "12.50" with financeType 2 shows "-12.50". Any other type, including null, shows it
        // unsigned.
        if (TextUtils.equals("1", detail.getFinanceType())) {
            return "+" + detail.getMoney();
        } else if (TextUtils.equals("2", detail.getFinanceType())) {
            return "-" + detail.getMoney();
        }
        return detail.getMoney();
    }
}
