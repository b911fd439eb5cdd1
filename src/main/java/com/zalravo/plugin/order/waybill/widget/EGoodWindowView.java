/*
 * A floating badge placed on an activity's decor view. It shows an image whose click calls the
 * plugin server's jumpToFine, and a close icon that removes the whole view. Each click, and each
 * time the view is made visible, is reported to statistics with "1" or "0" depending on the cached
 * "inExperimentalGroup" value. initAttachedToWindow adds the view only when it has no parent, hide
 * removes it, and setVisibility does nothing while the view is detached. Dragging the image moves
 * the view vertically by changing its top margin, kept within the screen height, and a release
 * more than 4 px from the press consumes the event so no click fires.
 */
package com.zalravo.plugin.order.waybill.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.plugin.order.R;

public class EGoodWindowView extends FrameLayout implements View.OnTouchListener {

    private boolean onAttachedToWindow;
    private ImageView mAutoBackView;
    private ImageView mCloseView;

    /**
     * The screen height in pixels is read once, at construction, and both the initial margin and
     * the drag bounds use it.
     */
    private int height = getResources().getDisplayMetrics().heightPixels;
    private int yDelta;
    private int downY;
    private int dragThreshold = 4;
    private FrameLayout.LayoutParams lp;

    public EGoodWindowView(final Activity context) {
        super(context);
        mAutoBackView = new ImageView(context);
        mAutoBackView.setImageResource(R.drawable.icon_waybill_new_bg);
        mAutoBackView.setOnClickListener(v -> {
            AMainServer.getPluginServer().jumpToFine(getContext());
            ZStatistics.onViewClick("EGoodWindowView", "onItemClick", "abtest", TextUtils.equals("1", AppCacheManager.getCache("inExperimentalGroup", String.class, "")) ? "1" : "0");
        });

        mAutoBackView.setOnTouchListener(this);
        FrameLayout.LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        addView(mAutoBackView, lp);

        mCloseView = new ImageView(context);
        mCloseView.setImageResource(R.drawable.ic_subscribe_close);
        lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.TOP | Gravity.RIGHT;
        mCloseView.setOnClickListener(v -> {
            hide(context);
            ZStatistics.onViewClick("EGoodWindowView", "closeView", "abtest", TextUtils.equals("1", AppCacheManager.getCache("inExperimentalGroup", String.class, "")) ? "1" : "0");
        });
        addView(mCloseView, lp);

        lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.RIGHT | Gravity.TOP;
        // The view starts a third of the way down the screen, 30 dp from the right edge, in a
        // fixed 70 by 110 dp box.
        lp.topMargin = height / 3;
        lp.rightMargin = ResUtil.dp2px(30);
        lp.height = ResUtil.dp2px(110);
        lp.width = ResUtil.dp2px(70);
        setLayoutParams(lp);
    }

    /**
     * This constructor adds no child views, listeners or layout params; only the Activity
     * constructor builds the content.
     */
    public EGoodWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void initAttachedToWindow(Activity activity) {
        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        // The view is added to the decor view only while it has no parent. The GONE call takes
        // effect only if attachment has already happened, because setVisibility ignores calls
        // before that.
        if (getParent() == null) {
            decorView.addView(this);
            setVisibility(GONE);
        }
    }

    /**
     * Removing the view from the decor view detaches it, so later setVisibility calls are ignored
     * until it is added again.
     */
    public void hide(Activity activity) {
        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        decorView.removeView(this);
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

    @Override
    public void setVisibility(int visibility) {
        // While the view is detached, visibility changes are dropped, not deferred.
        if (!onAttachedToWindow) {
            return;
        }
        super.setVisibility(visibility);
        // Every call with VISIBLE logs a page event, even if the view was already visible.
        if (visibility == VISIBLE) {
            ZStatistics.onPageEvent("EGoodWindowView", "abtest", TextUtils.equals("1", AppCacheManager.getCache("inExperimentalGroup", String.class, "")) ? "1" : "0");
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Log.e("onTouch", "onTouch:  " + motionEvent.getAction());
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Records the press position and yDelta, the distance between the finger and the
                // current top margin, so later moves keep that offset. For example, a press at raw
                // y 500 with topMargin 300 gives yDelta 200.
                lp = (FrameLayout.LayoutParams) getLayoutParams();
                downY = (int) motionEvent.getRawY();
                yDelta = (int) motionEvent.getRawY() - lp.topMargin;
                break;
            case MotionEvent.ACTION_UP:
                // a drag larger than the threshold consumes the event so no click fires
                if (Math.abs(((int) motionEvent.getRawY()) - downY) > dragThreshold) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int y_cord = (int) motionEvent.getRawY();
                // The new top is the finger's y minus yDelta, limited to the range 0 to height
                // minus lp.height. For example, with height 2000, lp.height 330 and yDelta 200, a
                // finger at 2000 gives 1800, which is limited to 1670.
                int y = y_cord - yDelta;
                if (y < 0) {
                    y = 0;
                } else if (y > height - (lp.height)) {
                    y = height - (lp.height);
                }
                lp.topMargin = y;
                setLayoutParams(lp);
                break;
        }
        // Returning false leaves the event to the image's own handling, so a tap within the
        // threshold still reaches its click listener.
        return false;
    }


}
