package com.zalravo.certificate.vehiclemanage.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.zalravo.certificate.R;
import com.zalravo.comm.pluginserver.AMainServer;

/**
 * 车辆已冻结的提示条，点电话图标联系客服
 */
public class CarFrozenToastView extends LinearLayout {

    public CarFrozenToastView(Context context) {
        super(context);
        init();
    }

    public CarFrozenToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(R.layout.car_frozen_toast_view, this, true);
        findViewById(R.id.iv_phone).setOnClickListener(v -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            // The phone dialog needs a FragmentActivity. If this view's context is anything else,
            // or no plugin server exists, the tap does nothing.
            if (pluginServer != null && getContext() instanceof FragmentActivity) {
                pluginServer.showLineServerPhone((FragmentActivity) getContext());
            }
        });
    }
}
