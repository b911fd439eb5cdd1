/*
 * Binds each service-station item to a list row. It loads the first image or a bundled icon, shows
 * the name and address, and fills a flow layout with one tag per facility code. The tvGoto click
 * is registered so the adapter's child-click listener can receive it. Because rows are recycled,
 * every field is reset on each bind, including hiding the flow layout when there are no
 * facilities.
 */
package com.zalravo.plugin.driver.cardholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.library.AutoFlowLayout
import com.example.library.FlowAdapter
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.cardholder.model.ECarHolderItem

class CarHolderStationItemAdapter: BaseQuickAdapter<ECarHolderItem, BaseViewHolder>(
    R.layout.driver_carholder_station_adapter){
    override fun convert(helper: BaseViewHolder, item: ECarHolderItem) {
        helper.addOnClickListener(R.id.tvGoto)
        val ivIcon = helper.getView<ImageView>(R.id.ivIcon)
        // A null or empty URL list shows the bundled icon. Otherwise only the first URL is loaded,
        // with the same icon used as placeholder and error image.
        if(item.fileUrls == null || item.fileUrls?.size?:0 <= 0){
            ivIcon.setImageResource(R.drawable.driver_oil_station_icon)
        }else{
            ImgUtil.loadUrl(
                ivIcon,
                HttpURLConfig.getUrlImage(item.fileUrls?.get(0)),
                Options.creator().setPlaceholder(R.drawable.driver_oil_station_icon).setError(R.drawable.driver_oil_station_icon)
            )
        }
        helper.setText(R.id.tvName, item.channelDealersName)
            .setText(R.id.tvAddressDetail, item.detailAddress)

        val flexboxLayout_server = helper.getView<AutoFlowLayout<String>>(R.id.flexboxLayout_server)
        // Tags are cleared before refilling so a recycled row does not keep the previous item's
        // tags.
        flexboxLayout_server.clearViews()
        if (item.facilities != null && (item.facilities?.size ?: 0) > 0) {
            ViewUtil.setVisible(flexboxLayout_server, true)
            flexboxLayout_server.setAdapter(object : FlowAdapter<String>(item.facilities) {
                override fun getView(position: Int): View {
                    val view = View.inflate(flexboxLayout_server.context, R.layout.driver_carholder_station_adapter_item,null )
                    val tvContent = view.findViewById<TextView>(R.id.tv_content)
                    // Codes "1" to "10" map to fixed labels, e.g. "4" gives 卫生间. Any other code or
                    // a null entry produces a tag with empty text.
                    when(item.facilities?.get(position)) {
                        "1"->tvContent.setText("停车场")
                        "2"->tvContent.setText("休息室")
                        "3"->tvContent.setText("热水")
                        "4"->tvContent.setText("卫生间")
                        "5"->tvContent.setText("商店")
                        "6"->tvContent.setText("司机厨房")
                        "7"->tvContent.setText("收费餐饮")
                        "8"->tvContent.setText("车辆维修")
                        "9"->tvContent.setText("住宿")
                        "10"->tvContent.setText("加油站")
                        else-> tvContent.setText("")
                    }
                    return view
                }
            })
        } else {
            // The layout is hidden when facilities is null or empty.
            ViewUtil.setVisible(flexboxLayout_server, false)
        }
    }
}
