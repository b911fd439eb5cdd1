/*
 * Binds each oil station row: logo, name, distance button, prices, visit count, activity banner
 * and a row of tag views. convert sets every view from the item on each bind, and calls tagIcon to
 * rebuild the tags, so recycled rows keep nothing from earlier items. Clicks on tvGoto,
 * tvRepairIcon and iv_collect go through the adapter's child-click listener. The selected-station
 * tag reports its clicks through onClickListener instead.
 */
package com.zalravo.plugin.driver.oil.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.model.request.EOilStationItemV1
import com.zalravo.plugin.driver.oil.widget.FlowLayout

@SuppressLint("SetTextI18n")
class OilStationItemAdapterV1 @JvmOverloads constructor(var collection: Boolean = false) :
    BaseQuickAdapter<EOilStationItemV1, BaseViewHolder>(R.layout.driver_oil_station_adapter) {

    /**
     * Used only by the selected-station tag in tagIcon, which passes this adapter, the tag view
     * and the row position; nothing happens while it is null.
     */
    var onClickListener: BaseQuickAdapter.OnItemClickListener? = null

    override fun convert(helper: BaseViewHolder, item: EOilStationItemV1) {
        helper.addOnClickListener(R.id.tvGoto)
        helper.addOnClickListener(R.id.tvRepairIcon)

        // A non-empty priceShowScript switches the row to script mode: tvOilToast, ly_money2 and
        // ly_money3 are hidden and tvGasStationPriceShow shows the script.
        val priceShowVisible: Boolean = !item.priceShowScript.isNullOrEmpty()
        helper.setGone(R.id.tvOilToast, item.showToast && !priceShowVisible)

        // Missing, unparsable or non-positive distances become 0.0. For example, "3.5" shows
        // "3.5km", while null, "abc" or "0" show "去这里". The raw string is shown, not the parsed
        // number.
        val oilStationDistance = item.stationDistance?.toDoubleOrNull() ?: 0.0
        if (oilStationDistance > 0.0) {
            helper.setText(R.id.tvGoto, "${item.stationDistance}km")
        } else {
            helper.setText(R.id.tvGoto, "去这里")
        }

        val ivIcon = helper.getView<ImageView>(R.id.ivIcon)
        if (TextUtils.isEmpty(item.stationHeadpic)) {
            ivIcon.setImageResource(R.drawable.driver_oil_station_icon)
        } else {
            ImgUtil.loadUrl(
                ivIcon,
                item.stationHeadpic,
                Options.creator()
                    .setPlaceholder(R.drawable.driver_oil_station_icon)
                    .setError(R.drawable.driver_oil_station_icon)
            )
        }
        if (TextUtils.equals("1", item.stationSource)) {
            helper.setGone(R.id.ivIcon1, true)
        } else {
            helper.setGone(R.id.ivIcon1, false)
        }


        // A null or empty minPrice shows "--". oilMinRefPrice below falls back the same way, but
        // only when it is null.
        val tvMoney = if (TextUtils.isEmpty(item.minPrice)) {
            "--"
        } else {
            item.minPrice
        }
        helper.setText(R.id.tvMoney, tvMoney)
        helper.setText(R.id.tvName, item.oilStationName)
        helper.setText(R.id.oilReferencePrice, "参考价：¥" + (item.oilMinRefPrice ?: "--"))
        helper.setText(R.id.tvService, item.moreService ?: "")
        helper.setText(R.id.tv_unit, item.oilPriceUnit)

        val oilStationPriceV1: TextView = helper.getView<TextView>(R.id.oilStationPriceV1)
        oilStationPriceV1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        oilStationPriceV1.text = "站点价¥${item.oilMinOriginalPrice}"
        helper.setGone(R.id.ly_money2, !priceShowVisible)
        helper.setGone(R.id.ly_money3, !priceShowVisible)

        helper.setGone(R.id.tvGasStationPriceShow, priceShowVisible).setText(
            R.id.tvGasStationPriceShow,
            item.priceShowScript
        )

        if (TextUtils.isEmpty(item.stationDescription)) {
            helper.setGone(R.id.tv_oil_icon, false)
        } else {
            helper.setGone(R.id.tv_oil_icon, true).setText(
                R.id.tv_oil_icon,
                item.stationDescription
            )
        }
        // consumeTimes is parsed twice with the same fallback. Zero or unparsable hides the label,
        // 10 or more shows "经常去", and anything else formats the raw string, so "3" gives "去过3次".
        helper.setGone(
            R.id.tv_szie,
            (item.consumeTimes?.toDoubleOrNull() ?: 0.0) > 0
        ).setText(R.id.tv_szie, if ((item.consumeTimes?.toDoubleOrNull() ?: 0.0) >= 10) {
            "经常去"
        } else {
            String.format(
                "去过%s次",
                item.consumeTimes
            )
        })
        // Both ly_top and tv_tip show only when activityFlag is exactly "1". The tip falls back to
        // fixed text when activityLabel is empty.
        helper.setGone(R.id.ly_top, TextUtils.equals("1", item.activityFlag))
        helper.setGone(R.id.tv_tip, TextUtils.equals("1", item.activityFlag))
            .setText(
                R.id.tv_tip,
                if (TextUtils.isEmpty(item.activityLabel)) "限时活动站点" else item.activityLabel
            )
        helper.setGone(R.id.iv_top, false)
        tagIcon(helper, item)
        // The visibility of iv_collect follows the adapter-wide collection flag, not the item, and
        // its click is registered even while it is hidden.
        helper.setGone(R.id.iv_collect, collection).addOnClickListener(R.id.iv_collect)
    }

    /**
     * Clears the FlowLayout first, because a recycled holder would otherwise keep tags from an
     * earlier row. Tags are then appended in a fixed order, each only when its field qualifies:
     * selected-station icons, station type, top discount, and the coupon-stacking icon.
     */
    private fun tagIcon(helper: BaseViewHolder, item: EOilStationItemV1) {
        val flowLayout: FlowLayout = helper.getView<FlowLayout>(R.id.flowLayout)
        flowLayout.removeAllViews()
        if (TextUtils.equals("1", item.selectedStationFlag)) {
            val tvTemp: TextView = TextView(flowLayout.context)
            tvTemp.compoundDrawablePadding = 7
            tvTemp.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_youxuan, 0, R.drawable.icon_problem, 0)
            flowLayout.addView(tvTemp)
            tvTemp.setOnClickListener{
                // absoluteAdapterPosition is read when the tag is clicked, so it gives the row's
                // current position rather than the position at bind time.
                onClickListener?.onItemClick(this@OilStationItemAdapterV1, it, helper.absoluteAdapterPosition)
            }
        }
        if (!TextUtils.isEmpty(item.stationTypeDesc)) {
            val tvTemp: TextView = TextView(flowLayout.context)
            tvTemp.text = item.stationTypeDesc
            tvTemp.setTextColor(Color.parseColor("#FF5B13"))
            // Padding is in raw pixels while text size is in dp units, so the chip's padding does
            // not scale with screen density the way its text does.
            tvTemp.setPadding(8, 4, 8, 4)
            tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
            tvTemp.setBackgroundResource(R.drawable.file_oil_detail_toast2)
            flowLayout.addView(tvTemp)
        }

        // 显示最高折扣
        if (!TextUtils.isEmpty(item.discountPercent)) {
            val tvTemp: TextView = TextView(flowLayout.context)
            // discountPercent is inserted as is, so "8.5" shows "最高8.5折".
            tvTemp.text = "最高${item.discountPercent}折"
            tvTemp.setTextColor(Color.parseColor("#EB564A"))
            tvTemp.setPadding(8, 4, 8, 4)
            tvTemp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
            tvTemp.setBackgroundResource(R.drawable.file_oil_gradient_org_bg)

            flowLayout.addView(tvTemp)
        }

        // 优惠券可叠加标识
        if (TextUtils.equals("1", item.enableActiveCouponCumulation)) {
            val ivIcon: ImageView = ImageView(flowLayout.context)
            ivIcon.setImageResource(R.drawable.oil_consult_yhjdj_icon)
            flowLayout.addView(ivIcon)
        }
    }

}
