/*
 * Lets a carrier enter bid prices for the routes of a tender notice and submit them. initData asks
 * TenderOfferViewModel for the notice detail, and the detailData observer fills the header and
 * route list and decides whether the commit button shows. The route list reports priced routes
 * through its listener into offeredList. Search results and routes returned from
 * TenderLookUpActivity are merged with offeredList before display, so entered prices survive
 * filtering. Commit builds a ReqCarrierBiddingExpect from offeredList, and a true signUpFlag
 * closes the screen.
 */
package com.zalravo.tender.offer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.calvidor.lib.event.RxBusEventManager
import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.tender.TenderLookUpActivity
import com.zalravo.tender.event.EventTenderOfferSuccess
import com.zalravo.tender.offer.widget.TenderOfferAHeader
import com.zalravo.tender.offer.widget.TenderOfferBList
import com.zalravo.tender.req.CarrierBiddingExpectRouteInfo
import com.zalravo.tender.req.ReqCarrierBiddingExpect
import com.zalravo.tender.req.RouteInfo
import com.zalravo.tender.req.routeList

/**
 * 投送标出价
 */
class TenderOfferActivity : BaseActivity<TenderOfferViewModel>() {

    /**
     * Filled from the loaded detail only when commit is pressed, and sent in that request.
     */
    private var noticeCode = ""

    /**
     * Routes the user has priced, kept unique by attributeId. filterOfferedView rebuilds this
     * list, filterOffered splices it into what is shown, and commit reads it to build the request.
     */
    private val offeredList = arrayListOf<RouteInfo>()

    override fun bindView(state: Bundle?) {
        // Opens the lookup screen with every route of the loaded list; request code 33 is matched
        // in onActivityResult.
        findViewById<AppToolber>(R.id.appToolbar).setRightOnClickListener {
            TenderLookUpActivity.jumpPage(this@TenderOfferActivity,
                findViewById<TenderOfferBList>(R.id.b_list).originData.routeList(),
                33)
        }

        findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            // Plain substring match on routeName, so an empty query matches and shows every route.
            val msg = findViewById<EditTextCloseView>(R.id.etSearch).text.toString().trim()
            val searchMessageList = arrayListOf<RouteInfo>()
            findViewById<TenderOfferBList>(R.id.b_list).originData.routeList().forEach {
                if (it.routeName.contains(msg)) {
                    searchMessageList.add(it)
                }
            }
            // Matches are passed through filterOffered so that routes already priced appear with
            // their entered values.
            findViewById<TenderOfferBList>(R.id.b_list)
                .setNewData(filterOffered(searchMessageList))
        }

        findViewById<TextView>(R.id.btn_commit)
            .setOnClickListener {
                noticeCode = viewModel?.detailData?.value?.noticeCode ?: ""
                val noticeName = viewModel?.detailData?.value?.noticeName ?: ""
                val signUpId = viewModel?.detailData?.value?.signUpId ?: ""
                val biddingExpecNode = viewModel?.detailData?.value?.biddingExpecNode ?: ""
                // Sorts in place by routeNumber read as a number, so "9" comes before "10", unlike
                // string order.
                if (offeredList.size > 1) {
                    offeredList.sortWith { o1, o2 -> return@sortWith o1.routeNumber.toInt().compareTo(o2.routeNumber.toInt()) }
                }

                val routeInfoList = offeredList
                    .filter {
                        val f=findViewById<TenderOfferBList>(R.id.b_list).originData.inquiryPriceFlag
                        if (f != null && StringUtil.isTrue(f)) {
                            it.selectedBidFlag != "2" && it.selectedBidFlag != "1" && it.isOperated == "0"
                        } else {
                            it.selectedBidFlag != "2" && it.selectedBidFlag != "1" && findViewById<TenderOfferBList>(R.id.b_list).originData.isOperated == "0"
                        }
                    }
                    .map {
                        // expectId, carrierTaxUnitMoney and transportWeight may be null on a route
                        // and are sent as empty strings.
                        CarrierBiddingExpectRouteInfo(it.routeCargoWeight, it.attributeId,
                            it.expectId ?: "", it.routeId, it.routeName, it.blockMoney, it.noticeRouteCode,
                            it.carrierTaxUnitMoney ?: "", it.transportWeight ?: "")
                    }
                val expect = ReqCarrierBiddingExpect(noticeCode, noticeName, signUpId,
                    biddingExpecNode, routeInfoList)
                viewModel?.carrierBiddingExpect(expect)
            }

        // detailData starts as null, so the content and button stay hidden until the query
        // succeeds.
        viewModel?.detailData?.observe(this@TenderOfferActivity) {
            if (it == null) {
                ViewUtil.setVisible(findViewById<NestedScrollView>(R.id.scroll_view), false)
                ViewUtil.setVisible(findViewById<TextView>(R.id.btn_commit), false)
            } else {
                ViewUtil.setVisible(findViewById<NestedScrollView>(R.id.scroll_view), true)
                ViewUtil.setVisible(findViewById<TextView>(R.id.btn_commit), true)
                findViewById<TenderOfferAHeader>(R.id.header).setData(it)
                setRouteNumAllView(it.bedtoList?.size.toString())
                findViewById<TenderOfferBList>(R.id.b_list)
                    .chooseListener = object : TenderOfferBList.TenderOfferListener {
                        override fun isOffer(list: MutableList<RouteInfo>) {
                            filterOfferedView(list)
                        }
                    }
                findViewById<TenderOfferBList>(R.id.b_list).setData(it)
                // With inquiryPriceFlag true and isCommitFlag true the button always shows; in
                // every other case it shows only when the list-level isOperated is "0".
                if (StringUtil.isTrue(it.inquiryPriceFlag)) {
                    if (StringUtil.isTrue(it.isCommitFlag)) {
                        ViewUtil.setVisible(findViewById<TextView>(R.id.btn_commit), true)
                    } else {
                        ViewUtil.setVisible(findViewById<TextView>(R.id.btn_commit), it.isOperated == "0")
                    }
                } else {
                    ViewUtil.setVisible(findViewById<TextView>(R.id.btn_commit), it.isOperated == "0")
                }
            }
        }

        viewModel?.signUpFlag?.observe(this@TenderOfferActivity) {
            // Reacts only to true. The success event is posted before finish so listeners
            // elsewhere can refresh.
            if (it == true) {
                RxBusEventManager.postEvent(EventTenderOfferSuccess())
                Toast.makeText(this@TenderOfferActivity, "报价成功", Toast.LENGTH_LONG)
                    .show()
                finish()
            }
        }
    }

    /**
     * Merges the reported routes over the current offeredList by attributeId, then keeps only
     * routes that have both a tax unit price and a transport weight. Example: reported [A priced,
     * B unpriced] and offered [A old, C priced] give kept [C], merged [A, B, C], and stored [A,
     * C], so the count shows 2.
     */
    fun filterOfferedView(checkedNumber: List<RouteInfo>) {
        val searchMessageList = checkedNumber.toMutableList()
        val keptRoutes=offeredList.filter {
            item -> searchMessageList.none { it.attributeId == item.attributeId }
        }
       searchMessageList.addAll(keptRoutes)
        val pricedRoutes=searchMessageList.filter { !it.carrierTaxUnitMoney.isNullOrEmpty() }.filter { !it.transportWeight.isNullOrEmpty() }
        offeredList.clear()
        offeredList.addAll(pricedRoutes)
        setRouteNumSelectView(offeredList.size.toString())
    }

    /**
     * Returns a copy of the given routes in which each entry with the same attributeId as an
     * offered route is replaced, at the same index, by the offered one. Example: [A, B, C] with
     * offered B' gives [A, B', C].
     */
    private fun filterOffered(searchMessageList: ArrayList<RouteInfo>): ArrayList<RouteInfo> {
        val list = arrayListOf<RouteInfo>()
        list.addAll(searchMessageList)
        var i = 0
        searchMessageList.forEach { routeInfo ->
            offeredList.forEach {
                if (it.attributeId == routeInfo.attributeId) {
                    list.remove(routeInfo)
                    list.add(i, it)
                }
            }
            i += 1
        }
        return list
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to RESULT_OK for request 33. Missing result data returns without changing
        // the list.
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                33 -> {
                    val searchMessageList: ArrayList<RouteInfo> =
                        TenderLookUpActivity.obtainData(data) ?: return
                    findViewById<TenderOfferBList>(R.id.b_list)
                        .setNewData(filterOffered(searchMessageList))
                }
            }
        }
    }

    /**
     * Shows the total route count in the highlight color between the fixed label and the unit
     * text.
     */
    private fun setRouteNumAllView(data: String) {
        val ssb = SpannableStringBuilder()
        val ss1 = SpannableString("线路总数：")
        val ss2 = SpannableString(data)
        ss2.setSpan(ForegroundColorSpan(
            ContextCompat.getColor(this, com.example.liblease.R.color.color_ff5e1d)),
            0, data.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        val ss3 = SpannableString("条")
        ssb.append(ss1).append(ss2).append(ss3)
        findViewById<TextView>(R.id.tvRouteAll).text = ssb
    }

    /**
     * Same layout as the total count, but for the number of priced routes held in offeredList.
     */
    private fun setRouteNumSelectView(data: String) {
        val ssb = SpannableStringBuilder()
        val ss1 = SpannableString("已报价线路数：")
        val ss2 = SpannableString(data)
        ss2.setSpan(ForegroundColorSpan(
            ContextCompat.getColor(this, com.example.liblease.R.color.color_ff5e1d)),
            0, data.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        val ss3 = SpannableString("条")
        ssb.append(ss1).append(ss2).append(ss3)
        findViewById<TextView>(R.id.tvRouted).text = ssb
    }

    override fun initData() {
        // Missing extras become empty strings before the detail query is sent.
        val tenderNoticeCode = intent.getStringExtra(NOTICE_CODE) ?: ""
        val state = intent.getStringExtra(STATE) ?: ""
        viewModel?.querySignUpDetail(tenderNoticeCode, state)
    }

    override fun getLayout(): Int {
        return R.layout.tender_offer_activity
    }

    companion object {

        private const val NOTICE_CODE = "noticeCode"

        private const val STATE = "state"

        const val LOOK_BID = "lookBid"
        const val LOOK_BID_VALUE_1 = "1"
        const val LOOK_BID_VALUE_2 = ""

        @JvmStatic
        fun start(context: Context?, noticeCode: String, state: String, lookBid: String) {
            if (context == null) {
                return
            }

            val intent = Intent(context, TenderOfferActivity::class.java)
            intent.putExtra(NOTICE_CODE, noticeCode)
            intent.putExtra(STATE, state)
            intent.putExtra(LOOK_BID, lookBid)
            context.startActivity(intent)
        }
    }
}
