/*
 * Shows a paged, pull-to-refresh list of satisfaction evaluations and sends each row to either the
 * evaluation form or the read-only evaluation detail. The refresh layout's load listener asks the
 * view model for a page. The results come back through the @LiveDataMatch methods, which hand the
 * page to the layout or mark the load as failed. A bus event from the evaluation form starts
 * another auto refresh after a successful submission. Row clicks and the evaluate button share one
 * rule: evaluateFlag "1" opens the form, and any other value opens the detail.
 */
package com.zalravo.user.satisfaction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.drasazo.zhwl_android.R
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.IPageList
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.user.satisfaction.adapter.SatisfactionEvaluationAdapter
import com.zalravo.user.satisfaction.modle.SatisfactionEvaluationModel
import com.zalravo.user.satisfaction.req.RxSatisfactionSuccess
import com.zalravo.user.satisfaction.rsp.RspSatisfactionEvaluation

class SatisfactionEvaluationActivity : BaseActivity<SatisfactionEvaluationModel>(), BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Kept as a field so onScoreSuccess can push the score value into the same adapter the refresh
     * layout displays.
     */
    val adapter = SatisfactionEvaluationAdapter()

    private val swipeRefreshMoreLayout: SwipeRefreshMoreLayout by lazy { findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout) }

    override fun initData() {
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    override fun bindView(savedInstanceState: Bundle?) {
        val build = CommEmptyView.creatorDef(this)
        swipeRefreshMoreLayout.setAdapter(adapter, true)
        swipeRefreshMoreLayout.emptyView = build
        swipeRefreshMoreLayout.addOnItemListener(this)
        swipeRefreshMoreLayout.addOnItemChildClickListener(this)
        // The layout passes its page argument to this listener; the view model's result arrives
        // later in onSuccess or onError, not as a return value.
        swipeRefreshMoreLayout.setOnLoadListener2 {
            viewModel?.queryData(it)
        }
        //默认刷新
        swipeRefreshMoreLayout?.onAutoRefresh()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row must hold a RspSatisfactionEvaluation; any other item type makes this cast throw
        // ClassCastException.
        val item = adapter.data[position] as RspSatisfactionEvaluation
        // The comparison is against the string "1", so a null flag or any other value, such as "0"
        // or "2", falls through to the detail branch.
        if (TextUtils.equals("1", item.evaluateFlag)) {
            //代表未评价
            SatisfactionEvaluationActionActivity.start(this, item.consultationId, item.clueValue, item.applyTime, item.uptTime, item.serviceContent)
        } else {
            //代表已评价
            SatisfactionEvaluationDetailActivity.start(this, item.evaluateId, item.clueValue, item.applyTime, item.uptTime)
        }
    }

    @LiveDataMatch
    fun onScoreSuccess(integral: String) {
        // Changing integral alone does not redraw the rows, so the full notify afterwards is
        // needed for visible rows to show the new value.
        adapter.integral = integral
        adapter.notifyDataSetChanged()
    }

    @LiveDataMatch
    fun onSuccess(data: PageList<RspSatisfactionEvaluation>) {
        swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun onError() {
        // Any load error is reported to the layout as a failed load-more.
        swipeRefreshMoreLayout.onLoadMoreFail()
    }

    @RxBusEvent(from = "客服满意度评价填写")
    fun satisfactionSuccess(data: RxSatisfactionSuccess) {
        // A failed submission leaves the list as it is; only a success triggers another auto
        // refresh.
        if (data.success) {
            swipeRefreshMoreLayout.onAutoRefresh()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.getItem(position) as RspSatisfactionEvaluation
        when (view?.id) {
            R.id.tv_waybill_detail -> {
                // When no order plugin server is registered, the waybill button does nothing.
                if (AOrderServer.getPluginServer() != null) {
                    AOrderServer.getPluginServer()!!.openOrderDetails(this, item.clueValue)
                }
            }
            R.id.tv_evaluate -> {
                // This uses the same flag rule as onItemClick, so tapping the row and tapping the
                // evaluate button open the same screen.
                if (TextUtils.equals("1", item.evaluateFlag)) {
                    //代表未评价
                    SatisfactionEvaluationActionActivity.start(this, item.consultationId, item.clueValue, item.applyTime, item.uptTime, item.serviceContent)
                } else {
                    //代表已评价
                    SatisfactionEvaluationDetailActivity.start(this, item.evaluateId, item.clueValue, item.applyTime, item.uptTime)
                }
            }
        }
    }

    companion object {
        //用于 其它地方打开
        @JvmStatic
        fun start(context: Context) {
            // Only a Context is needed and no extras are passed, because the list loads itself
            // once started.
            context.startActivity(Intent(context, SatisfactionEvaluationActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.satisfacton_evaluation_activity
    }
}
