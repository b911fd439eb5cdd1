package com.zalravo.plugin.order.source.prefecture

import androidx.fragment.app.Fragment
import com.zalravo.comm.pluginserver.AMainServer

/**
 * 非会员查看货源时弹窗的确认动作：去认证
 */
class ShowSourceDialogAction(private val fragment: Fragment) : () -> Unit {

    override fun invoke() {
        // If the plugin server is null, nothing opens.
        AMainServer.getPluginServer()?.userAuthent(fragment.context)
    }
}
