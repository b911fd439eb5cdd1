/*
 * Shows the about screen, wiring text views to open the agreement, privacy, filing and algorithm
 * pages in X5WebActivity, and showing a customer service line with the number coloured.
 * onClickPhone dials that same number.
 */
package com.zalravo.user.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.PhoneUtil;
import com.zalravo.comm.x5.X5WebActivity;

/**
 * 关于
 */
public class AboutActivty extends FragmentActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activty);
        UtilStatus.initStatus(this, -1);
        TextView tvPhone = findViewById(com.example.liblease.R.id.tvPhone);

        TextView servillse = findViewById(R.id.servillse);
        TextView contascte = findViewById(R.id.contascte);
        TextView tv_icp = findViewById(R.id.tv_icp);
        servillse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current time in milliseconds is appended as the time parameter, so every
                // click produces a different URL.
                String url = HttpURLConfig.getWebUrl("/form_h5/documents/app_documents/app_carrier/authorization.html?sceneCode=132&plateType=3&time=" + System.currentTimeMillis());
                X5WebActivity.start(AboutActivty.this, url, "用户授权协议");
            }
        });

        contascte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This address is used as written rather than passed through
                // HttpURLConfig.getWebUrl like the other pages.
                String url = "https://api.company.example/form_h5/documents/privacy.html";
                X5WebActivity.start(AboutActivty.this, url, "隐私政策");
            }
        });

        tv_icp.setOnClickListener(v -> X5WebActivity.start(this, "https://beian.miit.gov.cn/", ""));

        SpannableStringBuilder builder = new SpannableStringBuilder("客服热线 ");
        SpannableString phoneSpan = new SpannableString("400-000-0000");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#4492F4"));
        // The span covers only the 12 characters of the number; once appended after the
        // 5-character prefix it occupies builder positions 5 to 17, leaving the prefix in the
        // default colour. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking
        // the colour.
        phoneSpan.setSpan(foregroundColorSpan, 0, phoneSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(phoneSpan);
        tvPhone.setText(builder);


        // The three algorithm entries differ only in the page path; all three open with the same
        // title.
        findViewById(R.id.tv_diff_1).setOnClickListener(v -> {
            String url = HttpURLConfig.getWebUrl("/form_h5/documents/algorithm/vehicleCargoMatching.html");
            X5WebActivity.start(this, url, "示例平台智能配对算法");
        });
        findViewById(R.id.tv_diff_2).setOnClickListener(v -> {
            String url = HttpURLConfig.getWebUrl("/form_h5/documents/algorithm/preciseRecommendation.html");
            X5WebActivity.start(this, url, "示例平台智能配对算法");
        });
        findViewById(R.id.tv_diff_3).setOnClickListener(v -> {
            String url = HttpURLConfig.getWebUrl("/form_h5/documents/algorithm/freightRatePrediction.html");
            X5WebActivity.start(this, url, "示例平台智能配对算法");
        });
    }

    /**
     * Public with a single View parameter, the form Android requires for a handler named by
     * android:onClick in a layout; it dials the same number shown in tvPhone.
     */
    public void onClickPhone(View view) {
        PhoneUtil.callPhone(this, "400-000-0000");
    }
}
