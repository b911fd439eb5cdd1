/*
 * Hosts the login screen and swaps an account-and-password fragment and a verification-code
 * fragment inside one container. Launch extras carry an optional phone number and a tab index.
 * onCreate sets the layout and status bar, then initData wires the back and language buttons,
 * fills the version label and shows the first tab. Both fragments get the same onChangeType
 * listener, so either one can switch tabs through onSelectType or end the flow through
 * onLoginSuccess, which opens home and finishes this screen.
 */
package com.zalravo.user.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.jaeger.library.StatusBarUtil;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.RetrofitManager;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.AppMainContext;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.home.HomeActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.libstyle.LanguageChangeUtil;
import com.zalravo.libstyle.LanguageTxt;
import com.zalravo.libstyle.LanguageType;
import com.zalravo.user.login.model.LoginAccountModel;
import com.zalravo.version.sdk.rn.RNVersion;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class UserLoginAccountActivity extends AbstractLifecycleActivity<LoginAccountModel> {

    /**
     * Shared callback handed to each fragment. Inside it, this is the listener itself, which is
     * why setOnChangeType(this) lets a fragment switch to the other tab.
     */
    private OnChangeType onChangeType = new OnChangeType() {

        @Override
        public void onSelectType(int type) {
            // Each call builds a new fragment and replaces whatever the container holds, so the
            // previous tab's state is not kept.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            // The phone extra is read again on every switch and goes into the arguments only when
            // non-empty, so a fragment sees no key rather than an empty string.
            String phone = getIntent().getStringExtra("phone");
            if (!TextUtils.isEmpty(phone)){
                bundle.putString("phone", phone);
            }
            // Type 0 selects the account fragment; any other value, including the default 1,
            // selects the phone fragment.
            if (type == 0){
                LoginAccountFragment fragment = new LoginAccountFragment();
                fragment.setArguments(bundle);
                fragment.setOnChangeType(this);
                fragmentTransaction.replace(com.zalravo.comm.R.id.fy_conetnt, fragment);
                ZStatistics.onEvent(EventType.ON_CLICK, "zcdly", "zcdly_zhmmtab");
            }else {
                LoginPhoneFragment fragment = new LoginPhoneFragment();
                fragment.setArguments(bundle);
                fragment.setOnChangeType(this);
                fragmentTransaction.replace(com.zalravo.comm.R.id.fy_conetnt, fragment);
                ZStatistics.onEvent(EventType.ON_CLICK, "zcdly", "zcdly_yzmtab");
            }
            // commitAllowingStateLoss lets the switch go through even after the activity state has
            // been saved, at the cost that the change may be dropped if the activity is later
            // restored.
            fragmentTransaction.commitAllowingStateLoss();
        }

        @Override
        public void onLoginSuccess(ELogin login) {
            // Home is started before finish, so this screen leaves the back stack once login
            // succeeds.
            HomeActivity.startLogin(UserLoginAccountActivity.this);
            finish();
        }
    };

    public interface OnChangeType{
        void onSelectType(int type);
        void onLoginSuccess(ELogin login);
    }

    /**
     * Without a selectType extra, initData falls back to 1, so start(context) and start(context,
     * phone) both open the code tab.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, UserLoginAccountActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, String phone){
        Intent intent = new Intent(context, UserLoginAccountActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    public static void start(Context context, String phone, int type){
        Intent intent = new Intent(context, UserLoginAccountActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("selectType", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.drasazo.zhwl_android.R.layout.user_login_account_activity);
        View cl_top = findViewById(com.example.liblease.R.id.cl_top);
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, cl_top);
        initData();
        ZStatistics.pageTrackMap(this, "zcdly");
    }

    public void initData() {
        findViewById(com.zalravo.pluginreact.R.id.iv_back).setOnClickListener(v -> { ZStatistics.onViewClick(this, "login_2&back");finish();});
        // The message depends on the current language: WY picks OTHER_BB, otherwise OTHER_B. Every
        // text stacks its getCn and getWy strings on two lines, and only the OK button calls
        // LanguageChangeUtil.change().
        findViewById(com.drasazo.zhwl_android.R.id.iv_langue_change).setOnClickListener(v-> {
            DialogBuilder builder = new DialogBuilder();
            if (LanguageChangeUtil.getLanguage() == LanguageType.WY){
                builder.setMessage(LanguageTxt.OTHER_BB.getCn()+"\n"+ LanguageTxt.OTHER_BB.getWy());
            }else {
                builder.setMessage(LanguageTxt.OTHER_B.getCn()+"\n"+ LanguageTxt.OTHER_B.getWy());
            }
            builder.setCancelText(LanguageTxt.OTHER_C.getCn()+"\n"+ LanguageTxt.OTHER_C.getWy());
            builder.setCancelListener(new DialogBuilder.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ZStatistics.onViewClick(UserLoginAccountActivity.this, "iv_langue_change_cancle");
                }
            });

            builder.setOKTextListener(LanguageTxt.OTHER_D.getCn()+"\n"+ LanguageTxt.OTHER_D.getWy(), new DialogBuilder.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogBuilder.DialogInterface dialog, int which) {
                    dialog.dismiss();
                    LanguageChangeUtil.change();
                    ZStatistics.onViewClick(UserLoginAccountActivity.this, "iv_langue_change_ok");
                }
            });
            showDialog(builder);
        });
        //设置版本号
        putDisposable(RetrofitManager.executeSigin(Observable.just(1).map(new Function<Integer, String>() {
            @Override
            public String apply(Integer integer) throws Exception {
                // The version lookup runs inside the Observable map, so it passes through
                // executeSigin and reaches onSuccess as the data string.
                return UtilTool.getVersion(AppCacheManager.getApplication());
            }
        }), new IResult<String>() {
            @Override
            public void onSuccess(String data) throws Exception {
                TextView tvVersion = findViewById(com.zalravo.comm.R.id.tv_version);
                // The application must be an AppMainContext or the cast throws. A React Native
                // version code of 0 leaves the suffix off: app version 3.2.0 with code 0 shows "v
                // 3.2.0", and with code 15 shows "v 3.2.0-15".
                RNVersion rnVersion = ((AppMainContext) AppCacheManager.getApplication()).getRnVersion();
                if (rnVersion.getVersionCode() == 0) {
                    tvVersion.setText("v " + data);
                } else {
                    tvVersion.setText("v " + data + "-" + rnVersion.getVersionCode());
                }
            }

            @Override
            public void onFail(HandleException e) {

            }
        }));
        // The first tab is shown last, after the listeners are set; a missing selectType extra
        // gives 1.
        int selectType = getIntent().getIntExtra("selectType", 1);
        onChangeType.onSelectType(selectType);
    }

}
