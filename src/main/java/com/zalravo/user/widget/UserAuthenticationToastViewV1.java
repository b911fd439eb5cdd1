/*
 * Builds a simple banner with an icon, a tappable text and a close button on the same layout as
 * the other toast view. onAuthenticationShow decides visibility from the status, and show fills in
 * an underlined call to action. Tapping the text opens UserAuthentActivity and records a click
 * event.
 */
package com.zalravo.user.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.UserAuthentActivity;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.data.role.ViewStatus;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;

public class UserAuthenticationToastViewV1 extends LinearLayout implements View.OnClickListener {
    ImageView ivIcon;
    TextView tvContent;
    ImageView ivClose;
    ViewStatus mStatus;

    public UserAuthenticationToastViewV1(Context context) {
        super(context);
        initView();
    }

    public UserAuthenticationToastViewV1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UserAuthenticationToastViewV1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.user_authe_toast_view, this);
        setGravity(Gravity.CENTER);
        ivIcon = findViewById(R.id.ivIcon);
        tvContent = findViewById(R.id.tvContent);
        ivClose = findViewById(R.id.ivColse);
        ivClose.setOnClickListener(this);
        tvContent.setOnClickListener(this);
    }

    /**
     * Both branches hide the view, so every status, listed or not, ends with the banner gone, and
     * data is never read.
     */
    public void onAuthenticationShow(ViewStatus status, EUser data) {
        if (status == ViewStatus.PASSCOMPLETE || status == ViewStatus.RISK || status == ViewStatus.RISK_REJECT || status == ViewStatus.PERSON6 || status == ViewStatus.PERSON7 ||
                status == ViewStatus.PERSON4) {
            setVisibility(GONE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Builds the text as a plain prefix plus a separately underlined SpannableString. It applies
     * white text, a white close drawable and a white icon over the pass-notice background.
     */
    private void show() {
        setVisibility(VISIBLE);
        setBackgroundResource(R.drawable.user_user_pass_notice);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("恭喜！您初审通过，如需要转出请");
        SpannableString perDataEdit = new SpannableString("完善资料。");
        // SPAN_INCLUSIVE_EXCLUSIVE extends the underline only to text later inserted at its start,
        // never to text appended after it.
        perDataEdit.setSpan(new UnderlineSpan(), 0, perDataEdit.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(perDataEdit);
        tvContent.setText(spannableStringBuilder);
        tvContent.setTextColor(Color.WHITE);
        ivClose.setBackgroundResource(R.drawable.close_white_icon);
        ivIcon.setImageResource(com.zalravo.ui.R.drawable.base_trumpet_white);
    }

    @Override
    public void onClick(View view) {
        // Close only hides the view and stores nothing, so the banner shows again on the next call
        // that makes it visible.
        if (view.getId() == R.id.ivColse) {
            setVisibility(GONE);
        } else if (view.getId() == R.id.tvContent) {
            // Opens the certification screen first, then logs the tap with a fixed page name and
            // view id.
            UserAuthentActivity.start(getContext());
            ZStatistics.onViewClick("UserFragmentNew", "id#tv_ws_Content");
        }
    }
}
