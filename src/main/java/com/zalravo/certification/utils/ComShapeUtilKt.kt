/*
 * Kotlin extension functions that set a two-color gradient as a View's background, built by
 * ComShapeUtil.createGradientShape. The JvmName annotation fixes the Java class holding them as
 * ComShapeUtilKt. The shorter overloads forward to the full one with BL_TR orientation or zero
 * radius and border width filled in, and every call sets a new background on the view.
 */
@file:JvmName("ComShapeUtilKt")

package com.zalravo.certification.utils

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * 设置渐变背景
 *
 * @param radiusDP 弧度
 */
fun View.setGradientShape(
    startColor: Int, endColor: Int,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BL_TR,
    radiusDP: Float = 0f, strokeDp: Float = 0f,
    strokeColor: Int
) = setBackground(
    ComShapeUtil.createGradientShape(startColor, endColor, orientation, radiusDP, strokeDp, strokeColor)
)


/**
 * Forwards with BL_TR orientation and zero radius and border width.
 */
fun View.setGradientShape(
    startColor: Int,
    endColor: Int,
    strokeDp: Int
) = setGradientShape(startColor, endColor, GradientDrawable.Orientation.BL_TR, 0f, 0f, strokeDp)

/**
 * Keeps the caller's orientation and radius and sets the border width to 0.
 */
fun View.setGradientShape(
    startColor: Int,
    endColor: Int,
    orientation: GradientDrawable.Orientation,
    radiusDP: Float,
    strokeDp: Int
) = setGradientShape(startColor, endColor, orientation, radiusDP, 0f, strokeDp)

fun View.setGradientShape(
    startColor: Int,
    endColor: Int,
    orientation: GradientDrawable.Orientation,
    strokeDp: Int
) = setGradientShape(startColor, endColor, orientation, 0f, 0f, strokeDp)
