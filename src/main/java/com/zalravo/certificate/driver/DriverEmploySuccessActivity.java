/*
 * Shows a static confirmation page after a driver employment submission, with a tip about a
 * delayed review and a button that closes the page.
 */
package com.zalravo.certificate.driver;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.certificate.R;
import com.zalravo.comm.ui.UtilStatus;

public class DriverEmploySuccessActivity extends AbstractLifecycleActivity {

    public static void start(Context context){
        Intent intent = new Intent(context, DriverEmploySuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_employment_success_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        initView();
    }

    private void initView() {
        TextView tvTip = findViewById(R.id.tvTip);
        // Html.fromHtml renders the strong tag as bold, so the menu path in the tip stands out.
        tvTip.setText(Html.fromHtml("如遇" + "5分钟" + "后审核仍未完成," +
                "请在菜单栏" + "<strong>【我的】-点击【催审核】</strong>"));
        // The button only finishes this activity, returning to whatever screen started it.
        findViewById(R.id.tv_carowner_reface).setOnClickListener(v -> {
            finish();
        });
    }

}
