/*
 * First step of registration: it collects a mobile number, a verification code and an optional
 * invitation code, then asks the view model to check the code before moving on. One text watcher
 * on the phone and code fields enables the code-sending widget and the next button. Sending a code
 * passes through agreement consent and then an image-code dialog before the view model's
 * sendVerifyCode runs. View model results come back through the @LiveDataMatch methods, matched by
 * tag. These either advance to the second step, route to login, password recovery or the
 * phone-exists screen, or fill in inviter and activity details. codeType and invitationUserId are
 * set along the way and carried into the next screens.
 */
package com.zalravo.user.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilTool;
import com.drasazo.zhwl_android.R;
import com.zalravo.MainPluginServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.VerificationCodeUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.ImageCodeDialog;
import com.zalravo.comm.widget.RxTimeCountView;
import com.zalravo.home.main.fragment.HelperActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.libstyle.LanguageLinster;
import com.zalravo.libstyle.LanguageTxt;
import com.zalravo.onlinecall.OnLineCallActivity;
import com.zalravo.user.login.UserArgeementViewDialog;
import com.zalravo.user.login.UserForgetActivity;
import com.zalravo.user.login.UserLoginAccountActivity;
import com.zalravo.user.model.entity.RspInvitation;
import com.zalravo.user.model.entity.RspRegisterActivityEntry;
import com.zalravo.user.widget.AgreementView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UserRegisterOneActivity extends AbstractLifecycleActivity<UserRegisterModel> implements TextWatcher {

    /**
     * phoneNo is prefilled in onCreate only when it is non-empty and UtilTool.isMobile accepts it;
     * userType is passed unchanged to the code check and the next step.
     */
    public static void start(Context context, String userType, String phoneNo) {
        Intent intent = new Intent(context, UserRegisterOneActivity.class);
        intent.putExtra("userType", userType);
        intent.putExtra("phone", phoneNo);
        context.startActivity(intent);
    }

    private TextView tvInvitation;
    private TextView tvInvitationAward;
    private EditText etCode;
    private EditText etInvitationCode;
    private EditText etPhone;
    private Button btNext;
    private RxTimeCountView tvTime;
    private LinearLayout lyVoice;
    private RxTimeCountView tvVoiceTime;

    private AgreementView agreementView;

    private VerificationCodeUtil verifyCodeUtil;

    /**
     * Type of the last requested code, copied from the send request; it starts at "1" and is sent
     * with the code check and handed to later screens, so it follows whichever kind of code was
     * requested last.
     */
    private String codeType = "1";
    private String userType;
    /**
     * Set from a successful inviter lookup and reset to "" when the invitation code is too short
     * or the lookup returns no user id; passed on to the second step.
     */
    private String invitationUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_register_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        agreementView = findViewById(R.id.agreementView);
        etPhone = findViewById(R.id.etPhone);
        btNext = findViewById(R.id.btNext);
        tvInvitation = findViewById(R.id.tvInvitation);
        tvInvitationAward = findViewById(R.id.tvInvitationAward);
        etInvitationCode = findViewById(R.id.etInvitationCode);
        etCode = findViewById(R.id.etCode);
        tvTime = findViewById(R.id.tvTime);
        lyVoice = findViewById(R.id.lyVoice);
        tvVoiceTime = findViewById(R.id.tvVoiceTime);
        // Both fields share this activity as their watcher; afterTextChanged tells them apart by
        // comparing the Editable instance.
        etPhone.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
        // Must run before the phone prefill below, because setText triggers afterTextChanged,
        // which calls verifyCodeUtil.setAbled and would hit a null field otherwise.
        setListener();
        userType = getIntent().getStringExtra("userType");
        String phoneNo = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phoneNo) && UtilTool.isMobile(phoneNo)) {
            etPhone.setText(phoneNo);
        }
        findViewById(R.id.tv_phone).setOnClickListener(v -> OnLineCallActivity.start(this, ""));
        // The current time in milliseconds is appended, so each tap builds a different help URL.
        findViewById(R.id.tv_wt).setOnClickListener(v -> HelperActivity.startShowTitleUI(this, HttpURLConfig.getWebUrl("form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/registerHelp"), "使用帮助"));
        AppToolber appToolber = findViewById(R.id.appToolber);
        appToolber.setLeftOnClickListener(v -> {
            showExit();
            ZStatistics.onViewClick(this, "register_2&back");
        });
        // The right toolbar action switches to login and closes this screen without the exit
        // confirmation.
        appToolber.setRightOnClickListener(v -> {
            new MainPluginServer().openLogin(UserRegisterOneActivity.this);
            finish();
        });
        // The answer arrives in onRegisterActivityEntrySuccess, which shows or hides the award
        // hint.
        getViewModel(UserRegisterModel.class).queryRegisterActivityEntry();

        // Agreement entries are keyed by fixed integers; three links are built through
        // HttpURLConfig with a current-time parameter, while the privacy link is a fixed absolute
        // address.
        SparseArray<AgreementView.AgreementTxt> sArray = new SparseArray<>();
        sArray.put(-888623871, new AgreementView.AgreementTxt("远航平台服务协议", HttpURLConfig.getWebUrl("/form_h5/documents/app_documents/app_carrier/service.html?sceneCode=132&plateType=1&time=" + System.currentTimeMillis())));
        sArray.put(512660102, new AgreementView.AgreementTxt("远航网络货运平台交易规则", HttpURLConfig.getWebUrl("/form_h5/documents/app_documents/app_carrier/tradeRule.html?sceneCode=132&plateType=2&time=" + System.currentTimeMillis())));
        sArray.put(1179052776, new AgreementView.AgreementTxt("隐私政策", "https://api.freight-app.example/form_h5/documents/privacy.html"));
        sArray.put(-2112502071, new AgreementView.AgreementTxt("用户授权协议", HttpURLConfig.getWebUrl("/form_h5/documents/app_documents/app_carrier/authorization.html?sceneCode=132&plateType=3&time=" + System.currentTimeMillis())));
        agreementView.newData(sArray);
        // Called last, after every view it registers has been bound.
        addLanguage(appToolber);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so the screen closes only through the
        // confirmation dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Only the OK action finishes the activity; dismissing the dialog any other way leaves the
     * user on this screen.
     */
    private void showExit() {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setMessage("返回后注册将中断,是否确认返回？");
        dialogBuilder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            this.finish();
        });
        showDialog(dialogBuilder);
    }

    private void setListener() {
        // The helper reads the phone and reports through this callback; build binds the two
        // countdown views and the voice row it drives.
        verifyCodeUtil = new VerificationCodeUtil("1", new VerificationCodeUtil.IOnCallback() {
            @Override
            public String getPhone() {
                return etPhone.getText().toString();
            }

            @Override
            public void onClickCode(ReqSendCode req) {
                // With the agreement unchecked, the request continues only when the agreement
                // dialog is confirmed, which also ticks the box; both branches then record
                // codeType, set platform type "0" and ask for an image code rather than sending
                // the code directly.
                if (!agreementView.getCheckBox().isChecked()) {
                    UserArgeementViewDialog.showDialogUI(UserRegisterOneActivity.this, agreementView.getData(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            agreementView.getCheckBox().setChecked(true);
                            codeType = req.getType();
                            req.setPlateFormType("0");
                            getViewModel(UserRegisterModel.class).showImageVerifyCode(req);
                            ZStatistics.onViewClick(UserRegisterOneActivity.this, "register_2&GetCode");
                        }
                    });
                } else {
                    codeType = req.getType();
                    req.setPlateFormType("0");
                    getViewModel(UserRegisterModel.class).showImageVerifyCode(req);
                    ZStatistics.onViewClick(UserRegisterOneActivity.this, "register_2&GetCode");
                }
            }

            @Override
            public void showToast(CharSequence msg) {
                showDialogToast(msg);
            }
        }).build(tvTime, tvVoiceTime, lyVoice);
        // throttleFirst lets through the first tap in each one-second window: taps at 0 ms and 400
        // ms give one check, a tap at 1100 ms gives another.
        putDisposable(RxView.clicks(btNext).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // the next step runs whether or not location permission is granted
                Runnable runnable = () -> {
                    String phone = etPhone.getText().toString().trim();
                    String code = etCode.getText().toString().trim();
                    // Checks run in order and only the first failure is shown: empty phone, empty
                    // code, code under six characters, invitation mismatch, then agreement; for
                    // example the code "12345" gets the too-short message.
                    if (TextUtils.isEmpty(phone)) {
                        showDialogToast("请输入手机号码");
                    } else if (TextUtils.isEmpty(code)) {
                        showDialogToast("请输入验证码");
                    } else if (code.length() < 6) {
                        showDialogToast("验证码不足六位");
                    } else {
                        String invitationCode1 = etInvitationCode.getText().toString();
                        String invitationCode2 = tvInvitation.getText().toString();
                        // A typed invitation code with an empty inviter label means no inviter was
                        // found or the debounced lookup has not finished yet, so the step is
                        // blocked.
                        if (!TextUtils.isEmpty(invitationCode1) && TextUtils.isEmpty(invitationCode2)) {
                            showDialogToast("邀请码不正确，请重新输入！");
                        } else {
                            // Unlike code sending, confirming the agreement here only ticks the
                            // box; the user has to press next again.
                            if (!agreementView.getCheckBox().isChecked()) {
                                UserArgeementViewDialog.showDialogUI(UserRegisterOneActivity.this, agreementView.getData(), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        agreementView.getCheckBox().setChecked(true);
                                    }
                                });
                            } else {
                                // Carries module type "1" and the codeType of the last send; the
                                // outcome arrives in onCheckVerifyCodeSuccess or one of the
                                // routing methods below.
                                ReqRegisterCheckCode reqRegisterCheckCode = new ReqRegisterCheckCode();
                                reqRegisterCheckCode.setMobile(phone);
                                reqRegisterCheckCode.setModuleType("1");
                                reqRegisterCheckCode.setVerifyCode(code);
                                reqRegisterCheckCode.setVerifyCodeType(codeType);
                                reqRegisterCheckCode.setUserType(userType);
                                getViewModel(UserRegisterModel.class).checkVerifyCode(reqRegisterCheckCode);
                            }
                        }
                    }
                };
                PermissionUtil.location(UserRegisterOneActivity.this, new PermissionCallBack() {

                    @Override
                    public void onHasPermission() {
                        runnable.run();
                    }

                    @Override
                    public void onFailedPermission() {
                        runnable.run();
                    }
                });
                // Recorded on every throttled tap, whatever the permission result or validation
                // outcome.
                ZStatistics.onViewClick(UserRegisterOneActivity.this, "register_2&next");
            }
        }));
        // debounce waits for a one-second pause in typing and emits on a background scheduler, so
        // observeOn is needed before the consumer touches views.
        putDisposable(RxTextView.textChanges(etInvitationCode).debounce(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence invitationCode) throws Exception {
                // Codes of six or more characters are looked up and shorter ones clear the
                // inviter, e.g. "ABC12" clears while "ABC123" queries.
                if (!TextUtils.isEmpty(invitationCode) && invitationCode.length() >= 6) {
                    getViewModel(UserRegisterModel.class).queryInvitation(String.valueOf(invitationCode));
                    ZStatistics.onViewClick(UserRegisterOneActivity.this, "register_InvitationCode");
                } else {
                    tvInvitation.setText("");
                    invitationUserId = "";
                }
            }
        }));

    }

    @LiveDataMatch(tag = "发送验证码结果")
    public void onSendCodeRelust(boolean isOk, String msg) {
        // Hands the send result to verifyCodeUtil, which owns the countdown views bound in
        // setListener.
        verifyCodeUtil.onSendCodeResult(isOk, msg);
    }

    /**
     * Matched by this tag string exactly as written, including its leading space.
     */
    @LiveDataMatch(tag = " 验证验证码")
    public void onCheckVerifyCodeSuccess() {
        // Reads the fields as they are now, not as they were at the tap, passes them with
        // invitationUserId and codeType to step two, then finishes so back does not return here.
        String phone = etPhone.getText().toString();
        String validateCode = etCode.getText().toString();
        String invitationCode = etInvitationCode.getText().toString();
        UserRegisterTwoActivity.start(UserRegisterOneActivity.this, phone, userType, invitationUserId, invitationCode, codeType, validateCode);
        finish();
    }

    @LiveDataMatch(tag = "显示图片验证码")
    public void onShowImageVerifyCode(ReqSendCode reqSendCode) {
        String phone = etPhone.getText().toString();
        // The image code typed into the dialog is set on the same request object that came from
        // onClickCode, so its type and platform settings go with it.
        ImageCodeDialog imageCodeDialog = new ImageCodeDialog(this, phone, new ImageCodeDialog.CodeCallback() {
            @Override
            public void onClickCode(ImageCodeDialog imageCodeDialog, String imageCode) {
                reqSendCode.setImageCode(imageCode);
                getViewModel(UserRegisterModel.class).sendVerifyCode(reqSendCode);
                ZStatistics.onViewClick(UserRegisterOneActivity.this, "register_2&comfirm");
            }
        });
        imageCodeDialog.show();
    }


    @LiveDataMatch(tag = "查询邀请人成功")
    public void onInvitationInfoSuccess(RspInvitation rspInvitation) {
        // An empty salesman user id counts as no inviter; clearing the label makes the next-button
        // check reject a typed invitation code.
        if (TextUtils.isEmpty(rspInvitation.getSalesmanUserId())) {
            tvInvitation.setText("");
            invitationUserId = "";
        } else {
            tvInvitation.setText("邀请人手机号码后四位:" + rspInvitation.getSalesmanMobile());
            invitationUserId = rspInvitation.getSalesmanUserId();
        }
    }

    @LiveDataMatch(tag = "查询注册活动接口")
    public void onRegisterActivityEntrySuccess(RspRegisterActivityEntry rspRegisterActivityEntry) {
        // The award hint appears only when both the activity id and the award name are non-empty.
        if (!TextUtils.isEmpty(rspRegisterActivityEntry.getActivityId())
                && !TextUtils.isEmpty(rspRegisterActivityEntry.getAwardName())) {
            tvInvitationAward.setVisibility(View.VISIBLE);
            tvInvitationAward.setText("* 输入有效邀请码，注册个体司机成功后即可获得【" + rspRegisterActivityEntry.getAwardName() + "】");
        } else {
            tvInvitationAward.setVisibility(View.GONE);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A phone of 11 or more characters enables code sending and moves focus to the code field;
        // with 10 digits sending is disabled, yet next is still enabled if the code field has
        // text, since that check only tests non-emptiness.
        if (s == etPhone.getText()) {
            String phoneNo = s.toString();
            if (!TextUtils.isEmpty(phoneNo) && phoneNo.length() >= 11) {
                String code = etCode.getText().toString();
                etCode.requestFocus();
                etCode.setSelection(TextUtils.isEmpty(code) ? 0 : code.length() - 1);
                verifyCodeUtil.setAbled(true);
            } else {
                verifyCodeUtil.setAbled(false);
            }
        }
        // Runs for changes in either field, so the next button tracks both.
        String phoneNo = etPhone.getText().toString();
        String code = etCode.getText().toString();
        if (!TextUtils.isEmpty(phoneNo) && !TextUtils.isEmpty(code)) {
            btNext.setEnabled(true);
        } else {
            btNext.setEnabled(false);
        }
    }

    /**
     * View model route for a number that needs password recovery; this screen closes.
     */
    @LiveDataMatch(tag = "找回密码")
    public void goUserForgetActivity(String phone) {
        UserForgetActivity.start(this, phone);
        finish();
    }

    /**
     * Opens account login for the phone with the extra argument 1, then closes this screen.
     */
    @LiveDataMatch(tag = "直接登录")
    public void goUserLoginAccountActivity(String phone) {
        UserLoginAccountActivity.start(this, phone,1);
        finish();
    }

    @LiveDataMatch(tag = "提示")
    public void onPhoneExist(String phone) {
        // Passes the typed code and codeType on to the phone-exists screen.
        UserRegisterPhoneExitActivity.startUI(this,phone,etCode.getText().toString(),codeType);
        finish();
    }

    /**
     * Binds toolbar text, field hints and button text to LanguageTxt keys through LanguageLinster.
     */
    private void addLanguage(AppToolber appToolber) {
        new LanguageLinster()
                .putTxt(appToolber.getTvRight(), LanguageTxt.Register_B)
                .putHint(etPhone, LanguageTxt.Login_N)
                .putHint(etCode, LanguageTxt.Login_M)
                .putTxt(tvTime, LanguageTxt.Login_K)
                .putHint(etInvitationCode, LanguageTxt.Register_E)
                .putTxt(btNext, LanguageTxt.Register_F)
                .showOnlyOne();
    }
}
