/*
 * Draggable floating activity badge added directly to an Activity's decor view. An image opens the
 * activity page in ActionWebActivity, and a close icon removes the badge. show stores the
 * StepActivityEntry that both click handlers read, and loads either its configured picture or a
 * bundled GIF, so it must come before any click. A ZczySkinManager listener renders the badge in
 * grayscale for the SkinGNHB skin. It is registered at construction and on each attach, and
 * removed on detach.
 */
package com.zalravo.home.main.view;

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

import java.lang.ref.WeakReference;

import com.bumptech.glide.Glide;
import com.zalravo.comm.R;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.home.main.req.StepActivityEntry;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.libstyle.ZczySkinManager;
import com.zalravo.libstyle.ZczySkinResLoad;
import com.zalravo.libstyle.ZczySkinType;
import com.zalravo.user.activities.ActionWebActivity;

public class ActionWindowView extends LinearLayout {
    private ImageView mAutoBackView;
    private ImageView mCloseView;
    private boolean onAttachedToWindow;
    private StepActivityEntry stepActivityEntry;
    private ZczySkinResLoad skinResLoad;
    /**
     * Screen height in pixels, read once. It sets the initial top margin and the lower bound for
     * dragging.
     */
    private int height = getResources().getDisplayMetrics().heightPixels;

    public ActionWindowView(Activity context) {
        super(context);
        setOrientation(VERTICAL);

        mAutoBackView = new ImageView(context);
        mAutoBackView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ZStatistics.onViewClick("ActionWindowView", "iv/action", "proActId", stepActivityEntry.getActivityIdName());
                String url = stepActivityEntry.getStepActUrl();
                // Relative URLs are resolved through HttpURLConfig. Anything starting with "http"
                // is used as is.
                if (!url.startsWith("http")) {
                    url = HttpURLConfig.getUrl(url);
                }
                ActionWebActivity.statUI(context, stepActivityEntry.getActivityIdName(), url);

            }
        });
        addView(mAutoBackView);

        mCloseView = new ImageView(context);
        mCloseView.setImageResource(R.drawable.base_close_wihte);
        mCloseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the badge from the decor view, then logs the close with the stored
                // entry's id.
                hide(context);
                ZStatistics.onViewClick("ActionWindowView", "iv/closeView", "proActId", stepActivityEntry.getActivityIdName());
            }
        });
        addView(mCloseView);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        // Integer division comes first: a 2400 px screen gives 800 * 2 = 1600 px from the top.
        layoutParams.topMargin = height / 3 * 2;
        layoutParams.leftMargin = ResUtil.dp2px(270);
        layoutParams.height = ResUtil.dp2px(110);
        layoutParams.width = ResUtil.dp2px(70);
        setLayoutParams(layoutParams);
        // Only the image drags the badge; the close icon has no touch listener.
        mAutoBackView.setOnTouchListener(new FloatingOnTouchListener());

        // grayscale rendering when the SkinGNHB skin is applied
        final WeakReference<ActionWindowView> viewRef = new WeakReference<>(this);
        skinResLoad = (manager, model, type) -> {
            ActionWindowView view = viewRef.get();
            if (view != null && type == ZczySkinType.SkinGNHB) {
                Paint paint = new Paint();
                ColorMatrix matrix = new ColorMatrix();
                // Saturation 0 turns every colour gray. The filter applies to the whole hardware
                // layer, child images included.
                matrix.setSaturation(0.0f);
                paint.setColorFilter(new ColorMatrixColorFilter(matrix));
                view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }
        };
        ZczySkinManager.get().addLinster(skinResLoad);
    }

    /**
     * Creates no child views, listeners, layout params or skin listener, unlike the Activity
     * constructor.
     */
    public ActionWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(Activity activity, StepActivityEntry stepActivityEntry1) {
        stepActivityEntry = stepActivityEntry1;
        FrameLayout content = (FrameLayout) activity.getWindow().getDecorView();
        // A view that already has a parent is not added again on a repeat show().
        if (getParent() == null) {
            content.addView(this);
        }
        // A null or empty float picture URL falls back to the bundled animated GIF. Otherwise the
        // URL is resolved through HttpURLConfig.getUrlImage and loaded without forcing GIF
        // decoding. The image is reloaded on every show.
        if (TextUtils.isEmpty(stepActivityEntry.getFloatPicUrl())) {
            Glide.with(mAutoBackView).asGif().load(com.zalravo.pluginreact.R.drawable.icon_home_action_imgs).into(mAutoBackView);
        } else {
            Glide.with(mAutoBackView).load(HttpURLConfig.getUrlImage(stepActivityEntry.getFloatPicUrl())).into(mAutoBackView);
        }

        // Exposure is logged on every call, even when the badge was already showing.
        ZStatistics.onEventExposure("ActionWindowView", "ActionWindowView", "proActId", stepActivityEntry1.getActivityIdName());
    }

    public void hide(Activity activity) {
        FrameLayout content = (FrameLayout) activity.getWindow().getDecorView();
        content.removeView(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onAttachedToWindow = true;
        // Pairs with the removal on detach, so a badge shown again after hide still receives skin
        // changes.
        ZczySkinManager.get().addLinster(skinResLoad);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onAttachedToWindow = false;
        ZczySkinManager.get().removeLinster(skinResLoad);
    }

    @Override
    public void setVisibility(int visibility) {
        // Calls made before attachment are dropped, not deferred.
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
            final int y = (int) event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lp = (FrameLayout.LayoutParams) getLayoutParams();
                    downY = (int) event.getRawY();
                    // Finger-to-margin offset. A finger at 1700 with a margin of 1600 gives 100,
                    // so a move to 1900 sets the margin to 1800.
                    yDelta = y - lp.topMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int yDiff = (int) event.getRawY() - yDelta;
                    int newTop = yDiff;
                    // Keeps the badge on screen. At 3x density it is 330 px tall, so on a 2400 px
                    // screen its top stays between 0 and 2070.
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
            // Down and move return false, so the image still gets its click unless the up event
            // marked a drag.
            return ret;
        }
    }
}
