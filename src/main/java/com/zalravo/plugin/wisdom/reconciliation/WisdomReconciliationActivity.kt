/*
 * Hosts a three-tab reconciliation screen whose tab titles, fragments and listener indexes share
 * the same 0, 1, 2 order. initData and each tab select or reselect fire count requests through
 * WisdomReconciliationModelV1, and the @LiveDataMatch callbacks turn the answers into a red count
 * in the first tab title or a badge on the second tab. An RxBuslayout event switches tabs.
 * Switching to tab 1 also sets a flag that onResume consumes to show the remind dialog once.
 */
package com.zalravo.plugin.wisdom.reconciliation

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomReconciliationActivityBinding
import com.zalravo.plugin.wisdom.reconciliation.fragment.WisdomReconciliationFragmentV1
import com.zalravo.plugin.wisdom.reconciliation.fragment.WisdomReconciliationFragmentV2
import com.zalravo.plugin.wisdom.reconciliation.fragment.WisdomReconciliationFragmentV3
import com.zalravo.plugin.wisdom.reconciliation.model.WisdomReconciliationModelV1
import com.zalravo.plugin.wisdom.reconciliation.req.ReqHasStatementingApplyableRecord
import com.zalravo.plugin.wisdom.reconciliation.req.ReqQueryNoStatementCount
import com.zalravo.plugin.wisdom.reconciliation.req.RspHasStatementingApplyableRecord
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryNoStatementCount
import com.zalravo.plugin.wisdom.reconciliation.req.RxBuslayout
import com.zalravo.plugin.wisdom.reconciliation.widget.WisdomReconciliationStatementingRemindDialog

/**
 * 对账页面
 */
class WisdomReconciliationActivity : BaseActivity<BaseViewModel>() {

    private lateinit var binding: WisdomReconciliationActivityBinding

    /**
     * Fragments for the pager. Their order must match mTitles, and the tab listener and title
     * lookups depend on index 2 holding WisdomReconciliationFragmentV3.
     */
    private val list = ArrayList<Fragment>()
    /**
     * Badge view created lazily on the first positive flag and reused afterwards, so only one
     * badge is ever added to the tab.
     */
    private var statementingBadgeView: TextView? = null
    /**
     * Set by the RxBus handler and cleared in tryShowPendingStatementingRemindDialog, so the
     * dialog appears at most once per request.
     */
    private var pendingShowStatementingRemindDialog = false

    private var mTitles = arrayOf(
        "待对账",
        "对账中",
        "已对账"
    )

    @RxBusEvent(from = "layout切换")
    fun RxBusLayout(rxBusLayout: RxBuslayout) {
        // Any layout index is applied to the tab bar. Only index 1 (the second tab) queues the
        // remind dialog, and the dialog waits for the next onResume.
        binding.tabLayout.currentTab = rxBusLayout.layout
        if (rxBusLayout.layout == 1) {
            pendingShowStatementingRemindDialog = true
        }
    }

    companion object {
        private const val EXTRA_ORDER_ID = "extra_order_id"

        @JvmStatic
        fun jumpPage(context: Context?) {
            val intent = Intent(context, WisdomReconciliationActivity::class.java)
            context?.startActivity(intent)
        }

        @JvmStatic
        fun jumpPage(context: Context?, orderId: String?) {
            val intent = Intent(context, WisdomReconciliationActivity::class.java)
            // A null or empty order id puts no extra, so the first fragment later receives null
            // from getStringExtra.
            if (!orderId.isNullOrEmpty()) {
                intent.putExtra(EXTRA_ORDER_ID, orderId)
            }
            context?.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.wisdom_reconciliation_activity
    }

    override fun onResume() {
        super.onResume()
        tryShowPendingStatementingRemindDialog()
    }

    /**
     * 弹窗不在 RxBus 时立即弹出，延后到 resume 时弹出。
     */
    private fun tryShowPendingStatementingRemindDialog() {
        // The flag is cleared before the tag lookup, so a request is dropped rather than retried
        // when a dialog with that tag is already attached.
        if (!pendingShowStatementingRemindDialog) {
            return
        }
        pendingShowStatementingRemindDialog = false
        if (supportFragmentManager.findFragmentByTag("WisdomReconciliationStatementingRemindDialog") != null) {
            return
        }
        WisdomReconciliationStatementingRemindDialog().show(this)
    }

    override fun bindView(bundle: Bundle?) {
        // Binds to the first child of the content frame, which requires the layout from getLayout
        // to already be set as the content view.
        binding = WisdomReconciliationActivityBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        initView()
    }

    override fun initData() {
        // Both badge queries run once at start-up. Their results arrive in
        // queryNoStatementCountSuccess and hasStatementingApplyableRecordSuccess.
        getViewModel(WisdomReconciliationModelV1::class.java).queryNoStatementCount(ReqQueryNoStatementCount())
        getViewModel(WisdomReconciliationModelV1::class.java).hasStatementingApplyableRecord(ReqHasStatementingApplyableRecord())
        ZStatistics.pageTrackMap(this, "yfdz")
    }

    private fun initView() {
        binding.appToolbar.setRightOnClickListener {
            // The cached system time is appended as the _t query value to the manual-settlement
            // page URL.
            val time = CommServer.getCacheServer().systemTime
            WisdomX5WebActivity.startContentUI(
                this,
                HttpURLConfig.getWebUrl() + "/form_h5/h5_inner/index.html?_t=" + time + "#/manualSettlement"
            )
            ZStatistics.onViewClick("yfdz", "yfdz_czzd")
        }
        UtilStatus.initStatus(this, -1)
        // The optional order id passes only to the first tab's fragment.
        val extraOrderId = intent.getStringExtra(EXTRA_ORDER_ID)
        val wisdomReconciliationFragmentV1 = WisdomReconciliationFragmentV1.instance(extraOrderId)
        val wisdomReconciliationFragmentV2 = WisdomReconciliationFragmentV2.instance()
        val wisdomReconciliationFragmentV3 = WisdomReconciliationFragmentV3.instance()
        list.add(wisdomReconciliationFragmentV1)
        list.add(wisdomReconciliationFragmentV2)
        list.add(wisdomReconciliationFragmentV3)
        binding.tabLayout.setViewPager(binding.viwepager, mTitles, this, list)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Selecting a tab refreshes the data that tab shows. Tabs 1 and 2 also record a
                // click event.
                when(position) {
                    0 -> {
                        getViewModel(WisdomReconciliationModelV1::class.java).queryNoStatementCount(ReqQueryNoStatementCount())
                    }
                    1 -> {
                        getViewModel(WisdomReconciliationModelV1::class.java).hasStatementingApplyableRecord(ReqHasStatementingApplyableRecord())
                        ZStatistics.onViewClick("yfdzy", "yfdzy_click01")
                    }
                    2 -> {
                        val wisdomReconciliationFragmentBase = list[position]
                        // The type check guards the cast in case the list order changes.
                        if (wisdomReconciliationFragmentBase is WisdomReconciliationFragmentV3) {
                            wisdomReconciliationFragmentBase.refreshVersion()
                        }
                        ZStatistics.onViewClick("yfdzy", "yfdzy_click02")
                    }
                }

            }

            // Reselecting repeats the same refreshes as onTabSelect but records no click events.
            override fun onTabReselect(position: Int) {
                when(position) {
                    0 -> {
                        getViewModel(WisdomReconciliationModelV1::class.java).queryNoStatementCount(ReqQueryNoStatementCount())
                    }
                    1 -> {
                        getViewModel(WisdomReconciliationModelV1::class.java).hasStatementingApplyableRecord(ReqHasStatementingApplyableRecord())
                    }
                    2 -> {
                        val wisdomReconciliationFragmentBase = list[position]
                        if (wisdomReconciliationFragmentBase is WisdomReconciliationFragmentV3) {
                            wisdomReconciliationFragmentBase.refreshVersion()
                        }
                    }
                }
            }

        })
    }

    @LiveDataMatch
    fun queryNoStatementCountSuccess(data: RspQueryNoStatementCount?) {
        // The count arrives as a string. For example, "12" gives 12, while null or a non-numeric
        // value gives 0 and a plain title.
        val count = data?.count?.toIntOrNull() ?: 0
        // Any message dot on the tab is cleared because the count is shown inside the title text
        // instead.
        binding.tabLayout.hideMsg(0)
        updatePendingTabTitle(count)
    }

    @LiveDataMatch
    fun hasStatementingApplyableRecordSuccess(data: RspHasStatementingApplyableRecord?) {
        // For example, resFlag "2" shows a badge reading 2 items pending, while null, non-numeric
        // or non-positive values hide the badge.
        val flag = data?.resFlag?.toIntOrNull() ?: 0
        binding.tabLayout.hideMsg(1)
        updateStatementingTabBadge(flag)
    }

    /**
     * 待对账数量内嵌到标题文本中展示。
     */
    private fun updatePendingTabTitle(count: Int) {
        // Posted so that the tab title views exist after the pager and tab bar have laid out. A
        // missing title view skips the update.
        binding.tabLayout.post {
            val titleView = binding.tabLayout.getTitleView(0) ?: return@post
            if (count <= 0) {
                titleView.text = "待对账"
                return@post
            }
            // For a count of 3, the title becomes the grey tab name followed by a red "(3)".
            val countText = "($count)"
            val spannableHelper = SpannableHepler()
            spannableHelper.append(
                SpannableHepler.Txt(
                    "待对账",
                    "#333333"
                )
            )
            spannableHelper.append(SpannableHepler.Txt(countText, "#FF5757"))
            titleView.text = spannableHelper.builder()
        }
    }

    /**
     * 对账中标签仅展示角标：有待处理时显示，flag<=0 时隐藏。
     */
    private fun updateStatementingTabBadge(flag: Int) {
        binding.tabLayout.post {
            val titleView = binding.tabLayout.getTitleView(1) ?: return@post
            // The plain title is reset on every update, so the badge text is never merged into it.
            val safeTabTitle = "对账中"
            titleView.text = safeTabTitle

            // The badge is positioned with RelativeLayout rules, so nothing is changed when the
            // title's parent is some other layout.
            val titleParent = titleView.parent as? RelativeLayout ?: return@post
            if (flag <= 0) {
                // When the flag is non-positive, the cached badge is hidden rather than removed,
                // and the title moves back to the centre.
                statementingBadgeView?.visibility = View.GONE
                applyStatementingTabTitleCenter(titleView)
                return@post
            }

            // The title is anchored to the start before the badge is shown, so the badge placed
            // after it stays in view.
            applyStatementingTabTitleLeftAlign(titleView)

            val badge = statementingBadgeView ?: TextView(this).also { created ->
                val horizontalPadding = ResUtil.dp2px(6f)
                created.gravity = Gravity.CENTER
                created.setTextColor(Color.WHITE)
                created.textSize = 10f
                created.includeFontPadding = false
                created.maxLines = 1
                created.setBackgroundResource(R.drawable.wisdom_reconciliation_tab_badge_bg)
                created.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    ResUtil.dp2px(18f)
                )
                // The badge sits after the library's tab title view and is vertically centred. Its
                // height is fixed at 18dp while its width wraps the text.
                params.addRule(RelativeLayout.END_OF, com.flyco.tablayout.R.id.tv_tab_title)
                params.addRule(RelativeLayout.CENTER_VERTICAL, com.flyco.tablayout.R.id.tv_tab_title)
                params.leftMargin = ResUtil.dp2px(4f)
                created.layoutParams = params
                titleParent.addView(created)
                statementingBadgeView = created
            }
            badge.text = "${flag}条待处理"
            badge.visibility = View.VISIBLE
        }
    }

    /**
     * 对账中显示角标时，标题改为左侧锚定。
     */
    private fun applyStatementingTabTitleLeftAlign(titleView: TextView) {
        // CENTER_IN_PARENT is removed first because it would override the start anchoring. A title
        // without RelativeLayout params is left unchanged.
        val params = titleView.layoutParams as? RelativeLayout.LayoutParams ?: return
        params.removeRule(RelativeLayout.CENTER_IN_PARENT)
        params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        params.leftMargin = ResUtil.dp2px(6f)
        // The params are reassigned so the new rules trigger a layout pass.
        titleView.layoutParams = params
    }

    /**
     * 对账中角标隐藏后，恢复标题居中显示。
     */
    private fun applyStatementingTabTitleCenter(titleView: TextView) {
        val params = titleView.layoutParams as? RelativeLayout.LayoutParams ?: return
        // The start and vertical rules are removed before centring is restored, so the two
        // alignments never combine. The left margin stays at 6dp in both alignments.
        params.removeRule(RelativeLayout.ALIGN_PARENT_START)
        params.removeRule(RelativeLayout.CENTER_VERTICAL)
        params.leftMargin = ResUtil.dp2px(6f)
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        titleView.layoutParams = params
    }
}
