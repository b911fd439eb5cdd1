/*
 * Shows one recommended cargo order from RspCarrierHomePageDialogData as a centred modal dialog.
 * It covers loading time, route, vehicle text, order mark, contact number, batch progress,
 * distance and either a freight price or a capped bargaining price. bindView fills every view from
 * mData once and wires each click to one of the constructor callbacks, most of them followed by
 * dismiss(). An order counts as a super order when hugeOrderId is non-empty, which changes the
 * time text, shows the batch row and skips the preset branch of the right button. ZStatistics
 * records the showing, each click and the dismissal.
 */
package com.zalravo.home.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.calvidor.lib.AppCacheManager
import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.order.designation.req.RspCarrierHomePageDialogData
import kotlin.math.roundToInt

/**
 * Callbacks default to no-ops: onBlock gets the whole data on a phone tap, onBlock2 gets orderId
 * on close or details, onBlock3 gets the data when the right button reads 联系调度, onBlock4 gets
 * orderId for the other right-button labels, and onBlock5 runs on the more button.
 */
class GoodsSourceRecommendDialog(
    var mData: RspCarrierHomePageDialogData?,
    var onBlock: (RspCarrierHomePageDialogData?) -> Unit = {},
    var onBlock2: (String) -> Unit = {},
    var onBlock3: (RspCarrierHomePageDialogData?) -> Unit ={},
    var onBlock4: (String) -> Unit ={},
    var onBlock5: () -> Unit ={}
) : BaseDialog() {

    override fun getDialogType(): DialogType = DialogType.mid

    override fun getDialogLayout(): Int = R.layout.home_goods_source_recommend_dialog

    override fun getDialogTag(): String = "GoodsSourceRecommendDialog"

    // With outside touches and back press both disabled, the dialog goes away only through code,
    // here the click handlers that call dismiss().
    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        //超级大单id
        val mSuperOrderId = mData?.hugeOrderId
        // A null id and an empty id both count as a normal order.
        val mSuperOrder = !mSuperOrderId.isNullOrEmpty()
        //超级大单计划装货时间
        val mPlanDespatchStartDate =
            if (mSuperOrder) mData?.hugeOrderPlanDespatchStartDate else mData?.despatchStart
        val mPlanDespatchEndDate =
            if (mSuperOrder) mData?.hugeOrderPlanDespatchEndDate else mData?.despatchEnd

        //装货时间
        if (!mSuperOrder) {
            requireView().findViewById<TextView>(R.id.tv_time).text = "${mPlanDespatchStartDate} 装货"
        } else {
            requireView().findViewById<TextView>(R.id.tv_time).text = "${mPlanDespatchStartDate} 至 ${mPlanDespatchEndDate}可装货"
        }
        //起始地
        requireView().findViewById<TextView>(R.id.tv_origin).text = mData?.formatStartAddress()
        //目的地
        requireView().findViewById<TextView>(R.id.tv_end).text = mData?.formatEndAddress()
        //车辆要求
        requireView().findViewById<TextView>(R.id.tv_vehicle_info).text = mData?.goodsDescription
        //订单标志
        val cargoRemarkLayout = requireView().findViewById<LinearLayout>(R.id.ll_cargo_remark)
        // The row is hidden when orderMark is null or empty, but its text is still set below.
        ViewUtil.setVisible(
            cargoRemarkLayout,
            !TextUtils.isEmpty(mData?.orderMark)
        )
        requireView().findViewById<TextView>(R.id.tv_cargo_remark).text = mData?.orderMark
        //联系电话
        val telPhone = mData?.delistConsultMobile
        // A null or empty number blanks the view instead of masking it.
        if(TextUtils.isEmpty(telPhone)){
            requireView().findViewById<TextView>(R.id.tv_phone).text = ""
        }else{
            // Masks the middle digits, e.g. "13812345678" shows as "138****5678"; a number shorter
            // than 11 characters is shown as it is.
            requireView().findViewById<TextView>(R.id.tv_phone).text = if ((telPhone?.length ?: 0) < 11) telPhone else "${telPhone?.substring(0,3)}****${telPhone?.substring(7,11)}"
        }
        //批次
        val batchLayout = requireView().findViewById<LinearLayout>(R.id.ll_batch)
        // The batch row is shown only for super orders.
        ViewUtil.setVisible(batchLayout, mSuperOrder)
        //进度条
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressbar1)
        // The proportion is read as the percentage already taken, so the bar shows what remains:
        // "35.6" gives 64.4, rounded to 64. A null or non-numeric value counts as 0 and fills the
        // bar to 100.
        progressBar.progress = (100 - (mData?.delistWeightProportion?.toDoubleOrNull() ?: 0.0)).roundToInt()
        //批次数据
        requireView().findViewById<TextView>(R.id.tv_batch_count).text = mData?.remainWeightDescription
        //距离
        requireView().findViewById<TextView>(R.id.tv_journey).text = formatDistance(mData)
        //提价上标
        val priceUplabel = requireView().findViewById<ImageView>(R.id.iv_add_price)
        // The raise label shows only for the exact flag "1".
        ViewUtil.setVisible(priceUplabel, TextUtils.equals("1", mData?.priceIncreaseFlag))
        //运费
        if(TextUtils.equals("0",mData?.orderModel)){
            //运费
            ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.tv_price), true)
            ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.tv_price_type), true)
            // orderModel "0" shows the fixed freight through formatPrice.
            requireView().findViewById<TextView>(R.id.tv_price).text = formatPrice(mData?.price)
            //运费类型
            requireView().findViewById<TextView>(R.id.tv_price_type).text = mData?.formatFreightInvoice()
        }else{
            //议价
            ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.tv_price), true)
            ViewUtil.setVisible(requireView().findViewById<TextView>(R.id.tv_price_type), true)
            //运费类型
            requireView().findViewById<TextView>(R.id.tv_price_type).text = mData?.formatFreightInvoice()
            // Otherwise tv_price is overwritten only when blockMoney is non-empty. For example,
            // "5000" becomes "拦标价 5000元", with the label at 9dp.
            if(!TextUtils.isEmpty(mData?.blockMoney)){
                val priceBuilder = SpannableStringBuilder()
                priceBuilder.append(SpannableString("${"拦标价"}").apply {
                    setSpan(
                        AbsoluteSizeSpan(9, true),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }).append(" ").append("${mData?.blockMoney}元")
                requireView().findViewById<TextView>(R.id.tv_price).text = priceBuilder
            }
        }
        //联系调度/去抢单/去议价
        when {
            // The preset branch applies only to normal orders whose presetFlag is exactly "1".
            mData?.presetFlag == "1" && !mSuperOrder -> {
                // A missing or non-numeric countdown becomes 0, which falls outside the range
                // below.
                val presetCountDownSecond = mData?.presetCountDownSecond?.toIntOrNull() ?: 0
                when {
                    // A countdown from 1 to 10800 seconds, up to three hours, gives 联系调度. For
                    // example, "3600" gives 联系调度, while "20000" falls through to the same
                    // orderModel choice as the outer branches.
                    presetCountDownSecond in 1..10800 -> {
                        requireView().findViewById<TextView>(R.id.tv_right).setText("联系调度")
                    }
                    TextUtils.equals("0",mData?.orderModel) ->{
                        requireView().findViewById<TextView>(R.id.tv_right).setText("去抢单")
                    }
                    else -> {
                        requireView().findViewById<TextView>(R.id.tv_right).setText("去议价")
                    }
                }
            }
            TextUtils.equals("0",mData?.orderModel) ->{
                requireView().findViewById<TextView>(R.id.tv_right).setText("去抢单")
            }
            else -> {
                requireView().findViewById<TextView>(R.id.tv_right).setText("去议价")
            }
        }

        //关闭
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // A null orderId skips onBlock2, but the dialog still closes and the click is still
            // logged with an empty id.
            mData?.orderId?.apply { onBlock2(this) }
            dismiss()
            ZStatistics.onViewClick("hytjtc","hytjtc_gb","orderid",mData?.orderId?:"")
        }
        //拨打电话
        requireView().findViewById<TextView>(R.id.tv_phone).setOnClickListener {
            // The phone tap hands over the whole data and leaves the dialog open.
            onBlock(mData)
        }
        //查看详情
        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener {
            mData?.orderId?.apply { onBlock2(this) }
            dismiss()
            ZStatistics.onViewClick("hytjtc","hytjtc_bgxq","orderid",mData?.orderId?:"")
        }
        //联系调度，或去抢单/议价
        requireView().findViewById<TextView>(R.id.tv_right).setOnClickListener {
            // The action is chosen from the button's current text, so this literal must match the
            // label set above exactly.
            if(TextUtils.equals("联系调度",requireView().findViewById<TextView>(R.id.tv_right).text.toString())){
                onBlock3(mData)
            }else{
                // Both cache entries are written before onBlock4 runs and before the dialog
                // closes.
                AppCacheManager.putCache("zczy_startpage","hytjtc")
                AppCacheManager.putCache("zczy_viewsource","5")
                mData?.orderId?.apply { onBlock4(this) }
                dismiss()
            }
            // The click event is logged for both branches, including the 联系调度 one that leaves the
            // dialog open.
            ZStatistics.onViewClick("hytjtc","hytjtc_qqd","orderid",mData?.orderId?:"")
        }
        //更多任务
        requireView().findViewById<TextView>(R.id.tv_more).setOnClickListener {
            // onBlock5 runs before the dialog is dismissed.
            onBlock5()
            dismiss()
        }
        // These three events fire once per bindView with the order id, which is empty when it is
        // missing.
        ZStatistics.onPageTime("hytjtc","orderid",mData?.orderId?:"")
        ZStatistics.onPageEvent("hytjtc","orderid",mData?.orderId?:"")
        ZStatistics.onEventExposure("hytjtc","hytjtc_ydkw","orderid",mData?.orderId?:"")
    }

    // Builds the price in orange #FF602E, bold and 17dp, followed by "元" in the same colour at
    // 13dp. For example, "1200" renders as a large "1200" and a smaller "元".
    private fun formatPrice(mPrice: String?): CharSequence {
        val highPriceBuilder = SpannableStringBuilder()
        highPriceBuilder.append(SpannableString(mPrice).apply {
            setSpan(
                ForegroundColorSpan(
                    android.graphics.Color.parseColor(
                        "#FF602E"
                    )
                ),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                AbsoluteSizeSpan(17, true),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        })
        highPriceBuilder.append(SpannableString("元").apply {
            setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        "#FF602E"
                    )
                ),
                0,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                AbsoluteSizeSpan(13, true),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })
        return highPriceBuilder
    }

    // Examples: distance "12" and totalDistance "350" give "约12km装货  全程约350km", while an empty
    // distance gives "约--km装货". The whole-trip part is added only when totalDistance is non-empty.
    private fun formatDistance(item: RspCarrierHomePageDialogData?): String {
        val stringBuilder = StringBuilder()
        if (TextUtils.isEmpty(item?.distance)) {
            stringBuilder.append("约--km装货")
        } else {
            stringBuilder.append("约${item?.distance}km装货")
        }
        if (!TextUtils.isEmpty(item?.totalDistance)) {
            stringBuilder.append("  全程约${item?.totalDistance}km")
        }
        return stringBuilder.toString()
    }

    // Every closing handler goes through this override, so the page-time event without an order id
    // fires after each dismissal.
    override fun dismiss() {
        super.dismiss()
        ZStatistics.onPageTime("hytjtc")
    }

}
