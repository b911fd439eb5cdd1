/*
 * Floating activity badge added straight to an Activity's decor view. An animated GIF opens the
 * activity page in ActionWebActivity, and a close icon removes the badge; both clicks are also
 * logged through ZStatistics. show stores the RspStepActivityEntryNew that both click handlers
 * read, so it must run before either can be clicked. The badge starts two thirds of the way down
 * the screen and can be dragged vertically by its image. Visibility changes are ignored while it
 * is detached from a window.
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

import com.bumptech.glide.Glide;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.home.main.model.rsp.RspStepActivityEntryNew;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.user.activities.ActionWebActivity;

public class ActionAuthenWindowView extends LinearLayout {
    private ImageView mAutoBackView;
    private ImageView mCloseView;
    private boolean onAttachedToWindow;
    /**
     * Screen height in pixels, read once. It sets the initial top margin and the lower bound for
     * dragging.
     */
    private int height = getResources().getDisplayMetrics().heightPixels;
    private RspStepActivityEntryNew stepActivityEntry;

    public ActionAuthenWindowView(Activity context) {
        super(context);
        setOrientation(VERTICAL);

        mAutoBackView = new ImageView(context);
        Glide.with(mAutoBackView).asGif().load(R.drawable.icon_home_author_action_imgs).into(mAutoBackView);
        mAutoBackView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ZStatistics.onViewClick("ActionAuthenWindowView", "iv/action", "proActId", stepActivityEntry.getActivityIdName());
                String url = stepActivityEntry.getStepActUrl();
                // Relative URLs are resolved through HttpURLConfig. Anything starting with "http",
                // including "https", is used as is.
                if (!url.startsWith("http")) {
                    url = HttpURLConfig.getUrl(url);
                }
                ActionWebActivity.statUI(context, stepActivityEntry.getActivityIdName(), url);

            }
        });
        addView(mAutoBackView);

        mCloseView = new ImageView(context);
        mCloseView.setImageResource(com.zalravo.comm.R.drawable.base_close_wihte);
        mCloseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hide(context);
                ZStatistics.onViewClick("ActionAuthenWindowView", "iv/closeView", "proActId", stepActivityEntry.getActivityIdName());
            }
        });
        addView(mCloseView);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        // Integer division comes first: a 2400 px screen gives 2400 / 3 = 800, times 2 = 1600. A
        // 2000 px screen gives 666 * 2 = 1332.
        layoutParams.topMargin = height / 3 * 2;
        layoutParams.leftMargin = ResUtil.dp2px(270);
        // Fixed 70 by 110 dp box holding the GIF above the close icon.
        layoutParams.height = ResUtil.dp2px(110);
        layoutParams.width = ResUtil.dp2px(70);
        setLayoutParams(layoutParams);
        // Only the image drags the badge; the close icon has no touch listener.
        mAutoBackView.setOnTouchListener(new FloatingOnTouchListener());
    }

    /**
     * Creates no child views, listeners or layout params, unlike the Activity constructor.
     */
    public ActionAuthenWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(Activity activity, RspStepActivityEntryNew  stepActivityEntry1) {
        stepActivityEntry = stepActivityEntry1;
        FrameLayout content = (FrameLayout) activity.getWindow().getDecorView();
        // A view that already has a parent is not added again on a second show(), which would throw.
        if (getParent() == null) {
            content.addView(this);
        }

        // Exposure is logged on every call, even when the badge was already showing.
        ZStatistics.onEventExposure("ActionAuthenWindowView", "ActionAuthenWindowView", "proActId", stepActivityEntry1.getActivityIdName());
    }

    /**
     * ViewGroup.removeView does nothing if the badge is not a child of this decor view.
     */
    public void hide(Activity activity) {
        FrameLayout content = (FrameLayout) activity.getWindow().getDecorView();
        content.removeView(this);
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
     * Calls made before attachment are dropped, not deferred, so visibility only takes effect
     * after show has attached the badge.
     */
    @Override
    public void setVisibility(int visibility) {
        if (onAttachedToWindow) {
            super.setVisibility(visibility);
        }
    }

    /**
     * Moves the whole badge by changing its top margin in the parent FrameLayout. The horizontal
     * position never changes.
     */
    private class FloatingOnTouchListener implements OnTouchListener {
        private FrameLayout.LayoutParams lp;
        private int downY;
        private int yDelta;
        /**
         * Pixels of vertical travel between down and up, beyond which the gesture counts as a
         * drag.
         */
        private int dragThreshold = 4;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            Log.e("onTouch", "onTouch:  " + event.getAction());
            boolean ret = false;
            // Raw Y is in screen coordinates, so moving the badge does not shift the reference
            // point.
            final int y = (int) event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lp = (FrameLayout.LayoutParams) getLayoutParams();
                    downY = (int) event.getRawY();
                    // This offset keeps the badge from jumping to the finger. For example, a
                    // finger at 1700 with a margin of 1600 gives 100, and a move to 1900 then sets
                    // the margin to 1800.
                    yDelta = y - lp.topMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int yDiff = (int) event.getRawY() - yDelta;
                    int newTop = yDiff;
                    // Clamped between 0 and height minus the badge height. At 3x density the badge
                    // is 110 dp = 330 px, so on a 2400 px screen the largest top is 2070.
                    if (newTop < 0) {
                        newTop = 0;
                    } else if (newTop > (height - lp.height)) {
                        newTop = height - lp.height;
                    }
                    lp.topMargin = newTop;
                    setLayoutParams(lp);
                    break;
                case MotionEvent.ACTION_UP:

                    int actionUp = (int) event.getRawY();
                    // a drag beyond the threshold consumes the event so no click fires
                    if (Math.abs(actionUp - downY) > dragThreshold) {
                        ret = true;
                    }

                    break;
            }
            // Down and move return false, so the image still receives the click unless the up
            // event marked a drag.
            return ret;
        }
    }
}
