/*
 * Builds the member sign-up page that the wisdom tab shows to users without senior VIP status. It
 * starts with three bundled banner images, and onQuerySuccess can replace them with server
 * banners. The toolbar buttons and the member-state text lead, after a login check, to the main
 * plugin's authentication flow. On resume it restarts the banner autoplay and, for logged-in
 * users, asks the view model for user info, while onAuthentShow sets the member-state text and
 * background from a ViewStatus.
 */
package com.zalravo.plugin.wisdom.home;

import android.view.View;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.help.IUserServerKt;
import com.zalravo.comm.data.role.ViewStatus;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBannerView;
import com.zalravo.plugin.wisdom.home.view.WisdomHomeToolbar;
import com.zalravo.plugin.wisdom.modle.home.WisdomFirstTrialFailModle;
import com.zalravo.plugin.wisdom.rsp.home.RspBanner;
import com.zalravo.plugin.wisdom.rsp.home.RspBannerImage;

import java.util.ArrayList;
import java.util.List;

public class WisdomFirstTrialFaildFragment extends AbstractLifecycleFragment<WisdomFirstTrialFailModle> {
    private WisdomHomeToolbar wisdomMainToolBar;
    private WisdomHomeBannerView homeBannerView;
    private TextView tvMemberState;

    public static WisdomFirstTrialFaildFragment newInstance() {
        return new WisdomFirstTrialFaildFragment();
    }

    @Override
    public int getLayout() {
        return R.layout.wisdom_first_trial_faild_fragment;
    }

    @Override
    public void initData(View view) {
        initView(view);
    }
    /**
     * A null response is ignored and the banners already shown stay; otherwise the server list
     * replaces them.
     */
    @LiveDataMatch
    public void onQuerySuccess(RspBanner rspBanner){
        if (rspBanner==null){
            return;
        }
        List<RspBannerImage> banner = rspBanner.getBannerDataArr();
        homeBannerView.update(banner);
    }
    private void initView(View view) {
        wisdomMainToolBar = view.findViewById(R.id.wisdom_main_tool_bar);
        homeBannerView = view.findViewById(R.id.home_banner_view);
        tvMemberState = view.findViewById(R.id.tv_member_state);
        // Makes the status bar fully translucent (alpha 0) and offsets the toolbar so it is not
        // drawn under the status bar.
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, wisdomMainToolBar);
        // Three local drawables fill the banner until server banners arrive.
        List<RspBannerImage> bannerList = new ArrayList<>();
        RspBannerImage rspBannerImage = new RspBannerImage();
        rspBannerImage.setResId(R.drawable.wisdom_home_banner1);
        RspBannerImage rspBannerImage2 = new RspBannerImage();
        rspBannerImage2.setResId(R.drawable.wisdom_home_banner2);
        RspBannerImage rspBannerImage3 = new RspBannerImage();
        rspBannerImage3.setResId(R.drawable.wisdom_home_banner3);
        bannerList.add(rspBannerImage);
        bannerList.add(rspBannerImage2);
        bannerList.add(rspBannerImage3);
        homeBannerView.update(bannerList);
        wisdomMainToolBar.setToolBarClickListener(new WisdomHomeToolbar.ToolBarClickListener() {
            @Override
            public void onRightClickListner() {
                // Both toolbar sides and the member-state text share this flow: the lambda is
                // handed to isLogin, and userAuthent is called only when a main plugin server is
                // registered. Returning null satisfies the Kotlin function type that the lambda
                // implements.
                IUserServerKt.isLogin(WisdomFirstTrialFaildFragment.this, () -> {
                    AMainServer aMainServer = AMainServer.getPluginServer();
                    if (aMainServer != null) {
                        aMainServer.userAuthent(getActivity());
                    }
                    return null;
                });
            }

            @Override
            public void onClickCustomerService() {
                // Customer service is reached without the login check used by the other buttons.
                AMainServer aMainServer = AMainServer.getPluginServer();
                if (aMainServer != null) {
                    aMainServer.showLineServerPhone(getActivity());
                }
            }

            @Override
            public void onLeftClickListner() {
                IUserServerKt.isLogin(WisdomFirstTrialFaildFragment.this, () -> {
                    AMainServer aMainServer = AMainServer.getPluginServer();
                    if (aMainServer != null) {
                        aMainServer.userAuthent(getActivity());
                    }
                    return null;
                });
            }
        });
        tvMemberState.setOnClickListener(v -> IUserServerKt.isLogin(WisdomFirstTrialFaildFragment.this, () -> {
            AMainServer aMainServer = AMainServer.getPluginServer();
            if (aMainServer != null) {
                aMainServer.userAuthent(getActivity());
            }
            return null;
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay starts here and stops in onPause, so the banner scrolls only while the page is
        // visible.
        homeBannerView.startAutoPlay();
        // User info is fetched only for logged-in users.
        if (CommServer.getUserServer().isLogin()) {
            getViewModel().queryUserInfo();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        homeBannerView.stopAutoPlay();
    }

    @LiveDataMatch
    public void onAuthentShow(ViewStatus viewStatus) {
        // PERSON1, PERSON4 and CHECK show "under review" on a grey background; PERSON3 asks the
        // user to re-certify and UNAUTO invites certification, both on blue. Any other status
        // leaves the text and background unchanged.
        switch (viewStatus) {
            case PERSON1:
            case PERSON4:
            case CHECK:
                tvMemberState.setText("资料审核中");
                tvMemberState.setBackgroundResource(R.drawable.file_gray_circle);
                break;
            case PERSON3:
                tvMemberState.setText("认证失败，重新认证会员");
                tvMemberState.setBackgroundResource(R.drawable.file_blue_circle);

                break;
            case UNAUTO:
                tvMemberState.setText("去认证为会员");
                tvMemberState.setBackgroundResource(R.drawable.file_blue_circle);
                break;
        }
    }
}
