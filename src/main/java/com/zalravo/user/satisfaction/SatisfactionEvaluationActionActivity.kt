/*
 * A screen for rating a finished consultation. The user gives one to five stars, picks reasons
 * from a server-supplied list of evaluation dimensions, optionally adds a note and submits.
 * `start` packs five string extras, and `bindView` reads them into fields and the header labels.
 * `initData` builds the list with a rating header and a note footer, then asks the view model for
 * the dimension config. That config arrives in `onGetEvaluateConfigSuccess` and feeds both the
 * adapter and the required-field check. The shared request object is filled in two stages: the
 * star level when the rating changes, and the selections, id and note on submit.
 */
package com.zalravo.user.satisfaction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.drasazo.zhwl_android.R
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration
import com.zalravo.user.satisfaction.adapter.SatisfactionEvaluationCreateAdapter
import com.zalravo.user.satisfaction.modle.SatisfactionEvaluationActionModel
import com.zalravo.user.satisfaction.req.ReqEvaluateConfig
import com.zalravo.user.satisfaction.req.ReqSatisfactionEvaluationAction
import com.zalravo.user.satisfaction.req.RspEvaluateConfig
import com.zalravo.user.satisfaction.req.RxSatisfactionSuccess
import com.zalravo.user.widget.ItegralDialog
import com.zalravo.user.widget.RatingBarView

class SatisfactionEvaluationActionActivity :
    BaseActivity<SatisfactionEvaluationActionModel>(), View.OnClickListener {

    /**
     * Entry point that carries the five strings the screen reads back in `bindView` under the same
     * keys.
     */
    companion object {
        @JvmStatic
        fun start(
            context: Context?,
            consultationId: String,
            clueValue: String,
            applyTime: String,
            uptTime: String,
            serviceContent: String
        ) {
            // A null context launches nothing and returns silently.
            context ?: return
            context.startActivity(
                Intent(context, SatisfactionEvaluationActionActivity::class.java).apply {
                    putExtra("consultationId", consultationId)
                    putExtra("clueValue", clueValue)
                    putExtra("applyTime", applyTime)
                    putExtra("uptTime", uptTime)
                    putExtra("serviceContent", serviceContent)
                }
            )
        }
    }

    /**
     * Header and footer views stay null until `initHeaderView` and `initFooterView` inflate them,
     * so every use goes through safe calls.
     */
    private var cl2: ConstraintLayout? = null
    private var tvEvaluationBottom: TextView? = null
    private var rbReceipt: RatingBarView? = null
    private var noteTv: EditText? = null
    private var sizeTv: TextView? = null
    private var consultationId: String = ""
    private var vBottomEmpty: View? = null
    /**
     * These views are resolved from the activity layout on first access, so they must not be
     * touched before the content view exists.
     */
    private val swipeRefreshMoreLayout: RecyclerView by lazy { findViewById(com.zalravo.ui.R.id.swipe_refresh_more_layout) }
    private val tvAccept: TextView by lazy { findViewById(R.id.tv_accept) }
    private val tvNum: TextView by lazy { findViewById(com.zalravo.pluginreact.R.id.tv_num) }
    private val tvServiceCon: TextView by lazy { findViewById(com.zalravo.pluginreact.R.id.tv_service_con) }
    private val tvTimeApply: TextView by lazy { findViewById(com.zalravo.pluginreact.R.id.tv_time_apply) }
    private val tvTimeFinish: TextView by lazy { findViewById(com.zalravo.pluginreact.R.id.tv_time_finish) }
    private val mAdapter = SatisfactionEvaluationCreateAdapter()
    private var clueValue: String = ""
    private var serviceContent: String = ""
    private var applyTime: String = ""
    private var uptTime: String = ""
    /**
     * Holds the chosen star as "1" to "5". An empty value means no rating has been made yet, and
     * submit is refused.
     */
    private var currectSelect: String = ""
    /**
     * Dimension config from the server. While empty, the required-field loops in `onClick` find
     * nothing to reject.
     */
    private var allData: List<RspEvaluateConfig> = ArrayList()
    /**
     * A single request instance is reused across rating changes and repeated submits, so a later
     * rating overwrites `evaluateLevel`.
     */
    private val reqSatisfactionEvaluationAction = ReqSatisfactionEvaluationAction()

    override fun initData() {

        // The header is added before the footer and the adapter is attached afterwards. The config
        // request goes out last, so its result lands in an adapter that already holds both.
        swipeRefreshMoreLayout.layoutManager = LinearLayoutManager(this)
        swipeRefreshMoreLayout.addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(7f)))

        initHeaderView()

        initFooterView()

        swipeRefreshMoreLayout.adapter = mAdapter

        viewModel?.getEvaluateConfig(ReqEvaluateConfig())
    }

    override fun bindView(bundle: Bundle?) {

        // A missing extra becomes an empty string, so the labels below show only their prefix.
        consultationId = intent.getStringExtra("consultationId") ?: ""
        clueValue = intent.getStringExtra("clueValue") ?: ""
        applyTime = intent.getStringExtra("applyTime") ?: ""
        uptTime = intent.getStringExtra("uptTime") ?: ""
        serviceContent = intent.getStringExtra("serviceContent") ?: ""

        tvTimeFinish.text = "完成时间：${uptTime}"

        tvTimeApply.text = "反馈时间：${applyTime}"

        tvServiceCon.text = "服务内容：${serviceContent}"

        tvNum.text = "运单号/进线号码：${clueValue}"

        tvAccept.setOnClickListener(this)
    }


    private fun initFooterView() {
        // The view is inflated against the list for layout params but not attached, because the
        // adapter adds it as a footer. Existing footers are cleared first so a second call does
        // not duplicate it.
        val headerView: View = LayoutInflater.from(this)
            .inflate(R.layout.satisfaction_evaluation_action_footer, swipeRefreshMoreLayout, false)
        sizeTv = headerView.findViewById(com.example.liblease.R.id.sizeTv)
        noteTv = headerView.findViewById(com.example.liblease.R.id.noteTv)
        vBottomEmpty = headerView.findViewById(R.id.v_bottom_empty)

        mAdapter.removeAllFooterView()
        mAdapter.addFooterView(headerView)
        initEditText(noteTv, 200)
    }


    private fun initEditText(editText: EditText?, textNum: Int) {
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Runs on every edit and refreshes the counter before checking the limit.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val str: String = s.toString()
                sizeTv?.text = "(${str.length}/200)"
                if (str.length > textNum) {
                    // Text over the limit is cut to exactly `textNum` characters and the cursor
                    // moves to the end. For example, pasting up to 205 characters leaves 200. This
                    // `setText` fires `onTextChanged` again, but 200 is not over the limit, so it
                    // stops after one round.
                    editText.setText(str.substring(0, textNum))
                    editText.requestFocus()
                    editText.setSelection(editText.text.length)
                }
            }

            override fun afterTextChanged(s: Editable) {}

        })
    }

    private fun initHeaderView() {
        val headerView: View = LayoutInflater.from(this)
            .inflate(R.layout.satisfaction_evaluation_action_header, swipeRefreshMoreLayout, false)
        cl2 = headerView.findViewById(com.zalravo.pluginreact.R.id.cl_2)
        tvEvaluationBottom = headerView.findViewById(R.id.tv_evaluation_bottom)
        rbReceipt = headerView.findViewById(R.id.rb_receipt)
        // The label text comes from `EnumEvaluation` for the chosen value, and the level is
        // written into the request immediately.
        rbReceipt?.setOnRatingListener { view, rating ->
            tvEvaluationBottom?.visibility = View.VISIBLE
            tvEvaluationBottom?.text = EnumEvaluation.getEnumByKey(rating).value
            reqSatisfactionEvaluationAction.evaluateLevel = rating.toString()
            // Ratings 1, 2, 4 and 5 show the reason section with a matching title, while 3 hides
            // it. The bottom spacer shows only for 3 and 4. Any value outside 1 to 4 falls into
            // the last branch and is stored as "5".
            when (rating) {
                1 -> {
                    currectSelect = "1"
                    initCl2(true)
                    initEmpty(false)
                    // The title is looked up from the activity each time rather than kept from the
                    // header view.
                    findViewById<TextView>(R.id.tv_evaluation_title).text =
                        "请选择非常不满意的原因"
                }
                2 -> {
                    currectSelect = "2"
                    initCl2(true)
                    findViewById<TextView>(R.id.tv_evaluation_title).text =
                        "请选择不满意的原因"
                    initEmpty(false)
                }
                3 -> {
                    currectSelect = "3"
                    mAdapter.notifyDataSetChanged()
                    initCl2(false)
                    initEmpty(true)
                }
                4 -> {
                    currectSelect = "4"
                    initCl2(true)
                    findViewById<TextView>(R.id.tv_evaluation_title).text = "请选择满意的原因"
                    initEmpty(true)
                }

                else -> {
                    currectSelect = "5"
                    initCl2(true)
                    findViewById<TextView>(R.id.tv_evaluation_title).text =
                        "请选择非常满意的原因"
                    initEmpty(false)
                }
            }
            // After any branch, the adapter receives the star so it can filter or mark its items
            // by level.
            initAdapterData(currectSelect)

        }
        // Existing headers are cleared first so only one rating header exists.
        mAdapter.removeAllHeaderView()
        mAdapter.addHeaderView(headerView)
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.tv_accept -> {

                val selectList = mAdapter.getSelectedItem()

                //评价等级
                if (TextUtils.isEmpty(currectSelect)) {
                    showToast("请选择评价星级");
                    return
                }

                // An empty selection fails on the first required dimension. Otherwise each
                // required dimension must have a selected entry whose `evaluateSelected` is not
                // empty. If `selectList` is null, the code takes the else branch, `find` yields
                // null, and the first required dimension is reported.
                if (selectList?.isEmpty() == true) {
                    for (evaluateConfig in allData) {
                        // The dimension is mandatory only when `required` is exactly "1".
                        // `TextUtils.equals` tolerates a null value here.
                        if (TextUtils.equals("1", evaluateConfig.required)) {
                            showToast("必填项目未选择:${evaluateConfig.evaluateDimension}");
                            return
                        }
                    }
                } else {
                    // Example: config A has required "1" and B has "0". With only B selected, the
                    // toast names A and nothing is sent.
                    for (evaluateConfig in allData) {
                        if (TextUtils.equals("1", evaluateConfig.required)) {
                            val selectBean = selectList?.find {
                                TextUtils.equals(
                                    it.evaluateDimension,
                                    evaluateConfig.evaluateDimension
                                )
                            }
                            if (selectBean == null) {
                                showToast("必填项目未选择:${evaluateConfig.evaluateDimension}");
                                return
                            } else {
                                // A matched entry whose `evaluateSelected` is null passes here,
                                // since `isEmpty() == true` is false for null.
                                if (selectList?.find {
                                        TextUtils.equals(
                                            it.evaluateDimension,
                                            evaluateConfig.evaluateDimension
                                        )
                                    }?.evaluateSelected?.isEmpty() == true) {
                                    showToast("必填项目未选择:${evaluateConfig.evaluateDimension}");
                                    return
                                }
                            }
                        }
                    }
                }

                // The remaining fields are filled only after validation passes. The note is
                // trimmed before sending.
                reqSatisfactionEvaluationAction.selectedList = selectList
                reqSatisfactionEvaluationAction.consultationId = consultationId
                reqSatisfactionEvaluationAction.message = noteTv?.text.toString().trim()
                // A successful reply comes back through `onSuccess`.
                viewModel?.doEvaluation(reqSatisfactionEvaluationAction)
            }
        }

    }

    // Shows or hides the reason section; the list stays visible either way
    private fun initCl2(select: Boolean) {
        if (select) {
            cl2?.visibility = View.VISIBLE
            swipeRefreshMoreLayout.visibility = View.VISIBLE
        } else {
            cl2?.visibility = View.GONE
            swipeRefreshMoreLayout
            swipeRefreshMoreLayout.visibility = View.VISIBLE
        }
    }

    // Shows or hides the bottom spacer in the footer
    private fun initEmpty(select: Boolean) {
        if (select) {
            vBottomEmpty?.visibility = View.VISIBLE
        } else {
            vBottomEmpty?.visibility = View.GONE
        }
    }

    private fun initAdapterData(star: String) {
        mAdapter.setStar(star)
    }


    @LiveDataMatch
    fun onSuccess(msg: String, integral: String) {
        showToast("$msg")
        RxBusEventManager.postEvent(RxSatisfactionSuccess(true))
        if (TextUtils.isEmpty(integral)) {
            finish()
        } else {
            ItegralDialog(this@SatisfactionEvaluationActionActivity).apply {
                setOnDismissListener { finish() }
            }.show(swipeRefreshMoreLayout, "+${integral}")
        }
    }

    @LiveDataMatch
    fun onGetEvaluateConfigSuccess(data: PageList<RspEvaluateConfig>) {
        allData = data.rootArray
        mAdapter.setNewData(data.rootArray)
        mAdapter.setOriginalData(data.rootArray)
    }


    /**
     * Content layout for the activity, which the lazy views above are found in.
     */
    override fun getLayout(): Int {
        return R.layout.satisfacton_evaluation_action_activity
    }
}
