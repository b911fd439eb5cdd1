/*
 * Shows a fuel station's details in a dialog, then either closes it or forwards the confirm button
 * to the caller's listener. bindView fills in the name, address and distance, plus a title chosen
 * by merchant id. It also shows a one-time guide overlay and asks the view model for the account's
 * largest usable amount, showing a notice when that amount is positive. The overridden dismiss
 * works in two stages: while the guide is visible, a dismiss only hides it, and the next one
 * closes the dialog.
 */
package com.zalravo.plugin.driver.oil.widget

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilDeatilDialogBinding
import com.zalravo.plugin.driver.oil.model.request.EOilStationDetail
import com.zalravo.plugin.driver.oil.model.request.EOilcardMoney
import com.zalravo.plugin.driver.oil.model.request.ReqQueryMaxOilMoney

class OilDetailDialog(
    var viewModel: BaseViewModel,
    var mDetail: EOilStationDetail?,
    var onClickListener: View.OnClickListener
) : BaseDialog(), View.OnClickListener {
    private var _binding: DriverOilDeatilDialogBinding? = null
    private val binding: DriverOilDeatilDialogBinding get() = _binding!!

    /**
     * Every click first runs dismiss, so a tap on the guide just hides it, while the right button
     * still reaches the caller's listener.
     */
    override fun onClick(v: View) {
        dismiss()
        if (R.id.tvRightClick == v.id) {
            onClickListener.onClick(v)
        }
        if (R.id.tvLeftClick == v.id) {
            // If the guide was showing, the first dismiss only hid it, so this call is what closes
            // the dialog.
            dismiss()
        }
    }

    override fun dismiss() {
        // binding is non-null only after bindView, so dismiss depends on the view having been
        // bound.
        binding.run {
            if (ivLead.isShown) {
                ViewUtil.setVisible(ivLead, false)
            } else {
                super.dismiss()
            }
        }
    }

    override fun getDialogLayout(): Int {
        return R.layout.driver_oil_deatil_dialog
    }

    override fun bindView(view: View, bundle: Bundle?) {
        _binding = DriverOilDeatilDialogBinding.bind(view)
        binding.run {
            ivLead.setOnClickListener(this@OilDetailDialog)
            tvLeftClick.setOnClickListener(this@OilDetailDialog)
            tvRightClick.setOnClickListener(this@OilDetailDialog)
            ivCloseOil.setOnClickListener { dismiss() }
            if (mDetail != null) {
                oilName.text = mDetail?.stationName
                tvDetailStation.text = mDetail?.stationSpace
                tvDetailStationFeishu.text = "距离您" + (mDetail?.stationDistance ?: "") + "km"

                // Only this one fixed merchant id gets the shorter title; every other id,
                // including null, gets the other title.
                if ("5600000070" == mDetail?.merchantId) {
                    driverOilDetailDialogTitle.text = "先付款后加油"
                } else {
                    driverOilDetailDialogTitle.text = "先付油费后加油"
                }
            }

            // The guide is shown only when no cached key exists yet, and the key is then
            // written so the guide shows once.
            var cache: String =
                AppCacheManager.getCache("lead_oil_station2", String::class.java, "")
            if (cache.isEmpty()) {
                AppCacheManager.putCache("lead_oil_station2", "lead_oil_station2")
                ViewUtil.setVisible(ivLead, true)
            }

            viewModel.execute(ReqQueryMaxOilMoney()) { maxOilMoneyBaseRsp ->
                if (maxOilMoneyBaseRsp.success()) {
                    // The notice appears only for a successful reply whose oilMoney parses to a
                    // number above zero. "0", "abc" or null keep it hidden, while "200.5" is shown
                    // as written.
                    if (!TextUtils.isEmpty(maxOilMoneyBaseRsp.data?.oilMoney) && maxOilMoneyBaseRsp.data?.oilMoney?.toDoubleOrNull() ?: 0.0 > 0.0) {
                        ViewUtil.setVisible(tvUserMoney, true)
                        tvUserMoney.text = String.format(
                            "您能源账户本次最大可用金额%s元，为避免补能时无法支付，请不要超出能源余额使用。",
                            maxOilMoneyBaseRsp.data?.oilMoney
                        )
                    }
                }
            }
        }
    }

    override fun getDialogTag(): String {
        return "OilDetailDialog"
    }

}
