package com.zalravo.user.message.fragment;

import android.view.View;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.pluginserver.AOrderServer;

/**
 * 变更运单承运人消息：查看变更管理
 */
public class MessageDetailOrderModifyFragment extends MessageDetailOptionFragment {

    @Override
    protected int getLayout() {
        return R.layout.user_message_detail_order_modify_fragment;
    }

    @Override
    protected void onOption(View v) {
        AOrderServer orderServer = AOrderServer.getPluginServer();
        // Without the order plugin the tap is ignored. Nothing from this message is passed to the
        // change list.
        if (orderServer != null) {
            orderServer.openOrderChangeCarrier(getActivity());
        }
    }
}
