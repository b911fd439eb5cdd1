/*
 * Shows the outcome of a QR payment. startContentUI packs the result as a Parcelable along with
 * the station and location extras, and onCreate fills either the success or the failure views from
 * it. The OK button always finishes, and first relaunches the encode screen with the saved extras
 * when the "succcess" extra is false.
 */
package com.zalravo.plugin.driver.oil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalravo.certificate.util.ViewUtilKt;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.plugin.driver.R;
import com.zalravo.plugin.driver.oil.entity.ROilEncodeResult;

public class OilEncodePayStatusActivity extends FragmentActivity {

    public static void startContentUI(Context context, ROilEncodeResult rOilEncodeResult, String merchantId, String stationId, String lat, String lng) {
        Intent intent = new Intent(context, OilEncodePayStatusActivity.class);
        // The cast requires ROilEncodeResult to implement Parcelable; otherwise it throws
        // ClassCastException here.
        intent.putExtra("data", (Parcelable) rOilEncodeResult);
        intent.putExtra("Lat", lat);
        intent.putExtra("Lng", lng);
        if (TextUtils.isEmpty(merchantId)) {
            merchantId = "";
        }
        if (TextUtils.isEmpty(stationId)) {
            stationId = "";
        }
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("stationId", stationId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oil_encode_success_activity);
        ImageView iv_status = findViewById(R.id.iv_status);
        TextView tv_status = findViewById(R.id.tv_status);
        TextView tv_money = findViewById(R.id.tv_money);
        TextView tv_phone = findViewById(R.id.tv_phone);
        TextView tv_ok = findViewById(R.id.tv_ok);

        // Read with a default of true, so the relaunch in the OK handler happens only when a
        // caller explicitly puts false.
        boolean succcess = getIntent().getBooleanExtra("succcess", true);
        // Used without a null check, so the activity must be started through startContentUI.
        ROilEncodeResult rOilEncodeResult = getIntent().getParcelableExtra("data");

        tv_status.setText(rOilEncodeResult.getPayResult());
        if (rOilEncodeResult.isPaySuccess()) {
            String discountMoney = rOilEncodeResult.getDiscountMoney();
            if (!TextUtils.isEmpty(discountMoney)) {
                TextView totalMoney = findViewById(R.id.tv_total_money);
                TextView discountMoneyBT = findViewById(R.id.tv_discount_money);
                // For example "0.00" parses to 0 and shows the plain total. "5" strikes the total
                // through and labels the discount with the raw string "5".
                Double aDouble = Double.parseDouble(discountMoney);
                if (aDouble == 0) {
                    ViewUtilKt.setGone(discountMoneyBT, false);
                    totalMoney.setText("¥" + rOilEncodeResult.getTotalMoney());
                } else {
                    ViewUtilKt.setGone(discountMoneyBT, true);
                    totalMoney.setText("¥" + rOilEncodeResult.getTotalMoney());
                    // setFlags replaces every paint flag, so anti-aliasing has to be turned back
                    // on in the next line.
                    totalMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    totalMoney.getPaint().setAntiAlias(true);//抗锯齿
                    discountMoneyBT.setText("优惠" + discountMoney);
                }
            }
            iv_status.setImageResource(R.drawable.oil_encode_pay_success);
            tv_money.setText("¥" + rOilEncodeResult.getMoney());
            tv_ok.setText("完成");
            tv_phone.setVisibility(View.GONE);
        } else {
            iv_status.setImageResource(R.drawable.oil_encode_pay_fail);
            tv_ok.setText("重新支付");
            tv_phone.setVisibility(View.VISIBLE);
            tv_phone.setText("客服：400-000-0000");
        }

        tv_phone.setOnClickListener(v -> PhoneUtil.callPhone(this, "400-000-0000"));
        tv_ok.setOnClickListener(v -> {
            if (!succcess) {
                String Lat = getIntent().getStringExtra("Lat");
                String Lng = getIntent().getStringExtra("Lng");
                OilEncodeActivity.startContentUI(this, getIntent().getStringExtra("merchantId"), getIntent().getStringExtra("stationId"), Lat, Lng);
            }
            finish();
        });
    }

}
