/*
 * Shows the face_failed_add_activity layout under a white status bar and wires two taps: one
 * closes the screen, the other asks the plugin server, when one is registered, to show its service
 * phone. finishBack is the path that returns a flag to the caller.
 */
package com.zalravo.home.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.carowner.model.CarOwnerModel;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;

public class FaceFailAddActivity extends AbstractLifecycleActivity<CarOwnerModel> {

    public static void start(Context context) {
        Intent intent = new Intent(context, FaceFailAddActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_failed_add_activity);
        // Runs after setContentView, so the status bar styling applies to the inflated window.
        UtilStatus.initStatus(this, Color.WHITE);
        initView();
    }

    private void initView() {
        TextView tvCarOwnerReface = findViewById(R.id.tv_carowner_reface);
        // Closes without calling setResult, so a caller waiting for a result receives
        // RESULT_CANCELED.
        tvCarOwnerReface.setOnClickListener(v -> {
            finish();
        });
        //在线客服
        LinearLayout llOnlineService = findViewById(R.id.ll_online_service);
        llOnlineService.setOnClickListener(v -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            // getPluginServer can return null; the tap then does nothing.
            if (pluginServer != null) {
                pluginServer.showLineServerPhone(this);
            }
        });
    }

    /**
     * Reuses the launching intent, adds the flag under faceRegion and returns it with RESULT_OK,
     * so a caller waiting for a result reads it there.
     */
    private void finishBack(boolean isFaceFailed) {
        //回传人脸识别结果
        Intent intent = getIntent();
        intent.putExtra("faceRegion", isFaceFailed);
        setResult(RESULT_OK, intent);
        finish();
    }

}
