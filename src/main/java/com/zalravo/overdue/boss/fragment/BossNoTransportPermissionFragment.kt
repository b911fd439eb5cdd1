/*
 * Shows a paged list of vehicles that lack a road transport permit. SwipeRefreshMoreLayout drives
 * paging by calling queryNoTransportPermissionList with each page number, and the view model
 * answers through onTransportListSuccess or onTransportListFail, which hand the result back to the
 * layout. The first load starts from onAutoRefresh in bindView, not from initData. A successful
 * RxBus update event runs the same auto refresh again. Views are looked up by id on each use
 * instead of being held in fields.
 */
package com.zalravo.overdue.boss.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.certificate.R
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.overdue.boss.BossExpiredTransportUpdateActivity
import com.zalravo.overdue.boss.adapter.BossNoTransportPermissionListAdapter
import com.zalravo.overdue.boss.model.BossExpiredCertificateManagementModel
import com.zalravo.overdue.cyr.req.RspQueryNoTransportPermissionListB
import com.zalravo.overdue.cyr.req.RxBusUpdateTransportSuccess

/**
 *
 * @description 无道路运输经营许可证列表
 */
class BossNoTransportPermissionFragment :
    BaseFragment<BossExpiredCertificateManagementModel>() {

    companion object {
        fun newInstance(fromTag: String): BossNoTransportPermissionFragment {
            val f = BossNoTransportPermissionFragment()
            val b = Bundle()
            b.putString("fromTag", fromTag)
            f.arguments = b
            return f
        }
    }

    private val mAdapter = BossNoTransportPermissionListAdapter()

    override fun getLayout(): Int {
        return R.layout.boss_transport_permission_list_fragment
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).apply {
            setAdapter(mAdapter, true)
            addItemDecorationSize(ResUtil.dp2px(7f))
            // The layout chooses the page number, and the result arrives later through the
            // @LiveDataMatch methods below.
            setOnLoadListener2 { page -> viewModel?.queryNoTransportPermissionList(page) }
            setEmptyView(R.layout.transport_permission_empty)
            onAutoRefresh()
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as RspQueryNoTransportPermissionListB).let {
                // Only vehicleId is passed on, not the whole item.
                BossExpiredTransportUpdateActivity.jumpPage(context, it.vehicleId)
            }
        }

        val spannableHepler = SpannableHepler("证件缺失，请")
        spannableHepler.append(SpannableHepler.Txt("及时更新", "#F4615A"))
        spannableHepler.append("以免影响业务。")
        spannableHepler.append(
                SpannableHepler.Txt(
                    "如有疑问，请联系在线客服",
                    "#F4615A"
                ) { AMainServer.getPluginServer().openLineServer(context) })
        // LinkMovementMethod lets the customer-service span in the banner react to taps.
        requireView().findViewById<TextView>(R.id.tvRemind).movementMethod =
            LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.tvRemind).text = spannableHepler.builder()

        requireView().findViewById<ImageView>(R.id.iv_remind_close).setOnClickListener {
            // The banner comes back on the next successful result whose rootArray is non-empty.
            ViewUtil.setVisible(requireView().findViewById<LinearLayout>(R.id.ly_remind), false)
        }
    }

    override fun initData() {

    }

    @LiveDataMatch()
    fun onTransportListSuccess(data: PageList<RspQueryNoTransportPermissionListB>?) {
        // The page, which may be null, is passed to the layout, and the layout updates the list
        // and the loading state.
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout)
            .onRefreshCompale(data)

        // Visibility depends only on the most recent page received, and a null page or null
        // rootArray hides the banner.
        ViewUtil.setVisible(requireView().findViewById<LinearLayout>(R.id.ly_remind),  !data?.rootArray.isNullOrEmpty())


    }

    @LiveDataMatch()
    fun onTransportListFail(msg: String?) {
        // Ends the layout's loading state before the message is shown in a dialog toast.
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onLoadMoreFail()

        showDialogToast(msg)
    }


    @RxBusEvent(from = "证件更新成功")
    fun onSuccess(data: RxBusUpdateTransportSuccess) {

        if (data.success) {
            // Reuses the auto refresh from bindView so that the updated vehicle list is fetched
            // again.
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()

        }

    }


}
