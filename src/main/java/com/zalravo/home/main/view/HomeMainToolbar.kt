package com.zalravo.home.main.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import com.drasazo.zhwl_android.R
import com.zalravo.comm.utils.ResUtil

import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

class HomeMainToolbar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val TAG = "HomeMainToolbar"

    var toolBarClickListener: ToolBarClickListener? = null

    init {
        // Must run before the property initializers below, which look up child views. Kotlin runs
        // init blocks and initializers in source order.
        inflate(context, R.layout.home_main_toolbar_include, this)
    }

    private var badgeNumber: Int = 0

    private val btnMessage: ImageView = findViewById<ImageView>(R.id.img_message)

    private val viewSearch: View = findViewById<View>(R.id.ed_search_bg)

    private val btnCustomService: ImageView = findViewById<ImageView>(R.id.img_custom_service)

    private val btnScan: ImageView = findViewById<ImageView>(R.id.img_custom_scan)

    /**
     * The badge is drawn over the message icon. Its size and offsets are given in dp, which is
     * what the trailing true flag selects.
     */
    private val badge: Badge = QBadgeView(context)
            .bindTarget(btnMessage as View).apply {
                this.setBadgeBackground(ResUtil.getResDrawable(R.drawable.home_shape_badge_bg))
                this.setBadgeTextSize(10f, true)
                this.setShowShadow(true)
                this.setGravityOffset(4f, 6f, true)
            }

    private val durationTime = 200L
    /**
     * These are pixel values converted once. They are the expanded-state margins of the search box
     * (60dp left, 105dp right) and the collapsed margin (15dp).
     */
    private val dp60 = ResUtil.dp2px(60f)
    private val dp105 = ResUtil.dp2px(105f)

    private val dp15 = ResUtil.dp2px(15f)

    /**
     * One shared listener sends each click by view id. A null toolBarClickListener silently
     * ignores clicks.
     */
    private val onClickListener = OnClickListener { view ->
        when (view.id) {
            R.id.img_message -> toolBarClickListener?.onClickMessage()
            R.id.ed_search_bg -> toolBarClickListener?.onClickSearch()
            R.id.img_custom_service -> toolBarClickListener?.onClickCustomService()
            R.id.img_custom_scan -> toolBarClickListener?.onClickCustomScan()
        }
    }

    init {
        btnMessage.setOnClickListener(onClickListener)
        viewSearch.setOnClickListener(onClickListener)
        btnCustomService.setOnClickListener(onClickListener)
        btnScan.setOnClickListener(onClickListener)
    }

    private val messageAnimator by lazy {
        // Fades the message icon out. On end it is set to GONE so it no longer takes clicks. On
        // cancel it is made VISIBLE so an interrupted fade never leaves it hidden.
        ObjectAnimator.ofFloat(btnMessage, "alpha", 1f, 0f).apply {
            duration = durationTime
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    btnMessage.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator?) {
                    btnMessage.visibility = View.VISIBLE
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
        }
    }

    private val customServiceAnimator by lazy {
        ObjectAnimator.ofFloat(btnCustomService, "alpha", 1f, 0f).apply {
            duration = durationTime
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    btnCustomService.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator?) {
                    btnCustomService.visibility = View.VISIBLE
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
        }
    }

    private val scanAnimator by lazy {
        ObjectAnimator.ofFloat(btnScan, "alpha", 1f, 0f).apply {
            duration = durationTime
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    btnScan.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator?) {
                    btnScan.visibility = View.VISIBLE
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
        }
    }

    private val messageAnimatorStop by lazy {
        // Fades the message icon back in. It is made VISIBLE on start because the forward fade
        // left it GONE, and at 0 alpha the start is invisible anyway.
        ObjectAnimator.ofFloat(btnMessage, "alpha", 0f, 1f).apply {
            duration = durationTime
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {

                }

                override fun onAnimationCancel(animation: Animator?) {
                    btnMessage.visibility = View.VISIBLE
                }

                override fun onAnimationStart(animation: Animator?) {
                    btnMessage.visibility = View.VISIBLE
                }
            })
        }
    }

    private val customServiceAnimatorStop by lazy {
        ObjectAnimator.ofFloat(btnCustomService, "alpha", 0f, 1f).apply {
            duration = durationTime
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                    // Only start sets visibility here. A cancel leaves the current alpha, which
                    // the next forward fade overrides.
                    btnCustomService.visibility = View.VISIBLE
                }
            })
        }
    }

    private val scanAnimatorStop by lazy {
        ObjectAnimator.ofFloat(btnScan, "alpha", 0f, 1f).apply {
            duration = durationTime
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {

                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                    btnScan.visibility = View.VISIBLE
                }
            })
        }
    }

    /**
     * The count is kept separately so a collapse, which sets the badge to 0, does not lose it.
     */
    fun setMessageNum(num: Int) {
        badgeNumber = num
        if (!isDeformationState) badge.badgeNumber = num
    }

    private var isDeformationState = false

    private var startMargin = dp60

    private var rightStartMargin = dp105
    private var endMargin = dp15

    /**
     * Must be created after viewSearch is inflated, because ViewWrapper casts its layout params to
     * ConstraintLayout.LayoutParams at construction.
     */
    private val viewWrapper = ViewWrapper(viewSearch)

    private val searchAnimator by lazy {
        // Animates the search box's left margin from 60dp to 15dp. The start and end values are
        // read once, on first use, because the animator is lazy.
        ObjectAnimator.ofInt(viewWrapper, "marginWrapper", startMargin, endMargin).apply {
            duration = durationTime
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    // Pins the final margin, since the last animated frame may not land exactly on
                    // endMargin.
                    viewWrapper.setMarginWrapper(endMargin)
                }

                override fun onAnimationCancel(animation: Animator?) {
                    viewWrapper.setMarginWrapper(endMargin)
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
        }
    }

    private val searchRightAnimator by lazy {
        // Same as searchAnimator but for the right margin, 105dp down to 15dp, leaving room for
        // the icons on that side when expanded.
        ObjectAnimator.ofInt(viewWrapper, "rightMarginWrapper", rightStartMargin, endMargin).apply {
            duration = durationTime
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    viewWrapper.setRightMarginWrapper(endMargin)
                }

                override fun onAnimationCancel(animation: Animator?) {
                    viewWrapper.setRightMarginWrapper(endMargin)
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
        }
    }

    private val searchAnimatorStop by lazy {
        ObjectAnimator.ofInt(viewWrapper, "marginWrapper", endMargin, startMargin).apply {
            duration = durationTime
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    viewWrapper.setMarginWrapper(startMargin)
                }

                override fun onAnimationCancel(animation: Animator?) {
                    viewWrapper.setMarginWrapper(startMargin)
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
        }
    }

    private val searchRightAnimatorStop by lazy {
        ObjectAnimator.ofInt(viewWrapper, "rightMarginWrapper", endMargin, rightStartMargin).apply {
            duration = durationTime
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    viewWrapper.setRightMarginWrapper(rightStartMargin)
                }

                override fun onAnimationCancel(animation: Animator?) {
                    viewWrapper.setRightMarginWrapper(rightStartMargin)
                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
        }
    }

    /**
     * Collapses the toolbar: icons fade out and the search box widens from both sides. The early
     * return makes repeated calls no-ops, so scrolling can call this every frame without
     * restarting the animations.
     */
    fun startDeformation() {
        if (isDeformationState) {
            return
        }
        // The badge is hidden by zeroing its number, but the real count stays in badgeNumber so
        // stopDeformation can restore it.
        badge.badgeNumber = 0
        // Cancelling the reverse animators first matters: their cancel listeners restore full
        // margins and, for the message icon, visibility, so a collapse that interrupts an expand
        // starts from a consistent state before the forward animators run.
        searchRightAnimatorStop.cancel()
        searchAnimatorStop.cancel()
        customServiceAnimatorStop.cancel()
        messageAnimatorStop.cancel()
        scanAnimatorStop.cancel()
        messageAnimator.start()
        customServiceAnimator.start()
        searchAnimator.start()
        searchRightAnimator.start()
        scanAnimator.start()
        isDeformationState = true
    }

    /**
     * Reverses startDeformation. Only runs after a collapse; calling it while already expanded
     * does nothing.
     */
    fun stopDeformation() {
        if (!isDeformationState) {
            return
        }
        // Restores the last count passed to setMessageNum, including any update that arrived while
        // collapsed.
        badge.badgeNumber = badgeNumber
        // Cancelling the forward animators fires their cancel listeners, which set margins to
        // endMargin and make icons visible again, before the reverse animators take over.
        searchAnimator.cancel()
        searchRightAnimator.cancel()
        customServiceAnimator.cancel()
        messageAnimator.cancel()
        scanAnimator.cancel()
        searchAnimatorStop.start()
        customServiceAnimatorStop.start()
        searchRightAnimatorStop.start()
        messageAnimatorStop.start()
        scanAnimatorStop.start()
        isDeformationState = false
    }

    /**
     * Exposes the search view's margins as setters so ObjectAnimator can animate them.
     */
    class ViewWrapper(var target: View) {

        val layoutParams: ConstraintLayout.LayoutParams = target.layoutParams as ConstraintLayout.LayoutParams

        /**
         * Called by ObjectAnimator through reflection on the "marginWrapper" property name, so
         * renaming it breaks the animation without a compile error. Top and bottom margins are
         * forced to 0.
         */
        fun setMarginWrapper(leftMargin: Int) {
            layoutParams.setMargins(leftMargin, 0, layoutParams.rightMargin, 0)
            target.layoutParams = layoutParams
            target.requestLayout()
        }

        /**
         * The reflective setter for "rightMarginWrapper". It keeps the current left margin so both
         * animators can run at the same time without overwriting each other.
         */
        fun setRightMarginWrapper(rightMargin: Int) {
            layoutParams.setMargins(layoutParams.leftMargin, 0, rightMargin, 0)
            target.layoutParams = layoutParams
            target.requestLayout()
        }
    }

    interface ToolBarClickListener {
        fun onClickMessage()
        fun onClickSearch()
        fun onClickCustomService()
        fun onClickCustomScan()
    }
}
