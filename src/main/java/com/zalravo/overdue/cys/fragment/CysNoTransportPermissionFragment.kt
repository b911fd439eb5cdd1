/*
 * Fragment that lists vehicles without a transport permit, with paging handled by
 * SwipeRefreshMoreLayout. The layout's load listener passes each page number to
 * queryNoTransportPermissionList. Results return through onTransportListSuccess or
 * onTransportListFail, both annotated @LiveDataMatch, and these hand the outcome back to the
 * layout. It shares CysExpiredCertificateManagementModel with the expired-license fragment and
 * reloads on an RxBusUpdateTransportSuccess event.
 */
package com.zalravo.overdue.cys.fragment

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.certificate.R
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.overdue.cyr.req.RspQueryNoTransportPermissionListB
import com.zalravo.overdue.cyr.req.RxBusUpdateTransportSuccess
import com.zalravo.overdue.cys.CysExpiredTransportUpdateActivity
import com.zalravo.overdue.cys.adapter.CysNoTransportPermissionListAdapter
import com.zalravo.overdue.cys.model.CysExpiredCertificateManagementModel

// 无运输经营权证件管理
class CysNoTransportPermissionFragment : BaseFragment<CysExpiredCertificateManagementModel>() {

    private val mAdapter = CysNoTransportPermissionListAdapter()

    override fun getLayout(): Int = R.layout.cys_transport_permission_list_fragment

    override fun bindView(root: View, bundle: Bundle?) {
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).run {
            setAdapter(mAdapter, true)
            // The row gap is 7 dp, converted to pixels with ResUtil.dp2px.
            addItemDecorationSize(ResUtil.dp2px(7f))
            // The layout supplies the page number, and the fragment passes it unchanged to the
            // view model.
            setOnLoadListener2 { page ->
                viewModel?.queryNoTransportPermissionList(page)
            }
            setEmptyView(R.layout.transport_permission_empty)
            // Loading starts here through onAutoRefresh, so initData issues no request.
            onAutoRefresh()
        }
        mAdapter.onItemClickListener = OnItemClickListener { adapter, view, position ->
            var item = adapter.data[position] as RspQueryNoTransportPermissionListB
            // Only the row's vehicleId goes to the update screen, not the whole item.
            CysExpiredTransportUpdateActivity.jumpPage(context, item.vehicleId)
        }

    }

    override fun initData() {

    }

    @LiveDataMatch
    fun onTransportListSuccess(data: PageList<RspQueryNoTransportPermissionListB>?) {
        // The page list, which may be null, goes straight to the layout, and the layout then
        // appends or replaces rows.
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onRefreshCompale(data)
    }

    @LiveDataMatch
    fun onTransportListFail(data: String) {
        // On failure, the layout leaves its load-more state and the message is shown in a dialog
        // toast.
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onLoadMoreFail()
        showDialogToast(data)
    }

    @RxBusEvent(from = "证件更新成功")
    fun onSuccess(data: RxBusUpdateTransportSuccess) {
        // A successful update reloads the list through onAutoRefresh, the same call used on first
        // display.
        if (data.success) {
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
        }
    }

    companion object {
        fun newInstance(fromTag: String) : CysNoTransportPermissionFragment = CysNoTransportPermissionFragment().apply {
            arguments = Bundle().apply {
                putString("fromTag", fromTag)
            }
        }
    }
}
