/*
 * Detail screen for friend-request pushes. It loads the model from the intent, marks it read,
 * shows the title and text with a speak button, and offers view, accept and refuse buttons.
 * handleParm holds two values split on '%': the first is the friend-record id sent to the server,
 * the second the friend user id passed to FriendDetailActivity. Accept and refuse call the same
 * endpoint with state 1 or 2 and close the page on code 200; accept also opens the friend list.
 */
package com.drasazo.zhwl_android.Activity.MessageManage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.Activity.usercenter.friend.FriendDetailActivity;
import com.drasazo.zhwl_android.Activity.usercenter.friend.FriendListActivity;
import com.drasazo.zhwl_android.Model.MessageManage.MessageListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageDetailAddFriend extends MessageBase {
	private static final String TAG = "MessageDetailAddFriend";
	Button btn_check_friend_info, btn_success, btn_refuse;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("好友添加请求");
		setContentView(R.layout.messagedetail_addfriend);
		// initBaseView runs first because initCustomView reads jpushMsgBean's states.
		initBaseView();
		initCustomView();
	}

	public void initBaseView() {
		//加载自定义控件
		try {
			// getExtras() returns null when the intent carries no extras, so that case, like a
			// value of the wrong type, is caught here and becomes an empty model.
			jpushMsgBean = (MessageListModel) getIntent().getExtras().getSerializable("msgKeyJpush");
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
				JPushMessageManager.speakingMsg(MessageDetailAddFriend.this, jpushMsgBean.getAndroidMsgContent(), null);
			}
		});
	}

	/**
	 * Maps the read and handled states to a label. A phoneState of "0" gives 未读. For friend and
	 * carrier-change types, a dealState of "1" gives 已同意, "2" gives 已拒绝, and anything else gives
	 * 未处理. Every other type gives 已读. Example: phoneState "1", msgType "7", dealState "2" gives
	 * 已拒绝. phoneState must be non-null.
	 */
	private String getStateStringByCode(MessageListModel model) {
		String phoneState = model.getPhoneState();
		String dealState = model.getDealState();
		Long.parseLong(model.getMsgType());
		if (phoneState.equals("0"))
			return "未读";
		else if (JPushMessageManager.MSG_TYPE_TO_CYR_JIAHAOYOU.equals(model.getMsgType())
				|| JPushMessageManager.MSG_TYPE_TO_CYR_BIANGENG.equals(model.getMsgType())) {
			if (dealState.equals("1"))
				return "已同意";
			else if (dealState.equals("2"))
				return "已拒绝";
			else
				return "未处理";
		} else
			return "已读";
	}

	public void initCustomView() {
		btn_check_friend_info = (Button) findViewById(R.id.btn_check_friend_info);
		btn_success = (Button) findViewById(R.id.btn_success);
		btn_refuse = (Button) findViewById(R.id.btn_refuse);
		btn_check_friend_info.setOnClickListener(friendButtonClickListener);
		btn_success.setOnClickListener(friendButtonClickListener);
		btn_refuse.setOnClickListener(friendButtonClickListener);
		//转换为中文的
		Log.e("=============>>>>>>kkkkkkkkkkkkk", jpushMsgBean.getDealState());

		// Because a phoneState of "0" returns 未读 before dealState is checked, a message still
		// marked unread keeps both buttons even when its dealState is "1".
		if (getStateStringByCode(jpushMsgBean).equals("已同意") || getStateStringByCode(jpushMsgBean).equals("已拒绝")) {
			btn_success.setVisibility(View.GONE);
			btn_refuse.setVisibility(View.GONE);
		}
	}

	private View.OnClickListener friendButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent;
			String thisFriendSeqId, friendId;
			Map<String, String> map = new HashMap<String, String>();
			switch (v.getId()) {
				case R.id.btn_check_friend_info: //查看好友信息
					// handleParm must have the form "seqId%friendId", for example "12%345", which
					// gives "12" and "345"; with no '%', the [1] index throws.
					thisFriendSeqId = jpushMsgBean.getHandleParm().split("%")[0];
					friendId = jpushMsgBean.getHandleParm().split("%")[1];
					intent = new Intent(MessageDetailAddFriend.this, FriendDetailActivity.class);
					intent.putExtra("friendId", friendId);
					startActivity(intent);
					break;
				case R.id.btn_success: //确认
					thisFriendSeqId = jpushMsgBean.getHandleParm().split("%")[0];
					friendId = jpushMsgBean.getHandleParm().split("%")[1];
					// The server receives the friend-record id, not the friend user id, with state
					// 1 to accept, and the message id travels alongside as appMsgId.
					map.put("id", thisFriendSeqId);//好友id
					map.put("state", "1");
					map.put("appMsgId", jpushMsgBean.getId());//消息id
					ApiClient.Get(MessageDetailAddFriend.this, Https.updateFriendsVerifyByID, map, new RequestManager.RequestListener() {
						@Override
						public void onSuccess(String response, String url, int statusCode) {
							JSONObject object = null;
							try {
								object = new JSONObject(response);
								String code = object.getString("code");
								String msg = object.getString("msg");
								// Only code "200" counts as success; any other code shows the
								// server's msg and leaves the page open. A body that is not JSON,
								// or that lacks code or msg, shows the raw response instead.
								if (code.equals("200")) {
									UIHelper.ToastMessage(MessageDetailAddFriend.this, msg);
									MessageDetailAddFriend.this.finish();
									Intent i = new Intent(MessageDetailAddFriend.this, FriendListActivity.class);
									startActivity(i);
								} else {
									UIHelper.ToastMessage(MessageDetailAddFriend.this, msg);
								}
							} catch (JSONException e) {
								Log.e(TAG, "" + e);
								UIHelper.ToastMessage(MessageDetailAddFriend.this, "处理异常：" + response);
							}

						}

						@Override
						public void onRequest() {

						}

						@Override
						public void onError(String message, String url, int statusCode) {
							// A transport error shows a generic string resource and leaves the
							// page open, so the buttons can be pressed again.
							UIHelper.ToastMessage(MessageDetailAddFriend.this, R.string.handler_intent_error);
						}
					});
					break;
				case R.id.btn_refuse: //拒绝
					thisFriendSeqId = jpushMsgBean.getHandleParm().split("%")[0];
					friendId = jpushMsgBean.getHandleParm().split("%")[1];
					map.put("id", thisFriendSeqId);//好友id
					// Refusing sends state 2 to the same endpoint; on success the page only closes
					// and does not open the friend list.
					map.put("state", "2");
					map.put("appMsgId", jpushMsgBean.getId());//消息id
					ApiClient.Get(MessageDetailAddFriend.this, Https.updateFriendsVerifyByID, map, new RequestManager.RequestListener() {
						@Override
						public void onSuccess(String response, String url, int statusCode) {
							JSONObject object = null;
							try {
								object = new JSONObject(response);
								String code = object.getString("code");
								String msg = object.getString("msg");
								if (code.equals("200")) {
									UIHelper.ToastMessage(MessageDetailAddFriend.this, msg);
									MessageDetailAddFriend.this.finish();
								} else {
									UIHelper.ToastMessage(MessageDetailAddFriend.this, msg);
								}
							} catch (JSONException e) {
								Log.e(TAG, "" + e);
								UIHelper.ToastMessage(MessageDetailAddFriend.this, "处理异常：" + response);
							}

						}

						@Override
						public void onRequest() {

						}

						@Override
						public void onError(String message, String url, int statusCode) {
							UIHelper.ToastMessage(MessageDetailAddFriend.this, R.string.handler_intent_error);
						}
					});
					break;
			}

		}
	};

}
