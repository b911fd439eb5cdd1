/*
 * Opens a web page in a WebView with JavaScript on and wide pages scaled to fit the screen. It
 * adds the stored user's login fields and a fixed order id to the page URL as query parameters.
 */
package com.drasazo.zhwl_android.wap;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.maa.android.agent.instrumentation.Instrumented;
import com.mato.sdk.instrumentation.WebviewInstrumentation;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

@Instrumented
public class TestWapAtivity extends BaseActivity {
	private static final String TAG = "TestWapAtivity";
	private WebView test_wap_webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_wap_activity);

		test_wap_webView = (WebView) this.findViewById(R.id.test_wap_webView);
		WebSettings test_wap_webView_settings = test_wap_webView.getSettings();
		test_wap_webView_settings.setUseWideViewPort(true);
		test_wap_webView_settings.setLoadWithOverviewMode(true);
		test_wap_webView_settings.setJavaScriptEnabled(true);

		// The user is read under the key "user", and each value is joined as-is after '?' in a
		// fixed order, giving
		// "?userName=…&signId=…&mac=…&mobile=…&userId=…&loginType=2&userTypeIds=…&orderId=4092".
		User user = UIHelper.getUser("user", this);
		String urlStr = Https.WEBYundanDetailUrl;
		String parmStr = "?userName=" + user.getUserName();
		parmStr += "&signId=" + user.getSignId();
		parmStr += "&mac=" + user.getMacAddress();
		parmStr += "&mobile=" + user.getMobile();
		parmStr += "&userId=" + user.getUserId();
		parmStr += "&loginType=" + 2;
		parmStr += "&userTypeIds=" + user.getUserTypeIds();

		// Every load asks for the same order, 4092.
		long orderId = 4092;
		parmStr += "&orderId=" + orderId;

		urlStr += parmStr;
		// 只记录基础地址，参数中含有登录凭证
		Log.e(TAG, Https.WEBYundanDetailUrl);
		WebviewInstrumentation.loadUrl(test_wap_webView, urlStr);
	}

}
