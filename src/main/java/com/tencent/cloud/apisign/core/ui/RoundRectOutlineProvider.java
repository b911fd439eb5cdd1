package com.tencent.cloud.apisign.core.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * ViewOutlineProvider that provides a rounded corner outline.
 * Only the top-left and top-right corners are visibly rounded.
 */

public final class RoundRectOutlineProvider extends ViewOutlineProvider {
    public final float radius;

    public RoundRectOutlineProvider(float radiusPx) {
        this.radius = radiusPx;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int w = view.getWidth();
        int h = view.getHeight();
        // Only round top corners: the outline extends beyond the bottom edge (by radius)
        // so the bottom corners lie outside the view bounds
        outline.setRoundRect(0, 0, w, (int) (h + radius), radius);
    }
}
