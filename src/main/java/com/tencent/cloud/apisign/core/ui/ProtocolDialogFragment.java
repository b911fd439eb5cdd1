/*
 * Shows the agreement reader as a bottom sheet over a dimmed backdrop inside a full-screen
 * translucent dialog. The caller fills the public dependency and progress fields before the view
 * is built. onCreateView builds the reader and injects that progress, onViewCreated starts the
 * slide-in once layout has run, and onApplyInsets keeps the sheet clear of the system bars. The
 * back key, the back dispatcher and backdrop taps all route through dismissWithAnimation, which
 * slides the sheet out before dismissing. On dismiss, the reading position and read pages are
 * copied back to the host activity unless dismissedByUser is set.
 */
package com.tencent.cloud.apisign.core.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.DialogFragment;

import com.tencent.cloud.apisign.R;
import com.tencent.cloud.apisign.identity.internal.ui.ApiSignIdentityActivity;

import java.util.HashSet;
import java.util.Set;

/**
 * 协议阅读弹窗（Dialog 样式）
 * 使用 DialogFragment 实现，支持进入/退出动画，由底往上弹出
 */
public class ProtocolDialogFragment extends DialogFragment {

    public static final int DEFAULT_STATE = 0;

    // ==================== Dependencies ====================
    public ApiSignIdentityActivity activity;
    /**
     * Dependencies are plain fields assigned by the caller; onCreateView returns a blank View
     * while agreements or theme is still null.
     */
    public SessionLogger logger;
    public UiSettings theme;

    /**
     * In this class only its agreements list and agreeButtonText are read.
     */
    public VerifyState agreements;

    // ==================== State ====================
    public boolean protocolTextSelectable = false;
    /** Per-agreement reading progress. */
    public Set readIndices;
    /** Current page index. */
    public int currentPage = 0;
    /** When true, dismissing does not save the reading state. */
    public boolean dismissedByUser = false;
    /** Prevent double-dismiss from rapid clicks. */
    public boolean dismissing = false;

    // ==================== Layout ====================
    public ProtocolContentView contentView;
    public View backdropView;
    /**
     * Both views are set together at the end of onCreateView and cleared in onDestroyView; the
     * show and dismiss animations are skipped when either is null.
     */
    public FrameLayout sheetLayout;

    /**
     * A fragment recreated through this constructor starts with every public field at its default,
     * so onCreateView then falls back to a blank View.
     */
    public ProtocolDialogFragment() {
    }

    /**
     * Starts the sheet one full measured height below its resting place and slides it to 0 over
     * 300 ms while the backdrop fades from alpha 0 to 1. It relies on the sheet already being
     * measured, which the pre-draw listener in onViewCreated ensures.
     */
    public static void showWithAnimation(ProtocolDialogFragment dialog) {
        if (dialog.sheetLayout != null && dialog.backdropView != null) {
            dialog.sheetLayout.setTranslationY(dialog.sheetLayout.getHeight());
            dialog.sheetLayout.animate()
                    .translationY(0)
                    .setDuration(300)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
            dialog.backdropView.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }
    }

    public void dismissWithAnimation() {
        // 已在关闭中，或 agreeButton.enabled 为 true 时不关闭
        if (dismissing) return;
        if (contentView != null && contentView.agreeButton.enabled) return;
        if (sheetLayout != null && backdropView != null) {
            // Set only on the animated path, so further back presses or taps during the 250 ms
            // exit return early instead of restarting the animation; the fragment is dismissed
            // from the animation's end action.
            dismissing = true;
            sheetLayout.animate()
                    .translationY(sheetLayout.getHeight())
                    .setDuration(250)
                    .setInterpolator(new AccelerateInterpolator())
                    .withEndAction(() -> dismissAllowingStateLoss())
                    .start();
            backdropView.animate()
                    .alpha(0f)
                    .setDuration(250)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
        } else {
            // Without both views there is nothing to animate, so dismissal happens at once.
            dismissAllowingStateLoss();
        }
    }

    // ==================== Lifecycle ====================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame plus a translucent full-screen theme lets the root FrameLayout built in
        // onCreateView cover the whole window and draw its own backdrop.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setCancelable(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // 拦截返回键，抬起时带动画关闭
        dialog.setOnKeyListener((d, keyCode, event) -> {
            // Both key-down and key-up of Back are consumed, so the dialog's default cancel never
            // runs; only key-up dismisses, so one press causes one dismissal.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dismissWithAnimation();
                }
                return true;
            }
            return false;
        });

        // Hook into OnBackPressedDispatcher
        if (dialog instanceof androidx.activity.ComponentDialog) {
            androidx.activity.ComponentDialog cd = (androidx.activity.ComponentDialog) dialog;
            // The callback is registered with this fragment as its lifecycle owner; either back
            // route ends in dismissWithAnimation, whose dismissing flag absorbs a second trigger.
            cd.getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    dismissWithAnimation();
                }
            });
        }

        if (dialog.getWindow() != null) {
            // requestFeature must be called before the dialog's content is set, which is why it is
            // done here rather than in onStart.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // 由窗口自己绘制系统栏背景
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (agreements == null || theme == null) {
            return new View(requireContext());
        }

        Context context = requireContext();

        // ===== 协议阅读器 =====
        ProtocolContentView reader = new ProtocolContentView(context);
        reader.setTheme(theme);
        reader.setDialogMode(true); // 对话框模式
        reader.setProtocolTextSelectable(protocolTextSelectable);
        reader.setListener(activity);
        reader.setLogger(logger);
        reader.setAgreements(agreements.agreements);

        String agreeText = TextSegment.concatText(agreements.agreeButtonText);
        // An empty concatenation is passed as null rather than as an empty string.
        reader.setAgreeButtonText(agreeText.isEmpty() ? null : agreeText);

        // 注入阅读进度
        int page = this.currentPage;
        Set indices = this.readIndices;
        TotalCounter progress = reader.readProgress;
        if (progress != null) {
            // The saved page is clamped to the reader's range: with total 3, page 5 becomes 2 and
            // page -1 becomes 0.
            progress.count = Math.min(Math.max(page, 0), progress.total - 1);
            // seen is cleared first so that only the injected indices remain.
            progress.seen.clear();
            if (indices != null) {
                for (Object o : indices) {
                    // Elements are cast to Integer; nulls and indices outside 0..total-1 are
                    // dropped, so with total 3 the set {0, 4} keeps only 0.
                    Integer i = (Integer) o;
                    if (i != null && i >= 0 && i < progress.total) {
                        progress.seen.add(i);
                    }
                }
            }
        }

        // 设置背景色
        reader.setBackgroundColor(ThemeColors.isDarkColor(theme) ? theme.backgroundColor : 0xFFF6F8FA);

        // Kept so dismissWithAnimation can read the agree button, onApplyInsets can pass the
        // bottom inset, and onDismiss can read the reading progress.
        contentView = reader; // Store for button state management

        // ===== 协议阅读器布局参数 =====
        ConstraintLayout readerContainer = new ConstraintLayout(context);
        // Width 0 with start and end bound to the parent makes the reader fill the width up to the
        // max-content-width dimension and stay centered beyond that.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.MATCH_PARENT);
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.matchConstraintMaxWidth = getResources().getDimensionPixelSize(R.dimen.api_sign_max_content_width);

        readerContainer.addView(reader, layoutParams);

        // ===== Root: 半透明遮罩 + 底部弹出面板 =====
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.TRANSPARENT);

        // 半透明背景遮罩层（点击可关闭）
        View backdrop = new View(context);
        backdrop.setBackgroundColor(0x80000000);
        // Starts invisible; showWithAnimation fades it in and dismissWithAnimation fades it out.
        backdrop.setAlpha(0f);
        backdrop.setContentDescription("apisign.reader.back");
        backdrop.setOnClickListener(v -> dismissWithAnimation());
        root.addView(backdrop, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        // ===== 底部面板容器（圆角） =====
        FrameLayout sheet = new FrameLayout(context);
        // Clickable so taps on the sheet are consumed there and do not reach the backdrop
        // underneath, whose click handler would dismiss.
        sheet.setClickable(true);

        // 圆角背景，并按圆角裁剪
        {
            // 8 dp rounded to whole pixels, e.g. density 2.75 gives 22.5, truncated to 22.
            float radius = (int) (8f * getResources().getDisplayMetrics().density + 0.5f);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            int sheetColor = ThemeColors.isDarkColor(theme) ? theme.backgroundColor : 0xFFF6F8FA;
            shape.setColor(sheetColor);
            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the top corners are rounded.
            shape.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
            sheet.setBackground(shape);

            float elevation = (int) (8 * getResources().getDisplayMetrics().density + 0.5f);
            // The value named elevation is used as the outline radius; the provider extends the
            // outline below the view, so clipping rounds only the top corners.
            sheet.setOutlineProvider(new RoundRectOutlineProvider(elevation));
            sheet.setClipToOutline(true);
        }
        // The 96 dp top margin set below is only the starting value; onApplyInsets later reduces
        // it by the host status bar height.
        FrameLayout.LayoutParams sheetParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // 顶部预留遮罩区域露出部分
        sheetParams.topMargin = (int) (96 * getResources().getDisplayMetrics().density + 0.5f);

        sheet.addView(readerContainer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        root.addView(sheet, sheetParams);

        // Stored only after the tree is built, so the animation and inset code see both views or
        // neither.
        backdropView = backdrop;
        sheetLayout = sheet;

        return root;
    }

    @Override
    public void onDestroyView() {
        // Any running slide or fade is cancelled before the view references are dropped.
        super.onDestroyView();
        // 取消未完成的动画
        if (sheetLayout != null) sheetLayout.animate().cancel();
        if (backdropView != null) backdropView.animate().cancel();
        contentView = null;
        backdropView = null;
        sheetLayout = null;
    }

    /**
     * 弹窗消失时把当前阅读状态保存到 activity。
     */
    @Override
    public void onDismiss(@NonNull android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissedByUser) return; // 不保存状态
        if (activity == null) return;

        // State is read from the activity's confirmDialog rather than from this instance. The live
        // reader's indices and page are preferred, falling back to the injected fields, or to an
        // empty set once the reader is gone.
        ProtocolDialogFragment dialogFragment = activity.confirmDialog;
        if (dialogFragment != null) {
            // 保存阅读状态
            Set newObservers = dialogFragment.contentView != null
                    ? dialogFragment.contentView.getReadIndices()
                    : (dialogFragment.readIndices != null ? dialogFragment.readIndices : new HashSet());
            // The activity keeps the read indices in tagSet and the page index in foldEventCount.
            activity.tagSet = newObservers;
            activity.foldEventCount = dialogFragment.contentView != null
                    ? dialogFragment.contentView.getCurrentIndex()
                    : dialogFragment.currentPage;
            // 清除弹窗引用
            activity.confirmDialog = null;
        }
        // 状态为 5 时让 agree 按钮进入 loading
        if (SessionState.shared.state == 5) {
            activity.setAgreeLoading(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs only when the dialog window and theme exist; the window is made full-size and
        // transparent so that only the root's backdrop and sheet are visible.
        if (getDialog() != null && getDialog().getWindow() != null && theme != null) {
            Window window = getDialog().getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // With edge-to-edge drawing the window no longer pads for the system bars, so
            // onApplyInsets has to keep the sheet's content clear of them.
            WindowCompat.setDecorFitsSystemWindows(window, false);
            window.setStatusBarColor(Color.TRANSPARENT);
            // The navigation bar takes the theme's pickTextColor result while the status bar stays
            // transparent over the backdrop.
            window.setNavigationBarColor(ThemeColors.pickTextColor(theme));
            // 系统栏图标颜色按弹窗主题深浅决定
            WindowInsetsControllerCompat insetsCtrl =
                    WindowCompat.getInsetsController(window, window.getDecorView());
            final boolean isLightBg = !ThemeColors.isDarkColor(theme);
            insetsCtrl.setAppearanceLightStatusBars(isLightBg);
            insetsCtrl.setAppearanceLightNavigationBars(isLightBg);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is attached before a dispatch is requested, so the first pass already
        // reaches onApplyInsets.
        ViewCompat.setOnApplyWindowInsetsListener(view, this::onApplyInsets);
        // 立即请求一次 insets，确保初始帧就有正确的 bottom inset
        ViewCompat.requestApplyInsets(view);

        if (contentView != null) {
            contentView.applyTheme();
        }

        // 延迟执行 show 动画，pre-draw 前确保 measure/layout 已同步
        view.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself on its first call so the slide-in runs once;
                        // by then the sheet has a measured height to start from.
                        view.getViewTreeObserver().removeOnPreDrawListener(this);
                        showWithAnimation(ProtocolDialogFragment.this);
                        return true;
                    }
                });
    }

    /**
     * Combines two sources: the bottom and side insets come from this dialog's own insets, and the
     * top comes from the host activity's decor view ignoring visibility, so the status bar height
     * counts even while the bar is hidden.
     */
    public final WindowInsetsCompat onApplyInsets(View v, WindowInsetsCompat insets) {
        Insets status = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        Insets navBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        Insets cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout());

        // 取 navigationBars 与 cutout bottom 的较大值
        int bottomInset = Math.max(navBar.bottom, cutout.bottom);

        // Horizontal padding takes the largest of the status bar, navigation bar and cutout insets
        // on each side.
        int leftInset = Math.max(Math.max(status.left, navBar.left), cutout.left);
        int rightInset = Math.max(Math.max(status.right, navBar.right), cutout.right);

        // 从宿主 Activity 的 decor view 取状态栏 top inset
        int topInset = 0;
        if (getActivity() != null && getActivity().getWindow() != null) {
            View hostDecor = getActivity().getWindow().getDecorView();
            WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(hostDecor);
            if (rootInsets != null) {
                Insets hostStatus = rootInsets.getInsetsIgnoringVisibility(
                        WindowInsetsCompat.Type.statusBars());
                topInset = hostStatus.top;
            }
        }

        // 顶部 margin 扣除状态栏高度；左右 padding 避开状态栏与刘海
        if (sheetLayout != null) {
            // Example: 96 dp at density 3 is 288 px, and a 72 px status bar leaves a 216 px
            // margin; the margin never goes below 0.
            int baseMarginPx = (int) (96 * getResources().getDisplayMetrics().density + 0.5f);
            int newTopMargin = Math.max(0, baseMarginPx - topInset);
            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) sheetLayout.getLayoutParams();
            // Layout params are reapplied only on change, since insets can be dispatched
            // repeatedly and each setLayoutParams requests a new layout.
            if (p.topMargin != newTopMargin) {
                p.topMargin = newTopMargin;
                sheetLayout.setLayoutParams(p);
            }
            // Side padding keeps the reader out of the side bars and cutouts; top and bottom
            // padding are set to 0.
            sheetLayout.setPadding(leftInset, 0, rightInset, 0);
        }

        if (contentView != null) {
            contentView.setBottomInset(bottomInset);
        }

        // Returning CONSUMED stops these insets from reaching child views, so the reader gets its
        // bottom inset only through setBottomInset.
        return WindowInsetsCompat.CONSUMED;
    }
}
