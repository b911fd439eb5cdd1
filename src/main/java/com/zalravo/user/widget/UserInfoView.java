/*
 * Profile header for the user screen. It inflates its own layout and holds the avatar, its frame,
 * the name, the settings and role-switch controls and badges, and it hands the counter tiles to a
 * UserSizeView child. Callers push the user, the authentication status, the role and the counts in
 * through public methods. The stored user and status are read back when clicks reach the
 * ApproveListener. Clicks from six controls go to one onClick, which either opens the settings or
 * user-info screens directly or defers to the listener.
 */
package com.zalravo.user.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.data.role.ViewStatus;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.imgloader.Options;
import com.zalravo.user.info.UserInfoActivity;
import com.zalravo.user.model.entity.EMarkerCarrier;
import com.zalravo.user.model.request.RspQueryAvatarBorder;
import com.zalravo.user.setting.UserSettingActivity;

public class UserInfoView extends ConstraintLayout implements View.OnClickListener {

    private ImageView ivUserHead; // 头像
    private ImageView ivUserHeadLayer;
    private TextView tvSetting; // 设置
    private TextView tvUserName;
    private UserAuthenticationView userAuthenticationView;
    private TextView tvChangeBoss; // 承运人货主切换
    private UserSizeView userSizeView;
    private ImageView imgVolunteer; // 志愿者
    private ImageView ivPartyMemberTag;

    /**
     * Optional; while null, role-switch and approval clicks do nothing.
     */
    private ApproveListener approveListener;
    /**
     * Set only by onAuthentShow and null until then; passed to the approval flow on click.
     */
    private ViewStatus mViewStatus;
    /**
     * Set only by onUserInfoSuccess, which may also set it to null.
     */
    private EUser mUser;

    public UserInfoView(Context context) {
        super(context);
        initData();
    }

    public UserInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public UserInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    /**
     * The layout is inflated into this view, so the found views are its children; the avatar frame
     * and party-member tag get no click listener.
     */
    private void initData() {
        inflate(getContext(), R.layout.user_info_view, this);
        ivUserHead = findViewById(R.id.ivUserHead);
        ivUserHeadLayer = findViewById(R.id.ivUserHeadLayer);
        tvSetting = findViewById(R.id.tvSetting);
        tvUserName = findViewById(R.id.tvUserName);
        userAuthenticationView = findViewById(R.id.userAuthenticationView);
        tvChangeBoss = findViewById(R.id.tvChangeBoss);
        userSizeView = findViewById(R.id.userSizeView);
        imgVolunteer = findViewById(R.id.img_volunteer);
        tvSetting.setOnClickListener(this);
        tvChangeBoss.setOnClickListener(this);
        ivUserHead.setOnClickListener(this);
        tvUserName.setOnClickListener(this);
        imgVolunteer.setOnClickListener(this);
        userAuthenticationView.setOnClickListener(this);
        ivPartyMemberTag = findViewById(R.id.iv_party_member_tag);
    }

    public void setApproveListener(ApproveListener approveListener) {
        this.approveListener = approveListener;
    }

    public void onShowMarkerData(EMarkerCarrier eMarkerCarrier) {
        userSizeView.onShowData(eMarkerCarrier);
    }

    public ViewStatus getViewStatus() {
        return mViewStatus;
    }

    public EUser getUser() {
        return mUser;
    }

    /**
     * The user is stored even when null, so getUser and the click handlers see the cleared value,
     * while the name and avatar shown before stay on screen.
     */
    public void onUserInfoSuccess(EUser eUser) {
        mUser = eUser;
        if (mUser == null) {
            return;
        }
        IRelation relation = eUser.getRelation();
        tvUserName.setText(getName(relation, eUser));
        // An empty avatar path shows the bundled default image; otherwise the path becomes a full
        // image URL and loads as a circle, with the same default as placeholder and error image.
        if (TextUtils.isEmpty(eUser.getUserHeadPic())) {
            ivUserHead.setImageResource(com.zalravo.ccb.R.drawable.base_user_def);
        } else {
            ImgUtil.loadUrl(ivUserHead, HttpURLConfig.getUrlImage(eUser.getUserHeadPic()), Options.creator().setCircle(true).setError(com.zalravo.ccb.R.drawable.base_user_def).setPlaceholder(com.zalravo.ccb.R.drawable.base_user_def));
        }
        // The switch button is only ever made visible here, never hidden. relation is used without
        // a null check, so getRelation must return a value.
        if (!tvChangeBoss.isShown() && relation.isCarrier()) {
            tvChangeBoss.setVisibility(VISIBLE);
        }
    }

    /**
     * With a member name the result is "name(masked mobile)"; without one it is the masked mobile,
     * or the user name when there is no mobile. For example, mobile 12345678901 with member name A
     * gives A(123****8901).
     */
    private String getName(IRelation relation, EUser eUser) {
        String names;
        if (TextUtils.isEmpty(eUser.getMemberName())) {
            names = TextUtils.isEmpty(eUser.getMobile()) ? eUser.getUserName() : getHookMobile(eUser.getMobile());
        } else {
            names = String.format("%s(%s)", eUser.getMemberName(), getHookMobile(eUser.getMobile()));
        }
        return names;
    }

    /**
     * Characters at indexes 3 to 6 become asterisks and the rest are kept, whatever the length.
     * null gives an empty string, and "12345" gives "123**".
     */
    private String getHookMobile(String mobile) {
        StringBuilder stringBuilder = new StringBuilder(11);
        char[] chars = mobile == null ? new char[0] : mobile.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (i >= 3 && i < 7) {
                stringBuilder.append("*");
            } else {
                stringBuilder.append(c);
            }

        }
        return stringBuilder.toString();
    }

    public void onAuthentShow(ViewStatus viewStatus) {
        mViewStatus = viewStatus;
        userAuthenticationView.onAuthentShow(viewStatus, false);
    }

    public void onRoleSuccess(boolean isCheck) {
        userSizeView.onRoleSuccess(isCheck);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        userSizeView.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void onClick(View v) {
        // Role switching needs both a user and a listener, and stops when functionLimit returns
        // true. The approval flow needs only a listener and may receive a null user or status.
        if (v == tvChangeBoss) {
            if (mUser == null || approveListener == null) {
                return;
            }
            if (approveListener.functionLimit()) {
                return;
            }
            approveListener.selectBoss();
        } else if (tvSetting == v) {
            UserSettingActivity.start(getContext());
        } else if (ivUserHead == v || tvUserName == v || imgVolunteer == v) {
            UserInfoActivity.start(getContext());
        } else if (userAuthenticationView == v) {
            if (approveListener != null) {
                approveListener.gotoApprove(mUser, mViewStatus);
            }
        }
    }

    public TextView getTvChangeBoss() {
        return tvChangeBoss;
    }

    /**
     * A null response or an empty picture URL shows the user_shape_tr drawable. Otherwise the
     * frame loads from its URL with that drawable as placeholder and error image, so getPicUrl
     * must not return null.
     */
    public void setAvatarBorder(@Nullable RspQueryAvatarBorder rspQueryAvatarBorder) {
        if (rspQueryAvatarBorder != null && !rspQueryAvatarBorder.getPicUrl().isEmpty()) {
            ImgUtil.loadUrl(ivUserHeadLayer,
                    HttpURLConfig.getUrlImage(rspQueryAvatarBorder.getPicUrl()),
                    Options.creator().setError(R.drawable.user_shape_tr)
                            .setPlaceholder(R.drawable.user_shape_tr));
        } else {
            ImgUtil.loadRes(ivUserHeadLayer, R.drawable.user_shape_tr);
        }
    }

    public void setVolunteerShow(boolean volunteerShow) {
        // GONE rather than INVISIBLE, so a hidden icon takes no space in the layout.
        imgVolunteer.setVisibility(volunteerShow ? VISIBLE : GONE);
    }

    public void setPartyMemberTagVisiable(boolean partyMemberTagVisiable) {
        if (partyMemberTagVisiable) {
            ivPartyMemberTag.setVisibility(VISIBLE);
        } else {
            ivPartyMemberTag.setVisibility(GONE);
        }
    }
}
