/*
 * Shows pending tasks as a vertically sliding ticker that flips every six seconds, refreshed by a
 * content observer that is registered while the view is attached. Each change re-reads the task
 * list, keeps only shown tasks with a positive count, and rebuilds one text row per task. A click
 * on a row hands its task to onClickListener. foldUpAndUnfold swaps the rows for a single count
 * row and back, and mHideStatue records which mode is showing, so a refresh while folded keeps the
 * view folded with the new count.
 */
package com.zalravo.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import com.amap.api.navi.R
import com.zalravo.comm.req.RspPendingTask
import com.zalravo.comm.socket.ContentObserverListener
import com.zalravo.comm.socket.UriMatcherType

class HomeMessageView(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {

    private val TAG = "HomeMessageView"

    private var pendingTaskArr = mutableListOf<RspPendingTask>()
    var mHideStatue = false

    var onClickListener: (RspPendingTask) -> Unit = {}

    constructor(context: Context) : this(context, null)

    init {
        // flipInterval is in milliseconds, so each task stays on screen for six seconds.
        flipInterval = 6000
        setInAnimation(context, R.anim.abc_slide_in_bottom)
        setOutAnimation(context, R.anim.abc_slide_out_top)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering here and unregistering in onDetachedFromWindow limits updates to the time
        // the view is attached.
        UriMatcherType.CornerMessageAdd.registerContentObserver(context, observable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        UriMatcherType.CornerMessageAdd.unregisterContentObserver(context, observable)
    }

    private val observable = object : ContentObserverListener() {
        override fun onChangeNew(selfChange: Boolean) {
            val list = UriMatcherType.CornerMessageAdd.getDataList(context, RspPendingTask::class.java)
            // post runs setData on the view's UI thread queue, since it adds and removes child
            // views.
            post { setData(list) }
        }
    }

    private fun setData(data: MutableList<RspPendingTask>?) {
        if (data.isNullOrEmpty()) {
            pendingTaskArr = mutableListOf()

        } else {
            // Null entries, hidden tasks and tasks with a zero or negative count are dropped;
            // counts 3, 0 and 2 leave two rows.
            pendingTaskArr = data.filter {
                it != null && it.taskShow && it.taskCount > 0
            }.toMutableList()

        }

        if (pendingTaskArr.isEmpty()){
            onPendingTaskListener?.onHavePendingTaskView()
        }
        // Clearing the flag first lets foldUpAndUnfold(true) pass its unchanged-state check, so a
        // folded view with 3 tasks that receives 5 redraws as a 5-task count row instead of
        // expanding.
        if (mHideStatue && pendingTaskArr.isNotEmpty()) {
            mHideStatue = false
            foldUpAndUnfold(true)
            return
        }
        initView()
    }

    //设置消息
    private fun initView(){
        // Flipping stops before rows are removed and restarts only if at least one row was added,
        // so an empty list leaves a still, empty view.
        if (isFlipping) {
            stopFlipping()
        }
        removeAllViews()
        pendingTaskArr.forEach { item ->
            addView(makeView(item))
        }
        if (childCount > 0) {
            startFlipping()
        }
    }


    private fun makeView(item: RspPendingTask) = LayoutInflater.from(context).inflate(com.drasazo.zhwl_android.R.layout.home_main_message_item_view, this, false)
            .findViewById<TextView>(com.zalravo.comm.R.id.tv_message).apply {
                text = item.taskTitle
                // The task is stored in the tag so the shared clickListener can recover it.
                tag = item
                setOnClickListener(clickListener)
            }


    private val clickListener = OnClickListener { v ->
        (v.tag as? RspPendingTask)?.let {
            onClickListener(it)
        }
    }

    private var onPendingTaskListener:OnPendingTaskListener?=null

    fun setOnPendingTaskListener(pendingTaskListener: OnPendingTaskListener){
        onPendingTaskListener = pendingTaskListener
    }

    public interface OnPendingTaskListener {
        fun onHavePendingTaskView()
    }

    /**
     * Returns the list object itself; setData replaces it with a new list, so a held reference
     * goes stale after the next change.
     */
    fun getData(): MutableList<RspPendingTask> {
        return pendingTaskArr
    }

    /**
     * 收起和展开消息
     * 1.正常情况展开所有消息
     * 2.收起时只显示待处理条数，点击后展开
     */
    fun foldUpAndUnfold(isHide:Boolean){
        //没有消息或状态未变 直接返回
        if (pendingTaskArr.isEmpty() || mHideStatue == isHide)return

        // An empty list returns above, so the folded view always shows a count of at least one.
        mHideStatue = isHide

        //隐藏状态
        if (mHideStatue){
            //收起
            if (isFlipping) {
                stopFlipping()
            }
            removeAllViews()


            val view = LayoutInflater.from(context).inflate(com.drasazo.zhwl_android.R.layout.home_main_message_item_view2, this, false)
            val tvMessage = view.findViewById<TextView>(com.zalravo.comm.R.id.tv_message)
            // The count is the number of filtered tasks, not the sum of their taskCount values;
            // three tasks give 3条待处理.
            tvMessage.text = String.format("%s条待处理", pendingTaskArr.size)
            tvMessage.setOnClickListener {
                foldUpAndUnfold(false)
            }
            addView(view)
        }else{
            //展开
            initView()
        }


    }


}
