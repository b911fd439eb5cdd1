/*
 * Settings screen that restores and saves local notification and payment switches through
 * AppCacheManager, and sends server-side switches (carrier push, location card, picking relation,
 * location empowerment, order recommendation) through the UserSetModel view model. Results from
 * the view model come back through the @LiveDataMatch methods, which set the matching checkbox or
 * button drawable. Each tap first runs openColse to save any local switch and then dispatches on
 * the view's id or identity in onClick. The screen also shows the app and RN version, and it
 * measures and clears cache and image files on worker threads that post results back to the UI
 * thread.
 */
package com.zalravo.user.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilTool;
import com.drasazo.zhwl_android.R;
import com.zalravo.AppMainContext;
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerVehicleManagementActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.SentryUploadLog;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.dialog.ChooseDialogV1;
import com.zalravo.libstyle.LanguageChangeUtil;
import com.zalravo.libstyle.LanguageLinster;
import com.zalravo.libstyle.LanguageTxt;
import com.zalravo.libstyle.ZczySkinManager;
import com.zalravo.libstyle.ZczySkinType;
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity;
import com.zalravo.user.model.ReqUpdateLbsLocationFlag;
import com.zalravo.user.model.entity.PickOrderRelation;
import com.zalravo.user.model.entity.ReqUpdatePickOrderRelation;
import com.zalravo.user.setting.model.ReqEmpowerLocationByUser;
import com.zalravo.user.setting.model.RspQueryEmpowerStatusByUserId;
import com.zalravo.user.setting.model.UserSetModel;
import com.zalravo.user.setting.safe.UserSafeSettingActivity;
import com.zalravo.version.sdk.app.VersionSdkView;
import com.zalravo.version.sdk.rn.RNVersion;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The activity is its own click listener for every wired view, so onClick must tell them apart by
 * id or by identity with a field.
 */
public class UserSettingActivity extends AbstractLifecycleActivity<UserSetModel> implements View.OnClickListener {

    /**
     * Checked means the cache key "Shipment_pay_select" is null or empty. openColse stores "" for
     * checked and "1" for unchecked.
     */
    private CheckBox rbPayStatus;
    private CheckBox rbVocieStatus;
    private CheckBox rbOrderStatus;
    private TextView tvProtocol;
    /**
     * Master switch: when it is unchecked, rbOrderStatus and rbVocieStatus are forced unchecked
     * and disabled.
     */
    private CheckBox rbMessageStatus;
    private TextView tvPersonCollector;
    private TextView tvThreeShare;

    private CheckBox rb_push;
    private CheckBox rb_order_push;
    private CheckBox rb_ltdlk;
    private CheckBox rb_push_v2;
    private CheckBox rb_source;
    private CheckBox rb_locator;

    /**
     * Last picking-relation value known from the server, as the string "0" or "1". It stays null
     * until onQueryPickOrderRelation runs. onClick reads it to choose between the close dialog and
     * the open dialog.
     */
    private String pickOrderRelation;
    private VersionSdkView tv_version;
    /**
     * Echoed unchanged into every picking-relation update request. It is empty until the query
     * result arrives.
     */
    private String flag = "";
    private CheckBox rbPickingSetup;
    private LinearLayout pickingSetup;
    private TextView tv_cache_size;
    private ConstraintLayout ly_clear_cache;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserSettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.user_set_activity);
        UtilStatus.initStatus(this, -1);
        rbPayStatus = findViewById(R.id.rbPayStatus);
        rbMessageStatus = findViewById(R.id.rbMessageStatus);
        rbVocieStatus = findViewById(R.id.rbVocieStatus);
        rbOrderStatus = findViewById(R.id.rbOrderStatus);
        rbPickingSetup = findViewById(R.id.rbPickingSetup);
        pickingSetup = findViewById(R.id.ly_picking_setup);
        tvProtocol = findViewById(R.id.tvProtocol);
        tvPersonCollector = findViewById(R.id.tvPersonCollector);
        tvThreeShare = findViewById(R.id.tvThreeShare);

        rb_push = findViewById(R.id.rb_push);
        rb_ltdlk = findViewById(R.id.rb_ltdlk);
        rb_push_v2 = findViewById(R.id.rb_push_v2);
        tv_version = findViewById(com.zalravo.comm.R.id.tv_version);
        rbPayStatus.setOnClickListener(this);
        rb_push.setOnClickListener(this);
        tvProtocol.setOnClickListener(this);
        tvThreeShare.setOnClickListener(this);
        tvPersonCollector.setOnClickListener(this);
        rb_ltdlk.setOnClickListener(this);
        rb_push_v2.setOnClickListener(this);
        rb_source = findViewById(R.id.rb_source);
        rb_locator = findViewById(R.id.rb_locator);
        rb_locator.setOnClickListener(this);
        findViewById(R.id.tvPassWord).setOnClickListener(this);
        findViewById(R.id.tvAbout).setOnClickListener(this);
        findViewById(R.id.tvLoginOut).setOnClickListener(this);
        findViewById(R.id.tvPrivacy).setOnClickListener(this);
        findViewById(R.id.ly_language).setOnClickListener(this);
        tv_cache_size = findViewById(R.id.tv_cache_size);
        ly_clear_cache = findViewById(R.id.ly_clear_cache);
        ly_clear_cache.setOnClickListener(this);

        // Each boolean defaults to true when the key is absent, so on a first run these switches
        // show as on.
        boolean open_status_voice_marketing = AppCacheManager.getCache("VOICE_OPEN_STATUS_MARKETING", Boolean.class, true);
        boolean msgOpen = AppCacheManager.getCache("MESSAGE_OPEN_STATUS", Boolean.class, true);
        boolean voiceOpen = AppCacheManager.getCache("VOICE_OPEN_STATUS", Boolean.class, true);
        boolean orderOpen = AppCacheManager.getCache("ORDER_OPEN_STATUS", Boolean.class, true);
        boolean home_source_push_set = AppCacheManager.getCache("HOME_SOURCE_PUSH_SET", Boolean.class, true);
        // Read with no default. A missing or empty value makes rbPayStatus checked.
        String s = AppCacheManager.getCache("Shipment_pay_select", String.class);
        rbPayStatus.setChecked(TextUtils.isEmpty(s));
        rbMessageStatus.setChecked(msgOpen);
        // Saved voice and order values are applied only while the master switch is on. Otherwise
        // both are shown off and cannot be tapped, matching what openColse enforces.
        if (rbMessageStatus.isChecked()) {
            rbOrderStatus.setEnabled(true);
            rbVocieStatus.setEnabled(true);
            rbVocieStatus.setChecked(voiceOpen);
            rbOrderStatus.setChecked(orderOpen);
        } else {
            rbOrderStatus.setChecked(false);
            rbOrderStatus.setEnabled(false);
            rbVocieStatus.setChecked(false);
            rbVocieStatus.setEnabled(false);
        }
        // Click listeners fire only on user taps, not on setChecked, so restoring state above does
        // not write anything back to the cache.
        rbMessageStatus.setOnClickListener(this);
        rbVocieStatus.setOnClickListener(this);
        rbOrderStatus.setOnClickListener(this);
        rbPickingSetup.setOnClickListener(this);
        rb_source.setOnClickListener(this);
        rb_source.setChecked(home_source_push_set);
        rb_push_v2.setChecked(open_status_voice_marketing);
        rb_push_v2.setOnClickListener(this);
        getViewModel().init();

        ELogin eLogin = CommServer.getUserServer().getLogin();
        // The push section is shown only for a logged-in carrier with a non-empty user id. For
        // everyone else it keeps its layout visibility.
        if (eLogin != null && !TextUtils.isEmpty(eLogin.getUserId()) && eLogin.getRelation().isCarrier()) {
            findViewById(R.id.ly_push).setVisibility(View.VISIBLE);
        }
        // Used only by onOrderRecommendSwitch, which sets its checked state and attaches its
        // listener.
        rb_order_push = findViewById(R.id.rb_order_push);
        addLanguage(findViewById(com.zalravo.libtools.R.id.appToolber));
        RNVersion rnVersion = ((AppMainContext) AppCacheManager.getApplication()).getRnVersion();
        // The label is rewritten only when an RN version exists and the label does not already
        // carry the new-version text. For example, app version 5.2.0 with RN code 12 gives "v
        // 5.2.0-12", and RN code 0 gives "v 5.2.0".
        if (rnVersion != null && !tv_version.getText().toString().contains("发现新版本")) {
            if (rnVersion.getVersionCode() == 0) {
                tv_version.setText("v " + UtilTool.getVersion(AppCacheManager.getApplication()));
            } else {
                tv_version.setText("v " + UtilTool.getVersion(AppCacheManager.getApplication()) + "-" + rnVersion.getVersionCode());
            }
        }

        // Debug builds only: a chooser re-skins the app. List index 0 to 4 maps in order to the
        // five skin types, and any other index changes nothing.
        if (HttpURLConfig.isDebug()) {
            findViewById(R.id.tvChange_model).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ChooseDialogV1.instance(Arrays.asList("端午", "中秋", "国庆",
                            "春节", "国难")).setClick(new Function2<String, Integer, Unit>() {
                        @Override
                        public Unit invoke(String s, Integer integer) {
                            switch (integer) {
                                case 0:
                                    ZczySkinManager.get().reSkin(ZczySkinType.SkinDW);
                                    break;
                                case 1:
                                    ZczySkinManager.get().reSkin(ZczySkinType.SkinZQ);
                                    break;
                                case 2:
                                    ZczySkinManager.get().reSkin(ZczySkinType.SkinGQ);
                                    break;
                                case 3:
                                    ZczySkinManager.get().reSkin(ZczySkinType.SkinNY);
                                    break;
                                case 4:
                                    ZczySkinManager.get().reSkin(ZczySkinType.SkinGNHB);
                                    break;
                            }
                            // Returning null satisfies the Unit return type that Function2
                            // requires from Java.
                            return null;
                        }
                    }).show(UserSettingActivity.this);
                }
            });
        }
        // The result arrives in onQueryEmpowerStatusByUserId, which sets rb_locator.
        getViewModel(UserSetModel.class).queryEmpowerStatusByUserId();
        // Runs on a worker thread, so tv_cache_size is filled in after onCreate returns.
        updateCacheSize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only on the first show.
        SentryUploadLog.uploadLogs(this);
    }

    @Override
    public void onClick(View v) {
        // Runs for every click before the dispatch below. It writes cache only for the local
        // switches and ignores every other view.
        openColse(v);

        if (v.getId() == R.id.ly_language) {
            LanguageChangeUtil.change();
        } else if (v.getId() == R.id.tvPrivacy) {
            PrivacySettingActivity.start(this);
        } else if (v.getId() == R.id.tvProtocol) {
            ProtocolActivity.start(this);
        } else if (v.getId() == R.id.tvPersonCollector) {
            // Both document links open a web page whose address is the configured web base plus a
            // fixed relative path.
            X5WebNoToolBarActivity.startContentUI(this, HttpURLConfig.getWebUrl() + "form_h5/documents/doubleList/zczyPersonalList.html?h5SsoTokenId=");
        } else if (v.getId() == R.id.tvThreeShare) {
            X5WebNoToolBarActivity.startContentUI(this, HttpURLConfig.getWebUrl() + "form_h5/documents/doubleList/zczyShareList.html?h5SsoTokenId=");
        } else if (v.getId() == R.id.rb_push) {
            // A CheckBox has already toggled when its click listener runs, so isChecked is the
            // state the user asked for. onOpenClosePushSuccess later sets the confirmed state.
            getViewModel().openCloseCarrierPushSwitch(rb_push.isChecked());
        } else if (v.getId() == R.id.tvPassWord) {
            UserSafeSettingActivity.start(this);
        } else if (v.getId() == R.id.tvAbout) {
            if (!TextUtils.equals(HttpURLConfig.getUrl(), HttpURLConfig.RELEASE.url)) {
                AboutActivty.start(this);
            } else {
                AboutActivty.start(this);
            }
        } else if (v.getId() == R.id.tvLoginOut) {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("提示");
            builder.setGravity(Gravity.CENTER);
            builder.setMessage("退出后不会删除任何历史数据，下次登录依然可以使用本账号。");
            builder.setOKTextColor("退出登录", com.example.liblease.R.color.color_da3400);
            // The dialog is dismissed and this activity finished before the application drops the
            // login, with empty strings for both arguments.
            builder.setOkListener((dialog, which) -> {
                dialog.dismiss();
                finish();
                ZczyApplication zczyApplication = (ZczyApplication) AppCacheManager.getApplication();
                zczyApplication.onLoseToken("", "");
            });
            showDialog(builder);
        } else if (v.getId() == R.id.rb_ltdlk) {
            // Sends "1" when the box is now checked and "0" otherwise, with the logged-in user's
            // id card number. Only onLbsLocationFlagSuccess changes the visible drawable.
            ReqUpdateLbsLocationFlag locationFlag = new ReqUpdateLbsLocationFlag();
            locationFlag.setIdCardNo(CommServer.getUserServer().getLogin().getIdCardNo());
            if (rb_ltdlk.isChecked()) {
                locationFlag.setLoactionFlag("1");
            } else {
                locationFlag.setLoactionFlag("0");
            }
            //打开或者关闭服务
            getViewModel().updateLbsLocationFlag(locationFlag);
        } else if (rbPickingSetup == v) {
            // The visible picking state comes from button drawables set here and in the callbacks,
            // not from the checkbox's checked state. A stored "1" leads to the close dialog, which
            // sends 0. Any other value, including null before the query returns, leads to the open
            // dialog, which sends 1.
            ReqUpdatePickOrderRelation reqUpdatePickOrderRelation = new ReqUpdatePickOrderRelation();
            reqUpdatePickOrderRelation.setFlag(flag);
            if (TextUtils.equals(pickOrderRelation, "1")) {
                showDialog(new DialogBuilder()
                        .setTitle("将关闭摘单关联设置")
                        .setMessageGravity("关闭后，个体司机的关联申请，须您审核同意后，个体司机才可以关联您摘单！", Gravity.CENTER)
                        .setOKTextColor("知道，确定关闭", com.zalravo.pluginreact.R.color.color_5086fc)
                        .setCancelable(false)
                        .setCancelTextColor("取消", com.zalravo.pluginreact.R.color.color_5086fc)
                        .setCancelListener((dialog, which) -> {
                            dialog.dismiss();
                            // Cancel leaves the relation on, so the on drawable is put back.
                            rbPickingSetup.setButtonDrawable(R.drawable.user_set_on);
                        })
                        .setOkListener((dialog, which) -> {
                            dialog.dismiss();
                            // The request built before the dialog, with the queried flag, is
                            // captured by this listener and sent only after confirmation.
                            reqUpdatePickOrderRelation.setPickOrderRelation(0);
                            getViewModel().updatePickOrderRelation(reqUpdatePickOrderRelation);
                        }));
            } else {
                showDialog(new DialogBuilder()
                        .setTitle("将开启摘单关联设置")
                        .setMessageGravity("开启后，个体司机的关联申请，您未审核期间，个体司机可以关联您摘单！", Gravity.CENTER)
                        .setOKTextColor("知道，确定开启", com.zalravo.pluginreact.R.color.color_5086fc)
                        .setCancelable(false)
                        .setCancelTextColor("取消", com.zalravo.pluginreact.R.color.color_5086fc)
                        .setCancelListener((dialog, which) -> {
                            dialog.dismiss();
                            // Cancel leaves the relation off, so the off drawable is put back.
                            rbPickingSetup.setButtonDrawable(R.drawable.user_set_off);
                        })
                        .setOkListener((dialog, which) -> {
                            dialog.dismiss();
                            reqUpdatePickOrderRelation.setPickOrderRelation(1);
                            getViewModel().updatePickOrderRelation(reqUpdatePickOrderRelation);
                        }));
            }

        } else if (v.getId() == R.id.rb_locator) {
            // Empowerment status is "1" when the box is now checked and "2" when it is unchecked.
            ReqEmpowerLocationByUser reqEmpowerLocationByUser = new ReqEmpowerLocationByUser();
            if (rb_locator.isChecked()) {
                reqEmpowerLocationByUser.setEmpowerStatus("1");
            } else {
                reqEmpowerLocationByUser.setEmpowerStatus("2");
            }
            getViewModel().empowerLocationByUser(reqEmpowerLocationByUser);
        } else if (v.getId() == R.id.ly_clear_cache) {
            // clearCache only opens a confirmation dialog. Nothing is deleted until the user
            // confirms.
            clearCache();
        }
    }

    @LiveDataMatch(tag = "推送退订")
    public void onOpenClosePushSuccess(boolean onOpen) {
        // Replaces the local toggle from the tap with the state reported back.
        rb_push.setChecked(onOpen);
    }


    /*** 车主板查询摘单设置*/
    @LiveDataMatch(tag = "查询摘单设置开关")
    public void onQueryPickOrderRelation(PickOrderRelation pickOrderRelation) {
        // Both values are stored even when the relation is neither "0" nor "1". In that case the
        // drawable is left as it was, and a later tap shows the open dialog.
        flag = pickOrderRelation.getFlag();
        this.pickOrderRelation = pickOrderRelation.getPickOrderRelation();
        if (TextUtils.equals(this.pickOrderRelation, "0")) {//关闭
            rbPickingSetup.setButtonDrawable(R.drawable.user_set_off);
        } else if (TextUtils.equals(this.pickOrderRelation, "1")) {//开启
            rbPickingSetup.setButtonDrawable(R.drawable.user_set_on);
        }
    }

    @LiveDataMatch(tag = "车老板修改摘单关联设置成功")
    public void onUpdatePickOrderRelationSuccess(int type) {
        // Stored as a string so the next tap's comparison with "1" works. For example, type 1
        // gives "1", and the next tap offers to close.
        pickOrderRelation = String.valueOf(type);
        if (type == 0) {//关闭
            rbPickingSetup.setButtonDrawable(R.drawable.user_set_off);
        } else if (type == 1) {//开启
            rbPickingSetup.setButtonDrawable(R.drawable.user_set_on);
        }
    }

    @LiveDataMatch(tag = "车老板修改摘单关联设置失败")
    public void onUpdatePickOrderRelationFailed(String message) {
        // Neither pickOrderRelation nor the drawable changes here. The dialog shows the message it
        // is given, and OK opens vehicle management with argument 3.
        showDialog((new DialogBuilder())
                .setTitle("摘单关联设置不能关闭")
                .setMessageGravity(message, Gravity.CENTER)
                .setOKTextColor("去审核", com.zalravo.pluginreact.R.color.color_5086fc)
                .setCancelable(true)
                .setCancelTextColor("取消", com.zalravo.pluginreact.R.color.color_5086fc)
                .setOkListener((dialog, which) -> {
                    dialog.dismiss();
                    CarOwnerVehicleManagementActivity.start(UserSettingActivity.this, 3);
                }));
    }


    @LiveDataMatch(tag = "大陆卡")
    public void onLbsLocationFlagSuccess(String onOpen) {
        // Only exactly "1" shows the on drawable. Any other value, including null, shows off.
        if (TextUtils.equals("1", onOpen)) {
            rb_ltdlk.setButtonDrawable(R.drawable.user_set_on);
        } else {
            rb_ltdlk.setButtonDrawable(R.drawable.user_set_off);
        }
    }

    /**
     * Saves each local switch right after its tap, reading isChecked after the toggle. Views that
     * are not local switches fall through every branch without effect.
     */
    private void openColse(View v) {
        if (rbMessageStatus == v) {
            boolean isChecked = rbMessageStatus.isChecked();
            AppCacheManager.putCache("MESSAGE_OPEN_STATUS", isChecked);
            // Turning the master on only re-enables the two dependents. They stay unchecked until
            // tapped, and that matches their cached false.
            if (isChecked) {
                rbOrderStatus.setEnabled(true);
                rbVocieStatus.setEnabled(true);
            } else {
                rbOrderStatus.setChecked(false);
                rbOrderStatus.setEnabled(false);
                // Turning the master off also writes false for the order and voice keys, so
                // onCreate restores them as off even after the master is turned back on.
                AppCacheManager.putCache("ORDER_OPEN_STATUS", isChecked);
                rbVocieStatus.setChecked(false);
                rbVocieStatus.setEnabled(false);
                AppCacheManager.putCache("VOICE_OPEN_STATUS", isChecked);
            }
        } else if (rbOrderStatus == v) {
            AppCacheManager.putCache("ORDER_OPEN_STATUS", rbOrderStatus.isChecked());
        } else if (rbVocieStatus == v) {
            AppCacheManager.putCache("VOICE_OPEN_STATUS", rbVocieStatus.isChecked());
        } else if (v == rb_push_v2) {
            AppCacheManager.putCache("VOICE_OPEN_STATUS_MARKETING", rb_push_v2.isChecked());
        } else if (v == rb_source) {
            AppCacheManager.putCache("HOME_SOURCE_PUSH_SET", rb_source.isChecked());
        } else if (rbPayStatus == v) {
            // Inverse encoding: checked stores "" and unchecked stores "1", so onCreate's empty
            // check reads it back as checked.
            AppCacheManager.putCache("Shipment_pay_select", rbPayStatus.isChecked() ? "" : "1");
        }
    }


    @LiveDataMatch
    public void onOrderRecommendSwitch(boolean yes) {
        // On the first delivery no listener is attached yet, so setting the value sends nothing
        // back. After that, every change of the checkbox calls updateOrderRecommendSwitch, and
        // each delivery replaces the listener.
        rb_order_push.setChecked(yes);
        rb_order_push.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getViewModel(UserSetModel.class).updateOrderRecommendSwitch(isChecked);
            }
        });
    }

    private void addLanguage(AppToolber appToolber) {
        // Pairs the toolbar title and each labelled view with a text key, and show() applies them
        // now.
        LanguageLinster lanuageLinster = new LanguageLinster()
                .putTxt(appToolber.getTvTitle(), LanguageTxt.Set_A)
                .putTxt(this, R.id.tvPassWord, LanguageTxt.Set_B)
                .putTxt(this, R.id.tv_language, LanguageTxt.Set_C)
                .putTxt(this, R.id.tv_msg_title, LanguageTxt.Set_D)
                .putTxt(this, R.id.tv_voice_title, LanguageTxt.Set_E)
                .putTxt(this, R.id.tv_order_push, LanguageTxt.Set_G)
                .putTxt(this, R.id.tv_push, LanguageTxt.Set_H)
                .putTxt(this, R.id.tv_push_v2, LanguageTxt.Set_I)
                .putTxt(this, R.id.tvAbout, LanguageTxt.Set_J)
                .putTxt(this, R.id.tvPrivacy, LanguageTxt.Set_K)
                .putTxt(this, R.id.tv_push_v1, LanguageTxt.Set_M)
                .putTxt(this, R.id.tvProtocol, LanguageTxt.Set_O)
                .putTxt(this, R.id.tv_source, LanguageTxt.OTHER_3)
                .putTxt(this, R.id.tv_locator, LanguageTxt.OTHER_4)
                .putTxt(this, R.id.tv_clear_cache, LanguageTxt.OTHER_5)
                .putTxt(this, R.id.tvLoginOut, LanguageTxt.OTHER_6)
                .show();
        // Registered with this screen's lifecycle so that a language change, such as the one
        // started from ly_language, re-applies these texts.
        LanguageChangeUtil.addChangeLanguage(getLifecycle(), lanuageLinster);
    }

    @LiveDataMatch
    public void onQueryEmpowerStatusByUserId(RspQueryEmpowerStatusByUserId response) {
        // Only an empowerment status of exactly "1" checks rb_locator. Any other value unchecks
        // it.
        rb_locator.setChecked(TextUtils.equals("1", response.getEmpowerStatus()));
    }

    /**
     * 计算缓存大小
     */
    private long calculateCacheSize() {
        // Sums both cache directories in full, plus only the image files under the internal and
        // external files directories. Any exception is printed and ends the walk, returning what
        // had been added so far. For example, a 3000-byte cache dir plus a files dir holding a.png
        // of 500 bytes and data.db of 900 bytes, with no external storage, gives 3500.
        long cacheSize = 0;
        try {
            // 内部缓存
            File internalCacheDir = getCacheDir();
            File internalFilesDir = getFilesDir();

            // External cache directory
            File externalCacheDir = getExternalCacheDir();
            // Returns null when external storage is unavailable, and the null checks below then
            // skip that directory.
            File externalFilesDir = getExternalFilesDir(null);

            // Internal cache
            if (internalCacheDir != null) {
                cacheSize += getDirectorySize(internalCacheDir);
            }

            // Internal files - 只计算图片文件
            if (internalFilesDir != null) {
                cacheSize += getImageDirectorySize(internalFilesDir);
            }

            // External cache
            if (externalCacheDir != null) {
                cacheSize += getDirectorySize(externalCacheDir);
            }

            // External files - 只计算图片文件
            if (externalFilesDir != null) {
                cacheSize += getImageDirectorySize(externalFilesDir);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheSize;
    }

    /**
     * 递归计算目录大小
     */
    private long getDirectorySize(File directory) {
        // Adds the length of every plain file at any depth. A null, missing or non-directory
        // argument gives 0.
        long size = 0;
        if (directory == null || !directory.exists() || !directory.isDirectory()) {
            return 0;
        }

        File[] files = directory.listFiles();
        // listFiles returns null on an I/O error or missing permission, and that case counts as an
        // empty directory.
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    size += getDirectorySize(file);
                } else {
                    size += file.length();
                }
            }
        }
        return size;
    }

    /**
     * 递归计算图片目录大小（只计算图片文件）
     */
    private long getImageDirectorySize(File directory) {
        // Descends into every subdirectory but adds only files that isImageFile accepts. A null,
        // missing or non-directory argument gives 0.
        long size = 0;
        if (directory == null || !directory.exists() || !directory.isDirectory()) {
            return 0;
        }

        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    size += getImageDirectorySize(file);
                } else if (isImageFile(file)) {
                    size += file.length();
                }
            }
        }
        return size;
    }

    /**
     * 检查文件是否为图片文件
     */
    private boolean isImageFile(File file) {
        // Matches by lower-cased name suffix, so "PHOTO.JPG" counts. A file named just "jpg", with
        // no dot, does not.
        String name = file.getName().toLowerCase();
        return name.endsWith(".jpg") || name.endsWith(".jpeg") ||
                name.endsWith(".png") || name.endsWith(".gif") ||
                name.endsWith(".bmp") || name.endsWith(".webp");
    }

    /**
     * 格式化文件大小为B、KB、MB格式
     */
    private String formatFileSize(long size) {
        // "#.##" keeps up to two decimals and drops trailing zeros. For example, 1023 gives "1023
        // B", 1536 gives "1.5 KB", and 5242880 gives "5 MB". There is no unit above MB, so 2 GiB
        // shows as "2048 MB".
        DecimalFormat df = new DecimalFormat("#.##");

        if (size < 1024L) {
            return size + " B";
        } else if (size < 1024L * 1024L) {
            return df.format(size / 1024.0) + " KB";
        } else {
            return df.format(size / (1024.0 * 1024.0)) + " MB";
        }
    }

    /**
     * 更新缓存大小显示
     */
    private void updateCacheSize() {
        // The directory walk runs off the main thread because it reads the file system. The text
        // is posted back with runOnUiThread because views may only be touched on the UI thread.
        new Thread(() -> {
            long cacheSize = calculateCacheSize();
            runOnUiThread(() -> {
                String formattedSize = formatFileSize(cacheSize);
                tv_cache_size.setText(formattedSize);
            });
        }).start();
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // After confirmation, a worker thread clears both cache directories fully and removes only
        // image files from both files directories. On success it shows a toast and measures the
        // size again.
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("清除缓存");
        builder.setMessage("确定要清除所有缓存文件吗？");
        builder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            new Thread(() -> {
                try {
                    // 内部缓存
                    File internalCacheDir = getCacheDir();
                    if (internalCacheDir != null) {
                        deleteDirectory(internalCacheDir);
                    }

                    // 外部缓存
                    File externalCacheDir = getExternalCacheDir();
                    if (externalCacheDir != null) {
                        deleteDirectory(externalCacheDir);
                    }

                    // 内部文件 - 只删除图片文件
                    File internalFilesDir = getFilesDir();
                    if (internalFilesDir != null) {
                        deleteImageFiles(internalFilesDir);
                    }

                    // 外部文件 - 只删除图片文件
                    File externalFilesDir = getExternalFilesDir(null);
                    if (externalFilesDir != null) {
                        deleteImageFiles(externalFilesDir);
                    }

                    runOnUiThread(() -> {
                        Toast.makeText(UserSettingActivity.this, "缓存清除成功", Toast.LENGTH_SHORT).show();
                        // 更新缓存大小显示
                        updateCacheSize();
                    });
                } catch (Exception e) {
                    // Files removed before the exception stay removed, and only the failure toast
                    // is shown.
                    e.printStackTrace();
                    runOnUiThread(() -> {
                        Toast.makeText(UserSettingActivity.this, "缓存清除失败", Toast.LENGTH_SHORT).show();
                    });
                }
            }).start();
        });
        showDialog(builder);
    }

    /**
     * 递归删除目录中的文件
     */
    private void deleteDirectory(File directory) {
        // Removes plain files at every depth. The directories themselves, including the root, are
        // left in place. The result of delete() is ignored, so a file that cannot be deleted is
        // skipped without an error.
        if (directory == null || !directory.exists() || !directory.isDirectory()) {
            return;
        }

        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file);
                } else {
                    file.delete();
                }
            }
        }
    }

    /**
     * 递归删除图片文件（只删除图片文件，不删除其他文件）
     */
    private void deleteImageFiles(File directory) {
        // Walks every subdirectory like deleteDirectory but removes only files that isImageFile
        // accepts, ignoring the result of each delete().
        if (directory == null || !directory.exists() || !directory.isDirectory()) {
            return;
        }

        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteImageFiles(file);
                } else if (isImageFile(file)) {
                    file.delete();
                }
            }
        }
    }
}
