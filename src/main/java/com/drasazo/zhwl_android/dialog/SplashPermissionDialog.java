/*
 * Full-screen consent dialog that cannot be closed by Back or by touching outside, and that
 * reports the user's choice through LicenseOnClickListener. onCreate builds the body text as one
 * SpannableStringBuilder of plain paragraphs plus two clickable, bold, blue, non-underlined links
 * that open documents through WebActivityJuhe. Accept dismisses the dialog before calling agree,
 * while cancel only calls reject and leaves the dialog showing, so closing it then is up to the
 * listener.
 */
package com.drasazo.zhwl_android.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.plugin.wisdom.home.WebActivityJuhe;

public class SplashPermissionDialog extends AlertDialog {

    /**
     * May be null; both button handlers check it before calling.
     */
    LicenseOnClickListener listener;

    public SplashPermissionDialog(@NonNull Context context, LicenseOnClickListener listener) {
        super(context, R.style.dialog_Fullscreen);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_permission_dialog2);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Unlike the accept button, this does not dismiss, so the dialog stays on screen unless
        // reject closes it.
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.reject(SplashPermissionDialog.this);
            }
        });
        findViewById(R.id.btn_accept).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.agree(SplashPermissionDialog.this);
            }
        });
        TextView tv_content = findViewById(R.id.tv_content);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // two document links would not respond.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("感谢您信任并使用示例物流！我们依据最新法律要求，更新了隐私政策，请您仔细阅读并充分了解我们对您个人信息的处理规则，其中的重点条款已为您标注，方便您了解自己的权利。");

        spannableStringBuilder.append("为了提供优质的服务,应用启动需要联网，当您开始使用本软件时，为保证相关产品功能正常体验，在使用过程中可能会收据您以下信息:位置信息(提供附近运单、货源信息和周边服务、推送专属运单、货源与优惠)");

        spannableStringBuilder.append("、存储(保存图片、评价上传图片/视频)");

        spannableStringBuilder.append("、设备信息(保障账号风控与交易安全)等信息，您有权拒绝与取消授权。");

        spannableStringBuilder.append("\n\n在您使用App之前，请您阅读并充分理解");
        // Each link is its own SpannableString with the span over all of its characters;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after it from joining the link.
        SpannableString ss_1 = new SpannableString("《隐私政策》");
        ss_1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebActivityJuhe.jumpToWebActivity(getContext(), "https://api.example/form_h5/documents/privacy.html", "1");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(Color.parseColor("#5086FC"));

            }
        }, 0, ss_1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(ss_1);
        SpannableString ss_2 = new SpannableString("《用户授权协议》");
        ss_2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Built on each tap, so the time parameter carries the current millisecond clock;
                // the path and query are passed to HttpURLConfig.getWebUrl to form the full
                // address.
                String url = HttpURLConfig.getWebUrl("/form_h5/documents/app_documents/app_carrier/authorization.html?sceneCode=132" +
                        "&plateType=3" +
                        "&time=" + System.currentTimeMillis());
                WebActivityJuhe.jumpToWebActivity(getContext(), url, "1");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(Color.parseColor("#5086FC"));

            }
        }, 0, ss_2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(ss_2);
        spannableStringBuilder.append("。如您同意以上内容，请点击“同意”并开始使用我们的产品与服务。" +
                "\n\n我们将尽全力保护您的个人信息及合法权益，再次感谢您的信任!");
        tv_content.setText(spannableStringBuilder);
    }

    /**
     * Callbacks receive this dialog so the caller can dismiss or act on it; agree is called after
     * the dialog has already been dismissed.
     */
    public interface LicenseOnClickListener {

        void reject(Dialog dialog);

        void agree(Dialog dialog);
    }
}
