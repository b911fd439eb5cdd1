/*
 * Base for the message detail screens: once the window is attached it adds a title-bar share
 * button that shares jpushMsgBean's Android content, so each subclass must have set jpushMsgBean
 * in onCreate.
 */
package com.drasazo.zhwl_android.Activity.MessageManage;

import android.view.View;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.MessageManage.MessageListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.utils.ShareSdkUtil;

public class MessageBase extends BaseActivity {
	MessageListModel jpushMsgBean;

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		initTitleMenu1(R.drawable.fabu, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShareSdkUtil.shareMsg(MessageBase.this, "分享内容", "", jpushMsgBean.getAndroidMsgContent(), "");
			}
		});
	}
}
