package com.zalravo.plugin.wisdom.home;

import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.calvidor.lib.ui.AbstractLifecycleFragment;
import com.zalravo.comm.data.help.IUserServerKt;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.databinding.WisdomFirstTrialFaildFragmentNewBinding;
import com.zalravo.plugin.wisdom.modle.home.WisdomFirstTrialFailModle;

/**
 * 智运：未成为会员（未认证）页面，点击认证、客服、设置
 */
public class WisdomFirstTrialFaildFragmentNew extends AbstractLifecycleFragment<WisdomFirstTrialFailModle> {

    private WisdomFirstTrialFaildFragmentNewBinding binding;

    public static WisdomFirstTrialFaildFragmentNew newInstance() {
        return new WisdomFirstTrialFaildFragmentNew();
    }

    @Override
    public int getLayout() {
        return R.layout.wisdom_first_trial_faild_fragment_new;
    }

    @Override
    public void initData(View view) {
        binding = WisdomFirstTrialFaildFragmentNewBinding.bind(view);
        // Puts the header under a translucent status bar; alpha 0 makes the bar fully transparent.
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, binding.rlHeadView);
        // The badge and the background image both start the same authentication flow.
        binding.imgRenzheng.setOnClickListener(v -> userAuthent());
        binding.ivImgWisdomBg.setOnClickListener(v -> userAuthent());
        binding.imgKefu.setOnClickListener(v -> {
            // With no plugin server the customer-service tap does nothing.
            AMainServer aMainServer = AMainServer.getPluginServer();
            if (aMainServer != null) {
                aMainServer.openHelpIndex(getActivity());
            }
        });
        // Settings opens only once the login check passes. The Kotlin block returns Unit, so the
        // Java lambda returns null.
        binding.imgSetting.setOnClickListener(v -> IUserServerKt.isLogin(WisdomFirstTrialFaildFragmentNew.this, () -> {
            WisdomManageActivity.startContentUI(getContext());
            return null;
        }));
    }

    /**
     * Authentication needs a logged-in user first; a missing plugin server makes the tap a no-op.
     */
    private void userAuthent() {
        IUserServerKt.isLogin(WisdomFirstTrialFaildFragmentNew.this, () -> {
            AMainServer aMainServer = AMainServer.getPluginServer();
            if (aMainServer != null) {
                aMainServer.userAuthent(getActivity());
            }
            return null;
        });
    }
}
