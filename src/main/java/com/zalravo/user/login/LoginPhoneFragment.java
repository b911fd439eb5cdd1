/*
 * Phone-number login form: the user enters a phone and an optional invite code and must tick the
 * agreement box; the login button then passes both values to LoginInputSMSActivity and closes the
 * host activity. initData wires the views, asks the view model for the registration activity
 * entry, and prefills the phone from the arguments and then from the cached last login phone.
 * onRegisterActivityEntrySuccess decides whether the invite reward text is shown. The fragment is
 * its own TextWatcher on the phone field, which keeps the login button enabled only from 11
 * characters up.
 */
package com.zalravo.user.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.calvidor.lib.utils.UtilSoftKeyboard;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.utils.SpannableHepler;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.libstyle.LanguageChangeUtil;
import com.zalravo.libstyle.LanguageLinster;
import com.zalravo.libstyle.LanguageTxt;
import com.zalravo.pluginreact.R;
import com.zalravo.user.account.AccountRetrieveActivity;
import com.zalravo.user.login.model.LoginCodeModel;
import com.zalravo.user.model.entity.RspRegisterActivityEntry;
import com.zalravo.user.widget.AgreementView;

public class LoginPhoneFragment extends AbstractLifecycleFragment<LoginCodeModel> implements TextWatcher {

    private EditText etAccount, etInviteCode;
    private TextView tvInviteReward;
    private Button btLogin;
    private AgreementView agreementView;
    /**
     * Set by the host through setOnChangeType; while it is null, taps on tv_1 do nothing.
     */
    private UserLoginAccountActivity.OnChangeType onChangeType;

    @Override
    public void initData(View viewRoot) {
        agreementView = viewRoot.findViewById(R.id.agreementView);
        etAccount = viewRoot.findViewById(com.example.liblease.R.id.etAccount);
        etInviteCode = viewRoot.findViewById(com.drasazo.zhwl_android.R.id.etInviteCode);
        tvInviteReward = viewRoot.findViewById(com.drasazo.zhwl_android.R.id.tvInviteReward);
        btLogin = viewRoot.findViewById(com.example.liblease.R.id.btLogin);
        viewRoot.findViewById(com.example.liblease.R.id.tv_1).setOnClickListener(v -> {
            if (onChangeType != null) {
                // Reports type 0 to the host.
                onChangeType.onSelectType(0);
            }
        });

        // The answer arrives in onRegisterActivityEntrySuccess, which adjusts the invite code hint
        // and reward text.
        getViewModel(LoginCodeModel.class).queryRegisterActivityEntry();
        TextView textView = viewRoot.findViewById(com.drasazo.zhwl_android.R.id.tvChangePhone);
        // Two lines, the first drawn in #999999; a tap opens account retrieval.
        textView.setText(new SpannableHepler().append(new SpannableHepler.Txt(LanguageChangeUtil.getTxt(LanguageTxt.Login_I), "#999999"))
                .append("\n")
                .append(LanguageChangeUtil.getTxt(LanguageTxt.Login_J)).builder());
        textView.setOnClickListener(v -> {
            AccountRetrieveActivity.start(getActivity());
            ZStatistics.onViewClick(getActivity(),"login_1&ChangeNumber");
        });
        // The watcher is added before the prefill below, so setText there also runs
        // afterTextChanged and sets the button state for a prefilled number.
        etAccount.addTextChangedListener(this);
        putDisposable(UtilRxView.clicks(btLogin, 1000, o -> {
            UtilSoftKeyboard.hide(etAccount);
            // Without the tick the user gets a toast and the agreement view plays the translate
            // animation, and no navigation happens.
            if (!agreementView.getCheckBox().isChecked()) {
                showToast(LanguageChangeUtil.getTxt(LanguageTxt.OTHER_7));
                Animation animationIn = AnimationUtils.loadAnimation(getActivity(), com.drasazo.zhwl_android.R.anim.translate);
                agreementView.startAnimation(animationIn);
                return;
            }
            // The only length check is the button's enabled state from afterTextChanged; the text
            // is passed on untrimmed.
            String account = etAccount.getText().toString();
            String inviteCode = etInviteCode.getText().toString();
            LoginInputSMSActivity.start(getActivity(), account, inviteCode);
            // The host activity closes here; LoginInputSMSActivity's back handling reopens the
            // account login screen.
            getActivity().finish();
            ZStatistics.onViewClick(getActivity(),"login_1&GetCode");
            ZStatistics.onEvent(EventType.ON_CLICK, "zcdly", "zcdly_hqyzm");
        }));
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments Bundle.
        String phone = getArguments().getString("phone");
        if (!TextUtils.isEmpty(phone)) {
            etAccount.setText(phone);
        }

        // the last logged-in phone takes precedence over the passed-in one
        String cachePhone = AppCacheManager.getCache("login_name_phone", String.class, "");
        if (!TextUtils.isEmpty(cachePhone)) {
            etAccount.setText(cachePhone);
        }
        // Filled after the login button is wired, so the list exists before the user can tap it.
        agreementView.newData(getAgreementList());
        ZStatistics.onViewClick(getActivity(),"LoginPhoneFragment");
        addLanguage();
    }

    public void setOnChangeType(UserLoginAccountActivity.OnChangeType onChangeType) {
        this.onChangeType = onChangeType;
    }

    /**
     * Same four links as LoginInputSMSActivity plus a fifth text-only entry under key 4 with no
     * URL.
     */
    private SparseArray<AgreementView.AgreementTxt> getAgreementList() {
        SparseArray<AgreementView.AgreementTxt> agreementList = new SparseArray<>();
        agreementList.put(0, new AgreementView.AgreementTxt("云途平台服务协议",
                HttpURLConfig.getWebUrl("/form_h5/documents/app_documents/app_carrier/service.html?sceneCode=132&plateType=1&time=" + System.currentTimeMillis())));
        agreementList.put(1, new AgreementView.AgreementTxt("云途网络货运平台交易规则",
                HttpURLConfig.getWebUrl("/form_h5/documents/app_documents/app_carrier/tradeRule.html?sceneCode=132&plateType=2&time=" + System.currentTimeMillis())));
        agreementList.put(2, new AgreementView.AgreementTxt("隐私政策",
                "https://api.carrier-platform.example/form_h5/documents/privacy.html"));
        agreementList.put(3, new AgreementView.AgreementTxt("用户授权协议",
                HttpURLConfig.getWebUrl("/form_h5/documents/app_documents/app_carrier/authorization.html?sceneCode=132&plateType=3&time=" + System.currentTimeMillis())));
        agreementList.put(4, new AgreementView.AgreementTxt("未注册的手机号将自动注册"));
        return agreementList;
    }

    @Override
    public int getLayout() {
        return com.drasazo.zhwl_android.R.layout.user_login_phone_fragment;
    }

    @LiveDataMatch(tag = "查询注册活动接口")
    public void onRegisterActivityEntrySuccess(RspRegisterActivityEntry entry) {
        // A null entry leaves the default hint and reward visibility from the layout untouched.
        if (entry == null) return;
        // A missing activity id or award name hides the reward text and uses the hint that marks
        // the code as optional.
        if (TextUtils.isEmpty(entry.getActivityId()) || TextUtils.isEmpty(entry.getAwardName())) {
            tvInviteReward.setVisibility(View.GONE);
            etInviteCode.setHint("请输入六位邀请码（已注册/无邀请可不填）");
            return;
        }

        tvInviteReward.setVisibility(View.VISIBLE);
        etInviteCode.setHint("请输入六位邀请码");
        // With an award name of "X" the text contains 【X奖品】 between the fixed phrases.
        tvInviteReward.setText("新注册个体司机填有效邀请码，得【" + entry.getAwardName() + "奖品】，已注册/无邀请可不填。");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A 10-character input such as "1380013800" disables the button, and any input of 11 or
        // more characters enables it.
        if (TextUtils.isEmpty(s.toString()) || s.length() < 11) {
            btLogin.setEnabled(false);
        } else {
            btLogin.setEnabled(true);
        }
    }

    /**
     * Binds the phone hint and button text to language keys, applies them right away through show,
     * and registers the listener against the fragment's lifecycle.
     */
    private void addLanguage() {
        LanguageLinster languageLinster = new LanguageLinster()
                .putHint(etAccount, LanguageTxt.Login_N)
                .putTxt(btLogin, LanguageTxt.Login_K)
                .show();
        LanguageChangeUtil.addChangeLanguage(getLifecycle(), languageLinster);
    }
}
