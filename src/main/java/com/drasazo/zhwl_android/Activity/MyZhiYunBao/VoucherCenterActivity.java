/*
 * Opens a recharge web page for the amount passed in the "money" extra. onCreate sends that amount
 * and the stored user's id to the congzhi endpoint, and a success response's msg field is taken as
 * the page URL. The request callbacks post SHOW, DISSMISS and SKIP to a main-thread handler, and
 * SKIP configures the WebView and loads returnUrl. The WebViewClient keeps every navigation inside
 * the view and shows the loading dialog while each page loads. Back steps through web history
 * before it leaves the activity.
 */
package com.drasazo.zhwl_android.Activity.MyZhiYunBao;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.http.RequestManager.RequestListener;
import com.maa.android.agent.instrumentation.Instrumented;
import com.mato.sdk.instrumentation.WebviewInstrumentation;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.utils.ZHWLLoadingDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetJavaScriptEnabled")
@Instrumented
public class VoucherCenterActivity extends BaseActivity {
	private WebView webView;
	private ZHWLLoadingDialog mChongzhiDialog;
	private Double double1;
	private String returnUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle("充值业务");
		setContentView(R.layout.mybankcardslist);
		mChongzhiDialog = ZHWLLoadingDialog.getInstance(this);
		// Defaults to 0 when the extra is absent, and the request then sends payment "0.0".
		double1 = getIntent().getDoubleExtra("money", 0);
		webView = (WebView) findViewById(R.id.webview);
		VoucherApi();
	}

	public void initView(String s) {
		
		WebSettings webSettings = webView.getSettings();
		// 设置显示可自适应
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		// 设置WebView属性，能够执行Javascript脚本
		webSettings.setJavaScriptEnabled(true);
		// 设置是否支持缩放
		webSettings.setBuiltInZoomControls(true);
		webSettings.setSupportZoom(true);
		webSettings.supportMultipleWindows();
		webView.requestFocusFromTouch();
		webView.setWebChromeClient(new WebChromeClient());
		
		// 设置可以访问文件
		webSettings.setAllowFileAccess(true);
		// 允许脚本自动打开窗口
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setLoadsImagesAutomatically(true);
		
		// 加载需要显示的网页
		WebView webview = this.webView;
		// webView is declared as WebView, so a non-null view takes the
		// WebviewInstrumentation.loadUrl branch.
		if (!(webview instanceof WebView)) {
			webview.loadUrl(s);
		} else {
			WebviewInstrumentation.loadUrl((WebView) webview, s);
		}
		
		// 设置Web视图
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				WebView webview = view;
				if (!(webview instanceof WebView)) {
					view.loadUrl(url);
				} else {
					WebviewInstrumentation.loadUrl((WebView) webview, url);
				}
				mChongzhiDialog.dismiss();
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				mChongzhiDialog.dismiss();
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				mChongzhiDialog.show();
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				UIHelper.ToastMessageShort(VoucherCenterActivity.this,
						"充值页面加载失败");
				mChongzhiDialog.dismiss();
			}
		});

	}

	// 充值服务商业务
	private void VoucherApi() {

		String version = Https.congzhi;

		if (!Httpapi.isNetConnect(this)) {
			UIHelper.ToastMessage(this, "请打开网络");
		} else {
			User user = UIHelper.getUser("user", this);
			// With no stored user, no request is made and no page is loaded.
			if (user != null) {
				Map<String, String> map = new HashMap<String, String>();
				// Concatenation uses Double's text form, so 150.5 gives "150.5" and 100 gives
				// "100.0".
				map.put("payment", "" + double1);
				map.put("userId", user.getUserId());

				ApiClient.Get(this, version, map, new RequestListener() {

					@Override
					public void onSuccess(String response, String requestUrl,
							int statusCode) {
						try {
							JSONObject jsonobj = new JSONObject(response);
							// When success is false, msg is shown as a toast instead of being used
							// as a URL; in both cases DISSMISS is queued after this block.
							if (jsonobj.getBoolean("success")) {
								returnUrl = jsonobj.getString("msg");
								// The URL goes into a field before SKIP is sent because
								// handleMessage reads it from there.
								handler.sendEmptyMessage(SKIP);
							} else {
								UIHelper.ToastMessageShort(
										VoucherCenterActivity.this,
										jsonobj.getString("msg"));
							}
						} catch (JSONException e) {
							Log.e("=========>>>>>>>>>>>>>aaaaaaaaa", "error");
						}
						handler.sendEmptyMessage(DISSMISS);
					}

					@Override
					public void onRequest() {
						handler.sendEmptyMessage(SHOW);
					}

					@Override
					public void onError(String message, String requestUrl,
							int statusCode) {
						handler.sendEmptyMessage(DISSMISS);
						UIHelper.ToastMessage(VoucherCenterActivity.this,
								R.string.handler_intent_error);
					}
				});
			}
		}
	}

	/**
	 * Handler codes: SHOW and DISSMISS toggle mChongzhiDialog, and SKIP loads returnUrl.
	 */
	private final int SHOW = 1;
	private final int DISSMISS = 2;
	private final int SKIP = 3;
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW:
				mChongzhiDialog.show();
				break;
			case DISSMISS:
				mChongzhiDialog.dismiss();
				break;
			case SKIP:
				initView(returnUrl);
				break;
			}
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// While the WebView has history, Back goes to the previous page; only with no history left
		// does it reach the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
