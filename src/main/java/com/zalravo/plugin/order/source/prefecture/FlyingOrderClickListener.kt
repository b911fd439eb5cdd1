package com.zalravo.plugin.order.source.prefecture

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.OnFlyingSingleClickListener
import com.zalravo.plugin.order.source.list.req.ReqQueryFlyingOrderControlData

/**
 * 飞单管控弹窗：状态为"1"时确认后继续打开货源，其他状态只可关闭；可联系客服
 */
class FlyingOrderClickListener(
    private val rsp: BaseRsp<ReqQueryFlyingOrderControlData>,
    private val fragment: OrderPrefectureOfflineFragment1,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : OnFlyingSingleClickListener {

    override fun onSubmit() {
        // Only state "1" goes on to open the source. Any other state, or null data, makes submit
        // do nothing here.
        if (rsp.data?.flyingOrderState == "1") {
            // This replays the fragment's item click with the stored adapter and position, so that
            // position must still point at the same item.
            fragment.onItemClick(adapter, position)
        }
    }

    override fun onCustomerService() {
        // If the plugin server is null, nothing happens.
        AMainServer.getPluginServer()?.showLineServerPhone(fragment.activity)
    }
}
