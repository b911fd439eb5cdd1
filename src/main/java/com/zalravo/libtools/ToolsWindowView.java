/*
 * A draggable floating button that opens ToolsActivity. The Activity constructor puts a 55dp image
 * into this layout and adds the layout over the whole decor view, so the layout's size is the area
 * the image can move in. onTouch moves the image by the raw finger delta and keeps it inside
 * vertical margins. On release it snaps the image to the nearest side and swallows the release
 * after a drag, so the click does not fire.
 */
package com.zalravo.libtools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalravo.comm.utils.ResUtil;

/**
 * 可拖动的工具入口悬浮按钮
 */
public class ToolsWindowView extends LinearLayout implements View.OnTouchListener {

    /**
     * Pixels of travel on either axis beyond which a gesture counts as a drag instead of a tap.
     */
    private int dragThreshold = 4;
    /**
     * downX and downY hold the gesture's start point; x and y track the last point so that each
     * move applies only its own delta.
     */
    private int downX;
    private int downY;
    private int x;
    private int y;
    /**
     * Size of the container, read at each ACTION_DOWN and used as the drag bounds.
     */
    private int width;
    private int height;
    private int dragMargin = ResUtil.dp2px(50);
    private int dp15 = ResUtil.dp2px(50);

    public ToolsWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolsWindowView(Activity a) {
        super(a);
        ImageView view = new ImageView(a);
        view.setImageResource(R.drawable.dk_logo);
        LayoutParams layoutParams = new LayoutParams(ResUtil.dp2px(55), ResUtil.dp2px(55));
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        layoutParams.setMargins(0,0,0,ResUtil.dp2px(50));
        view.setLayoutParams(layoutParams);
        addView(view);
        view.setOnClickListener(v -> a.startActivity(new Intent(a, ToolsActivity.class)));
        // The touch listener runs before click handling, and returning true on release keeps the
        // click from firing.
        view.setOnTouchListener(this);
        ((FrameLayout) a.getWindow().getDecorView()).addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //移动后松开监听事件被父布局拦截了
        Log.e("onTouch", "onTouch:  " + event.getAction());
        switch (event.getAction()) {
            // This case falls through to return false, which lets the image's own touch handling
            // see the press; the click needs that.
            case MotionEvent.ACTION_DOWN:
                width = getWidth();
                height = getHeight();
                x = (int) event.getRawX();
                y = (int) event.getRawY();
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                int newX = (int) event.getRawX();
                int newY = (int) event.getRawY();
                int dx = newX - x;
                int dy = newY - y;
                x = newX;
                y = newY;
                float left = v.getX() + dx;
                float top = v.getY() + dy;
                float right = v.getWidth() + left;
                // Only the right edge is limited while dragging; the release snaps the button to a
                // side.
                if (right >= width) {
                    left = width - v.getWidth();
                }
                // Keeps the button at least dragMargin below the top.
                if (top - dragMargin <= 0) {
                    top = dragMargin;
                }
                float bottomWithMargin = dragMargin + top + v.getHeight();
                // Keeps the button at least dragMargin above the bottom.
                if (bottomWithMargin >= height) {
                    top = height - dragMargin - v.getHeight();
                }
                v.setX(left);
                v.setY(top);
                //设置不透明度
                v.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
                newX = (int) event.getRawX();
                newY = (int) event.getRawY();
                // A raw x past the middle of the container snaps the button to the right edge;
                // otherwise it goes to the left edge.
                if (newX > width / 2) {
                    v.setX(width - v.getWidth());
                } else {
                    v.setX(0);
                }
                v.setAlpha(1f);
                //解决拖动后松开事件被父布局拦截问题
                if (Math.abs(newX - downX) > dragThreshold || Math.abs(newY - downY) > dragThreshold) {
                    //拖动过则消费事件，不触发点击
                    return true;
                }
                return false;
        }
        return false;
    }

}
