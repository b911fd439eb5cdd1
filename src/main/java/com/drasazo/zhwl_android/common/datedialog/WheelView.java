package com.drasazo.zhwl_android.common.datedialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * 日期滚轮：各项文字由 WheelAdapter 提供，其余（拖动、甩动、居中选中）同 kankan 的滚轮。
 */
public class WheelView extends com.drasazo.zhwl_android.common.kankan.wheel.widget.WheelView {

    private WheelAdapter adapter;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
    }

    /**
     * The base wheel only asks this adapter for a count; items are painted by drawItem, so the
     * View methods return null and observers are ignored. Through setViewAdapter this also moves
     * the wheel to item 0, so set the current item afterwards.
     */
    public void setAdapter(final WheelAdapter adapter) {
        this.adapter = adapter;
        setViewAdapter(new com.drasazo.zhwl_android.common.kankan.wheel.widget.adapters.WheelViewAdapter() {
            @Override
            public void registerDataSetObserver(android.database.DataSetObserver observer) {
            }

            @Override
            public void unregisterDataSetObserver(android.database.DataSetObserver observer) {
            }

            @Override
            public android.view.View getItem(int index, android.view.View convertView, android.view.ViewGroup parent) {
                return null;
            }

            @Override
            public android.view.View getEmptyItem(android.view.View convertView, android.view.ViewGroup parent) {
                return null;
            }

            @Override
            public int getItemsCount() {
                return adapter == null ? 0 : adapter.getItemsCount();
            }
        });
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /**
     * Wrapped so the listener receives this subclass instead of the base wheel type.
     */
    public void addChangingListener(final OnWheelChangedListener listener) {
        addChangingListener(new com.drasazo.zhwl_android.common.kankan.wheel.widget.OnWheelChangedListener() {
            @Override
            public void onChanged(com.drasazo.zhwl_android.common.kankan.wheel.widget.WheelView wheel, int oldValue, int newValue) {
                listener.onChanged(WheelView.this, oldValue, newValue);
            }
        });
    }

    @Override
    protected void drawItem(Canvas canvas, int index, int top, int width) {
        // Reached only when the item count is above zero, which means an adapter is set.
        String text = adapter.getItem(index);
        if (text == null) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text in its row. For a 40 px row with top -16 and bottom 4, the baseline is
        // 26 px below the row top.
        float baseline = top + (getItemHeight() - fm.bottom - fm.top) / 2f;
        canvas.drawText(text, width / 2f, baseline, textPaint);
    }
}
