/*
 * Shows account-freeze and vehicle-freeze pending rows, each opening CountFreezeDealActivity with
 * "1" or "2" respectively. Badge counts come from a RspQueryUserFreezeCount snapshot that
 * setDealCount stores and onResume reapplies.
 */
package com.zalravo.home.penging.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.home.penging.CountFreezeDealActivity
import com.zalravo.home.penging.model.PendingMattersModel
import com.zalravo.home.penging.model.req.RspQueryUserFreezeCount
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class PendingMattersFragmentV3 : BaseFragment<PendingMattersModel>() {
    /**
     * Default-constructed, so the first onResume renders default counts until setDealCount
     * receives real data.
     */
    var data = RspQueryUserFreezeCount()
    override fun getLayout(): Int {
        return R.layout.pending_matters_activity_v3
    }

    override fun initData() {
        ZStatistics.pageTrackMap(this, "dclsx_djmx")
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        bindClickEvent(requireView().findViewById(R.id.cl_zhdj))
        bindClickEvent(requireView().findViewById(R.id.cl_cldj))
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.cl_zhdj -> {//账号冻结待处理
                CountFreezeDealActivity.jumpPage(context, "1")
                ZStatistics.onViewClick("dclsx_djmx", "dclsx_djmx_zhdjdcl")
            }
            R.id.cl_cldj -> {//车辆冻结待处理
                CountFreezeDealActivity.jumpPage(context, "2")
                ZStatistics.onViewClick("dclsx_djmx", "dclsx_djmx_cldjdcl")
            }
        }

    }

    override fun onResume() {
        super.onResume()
        setDealCount(data)
    }

    /**
     * Stores the snapshot and then toggles only the two count badges, each shown when its count is
     * above 0; the rows themselves stay visible. The ?.run block is skipped if tv_zhdj_count is
     * not found, and any exception, such as the view not existing yet, is swallowed.
     */
    fun setDealCount(data: RspQueryUserFreezeCount) {
        try {
            this.data = data
            requireView().findViewById<TextView>(R.id.tv_zhdj_count)?.run {
                requireView().findViewById<TextView>(R.id.tv_zhdj_count).setVisible(data.userFreezeCount > 0)
                requireView().findViewById<TextView>(R.id.tv_cldj_count).setVisible(data.vehicleFreezeCount > 0)

                requireView().findViewById<TextView>(R.id.tv_zhdj_count).text = data.userFreezeCount.toString()
                requireView().findViewById<TextView>(R.id.tv_cldj_count).text = data.vehicleFreezeCount.toString()
            }
        } catch (_: Exception) {
        }
    }

}
