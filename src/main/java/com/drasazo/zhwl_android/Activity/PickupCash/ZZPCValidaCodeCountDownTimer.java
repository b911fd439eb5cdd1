/*
 * Generates a random numeric code, sends it to a mobile number through the sendMessage endpoint,
 * and keeps it with its send time so later input can be checked against it. The inherited
 * countdown is started on each send and relays ticks and the finish to an optional listener.
 * isRuning and isValidated do not consult the countdown; they compare wall-clock time elapsed
 * since the recorded send with the total and validity windows.
 */
package com.drasazo.zhwl_android.Activity.PickupCash;

import android.content.Context;
import android.os.CountDownTimer;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ZZPCValidaCodeCountDownTimer extends CountDownTimer{

	/**
	 * Total countdown in ms, kept here so isRuning can compare elapsed time against it.
	 */
	private long mMillisInFuture;
	
	private long mLastSendTime;
	
	/**
	 * Validity window in ms, set separately from the countdown, so a code can stay valid for
	 * longer or shorter than the countdown runs.
	 */
	private long mAvliableTime;
	
	private long mValidateCode;
	
	private Context mContext;
	
	public interface IZZPCValidaCodeCountDownTimerListener {
		
		void onTimerTick(long millisUntilFinished);
		
		void onTimerFinish();
	}
	
	private IZZPCValidaCodeCountDownTimerListener iZZPCValidaCodeCountDownTimerListener;
	
	public void setOnTimerListener(IZZPCValidaCodeCountDownTimerListener mIZZPCValidaCodeCountDownTimerListener) {
		iZZPCValidaCodeCountDownTimerListener = mIZZPCValidaCodeCountDownTimerListener;
	}
	
	public ZZPCValidaCodeCountDownTimer(Context context,long millisInFuture, long countDownInterval,
			long avliableTime) {
		// All durations are given in seconds and scaled to ms. For example, (ctx, 60, 1, 300)
		// counts 60000 ms in 1000 ms ticks and accepts a code for 300000 ms.
		super(millisInFuture * 1000, countDownInterval * 1000);
		mContext = context;
	    mMillisInFuture = millisInFuture * 1000;
	    mAvliableTime = avliableTime * 1000;
	}
	
	public boolean isRuning(){
		boolean tmpFlag = false;
		long tmpNowTime = System.currentTimeMillis();
		long tmpRuningTime = tmpNowTime - mLastSendTime;
		// Before any send, mLastSendTime is 0, so the elapsed time equals the whole current epoch
		// time and this is false. Thirty seconds after a send with a 60 s countdown, it is true.
		if (tmpRuningTime < mMillisInFuture || tmpRuningTime == mMillisInFuture){
			tmpFlag = true;
		}
		return tmpFlag;
	}
	
	public String sendCode(String mobileNo){
	   // If the random string has leading zeros, the code that is kept and returned loses them
	   // after passing through long.
	   String randomStr = UIHelper.getRandomNum();
	   long tmpCode = Long.parseLong(randomStr);
	   // The send time is recorded before the request and the countdown start, so the validity
	   // window begins here even when the request is skipped for lack of a connection.
	   mLastSendTime = System.currentTimeMillis();
	   mValidateCode = tmpCode;
	   doSendCodeHttpTask(mobileNo,mValidateCode);
	   start();
	   return String.valueOf(mValidateCode);
	}
	
	public boolean isValidated(String vCode){
		boolean tmpFlag = false;
		long tmpVCode = 0;
		try {
			// Unparsable input is swallowed and leaves tmpVCode at 0 instead of throwing.
			tmpVCode = Long.parseLong(vCode);
		}catch (Exception e) {
		}
		if (tmpVCode == mValidateCode){
			long tmpRuningTime = System.currentTimeMillis() - mLastSendTime;
			// The bound is inclusive: with a 300 s window, a matching code entered exactly 300000
			// ms after sending still passes.
			if (tmpRuningTime <= mAvliableTime || tmpRuningTime == mAvliableTime){ // 小于有效时间时   
			   tmpFlag = true;
		  }
		}
		return tmpFlag;
	}
	
	public void onFinish() {
		if (iZZPCValidaCodeCountDownTimerListener != null){
		  iZZPCValidaCodeCountDownTimerListener.onTimerFinish();
		}
	}
	
	public void onTick(long millisUntilFinished) {
		if (iZZPCValidaCodeCountDownTimerListener != null){
			iZZPCValidaCodeCountDownTimerListener.onTimerTick(millisUntilFinished);
		}
	}
	
	private void doSendCodeHttpTask(String mobileNo, long pValidateCode){
		// When offline, only a toast is shown and no message goes out, yet sendCode still starts
		// the countdown.
		if (!UIHelper.isConnect(mContext)){
			UIHelper.ToastMessage(mContext, R.string.handler_intent_error);
		}else {
			Map<String, String> map = new HashMap<String, String>();
			map.put("mobiles", mobileNo);
			map.put("Content", String.valueOf(pValidateCode));
			ApiClient.Get(mContext, Https.sendMessage,
					map, new RequestManager.RequestListener() {
						
						public void onSuccess(String response, String tag,
								int statusCode) {
							try {
								JSONObject jsonobj = new JSONObject(response);
								if (jsonobj.getString("code").equals("200")) {
								}
								
							}catch (Exception e) {
								e.printStackTrace();
							
							}
						}
						
						public void onRequest() {
						}
						
						public void onError(String response, String tag,
								int statusCode) {
							// A failed request shows the same network-error toast used when
							// offline.
							UIHelper.ToastMessage(mContext, R.string.handler_intent_error);
						}
					});
		}
	}
}
