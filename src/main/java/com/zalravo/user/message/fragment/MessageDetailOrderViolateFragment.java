package com.zalravo.user.message.fragment;

import android.view.View;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.pluginserver.AOrderServer;

/**
 * 违约申请消息：查看我的违约
 */
public class MessageDetailOrderViolateFragment extends MessageDetailOptionFragment {

    @Override
    protected int getLayout() {
        return R.layout.user_message_detail_order_violate_fragment;
    }

    @Override
    protected void onOption(View v) {
        AOrderServer orderServer = AOrderServer.getPluginServer();
        // Opens the general violation list and passes nothing from the message. A missing order
        // plugin makes the tap do nothing.
        if (orderServer != null) {
            orderServer.openOrderViolateMainActivity(getActivity());
        }
    }
}
