/*
 * Shows long toast messages through one shared Toast, created on first use with the application
 * context and reused afterwards. A new message replaces the text of the toast already showing
 * instead of queueing another one.
 */
package com.drasazo.zhwl_android.utils;

import android.widget.Toast;

import com.drasazo.zhwl_android.AppContext;

/**
 * 消息提示工具类
 * 
 */
public class ToastUtil {

	private static Toast mToast;

	/**
	 * 显示消息
	 * 
	 * @param msg
	 *            消息内容
	 */
	public final static void showMsg(String msg) {
		if (mToast == null)
			mToast = Toast.makeText(AppContext.getInstance(), msg,
					Toast.LENGTH_LONG);
		else {
			mToast.setText(msg);
			mToast.setDuration(Toast.LENGTH_LONG);
		}
		mToast.show();
	}

	/**
	 * 取消显示消息标志
	 */
	public final static void cancelMsg() {
		// Does nothing until showMsg has run at least once.
		if (mToast != null)
			mToast.cancel();
	}

}
