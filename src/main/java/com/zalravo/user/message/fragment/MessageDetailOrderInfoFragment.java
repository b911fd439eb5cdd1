package com.zalravo.user.message.fragment;

import android.view.View;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.pluginserver.AOrderServer;

/**
 * 承运相关消息（指定承运、摘单结果等）：查看运单详情
 */
public class MessageDetailOrderInfoFragment extends MessageDetailOptionFragment {

    @Override
    protected int getLayout() {
        return R.layout.user_message_detail_order_info_fragment;
    }

    @Override
    protected void onOption(View v) {
        AOrderServer orderServer = AOrderServer.getPluginServer();
        // Needs both the plugin and a parsed detail. The message's business id is opened as the
        // order id.
        if (orderServer != null && detail != null) {
            orderServer.openOrderDetails(getContext(), detail.getBusinessId());
        }
    }
}
