/*
 * A semicircular credit gauge drawn on a canvas, with a score number and labels inside it.
 * setSesameValues turns a score into a target sweep angle and starts two animators. They move
 * mCurrentAngle and the displayed number mMinNum from their current values to the new targets,
 * invalidating on each frame. onSizeChanged must run before the arcs can be drawn, because it
 * builds the arc rectangles from the width. Every draw step translates the origin to (width/2,
 * width/2), so the ring's centre sits half a width below the top edge.
 */
package com.zalravo.user.credit.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator

import com.zalravo.comm.utils.ResUtil

/**
 * 用户信用
 */
class UserCreditRingView : View {

    /**
     * mMinNum is the number currently shown; the number animator moves it toward mMaxNum.
     */
    private var mHeight = 0f
    private var mMinNum = 0

    private var mRadius = 0f

    private var mWidth = 0f

    /**
     * Passed to drawArc as the sweep of both background arcs. After the 160° canvas rotation they
     * run from 160° to 380°, leaving a 140° gap centred on the bottom.
     */
    private val mEndAngle = 220f

    /**
     * Both rectangles stay null until onSizeChanged, so the arc steps draw nothing before the
     * first layout.
     */
    private var mOutsideRect: RectF? = null

    private var mOutsideRect2: RectF? = null

    /**
     * 圆弧的起始角度
     */
    private var mStartAngle = 0f

    /**
     * 进度弧当前扫过的角度
     */
    private var mCurrentAngle = 0f

    private val mOutsideArcPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            val colors = intArrayOf(Color.parseColor("#a4d7df"),
                    Color.parseColor("#62c1fb"))
            // The gradient centre is the translated origin and its positions follow the rotated
            // frame. Stop 0.61111 × 360 ≈ 220°, so the second colour is reached right at the end
            // of the arc.
            shader = SweepGradient(0f, 0f, colors, floatArrayOf(0f, 0.61111f))
            strokeWidth = ResUtil.dp2px(2f).toFloat()
            style = Paint.Style.STROKE
        }
    }

    private val mOutsideArcPaint2 by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = ResUtil.dp2px(9f).toFloat()
        color = Color.parseColor("#5e99e5")
        style = Paint.Style.STROKE
    }}

    /**
     * 画笔
     */
    private val mCenterTextPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            textAlign = Paint.Align.CENTER
        } }
    /**
     * 总角度
     */
    private var mTotalAngle = 220f

    /**
     * The score the number animates to. Scores above 900 are stored unclamped, even though their
     * angle is capped.
     */
    private var mMaxNum = 900

    private var mTitle = "信用一般"

    private var mTime = ""

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    /**
     * Draw order sets the stacking: the thin outer arc, then the thick track, then progress on top
     * of the track, then the ticks, then the text over everything.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With clear flags 0, the filter adds anti-aliasing and bitmap filtering to every draw
        // call on this canvas.
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or
                Paint.FILTER_BITMAP_FLAG)
        drawOutsideArc(canvas)
        drawOutsideArc2(canvas)
        drawOutsideArc3(canvas)

        drawSmallCalibration(canvas)
        drawCenterText(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val tan = Math.tan(20.0)
        // The height is derived from the width alone and the height spec is ignored: half the
        // width plus half the width divided by the Math.tan value.
        setMeasuredDimension(width, (width / 2 + width / 2 / tan).toInt())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w.toFloat()
        mHeight = h.toFloat()
        // The 2dp inset equals the outer stroke width, which keeps the stroke inside the view.
        mRadius = (width / 2.0f - ResUtil.dp2px(2.0f))
        mOutsideRect = RectF(-mRadius, -mRadius, mRadius, mRadius)
        // The track and the progress arc share this radius, 16dp inside the outer arc.
        val mRadius2 = mRadius - ResUtil.dp2px(16.0f)
        mOutsideRect2 = RectF(-mRadius2, -mRadius2, mRadius2, mRadius2)
    }

    /**
     * 画圆弧
     */
    private fun drawOutsideArc(canvas: Canvas) {
        mOutsideRect?.apply {
            canvas.run {
                save()
                translate(this@UserCreditRingView.width / 2.0f, this@UserCreditRingView.width / 2.0f)
                // Android measures angles clockwise from the +x axis, so a start of 160° plus half
                // of the 220° sweep lands at 270°, straight up, which makes the arc symmetric.
                rotate(160.0f)
                drawArc(this@apply, mStartAngle, mEndAngle, false, mOutsideArcPaint)
                restore()
            }
        }
    }

    /**
     * 画圆弧
     */
    private fun drawOutsideArc2(canvas: Canvas) {
        mOutsideRect2?.apply {
            canvas.run {
                save()
                translate(this@UserCreditRingView.width / 2.0f, this@UserCreditRingView.width / 2.0f)
                rotate(160.0f)
                drawArc(this@apply, mStartAngle, mEndAngle, false, mOutsideArcPaint2)
                restore()
            }
        }
    }

    /**
     * 画进度条
     */
    private fun drawOutsideArc3(canvas: Canvas) {
        mOutsideRect2?.apply {
            val mbgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            val colors = intArrayOf(Color.parseColor("#a8d2fa"),
                    Color.parseColor("#7bc0fb"),
                    Color.parseColor("#edf5fd"))
            // The stops fall at 80° and 160° of the rotated frame, so a long progress arc fades
            // toward the third, lighter colour.
            mbgPaint.shader = SweepGradient(0f, 0f, colors, floatArrayOf(0f, 0.22222222f, 0.44444445f))
            mbgPaint.strokeWidth = ResUtil.dp2px(10f).toFloat()
            mbgPaint.style = Paint.Style.STROKE
            canvas.run {
                save()
                translate(this@UserCreditRingView.width / 2.0f, this@UserCreditRingView.width / 2.0f)
                rotate(160.0f)
                drawArc(this@apply, mStartAngle, mCurrentAngle, false, mbgPaint)
                // The round cap is set only after the main arc is drawn. The extra 1° segment at
                // the leading end therefore gives the progress a rounded tip, while the starting
                // end stays square.
                mbgPaint.strokeCap = Paint.Cap.ROUND
                // For sweeps of 4° or less the cap segment is skipped, since mCurrentAngle − 1
                // would sit at or near the start.
                if (mCurrentAngle > 4) {
                    drawArc(this@apply, mCurrentAngle - 1, 1f, false, mbgPaint)
                }
                restore()
            }
        }
    }

    /**
     * 画小刻度
     */
    private fun drawSmallCalibration(canvas: Canvas) {
        val mbgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        val colors = intArrayOf(Color.parseColor("#9fcff5"),
                Color.parseColor("#64c3ff"))
        mbgPaint.shader = SweepGradient(0f, 0f, colors, null)
        mbgPaint.strokeWidth = ResUtil.dp2px(1.5f).toFloat()
        mbgPaint.style = Paint.Style.STROKE

        canvas.run {
            save()
            translate(this@UserCreditRingView.width / 2.0f, this@UserCreditRingView.width / 2.0f)
            // Starting at 162°, 37 ticks (i = 0..36) spaced 6° apart end at 162 + 216 = 378°, the
            // same span as the maximum progress sweep.
            rotate(162.0f)
            for (i in 0..36) {
                // Each tick is a radial segment from 35dp to 26dp inside the outer radius, so it
                // sits inside the track.
                drawLine(mRadius - ResUtil.dp2px(35.0f), 0f, mRadius - ResUtil.dp2px(26.0f), 0f, mbgPaint)
                rotate(6f)
            }
            restore()
        }
    }

    /**
     * @param score 设置芝麻分的值
     */
    fun setSesameValues(score:Int,title:String,time:String) {
        mTime = time
        mTitle = title
        // Each point is worth 0.24°, e.g. 600 gives 144°, and 900 gives the 216° maximum that the
        // else branch also uses.
        if (score <= 900) {
            mMaxNum = score
            //每个分数所占角度为0.24
            mTotalAngle = 0.24f * score
        } else {
            mMaxNum = score
            //分数超过900时角度按900计算
            mTotalAngle = 216f
        }
        // The title and time are set before the animation, so they appear on the next redraw while
        // the number is still counting.
        startRotateAnim()

    }

    /**
     * 开始绘画时候的动画
     */
    private fun startRotateAnim() {
        // 角度动画
        ValueAnimator.ofFloat(mCurrentAngle, mTotalAngle).run {
            // The angle eases in and out while the number moves linearly, so over the shared 2000
            // ms the two are not in lockstep mid-animation.
            interpolator = AccelerateDecelerateInterpolator()
            duration = 2000
            addUpdateListener {
                mCurrentAngle = it.animatedValue as Float
                // postInvalidate schedules a redraw on the UI thread, and onDraw then reads the
                // updated mCurrentAngle.
                postInvalidate()
            }
            start()
        }
        ValueAnimator.ofInt(mMinNum, mMaxNum).run {
            duration = 2000
            interpolator = LinearInterpolator()
            addUpdateListener {
                mMinNum = it.animatedValue as Int
                postInvalidate()
            }
            start()
        }
    }


    /**
     * 画中间的文字
     */
    private fun drawCenterText(canvas: Canvas) {
        // One paint is shared by all three text lines, so colour and size are set again before
        // each drawText.
        mCenterTextPaint.run {
            color = Color.WHITE
            textSize = ResUtil.dp2px(55.0f).toFloat()
            style = Paint.Style.FILL
        }

        val degreeText =  mMinNum.toString()
        // With textAlign CENTER, x is the text's midpoint. The baseline 8dp above mRadius puts the
        // number just above the ring's centre height.
        canvas.drawText(degreeText, mRadius, mRadius - ResUtil.dp2px(8.0f), mCenterTextPaint)

        mCenterTextPaint.run {
            color = Color.WHITE
            textSize = ResUtil.dp2px(22.0f).toFloat()
        }
        // The title baseline is 26dp below mRadius, and the time line goes 22dp below that.
        val titleY = mRadius + ResUtil.dp2px(26.0f)
        canvas.drawText(mTitle, mRadius, titleY, mCenterTextPaint)

        mCenterTextPaint.run {
            color = Color.parseColor("#7FB8F7")
            textSize = ResUtil.dp2px(12.0f).toFloat()
        }
        // An empty time, the initial value, leaves out the labelled line entirely.
        if (mTime.length > 0){
            canvas.drawText("评估时间：$mTime", mRadius, titleY + ResUtil.dp2px(22.0f), mCenterTextPaint)
        }
    }
}
