/*
 * Renders a compact certification badge: onAuthentShow maps each ViewStatus to one of eight
 * private renderers, each setting the background, icon, text color, label and whether ivToast
 * shows. The isJction flag switches every renderer to one shared background, icon and blue text,
 * so in that mode states differ only by label and ivToast. Statuses outside the switch leave
 * whatever the previous call drew. showAuthentication is the only renderer that reads app state,
 * taking the role from the logged-in user's relation.
 */
package com.zalravo.user.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.data.role.ViewStatus;

public class UserAuthenticationView extends LinearLayout {
    ImageView ivIcon;
    TextView  tvContent;
    ImageView ivToast;

    public UserAuthenticationView(Context context) {
        super(context);
        initView();
    }

    public UserAuthenticationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UserAuthenticationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called by every constructor; it must run before onAuthentShow because all renderers write to
     * these three child views.
     */
    private void initView() {
        inflate(getContext(), R.layout.user_authentication_view, this);
        setGravity(Gravity.CENTER);
        ivIcon = findViewById(R.id.ivIcon);
        tvContent = findViewById(R.id.tvContent);
        ivToast=findViewById(R.id.ivToast);
    }

    /**
     * PERSON3 and NOPASS share showFailure with PERSON6 but pass a different label, while RISK and
     * RISK_REJECT render identically.
     */
    public void onAuthentShow(ViewStatus status, boolean isJction) {
        switch (status) {
            case UNAUTO:
            case AUTO:
                showUncertified(isJction);
                break;
            case PERSON3:
            case NOPASS:
                showFailure("认证失败, 去认证", isJction);
                break;
            case PERSON6:
                showFailure("终审不通过", isJction);
                break;
            case PERSON1:
            case CHECK:
                showAudit(isJction);
                break;
            case PERSON2:
            case PERSON5:
            case AUTOED:
                showAuthentication(isJction);
                break;
            case RISK:
            case RISK_REJECT:
                showRisk(isJction);
                break;
            case RISK_CHECK:
                showRiskCheck(status, isJction);
                break;
            case PASSCOMPLETE:
                showReviewPass(isJction);
                break;
            case PERSON4:
            case PERSON7:
                primaryAudit(isJction);
                break;
            default:
                break;

        }
    }

    /**
     * Used for PERSON4 and PERSON7, with the same icon as showAudit outside isJction mode.
     * Renderers that ask the user to act make ivToast VISIBLE; this one and the other waiting
     * states use INVISIBLE rather than GONE, so the space stays reserved in the layout.
     */
    private void primaryAudit(boolean isJction) {
        setBackgroundResource(isJction ? R.drawable.file_user_author_ok_new : R.drawable.file_user_author_un);
        ivIcon.setImageResource(isJction ? R.drawable.user_authentication_rzok_new : R.drawable.user_authentication_shz);
        tvContent.setTextColor(Color.parseColor(isJction ? "#397DFF" : "#ffffffff"));
        tvContent.setText("初审通过");
        ivToast.setVisibility(View.INVISIBLE);
    }

    private void showUncertified(boolean isJction) {
        setBackgroundResource(isJction ? R.drawable.file_user_author_ok_new : R.drawable.file_user_author_un);
        ivIcon.setImageResource(isJction ? R.drawable.user_authentication_rzok_new : R.drawable.user_authentication_rlsb);
        tvContent.setTextColor(Color.parseColor(isJction ? "#397DFF" : "#ffffffff"));
        tvContent.setText("未认证, 去认证");
        ivToast.setVisibility(View.VISIBLE);
    }

    /**
     * Outside isJction mode this is the only renderer with its own background, its own icon and a
     * non-white text color.
     */
    private void showAuthentication(boolean isJction) {
        setBackgroundResource(isJction ? R.drawable.file_user_author_ok_new : R.drawable.file_user_author_ok);
        ivIcon.setImageResource(isJction ? R.drawable.user_authentication_rzok_new : R.drawable.user_authentication_rzok);
        tvContent.setTextColor(Color.parseColor(isJction ? "#397DFF" : "#fffdf1db"));
        // Needs a logged-in user. The label suffix checks isBoss before isCarrier, so a relation
        // answering true to both shows 车老板, and one answering false to both gets 物流企业.
        IRelation relation = CommServer.getUserServer().getLogin().getRelation();
        final String unit = relation.isBoss() ?
                "车老板"
                : relation.isCarrier() ?
                "司机"
                : "物流企业";
        tvContent.setText("已认证".concat(unit));
        ivToast.setVisibility(View.INVISIBLE);
    }

    /**
     * Shared by three statuses: the caller supplies the label, and everything else matches
     * showUncertified.
     */
    private void showFailure(String content, boolean isJction) {
        setBackgroundResource(isJction ? R.drawable.file_user_author_ok_new : R.drawable.file_user_author_un);
        ivIcon.setImageResource(isJction ? R.drawable.user_authentication_rzok_new : R.drawable.user_authentication_rlsb);
        tvContent.setTextColor(Color.parseColor(isJction ? "#397DFF" : "#ffffffff"));
        tvContent.setText(content);
        ivToast.setVisibility(View.VISIBLE);
    }

    private void showReviewPass(boolean isJction) {
        setBackgroundResource(isJction ? R.drawable.file_user_author_ok_new : R.drawable.file_user_author_un);
        ivIcon.setImageResource(isJction ? R.drawable.user_authentication_rzok_new : R.drawable.user_authentication_shtg);
        tvContent.setTextColor(Color.parseColor(isJction ? "#397DFF" : "#ffffffff"));
        tvContent.setText("审核通过，去完善");
        ivToast.setVisibility(View.VISIBLE);
    }

    private void showAudit(boolean isJction) {
        setBackgroundResource(isJction ? R.drawable.file_user_author_ok_new : R.drawable.file_user_author_un);
        ivIcon.setImageResource(isJction ? R.drawable.user_authentication_rzok_new : R.drawable.user_authentication_shz);
        tvContent.setTextColor(Color.parseColor(isJction ? "#397DFF" : "#ffffffff"));
        tvContent.setText("审核中");
        ivToast.setVisibility(View.INVISIBLE);
    }

    private void showRisk(boolean isJction) {
        setBackgroundResource(isJction ? R.drawable.file_user_author_ok_new : R.drawable.file_user_author_un);
        ivIcon.setImageResource(isJction ? R.drawable.user_authentication_rzok_new : R.drawable.user_authentication_fx);
        tvContent.setTextColor(Color.parseColor(isJction ? "#397DFF" : "#ffffffff"));
        tvContent.setText("风险通过，请完善");
        ivToast.setVisibility(View.VISIBLE);
    }

    /**
     * Same look as showAudit, but the label is the status's own string form, so it shows whatever
     * ViewStatus.toString returns for RISK_CHECK.
     */
    private void showRiskCheck(ViewStatus status, boolean isJction) {
        setBackgroundResource(isJction ? R.drawable.file_user_author_ok_new : R.drawable.file_user_author_un);
        ivIcon.setImageResource(isJction ? R.drawable.user_authentication_rzok_new : R.drawable.user_authentication_shz);
        tvContent.setTextColor(Color.parseColor(isJction ? "#397DFF" : "#ffffffff"));
        tvContent.setText(status.toString());
        ivToast.setVisibility(View.INVISIBLE);
    }
}
