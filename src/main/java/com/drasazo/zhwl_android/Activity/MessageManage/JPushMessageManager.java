/*
 * Turns JPush notification bundles into MessageListModel records, opens the detail activity that
 * matches each record's msgType code, reads message text aloud through the iFlytek synthesizer
 * when the voice setting is on, binds the device's push alias to a user id, and reports a message
 * as read to the server. Every member is static. The type-code constants here are what the detail
 * screens compare against. A typical path is convertBundleToMsgModel, then
 * showMsgDetailPageWithJpushMsgBean, whose detail screen calls setMsgReaded and, when the speak
 * button is pressed, speakingMsg.
 */
package com.drasazo.zhwl_android.Activity.MessageManage;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.android.http.RequestManager;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.AppSettingBean;
import com.drasazo.zhwl_android.Model.MessageManage.MessageListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushMessageManager {
	/**
	 * Message type codes carried in the push extra's msgType field; they are compared with equals,
	 * so they must match the server's strings exactly, and MSG_TYPE_DEFAULE is the fallback when
	 * no type can be read.
	 */
	public static String MSG_TYPE_DEFAULE = "98"; //默认消息推送  
	public static String MSG_TYPE_PUBLIC = "99"; //公共消息推送  
	public static String MSG_TYPE_TO_CYR_TUIJIAN = "3"; //精准推荐，  
	public static String MSG_TYPE_TO_CYR_YIJIA_TUIJIAN = "31";//一价通推荐
	public static String MSG_TYPE_TO_CYR_JINGJIA_TUIJIAN = "32";//竞价推荐
	public static String MSG_TYPE_TO_CYS_ZHIDING_TUIJIAN = "33"; //专场调度的指定推荐   
	public static String MSG_TYPE_TO_HZ_QIWANGJIA = "4"; //货主期望消息推荐  
	public static String MSG_TYPE_TO_HZ_DAILURU = "5"; //货主代理人申请推荐  
	public static String MSG_TYPE_TO_CYR_JIAHAOYOU = "7"; //添加好友  
	public static String MSG_TYPE_TO_CYR_BIANGENG = "8"; //承运商变更带入  
	public static String MSG_TYPE_TO_USER_VERIFY = "9"; //用户实名认证  
	public static String MSG_TYPE_TO_ZHAIPAI = "10"; //摘牌结果通知   
	public static String MSG_TYPE_TO_SELECT_EXPECT = "12"; //期望采纳结果通知   
	public static String MSG_TYPE_TO_PINGTAICUOHE = "13"; //平台撮合结果  
	public static String MSG_TYPE_TO_SUODING = "55"; //锁定车辆通知
	public static String MSG_TYPE_TO_LOCATION = "56"; //货源定位通知

	/**
	 * Fills all three content fields with the alert text, then reads id, msgType and handleParm
	 * from the JSON in EXTRA_EXTRA. Each key is read in its own try, so one missing key resets
	 * only that field: id and handleParm become "" and msgType becomes the default. If the extra
	 * is absent or is not JSON, the outer catch sets all three at once. Example: extra
	 * {"msgType":"7"} gives id "", msgType "7" and handleParm "".
	 */
	public static MessageListModel convertBundleToMsgModel(Bundle jpushBundle) {
		MessageListModel returnMode = new MessageListModel();
		returnMode.setTitle(jpushBundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE));
		returnMode.setValue("");
		returnMode.setIosMsgContent(jpushBundle.getString(JPushInterface.EXTRA_ALERT));
		returnMode.setAndroidMsgContent(jpushBundle.getString(JPushInterface.EXTRA_ALERT));
		returnMode.setPhoneMsgContent(jpushBundle.getString(JPushInterface.EXTRA_ALERT));
		returnMode.setCreateBy("");
		JSONObject extraJson = null;
		try {
			extraJson = new JSONObject(jpushBundle.getString(JPushInterface.EXTRA_EXTRA));

			try {
				returnMode.setId(extraJson.getString("platformMsgId"));
			} catch (JSONException e) {
				e.printStackTrace();
				returnMode.setId("");
			}
			try {
				returnMode.setMsgType(extraJson.getString("msgType"));
			} catch (JSONException e) {
				e.printStackTrace();
				returnMode.setMsgType(MSG_TYPE_DEFAULE);
			}
			try {
				returnMode.setHandleParm(extraJson.getString("handleParm"));
			} catch (JSONException e) {
				e.printStackTrace();
				returnMode.setHandleParm("");
			}

			// A new push starts unread and unhandled; these two states are set only when the extra
			// parsed, and the outer catch leaves them untouched.
			returnMode.setPhoneState("0");
			returnMode.setDealState("0");
		} catch (Exception e) {
			e.printStackTrace();
			returnMode.setId("");
			returnMode.setMsgType(MSG_TYPE_DEFAULE);
			returnMode.setHandleParm("");
		}
		//处理极光消息
		Log.e("process_jpush_msg", returnMode.toString());
		return returnMode;
	}

	public static void processMsg(MessageListModel mlm) {
	}

	/**
	 * Normalizes a model that already exists and returns the same instance: an empty msgType
	 * becomes the default code, and a null phone or deal state becomes "0". A null msgType throws
	 * here, because equals is called on it.
	 */
	public static MessageListModel convertBundleToMsgModel(MessageListModel jpushBundle) {
		if (jpushBundle.getMsgType().equals("")) {
			jpushBundle.setMsgType(MSG_TYPE_DEFAULE);
		}
		if (jpushBundle.getPhoneState() == null) {
			jpushBundle.setPhoneState("0");
		}
		if (jpushBundle.getDealState() == null) {
			jpushBundle.setDealState("0");
		}
		return jpushBundle;
	}

	/**
	 * 跳转推送消息的详情页面
	 * @param jpushMsgBean
	 * @param context
	 */
	public static void showMsgDetailPageWithJpushMsgBean(MessageListModel jpushMsgBean, Context context) {
		Intent goDetalIntent;
		// The three recommendation codes share one screen, while pick results,
		// expectation-adoption results and platform-match results all open MessageDetailZhaipai.
		// Any other code, including the default, user-verify and carrier-change codes, falls
		// through to the generic MessageDetail, which handles those last two itself.
		if (jpushMsgBean.getMsgType().equals(JPushMessageManager.MSG_TYPE_TO_CYR_TUIJIAN)
				|| jpushMsgBean.getMsgType().equals(JPushMessageManager.MSG_TYPE_TO_CYR_YIJIA_TUIJIAN)
				|| jpushMsgBean.getMsgType().equals(JPushMessageManager.MSG_TYPE_TO_CYR_JINGJIA_TUIJIAN)) {//承运人申请推荐消息
			goDetalIntent = new Intent(context, MessageDetailCyrTuijian.class);
		} else if (jpushMsgBean.getMsgType().equals(JPushMessageManager.MSG_TYPE_TO_HZ_QIWANGJIA)) {//货主期望消息推荐
			goDetalIntent = new Intent(context, MessageDetailHzQiwangjia.class);
		} else if (jpushMsgBean.getMsgType().equals(JPushMessageManager.MSG_TYPE_TO_CYR_JIAHAOYOU)) {//添加好友
			goDetalIntent = new Intent(context, MessageDetailAddFriend.class);
		} else if (jpushMsgBean.getMsgType().equals(JPushMessageManager.MSG_TYPE_TO_HZ_DAILURU)) {//货主代理人申请
			goDetalIntent = new Intent(context, MessageDetailHzDailuru.class);
		} else if (jpushMsgBean.getMsgType().equals(JPushMessageManager.MSG_TYPE_TO_ZHAIPAI) //摘派消息
				|| jpushMsgBean.getMsgType().equals(JPushMessageManager.MSG_TYPE_TO_SELECT_EXPECT)) {//期望采纳结果通知;
			goDetalIntent = new Intent(context, MessageDetailZhaipai.class);
		} else if (jpushMsgBean.getMsgType().equals(JPushMessageManager.MSG_TYPE_TO_CYS_ZHIDING_TUIJIAN)) {//专场调度的指定推荐
			goDetalIntent = new Intent(context, MessageDetailCYSTuijian.class);
		} else if (jpushMsgBean.getMsgType().equals(JPushMessageManager.MSG_TYPE_TO_PINGTAICUOHE)) {//平台撮合结果
			goDetalIntent = new Intent(context, MessageDetailZhaipai.class);
		} else {
			goDetalIntent = new Intent(context, MessageDetail.class);
		}
		// The whole model travels as a serializable extra under msgKeyJpush, the key that
		// MessageDetail and MessageDetailAddFriend read back.
		goDetalIntent.putExtra("msgKeyJpush", jpushMsgBean);
		// NEW_TASK lets the start succeed when context is not an Activity, for example an
		// application or receiver context.
		goDetalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(goDetalIntent);
	}

	/**
	 * 朗读消息
	 * @param msgText
	 */
	public static void speakingMsg(final Context context, String msgText, final SynthesizerListener mSynListener) {
		// Does nothing unless the voice switch in the app settings is on; when it is on, a new
		// synthesizer is created on every call.
		AppSettingBean xxxBean = UIHelper.getAppSetting(context);
		if (xxxBean.getSwitchVoice()) {
			SpeechSynthesizer mTts = SpeechSynthesizer.createSynthesizer(context, null);
			//设置发音人
			mTts.setParameter("voice_name", "xiaoyan");
			mTts.setParameter("speed", "50");
			mTts.setParameter("volume", "80");
			mTts.setParameter("params", "rdn=2");
			mTts.startSpeaking(msgText, new SynthesizerListener() {
				@Override
				public void onSpeakResumed() {

				}

				@Override
				public void onSpeakProgress(int arg0, int arg1, int arg2) {

				}

				@Override
				public void onSpeakPaused() {

				}

				@Override
				public void onSpeakBegin() {

				}

				@Override
				public void onEvent(int arg0, int arg1, int arg2, Bundle arg3) {

				}

				@Override
				public void onCompleted(SpeechError error) {
					// A null error means synthesis completed normally; a non-null one is only
					// logged.
					if (error != null) {
						Log.e("SPEAK-ERROR", error.getErrorDescription());
					}

				}

				@Override
				public void onBufferProgress(int arg0, int arg1, int arg2, String arg3) {

				}
			});
		}
	}

	/**
	 * Sets the JPush alias to userid plus Https.jpush_post_fix; a null or empty userid sends an
	 * empty alias instead. The callback only logs the result code. It also registers notification
	 * builder 1, with the app icon, auto-cancel on tap and the default sound.
	 */
	public static void setAliasOnZCZY(AppContext appContext, String userid) {
		String tmpAlias = "";
		if (userid != null && !"".equals(userid)) {
			tmpAlias = userid + Https.jpush_post_fix;
		}
		JPushInterface.setAlias(appContext, tmpAlias, new TagAliasCallback() {

			@Override
			public void gotResult(int arg0, String arg1, Set<String> arg2) {
				Log.i("3", "arg0:" + arg0 + "---arg1:" + arg1);
			}

		});
		JPushInterface.getRegistrationID(appContext);
		BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(appContext);
		builder.statusBarDrawable = R.drawable.app_icon;
		builder.notificationFlags = Notification.FLAG_AUTO_CANCEL; // 设置为点击后自动消失
		builder.notificationDefaults = Notification.DEFAULT_SOUND; // 设置为铃声
		JPushInterface.setPushNotificationBuilder(1, builder);
	}

	/**
	 * 设置消息已读
	 * @param context
	 * @param msgId
	 */
	public static void setMsgReaded(Context context, String msgId) {
		// The read mark is sent only while the network is connected; when offline it is dropped
		// without a retry. Success and failure are only logged, so callers get no result back.
		if (Httpapi.isNetConnect(context)) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("messageId", msgId);
			ApiClient.Get(context, Https.jpushMessageReceived, map, new RequestManager.RequestListener() {
				@Override
				public void onSuccess(String response, String url, int statusCode) {
					Log.e("setMsgReaded", "标记为已读成功");
				}

				@Override
				public void onRequest() {

				}

				@Override
				public void onError(String message, String url, int statusCode) {
					Log.e("setMsgReaded", "标记为已读失败");
				}
			});
		}
	}

}
