/*
 * Receives JPush broadcasts and acts on them by intent action. It logs the registration id and
 * forwards location-type custom messages to the app's LocationService. For an arriving
 * notification it bumps a local badge count and reads the text aloud, and it may force a logout or
 * refresh member data. Opening a notification shows its detail page. Each call first converts the
 * intent extras into a MessageListModel, which the later branches read.
 */
package com.drasazo.zhwl_android.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;
import com.drasazo.zhwl_android.Activity.LoginOrRegister.LoginDialog;
import com.drasazo.zhwl_android.Activity.MessageManage.JPushMessageManager;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.AppManager;
import com.drasazo.zhwl_android.Model.MessageManage.MessageListModel;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.common.LOG;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.Util;
import com.drasazo.zhwl_android.utils.ToastUtil;

public class JpushReceiver extends BroadcastReceiver {
	private static final String TAG = "MyReceiver";
	/**
	 * Speech callbacks; only completion is handled, and it shows the error description as a toast
	 * when synthesis ends with an error.
	 */
	private SynthesizerListener mSynListener = new SynthesizerListener()
	{
		public void onSpeakBegin()
		{

		}

		public void onSpeakPaused()
		{

		}

		public void onSpeakResumed()
		{

		}

		public void onBufferProgress(int percent, int beginPos, int endPos, String info)
		{

		}

		public void onSpeakProgress(int percent, int beginPos, int endPos)
		{

		}

		public void onCompleted(SpeechError error)
		{
			if (error != null)
			{
				ToastUtil.showMsg(error.getErrorDescription());
			}
		}

		public void onEvent(int eventType, int arg1, int arg2, Bundle obj)
		{

		}
	};

	@Override
	public void onReceive(Context context, Intent intent) {
		receiveJpushMsgAction(context, intent);
	}
	
	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				sb.append("nkey:" + key + ", value:" + bundle.getInt(key));
			} else {
				sb.append("nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}
	
	/**
	 * 处理接收到的jpush 消息 主要处理消息 显示和附加处理逻辑
	 * 
	 * @param context
	 * @param intent
	 */
	public void receiveJpushMsgAction(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		// The extras are converted once, before the action is checked, so the same model serves
		// the custom-message, notification and opened branches.
		MessageListModel jpushMsgBean = JPushMessageManager
				.convertBundleToMsgModel(bundle);

		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			
			String regId = bundle
					.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			
			Log.d(TAG, "接收Registration Id : " + regId);
		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent
				.getAction())) {
			Log.d(TAG,
					"接收到推送下来的自定义消息: "
							+ bundle.getString(JPushInterface.EXTRA_MESSAGE));
			String Locationmsg= bundle.getString(JPushInterface.EXTRA_MESSAGE);
			if (!StringUtils.isEmpty(jpushMsgBean.getMsgType())
					&& jpushMsgBean.getMsgType().equals(
							JPushMessageManager.MSG_TYPE_TO_LOCATION)) {

				Log.d(TAG, "接收到推送下来的定位通知: " +Locationmsg);
				Intent intent_service = new Intent("LocationService");
				// Naming the package turns the action-only intent into an explicit one, which
				// startService requires on current Android releases.
				intent_service.setPackage(context.getPackageName());
				intent_service.putExtra("message",Locationmsg);;
				context.startService(intent_service);
			}
			
		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent
				.getAction())) {
			Log.d(TAG, "接收到推送下来的通知");
			int notifactionId = bundle
					.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			Log.d(TAG, "接收到推送下来的通知的ID: " + notifactionId);
			
			
			
			// Every arriving notification, whatever its type, announces one new message through a
			// local broadcast; the count travels as the string "1", not an int.
			Intent intent_personalbadgeIntent = new Intent("android.intent.action.PERSONAL_MSG_BADGE_BROADCAST");
			intent_personalbadgeIntent.putExtra("addcount", "1");
			LocalBroadcastManager.getInstance(context).sendBroadcast(intent_personalbadgeIntent);
			//发送广播  标记收到消息
			
			if (!StringUtils.isEmpty(jpushMsgBean.getMsgType())
					&& jpushMsgBean.getMsgType().equals(
							JPushMessageManager.MSG_TYPE_TO_LOCATION)) {

				Log.d(TAG, "接收到推送下来的定位通知: " + jpushMsgBean.getAndroidMsgContent());
				// For location notifications a fixed prompt is spoken instead of the message
				// content, and the content is then handed to LocationService as in the
				// custom-message branch.
				JPushMessageManager.speakingMsg(context, "承运人地理位置收集消息提醒", mSynListener);

				Intent intent_service = new Intent("LocationService");
				intent_service.setPackage(context.getPackageName());
				intent_service.putExtra("message",jpushMsgBean.getAndroidMsgContent());
				context.startService(intent_service);

				
			}
			else {
				JPushMessageManager.speakingMsg(context, jpushMsgBean.getAndroidMsgContent(), mSynListener);
			}
			//处理锁定事件
			LOG.E("=================messagetype",jpushMsgBean.getMsgType());
			
			// Only the title is compared with the fixed lock text; the message type just has to be
			// non-empty.
			if (!StringUtils.isEmpty(jpushMsgBean.getMsgType())
					&& jpushMsgBean.getTitle().equals("会员信息被锁定")) {
				// 跳转登录页面
				goToLogin(context);
				
			}
			//人员审核发送广播
			if (!StringUtils.isEmpty(jpushMsgBean.getMsgType()) 
					&& jpushMsgBean.getMsgType().equals(JPushMessageManager.MSG_TYPE_TO_USER_VERIFY)){
				// Listeners are told first and member data is re-queried after; any exception from
				// the re-query is discarded, so the receiver finishes normally.
				Intent intent_personalIntent = new Intent("android.intent.action.PERSONAL_MSG_BROADCAST");
				LocalBroadcastManager.getInstance(context).sendBroadcast(intent_personalIntent);
				
				try {
					Util.getUtil().getReQueryMember(context);
				} catch (Exception e) {
				}
			}
			
		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent
				.getAction())) {
			Log.d(TAG, "用户点击打开了通知");

			JPushMessageManager.showMsgDetailPageWithJpushMsgBean(jpushMsgBean,
					context);
		} else {
			Log.d(TAG, "Unhandled intent - " + intent.getAction());
		}
	}
	/**
	 * Forces a logout and opens the login screen. Stored login data is cleared and the two
	 * AppContext type fields are reset before all activities are finished. Next the push alias is
	 * cleared, a blank User is saved, login data is cleared again and any valid QQ authorization
	 * is removed. A failure in these cleanup steps is only printed, so the login screen still
	 * opens.
	 */
	private void goToLogin(Context context){
		UIHelper.cleanLoginData(context);
		AppContext.type = -1;
		AppContext.type1 = 1;

		AppManager.getAppManager().finishAllActivity();
		try {
			JPushMessageManager.setAliasOnZCZY(AppContext.getInstance(), "");
			UIHelper.saveUser("user", AppContext.getInstance(), new User());
			UIHelper.cleanLoginData(context);
			Platform qzone = ShareSDK.getPlatform(QQ.NAME);
    		if (qzone.isAuthValid()) {
    			qzone.removeAccount(true);
			}
		} catch (Exception e) {
			e.toString();
			e.printStackTrace();
		}
		Intent intent = new Intent(context, LoginDialog.class);
		// Starting an activity from a non-Activity context, such as the one a receiver gets,
		// requires FLAG_ACTIVITY_NEW_TASK.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
		
	}
}
