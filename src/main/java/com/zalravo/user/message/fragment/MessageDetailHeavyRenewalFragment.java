package com.zalravo.user.message.fragment;

import android.view.View;

import com.drasazo.zhwl_android.R;
import com.example.liblease.LeaseMyActivity;

/**
 * 重卡续租消息：查看我的租赁
 */
public class MessageDetailHeavyRenewalFragment extends MessageDetailOptionFragment {

    @Override
    protected int getLayout() {
        return R.layout.user_message_detail_heavy_renewal_fragment;
    }

    @Override
    protected void onOption(View v) {
        // Opens the lease list whatever the message content is; detail is not read.
        LeaseMyActivity.startContentUI(getContext());
    }
}
