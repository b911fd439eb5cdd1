/*
 * A profile header that inflates its own layout and fills it with the user's avatar, masked name,
 * medal icons, account-status label and audit notice, then sends taps to an approval listener,
 * activity launches, a medal dialog or an e-signature prompt. Callers push data in through
 * onUserInfoSuccess, onAuthentShow and the visibility and data setters; click handlers read the
 * stored user, view status and status-query result. setViewModel must come before
 * onUserInfoSuccess or showElctorDialog, which use the view model without a null check. A skin
 * listener keeps styling current and is dropped when the view leaves its window.
 */
package com.zalravo.user.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.drasazo.zhwl_android.R;
import com.zalravo.certification.carrier.activity.SilentProtocolWeActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.data.role.ViewStatus;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.sse.model.RspQueryAvatarBorder;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.imgloader.Options;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.libstyle.LanguageType;
import com.zalravo.libstyle.ZczySkinManager;
import com.zalravo.libstyle.ZczySkinResLoad;
import com.zalravo.libstyle.ZczySkinType;
import com.zalravo.overdue.boss.BossExpiredCertificateManagementActivity;
import com.zalravo.overdue.cyr.CyrExpiredCertificateManagementActivity;
import com.zalravo.overdue.cys.CysExpiredCertificateManagementActivity;
import com.zalravo.user.info.UserInfoActivity;
import com.zalravo.user.info.req.EQueryUserStatus;
import com.zalravo.user.info.req.ReqQueryUserStatus;
import com.zalravo.user.model.entity.EMarkerCarrier;
import com.zalravo.user.model.request.ReqHastenAudit;
import com.zalravo.user.model.request.RspHastenAudit;
import com.zalravo.weigit.MedalDialog;

/**
 * @Description 用户信息
 */
public class UserInfoViewNew extends ConstraintLayout implements View.OnClickListener {

    private ImageView ivUserHead;
    private ImageView ivUserHeadLayer;
    private TextView tvUserName;
    private UserAuthenticationView userAuthenticationView;
    private TextView tvChangeBoss;
    private UserSizeViewNew userSizeView;
    private ImageView imgVolunteer;
    private ImageView imgVanguard;
    private ImageView img_gonghui;
    private ImageView icon_soldier;
    private ImageView ivPartyMemberTag;
    /**
     * Stored by onAuthentShow and handed to the approval listener together with mUser, so it stays
     * null until that call.
     */
    private ViewStatus mViewStatus;
    /**
     * Set by onUserInfoSuccess, including to null; the change-boss and status-label handlers do
     * nothing while it is null.
     */
    private EUser mUser;
    private ImageView tv_dq_authentication;
    /**
     * Filled by setEletronData; faceReason and riskSubmit are forwarded to the silent-protocol
     * screen when the e-signature dialog is accepted.
     */
    String faceReason = "";
    String riskSubmit = "";
    String faceAuthState = "";
    /**
     * Runs the status and urge-audit requests and shows this view's toasts and dialogs; the urge
     * button checks it for null, but onUserInfoSuccess and showElctorDialog do not.
     */
    private BaseViewModel viewModel;
    private ApproveListener approveListener;

    /**
     * Latest successful status query result; null until one succeeds, and the status label's tap
     * reads it to decide whether to navigate.
     */
    EQueryUserStatus mEQueryUserStatus;

    private TextView tv_userStatus;

    private View ly_auditStatusNotice;
    private TextView btn_supplement_material;
    private TextView btn_urge_audit;
    private ZczySkinResLoad skinResLoad;

    private OnElectronicSignClickListener mElectronicSignClickListener;
    public void setOnElectronicSignClickListener(OnElectronicSignClickListener listener) {
        mElectronicSignClickListener = listener;
    }

    /**
     * 电子签名回调
     */
    public interface OnElectronicSignClickListener {
        /**
         * 电子签名跳转
         */
        void onElectronicSignClick();
    }

    /**
     * Every constructor ends in initData, so the layout is inflated and wired however the view is
     * created.
     */
    public UserInfoViewNew(Context context) {
        super(context);
        initData();
    }

    public UserInfoViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public UserInfoViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    /**
     * Inflates the layout into this view, then binds children and wires clicks; avatar, name,
     * medals and the e-signature icon all go through onClick, while the status label and audit
     * buttons get their own lambdas.
     */
    private void initData() {
        inflate(getContext(), R.layout.user_info_view_new, this);
        tv_dq_authentication = findViewById(R.id.tv_dq_authentication);
        ivUserHead = findViewById(R.id.ivUserHead);
        ivUserHeadLayer = findViewById(R.id.ivUserHeadLayer);
        tvUserName = findViewById(R.id.tvUserName);
        userAuthenticationView = findViewById(R.id.userAuthenticationView);
        tvChangeBoss = findViewById(R.id.tvChangeBoss);
        userSizeView = findViewById(R.id.userSizeView);
        imgVolunteer = findViewById(R.id.img_volunteer);
        imgVanguard = findViewById(R.id.img_vanguard);
        img_gonghui = findViewById(R.id.img_gonghui);
        icon_soldier = findViewById(R.id.icon_soldier);
        tvChangeBoss.setOnClickListener(this);
        ivUserHead.setOnClickListener(this);
        tvUserName.setOnClickListener(this);
        userAuthenticationView.setOnClickListener(this);
        ivPartyMemberTag = findViewById(R.id.iv_party_member_tag);
        imgVolunteer.setOnClickListener(this);
        imgVanguard.setOnClickListener(this);
        img_gonghui.setOnClickListener(this);
        icon_soldier.setOnClickListener(this);
        ivPartyMemberTag.setOnClickListener(this);
        tv_dq_authentication.setOnClickListener(this);

        // The change-boss background follows the current skin each time it changes. The name text
        // turns white only for the SkinZQ skin and is not reset for other skins. The listener is
        // removed when the widget is detached from its window and added again when it is attached.
        skinResLoad = (manager, model, type) -> {
            type.setBackgroundResource(tvChangeBoss, R.drawable.user_change_boss_new);
            if (type == ZczySkinType.SkinZQ) {
                tvUserName.setTextColor(Color.WHITE);
            }
        };
        ZczySkinManager.get().addLinster(skinResLoad);

        tv_userStatus = findViewById(R.id.tv_userStatus);
        tv_userStatus.setOnClickListener(view -> {
            // Navigation needs both a needToJump of "1" and a loaded user; any other value leaves
            // the tap without effect.
            if (mEQueryUserStatus != null && TextUtils.equals("1", mEQueryUserStatus.getNeedToJump())) {
                if (mUser != null) {
                    IRelation relation = mUser.getRelation();
                    // Roles are tested in order boss, carrier, cys, so a relation matching more
                    // than one opens only the first page; one matching none opens nothing.
                    if (relation.isBoss()) {
                        BossExpiredCertificateManagementActivity.jumpPage(getContext());
                    } else if (relation.isCarrier()) {
                        CyrExpiredCertificateManagementActivity.jumpPage(getContext());
                    } else if (relation.isCys()) {
                        CysExpiredCertificateManagementActivity.jumpPage(getContext());
                    }
                }
            }
        });

        ly_auditStatusNotice = findViewById(R.id.ly_auditStatusNotice);
        btn_supplement_material = findViewById(R.id.btn_supplement_material);
        btn_urge_audit = findViewById(R.id.btn_urge_audit);

        // Passes whatever user and view status are stored now, which may still be null if their
        // data has not arrived.
        btn_supplement_material.setOnClickListener(view -> {
            if (approveListener != null) {
                approveListener.gotoApprove(mUser, mViewStatus);
            }
        });

        // Without a view model the tap is ignored.
        btn_urge_audit.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.execute(true, new ReqHastenAudit(), new IResult<BaseRsp<RspHastenAudit>>() {
                    @Override
                    public void onFail(HandleException e) {
                        viewModel.showDialogToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseRsp<RspHastenAudit> bean) throws Exception {
                        // Result code 0002 shows the already-urged notice, 0003 the not-timed-out
                        // notice, and any other code the server's own result message; getData is
                        // dereferenced without a null check.
                        if (TextUtils.equals("0002", bean.getData().getResultCode())) {
                            viewModel.showDialogToast("已催审核，请勿重复操作");
                        } else if (TextUtils.equals("0003", bean.getData().getResultCode())) {
                            viewModel.showDialogToast("未超时，请耐心等待");
                        } else {
                            viewModel.showDialogToast(bean.getData().getResultMsg());
                        }
                    }
                });
            }
        });
    }

    public void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onChangeLanguage(LanguageType type) {
        userSizeView.onChangeLanguage(type);
    }

    /**
     * 审批 监听
     */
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
     * 用户信息获取成功 UI更新
     *
     * @param eUser 用户信息
     */
    public void onUserInfoSuccess(EUser eUser) {
        // The field is assigned before the null check, so passing null clears the stored user
        // while leaving the displayed views as they were.
        mUser = eUser;
        if (eUser == null) {
            return;
        }
        IRelation relation = eUser.getRelation();
        tvUserName.setText(getName(relation, eUser));
        // An empty picture path shows the default avatar directly; otherwise the URL loads as a
        // circle with that same default as placeholder and error image.
        if (TextUtils.isEmpty(eUser.getUserHeadPic())) {
            ivUserHead.setImageResource(R.drawable.base_user_def_new);
        } else {
            ImgUtil.loadUrl(ivUserHead,
                    HttpURLConfig.getUrlImage(eUser.getUserHeadPic()),
                    Options.creator().setCircle(true).setError(R.drawable.base_user_def_new)
                            .setPlaceholder(R.drawable.base_user_def_new));
        }
        // Only carriers get the button shown, and nothing here hides it again, so it stays visible
        // for later non-carrier users.
        if (!tvChangeBoss.isShown() && relation.isCarrier()) {
            tvChangeBoss.setVisibility(View.VISIBLE);
        }

        // Each call issues a fresh status query; failures are swallowed, so the label keeps its
        // previous state when the query fails.
        viewModel.execute(new ReqQueryUserStatus(), new IResultSuccessNoFail<BaseRsp<EQueryUserStatus>>() {
            @Override
            public void onSuccess(BaseRsp<EQueryUserStatus> bean) throws Exception {
                if (bean.success()) {
                    mEQueryUserStatus = bean.getData();
                    // Status "1" shows "账号异常", "2" shows "账号冻结", and anything else hides the
                    // label, though its text is still set to "账号冻结".
                    tv_userStatus.setVisibility(TextUtils.equals("1", mEQueryUserStatus.getUserStatus())
                            || TextUtils.equals("2", mEQueryUserStatus.getUserStatus()) ? View.VISIBLE : View.GONE);
                    tv_userStatus.setText(TextUtils.equals("1", mEQueryUserStatus.getUserStatus()) ? "账号异常" : "账号冻结");
                }
            }
        });
    }

    /**
     * With no member name the masked mobile is used, or the raw user name when the mobile is empty
     * too; with a member name the result is e.g. "Li(138****5678)", or "Li()" when the mobile is
     * empty.
     */
    private String getName(IRelation relation, EUser eUser) {
        if (TextUtils.isEmpty(eUser.getMemberName())) {
            if (TextUtils.isEmpty(eUser.getMobile())) {
                return eUser.getUserName();
            } else {
                return getHookMobile(eUser.getMobile());
            }
        } else {
            return String.format("%s(%s)", eUser.getMemberName(), getHookMobile(eUser.getMobile()));
        }
    }

    // 手机号第4到第7位替换为 *
    private String getHookMobile(String mobile) {
        // Characters at index 3 to 6 become '*'. For example, 13812345678 becomes 138****5678. A
        // five-character string such as 12345 becomes 123**, and an empty or null one gives an
        // empty result.
        StringBuilder stringBuilder = new StringBuilder(11);
        char[] chars = mobile == null ? new char[0] : mobile.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (i >= 3 && i < 7) {
                stringBuilder.append("*");
            } else {
                stringBuilder.append(chars[i]);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Stores the status for later clicks before the authentication view redraws with it.
     */
    public void onAuthentShow(ViewStatus mViewStatus) {
        this.mViewStatus = mViewStatus;
        userAuthenticationView.onAuthentShow(mViewStatus, true);
    }

    public void onRoleSuccess(boolean isRole) {
        userSizeView.onRoleSuccess(isRole);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        userSizeView.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void onClick(View v) {
        if (v == tvChangeBoss) {
            // The boss picker opens only once a user is loaded, a listener is set and
            // functionLimit returns false.
            if (mUser == null || approveListener == null || approveListener.functionLimit()) {
                return;
            }
            approveListener.selectBoss();
        } else if (ivUserHead == v || tvUserName == v) {
            UserInfoActivity.start(getContext());
        } else if (userAuthenticationView == v) {
            if (approveListener != null) {
                approveListener.gotoApprove(mUser, mViewStatus);
                // Each tap on the authentication view logs two click events, and only when a
                // listener exists.
                ZStatistics.onViewClick("wd", "wd_txp_qrz");
                ZStatistics.onViewClick("wd", "wd_yrzsj");
            }
        } else if (v == imgVolunteer || v == ivPartyMemberTag
                || v == icon_soldier
                || v == imgVanguard
                || v == img_gonghui) {
            // The dialog mirrors the medal icons visible at tap time, so the visibility setters
            // below decide both the row and the dialog content.
            MedalDialog medalDialog = new MedalDialog(getContext());
            medalDialog.setShowVeteran(icon_soldier.getVisibility() == View.VISIBLE);
            medalDialog.setShowPartyMember(ivPartyMemberTag.getVisibility() == View.VISIBLE);
            medalDialog.setShowVolunteer(imgVolunteer.getVisibility() == View.VISIBLE);
            medalDialog.setShowHongYun(imgVanguard.getVisibility() == View.VISIBLE);
            medalDialog.setShowGongHui(img_gonghui.getVisibility() == View.VISIBLE);
            medalDialog.show();

        } else if (v == tv_dq_authentication) {
            showElctorDialog();
        }
    }

    /**
     * Builds a non-cancelable prompt with a single agree button; viewModel must already be set or
     * showDialog fails.
     */
    public void showElctorDialog() {

        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setHideCancel(true);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setTitle("温馨提示");
        String mMessage = "为保障您的合法权益及在线协议的法律效力，后续运输合同需基于电子签名方式签署。需要您先完成实名认证，同时为免去后续每次签署运输合同需操作意愿认证，本次实名会同步为您完成《静默签授权书》的签署。";
        dialogBuilder.setMessageGravity(mMessage, Gravity.LEFT);
        dialogBuilder.setOKText("同意并继续");
        dialogBuilder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                dialog.dismiss();
                // relationType is "2" for a carrier login, "10" for any other login, and stays
                // empty when no login is present.
                ELogin login = CommServer.getUserServer().getLogin();
                String relationType = "";
                if (login != null) {
                    if (login.getRelation().isCarrier()) {
                        relationType = "2";
                    } else {
                        relationType = "10";
                    }
                }
                // faceReason and riskSubmit come from the last setEletronData call, so they are
                // empty strings if it was never called.
                SilentProtocolWeActivity.start(getContext(), "3", faceReason, "5", "1", riskSubmit, "", "", relationType);

                ZStatistics.onEvent(EventType.ON_CLICK, "rzym", "rzym_tybjx");
            }
        });
        viewModel.showDialog(dialogBuilder);
        // The view event is logged when the dialog is requested, while the click event above fires
        // only after the user agrees.
        ZStatistics.onEvent(EventType.ON_VIEW, "rzym", "rzym_wxts");
    }

    public TextView getTvChangeBoss() {
        return tvChangeBoss;
    }

    public UserSizeViewNew getUserSizeView() {
        return userSizeView;
    }

    public void setAvatarBorder(RspQueryAvatarBorder rspQueryAvatarBorder) {
        // A null response or an empty picUrl falls back to the transparent shape; getPicUrl itself
        // is assumed non-null.
        if (rspQueryAvatarBorder == null || rspQueryAvatarBorder.getPicUrl().isEmpty()) {
            ImgUtil.loadRes(ivUserHeadLayer, R.drawable.user_shape_tr);
            return;
        }
        ImgUtil.loadUrl(ivUserHeadLayer,HttpURLConfig.getUrlImage(rspQueryAvatarBorder.getPicUrl()),
                Options.creator().setError(R.drawable.user_shape_tr)
                        .setPlaceholder(R.drawable.user_shape_tr));
    }

    public void onGetPendingIntegra(String mTotal) {
        // An empty total is ignored, so the previously shown pending integral remains.
        if (userSizeView == null || TextUtils.isEmpty(mTotal)) {
            return;
        }
        userSizeView.setPendingIntegral(mTotal);
    }

    public ImageView getTv_dq_authentication() {
        return tv_dq_authentication;
    }

    /**
     * Only the field is replaced: the click listener from initData stays on the inflated view,
     * while later setEletronIsShow calls act on the new reference.
     */
    public void setTv_dq_authentication(ImageView tv_dq_authentication) {
        this.tv_dq_authentication = tv_dq_authentication;
    }

    public void setVolunteerShow(boolean visbilty) {
        // These toggles use GONE rather than INVISIBLE, and the medal dialog reads the same
        // visibility to pick which medals to list.
        imgVolunteer.setVisibility(visbilty ? View.VISIBLE : View.GONE);
    }

    public void setPartyMemberTag(boolean visbilty) {
        ivPartyMemberTag.setVisibility(visbilty ? View.VISIBLE : View.GONE);
    }

    public void setEletronIsShow(boolean b) {
        tv_dq_authentication.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    public void setHongYunMemberTag(boolean show) {
        imgVanguard.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setGongHuiTag(boolean show) {
        img_gonghui.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setEletronData(String faceReason, String riskSubmit, String faceAuthState) {
        this.faceReason = faceReason;
        this.riskSubmit = riskSubmit;
        this.faceAuthState = faceAuthState;
    }

    public void setVeteransMark(boolean isMarker) {
        icon_soldier.setVisibility(isMarker ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so the listener is registered again
        // whenever the view returns to a window.
        ZczySkinManager.get().addLinster(skinResLoad);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ZczySkinManager.get().removeLinster(skinResLoad);
    }

    public void hideAuditStatusNotice() {
        // Hides the notice holding the supplement and urge buttons; nothing in this view shows it
        // again.
        if (ly_auditStatusNotice != null) {
            ly_auditStatusNotice.setVisibility(View.GONE);
        }
    }
}
