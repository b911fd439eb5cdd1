/*
 * Shows the proof-material template screen. Tapping the toolbar's right action asks the view model
 * to download a fixed Word template to a fixed file name, and the success callback hands the
 * downloaded file's path to the preview screen.
 */
package com.zalravo.certificate.vehiclemanage.carowner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.zalravo.certificate.R;
import com.zalravo.certificate.vehiclemanage.carowner.model.CarOwnerVehicleModel;
import com.zalravo.comm.ui.BaseActivity;
import com.zalravo.comm.widget.AppToolber;

/**
 * 证明材料模板
 */
public class CarOwnerCertificationMaterialTemplateActivity extends BaseActivity<CarOwnerVehicleModel> {

    /**
     * Adds no extras, because the screen needs nothing from its caller.
     */
    public static void startContentUI(Context context) {
        Intent intent = new Intent(context, CarOwnerCertificationMaterialTemplateActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.carowner_certification_material_template_activity;
    }

    @Override
    protected void bindView(@Nullable Bundle savedInstanceState) {
        AppToolber appToolber = findViewById(R.id.appToolber);
        appToolber.setRightOnClickListener(view -> {
            getViewModel().loadFile("http://img.freight-app.example/affiliationCertificate.docx", "挂靠证明&租赁证明.docx");
        });


    }

    /**
     * Called through the LiveDataMatch tag, so this string must stay identical to the tag used
     * when the download result is posted, or the preview never opens.
     */
    @LiveDataMatch(tag = "下载文件成功")
    public void downLoadSuccess(String path) {
        CarOwnerFileWebviewActivity.startContentUI(this, path, "证明材料模板");
    }


    @Override
    protected void initData() {

    }
}
