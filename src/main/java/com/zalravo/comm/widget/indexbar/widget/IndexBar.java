package com.zalravo.comm.widget.indexbar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalravo.comm.widget.indexbar.bean.BaseIndexPinyinBean;
import com.zalravo.comm.widget.indexbar.helper.IIndexBarDataHelper;
import com.zalravo.comm.widget.indexbar.helper.IndexBarDataHelperImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The letter strip beside an index list. Touching a letter scrolls the list to the first entry
 * of that group. The entries handed in are sorted in place by their pinyin.
 */
public class IndexBar extends View {

    /**
     * The full strip: 26 letters, then "#".
     */
    private static final List<String> ALL_INDEX = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final IIndexBarDataHelper dataHelper = new IndexBarDataHelperImpl();
    private List<String> indexDatas = new ArrayList<>(ALL_INDEX);
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private LinearLayoutManager mLayoutManager;
    private boolean needRealIndex;
    /**
     * −1 while no letter is touched.
     */
    private int pressedIndex = -1;

    public IndexBar(Context context) {
        super(context);
        init();
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /** true shows only the letters that have entries, false all of A to Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        // Recomputes the letters, so this and setmSourceDatas may be called in either order.
        this.needRealIndex = needRealIndex;
        initIndexDatas();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        return this;
    }

    /**
     * Sorts the caller's list in place. scrollToTag scrolls to indexes of this list, so it must be
     * the adapter's list in the adapter's order.
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        this.mSourceDatas = sourceDatas;
        dataHelper.sortSourceDatas(sourceDatas);
        initIndexDatas();
        return this;
    }

    /**
     * Taken in order of first appearance, which after the sort is alphabetical with "#" last. An
     * empty source here leaves no letters: nothing is drawn and touches are passed on.
     */
    private void initIndexDatas() {
        if (!needRealIndex || mSourceDatas == null) {
            indexDatas = new ArrayList<>(ALL_INDEX);
            return;
        }
        indexDatas = new ArrayList<>();
        for (BaseIndexPinyinBean bean : mSourceDatas) {
            if (!indexDatas.contains(bean.getBaseIndexTag())) {
                indexDatas.add(bean.getBaseIndexTag());
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexDatas.isEmpty()) {
            return;
        }
        // Example: 540 px of height inside the padding for 27 letters gives 20 px per letter.
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexDatas.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < indexDatas.size(); i++) {
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            paint.setColor(i == pressedIndex ? Color.parseColor("#5086FC") : Color.parseColor("#666666"));
            // ascent is negative, so this moves the baseline until the text's middle sits on
            // centerY.
            canvas.drawText(indexDatas.get(i), x, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexDatas.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexDatas.size();
                // Example: y 105, no top padding and 20 px letters gives index 5, which is "F" on
                // the full strip. The clamp keeps drags beyond either end on the first or last
                // letter.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(indexDatas.size() - 1, index));
                // The list scrolls only when the finger reaches another letter, not on every move
                // within one.
                if (index != pressedIndex) {
                    pressedIndex = index;
                    // A letter without entries, possible on the full strip, leaves the list where
                    // it is.
                    scrollToTag(indexDatas.get(index));
                    invalidate();
                }
                return true;
            default:
                // Lifting or cancelling only clears the highlight; the list stays where it was
                // scrolled.
                pressedIndex = -1;
                invalidate();
                return true;
        }
    }

    private void scrollToTag(String tag) {
        if (mLayoutManager == null || mSourceDatas == null) {
            return;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                // Offset 0 puts the group's first entry at the top of the list.
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
