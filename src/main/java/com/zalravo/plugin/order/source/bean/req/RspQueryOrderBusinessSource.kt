/*
 * Response model whose businessSource flag decides, through showBusinessSource, whether the
 * business source is shown.
 */
package com.zalravo.plugin.order.source.bean.req

import android.text.TextUtils

import com.zalravo.comm.http.entity.ResultData

class RspQueryOrderBusinessSource(
    /**
     * 业务类型
     * 1 是
     *
     */
    val businessSource: String? = null,
) : ResultData() {
    /**
     * Returns true only when businessSource is exactly "1"; TextUtils.equals gives false for null
     * or any other value.
     */
    fun showBusinessSource(): Boolean {
        return TextUtils.equals(businessSource, "1")
    }
}
