package com.tencent.cloud.apisign.core.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.tencent.cloud.apisign.R;
import com.tencent.cloud.apisign.identity.internal.ui.ApiSignIdentityActivity;
import com.tencent.cloud.apisign.ui.common.ApiSignCaFooterView;
import com.tencent.cloud.apisign.ui.common.ApiSignLoadingButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 合同阅读内容视图。
 */
public final class ProtocolContentView extends FrameLayout {

    /**
     * Card holding the progress header, the divider and the reading area; setDialogMode changes
     * its margins and applyTheme its background and corner radius.
     */
    public LinearLayout cardLayout;
    /**
     * Spacer below the body text whose height updateScrollLayout sets so a short agreement still
     * pushes the hint and tail to the viewport bottom; hidden with height 0 otherwise.
     */
    public View contentSpacer;
    public TextView progressTitle;
    public ScrollView progressScroll;
    public LinearLayout progressContainer;
    public View divider;
    /**
     * Holds the loading, error and content layers; refreshState makes at most one of them visible,
     * according to viewState.
     */
    public FrameLayout stateContainer;

    public TextView loadingText;
    public LinearLayout errorLayout;
    public TextView errorText;
    public TextView retryButton;

    public LinearLayout contentLayout;
    public ScrollView contentScroll;
    public TextView contentText;
    /**
     * Wraps the state layers and the slide hint; updateScrollLayout feeds it body and guide
     * heights, and bindSwipeGuide connects its swipe-next gesture to goNextAgreement.
     */
    public SwipeGuideLayout swipeGuideLayout;
    /**
     * Tail arrow under the bottom hint; updateHintTail gives it 66dp of height only when a next
     * agreement exists and the body is shown.
     */
    public ImageView scrollHintArrow;
    public CheckCircleDrawable arrowDrawable;

    /**
     * Fixed 48dp line at the end of the body telling the user to swipe on or that this is the last
     * agreement; left empty when there is only one.
     */
    public TextView bottomHintText;

    public LinearLayout bottomContainer;
    public ApiSignLoadingButton agreeButton;
    public ApiSignCaFooterView caFooter;

    /**
     * Both listeners are registered on contentScroll's tree observer in initViews and removed in
     * onDetachedFromWindow.
     */
    public GlobalLayoutListener globalLayoutListener;
    public ScrollChangedListener scrollListener;

    /**
     * Custom agree-button title; null selects the default string, and setAgreeButtonText stores
     * null for an empty string.
     */
    public String agreeButtonText;
    /**
     * initViews reads this while it still holds false; later changes take effect through
     * setProtocolTextSelectable.
     */
    public boolean protocolTextSelectable = false;

    /**
     * HTML body of the current agreement; cleared whenever the view switches agreement or fails,
     * and renderContent prepends the escaped title to it.
     */
    public String bodyHtml;

    /**
     * 0 before applyTheme (no layer shown), 1 loading, 2 body shown, 3 error, as read by
     * refreshState and updateHintTail.
     */
    public int viewState = 0;

    public UiSettings theme;
    /**
     * When non-null it is cast to ApiSignIdentityActivity by loadAgreementContent and
     * openAgreement, so it has to be that activity; timestamps and the agree action are skipped
     * while it is null.
     */
    public LayoutMarker listener;

    /**
     * In dialog mode the card has no outer margins and, when applyTheme runs, no rounded corners.
     */
    public boolean dialogMode = false;
    /**
     * Extra bottom space, never negative, added to the bottom margin of the agree button or, when
     * the footer shows, of the CA footer.
     */
    public int bottomInset = 0;

    /**
     * Each entry's text serves as the agreement id, the extras key and the lookup key for the URL,
     * while its caption is the display title.
     */
    public List<LabeledText> agreements;
    /**
     * count is the current index, total the number of agreements and seen the set of read indices;
     * created fresh by setAgreements.
     */
    public TotalCounter readProgress;

    /**
     * Created lazily as medium sans-serif and reused for the progress title and the current row's
     * name.
     */
    public Typeface typeface;

    /**
     * Makes applyTheme a one-time setup; later calls return immediately.
     */
    public boolean initialized = false;

    /**
     * 1 marks an agreement with an empty id, which shows the invalid-protocol message without a
     * retry button; 0 marks a load failure, which shows retry.
     */
    public int failedReason = 0;

    /**
     * Read first thing in initViews because every dpToPx call after that depends on it.
     */
    public float density = 1.0F;

    /**
     * Rows created by buildProgressItems, one per agreement in order; refreshProgress pulls views
     * out of them by child position.
     */
    public final ArrayList<View> progressItems = new ArrayList<>();

    /**
     * The footer shows only when this is true and caFooterText is non-empty; see updateCaFooter.
     */
    public boolean showCaFooter = false;
    public String caFooterText;
    /**
     * Pixel height of the tail below the bottom hint: 70dp when the arrow is shown, else 0; set by
     * updateHintTail and read by updateScrollLayout.
     */
    public int footerOffsetPx;

    public SessionLogger logger;

    /**
     * When true the slide hint stays hidden regardless of the other conditions in updateSwipeHint.
     */
    public boolean hintDismissed;

    /**
     * Last alpha target given to the slide hint, so the fade animation restarts only when the
     * target changes.
     */
    public float hintAlpha = 0;

    /**
     * Set true only by updateScrollLayout once the body has been measured in the content state;
     * reset on every switch, retry or failure so a stale measurement never shows the hint.
     */
    public boolean hintEligible = false;

    public LinearLayout swipeHintLayout;
    public TextView swipeHintText;

    /**
     * While true, updateScrollLayout still sizes the layout but skips read tracking; renderContent
     * sets it.
     */
    public boolean bodyRendering = false;

    /**
     * guideOffset is the measured end of the body and viewportHeight the scroll height; the slide
     * hint is allowed only when the body is longer than the viewport.
     */
    public int guideOffset = 0;
    public int viewportHeight = 0;
    /**
     * Body text height plus its bottom padding from the last sizing pass, or 0 when the text was
     * not measured.
     */
    public int bodyHeight = 0;

    /**
     * Builds the whole view hierarchy at once; nothing is shown until the caller supplies
     * agreements and calls applyTheme.
     */
    public ProtocolContentView(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Builds a vertical root with the weighted card above the fixed bottom container, wiring state
     * layers, hint views and scroll listeners. density must be set before the first dpToPx call.
     */
    public final void initViews(Context context) {
        density = getResources().getDisplayMetrics().density;

        LinearLayout rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        addView(rootLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        cardLayout = new LinearLayout(context);
        cardLayout.setOrientation(LinearLayout.VERTICAL);
        cardLayout.setPadding(dpToPx(16), 0, dpToPx(16), 0);
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 0);
        // Weight 1 with height 0 makes the card take all height the bottom container leaves over.
        cardParams.weight = 1;
        cardParams.leftMargin = dpToPx(16);
        cardParams.rightMargin = dpToPx(16);
        cardParams.topMargin = dpToPx(12);
        cardParams.bottomMargin = dpToPx(12);
        rootLayout.addView(cardLayout, cardParams);

        progressTitle = new TextView(context);
        progressTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        if (typeface == null) {
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        }
        progressTitle.setTypeface(typeface);
        progressTitle.setPadding(0, dpToPx(14), 0, dpToPx(16));
        cardLayout.addView(progressTitle, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Its height is fixed later by applyTheme to fit up to three rows; the rows scroll inside
        // it.
        progressScroll = new ScrollView(context);
        progressScroll.setVerticalScrollBarEnabled(false);
        progressContainer = new LinearLayout(context);
        progressContainer.setOrientation(LinearLayout.VERTICAL);
        progressScroll.addView(progressContainer, new ScrollView.LayoutParams(
                ScrollView.LayoutParams.MATCH_PARENT, ScrollView.LayoutParams.WRAP_CONTENT));
        cardLayout.addView(progressScroll, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        divider = new View(context);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, dpToPx(1));
        dividerParams.topMargin = dpToPx(16);
        cardLayout.addView(divider, dividerParams);

        // Takes the card height left under the header and divider, so the reading area stretches
        // with the screen.
        FrameLayout swipeAndState = new FrameLayout(context);
        cardLayout.addView(swipeAndState, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 0, 1.0f));

        swipeGuideLayout = new SwipeGuideLayout(context);
        swipeAndState.addView(swipeGuideLayout, new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Placed inside swipeGuideLayout so swipes over any state layer reach the guide layout.
        stateContainer = new FrameLayout(context);
        swipeGuideLayout.addView(stateContainer, new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        loadingText = new TextView(context);
        loadingText.setText(R.string.api_sign_detail_loading);
        loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        loadingText.setGravity(Gravity.CENTER);
        stateContainer.addView(loadingText, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        errorLayout = new LinearLayout(context);
        errorLayout.setOrientation(LinearLayout.VERTICAL);
        errorLayout.setGravity(Gravity.CENTER);
        errorText = new TextView(context);
        errorText.setText(R.string.api_sign_reader_load_failed);
        errorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        errorLayout.addView(errorText, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        retryButton = new TextView(context);
        retryButton.setText(R.string.api_sign_reader_retry);
        retryButton.setContentDescription("apisign.reader.retry");
        retryButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        retryButton.setPadding(dpToPx(24), dpToPx(12), dpToPx(24), dpToPx(12));
        retryButton.setOnClickListener(this::onRetryClick);
        errorLayout.addView(retryButton, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        stateContainer.addView(errorLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        contentScroll = new ScrollView(context);
        LinearLayout contentInner = new LinearLayout(context);
        contentInner.setOrientation(LinearLayout.VERTICAL);
        contentText = new TextView(context);
        contentText.setPadding(0, dpToPx(16), 0, dpToPx(24));
        // setTextIsSelectable replaces the movement method in TextView, so the link movement is
        // set right after it; setProtocolTextSelectable repeats this order.
        contentText.setTextIsSelectable(protocolTextSelectable);
        contentText.setMovementMethod(ClickableLinkMovement.instance);
        contentInner.addView(contentText, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Starts hidden with zero height until updateScrollLayout needs it.
        contentSpacer = new View(context);
        contentSpacer.setVisibility(GONE);
        contentInner.addView(contentSpacer, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 0));

        bottomHintText = new TextView(context);
        bottomHintText.setGravity(Gravity.CENTER);
        bottomHintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        contentInner.addView(bottomHintText, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, dpToPx(48)));

        scrollHintArrow = new ImageView(context);
        arrowDrawable = new CheckCircleDrawable(context);
        scrollHintArrow.setImageDrawable(arrowDrawable);
        scrollHintArrow.setVisibility(GONE);
        // Height 0 until updateHintTail decides the tail is needed.
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(
                dpToPx(26), 0);
        arrowParams.gravity = Gravity.CENTER_HORIZONTAL;
        contentInner.addView(scrollHintArrow, arrowParams);

        contentScroll.addView(contentInner, new ScrollView.LayoutParams(
                ScrollView.LayoutParams.MATCH_PARENT, ScrollView.LayoutParams.WRAP_CONTENT));

        contentLayout.addView(contentScroll, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 0, 1.0f));
        stateContainer.addView(contentLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // Rounded dark pill that starts fully transparent; updateSwipeHint fades it in and out,
        // and it floats 12dp above the bottom of the guide layout.
        LinearLayout slideHint = new LinearLayout(context);
        slideHint.setOrientation(LinearLayout.HORIZONTAL);
        slideHint.setGravity(Gravity.CENTER);
        slideHint.setPadding(dpToPx(12), 0, dpToPx(12), 0);
        GradientDrawable hintBg = new GradientDrawable();
        hintBg.setShape(GradientDrawable.RECTANGLE);
        hintBg.setColor(0xCC000000);
        hintBg.setCornerRadius(dpToPx(6));
        slideHint.setBackground(hintBg);
        slideHint.setElevation(dpToPx(2));

        ImageView leftChevron = new ImageView(context);
        leftChevron.setImageResource(R.drawable.api_sign_ic_double_chevron_down);
        slideHint.addView(leftChevron, new LinearLayout.LayoutParams(
                dpToPx(16), dpToPx(16)));

        swipeHintText = new TextView(context);
        swipeHintText.setText(R.string.api_sign_reader_slide_hint);
        swipeHintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        swipeHintText.setTextColor(0xFFFFFFFF);
        swipeHintText.setSingleLine(true);
        LinearLayout.LayoutParams hintTextParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        hintTextParams.leftMargin = dpToPx(8);
        hintTextParams.rightMargin = dpToPx(8);
        slideHint.addView(swipeHintText, hintTextParams);

        ImageView rightChevron = new ImageView(context);
        rightChevron.setImageResource(R.drawable.api_sign_ic_double_chevron_down);
        slideHint.addView(rightChevron, new LinearLayout.LayoutParams(
                dpToPx(16), dpToPx(16)));
        slideHint.setAlpha(0);
        swipeHintLayout = slideHint;
        FrameLayout.LayoutParams slideHintParams = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, dpToPx(38));
        slideHintParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        slideHintParams.bottomMargin = dpToPx(12);
        swipeGuideLayout.addView(swipeHintLayout, slideHintParams);

        // Sits outside the card, so the agree button and footer stay fixed while the body scrolls.
        bottomContainer = new LinearLayout(context);
        bottomContainer.setOrientation(LinearLayout.VERTICAL);
        rootLayout.addView(bottomContainer, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        agreeButton = new ApiSignLoadingButton(context);
        agreeButton.setContentDescription("apisign.reader.agree");
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, dpToPx(48));
        buttonParams.leftMargin = dpToPx(16);
        buttonParams.rightMargin = dpToPx(16);
        buttonParams.topMargin = dpToPx(12);
        // bottomInset is still 0 here; updateCaFooter recomputes this margin when the inset or
        // footer changes.
        buttonParams.bottomMargin = dpToPx(16) + bottomInset;
        bottomContainer.addView(agreeButton, buttonParams);
        agreeButton.setOnButtonClickListener(this::onAgreeClick);

        caFooter = new ApiSignCaFooterView(context);
        caFooter.setVisibility(View.GONE);
        bottomContainer.addView(caFooter, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        globalLayoutListener = new GlobalLayoutListener(this);
        contentScroll.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        scrollListener = new ScrollChangedListener(this);
        contentScroll.getViewTreeObserver().addOnScrollChangedListener(scrollListener);

        // With viewState 0 every state layer is hidden, and readProgress is still null, so read
        // tracking does nothing yet.
        refreshState();
    }

    /**
     * Ignored until every agreement has been read and a listener is set; then it updates the
     * session agreements and moves the orchestrator from state 4 to 5, doing nothing to other
     * states.
     */
    public final void onAgreeClick(View v) {
        if (readProgress == null || readProgress.seen.size() < readProgress.total || listener == null) {
            return;
        }
        ApiSignIdentityActivity.updateSessionAgreements(SessionState.shared.protocolConfig);
        IdentityOrchestrator orchestrator = IdentityOrchestrator.instance;
        // The main-thread check runs before the state test and change.
        IdentityOrchestrator.checkMainThread();
        if (IdentityOrchestrator.isState(4)) {
            orchestrator.setState(5);
        }
    }

    /**
     * The first half fits short bodies to the viewport: with density 2 and no tail, the footer is
     * 96px, target padding 48 and minimum 16. In a 1000px viewport a 600px body leaves 304, so the
     * spacer becomes 256 and padding 48. An 880px body leaves 24, used as padding. A 900px body
     * leaves 4, so padding is 16 and the spacer is 2+1000-916=86. A 990px body needs 1006, more
     * than 1000, and is left unchanged.
     */
    public final void updateScrollLayout() {
        int innerContentHeight = 0;
        int scrollHeight = 0;
        if (contentScroll != null) {
            scrollHeight = contentScroll.getHeight();
            if (scrollHeight > 0) {
                View innerContent = contentScroll.getChildAt(0);
                if (innerContent != null) {
                    boolean hasFooter = viewState == 2;
                    // 68dp covers the 48dp bottom hint plus the tail when the arrow is shown; 48dp
                    // covers the bottom hint alone.
                    int footerHeightPx = hasFooter
                            ? (footerOffsetPx > 0 ? dpToPx(68) : dpToPx(48))
                            : 0;

                    // The current bottom padding is subtracted so the body height stays the same
                    // across repeated passes whatever padding the last pass chose.
                    int textBottomPad = contentText.getPaddingBottom();
                    int textContentHeight = contentText.getHeight() - textBottomPad;
                    int targetBottomPadPx = dpToPx(24);
                    int minBottomPadPx = dpToPx(8);
                    int endPaddingPx = targetBottomPadPx;
                    int spacerHeight = 0;
                    // Short content: grow the text padding or the spacer so the footer sits at the viewport bottom
                    if (footerHeightPx > 0 && textContentHeight > 0) {
                        int remaining = scrollHeight - footerHeightPx - textContentHeight;
                        if (remaining >= targetBottomPadPx) {
                            spacerHeight = remaining - targetBottomPadPx;
                        } else if (remaining >= minBottomPadPx) {
                            endPaddingPx = remaining;
                        } else {
                            int required = textContentHeight + minBottomPadPx;
                            if (required <= scrollHeight) {
                                spacerHeight = Math.max(0, dpToPx(1) + scrollHeight - required);
                                endPaddingPx = minBottomPadPx;
                            }
                        }
                    }

                    // Padding is reset only on change, which keeps each pass from requesting
                    // another layout.
                    if (textBottomPad != endPaddingPx) {
                        contentText.setPadding(0, dpToPx(16), 0, endPaddingPx);
                    }
                    innerContentHeight = (textContentHeight > 0) ? textContentHeight + endPaddingPx : 0;
                    bodyHeight = innerContentHeight;

                    if (contentSpacer != null) {
                        if (spacerHeight > 0) {
                            contentSpacer.setVisibility(VISIBLE);
                            if (contentSpacer.getLayoutParams().height != spacerHeight) {
                                contentSpacer.getLayoutParams().height = spacerHeight;
                                contentSpacer.requestLayout();
                            }
                        } else if (contentSpacer.getVisibility() != GONE || contentSpacer.getLayoutParams().height != 0) {
                            contentSpacer.getLayoutParams().height = 0;
                            contentSpacer.setVisibility(GONE);
                        }
                    }

                    // In the content state the inner content is at least the viewport tall, plus
                    // 50dp when the tail is shown, so a next agreement always leaves some room to
                    // scroll; outside it the minimum is 0.
                    int minHeight = hasFooter ? scrollHeight
                            + (footerOffsetPx > 0 ? dpToPx(50) : 0) : 0;
                    if (innerContent.getMinimumHeight() != minHeight) {
                        innerContent.setMinimumHeight(minHeight);
                    }
                }
            }
        }

        // The second half tracks reading; it runs only in the content state and not while
        // bodyRendering is set.
        if (readProgress != null) {
            if (viewState != 2 || bodyRendering) {
                return;
            }
            View innerContent = contentScroll.getChildAt(0);
            if (innerContent != null) {
                int currentScrollY = contentScroll.getScrollY();
                scrollHeight = contentScroll.getHeight();
                if (scrollHeight > 0) {
                    int hintTextHeight = bottomHintText.getVisibility() == VISIBLE
                            ? bottomHintText.getHeight() : 0;
                    // Inner height minus the bottom hint and tail, so this marks where the body
                    // plus spacer ends.
                    int newGuideBaseHeight = innerContent.getHeight() - hintTextHeight - footerOffsetPx;
                    int effectiveSpacerHeight = contentSpacer != null && contentSpacer.getVisibility() == VISIBLE
                            ? Math.max(0, contentSpacer.getLayoutParams().height) : 0;
                    // Removing the spacer leaves the end of the real body, which drives the slide
                    // hint and the read check.
                    innerContentHeight = newGuideBaseHeight - effectiveSpacerHeight;

                    hintEligible = true;
                    guideOffset = innerContentHeight;
                    viewportHeight = scrollHeight;
                    updateSwipeHint();

                    // Falls back to the text view height when no body height was computed in the
                    // first half.
                    int bh = bodyHeight > 0 ? bodyHeight : contentText.getHeight();
                    if (bh > 0) {
                        swipeGuideLayout.setBodyTextHeightPx(bh);
                        swipeGuideLayout.setGuideBaseHeightPx(newGuideBaseHeight);
                    }

                    int bottomSlopPx = dpToPx(16);
                    // The agreement counts as read once its end is within the viewport
                    if (innerContentHeight <= scrollHeight
                            || currentScrollY + scrollHeight >= innerContentHeight - bottomSlopPx) {
                        // If the body fits the viewport, the guide hint needs the visible bottom
                        // 68dp past the guide base; otherwise it needs only to come within 16dp of
                        // it. checkGuideHint runs only when no hint is showing, gestures are on,
                        // no drag is active and no bounce runs.
                        int threshold = dpToPx(68);
                        if (bh > 0) {
                            int guideBase = newGuideBaseHeight > 0 ? newGuideBaseHeight : bh;
                            int visibleBottom = currentScrollY + scrollHeight;
                            boolean reachedGuide = bh <= scrollHeight
                                    ? visibleBottom >= guideBase + threshold
                                    : visibleBottom >= guideBase - bottomSlopPx;
                            if (reachedGuide) {
                                if (!swipeGuideLayout.hintShown && swipeGuideLayout.gestureEnabled
                                        && !swipeGuideLayout.dragging && swipeGuideLayout.bounceAnimator == null) {
                                    swipeGuideLayout.checkGuideHint();
                                }
                            }
                        }
                        // Each index is added to seen once; the first time triggers a progress and
                        // button refresh and records the end time in seconds, which is never
                        // overwritten later.
                        int currentPage = readProgress.count;
                        if (!readProgress.seen.contains(currentPage)) {
                            readProgress.seen.add(readProgress.count);
                            refreshProgress();
                            refreshAgreeButton();

                            if (listener != null && agreements != null) {
                                String name = agreements.get(readProgress.count).text;
                                HashMap<String, TimestampRange> extras = SessionState.shared.extras;
                                TimestampRange range = extras.get(name);
                                if (range == null) {
                                    range = new TimestampRange();
                                    extras.put(name, range);
                                }
                                if (range.end == null) {
                                    range.end = System.currentTimeMillis() / 1000;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves to the next agreement, clamped at the last: with total 3 and count 2 the index stays
     * 2, yet the body is still reloaded. It then shows loading, refreshes, stamps the start time
     * and fetches.
     */
    public final void goNextAgreement() {
        if (readProgress == null) return;
        int newCurrent = readProgress.count + 1;
        newCurrent = Math.max(newCurrent, 0);
        newCurrent = Math.min(newCurrent, readProgress.total - 1);
        readProgress.count = newCurrent;
        bodyHtml = null;
        viewState = 1;
        hintEligible = false;
        refreshState();
        refreshProgress();
        markContentRead();
        loadAgreementContent();
    }

    /**
     * Despite the name, records when the current agreement was first opened, in seconds since the
     * epoch; later calls keep the first value, and nothing is stored while the listener is null.
     */
    public final void markContentRead() {
        if (listener == null) return;
        if (readProgress == null || agreements == null) return;
        String name = agreements.get(readProgress.count).text;
        HashMap<String, TimestampRange> extras = SessionState.shared.extras;
        TimestampRange range = extras.get(name);
        if (range == null) {
            range = new TimestampRange();
            extras.put(name, range);
        }
        if (range.start == null) {
            range.start = System.currentTimeMillis() / 1000;
        }
    }

    /**
     * With the footer shown the button drops its bottom margin and the footer carries 12dp plus
     * the inset; without it the button carries 16dp plus the inset. Layout params are reassigned
     * only when a margin actually changes.
     */
    public final void updateCaFooter() {
        if (agreeButton == null || caFooter == null) return;
        boolean hasCaFooter = showCaFooter && caFooterText != null && !caFooterText.isEmpty();
        ViewGroup.LayoutParams agreeLp = agreeButton.getLayoutParams();
        if (agreeLp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams agreeMarginLp = (ViewGroup.MarginLayoutParams) agreeLp;
            int bottomMargin = hasCaFooter ? 0 : dpToPx(16) + bottomInset;
            if (agreeMarginLp.bottomMargin != bottomMargin) {
                agreeMarginLp.bottomMargin = bottomMargin;
                agreeButton.setLayoutParams(agreeMarginLp);
            }
        }
        ViewGroup.LayoutParams footerLp = caFooter.getLayoutParams();
        if (footerLp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLp = (ViewGroup.MarginLayoutParams) footerLp;
            int footerTop = dpToPx(10);
            int footerBottom = dpToPx(12) + bottomInset;
            if (marginLp.topMargin != footerTop || marginLp.bottomMargin != footerBottom) {
                marginLp.topMargin = footerTop;
                marginLp.bottomMargin = footerBottom;
                caFooter.setLayoutParams(marginLp);
            }
        }
        if (hasCaFooter && theme != null) {
            caFooter.bind(theme, caFooterText != null ? caFooterText : "", null, false);
        }
        // Visibility is set last, after margins and binding, so the footer never appears with
        // stale margins.
        caFooter.setVisibility(hasCaFooter ? View.VISIBLE : View.GONE);
    }

    public int getBottomInset() {
        return bottomInset;
    }

    /**
     * Returns 0 before setAgreements has created readProgress.
     */
    public int getCurrentIndex() {
        return readProgress != null ? readProgress.count : 0;
    }

    public int getFailedReason() {
        return failedReason;
    }

    /**
     * Returns a copy, so callers can't change the read set.
     */
    public Set<Integer> getReadIndices() {
        return readProgress != null ? new HashSet<>(readProgress.seen) : new HashSet<>();
    }

    /**
     * Called from applyTheme; a completed swipe on the guide layout advances through
     * goNextAgreement.
     */
    public final void bindSwipeGuide() {
        swipeGuideLayout.attach(contentScroll, scrollHintArrow);
        swipeGuideLayout.setOnSwipeNextListener(this::goNextAgreement);
    }

    /**
     * Prepends the current caption as an escaped h2 title to the body, renders it with theme sizes
     * and colours, and scrolls back to the top. Does nothing until theme, agreements and progress
     * are all set.
     */
    public final void renderContent() {
        if (theme == null || agreements == null || readProgress == null) return;
        bodyRendering = true;

        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.bodySize);
        contentText.setIncludeFontPadding(false);
        // Read back after setTextSize, so this is the body size in pixels handed to the renderer.
        float baseFontSize = contentText.getTextSize();
        String title = null;
        int idx = readProgress.count;
        if (idx >= 0 && idx < agreements.size()) {
            title = agreements.get(idx).caption;
        }
        String bodyContent = bodyHtml;
        if (title != null && !title.trim().isEmpty()) {
            String processed = title.trim();
            if (processed.isEmpty()) {
                processed = "";
            } else {
                boolean hasStart = processed.startsWith("《");
                boolean hasEnd = processed.endsWith("》");
                // Marks are added unless the title already starts and ends with them: "Terms"
                // becomes "《Terms》", while "《Terms" becomes "《《Terms》".
                if (!hasStart || !hasEnd) {
                    processed = "《" + processed + "》";
                }
            }
            // Ampersands are escaped first so the entities added by later replacements aren't
            // escaped a second time.
            String escaped = processed.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                    .replace("\"", "&quot;").replace("'", "&#39;");
            bodyContent = "<h2>" + escaped + "</h2>" + (bodyContent != null ? bodyContent : "");
        } else if (bodyContent == null) {
            bodyContent = "";
        }
        // openAgreement is handed to the renderer as a callback taking a URL.
        contentText.setText(HtmlParser.render(bodyContent,
                31,
                baseFontSize,
                theme.textPrimaryColor,
                theme.primaryColor,
                theme.textSecondaryColor,
                this::openAgreement,
                theme.bodyParagraphGapRatio,
                1.5f));

        // setBreakStrategy exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            contentText.setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY);
        }

        contentScroll.scrollTo(0, 0);
    }

    /**
     * Shows the layer for viewState and picks the error text and retry button from failedReason.
     * The tail is recomputed before rendering, and updateScrollLayout runs last because it reads
     * footerOffsetPx and the visibilities set here.
     */
    public final void refreshState() {
        loadingText.setVisibility(viewState == 1 ? VISIBLE : GONE);
        errorLayout.setVisibility(viewState == 3 ? VISIBLE : GONE);
        if (viewState == 3) {
            if (failedReason == 1) {
                errorText.setText(R.string.api_sign_reader_invalid_protocol);
                retryButton.setVisibility(GONE);
            } else {
                errorText.setText(R.string.api_sign_reader_load_failed);
                retryButton.setVisibility(VISIBLE);
            }
        }
        contentLayout.setVisibility(viewState == 2 ? VISIBLE : GONE);
        swipeGuideLayout.setGestureEnabled(viewState == 2);
        bottomHintText.setVisibility(viewState == 2 ? VISIBLE : GONE);
        updateHintTail();

        if (viewState == 2) {
            renderContent();
        }
        updateSwipeHint();
        updateScrollLayout();
    }

    /**
     * Hides the header for a single agreement; otherwise it rewrites the "read of total" title,
     * restyles every row and scrolls the list. It also updates the last-agreement hint and tail.
     */
    public final void refreshProgress() {
        if (readProgress == null || agreements == null) return;

        boolean isSingle = agreements.size() <= 1;
        progressTitle.setVisibility(isSingle ? GONE : VISIBLE);
        progressScroll.setVisibility(isSingle ? GONE : VISIBLE);
        divider.setVisibility(isSingle ? GONE : VISIBLE);
        if (swipeHintText != null) {
            swipeHintText.setText(isSingle ? R.string.api_sign_reader_slide_hint_single : R.string.api_sign_reader_slide_hint);
        }

        if (!isSingle) {
            progressTitle.setText(getContext().getString(
                    R.string.api_sign_reader_progress_title,
                    readProgress.seen.size(), readProgress.total));

            // Each row is laid out by buildProgressItems: child 0 is a frame with top line, bottom
            // line and indicator, child 1 a constraint layout with name and status, so changing
            // one method means changing the other.
            for (int i = 0; i < progressItems.size(); i++) {
                View item = progressItems.get(i);
                if (theme != null && readProgress != null) {
                    LinearLayout layout = (LinearLayout) item;
                    FrameLayout indicatorLayout = (FrameLayout) layout.getChildAt(0);
                    View lineTop = indicatorLayout.getChildAt(0);
                    View lineBottom = indicatorLayout.getChildAt(1);
                    StatusIndicatorView indicatorView = (StatusIndicatorView) indicatorLayout.getChildAt(2);
                    ConstraintLayout textContainer = (ConstraintLayout) layout.getChildAt(1);
                    TextView nameView = (TextView) textContainer.getChildAt(0);
                    TextView statusView = (TextView) textContainer.getChildAt(1);

                    boolean isCurrent = i == readProgress.count;
                    boolean isRead = readProgress.seen.contains(i);
                    int lineInactiveColor = ThemeColors.isDarkColor(theme) ? 0x4DFFFFFF : 0xFFC1C8C4;
                    // Alpha 0.4 × 255 = 102 (0x66) on theme.primaryColor's RGB. A segment is coloured
                    // when the agreement above it has been read.
                    int lineActiveColor = (theme.primaryColor & 0x00FFFFFF) | (((int) (0.4f * 255)) << 24);
                    // The top segment of a row takes the active colour when the row above it has
                    // been read; the first row's top line is invisible anyway.
                    lineTop.setBackgroundColor(i > 0 && readProgress.seen.contains(i - 1) ? lineActiveColor : lineInactiveColor);
                    lineBottom.setBackgroundColor(isRead ? lineActiveColor : lineInactiveColor);
                    int bgColor = ThemeColors.pickTextColor(theme);
                    int strokeColor = ThemeColors.isDarkColor(theme) ? 0x66FFFFFF : 0xFFCBCBCB;
                    int disabledFg = ThemeColors.isDarkColor(theme) ? 0x4DFFFFFF : 0xFFC1C8C4;
                    // Primary colour RGB at alpha 0.2 × 255 = 51, handed to the indicator as its
                    // warning colour.
                    int shadowColor = (int) (0.2f * 255) << 24 | (theme.primaryColor & 0x00FFFFFF);
                    // Indicator states: 2 = read, 1 = current, 0 = unread
                    int indicatorState;
                    if (isRead) {
                        indicatorState = 2;
                    } else if (isCurrent) {
                        indicatorState = 1;
                    } else {
                        indicatorState = 0;
                    }
                    indicatorView.state = indicatorState;
                    indicatorView.primaryColor = theme.primaryColor;
                    indicatorView.checkColor = theme.onPrimaryColor;
                    indicatorView.backgroundColor = bgColor;
                    indicatorView.dotColor = disabledFg;
                    indicatorView.warningColor = shadowColor;
                    indicatorView.invalidate();

                    nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.bodySize);
                    if (isCurrent) {
                        nameView.setTextColor(theme.primaryColor);
                        if (typeface == null) {
                            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
                        }
                        nameView.setTypeface(typeface);
                    } else if (isRead) {
                        nameView.setTextColor(theme.textPrimaryColor);
                        nameView.setTypeface(Typeface.DEFAULT);
                    } else {
                        nameView.setTextColor(theme.textSecondaryColor);
                        nameView.setTypeface(Typeface.DEFAULT);
                    }

                    // The status chip's border and text use the primary colour for the current row
                    // and a grey stroke for the rest.
                    int statusColor = isCurrent ? theme.primaryColor : strokeColor;
                    if (isRead) {
                        statusView.setText(R.string.api_sign_reader_state_read);
                    } else if (isCurrent) {
                        statusView.setText(R.string.api_sign_reader_state_current);
                    } else {
                        statusView.setText(R.string.api_sign_reader_state_unread);
                    }
                    GradientDrawable statusBg = new GradientDrawable();
                    statusBg.setShape(GradientDrawable.RECTANGLE);
                    statusBg.setCornerRadius(dpToPx(4));
                    statusBg.setStroke(dpToPx(1), statusColor);
                    statusBg.setColor(bgColor);
                    statusView.setBackground(statusBg);
                    statusView.setTextColor(statusColor);
                }
            }

            // Rows are 40dp apart, so the list keeps the current row second from the top, clamped
            // so the last three rows fill the window. With total 5 and count 4: max top 2, target
            // min(3, 2) = 2, so it scrolls to 80dp.
            int maxTopIndex = Math.max(0, readProgress.total - 3);
            int targetTopIndex = Math.max(0, readProgress.count - 1);
            targetTopIndex = Math.min(targetTopIndex, maxTopIndex);
            int targetY = dpToPx(40) * targetTopIndex;
            progressScroll.smoothScrollTo(0, targetY);
        }

        // On the last agreement the guide layout is told so, the arrow hides and the bottom hint
        // says there is nothing further.
        boolean isLast = readProgress.count == readProgress.total - 1;
        swipeGuideLayout.setLast(isLast);
        updateHintTail();
        if (isSingle) {
            bottomHintText.setText("");
        } else {
            if (isLast) {
                bottomHintText.setText(getContext().getString(R.string.api_sign_reader_last_hint));
            } else {
                bottomHintText.setText(getContext().getString(R.string.api_sign_reader_swipe_next_hint));
            }
        }
        swipeGuideLayout.setHintArrowVisible(!isLast);
        updateScrollLayout();
    }

    /**
     * Resolves the current agreement's URL from the session config and delivers the body to the
     * view the host currently shows. An empty id shows the invalid-protocol error at once, a
     * missing URL marks that view failed, a cached success is applied directly, an in-flight
     * request is redirected, and otherwise a new fetch starts.
     */
    public final void loadAgreementContent() {
        if (readProgress == null || agreements == null) return;

        String agreementId = agreements.get(readProgress.count).text;

        // An empty id is logged with its index and caption, then shown as failedReason 1, which
        // offers no retry.
        if (agreementId.isEmpty()) {
            LabeledText agreement = agreements.get(readProgress.count);
            int agreementIndex = readProgress.count;
            if (logger != null) {
                HashMap<String, Object> attrs = new HashMap<>();
                attrs.put("errorType", "INVALID_AGREEMENT_ID");
                attrs.put("agreementIndex", agreementIndex);
                attrs.put("agreementName", agreement.caption != null ? agreement.caption : "");
                logger.log(3, "ProtocolReader", "invalid protocol data: agreementId is empty",
                        3, "protocol_detail", attrs);
            }
            if (readProgress != null && agreements != null) {
                String current = agreements.get(readProgress.count).text;
                if ("".equals(current)) {
                    bodyHtml = null;
                    failedReason = 1;
                    viewState = 3;
                    hintEligible = false;
                    refreshState();
                    refreshProgress();
                    refreshAgreeButton();
                }
            }
            return;
        }

        LayoutMarker portal = this.listener;
        if (portal == null) return;

        // The result goes to the dialog's or fragment's view, which may be a different instance
        // from this one.
        ApiSignIdentityActivity host = (ApiSignIdentityActivity) portal;
        // The view that currently shows the agreements: the dialog if it is added, else the tagged fragment
        ProtocolContentView targetView;
        DialogFragment protocolDialog = host.confirmDialog;
        if (protocolDialog != null && protocolDialog.isAdded()) {
            targetView = host.confirmDialog.contentView;
        } else {
            Fragment fragment = host.getSupportFragmentManager().findFragmentByTag("protocol_reading");
            if (fragment instanceof ProtocolReadingFragment) {
                targetView = ((ProtocolReadingFragment) fragment).contentView;
            } else {
                targetView = null;
            }
        }

        // Without a view to show the result in, no fetch is made.
        if (targetView == null) return;

        VerifyConfig config = SessionState.shared.protocolConfig;
        StringTriple matchedTriple = null;
        if (config != null) {
            // The first agreement whose first field equals the id wins; its third field is taken
            // as the URL.
            for (StringTriple triple : config.agreements) {
                if (triple.first != null && triple.first.equals(agreementId)) {
                    matchedTriple = triple;
                    break;
                }
            }
        }
        String url = matchedTriple != null ? matchedTriple.third : null;

        if (url == null || url.isEmpty()) {
            targetView.setContentFailed(agreementId);
            return;
        }

        // Fetch status: 0 = in progress, 1 = loaded, 2 = failed
        FetchState state = host.cache.get(url);

        // A cached body is applied only if the target view is still on this agreement, so a late
        // switch doesn't show the wrong text.
        if (state != null && state.status == 1 && state.content != null) {
            boolean stillActive = false;
            if (targetView.readProgress != null && targetView.agreements != null) {
                String viewAgreementId = targetView.agreements.get(targetView.readProgress.count).text;
                stillActive = agreementId.equals(viewAgreementId);
            }
            if (!stillActive) return;
            targetView.bodyHtml = state.content;
            targetView.viewState = 2;
            targetView.refreshState();
            targetView.refreshProgress();
            targetView.refreshAgreeButton();
            return;
        }

        // A request for this URL is already running; only its destination is updated, so the
        // result reaches the latest view and agreement.
        if (state != null && state.status == 0) {
            state.page = targetView;
            state.targetKey = agreementId;
            return;
        }

        // The status is set to 0 and stored before the request starts, so a second call while it
        // runs takes the in-flight branch above.
        ServiceBundle caService = IdentityOrchestrator.instance.verifyApiClient;
        FetchState fetchState = host.cache.get(url);
        if (fetchState == null) {
            fetchState = new FetchState();
        }
        fetchState.status = 0;
        host.cache.put(url, fetchState);
        // With no service the fetch is marked failed and flushed at once, after its destination is
        // set, instead of being queued.
        if (caService == null) {
            Log.w("ApiSignIdentityActivity", "startFetchContent skip: caService is null, url=".concat(url));
            fetchState.status = 2;
            fetchState.page = targetView;
            fetchState.targetKey = agreementId;
            ApiSignIdentityActivity.flushContentFailure(fetchState);
        } else {
            Log.d("ApiSignIdentityActivity", "startFetchContent: GET ".concat(url));
            FetchCallback callback = new FetchCallback(host, url, fetchState);
            RawRequest request = new RawRequest(caService, url);
            caService.executor.execute(new AsyncCaTask(caService, request, callback));
        }

        // Records the destination on whatever entry the cache now holds for this URL.
        FetchState currentState = host.cache.get(url);
        if (currentState != null) {
            currentState.page = targetView;
            currentState.targetKey = agreementId;
        }
    }

    /**
     * Link taps from the rendered body copy the link through the host activity; nothing happens
     * while the listener is null.
     */
    public final void openAgreement(String url) {
        if (listener != null) {
            LinkCopier.copyLink((ApiSignIdentityActivity) listener, url);
        }
    }

    /**
     * Failures for an agreement the view has already left are ignored; a null id is compared as an
     * empty string. failedReason 0 makes refreshState offer retry.
     */
    public void setContentFailed(String agreementId) {
        boolean stillActive = false;
        if (readProgress != null && agreements != null) {
            String currentAgreementId = agreements.get(readProgress.count).text;
            stillActive = (agreementId != null ? agreementId : "").equals(currentAgreementId);
        }
        if (!stillActive) return;

        bodyHtml = null;
        failedReason = 0;
        viewState = 3;
        hintEligible = false;

        refreshState();
        refreshProgress();
        refreshAgreeButton();
    }

    /**
     * Returns to loading and fetches the same agreement again; a cached or in-flight entry for its
     * URL is reused as loadAgreementContent describes.
     */
    public final void onRetryClick(View v) {
        if (readProgress == null) return;
        viewState = 1;
        hintEligible = false;
        refreshState();
        loadAgreementContent();
    }

    /**
     * Enabled only once the seen set covers the total; the title then uses the custom text or the
     * default, and the disabled text otherwise. The slide hint is refreshed because it hides once
     * everything is read.
     */
    public final void refreshAgreeButton() {
        boolean allRead = readProgress != null && readProgress.seen.size() >= readProgress.total;
        agreeButton.setEnabled(allRead);
        agreeButton.setTitle(allRead
                ? (agreeButtonText != null ? agreeButtonText : getContext().getString(R.string.api_sign_reader_agree_button_default))
                : getContext().getString(R.string.api_sign_reader_agree_button_disabled));
        updateSwipeHint();
    }

    /**
     * The tail is shown only in the content state when a next agreement exists. The arrow gets
     * 66dp plus a 4dp top margin, matching the 70dp offset, and is made INVISIBLE so it takes its
     * space without being drawn; an arrow that is already visible keeps its visibility.
     */
    public final void updateHintTail() {
        boolean hasHint = viewState == 2
                && readProgress != null
                && readProgress.count != readProgress.total - 1;

        LinearLayout.LayoutParams arrowLp = (LinearLayout.LayoutParams) scrollHintArrow.getLayoutParams();
        arrowLp.height = hasHint ? dpToPx(66) : 0;
        arrowLp.topMargin = hasHint ? dpToPx(4) : 0;
        scrollHintArrow.setLayoutParams(arrowLp);

        if (!hasHint) {
            scrollHintArrow.setVisibility(View.GONE);
        } else if (scrollHintArrow.getVisibility() == View.GONE) {
            scrollHintArrow.setVisibility(View.INVISIBLE);
        }

        float totalOffset = hasHint ? 70.0f : 0;
        // footerOffsetPx is stored in pixels, while the guide layout receives the tail height in
        // dp.
        footerOffsetPx = dpToPx(totalOffset);
        swipeGuideLayout.setHintTailHeight(totalOffset);
    }

    /**
     * Shows the slide hint only in the content state while something is still unread, the hint is
     * not dismissed, measurements are current and the body is longer than the viewport: a 3000px
     * body in a 1000px viewport shows it, an 800px body doesn't.
     */
    public final void updateSwipeHint() {
        if (swipeHintLayout == null) return;
        boolean shouldShow = viewState == 2
                && readProgress != null
                && readProgress.seen.size() < readProgress.total
                && !hintDismissed
                && hintEligible
                && guideOffset > viewportHeight;
        float targetAlpha = shouldShow ? 1f : 0f;
        // Any running fade is cancelled first so the 150ms animation always heads to the newest
        // target.
        if (hintAlpha != targetAlpha) {
            hintAlpha = targetAlpha;
            swipeHintLayout.animate().cancel();
            swipeHintLayout.animate().alpha(targetAlpha).setDuration(150L).start();
        }
    }

    /**
     * One-time setup that requires setAgreements to have run, or it returns without setting
     * initialized. A null theme skips styling, and later setTheme calls don't restyle, so the
     * theme and dialog mode must be set before this.
     */
    public final void applyTheme() {
        if (initialized || readProgress == null || agreements == null) return;
        initialized = true;

        if (theme != null) {
            // Light themes use a fixed page background instead of the theme's.
            setBackgroundColor(ThemeColors.isDarkColor(theme) ? theme.backgroundColor : 0xFFF6F8FA);

            GradientDrawable cardBg = new GradientDrawable();
            cardBg.setShape(GradientDrawable.RECTANGLE);
            cardBg.setColor(ThemeColors.pickTextColor(theme));
            float radius = dialogMode ? 0 : dpToPx(6);
            cardBg.setCornerRadius(radius);
            cardLayout.setBackground(cardBg);

            bottomContainer.setBackgroundColor(ThemeColors.pickTextColor(theme));
            swipeGuideLayout.setBackgroundColor(ThemeColors.pickTextColor(theme));

            int scrollArrowColor = ThemeColors.isDarkColor(theme) ? 0x4DFFFFFF : 0xFFC1C8C4;
            boolean darkArrow = ThemeColors.isDarkColor(theme);
            if (arrowDrawable.color != scrollArrowColor || arrowDrawable.checked != darkArrow) {
                arrowDrawable.color = scrollArrowColor;
                arrowDrawable.checked = darkArrow;
                arrowDrawable.invalidateSelf();
            }

            progressTitle.setTextColor(theme.textPrimaryColor);
            progressTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.bodySize);
            int dividerColor = ThemeColors.isDarkColor(theme) ? 0x33FFFFFF : 0xFFE2EBEA;
            divider.setBackgroundColor(dividerColor);

            loadingText.setTextColor(theme.textSecondaryColor);
            loadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.bodySize);
            errorText.setTextColor(theme.textSecondaryColor);
            retryButton.setTextColor(theme.primaryColor);
            contentText.setTextColor(theme.textPrimaryColor);
            bottomHintText.setTextColor(theme.textSecondaryColor);

            float radiusPx = getResources().getDimension(R.dimen.api_sign_button_radius);
            agreeButton.setButtonColor(theme.primaryColor);
            agreeButton.setTitleColor(theme.onPrimaryColor);
            agreeButton.setTextSize(theme.labelSize);
            agreeButton.setCornerRadius(radiusPx);
        }

        bindSwipeGuide();

        if (readProgress != null) {
            // Fits up to three rows: three give 2×16 + 3×24 = 104dp and two give 64dp, matching
            // 40dp rows with a 24dp last row.
            int displayCount = Math.min(readProgress.total, 3);
            float totalHeightDp = Math.max(0, displayCount - 1) * 16.0f + displayCount * 24.0f;
            ViewGroup.LayoutParams progressLayoutParams = progressScroll.getLayoutParams();
            progressLayoutParams.height = dpToPx(totalHeightDp);
            progressScroll.setLayoutParams(progressLayoutParams);
        }
        refreshProgress();

        refreshAgreeButton();

        // Loading starts only after the rows, button and guide are set up, so a cached body can be
        // applied at once.
        viewState = 1;
        refreshState();
        markContentRead();
        loadAgreementContent();
    }

    public void setTheme(UiSettings settings) {
        this.theme = settings;
    }

    /**
     * Replaces the list, resets read progress to a new counter for its size and rebuilds the rows;
     * the list must not be null.
     */
    public void setAgreements(List<LabeledText> agreements) {
        this.agreements = agreements;
        this.readProgress = new TotalCounter(agreements.size());
        buildProgressItems();
    }

    /**
     * Margins update right away, but the card's corner radius follows dialog mode only when
     * applyTheme runs.
     */
    public void setDialogMode(boolean dialogMode) {
        this.dialogMode = dialogMode;
        if (cardLayout != null) {
            LinearLayout.LayoutParams cardParams = (LinearLayout.LayoutParams) cardLayout.getLayoutParams();
            int horizontalMargin = dialogMode ? 0 : dpToPx(16);
            cardParams.leftMargin = horizontalMargin;
            cardParams.rightMargin = horizontalMargin;
            cardParams.topMargin = dialogMode ? 0 : dpToPx(12);
            cardParams.bottomMargin = dialogMode ? 0 : dpToPx(12);
            cardLayout.setLayoutParams(cardParams);
        }
    }

    /**
     * Negative insets count as 0, so -5 stores 0; an unchanged value skips the footer update.
     */
    public void setBottomInset(int inset) {
        int clamped = Math.max(0, inset);
        if (this.bottomInset == clamped) return;
        this.bottomInset = clamped;
        updateCaFooter();
    }

    public void setListener(LayoutMarker listener) {
        this.listener = listener;
    }

    public void setLogger(SessionLogger logger) {
        this.logger = logger;
    }

    /**
     * Null and empty both store null, which makes refreshAgreeButton use the default title.
     */
    public void setAgreeButtonText(String text) {
        this.agreeButtonText = (text != null && !text.isEmpty()) ? text : null;
    }

    public void setProtocolTextSelectable(boolean selectable) {
        this.protocolTextSelectable = selectable;
        if (contentText != null) {
            contentText.setTextIsSelectable(selectable);
            // setTextIsSelectable replaces the movement method, so the link movement is set again
            // afterwards.
            contentText.setMovementMethod(ClickableLinkMovement.instance);
        }
    }

    public void setShowCaFooter(boolean showCaFooter) {
        this.showCaFooter = showCaFooter;
        updateCaFooter();
    }

    public void setCaFooterText(String text) {
        this.caFooterText = text;
        updateCaFooter();
    }

    public void setAgreeButtonLoading(boolean loading) {
        agreeButton.setLoading(loading);
    }

    /**
     * Rebuilds the rows from scratch, with none for zero or one agreement. Rows are 40dp tall
     * except the last, which is 24dp. Each holds an 18dp indicator column with connecting lines
     * and a name with a status chip, and tapping a row jumps to that agreement.
     */
    public final void buildProgressItems() {
        progressContainer.removeAllViews();
        progressItems.clear();
        if (agreements == null || agreements.size() <= 1) return;

        Context context = getContext();

        int totalCount = agreements.size();
        for (int i = 0; i < totalCount; i++) {
            int index = i;
            boolean isLast = index == totalCount - 1;
            float topMarginDp = isLast ? 0 : 16;
            int rowHeightPx = dpToPx(24 + topMarginDp);

            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.HORIZONTAL);

            FrameLayout indicatorLayout = new FrameLayout(context);
            View lineTop = new View(context);
            FrameLayout.LayoutParams topLineParams = new FrameLayout.LayoutParams(
                    dpToPx(0.5f), dpToPx(3));
            topLineParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            indicatorLayout.addView(lineTop, topLineParams);
            lineTop.setVisibility(index > 0 ? View.VISIBLE : View.INVISIBLE);

            View lineBottom = new View(context);
            // The bottom line fills the row below the 3dp offset and 18dp circle: a 40dp row
            // leaves about 19dp.
            int bottomLineHeight = rowHeightPx - dpToPx(3) - dpToPx(18);
            FrameLayout.LayoutParams bottomLineParams = new FrameLayout.LayoutParams(
                    dpToPx(0.5f), Math.max(bottomLineHeight, 0));
            bottomLineParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            indicatorLayout.addView(lineBottom, bottomLineParams);
            lineBottom.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);

            StatusIndicatorView indicatorView = new StatusIndicatorView(context);
            FrameLayout.LayoutParams circleParams = new FrameLayout.LayoutParams(
                    dpToPx(18), dpToPx(18));
            circleParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            circleParams.topMargin = dpToPx(3);
            indicatorLayout.addView(indicatorView, circleParams);
            item.addView(indicatorLayout, new LinearLayout.LayoutParams(
                    dpToPx(18), rowHeightPx));

            ConstraintLayout textContainer = new ConstraintLayout(context);
            TextView nameView = new TextView(context);
            nameView.setId(View.generateViewId());
            nameView.setSingleLine(true);
            nameView.setEllipsize(TextUtils.TruncateAt.END);
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            nameView.setGravity(Gravity.CENTER_VERTICAL);
            LabeledText agreement = agreements != null ? agreements.get(index) : null;
            String name = agreement != null ? agreement.caption : null;
            String displayName = "";
            if (name != null) {
                String trimmed = name.trim();
                if (!trimmed.isEmpty()) {
                    // Same title marks as renderContent, without HTML escaping because this is
                    // plain text.
                    displayName = trimmed.startsWith("《") && trimmed.endsWith("》") ? trimmed : "《" + trimmed + "》";
                }
            }
            nameView.setText(displayName);
            TextView statusView = new TextView(context);
            statusView.setId(View.generateViewId());
            statusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            statusView.setSingleLine(true);
            statusView.setGravity(Gravity.CENTER);

            // A 0 by 0 size under constraints makes the name take the space left of the status
            // chip.
            ConstraintLayout.LayoutParams nameParams = new ConstraintLayout.LayoutParams(0, 0);
            nameParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            nameParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            nameParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            nameParams.endToStart = statusView.getId();
            textContainer.addView(nameView, nameParams);

            ConstraintLayout.LayoutParams statusParams = new ConstraintLayout.LayoutParams(
                    dpToPx(36), dpToPx(18));
            statusParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            statusParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            statusParams.startToEnd = nameView.getId();
            statusParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            statusParams.leftMargin = dpToPx(8);
            textContainer.addView(statusView, statusParams);
            LinearLayout.LayoutParams nameLp = new LinearLayout.LayoutParams(0, dpToPx(24), 1);
            nameLp.leftMargin = dpToPx(8);
            item.addView(textContainer, nameLp);

            item.setContentDescription("apisign.reader.progress.item." + index);
            // The loop index is copied to index so the lambda captures a fixed value per row.
            item.setOnClickListener(v -> onProgressItemClick(index, v));

            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    dpToPx((isLast ? 0 : 16) + 24.0f));
            progressContainer.addView(item, itemParams);

            progressItems.add(item);
        }
    }

    /**
     * Ignored when there is only one agreement or the row is already current. Read rows can be
     * reopened, and their read mark stays. The switching sequence matches goNextAgreement.
     */
    public final void onProgressItemClick(int index, View v) {
        if (readProgress == null || readProgress.total <= 1) return;
        if (index == readProgress.count) return;
        int clampedIndex = Math.max(index, 0);
        readProgress.count = Math.min(clampedIndex, readProgress.total - 1);
        bodyHtml = null;
        viewState = 1;
        hintEligible = false;
        refreshState();
        refreshProgress();
        markContentRead();
        loadAgreementContent();
    }

    /**
     * Rounds to the nearest pixel: 0.5dp at density 1.5 gives 0.75 + 0.5, truncated to 1px.
     */
    public final int dpToPx(float dp) {
        return (int) (dp * density + 0.5f);
    }

    /**
     * Removes both listeners from contentScroll's observer and clears the fields, so a later
     * detach doesn't remove them again.
     */
    @Override
    public final void onDetachedFromWindow() {
        if (globalLayoutListener != null) {
            contentScroll.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        if (scrollListener != null) {
            contentScroll.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        globalLayoutListener = null;
        scrollListener = null;
        super.onDetachedFromWindow();
    }


}
