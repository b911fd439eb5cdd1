/*
 * Shows a to-do panel of pending-item rows whose visibility and badge counts come from a
 * RspQueryUserPendingMatters snapshot, and sends each row tap to the screen that handles it.
 * initData first shows or hides rows by the logged-in user's relation role. setDealCount, which is
 * public and also runs from onResume with the stored data, then sets the visibility of the same
 * rows by count, so whichever runs later decides. bindView registers six rows for clicks, and
 * onSingleClick dispatches by view id and logs a click event for each. The contract row first
 * queries the silent-sign state through a BaseViewModel request, then opens either a prompt or a
 * contract page.
 */
package com.zalravo.home.penging.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.drasazo.zhwl_android.R
import com.zalravo.certificate.UserAuthentActivity
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerVehicleManagementActivity
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleManagementActivity
import com.zalravo.certificate.vehiclemanage.enterprise.EnterPriseVehicleManagementActivityV1
import com.zalravo.certification.carrier.activity.ComCertificationForDriverActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.ERNToNativeEvent
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.home.penging.PendingUploadImageActivity
import com.zalravo.home.penging.model.PendingMattersModel
import com.zalravo.home.penging.model.req.RspQueryUserPendingMatters
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.overdue.boss.BossExpiredCertificateManagementActivity
import com.zalravo.overdue.cyr.CyrExpiredCertificateManagementActivity
import com.zalravo.overdue.cys.CysExpiredCertificateManagementActivity
import com.zalravo.plugin.order.changecarrier.req.ReqQueryMemberSilentSignState
import com.zalravo.plugin.order.changecarrier.req.RspQueryMemberSilentSignState
import com.zalravo.plugin.wisdom.WisdomPluginServer
import com.zalravo.user.carownerregister.EmploymentContractWebActivity

/**
 *
 * @des 待办事项
 */
class PendingMattersFragmentV2 : BaseFragment<PendingMattersModel>() {

    /**
     * Holds the last snapshot given to setDealCount. It starts as a default-constructed response,
     * so onResume can render before real data arrives, and the certificate row reads
     * certificatePendingNum2 from it when choosing which page to open.
     */
    var data = RspQueryUserPendingMatters()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records the page view under the same key that initData also records.
        ZStatistics.pageTrackMap(this, "dclsx_zlbc")
    }

    override fun getLayout(): Int {
        return R.layout.pending_matters_activity_v2
    }

    override fun initData() {
        // With no login or no relation, the whole block is skipped and the layout's default
        // visibility stays. Roles are tested in the order isBoss, isCys, then everything else, so
        // a user flagged as both boss and cys gets the boss branch.
        CommServer.getUserServer().login?.relation?.run {
            if (isBoss) {
                requireView().findViewById<ConstraintLayout>(R.id.cl_hddh).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.cl_bank).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.cl_contract).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.cl_upload_img).visibility = View.GONE
            } else if (isCys) {
                requireView().findViewById<ConstraintLayout>(R.id.cl_hddh).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.cl_bank).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.cl_contract).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.cl_upload_img).visibility = View.GONE
            } else {
                // For the remaining roles, cl_bank and cl_contract are left as the layout set
                // them. cl_hddh follows isPrimaryCarrier and cl_vip_car follows isSeniorCarrier.
                requireView().findViewById<ConstraintLayout>(R.id.cl_hddh).setVisible(isPrimaryCarrier)
                requireView().findViewById<ConstraintLayout>(R.id.cl_vip_car).setVisible(isSeniorCarrier)
                requireView().findViewById<ConstraintLayout>(R.id.cl_upload_img).visibility = View.VISIBLE
            }
        }
        ZStatistics.pageTrackMap(this, "dclsx_zlbc")
    }

    /**
     * Only these six rows get click handling. A tap on any other view never reaches the branches
     * in onSingleClick.
     */
    override fun bindView(view: View, savedInstanceState: Bundle?) {
        bindClickEvent(requireView().findViewById(R.id.cl_hddh))
        bindClickEvent(requireView().findViewById(R.id.cl_bank))
        bindClickEvent(requireView().findViewById(R.id.cl_contract))
        bindClickEvent(requireView().findViewById(R.id.cl_upload_img))
        bindClickEvent(requireView().findViewById(R.id.cl_vip_hand))
        bindClickEvent(requireView().findViewById(R.id.cl_vip_car))
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        // Each branch navigates first and then logs its click event under the page key dclsx_zlbc.
        when (v.id) {
            R.id.cl_contract -> {
                signCheck()
                ZStatistics.onViewClick("dclsx_zlbc", "dclsx_zlbc_gyhtqs")
            }

            R.id.cl_bank -> {
                WisdomPluginServer.getPluginServer().startWisdomBankListActivity(activity)
                ZStatistics.onViewClick("dclsx_zlbc", "dclsx_zlbc_yhkxxsc")
            }

            R.id.cl_upload_img -> {
                PendingUploadImageActivity.start(activity)
                ZStatistics.onViewClick("dclsx_zlbc", "dclsx_zlbc_tpxxsc")
            }

            R.id.cl_hddh -> {
                ComCertificationForDriverActivity.jumpPage(context)
                ZStatistics.onViewClick("dclsx_zlbc", "dclsx_zlbc_rzxxcxsc")
            }

            R.id.cl_vip_car -> {
                // Picks the vehicle-management screen by role in the order boss, cys, carrier. A
                // user matching none of these gets no navigation, but the click is still logged.
                CommServer.getUserServer().login?.relation?.run {
                    when {
                        isBoss -> CarOwnerVehicleManagementActivity.start(activity)
                        isCys -> EnterPriseVehicleManagementActivityV1.start(activity)
                        isCarrier -> CarrierVehicleManagementActivity.start(activity)
                        else -> {}
                    }
                }
                ZStatistics.onViewClick("dclsx_zlbc", "dclsx_zlbc_clshbhdcl")
            }

            R.id.cl_vip_hand -> {
                CommServer.getUserServer().login?.relation?.run {
                    // Users who are not senior VIPs get a prompt whose OK button opens
                    // UserAuthentActivity instead of a certificate screen.
                    if (!isSeniorVip) {
                        val builder = DialogBuilder()
                        builder.setTitle("温馨提示")
                            .setMessageGravity("此功能只有认证才能使用,请先去认证", Gravity.CENTER)
                            .setOKText("去认证")
                            .setOkListener { dialog, which ->
                                dialog.dismiss()
                                UserAuthentActivity.start(context)
                            }
                        showDialog(builder)
                    } else {
                        if (isBoss) {
                            // The second argument is 0 when certificatePendingNum2 is zero or
                            // negative and 1 otherwise. For example, certificatePendingNum 3 with
                            // certificatePendingNum2 0 passes 0, while certificatePendingNum2 2
                            // passes 1. Roles are tested here in the order boss, carrier, cys,
                            // unlike the vehicle branch.
                            BossExpiredCertificateManagementActivity.jumpPage(requireContext(), if (data.certificatePendingNum2 <= 0) 0 else 1)
                        } else if (isCarrier) {
                            CyrExpiredCertificateManagementActivity.jumpPage(context, if (data.certificatePendingNum2 <= 0) 0 else 1)
                        } else if (isCys) {
                            CysExpiredCertificateManagementActivity.jumpPage(context, if (data.certificatePendingNum2 <= 0) 0 else 1)
                        }
                    }
                }
                ZStatistics.onViewClick("dclsx_zlbc", "dclsx_zlbc_zjzldcl")
            }
        }
    }

    /**
     * Sends ReqQueryMemberSilentSignState for the current user id and acts only on a successful
     * result; a failed result does nothing. A silentSignState of "1" shows a prompt whose only
     * button switches the main menu through AMainServer with an openElectorn event. Any other
     * state opens EmploymentContractWebActivity with fixed arguments.
     */
    fun signCheck() {
        getViewModel(BaseViewModel::class.java).execute(true, ReqQueryMemberSilentSignState(CommServer.getUserServer().login.userId)) { result ->
            if (result.success()) {
                // The !! asserts that a successful response carries data; a null payload throws
                // here.
                if (TextUtils.equals("1", result.data!!.silentSignState)) {
                    val builder = DialogBuilder()
                    builder.setTitle("温馨提示")
                        .setMessage("您尚未完成电签认证不可进行业务，请优先完成电签认证")
                        .setHideCancel(true)
                        .setOKTextListener("前往电签认证") { dp, _ ->
                            dp.dismiss()
                            // 跳转电签
                            AMainServer.getPluginServer().changeMenuToEvent(requireContext(), 5, 500, ERNToNativeEvent("openElectorn"))
                        }
                    showDialog(builder)
                } else {
                    // Passes fixed literal arguments; nothing in this call depends on the
                    // response.
                    EmploymentContractWebActivity.start(requireContext(), "142", "", "4", "")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the stored snapshot on every resume, which overrides the role-based visibility
        // from initData. On the first resume, before any real data, every count is at its default.
        setDealCount(data)
    }

    /**
     * Stores the snapshot first and then handles six rows the same way: the row and its badge are
     * shown only when the count is above 0, and the badge text is set to the number. Any
     * exception, such as requireView before the view exists, is swallowed, possibly after some
     * rows were already updated. Because data was stored first, the next onResume tries again.
     */
    fun setDealCount(data: RspQueryUserPendingMatters) {
        try {
            this.data = data
            requireView().findViewById<ConstraintLayout>(R.id.cl_hddh).setVisible(data.memberPendingNum > 0)
            requireView().findViewById<TextView>(R.id.tv_hddh_count).setVisible(data.memberPendingNum > 0)
            requireView().findViewById<TextView>(R.id.tv_hddh_count).text = data.memberPendingNum.toString()

            requireView().findViewById<ConstraintLayout>(R.id.cl_bank).setVisible(data.bankNum > 0)
            requireView().findViewById<TextView>(R.id.tv_bank_count).setVisible(data.bankNum > 0)
            requireView().findViewById<TextView>(R.id.tv_bank_count).text = data.bankNum.toString()

            requireView().findViewById<ConstraintLayout>(R.id.cl_contract).setVisible(data.contactNum > 0)
            requireView().findViewById<TextView>(R.id.tv_contract_count).setVisible(data.contactNum > 0)
            requireView().findViewById<TextView>(R.id.tv_contract_count).text = data.contactNum.toString()

            requireView().findViewById<ConstraintLayout>(R.id.cl_upload_img).setVisible(data.picNum > 0)
            requireView().findViewById<TextView>(R.id.tv_pic_count).setVisible(data.picNum > 0)
            requireView().findViewById<TextView>(R.id.tv_pic_count).text = data.picNum.toString()

            // The certificate row uses the sum of both certificate counts. For example, 1 and 2
            // shows the badge "3", while the click handler looks only at certificatePendingNum2.
            requireView().findViewById<ConstraintLayout>(R.id.cl_vip_hand).setVisible(data.certificatePendingNum + data.certificatePendingNum2 > 0)
            requireView().findViewById<TextView>(R.id.tv_vip_count).setVisible(data.certificatePendingNum + data.certificatePendingNum2 > 0)
            requireView().findViewById<TextView>(R.id.tv_vip_count).text = (data.certificatePendingNum + data.certificatePendingNum2).toString()

            requireView().findViewById<ConstraintLayout>(R.id.cl_vip_car).setVisible(data.vehiclePendingNum > 0)
            requireView().findViewById<TextView>(R.id.tv_vip_car_count).setVisible(data.vehiclePendingNum > 0)
            requireView().findViewById<TextView>(R.id.tv_vip_car_count).text = data.vehiclePendingNum.toString()
        } catch (_: Exception) {
        }
    }
}
