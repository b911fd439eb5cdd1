package com.drasazo.zhwl_android.common.kankan.wheel.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.drasazo.zhwl_android.common.kankan.wheel.widget.adapters.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * 滚轮选择：竖直拖动或甩动切换当前项，当前项居中并以两条分隔线标出。
 * 各项的 View 由 WheelViewAdapter 提供；当前项改变时通知 OnWheelChangedListener。
 */
public class WheelView extends View {

    private static final int DEF_VISIBLE_ITEMS = 5;
    private static final int DEF_ITEM_HEIGHT_DP = 40;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    /** 拖动的偏移（像素），向上为正 */
    private int scrollingOffset = 0;
    private int itemHeight;
    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private int lastScrollY;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidate();
        }

        @Override
        public void onInvalidated() {
            invalidate();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Row height is 40dp in pixels, for example 120 at density 3.
        itemHeight = (int) (DEF_ITEM_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any running fling so the finger catches the wheel.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which matches the positive-up
                // sign of scrollingOffset.
                doScroll((int) distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The fling starts at 0, so lastScrollY is reset to measure deltas from there.
                // Velocity is negated to match that sign. The huge bounds leave stopping at the
                // ends to doScroll.
                lastScrollY = 0;
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                invalidate();
                return true;
            }
        });
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        // A new adapter returns to the first item. If the current item was not 0, listeners are
        // notified.
        scrollingOffset = 0;
        setCurrentItem(0);
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            currentItem = 0;
            return;
        }
        // Clamped to 0..count-1. Listeners fire only on a real change, and with no items the index
        // is forced to 0 without a notice.
        index = Math.max(0, Math.min(count - 1, index));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        // Listeners run synchronously, in the order they were added.
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void doScroll(int delta) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        scrollingOffset += delta;
        // Integer division truncates toward zero. With itemHeight 120, an offset of 250 gives 2
        // steps and leaves 10; -130 gives -1 step and leaves -10.
        int steps = scrollingOffset / itemHeight;
        int target = currentItem + steps;
        // At either end the target is held at the end item, and the leftover offset is limited to
        // half a row past it.
        if (target < 0) {
            target = 0;
            scrollingOffset = Math.max(scrollingOffset, -itemHeight / 2);
            steps = 0;
        } else if (target > count - 1) {
            target = count - 1;
            scrollingOffset = Math.min(scrollingOffset, itemHeight / 2);
            steps = 0;
        }
        scrollingOffset -= steps * itemHeight;
        if (target != currentItem) {
            setCurrentItem(target);
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame feeds only the distance moved since the last frame. When the fling ends, the
        // wheel snaps to a whole row.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            doScroll(y - lastScrollY);
            lastScrollY = y;
            if (scroller.isFinished()) {
                justify();
            }
            postInvalidate();
        }
    }

    /** 停止后回到整项位置：超过半项滚到下一项，否则退回 */
    private void justify() {
        if (scrollingOffset == 0) {
            return;
        }
        int delta;
        // Past half a row it moves on to the next item, otherwise it returns. With itemHeight 120,
        // an offset of 70 gives delta 50, 40 gives -40, and -70 gives -50.
        if (Math.abs(scrollingOffset) > itemHeight / 2) {
            delta = scrollingOffset > 0 ? itemHeight - scrollingOffset : -itemHeight - scrollingOffset;
        } else {
            delta = -scrollingOffset;
        }
        // startScroll begins at 0, so deltas in computeScroll are measured from 0.
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, delta, 200);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled or empty, every touch is consumed without effect.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            // During a drag the parent may not take the gesture, so an enclosing scroller does not
            // steal vertical moves.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        // Snap on release only if no fling is running; a fling snaps itself when it ends.
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Natural height is visibleItems rows, e.g. 5 × 120 = 600 plus padding. EXACTLY replaces
        // it and AT_MOST caps it.
        int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    /** 当前项的 View；子类可按自己的方式绘制各项 */
    protected void drawItem(Canvas canvas, int index, int top, int width) {
        View item = viewAdapter.getItem(index, null, null);
        if (item == null) {
            return;
        }
        item.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
        item.layout(0, 0, width, itemHeight);
        canvas.save();
        canvas.translate(0, top);
        item.draw(canvas);
        canvas.restore();
    }

    protected int getItemHeight() {
        return itemHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Top of the centred current row, e.g. (600 - 120) / 2 = 240.
        int centerTop = (getHeight() - itemHeight) / 2;
        if (count > 0) {
            // One extra row on each side fills the edges while scrolling: 5 visible rows give half
            // 3 and draw 7 rows.
            int half = visibleItems / 2 + 1;
            canvas.save();
            canvas.translate(getPaddingLeft(), 0);
            for (int i = -half; i <= half; i++) {
                int index = currentItem + i;
                if (index >= 0 && index < count) {
                    // Subtracting the offset moves rows up while scrollingOffset is positive.
                    drawItem(canvas, index, centerTop + i * itemHeight - scrollingOffset, width);
                }
            }
            canvas.restore();
        }
        // The divider lines around the current row are drawn even when empty, across the full
        // width, ignoring padding.
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, linePaint);
    }
}
