/*
 * Sets a view's background to a two-color gradient drawable built by
 * WisdomShapeUtil.creatGradientShape. The shorter overloads fill in defaults and forward to the
 * full version: BL_TR orientation, 0 corner radius and 0 stroke width.
 */
package com.zalravo.plugin.wisdom.widget

import android.graphics.drawable.GradientDrawable
import android.view.View

import com.zalravo.plugin.wisdom.util.WisdomShapeUtil

/**
 * Replaces any existing background. Because strokeColor has no default and comes last, skipping
 * the defaulted parameters here needs named arguments.
 */
fun View.setGradientShape(startColor: Int, endColor: Int, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BL_TR
                          , radiusDP: Float = 0f, strokeDp: Float = 0f, strokeColor: Int) {
    background = WisdomShapeUtil.creatGradientShape(startColor, endColor, orientation, radiusDP, strokeDp, strokeColor)
}

fun View.setGradientShape(startColor: Int, endColor: Int, strokeColor: Int) {
    this.setGradientShape(startColor, endColor, GradientDrawable.Orientation.BL_TR, 0f, 0f, strokeColor)
}

/**
 * Same as the full version with stroke width fixed at 0f.
 */
fun View.setGradientShape(startColor: Int, endColor: Int, orientation: GradientDrawable.Orientation, radiusDP: Float, strokeColor: Int) {
    this.setGradientShape(startColor, endColor, orientation, radiusDP, 0f, strokeColor)
}


fun View.setGradientShape(startColor: Int, endColor: Int, orientation: GradientDrawable.Orientation, strokeColor: Int) {
    this.setGradientShape(startColor, endColor, orientation, 0f, 0f, strokeColor)
}
