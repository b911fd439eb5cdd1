// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout): a layout with a refresh header (id
// swipe_refresh_header) above a content view (id swipe_target); pulling the content down past the header's height,
// or setRefreshing(true), starts a refresh and tells the OnRefreshListener; setRefreshing(false) closes the header.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {

    private static final float DRAG_RATE = 0.5f;

    private View headerView;
    private View targetView;
    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private boolean refreshEnabled = true;
    private int offset;
    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean dragging;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int idOf(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    private void findChildren() {
        if (targetView != null && targetView.getParent() == this && (headerView == null || headerView.getParent() == this)) {
            return;
        }
        headerView = null;
        targetView = null;
        int headerId = idOf("swipe_refresh_header");
        int targetId = idOf("swipe_target");
        int footerId = idOf("swipe_load_more_footer");
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int id = child.getId();
            if (id != View.NO_ID && id == headerId) {
                headerView = child;
            } else if (id != View.NO_ID && id == targetId) {
                targetView = child;
            }
        }
        if (targetView == null) {
            // no ids: the header comes first when there are two children
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child == headerView || (child.getId() != View.NO_ID && child.getId() == footerId)) {
                    continue;
                }
                if (headerView == null && getChildCount() > 1 && i == 0) {
                    headerView = child;
                    continue;
                }
                targetView = child;
                break;
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        findChildren();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == targetView) {
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        findChildren();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == headerView) {
                int h = child.getMeasuredHeight();
                child.layout(left, top + offset - h, left + child.getMeasuredWidth(), top + offset);
            } else if (child == targetView) {
                child.layout(left, top + offset, left + child.getMeasuredWidth(), top + offset + child.getMeasuredHeight());
            } else {
                // a load-more footer, when there is one, waits below the content
                int bottom = getMeasuredHeight() - getPaddingBottom();
                child.layout(left, bottom, left + child.getMeasuredWidth(), bottom + child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private int headerHeight() {
        return headerView == null ? (int) (64 * getResources().getDisplayMetrics().density) : Math.max(headerView.getMeasuredHeight(), 1);
    }

    private boolean canPull() {
        return refreshEnabled && !refreshing && targetView != null && !targetView.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPull() && ev.getY() - downY > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                    if (headerView instanceof SwipeTrigger) {
                        ((SwipeTrigger) headerView).onPrepare();
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    float dy = (ev.getY() - lastY) * DRAG_RATE;
                    lastY = ev.getY();
                    setOffset(Math.max(0, offset + (int) dy));
                    if (headerView instanceof SwipeTrigger) {
                        ((SwipeTrigger) headerView).onMove(offset, false, false);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (headerView instanceof SwipeTrigger) {
                        ((SwipeTrigger) headerView).onRelease();
                    }
                    if (offset >= headerHeight()) {
                        startRefresh();
                    } else {
                        setOffset(0);
                        if (headerView instanceof SwipeTrigger) {
                            ((SwipeTrigger) headerView).onReset();
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void setOffset(int value) {
        offset = value;
        requestLayout();
    }

    private void startRefresh() {
        refreshing = true;
        setOffset(headerHeight());
        if (headerView instanceof SwipeRefreshTrigger) {
            ((SwipeRefreshTrigger) headerView).onRefresh();
        }
        post(() -> {
            if (refreshing && refreshListener != null) {
                refreshListener.onRefresh();
            }
        });
    }

    public void setRefreshing(boolean refreshing) {
        findChildren();
        if (refreshing == this.refreshing) {
            return;
        }
        if (refreshing) {
            if (headerView instanceof SwipeTrigger) {
                ((SwipeTrigger) headerView).onPrepare();
                ((SwipeTrigger) headerView).onMove(headerHeight(), false, true);
            }
            startRefresh();
        } else {
            this.refreshing = false;
            if (headerView instanceof SwipeTrigger) {
                ((SwipeTrigger) headerView).onComplete();
            }
            setOffset(0);
            if (headerView instanceof SwipeTrigger) {
                ((SwipeTrigger) headerView).onReset();
            }
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshEnabled(boolean enable) {
        this.refreshEnabled = enable;
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }
}
