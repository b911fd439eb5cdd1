/*
 * Lets a new user pick one of three registration roles before the registration flow continues.
 * start puts the phone number into the intent, and onCreate reads it back into the phone field.
 * Each of the three role images opens a UserRegisterDialog. When the user confirms, its callback
 * passes that phone and a numeric user type to UserRegisterOneActivity and closes this screen.
 * Clicks are reported through ZStatistics, and the last step of onCreate swaps texts and images by
 * the current language.
 */
package com.zalravo.user.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.home.main.fragment.HelperActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.libstyle.LanguageImage;
import com.zalravo.libstyle.LanguageLinster;
import com.zalravo.libstyle.LanguageTxt;
import com.zalravo.user.widget.UserRegisterDialog;

public class UserRegisterSelectActivity extends AbstractLifecycleActivity {

    /**
     * Phone number from the launching intent. It is read in onCreate before any click listener can
     * fire and is passed unchanged to the next step.
     */
    String phone;

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, UserRegisterSelectActivity.class);
        // A null or empty phone is stored as "", so onCreate gets "" rather than null from callers
        // of this method.
        if (TextUtils.isEmpty(phone)) {
            phone = "";
        }
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_register_select_activity);
        UtilStatus.initStatus(this, -1);
        phone = getIntent().getStringExtra("phone");
        // Hides the rl_guide overlay for this activity instance only; this class does not save the
        // choice anywhere.
        findViewById(R.id.iv_guide_delete).setOnClickListener(v -> {
            findViewById(R.id.rl_guide).setVisibility(View.GONE);
        });
        // Dialog role type "1" leads to user type "7" on the next page; the boss and company
        // images below map "2" to "12" and "3" to "11". The xzjsy event is logged as soon as the
        // dialog opens, but register_1&comfirm is logged only after the user confirms.
        findViewById(R.id.ivCar).setOnClickListener(v -> {
            new UserRegisterDialog()
                    .setDescription("个体司机")
                    .setRoleType("1")
                    .setUserSelectListener(() -> {
                        UserRegisterOneActivity.start(this, "7", phone);
                        ZStatistics.onViewClick(this, "register_1&comfirm");
                        // Finishing right after the start takes this chooser off the back stack,
                        // so pressing back on the next page does not return here.
                        finish();
                    })
                    .show(this);

            ZStatistics.onEvent(EventType.ON_CLICK, "xzjsy", "xzjsy_wsgtsj");
        });
        findViewById(R.id.ivBoss).setOnClickListener(v -> {
            new UserRegisterDialog()
                    .setDescription("车老板")
                    .setRoleType("2")
                    .setUserSelectListener(() -> {
                        UserRegisterOneActivity.start(this, "12", phone);
                        ZStatistics.onViewClick(this, "register_1&comfirm");
                        finish();

            }).show(this);
            ZStatistics.onEvent(EventType.ON_CLICK, "xzjsy", "xzjsy_wscdlb");
        });
        findViewById(R.id.ivCompany).setOnClickListener(v -> {
            new UserRegisterDialog()
                    .setDescription("物流企业")
                    .setRoleType("3")
                    .setUserSelectListener(() -> {
                        UserRegisterOneActivity.start(this, "11", phone);
                        ZStatistics.onViewClick(this, "register_1&comfirm");
                        finish();
            }).show(this);
            ZStatistics.onEvent(EventType.ON_CLICK, "xzjsy", "xzjsy_wswlqy");
        });
        findViewById(R.id.tv_wt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current time in milliseconds goes into the _t query parameter, so each click
                // builds a different URL. The #/registerHelp fragment selects the help route of
                // the inner H5 page.
                String url = HttpURLConfig.getWebUrl("form_h5/h5_inner/index.html?_t=" + System.currentTimeMillis() + "#/registerHelp");
                HelperActivity.startShowTitleUI(UserRegisterSelectActivity.this, url, "使用帮助");
            }
        });

        AppToolber appToolber = findViewById(R.id.appToolber);
        // The toolbar's left button works as back: it logs two click events and finishes without
        // opening another screen.
        appToolber.setLeftOnClickListener(v -> {
            ZStatistics.onViewClick(UserRegisterSelectActivity.this, "register_1&back");
            ZStatistics.onEvent(EventType.ON_CLICK, "xzjsy", "xzjsy_fh");
            finish();
        });

        addLanguage(appToolber);
        ZStatistics.pageTrackMap(this, "xzjsy");
    }

    /**
     * Binds the toolbar title, left and right texts and the tv label to LanguageTxt keys. Each
     * role image gets a pair of drawables, the plain one and a _wy variant, so the language
     * library can pick one for the current language.
     */
    private void addLanguage(AppToolber appToolber) {
        new LanguageLinster()
                .putTxt( appToolber.getTvTitle(), LanguageTxt.Register_T)
                .putTxt(this, R.id.tv, LanguageTxt.Register_A)
                .putTxt(appToolber.getTvLeft(), LanguageTxt.Register_C)
                .putTxt(appToolber.getTvRight(), LanguageTxt.Register_B)

                .putIV((ImageView) findViewById(R.id.ivCar)
                        , new LanguageImage(R.drawable.user_regiest_1,R.drawable.user_regiest_1_wy))
                .putIV((ImageView) findViewById(R.id.ivBoss),new LanguageImage(R.drawable.user_regiest_2,R.drawable.user_regiest_2_wy))
                .putIV((ImageView) findViewById(R.id.ivCompany),new LanguageImage(R.drawable.user_regiest_3,R.drawable.user_regiest_3_wy))
                .showOnlyOne()
        ;

    }
}
