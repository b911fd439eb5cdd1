/*
 * Launch screen that gates startup on a privacy dialog, shows an optional advert with a skip
 * countdown, then routes to the next screen. On first launch the dialog's agree path stores the
 * first_start flag and starts MainModel; otherwise the model starts at once. The model reports
 * back through onAdvertSuccess, which either shows the advert and countdown or moves on straight
 * away. The countdown end, the skip click, an advert click and a new intent all reach
 * onGotoHomeUI, which picks the destination from the launching intent and finishes this activity.
 */
package com.drasazo.zhwl_android;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.cache.UILifecycleCache;
import com.drasazo.zhwl_android.dialog.SplashPermissionDialog;
import com.drasazo.zhwl_android.request.EStartAdvert;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.imgloader.Options;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.home.HomeActivity;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.utils.AppUtils;

public class MainActivity extends AbstractLifecycleActivity<MainModel> {

    /**
     * Read once when the activity is created. Agreeing in the dialog writes false to the cache but
     * leaves this field true, so the same launch still routes to the guide screen.
     */
    boolean firstStart = AppCacheManager.getCache("first_start", Boolean.class, true);
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (firstStart) {
            // 第一次启动，刚安装启动
            ShowSplashPermissionDialog();
        } else {
            getViewModel(MainModel.class).init(this);
        }
    }

    private void ShowSplashPermissionDialog() {
        SplashPermissionDialog permissionDialog = new SplashPermissionDialog(MainActivity.this,
                new SplashPermissionDialog.LicenseOnClickListener() {
                    @Override
                    public void agree(Dialog permissionDialog) {
                        // Persisting false first means the dialog is skipped on later launches.
                        AppCacheManager.putCache("first_start", false);
                        getViewModel(MainModel.class).init(MainActivity.this);
                    }

                    @Override
                    public void reject(Dialog permissionDialog) {
                        // Declining shows a second prompt instead of closing. Its cancel button
                        // dismisses both dialogs and exits the process, while its OK button only
                        // closes the prompt and leaves the permission dialog up.
                        DialogBuilder builder = new DialogBuilder();
                        builder.setTitle("同意隐私政策才能继续使用中储智运");
                        builder.setMessage("为了保证您正常，安全的使用中储智运APP ,您需要阅读并同意我们的隐私政策,如果不同意本隐私政策，很遗憾中储智运将无法为您提供服务。");
                        builder.setCancelTextColor("仍不同意", R.color.color_b2b2b2);
                        builder.setCancelListener((d, which) -> {
                            d.dismiss();
                            permissionDialog.dismiss();
                            System.exit(0);
                        });
                        builder.setOKTextColor("查看协议", R.color.color_5086fc);
                        builder.setOkListener((d, which) -> d.dismiss());
                        builder.setHideCancel(false);
                        showDialog(builder);
                    }
                });
        permissionDialog.show();
    }

    @LiveDataMatch(tag = "显示广告")
    public void onAdvertSuccess(EStartAdvert advert) {
        // A null advert, or one without a picture URL, skips straight to the next screen.
        if (null != advert && !TextUtils.isEmpty(advert.getPicUrl())) {
            ImageView iv_advert = findViewById(R.id.iv_advert);
            iv_advert.setOnClickListener(v -> {
                if (null != advert && !TextUtils.isEmpty(advert.getPicJumpLink())) {
                    // Routing runs first and finishes this activity, then the web page opens for
                    // the advert link. The click is also recorded in statistics, keyed by the
                    // picture URL.
                    onGotoHomeUI();
                    X5WebActivity.listener = items -> {
                    };
                    X5WebActivity.startContentUI(MainActivity.this, advert.getPicJumpLink());
                    ZStatistics.onViewClick(MainActivity.this.getClass().getName(), "MainActivity#iv_advert",
                            "proActId", advert.getPicUrl());
                }

            });
            iv_advert.setVisibility(View.VISIBLE);
            AdvertRxTimeButton rxTimeButton = findViewById(R.id.advert_rxTimer_button);
            rxTimeButton.setVisibility(View.VISIBLE);
            // Five seconds: the button shows 5 down to 0 and then calls the listener set just
            // below. The first value is delivered asynchronously on the main thread, so the
            // listener is in place before completion.
            rxTimeButton.startInterval(5);
            rxTimeButton.setIntervalListener(() -> {
                onGotoHomeUI();
            });
            // The advert picture is loaded with the memory cache skipped.
            Options options = Options.creator()
                    .setPlaceholder(-1)
                    .setSkipMemoryCache(true);

            ImgUtil.loadUrl(iv_advert, HttpURLConfig.getUrlImage(advert.getPicUrl()), options);
        } else {
            onGotoHomeUI();

        }

    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch while this activity exists goes straight to routing, skipping the permission
        // dialog and the advert.
        onGotoHomeUI();
    }

    @LiveDataMatch(tag = "进入主页")
    public void onGotoHomeUI() {
        // Behind a network proxy, outside debug config, startup stops at a non-cancelable dialog
        // whose only button finishes the activity; nothing is routed.
        if (AppUtils.isProxy() && !HttpURLConfig.isDebug()) {
            // 判断是否为代理IP
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("提示");
            builder.setMessage("您设置了网络代理，不允许访问，请检查网络设置");
            builder.setCancelable(false);
            builder.setOkListener((d, which) -> {
                d.dismiss();
                finish();
            });
            builder.setHideCancel(true);
            showDialog(builder);
            return;
        }
        Intent intent = getIntent();
        String orderId = "";
        String cargoId = "";
        String msgType = "";
        String shareUserId = "";
        // Only a VIEW intent whose URI host is driver or zczydriver supplies routing parameters;
        // any other intent leaves them empty. When present, shareUserId is kept in
        // UILifecycleCache for later screens.
        if (null != intent && Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            String host = data.getHost();
            if (!TextUtils.isEmpty(host) && (TextUtils.equals("driver", host) || TextUtils.equals("zczydriver", host))) {
                orderId = data.getQueryParameter("orderId");
                msgType = data.getQueryParameter("msgType");
                cargoId = data.getQueryParameter("contentId");
                shareUserId = data.getQueryParameter("shareUserId");
                if (!TextUtils.isEmpty(shareUserId)) {
                    UILifecycleCache.put("shareUserId", shareUserId);
                }
            }
        }
        // Priority order: a contentId opens the message view with msgType; otherwise an orderId
        // opens cargo detail; otherwise the guide opens on first launch and home on later
        // launches. For example, driver?orderId=7 opens cargo detail for 7.
        if (!TextUtils.isEmpty(cargoId)) {
            //跳转对应消息详情
            HomeActivity.startMessage(this, msgType, cargoId);
        } else if (!TextUtils.isEmpty(orderId)) {
            //跳转订单详情
            HomeActivity.startCargoDetail(this, orderId);
        } else {
            if(firstStart){
                GuideActivity.start(this);
            }else {
                HomeActivity.start(MainActivity.this);
            }
        }
        // Every branch, including the proxy dialog, ends by finishing this activity.
        this.finish();
    }

}
