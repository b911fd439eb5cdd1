/*
 * Shows one waybill's details in two ways. A WebView loads a server page whose query string
 * carries the current user's identity and the order id. A separate GET request fills the order
 * number and the confirm and change controls. The order id comes from the launching Intent, as a
 * string extra or a long extra. An optional CyrYundanListBean from the Intent controls the change
 * button and its status line. Confirming shipment goes through UICysSomeDialog; on success the
 * activity posts a completion event and finishes. The activity registers with EventBus in onCreate
 * and unregisters in onDestroy. Between those calls, a change-commit event reloads both the detail
 * data and the web page.
 */
package com.drasazo.zhwl_android.njsteel.cys;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.maa.android.agent.instrumentation.Instrumented;
import com.mato.sdk.instrumentation.WebviewInstrumentation;
import com.drasazo.zhwl_android.Activity.usercenter.carrierchange.CarrierChangeHandlerActivity;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.AppSettingBean;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.NewCyrYundan.CyrYundanListBean;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;
import com.drasazo.zhwl_android.ui.home.IndexFragment;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 运单详情，展示后台的HTML
 */

@Instrumented
public class CysYundanDetailActivity  extends BaseActivity {

	private static final String TAG="CysYundanDetailActivity";
	
	/**
	 * Zero means no usable id arrived in the Intent; the web URL and the detail request are still
	 * sent with 0 in that case.
	 */
	private long currentOrderId;

	private TextView cys_yundan_detail_hd_no_textview;

	private ProgressBar cys_yundan_detail_webview_progressbar;

	private WebView cys_yundan_detail_webview;
	private FrameLayout cys_yundan_detail_querenfahuo_layout;
	// 确认发货按钮
	private Button cys_yundan_detail_querenfahuo_button;
	private Button cys_yundan_detail_biangeng_button;
	
	private TextView cys_yundan_detail_bottom_querenfahuo_title;

	
	private User currentUser;

	/**
	 * Null until the detail request returns code 200, and replaced on each successful refresh.
	 */
	private CysYundanDetailBean currentDetailBean;

	/**
	 * Optional; when it is absent or its orderId is not positive, the change button stays hidden
	 * and does nothing.
	 */
	private CyrYundanListBean mListBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTitle("运单详情");

		setContentView(R.layout.cys_yundan_detail);

		// 注册事件
		EventBus.getDefault().register(this);

		// The string extra takes priority: "123" gives 123. Only when it is empty is the long
		// extra read, and only a positive value is kept. A non-numeric string throws inside
		// parseLong, the catch swallows it, and the id stays 0.
		currentOrderId=0;
		try{
			String orderIdStr=this.getIntent().getStringExtra("orderId");
			if (StringUtils.isEmpty(orderIdStr)){
				long tmpLong=this.getIntent().getLongExtra("orderId", 0);
				if (tmpLong>0){
					currentOrderId=tmpLong;
				}
			}else{
				currentOrderId=Long.parseLong(orderIdStr);
			}
		}catch(Exception e1){			
		}
		// A missing or wrongly typed extra leaves mListBean null, which the later checks treat as
		// having no list bean.
		try{
			mListBean=(CyrYundanListBean)this.getIntent().getSerializableExtra("listBean");
		}catch(Exception e){
			e.printStackTrace();
		}
			
		cys_yundan_detail_hd_no_textview = (TextView) this.findViewById(R.id.cys_yundan_detail_hd_no_textview);
		cys_yundan_detail_webview_progressbar = (ProgressBar) this.findViewById(R.id.cys_yundan_detail_webview_progressbar);
		cys_yundan_detail_querenfahuo_layout = (FrameLayout) this.findViewById(R.id.cys_yundan_detail_querenfahuo_layout);
		cys_yundan_detail_querenfahuo_button = (Button) this.findViewById(R.id.cys_yundan_detail_querenfahuo_button);
		cys_yundan_detail_biangeng_button = (Button) this.findViewById(R.id.cys_yundan_detail_biangeng_button);
		cys_yundan_detail_bottom_querenfahuo_title=(TextView)this.findViewById(R.id.cys_yundan_detail_bottom_querenfahuo_title);
		
		cys_yundan_detail_webview = (WebView)this.findViewById(R.id.cys_yundan_detail_webview);
		WebSettings test_wap_webView_settings = cys_yundan_detail_webview.getSettings();
		test_wap_webView_settings.setUseWideViewPort(true);
		test_wap_webView_settings.setLoadWithOverviewMode(true);
		test_wap_webView_settings.setJavaScriptEnabled(true);
		test_wap_webView_settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		// The user must be non-null here, because each of the following query parameters calls one
		// of its getters.
		currentUser=UIHelper.getUser("user", this);
		// 加载
		String urlStr=Https.WEBYundanDetailUrl;
		// Parameters are joined by plain string concatenation, so the server page receives each
		// value as its getter returns it, with the order id last.
		String parmStr="?userName="+currentUser.getUserName();
		parmStr=parmStr+"&signId="+currentUser.getSignId();
		parmStr=parmStr+"&mac="+currentUser.getMacAddress();
		parmStr=parmStr+"&mobile="+currentUser.getMobile();
		parmStr=parmStr+"&userId="+currentUser.getUserId();
		parmStr=parmStr+"&userTypeIds="+currentUser.getUserTypeIds();
		parmStr=parmStr+"&orderId="+currentOrderId;
		urlStr=urlStr+parmStr;
		
		// Logs only the base address; the query with the user fields is not written to the log.
		Log.e(TAG, Https.WEBYundanDetailUrl);
		
		// The dialog shown here is dismissed only when page progress reaches 100, in the chrome
		// client below.
		showLoadingDialog();
		//加载需要显示的HTML代码
		WebView webView = this.cys_yundan_detail_webview;
		// webView is declared as WebView, so for any non-null view the else branch runs and the
		// load goes through WebviewInstrumentation.
		if (!(webView instanceof WebView)) {
		    webView.loadUrl(urlStr);
		} else {
		    WebviewInstrumentation.loadUrl((WebView)webView, urlStr);
		}
		
		// 监听网页加载进度
		cys_yundan_detail_webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// Example: progress 40 makes the bar visible and sets it to 40; progress 100 hides
				// the bar and closes the loading dialog.
				if (newProgress == 100) {
					dismissLoadingDialog();
					cys_yundan_detail_webview_progressbar.setVisibility(View.GONE);
				} else {
					if (View.GONE == cys_yundan_detail_webview_progressbar.getVisibility())
						cys_yundan_detail_webview_progressbar.setVisibility(View.VISIBLE);
					cys_yundan_detail_webview_progressbar.setProgress(newProgress);
				}
			}
		});
		
		// 处理数据
		getOrderDetailData();
		
		// The click handler reads currentDetailBean.getType(), so it depends on the detail request
		// having succeeded before the button is pressed.
		cys_yundan_detail_querenfahuo_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UICysSomeDialog.showQuerenFahuoDialog(CysYundanDetailActivity.this, currentDetailBean
						, currentDetailBean.getType(), new UICysSomeDialog.IDialogUIcysQerenfahuoListener() {
					@Override
					public void onQuerenFahuoSuccess(String msg) {
						AppSettingBean thisAppSettingBean = UIHelper.getAppSetting(CysYundanDetailActivity.this);
						// Both buttons of the guidance dialog finish the activity, so either
						// choice leaves the screen just like the toast path.
						if (thisAppSettingBean.getIsShowFahuowanchengDialog()){
							// 显示发货完成后的提示
							UICysSomeDialog.showGuidFahuoWanchengDialog(CysYundanDetailActivity.this, new UICysSomeDialog.INormalDialogClickListener() {
								@Override
								public void onYesButtonClicked() {
									CysYundanDetailActivity.this.finish();
								}

								@Override
								public void onNoButtonClicked() {
									CysYundanDetailActivity.this.finish();
								}
							});
						}else{
							UIHelper.ToastMessage(CysYundanDetailActivity.this, "确认发货完成！");
							CysYundanDetailActivity.this.finish();
						}
						
						// 发货完成后, 通知刷新
						EventBus.getDefault().post(new ZczyEvent.FahuoQuerenComplete(currentOrderId));
						// Both the event post and this call run right after finish() is requested;
						// finish does not stop the remaining lines of this method.
						updateCYSSJHomeSatate();
					} 
					
					@Override
					public void  onQuerenFahuoFailed(String msg) {
						UIHelper.alertMsg(CysYundanDetailActivity.this, msg, null);
					} 
					
					@Override
					public void  onCancel() {
						
					} 
					
					@Override
					public void onQuerenFahuoButongyiChaozaiYes(String msg){
						// The first choice opens the dialer with the support number and keeps this
						// screen open; the second choice only closes the activity.
						UIHelper.alertMsg(CysYundanDetailActivity.this, msg, "联系客服",new DialogInterface.OnClickListener() {
							   public void onClick(DialogInterface dialog, int whichButton) {
								   // ACTION_DIAL opens the dialer with the number filled in.
								   // It needs no call permission.
								   Intent intent = new Intent(Intent.ACTION_DIAL , Uri.parse("tel:"+IndexFragment.SERVER_PHONE_NUMBER));
								   CysYundanDetailActivity.this.startActivity(intent);
							   }
							  }, "稍后联系" ,new DialogInterface.OnClickListener() {
							   public void onClick(DialogInterface dialog, int whichButton) {
								   CysYundanDetailActivity.this.finish();
							   }
						});
					}
				});
			}
		});
		
		cys_yundan_detail_biangeng_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without a list bean that has a positive order id there is nothing to convert, so
				// the click is ignored.
				if (mListBean==null || mListBean.getOrderId()<=0){
					return;
				}
				
				// 跳转到承运变更界面
				Intent intent = new Intent(CysYundanDetailActivity.this,CarrierChangeHandlerActivity.class);
				intent.putExtra("invoice",CyrYundanListBean.convertFromCyrYundanListBean(mListBean));
				// The request code is 0; after a change is committed, the detail and the page are
				// refreshed by onEventMainThread.
				startActivityForResult(intent,0);
			}
		});
	}
	
	/**
	 * 获取订单详情
	 */
	private void getOrderDetailData() {
		// With no connection, only a toast is shown; the current views and currentDetailBean stay
		// as they were.
		if (!Httpapi.isNetConnect(this)) {
			UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
		} else {
			String tmpUrl= Https.queryGoodsDetailUrl;
			Map<String, String> map = new HashMap<String, String>();
			map.put("orderId", String.valueOf(currentOrderId));

			ApiClient.Get(this,tmpUrl, map, new RequestManager.RequestListener() {
				// 成功
				@Override
				public void onSuccess(String response,  String url, int statusCode) {
					try {
						JSONObject jsonObject = new JSONObject(response);
						// Any other code hides the whole confirm area; a parse error or a missing
						// field is swallowed by the catch below, and so is a failed request in the
						// empty onError, leaving the screen unchanged.
						if (jsonObject.getInt("code") == 200) {
							currentDetailBean = new Gson().fromJson(jsonObject.getJSONObject("form").toString(), CysYundanDetailBean.class);
							cys_yundan_detail_hd_no_textview.setText(currentDetailBean.getOrderNo());
							// When isSend is false, only the button is hidden; the layout keeps
							// whatever visibility it had before.
							if (currentDetailBean.isSend()){
								cys_yundan_detail_querenfahuo_layout.setVisibility(View.VISIBLE);
								cys_yundan_detail_querenfahuo_button.setVisibility(View.VISIBLE);
							}else{
								cys_yundan_detail_querenfahuo_button.setVisibility(View.GONE);	
							}
							if (mListBean!=null && mListBean.getOrderId()>0){
								if (mListBean.getButton().isShowBiangengButton(mListBean.getType())){
									cys_yundan_detail_biangeng_button.setVisibility(View.VISIBLE);
								}else{
									cys_yundan_detail_biangeng_button.setVisibility(View.GONE);
								}
								// The two status checks run in order, so when both flags are true,
								// "变更待接受" overwrites "变更待审核"; when both are false, the title is
								// cleared.
								if (mListBean.getButton().getChangeTrsIng()){
									cys_yundan_detail_bottom_querenfahuo_title.setText("变更待审核");
								}else{
									cys_yundan_detail_bottom_querenfahuo_title.setText("");
								}
								if (mListBean.getButton().getChangeAccIng()){
									cys_yundan_detail_bottom_querenfahuo_title.setText("变更待接受");
								}
							}else{
								cys_yundan_detail_biangeng_button.setVisibility(View.GONE);
								cys_yundan_detail_bottom_querenfahuo_title.setText("");
							}							
						}else{
							cys_yundan_detail_querenfahuo_layout.setVisibility(View.GONE);
						}
					} catch (Exception e) {
					}
				}

				// 开始
				@Override
				public void onRequest() {

				}

				// 失败
				@Override
				public void onError(String uri, String message, int statusCode) {

				}
			});
			
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in onCreate; without it, EventBus would keep delivering
		// events to this finished activity.
		EventBus.getDefault().unregister(this);
	}
	
	/**
	 * EventBus calls a method named onEventMainThread on the main thread. That allows this method
	 * to touch views, re-request the detail data and reload the page after a change is committed.
	 */
	public void onEventMainThread(ZczyEvent.CyrYundanActionBiangengCommitCompleteEvent pEvent){
		// 重新刷新运单详情
		getOrderDetailData();
		// 刷新WEB页面
		cys_yundan_detail_webview.reload();
	}
}
