package com.zalravo.plugin.wisdom.earnesr

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomEarnserActivityBinding
import com.zalravo.plugin.wisdom.earnesr.adapter.WisdomEarnestAdapter
import com.zalravo.plugin.wisdom.earnesr.modle.WisdomEarnserModle
import com.zalravo.plugin.wisdom.earnesr.modle.req.ReqDrawbackEarnestBatch
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspAcquireDrawbackWay
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspAcquireDrawbackWayBatch
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspAcquireTotalEarenst
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspDrawbackEarnestBatch
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspQueryList
import com.zalravo.plugin.wisdom.earnesr.modle.resp.RspVerifyEarenstCanConfig
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList
import com.zalravo.plugin.wisdom.util.WisdomAddBankUtil

/**
 * 诚意金：待退款、全部、冻结中三个列表，可购买、单笔或批量退款、删除、查看关联运单
 */
class WisdomEarnesrActivity : AbstractLifecycleActivity<WisdomEarnserModle>(), BaseQuickAdapter.OnItemChildClickListener {

    companion object {
        /**
         * onActivityResult refreshes on RESULT_OK without checking which of these codes returned.
         */
        private const val REQUEST_BUY = 0x11
        private const val REQUEST_REFUND = 0x12

        /** 各列表查询的订单状态：待退款、全部、冻结中 */
        private val TAB_STATES = arrayOf("8", "", "7")

        @JvmStatic
        fun startContentUI(context: Context?) {
            context ?: return
            context.startActivity(Intent(context, WisdomEarnesrActivity::class.java))
        }
    }

    private lateinit var binding: WisdomEarnserActivityBinding
    private val adapter = WisdomEarnestAdapter()
    /**
     * Indexes TAB_STATES and matches the indices selectTab takes: 0, 1, 2.
     */
    private var tabType = 0
    private var checkAll = false
    private var position = -1

    private var earnestNo: String? = null
    private var payType: String? = null
    private var actualDrawbackMoney: String? = null
    private var drawbackFailCause: String? = null
    private var isRepeat = false
    private var drawBackWay: String? = null

    /** 批量退款中需要退到银行卡的诚意金 */
    private var batchWays: List<RspAcquireDrawbackWayBatch.DrawbackWayItem> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WisdomEarnserActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, Color.WHITE)
        binding.tvTitle.text = "诚意金"
        binding.tvFinish.setOnClickListener { finish() }
        binding.tvBuy.setOnClickListener { getViewModel().verifyEarenstCanConfig() }
        binding.tvOrderSelectSticky.setOnClickListener { EarnserFilterActivity.start(this, null) }
        binding.tvBubbleLimitClose.setOnClickListener { binding.bubbleLimitTip.visibility = View.GONE }
        binding.tvPendingSticky.setOnClickListener { selectTab(0) }
        binding.tvAllSticky.setOnClickListener { selectTab(1) }
        binding.tvValidOrdersSticky.setOnClickListener { selectTab(2) }
        binding.llSelectAll.setOnClickListener {
            checkAll = !checkAll
            binding.ivSelectAll.isSelected = checkAll
            adapter.setCheckAll(checkAll)
        }
        binding.tvBatchRefund.setOnClickListener { batchRefund() }

        binding.swipeRefreshMoreLayout.setAdapter(adapter, true)
        binding.swipeRefreshMoreLayout.setOnLoadListener2 {
            // Reads tabType at load time, so selectTab must set tabType before it triggers the
            // refresh.
            getViewModel().queryList(it, "", TAB_STATES[tabType])
        }
        adapter.setOnItemChildClickListener(this)
        selectTab(0)
    }

    /**
     * Totals are refetched on every return to this screen, including from buy, refund and filter.
     */
    override fun onResume() {
        super.onResume()
        getViewModel().acquireTotalEarenst()
    }

    private fun selectTab(index: Int) {
        // Checks belong to the old list, so select-all is cleared. The batch bar shows only on tab
        // 0.
        tabType = index
        listOf(binding.tvPendingSticky, binding.tvAllSticky, binding.tvValidOrdersSticky).forEachIndexed { i, tv ->
            tv.isSelected = i == index
        }
        checkAll = false
        binding.ivSelectAll.isSelected = false
        adapter.setTabType(index)
        binding.llBatchBar.visibility = if (index == 0) View.VISIBLE else View.GONE
        binding.viewBatchBarLine.visibility = binding.llBatchBar.visibility
        adapter.setBatchBarVisible(index == 0)
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    /**
     * Null or empty count shows the bare title. For example "待退款" with "3" gives "待退款(3)".
     */
    private fun setTabText(tv: TextView, title: String, count: String?) {
        tv.text = if (TextUtils.isEmpty(count)) title else "$title($count)"
    }

    @LiveDataMatch(tag = "诚意金统计")
    fun onAcquireTotalEarenstSuccess(data: RspAcquireTotalEarenst?) {
        data ?: return
        binding.tvTotalMoney.text = data.totalMoney
        setTabText(binding.tvPendingSticky, "待退款", data.pendingCount)
        setTabText(binding.tvAllSticky, "全部", data.allCount)
        setTabText(binding.tvValidOrdersSticky, "冻结中", data.validCount)
    }

    @LiveDataMatch(tag = "诚意金统计失败")
    fun onAcquireTotalEarenstError(msg: String?) {
        showToast(msg)
    }

    @LiveDataMatch(tag = "诚意金列表")
    fun onQueryListSuccess(data: PageList<RspQueryList>) {
        binding.swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    @LiveDataMatch(tag = "诚意金列表失败")
    fun onQueryListError(error: String?) {
        showDialogToast(error)
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows that are not RspQueryList are ignored.
        val itemData = adapter.getItem(position) as? RspQueryList ?: return
        when (view.id) {
            R.id.tv_order_num_copy -> {
                UtilTool.setCopyText(this, "诚意金单号", itemData.earnestNo)
                showToast("复制成功")
            }
            R.id.ll_ralation_order -> {
                // Rows with freezeType "2" do not open an order.
                if (!TextUtils.equals("2", itemData.freezeType)) {
                    AOrderServer.getPluginServer()?.openOrderDetails(this, itemData.orderId)
                }
            }
            R.id.tv_refund, R.id.ll_refund_repeat -> {
                // Saved because the refund screen opens only after the drawback-way reply comes
                // back.
                earnestNo = itemData.earnestNo
                payType = itemData.payType
                actualDrawbackMoney = itemData.actualDrawbackMoney
                drawbackFailCause = itemData.drawbackFailCause
                isRepeat = view.id == R.id.ll_refund_repeat
                earnestNo?.let { getViewModel().acquireDrawbackWay(it) }
            }
            R.id.tv_delete -> {
                // Kept so the delete callback removes this row. The bounds check covers a list
                // that changed in between.
                this.position = position
                itemData.earnestNo?.let { getViewModel().delReaenst(it) }
            }
            R.id.iv_choose -> this.adapter.setCheckItem(position)
            R.id.tv_bubble_first_close -> this.adapter.setFirstTipDismissed(true)
        }
    }

    @LiveDataMatch(tag = "删除成功")
    fun onDelReaenstSuccess(data: ResultData?) {
        showToast(data?.resultMsg)
        if (position >= 0 && position < adapter.data.size) {
            adapter.remove(position)
        }
        getViewModel().acquireTotalEarenst()
    }

    @LiveDataMatch(tag = "删除失败")
    fun onDelReaenstError(error: String?) {
        showDialogToast(error)
    }

    @LiveDataMatch(tag = "退款方式")
    fun onAcquireDrawbackWaySuccess(data: RspAcquireDrawbackWay) {
        drawBackWay = data.drawbackWay
        // Clears any batch state, so the shared bank-list callback takes the single-refund path.
        batchWays = emptyList()
        if (TextUtils.equals("2", drawBackWay)) {
            getViewModel().getBankData()
        } else {
            startRefund()
        }
    }

    private fun startRefund() {
        WisdomEarnserRefundActivity.start(this, drawBackWay, payType, earnestNo, isRepeat,
            drawbackFailCause, actualDrawbackMoney, REQUEST_REFUND)
    }

    /**
     * 退到银行卡前确认已绑卡；批量退款时用默认卡
     */
    @LiveDataMatch(tag = "银行卡列表")
    fun onQueryBankListSuccess(data: PageList<RspBankList>?) {
        val banks = data?.rootArray
        // With no bank card, both flows stop at the bind-card prompt.
        if (banks.isNullOrEmpty()) {
            val build = DialogBuilder()
            build.setTitle("提示")
            build.setMessage("您还未添加本人银行卡!")
            build.setOKTextColor("去绑卡", R.color.color_5086fc)
            build.setCancelTextColor("取消", R.color.color_5086fc)
            build.setOkListener { di, _ ->
                di.dismiss()
                WisdomAddBankUtil.addBank(this)
            }
            showDialog(build)
            return
        }
        if (batchWays.isEmpty()) {
            startRefund()
            return
        }
        // Uses the card with isDefault "1", else the first card.
        val card = banks.firstOrNull { TextUtils.equals("1", it.isDefault) } ?: banks[0]
        submitBatch(card.cid)
    }

    private fun batchRefund() {
        val checkList = adapter.getCheckList()
        if (checkList.isEmpty()) {
            showDialogToast("请选择需要退款的诚意金")
            return
        }
        // Numbers are joined by commas, and a null number leaves an empty slot, for example
        // "A,,B".
        getViewModel().acquireDrawbackWayBatch(checkList.joinToString(",") { it.earnestNo ?: "" })
    }

    @LiveDataMatch(tag = "批量退款方式")
    fun onAcquireDrawbackWayBatchSuccess(data: RspAcquireDrawbackWayBatch?) {
        batchWays = data?.drawbackWayList ?: emptyList()
        // An empty way list ends the flow with no message.
        if (batchWays.isEmpty()) {
            return
        }
        // A bank card is needed only if some item refunds by way "2". Otherwise no card id is
        // sent.
        if (batchWays.any { TextUtils.equals("2", it.drawbackWay) }) {
            getViewModel().getBankData()
        } else {
            submitBatch("")
        }
    }

    @LiveDataMatch(tag = "批量退款方式失败")
    fun onAcquireDrawbackWayBatchError(msg: String?) {
        showDialogToast(msg)
    }

    private fun submitBatch(cardId: String) {
        // Only way-"2" items carry the card id; the rest send "".
        val list = batchWays.map {
            ReqDrawbackEarnestBatch.DrawbackEarnestItem(it.earnestNo, if (TextUtils.equals("2", it.drawbackWay)) cardId else "", it.drawbackWay)
        }
        // Cleared before sending, so a later bank-list reply is treated as a single refund.
        batchWays = emptyList()
        getViewModel().drawbackEarnestBatch(list)
    }

    @LiveDataMatch(tag = "批量退款成功")
    fun onDrawbackEarnestBatchSuccess(data: RspDrawbackEarnestBatch?) {
        showToast("退款申请已提交")
        // Selection is reset because the refreshed list replaces the checked rows.
        checkAll = false
        binding.ivSelectAll.isSelected = false
        adapter.clearCheckAll()
        binding.swipeRefreshMoreLayout.onAutoRefresh()
        getViewModel().acquireTotalEarenst()
    }

    @LiveDataMatch(tag = "批量退款失败")
    fun onDrawbackEarnestBatchError(msg: String?) {
        showDialogToast(msg)
    }

    @LiveDataMatch(tag = "可以购买诚意金")
    fun onVerifyEarenstCanConfigSuccess(data: RspVerifyEarenstCanConfig?) {
        WisdomEarnesrBuyActivity.startForResultContentUI(this, data?.tradeMoney, REQUEST_BUY)
    }

    @LiveDataMatch(tag = "不可以购买诚意金")
    fun onVerifyEarenstCanConfigError(data: RspVerifyEarenstCanConfig?) {
        showDialogToast(data?.resultMsg)
    }

    @LiveDataMatch(tag = "不可以购买诚意金")
    fun onVerifyEarenstCanConfigError(msg: String?) {
        showDialogToast(msg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            binding.swipeRefreshMoreLayout.onAutoRefresh()
            getViewModel().acquireTotalEarenst()
        }
    }
}
