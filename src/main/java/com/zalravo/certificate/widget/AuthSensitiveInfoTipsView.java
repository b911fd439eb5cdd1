/*
 * Fills this LinearLayout with an inflated layout whose text view shows a fixed notice about
 * collecting name, ID number and ID document images for real-name verification. Within that
 * notice, the privacy-agreement title is turned into a blue, tappable link that opens the privacy
 * page in the in-app web activity. Both constructors run init once, so the text and link are set
 * up at construction.
 */
package com.zalravo.certificate.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravo.certificate.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.x5.X5WebActivity;

public class AuthSensitiveInfoTipsView extends LinearLayout {

    /**
     * Must appear verbatim in CONTENT, because the link covers its first match; if it were
     * missing, indexOf would return -1 and setSpan would throw.
     */
    private static final String PRIVACY_TEXT = "《隐私协议》";

    /**
     * The notice has two numbered paragraphs separated by a blank line, and the privacy title
     * occurs once, in the second one.
     */
    private static final String CONTENT = "1. 根据《电子商务法》等相关法律法规以及监管机构的要求，我们将采取以下措施来进行实名认证：" +
            "收集您的姓名和身份证号码，同时还会收集您的身份证证件，以便提取证件上的有效信息。\n\n" +                                                                                    "2. 上述信息均为必要信息，如果您拒绝提供这些信息，那么就无法完成实名认证，也就无法获得运输服务。" +
            "请确保上传的图片清晰且无遮挡，这样我们才能快速审核您的资料。此外，您填写的信息必须真实准确，不得存在冒用或伪造等不诚信行为。" +
            "因违反相关规定而造成的损失，将由您自行承担。其他未尽事宜则依据《隐私协议》来处理。如有任何疑问，可拨打客户服务电话：400-000-0000。";


    public AuthSensitiveInfoTipsView(Context context) {
        this(context, null);
    }

    /**
     * XML inflation uses this constructor, and the one-argument constructor forwards here with
     * null attributes.
     */
    public AuthSensitiveInfoTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Because attachToRoot is true, the layout becomes a child of this view, which lets the
        // findViewById call below find the text view.
        LayoutInflater.from(context).inflate(R.layout.auth_sensitive_info_tips_view, this, true);
        TextView tvAuthSensitiveInfoTips = findViewById(R.id.tv_auth_sensitive_info_tips);
        SpannableString spannableString = new SpannableString(CONTENT);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // The address is the configured web base URL plus a fixed path, so it follows
                // whatever HttpURLConfig returns at tap time.
                X5WebActivity.startContentUI(context,"隐私协议",HttpURLConfig.getWebUrl()+"form_h5/documents/privacy.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // This draws the link in blue with no underline instead of the default link
                // styling.
                ds.setColor(Color.parseColor("#5086FC"));
                ds.setUnderlineText(false);
            }
        }, CONTENT.indexOf(PRIVACY_TEXT), CONTENT.indexOf(PRIVACY_TEXT) + PRIVACY_TEXT.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the text would never reach the span's onClick.
        tvAuthSensitiveInfoTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvAuthSensitiveInfoTips.setText(spannableString);
    }
}
