package com.zalravo.user.carownerregister;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvidor.lib.event.RxBusEventManager;
import com.zalravo.comm.pluginserver.AMainServer;

/**
 * 关联车老板成功：提示后回到首页
 */
public class RegisterAddCarSuccessActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterAddCarSuccessActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 24dp in pixels, for example 72 px at density 3.0. The description gets half of it above
        // and all of it below.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        TextView tvTitle = new TextView(this);
        tvTitle.setText("关联车老板成功");
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        root.addView(tvTitle);

        TextView tvDesc = new TextView(this);
        tvDesc.setText("您名下车辆将通过车老板模式承运，运费结算至车老板账户");
        tvDesc.setTextColor(Color.parseColor("#999999"));
        tvDesc.setPadding(0, padding / 2, 0, padding);
        root.addView(tvDesc);

        Button btHome = new Button(this);
        btHome.setText("返回首页");
        btHome.setOnClickListener(v -> {
            // The event is posted before navigating, so listeners hear of the new relation even
            // when no plugin server exists to jump home.
            RxBusEventManager.postEvent(new RxBossUserMent(true));
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.jumpToHome(this);
            }
            // The page finishes either way, even when no home jump happened.
            finish();
        });
        root.addView(btHome);
        setContentView(root);
    }
}
