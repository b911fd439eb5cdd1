/*
 * A two-step satisfaction survey card that starts hidden and appears when showData supplies a view
 * model and questionnaire. Choosing a score in the title view triggers queryNps, which fetches
 * second-level questions for that score. When any are returned, the card moves to step 2 and shows
 * the first one. The Next button saves from step 1 when there are no second-level questions and
 * always saves from step 2. saveNps reads the title view's data and, when the content view is
 * visible, the chosen items and text. A successful save sets the shared noShowView flag, so later
 * showData calls do nothing.
 */
package com.zalravo.home.main.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.drasazo.zhwl_android.R
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.order.bill.model.request.NpsTreeList
import com.zalravo.plugin.order.bill.model.request.ReqGetNpsScore
import com.zalravo.plugin.order.bill.model.request.ReqNpsScore
import com.zalravo.plugin.order.bill.model.request.ReqSaveNpsScore
import com.zalravo.plugin.order.bill.model.request.RspNPSQuestionnaire
import com.zalravo.plugin.order.bill.view.NPSSelectContentViewV1
import com.zalravo.plugin.order.bill.view.NPSTitleViewV1

class NPSView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    ConstraintLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Its classification is sent with both the score query and the save request.
     */
    var npsData: RspNPSQuestionnaire? = null
    /**
     * Set by showData; every request and toast goes through it with a safe call, so before
     * showData none of them happen.
     */
    private var viewModel: BaseViewModel? = null
    /**
     * Filled by queryNps; only its first element is ever shown in the content view.
     */
    private var treeList: List<NpsTreeList> = ArrayList()

    init {
        inflate(context, R.layout.home_main_nps_view, this)
        ViewUtil.setVisible(this@NPSView, false)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            ViewUtil.setVisible(this@NPSView, false)
            // noShowView lives in the companion object, so closing one card also stops showData on
            // every other NPSView.
            noShowView = true
        }
        findViewById<TextView>(R.id.tvPreviousQuestion).setOnClickListener {
            // Previous only acts in step 2. It restores the score title and hides the second-level
            // content, but keeps treeList, so Next returns straight to step 2.
            if (npsStep == NPS_STEP_2) {
                npsStep = NPS_STEP_1
                findViewById<TextView>(R.id.tvNext).text = "下一题"
                ViewUtil.setVisible(findViewById<NPSTitleViewV1>(R.id.nps_title), true)
                ViewUtil.setVisible(findViewById<TextView>(R.id.tvPreviousQuestion), false)

                ViewUtil.setVisible(findViewById<NPSSelectContentViewV1>(R.id.nps_content), false)
            }
        }
        // Each score pick re-queries second-level questions for the newly selected score.
        findViewById<NPSTitleViewV1>(R.id.nps_title).onScoreBlock = {
            queryNps()
        }
        findViewById<TextView>(R.id.tvNext).setOnClickListener {

            // A negative score means nothing has been chosen yet, so neither stepping nor saving
            // may proceed.
            if (findViewById<NPSTitleViewV1>(R.id.nps_title).getSelectScore() < 0) {
                viewModel?.showToast("请选择评分!")
                return@setOnClickListener
            }
            when (npsStep) {
                NPS_STEP_1 -> {
                    //判断是否有二级问题
                    if (treeList.isNotEmpty()) {
                        npsStep = NPS_STEP_2
                        ViewUtil.setVisible(findViewById<NPSSelectContentViewV1>(R.id.nps_content), true)
                        findViewById<NPSSelectContentViewV1>(R.id.nps_content).showData(treeList[0])
                        ViewUtil.setVisible(findViewById<NPSTitleViewV1>(R.id.nps_title), false)
                        ViewUtil.setVisible(findViewById<TextView>(R.id.tvPreviousQuestion), true)
                        findViewById<TextView>(R.id.tvNext).text = "提交"
                    } else {
                        saveNps()
                    }
                }
                NPS_STEP_2 -> {
                    saveNps()
                }
            }
        }
        //点击拦截事件
        setOnClickListener {
        }
    }

    //当前步骤
    private var npsStep = NPS_STEP_1

    @SuppressLint("CheckResult")
    private fun queryNps() {
        // The request carries the selected score as a string and the questionnaire classification.
        // The reply decides whether step 2 exists.
        viewModel?.execute(
            true, ReqGetNpsScore(
                "2",
                findViewById<NPSTitleViewV1>(R.id.nps_title).getSelectScore().toString(),
                npsData?.classification
            )
        ) { rsp ->
            if (rsp.success()) {
                // A null body or null tree list becomes an empty list. The card then stays in step
                // 1, and Next saves directly.
                treeList = (rsp.getData() as ReqNpsScore?)?.treeList ?: ArrayList()
                if (treeList.isNotEmpty()) {
                    npsStep = NPS_STEP_2
                    ViewUtil.setVisible(findViewById<NPSSelectContentViewV1>(R.id.nps_content), true)
                    findViewById<NPSSelectContentViewV1>(R.id.nps_content).showData(treeList[0])
                    ViewUtil.setVisible(findViewById<NPSTitleViewV1>(R.id.nps_title), false)
                    ViewUtil.setVisible(findViewById<TextView>(R.id.tvPreviousQuestion), true)
                }
                // The button row and the submit label are shown after any successful query, even
                // when there are no second-level questions.
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.viewScoreBtn), true)
                findViewById<TextView>(R.id.tvNext).text = "提交"
            } else {
                // On failure the old list is cleared, so a stale second step from an earlier score
                // cannot be shown.
                treeList = ArrayList()
                viewModel?.showDialogToast(rsp.msg)
            }
        }
    }

    private fun saveNps() {
        val nps = ReqSaveNpsScore()
        nps.answerId = findViewById<NPSTitleViewV1>(R.id.nps_title).data?.answerId
        nps.activityId = findViewById<NPSTitleViewV1>(R.id.nps_title).data?.activityId
        nps.questionScore =
            findViewById<NPSTitleViewV1>(R.id.nps_title).getSelectScore().toString()
        nps.questionId = findViewById<NPSTitleViewV1>(R.id.nps_title).data?.questionId
        nps.classification = npsData?.classification
        // The content view's visibility, not npsStep, decides whether second-level answers are
        // attached.
        if (findViewById<NPSSelectContentViewV1>(R.id.nps_content).visibility == VISIBLE) {
            //有二级数据
            val ids = mutableListOf<String>()
            findViewById<NPSSelectContentViewV1>(R.id.nps_content).itemList.forEach {
                if (it.select) {
                    ids.add(it.newsBaseId)
                }
            }
            val content = findViewById<NPSSelectContentViewV1>(R.id.nps_content).getEtContent()
            // Step 2 needs at least one selected item or some typed text; otherwise the save is
            // blocked with a toast.
            if (ids.isNullOrEmpty() && TextUtils.isEmpty(content)) {
                viewModel?.showToast("请选择评价内容或填写评价内容!")
                return
            }
            nps.newbaseQuestionId =
                findViewById<NPSSelectContentViewV1>(R.id.nps_content).mNpsTreeList?.questionId
            nps.reason = content
            nps.newsBaseId = ids
        }
        // The server message is shown on both outcomes. Only success hides the card and blocks it
        // from showing again.
        viewModel?.execute(false, nps) { rsp ->
            viewModel?.showToast(rsp.msg)
            if (rsp.success()) {
                ViewUtil.setVisible(this@NPSView, false)
                noShowView = true
            }
        }
    }

    /**
     * The view model is stored before the noShowView check, so later clicks still reach it even
     * while the card stays hidden. npsStep and treeList are not reset here.
     */
    fun showData(viewModel: BaseViewModel?, npsData: RspNPSQuestionnaire?) {
        this.viewModel = viewModel
        if (noShowView) return
        this.npsData = npsData
        ViewUtil.setVisible(this@NPSView, true)
        ViewUtil.setVisible(findViewById<NPSSelectContentViewV1>(R.id.nps_content), false)
        findViewById<NPSTitleViewV1>(R.id.nps_title).showData(npsData)
    }

    /**
     * Returns null for an empty list or an index past the end. For example, with one item, index 0
     * returns it and index 1 returns null.
     */
    private fun getTreeItem(index: Int): NpsTreeList? {
        if (treeList.isEmpty()) {
            return null
        }
        return if (index >= treeList.size) {
            null
        } else treeList[index]
    }

    companion object {

        /**
         * 一级,二级问题里面放，防止刷新后再次出现
         */
        @JvmStatic
        var noShowView = false


        /**
         * Step 1 is the score title. Step 2 is the second-level content.
         */
        const val NPS_STEP_1: Int = 1
        const val NPS_STEP_2: Int = 2
    }
}
