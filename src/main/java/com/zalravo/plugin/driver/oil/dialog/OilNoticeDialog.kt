/*
 * Fills a modal notice dialog from one station detail and holds its OK button behind a countdown.
 * bindView binds the layout, sets texts and notice rows from oilType and stationSource, then
 * starts countTime. The countdown's subscription is kept in disposable. dismiss disposes it and
 * clears the field, so no further ticks reach the binding.
 */
package com.zalravo.plugin.driver.oil.dialog

import android.os.Bundle
import android.view.View
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.OilNoticeDialogBinding
import com.zalravo.plugin.driver.oil.model.request.EOilStationDetail
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class OilNoticeDialog(var detail: EOilStationDetail) : BaseDialog() {
    private var _binding: OilNoticeDialogBinding? = null
    /**
     * Throws if read before bindView assigns _binding, so every binding access, including the
     * countdown callbacks, relies on bindView having run first.
     */
    private val binding get() = _binding!!

    private var disposable: Disposable? = null

    override fun bindView(rootView: View, bundle: Bundle?) {
        _binding = OilNoticeDialogBinding.bind(rootView)
        ViewUtil.setVisible(binding.tvName, !detail.stationName.isNullOrEmpty())
        binding.tvName.text = detail.stationName

        // Only oilType "4" replaces the two heading texts; any other value leaves them unchanged.
        if (detail.oilType == "4") {
            binding.tv1.text = "充电须知"
            binding.tv2.text = "为避免影响充电："
        }

        ViewUtil.setVisible(binding.lyNotice1, true)
        ViewUtil.setVisible(binding.lyNotice2, true)

        UtilRxView.clicks(binding.tvOk, 500L) {
            dismiss()
            ZStatistics.onViewClick("yzxqyjjy", "yzxqyjjy_click03")
        }

        binding.tvContent.text = detail.gasStationHint

        ViewUtil.setVisible(binding.lyNotice5, true)
        binding.tvContent5.text =
            "线上展示价格仅供参考，建议您在加注前确认站点实时价格，如有疑问可联系客服。感谢您的理解与支持！"

        // Every branch sets tvContent2, but only the three listed sources also fill tvContent3 and
        // show lyNotice3. Only "5600000070" fills tvContent4.
        when (detail.stationSource) {
            "1" -> {
                binding.tvContent2.text = "请扫描站点示例物流二维码；"
                if (detail.oilType == "4") {
                    binding.tvContent3.text = "请先付款再充电。"
                } else {
                    binding.tvContent3.text = "请先支付油款再加油。"
                }

                ViewUtil.setVisible(binding.lyNotice3, true)
            }

            "5600000070" -> {
                binding.tvContent2.text = "加油前请先在示例物流平台申领激活中石油油卡。"
                binding.tvContent3.text = "具体流程请参考“优惠加油”首页“中石油加油操作指引”。"

                ViewUtil.setVisible(binding.lyNotice3, true)

                // Builds one styled text where only the middle phrase is coloured #FF835E, between
                // plain leading and trailing text.
                binding.tvContent4.text = SpannableHepler("在中石油支付宝小程序的")
                    .append(SpannableHepler.Txt("支付过程中请勿切换页面或中断支付", "#FF835E"))
                    .append("；若切换页面或中断支付，可能会导致当前订单金额暂时被冻结，无法继续支付，需联系客服人工处理。")
                    .builder()
            }

            "5600000062" -> {
                binding.tvContent2.text = "请返回优惠加油界面使用一键加油支付；"
                binding.tvContent3.text = "请先支付油款再加油。"

                ViewUtil.setVisible(binding.lyNotice3, true)
            }

            else -> {
                binding.tvContent2.text = "请先支付油款再加油。"
            }
        }

        countTime()
    }

    override fun getDialogLayout() = R.layout.oil_notice_dialog
    override fun getDialogTag() = "OilCouponDialog"
    override fun getDialogType() = DialogType.mid
    override fun isCancelableOnTouchOutside() = false

    override fun dismiss() {
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }

        // Clearing the field after disposal means a second dismiss skips disposal, and countTime's
        // takeUntil check sees null.
        disposable = null
        super.dismiss()
    }

    // 3-second countdown on the OK button; it becomes enabled when the countdown completes
    private fun countTime() {
        // Cancels any countdown still running, so a repeated call cannot stack two timers writing
        // to tvOk.
        disposable?.dispose()

        // interval emits 0, 1, 2, 3 at 0 s, 1 s, 2 s and 3 s. The map turns these into 3, 2, 1, 0,
        // and take(4) completes right after the 0. The label therefore counts down with a number
        // and ends without one.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .map { increaseTime: Long -> 3 - increaseTime.toInt() }
            .take(4)
            .takeUntil { _: Int -> disposable == null }
            .subscribe(object : Observer<Int> {
                override fun onSubscribe(d: Disposable) {
                    // Stored before the first tick, so the takeUntil predicate stays false until
                    // dismiss sets the field to null.
                    disposable = d
                }

                override fun onNext(integer: Int) {
                    binding.tvOk.text = if (integer == 0) "确定" else "确定($integer)"
                }

                // Errors are swallowed, so a failed countdown never reaches onComplete and leaves
                // tvOk's enabled state untouched.
                override fun onError(e: Throwable) {}

                override fun onComplete() {
                    // Reached only when the stream completes; disposing through dismiss stops it
                    // without calling this.
                    binding.tvOk.isEnabled = true
                }
            })
    }

}
