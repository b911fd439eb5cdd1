package com.zalravo.user.message.fragment;

import android.view.View;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.pluginserver.AOrderServer;

/**
 * 装卸费（过磅）审核消息：查看装卸费
 */
public class MessageDetailLoadPayFragment extends MessageDetailOptionFragment {

    @Override
    protected int getLayout() {
        return R.layout.user_message_detail_load_pay_fragment;
    }

    @Override
    protected void onOption(View v) {
        AOrderServer orderServer = AOrderServer.getPluginServer();
        // The order plugin may be absent, and then the tap does nothing. It is given the activity,
        // not the context.
        if (orderServer != null) {
            orderServer.openSteveDoreActivity(getActivity());
        }
    }
}
