/*
 * Search screen listing evaluations filtered by typed text. SearchLayout hands the text to
 * searchListener, which stores it in mSearchContent and asks the refresh layout to auto-refresh.
 * The layout's onLoadUI builds a paged ReqEvaluationList from that text and calls
 * EvaluateModel.getEvaluateList. Results return through getEvaluateListSuccess into the same
 * layout. Taps on an item's evaluate button open a React Native page chosen by the item's
 * carrierHaveEvaluate value. onEvaluationDetailsSuccess picks between the React Native detail page
 * and the native EvaluateDetailsActivity.
 */
package com.zalravo.user.evaluate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.drasazo.zhwl_android.R
import com.drasazo.zhwl_android.databinding.EvaluateSearchActivityBinding
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2
import com.zalravo.user.evaluate.adapter.EvaluateAdatper
import com.zalravo.user.evaluate.bean.EvaluationBean
import com.zalravo.user.evaluate.model.EvaluateModel
import com.zalravo.user.evaluate.req.ReqEvaluationList
import com.zalravo.user.evaluate.wight.SearchLayout

/**
 *   评价搜索
 */
class EvaluateSearchActivity : AbstractLifecycleActivity<EvaluateModel>() {

    private lateinit var binding: EvaluateSearchActivityBinding

    /**
     * Null until the first search; page requests send an empty string in its place.
     */
    private var mSearchContent: String? = null

    private val searchListener: SearchLayout.SeachContentListener =
        object : SearchLayout.SeachContentListener {
            override fun doSearchListener(searchContent: String) {
                // Stored before onAutoRefresh so any page request built after this point carries
                // the new text as its remark.
                mSearchContent = searchContent
                binding.mSwipeRefreshMoreLayout?.onAutoRefresh()

            }

            override fun doCancelSearch() {
                // Cancelling the search closes the whole screen, not just the input.
                finish()
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EvaluateSearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, -0x1)
        initView()
        initSearch()
    }

    private fun initView() {
        binding.mSwipeRefreshMoreLayout.also {
            it.setAdapter(EvaluateAdatper(), true)
            it.addItemDecorationSize(ResUtil.dp2px(7f));

            it.setEmptyView(
                CommEmptyView.creator(
                    this,
                    R.drawable.evalutate_no_information,
                    com.example.liblease.R.string.driver_management_novehicle
                )
            )

            // Each page request asks for 10 items; for page 2 after searching "coal" it sends
            // nowPage=2, pageSize=10, remark="coal".
            it.setOnLoadListener2(object : OnLoadingListener2 {
                override fun onLoadUI(nowpage: Int) {
                    viewModel?.getEvaluateList(
                        ReqEvaluationList().also {
                            it.nowPage = nowpage
                            it.pageSize = 10
                            it.remark = mSearchContent ?: ""
                        }
                    )
                }
            })

            it.addOnItemListener(object : OnItemClickListener() {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    super.onItemChildClick(adapter, view, position)
                    // Only the tv_evalutate child is handled; taps on other children stop after
                    // the super call.
                    if (view.id == R.id.tv_evalutate) {
                        // With a null item, both TextUtils.equals checks fail, so no page opens.
                        val data = adapter.getItem(position) as EvaluationBean?
                        if (TextUtils.equals(data?.carrierHaveEvaluate, "0")) {//未评价
                            AMainServer.getPluginServer().openReactNativeActivity(
                                it.context, "EvaluatePage",
                                JsonUtil.toJson(
                                    mapOf("orderId" to (data?.orderId ?: ""))
                                )
                            )
                        } else if (TextUtils.equals(
                                data?.carrierHaveEvaluate,
                                "1"
                            )
                        ) {//已评价
                            AMainServer.getPluginServer().openReactNativeActivity(
                                this@EvaluateSearchActivity,
                                "EvaluateDetailPage",
                                JsonUtil.toJson(
                                    mapOf("orderId" to (data?.orderId ?: ""))
                                )
                            );
                        }
                    }
                }

                // Taps on the item body itself are ignored.
                override fun onSimpleItemClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View,
                    position: Int
                ) {
                }
            })
        }
    }

    private fun initSearch() {
        binding.mSearchLayout.setSearchEtHintText("货物名称／启运地／目的地")
        binding.mSearchLayout.setOnSearchListener(searchListener)
    }


    /**
     * Receives a version flag and order id; the flag decides between the React Native detail page
     * and the native detail activity.
     */
    @LiveDataMatch
    fun onEvaluationDetailsSuccess(versionFlag: String?, orderId: String?) {
        if (StringUtil.isTrue(versionFlag)) {
            AMainServer.getPluginServer().openReactNativeActivity(
                this, "EvaluateDetailPage",
                JsonUtil.toJson(
                    mapOf("orderId" to (orderId ?: ""))
                )
            )
        } else {
            // A null order id is turned into an empty string, which EvaluateDetailsActivity then
            // sends as its lookup id.
            EvaluateDetailsActivity.start(this, orderId ?: "")
        }

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, EvaluateSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    @LiveDataMatch
    fun getEvaluateListSuccess(data: PageList<EvaluationBean>?) {
        // Passes the page result, which may be null, to the refresh layout that issued the
        // request.
        binding.mSwipeRefreshMoreLayout?.onRefreshCompale(data)
    }
}
