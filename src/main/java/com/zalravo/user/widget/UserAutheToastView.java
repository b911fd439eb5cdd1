/*
 * Shows a dismissible banner whose text, icon, background and buttons follow the ViewStatus passed
 * to onAuthentShow. Each status group either hides the view or renders through show,
 * showWithSpannable or showFial. All three first look up AppCacheManager under "user_info_auto_"
 * plus the status and stay hidden when that key holds text, and tapping ivColse writes that key,
 * so a dismissal lasts per status. For the four review statuses the message depends on
 * auditTimeConfig, and setAuditTimeConfig re-runs onAuthentShow for them, so a config that arrives
 * after the status still updates the text. The two urge buttons forward taps to an optional
 * OnUrgeExamineListener.
 */
package com.zalravo.user.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvidor.lib.AppCacheManager;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.data.role.ViewStatus;
import com.zalravo.comm.req.RspQueryAuditTimeConfig;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 认证提示界面
 */
public class UserAutheToastView extends LinearLayout implements View.OnClickListener {
    ImageView ivIcon;
    TextView tvContent;
    ImageView ivColse;
    ImageView ivUrgeExamine;
    ImageView ivUrgeExamineAdditional;

    /**
     * Last status passed to onAuthentShow; onClick uses it to build the dismissal key and
     * setAuditTimeConfig uses it to decide whether to re-render. It is null until the first
     * onAuthentShow call.
     */
    ViewStatus mStatus;

    public UserAutheToastView(Context context) {
        super(context);
        initView();
    }

    public UserAutheToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UserAutheToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called by every constructor; it inflates the layout into this LinearLayout and wires ivColse
     * and both urge buttons to onClick, so the fields are set before any other method runs.
     */
    private void initView() {
        inflate(getContext(), R.layout.user_authe_toast_view, this);
        setGravity(Gravity.CENTER);
        ivIcon = findViewById(R.id.ivIcon);
        tvContent = findViewById(R.id.tvContent);
        ivColse = findViewById(R.id.ivColse);
        ivColse.setOnClickListener(this);
        ivUrgeExamine = findViewById(R.id.ivUrgeExamine);
        ivUrgeExamine.setOnClickListener(this);
        ivUrgeExamineAdditional = findViewById(R.id.ivUrgeExamineAdditional);
        ivUrgeExamineAdditional.setOnClickListener(this);
    }

    /**
     * Optional config read only by the review branch of onAuthentShow; while it is null that
     * branch falls back to the generic expedited message.
     */
    RspQueryAuditTimeConfig auditTimeConfig;

    /**
     * Picks a message and button layout for the status; a status not listed in the switch leaves
     * the view exactly as the previous call drew it.
     */
    public void onAuthentShow(ViewStatus status) {
        mStatus = status;
        switch (status) {
            case UNAUTO:
            case AUTO:
                show(status, "认证为会员可进行抢单交易平台保障等更多权益。");
                ivUrgeExamine.setVisibility(View.GONE);
                ivUrgeExamineAdditional.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                break;
            case PERSON3:
            case PERSON6:
            case NOPASS:
                showFial(status, "请重新认证，以免造成结算和转出失败");
                ivUrgeExamine.setVisibility(View.GONE);
                ivUrgeExamineAdditional.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                break;
            case PERSON1:
            case PERSON4:
            case RISK_CHECK:
            case CHECK:
                // Review statuses show no icon and no close button but do show the
                // supplementary-material button, and the message below is chosen from
                // auditTimeConfig.
                ivIcon.setVisibility(GONE);
                ivUrgeExamineAdditional.setVisibility(View.VISIBLE);
                ivColse.setVisibility(GONE);
                // show and showWithSpannable set a background resource when they make the view
                // visible, so this color only remains while the dismissal check keeps the view
                // hidden.
                setBackgroundColor(Color.parseColor("#FFFFF3E0"));
                // Stays false unless the urge time parses and has already passed; a parse error is
                // swallowed, so a malformed time behaves like one still in the future.
                boolean show = false;
                if (auditTimeConfig != null) {
                    String carrierExamineUrgeTime = auditTimeConfig.getCarrierExamineUrgeTime();
                    String carrierExamineUrgeTimeText = auditTimeConfig.getCarrierExamineUrgeTimeText();
                    if (!TextUtils.isEmpty(carrierExamineUrgeTime)) {
                        try {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date data = dateFormat.parse(carrierExamineUrgeTime);
                            // Compares epoch milliseconds, so the exact moment of the urge time
                            // already counts as passed.
                            show = new Date().getTime() >= data.getTime();
                        } catch (Exception e) {
                        }
                    }
                    // Once the urge time has passed, the expedited message is shown together with
                    // the urge button.
                    if (show) {
                        show(status, "您的资料正在为您加急优先审核!请您耐心等待,如有资料需要补充,请点击\"补充资料\"");
                        ivUrgeExamine.setVisibility(View.VISIBLE);
                    } else {
                        if (!TextUtils.isEmpty(carrierExamineUrgeTimeText)) {
                            String text = "您的资料将于" + carrierExamineUrgeTimeText + "分审核完成!请您耐心等待,如有资料需要补充,请点击\"补充资料\"";
                            SpannableString spannableString = new SpannableString(text);
                            // The fixed prefix before the inserted text is six characters long, so
                            // unless the time text also occurs inside that prefix, a
                            // five-character time text is colored red over indices 6 to 11.
                            int indexOfStart = text.indexOf(carrierExamineUrgeTimeText);
                            int indexOfEnd = indexOfStart+carrierExamineUrgeTimeText.length();
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                            spannableString.setSpan(colorSpan, indexOfStart, indexOfEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                            showWithSpannable(status, spannableString);
                            ivUrgeExamine.setVisibility(View.GONE);
                        } else {
                            show(status, "您的资料正在为您加急优先审核!请您耐心等待,如有资料需要补充,请点击\"补充资料\"");
                            ivUrgeExamine.setVisibility(View.GONE);
                        }
                    }
                } else {
                    show(status, "您的资料正在为您加急优先审核!请您耐心等待,如有资料需要补充,请点击\"补充资料\"");
                    ivUrgeExamine.setVisibility(View.GONE);
                }
                break;
            case PERSON2:
            case PERSON5:
            case AUTOED:
                // Already-certified statuses hide the banner without touching the dismissal cache.
                setVisibility(View.GONE);
                break;
            case RISK:
                show(status, "您提交的资料标红部分不完善请在15天内补齐！");
                ivIcon.setVisibility(VISIBLE);
                ivUrgeExamine.setVisibility(View.GONE);
                ivUrgeExamineAdditional.setVisibility(View.GONE);
                break;
            case PASSCOMPLETE:
                show(status, "完善资料才可以成功结算和转出");
                ivIcon.setVisibility(VISIBLE);
                ivUrgeExamine.setVisibility(View.GONE);
                ivUrgeExamineAdditional.setVisibility(View.GONE);
                break;
            case RISK_REJECT:
                setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Renders plain-text messages: it hides the view when this status was dismissed earlier,
     * otherwise it sets the notice background, grey text, close drawable and info icon.
     */
    private void show(ViewStatus status, String content) {
        if (!TextUtils.isEmpty(AppCacheManager.getCache("user_info_auto_" + status, String.class))) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            setBackgroundResource(R.drawable.user_audit_status_notice);
            tvContent.setText(content);
            tvContent.setTextColor(Color.parseColor("#666666"));
            ivColse.setBackgroundResource(com.zalravo.ui.R.drawable.base_close_x_black2);
            ivIcon.setImageResource(R.drawable.user_info_auto_icon);
        }

    }

    /**
     * Same dismissal check and styling as show, but it sets a SpannableString so the caller's
     * color span survives, and it leaves the text color unchanged.
     */
    private void showWithSpannable(ViewStatus status, SpannableString content) {
        if (!TextUtils.isEmpty(AppCacheManager.getCache("user_info_auto_" + status, String.class))) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            setBackgroundResource(R.drawable.user_audit_status_notice);
            tvContent.setText(content);
            ivColse.setBackgroundResource(com.zalravo.ui.R.drawable.base_close_x_black2);
            ivIcon.setImageResource(R.drawable.user_info_auto_icon);
        }

    }

    /**
     * Failure variant with the same dismissal check but a fixed background color and the failure
     * icon; the close button drawable and the text color keep whatever was set before.
     */
    private void showFial(ViewStatus status, String content) {
        if (!TextUtils.isEmpty(AppCacheManager.getCache("user_info_auto_" + status, String.class))) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            setBackgroundColor(Color.parseColor("#fffef6d9"));
            tvContent.setText(content);
            ivIcon.setImageResource(R.drawable.user_auto_fail);
        }
    }

    /**
     * A close tap hides the view and stores "close" under the current status key, which the three
     * renderers check on the next onAuthentShow; urge taps do nothing when no listener is set.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivColse) {
            setVisibility(GONE);
            AppCacheManager.putCache("user_info_auto_" + mStatus, "close");
        } else if (view.getId() == R.id.ivUrgeExamine) {
            if (listener != null) {
                listener.onUrge(view);
            }
        } else if (view.getId() == R.id.ivUrgeExamineAdditional) {
            if (listener != null) {
                listener.onAdditional(view);
            }
        }
    }

    private OnUrgeExamineListener listener;

    public void setUrgeExamineListener(OnUrgeExamineListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the config and re-renders only for the four review statuses, the only branch that
     * reads it; before any status is shown, the config is just kept for the next onAuthentShow
     * call.
     */
    public void setAuditTimeConfig(RspQueryAuditTimeConfig auditTimeConfig) {
        this.auditTimeConfig = auditTimeConfig;
        if (mStatus != null && (mStatus == ViewStatus.PERSON1 || mStatus == ViewStatus.PERSON4 || mStatus == ViewStatus.RISK_CHECK || mStatus == ViewStatus.CHECK)) {
            onAuthentShow(mStatus);
        }
    }

    /**
     * Callbacks for the two review buttons: onUrge comes from ivUrgeExamine and onAdditional from
     * ivUrgeExamineAdditional.
     */
    public interface OnUrgeExamineListener {
        void onUrge(View view);

        void onAdditional(View view);
    }

}
