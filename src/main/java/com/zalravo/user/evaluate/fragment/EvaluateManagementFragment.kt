/*
 * Shows a paged list of evaluations for one evaluation state and opens the evaluate or detail page
 * for a tapped row. The state string arrives through the fragment arguments set by newInstance,
 * and initData stores it in isEvaluation. The refresh layout then calls the load listener, which
 * asks EvaluateModel for a page. The model posts its result back by name to the @LiveDataMatch
 * methods here. The refresh layout is looked up in initData, so everything else reaches it through
 * safe calls.
 */
package com.zalravo.user.evaluate.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Lifecycle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.liblease.R
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.zalravo.comm.data.ERNToNativeEvent
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.user.evaluate.EvaluateDetailsActivity
import com.zalravo.user.evaluate.adapter.EvaluateAdatper
import com.zalravo.user.evaluate.bean.EvaluationBean
import com.zalravo.user.evaluate.model.EvaluateModel
import com.zalravo.user.evaluate.req.ReqEvaluationList

class EvaluateManagementFragment : AbstractLifecycleFragment<EvaluateModel>() {

    /**
     * Holds the state string sent with every list request, and the click handler compares it with
     * "0" to choose the page it opens; a null value is sent as an empty string.
     */
    private var isEvaluation: String? = null
    private var swipeRefreshMoreLayout: SwipeRefreshMoreLayout? = null

    override fun initData(view: View) {

        swipeRefreshMoreLayout = view.findViewById(R.id.swipeRefreshMoreLayout)
        swipeRefreshMoreLayout?.let {
            it.setAdapter(EvaluateAdatper() as BaseQuickAdapter<*, *>, true)
            it.setEmptyView(
                CommEmptyView.creator(
                    it.context,
                    com.drasazo.zhwl_android.R.drawable.evalutate_no_information,
                    R.string.driver_management_novehicle
                )
            )
            // The lambda reads isEvaluation each time a page loads, not when it is registered, so
            // the value assigned later in initData is the one sent; each request asks for 10 rows
            // of the given page.
            it.setOnLoadListener2 { page ->
                val list = ReqEvaluationList()
                list.isEvaluation = isEvaluation ?: ""
                list.nowPage = page
                list.pageSize = 10
                getViewModel()?.getEvaluateList(list)
            }
        }
        initListener()
        // Assigned before onAutoRefresh so that the first automatic load already carries the
        // state; a fragment created without newInstance gets null here.
        isEvaluation = arguments?.getString("isEvaluation")
        swipeRefreshMoreLayout?.onAutoRefresh()
    }

    private fun initListener() {
        swipeRefreshMoreLayout?.addOnItemListener(object : OnItemClickListener() {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                super.onItemChildClick(adapter, view, position)
                when (view.id) {
                    com.drasazo.zhwl_android.R.id.tv_evalutate -> {
                        // The cast is nullable, so a missing row still opens a page, with an empty
                        // orderId.
                        val item = adapter.getItem(position) as EvaluationBean?
                        // Not yet evaluated opens the evaluate page, otherwise the detail page
                        if (TextUtils.equals(isEvaluation, "0")){
                            AMainServer.getPluginServer()
                                .openReactNativeActivity(context, "EvaluatePage", JsonUtil.toJson(
                                    mutableMapOf("orderId" to (item?.orderId ?: ""))))
                        }else{
                            AMainServer.getPluginServer()
                                .openReactNativeActivity(context, "EvaluateDetailPage", JsonUtil.toJson(
                                    mutableMapOf("orderId" to (item?.orderId ?: ""))))
                        }
                    }
                }
            }

            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View,
                position: Int
            ) {
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Forwards the resume event to the base fragment's own lifecycle handling on every resume,
        // after the platform callback.
        handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun getLayout(): Int {
        return com.drasazo.zhwl_android.R.layout.evaluate_management_fragment
    }

    /**
     * Receives the value EvaluateModel posts under this method's name; after a failed or
     * unsuccessful request it is called with no page, so pageList is null and the layout still
     * finishes its refresh.
     */
    @LiveDataMatch
    fun getEvaluateListSuccess(pageList: PageList<EvaluationBean>?) {
        swipeRefreshMoreLayout?.onRefreshCompale(pageList)
    }

    /**
     * Matches the two values posted by EvaluateModel.gotEvaluation, the response's versionFlag and
     * the orderId of the request; when StringUtil.isTrue accepts the flag the React Native detail
     * page opens, otherwise the native detail activity does. A null orderId is passed on as an
     * empty string.
     */
    @LiveDataMatch
    fun onEvaluationDetailsSuccess(versionFlag: String?, orderId: String?) {
        if (StringUtil.isTrue(versionFlag)) {
            AMainServer.getPluginServer().openReactNativeActivity(
                context,
                "EvaluateDetailPage",
                JsonUtil.toJson(mutableMapOf("orderId" to (orderId ?: "")))
            )
        } else {
            context?.let {
                EvaluateDetailsActivity.start(it, orderId ?: "")
            }
        }
    }

    /**
     * Reloads the list from its first automatic refresh whenever this bus event arrives, so a
     * newly added evaluation shows without leaving the screen.
     */
    @RxBusEvent(from = "添加评论成功")
    fun toEvaluationEventSuccess(event: ERNToNativeEvent?) {
        swipeRefreshMoreLayout?.onAutoRefresh()
    }

    companion object {
        /**
         * The click handler compares against the literal "0", which equals EVALUATE.
         */
        const val EVALUATE = "0"
        const val EVALUATED = "1"

        @JvmStatic
        fun newInstance(isEvaluation: String?): EvaluateManagementFragment {
            val fragment = EvaluateManagementFragment()
            val bundle = Bundle()
            bundle.putString("isEvaluation", isEvaluation)
            fragment.arguments = bundle
            return fragment
        }
    }

}
