/*
 * Downloads an update file over HTTP and shows the app's update prompt. checkVersion always shows
 * the prompt. checkVersionUpdate shows it only when the installed versionCode is lower than the
 * server's, and otherwise shows a toast. Both go through showDialogsOnUpdate, which builds a
 * dialog that can't be cancelled and whose confirm button starts UpdateService. The skip button
 * either finishes all activities or does nothing, depending on the caller. downloadUpdateFile is
 * an instance method that works separately from the dialog helpers.
 */
package com.drasazo.zhwl_android.update.download;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.maa.android.agent.instrumentation.Instrumented;
import com.mato.sdk.instrumentation.HttpInstrumentation;
import com.drasazo.zhwl_android.AppManager;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.update.Service.UpdateService;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 更新程序的下载部分
 *
 */
@Instrumented
public class DownUtil{

	/**
	 * Used as both the connect timeout and the read timeout, in milliseconds, so each is 10
	 * seconds.
	 */
	private static final int TIMEOUT = 10 * 1000;// 超时

	/**
	 * 下载更新文件到指定路径
	 *
	 * @throws Exception
	 */
	public void downloadUpdateFile(String down_url, String file) throws Exception {
		int down_step = 5;// 提示step
		int totalSize=0;// 文件总大小
		int downloadCount = 0;// 已经下载好的大小
		InputStream inputStream = null;
		OutputStream outputStream = null;
		URL url = new URL(down_url);
		// The connection is opened through HttpInstrumentation rather than by calling
		// url.openConnection() directly.
		HttpURLConnection httpURLConnection = (HttpURLConnection) HttpInstrumentation.openConnection(url);
		httpURLConnection.setConnectTimeout(TIMEOUT);
		httpURLConnection.setReadTimeout(TIMEOUT);
		// 获取下载文件的size
		totalSize = httpURLConnection.getContentLength();
		// Only a 404 is rejected here. HttpURLConnection.getInputStream throws an IOException for
		// other error statuses of 400 and above.
		if (httpURLConnection.getResponseCode() == 404) {
			throw new Exception("fail!");
		}
		try {
			inputStream = httpURLConnection.getInputStream();
			// append=false truncates any existing file at this path before writing.
			outputStream = new FileOutputStream(file, false);// 文件存在则覆盖掉
			byte buffer[] = new byte[1024];
			int readsize = 0;
			// Copies the body in chunks of up to 1024 bytes until read returns -1 at the end of
			// the stream.
			while ((readsize = inputStream.read(buffer)) != -1) {
				outputStream.write(buffer, 0, readsize);
				totalSize += readsize;
				if (downloadCount != 0
						&& ((totalSize * 100 / totalSize) - down_step) > downloadCount) {
				}
			}
		} finally {
			// The nested finally blocks close the input stream and disconnect even if closing the
			// output stream throws.
			try {
				if (outputStream != null) {
					outputStream.close();
				}
			} finally {
				try {
					if (inputStream != null) {
						inputStream.close();
					}
				} finally {
					httpURLConnection.disconnect();
				}
			}
		}
	}

	/**
	 * 得到程序本地的版本号
	 */
	public static int getLocationVersionCode(Context mContext) {

		// Stays -1 if the package lookup throws NameNotFoundException, so any positive server
		// version counts as newer.
		int verCode = -1;
		try {
			verCode = mContext.getApplicationContext().getPackageManager()
					.getPackageInfo(mContext.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return verCode;
	}

	/**
	 * 显示更新提示框：确认时启动更新服务，取消时关闭所有界面
	 */
	public static void checkVersion(final Activity context,
									String updateNoteStr) {
		showDialogsOnUpdate(context, updateNoteStr,
				new IUpdateDialogButtonClickListener() {

					@Override
					public void OnYesButotnClickListener() {
						Intent updateIntent = new Intent(context,
								UpdateService.class);
						context.startService(updateIntent);

					}

					@Override
					public void OnNoButotnClickListener() {
						// Declining in this variant finishes every activity tracked by AppManager,
						// so the app cannot be used without updating.
						AppManager.getAppManager().finishAllActivity();
					}

				});

	}

	public static void checkVersionUpdate(final Activity context, int ServiceVersion, String updateNoteStr) {
		// For example, installed 12 and server 13 shows the dialog, while 13 against 13 shows the
		// "no update" toast.
		if (getLocationVersionCode(context) < ServiceVersion) {
			showDialogsOnUpdate(context, updateNoteStr,
					new IUpdateDialogButtonClickListener() {

						@Override
						public void OnYesButotnClickListener() {
							Intent updateIntent = new Intent(context,
									UpdateService.class);
							context.startService(updateIntent);

						}

						// The skip button has already dismissed the dialog, so this variant simply
						// returns to the app.
						@Override
						public void OnNoButotnClickListener() {
						}

					});
		} else {
			UIHelper.ToastMessage(context, "没有检测到更新版本");
		}
	}

	/**
	 * 显示是否更新的提示框
	 */
	private static android.app.AlertDialog showDialogsOnUpdate(Context context, String updateNoteStr, final IUpdateDialogButtonClickListener iUpdateDialogButtonClickListener) {
		final android.app.AlertDialog builder;
		// The dialog is shown first, and the custom dialog_update layout is then set on its
		// window, replacing the default content.
		builder = new android.app.AlertDialog.Builder(context).create();
		// 禁止用返回键收回
		builder.setCancelable(false);
		// 禁止点击对话框外部收回
		builder.setCanceledOnTouchOutside(false);
		builder.show();
		Window window = builder.getWindow();
		window.setContentView(R.layout.dialog_update);

		TextView dialog_update_scroll_text = (TextView) window.findViewById(R.id.dialog_update_scroll_text);
		// Lets long update notes scroll inside the text view.
		dialog_update_scroll_text.setMovementMethod(ScrollingMovementMethod.getInstance());
		if (updateNoteStr != null && updateNoteStr.length() > 10) {
			dialog_update_scroll_text.setText(updateNoteStr);
		}

		ImageButton dialog_update_yes_button = (ImageButton) window.findViewById(R.id.dialog_update_yes_button);
		Button dialog_update_skip_button = (Button) window.findViewById(R.id.dialog_update_skip_button);

		dialog_update_yes_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Disabling the confirm button blocks a second tap from starting the service
				// again. The dialog itself stays open.
				v.setEnabled(false);
				iUpdateDialogButtonClickListener.OnYesButotnClickListener();
			}
		});
		dialog_update_skip_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is dismissed before the listener runs, so the callback sees it
				// already closed.
				builder.dismiss();
				iUpdateDialogButtonClickListener.OnNoButotnClickListener();
			}
		});

		// Any note that is not empty becomes the dialog text. A null or empty note keeps the
		// layout's own text.
		if (updateNoteStr != null && updateNoteStr.length() > 0) {
			dialog_update_scroll_text.setText(updateNoteStr);
		}


		// Both callers in this class ignore the returned dialog.
		return builder;
	}

	/**
	 * Callbacks for the two dialog buttons. The yes callback runs while the dialog is still
	 * showing, and the no callback runs after it has been dismissed.
	 */
	public interface IUpdateDialogButtonClickListener {
		public void OnYesButotnClickListener();

		public void OnNoButotnClickListener();
	}
}
