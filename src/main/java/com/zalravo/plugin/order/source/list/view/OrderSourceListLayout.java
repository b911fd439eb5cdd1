/*
 * Lets a vertical drag over this layout slide a separate tool view up out of sight and back down
 * by stepping that view's negative top margin. dispatchTouchEvent runs the intercept check itself
 * on every event. Once a drag past the touch slop can still move the tool view, the children
 * receive a cancel and the rest of the gesture goes to onTouchEvent, which calls moveTop for each
 * move event. setToolView must be called before the first drag, since each move past the slop
 * reads toolView.
 */
package com.zalravo.plugin.order.source.list.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class OrderSourceListLayout extends LinearLayout {
    /**
     * The view whose top margin is changed; its layout params must be LinearLayout.LayoutParams
     * for the casts below.
     */
    View toolView;
    /**
     * Set only on ACTION_DOWN, so every move is measured from the down point rather than from the
     * previous move, and each move event past the slop shifts the margin one more step.
     */
    private int mLastTouchY;
    private int mLastTouchX;
    int touchSlop;
    boolean intercept = false;
    int toolHeight = 0;
    /**
     * Margin change per move event; replaced by a tenth of toolHeight once the height is read,
     * e.g. a 200 px tool view gives 20.
     */
    float step = 15;

    public OrderSourceListLayout(Context context) {
        super(context);
    }

    public OrderSourceListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderSourceListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setToolView(View view) {
        toolView = view;
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Snapshot taken before the check updates intercept, so the cancel goes out only on the
        // event where interception begins.
        boolean wasIntercepting = intercept;
        if (onInterceptTouchEvent(ev)) {
            if (!wasIntercepting) {
                // Children get a copy marked ACTION_CANCEL so they drop the gesture they had
                // started before this layout takes it over.
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
            }
            return onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Rounds to the nearest pixel by adding 0.5 before truncating.
        final int y = (int) (event.getY() + 0.5f);
        final int x = (int) (event.getX() + 0.5f);

        final int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mLastTouchY = (int) (event.getY() + 0.5f);
                mLastTouchX = (int) (event.getX() + 0.5f);
                intercept = false;
            }
            break;

            case MotionEvent.ACTION_MOVE: {
                // A positive dy means the finger has moved up from the down point.
                final int dy = mLastTouchY - y;
                if (Math.abs(dy) > touchSlop) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolView.getLayoutParams();
                    if (dy > 0) {
                        // The height is read lazily on the first upward drag; while it is still 0
                        // it is read again on the next one.
                        if (toolHeight == 0) {
                            toolHeight = toolView.getHeight();
                            step = toolHeight / 10f;
                        }
                        // Upward drag: intercept while the tool view is not yet fully hidden, that
                        // is while |topMargin| is below its height.
                        intercept = Math.abs(layoutParams.topMargin) < toolHeight;
                    } else {
                        // Downward drag: intercept only while the tool view is still partly
                        // hidden.
                        intercept = layoutParams.topMargin < 0;
                    }
                }
            }
            break;

            case MotionEvent.ACTION_UP:
                intercept = false;
                break;
        }

        return intercept;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int y = (int) (event.getY() + 0.5f);
        final int x = (int) (event.getX() + 0.5f);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down keeps the later events of the gesture coming here.
                return true;

            case MotionEvent.ACTION_MOVE: {
                final int dy = mLastTouchY - y;
                if (Math.abs(dy) > touchSlop) {
                    if (dy > 0) {
                        return moveTop(true);
                    } else {
                        return moveTop(false);
                    }
                }
            }
            break;

            case MotionEvent.ACTION_UP: {
                // Less than 5 px on both axes from the down point counts as a tap.
                if (Math.abs(y - mLastTouchY) < 5 && Math.abs(x - mLastTouchX) < 5) {
                    // Barely moved: not consumed, treated as a click.
                    return false;
                } else {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolView.getLayoutParams();
                    // Otherwise the gesture is reported as consumed only while the margin is
                    // positive and below toolHeight.
                    return layoutParams.topMargin > 0 && Math.abs(layoutParams.topMargin) < toolHeight;
                }
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * true hides the tool view by one step and false reveals it by one step; the return value says
     * whether the margin changed.
     */
    private boolean moveTop(boolean value) {
        if (toolHeight == 0) {
            toolHeight = toolView.getHeight();
            step = toolHeight / 10f;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolView.getLayoutParams();
        int top = layoutParams.topMargin;
        if (value) {
            if (Math.abs(top) < toolHeight) {
                // The compound assignment narrows the float result to int, e.g. a step of 15.5
                // from a 155 px view takes 0 to -15 and then -15 to -30.
                layoutParams.topMargin -= step;
                toolView.setLayoutParams(layoutParams);
                return true;
            } else {
                return false;
            }
        } else {
            if (top < 0) {
                layoutParams.topMargin += step;
                toolView.setLayoutParams(layoutParams);
                return true;
            }
            return false;
        }
    }
}
