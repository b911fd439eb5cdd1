package com.tencent.cloud.apisign.core.ui;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.tencent.cloud.apisign.R;
import com.tencent.cloud.apisign.identity.ApiSignIdentityConfig;
import com.tencent.cloud.apisign.identity.internal.ui.ApiSignIdentityActivity;
import com.tencent.cloud.apisign.ui.common.ApiSignCaFooterView;
import com.tencent.cloud.apisign.ui.common.ApiSignLoadingButton;

import java.util.Set;

/**
 * Start page of the identity verification: shows the description text and
 * the start button, skeleton placeholders while no state is set yet, and
 * the CA footer when its gate allows it.
 */
public class ProtocolStartFragment extends Fragment {

    public static final int NONE_FLAG = 0;

    // ── Injected state (set by the host activity). ─────────────
    /** Current state; {@code null} until the host sets it. */
    public VerifyState state;

    /** Theme set by the host activity. */
    public UiSettings theme;

    /** Host activity. */
    public ApiSignIdentityActivity activity;

    /** Logo bitmap passed to the CA footer. */
    public Bitmap logoBitmap;

    /** Passed to the CA footer gate. */
    public boolean agreementsLoaded = false;

    /**
     * Whether the skeleton placeholders are shown while there is no
     * state. Set to {@code true} by {@link #timeoutTask}.
     */
    public boolean showSkeleton = false;

    // ── Lifecycle. ───────────────────────────────────────────────
    /** Main-thread handler for the skeleton delay; cleared in {@link #onDestroyView()}. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A single instance is reused so removeCallbacks can cancel the exact posted task.
     */
    public final TimeoutTask timeoutTask = new TimeoutTask(this);

    /** Delay before the skeleton placeholders appear. */
    private static final long SKELETON_DELAY_MS = 250L;

    // ── Views. ───────────────────────────────────────────────────
    public View                 rootView;
    public ImageView            iconView;
    public TextView             descView;
    public View                 iconSkeleton;
    public View                 descSkeleton;
    public View                 buttonSkeleton;
    public ApiSignLoadingButton startButton;
    public View                 footerContainer;
    public ApiSignCaFooterView  caFooter;

    /** When {@code true}, taps on the start button are ignored. */
    public boolean clickLocked = false;

    // ── Fragment overrides. ──────────────────────────────────────
    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.api_sign_fragment_protocol_start, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Release the pending skeleton task and the cached views.
        handler.removeCallbacks(timeoutTask);
        rootView = null;
        iconView = null;
        descView = null;
        iconSkeleton = null;
        descSkeleton = null;
        buttonSkeleton = null;
        startButton = null;
        footerContainer = null;
        caFooter = null;
    }

    @Override
    public final void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;

        // ── Bind views. ──────────────────────────────────────────
        ImageView btnBack = view.findViewById(R.id.api_sign_nav_back);
        if (btnBack != null) {
            btnBack.setContentDescription("apisign.start.back");
            btnBack.setOnClickListener(v -> {
                BackPressListener host = activity;
                if (host != null) {
                    host.onBackPressed();
                }
            });
        }

        iconView       = view.findViewById(R.id.api_sign_face_icon);
        descView = view.findViewById(R.id.api_sign_desc_text);
        iconSkeleton = view.findViewById(R.id.api_sign_icon_skeleton);
        descSkeleton = view.findViewById(R.id.api_sign_desc_skeleton);
        buttonSkeleton = view.findViewById(R.id.api_sign_button_skeleton);
        startButton  = view.findViewById(R.id.api_sign_start_button);
        footerContainer = view.findViewById(R.id.api_sign_ca_footer_container);
        caFooter        = view.findViewById(R.id.api_sign_ca_footer);

        // ── Apply theme (if injected before view creation). ──────
        if (theme != null) {
            view.setBackgroundColor(theme.backgroundColor);
            if (btnBack != null) {
                btnBack.setColorFilter(theme.textPrimaryColor, PorterDuff.Mode.SRC_IN);
            }
            // Skeleton fill: the text color at 10 % or 6 % alpha.
            float alpha = theme.isDark ? 0.10f : 0.06f;
            int alphaInt = ((int) (255 * alpha));
            // Example: 10 % alpha gives (int)(255 × 0.10) = 25 = 0x19, so the text color
            // 0xFF333333 becomes 0x19333333.
            int bg = (alphaInt << 24) | (theme.textPrimaryColor & 0xFFFFFF);
            if (descSkeleton != null) {
                float r = getResources().getDimension(R.dimen.api_sign_skeleton_bar_radius);
                GradientDrawable gd = new GradientDrawable();
                gd.setColor(bg);
                gd.setCornerRadius(r);
                descSkeleton.setBackground(gd);
            }
            if (iconSkeleton != null) {
                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.OVAL);
                gd.setColor(bg);
                iconSkeleton.setBackground(gd);
            }
            if (buttonSkeleton != null) {
                float r = getResources().getDimension(R.dimen.api_sign_button_radius);
                GradientDrawable gd = new GradientDrawable();
                gd.setColor(bg);
                gd.setCornerRadius(r);
                buttonSkeleton.setBackground(gd);
            }
            // Apply face icon override (if any).
            if (iconView != null && theme.logo != null) {
                IconLoader.applyIcon(iconView, theme.logo, 0);
            }
            // Apply content textColor + textSize.
            if (descView != null) {
                descView.setTextColor(theme.textPrimaryColor);
                descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.bodySize);
            }
        }

        // ── Button label + click handler. ──────────
        if (startButton != null) {
            String fallbackTitle = getString(R.string.api_sign_protocol_agree_button);
            // The fallback label is set now and replaced by refreshViews once state supplies
            // button segments.
            startButton.setTitle(fallbackTitle);
            startButton.setContentDescription("apisign.start.confirm");
            if (theme != null) {
                float radius = getResources().getDimension(R.dimen.api_sign_button_radius);
                startButton.setButtonColor(theme.primaryColor);
                startButton.setTitleColor(theme.onPrimaryColor);
                startButton.setTextSize(theme.labelSize);
                startButton.setCornerRadius(radius);
            }
            startButton.setOnButtonClickListener(this::onStartVerifyClicked);
        }

        // ── Kick the skeleton delay (only if no content yet). ────
        if (state == null) {
            // Removing first keeps a recreated view from queueing the task twice.
            handler.removeCallbacks(timeoutTask);
            handler.postDelayed(timeoutTask, SKELETON_DELAY_MS);
        }

        // Runs even with no state so the real views start hidden and the button disabled.
        refreshViews();
    }

    // ── Rendering. ───────────────────────────────────────────────

    /**
     * Repaint the page from the current state and skeleton flag. Does
     * nothing before the view is created.
     */
    public final void refreshViews() {
        if (rootView == null) return;

        // Real views are hidden while state is null, whatever showSkeleton says; the flag only
        // chooses between skeleton and blank.
        final boolean showSkel = state == null;
        // The button stays disabled while there is no state.
        if (startButton != null) startButton.setEnabled(!showSkel);

        if (showSkel) {
            if (iconView != null) iconView.setVisibility(View.INVISIBLE);
            if (descView != null) descView.setVisibility(View.INVISIBLE);
            if (startButton != null) startButton.setVisibility(View.INVISIBLE);
            // Skeleton placeholders appear only once the delay task has run.
            final int skelVisibility = showSkeleton ? View.VISIBLE : View.GONE;
            if (iconSkeleton != null) iconSkeleton.setVisibility(skelVisibility);
            if (descSkeleton != null) descSkeleton.setVisibility(skelVisibility);
            if (buttonSkeleton != null) buttonSkeleton.setVisibility(skelVisibility);
        } else {
            if (iconSkeleton != null) iconSkeleton.setVisibility(View.GONE);
            if (descSkeleton != null) descSkeleton.setVisibility(View.GONE);
            if (buttonSkeleton != null) buttonSkeleton.setVisibility(View.GONE);
            if (iconView != null) iconView.setVisibility(View.VISIBLE);
            if (descView != null) descView.setVisibility(View.VISIBLE);
            if (startButton != null) startButton.setVisibility(View.VISIBLE);

            if (descView != null && state != null) {
                // Linked text needs the theme colors; without a theme the segments are shown as
                // joined plain text.
                if (state.segments.isEmpty() || theme == null) {
                    // Joined plain text, or the default description when empty.
                    String text = TextSegment.concatText(state.segments);
                    if (text.isEmpty()) {
                        text = getString(R.string.api_sign_protocol_desc_default);
                    }
                    descView.setText(text);
                } else {
                    CharSequence cs =
                            SpanBuilder.buildLinkedText(state.segments, theme.textPrimaryColor, theme.primaryColor, null);
                    descView.setText(cs);
                }
            }
            if (startButton != null && state != null) {
                String label = TextSegment.concatText(state.buttonSegments);
                if (label.isEmpty()) {
                    label = getString(R.string.api_sign_protocol_agree_button);
                }
                startButton.setTitle(label);
            }
        }

        updateFooterVisibility();
    }

    /**
     * Show the CA footer container when the gate allows it for the
     * "protocol_start" page, otherwise hide the container.
     */
    public final void updateFooterVisibility() {
        if (footerContainer == null || caFooter == null || theme == null) return;
        // With no state the gate gets null footer info and decides on its own.
        final AgreementBundle ca = state != null ? state.footerInfo : null;
        boolean allow = ContentGate.canShowContent(ca, "protocol_start",
                logoBitmap, agreementsLoaded);
        if (allow) {
            caFooter.bind(theme,
                    ca != null ? ca.version : "",
                    logoBitmap,
                    true);
            footerContainer.setVisibility(View.VISIBLE);
        } else {
            // Only the container is hidden, not the footer view itself.
            footerContainer.setVisibility(View.GONE);
        }
    }

    // ── Button listener. ─────────────────────────────
    /**
     * Start button handler. Without agreements the flow moves straight on
     * to requesting the face token; otherwise the protocol reading dialog
     * is opened unless it is already shown.
     */
    public final void onStartVerifyClicked(View v) {
        if (state == null) return;
        // clickLocked is not set in this class; the start button ignores taps while it is true.
        if (clickLocked) return;
        ApiSignIdentityActivity act = activity;
        if (act == null) return;

        Log.d("ApiSignIdentityActivity", "onStartVerifyClicked");

        SessionState shared = SessionState.shared;
        // With no config or no agreements the reading dialog is skipped and only a
        // SHOWING_PROTOCOL state is moved on.
        if (shared.protocolConfig == null || shared.protocolConfig.agreements.isEmpty()) {
            ApiSignIdentityActivity.updateSessionAgreements(shared.protocolConfig);
            IdentityOrchestrator orch = IdentityOrchestrator.instance;
            IdentityOrchestrator.checkMainThread();
            // 4 = SHOWING_PROTOCOL, 5 = REQUESTING_FACE_TOKEN
            if (IdentityOrchestrator.isState(4)) {
                orch.setState(5);
            }
            return;
        }

        DialogFragment shownDialog = act.confirmDialog;
        // Prevents a second dialog while one is already added.
        if (shownDialog == null || !shownDialog.isAdded()) {
            VerifyState current = ApiSignIdentityActivity.buildProtocolPage();
            if (current != null) {
                ProtocolDialogFragment dialog = new ProtocolDialogFragment();
                dialog.theme = act.uiState;
                ApiSignIdentityConfig config = shared.config;
                boolean selectable = config != null && config.isProtocolTextSelectable();
                dialog.protocolTextSelectable = selectable;
                ProtocolContentView contentView = dialog.contentView;
                if (contentView != null) {
                    // The content view may already exist, so the flag is applied to both the
                    // dialog and its view.
                    contentView.setProtocolTextSelectable(selectable);
                }
                dialog.agreements = current;
                dialog.activity = act;
                SessionLogger logger = dialog.logger = IdentityOrchestrator.instance.logger;
                contentView = dialog.contentView;
                if (contentView != null) {
                    contentView.setLogger(logger);
                }
                int position = act.foldEventCount;
                Set readAgreements = act.tagSet;
                // Reading position and read set are shared from the activity so progress carries
                // across dialog instances.
                dialog.currentPage = position;
                dialog.readIndices = readAgreements;
                act.confirmDialog = dialog;
                dialog.show(act.getSupportFragmentManager(), "protocol_reading_dialog");
            }
        }
    }
}
