/*
 * Draggable icon that follows the finger inside its parent, stays dp45 pixels clear of the top and
 * bottom, and on release slides to the nearer side edge. One touch listener handles press, move
 * and release; a gesture that stays within 5 px of the press counts as a tap and fires the click
 * listener.
 */
package com.zalravo.plugin.driver.oil.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalravo.comm.utils.ResUtil;
import com.zalravo.plugin.driver.R;

public class MapIconView extends AppCompatImageView {
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private int parentWidth;
    private int parentHeight;
    private int dp45=ResUtil.dp2px(45);
    private boolean isDragging = false;
    public MapIconView(Context context) {
        super(context);
        init();
    }

    public MapIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setImageResource(R.drawable.oil_map_modle_xlgh_icon);
        setClickable(true); // 关键：启用点击
        setOnTouchListener((view, event) -> {
            View parent = (View)view.getParent();
            if (parent==null)
            return false;
            parentWidth = parent.getWidth();
            parentHeight = parent.getHeight();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    downX = lastX;
                    downY = lastY;
                    isDragging = false;
                    setAlpha(0.6f);
                    // Consuming the down event is what makes the later move and up events arrive
                    // at this listener.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = event.getRawX() - lastX;
                    float deltaY = event.getRawY() - lastY;
                    // Total movement of 5 px or less from the press keeps the gesture a tap, so a
                    // slightly shaky press still clicks; the icon still follows every move.
                    if (Math.abs(event.getRawX() - downX) > 5 || Math.abs(event.getRawY() - downY) > 5) {
                        isDragging = true;
                    }
                    float newX = view.getX() + deltaX;
                    float newY = view.getY() + deltaY;
                    newX = Math.max(0, Math.min(newX, parentWidth - view.getWidth()));
                    // For example, with a 1920 px parent, a 120 px icon and dp45 of 135, newY is
                    // kept within 135 to 1665.
                    newY = Math.max(dp45, Math.min(newY, parentHeight - view.getHeight()-dp45));
                    view.setX(newX);
                    view.setY(newY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_UP:
                    setAlpha(1.0f);
                    if (!isDragging) {
                        // Because the listener consumes every event it handles, the view's own
                        // click handling never runs, so the click is fired here, posted to run
                        // after this event.
                        post(() -> callOnClick()); // 触发点击
                    }
                    // This snap also runs after a tap: in a 1080 px parent, an icon 120 px wide at
                    // x 500 has its center at 560, past 540, so it slides to x 960.
                    if (view.getX() + view.getWidth() / 2.0f > parentWidth / 2.0f) {
                        view.animate().x(parentWidth - view.getWidth()).setDuration(200).start();
                    } else {
                        view.animate().x(0).setDuration(200).start();
                    }
                    return true;
            }
            return false;
        });
    }
}
