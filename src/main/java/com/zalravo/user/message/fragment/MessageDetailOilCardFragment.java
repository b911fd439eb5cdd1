package com.zalravo.user.message.fragment;

import android.view.View;

import com.drasazo.zhwl_android.R;
import com.zalravo.plugin.driver.oil.OilActivity;

/**
 * 油卡消息：查看油品
 */
public class MessageDetailOilCardFragment extends MessageDetailOptionFragment {

    @Override
    protected int getLayout() {
        // Uses the generic look layout, the same one as the employment message. Only the tap
        // target differs.
        return R.layout.user_message_detail_look_fragment;
    }

    @Override
    protected void onOption(View v) {
        OilActivity.startContentUI(getContext());
    }
}
