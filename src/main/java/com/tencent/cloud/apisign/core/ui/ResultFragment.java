/*
 * Shows the outcome of a verification session from a ResultModel and UiSettings that the caller
 * assigns before the view is created. onViewCreated finds the views by resource name and swallows
 * Back. It then renders the icon, title, subtitle, success key/value rows, request id, both
 * buttons and the bottom bar, and for a success with a countdown it posts a ticker every second.
 * Button taps either end the session through IdentityOrchestrator, gated on its state, or call the
 * activity's retry. cancelCountdown stops any pending tick and must run before leaving the page or
 * losing the view.
 */
package com.tencent.cloud.apisign.core.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.cloud.apisign.R;
import com.tencent.cloud.apisign.identity.internal.ui.ApiSignIdentityActivity;
import com.tencent.cloud.apisign.ui.common.ApiSignCaFooterView;
import com.tencent.cloud.apisign.ui.common.ApiSignLoadingButton;

import java.util.ArrayList;
import java.util.List;

// 结果页，展示校验结果状态并处理主次按钮交互
public class ResultFragment extends Fragment {

    /**
     * Must be set before the view is created; if result or theme is null, onViewCreated stops
     * after looking up the views and leaves the layout's defaults.
     */
    public ResultModel result;
    public UiSettings theme;
    public ApiSignIdentityActivity activity;
    public Handler handler;
    /**
     * Posted on handler; cancelCountdown removes it and nulls both fields together.
     */
    public CountdownTicker countdownTask;
    public ApiSignLoadingButton primaryButton;
    public Button secondaryButton;
    /**
     * -1 means no countdown is active. A positive value tells cancelCountdown that the primary
     * title carries a seconds suffix that must be removed.
     */
    public int countdownSeconds = -1;

    /**
     * store, logo and hasCaCert are the inputs refreshBottomBar gives to ContentGate, and
     * store.version labels the CA footer.
     */
    public AgreementBundle store;
    public Bitmap logo;

    /**
     * The bottom bar views are nulled in onDestroyView, and refreshBottomBar returns early while
     * any of them is null.
     */
    public LinearLayout bottomBar;
    public View caFooterContainer;
    public ApiSignCaFooterView caFooter;

    public LinearLayout requestIdContainer;
    public boolean hasCaCert = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout and every view id are found by name at runtime through getIdentifier, against
        // the host app's package name.
        return inflater.inflate(
                getResources().getIdentifier("api_sign_fragment_result", "layout", requireContext().getPackageName()),
                container, false);
    }

    @Override
    public void onDestroyView() {
        // Cancelling first removes a pending tick before the views it would touch go away.
        cancelCountdown();
        caFooter = null;
        caFooterContainer = null;
        bottomBar = null;
        requestIdContainer = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The empty callback is bound to the view lifecycle and consumes every Back press while
        // this view exists, so the user can only leave through the buttons.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {}
        });

        ImageView iconView = view.findViewById(getResources().getIdentifier("api_sign_result_icon", "id", requireContext().getPackageName()));
        TextView titleView = view.findViewById(getResources().getIdentifier("api_sign_result_title", "id", requireContext().getPackageName()));
        TextView subtitleView = view.findViewById(getResources().getIdentifier("api_sign_result_subtitle", "id", requireContext().getPackageName()));
        ApiSignLoadingButton primaryButton = view.findViewById(getResources().getIdentifier("api_sign_result_primary_button", "id", requireContext().getPackageName()));
        Button secondaryButton = view.findViewById(getResources().getIdentifier("api_sign_result_secondary_button", "id", requireContext().getPackageName()));
        // Kept in fields so that showLoading and cancelCountdown can reach the buttons after
        // setup.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        LinearLayout requestIdContainer = view.findViewById(getResources().getIdentifier("api_sign_result_requestid_container", "id", requireContext().getPackageName()));
        TextView requestIdText = view.findViewById(getResources().getIdentifier("api_sign_result_requestid_text", "id", requireContext().getPackageName()));
        ImageView requestIdCopy = view.findViewById(getResources().getIdentifier("api_sign_result_requestid_copy", "id", requireContext().getPackageName()));
        this.requestIdContainer = requestIdContainer;
        bottomBar = view.findViewById(getResources().getIdentifier("api_sign_result_bottom_bar", "id", requireContext().getPackageName()));
        caFooterContainer = view.findViewById(getResources().getIdentifier("api_sign_result_ca_footer_container", "id", requireContext().getPackageName()));
        caFooter = view.findViewById(getResources().getIdentifier("api_sign_result_ca_footer", "id", requireContext().getPackageName()));

        if (primaryButton != null) {
            primaryButton.setContentDescription("apisign.result.primary");
        }
        if (secondaryButton != null) {
            secondaryButton.setContentDescription("apisign.result.secondary");
        }
        if (requestIdText != null) {
            requestIdText.setContentDescription("apisign.result.requestId");
        }
        if (subtitleView != null) {
            subtitleView.setContentDescription("apisign.result.subtitle");
        }

        LinearLayout kvContainer = view.findViewById(getResources().getIdentifier("api_sign_result_kv_container", "id", requireContext().getPackageName()));
        LinearLayout kvRows = view.findViewById(getResources().getIdentifier("api_sign_result_kv_rows", "id", requireContext().getPackageName()));

        // The view references above are already stored, so refreshBottomBar can still find them,
        // but without a theme it does nothing.
        if (result == null || theme == null) {
            return;
        }

        view.setBackgroundColor(theme.backgroundColor);

        if (iconView != null) {
            // result.status must be non-null, because a string switch throws NullPointerException
            // on null. networkRetry shares failIcon with failure but passes the warning drawable,
            // and any unrecognized status falls through to the failure case.
            switch (result.status) {
                case "success":
                    IconLoader.applyIcon(iconView, theme.successIcon, getResources().getIdentifier("api_sign_ic_success", "drawable", requireContext().getPackageName()));
                    break;
                case "loading":
                    IconLoader.applyIcon(iconView, theme.loadingIcon, getResources().getIdentifier("api_sign_ic_wait", "drawable", requireContext().getPackageName()));
                    break;
                case "networkRetry":
                    IconLoader.applyIcon(iconView, theme.failIcon, getResources().getIdentifier("api_sign_ic_warning", "drawable", requireContext().getPackageName()));
                    break;
                case "failure":
                default:
                    IconLoader.applyIcon(iconView, theme.failIcon, getResources().getIdentifier("api_sign_ic_error", "drawable", requireContext().getPackageName()));
                    break;
            }
        }

        if (titleView != null) {
            titleView.setText(result.title);
            titleView.setTextColor(theme.textPrimaryColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.bodySize);
        }

        if (subtitleView != null) {
            subtitleView.setTextColor(theme.textSecondaryColor);
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.bodySize);
            String subtitleHtml = result.subtitle;
            List<TextSegment> subtitleSegments = result.subtitleSegments;
            // Subtitle sources in priority order: non-empty segments, then empty text, then plain
            // text when there is no '<', and otherwise HTML. For example "Done" is set as is,
            // while "<b>Done</b>" goes to HtmlParser.
            if (subtitleSegments != null && !subtitleSegments.isEmpty()) {
                subtitleView.setText(SpanBuilder.buildLinkedText(
                        subtitleSegments, theme.textSecondaryColor, theme.primaryColor, this::openCaCert));
                // Clickable spans only respond to taps with LinkMovementMethod, so it is set once
                // if any segment has type "link".
                for (TextSegment seg : subtitleSegments) {
                    if ("link".equals(seg.type)) {
                        subtitleView.setMovementMethod(LinkMovementMethod.getInstance());
                        break;
                    }
                }
            } else if (subtitleHtml == null || subtitleHtml.isEmpty()) {
                subtitleView.setText("");
            } else if (subtitleHtml.indexOf('<') < 0) {
                subtitleView.setText(subtitleHtml);
            } else {
                // Reapplying the body size and reading getTextSize turns the size from sp into
                // pixels; that pixel value is what is passed to HtmlParser.
                subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.bodySize);
                float density = subtitleView.getTextSize();
                int textColor = theme.textSecondaryColor;
                subtitleView.setText(HtmlParser.render(subtitleHtml, Gravity.CENTER, density, textColor, textColor, 0xFF666666, null, 0.5f, 0f));
            }
        }

        // 校验结果成功时在 subtitle 下展示 kv_rows 摘要。
        // 仅在 status == success 且 kv_rows 非空时展示。
        if (kvContainer != null && kvRows != null && "success".equals(result.status)
                && result.kvRows != null && !result.kvRows.isEmpty()) {
            // The row layout and the gap are resolved once, before the loop over the rows.
            android.content.Context context = requireContext();
            String pkg = context.getPackageName();
            int rowLayout = getResources().getIdentifier("api_sign_item_result_kv", "layout", pkg);
            int rowGap = getResources().getDimensionPixelSize(
                    getResources().getIdentifier("api_sign_result_kv_row_gap", "dimen", pkg));
            LayoutInflater inflater = LayoutInflater.from(context);
            List<LabelValue> kvRowsList = result.kvRows;
            for (int i = 0; i < kvRowsList.size(); i++) {
                LabelValue row = kvRowsList.get(i);
                // Inflating against kvRows without attaching lets the row be added next with
                // explicit layout params.
                View rowView = inflater.inflate(rowLayout, kvRows, false);
                TextView rowLabel = rowView.findViewById(getResources().getIdentifier("api_sign_kv_label", "id", pkg));
                TextView rowValue = rowView.findViewById(getResources().getIdentifier("api_sign_kv_value", "id", pkg));
                rowLabel.setText(row.key);
                rowLabel.setTextColor(theme.textSecondaryColor);
                rowLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.bodySize);
                rowValue.setText(row.value);
                rowValue.setTextColor(theme.textPrimaryColor);
                rowValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.bodySize);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The gap goes only between rows: with three rows the top margins are 0, gap, gap.
                if (i > 0) {
                    lp.topMargin = rowGap;
                }
                kvRows.addView(rowView, lp);
            }
            kvContainer.setVisibility(View.VISIBLE);
        }

        if (requestIdContainer != null && requestIdText != null && requestIdCopy != null) {
            String requestId = result.requestId;
            // A null or empty request id hides the whole row, copy icon included.
            if (requestId == null || requestId.isEmpty()) {
                requestIdContainer.setVisibility(View.GONE);
            } else {
                requestIdContainer.setVisibility(View.VISIBLE);
                // Both strings take the id as a format argument; requestIdIsCurrent chooses the
                // current-request wording over the last-request one.
                String prefix = result.requestIdIsCurrent
                        ? getString(R.string.api_sign_result_requestid_prefix, requestId)
                        : getString(R.string.api_sign_result_last_requestid_prefix, requestId);
                requestIdText.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.captionSize);
                requestIdText.setIncludeFontPadding(false);
                // Line height is set to 1.5 times the pixel text size, so a 24px caption gets a
                // 36px line; font padding is turned off first.
                TextViewCompat.setLineHeight(requestIdText, Math.round(requestIdText.getTextSize() * 1.5f));
                requestIdText.setText(prefix);
                // 文本和复制按钮共用同一个复制监听。
                View.OnClickListener copyListener = v -> {
                    ClipboardManager cm = (ClipboardManager) requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                    if (cm != null) {
                        cm.setPrimaryClip(ClipData.newPlainText("requestId", prefix));
                        Toast.makeText(requireContext(), getString(R.string.api_sign_toast_requestid_copied), Toast.LENGTH_SHORT).show();
                    }
                };
                requestIdText.setOnClickListener(copyListener);
                requestIdCopy.setOnClickListener(copyListener);
            }
        }

        // The corner radius is shared by both buttons; the border width is used only for the
        // outlined secondary button.
        float radius = getResources().getDimension(getResources().getIdentifier("api_sign_button_radius", "dimen", requireContext().getPackageName()));
        int borderWidth = getResources().getDimensionPixelSize(getResources().getIdentifier("api_sign_secondary_button_border", "dimen", requireContext().getPackageName()));

        if (primaryButton != null) {
            primaryButton.setTitle(result.primaryText);
            primaryButton.setButtonColor(theme.primaryColor);
            primaryButton.setTitleColor(theme.onPrimaryColor);
            primaryButton.setTextSize(theme.labelSize);
            primaryButton.setCornerRadius(radius);
            primaryButton.setOnButtonClickListener(this::onPrimaryClick);
            // While status is "loading" the primary button starts in its loading state.
            primaryButton.setLoading("loading".equals(result.status));
        }

        if (secondaryButton != null) {
            // The secondary button appears only when showSecondary is true and secondaryText is
            // non-null; otherwise it is GONE.
            if (result.showSecondary && result.secondaryText != null) {
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(result.secondaryText);
                secondaryButton.setTextColor(theme.textPrimaryColor);
                secondaryButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.labelSize);
                int borderColor = theme.textSecondaryColor;
                // The secondary background is transparent with a textSecondaryColor stroke,
                // rounded like the primary button.
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.RECTANGLE);
                bg.setColor(Color.TRANSPARENT);
                bg.setStroke(borderWidth, borderColor);
                bg.setCornerRadius(radius);
                secondaryButton.setBackground(bg);
                secondaryButton.setOnClickListener(this::onSecondaryClick);
            } else {
                secondaryButton.setVisibility(View.GONE);
            }
        }

        // The bottom bar is arranged after the request id row is configured. Then any leftover
        // countdown is cleared before a new one can start.
        refreshBottomBar();
        cancelCountdown();

        if (result != null && primaryButton != null && "success".equals(result.status)) {
            Integer countdown = result.countdown;
            // Only a success with a positive countdown starts one. For countdown 5 and primaryText
            // "Done" the title becomes "Done（5s）", with full-width parentheses, and the first tick
            // is posted after 1000 ms on the main looper.
            if (countdown != null && countdown > 0) {
                String originalTitle = result.primaryText;
                countdownSeconds = countdown;
                primaryButton.setTitle(originalTitle + "（" + countdown + "s）");
                handler = new Handler(Looper.getMainLooper());
                countdownTask = new CountdownTicker(this, originalTitle);
                handler.postDelayed(countdownTask, 1000L);
            }
        }
    }

    // SpanBuilder 链接点击回调，"CaCert" 打开 CA 证书页。
    public final void openCaCert(@NonNull TextSegment segment) {
        // Only segments with action "CaCert" act, and only while an activity is attached.
        if (!"CaCert".equals(segment.action) || activity == null) {
            return;
        }
        VerifyDetailResponse detail = SessionState.shared.result;
        // Without a session result or certificates, a toast is shown and no page opens.
        if (detail == null || detail.certDetails.isEmpty()) {
            Toast.makeText(activity, R.string.api_sign_toast_cert_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        List<CaCertItem> certs = detail.certDetails;
        // The "ca_cert" tag check keeps repeated taps from stacking pages. The countdown is still
        // cancelled either way.
        if (activity.getSupportFragmentManager().findFragmentByTag("ca_cert") == null) {
            CaCertFragment certFragment = new CaCertFragment();
            certFragment.style = activity.uiState;
            ArrayList<CaCertItem> items = new ArrayList<>();
            if (certs != null) {
                for (CaCertItem cert : certs) {
                    // Each certificate is copied with null fields replaced by "", giving the page
                    // its own list.
                    items.add(new CaCertItem(
                            cert.subject != null ? cert.subject : "",
                            cert.issuer != null ? cert.issuer : "",
                            cert.idNumber != null ? cert.idNumber : "",
                            cert.serial != null ? cert.serial : "",
                            cert.validFrom != null ? cert.validFrom : "",
                            cert.validTo != null ? cert.validTo : ""));
                }
            }
            certFragment.certs = items;
            certFragment.certType = "personal";
            VerifyConfig config = SessionState.shared.protocolConfig;
            certFragment.certInfo = config != null ? config.caLogo : null;
            certFragment.cardBitmap = activity.selectBackgroundBitmap();
            certFragment.enabled = activity.hasBackgroundLoadFailed();
            certFragment.updateFooter();
            // 隐藏当前页面，把证书页叠加到内容区并加入返回栈
            Fragment current = null;
            // The page tagged activity.currentPage, if any, is hidden; the certificate page is
            // added over the content area and pushed on the back stack under "ca_cert".
            if (activity.currentPage != null) {
                current = activity.getSupportFragmentManager().findFragmentByTag(activity.currentPage);
            }
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            if (current != null) {
                transaction.hide(current);
            }
            transaction.add(android.R.id.content, certFragment, "ca_cert");
            transaction.addToBackStack("ca_cert");
            transaction.commit();
        }
        // Opening the certificate page, or finding it already open, stops the auto countdown.
        cancelCountdown();
    }

    // 次按钮：按失败流程结束会话
    public final void onSecondaryClick(View v) {
        if (activity != null) {
            IdentityOrchestrator controller = IdentityOrchestrator.instance;
            // The main-thread check runs before the state test. failSession is called only when
            // isState(10) holds; otherwise the tap does nothing.
            IdentityOrchestrator.checkMainThread();
            if (IdentityOrchestrator.isState(10)) {
                controller.failSession();
            }
        }
    }

    public final void onPrimaryClick(View v) {
        // The countdown is cancelled even when no activity is attached. result is non-null here
        // because this listener is only attached after onViewCreated's null check.
        cancelCountdown();
        if (activity == null) {
            return;
        }
        switch (result.status) {
            case "success": {
                IdentityOrchestrator controller = IdentityOrchestrator.instance;
                IdentityOrchestrator.checkMainThread();
                if (IdentityOrchestrator.isState(9)) {
                    controller.succeedSession();
                }
                break;
            }
            case "failure": {
                // When a secondary button is shown, primary means retry and the secondary ends the
                // session. When it is absent, primary ends the session through failSession, gated
                // on isState(10).
                if (result.showSecondary) {
                    activity.handleRetry();
                } else {
                    IdentityOrchestrator controller = IdentityOrchestrator.instance;
                    IdentityOrchestrator.checkMainThread();
                    if (IdentityOrchestrator.isState(10)) {
                        controller.failSession();
                    }
                }
                break;
            }
            case "networkRetry":
                activity.handleRetry();
                break;
            // "loading" and any other status make the primary tap do nothing beyond cancelling the
            // countdown.
            default:
                break;
        }
    }

    /**
     * Removes the pending tick and nulls the handler and task; repeated calls just clear fields
     * that are already null.
     */
    public final void cancelCountdown() {
        if (handler != null && countdownTask != null) {
            handler.removeCallbacks(countdownTask);
        }
        handler = null;
        countdownTask = null;
        // The title is restored only if a countdown was active on a success result. If "Done（3s）"
        // is showing when the user taps, it goes back to "Done", and countdownSeconds is reset to
        // -1.
        if (countdownSeconds > 0 && primaryButton != null
                && result != null && "success".equals(result.status)) {
            primaryButton.setTitle(result.primaryText);
        }
        countdownSeconds = -1;
    }

    public final void refreshBottomBar() {
        // Does nothing until all views and the theme are present, for example after onDestroyView.
        if (bottomBar == null || caFooterContainer == null || caFooter == null
                || requestIdContainer == null || theme == null) {
            return;
        }
        boolean isNegativeStatus = result != null
                && ("failure".equals(result.status)
                        || "networkRetry".equals(result.status))
                ;
        boolean showFooter = ContentGate.canShowContent(
                store, "verify_result", logo, hasCaCert);
        // 失败/重试状态下 requestId 排在 CA 页脚之前
        View first = isNegativeStatus ? requestIdContainer : caFooterContainer;
        View second = isNegativeStatus ? caFooterContainer : requestIdContainer;
        if (bottomBar.getChildCount() != 2 || bottomBar.getChildAt(0) != first
                || bottomBar.getChildAt(1) != second) {
            bottomBar.removeAllViews();
            bottomBar.addView(first);
            bottomBar.addView(second);
        }
        // When the gate allows, the footer is bound with store.version, or "" if store is null,
        // and shown; otherwise it is GONE.
        if (showFooter) {
            caFooter.bind(theme, store != null ? store.version : "",
                    logo, true);
            caFooterContainer.setVisibility(View.VISIBLE);
        } else {
            caFooterContainer.setVisibility(View.GONE);
        }
        // Bottom padding is 0dp when a failure-type status shows the footer right after the
        // request id, and 32dp otherwise; at density 2.0 that is 0 or 64 px.
        int moduleMargin = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                isNegativeStatus && showFooter ? 0 : 32,
                getResources().getDisplayMetrics()));
        // Padding is rewritten only when it differs, keeping the start, top and end padding.
        if (requestIdContainer.getPaddingBottom() != moduleMargin) {
            requestIdContainer.setPaddingRelative(requestIdContainer.getPaddingStart(),
                    requestIdContainer.getPaddingTop(), requestIdContainer.getPaddingEnd(),
                    moduleMargin);
        }
    }

    /**
     * Puts the primary button into loading and disables the secondary at 40% alpha. Nothing in
     * this class reverses either change.
     */
    public final void showLoading() {
        if (primaryButton != null) {
            primaryButton.setLoading(true);
        }
        if (secondaryButton != null) {
            secondaryButton.setEnabled(false);
            secondaryButton.setAlpha(0.4f);
        }
    }
}
