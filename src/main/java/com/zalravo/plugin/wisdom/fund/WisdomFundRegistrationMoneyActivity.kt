/*
 * Shows a paged, pull-to-refresh list of settlement registration amounts, filtered by a yes/no
 * availability choice and an optional date range. bindView wires the refresh layout, whose load
 * listener builds a ReqWisdomFundRegistrationMoney from inputView1's text and day1/day2 and hands
 * it to the view model. The page comes back through getFundRegistrationMoney, which passes it to
 * the refresh layout or marks the load as failed. Each filter change updates its state first and
 * then calls onAutoRefresh, so every reload reads the current filters.
 */
package com.zalravo.plugin.wisdom.fund

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.TimePickerUtilV1
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.dialog.MenuDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomFundRegistrationMoneyActivityBinding
import com.zalravo.plugin.wisdom.fund.adapter.WisdomFundRegistrationMoneyAdapter
import com.zalravo.plugin.wisdom.fund.model.WisdomFundRegistrationMoneyModel
import com.zalravo.plugin.wisdom.fund.req.ReqWisdomFundRegistrationMoney
import com.zalravo.plugin.wisdom.fund.req.RspWisdomFundRegistrationMoney

/**
 * 智慧物流-结算登记金额
 */
class WisdomFundRegistrationMoneyActivity : BaseActivity<WisdomFundRegistrationMoneyModel>() {
    /**
     * Assigned in bindView, so touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WisdomFundRegistrationMoneyActivityBinding
    private val mAdapter = WisdomFundRegistrationMoneyAdapter()

    override fun getLayout(): Int = R.layout.wisdom_fund_registration_money_activity

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the view that getLayout already inflated as the content root's first child,
        // rather than inflating a second copy.
        binding = WisdomFundRegistrationMoneyActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.tvPrompt.text = "说明：1、如需查看结算单更多明细详情，请登录电脑PC端。"
        val refreshLayout = binding.swipeRefreshMoreLayout
        refreshLayout.setAdapter(mAdapter, true)
        refreshLayout.setLayoutManager(LinearLayoutManager(this@WisdomFundRegistrationMoneyActivity))
        refreshLayout.addItemDecorationSize(ResUtil.dp2px(10f))
        // The listener receives the page number to load; the labels map to codes, so "是" sends
        // "1", "否" sends "2", and any other text, such as an empty field, sends a null state.
        refreshLayout.setOnLoadListener2 {
            getViewModel()?.apply {
                getFundRegistrationMoney(
                    ReqWisdomFundRegistrationMoney(
                        nowPage = it,
                        state = when (binding.inputView1.getContent()) {
                            "是" -> "1"
                            "否" -> "2"
                            else -> null
                        },
                        receiveTimeS = day1,
                        receiveTimeE = day2,
                    )
                )
            }
        }
        // onAutoRefresh posts the first load for later, so inputView1 already holds "是" when that
        // page is requested.
        refreshLayout.onAutoRefresh()

        binding.inputView1.setContent("是")
        binding.inputView1.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Only the chosen label is written back; the code is derived from it at load time,
                // and the refresh starts the list again from its first page.
                MenuDialogV1.instance(listOf("是", "否")).setTitle("请选择是否可用").setClick { content, value ->
                    binding.inputView1.setContent(content)
                    binding.swipeRefreshMoreLayout.onAutoRefresh()
                }.show(this@WisdomFundRegistrationMoneyActivity)
            }
        })
        binding.inputView2.setListener(object : InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // On confirm, both ends are formatted as yyyy-MM-dd, so a range picked as two
                // timestamps becomes strings such as 2-digit month and day values, shown with "至"
                // between them.
                TimePickerUtilV1.showStartEnd(
                    this@WisdomFundRegistrationMoneyActivity,
                    7,
                    null
                ) { startTime, endTime ->
                    day1 = DateUtil.getFormatTime(startTime, "yyyy-MM-dd")
                    day2 = DateUtil.getFormatTime(endTime, "yyyy-MM-dd")
                    binding.inputView2.setContent("$day1  至  $day2")
                    binding.swipeRefreshMoreLayout.onAutoRefresh()
                }
            }
        })
    }
    /**
     * Both stay null until a range is picked, so earlier loads send null receive times.
     */
    var day1 : String? = null
    var day2 : String? = null

    override fun initData() {

    }

    @LiveDataMatch
    fun getFundRegistrationMoney(pageList: PageList<RspWisdomFundRegistrationMoney>?) {
        // A null page ends the pending load as failed; otherwise the refresh layout takes the page
        // and updates the list.
        if (AnyUtil.isNull(pageList)) {
            binding.swipeRefreshMoreLayout.onLoadMoreFail()
        } else {
            binding.swipeRefreshMoreLayout.onRefreshCompale(pageList)
        }
    }
    companion object {

        /**
         * JvmStatic lets Java callers call this on the class directly; a null context starts
         * nothing.
         */
        @JvmStatic
        fun jumpPage(context: Context?) {
            val intent = Intent(
                context,
                WisdomFundRegistrationMoneyActivity::class.java
            )
            context?.startActivity(intent)
        }
    }
}
