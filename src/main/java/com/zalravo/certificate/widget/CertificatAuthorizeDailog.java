/*
 * Shows a consent dialog asking the user to let their road-transport qualification certificate be
 * sent to a third party for verification. onCreate builds the styled notice with a privacy-policy
 * link and wires three buttons. The close icon only dismisses the dialog. The left button
 * dismisses and reports 0 to the caller's listener. The right button dismisses, records consent in
 * AppCacheManager under a key built from the logged-in user ID, then reports 1.
 */
package com.zalravo.certificate.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.certificate.R;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.utils.SpannableHepler;
import com.zalravo.comm.x5.X5WebActivity;

public class CertificatAuthorizeDailog extends AlertDialog {


    /**
     * The only way results reach the caller; a null listener would throw when either bottom button
     * is tapped.
     */
    DialogInterface.OnClickListener onClickListener;

    public CertificatAuthorizeDailog(Context context, DialogInterface.OnClickListener onClickListener) {
        super(context, R.style.dialogToast);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certificat_authorize_dialog);
        // Closing with the icon neither records consent nor calls the listener, so the caller gets
        // no callback in that case.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        TextView textView = findViewById(R.id.tvContent);
        // Needed so the privacy-policy link in the text can receive clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // The certificate name is drawn in dark grey at size 18, the policy title in blue with a
        // click handler, and builder() joins all appended pieces into one CharSequence.
        CharSequence content = new SpannableHepler("尊敬的用户，感谢您对示例物流（下称“我们”）的信任")
                .append("\n请您知悉，为了核验您上传的道路运输从业人员资格证的真实性、有效性，我们将把您的")
                .append(new SpannableHepler.Txt("道路运输从业人员资格证", "#333333", 18))
                .append("提供给我们委托的第三方机构，由该第三方机构对其真实性、有效性进行核验。")
                .append("\n您理解并同意，道路从业人员资格证可能构成您的敏感个人信息，如您拒绝我们将您的道路从业人员资格证提供给第三方机构进行核验的，您将无法完成司机身份认证，但这不影响您使用我们所提供的其他功能。")
                .append("\n关于我们如何处理和保护您的个人信息，请见")
                .append(new SpannableHepler.Txt("《示例物流隐私政策》", "#5086FC", view -> {
                    X5WebActivity.start(getContext(), "https://api.company.example/form_h5/documents/privacy.html", "隐私政策");
                })).builder();
        textView.setText(content);

        findViewById(R.id.tvLeftClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decline: the dialog is dismissed first, then the listener receives which = 0.
                dismiss();
                onClickListener.onClick(CertificatAuthorizeDailog.this, 0);
            }
        });
        findViewById(R.id.tvRightClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is stored before the listener runs, so a caller reading the cache in its
                // callback already sees it; for user ID 42 the key is cyzgz_42 with value 1, and a
                // logged-in user is required.
                dismiss();
                // remember that the current user agreed to the certificate check
                AppCacheManager.putCache("cyzgz_" + CommServer.getUserServer().getLogin().getUserId(), "1");
                onClickListener.onClick(CertificatAuthorizeDailog.this, 1);
            }
        });


    }


}
