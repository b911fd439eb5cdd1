package com.zalravo.user.message.fragment;

import android.view.View;

import com.drasazo.zhwl_android.R;
import com.zalravo.comm.pluginserver.AMainServer;

/**
 * 劳动雇佣关系消息（雇佣合同、到期提醒）：查看车老板列表
 */
public class MessageEmployFragment extends MessageDetailOptionFragment {

    @Override
    protected int getLayout() {
        return R.layout.user_message_detail_look_fragment;
    }

    @Override
    protected void onOption(View v) {
        AMainServer mainServer = AMainServer.getPluginServer();
        if (mainServer != null) {
            // The "1" argument is passed as it stands. Without the main plugin the tap does
            // nothing.
            mainServer.jumpToCarOwnerListActivity(getActivity(), "1");
        }
    }
}
