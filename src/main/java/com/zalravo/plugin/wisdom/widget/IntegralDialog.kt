/*
 * Shows text in a full-screen, transparent popup and plays a two-stage animation on it. The text
 * first grows from zero to full size, then rises 200 pixels while fading out. When the second
 * stage ends the popup calls the optional end listener and dismisses itself. time sets both stage
 * lengths and is read only when show builds the animators.
 */
package com.zalravo.plugin.wisdom.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.zalravo.plugin.wisdom.R

class IntegralDialog(context: Context) : PopupWindow(), Animator.AnimatorListener{
    /**
     * Duration of each stage in milliseconds. With 800 the scale runs 0–800 ms and the
     * rise-and-fade runs 800–1600 ms.
     */
    var time = 800L
    var textView : TextView
    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.integral_dialog, null,false)
        textView = contentView.findViewById(R.id.tvContent)
        // A color drawable with alpha 0 gives the popup a fully transparent background.
        setBackgroundDrawable(ColorDrawable().apply { alpha = 0 })
        //设置不重叠其他控件且点击其他区域关闭popwindow
        isFocusable = true
        // Turning clipping off lets the popup window extend past the screen edges.
        isClippingEnabled = false
        //设置宽高
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isOutsideTouchable = true
    }

    fun show(view: View?,text:String?){
        // The popup is shown first, then the text is set and the animation starts on the view that
        // is already showing.
        super.showAtLocation(view, Gravity.BOTTOM,0,0)
        textView.text = text
        animator(textView)
    }

    private fun animator(target: View) {
        val animatorY = ObjectAnimator.ofFloat(target, "scaleY", 0f,1f).setDuration(time)
        val animatorX = ObjectAnimator.ofFloat(target, "scaleX", 0f,1f).setDuration(time)
        val animatorTranslateY = ObjectAnimator.ofFloat(target, "translationY", 0f,-200f).setDuration(time)
        val animatorAlpha = ObjectAnimator.ofFloat(target, "alpha", 1f,0f).setDuration(time)
        val set = AnimatorSet()
        set.playTogether(animatorY,animatorX)
        set.start()
        val set2 = AnimatorSet()
        set2.addListener(this)
        // Delaying the second set by time starts it just as the scale set finishes. Only this set
        // has the listener, so the first set's end fires no callback.
        set2.setStartDelay(time)
        set2.playTogether(animatorTranslateY,animatorAlpha)
        set2.start()
    }


    private var onAnimationEndListener: OnAnimationEndListener? = null

    /**
     * The callback runs only while the popup is still showing, so dismissing early skips the
     * listener. Any exception from the listener or from dismiss is caught and dropped.
     */
    override fun onAnimationEnd(animation: Animator) {
        try {
            if (isShowing){
                onAnimationEndListener?.onAnimationEnd()
                dismiss()
            }
        }catch (e:Exception){}

    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }


    interface OnAnimationEndListener{
        fun onAnimationEnd()
    }

    /**
     * Must be set before the second stage ends to be called. Returns this for chaining.
     */
    fun setAnimationEndListener(listener: OnAnimationEndListener):IntegralDialog{
        this.onAnimationEndListener = listener
        return this
    }
}
