/*
 * Binds each express company row in a list: the logo is loaded as a circular image from the path
 * resolved by HttpURLConfig.getUrlImage, and the company name fills the text view.
 */
package com.zalravo.plugin.order.express.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.express.req.ExpressCompanysList

class OrderExpressCompanyAdapter : BaseQuickAdapter<ExpressCompanysList, BaseViewHolder> (R.layout.order_express_company_item){

    override fun convert(helper: BaseViewHolder, item: ExpressCompanysList) {
        // The same grey circle drawable is both the placeholder and the error image, so the icon
        // slot shows it before the logo arrives and when loading fails.
        val options=  Options.creator().setPlaceholder(R.drawable.order_shape_gery_circle).setError(R.drawable.order_shape_gery_circle).setCircle(true)
        helper.getView<ImageView>(R.id.img_icon).loadUrl(HttpURLConfig.getUrlImage(item.imagePath),options)
        helper.setText(R.id.tv_company_name,item.expressCompanyName)
    }
}
