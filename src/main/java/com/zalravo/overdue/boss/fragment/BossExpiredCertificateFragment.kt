/*
 * Shows the current user's expired and expiring licenses. bindView wires up the view binding, the
 * adapter, the click routing and a reminder banner with a tappable customer-service link. initData
 * asks the view model for the list, and the @LiveDataMatch method onListSuccess receives it. An
 * RxBus "证件更新成功" event with success set triggers the same query again, so the list reloads after
 * an update made elsewhere.
 */
package com.zalravo.overdue.boss.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.certificate.R
import com.zalravo.certificate.databinding.BossExpiredCertificateListFragmentBinding
import com.zalravo.certificate.perfect.VehiclePerfectActivityV2
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.overdue.boss.BossExpiredCertificateUpdateActivity
import com.zalravo.overdue.boss.adapter.BossExpiredCertificateManagementAdapter
import com.zalravo.overdue.boss.model.BossExpiredCertificateManagementModel
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseB
import com.zalravo.overdue.cyr.req.RxBusUpdatePicSuccess

/**
 *
 * @description 货主证件过期管理页面
 */
class BossExpiredCertificateFragment :
    BaseFragment<BossExpiredCertificateManagementModel>() {

    companion object {
        /**
         * The tag goes into the arguments Bundle, which Android restores when it recreates the
         * fragment, unlike constructor parameters.
         */
        fun newInstance(fromTag: String): BossExpiredCertificateFragment {
            val f = BossExpiredCertificateFragment()
            val b = Bundle()
            b.putString("fromTag", fromTag)
            f.arguments = b
            return f
        }
    }

    private val mAdapter = BossExpiredCertificateManagementAdapter()
    private var _binding: BossExpiredCertificateListFragmentBinding? = null
    /**
     * This getter throws until bindView has set _binding, so onListSuccess and the click handlers
     * depend on bindView having run first.
     */
    private val binding get() = _binding!!

    override fun getLayout(): Int {
        return R.layout.boss_expired_certificate_list_fragment
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        _binding = BossExpiredCertificateListFragmentBinding.bind(view)
        mAdapter.bindToRecyclerView(binding.recyclerView)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.data[position] as RspQueryUserExpireLicenseB).let {
                // Only the exact licenseType "200003" opens VehiclePerfectActivityV2, which
                // receives the vehicle id, type and plate. Every other type passes the whole item
                // to BossExpiredCertificateUpdateActivity.
                if (it.licenseType == "200003") {
                    context?.let { it1 ->
                        VehiclePerfectActivityV2.start(
                            it1, it.vehicleId,it.licenseType,it.plateNumber
                        )



                    }
                }else{
                    BossExpiredCertificateUpdateActivity.jumpPage(context,it)
                }


            }
        }
        binding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@BossExpiredCertificateFragment.context)

        }

        val spannableHepler = SpannableHepler("证件即将过期，请")
        spannableHepler.append(SpannableHepler.Txt("及时更新", "#F4615A"))
        spannableHepler.append("以免影响业务。")
        spannableHepler.append(
                SpannableHepler.Txt(
                    "如有疑问，请联系在线客服",
                    "#F4615A"
                ) { AMainServer.getPluginServer().openLineServer(context) })
        // Without LinkMovementMethod, the clickable customer-service span would not receive taps.
        binding.tvRemind.movementMethod = LinkMovementMethod.getInstance()
        binding.tvRemind.text = spannableHepler.builder()

        binding.ivRemindClose.setOnClickListener {
            // The banner stays hidden only until the next onListSuccess, which makes it visible
            // again for a non-empty list.
            ViewUtil.setVisible(binding.lyRemind, false)
        }
    }

    override fun initData() {
        viewModel?.queryUserExpireLicense()
    }

    @LiveDataMatch()
    fun onListSuccess(data: MutableList<RspQueryUserExpireLicenseB>?) {
        // The empty text and the banner are mutually exclusive, and null counts as empty. A null
        // list changes visibility but leaves the adapter's data unchanged, while an empty list
        // replaces it.
        ViewUtil.setVisible(binding.tvEmptyText, data.isNullOrEmpty())
        ViewUtil.setVisible(binding.lyRemind, !data.isNullOrEmpty())

        data?.let {
            mAdapter.setNewData(it)
        }
    }


    @RxBusEvent(from = "证件更新成功")
    fun onSuccess(data: RxBusUpdatePicSuccess) {

        // Events without success do not trigger a reload.
        if (data.success) {
            viewModel?.queryUserExpireLicense()

        }

    }
}
