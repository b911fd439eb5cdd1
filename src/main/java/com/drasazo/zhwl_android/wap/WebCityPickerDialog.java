/*
 * Opens an area picker as a dialog nearly the size of the screen, holding a bridge web view that
 * loads a picker page with the user's login fields and a precision value. The page reports its
 * choice by calling JavaScript alert with a JSON message. onJsAlert parses that message into
 * SelectAreaBean, passes it to the listener, closes the dialog and confirms the alert. Cancelling
 * the dialog calls onNoArea instead. The activity's loading dialog is shown after setup and
 * dismissed when page progress reaches 100.
 */
package com.drasazo.zhwl_android.wap;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.maa.android.agent.instrumentation.Instrumented;
import com.mato.sdk.instrumentation.WebviewInstrumentation;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.io.Serializable;

/**
 * {@link WebCityPickerDialog 城市选择器}
 * 
 */
@Instrumented
public class WebCityPickerDialog {
	protected static final String TAG = "WebCityPickerDialog";

	/**
	 * onReturnDate receives the parsed selection after the page calls alert; onNoArea runs when
	 * the user cancels the dialog, for example with the back key.
	 */
	public interface SelectedAreaListener {
		public void onReturnDate(SelectAreaBean mSelectAreaBean);

		public void onNoArea();
	}

	/**
	 * Gson fills this bean from the page's JSON by field name, so the page's keys must match the
	 * sel_area_ names exactly; an id missing from the JSON stays 0 and a missing name stays null.
	 */
	public class SelectAreaBean implements Serializable {
		private long sel_area_province_id;
		private String sel_area_province_name;

		private long sel_area_city_id;
		private String sel_area_city_name;

		private long sel_area_country_id;
		private String sel_area_country_name;

		public long getSel_area_province_id() {
			return sel_area_province_id;
		}

		public void setSel_area_province_id(long sel_area_province_id) {
			this.sel_area_province_id = sel_area_province_id;
		}

		public String getSel_area_province_name() {
			return sel_area_province_name;
		}

		public void setSel_area_province_name(String sel_area_province_name) {
			this.sel_area_province_name = sel_area_province_name;
		}

		public long getSel_area_city_id() {
			return sel_area_city_id;
		}

		public void setSel_area_city_id(long sel_area_city_id) {
			this.sel_area_city_id = sel_area_city_id;
		}

		public String getSel_area_city_name() {
			return sel_area_city_name;
		}

		public void setSel_area_city_name(String sel_area_city_name) {
			this.sel_area_city_name = sel_area_city_name;
		}

		public long getSel_area_country_id() {
			return sel_area_country_id;
		}

		public void setSel_area_country_id(long sel_area_country_id) {
			this.sel_area_country_id = sel_area_country_id;
		}

		public String getSel_area_country_name() {
			return sel_area_country_name;
		}

		public void setSel_area_country_name(String sel_area_country_name) {
			this.sel_area_country_name = sel_area_country_name;
		}

		@Override
		public String toString() {
			return "SelectAreaBean [sel_area_province_id="
					+ sel_area_province_id + ", sel_area_province_name="
					+ sel_area_province_name + ", sel_area_city_id="
					+ sel_area_city_id + ", sel_area_city_name="
					+ sel_area_city_name + ", sel_area_country_id="
					+ sel_area_country_id + ", sel_area_country_name="
					+ sel_area_country_name + "]";
		}

		/**
		 * 根据选择结果获取地区ID
		 * <p>
		 * 
		 * @return
		 */
		public long getAreaId() {
			// Takes the most specific level that has a positive id: country first, then city, then
			// province, or 0 when none is set. Example: province 11, city 1101, country 0 gives
			// 1101.
			long AreaId = 0;

			if (sel_area_country_id > 0) {
				AreaId = sel_area_country_id;
			} else if (sel_area_city_id > 0) {
				AreaId = sel_area_city_id;
			} else if (sel_area_province_id > 0) {
				AreaId = sel_area_province_id;
			}

			return AreaId;
		}

		/**
		 * 根据选择结果获取地区ID字符串
		 * <p>
		 * 
		 * @return
		 */
		public String getAreaIdByString() {
			// Gives "0" when nothing was selected.
			long AreaId = getAreaId();
			return String.valueOf(AreaId);
		}

		/**
		 * 根据选择结果获取地区描述
		 * <p>
		 * 
		 * @return
		 */
		public String getAreaDesc() {
			// Names are joined without separators, and a null level appears as the text "null", so
			// a province "A" with no city or country gives "Anullnull".
			return sel_area_province_name + sel_area_city_name
					+ sel_area_country_name;
		}

	}

	public AlertDialog showCityPicker(final BaseActivity currentActivity,
			final int AREA_PRECISION,
			final SelectedAreaListener iSelectedAreaListener) {

		// The dialog is shown before its window content is replaced, and then findViewById on the
		// dialog finds the web view inside the custom layout.
		AlertDialog dialog = new AlertDialog.Builder(currentActivity).create();
		// A final alias of the same dialog, so the anonymous callbacks below can dismiss it.
		final AlertDialog builder = dialog;
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.dialog_webapp_citypicker);

		Point point = new Point();
		currentActivity.getWindowManager().getDefaultDisplay()
				.getRealSize(point);
		WindowManager.LayoutParams lParams = window.getAttributes();
		// Leaves 88 pixels of margin in each dimension of the full real screen size. For example,
		// 1080×2340 gives a 992×2252 dialog.
		lParams.width = point.x - 88;
		lParams.height = point.y - 88;
		window.setAttributes(lParams);

		BridgeWebView dialog_webapp_citypicker_webView = (BridgeWebView) builder
				.findViewById(R.id.dialog_webapp_citypicker_webView);

		User user = UIHelper.getUser("user", currentActivity);
		String urlStr = Https.WEBCitypickerUrl;
		String parmStr = "?userName=" + user.getUserName();
		parmStr += "&signId=" + user.getSignId();
		parmStr += "&mac=" + user.getMacAddress();
		parmStr += "&mobile=" + user.getMobile();
		parmStr += "&userId=" + user.getUserId();
		// The precision argument goes to the page unchanged.
		parmStr += "&AREA_PRECISION=" + AREA_PRECISION;

		urlStr += parmStr;

		WebSettings dialog_webapp_citypicker_webView_settings = dialog_webapp_citypicker_webView
				.getSettings();
		dialog_webapp_citypicker_webView_settings.setJavaScriptEnabled(true);
		dialog_webapp_citypicker_webView_settings
				.setJavaScriptCanOpenWindowsAutomatically(true);
		// 设置WebVIew是否可以自适应屏幕
		dialog_webapp_citypicker_webView_settings.setUseWideViewPort(true);
		// 设置WebView是按照内容还是比例WebView来适应屏幕
		dialog_webapp_citypicker_webView_settings.setLoadWithOverviewMode(true);

		dialog_webapp_citypicker_webView
				.setDefaultHandler(new DefaultHandler());
		dialog_webapp_citypicker_webView.setWebChromeClient(new WebChromeClient() {

			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// Progress 100 means the page has finished loading, and it closes the loading
				// dialog opened at the end of showCityPicker.
				if (newProgress == 100) {
					// mWebView请求完毕，处理请求
					currentActivity.dismissLoadingDialog();
				}
			}

			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					JsResult result) {// 网页通过alert返回所选地区的JSON

				// The alert message must be JSON in SelectAreaBean's shape; malformed text makes
				// Gson throw inside this callback.
				SelectAreaBean vSelectAreaBean = new Gson().fromJson(message,
						SelectAreaBean.class);

				iSelectedAreaListener.onReturnDate(vSelectAreaBean);
				// dismiss does not fire the OnCancelListener, so onNoArea is not called after a
				// selection.
				builder.dismiss();
				// confirm lets the page's alert call return and its script continue; returning
				// true stops the WebView from showing its own alert box.
				result.confirm();
				return true;
			}
		});

		// 只记录基础地址，参数中含有登录凭证
		Log.e("JJJSSS", "网页加载：" + Https.WEBCitypickerUrl);
		WebviewInstrumentation.loadUrl(dialog_webapp_citypicker_webView, urlStr);

		// The object is exposed to page scripts as JJJSSS and callAndroid only logs its argument;
		// objects injected this way become visible to JavaScript from the next page load.
		dialog_webapp_citypicker_webView.addJavascriptInterface(new Object() {
			public void callAndroid(String jsParm) {
				Log.e("JJJSSS", jsParm);
			}
		}, "JJJSSS");

		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				iSelectedAreaListener.onNoArea();
				builder.dismiss();
			}
		});
		// The loading dialog is opened only after the page load has started, and onProgressChanged
		// closes it at 100.
		currentActivity.showLoadingDialog();
		// Returns the same dialog, which is already showing, so the caller can dismiss it.
		return builder;
	}

}
