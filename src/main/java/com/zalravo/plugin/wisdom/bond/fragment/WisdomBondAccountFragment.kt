/*
 * Shows a paged list of bond account records filtered by amount range, order id and a month or day
 * range, along with a license status banner and an expired-license notice. A filter change from
 * refreshFilterData or from the date dialog goes through buildReq to the view model's queryList,
 * and each load also calls queryQualificateLicenseState. Results arrive in the @LiveDataMatch
 * handlers, which either pass the page to SwipeRefreshMoreLayout or restyle the banner. mData,
 * mRxDateSelect and the license fields are the shared state. initSelectDate runs from initData
 * before the first refresh, so requests start with the default day range.
 */
package com.zalravo.plugin.wisdom.bond.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.zalravo.certificate.Utils
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.CommFilterDateDialog
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bond.EmploymentStateActivity
import com.zalravo.plugin.wisdom.bond.adapter.WisdomBondListAdapter
import com.zalravo.plugin.wisdom.bond.model.WisdomBondAccountModel
import com.zalravo.plugin.wisdom.bond.req.EQualificationLicenseState
import com.zalravo.plugin.wisdom.bond.req.ReqQualificationLicenseStateV1
import com.zalravo.plugin.wisdom.bond.req.ReqWisdomBondAccount
import com.zalravo.plugin.wisdom.bond.req.RspWisdomBondAccount
import com.zalravo.plugin.wisdom.bond.widget.WisdomBondSearchWidget
import com.zalravo.plugin.wisdom.date.RxDateSelect
import com.zalravo.plugin.wisdom.home.view.WisdomSelectDateLayout
import com.zalravo.plugin.wisdom.settle.WisdomSettleBondDetailActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class WisdomBondAccountFragment : AbstractLifecycleFragment<WisdomBondAccountModel>() {
    /**
     * Date selector view, looked up in initSelectDate. It stays null before that, or if the layout
     * has no select_date.
     */
    private var selectDate: WisdomSelectDateLayout? = null

    /**
     * The current date choice, sent with every request. It holds either a month or a day range,
     * and applyRxDateSelect keeps the two modes exclusive. initSelectDate replaces it with the
     * default range.
     */
    private var mRxDateSelect: RxDateSelect = RxDateSelect()


    private var bookNo: String? = null
    private var fundMode: String? = null
    fun setData(bookNo: String?, fundMode: String?) {
        this.bookNo = bookNo
        this.fundMode = fundMode
    }

    /**
     * Last filter from the search widget. Null means no amount, order or date filter comes from
     * it.
     */
    private var mData: WisdomBondSearchWidget.FilterData? = null

    /**
     * Stores the filter and reloads from page 1, and also refreshes the license banner.
     */
    fun refreshFilterData(data: WisdomBondSearchWidget.FilterData) {
        mData = data
        viewModel?.queryList(buildReq(1))

        viewModel?.queryQualificateLicenseState(ReqQualificationLicenseStateV1())
    }

    /**
     * Copies the filter values first, then the date selector fields. These overwrite freezeDateS
     * and freezeDateE, so the selector's range is what gets sent, even when it is null.
     */
    private fun buildReq(nowPage: Int): ReqWisdomBondAccount {
        val account = ReqWisdomBondAccount()
        account.nowPage = nowPage
        mData?.let {
            account.startMoney = it.startMoney
            account.endMoney = it.endMoney
            account.freezeDateS = it.freezeDateS
            account.freezeDateE = it.freezeDateE
            account.orderId = it.orderId
        }
        account.freezeMonth = emptyToNull(mRxDateSelect.selectMonth)
        account.freezeDateS = emptyToNull(mRxDateSelect.selectDayStart)
        account.freezeDateE = emptyToNull(mRxDateSelect.selectDayEnd)
        return account
    }

    /**
     * Turns "" into null. For example, a cleared month "" goes out as null rather than as an empty
     * string.
     */
    private fun emptyToNull(value: String?): String? {
        return if (TextUtils.isEmpty(value)) null else value
    }

    override fun getLayout(): Int {
        return R.layout.wisdom_bond_list_fragment
    }

    override fun initData(rootView: View) {
        initSelectDate()
        // List setup: empty view, adapter, paging listener and item clicks, followed by an
        // automatic refresh.
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout_bond)?.apply {
            setEmptyView(CommEmptyView.creatorDef(this@WisdomBondAccountFragment.context))


            setAdapter(WisdomBondListAdapter(), true)

            // Receives the page number to load. Each load also re-queries the license state, so
            // the banner is refreshed together with every page.
            setOnLoadListener2 {
                viewModel?.queryList(buildReq(it))

                viewModel?.queryQualificateLicenseState(ReqQualificationLicenseStateV1())
            }

            // Rows hold RspWisdomBondAccount items. The record is converted with
            // transData2RspSettleBond before the detail screen opens.
            addOnItemListener { adapter, holder, position ->
                val data = adapter.data.get(position)
                val rspAccountDetail = data as RspWisdomBondAccount
                WisdomSettleBondDetailActivity.startContentUI(this@WisdomBondAccountFragment.context, rspAccountDetail.transData2RspSettleBond())
            }

            onAutoRefresh()
        }

        // Routes on the last licenseState from onQueryQualificateLicenseStateSuccess. While it is
        // null, or holds a value not listed, a tap does nothing. "0" and "3" open
        // EmploymentStateActivity with an empty argument, and "2" opens it with "1".
        mRoot?.findViewById<TextView>(R.id.tv2)?.setOnClickListener {
            when (licenseState) {
                "0", "3" -> {
                    context?.let {
                        EmploymentStateActivity.jumpUi(it, "")
                    }
                }
                "2" -> {
                    context?.let {
                        EmploymentStateActivity.jumpUi(it, "1")
                    }
                }
                "4" -> {
                    // "4" opens the React Native page without parameters. "5" opens the same page
                    // with JSON parameters time="true" and type="1".
                    AMainServer.getPluginServer().openReactNativeActivity(activity, "DriverEmploymentRiskPage")
                }
                "5" -> {
                    context?.let {
                        val type = "true"
                        val mainServer = AMainServer.getPluginServer()
                        val map: HashMap<String, String> = HashMap<String, String>()
                        map["time"] = type
                        map["type"] = "1"
                        mainServer.openReactNativeActivity(activity, "DriverEmploymentRiskPage", JsonUtil.toJson(map))
                    }

                }

            }

        }

        mRoot?.findViewById<TextView>(R.id.tv3)?.setOnClickListener {
            Utils.jumptoExpiredCertificateActivity(activity)
        }
    }


    /**
     * Shows the default range at once and wires a tap on the date to the filter dialog. The car
     * callback is left empty.
     */
    private fun initSelectDate() {
        selectDate = mRoot?.findViewById(R.id.select_date)
        selectDate?.setDateViewBgColor(Color.WHITE)
        mRxDateSelect = defaultRxDateSelect()
        //初始化默认展示
        selectDate?.setTvSelectDate(mRxDateSelect.selectDayStart.toString() + "至" + mRxDateSelect.selectDayEnd)
        selectDate?.setOnSelectListener(object : WisdomSelectDateLayout.OnSelectListener {
            override fun onDateSelectListener() {
                showFilterDateDialog()
            }

            override fun onCarSelectListener() {

            }

        })
        selectDate?.let {
            ViewUtil.setVisible(it, true)
        }
    }

    /**
     * Default choice: the start comes from CommFilterDateDialog.defaultStartYmd(), the end is
     * today as yyyy-MM-dd in the device locale, and no month is set.
     */
    private fun defaultRxDateSelect(): RxDateSelect {
        val rx = RxDateSelect()
        val date = Date()
        rx.selectDayStart = CommFilterDateDialog.defaultStartYmd()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        rx.selectDayEnd = sdf.format(date)
        return rx
    }


    /**
     * 筛选查询日期弹窗
     */
    private fun showFilterDateDialog() {
        // Does nothing if the fragment has no activity. The dialog opens on the current month when
        // one is set, otherwise on the day range.
        val activity: FragmentActivity = activity ?: return
        val dialog: CommFilterDateDialog = CommFilterDateDialog.instance()
        if (!TextUtils.isEmpty(mRxDateSelect.selectMonth)) {
            dialog.setInitialMonth(mRxDateSelect.selectMonth)
        } else {
            dialog.setInitialDayRange(mRxDateSelect.selectDayStart, mRxDateSelect.selectDayEnd)
        }
        dialog.setListener(object : CommFilterDateDialog.OnCommFilterDateListener {
            // Each confirm builds a fresh selection with the other mode cleared and passes it to
            // applyRxDateSelect. onClear leaves the current choice unchanged.
            override fun onConfirmMonth(yearMonth: String) {
                val rx = RxDateSelect()
                rx.selectMonth = yearMonth
                rx.selectDayStart = null
                rx.selectDayEnd = null
                applyRxDateSelect(rx)
            }

            override fun onConfirmDayRange(start: String, end: String) {
                val rx = RxDateSelect()
                rx.selectMonth = null
                rx.selectDayStart = start
                rx.selectDayEnd = end
                applyRxDateSelect(rx)
            }

            override fun onClear() {
            }
        })
        dialog.show(activity)
    }

    /**
     * Validates a new date choice, stores it, updates the label and refreshes the list.
     */
    private fun applyRxDateSelect(time: RxDateSelect?) {
        time ?: return
        val nowStr = time.selectMonth
        val nowDay = time.selectDayStart
        val nowEnd = time.selectDayEnd
        // Rejects ranges that span two years by comparing the first four characters. "2023-12-20"
        // against "2024-01-05" compares 2023 with 2024, so it shows a toast and keeps the old
        // selection without refreshing.
        if (!TextUtils.isEmpty(nowDay) && !TextUtils.isEmpty(nowEnd)
            && nowDay != null && nowDay.length >= 4 && nowEnd != null && nowEnd.length >= 4
            && !TextUtils.equals(nowDay.substring(0, 4), nowEnd.substring(0, 4))
        ) {
            showDialogToast("开始时间和结束时间需在同一个自然年度")
            return
        }

        // A month takes precedence over days: a set month clears both day fields. Otherwise the
        // days clear the month, and a full range shows "start  至  end". A single day shows that
        // day alone.
        mRxDateSelect = time
        if (!TextUtils.isEmpty(nowStr)) {
            selectDate?.setTvSelectDate(nowStr)
            mRxDateSelect.selectDayStart = null
            mRxDateSelect.selectDayEnd = null
        } else if (!TextUtils.isEmpty(nowDay) && !TextUtils.isEmpty(nowEnd)) {
            mRxDateSelect.selectMonth = null
            selectDate?.setTvSelectDate("${nowDay.toString()}  至  ${nowEnd.toString()}")
        } else if (!TextUtils.isEmpty(nowDay)) {
            mRxDateSelect.selectMonth = null
            selectDate?.setTvSelectDate(nowDay)
        } else if (!TextUtils.isEmpty(nowEnd)) {
            mRxDateSelect.selectMonth = null
            selectDate?.setTvSelectDate(nowEnd)
        }
        // Asks the list to auto-refresh once the selection has changed.
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout_bond)?.onAutoRefresh()
    }


    /**
     * Passes the loaded page to the list layout to complete the current refresh or load.
     */
    @LiveDataMatch
    fun onQueryBondListSuccess(data: PageList<RspWisdomBondAccount>) {
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout_bond)?.onRefreshCompale(data)
    }


    /**
     * On a list error the layout is told the load failed. msg is not shown.
     */
    @LiveDataMatch
    fun onQueryBondListError(msg: String) {
        mRoot?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout_bond)?.onLoadMoreFail()
    }

    /**
     * Caches the state fields for the tv2 click handler, then styles the cl1 banner. "1" hides it,
     * "0" shows the warning style with tv2 hidden, and any other value shows the alert style with
     * tv2 visible.
     */
    @LiveDataMatch
    fun onQueryQualificateLicenseStateSuccess(data: EQualificationLicenseState) {
        licenseState = data.licenseState

        expireLicenseCount = data.expireLicenseCount

        expireLicenseText = data.expireLicenseText

        if (data.licenseState == "1") {
            ViewUtil.setVisible(mRoot.findViewById<ConstraintLayout>(R.id.cl1), false)
        } else if (data.licenseState == "0") {
            mRoot.findViewById<ConstraintLayout>(R.id.cl1).setBackgroundColor(Color.parseColor("#FEF6D9"))
            mRoot.findViewById<TextView>(R.id.tv1).setTextColor(Color.parseColor("#666666"))
            mRoot.findViewById<ImageView>(R.id.iv1).setBackgroundResource(R.drawable.icon_warning_v2)
            ViewUtil.setVisible(mRoot.findViewById(R.id.tv2), false)
            ViewUtil.setVisible(mRoot.findViewById<ConstraintLayout>(R.id.cl1), true)
        } else {
            mRoot.findViewById<ConstraintLayout>(R.id.cl1).setBackgroundColor(Color.parseColor("#FFF3F1"))
            mRoot.findViewById<TextView>(R.id.tv1).setTextColor(Color.parseColor("#FF602E"))
            mRoot.findViewById<ImageView>(R.id.iv1).setBackgroundResource(R.drawable.icon_warning_new)
            ViewUtil.setVisible(mRoot.findViewById(R.id.tv2), true)
            ViewUtil.setVisible(mRoot.findViewById<ConstraintLayout>(R.id.cl1), true)
        }
        // The banner text is set in every case, even when "1" has hidden the banner.
        mRoot.findViewById<TextView>(R.id.tv1).text = data.msg

        // Only the exact string "1" shows the expired-license row cl2 with expireLicenseText. "2"
        // or null hides it.
        if (TextUtils.equals("1", expireLicenseCount)) {
            ViewUtil.setVisible(mRoot.findViewById(R.id.cl2), true)
            val tv4 = mRoot.findViewById<TextView>(R.id.tv4)
            tv4.text = expireLicenseText
        } else {
            ViewUtil.setVisible(mRoot.findViewById(R.id.cl2), false)
        }
    }


    /**
     * License query errors appear as a toast and leave the banner unchanged.
     */
    @LiveDataMatch
    fun onQueryQualificateLicenseStateError(msg: String) {
        showDialogToast(msg)
    }

    /**
     * Null until the first license result arrives, so taps on tv2 before then are ignored.
     */
    private var licenseState: String? = null

    private var expireLicenseCount: String? = null
    private var expireLicenseText: String? = null
}
