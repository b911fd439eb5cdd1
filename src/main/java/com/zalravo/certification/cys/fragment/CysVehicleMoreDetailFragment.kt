/*
 * Lists AnnuallyItem entries in a vertical RecyclerView through VehicleDetailAdapter. The caller
 * fills mList, and bindView wires the recycler and hands that list to the adapter once. initData
 * does no loading, so the list shows only what mList held at binding time.
 */
package com.zalravo.certification.cys.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.carrier.req.AnnuallyItem
import com.zalravo.certification.carrier.vehicle.adapter.VehicleDetailAdapter
import com.zalravo.comm.ui.BaseFragment

class CysVehicleMoreDetailFragment : BaseFragment<BaseViewModel>() {
    /**
     * Must be filled before bindView runs, because it is passed to the adapter only there.
     */
    var mList: MutableList<AnnuallyItem> = mutableListOf()

    override fun getLayout(): Int = R.layout.cys_vehicle_more_detail_fragment
    private val mAdapter = VehicleDetailAdapter()

    /**
     * 子类实现资源文件初始化回调
     *
     * @param view
     * @param savedInstanceState
     */
    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // Binds the adapter to the recycler first, then sets the layout manager and assigns the
        // same adapter inside run.
        mAdapter.bindToRecyclerView(view.findViewById(R.id.recyclerViewX))
        view.findViewById<RecyclerView>(R.id.recyclerViewX).run {
            layoutManager = LinearLayoutManager(this@CysVehicleMoreDetailFragment.context)
            adapter = mAdapter
            // Fixed size lets the recycler skip re-measuring itself when items change.
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            // Turning off focus keeps the list from taking focus, for example from a surrounding
            // scroll view.
            isFocusable = false
        }
        mAdapter.setNewData(mList)
    }

    override fun initData() {

    }

}
