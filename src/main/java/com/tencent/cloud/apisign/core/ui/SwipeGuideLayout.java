/*
 * Wraps a ScrollView of guide text and turns scrolling to the end into a "go to next" signal. Once
 * scheduleGuideCheck has been called, reaching the end of the text and resting there for 150ms
 * shows a hint arrow; before that, scrolling is held to at most 68dp past the text. With the hint
 * shown, each later scroll starts a two-step check 100ms apart, and if the position has not
 * changed and is within 4dp of the end, swipeNextListener fires. On the last page no hint is
 * given; instead an upward drag at the end moves the whole layout up by at most 80dp and springs
 * it back. attach must be called first, since every check does nothing while scrollView is null.
 */
package com.tencent.cloud.apisign.core.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

public final class SwipeGuideLayout extends FrameLayout {
    /**
     * Ease-out curve 2t - t²: it starts fast and flattens near the end, e.g. t = 0.5 gives 0.75.
     */
    public static final Interpolator decelerateInterpolator = t -> -t * (t - 2f);

    public float touchStartY;
    public float touchStartX;
    public float density = 1f;
    /**
     * Locked on the first move with a nonzero delta after a touch-down and kept until the next
     * down, so one gesture is never treated as both horizontal and vertical.
     */
    public int swipeDirection = 0;
    private static final int DIRECTION_NONE = 0;
    private static final int DIRECTION_HORIZONTAL = 1;
    private static final int DIRECTION_VERTICAL = -1;
    private static final float HINT_TAIL_DP = 48f;
    /**
     * Height in dp of the space below the guide text; it is multiplied by density wherever it is
     * used.
     */
    public float hintTailHeight = 0f;
    public boolean last;
    public boolean gestureEnabled = true;
    public ScrollView scrollView;
    public ImageView hintArrow;
    /**
     * Text height and base height in px; 0 or less means measure from the scroll child instead.
     */
    public int bodyTextHeightPx = 0;
    public int guideBaseHeightPx = 0;
    public ActionCallback swipeNextListener;
    /**
     * Vertical distance at the moment the direction locked; only its sign is used, to spot an
     * upward drag.
     */
    public float dragDelta = 0f;
    public float dragTranslation = 0f;
    public boolean dragging = false;
    private static final int MAX_DRAG_DP = 80;
    public ValueAnimator bounceAnimator;
    public boolean hintShown = false;
    public boolean hintArrowVisible = false;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pendingGuideCheck;
    public Runnable pendingScrollCheck;
    public Runnable pendingScrollSettle;


    public SwipeGuideLayout(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Switching pages cancels every pending check and hides the hint so it must be earned again.
     * The translation is only reset when no bounce is running, since a running bounce already ends
     * at 0.
     */
    public void setLast(boolean isLast) {
        if (this.last == isLast) {
            return;
        }
        this.last = isLast;
        if (pendingGuideCheck != null) {
            handler.removeCallbacks(pendingGuideCheck);
            pendingGuideCheck = null;
        }
        cancelPendingCallbacks();
        hintShown = false;
        if (hintArrow != null) {
            hintArrow.setVisibility(View.INVISIBLE);
        }
        if (bounceAnimator == null || !bounceAnimator.isStarted()) {
            if (getTranslationY() != 0) {
                dragTranslation = 0f;
                setTranslationY(0f);
            }
        }
    }

    /**
     * Only the change from enabled to disabled clears pending checks, the hint and the drag
     * offset; turning gestures on changes nothing but the flag.
     */
    public void setGestureEnabled(boolean enabled) {
        if (gestureEnabled && !enabled) {
            if (pendingGuideCheck != null) {
                handler.removeCallbacks(pendingGuideCheck);
                pendingGuideCheck = null;
            }
            cancelPendingCallbacks();
            hintShown = false;
            if (hintArrow != null) {
                hintArrow.setVisibility(View.INVISIBLE);
            }
            if (bounceAnimator == null || !bounceAnimator.isStarted()) {
                if (getTranslationY() != 0) {
                    dragTranslation = 0f;
                    setTranslationY(0f);
                }
            }
        }
        this.gestureEnabled = enabled;
    }

    public void setHintTailHeight(float heightDp) {
        this.hintTailHeight = heightDp;
    }

    public void setBodyTextHeightPx(int px) {
        this.bodyTextHeightPx = px;
    }

    public void setGuideBaseHeightPx(int px) {
        this.guideBaseHeightPx = px;
    }

    /**
     * The arrow only becomes visible when both this flag and hintShown are true.
     */
    public void setHintArrowVisible(boolean visible) {
        this.hintArrowVisible = visible;
        if (hintArrow != null) {
            hintArrow.setVisibility(visible && hintShown ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setOnSwipeNextListener(ActionCallback listener) {
        this.swipeNextListener = listener;
    }

    /**
     * Turning overscroll off stops the ScrollView's own edge effect. Every scroll change then runs
     * clampScroll, which drives the hint and next-page checks.
     */
    public final void attach(ScrollView scrollView, ImageView hintArrow) {
        this.scrollView = scrollView;
        this.hintArrow = hintArrow;
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(this::clampScroll);
    }

    /**
     * Replaces the pending reference without removing any earlier post, so callers that may
     * already have one queued must remove it first, as clampScroll does.
     */
    public final void scheduleGuideCheck() {
        pendingGuideCheck = this::checkGuideHint;
        handler.postDelayed(pendingGuideCheck, 150);
    }

    /**
     * Only shows the hint when not on the last page, gestures are on, it is not shown yet and the
     * view is at the bottom; once set, hintShown stays true until setLast or
     * setGestureEnabled(false) clears it.
     */
    public final void checkGuideHint() {
        pendingGuideCheck = null;
        if (!last && gestureEnabled && !hintShown) {
            if (isAtBottom()) {
                hintShown = true;
                if (hintArrow != null) {
                    hintArrow.setVisibility(hintArrowVisible ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Each scroll restarts the wait: after 100ms the current scroll position is saved, and 100ms
     * later onScrollSettled checks that it has not moved, so a fling in progress does not trigger
     * the next page.
     */
    public final void scheduleSwipeNext() {
        cancelPendingCallbacks();
        pendingScrollCheck = () -> {
            pendingScrollCheck = null;
            if (scrollView == null) {
                return;
            }
            final int snapshot = scrollView.getScrollY();
            pendingScrollSettle = () -> onScrollSettled(snapshot);
            handler.postDelayed(pendingScrollSettle, 100);
        };
        handler.postDelayed(pendingScrollCheck, 100);
    }

    public final void cancelPendingCallbacks() {
        if (pendingScrollCheck != null) {
            handler.removeCallbacks(pendingScrollCheck);
            pendingScrollCheck = null;
        }
        if (pendingScrollSettle != null) {
            handler.removeCallbacks(pendingScrollSettle);
            pendingScrollSettle = null;
        }
    }

    /**
     * The position must match the saved one and the hint must still be shown on a non-last page
     * with gestures on. It then fires the listener when within 4dp of the end, e.g. density 2,
     * child 2000px, viewport 800px gives 1200, so scrollY 1192 or more fires.
     */
    public final void onScrollSettled(int settledPosition) {
        pendingScrollSettle = null;
        if (scrollView == null) return;
        if (scrollView.getScrollY() != settledPosition) return;
        if (!hintShown || last || !gestureEnabled) return;
        View child = scrollView.getChildAt(0);
        if (child == null) return;
        int maxBounce = child.getHeight() - scrollView.getHeight();
        // A negative value means the content is shorter than the viewport, which never fires here.
        if (maxBounce >= 0 && scrollView.getScrollY() >= maxBounce - (int) (4 * density)) {
            cancelPendingCallbacks();
            if (swipeNextListener != null) {
                swipeNextListener.onComplete();
            }
        }
    }

    // Whether the viewport has reached the end of the guide text.
    public final boolean isAtBottom() {
        if (scrollView == null) return false;
        int textHeight = bodyTextHeightPx;
        int baseHeight = guideBaseHeightPx;
        // When either height is unknown, the text height is measured as the child height minus a
        // 48dp title and the tail, never below 0.
        if (scrollView.getChildAt(0) != null && (textHeight <= 0 || baseHeight <= 0)) {
            int childHeight = scrollView.getChildAt(0).getHeight();
            int titleH = (int) (48 * density);
            int tailH = (int) (hintTailHeight * density);
            int measuredText = Math.max(0, childHeight - titleH - tailH);
            if (textHeight <= 0) textHeight = measuredText;
            if (baseHeight <= 0) baseHeight = measuredText;
        }

        int scrollY = scrollView.getScrollY();
        int viewportHeight = scrollView.getHeight();
        int pillShift = (int) (68 * density);
        int EPS = (int) (16 * density);
        if (viewportHeight <= 0 || textHeight <= 0) return false;

        if (baseHeight <= 0) baseHeight = textHeight;
        int viewBottom = scrollY + viewportHeight;
        // Short text that fits in the viewport must be passed by 68dp, e.g. density 2, base 600,
        // viewport 800: 600 + 136 = 736, already met at scrollY 0. Long text only needs to be
        // within 16dp, e.g. base 2000: 2000 - 32 = 1968, so scrollY 1168 or more.
        if (textHeight <= viewportHeight) {
            int maxBounce = baseHeight + pillShift;
            return viewBottom >= maxBounce;
        } else {
            return viewBottom >= baseHeight - EPS;
        }
    }

    /**
     * Runs on every scroll change. While a hint check is pending, leaving the bottom cancels it
     * and staying at the bottom restarts its 150ms wait, so the hint appears only after the view
     * rests at the end.
     */
    public final void clampScroll() {
        if (scrollView == null) return;
        if (pendingGuideCheck != null) {
            if (!isAtBottom()) {
                if (pendingGuideCheck != null) {
                    handler.removeCallbacks(pendingGuideCheck);
                    pendingGuideCheck = null;
                }
            } else {
                if (pendingGuideCheck != null) {
                    handler.removeCallbacks(pendingGuideCheck);
                    pendingGuideCheck = null;
                }
                scheduleGuideCheck();
            }
        }
        // Before the hint is shown, scrolling is capped at the text height plus 68dp minus the
        // viewport, e.g. density 2, base 1000, viewport 800: 1000 + 136 - 800 = 336. This keeps
        // the user from scrolling into the tail before the hint appears.
        if (!hintShown && hintTailHeight > 0) {
            if (scrollView.getChildAt(0) == null) return;
            int textHeight = guideBaseHeightPx;
            if (textHeight <= 0) {
                int cc = scrollView.getChildAt(0).getHeight();
                // The same 48dp allowance that isAtBottom subtracts as the title height.
                int ttH = (int) (HINT_TAIL_DP * density);
                int tailH = (int) (hintTailHeight * density);
                textHeight = Math.max(0, cc - ttH - tailH);
            }
            if (textHeight <= 0) return;
            textHeight += (int) (68 * density);
            int maxScroll = Math.max(0, textHeight - scrollView.getHeight());
            if (scrollView.getScrollY() > maxScroll) {
                scrollView.setScrollY(maxScroll);
            }
        } else if (hintShown && !last && gestureEnabled) {
            scheduleSwipeNext();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        if (pendingGuideCheck != null) {
            handler.removeCallbacks(pendingGuideCheck);
            pendingGuideCheck = null;
        }
        cancelPendingCallbacks();
        if (bounceAnimator != null) {
            bounceAnimator.cancel();
            bounceAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollView == null) return super.onInterceptTouchEvent(ev);

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = ev.getY();
                touchStartX = ev.getX();
                swipeDirection = DIRECTION_NONE;
                dragDelta = 0f;
                dragging = false;
                dragTranslation = getTranslationY();
                if (bounceAnimator != null) {
                    bounceAnimator.cancel();
                    bounceAnimator = null;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (swipeDirection == DIRECTION_NONE) {
                    float dx = ev.getX() - touchStartX;
                    float dy = ev.getY() - touchStartY;
                    // Ties go to vertical only when dy is nonzero; a move with no change in either
                    // axis leaves the direction unset for the next move.
                    if (Math.abs(dx) > Math.abs(dy)) {
                        swipeDirection = DIRECTION_HORIZONTAL;
                    } else if (Math.abs(dy) > 0) {
                        swipeDirection = DIRECTION_VERTICAL;
                        dragDelta = dy;
                    }
                }
                if (swipeDirection == DIRECTION_HORIZONTAL) {
                    return false;
                }
                // Steals the gesture only on the last page with gestures on, for an upward drag,
                // and only when the content fits in the viewport or the view is within 16dp of the
                // end.
                if (gestureEnabled && last && swipeDirection == DIRECTION_VERTICAL && dragDelta < 0.0f) {
                    if (scrollView != null) {
                        View child = scrollView.getChildAt(0);
                        if (child != null) {
                            int scrollY = scrollView.getScrollY();
                            int viewportH = scrollView.getHeight();
                            int contentH = child.getHeight();
                            int maxScroll = contentH - (int) (0 * density) - (int) (16 * density);
                            if (contentH <= viewportH || scrollY + viewportH >= maxScroll) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (!last) return super.onTouchEvent(ev);

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // Adding the current translation changes the touch point from this moved view's
                // own coordinates back to fixed ones, so the drag follows the finger. The offset
                // is kept between -80dp and 0, e.g. density 2 turns -200 into -160 and +30 into 0.
                float rawDelta = ev.getY() + getTranslationY() - touchStartY;
                float maxDrag = -(MAX_DRAG_DP * density);
                float clamped = Math.max(maxDrag, Math.min(0.0f, rawDelta));
                dragTranslation = clamped;
                setTranslationY(dragTranslation);
                dragging = true;
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a drag that actually moved springs back and consumes the up or cancel
                // event.
                if (dragging) {
                    dragging = false;
                    springBack();
                    swipeDirection = DIRECTION_NONE;
                    return true;
                }
                return false;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Any earlier bounce is stopped first, so only one animator moves the view; it runs from the
     * current offset to 0 in 300ms on the ease-out curve.
     */
    public final void springBack() {
        if (bounceAnimator != null) {
            bounceAnimator.cancel();
            bounceAnimator = null;
        }
        bounceAnimator = ValueAnimator.ofFloat(dragTranslation, 0f);
        bounceAnimator.setDuration(300);
        bounceAnimator.setInterpolator(decelerateInterpolator);
        bounceAnimator.addUpdateListener(this::onBounceUpdate);
        bounceAnimator.start();
    }

    public final void onBounceUpdate(ValueAnimator anim) {
        dragTranslation = (float) anim.getAnimatedValue();
        setTranslationY(dragTranslation);
    }
}
