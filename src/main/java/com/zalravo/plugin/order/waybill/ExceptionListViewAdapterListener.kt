package com.zalravo.plugin.order.waybill

import com.zalravo.plugin.order.waybill.entity.EExceptionInfo
import com.zalravo.plugin.order.waybill.entity.EWaybill

/**
 * Description: 异常列表 更多
 */
interface ExceptionListViewAdapterListener {
    /**异常处理事件监听*/
    fun onClickToHandleBtn(waybill: EWaybill?, item: EExceptionInfo?)

    /**更多事件监听*/
    fun onClickLookMore(fullText: String?)
}
