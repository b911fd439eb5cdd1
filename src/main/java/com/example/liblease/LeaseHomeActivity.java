/*
 * Rental home page: a banner of promotions and three entries. The banner data comes from
 * getViewModel().queryBannerIv(), and results come back through the @LiveDataMatch methods, which
 * the view model calls by name. Each entry runs its action through IUserServerKt.isLogin.
 * Apply-rental either sends primary bosses and primary carriers to user authentication or asks
 * queryCarRental, whose answer onCarRentalSuccess routes to the apply page, a message, face
 * recognition or authentication.
 */
package com.example.liblease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.example.liblease.modle.LeaseHomeModle;
import com.example.liblease.rsp.BannerPageList;
import com.example.liblease.rsp.RspBanner;
import com.example.liblease.rsp.RspCarRental;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.help.IUserServerKt;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 租车首页：运营位 banner，申请租车、我的申请、我的车辆三个入口。
 */
public class LeaseHomeActivity extends AbstractLifecycleActivity<LeaseHomeModle> {

    private Banner banner;
    /**
     * Kept in the same order as the image list given to the banner, so a click position indexes
     * the matching record.
     */
    private final List<RspBanner> bannerData = new ArrayList<>();

    public static void startContentUI(Context context) {
        context.startActivity(new Intent(context, LeaseHomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lease_home_activity);
        AppToolber appToolber = findViewById(R.id.appToolber);
        appToolber.setTitle("租车");
        banner = findViewById(R.id.lease_banner);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // path is one of the image names set in onBannerIvSuccess, so the cast to String
                // holds; HttpURLConfig.getUrlImage turns the name into the address that is loaded.
                ImgUtil.loadUrl(imageView, HttpURLConfig.getUrlImage((String) path));
            }
        });
        banner.setOnBannerListener(position -> {
            // Ignores positions outside bannerData; a banner with no link opens nothing.
            if (position < 0 || position >= bannerData.size()) return;
            String link = bannerData.get(position).getBannerLink();
            if (!TextUtils.isEmpty(link)) {
                X5WebActivity.start(this, link);
            }
        });
        findViewById(R.id.tv_apply_rental).setOnClickListener(v -> IUserServerKt.isLogin(this, () -> {
            IRelation iRelation = CommServer.getUserServer().getLogin().getRelation();
            // As on the vehicle list: a primary boss or a primary carrier goes to user
            // authentication first; everyone else asks the server for rental eligibility.
            if (iRelation.isPrimaryBoss() || iRelation.isPrimaryCys()) {
                AMainServer aMainServer = AMainServer.getPluginServer();
                if (aMainServer != null) {
                    aMainServer.userAuthent(this);
                }
            } else {
                getViewModel().queryCarRental();
            }
            // The callback must return a value; null is returned because nothing is needed.
            return null;
        }));
        findViewById(R.id.tv_my_apply).setOnClickListener(v -> IUserServerKt.isLogin(this, () -> {
            LeaseMyActivity.startContentUI(this);
            return null;
        }));
        findViewById(R.id.tv_my_car).setOnClickListener(v -> IUserServerKt.isLogin(this, () -> {
            LeaseCarListActivity.startContentUI(this);
            return null;
        }));
        getViewModel().queryBannerIv();
    }

    @LiveDataMatch
    public void onBannerIvSuccess(BannerPageList<RspBanner> data) {
        // Cleared before refilling, so a repeated query replaces the old entries; a null page or a
        // null array leaves the banner with no images.
        bannerData.clear();
        if (data != null && data.getBannerDataArr() != null) {
            bannerData.addAll(data.getBannerDataArr());
        }
        List<String> images = new ArrayList<>(bannerData.size());
        for (RspBanner rspBanner : bannerData) {
            images.add(rspBanner.getBannerImgNm());
        }
        // The image list is rebuilt from bannerData each time, so banner positions line up with
        // bannerData.
        banner.setImages(images).start();
    }

    @LiveDataMatch
    public void onBannerIvError(String msg) {
        showToast(msg);
    }

    /**
     * rentalFlag "1" may rent; otherwise resultFlag tells the carrier or boss what is missing.
     */
    @LiveDataMatch
    public void onCarRentalSuccess(RspCarRental carRental) {
        if (carRental == null) return;
        if (TextUtils.equals(carRental.getRentalFlag(), "1")) {
            LeaseApplyRentalActivity.startContentUI(this);
            return;
        }
        // Checked in order: "1" gives a message that differs for a boss, "2" to "4" open face
        // recognition, "6" reports manual review, and any other value, null included, goes to user
        // authentication when the plugin server is present.
        String resultFlag = carRental.getResultFlag();
        IRelation iRelation = CommServer.getUserServer().getLogin().getRelation();
        if (TextUtils.equals(resultFlag, "1")) {
            showDialogToast(iRelation.isBoss() ? "车老板风险尚未解除！" : "请您终审通过后进行租车！");
        } else if (TextUtils.equals(resultFlag, "2") || TextUtils.equals(resultFlag, "3") || TextUtils.equals(resultFlag, "4")) {
            FaceRecognitionActivity.start(this);
        } else if (TextUtils.equals(resultFlag, "6")) {
            showDialogToast("您的实名认证信息进入人工审核中，请耐心等待审核通过后继续租赁申请！");
        } else {
            AMainServer aMainServer = AMainServer.getPluginServer();
            if (aMainServer != null) {
                aMainServer.userAuthent(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is released before super.onDestroy tears the page down.
        banner.releaseBanner();
        super.onDestroy();
    }
}
