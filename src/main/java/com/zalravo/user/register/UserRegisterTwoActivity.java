/*
 * Password step of registration: collects and confirms a password, fills a ReqRegisterMember and
 * submits it through UserRegisterModel. start forwards the phone, user type, invitation data and
 * verification code as extras. onCreate copies them into registerMember and asks the model for a
 * location, and onAreaCodeByAddressSuccess adds that result to the same object. The OK button is
 * enabled only while both fields are non-empty; after local checks it sends the request, and
 * onRegisterSuccess then hands phone, password and user type to UserRegisterSuccessActivity.
 */
package com.zalravo.user.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.drasazo.zhwl_android.R;
import com.zalravo.MainPluginServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.CommUtils;
import com.zalravo.comm.utils.PwdUtilKt;
import com.zalravo.comm.utils.SpannableHepler;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.home.main.fragment.HelperActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.libstyle.LanguageChangeUtil;
import com.zalravo.libstyle.LanguageLinster;
import com.zalravo.libstyle.LanguageTxt;
import com.zalravo.libstyle.LanguageType;
import com.zalravo.onlinecall.OnLineCallActivity;
import com.zalravo.user.model.entity.ELocationCity;
import com.zalravo.user.model.entity.ReqRegisterMember;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 输入密码页面
 */

public class UserRegisterTwoActivity extends AbstractLifecycleActivity<UserRegisterModel> implements View.OnClickListener {


    public static void start(Context context, String phone, String userType, String userId, String invitationCode, String codeType, String code) {
        Intent intent = new Intent(context, UserRegisterTwoActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("userType", userType);
        intent.putExtra("invitationUserId", userId);
        intent.putExtra("invitationCode", invitationCode);
        intent.putExtra("codeType", codeType);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }
    private ImageView tvOneLook;
    private ImageView tvTwoLook;
    private EditText etPwdTwo;
    private EditText etPwd;
    private Button btOK;

    /**
     * Single request object filled in stages: intent data in onCreate, location when the model
     * reports it, and the password at submit time. Whatever it holds when OK passes validation is
     * what gets sent.
     */
    ReqRegisterMember registerMember = new ReqRegisterMember();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_register_two_activity);
        UtilStatus.initStatus(this, -1);
        etPwd = findViewById(R.id.etPwd);
        tvOneLook = findViewById(R.id.tvOneLook);
        etPwdTwo = findViewById(R.id.etPwdTwo);
        tvTwoLook = findViewById(R.id.tvTwoLook);
        btOK = findViewById(R.id.btOK);

        // The Rx subscriptions use the views found above, so this call must stay after the
        // findViewById lines.
        setListener();

        registerMember.setSerialNumber(getIntent().getStringExtra("phone"));
        registerMember.setUserType(getIntent().getStringExtra("userType"));
        registerMember.setVerifyCode(getIntent().getStringExtra("code"));
        registerMember.setVerifyCodeType(getIntent().getStringExtra("codeType"));
        String idType = getIntent().getStringExtra("invitationUserId");
        // Invitation fields are set only when invitationUserId is non-empty. In that case the
        // invite code and IfHaveRole "1" are sent too; otherwise all three keep whatever
        // ReqRegisterMember starts with.
        if (!TextUtils.isEmpty(idType)) {
            registerMember.setSalesmanUserId(idType);
            registerMember.setInviteCode(getIntent().getStringExtra("invitationCode"));
            registerMember.setIfHaveRole("1");
        }
        findViewById(R.id.tv_phone).setOnClickListener(view -> {
            OnLineCallActivity.start(this,"");
        });
        findViewById(R.id.tv_wt).setOnClickListener(view -> {
            String url = HttpURLConfig.getWebUrl("form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/registerHelp");
            HelperActivity.startShowTitleUI(UserRegisterTwoActivity.this, url, "使用帮助");
        });

        AppToolber appToolber = findViewById(R.id.appToolber);
        // The right toolbar button leaves registration for the login screen and closes this page.
        appToolber.setRightOnClickListener(v ->{
            new MainPluginServer().openLogin(this);
            ZStatistics.onViewClick(UserRegisterTwoActivity.this, "register_3&back");
            finish();
        });
        // Starts the location request. Its result arrives later in onAreaCodeByAddressSuccess,
        // which may come after the user has already submitted.
        getViewModel().initLocation(this);
        addLanguage(appToolber);
    }

    @Override
    public void onClick(View view) {
        // Each eye icon toggles its own field through CommUtils.lookEditPassWord and shows look_ok
        // or look_no according to the returned flag.
        if (view == tvOneLook) {
            boolean selecte = CommUtils.lookEditPassWord(etPwd);
            tvOneLook.setImageResource(selecte ? R.drawable.user_register_look_ok : R.drawable.user_register_look_no);
        } else if (view == tvTwoLook) {
            boolean selecte = CommUtils.lookEditPassWord(etPwdTwo);
            tvTwoLook.setImageResource(selecte ? R.drawable.user_register_look_ok : R.drawable.user_register_look_no);
        }
    }


    private void setListener() {
        // combineLatest emits only after both fields have emitted. Because RxBinding's textChanges
        // emits the current text on subscribe, the button state is set at once: disabled while
        // either field is empty.
        putDisposable(Observable.combineLatest(RxTextView.textChanges(etPwd), RxTextView.textChanges(etPwdTwo), new BiFunction<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence oneText, CharSequence twoText) throws Exception {
                return TextUtils.isEmpty(oneText) || TextUtils.isEmpty(twoText);
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean state) throws Exception {
                btOK.setEnabled(!state);
            }
        }));

        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap submits once.
        putDisposable(RxView.clicks(btOK).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Only the first field is trimmed. With "abc12345 " typed in both fields, pwd
                // becomes "abc12345" while pwdTwo keeps the space, so the mismatch dialog appears.
                String pwd = UserRegisterTwoActivity.this.etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    UserRegisterTwoActivity.this.showDialogToast("请输入密码");
                    return;
                }
                String pwdTwo = UserRegisterTwoActivity.this.etPwdTwo.getText().toString();
                if (TextUtils.isEmpty(pwdTwo)) {
                    UserRegisterTwoActivity.this.showDialogToast("请输入确认密码");
                    return;
                }
                if (!TextUtils.equals(pwdTwo, pwd)) {
                    UserRegisterTwoActivity.this.showDialogToast("两次密码不一致,请重新输入");
                    return;
                }
                // Checks run in order: empty, empty confirm, mismatch, robustness. Each returns
                // early, so only the first failing rule is shown. A failed robustness check shows
                // localized text for the WY language and a Chinese 8-20 digit-and-letter hint
                // otherwise.
                if (!PwdUtilKt.checkPwdRobustness(pwd)) {
                    if (LanguageChangeUtil.INSTANCE.getMLanguage() == LanguageType.WY){
                        DialogBuilder builder = new DialogBuilder();
                        builder.setHideCancel(true);
                        builder.setMessage(LanguageChangeUtil.getTxt(LanguageTxt.Register_O));
                        builder.setOKText(LanguageChangeUtil.getTxt(LanguageTxt.Register_Q));
                        showDialog(builder);
                    }else {
                        DialogBuilder builder = new DialogBuilder();
                        builder.setHideCancel(true);
                        builder.setTitle("提示");
                        builder.setMessage(new SpannableHepler("请设置密码为")
                                .append(new SpannableHepler.Txt("8-20位的数字和字母组合", "#ff602e")).builder());
                        showDialog(builder);
                    }
                    return;
                }
                // The trimmed value is stored here; the same trimmed field text is later handed to
                // the success page for login.
                registerMember.setUserPassword(pwd);
                getViewModel(UserRegisterModel.class).register(registerMember);
                ZStatistics.onViewClick(UserRegisterTwoActivity.this, "register_3&apply");
            }
        }));
        tvOneLook.setOnClickListener(this);
        tvTwoLook.setOnClickListener(this);
    }

    @LiveDataMatch
    public void onAreaCodeByAddressSuccess(ELocationCity eLocationCity) {
        // Copies the coordinates and the province, city and area codes and names into the pending
        // request. It does not trigger a submit.
        registerMember.setLatitude(eLocationCity.getLatitude());
        registerMember.setLongitude(eLocationCity.getLongitude());
        registerMember.setProvinceCode(eLocationCity.getProCode());// 省级行政编码
        registerMember.setRegisterProvince(eLocationCity.getProNm());// 省级名称
        registerMember.setCityCode(eLocationCity.getCityCode());
        registerMember.setRegisterCity(eLocationCity.getCityNm());
        registerMember.setAreaCode(eLocationCity.getAreaCode());
        registerMember.setRegisterArea(eLocationCity.getAreaNm());
    }

    @LiveDataMatch
    public void onRegisterSuccess() {
        // The password is read again from etPwd and trimmed as at submit, so the success page logs
        // in with the registered value as long as the field was not edited in between. The user
        // type comes from the intent, not from registerMember.
        UserRegisterSuccessActivity.start(this, registerMember.getSerialNumber(), etPwd.getText().toString().trim(), getIntent().getStringExtra("userType"));
        finish();
    }

    /**
     * Binds the toolbar's right text, the confirm field's hint and the OK button's text to
     * LanguageTxt keys.
     */
    private void addLanguage(AppToolber appToolber) {
        new LanguageLinster()
                .putTxt( appToolber.getTvRight(),LanguageTxt.Register_B)
                .putHint(etPwdTwo,LanguageTxt.Register_H)
                .putTxt(btOK,LanguageTxt.Register_I)
                .showOnlyOne()
        ;

    }
}
