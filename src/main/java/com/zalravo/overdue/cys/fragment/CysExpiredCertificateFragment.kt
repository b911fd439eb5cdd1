/*
 * Fragment that lists the user's expired licenses with CysExpiredCertificateManagementAdapter.
 * initData asks the view model for the list, and the result arrives at onListSuccess, which is
 * annotated @LiveDataMatch. onListSuccess toggles the empty text and replaces the adapter data. An
 * RxBus event from "证件更新成功" whose success flag is set runs the same query again, and tapping a row
 * opens a screen chosen by the row's licenseType.
 */
package com.zalravo.overdue.cys.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.certificate.R
import com.zalravo.certificate.perfect.VehiclePerfectActivityV1
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseB
import com.zalravo.overdue.cyr.req.RxBusUpdatePicSuccess
import com.zalravo.overdue.cys.CysExpiredCertificateUpdateActivity
import com.zalravo.overdue.cys.adapter.CysExpiredCertificateManagementAdapter
import com.zalravo.overdue.cys.model.CysExpiredCertificateManagementModel

// 过期证件管理
class CysExpiredCertificateFragment : BaseFragment<CysExpiredCertificateManagementModel>() {

    private val mAdapter = CysExpiredCertificateManagementAdapter()

    override fun getLayout(): Int = R.layout.cys_expired_certificate_list_fragment

    override fun bindView(root: View, bundle: Bundle?) {
        mAdapter.run {
            // bindToRecyclerView links the adapter to the RecyclerView in the root layout, and the
            // click listener is set on the same adapter.
            bindToRecyclerView(root.findViewById(R.id.recyclerView))
            onItemClickListener =
                OnItemClickListener { adapter, view, position ->
                    val item = adapter.data[position] as RspQueryUserExpireLicenseB
                    // Rows whose licenseType is "200003" open VehiclePerfectActivityV1 with the
                    // vehicle id, type and plate, and need a non-null context. All other rows pass
                    // the whole item to CysExpiredCertificateUpdateActivity.jumpPage.
                    if (item.licenseType == "200003") {
                        val context = context ?: return@OnItemClickListener
                        VehiclePerfectActivityV1.start(context, item.vehicleId, item.licenseType, item.plateNumber)
                    } else CysExpiredCertificateUpdateActivity.jumpPage(context, item)
                }
        }
        // The list is given the adapter again and a LinearLayoutManager, which lays out rows
        // vertically by default.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {
        viewModel?.queryUserExpireLicense()
    }

    @LiveDataMatch
    fun onListSuccess(data: List<RspQueryUserExpireLicenseB>?) {
        // The empty text shows for a null or empty result. A null result leaves the old rows in
        // place, while an empty list clears them through setNewData.
        ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.tvEmptyText), data == null || data.isEmpty())
        data?.let { mAdapter.setNewData(it) }
    }

    @RxBusEvent(from = "证件更新成功")
    fun onSuccess(data: RxBusUpdatePicSuccess) {
        if (data.success) {
            viewModel?.queryUserExpireLicense()
        }
    }


    companion object {
        /**
         * The fromTag value is stored in the arguments Bundle under the key "fromTag".
         */
        fun newInstance(fromTag: String) : CysExpiredCertificateFragment = CysExpiredCertificateFragment().apply {
            arguments = Bundle().apply {
                putString("fromTag", fromTag)
            }
        }
    }

}
