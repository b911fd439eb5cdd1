/*
 * Read-only detail screen for one bond record. It takes the RspSettleBond passed in the start
 * intent and fills six text views from it, with no network call. The amount line gets a prefix and
 * a colour chosen by financeType. The toolbar's left button logs the click and closes the screen.
 */
package com.zalravo.plugin.wisdom.settle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.modle.settle.WisdomSettleBondDetailModle;
import com.zalravo.plugin.wisdom.rsp.settle.RspSettleBond;

/**
 * @des 保证金详情
 */
public class WisdomSettleBondDetailActivity extends AbstractLifecycleActivity<WisdomSettleBondDetailModle> {

    private TextView tvMoneyBill, tvSerialNumber, tvType, tvAbstract, tvTime, tvRemark;
    private AppToolber appToolber;

    /**
     * The extra is stored under the key "rspSettleBond", which onCreate reads back. The cast
     * requires the passed object to be Parcelable.
     */
    public static void startContentUI(Context context, RspSettleBond rspSettleBond) {
        Intent intent = new Intent(context, WisdomSettleBondDetailActivity.class);
        intent.putExtra("rspSettleBond", (android.os.Parcelable) rspSettleBond);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_settle_bond_detail_activity);
        // Returns null if the screen was started without this extra.
        RspSettleBond rspSettleBond = getIntent().getParcelableExtra("rspSettleBond");
        // Must run before the fill step, because that step writes to the views bound here.
        initView();
        onSettleBondDetailSuccess(rspSettleBond);
    }

    private void initView() {
        appToolber = findViewById(R.id.appToolber);
        appToolber.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZStatistics.onViewClick(WisdomSettleBondDetailActivity.this,"/tvBack");
                finish();
            }
        });
        tvMoneyBill = findViewById(R.id.tv_money_bill);
        tvSerialNumber = findViewById(R.id.tv_serial_number);
        tvType = findViewById(R.id.tv_type);
        tvAbstract = findViewById(R.id.tv_abstract);
        tvTime = findViewById(R.id.tv_time);
        tvRemark = findViewById(R.id.tv_remark);
    }

    private void onSettleBondDetailSuccess(RspSettleBond rspSettleBondDetail) {
        // A null record leaves every view as the layout defines it.
        if (rspSettleBondDetail == null) return;
        tvSerialNumber.setText(rspSettleBondDetail.getFreezeImei());
        tvType.setText(rspSettleBondDetail.getTitle());
        tvAbstract.setText(rspSettleBondDetail.getAbstractRemark());
        tvTime.setText(rspSettleBondDetail.getCreateTime());
        tvRemark.setText(rspSettleBondDetail.getRemark());
        String money = rspSettleBondDetail.getMoney();
        // financeType "1" shows a freeze. For example, money "100" becomes "冻结 +100元" in colour
        // color_ff602e.
        if (TextUtils.equals(rspSettleBondDetail.getFinanceType(), "1")) {
            money = "冻结 +" + money + "元";
            tvMoneyBill.setTextColor(getResources().getColor(R.color.color_ff602e));
        } else if (TextUtils.equals(rspSettleBondDetail.getFinanceType(), "2")) {
            money = "释放 -" + money + "元";
            tvMoneyBill.setTextColor(getResources().getColor(R.color.color_2dab02));
        }
        // Any other financeType shows the raw amount with no prefix and the layout's default
        // colour.
        tvMoneyBill.setText(money);
    }
}
