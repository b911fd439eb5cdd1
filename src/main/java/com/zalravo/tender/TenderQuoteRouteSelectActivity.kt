/*
 * Lets the user pick tender routes from a list supplied by the caller and returns the picked
 * routes as an activity result. jumpPage starts this screen for a result with the full route list,
 * and bindView loads that list into the adapter. Tapping a row opens
 * TenderBiddingRouteDetailActivity; the data it returns is applied to the adapter's checked state
 * in onActivityResult. The search button filters the original list by route name. The right button
 * sends the adapter's checked routes back under CHECKED_DATA and then finishes.
 */
package com.zalravo.tender

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration
import com.zalravo.tender.adapter.TenderQuoteRouteSelectAdapter
import com.zalravo.tender.req.RouteInfo

class TenderQuoteRouteSelectActivity : BaseActivity<BaseViewModel>(), View.OnClickListener {

    private val tenderQuoteRouteSelectAdapter = TenderQuoteRouteSelectAdapter()
    /**
     * Holds the caller's full list and is never changed by searching, so every search filters all
     * routes rather than the subset currently shown.
     */
    private var routeLineData = arrayListOf<RouteInfo>()

    override fun getLayout(): Int {
        return R.layout.activity_tender_quote_route_select
    }

    override fun initData() {
    }

    override fun bindView(bundle: Bundle?) {
        // The non-null assertion throws a NullPointerException if the activity is started without
        // ROUTE_LINE_DATA, so it must be launched through jumpPage.
        routeLineData = intent.getParcelableArrayListExtra(ROUTE_LINE_DATA)!!
        initView()
    }

    private fun initView() {
        findViewById<AppToolber>(R.id.toolbar).setTitle("招标线路")
        tenderQuoteRouteSelectAdapter.bindToRecyclerView(findViewById(R.id.recyclerView))
        // A click on a child view inside a row changes the checked state through setChecked. A
        // click on the row itself opens the detail page instead.
        tenderQuoteRouteSelectAdapter.setOnItemChildClickListener { adapter, view, position ->
            tenderQuoteRouteSelectAdapter.setChecked(position)
        }
        tenderQuoteRouteSelectAdapter.setOnItemClickListener { adapter, view, position ->

            val item =  tenderQuoteRouteSelectAdapter.getItem(position) as RouteInfo

            // The chosen route's data comes back in onActivityResult under ROUTE_REQUEST_CODE.
            TenderBiddingRouteDetailActivity.jumpPage(this,item.routeId,true, ROUTE_REQUEST_CODE)
        }
        tenderQuoteRouteSelectAdapter.setNewData(routeLineData)

        findViewById<RecyclerView>(R.id.recyclerView).let { recyclerView ->
            recyclerView.adapter = tenderQuoteRouteSelectAdapter
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.addItemDecoration(
                CommItemDecoration.createVertical(
                    recyclerView.context,
                    ResUtil.getResColor(com.zalravo.libtools.R.color.comm_divider_e3),
                    ResUtil.dp2px(0.5f)
                )
            )
        }
        findViewById<TextView>(R.id.tvSearch).setOnClickListener(this)
        findViewById<TextView>(R.id.tvLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvRight).setOnClickListener(this)

        // Visibility depends only on the initial list size, so a search that matches nothing does
        // not hide the bottom bar.
        if(routeLineData.size >0){
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.llBottom),true)
        }else{
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.llBottom),false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored. A null payload from obtainData
        // leaves the checked state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ROUTE_REQUEST_CODE) {
               val mData = TenderBiddingRouteDetailActivity.obtainData(data)
                if(mData != null){
                    tenderQuoteRouteSelectAdapter.setCheckV1(mData)
                }

            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.example.liblease.R.id.tvSearch -> {
                // The keyword is trimmed, so input made only of spaces counts as empty and
                // restores the full list.
                val keyword = findViewById<EditText>(R.id.etSearch).text.toString().trim()
                if(TextUtils.isEmpty(keyword)){
                    tenderQuoteRouteSelectAdapter.setNewData(routeLineData)
                }else{
                    val matchedRoutes = arrayListOf<RouteInfo>()
                    routeLineData.indices.forEach {
                        val data = routeLineData[it]
                        // Matching is a plain, case-sensitive substring test on routeName. For
                        // example, the keyword "B" matches "AB" but not "ab".
                        if (data.routeName.contains(keyword)) {
                            matchedRoutes.add(data)
                        }
                    }
                    tenderQuoteRouteSelectAdapter.setNewData(matchedRoutes)
                }
            }
            com.example.liblease.R.id.tvRight ->{
                // Reuses the launch intent, so the result still carries ROUTE_LINE_DATA alongside
                // CHECKED_DATA.
                intent.putExtra(CHECKED_DATA, tenderQuoteRouteSelectAdapter.getCheckedData())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            com.example.liblease.R.id.tvLeft -> {
                finish()
            }
        }
    }

    companion object {

        const val CHECKED_DATA = "checkedData"
        const val ROUTE_LINE_DATA = "routeLineData"

        /**
         * Request code used only for the detail page. The caller chooses its own code for this
         * screen through jumpPage.
         */
        const val ROUTE_REQUEST_CODE = 33


        @JvmStatic
        fun jumpPage(
            activity: Activity,
            list: ArrayList<RouteInfo>,
            requestCode: Int
        ) {
            val intent = Intent(activity, TenderQuoteRouteSelectActivity::class.java)
            intent.putExtra(ROUTE_LINE_DATA, list)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun obtainData(intent: Intent?): ArrayList<RouteInfo>? = intent?.getParcelableArrayListExtra(
            CHECKED_DATA
        )
    }


}
