/*
 * Lays its children side by side, each one page wide, and moves between them by changing its own
 * scrollX. onInterceptTouchEvent lets taps reach the children and only claims a gesture once it
 * moves sideways past the touch slop. onTouchEvent then follows the finger pixel by pixel, clamped
 * to the scrollable range. On release or cancel, settleToPage picks a whole page, starts the
 * Scroller and reports any page change, and computeScroll drives the Scroller one frame at a time.
 * lastTouchX, dragging, currentPage and the velocity tracker are shared across these callbacks for
 * the length of one gesture.
 */
package com.tencent.cloud.apisign.ui.cacert;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.tencent.cloud.apisign.core.ui.IntCallback;

/**
 * 水平 pager：每个子 View 占满一页宽度，只通过 {@code scrollX} 切页。
 *
 * <p>划页走本 View 的 {@code onTouchEvent}，像素级跟手；松手时按速度或位置吸附到整页。
 */
public class CaCertPagerView extends ViewGroup {

    public final Scroller scroller;
    public final int touchSlop;
    public final int minFlingVelocity;
    /**
     * Created on the first touch event and recycled on up or cancel, so it exists only during a
     * gesture.
     */
    public VelocityTracker velocityTracker;

    public float lastTouchX;
    public boolean dragging;
    /**
     * Index of the page the view last settled on; it changes only in settleToPage, not while
     * dragging.
     */
    public int currentPage;

    public IntCallback pageChangeListener;

    public CaCertPagerView(Context context) {
        this(context, null);
    }

    public CaCertPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context, new DecelerateInterpolator());
        ViewConfiguration conf = ViewConfiguration.get(context);
        touchSlop = conf.getScaledTouchSlop();
        minFlingVelocity = conf.getScaledMinimumFlingVelocity();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setOnPageChangeListener(IntCallback listener) {
        this.pageChangeListener = listener;
    }

    /** 松手决策整页：fling 看速度方向，慢松吸附最近页。 */
    private void settleToPage(float velocityX) {
        // Example with w 1000: a slow release at scrollX 1400 gives round(1.4) = 1, so the target
        // is page 1 and the scroll is -400. A fling at -2000 px/s from page 1 targets page 2, and
        // the clamp below pulls that back to n - 1 if there is no page 2. A fling steps one page
        // from currentPage, however far the finger moved.
        int w = getWidth();
        int n = getChildCount();
        // Before layout, or with no children, there is no page grid to snap to.
        if (w <= 0 || n == 0) {
            return;
        }
        int target;
        if (Math.abs(velocityX) > minFlingVelocity) {
            // fling：负速度=手指向左=下一页，正速度=上一页
            target = velocityX < 0 ? currentPage + 1 : currentPage - 1;
        } else {
            target = Math.round((float) getScrollX() / w);
        }
        target = Math.max(0, Math.min(n - 1, target));
        // Animates from the current offset to the target page's left edge; computeScroll applies
        // the movement frame by frame.
        scroller.startScroll(getScrollX(), 0, target * w - getScrollX(), 0);
        // The listener fires as soon as the target is chosen, at the start of the snap animation,
        // and only when the page actually changes.
        if (target != currentPage) {
            currentPage = target;
            if (pageChangeListener != null) {
                pageChangeListener.onIndexChanged(target);
            }
        }
        postInvalidateOnAnimation();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // With one child or none there is nothing to page, so the touch stream is left to the
        // children.
        if (getChildCount() <= 1) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 落点记基准，不截
                lastTouchX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - lastTouchX;
                // 水平位移超过 slop 即认领为横划
                if (Math.abs(dx) > touchSlop) {
                    dragging = true;
                    // Resetting the base here keeps the slop distance from being applied as a jump
                    // on the first scroll step.
                    lastTouchX = ev.getX();
                    if (getParent() != null) {
                        // Stops ancestors, such as a vertical scroller, from taking the rest of
                        // this gesture.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (getChildCount() <= 1) {
            return false;
        }
        if (velocityTracker == null) {
            // Every event this view receives is fed to the tracker, so the release velocity
            // reflects the movement seen here.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during a settle animation stops it, so the finger picks the page up
                // where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastTouchX = event.getX();
                // Returning true on down keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                if (!dragging && Math.abs(x - lastTouchX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // A finger moving left lowers x and gives a positive delta, which scrolls
                    // toward the next page.
                    int delta = Math.round(lastTouchX - x);
                    int maxScroll = Math.max(0, (getChildCount() - 1) * getWidth());
                    // 钳位到有效滚动范围
                    int next = getScrollX() + delta;
                    // With 3 pages of 1000 px, maxScroll is 2000. At scrollX 1990, a delta of 30
                    // gives next 2020, so delta is cut to 10 and the view stops at the last page's
                    // edge.
                    if (next < 0) {
                        delta -= next;
                    } else if (next > maxScroll) {
                        delta -= next - maxScroll;
                    }
                    if (delta != 0) {
                        scrollBy(delta, 0);
                    }
                }
                // The base moves with every event, so the next delta covers only the newest step.
                lastTouchX = x;
                return true;
            case MotionEvent.ACTION_UP:
                // A unit of 1000 gives velocity in pixels per second, the same unit as
                // minFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000);
                settleToPage(velocityTracker.getXVelocity());
                recycleTracker();
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture has no velocity to use, so it snaps to the nearest page.
                settleToPage(0);
                recycleTracker();
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public final void computeScroll() {
        // Called while drawing. While the Scroller is still running it moves the view and asks for
        // another frame; it stops once the animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childCount = getChildCount();
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int maxChildHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // 先以不限高度量出子 View 的最大高度，作为 pager 的高度基准
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
        }
        // An exact height from the parent wins; otherwise resolveSize fits the tallest child's
        // height to the parent's limit.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : resolveSize(maxChildHeight, heightMeasureSpec);
        // The second pass gives every visible child the same exact size: one page wide and the
        // pager's height.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getWidth();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Child i sits at x = i * width, so page i is shown when scrollX equals i * width,
            // which is the offset settleToPage aims for.
            child.layout(i * width, 0, (i + 1) * width, child.getMeasuredHeight());
        }
    }
}
