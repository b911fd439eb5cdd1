/*
 * Hosts every screen of an identity-verification flow in one activity. Each page is swapped into
 * the content container under a fixed tag, so later calls can find the page on screen and update
 * it. onCreate builds the theme into uiState from the session config, styles the window, registers
 * with the shared orchestrator, and then either advances the orchestrator or renders the page for
 * the current session state. handleResultState maps a state index to a protocol, loading, success
 * or failure page, or finishes the activity. Background images are loaded asynchronously per light
 * or dark mode, kept in fields and pushed into the pages on screen by refreshThemeFragments, with
 * activeLoadId discarding stale callbacks.
 */
package com.tencent.cloud.apisign.identity.internal.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowInfoTracker;

import com.tencent.cloud.apisign.R;
import com.tencent.cloud.apisign.core.ui.AgreementBundle;
import com.tencent.cloud.apisign.core.ui.BackPressListener;
import com.tencent.cloud.apisign.core.ui.CaCertFragment;
import com.tencent.cloud.apisign.core.ui.ColorUtils;
import com.tencent.cloud.apisign.core.ui.FetchState;
import com.tencent.cloud.apisign.core.ui.FoldStateListener;
import com.tencent.cloud.apisign.core.ui.HttpHeaderPair;
import com.tencent.cloud.apisign.core.ui.Marker2;
import com.tencent.cloud.apisign.core.ui.IdentityBackCallback;
import com.tencent.cloud.apisign.core.ui.IdentityOrchestrator;
import com.tencent.cloud.apisign.core.ui.ImageLoader2;
import com.tencent.cloud.apisign.core.ui.LabelValue;
import com.tencent.cloud.apisign.core.ui.LabeledText;
import com.tencent.cloud.apisign.core.ui.LayoutMarker;
import com.tencent.cloud.apisign.core.ui.OrdinalUtils;
import com.tencent.cloud.apisign.core.ui.ProtocolDialogFragment;
import com.tencent.cloud.apisign.core.ui.ProtocolLoadingFragment;
import com.tencent.cloud.apisign.core.ui.ProtocolContentView;
import com.tencent.cloud.apisign.core.ui.ProtocolReadingFragment;
import com.tencent.cloud.apisign.core.ui.ProtocolStartFragment;
import com.tencent.cloud.apisign.core.ui.ResultFragment;
import com.tencent.cloud.apisign.core.ui.ResultModel;
import com.tencent.cloud.apisign.core.ui.ServiceBundle;
import com.tencent.cloud.apisign.core.ui.SessionLogger;
import com.tencent.cloud.apisign.core.ui.SessionState;
import com.tencent.cloud.apisign.core.ui.StringTriple;
import com.tencent.cloud.apisign.core.ui.StringUtils2;
import com.tencent.cloud.apisign.core.ui.StyleConfig;
import com.tencent.cloud.apisign.core.ui.TextSegment;
import com.tencent.cloud.apisign.core.ui.TimeSpan;
import com.tencent.cloud.apisign.core.ui.TimestampRange;
import com.tencent.cloud.apisign.core.ui.UiSettings;
import com.tencent.cloud.apisign.core.ui.VerifyConfig;
import com.tencent.cloud.apisign.core.ui.VerifyDetailResponse;
import com.tencent.cloud.apisign.core.ui.VerifyState;
import com.tencent.cloud.apisign.identity.ApiSignIdentityConfig;
import com.tencent.cloud.apisign.identity.ApiSignIdentityError;
import com.tencent.cloud.apisign.identity.ApiSignIdentityTheme;
import com.tencent.cloud.apisign.ui.common.ApiSignLoadingButton;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * 身份核验主 Activity — 单 Activity 多 Fragment 架构。
 *
 * <p>所有页面都通过 {@link #replaceFragment} 替换到 {@code android.R.id.content} 容器中，
 * 每个页面用不同的 Tag 标识（如 {@code "protocol"}、{@code "result_loading"}），
 * 便于 {@link #refreshThemeFragments()} 通过 Tag 定位当前页面。
 */
public class ApiSignIdentityActivity extends FragmentActivity implements Marker2, BackPressListener, LayoutMarker {

    public static final int DEFAULT_ID = 0;

    /** 主题，由 onCreate 创建。子页 Fragment 渲染时读取。 */
    public UiSettings uiState;

    /**
     * 当前显示的页面标识，用于避免重复显示同一页。
     * 值即为 replaceFragment 传入的 tag 字符串。
     */
    public String currentPage;

    /**
     * Assigned in onStart; onStop removes the listener only when both this and foldListener are
     * non-null.
     */
    public WindowInfoTrackerCallbackAdapter foldObserver;
    public FoldStateListener foldListener;
    public FoldingFeature.State foldingState;

    /** 会话级确认弹窗。 */
    public ProtocolDialogFragment confirmDialog;

    /** 背景 Bitmap 由 Activity 自行加载并缓存，避免 Fragment 重建时重复请求图片。 */
    public Bitmap lightBackgroundImage;
    /**
     * Dark-mode counterpart of lightBackgroundImage. Each mode's image and failure flag are kept
     * separately so that selectBackgroundBitmap and hasBackgroundLoadFailed can pick by
     * uiState.isDark. showProtocolLoading clears both images.
     */
    public Bitmap darkBackgroundImage;

    public Set tagSet;

    /**
     * Map of fetch states keyed by string; this class only empties it, in onDestroy.
     */
    public final HashMap<String, FetchState> cache = new HashMap<>();

    /**
     * Set when a load for this mode returns no bitmap or the bundle has no address for it. Pages
     * receive it as their failure flag, and showProtocolLoading resets it.
     */
    public boolean lightImageFailed = false;
    public boolean darkImageFailed = false;

    /** 当前背景图加载任务 ID，用于丢弃过时的异步回调。 */
    public int activeLoadId = 0;

    /** 记录上次开始加载图片的 bundle，避免同一 bundle 被多次触发加载。 */
    public AgreementBundle pendingState = null;

    public int foldEventCount = 0;

    /**
     * Replaces SessionState.shared.events with one TimeSpan per agreement, all stamped with the
     * same current time in whole seconds. Start and end come from the TimestampRange stored in
     * session.extras under the agreement's first string, or are null when extras is null or has no
     * entry. A null config leaves events untouched.
     */
    public static void updateSessionAgreements(VerifyConfig config) {
        if (config == null) {
            return;
        }
        // 为每条协议记录当前时间及已有的时间区间
        SessionState session = SessionState.shared;
        // Integer division drops the milliseconds, e.g. 5123 ms becomes 5 s.
        long now = System.currentTimeMillis() / 1000L;
        HashMap ts = session.extras;
        ArrayList events = new ArrayList<>();
        for (StringTriple p : config.agreements) {
            TimestampRange timestampRanges = ts != null ? (TimestampRange) ts.get(p.first) : null;
            TimeSpan timeSpans = new TimeSpan(p.first, now
                    , timestampRanges != null ? timestampRanges.start : null,
                    timestampRanges != null ? timestampRanges.end : null);
            events.add(timeSpans);
        }
        session.events = events;
    }

    /**
     * Builds the protocol page model from session.protocolConfig, or returns null when that has
     * not been set. Each agreement triple becomes, in order, a LabeledText of its first and second
     * strings; notice text, button texts, verify options and logo bundle pass through. On null,
     * showProtocolReading falls back to the start page, while showProtocolPage shows the page
     * without content.
     */
    public static VerifyState buildProtocolPage() {
        VerifyConfig config = SessionState.shared.protocolConfig;
        if (config == null) {
            return null;
        }
        ArrayList agreements = new ArrayList<>();
        for (int i = 0; i < config.agreements.size(); i++) {
            String label = config.agreements.get(i).first;
            String url = config.agreements.get(i).second;
            String btnName = config.agreements.get(i).third;
            agreements.add(new LabeledText(label, url));
        }
        return new VerifyState(
                agreements,
                config.identityNoticeText,
                config.startCheckButtonText,
                config.dialogAgreeButtonText,
                SessionState.shared.verifyOptions,
                config.caLogo);
    }

    /**
     * Ends the session as a user cancellation from the protocol page. After the main-thread check
     * it acts only while the orchestrator reports state 4; it stores error 6202 on the session
     * before calling cancelSession, so the error is already in place when cancellation runs.
     * Serves as the loading page's back action.
     */
    public static void cancelProtocolFlow() {
        IdentityOrchestrator orc = IdentityOrchestrator.instance;
        IdentityOrchestrator.checkMainThread();
        if (!IdentityOrchestrator.isState(4)) return;
        SessionState.shared.error = new ApiSignIdentityError.Builder(
                6202, "user cancelled on protocol page").build();
        orc.cancelSession();
    }

    /**
     * Performs the same steps as cancelProtocolFlow; it is wired as the reading page's back
     * listener.
     */
    public static void abortProtocolFlow() {
        IdentityOrchestrator orchestrator = IdentityOrchestrator.instance;
        IdentityOrchestrator.checkMainThread();
        if (!IdentityOrchestrator.isState(4)) return;
        SessionState.shared.error = new ApiSignIdentityError.Builder(
                6202, "user cancelled on protocol page").build();
        orchestrator.cancelSession();
    }

    /** 深色模式下取深色背景图，否则取浅色背景图。 */
    public final Bitmap selectBackgroundBitmap() {
        // A null uiState, as before onCreate builds it, falls back to the light image. Either
        // field may still be null while its load is pending or after a reset.
        UiSettings settings = this.uiState;
        if (settings != null && settings.isDark) {
            return darkBackgroundImage;
        }
        return lightBackgroundImage;
    }

    /**
     * Uses the same mode choice as selectBackgroundBitmap, so the bitmap and flag handed to a page
     * always describe the same mode.
     */
    public final boolean hasBackgroundLoadFailed() {
        UiSettings settings = this.uiState;
        if (settings != null && settings.isDark) {
            return darkImageFailed;
        }
        return lightImageFailed;
    }

    /** 把当前背景图及其加载结果同步到已显示的各页面。 */
    public final void refreshThemeFragments() {
        // While a load is still pending, pages receive a null bitmap together with false.
        Bitmap bitmap = selectBackgroundBitmap();
        boolean failed = hasBackgroundLoadFailed();
        // Lookups use the tags given to replaceFragment. A missing fragment, or one of another
        // type, is skipped, so calling this before any page exists does nothing.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("protocol");
        if (fragment instanceof ProtocolStartFragment) {
            ProtocolStartFragment startFragment = (ProtocolStartFragment) fragment;
            // The start page stores the load-failed flag in agreementsLoaded and re-evaluates its
            // footer from the two values.
            startFragment.logoBitmap = bitmap;
            startFragment.agreementsLoaded = failed;
            startFragment.updateFooterVisibility();
        }
        // All three result tags are checked because the loading, success and fail pages are all
        // ResultFragment instances that show the background in their bottom bar.
        String[] tags = {"result_loading", "result_success", "result_fail"};
        for (int i = 0; i < 3; i++) {
            String tag = tags[i];
            Fragment resultFragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (resultFragment instanceof ResultFragment) {
                ResultFragment result = (ResultFragment) resultFragment;
                result.logo = bitmap;
                result.hasCaCert = failed;
                result.refreshBottomBar();
            }
        }
        // The certificate page receives the same pair, as cardBitmap and enabled.
        Fragment caFragment = getSupportFragmentManager().findFragmentByTag("ca_cert");
        if (caFragment instanceof CaCertFragment) {
            CaCertFragment caCert = (CaCertFragment) caFragment;
            caCert.cardBitmap = bitmap;
            caCert.enabled = failed;
            caCert.updateFooter();
        }
    }

    /** 可重试错误时按当前步骤累计重试次数，未超限则重新进入流程。 */
    public final void handleRetry() {
        IdentityOrchestrator orc = IdentityOrchestrator.instance;
        IdentityOrchestrator.checkMainThread();
        // Runs only while the orchestrator is in state 10. The retry budget depends on the step
        // from OrdinalUtils.toIndex(flowState): steps 1 and 2 compare faceRetryCount with
        // faceRetryLimit, and every other step allows a single submit retry.
        if (!IdentityOrchestrator.isState(10)) {
            return;
        }
        SessionState session = SessionState.shared;
        int flowState = session.flowState;
        int faceRetryCount = session.faceRetryCount;
        int faceRetryLimit = session.faceRetryLimit;
        int submitRetryCount = session.submitRetryCount;
        ApiSignIdentityError error = session.error;
        // A missing or non-retryable error does nothing. Example: at step 1 with limit 3 and count
        // 2 the check passes, the count becomes 3 and the state becomes 5; a second call at step 1
        // then stops because 3 >= 3.
        if (error != null && error.isRetryable()) {
            int step = OrdinalUtils.toIndex(flowState);
            if (step != 1 && step != 2) {
                if (submitRetryCount >= 1) {
                    return;
                }
            } else if (faceRetryCount >= faceRetryLimit) {
                return;
            }
            // The matching counter is raised before setState, so anything the state change
            // triggers reads the updated count.
            int countStep = OrdinalUtils.toIndex(session.flowState);
            if (countStep != 1 && countStep != 2) {
                session.submitRetryCount++;
            } else {
                session.faceRetryCount++;
            }
            // Steps 1 and 2 go back to state 5; every other step goes to state 8.
            int nextStep = OrdinalUtils.toIndex(session.flowState);
            if (nextStep != 1 && nextStep != 2) {
                if (nextStep != 3) {
                    orc.setState(8);
                    return;
                }
                orc.setState(8);
                return;
            }
            orc.setState(5);
        }
    }

    /**
     * Shows the loading page once per entry. Entering it invalidates in-flight image loads by
     * bumping activeLoadId, and clears pendingState, both bitmaps and both flags, so the next
     * loadBackgroundImages call loads again even for the same bundle.
     */
    public final void showProtocolLoading() {
        if ("protocol_loading".equals(currentPage)) {
            return;
        }
        currentPage = "protocol_loading";
        activeLoadId++;
        pendingState = null;
        lightBackgroundImage = null;
        darkBackgroundImage = null;
        lightImageFailed = false;
        darkImageFailed = false;
        ProtocolLoadingFragment loadingFragment = new ProtocolLoadingFragment();
        loadingFragment.theme = uiState;
        // Back on the loading page cancels the session through cancelProtocolFlow.
        loadingFragment.backAction = ApiSignIdentityActivity::cancelProtocolFlow;
        replaceFragment(loadingFragment, "protocol_loading");
    }

    public final void showProtocolReading() {
        if ("protocol_reading".equals(currentPage)) {
            return;
        }
        // When there is no protocol content yet, this delegates to showProtocolPage and leaves
        // currentPage to that method.
        VerifyState state = buildProtocolPage();
        if (state == null) {
            showProtocolPage();
            return;
        }
        currentPage = "protocol_reading";
        ProtocolReadingFragment readingFragment = new ProtocolReadingFragment();
        readingFragment.theme = uiState;
        SessionState session = SessionState.shared;
        ApiSignIdentityConfig config = session.config;
        // Selectability comes from the session config and is false without one. The fragment keeps
        // the flag, and a content view that already exists is updated too.
        boolean selectable = config != null && config.isProtocolTextSelectable();
        readingFragment.protocolTextSelectable = selectable;
        ProtocolContentView readerView = readingFragment.contentView;
        if (readerView != null) {
            readerView.setProtocolTextSelectable(selectable);
        }
        readingFragment.agreements = state;
        VerifyConfig protocolConfig = session.protocolConfig;
        List titleConfig = protocolConfig != null ? protocolConfig.verifyAgreementsPageTitle : null;
        // A null or empty title list falls back to the resource title. A non-empty list whose
        // segments join to nothing keeps the title empty instead.
        String title = TextSegment.concatText(titleConfig);
        if (title.isEmpty()) {
            if (titleConfig != null && !titleConfig.isEmpty()) {
                title = "";
            } else {
                title = getString(R.string.api_sign_reader_page_title);
            }
        }
        readingFragment.title = title;
        readingFragment.activity = this;
        // The orchestrator's logger is shared with the fragment and, when present, with its
        // content view.
        SessionLogger logger = readingFragment.logger = IdentityOrchestrator.instance.logger;
        ProtocolContentView loggerView = readingFragment.contentView;
        if (loggerView != null) {
            loggerView.setLogger(logger);
        }
        readingFragment.backListener = ApiSignIdentityActivity::abortProtocolFlow;
        replaceFragment(readingFragment, "protocol_reading");
    }

    public final void showProtocolPage() {
        if ("protocol".equals(currentPage)) {
            return;
        }
        VerifyState state = buildProtocolPage();
        // Unlike the reader, the start page is shown even without protocol content; it then only
        // gets theme, activity and background.
        currentPage = "protocol";
        ProtocolStartFragment startFragment = new ProtocolStartFragment();
        startFragment.theme = uiState;
        startFragment.activity = this;
        if (state != null) {
            startFragment.state = state;
            // If the fragment already has a root view, its pending timeout is removed and the
            // skeleton is turned off before it redraws with the new state.
            if (startFragment.rootView != null) {
                startFragment.handler.removeCallbacks(startFragment.timeoutTask);
                startFragment.showSkeleton = false;
                startFragment.refreshViews();
            }
        }
        // The background as loaded so far is passed in at creation; later loads arrive through
        // refreshThemeFragments.
        Bitmap bitmap = selectBackgroundBitmap();
        boolean failed = hasBackgroundLoadFailed();
        startFragment.logoBitmap = bitmap;
        startFragment.agreementsLoaded = failed;
        startFragment.updateFooterVisibility();
        replaceFragment(startFragment, "protocol");
    }

    @Override
    public final void onBackPressed() {
        // 确认弹窗优先：只关弹窗，不退页面。
        if (confirmDialog != null && confirmDialog.isAdded()) {
            confirmDialog.dismiss();
            return;
        }
        // 有返回栈时正常返回
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        // 否则视为用户在协议页取消
        IdentityOrchestrator orc = IdentityOrchestrator.instance;
        // With no dialog and no back stack, back behaves exactly like cancelProtocolFlow: the same
        // state 4 guard, error 6202 and cancelSession call. In any other state it does nothing.
        IdentityOrchestrator.checkMainThread();
        if (!IdentityOrchestrator.isState(4)) return;
        SessionState.shared.error = new ApiSignIdentityError.Builder(6202, "user cancelled on protocol page").build();
        orc.cancelSession();
    }

    /**
     * 系统配置变化回调（横竖屏切换、uiMode 等），重新应用系统栏样式。
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        com.tencent.cloud.apisign.identity.ApiSignIdentityConfig cfg =
                com.tencent.cloud.apisign.core.ui.SessionState.shared.config;
        // Reapplies bar styling and the insets listener using the session's fullscreen flag, which
        // is false without a config. Relies on uiState having been built in onCreate.
        applyWindowStyle(cfg != null && cfg.isFullScreen());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Order matters: uiState must exist before applyWindowStyle and before any page is built,
        // since both read it, and the activity joins the orchestrator's listeners before its first
        // page is rendered.
        super.onCreate(savedInstanceState);

        // Back presses are also routed to an IdentityBackCallback bound to this activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this,
                new IdentityBackCallback(this));

        // 1) 从内存全局状态中把主题、配置拿出来
        SessionState sessionState = SessionState.shared;
        ApiSignIdentityConfig config = sessionState.config;
        ApiSignIdentityTheme theme = config != null
                ? config.getTheme()
                : null;

        // Without a config or theme, the automatic theme is used.
        if (theme == null) {
            theme = ApiSignIdentityTheme.auto();
        }

        // 决定深色模式：显式配置优先，否则跟随系统暗黑模式
        ApiSignIdentityTheme.Mode mode = theme.getMode();
        boolean isDark;
        // A null mode counts as AUTO, which reads the night bits of the current uiMode:
        // UI_MODE_NIGHT_YES gives dark, and NO or undefined gives light.
        if (mode == null || mode == ApiSignIdentityTheme.Mode.AUTO) {
            int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            isDark = (nightMode == Configuration.UI_MODE_NIGHT_YES);
        } else {
            isDark = (mode == ApiSignIdentityTheme.Mode.DARK);
        }

        // 根据明暗模式选择色盘
        int primary      = isDark ? 0xFF3D7DFF : 0xFF4073EB;
        int onPrimary    = isDark ? 0xFFFFFFFF : 0xFFFFFFFF;
        int background   = isDark ? 0xFF0A0A0A : 0xFFFFFFFF;
        int textPrimary  = isDark ? 0xFFFFFFFF : 0xFF1F1F1F;
        int textSecondary= isDark ? 0xFFAAAAAA : 0xFF666666;
        int error        = isDark ? 0xFFFF6B6E : 0xFFFF4D4F;
        int success      = isDark ? 0xFF73D13D : 0xFF52C41A;

        // 叠加颜色覆盖
        ApiSignIdentityTheme.Standard standard = theme.getStandard();
        // The built-in values above are the starting palette for the chosen mode. Only non-null
        // override strings are parsed, each passed to ColorUtils.parseColorOrDefault together with
        // the current palette value.
        if (standard != null) {
            if (standard.getPrimaryColor() != null) {
                primary = ColorUtils.parseColorOrDefault(primary, standard.getPrimaryColor());
            }
            if (standard.getOnPrimaryColor() != null) {
                onPrimary = ColorUtils.parseColorOrDefault(onPrimary, standard.getOnPrimaryColor());
            }
            if (standard.getBackgroundColor() != null) {
                background = ColorUtils.parseColorOrDefault(background, standard.getBackgroundColor());
            }
            if (standard.getTextPrimaryColor() != null) {
                textPrimary = ColorUtils.parseColorOrDefault(textPrimary, standard.getTextPrimaryColor());
            }
            if (standard.getTextSecondaryColor() != null) {
                textSecondary = ColorUtils.parseColorOrDefault(textSecondary, standard.getTextSecondaryColor());
            }
            if (standard.getErrorColor() != null) {
                error = ColorUtils.parseColorOrDefault(error, standard.getErrorColor());
            }
            if (standard.getSuccessColor() != null) {
                success = ColorUtils.parseColorOrDefault(success, standard.getSuccessColor());
            }
        }

        // 状态栏颜色和图标
        int statusBarColor     = background;
        // lightIcons asks for light icons when the background is not light. It is recomputed from
        // the status bar colour when one is configured, so icon contrast follows the colour
        // actually painted.
        boolean lightIcons     = !ColorUtils.isLightColor(background); // 背景浅 → 用深色图标

        // 叠加状态栏及字号覆盖
        ApiSignIdentityTheme.Extended extended = theme.getExtended();
        String  fontFamily    = null;
        // Default text sizes and paragraph gap ratio; each extended value replaces its default
        // only when non-null.
        float   titleSize     = 20f;
        float   labelSize     = 16f;
        float   bodySize      = 14f;
        float   captionSize   = 12f;
        float   bodyParagraphGapRatio = 0.5f;
        if (extended != null) {
            if (extended.getStatusBarColor() != null) {
                statusBarColor = ColorUtils.parseColorOrDefault(statusBarColor, extended.getStatusBarColor());
                lightIcons = !ColorUtils.isLightColor(statusBarColor);
            }
            if (extended.getFontFamily() != null) fontFamily = extended.getFontFamily();
            if (extended.getTitleSize() != null) titleSize = extended.getTitleSize();
            if (extended.getLabelSize() != null) labelSize = extended.getLabelSize();
            if (extended.getBodySize() != null) bodySize = extended.getBodySize();
            if (extended.getCaptionSize() != null) captionSize = extended.getCaptionSize();
            if (extended.getBodyParagraphGapRatio() != null) bodyParagraphGapRatio = extended.getBodyParagraphGapRatio();
        }

        // 图标透传
        Object successIcon = null;
        Object failIcon    = null;
        Object loadingIcon = null;
        Object logo        = null;
        // Icons pass through untyped; a theme without icons leaves all four null.
        ApiSignIdentityTheme.Icons icons = theme.getIcons();
        if (icons != null) {
            successIcon = icons.getSuccessIcon();
            failIcon    = icons.getFailIcon();
            loadingIcon = icons.getLoadingIcon();
            logo        = icons.getLogo();
        }

        // 存入 UiSettings 供子页面使用
        StyleConfig styleConfig = new StyleConfig();
        // The resolved values are copied into a StyleConfig wrapped in UiSettings, which pages and
        // applyWindowStyle read later.
        styleConfig.primaryColor = primary;
        styleConfig.onPrimaryColor = onPrimary;
        styleConfig.backgroundColor = background;
        styleConfig.textPrimaryColor = textPrimary;
        styleConfig.textSecondaryColor = textSecondary;
        styleConfig.statusBarColor = statusBarColor;
        styleConfig.lightIcons = lightIcons;
        styleConfig.titleSize = titleSize;
        styleConfig.labelSize = labelSize;
        styleConfig.bodySize = bodySize;
        styleConfig.captionSize = captionSize;
        styleConfig.bodyParagraphGapRatio = bodyParagraphGapRatio;
        styleConfig.isDark = isDark;
        styleConfig.successIcon = successIcon;
        styleConfig.failIcon = failIcon;
        styleConfig.loadingIcon = loadingIcon;
        styleConfig.logo = logo;
        uiState = new UiSettings(styleConfig);

        // 2) 由窗口绘制系统栏背景，状态栏用 theme 色填充
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // The status bar colour takes effect because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS was added
        // just before.
        getWindow().setStatusBarColor(uiState.statusBarColor);

        // 根据状态栏背景浅深设置系统图标
        WindowInsetsControllerCompat insetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // Light-appearance status bars draw dark icons, so the value is the inverse of lightIcons.
        insetsController.setAppearanceLightStatusBars(!uiState.lightIcons);

        // 使用 theme 背景色作为窗口底色
        getWindow().setBackgroundDrawable(
                new ColorDrawable(uiState.backgroundColor));

        // API 28+ 允许内容延伸到短边刘海区域
        if (Build.VERSION.SDK_INT >= 28) {
            // Short-edge cutout mode exists only from API 28, hence the guard.
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // 3) 根据配置决定横竖屏：配置横屏则锁定横屏，否则锁定竖屏
        com.tencent.cloud.apisign.identity.ApiSignIdentityConfig cfgForOrientation =
                com.tencent.cloud.apisign.core.ui.SessionState.shared.config;
        // Orientation is locked either way; without a config it is portrait.
        boolean forceLandscape = cfgForOrientation != null && cfgForOrientation.resolveLandscape();
        setRequestedOrientation(forceLandscape
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // 3.1) 安全区适配：动态读取系统 insets，给根容器加上对应的内边距
        com.tencent.cloud.apisign.identity.ApiSignIdentityConfig cfgForWindow =
                com.tencent.cloud.apisign.core.ui.SessionState.shared.config;
        // Runs after the window colours are set, so in fullscreen mode the status bar colour
        // chosen above is replaced by the background colour.
        applyWindowStyle(cfgForWindow != null && cfgForWindow.isFullScreen());

        // 4) 注册 + 绑定 Orchestrator
        IdentityOrchestrator orchestrator = IdentityOrchestrator.instance;
        IdentityOrchestrator.checkMainThread();
        // The contains check keeps the activity in the listener list only once. The orchestrator
        // holds the activity through a weak reference, so that reference does not keep a destroyed
        // activity alive.
        if (!orchestrator.listeners.contains(this)) {
            orchestrator.listeners.add(this);
        }
        orchestrator.activityRef = new WeakReference<>(this);

        // 5) 按当前状态渲染页面
        int currentState = sessionState.state;

        // In state 2 nothing is rendered here. On a fresh start the orchestrator moves to state 3,
        // provided it is still in state 2; with saved state the method just returns. Any other
        // state renders directly through handleResultState with 1 as the previous state, so index
        // 4 takes the agree-loading path rather than the fail-page path.
        if (currentState == 2) {
            // 首次启动 → 让 Orchestrator 推进流程
            if (savedInstanceState == null) {
                IdentityOrchestrator.checkMainThread();
                if (!IdentityOrchestrator.isState(2)) {
                    return;
                }
                orchestrator.setState(3);
            }
            return;
        }
        // 恢复或从后台返回 → 根据当前状态直接渲染对应页面
        handleResultState(currentState, 1);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        cache.clear();

        confirmDialog = null;

        IdentityOrchestrator orchestrator = IdentityOrchestrator.instance;
        IdentityOrchestrator.checkMainThread();

        // 1. 移除监听
        orchestrator.listeners.remove(this);

        // 2. 清理 Activity 弱引用
        Reference activityRef = orchestrator.activityRef;
        // Cleared only while it still points at this instance, so a newer activity that has
        // already bound itself stays bound.
        if (activityRef != null && activityRef.get() == this) {
            orchestrator.activityRef = null;
        }

        // 3. 非主动 finish 且会话仍在进行中时取消会话
        SessionState sessionState = SessionState.shared;
        // The session is cancelled only when the activity is destroyed without finishing and the
        // state is neither 1 nor 11. The state is read again after the main-thread check, just
        // before cancelling.
        boolean finishing = isFinishing();
        int state = sessionState.state;
        if (!finishing && state != 1 && state != 11) {
            IdentityOrchestrator.checkMainThread();
            int afterState = sessionState.state;
            if (afterState != 1 && afterState != 11) {
                orchestrator.cancelSession();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            // The adapter and listener are recreated on every start, and callbacks go through the
            // main-thread executor. Any failure is logged and swallowed, so the flow continues
            // without fold observation.
            foldObserver = new WindowInfoTrackerCallbackAdapter(WindowInfoTracker.getOrCreate(this));
            Executor executor = createMainThreadExecutor();
            FoldStateListener listener = foldListener = new FoldStateListener(this);
            foldObserver.addWindowLayoutInfoListener(this, executor, listener);
        } catch (Throwable t) {
            // Fold 观察只是增强防护，不能影响主流程运行。
            Log.w("ApiSignIdentityActivity", "startFoldObservation failed (fold defense disabled)", t);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            if (foldObserver != null && foldListener != null) {
                // Removes the listener created by the latest onStart; exceptions here are ignored.
                foldObserver.removeWindowLayoutInfoListener(foldListener);
            }
        } catch (Throwable t) {
            // 停止观察同样属于增强逻辑，避免影响主流程退出。
        }
    }

    public final Executor createMainThreadExecutor() {
        // Each task is posted to the decor view's queue, so it runs later on the main thread
        // rather than inside the caller.
        return runnable -> getWindow().getDecorView().post(runnable);
    }

    /** 若有待展示的加载失败目标，则通知阅读视图后清空。 */
    public static void flushContentFailure(FetchState fetchState) {
        // fetchState must be non-null. The page hears about the failed key only when both page and
        // key are set, and both fields are cleared in every case, so a failure is delivered at
        // most once.
        ProtocolContentView page = fetchState.page;
        if (page != null) {
            String targetKey = fetchState.targetKey;
            if (targetKey != null) {
                page.setContentFailed(targetKey);
            }
        }
        fetchState.page = null;
        fetchState.targetKey = null;
    }

    /**
     * 应用沉浸式系统栏样式，并按系统 insets 给内容根布局加内边距。
     */
    @SuppressWarnings("deprecation")
    public final void applyWindowStyle(boolean fullScreen) {
        // Content draws behind the system bars, and the listener below restores spacing through
        // padding. Only in fullscreen are both bars and the content root painted with the
        // background colour.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        if (fullScreen) {
            getWindow().setStatusBarColor(uiState.backgroundColor);
            getWindow().setNavigationBarColor(uiState.backgroundColor);
            WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                    .setAppearanceLightNavigationBars(!uiState.lightIcons);
        }

        View contentRoot = findViewById(android.R.id.content);

        if (fullScreen) {
            contentRoot.setBackgroundColor(uiState.backgroundColor);
        }
        ViewCompat.setOnApplyWindowInsetsListener(contentRoot, (v, insets) -> {
            Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            Insets navBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            Insets displayCutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout());
            // Each side uses the largest of the bar and cutout insets.
            int topInset = Math.max(statusBars.top, displayCutout.top);
            int bottomInset = Math.max(navBars.bottom, displayCutout.bottom);
            int leftInset = Math.max(Math.max(statusBars.left, navBars.left), displayCutout.left);
            int rightInset = Math.max(Math.max(statusBars.right, navBars.right), displayCutout.right);
            // Example: a status bar of 24 px and a cutout of 80 px at the top give a top padding
            // of 80.
            v.setPadding(leftInset, topInset, rightInset, bottomInset);
            // Returning CONSUMED stops the same insets from being applied again by child views.
            return WindowInsetsCompat.CONSUMED;
        });
        // Requests a dispatch now, so the padding is set without waiting for the next inset
        // change. Calling this method again replaces the earlier listener on the same view.
        ViewCompat.requestApplyInsets(contentRoot);
    }

    /** 把同意按钮的 loading 状态同步到弹窗、协议页或阅读页中正在显示的那一个。 */
    public final void setAgreeLoading(boolean loading) {
        // The dialog takes priority. When it is shown, only its content view is updated, and if
        // that view is null nothing changes because the other branches are skipped. Without the
        // dialog the start page is tried, and the reading page only when no start page is found.
        if (confirmDialog != null && confirmDialog.isAdded()) {
            ProtocolContentView readerView = confirmDialog.contentView;
            if (readerView != null) {
                readerView.setAgreeButtonLoading(loading);
                return;
            }
        } else {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("protocol");
            if (fragment instanceof ProtocolStartFragment) {
                ProtocolStartFragment startFragment = (ProtocolStartFragment) fragment;
                // clickLocked is set even when the button view does not exist yet.
                startFragment.clickLocked = loading;
                ApiSignLoadingButton agreeButton = startFragment.startButton;
                if (agreeButton != null) {
                    agreeButton.setLoading(loading);
                    return;
                }
            } else {
                Fragment readingFragment = getSupportFragmentManager().findFragmentByTag("protocol_reading");
                if (readingFragment instanceof ProtocolReadingFragment) {
                    ProtocolContentView readerView = ((ProtocolReadingFragment) readingFragment).contentView;
                    if (readerView != null) {
                        readerView.setAgreeButtonLoading(loading);
                    }
                }
            }
        }
    }

    // ================================================================
    // 业务处理方法
    // ================================================================

    public final void handleResultState(int state, int oldState) {
        // retryable starts true and is lowered only in the failure case.
        boolean retryable = true;
        // Switches on OrdinalUtils.toIndex(state), not on the state itself. Index 5 and any index
        // without a case reach default and keep the current page.
        switch (OrdinalUtils.toIndex(state)) {
            case 2:
                showProtocolLoading();
                break;

            case 3: {
                // 进入协议页前先开始加载背景图
                VerifyConfig protocolConfig = SessionState.shared.protocolConfig;
                if (protocolConfig != null) {
                    loadBackgroundImages(protocolConfig.caLogo);
                }
                // The reader is shown directly only when the config hides the start page and at
                // least one agreement exists.
                if (protocolConfig != null
                        && protocolConfig.hideVerifyStartPage
                        && !protocolConfig.agreements.isEmpty()) {
                    showProtocolReading();
                    return;
                }
                showProtocolPage();
                return;
            }

            case 4:
                // Coming from state 10, the fail page switches to its loading look; otherwise the
                // agree button of the visible protocol UI shows loading. A missing fail page only
                // logs a warning.
                if (oldState == 10) {
                    Fragment failFragment = getSupportFragmentManager().findFragmentByTag("result_fail");
                    if (failFragment instanceof ResultFragment) {
                        ((ResultFragment) failFragment).showLoading();
                        return;
                    }
                    Log.w("ApiSignIdentityActivity",
                            "setResultProcessing: result_fail fragment not found, skipping (processing=true)");
                    return;
                }
                setAgreeLoading(true);
                return;

            case 6: {
                // 关闭确认弹窗
                if (confirmDialog != null && confirmDialog.isAdded()) {
                    ProtocolDialogFragment dialog = confirmDialog;
                    dialog.dismissedByUser = true;
                    dialog.dismissAllowingStateLoss();
                }
                confirmDialog = null;
                // 切换到 result_loading 页
                if ("result_loading".equals(currentPage)) break;
                currentPage = "result_loading";
                ResultFragment loadingFrag = new ResultFragment();
                loadingFrag.theme = uiState;
                loadingFrag.activity = this;
                // The loading model has no button text and no request id.
                loadingFrag.result = new ResultModel(
                        "loading",
                        getString(R.string.api_sign_result_loading_title),
                        getString(R.string.api_sign_result_loading_subtitle),
                        "", null, false, null, false);
                VerifyConfig loadingConfig = SessionState.shared.protocolConfig;
                loadingFrag.store = loadingConfig != null
                        ? loadingConfig.caLogo : null;
                Bitmap loadingLogo = selectBackgroundBitmap();
                boolean loadingCaCert = hasBackgroundLoadFailed();
                loadingFrag.logo = loadingLogo;
                loadingFrag.hasCaCert = loadingCaCert;
                loadingFrag.refreshBottomBar();
                replaceFragment(loadingFrag, "result_loading");
                return;
            }

            case 7: {
                // Same switch to the fail page's loading look as index 4 from state 10, but
                // regardless of the previous state.
                Fragment failFragment = getSupportFragmentManager().findFragmentByTag("result_fail");
                if (failFragment instanceof ResultFragment) {
                    ((ResultFragment) failFragment).showLoading();
                    return;
                }
                Log.w("ApiSignIdentityActivity",
                        "setResultProcessing: result_fail fragment not found, skipping (processing=true)");
                return;
            }

            case 8: {
                // 关闭确认弹窗
                if (confirmDialog != null && confirmDialog.isAdded()) {
                    ProtocolDialogFragment dialog = confirmDialog;
                    dialog.dismissedByUser = true;
                    dialog.dismissAllowingStateLoss();
                }
                confirmDialog = null;
                // 切换到 result_success 页
                currentPage = "result_success";
                // 从会话状态读取预配置项
                List successSubtitles = null;
                String successSubtitle = null;
                List successTitleConfig = null;
                List nextStepButtonTextConfig = null;
                Integer nextStepCountdown = null;
                // Config values are read first and may be overridden below by the verification
                // result.
                SessionState session = SessionState.shared;
                VerifyConfig config = session.protocolConfig;
                if (config != null) {
                    successSubtitles = config.dialogText;
                    successSubtitle = config.successSubtitleText;
                    successTitleConfig = config.verifySuccessTitle;
                    nextStepButtonTextConfig = config.verifyNextStepButtonText;
                    nextStepCountdown = config.verifyNextStepCountdown;
                }

                // 核验结果中有成功提示时优先使用
                VerifyDetailResponse detail = session.result;
                // The result's success texts replace the config's dialogText only when the list is
                // non-empty.
                if (detail != null && !detail.verifySuccessTexts.isEmpty()) {
                    successSubtitles = detail.verifySuccessTexts;
                }

                // 结果中需要展示的自定义条目
                ArrayList customItems = null;
                // Without a result, customItems stays null. With one, it is a list, possibly
                // empty, in which null names or values become empty strings.
                if (detail != null) {
                    List customShowItems = detail.customShowItems;
                    customItems = new ArrayList<>();
                    if (customShowItems != null) {
                        for (HttpHeaderPair pair : (List<HttpHeaderPair>) customShowItems) {
                            String key = pair.name != null ? pair.name : "";
                            String value = pair.value != null ? pair.value : "";
                            customItems.add(new LabelValue(key, value));
                        }
                    }
                }

                String title = getString(R.string.api_sign_result_success_title);
                String sub = getString(R.string.api_sign_result_success_subtitle);
                String success = getString(R.string.api_sign_result_success_button);
                // Configured segments joined by TextSegment.concatText are passed to
                // StringUtils2.firstNonEmpty ahead of the resource string, for both title and
                // button.
                title = StringUtils2.firstNonEmpty(TextSegment.concatText(successTitleConfig), title);
                success = StringUtils2.firstNonEmpty(TextSegment.concatText(nextStepButtonTextConfig), success);

                // 有成功提示列表时不显示 subtitle
                if (successSubtitles == null || successSubtitles.isEmpty()) {
                    successSubtitles = null;
                }
                sub = successSubtitles != null ? "" : StringUtils2.firstNonEmpty(successSubtitle, sub);

                // This longer constructor also carries the countdown, the subtitle list and the
                // custom items.
                ResultModel result = new ResultModel("success", title,
                        sub, success, null, false, null, false,
                        nextStepCountdown, successSubtitles, customItems);
                ResultFragment resultFrag = new ResultFragment();
                resultFrag.theme = uiState;
                resultFrag.activity = this;
                resultFrag.result = result;
                VerifyConfig successConfig = SessionState.shared.protocolConfig;
                resultFrag.store = successConfig != null
                        ? successConfig.caLogo : null;
                Bitmap successLogo = selectBackgroundBitmap();
                boolean successCaCert = hasBackgroundLoadFailed();
                resultFrag.logo = successLogo;
                resultFrag.hasCaCert = successCaCert;
                resultFrag.refreshBottomBar();
                replaceFragment(resultFrag, "result_success");
                return;
            }

            case 9: {
                // 关闭确认弹窗，恢复同意按钮可用状态
                if (confirmDialog != null && confirmDialog.isAdded()) {
                    ProtocolDialogFragment dialog = confirmDialog;
                    dialog.dismissedByUser = true;
                    dialog.dismissAllowingStateLoss();
                }
                confirmDialog = null;
                // Loading is cleared on the agree button before the fail page replaces the
                // protocol UI.
                setAgreeLoading(false);
                // 切换到 result_fail 页，按错误是否可重试决定重试/退出按钮
                currentPage = "result_fail";

                SessionState failureSession = SessionState.shared;
                ApiSignIdentityError sdkError = failureSession.error;
                // requestId 优先级：error → lastRequestId → 请求客户端中的 requestId
                String errorReqId = null;
                if (sdkError != null && sdkError.getRequestId() != null && !failureSession.error.getRequestId().isEmpty()) {
                    errorReqId = failureSession.error.getRequestId();
                } else if (failureSession.lastRequestId != null && !failureSession.lastRequestId.isEmpty()) {
                    errorReqId = failureSession.lastRequestId;
                } else {
                    // The last fallback is the request id held by the verify API client's
                    // reporter, used only when non-empty.
                    ServiceBundle orc = IdentityOrchestrator.instance.verifyApiClient;
                    if (orc != null && orc.config.reporter.requestId != null
                            && !orc.config.reporter.requestId.isEmpty()) {
                        errorReqId = orc.config.reporter.requestId;
                    }
                }
                ApiSignIdentityError reqIdError = failureSession.error;
                boolean hasReqId = reqIdError != null && reqIdError.getRequestId() != null
                        && !failureSession.error.getRequestId().isEmpty();

                String resultTitle = getString(R.string.api_sign_result_fail_title);
                String resultSubtitle = getString(R.string.api_sign_result_fail_subtitle_default);
                String retryText = getString(R.string.api_sign_result_fail_button_retry);
                String closeText = getString(R.string.api_sign_result_fail_button_exit);

                // 读取服务端下发的自定义文案
                List failureTitleConfig = null;
                List failureButtonConfig = null;
                VerifyConfig failureConfig = failureSession.protocolConfig;
                if (failureConfig != null) {
                    failureTitleConfig = failureConfig.verifyFailTitle;
                    failureButtonConfig = failureConfig.verifyFailQuitButtonText;
                }

                // Counts and step are read for the same retry budget check as handleRetry.
                ApiSignIdentityError resultError = failureSession.error;
                int errorRetryCount = failureSession.faceRetryCount;
                int errorMaxRetry = failureSession.faceRetryLimit;
                int errorSubmitRetryCount = failureSession.submitRetryCount;
                int errorStepFlowState = failureSession.flowState;

                resultTitle = StringUtils2.firstNonEmpty(
                        TextSegment.concatText(failureTitleConfig), resultTitle);
                closeText = StringUtils2.firstNonEmpty(
                        TextSegment.concatText(failureButtonConfig), closeText);

                ResultModel failureResult;
                // Without an error, a plain failure model with a fixed message and only the close
                // button is shown.
                if (resultError == null) {
                    // 无错误信息，兜底显示
                    failureResult = new ResultModel("failure",
                            resultTitle, "未知错误", closeText, null, false, errorReqId, hasReqId);
                } else {
                    // A retryable error loses its retry button once the budget is used. Example:
                    // step 3 with submitRetryCount 1 gives a plain failure, and step 1 with count
                    // 3 and limit 3 does too.
                    if (resultError.isRetryable()) {
                        int step = OrdinalUtils.toIndex(errorStepFlowState);
                        if (step != 1 && step != 2
                                ? errorSubmitRetryCount >= 1
                                : errorRetryCount >= errorMaxRetry) {
                            retryable = false;
                        }
                    } else {
                        retryable = false;
                    }
                    // A non-empty user message from the error replaces the default subtitle.
                    if (resultError.getUserMessage() != null && !resultError.getUserMessage().isEmpty())
                        resultSubtitle = resultError.getUserMessage();
                    // Retryable results use the networkRetry model, with retry as the first action
                    // and close as the second.
                    if (retryable) {
                        failureResult = new ResultModel("networkRetry",
                                resultTitle, resultSubtitle, retryText, closeText, true, errorReqId, hasReqId);
                    } else {
                        failureResult = new ResultModel("failure",
                                resultTitle, resultSubtitle, closeText, null, false, errorReqId, hasReqId);
                    }
                }
                ResultFragment failureFrag = new ResultFragment();
                failureFrag.theme = uiState;
                failureFrag.activity = this;
                failureFrag.result = failureResult;
                // The failure page gets the same logo bundle and background as the other result
                // pages.
                VerifyConfig failureCaConfig = failureSession.protocolConfig;
                failureFrag.store = failureCaConfig != null
                        ? failureCaConfig.caLogo : null;
                Bitmap failureLogo = selectBackgroundBitmap();
                boolean failureCaCert = hasBackgroundLoadFailed();
                failureFrag.logo = failureLogo;
                failureFrag.hasCaCert = failureCaCert;
                failureFrag.refreshBottomBar();
                replaceFragment(failureFrag, "result_fail");
                return;
            }

            case 10:
                // Index 10 finishes the activity; onDestroy then sees isFinishing and skips
                // cancelling the session.
                finish();
                return;

            default:
                break;
        }
        // 其余状态不处理（保持当前 Fragment）
    }

    /** 按当前明暗模式加载对应的背景图，结果回到主线程后刷新各页面。 */
    public final void loadBackgroundImages(AgreementBundle bundle) {
        // At most one load per distinct bundle object: a repeated call with the same instance is
        // ignored until showProtocolLoading resets pendingState. A null bundle does nothing.
        if (bundle != null && pendingState != bundle) {
            pendingState = bundle;
            List placements = bundle.items;
            String scene = "protocol_start";
            // Loading happens only when the bundle lists at least one of the three placements. The
            // first match, in the order protocol_start, verify_result, ca_cert, becomes the scene
            // passed to the loader.
            if (placements.contains("protocol_start") || bundle.items.contains("verify_result")
                    || bundle.items.contains("ca_cert")) {
                // Each load gets a fresh id, and its callback drops the result once a newer load
                // or showProtocolLoading has bumped activeLoadId. Example: this load gets 3,
                // showProtocolLoading moves the id to 4, and the callback carrying 3 changes
                // nothing.
                int loadId = activeLoadId + 1;
                activeLoadId = loadId;
                // The callback holds the activity only weakly and is skipped once the activity has
                // been collected.
                WeakReference<ApiSignIdentityActivity> reference = new WeakReference<>(this);
                SessionLogger logger = IdentityOrchestrator.instance.logger;
                if (!bundle.items.contains("protocol_start")) {
                    if (bundle.items.contains("verify_result")) {
                        scene = "verify_result";
                    } else if (bundle.items.contains("ca_cert")) {
                        scene = "ca_cert";
                    } else {
                        scene = "network";
                    }
                }
                // Only the current mode's image is requested: dark mode loads bundle.url and light
                // mode loads bundle.title.
                UiSettings settings = this.uiState;
                if (settings != null && settings.isDark) {
                    if (!bundle.url.isEmpty()) {
                        ImageLoader2.loadBitmap(this, bundle.url, logger, scene, bitmap -> {
                            ApiSignIdentityActivity activity = reference.get();
                            if (activity != null && loadId == activity.activeLoadId) {
                                if (bitmap != null) {
                                    activity.darkBackgroundImage = bitmap;
                                } else {
                                    activity.darkImageFailed = true;
                                }
                                activity.refreshThemeFragments();
                            }
                        });
                        return;
                    }
                    // An empty address marks the mode as failed at once, without refreshing pages.
                    darkImageFailed = true;
                    return;
                }
                if (!bundle.title.isEmpty()) {
                    ImageLoader2.loadBitmap(this, bundle.title, logger, scene, bitmap -> {
                        ApiSignIdentityActivity activity = reference.get();
                        if (activity != null && loadId == activity.activeLoadId) {
                            if (bitmap != null) {
                                activity.lightBackgroundImage = bitmap;
                            } else {
                                activity.lightImageFailed = true;
                            }
                            activity.refreshThemeFragments();
                        }
                    });
                    return;
                }
                // Same immediate failure for the light image when its address is empty.
                lightImageFailed = true;
            }
        }
    }

    // ========== 内部：切换 Fragment ==========

    /** 先弹出完整返回栈，再把页面替换到 content 容器中。 */
    public final void replaceFragment(Fragment fragment, String tag) {
        // Popping the whole back stack (null name, INCLUSIVE) leaves no older entries under the
        // new page. The immediate pop finishes before the replace is queued.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(android.R.id.content, fragment, tag);
        // commitAllowingStateLoss lets the page switch happen even after state has been saved,
        // though such a switch is not kept if the activity is later restored from that state.
        transaction.commitAllowingStateLoss();
    }
}
