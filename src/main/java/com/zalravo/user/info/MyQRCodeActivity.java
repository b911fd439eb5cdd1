/*
 * Shows the user's QR code: start opens the screen, and onCreate inflates the layout, binds the
 * views and then asks the InvitationModel to query the invite code and QR code. The result arrives
 * in the LiveDataMatch-annotated success method, which loads its QR image URL into the ImageView;
 * tapping the toolbar closes the screen.
 */
package com.zalravo.user.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.user.invitation.InvitationModel;
import com.zalravo.user.invitation.bean.InvitationRegister;

public class MyQRCodeActivity extends AbstractLifecycleActivity<InvitationModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyQRCodeActivity.class));
    }


    private AppToolber appToolber;
    private ImageView ivQRCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_qrcode_activity);
        UtilStatus.initStatus(this, -1);
        initView();
        // Runs after initView so ivQRCode is already bound when the query result comes back.
        initData();
    }

    private void initView() {
        ivQRCode = findViewById(R.id.iv_qrcode);

        appToolber = findViewById(R.id.appToolber);
        appToolber.setOnClickListener((view) -> {
            finish();
        });
    }

    private void initData() {
        getViewModel().queryInviteCodeAndQRcode();
    }

    @LiveDataMatch
    public void queryInviteCodeAndQRcodeSuccess(InvitationRegister invitationRegister) {
        if (invitationRegister != null) {
            // A null result or a null or empty URL is skipped, leaving the image view as the
            // layout left it.
            if (invitationRegister.getQrCodeSign() != null && !invitationRegister.getQrCodeSign().isEmpty()) {
                ImgUtil.loadUrl(ivQRCode, invitationRegister.getQrCodeSign());
            }
        }
    }
}
