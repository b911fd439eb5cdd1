package com.zalravo.lead;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

/**
 * 引导图相对目标控件的位置：名字指目标控件落在引导图的哪一处
 */
public enum EnumLocation {
    CENTER, CENTER_BOTTOM, LEFT_BOTTOM, RIGHT_TOP;

    /**
     * 引导图左上角的位置
     *
     * @param location 位置
     * @param rect     目标控件在屏幕上的区域
     * @param view     引导图
     */
    public static Point location(EnumLocation location, Rect rect, View view) {
        // Measured with no limits so its natural size is known before layout; unmeasured, width
        // and height would read 0.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
        switch (location) {
            case CENTER_BOTTOM:
                // Example: target centerX 500, top 800, guide 200×100 gives (400, 700), so the
                // guide sits centred just above the target.
                return new Point(rect.centerX() - w / 2, rect.top - h);
            case LEFT_BOTTOM:
                return new Point(rect.left, rect.top - h);
            case RIGHT_TOP:
                return new Point(rect.right - w, rect.bottom);
            case CENTER:
            default:
                // The guide sits just below the target, centred; unknown values fall back here
                // too.
                return new Point(rect.centerX() - w / 2, rect.bottom);
        }
    }
}
