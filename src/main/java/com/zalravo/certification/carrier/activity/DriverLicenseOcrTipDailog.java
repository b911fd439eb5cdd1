/*
 * A tip dialog that asks for one photo of the driver's licence covering the main and secondary
 * pages, with that phrase shown in red. Neither the back key nor an outside touch closes it. Each
 * of the two buttons calls its own listener passed to the constructor. The listeners receive this
 * dialog and must dismiss it themselves.
 */
package com.zalravo.certification.carrier.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalravo.certificate.R;
import com.zalravo.comm.utils.SpannableHepler;

public class DriverLicenseOcrTipDailog extends AlertDialog {

    /**
     * Both listeners are called without a null check, so callers must pass non-null ones.
     */
    DialogInterface.OnDismissListener cancleListener;
    DialogInterface.OnDismissListener okListener;

    public DriverLicenseOcrTipDailog(@NonNull Context context, DialogInterface.OnDismissListener cancleListener, DialogInterface.OnDismissListener okListener) {
        super(context, R.style.dialogToast);
        this.cancleListener = cancleListener;
        this.okListener = okListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.setContentView(R.layout.com_driver_licenseocrtip_dialog);
        TextView tvContent = findViewById(R.id.tv_content);
        // Joins three spans; only the middle span gets the red color.
        tvContent.setText(new SpannableHepler("请上传")
                .append(new SpannableHepler.Txt("一张(包含：主+副页）的驾驶证照片", "#FF4D4D"))
                .append("，确保清晰无遮挡")
                .builder());
        findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancleListener.onDismiss(DriverLicenseOcrTipDailog.this);
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okListener.onDismiss(DriverLicenseOcrTipDailog.this);
            }
        });
        // Clears the flag so an input method can interact with the dialog window.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

    }
}
