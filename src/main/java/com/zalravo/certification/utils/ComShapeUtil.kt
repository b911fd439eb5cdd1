/*
 * Builds two-color GradientDrawable backgrounds with optional rounded corners and a border. The
 * full overload takes corner radius and border width in dp and converts them to pixels with
 * ResUtil.dp2px. The three shorter overloads forward to it with BL_TR orientation or a zero radius
 * and border width filled in.
 */
package com.zalravo.certification.utils

import android.graphics.drawable.GradientDrawable
import com.zalravo.comm.utils.ResUtil

object ComShapeUtil {


    /**
     * 获取渐变背景效果
     *
     * @param radiusDP 弧度
     */
    fun createGradientShape(
        startColor: Int,
        endColor: Int,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BL_TR,
        radiusDP: Float = 0f, strokeDp: Float = 0f,
        strokeColor: Int
    ): GradientDrawable = GradientDrawable(orientation, intArrayOf(startColor, endColor)).apply {
        // The corner radius is given in dp and applied in pixels.
        cornerRadius = ResUtil.dp2px(radiusDP).toFloat()
        // The border width is converted from dp the same way; it is 0 unless the caller passes
        // strokeDp.
        setStroke(ResUtil.dp2px(strokeDp), strokeColor)
    }

    /**
     * Uses the BL_TR orientation and sets no corner radius or border width; only the border color
     * is passed through.
     */
    fun createGradientShape(
        startColor: Int,
        endColor: Int,
        strokeColor: Int
    ): GradientDrawable = createGradientShape(
        startColor,
        endColor,
        GradientDrawable.Orientation.BL_TR,
        0f,
        0f,
        strokeColor
    )

    /**
     * Keeps the caller's orientation and radius and sets the border width to 0.
     */
    fun createGradientShape(
        startColor: Int,
        endColor: Int,
        orientation: GradientDrawable.Orientation,
        radiusDP: Float,
        strokeColor: Int
    ): GradientDrawable = createGradientShape(
        startColor,
        endColor,
        orientation,
        radiusDP,
        0f,
        strokeColor
    )

    /**
     * Keeps only the orientation, with square corners and a border width of 0.
     */
    fun createGradientShape(
        startColor: Int,
        endColor: Int,
        orientation: GradientDrawable.Orientation,
        strokeColor: Int
    ): GradientDrawable = createGradientShape(
        startColor,
        endColor,
        orientation,
        0f,
        0f,
        strokeColor
    )

}
