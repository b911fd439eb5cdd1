/*
 * Shows a paged, pull-to-refresh list of trajectory exceptions filtered by a deal type taken from
 * the fragment arguments. Taps on rows and row buttons either open submit or detail screens or
 * send view-model requests. Each page load builds a ReqTrajectoryExceptionList from dealType and
 * the page number the layout supplies. The resulting PageList comes back through the
 * @LiveDataMatch method queryTrajectoryExceptionListSuccess, which hands it to the layout.
 * Withdraw, urge, activity-result and resubmit-event outcomes all end in onAutoRefresh on the same
 * layout, so every change triggers another load. Create instances with newInstance; otherwise
 * dealType reads as "".
 */
package com.zalravo.user.exception

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.CommUtils
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.user.exception.model.TrajectoryExceptionModel
import com.zalravo.user.exception.req.ReqTrajectoryCarrierCancelSubmit
import com.zalravo.user.exception.req.ReqTrajectoryExceptionList
import com.zalravo.user.exception.req.ReqUrgeNoDealTrajectoryExamine
import com.zalravo.user.exception.req.ReqUrgeTrajectoryException
import com.zalravo.user.exception.req.TrajectoryException

class TrajectoryExceptionFragment : BaseFragment<TrajectoryExceptionModel>() {

    /**
     * Created with an empty dealType; initView copies the fragment's dealType into it before the
     * adapter is attached.
     */
    private val trajectoryExceptionAdapter = TrajectoryExceptionAdapter()

    /**
     * The value is read lazily on first access, which comes after newInstance has set the
     * arguments. Missing arguments or a missing key give "".
     */
    private val dealType: String by lazy { arguments?.getString(DEAL_TYPE) ?: "" }

    override fun getLayout(): Int = R.layout.trajectory_exception_list_fragment

    override fun initData() {
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        trajectoryExceptionAdapter.dealType = dealType
        // Every step looks the layout up again from mRoot by the same id, so all of these calls
        // address one SwipeRefreshMoreLayout.
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).setAdapter(trajectoryExceptionAdapter, true)
        // Adds 7dp of spacing between items, converted to pixels.
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).addItemDecorationSize(ResUtil.dp2px(7f))
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).setEmptyView(CommEmptyView.creatorDef(context))
        // The layout passes the page to load as it. Each request carries dealType so every page
        // stays filtered the same way. If viewModel is null, nothing is requested.
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).setOnLoadListener2 {
            val list = ReqTrajectoryExceptionList()
            list.dealType = dealType
            list.nowPage = it
            viewModel?.queryTrajectoryExceptionList(list)
        }
        // Runs after the load listener is set, so the first refresh has a listener to build its
        // request.
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).addOnItemListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position indexes the adapter's data list directly.
                val trajectoryException = trajectoryExceptionAdapter.data[position]
                val monitorId = trajectoryException.monitorId
                //状态判断，是否进入提交页面
                if (TextUtils.isEmpty(monitorId)) {
                    val builder = DialogBuilder()
                    builder.setTitle("温馨提示")
                    builder.setMessage("待平台处理中")
                    builder.setGravity(Gravity.CENTER)
                    builder.setHideCancel(true)
                    builder.setOKText("确定")
                    builder.setOkListener { dialog, _ -> dialog.dismiss() }
                    showDialog(builder)
                    return
                }
                // State "0" opens the submit screen with request code SUBMIT_OK. Every other state
                // opens the details screen with RESUBMIT.
                if (TextUtils.equals(trajectoryException.examineState, "0")) {
                    TrajectoryProveInfoSubmitActivity.startUI(activity as Activity, monitorId, SUBMIT_OK)
                } else if (TextUtils.equals(trajectoryException.examineState, "2")) {
                    TrajectoryProveInfoDetailsActivity.startUI(activity as Activity, monitorId, RESUBMIT)
                } else {
                    TrajectoryProveInfoDetailsActivity.startUI(activity as Activity, monitorId, RESUBMIT)
                }
            }

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                super.onItemChildClick(adapter, view, position)
                val data = trajectoryExceptionAdapter.data
                val item = data[position]
                // Ids are matched against two R classes: the app's own and com.example.liblease.R.
                when (view.id) {
                    com.example.liblease.R.id.tv_submit                //提交或查看证明材料
                    -> if (item.examineState == "2") {
                        TrajectoryProveInfoDetailsActivity.startUI(activity as Activity, item.monitorId, RESUBMIT)
                    } else {
                        TrajectoryProveInfoSubmitActivity.startUI(activity as Activity, item.monitorId, SUBMIT_OK)
                    }
                    R.id.tv_cargo_number                //查看详情
                    -> TrajectoryProveInfoDetailsActivity.startUI(activity as Activity, item.monitorId, RESUBMIT)
                    com.example.liblease.R.id.tv_copy                //复制运单号
                    -> if (CommUtils.copyText(this@TrajectoryExceptionFragment.context, "运单号", item.orderId)) {
                        showToast("复制成功")
                    } else {
                        showToast("复制失败")
                    }
                    R.id.tv_urge                //催审
                    -> {
                        val reqUrgeTrajectoryException = ReqUrgeTrajectoryException()
                        // Both urge requests are keyed by monitorId, but they go to different
                        // view-model methods.
                        reqUrgeTrajectoryException.id = item.monitorId
                        viewModel?.urgeTrajectoryException(reqUrgeTrajectoryException)
                    }
                    R.id.tv_urge2                //待处理轨迹异常特急
                    -> {
                        val reqUrgeNoDealTrajectoryExamine = ReqUrgeNoDealTrajectoryExamine()
                        reqUrgeNoDealTrajectoryExamine.id = item.monitorId
                        viewModel?.urgeTrajectoryExceptionOne(reqUrgeNoDealTrajectoryExamine)
                    }
                    R.id.tv_withdraw                //撤回
                    -> {
                        // A withdrawal is keyed by orderId, with the row's type sent as
                        // exceptionType.
                        val trajectoryCancelSubmit = ReqTrajectoryCarrierCancelSubmit()
                        trajectoryCancelSubmit.orderId = item.orderId
                        trajectoryCancelSubmit.exceptionType = item.type
                        trajectoryCancelSubmit.path = trajectoryCancelSubmit.path
                        viewModel?.carrierTrajectoryCancelSubmit(trajectoryCancelSubmit)
                    }
                }
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code SUBMIT_OK that came back with RESULT_OK are considered.
        if (resultCode == Activity.RESULT_OK && requestCode == SUBMIT_OK){
            if (resultCode == SUBMIT_OK || resultCode == 2 || resultCode == 34){
                mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
            }
        }
    }
    //撤回
    @LiveDataMatch
    fun onTrajectoryCarrierCancelSubmit(data: ResultData?) {
        // Any result, including null, reloads the list.
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
    }
    //列表数据
    @LiveDataMatch
    fun queryTrajectoryExceptionListSuccess(data: PageList<TrajectoryException>?) {
        // A null PageList is passed straight to the layout as it is.
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)?.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun urgeNoDealExceptionOrderExamineSuccess(rsp: BaseRsp<*>) {
        // The message is shown exactly as the server's msg, with no fallback, unlike
        // urgeTrajectoryExceptionSuccess.
        val builder = DialogBuilder()
        builder.setTitle("催审成功")
        builder.setMessage(rsp.msg)
        builder.setGravity(Gravity.CENTER)
        builder.setHideCancel(true)
        builder.setOKText("确定")
        // The list reloads only after the user dismisses the dialog.
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)?.onAutoRefresh()
        }
        showDialog(builder)
    }
    //(已处理)催审
    @LiveDataMatch
    fun urgeTrajectoryExceptionSuccess(rsp: BaseRsp<*>?) {
        val builder = DialogBuilder()
        builder.setTitle("催审成功")
        // A null response or a null msg falls back to a default text.
        var msg = rsp?.msg ?: "平台将尽快为您审核证明材料"
        builder.setMessage(msg)
        builder.setGravity(Gravity.CENTER)
        builder.setHideCancel(true)
        builder.setOKText("确定")
        builder.setOkListener { dialog, _ ->
            dialog.dismiss()
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
        }
        showDialog(builder)
    }

    @RxBusEvent(from = "重新提交轨迹异常证明材料成功")
    fun onReUploadSuccess(rxStr: String?) {
        // The payload is checked against the same tag string, so other strings arriving on this
        // event are ignored.
        if (TextUtils.equals(rxStr, "重新提交轨迹异常证明材料成功")) {
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
        }
    }


    fun refreshData() {
        // mRoot is null before the view exists, so a call made too early does nothing.
        if (mRoot != null) {
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
        }
    }

    companion object {
        const val DEAL_TYPE = "dealType"
        /**
         * Request codes passed to startUI; onActivityResult only reacts to SUBMIT_OK.
         */
        private const val SUBMIT_OK = 1
        private const val RESUBMIT = 2
        /**
         * dealType values sent in the list request; newInstance takes one of these.
         */
        const val WAITING_TRAJECTORY = "1"

        //已处理
        const val DEAL_WITH_TRAJECTORY_FINISH = "2"
        const val ALL_TRAJECTORY = "3"
        const val DEAL_WITH_TRAJECTORY = "4"
        const val DEAL_WITH_TRAJECTORY_CLOSE = "5"

        @JvmStatic
        fun newInstance(s: String?) = TrajectoryExceptionFragment().apply {
            arguments = Bundle().apply { putString(DEAL_TYPE, s) }
        }
    }
}
