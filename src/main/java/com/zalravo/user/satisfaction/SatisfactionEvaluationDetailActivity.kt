/*
 * Displays one finished satisfaction evaluation in read-only form: the star rating, the level
 * label, the selected reasons and the note. start packs four strings into the intent, and bindView
 * reads them back, defaulting each to empty, and fills the waybill and time lines. initData then
 * builds the list with a header holding the rating and a footer holding the note, and asks the
 * view model for the evaluation by evaluateId. The reply reaches onSuccess, which fills the header
 * and footer views and chooses which sections are visible from evaluateLevel.
 */
package com.zalravo.user.satisfaction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration
import com.zalravo.user.satisfaction.adapter.SatisfactionEvaluationDetailAdapter
import com.zalravo.user.satisfaction.modle.SatisfactionEvaluationDetailModel
import com.zalravo.user.satisfaction.rsp.RspSatisfactionEvaluationDetail
import com.zalravo.user.widget.RatingBarView

/**
 * 满意度评价详情
 */
class SatisfactionEvaluationDetailActivity : BaseActivity<SatisfactionEvaluationDetailModel>() {

    companion object {
        //用于 其它地方打开
        @JvmStatic
        fun start(context: Context, evaluateId: String, clueValue: String, applyTime: String, uptTime: String) {
            val intent = Intent(context, SatisfactionEvaluationDetailActivity::class.java)
            intent.putExtra("evaluateId", evaluateId)
            intent.putExtra("clueValue", clueValue)
            intent.putExtra("applyTime", applyTime)
            intent.putExtra("uptTime", uptTime)
            context.startActivity(intent)
        }
    }

    /**
     * Despite the name, this is a plain RecyclerView; the reasons are its adapter's data, with the
     * rating header and note footer around them.
     */
    private val swipeRefreshMoreLayout by lazy { findViewById<RecyclerView>(R.id.swipe_refresh_more_layout) }
    private val tvNum by lazy { findViewById<TextView>(R.id.tv_num) }
    private val tvTimeApply by lazy { findViewById<TextView>(R.id.tv_time_apply) }
    private val tvTimeFinish by lazy { findViewById<TextView>(R.id.tv_time_finish) }

    //头部
    //评价
    private var rbReceipt: RatingBarView? = null
    /**
     * These header and footer view fields stay null until initHeaderView and initFooterView run,
     * which is why every use goes through a safe call.
     */
    private var tvEvaluationBottom: TextView? = null

    //ConstraintLayout
    private var cl2: ConstraintLayout? = null
    private var vBottomEmpty: View? = null

    //尾部
    //各种数据UI
    private var cl1: ConstraintLayout? = null
    private var cl3: ConstraintLayout? = null

    private var sizeTv: TextView? = null//文字数量
    private var noteTv: EditText? = null//输入框

    private var mAdapter = SatisfactionEvaluationDetailAdapter()
    /**
     * All four default to empty and are filled only from intent extras in bindView.
     */
    private var evaluateId: String = ""//接口携带参数
    private var clueValue: String = ""//订单编号
    private var applyTime: String = ""//反馈时间
    private var uptTime: String = ""//完成时间
    /**
     * bindView must already have set evaluateId before the query below; otherwise the request
     * carries an empty id.
     */
    override fun initData() {
        swipeRefreshMoreLayout.layoutManager = LinearLayoutManager(this)
        // Spacing of 7dp is converted to pixels for the current screen density.
        swipeRefreshMoreLayout.addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(7f)))
        //底部增加一个footer  /满意与不满意
        initHeaderView()
        initFooterView()

        // Header and footer are added before the adapter is attached, so the list first appears
        // with both in place.
        swipeRefreshMoreLayout.adapter = mAdapter
        viewModel?.queryData(evaluateId)
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so the text lines below show their label with
        // nothing after it instead of failing.
        evaluateId = intent.getStringExtra("evaluateId") ?: ""
        clueValue = intent.getStringExtra("clueValue") ?: ""
        applyTime = intent.getStringExtra("applyTime") ?: ""
        uptTime = intent.getStringExtra("uptTime") ?: ""
        tvNum.text = "运单号/进线号码：$clueValue"
        tvTimeApply.text = "反馈时间：$applyTime"
        tvTimeFinish.text = "完成时间：$uptTime"
    }

    private fun initFooterView() {
        // The view is inflated with the RecyclerView as parent for layout params but is not
        // attached, because the adapter adds it as the footer.
        val inflate = LayoutInflater.from(this).inflate(R.layout.satisfaction_evaluation_action_footer, swipeRefreshMoreLayout, false)
        cl1 = inflate.findViewById<ConstraintLayout>(R.id.cl_1)
        cl3 = inflate.findViewById<ConstraintLayout>(R.id.cl_3)
        sizeTv = inflate.findViewById<TextView>(R.id.sizeTv)//文字数量
        noteTv = inflate.findViewById<EditText>(R.id.noteTv)//输入框
        vBottomEmpty = inflate.findViewById<View>(R.id.v_bottom_empty)

        // Clearing first keeps at most one footer if this method runs again on the same adapter.
        mAdapter.removeAllFooterView()

        mAdapter.addFooterView(inflate)
    }

    private fun initHeaderView() {
        val inflate = LayoutInflater.from(this).inflate(R.layout.satisfaction_evaluation_action_header, swipeRefreshMoreLayout, false)
        cl2 = inflate.findViewById<ConstraintLayout>(R.id.cl_2)
        tvEvaluationBottom = inflate.findViewById<TextView>(R.id.tv_evaluation_b)
        rbReceipt = inflate.findViewById<RatingBarView>(R.id.rb_receipt)
        // The rating is display-only here, so taps must not change the stars.
        rbReceipt?.setClickable(false)

        mAdapter.removeAllHeaderView()
        mAdapter.addHeaderView(inflate)
    }

    private fun initCl2(showParted: Boolean) {
        if (showParted) {
            cl2?.visibility = View.VISIBLE
            swipeRefreshMoreLayout.visibility = View.VISIBLE
        } else {
            cl2?.visibility = View.GONE
            // Both branches keep the list visible; only the cl2 section is toggled.
            swipeRefreshMoreLayout.visibility = View.VISIBLE
        }
    }

    private fun initEmpty(showParted: Boolean) {
        if (showParted) {
            vBottomEmpty?.visibility = View.VISIBLE
        } else {
            vBottomEmpty?.visibility = View.GONE
        }
    }

    private fun initCl1() {
        cl1?.visibility = View.VISIBLE
        cl3?.visibility = View.VISIBLE
        // The note box shows the saved message but cannot be edited.
        noteTv?.isEnabled = false
    }

    @LiveDataMatch
    fun onSuccess(data: RspSatisfactionEvaluationDetail) {
        val evaluateLevel = data.evaluateLevel
        // evaluateLevel is a numeric string, and a non-numeric value makes toInt throw
        // NumberFormatException. For "4", four stars are shown and the label comes from the enum
        // entry keyed 4.
        rbReceipt?.starCount = evaluateLevel.toInt()
        tvEvaluationBottom?.visibility = View.VISIBLE
        tvEvaluationBottom?.text = EnumEvaluation.getEnumByKey(evaluateLevel.toInt()).value
        noteTv?.setText(data.message)
        // This counter is shown against a 200-character limit; for example, a 12-character message
        // gives "(12/200)".
        sizeTv?.text = "(${data.message.length}/200)"
        // The selected reasons replace the list's data, and the header and footer stay in place.
        mAdapter.setNewData(data.selectedList)
        // Level 3 hides the cl2 section and shows the bottom spacer instead. Every other level
        // shows cl2 with its own title, and any level outside 1 to 4, such as 5, gets the
        // very-satisfied title.
        when {
            TextUtils.equals("1", evaluateLevel) -> {
                initCl2(true)
                initCl1()
                initEmpty(false)
                findViewById<TextView>(R.id.tv_evaluation_title).text = "请选择非常不满意的原因"
            }
            TextUtils.equals("2", evaluateLevel) -> {
                initCl2(true)
                initCl1()
                initEmpty(false)
                findViewById<TextView>(R.id.tv_evaluation_title).text = "请选择不满意的原因"
            }
            TextUtils.equals("3", evaluateLevel) -> {
                initCl2(false)
                initCl1()
                initEmpty(true)
            }
            TextUtils.equals("4", evaluateLevel) -> {
                initCl2(true)
                initCl1()
                initEmpty(false)
                findViewById<TextView>(R.id.tv_evaluation_title).text = "请选择满意的原因"
            }
            else -> {
                initCl2(true)
                initCl1()
                initEmpty(false)
                findViewById<TextView>(R.id.tv_evaluation_title).text = "请选择非常满意的原因"
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.satisfacton_evaluation_detail_activity
    }
}
