/*
 * Full-screen reading page: an inflated layout with a navigation bar, an optional user-info card
 * and a container into which a ProtocolContentView is added. The caller sets the public fields
 * before the view is created. onViewCreated themes the bar and wires the back button to
 * backListener. It builds the card and the reader when their data exist, then listens for insets
 * that keep the reader's bottom clear of the navigation bar or cutout.
 */
package com.tencent.cloud.apisign.core.ui;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.tencent.cloud.apisign.R;
import com.tencent.cloud.apisign.identity.internal.ui.ApiSignIdentityActivity;

/**
 * 协议阅读全屏页面（Fragment 样式）
 */
public class ProtocolReadingFragment extends Fragment {

    // ==================== Dependencies ====================
    public ApiSignIdentityActivity activity;
    public UiSettings theme;

    public VerifyState agreements;

    // ==================== State ====================
    public String title;
    public boolean protocolTextSelectable = false;
    /**
     * Holds the latest bottom inset so a reader created afterwards starts with it; onApplyInsets
     * updates it and forwards it to the reader when one exists.
     */
    public int bottomInset = 0;

    // ==================== Layout ====================
    public ProtocolContentView contentView;
    /**
     * Receives back button taps; when null, the tap does nothing.
     */
    public BackClickListener backListener;
    public SessionLogger logger;

    public ProtocolReadingFragment() {
        // Required empty public constructor
    }

    // ==================== Lifecycle ====================

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                             @Nullable android.view.ViewGroup container,
                             @Nullable android.os.Bundle savedInstanceState) {
        return inflater.inflate(R.layout.api_sign_fragment_protocol_reading, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view so that inset updates arriving after destruction skip the reader.
        contentView = null;
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ===== Inflate 布局 =====
        android.widget.ImageView backButton = view.findViewById(R.id.api_sign_nav_back);
        View navBarContainer = view.findViewById(R.id.api_sign_nav_bar_container);
        android.widget.TextView titleView = view.findViewById(R.id.api_sign_nav_title);
        android.widget.FrameLayout userInfoCard = view.findViewById(R.id.api_sign_user_info_card_container);
        android.widget.FrameLayout readerContainer = view.findViewById(R.id.api_sign_reader_container);

        // ===== 应用主题 =====
        if (theme != null) {
            // Dark themes keep their own background, otherwise the fixed color 0xFFF6F8FA is used;
            // the back icon is tinted with SRC_IN so it takes textPrimaryColor.
            view.setBackgroundColor(ThemeColors.isDarkColor(theme) ? theme.backgroundColor : 0xFFF6F8FA);
            navBarContainer.setBackgroundColor(ThemeColors.pickTextColor(theme));
            backButton.setColorFilter(theme.textPrimaryColor, android.graphics.PorterDuff.Mode.SRC_IN);
            titleView.setTextColor(theme.textPrimaryColor);
        }

        // ===== 设置标题 =====
        if (title != null) {
            titleView.setText(title);
        }

        // ===== 返回按钮 =====
        backButton.setContentDescription("apisign.reader.back");
        backButton.setOnClickListener(v -> {
            if (backListener != null) {
                backListener.onBackClicked();
            }
        });

        // ===== 用户信息卡片 =====
        if (agreements != null && agreements.idCards != null && theme != null) {
            AgreementListView userInfoCardView = new AgreementListView(requireContext());
            userInfoCardView.bind(agreements.idCards, theme);
            userInfoCard.addView(userInfoCardView, new android.widget.FrameLayout.LayoutParams(
                    android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                    android.widget.FrameLayout.LayoutParams.WRAP_CONTENT));
            userInfoCard.setVisibility(View.VISIBLE);
        }

        // ===== 协议阅读区 =====
        if (agreements != null && theme != null) {
            // Without agreements or theme no reader is created and contentView stays null.
            ProtocolContentView reader = new ProtocolContentView(requireContext());
            reader.setTheme(theme);
            reader.setProtocolTextSelectable(protocolTextSelectable);
            reader.setBottomInset(bottomInset);
            reader.setListener(activity);
            reader.setLogger(logger);
            reader.setAgreements(agreements.agreements);
            String agreeText = TextSegment.concatText(agreements.agreeButtonText);
            // An empty concatenated button text is passed as null.
            reader.setAgreeButtonText(agreeText.isEmpty() ? null : agreeText);

            // ===== CA 页脚 =====
            AgreementBundle footer = agreements.footerInfo;
            // The CA footer is shown only when footerInfo exists, its version is non-empty and its
            // items include "protocol_reading"; the version then becomes the footer text.
            boolean hasFooter = footer != null && !footer.version.isEmpty() && footer.items.contains("protocol_reading");
            reader.setShowCaFooter(hasFooter);
            reader.setCaFooterText(hasFooter ? footer.version : null);

            readerContainer.addView(reader, new android.widget.FrameLayout.LayoutParams(
                    android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                    android.widget.FrameLayout.LayoutParams.MATCH_PARENT));

            contentView = reader; // Store for button state management
            // The theme is applied after the reader has been added to its container.
            reader.applyTheme();
        }

        // ===== 注册 Insets 监听 =====
        ViewCompat.setOnApplyWindowInsetsListener(view, this::onApplyInsets);
        ViewCompat.requestApplyInsets(view);
    }

    public final WindowInsetsCompat onApplyInsets(View v, WindowInsetsCompat insets) {
        Insets navBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        Insets cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout());

        // 取 navigationBars 与 cutout bottom 的较大值
        int bottomInset = Math.max(navBar.bottom, cutout.bottom);
        // Negative values are clamped to 0, e.g. a nav bar of 48 and a cutout of 0 give 48.
        this.bottomInset = Math.max(0, bottomInset);
        if (contentView != null) {
            contentView.setBottomInset(this.bottomInset);
        }
        // Unlike the dialog, the insets are returned unchanged, so child views can still receive
        // them.
        return insets;
    }
}
