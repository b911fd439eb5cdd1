/*
 * Floating activity badge attached directly to an activity's decor view, showing a remote image
 * for an equity activity entry. show() adds the view and loads the image, or removes it when the
 * entry has no float picture. hide() and the close button remove it. The image opens a detail page
 * on click and can be dragged vertically. A skin listener greys the whole view for one skin type.
 */
package com.zalravo.plugin.order.source.list.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.libstyle.ZczySkinManager;
import com.zalravo.libstyle.ZczySkinResLoad;
import com.zalravo.libstyle.ZczySkinType;
import com.zalravo.plugin.order.R;
import com.zalravo.user.activities.ActionWebActivity;
import com.zalravo.plugin.order.source.list.req.RspEquityActivityEntry;

/**
 * 权益活动条目
 */
public class EquityActivitiesWindowView extends LinearLayout {

    /**
     * Screen height in pixels, read once at construction; it sets the starting top margin and
     * bounds dragging.
     */
    private int height = getResources().getDisplayMetrics().heightPixels;
    private ImageView mCloseView, mAutoBackView;
    /**
     * Mirrors the attach state; it gates setVisibility and decides whether show() has to remove
     * the view.
     */
    private boolean onAttachedToWindow;
    /**
     * Entry from the latest show() call; the click handler reads its activity id at tap time.
     */
    private RspEquityActivityEntry equityActivityEntry;
    private ZczySkinResLoad skinResLoad;

    public EquityActivitiesWindowView(Activity context) {
        super(context);
        setOrientation(VERTICAL);

        mCloseView = new ImageView(context);
        mCloseView.setImageResource(R.drawable.icon_black_delete);
        mCloseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EquityActivitiesWindowView.this.hide(context);
                // After removal, false is stored under "equityActivitiesFlag" so the dismissal is
                // kept in the app cache.
                AppCacheManager.putCache("equityActivitiesFlag", false);
            }
        });
        addView(mCloseView);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.RIGHT;
        mCloseView.setLayoutParams(layoutParams);

        mAutoBackView = new ImageView(context);
        mAutoBackView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current time is appended as a query value, so each opening uses a distinct
                // URL.
                ActionWebActivity.statUI(context, HttpURLConfig.getWebUrl("/form_h5/h5_mobile/index.html?_t=" + System.currentTimeMillis() + "#/activityEquityDetail?activityId=" + equityActivityEntry.getActivityId()));
            }
        });
        addView(mAutoBackView);
        LinearLayout.LayoutParams activitiesWindowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        activitiesWindowParams.gravity = Gravity.CENTER;
        // Starts the view 150dp above the screen bottom; with its 110dp height, its lower edge
        // sits 40dp above the bottom.
        activitiesWindowParams.topMargin = (height - ResUtil.dp2px(150f));
        activitiesWindowParams.leftMargin = ResUtil.dp2px(280);
        activitiesWindowParams.height = ResUtil.dp2px(110);
        activitiesWindowParams.width = ResUtil.dp2px(70);
        setLayoutParams(activitiesWindowParams);

        mAutoBackView.setOnTouchListener(new EquityActivitiesWindowView.FloatingOnTouchListener());
        // Saturation 0 turns colours grey, and applying the paint to a hardware layer greys the
        // whole view with its children.
        skinResLoad = (zczySkinManager, zczySkinModel, zczySkinType) -> {
            if (zczySkinType == ZczySkinType.SkinGNHB) {
                Paint paint = new Paint();
                ColorMatrix cm = new ColorMatrix();
                cm.setSaturation(0);
                paint.setColorFilter(new ColorMatrixColorFilter(cm));
                setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }
        };
        ZczySkinManager.get().addLinster(skinResLoad);
    }

    public EquityActivitiesWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void show(Activity context, RspEquityActivityEntry equityActivityEntry) {
        this.equityActivityEntry = equityActivityEntry;
        // Without an image URL there is nothing to show, so an attached view is removed and a
        // detached one is left alone.
        if (equityActivityEntry == null || TextUtils.isEmpty(equityActivityEntry.getFloatPicUrl())) {
            if (onAttachedToWindow) {
                hide(context);
            }
            return;
        }
        // This cast assumes the decor view is a FrameLayout; the touch listener relies on the same
        // assumption when it casts the layout params.
        FrameLayout container = (FrameLayout) context.getWindow().getDecorView();

        // A view that already has a parent is not added to the decor view twice on repeated show calls.
        if (getParent() == null) {
            container.addView(this);
        }

        Glide.with(mAutoBackView).load(HttpURLConfig.getUrlImage(equityActivityEntry.getFloatPicUrl())).into(mAutoBackView);
    }

    public void hide(Activity context) {
        FrameLayout container = (FrameLayout) context.getWindow().getDecorView();
        // Removing a view that is not a child changes nothing, so hide() does no harm when the
        // view is already gone.
        container.removeView(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onAttachedToWindow = true;
        // Registered again on each attach because onDetachedFromWindow unregisters it.
        ZczySkinManager.get().addLinster(skinResLoad);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onAttachedToWindow = false;
        ZczySkinManager.get().removeLinster(skinResLoad);
    }

    /**
     * only changes the visibility while attached to a window
     */
    @Override
    public void setVisibility(int visibility) {
        // While the view is detached the request is dropped, not stored, so it has no effect after
        // a later attach.
        if (onAttachedToWindow) {
            super.setVisibility(visibility);
        }
    }

    /**
     * Drags the whole window vertically by rewriting its top margin, and consumes the up event
     * that ends a real drag so the click does not fire.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int yDelta, downY;
        private FrameLayout.LayoutParams lp;
        private int dragThreshold = 4;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            Log.e("onTouch", "onTouch:  " + event.getAction());
            final int Y = (int) event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lp = (FrameLayout.LayoutParams) EquityActivitiesWindowView.this.getLayoutParams();
                    downY = (int) event.getRawY();
                    // Offset between the finger and the window top; keeping it lets the window
                    // follow the finger instead of jumping to it.
                    yDelta = Y - lp.topMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int topMargin = Y - yDelta;
                    // Clamped to keep the window on screen. Example: with height 2000, lp.height
                    // 330 and yDelta 50, a finger at 1990 gives 1940, which is clamped to 1670.
                    if (topMargin < 0) {
                        topMargin = 0;
                    } else if (topMargin > height - lp.height) {
                        topMargin = height - lp.height;
                    }
                    lp.topMargin = topMargin;
                    EquityActivitiesWindowView.this.setLayoutParams(lp);
                    break;
                case MotionEvent.ACTION_UP: {
                    // Moves of more than 4 px count as drags and return true, so no click follows;
                    // shorter moves fall through to return false and onClick runs.
                    if (Math.abs((int) event.getRawY() - downY) > dragThreshold) {
                        return true;
                    }
                }
                default:
                    break;
            }
            return false;
        }
    }
}
