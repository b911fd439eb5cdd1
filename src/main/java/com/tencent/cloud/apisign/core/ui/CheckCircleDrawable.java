/*
 * Draws a pin-shaped marker in a 26 by 66 unit space: a translucent tapering tail, a half-alpha
 * outer ring, a solid inner disc and two stacked white chevrons. The canvas is scaled by bounds
 * width over 26, so bounds should keep the 26:66 ratio given by getIntrinsicWidth and
 * getIntrinsicHeight. The public color and checked fields are read on each draw, and changing them
 * never triggers a redraw from inside the drawable.
 */
package com.tencent.cloud.apisign.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class CheckCircleDrawable extends Drawable {
    public final float density;
    public int color;
    public final Paint fillPaint;
    public final Paint circlePaint;
    public final Paint strokePaint;
    public final Path outlinePath;
    public final Path lowerArrowPath;
    public final Path upperArrowPath;
    public boolean checked;

    public CheckCircleDrawable(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.color = -4077372;
        this.fillPaint = new Paint(1);
        this.circlePaint = new Paint(1);
        this.strokePaint = new Paint(1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(1.0F);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setColor(-1);
        this.outlinePath = new Path();
        // The tail starts on the radius-13 circle around (13,13) and sweeps 85.544 degrees
        // counter-clockwise along its lower side, from 132.772 to 47.228 degrees. It then runs
        // down to a rounded tip at (13,66).
        this.outlinePath.moveTo(4.17136F, 22.54228F);
        this.outlinePath.arcTo(0.0F, 0.0F, 26.0F, 26.0F, 132.772F, -85.544F, false);
        this.outlinePath.lineTo(17.4417F, 62.0245F);
        this.outlinePath.cubicTo(17.1903F, 64.2877F, 15.2772F, 66.0F, 13.0F, 66.0F);
        this.outlinePath.cubicTo(10.7228F, 66.0F, 8.80975F, 64.2877F, 8.55827F, 62.0245F);
        this.outlinePath.close();
        this.lowerArrowPath = new Path();
        this.lowerArrowPath.moveTo(8.0F, 17.0F);
        this.lowerArrowPath.lineTo(13.0F, 13.0F);
        this.lowerArrowPath.lineTo(18.0F, 17.0F);
        this.upperArrowPath = new Path();
        this.upperArrowPath.moveTo(8.0F, 13.0F);
        this.upperArrowPath.lineTo(13.0F, 9.0F);
        this.upperArrowPath.lineTo(18.0F, 13.0F);
    }

    @Override
    public final void draw(Canvas canvas) {
        if(!this.getBounds().isEmpty()) {
            float scale = (float)this.getBounds().width() / 26.0F;
            canvas.save();
            canvas.scale(scale, scale);
            // The gradient is rebuilt on each draw so it follows the current color. It fades from
            // that color at y=12 to the same RGB with zero alpha at the tip, because masking with
            // 0xFFFFFF clears the alpha byte.
            this.fillPaint.setShader(new LinearGradient(13.0F, 12.0F, 13.0F, 66.0F, this.color, 16777215 & this.color, Shader.TileMode.CLAMP));
            this.fillPaint.setAlpha(153);
            canvas.drawPath(this.outlinePath, this.fillPaint);
            this.fillPaint.setShader(null);
            this.fillPaint.setAlpha(255);
            // Outer ring uses the color at half its alpha.
            int baseColor = this.color;
            // For an opaque color, 255 times 0.5 rounds to 128, so the radius-13 ring is about
            // half transparent around the solid radius-10 disc drawn next.
            int alpha = Math.round((baseColor >>> 24 & 0xFF) * 0.5F);
            this.circlePaint.setColor((baseColor & 16777215) | alpha << 24);
            canvas.drawCircle(13.0F, 13.0F, 13.0F, this.circlePaint);
            this.circlePaint.setColor(this.color);
            canvas.drawCircle(13.0F, 13.0F, 10.0F, this.circlePaint);
            // The lower chevron is dimmed to alpha 153 unless checked, while the upper one always
            // draws at full alpha.
            this.strokePaint.setAlpha(this.checked ? 255 : 153);
            canvas.drawPath(this.lowerArrowPath, this.strokePaint);
            this.strokePaint.setAlpha(255);
            canvas.drawPath(this.upperArrowPath, this.strokePaint);
            canvas.restore();
        }
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final int getIntrinsicWidth() {
        // Intrinsic size is the design space in density-independent pixels, e.g. 78 by 198 px at
        // density 3.
        return Math.round(26.0F * this.density);
    }

    @Override
    public final int getIntrinsicHeight() {
        return Math.round(66.0F * this.density);
    }
}
