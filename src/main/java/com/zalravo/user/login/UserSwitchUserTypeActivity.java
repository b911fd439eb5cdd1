/*
 * Lets a signed-in user pick one of three account roles before going on, or sign out. Each role
 * image opens a UserRegisterDialog. Confirming asks LoginAccountModel to switch to the matching
 * role code, and the @LiveDataMatch handler then starts home plus a follow-up screen chosen by
 * that code. The hardware back key and the toolbar back button both go through loginout, which
 * asks for confirmation before closing the screen and dropping the token.
 */
package com.zalravo.user.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.UserAuthentActivity;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.home.HomeActivity;
import com.zalravo.home.main.fragment.HelperActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.libstyle.LanguageImage;
import com.zalravo.libstyle.LanguageLinster;
import com.zalravo.libstyle.LanguageTxt;
import com.zalravo.plugin.order.source.route.activity.RegisterRouteAddActivity;
import com.zalravo.user.login.model.LoginAccountModel;
import com.zalravo.user.login.model.LoginModel;
import com.zalravo.user.widget.UserRegisterDialog;

public class UserSwitchUserTypeActivity extends AbstractLifecycleActivity<LoginModel> {

    public static void start(Context context){
        Intent intent = new Intent(context, UserSwitchUserTypeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_switch_user_type_activity);
        UtilStatus.initStatus(this,-1);

        findViewById(com.example.liblease.R.id.ivCar).setOnClickListener(v -> {
            UserRegisterDialog dialog = new UserRegisterDialog();
            // The dialog role type and the switch code differ: this button pairs "1" with "7", the
            // next pairs "2" with "12", and the third pairs "3" with "11".
            dialog.setDescription("个体司机").setRoleType("1").setUserSelectListener(() -> {
                ZStatistics.onViewClick(this, "register_1&comfirm");
                // The view model is fetched as LoginAccountModel, not as this activity's
                // LoginModel type, each time confirm is pressed.
                LoginAccountModel model = getViewModel(LoginAccountModel.class);
                model.switchUserType("7");
            }).show(this);
            ZStatistics.onEvent(EventType.ON_CLICK, "xzjsy", "xzjsy_wsgtsj");
        });
        findViewById(com.example.liblease.R.id.ivBoss).setOnClickListener(v -> {
            UserRegisterDialog dialog = new UserRegisterDialog();
            dialog.setDescription("车老板").setRoleType("2").setUserSelectListener(() -> {
                ZStatistics.onViewClick(this, "register_1&comfirm");
                LoginAccountModel model = getViewModel(LoginAccountModel.class);
                model.switchUserType("12");
            }).show(this);
            ZStatistics.onEvent(EventType.ON_CLICK, "xzjsy", "xzjsy_wscdlb");
        });
        findViewById(com.example.liblease.R.id.ivCompany).setOnClickListener(v -> {
            UserRegisterDialog dialog = new UserRegisterDialog();
            dialog.setDescription("物流企业").setRoleType("3").setUserSelectListener(() -> {
                ZStatistics.onViewClick(this, "register_1&comfirm");
                LoginAccountModel model = getViewModel(LoginAccountModel.class);
                model.switchUserType("11");
            }).show(this);
            ZStatistics.onEvent(EventType.ON_CLICK, "xzjsy", "xzjsy_wswlqy");
        });

        findViewById(com.example.liblease.R.id.tv_wt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current time is appended as _t, so every opening requests a different URL.
                HelperActivity.startShowTitleUI(UserSwitchUserTypeActivity.this, HttpURLConfig.getWebUrl("form_h5/h5_inner/index.html?_t=" +System.currentTimeMillis()+ "#/registerHelp"), "使用帮助");
            }
        });

        AppToolber toolber = findViewById(com.zalravo.libtools.R.id.appToolber);
        toolber.setLeftOnClickListener(v -> {
            ZStatistics.onViewClick(this, "register_1&back");
            ZStatistics.onEvent(EventType.ON_CLICK, "xzjsy", "xzjsy_fh");
            // Back here does not finish directly; loginout shows the exit confirmation first.
            loginout();
        });
        ZStatistics.pageTrackMap(this, "xzjsy");
        // Pairs each text view with a LanguageTxt entry and each role image with two drawables, a
        // default one and a _wy variant.
        new LanguageLinster().putTxt(toolber.getTvTitle(), LanguageTxt.Register_T)
                .putTxt(this, com.zalravo.libtools.R.id.tv, LanguageTxt.Register_A)
                .putTxt(toolber.getTvLeft(), LanguageTxt.Register_C)
                .putIV(findViewById(com.example.liblease.R.id.ivCar), new LanguageImage(com.example.liblease.R.drawable.user_regiest_1,com.example.liblease.R.drawable.user_regiest_1_wy))
                .putIV(findViewById(com.example.liblease.R.id.ivBoss), new LanguageImage(com.example.liblease.R.drawable.user_regiest_2,com.example.liblease.R.drawable.user_regiest_2_wy))
                .putIV(findViewById(com.example.liblease.R.id.ivCompany), new LanguageImage(com.example.liblease.R.drawable.user_regiest_3,com.example.liblease.R.drawable.user_regiest_3_wy))
                .showOnlyOne();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so the system never closes the screen on its
        // own and leaving always goes through the confirmation. Other keys keep their default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            loginout();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On OK the dialog is dismissed and the screen finished, and then onLoseToken is called with
     * two empty strings. The application must be a ZczyApplication for that cast to succeed.
     */
    private void loginout(){
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("提示");
        builder.setGravity(Gravity.CENTER);
        builder.setMessage("退出后不会删除任何历史数据，下次登录依然可以使用本账号。");
        builder.setOKTextColor("退出登录", com.example.liblease.R.color.color_da3400);
        builder.setOkListener((DialogBuilder.DialogInterface dialog, int which) -> {
            dialog.dismiss();
            finish();
            ZczyApplication application = (ZczyApplication) AppCacheManager.getApplication();
            application.onLoseToken("", "");
        });
        showDialog(builder);
    }

    @LiveDataMatch
    public void  onSwitchUserTypeSuccess(String data){
        // Home is started first. Role code "7" then opens RegisterRouteAddActivity and every other
        // code opens UserAuthentActivity, and this screen finishes last. data must be non-null
        // because equals is called on it.
        HomeActivity.startLogin(this);
        if (data.equals("7")){
            RegisterRouteAddActivity.start(this);
        }else {
            UserAuthentActivity.start(this);
        }
        finish();
    }
}
