package com.zalravo.plugin.wisdom.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.plugin.wisdom.databinding.RentalWisdomFaceRecognitionSuccessActivityBinding;

/**
 * 人脸识别认证成功
 */
public class WisdomFaceRecognitionSuccessActivity extends AbstractLifecycleActivity<BaseViewModel> {

    /**
     * Needs no extras; the page shows only its layout.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, WisdomFaceRecognitionSuccessActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RentalWisdomFaceRecognitionSuccessActivityBinding binding = RentalWisdomFaceRecognitionSuccessActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // White status bar, as on the other success pages in this module.
        UtilStatus.initStatus(this, Color.WHITE);
    }
}
