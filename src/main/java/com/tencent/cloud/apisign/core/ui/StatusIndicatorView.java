/*
 * Draws a round status badge whose look depends on state. State 0 is a background-colored disc
 * with two strokes from the center, state 1 a primary disc with three fading dots, and any other
 * value a filled disc with a check mark. The disc fills the smaller of width and height. State and
 * colors are public fields that start at 0 and are read only in onDraw, so callers must set them
 * and invalidate the view to see changes.
 */
package com.tencent.cloud.apisign.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public final class StatusIndicatorView extends View {
    public final Paint paint = new Paint(1);
    public final Path checkPath = new Path();
    public final Path crossPath = new Path();
    public int state = 0;
    public final float density = this.getResources().getDisplayMetrics().density;
    public int backgroundColor;
    public int primaryColor;
    public int warningColor;
    public int dotColor;
    public int checkColor;

    public StatusIndicatorView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float diameter = (float)Math.min(this.getWidth(), this.getHeight());
        // A view with zero width or height draws nothing.
        if(diameter <= 0.0F) {
            return;
        }

        float cx = (float)this.getWidth() / 2.0F;
        float cy = (float)this.getHeight() / 2.0F;
        float radius = diameter / 2.0F;
        // The shared paint is reset to FILL on each draw because a previous draw may have left it
        // in STROKE mode.
        this.paint.setStyle(Paint.Style.FILL);
        if(this.state == 0) {
            this.paint.setColor(this.backgroundColor);
            canvas.drawCircle(cx, cy, radius, this.paint);
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(1.4F * this.density);
            this.paint.setStrokeCap(Paint.Cap.ROUND);
            this.paint.setStrokeJoin(Paint.Join.ROUND);
            this.paint.setColor(this.checkColor);
            this.crossPath.reset();
            // Points are fractions of the diameter: one stroke runs up from just above the middle,
            // and the other runs from the middle toward the right.
            this.crossPath.moveTo(0.5F * diameter, 0.2222F * diameter);
            this.crossPath.lineTo(0.5F * diameter, 0.4611F * diameter);
            canvas.drawPath(this.crossPath, this.paint);
            this.crossPath.reset();
            this.crossPath.moveTo(0.5F * diameter, 0.5F * diameter);
            this.crossPath.lineTo(0.7278F * diameter, 0.5F * diameter);
            canvas.drawPath(this.crossPath, this.paint);
        } else {
            // Only state 2 uses the warning fill; state 1 and other nonzero values use the primary
            // fill.
            this.paint.setColor(this.state == 2 ? this.warningColor : this.primaryColor);
            canvas.drawCircle(cx, cy, radius, this.paint);
            if(this.state == 1) {
                this.paint.setColor(this.dotColor);
                float dotRadius = this.density;
                // Dots of radius 1 dp sit at cx-5dp, cx and cx+5dp, fading through alphas 255, 153
                // and 77.
                float dotSpacing = 5.0F * this.density;
                int[] dotAlphas = { 255, 153, 77 };

                for(int i = 0; i < 3; ++i) {
                    this.paint.setAlpha(dotAlphas[i]);
                    float dotCenterX = cx + (float)(i - 1) * dotSpacing;
                    canvas.drawCircle(dotCenterX, cy, dotRadius, this.paint);
                }

                // Full alpha is restored so the shared paint is not left faded.
                this.paint.setAlpha(255);
            } else {
                this.checkPath.reset();
                // For a 36 px diameter, the check runs from (11.0,18.0) to (16.5,23.5) to
                // (25.4,14.5).
                this.checkPath.moveTo(0.3056F * diameter, 0.5F * diameter);
                this.checkPath.lineTo(0.4572F * diameter, 0.6517F * diameter);
                this.checkPath.lineTo(0.7061F * diameter, 0.4028F * diameter);
                this.paint.setStyle(Paint.Style.STROKE);
                this.paint.setStrokeWidth(1.35F * this.density);
                this.paint.setStrokeCap(Paint.Cap.ROUND);
                this.paint.setStrokeJoin(Paint.Join.ROUND);
                // The check is stroked in the primary color over the warning fill, else in the check color.
                this.paint.setColor(this.state == 2 ? this.primaryColor : this.checkColor);
                canvas.drawPath(this.checkPath, this.paint);
            }
        }

    }
}
