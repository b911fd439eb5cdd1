/*
 * Shows the details of one route fetched by the id in the launching intent, and can let the user
 * confirm that route as a choice. A caller starts it through jumpPage, which puts the route id and
 * the check flag in as extras. initData then asks the view model for the detail, and
 * onTenderRouteListSuccess fills the text views with the result. When the check flag is set,
 * tapping submit puts the route id back under ATTRIBUTE_ID and returns it with RESULT_OK. The
 * caller reads it with obtainData, but only after starting the page through the Activity overload.
 */
package com.zalravo.tender

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.tender.model.TenderBiddingRouteDetailModel
import com.zalravo.tender.req.TenderBiddingRouteDetailReq
import com.zalravo.tender.req.TenderBiddingRouteDetailRes
import kotlin.jvm.JvmStatic

/** 线路详情页 */
class TenderBiddingRouteDetailActivity : BaseActivity<TenderBiddingRouteDetailModel>() {

    /**
     * Read once, on first access; it is null when the extra is absent, and it is then passed as is
     * into the query.
     */
    private val routeId: String? by lazy { intent.getStringExtra(ROUTE_ID) }
    private val showCheckView: Boolean by lazy { intent.getBooleanExtra(SHOW_CHECK_VIEW, false) }

    override fun getLayout() = R.layout.activity_tender_bidding_route_detail

    override fun bindView(bundle: Bundle?) {
        findViewById<AppToolber>(R.id.toolbar).setTitle("线路详情")

        // If the flag is off or missing, the submit button stays hidden, so the page is read only.
        if (showCheckView) {
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvSubmit) as View, true)
            findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
                // Reuses the launching intent, so the result carries the original extras plus
                // ATTRIBUTE_ID, which holds the same route id.
                intent.putExtra(ATTRIBUTE_ID, routeId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        } else {
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvSubmit) as View, false)
        }
    }

    override fun initData() {
        viewModel?.queryNoticeBiddingDetail(TenderBiddingRouteDetailReq(routeId))
    }

    @LiveDataMatch
    fun onTenderRouteListSuccess(data: TenderBiddingRouteDetailRes?) {
        // A null response leaves every view as laid out.
        data?.let {
            findViewById<TextView>(R.id.tvTitleLabel).text = it.routeName
            findViewById<TextView>(R.id.tv1).text = it.routeType
            findViewById<TextView>(R.id.tv2).text = it.despatchPro
            findViewById<TextView>(R.id.tv3).text = it.despatchCity
            findViewById<TextView>(R.id.tv4).text = it.deliverPro
            findViewById<TextView>(R.id.tv5).text = it.deliverCity
            // The unit suffix is added to the raw value.
            findViewById<TextView>(R.id.tv6).text = "${it.distance}公里"
            findViewById<TextView>(R.id.tv7).text = "${it.estimatedDuration}小时"
            findViewById<TextView>(R.id.tv8).text = it.routeBewrite
        }
    }

    companion object {

        const val ROUTE_ID = "routeId"
        const val ATTRIBUTE_ID = "attributeId"
        const val SHOW_CHECK_VIEW = "showCheckView"
        const val ROUTE_REQUEST_CODE = 33

        @JvmStatic
        fun jumpPage(context: Context, routeId: String, showCheckView: Boolean, requestCode: Int) {
            Intent(context, TenderBiddingRouteDetailActivity::class.java).let {
                it.putExtra(ROUTE_ID, routeId)
                it.putExtra(SHOW_CHECK_VIEW, showCheckView)
                context.startActivity(it)
            }
        }

        /**
         * Only this overload uses requestCode, so only it can bring the submit result back to the
         * caller.
         */
        @JvmStatic
        fun jumpPage(activity: Activity, routeId: String, showCheckView: Boolean, requestCode: Int) {
            Intent(activity, TenderBiddingRouteDetailActivity::class.java).let {
                it.putExtra(ROUTE_ID, routeId)
                it.putExtra(SHOW_CHECK_VIEW, showCheckView)
                activity.startActivityForResult(it, requestCode)
            }
        }

        @JvmStatic
        fun obtainData(intent: Intent?): String? {
            return intent?.getStringExtra(ATTRIBUTE_ID)
        }

    }

}
