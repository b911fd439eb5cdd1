/*
 * Binds each points-mall product to a row: the adapter passes every item to a private view-holder
 * extension, which loads the header picture, fills in title and points, and greys the row out with
 * a sold-out badge when inventory runs out.
 */
package com.zalravo.user.integral.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.user.integral.req.RspProductList

class UserPointAdapter :
    BaseQuickAdapter<RspProductList, BaseViewHolder>(R.layout.user_point_adapter) {
    override fun convert(helper: BaseViewHolder, item: RspProductList) {
        helper.convertComm(item)
    }
}
private fun BaseViewHolder.convertComm(item: RspProductList) {
    val imageView = getView<ImageView>(R.id.ivIcon)

    //是否售罄
    val soldOut: Boolean =try {
        item.availableInventory?.toIntOrNull() ?: 0 <=0
    }catch (e :Exception){false}
    // A blank header picture goes straight to the local default drawable; otherwise that same
    // drawable is the placeholder while loading and the fallback on error.
    if (TextUtils.isEmpty(item.headPic)) imageView.setImageResource(R.drawable.ic_point_bg)
    else ImgUtil.loadUrl(
        imageView,
        item.headPic, 
        Options.creator().setPlaceholder(R.drawable.ic_point_bg).setError(R.drawable.ic_point_bg)
    )
    setText(R.id.tvName, item.title)
    setText(R.id.tvScore,"${item.integralValue}积分")
    // The sold-out badge shows only when soldOut is true, and the grey colours below follow the
    // same flag.
    setGone(R.id.ivSoldOut,soldOut)
    setTextColor(R.id.tvName, if (soldOut)Color.parseColor("#BBBBBB")else Color.parseColor("#333333"))
    setTextColor(R.id.tvScore, if (soldOut)Color.parseColor("#BBBBBB")else Color.parseColor("#FF5920"))
}
