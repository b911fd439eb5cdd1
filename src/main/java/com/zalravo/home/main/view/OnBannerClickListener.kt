package com.zalravo.home.main.view

import com.zalravo.home.main.model.rsp.RspBannerImageData

/**
 * Callback for banner taps; item may be null.
 */
interface OnBannerClickListener {
    /**
     * 点击监听
     *
     * @param position 点击位置
     * @param item     点击项
     */
    fun onClick(position: Int, item: RspBannerImageData)
}
