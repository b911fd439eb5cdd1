/*
 * Generic detail screen for push messages that have no dedicated page. It reads the model from the
 * intent, marks it read on the server, and shows the title and text with a speak button. It then
 * adapts the bottom button by type. For carrier-change messages the button opens
 * CarrierChangeDetailActivity, and an OK result from that page closes this one too.
 */
package com.drasazo.zhwl_android.Activity.MessageManage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.drasazo.zhwl_android.Activity.usercenter.carrierchange.CarrierChangeDetailActivity;
import com.drasazo.zhwl_android.Model.MessageManage.MessageListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Util;

public class MessageDetail extends MessageBase implements View.OnClickListener {
	private final String TAG = MessageDetail.class.getSimpleName();
	private static final int CARRIERCHANGEPARAMS_REQUESTCODE = 1;
	Button bottom_button;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("消息详情");
		setContentView(R.layout.messagedetail);
		// initBaseView must run after setContentView, because it looks up views, and before the
		// type checks, because it loads jpushMsgBean.
		initBaseView();
		if (jpushMsgBean.getMsgType().equals(JPushMessageManager.MSG_TYPE_TO_USER_VERIFY)) {
			try {
				Util.getUtil().getReQueryMember(this);//带入实名认证详情
			} catch (Exception e) {
			}
			// For identity-verification messages the verification details are requested and the
			// bottom button is hidden; any exception from that request is swallowed.
			bottom_button.setVisibility(View.GONE);
		} else if (jpushMsgBean.getMsgType().equals(JPushMessageManager.MSG_TYPE_TO_CYR_BIANGENG)) {
			bottom_button.setText("查看变更内容");
			bottom_button.setVisibility(View.VISIBLE);
		}
	}

	public void initBaseView() {
		//加载自定义控件
		bottom_button = (Button) findViewById(R.id.bottom_button);
		bottom_button.setOnClickListener(this);
		try {
			// If reading or casting the extra throws, an empty model is used instead.
			jpushMsgBean = (MessageListModel) getIntent().getSerializableExtra("msgKeyJpush");
		} catch (Exception e) {
			jpushMsgBean = new MessageListModel();
		}
		try {
			JPushMessageManager.setMsgReaded(this, jpushMsgBean.getId());
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("setMsgReaded", "标记为已读失败");
		}
		TextView message_title = (TextView) findViewById(R.id.message_title);
		TextView message_message = (TextView) findViewById(R.id.message_message);
		message_title.setText(jpushMsgBean.getTitle());
		message_message.setText(jpushMsgBean.getAndroidMsgContent());

		ImageButton btn_speak = (ImageButton) findViewById(R.id.message_speak_btn);
		btn_speak.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JPushMessageManager.speakingMsg(MessageDetail.this, jpushMsgBean.getAndroidMsgContent(), null);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bottom_button: {
				Intent intent = new Intent(this, CarrierChangeDetailActivity.class);
				intent.putExtra("msgKeyJpush", jpushMsgBean);
				// Started for a result so that onActivityResult can close this page once the
				// change has been handled.
				startActivityForResult(intent, CARRIERCHANGEPARAMS_REQUESTCODE);
			}

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 变更内容处理完成后关闭本页面
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case CARRIERCHANGEPARAMS_REQUESTCODE:
				if (resultCode == RESULT_OK) {

					finish();
				}
				break;
		}
	}

}
