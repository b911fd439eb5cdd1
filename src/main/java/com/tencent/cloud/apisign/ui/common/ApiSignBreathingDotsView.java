/*
 * Draws three dots whose alpha pulses between full and half, each dot starting in turn. One
 * ValueAnimator per dot writes its value into dotAlphas and invalidates, and onDraw reads those
 * values. The animators start on attach or when the view is shown and are cancelled on detach or
 * when it is hidden.
 */
package com.tencent.cloud.apisign.ui.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 等待加载视图，显示三个圆点呼吸动画。
 *
 * <p>三个直径 8dp 的圆点依次错开 250ms 启动，透明度以每段 500ms 在 1.0 与 0.5 之间往返。</p>
 */
public class ApiSignBreathingDotsView extends View {

    public static final int DEFAULT_DOT_COLOR = Color.rgb(64, 115, 235);

    /** 每点呼吸动画单程时长（毫秒） */
    private static final long BREATHE_DURATION = 500;

    /** 各圆点的启动延迟（毫秒） */
    public static final long[] START_DELAYS = {0, 250, 500};

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Indexed like the animators; the values stay between 0.5 and 1 and are read by onDraw.
     */
    public final float[] dotAlphas = {1f, 1f, 1f};
    public final ValueAnimator[] animators = new ValueAnimator[3];
    public int dotColor = DEFAULT_DOT_COLOR;

    public ApiSignBreathingDotsView(Context context) {
        super(context);
    }

    public ApiSignBreathingDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDotColor(int color) {
        this.dotColor = color;
        invalidate();
    }

    public final void startAnimations() {
        // Cancelling first means repeated calls, from attach and from visibility changes, never
        // leave more than three animators running.
        stopAnimations();
        for (int i = 0; i < 3; i++) {
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.5f);
            animator.setDuration(BREATHE_DURATION);
            animator.setInterpolator(new LinearInterpolator());
            // REVERSE with INFINITE repeats makes each dot go 1 to 0.5 to 1 forever, 500 ms per
            // leg.
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setStartDelay(START_DELAYS[i]);
            // The loop index is copied to a final local so each listener updates its own dot.
            final int index = i;
            animator.addUpdateListener(anim -> {
                dotAlphas[index] = (float) anim.getAnimatedValue();
                invalidate();
            });
            animator.start();
            animators[i] = animator;
        }
    }

    public final void stopAnimations() {
        if (animators == null) {
            return;
        }
        for (int i = 0; i < 3; i++) {
            if (animators[i] != null) {
                animators[i].cancel();
                animators[i] = null;
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimations();
    }

    @Override
    public final void onDetachedFromWindow() {
        stopAnimations();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float diameter = 8f * density;
        float radius = diameter / 2f;
        float gap = 18f * density;
        float centerY = getHeight() / 2f;
        paint.setColor(dotColor);
        for (int i = 0; i < 3; i++) {
            // An alpha of 0.5 becomes 127 after the int cast.
            paint.setAlpha((int) (dotAlphas[i] * 255));
            // At density 2 the radius is 8 px and the gap is 36 px, giving centres at 8, 44 and 80
            // px; the last dot ends at 88 px, the 44 dp default width.
            float centerX = i * gap + radius;
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // 44 dp fits three 8 dp dots with 18 dp between centres (2 × 18 + 8); adding 0.5f rounds
        // to the nearest pixel.
        int defaultWidth = (int) (44f * density + 0.5f);
        int defaultHeight = (int) (8f * density + 0.5f);
        int width = resolveSize(defaultWidth, widthMeasureSpec);
        int height = resolveSize(defaultHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The visibility here belongs to changedView, which may be this view or an ancestor.
        // Animation restarts only when it is VISIBLE and the view is attached; any other change
        // stops it.
        if (visibility == VISIBLE && isAttachedToWindow()) {
            startAnimations();
        } else {
            stopAnimations();
        }
    }
}
