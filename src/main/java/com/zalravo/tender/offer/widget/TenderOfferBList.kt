/*
 * Shows a vertical list of route quotes where each row has two editable fields, a price and a
 * weight, and passes every edit back to an outside listener. setData or setNewData fills listData,
 * which the adapter shows. Typing in either field writes the text into the RouteInfo for that row
 * and calls refreshListNum, which hands chooseListener a copy of the adapter's list. Whether each
 * field can be edited is decided per row in convert from the flags on originData plus the row's
 * own flags, so originData should be set before rows bind. Taps on the history label open one of
 * two quote history screens, and taps on the route area open the route detail screen.
 */
package com.zalravo.tender.offer.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.drasazo.zhwl_android.R
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import com.zalravo.tender.TenderBiddingRouteDetailActivity
import com.zalravo.tender.TenderQuoteHistoryActivity
import com.zalravo.tender.TenderQuoteHistoryActivityV1
import com.zalravo.tender.noOpDelegate
import com.zalravo.tender.req.BiddingExpectDetailDto
import com.zalravo.tender.req.RouteInfo
import com.zalravo.tender.req.carrierTaxUnitMoneyV1
import com.zalravo.tender.req.displayExpectFlagV1
import com.zalravo.tender.req.freightTypeV1
import com.zalravo.tender.req.freightTypeV2
import com.zalravo.tender.req.showHistoryQuote
import com.zalravo.tender.req.transportWeightV1

class TenderOfferBList : LinearLayout {
    /**
     * Receives the row list after each data load and after each keystroke; while it is null, edits
     * are kept only in listData.
     */
    var chooseListener: TenderOfferListener? = null
    private val mAdapter by lazy { MyAdapter() }
    /**
     * Holds the last DTO given to setData; convert and the history click read its flags, and
     * setNewData leaves it unchanged.
     */
    var originData = BiddingExpectDetailDto()
    /**
     * The text watchers index into this list by layout position, so its order must match the
     * displayed rows.
     */
    val listData = mutableListOf<RouteInfo>()

    // Debounced click on the route detail area (ignores clicks within 500 ms)
    private val onItemChildClickListener = object : OnItemChildClickListener() {
        var lastClick: Long = 0L
        override fun onSimpleItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val nowTime = System.currentTimeMillis()
            // lastClick is updated even when a click is dropped, so taps repeated every 300 ms are
            // all ignored until there is a pause of at least 500 ms.
            if (nowTime - lastClick < 500) {
                lastClick = nowTime
                return
            } else {
                lastClick = nowTime
            }
            val bind = adapter.getItem(position)
            if (bind !is RouteInfo) {
                return
            }
            when (view.id) {
                // Only view1 is handled here; the history label is handled by the adapter listener
                // set in init.
                com.example.liblease.R.id.view1 -> TenderBiddingRouteDetailActivity.jumpPage(
                    context,
                    bind.routeId,
                    false,
                    33
                )
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = VERTICAL
        inflate(context,R.layout.tender_offer_b_list, this)
        val recyclerView: RecyclerView = findViewById(R.id.list_route)
        recyclerView.adapter = mAdapter

        // The value of originData.showHistoryQuote() picks the history screen: the first receives
        // the row's noticeRouteCode, the second the DTO's bidNum, and both receive expectId or an
        // empty string.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvHistoryQuotation) {
                val bind = mAdapter.getItem(position)
                if (originData.showHistoryQuote()) {
                    TenderQuoteHistoryActivity.jumpPage(
                        recyclerView.context,
                        bind!!.noticeRouteCode,
                        bind!!.expectId ?: ""
                    )
                } else {
                    TenderQuoteHistoryActivityV1.jumpPage(
                        recyclerView.context,
                        originData.bidNum,
                        bind!!.expectId ?: ""
                    )
                }
            }
        }
        // This is registered as a touch listener on the RecyclerView, separate from the adapter's
        // own child click listener set above.
        recyclerView.addOnItemTouchListener(onItemChildClickListener)
        recyclerView.addItemDecoration(
            SpaceItemDecoration(ResUtil.dp2px(1f))
        )
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(false)
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.isFocusable = false
        // Hands listData to the adapter before any data arrives, so the list starts empty.
        mAdapter.setNewData(listData)
    }

    /**
     * Replaces both originData and the rows. It copies bedtoList, and a null list leaves the rows
     * empty. It then sorts by routeNumber as an integer, so "10", "2", "1" become 1, 2, 10 rather
     * than the string order 1, 10, 2. A routeNumber that is not a plain integer makes toInt throw.
     */
    fun setData(data: BiddingExpectDetailDto) {
        originData = data
        listData.clear()
        data.bedtoList?.forEach {
            listData.add(it)
        }
        if (listData.size > 1) {
            listData.sortBy { it.routeNumber.toInt() }
        }
        mAdapter.setNewData(listData)
        refreshListNum()
    }
    /**
     * Replaces only the rows without sorting them; editability in convert still follows the
     * originData from the last setData call.
     */
    fun setNewData(data: ArrayList<RouteInfo>) {
        listData.clear()
        listData.addAll(data)
        mAdapter.setNewData(listData)
        refreshListNum()
    }

    inner class MyAdapter :
        BaseQuickAdapter<RouteInfo, BaseViewHolder>(R.layout.tender_offer_b_list_item) {
        /**
         * The watchers are attached once per view holder, not on each bind, so a recycled holder
         * keeps one watcher per field and writes to whichever row it currently shows, found
         * through layoutPosition.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                val list = this@TenderOfferBList
                getView<EditText>(R.id.ed_dangqianbaojia).let {
                    UtilTool.setEditTextInputSize(it, 2)
                    it?.addTextChangedListener(object : TextWatcher by noOpDelegate() {
                        override fun afterTextChanged(s: Editable) {
                            // Stores the raw text on the row and notifies the listener on every
                            // change, including the setText calls that convert makes while
                            // binding.
                            listData[layoutPosition].carrierTaxUnitMoney = s.toString()
                            refreshListNum()
                        }
                    })
                }

                getView<EditText>(R.id.ed_shurushuliang).let {
                    UtilTool.setEditTextInputSize(it, 4)
                    it?.addTextChangedListener(object : TextWatcher by noOpDelegate() {
                        override fun afterTextChanged(s: Editable) {
                            listData[layoutPosition].transportWeight = s.toString()
                            refreshListNum()
                        }
                    })
                }
            }
        }

        override fun convert(helper: BaseViewHolder, item: RouteInfo) {
            // setGone shows a view when its flag is true and sets it to gone otherwise; the
            // history label follows displayExpectFlagV1, and the price label appears only when
            // blockMoney is not empty.
            helper.setGone(R.id.tvHistoryQuotation, item.displayExpectFlagV1())
                .addOnClickListener(R.id.tvHistoryQuotation)
                .addOnClickListener(com.example.liblease.R.id.view1)
                .setText(R.id.tv_labianjia, "拦标价：" + item.blockMoney+item.freightTypeV2())
                .setText(R.id.tvNum, item.routeNumber)
                .setText(com.zalravo.com.R.id.tvTitle, item.routeName)
                .setText(com.example.liblease.R.id.tvName, item.routeCargo)
                .setText(R.id.tvNum, item.routeNumber)
                .setGone(R.id.tv_labianjia, item.blockMoney.isNotEmpty())
                .setImageResource(
                    R.id.img_success, when (item.selectedBidFlag) {
                        "1" -> R.drawable.ic_won_bid
                        "2" -> R.drawable.ic_lose_bid
                        else -> com.zalravo.ui.R.color.transparent
                    }
                )
                .setText(R.id.tvPriceType, "(" + item.freightTypeV1() + ")")
                .setText(R.id.edDangQianBaoJiaUnit, item.freightTypeV2())
            val edShurushuliang = helper.getView<EditText>(R.id.ed_shurushuliang)
            val edDangQianBaoJia = helper.getView<EditText>(R.id.ed_dangqianbaojia)

            // Setting text here fires the watcher added in onCreateViewHolder, which writes the
            // value back to the item and calls refreshListNum.
            edDangQianBaoJia.setText(item.carrierTaxUnitMoneyV1())

            // When inquiryPriceFlag is true, the row's isOperated decides. A value of "0" enables
            // the price field and enables the weight field unless selectNumFlag is "0". Any other
            // value disables both fields and fills the weight field through initEditViewV1.
            if (StringUtil.isTrue(originData.inquiryPriceFlag)) {

                val isGiveUpOrNot = TextUtils.equals(item.isOperated, "0")
                //放弃可选重量不可点
                if (isGiveUpOrNot) {
                    if (item.selectNumFlag == "0") {
                        edShurushuliang.isEnabled = false
                        initEditViewV1(item, edShurushuliang)
                    } else {
                        edShurushuliang.isEnabled = true
                        edShurushuliang.setText(item.transportWeightV1())
                    }
                } else {
                    // isGiveUpOrNot is false in this branch, so the weight field is disabled.
                    edShurushuliang.isEnabled = isGiveUpOrNot
                    initEditViewV1(item, edShurushuliang)
                }

                edDangQianBaoJia.isEnabled = isGiveUpOrNot

            } else {

                // Without inquiry pricing, the DTO-level isOperated decides instead: "1" locks
                // both fields, and any other value enables the price field and enables the weight
                // field unless selectNumFlag is "0".
                if (originData.isOperated == "1") {
                    edShurushuliang.isEnabled = false
                    edDangQianBaoJia.isEnabled = false
                    initEditViewV1(item, edShurushuliang)
                } else {
                    edDangQianBaoJia.isEnabled = true
                    if (item.selectNumFlag == "0") {
                        edShurushuliang.isEnabled = false
                        initEditViewV1(item, edShurushuliang)
                    } else {
                        edShurushuliang.isEnabled = true
                        edShurushuliang.setText(item.transportWeightV1())
                    }
                }
            }
        }

        /**
         * Fills a locked weight field from transportWeightV1, falling back to item.weight when
         * that value is null or empty.
         */
        private fun initEditViewV1(
            item: RouteInfo,
            edShurushuliangA: EditText
        ) {
            if (TextUtils.isEmpty(item.transportWeightV1())) {
                edShurushuliangA.setText(item.weight)
            } else {
                edShurushuliangA.setText(item.transportWeightV1())
            }
        }

    }

    private fun enableInput(
        edShurushuliang: EditText,
        edDangQianBaoJia: EditText,
        isGiveUpOrNot: Boolean
    ) {
        if (isGiveUpOrNot) {
            edShurushuliang.isEnabled = false
            edDangQianBaoJia.isEnabled = false
        } else {
            edShurushuliang.isEnabled = true
            edDangQianBaoJia.isEnabled = true
        }
    }

    /**
     * Reports the same inquiryPriceFlag test that convert uses to choose its editing rules.
     */
    fun isInquiryPriceFlag(): Boolean {
        return StringUtil.isTrue(originData.inquiryPriceFlag)
    }


    fun refreshListNum() {
        // toMutableList gives the listener a new list, so adding or removing entries there leaves
        // the adapter untouched, but the RouteInfo objects inside are the same ones the rows edit.
        chooseListener?.isOffer(mAdapter.data.toMutableList())
    }

    /**
     * The host implements this to receive the current rows; it is called from setData, from
     * setNewData and on each field edit.
     */
    interface TenderOfferListener {
        fun isOffer(list: MutableList<RouteInfo>)
    }
}
