/*
 * Renders oil entries of a station in two view types: type 1 is a header-style row and type 2 is a
 * priced oil row. Each item's type picks the layout registered in init. The shared priceShowScript
 * field applies to every row. When it is non-empty, type-1 rows are hidden and type-2 rows show
 * that script instead of the price block and toast.
 */
package com.zalravo.plugin.driver.oil.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.model.request.GasStationAllOilInfoV1

/**
 * 描述：选择油面适配器
 *
 */
class OilStationDetailTypeAdapter : BaseMultiItemQuickAdapter<GasStationAllOilInfoV1, BaseViewHolder>(null) {


    /**
     * convert reads this at bind time, so rows already bound keep their old state until they are
     * bound again.
     */
    var priceShowScript: String? = null

    init {
        addItemType(1, R.layout.driver_oil_type_detl_adapterv1)
        addItemType(2, R.layout.driver_oil_type_detl_adapter)
    }


    override fun convert(helper: BaseViewHolder, item: GasStationAllOilInfoV1) {
        // True for any non-null, non-empty string, including one of only spaces.
        val isNotBlank = !priceShowScript.isNullOrEmpty()
        when (helper.itemViewType) {
            1 -> {
                helper.itemView.visibility = if (isNotBlank) View.GONE else View.VISIBLE
                helper.setText(R.id.tv1, item.name)
                    .setGone(R.id.tv_look, item.name.contains("电"))
                helper.addOnClickListener(R.id.tv_look)
            }
            2 -> {
                helper.addOnClickListener(R.id.tvRepairIcon)
                helper.addOnClickListener(R.id.tvOilToast)
                helper.setText(R.id.tv1, item.oilModel)
                    .setGone(R.id.tvPriceShowScript, isNotBlank)
                    .setText(R.id.tvPriceShowScript, priceShowScript)
                    .setGone(R.id.view2, !isNotBlank)
                    .setGone(R.id.ll_price, !isNotBlank)
                // The price texts are filled only when no script is set; with a script, those
                // views are left untouched because the price block is hidden.
                if (!isNotBlank) {
                    helper.setText(R.id.tv2, "站点价：${item.oilMinOriginalPrice}")
                        .setText(R.id.tv3, item.oilMinPriceValue.toString())
                        .setText(R.id.tv6, item.oilMinPriceUnit.toString())
                        .setText(R.id.tv5, "参考价：${item.oilMinRefPrice}")
                }
                // The toast shows only when the item asks for it and no script replaces the price.
                helper.setGone(R.id.tvOilToast, item.showToast && !isNotBlank)
            }
        }
    }


}
