package com.zalravo.user.message.fragment;

import android.view.View;

import com.drasazo.zhwl_android.R;
import com.example.liblease.LeaseMyActivity;

/**
 * 重卡租赁消息（审核、面签、放款、逾期）：查看我的租赁
 */
public class MessageDetailHeavyTruckFragment extends MessageDetailOptionFragment {

    @Override
    protected int getLayout() {
        return R.layout.user_message_detail_heavy_truck_fragment;
    }

    @Override
    protected void onOption(View v) {
        // Same destination as the renewal message. Only the layout differs between the two types.
        LeaseMyActivity.startContentUI(getContext());
    }
}
