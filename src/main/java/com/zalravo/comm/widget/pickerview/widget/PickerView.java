package com.zalravo.comm.widget.pickerview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text rows: the row in the middle is the picked one. Dragging turns the wheel, and
 * it settles on the nearest row; a fling carries it further.
 */
public class PickerView extends View {

    /** Styles of every wheel created afterwards (text sizes in sp). */
    public static int sOutTextSize = 14;
    public static int sCenterTextSize = 16;
    public static int sCenterColor = 0xFF333333;
    public static int sOutColor = 0xFF999999;
    public static int sDefaultVisibleItemCount = 5;

    public interface OnSelectedListener {
        void onSelected(PickerView pickerView, int selectedPosition);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DefaultCenterDecoration decoration = new DefaultCenterDecoration();
    private final int outTextSize;
    private final int centerTextSize;
    private final int centerColor;
    private final int outColor;
    private final int visibleCount;
    private final int itemHeight;
    private List<? extends CharSequence> items = new ArrayList<>();
    private int selectedPosition;
    private float offset;
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;
    private OnSelectedListener listener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outTextSize = sp(sOutTextSize);
        centerTextSize = sp(sCenterTextSize);
        centerColor = sCenterColor;
        outColor = sOutColor;
        // An even count is raised by one so a single row sits in the middle: 4 gives 5.
        visibleCount = sDefaultVisibleItemCount % 2 == 0 ? sDefaultVisibleItemCount + 1 : sDefaultVisibleItemCount;
        // Rows are 40dp tall at any text size.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private int sp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setItems(List<? extends CharSequence> items, int selectedPosition) {
        this.items = items;
        stopAnimation();
        offset = 0;
        // An empty list gives position 0 with nothing to draw.
        this.selectedPosition = Math.max(0, Math.min(selectedPosition, items.size() - 1));
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Also stops any running settle. The selection listener is not told.
     */
    public void setSelectedPosition(int position) {
        setItems(items, position);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is taken as given. The height is visibleCount rows unless the spec limits it:
        // 5 rows are 200dp.
        setMeasuredDimension(width, resolveSize(itemHeight * visibleCount, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        // One row past each visible edge is drawn, so rows sliding in during a drag do not pop in.
        int half = visibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selectedPosition + i;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + offset;
            // 0 at the centre and 1 from a row away on. With the defaults, half a row off gives
            // 15sp text. The colour flips at that half-row point.
            float distance = Math.min(1f, Math.abs(y - centerY) / itemHeight);
            paint.setTextSize(centerTextSize + (outTextSize - centerTextSize) * distance);
            paint.setColor(distance < 0.5f ? centerColor : outColor);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centres the glyphs on y.
            canvas.drawText(items.get(index).toString(), x, y - (fm.ascent + fm.descent) / 2, paint);
        }
        decoration.drawDecoration(canvas, new RectF(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no rows, touches are left to other views.
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastY);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                // Recycled at each release; the next touch obtains a new one.
                velocityTracker.recycle();
                velocityTracker = null;
                // a fling of 1000 px/s carries the wheel about a third of a second further
                int extraRows = Math.round(velocity * 0.3f / itemHeight);
                settle(extraRows);
                return true;
            default:
                return true;
        }
    }

    /** Moves the wheel by dy pixels, keeping the offset within half a row of the picked row. */
    private void scrollBy(float dy) {
        // Positive dy shows earlier rows. At either end no row is left to shift to, so the offset
        // may exceed half a row until settle pulls it back.
        offset += dy;
        while (offset > itemHeight / 2f && selectedPosition > 0) {
            offset -= itemHeight;
            selectedPosition--;
        }
        while (offset < -itemHeight / 2f && selectedPosition < items.size() - 1) {
            offset += itemHeight;
            selectedPosition++;
        }
        invalidate();
    }

    private void settle(int extraRows) {
        // The target is clamped to the first and last rows.
        int target = Math.max(0, Math.min(items.size() - 1, selectedPosition - extraRows));
        // Pixels left to travel so the target ends centred: 2 rows of 120px with offset 30 gives
        // 210.
        float distance = (selectedPosition - target) * itemHeight - offset;
        animator = ValueAnimator.ofFloat(0, distance);
        // 150ms plus 40ms a row, capped at 600ms: 5 rows take 350ms.
        animator.setDuration(Math.min(600, 150 + Math.abs(selectedPosition - target) * 40L));
        // Holds the part already applied, so each frame scrolls only by the change since the last.
        final float[] done = {0};
        animator.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            scrollBy(value - done[0]);
            done[0] = value;
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // Clears the leftover fraction of a pixel. The listener is told even when the row
                // did not change.
                offset = 0;
                invalidate();
                if (listener != null) {
                    listener.onSelected(PickerView.this, selectedPosition);
                }
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            // Listeners are removed before cancel, because cancel would otherwise run
            // onAnimationEnd and report a selection.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }
}
