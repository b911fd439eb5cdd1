package com.zalravo.certificate.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择列：上下拖动选择，松手停在最近的一项，选中项居中放大显示
 */
public class DatePickerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> data = new ArrayList<>();
    private int selected;
    private float moveLen;
    private float lastY;
    private boolean canScroll = true;
    private boolean isLoop = true;
    private onSelectListener selectListener;

    public DatePickerView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public interface onSelectListener {
        void onSelect(String text);
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.selectListener = listener;
    }

    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<>() : data;
        // Keeps the selection inside the new list. An empty list resets it to 0.
        selected = Math.min(selected, Math.max(0, this.data.size() - 1));
        invalidate();
    }

    public void setSelected(int index) {
        // Out-of-range indexes are ignored. So setSelected(String) with text not in the list,
        // where indexOf gives -1, leaves the selection unchanged.
        if (index >= 0 && index < data.size()) {
            selected = index;
            moveLen = 0;
            invalidate();
        }
    }

    public void setSelected(String text) {
        setSelected(data.indexOf(text));
    }

    public String getSelected() {
        return data.isEmpty() ? "" : data.get(selected);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    /**
     * Five rows fit in the view, and the selected row is drawn in the middle one.
     */
    private float itemHeight() {
        return getHeight() / 5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f + moveLen;
        // Three rows are drawn on each side of the centre, one more than fits, so a row sliding in
        // during a drag is already painted.
        for (int offset = -3; offset <= 3; offset++) {
            int index = selected + offset;
            if (isLoop) {
                // This also wraps negative indexes. With 12 items, index -1 becomes 11.
                index = ((index % data.size()) + data.size()) % data.size();
            } else if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = centerY + offset * h;
            // Scale goes from 1 at the centre to 0 at the top or bottom edge. It drives the text
            // size, from 35% to 55% of a row, and the alpha, from 120 to 255.
            float scale = Math.max(0f, 1f - Math.abs(y - getHeight() / 2f) / (getHeight() / 2f));
            paint.setTextSize(h * (0.35f + 0.2f * scale));
            paint.setColor(offset == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            paint.setAlpha((int) (120 + 135 * scale));
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(data.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveLen += event.getY() - lastY;
                lastY = event.getY();
                float h = itemHeight();
                // Every half-row of drag moves the selection one step and pulls moveLen back by a
                // full row, so the drawn offset stays within about half a row. Dragging down
                // selects earlier items. Without looping, it stops at either end.
                while (moveLen > h / 2f && (isLoop || selected > 0)) {
                    moveLen -= h;
                    selected = isLoop ? (selected - 1 + data.size()) % data.size() : selected - 1;
                }
                while (moveLen < -h / 2f && (isLoop || selected < data.size() - 1)) {
                    moveLen += h;
                    selected = isLoop ? (selected + 1) % data.size() : selected + 1;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the wheel snaps to the current item and reports it, even if the
                // selection did not change.
                moveLen = 0;
                invalidate();
                if (selectListener != null) {
                    selectListener.onSelect(data.get(selected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
