/*
 * Shows the screen that appears after a face-recognition check fails. It reads four string extras
 * from the launching Intent, picks a toolbar title from faceReason, isLogin and FromFrag, and
 * wires the buttons. The retry button returns RESULT_OK with the extras echoed back. The video
 * button hands off to CommVidioApplyActivity. The toolbar's right button and the back key share
 * one branching: driver certification, a logout confirmation, WisdomManageActivity, or simply
 * closing.
 */
package com.zalravo.user.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.CommVidioApplyActivity;
import com.zalravo.certificate.carowner.model.CarOwnerModel;
import com.zalravo.certification.carrier.activity.ComCertificationForDriverActivity;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.libstyle.LanguageLinster;
import com.zalravo.libstyle.LanguageTxt;
import com.zalravo.plugin.wisdom.home.WisdomManageActivity;

/**
 * 人脸识别失败弹窗
 */
public class LoginFaceRecognitionFailureActivity extends AbstractLifecycleActivity<CarOwnerModel> {

    private String faceReason;
    private String isLogin;
    private String FromFrag;
    private String userUpdate;

    /**
     * Of the three overloads, only this one sets FromFrag and userUpdate. The result comes back to
     * the activity's onActivityResult under requestCode.
     */
    public static void start(Activity activity, int requestCode, String faceReason, String isLogin, String FromFrag, String userUpdate) {
        Intent intent = new Intent(activity, LoginFaceRecognitionFailureActivity.class);
        intent.putExtra("faceReason", faceReason);
        intent.putExtra("isLogin", isLogin);
        intent.putExtra("FromFrag", FromFrag);
        intent.putExtra("userUpdate", userUpdate);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment overload, so the result goes to the fragment's onActivityResult. FromFrag and
     * userUpdate are never put, so onCreate reads them as null.
     */
    public static void start(Fragment fragment, int requestCode, String faceReason, String isLogin) {
        Intent intent = new Intent(fragment.getContext(), LoginFaceRecognitionFailureActivity.class);
        intent.putExtra("faceReason", faceReason);
        intent.putExtra("isLogin", isLogin);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Activity overload without FromFrag and userUpdate. Both read as null, so the userUpdate "1",
     * FromFrag "6" and FromFrag "13" branches cannot fire.
     */
    public static void start(Activity activity, int requestCode, String faceReason, String isLogin) {
        Intent intent = new Intent(activity, LoginFaceRecognitionFailureActivity.class);
        intent.putExtra("faceReason", faceReason);
        intent.putExtra("isLogin", isLogin);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_facerecognition_failed_activity);
        UtilStatus.initStatus(this, -1);

        // Extras are read once here. A missing extra is null, and TextUtils.equals treats null as
        // unequal to any literal, so null values fall to the final else branches.
        FromFrag = getIntent().getStringExtra("FromFrag");
        faceReason = getIntent().getStringExtra("faceReason");
        isLogin = getIntent().getStringExtra("isLogin");
        userUpdate = getIntent().getStringExtra("userUpdate");
        initView();
    }


    private void initView() {
        AppToolber appToolber = findViewById(com.zalravo.libtools.R.id.appToolber);
        TextView tv_carowner_login = findViewById(com.example.liblease.R.id.tv_carowner_reface);
        TextView btn_call = findViewById(R.id.online_call_btn);
        TextView tvOnlineService = findViewById(com.zalravo.libtools.R.id.tv_online_service);
        TextView tvTeachService = findViewById(com.example.liblease.R.id.tv_teach_service);
        ImageView ivDelete = findViewById(com.zalravo.libtools.R.id.iv_delete);
        RelativeLayout rlTips = findViewById(com.example.liblease.R.id.rl_tips);


        // Retry replaces null or empty extras with "" so the caller always reads non-null strings.
        // setResult must come before finish for RESULT_OK to reach the caller.
        tv_carowner_login.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("FromFrag", TextUtils.isEmpty(FromFrag) ? "" : FromFrag);
            intent.putExtra("faceReason", TextUtils.isEmpty(faceReason) ? "" : faceReason);
            intent.putExtra("isLogin", TextUtils.isEmpty(isLogin) ? "" : isLogin);
            intent.putExtra("userUpdate", TextUtils.isEmpty(userUpdate) ? "" : userUpdate);
            setResult(RESULT_OK, intent);

            ZStatistics.onEvent(EventType.ON_CLICK, "rlsbwcg", "rlsbwcg_cxzrl");
            finish();
        });
        // Only hides the tips panel; nothing else on the screen changes.
        ivDelete.setOnClickListener(v -> rlTips.setVisibility(View.GONE));
        //在线客服
        tvOnlineService.setOnClickListener(v -> {
            AMainServer mainServer = AMainServer.getPluginServer();
            // When no plugin server is registered the click does nothing.
            if (mainServer != null) {
                mainServer.showLineServerPhone(this);
            }
        });
        //教学服务
        tvTeachService.setOnClickListener(v -> {
            if (AMainServer.getPluginServer() != null) {
                // Builds the tutorial page URL from the web base URL, a millisecond timestamp that
                // differs on every click, and the fixed content type "12".
                String url = String.format("%s/form_h5/h5_mobile/index.html?_t=%s#/tutorialDisplay?contentType=%s", HttpURLConfig.getWebUrl(), System.currentTimeMillis(), "12");
                AMainServer.getPluginServer().openActionH5Activity(this, url);
            }
        });

        // The title checks run in order. For example, faceReason "5" with FromFrag "13" matches
        // the second check. faceReason "1" with isLogin null gives the face-recognition title and
        // records page tracking.
        if (TextUtils.equals("4", faceReason)) {
            appToolber.setTitle("摘单异常认证");
        } else if (TextUtils.equals("5", faceReason) || TextUtils.equals("13", FromFrag)) {
            appToolber.setTitle("账号风险认证");
        } else {
            if (TextUtils.equals("1", faceReason)) {
                if (TextUtils.equals("1", isLogin)) {
                    appToolber.setTitle("账号风险认证");
                } else {
                    appToolber.setTitle("人脸识别");
                    // Page tracking is recorded only in this branch, not for other titles.
                    ZStatistics.pageTrackMap(this, "rlsbwcg");
                }
            } else if (TextUtils.equals("69", faceReason)) {
                appToolber.setTitle("人脸识别");
            } else {
                appToolber.setTitle("登录异常认证");
            }
        }

        // Finishes without setResult, so the caller receives RESULT_CANCELED rather than the retry
        // data.
        appToolber.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZStatistics.onEvent(EventType.ON_CLICK, "rlsbwcg", "rlsbwcg_tc");

                finish();
            }
        });
        // Repeats the branching in onBackPressed, so a change to either must be made in both.
        appToolber.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ZStatistics.onEvent(EventType.ON_CLICK, "rlsbwcg", "rlsbwcg_tc");
                // userUpdate "1" wins over every other flag, including isLogin.
                if (TextUtils.equals("1", userUpdate)) {
                    ComCertificationForDriverActivity.jumpPage(LoginFaceRecognitionFailureActivity.this);
                    finish();
                    return;
                }

                // Logged-in sessions, or FromFrag "13", need confirmation. The screen stays open
                // unless the dialog's OK is pressed.
                if (TextUtils.equals("1", isLogin) || TextUtils.equals("13", FromFrag)) {
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    dialogBuilder.setTitle("提示");
                    dialogBuilder.setGravity(Gravity.CENTER);
                    dialogBuilder.setMessage("退出后不会删除任何历史数据，下次登录依然可以使用本账号。");
                    dialogBuilder.setOKTextColor("退出登录", com.example.liblease.R.color.color_da3400);
                    dialogBuilder.setOkListener((dialog, where) -> {
                        dialog.dismiss();
                        // Finishes first, then calls onLoseToken with empty arguments on the
                        // application, cast to ZczyApplication.
                        LoginFaceRecognitionFailureActivity.this.finish();
                        //清空缓存
                        ZczyApplication zczyApplication = (ZczyApplication) AppCacheManager.getApplication();
                        zczyApplication.onLoseToken("", "");
                    });
                    showDialog(dialogBuilder);
                } else {
                    // FromFrag "6" is checked only when isLogin is not "1".
                    if (TextUtils.equals("6", FromFrag)) {
                        ComCertificationForDriverActivity.jumpPage(LoginFaceRecognitionFailureActivity.this);
                        finish();
                    } else {
                        // Opening WisdomManageActivity does not finish this screen, so it stays on
                        // the back stack under the new page.
                        if (TextUtils.equals("69", faceReason)) {
                            WisdomManageActivity.startContentUI(LoginFaceRecognitionFailureActivity.this);
                        } else {
                            LoginFaceRecognitionFailureActivity.this.finish();
                        }
                    }
                }

            }
        });

        // userUpdate "1" chooses the overload that forwards userUpdate. Otherwise isLogin and an
        // empty final argument are passed. Both paths finish without a result.
        btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals("1", userUpdate)) {
                    CommVidioApplyActivity.startFromUserUpdate(LoginFaceRecognitionFailureActivity.this, faceReason, FromFrag, userUpdate);
                } else {
                    CommVidioApplyActivity.start(LoginFaceRecognitionFailureActivity.this, faceReason, FromFrag, isLogin, "");
                }
                ZStatistics.onEvent(EventType.ON_CLICK, "rlsbwcg", "rlsbwcg_spss");
                finish();
            }
        });

        //语言切换
        new LanguageLinster()
                .putTxt(appToolber.getTvRight(), LanguageTxt.OTHER_E)
                .putTxt(this, com.example.liblease.R.id.tv_fail_title, LanguageTxt.OTHER_M)
                .putTxt(this, com.example.liblease.R.id.tv_toast_1, LanguageTxt.OTHER_H)
                .putTxt(this, com.example.liblease.R.id.tv_toast_2, LanguageTxt.OTHER_I)
                .putTxt(this, com.example.liblease.R.id.tv_toast_3, LanguageTxt.OTHER_J)
                .putTxt(this, com.example.liblease.R.id.tv_carowner_reface, LanguageTxt.OTHER_G)
                .putTxt(this, R.id.online_call_btn, LanguageTxt.OTHER_F)
                .showOnlyOne();
    }

    /**
     * super.onBackPressed is never called, so back never closes the screen by default. Each branch
     * decides whether to finish.
     */
    @Override
    public void onBackPressed() {
        if (TextUtils.equals("1", userUpdate)) {
            ComCertificationForDriverActivity.jumpPage(LoginFaceRecognitionFailureActivity.this);
            finish();
            return;
        }
        if (TextUtils.equals("1", isLogin) || TextUtils.equals("13", FromFrag)) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle("提示");
            dialogBuilder.setGravity(Gravity.CENTER);
            dialogBuilder.setMessage("退出后不会删除任何历史数据，下次登录依然可以使用本账号。");
            dialogBuilder.setOKTextColor("退出登录", com.example.liblease.R.color.color_da3400);
            dialogBuilder.setOkListener((dialog, where) -> {
                dialog.dismiss();
                // Finish comes before onLoseToken, the same order as in the toolbar dialog.
                finish();
                //清空缓存
                ZczyApplication zczyApplication = (ZczyApplication) AppCacheManager.getApplication();
                zczyApplication.onLoseToken("", "");
            });
            showDialog(dialogBuilder);
        } else {
            if (TextUtils.equals("6", FromFrag)) {
                ComCertificationForDriverActivity.jumpPage(LoginFaceRecognitionFailureActivity.this);
                finish();
            } else if (TextUtils.equals("69", faceReason)) {
                // As with the toolbar button, this screen is not finished here.
                WisdomManageActivity.startContentUI(LoginFaceRecognitionFailureActivity.this);
            } else {
                finish();
            }
        }
    }
}
