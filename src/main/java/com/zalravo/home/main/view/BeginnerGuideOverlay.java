/*
 * Draws a dimmed full-screen mask over the window with a rounded transparent hole around a target
 * view, and walks the user through four guide steps. Each showStepN call sets currentStep, removes
 * views tagged step4_view, computes highlightRect from the target's window position, then places
 * an animated GIF sticker and an instruction image relative to that rectangle before invalidating.
 * onDraw cuts the hole from highlightRect, and onTouchEvent reports taps to OnGuideStepListener
 * with the current step index, so the listener decides when to call the next show method or hide.
 */
package com.zalravo.home.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.utils.ResUtil;

import java.io.InputStream;

/**
 * 新手引导遮罩层
 * 整页遮罩 + 高亮目标控件
 */
public class BeginnerGuideOverlay extends FrameLayout {

    /**
     * ARGB black with alpha 0xCC (204 of 255), so the mask covers about 80 percent of what lies
     * beneath.
     */
    private static final int MASK_COLOR = 0xCC000000;

    /**
     * Zero-based: showStep1 sets 0 and showStep4 sets 3. onTouchEvent passes this value to the
     * listener and treats 3 as tap-anywhere.
     */
    private int currentStep = 0;
    /**
     * Holds window coordinates from getViewRectInWindow, but onDraw and onTouchEvent use it as
     * this view's own coordinates, so the overlay must start at the window's top-left corner for
     * the hole and the hit test to line up with the target. An empty rectangle means no hole and
     * tap-anywhere.
     */
    private RectF highlightRect = new RectF();
    private float highlightRadius;

    private GifView gifTeachClick;
    private ImageView ivTeachTap;
    /**
     * Decoded once in init from R.raw.teach_click and shared by every step. It is null if decoding
     * failed, and then GifView draws nothing.
     */
    private Movie teachClickMovie;

    private Paint maskPaint;
    private OnGuideStepListener listener;

    public interface OnGuideStepListener {
        void onStepClicked(int step);
    }

    public BeginnerGuideOverlay(Context context) {
        super(context);
        init();
    }

    /**
     * Both child views start GONE and only the step methods position and show them.
     * setWillNotDraw(false) is required because a FrameLayout otherwise skips onDraw, which is
     * where the mask is painted.
     */
    private void init() {
        highlightRadius = ResUtil.dp2px(5);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setClickable(true);
        setFocusable(true);
        setBackgroundColor(Color.TRANSPARENT);
        setWillNotDraw(false);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(MASK_COLOR);
        maskPaint.setStyle(Paint.Style.FILL);

        gifTeachClick = new GifView(getContext());
        LayoutParams gifLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        gifTeachClick.setLayoutParams(gifLp);
        gifTeachClick.setVisibility(GONE);
        addView(gifTeachClick);

        ivTeachTap = new ImageView(getContext());
        ivTeachTap.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LayoutParams tapLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ivTeachTap.setLayoutParams(tapLp);
        ivTeachTap.setVisibility(GONE);
        addView(ivTeachTap);

        // Any exception while reading the raw GIF leaves teachClickMovie null instead of failing
        // construction.
        try {
            InputStream is = getResources().openRawResource(R.raw.teach_click);
            teachClickMovie = Movie.decodeStream(is);
            is.close();
        } catch (Exception e) {
            teachClickMovie = null;
        }
    }

    public void setOnGuideStepListener(OnGuideStepListener listener) {
        this.listener = listener;
    }

    /**
     * Highlights targetView padded by 4dp on every side. If getViewRectInWindow returns null, the
     * method returns after currentStep and the step-4 images have changed, leaving the earlier
     * highlight, sticker and visibility as they were.
     */
    public void showStep1(View targetView) {
        this.currentStep = 0;
        clearStep4Views();
        Rect rect = getViewRectInWindow(targetView);
        if (rect == null) return;

        float padding = ResUtil.dp2px(4);
        highlightRect.set(rect.left - padding, rect.top - padding, rect.right + padding, rect.bottom + padding);

        // sticker: teach_click 显示在高亮框右下角
        gifTeachClick.setMovie(teachClickMovie);
        gifTeachClick.setVisibility(VISIBLE);
        FrameLayout.LayoutParams gifLp = (FrameLayout.LayoutParams) gifTeachClick.getLayoutParams();
        gifLp.gravity = Gravity.START | Gravity.TOP;
        // The sticker's top-left sits 8dp right of the highlight and 4dp above its bottom edge, so
        // it overlaps the lower-right corner. For example, highlight right 300px and bottom 500px
        // at density 2 give margins 316 and 492.
        gifLp.leftMargin = (int) highlightRect.right + ResUtil.dp2px(8);
        gifLp.topMargin = (int) highlightRect.bottom - ResUtil.dp2px(4);
        gifLp.width = ResUtil.dp2px(50);
        gifLp.height = ResUtil.dp2px(50);
        gifTeachClick.setLayoutParams(gifLp);

        // 文字描述在高亮框下方
        ivTeachTap.setImageResource(R.drawable.teach_tap1);
        ivTeachTap.setVisibility(VISIBLE);
        FrameLayout.LayoutParams tapLp = (FrameLayout.LayoutParams) ivTeachTap.getLayoutParams();
        tapLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        // The instruction image is centred horizontally and starts 55dp below the highlight, clear
        // of the sticker, which reaches 46dp past the bottom (50dp tall, starting 4dp above it).
        tapLp.topMargin = (int) highlightRect.bottom + ResUtil.dp2px(55);
        tapLp.width = ResUtil.dp2px(200);
        tapLp.height = ResUtil.dp2px(60);
        ivTeachTap.setLayoutParams(tapLp);

        setVisibility(VISIBLE);
        invalidate();
    }

    public void showStep2(View targetView) {
        this.currentStep = 1;
        clearStep4Views();
        Rect rect = getViewRectInWindow(targetView);
        if (rect == null) return;

        float padding = ResUtil.dp2px(4);
        highlightRect.set(rect.left - padding, rect.top - padding, rect.right + padding, rect.bottom + padding);

        gifTeachClick.setMovie(teachClickMovie);
        gifTeachClick.setVisibility(VISIBLE);
        FrameLayout.LayoutParams gifLp = (FrameLayout.LayoutParams) gifTeachClick.getLayoutParams();
        gifLp.gravity = Gravity.START | Gravity.TOP;
        gifLp.leftMargin = (int) highlightRect.right + ResUtil.dp2px(8);
        // Subtracting half of the 50dp sticker height centres the sticker vertically on the
        // highlight's right side.
        gifLp.topMargin = (int) highlightRect.centerY() - ResUtil.dp2px(25);
        gifLp.width = ResUtil.dp2px(50);
        gifLp.height = ResUtil.dp2px(50);
        gifTeachClick.setLayoutParams(gifLp);

        ivTeachTap.setImageResource(R.drawable.teach_tap2);
        ivTeachTap.setVisibility(VISIBLE);
        FrameLayout.LayoutParams tapLp = (FrameLayout.LayoutParams) ivTeachTap.getLayoutParams();
        tapLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        // The instruction image is 60dp tall and placed 70dp above the highlight, leaving a 10dp
        // gap above the padded target.
        tapLp.topMargin = (int) highlightRect.top - ResUtil.dp2px(70);
        tapLp.width = ResUtil.dp2px(200);
        tapLp.height = ResUtil.dp2px(60);
        ivTeachTap.setLayoutParams(tapLp);

        setVisibility(VISIBLE);
        invalidate();
    }

    public void showStep3(View targetView) {
        this.currentStep = 2;
        clearStep4Views();
        Rect rect = getViewRectInWindow(targetView);
        if (rect == null) return;

        float padding = ResUtil.dp2px(4);
        // Horizontal padding here is 2dp instead of 4dp, while vertical padding stays 4dp.
        highlightRect.set(rect.left - ResUtil.dp2px(2), rect.top - padding,
                rect.right + ResUtil.dp2px(2), rect.bottom + padding);

        // sticker
        gifTeachClick.setMovie(teachClickMovie);
        gifTeachClick.setVisibility(VISIBLE);
        FrameLayout.LayoutParams gifLp = (FrameLayout.LayoutParams) gifTeachClick.getLayoutParams();
        gifLp.gravity = Gravity.START | Gravity.TOP;
        // In this step the sticker sits only 4dp right of the highlight, against 8dp in steps 1
        // and 2.
        gifLp.leftMargin = (int) highlightRect.right + ResUtil.dp2px(4);
        gifLp.topMargin = (int) highlightRect.bottom - ResUtil.dp2px(4);
        gifLp.width = ResUtil.dp2px(50);
        gifLp.height = ResUtil.dp2px(50);
        gifTeachClick.setLayoutParams(gifLp);

        ivTeachTap.setImageResource(R.drawable.teach_tap3);
        ivTeachTap.setVisibility(VISIBLE);
        FrameLayout.LayoutParams tapLp = (FrameLayout.LayoutParams) ivTeachTap.getLayoutParams();
        tapLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        tapLp.topMargin = (int) highlightRect.bottom + ResUtil.dp2px(20);
        tapLp.width = ResUtil.dp2px(260);
        tapLp.height = ResUtil.dp2px(80);
        ivTeachTap.setLayoutParams(tapLp);

        setVisibility(VISIBLE);
        invalidate();
    }

    /**
     * Step-3 variant used without a target. It hides the sticker and text image, shows the step-3
     * image in a fixed box 120dp from the top, and empties highlightRect, so the whole screen is
     * dimmed and any tap reports step 2.
     */
    public void showStep3Fallback() {
        this.currentStep = 2;
        clearStep4Views();
        gifTeachClick.setVisibility(GONE);
        ivTeachTap.setVisibility(GONE);

        ImageView iv = new ImageView(getContext());
        iv.setImageResource(R.drawable.teach_tap3);
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ResUtil.dp2px(250), ResUtil.dp2px(200));
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        lp.topMargin = ResUtil.dp2px(120);
        iv.setLayoutParams(lp);
        // Tagged so that clearStep4Views removes it when another step or hide runs.
        iv.setTag("step4_view");
        addView(iv);

        highlightRect.set(0, 0, 0, 0);
        setVisibility(VISIBLE);
        invalidate();
    }

    /**
     * The final step has no target. It shows two fixed images: the first spans 120dp to 320dp from
     * the top, and the second starts at 328dp, 8dp below it.
     */
    public void showStep4() {
        this.currentStep = 3;
        gifTeachClick.setVisibility(GONE);
        ivTeachTap.setVisibility(GONE);
        // Clearing before adding keeps repeated calls from stacking duplicate images.
        clearStep4Views();

        ImageView iv1 = new ImageView(getContext());
        iv1.setImageResource(R.drawable.teach_tap4);
        iv1.setScaleType(ImageView.ScaleType.FIT_CENTER);
        FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(ResUtil.dp2px(250), ResUtil.dp2px(200));
        lp1.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        lp1.topMargin = ResUtil.dp2px(120);
        iv1.setLayoutParams(lp1);
        iv1.setTag("step4_view");
        addView(iv1);

        ImageView iv2 = new ImageView(getContext());
        iv2.setImageResource(R.drawable.teach_tap4_1);
        iv2.setScaleType(ImageView.ScaleType.FIT_CENTER);
        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(ResUtil.dp2px(250), ResUtil.dp2px(60));
        lp2.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        lp2.topMargin = ResUtil.dp2px(328);
        iv2.setLayoutParams(lp2);
        iv2.setTag("step4_view");
        addView(iv2);

        highlightRect.set(0, 0, 0, 0);
        setVisibility(VISIBLE);
        invalidate();
    }

    /**
     * Walks the children from last to first so that removing one does not shift the indices still
     * to be visited.
     */
    private void clearStep4Views() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if ("step4_view".equals(getChildAt(i).getTag())) {
                removeViewAt(i);
            }
        }
    }

    /**
     * currentStep and highlightRect are not reset here; the next show call overwrites both.
     */
    public void hide() {
        setVisibility(GONE);
        clearStep4Views();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every ACTION_DOWN is consumed, so taps never reach views under the mask. The listener
        // fires only when the tap lands inside the highlight, or anywhere when the step is 3 or
        // there is no hole.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();

            if (currentStep == 3 || highlightRect.width() <= 0 || highlightRect.height() <= 0) {
                if (listener != null) {
                    listener.onStepClicked(currentStep);
                }
                return true;
            }

            if (highlightRect.contains(x, y)) {
                if (listener != null) {
                    listener.onStepClicked(currentStep);
                }
                return true;
            }
            return true;
        }
        // Other actions go to the default View handling, which consumes them because init made
        // this view clickable.
        return super.onTouchEvent(event);
    }

    /**
     * Returns the view's bounds in window coordinates, or null for a null view or one with no
     * size. A view not yet laid out reports width 0, so it is measured with unspecified specs (0
     * is MeasureSpec.UNSPECIFIED) to get its natural size.
     */
    private Rect getViewRectInWindow(View view) {
        if (view == null) return null;
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int x = location[0];
        int y = location[1];
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            view.measure(0, 0);
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
        }
        if (width <= 0 || height <= 0) return null;
        return new Rect(x, y, x + width, y + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no highlight, the whole view is filled with the mask colour.
        if (highlightRect.width() <= 0 || highlightRect.height() <= 0) {
            canvas.drawColor(MASK_COLOR);
            return;
        }

        int width = getWidth();
        int height = getHeight();

        // The outer rectangle runs clockwise and the rounded hole counter-clockwise. Under the
        // Path's default winding fill rule the opposite directions cancel inside the hole, so only
        // the area outside it is painted.
        Path maskPath = new Path();
        maskPath.addRect(0, 0, width, height, Path.Direction.CW);
        maskPath.addRoundRect(highlightRect, highlightRadius, highlightRadius, Path.Direction.CCW);
        canvas.drawPath(maskPath, maskPaint);
    }

    /**
     * Plays a Movie looped against uptime since setMovie, scaled to fit and centred inside its
     * bounds, and redraws every frame.
     */
    private static class GifView extends View {
        private Movie movie;
        private long movieStart;

        GifView(Context context) {
            super(context);
        }

        void setMovie(Movie movie) {
            this.movie = movie;
            if (movie != null) {
                movieStart = android.os.SystemClock.uptimeMillis();
                invalidate();
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (movie == null) {
                super.onDraw(canvas);
                return;
            }
            long now = android.os.SystemClock.uptimeMillis();
            if (movieStart == 0) movieStart = now;

            int duration = movie.duration();
            // A GIF with no reported duration loops as 1000ms. For example, 2500ms elapsed with a
            // duration of 1000 gives frame time 500.
            if (duration <= 0) duration = 1000;
            int relativeMillis = (int) ((now - movieStart) % duration);
            movie.setTime(relativeMillis);

            int w = getWidth();
            int h = getHeight();
            // Uniform fit: for a 150x150px view and a 100x80 movie, scale is min(1.5, 1.875) =
            // 1.5, the drawn size is 150x120, and the offsets are x 0 and y 15.
            float scale = Math.min((float) w / movie.width(), (float) h / movie.height());
            int drawW = (int) (movie.width() * scale);
            int drawH = (int) (movie.height() * scale);
            int x = (w - drawW) / 2;
            int y = (h - drawH) / 2;

            canvas.save();
            canvas.scale(scale, scale);
            // The offsets are divided by scale because the canvas is already scaled: y 15 becomes
            // 10 in movie units, which lands at 15px on screen.
            movie.draw(canvas, x / scale, y / scale);
            canvas.restore();
            // Invalidating from onDraw schedules the next frame, so the animation keeps running
            // while the view is drawn.
            invalidate();
        }
    }
}
