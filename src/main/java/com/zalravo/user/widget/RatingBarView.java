package com.zalravo.user.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 五星评分：点第 N 颗星评 N 分；setClickable(false) 后只显示
 */
public class RatingBarView extends LinearLayout {

    private static final int STAR_MAX = 5;
    private static final int COLOR_ON = Color.parseColor("#FFB400");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    private int starCount;
    /**
     * Kept separately from View's flag because each star has its own click listener, which checks
     * this flag.
     */
    private boolean clickable = true;
    private OnRatingListener onRatingListener;
    private Object bindObject;

    public RatingBarView(Context context) {
        super(context);
        init();
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < STAR_MAX; i++) {
            TextView star = new TextView(getContext());
            star.setText("★");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            star.setPadding(6, 0, 6, 0);
            // Scores are 1-based: the first star gives 1 and the last gives 5.
            final int score = i + 1;
            star.setOnClickListener(v -> {
                if (!clickable) {
                    return;
                }
                // bindObject is passed back so one listener can serve several bars and tell them
                // apart.
                setStarCount(score);
                if (onRatingListener != null) {
                    onRatingListener.onRating(bindObject, score);
                }
            });
            addView(star);
        }
        // Starts at zero, with every star grey.
        setStarCount(0);
    }

    public void setBindObject(Object bindObject) {
        this.bindObject = bindObject;
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        this.clickable = clickable;
    }

    /**
     * Reports the flag the star listeners use.
     */
    @Override
    public boolean isClickable() {
        return clickable;
    }

    public int getStarCount() {
        return starCount;
    }

    public void setStarCount(int starCount) {
        // The count is clamped to 0..5, e.g. -1 gives 0 and 7 gives 5. A count of 3 colours the
        // first three stars.
        this.starCount = Math.max(0, Math.min(STAR_MAX, starCount));
        // The cast assumes the only children are the stars added in init().
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < this.starCount ? COLOR_ON : COLOR_OFF);
        }
    }

    public interface OnRatingListener {
        void onRating(Object bindObject, int ratingScore);
    }
}
