/*
 * Draws a draggable floating promotion entry on the waybill page: an image with a close button
 * beneath it, attached straight onto an activity's decor view. The Activity constructor builds
 * both children and the starting position. show() stores the click listener and entry, attaches
 * the view once, loads the float image and logs a page event. hide() detaches it again. Dragging
 * the image moves the view vertically within the screen height, and setVisibility only takes
 * effect while the view is attached.
 */
package com.zalravo.home.main.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.home.main.model.rsp.RspActivityEntryNew;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;

/**
 * 运单页面的活动弹窗
 */
public class WaybillAdvanceWindowView extends LinearLayout {

    /**
     * Set by show(). Both click handlers read it for their statistics events, so they depend on
     * show() having run.
     */
    private RspActivityEntryNew stepActivityEntry;
    private ImageView mAutoBackView;
    private ImageView mCloseView;
    private OnClickListener onClickListener;
    private boolean onAttachedToWindow;
    /**
     * The screen height in pixels, read once when the view is created. It sets the initial top
     * margin and the lower limit when dragging.
     */
    private int height = getResources().getDisplayMetrics().heightPixels;

    /**
     * This constructor builds no children, so only the Activity constructor yields a working
     * entry.
     */
    public WaybillAdvanceWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaybillAdvanceWindowView(Activity context) {
        super(context);
        setOrientation(VERTICAL);
        mAutoBackView = new ImageView(context);
        mAutoBackView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the click before handing it to the listener supplied to show().
                ZStatistics.onViewClick("WaybillAdvanceWindowView", "iv/action", "proActId",stepActivityEntry.getActivityIdName());
                onClickListener.onClick(v);
            }
        });
        addView(mAutoBackView);
        mCloseView = new ImageView(context);
        mCloseView.setImageResource(R.drawable.review_alterdialog_skip);
        mCloseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button removes the view from the decor view and then logs the close
                // event.
                hide(context);
                ZStatistics.onViewClick("WaybillAdvanceWindowView", "iv/closeView", "proActId",stepActivityEntry.getActivityIdName());
            }
        });
        addView(mCloseView);
        // These are LinearLayout params. When the view is added to the decor view, a FrameLayout,
        // it converts them, which is why the touch listener reads them back as
        // FrameLayout.LayoutParams.
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
        // Integer division runs first, so a 1920 px screen gives 1920 / 3 * 2 = 1280 px from the
        // top.
        layoutParams.topMargin = height / 3*2;
        layoutParams.leftMargin = ResUtil.dp2px(270);
        layoutParams.height = ResUtil.dp2px(110);
        layoutParams.width = ResUtil.dp2px(70);
        setLayoutParams(layoutParams);
        // Only the image is draggable, and the close button keeps its plain click.
        mAutoBackView.setOnTouchListener(new FloatingOnTouchListener());
    }

    public void show(Activity context, OnClickListener onClickListener, RspActivityEntryNew stepActivityEntry) {
        this.onClickListener = onClickListener;
        this.stepActivityEntry = stepActivityEntry;
        FrameLayout v = (FrameLayout) (context.getWindow().getDecorView());
        // Adds the view only when it has no parent, so calling show() again just swaps the
        // listener, the entry and the image.
        if (getParent() == null) {
            v.addView(this);
        }
        ImgUtil.loadUrl(mAutoBackView, HttpURLConfig.getUrlImage(stepActivityEntry.getFloatPicUrl()));
        ZStatistics.onPageEvent("WaybillAdvanceWindowView","proActId",stepActivityEntry.getActivityIdName());
    }

    public void hide(Activity context) {
        FrameLayout v = (FrameLayout) (context.getWindow().getDecorView());
        v.removeView(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onAttachedToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onAttachedToWindow = false;
    }

    /**
     * Visibility changes made while detached are dropped rather than stored.
     */
    @Override
    public void setVisibility(int visibility) {
        if (onAttachedToWindow) {
            super.setVisibility(visibility);
        }
    }

    private class FloatingOnTouchListener implements View.OnTouchListener {

        /**
         * The movement in raw pixels beyond which a finger release counts as a drag rather than a
         * tap.
         */
        private int dragThreshold = 4;
        private int downY;
        private int yDelta;
        private FrameLayout.LayoutParams lp;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            boolean onTouch = false;
            Log.e("onTouch", "onTouch:  " + event.getAction());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lp = (FrameLayout.LayoutParams) getLayoutParams();
                    downY = (int) event.getRawY();
                    // Stores the finger's offset from the top margin so the view does not jump.
                    // With a touch at 1300 and a margin of 1280 the offset is 20, and moving to
                    // 1000 puts the margin at 980.
                    yDelta = downY - lp.topMargin;
                    break;
                case MotionEvent.ACTION_UP:
                    int y = (int) event.getRawY();
                    // Returning true consumes the release after a drag, so View.onTouchEvent never
                    // performs the click. A movement of 4 px or less still opens the activity.
                    if (Math.abs(y - downY) > dragThreshold) {
                        onTouch = true;
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    break;
                case MotionEvent.ACTION_MOVE:
                    y = (int) event.getRawY() - yDelta;
                    if (y < 0) {
                        y = 0;
                    } else if (y > height - lp.height) {
                        y = height - lp.height;
                    }
                    lp.topMargin = y;
                    // lp is the view's own params object, so setting it again after the change
                    // asks for a new layout at the new margin.
                    setLayoutParams(lp);;
                    break;
            }
            return onTouch;
        }
    }
}
