/*
 * Abstract base activity that fixes the startup order and offers throttled click handling.
 * onCreate runs init, inflates getLayout, sets up the status bar, then calls the subclass's
 * bindView and initData. bindClickEvent routes accepted clicks to onSingleClick.
 */
package com.zalravo.plugin.wisdom

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.jakewharton.rxbinding2.view.RxView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.ui.UtilStatus
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

abstract class WisdomBaseTransparentActivity<VM : BaseViewModel> :
    AbstractLifecycleActivity<VM>() {

    private val TAG = javaClass.simpleName
    private val defaultWindowDuration: Long = 500

    /**
     * init runs before setContentView, so the soft-input mode is on the window first, and initData
     * runs last, after the subclass has bound its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        setContentView(getLayout())
        initStatus()
        bindView(savedInstanceState)
        initData()
    }


    abstract fun bindView(savedInstanceState: Bundle?)
    abstract fun getLayout(): Int
    abstract fun initData()

    open fun init() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * throttleFirst passes the first click and then drops clicks for 500 ms; for example, taps at
     * 0, 200 and 600 ms give two events.
     */
    open fun bindClickEventOb(v: View): Observable<Any> = RxView.clicks(v)
        .throttleFirst(defaultWindowDuration, TimeUnit.MILLISECONDS)

    fun bindClickEvent(v: View) {
        putDisposable(bindClickEventOb(v).subscribe { onSingleClick(v) })
    }

    protected open fun onSingleClick(v: View){

    }

    fun initStatus() {
        UtilStatus.initStatus(this, Color.WHITE)
    }

}
