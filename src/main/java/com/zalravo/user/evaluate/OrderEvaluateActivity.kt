/*
 * Lets a user rate an order or view an existing rating, switching between the two modes by the
 * boolean flag that jumpPage puts in the launching Intent and obtain reads back. In edit mode,
 * picking a star score enables the commit button and asks the view model for that score's tag
 * options, which fill a two-column grid. Tapping tags marks them in the adapter, and commit sends
 * the score, tags and remark. In read-only mode the stored evaluation is requested, and
 * onEvaluationDetailsSuccess fills the same views with input turned off. The view model returns
 * results to the methods annotated with LiveDataMatch, matched by their tag strings.
 */
package com.zalravo.user.evaluate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration
import com.zalravo.mileage.UtilTool
import com.zalravo.user.evaluate.adapter.OrderEvaluateAdapter
import com.zalravo.user.evaluate.event.EvaluationEvent
import com.zalravo.user.evaluate.model.OrderEvaluateModel
import com.zalravo.user.evaluate.req.ReqOrderAddEvaluate
import com.zalravo.user.evaluate.req.ReqQueryEvaluationConfig
import com.zalravo.user.evaluate.req.ReqViewEvaluation
import com.zalravo.user.evaluate.req.RspQueryEvaluationConfigV1
import com.zalravo.user.evaluate.req.RspViewEvaluationV1
import com.zalravo.user.satisfaction.EnumEvaluation
import com.zalravo.user.widget.RatingBarView

/**
 * 订单评价
 **/
class OrderEvaluateActivity : BaseActivity<OrderEvaluateModel>() {

    /**
     * Shared by both modes: it holds config tags and selections in edit mode and the saved tags in
     * read-only mode.
     */
    private val mAdapter = OrderEvaluateAdapter()

    /**
     * Read lazily on first access, so the Intent is already attached; a missing extra yields an
     * empty string rather than null.
     */
    private val orderId: String by lazy {
        intent.getStringExtra(ORDER_ID) ?: ""
    }

    override fun getLayout(): Int {
        return R.layout.order_evaluate_activity
    }

    /**
     * The grid is set up in both modes, but only edit mode wires the commit button, the remark
     * counter and the rating listener.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = GridLayoutManager(this@OrderEvaluateActivity, 2)
            addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(10f)))
            addOnItemTouchListener(menuTouchListener)
            adapter = mAdapter
        }
        if (obtain(intent)) {
            bindClickEvent(findViewById(R.id.tvCommit))
            initEditText()
            // Each new score resets the tag list through queryEvaluationConfig, so tag options
            // always follow the latest score. The score is sent as text, so 4 becomes "4".
            findViewById<RatingBarView>(R.id.rb_receipt).setOnRatingListener { _, score ->
                findViewById<TextView>(R.id.tvCommit).isEnabled = true
                ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.cl_3), true)
                ViewUtil.setVisible(findViewById<TextView>(R.id.tv_evaluation_bottom), true)
                findViewById<TextView>(R.id.tv_evaluation_bottom).text =
                    EnumEvaluation.getEnumByKey(score).value
                viewModel?.queryEvaluationConfig(ReqQueryEvaluationConfig(score.toString()))
            }
        } else {
            // Read-only mode hides commit and disables the remark field before the saved
            // evaluation arrives.
            ViewUtil.setVisible(findViewById(R.id.tvCommit), false)
            findViewById<EditText>(R.id.noteTv).isEnabled = false
            viewModel?.lookEvaluation(ReqViewEvaluation().apply {
                orderId = this@OrderEvaluateActivity.orderId
            })
        }
    }

    /**
     * Property initializers run at construction, so this listener exists before bindView attaches
     * it. The mode check keeps read-only tags from changing selection.
     */
    private val menuTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (obtain(intent)) {
                mAdapter.setSelected(position)
            }
        }
    }

    override fun initData() {
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            // The button is matched through an R class from another package, not the imported R.
            com.example.liblease.R.id.tvCommit -> {
                val ratingNumberNo = findViewById<RatingBarView>(R.id.rb_receipt).starCount
                val evaluationItemList = mAdapter.getSelected()
                val remarkStr = findViewById<EditText>(R.id.noteTv).text.toString().trim()
                // Emoji in the remark stop submission with a toast before any other check runs.
                if (UtilTool.isEmojiNo(remarkStr)) {
                    showToast("暂不支持输入表情图片")
                    return
                }
                // Only low scores need extra input. A score of 2 with no remark and no tags shows
                // the dialog, while a score of 3 passes with both empty.
                if (ratingNumberNo < 3 && TextUtils.isEmpty(remarkStr) && evaluationItemList.size <= 0) {
                    showDialogToast("请选择评价标签或输入评价内容")
                    return
                }
                viewModel?.toEvaluation(
                    ReqOrderAddEvaluate().apply {
                        orderId = this@OrderEvaluateActivity.orderId
                        score = ratingNumberNo.toString()
                        remark = remarkStr
                        orderCarrierEvaluationItems = evaluationItemList
                    }
                )
            }
        }
    }

    /**
     * 监听输入框实时输入字数变化
     */
    private fun initEditText() {
        val editText = findViewById<EditText>(R.id.noteTv)
        // The counter is rewritten on every change. Beyond 200 characters the text is cut back to
        // 200, which fires this callback again with length 200. That second pass shows "(200/200)"
        // and skips the cut, and the cursor is then moved to the end.
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val editStr = s.toString()
                findViewById<TextView>(R.id.sizeTv).text = "(${editStr.length}/200)"
                if (editStr.length > 200) {
                    findViewById<EditText>(R.id.noteTv).setText(editStr.substring(0, 200))
                    findViewById<EditText>(R.id.noteTv).requestFocus()
                    findViewById<EditText>(R.id.noteTv).setSelection(findViewById<EditText>(R.id.noteTv).text.length)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * 查询评价配置成功
     */
    @LiveDataMatch(tag = "查询评价配置信息")
    fun queryEvaluationConfigSuccess(rsp: RspQueryEvaluationConfigV1?) {
        // A null response hides the tag grid, leaving only the stars and remark for the chosen
        // score.
        if (null != rsp) {
            ViewUtil.setVisible(findViewById<RecyclerView>(R.id.recyclerView), true)
            mAdapter.setNewData(rsp.evaluationConfigs)
        } else {
            ViewUtil.setVisible(findViewById<RecyclerView>(R.id.recyclerView), false)
        }
    }

    /**
     * 查询评价详情成功
     */
    @LiveDataMatch(tag = "查询评价详情")
    fun onEvaluationDetailsSuccess(rsp: RspViewEvaluationV1?) {
        // Commit is hidden again here, so the page stays read-only whatever state it was in
        // before.
        ViewUtil.setVisible(findViewById<TextView>(R.id.tvCommit), false)
        if (null != rsp) {
            val evaluationARC = rsp.evaluationNew
            // The stored score is parsed to an int to set the stars and choose the label text. The
            // rating bar is made non-clickable first, so the shown score cannot be changed.
            if (null != evaluationARC) {
                findViewById<RatingBarView>(R.id.rb_receipt).isClickable = false
                findViewById<RatingBarView>(R.id.rb_receipt).starCount = evaluationARC.score.toInt()
                ViewUtil.setVisible(findViewById<TextView>(R.id.tv_evaluation_bottom), true)
                findViewById<TextView>(R.id.tv_evaluation_bottom).text =
                    EnumRating.getEnumByKey(evaluationARC.score.toInt()).value
                // The grid is filled and shown only when saved tags exist.
                if (evaluationARC.evaluationItemsList.isNotEmpty()) {
                    mAdapter.setNewData(evaluationARC.evaluationItemsList)
                    ViewUtil.setVisible(findViewById<RecyclerView>(R.id.recyclerView), true)
                }
                // The remark section is shown only for a non-empty remark, which goes into the
                // already disabled field.
                if (!TextUtils.isEmpty(evaluationARC.remark)) {
                    ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.cl_3), true)
                    findViewById<EditText>(R.id.noteTv).setText(evaluationARC.remark)
                }
            }
        }
    }

    /**
     * 新增评价成功
     */
    @LiveDataMatch(tag = "新增评价成功")
    fun addEvaluationSuccess(msg: String) {
        // The dialog cannot be cancelled and has no cancel button, so OK is the only exit. It
        // dismisses, posts a success EvaluationEvent, then closes this screen.
        DialogBuilder().apply {
            setMessage(msg)
            setHideCancel(true)
            setCancelable(false)
            setOkListener { dialog, _ ->
                dialog?.dismiss()
                postEvent(EvaluationEvent(true))
                finish()
            }
            showDialog(this)
        }
    }


    /**
     * Both constants are Intent extra keys, so jumpPage and obtain must use the same ones.
     */
    companion object {

        private const val EDIT = "edit"
        private const val ORDER_ID = "order_id"

        /**
         * @param edit 是否可以编辑
         */
        @JvmStatic
        fun jumpPage(context: Context, edit: Boolean, orderId: String) {
            val intent = Intent(context, OrderEvaluateActivity::class.java)
            intent.putExtra(EDIT, edit)
            intent.putExtra(ORDER_ID, orderId)
            context.startActivity(intent)
        }

        /**
         * 是否点击进入编辑
         */
        @JvmStatic
        fun obtain(data: Intent?): Boolean {
            // A null Intent or a missing flag gives false, which opens the read-only mode.
            return data?.getBooleanExtra(EDIT, false) ?: false
        }

    }
}
