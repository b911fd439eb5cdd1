/*
 * Binds each EOilStationItem to a station card. The card holds a distance button, the station
 * image, prices, services, a price script that can replace the price block, a visit count, top
 * labels and a tag row rebuilt on every bind. The collection flag from the constructor decides
 * whether the collect icon shows. Clicks on tvGoto, tvRepairIcon and iv_collect go through the
 * base adapter's child-click listener. Only the selected-station tag reports to onClickListener.
 */
package com.zalravo.plugin.driver.oil.adapter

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
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.model.request.EOilStationItem
import com.zalravo.plugin.driver.oil.widget.FlowLayout

class OilStationItemAdapter(var collection: Boolean = false) : BaseQuickAdapter<EOilStationItem, BaseViewHolder>(R.layout.driver_oil_station_adapter) {

    override fun convert(helper: BaseViewHolder, item: EOilStationItem) {
        // This fires on every convert, so a row scrolled out and back is reported again.
        ZStatistics.onEventExposure("yhjyy", "yhjyy_tjzd")
        helper.addOnClickListener(R.id.tvGoto)
        helper.addOnClickListener(R.id.tvRepairIcon)
        val stationDistance = item.stationDistance
        // A numeric distance above zero such as "3.2" shows "3.2km". Null, non-numeric or zero
        // values show the fallback text.
        if ((stationDistance?.toDoubleOrNull()?: 0.0) > 0){
            helper.setText(R.id.tvGoto, "${stationDistance}km")
        } else {
            helper.setText(R.id.tvGoto, "去这里")
        }
        val ivIcon = helper.getView<ImageView>(R.id.ivIcon)
        // A null or empty picture uses the local drawable. Otherwise the same drawable serves as
        // placeholder and error image while the URL loads.
        if (TextUtils.isEmpty(item.stationHeadpic)){
            ivIcon.setImageResource(R.drawable.driver_oil_station_icon)
        } else {
            ImgUtil.loadUrl(ivIcon,item.stationHeadpic,
                Options.creator()
                    .setPlaceholder(R.drawable.driver_oil_station_icon)
                    .setError(R.drawable.driver_oil_station_icon))
        }

        // stationSource "1" makes ivIcon1 visible; any other value, including null, hides it.
        if (TextUtils.equals("1", item.stationSource)) {
            helper.setGone(R.id.ivIcon1, true)
        } else {
            helper.setGone(R.id.ivIcon1, false)

        }
        var oilMinPrice = item.oilMinPrice
        if (TextUtils.isEmpty(oilMinPrice)) {
            oilMinPrice = "--"
        }
        helper.setText(R.id.tvMoney, oilMinPrice)
        helper.setText(R.id.tvName, item.stationName)
        // A null reference price shows "--" instead.
        helper.setText(R.id.oilReferencePrice, "参考价：¥${item.oilMinRefPrice?:"--"}")
        helper.setText(R.id.tvService, item.moreService ?: "")
        helper.setText(R.id.tv_unit, item.oilPriceUnit)

        //站点原价
        val oilStationPriceV1 = helper.getView<TextView>(R.id.oilStationPriceV1)
        // Assigning the flags strikes the original price through.
        oilStationPriceV1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        oilStationPriceV1.text = "站点价¥${item.oilMinOriginalPrice}"

        // Uses priceShowScript unless it is blank, else gasStationPriceShow, and takeIf turns a
        // blank result into null. For example, " " and "x" give "x", and two blank values give
        // null.
        var priceShowScript = if (item.priceShowScript.isNullOrBlank()) {
            item.gasStationPriceShow
        } else {
            item.priceShowScript
        }.takeIf { it.isNullOrBlank().not() }
        val isNotBlank = priceShowScript.isNullOrEmpty().not()
        // With a script, both price blocks, the toast and tv_qi are hidden and
        // tvGasStationPriceShow shows the script. Without one, the reverse holds.
        helper.setGone(R.id.ly_money2, !isNotBlank)
        helper.setGone(R.id.ly_money3, !isNotBlank)
        helper.setGone(R.id.tvOilToast,!isNotBlank)
        helper.setGone(R.id.tvGasStationPriceShow, isNotBlank)
            .setText(R.id.tvGasStationPriceShow, priceShowScript)
        helper.setGone(R.id.tv_qi,!isNotBlank)
        if (TextUtils.isEmpty(item.stationDescription)) {
            helper.setGone(R.id.tv_oil_icon, false)
        } else {
            helper.setGone(R.id.tv_oil_icon, true)
                .setText(R.id.tv_oil_icon, item.stationDescription)
        }
        // 去过次数
        helper.setGone(R.id.tv_szie, (item.consumeTimes?.toDoubleOrNull()?:0.0) > 0)
            .setText(R.id.tv_szie, if (item.consumeTimes?.toDoubleOrNull()?:0.0 >= 10) {
                "经常去"
            } else {
                // Counts above zero and below 10 reach here, so "3" gives "去过3次". A count of 10 or
                // more shows "经常去", and null, "0" or non-numeric counts hide the view.
                String.format("去过%s次", item.consumeTimes)
            })

        //油站标签
        helper.setGone(R.id.ly_top, TextUtils.equals("1", item.showViewTip) || TextUtils.equals("1", item.activityFlag))
        // ly_top shows when either flag is "1". tv_tip follows activityFlag and falls back to a
        // default label when activityLabel is empty, while iv_top follows showViewTip.
        helper.setGone(R.id.tv_tip, TextUtils.equals("1", item.activityFlag))
            .setText(R.id.tv_tip, if (TextUtils.isEmpty(item.activityLabel)) "限时活动站点" else item.activityLabel)
        helper.setGone(R.id.iv_top, TextUtils.equals("1", item.showViewTip))
        //标签
        tagIcon(helper, item)

        // The icon shows only when the adapter was built with collection true.
        helper.setGone(R.id.iv_collect,collection)
            .addOnClickListener(R.id.iv_collect)
    }

    /**
     * This listener is separate from the one set through the base adapter. Only the
     * selected-station tag calls it, passing this adapter, the tag view and the row position.
     */
    var onClickListener: OnItemClickListener? = null
    private fun tagIcon(helper: BaseViewHolder, item: EOilStationItem) {
        val flowLayout: FlowLayout = helper.getView(R.id.flowLayout)
        // Cleared first because the holder is recycled; otherwise tags from earlier binds would
        // pile up.
        flowLayout.removeAllViews()


        if (TextUtils.equals("1", item.selectedStationFlag)) {
            val textView = TextView(flowLayout.context)
            // The padding and the tagView paddings are raw pixels, while tag text size is given in
            // dp.
            textView.compoundDrawablePadding = 7
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_youxuan, 0, R.drawable.icon_problem, 0)
            flowLayout.addView(textView)
            textView.setOnClickListener {
                // The position is read when the click happens, so it reflects the row's current
                // place and may be RecyclerView.NO_POSITION if the row was removed.
                onClickListener?.onItemClick(this, it, helper.absoluteAdapterPosition)
            }
        }
        if (!TextUtils.isEmpty(item.stationTypeDesc)) {
            tagView(flowLayout,item.stationTypeDesc,"#FF5B13",R.drawable.file_oil_detail_toast2)
        }
        if (!TextUtils.isEmpty(item.discountPercent)) {
            // discountPercent "8.5" gives "最高8.5折".
            tagView(flowLayout,"最高${item.discountPercent}折","#EB564A",R.drawable.file_oil_gradient_org_bg)
        }
        //优惠券
        if (TextUtils.equals("1", item.enableActiveCouponCumulation)) {
            val textView = ImageView(flowLayout.context)
            textView.setImageResource(R.drawable.oil_consult_yhjdj_icon)
            flowLayout.addView(textView)
        }
    }

    /**
     * Builds one text tag with fixed padding, 11dp text and the given colour and background, then
     * appends it to the flow layout after any tags added earlier.
     */
    private fun tagView(flowLayout: FlowLayout,text: String?,textColor: String,resId:Int) {
        val textView = TextView(flowLayout.context)
        textView.text = text
        textView.setTextColor(Color.parseColor(textColor))
        textView.setPadding(8,4,8,4)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,11f)
        textView.setBackgroundResource(resId)
        flowLayout.addView(textView)
    }


}
