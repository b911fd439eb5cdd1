/*
 * Shows one goods-source order by loading a web page for it and, separately, fetching the order's
 * JSON to build the title-bar collection menu and a bottom action bar. onCreate appends the stored
 * user's credentials and the order id to the page URL, looks up the views, then requests the
 * detail; the response sets currentDetailBean and allUnit, which the click listeners and price
 * labels read later. The bottom bar shows either the jingjia panel or the zhaipai panel with a
 * countdown, depending on the order's model, state and the user's role. Taps route to different
 * activities by role, and EventBus events or a collection toggle re-run the whole fetch.
 */
package com.drasazo.zhwl_android.Activity.NeedChengYun;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.maa.android.agent.instrumentation.Instrumented;
import com.mato.sdk.instrumentation.WebviewInstrumentation;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.OrderInfo;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.TimeTextView;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.YundanAction.CysYundanActionQiangdanActivity;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.YundanAction.CysYundanActionWoyaobaojiaActivity;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.CysUCMyYundanListBean;
import com.drasazo.zhwl_android.utils.ZHWLLoadingDialog;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@SuppressLint("SimpleDateFormat")
@Instrumented
public class NeedChengYunDetailActivity extends BaseActivity {
	private final String TAG = NeedChengYunDetailActivity.class.getSimpleName();
	private ZHWLLoadingDialog mWebviewLoadingDialog;
	/**
	 * Parsed from the "orderId" string extra; stays 0 when the extra is missing or not numeric,
	 * and that 0 is then sent in both the page URL and the detail request.
	 */
	private long currentOrderId;
	private User currentUser;
	/**
	 * Set only by a detail response whose code is "200"; the three click listeners read it at tap
	 * time, so it is null until the first such response arrives.
	 */
	private OrderInfo currentDetailBean;

	private WebView needchengyun_detail_webview;

	private LinearLayout needchengyun_detail_time_layout;
	private TextView needchengyun_detail_time_title;
	private TimeTextView needchengyun_detail_time_value;

	private LinearLayout needchengyun_detail_zhaipai_layout;
	private TextView needchengyun_detail_zhaipai_layout_tv_1;
	private TextView needchengyun_detail_zhaipai_layout_tv_2;
	private LinearLayout needchengyun_detail_zhaipai_layout_1;
	private LinearLayout needchengyun_detail_zhaipai_layout_2;

	private LinearLayout needchengyun_detail_jingjia_layout;

	private TextView needchengyun_detail_jingjia_layout_tv_1;
	private TextView needchengyun_detail_jingjia_layout_tv_2;
	private LinearLayout needchengyun_detail_jingjia_layout_1;

	// 最小单位名称（如吨、张）
	private String allUnit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle("货源详情");
		setContentView(R.layout.needchengyundetail);
		mWebviewLoadingDialog = ZHWLLoadingDialog.getInstance(this);
		currentOrderId = 0;
		// Starts at 0 before parsing so that any exception from getStringExtra or parseLong leaves
		// a defined value.
		try {
			String orderIdStr = getIntent().getStringExtra("orderId");
			currentOrderId = Long.parseLong(orderIdStr);
		} catch (Exception e) {

		}
		// Every later role check (isSeniorCarrier, isSeniorCYS) and every URL parameter comes from
		// this object.
		currentUser = UIHelper.getUser("user", this);
		needchengyun_detail_webview = (WebView) findViewById(R.id.needchengyun_detail_webview);
		WebSettings test_wap_webView_settings = needchengyun_detail_webview.getSettings();
		// Wide viewport with overview mode fits the page to the screen width; LOAD_NO_CACHE makes
		// each opening fetch the page again instead of reusing a cached copy.
		test_wap_webView_settings.setUseWideViewPort(true);
		test_wap_webView_settings.setLoadWithOverviewMode(true);
		test_wap_webView_settings.setJavaScriptEnabled(true);
		test_wap_webView_settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		// 构造web地址
		String urlStr = Https.WEBNeedCyYundanDetailUrl;
		// Parameters are appended in fixed order, for example
		// "?userName=a&signId=b&...&loginType=2&userTypeIds=c&orderId=123"; loginType is always
		// the literal 2.
		String parmStr = "?userName=" + currentUser.getUserName();
		parmStr += "&signId=" + currentUser.getSignId();
		parmStr += "&mac=" + currentUser.getMacAddress();
		parmStr += "&mobile=" + currentUser.getMobile();
		parmStr += "&userId=" + currentUser.getUserId();
		parmStr += "&loginType=" + 2;
		parmStr += "&userTypeIds=" + currentUser.getUserTypeIds();
		parmStr += "&orderId=" + currentOrderId;
		urlStr = urlStr + parmStr;
		// 只记录基础地址，参数中含登录凭据
		Log.e(TAG, Https.WEBNeedCyYundanDetailUrl);
		mWebviewLoadingDialog.show();
		WebviewInstrumentation.loadUrl(needchengyun_detail_webview, urlStr);
		needchengyun_detail_webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// Only a progress of exactly 100 dismisses the dialog; every lower value leaves it
				// showing.
				if (newProgress == 100) {
					mWebviewLoadingDialog.dismiss();
				}
			}
		});

		// 初始化界面UI
		initView();
		// 初始化界面数据
		initViewWithOrderDetailData();
		// Needed for the three onEventMainThread handlers to be called; onDestroy unregisters.
		EventBus.getDefault().register(this);//注册订阅者
	}

	// 从后台获取订单信息
	private void initViewWithOrderDetailData() {
		// With no network the call only shows a toast, so the bottom panels stay hidden as
		// initView left them.
		if (!Httpapi.isNetConnect(this)) {
			UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
		} else {
			showLoadingDialog();
			Map<String, String> map = new HashMap<String, String>();
			map.put("orderId", String.valueOf(currentOrderId));
			// The response is expected to carry code, msg, a "form" object parsed into OrderInfo,
			// and an optional h5PageData.allUnit.
			ApiClient.Get(this, Https.SourceOfGoodsDetail, map, new RequestManager.RequestListener() {

				@Override
				public void onSuccess(String result, String responseInfo, int dataSourceFrom) {
					try {
						JSONObject object = new JSONObject(result);
						// getString throws when "code" or "msg" is absent, which lands in the
						// outer catch and shows the generic error string.
						String code = object.getString("code");
						String msg = object.getString("msg");
						if (code.equals("200")) {
							currentDetailBean = new Gson().fromJson(object.getString("form"), OrderInfo.class);
							// Separate try so that a missing h5PageData does not abort the load;
							// allUnit then keeps whatever value it held before.
							try {
								JSONObject h5PageDataOBJ = object.getJSONObject("h5PageData");
								allUnit = h5PageDataOBJ.getString("allUnit");
							} catch (Exception e) {
								// 没有获取到单位名称
							}
							// Both the menu and the bottom bar are rebuilt from the same freshly
							// parsed bean.
							initCollectionView(currentDetailBean);
							initBottomFrameLayout(currentDetailBean);
						} else {
							UIHelper.ToastMessage(getApplicationContext(), msg);
						}
					} catch (Exception e) {
						UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
					}
					// Reached on success, on a non-200 code and after a caught exception, so the
					// loading dialog is dismissed in all three.
					dismissLoadingDialog();
				}

				@Override
				public void onRequest() {

				}

				@Override
				public void onError(String errorMsg, String url, int actionId) {
					UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
					dismissLoadingDialog();
				}
			});
		}
	}

	/**
	 * No menu is set for ownerIdentity "5"; otherwise only a seniorCarrier user gets it, with the
	 * icon picked by isCollected equal to "1".
	 */
	private void initCollectionView(final OrderInfo orderDetailBean) {
		if (orderDetailBean.getOwnerIdentity().equals("5")) {

		} else if (currentUser.isSeniorCarrier()) {// 车主才有收藏
			int barRightImageId;
			if (orderDetailBean.getIsCollected().equals("1")) {
				barRightImageId = R.drawable.icon_collection;
			} else {
				barRightImageId = R.drawable.shoucang;
			}

			// The listener captures this load's bean. After a successful toggle the detail is
			// fetched again and this method runs with the new bean, so the next tap sends the
			// opposite request: isCollected "0" calls favoritein, the reload returns "1", and the
			// next tap calls delCollection.
			initTitleMenu1(barRightImageId, new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!Httpapi.isNetConnect(NeedChengYunDetailActivity.this)) {
						UIHelper.ToastMessage(NeedChengYunDetailActivity.this, "请打开网络");
					} else {
						showLoadingDialog();
						Map<String, String> map = new HashMap<String, String>();
						map.put("orderId", String.valueOf(currentOrderId));
						String collectionRequesturl;
						if (orderDetailBean.getIsCollected().equals("1")) {
							collectionRequesturl = Https.delCollection;
						} else {
							collectionRequesturl = Https.favoritein;
						}
						ApiClient.Get(NeedChengYunDetailActivity.this, collectionRequesturl, map, new RequestManager.RequestListener() {

							@Override
							public void onSuccess(String result, String responseInfo, int dataSourceFrom) {
								try {
									JSONObject object = new JSONObject(result);
									String code = object.getString("code");
									String msg = object.getString("msg");
									if (code.equals("200")) {
										initViewWithOrderDetailData();
										UIHelper.ToastMessage(getApplicationContext(), msg);
									} else {
										UIHelper.ToastMessage(getApplicationContext(), msg);
									}
								} catch (Exception e) {
									// A malformed response only prints the trace; the dialog is
									// still dismissed below.
									e.printStackTrace();
								}
								dismissLoadingDialog();
							}

							@Override
							public void onRequest() {

							}

							@Override
							public void onError(String errorMsg, String url, int actionId) {
								UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
								dismissLoadingDialog();
							}
						});
					}
				}
			});
		}
	}

	/**
	 * Listeners are attached once here; they read currentDetailBean and currentUser at tap time,
	 * so reloads need not attach them again.
	 */
	private void initView() {
		needchengyun_detail_time_layout = (LinearLayout) findViewById(R.id.needchengyun_detail_time_layout);
		needchengyun_detail_time_title = (TextView) findViewById(R.id.needchengyun_detail_time_title);
		needchengyun_detail_time_value = (TimeTextView) findViewById(R.id.needchengyun_detail_time_value);
		needchengyun_detail_zhaipai_layout = (LinearLayout) findViewById(R.id.needchengyun_detail_zhaipai_layout);
		needchengyun_detail_zhaipai_layout_tv_1 = (TextView) findViewById(R.id.needchengyun_detail_zhaipai_layout_tv_1);
		needchengyun_detail_zhaipai_layout_tv_2 = (TextView) findViewById(R.id.needchengyun_detail_zhaipai_layout_tv_2);
		needchengyun_detail_zhaipai_layout_1 = (LinearLayout) findViewById(R.id.needchengyun_detail_zhaipai_layout_1);
		needchengyun_detail_zhaipai_layout_2 = (LinearLayout) findViewById(R.id.needchengyun_detail_zhaipai_layout_2);
		needchengyun_detail_jingjia_layout = (LinearLayout) findViewById(R.id.needchengyun_detail_jingjia_layout);
		needchengyun_detail_jingjia_layout_tv_1 = (TextView) findViewById(R.id.needchengyun_detail_jingjia_layout_tv_1);
		needchengyun_detail_jingjia_layout_tv_2 = (TextView) findViewById(R.id.needchengyun_detail_jingjia_layout_tv_2);
		needchengyun_detail_jingjia_layout_1 = (LinearLayout) findViewById(R.id.needchengyun_detail_jingjia_layout_1);
		needchengyun_detail_time_layout.setVisibility(View.GONE);
		needchengyun_detail_zhaipai_layout.setVisibility(View.GONE);
		needchengyun_detail_jingjia_layout.setVisibility(View.GONE);
		needchengyun_detail_zhaipai_layout_1.setOnClickListener(zhizhaiButtonClickListener);
		needchengyun_detail_zhaipai_layout_2.setOnClickListener(tuanzhaiButtonClickListener);
		needchengyun_detail_jingjia_layout_1.setOnClickListener(jingjiaButtonClickListener);
	}

	/**
	 * A seniorCYS user goes to the Qiangdan activity with the detail wrapped in a
	 * CysUCMyYundanListBean; any other user opens DeslistActivity for a result with request code
	 * 300 and the id under "orderId".
	 */
	private View.OnClickListener zhizhaiButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (currentUser.isSeniorCYS()) {// 承运商指派去直接抢单
				Intent intent = new Intent(NeedChengYunDetailActivity.this, CysYundanActionQiangdanActivity.class);
				CysUCMyYundanListBean bean = new CysUCMyYundanListBean(currentDetailBean);
				intent.putExtra(CysUCMyYundanListBean.class.getSimpleName(), bean);
				startActivity(intent);
			} else {// 车主指派
				Intent deslist = new Intent(NeedChengYunDetailActivity.this, DeslistActivity.class);
				deslist.putExtra("orderId", String.valueOf(currentOrderId));
				startActivityForResult(deslist, 300);
			}
		}
	};

	/**
	 * A seniorCYS user only gets an information dialog. Others open GroupDeslistActivity for
	 * result 400; the id key here is lowercase "orderid", unlike the "orderId" key used for
	 * DeslistActivity.
	 */
	private View.OnClickListener tuanzhaiButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (currentUser.isSeniorCYS()) {// 承运商团队指派没打开
				new AlertDialog.Builder(NeedChengYunDetailActivity.this).setTitle("提示").setMessage("抱歉，承运商此功能暂未开放！")

				.setNegativeButton("知道了", null).show();
			} else {// 车主团队指派
				Intent groupdeslist = new Intent(NeedChengYunDetailActivity.this, GroupDeslistActivity.class);
				groupdeslist.putExtra("orderid", String.valueOf(currentOrderId));
				groupdeslist.putExtra("freightType", currentDetailBean.getFreightType());
				startActivityForResult(groupdeslist, 400);
			}
		}
	};

	private View.OnClickListener jingjiaButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Parsed to Long so that contains() can match Long entries from getBidders; for
			// example, userId "42" becomes 42L and matches a list holding 42L. A parse failure
			// leaves 0L.
			Long currentUserId = 0L;
			try {
				currentUserId = Long.parseLong(currentUser.getUserId());
			} catch (Exception e) {
				e.printStackTrace();
			}
			List<Long> tmpBidders = currentDetailBean.getBidders();
			if(tmpBidders != null && tmpBidders.contains(currentUserId)){
				// A user already listed among the bidders must confirm first. The confirmed path
				// matches the else branch, but marks a repeat: the CYS flow sends type "R" instead
				// of "S", and the owner flow adds isReExpect "yes".
				UIHelper.alertMsg(NeedChengYunDetailActivity.this, "您已经报过价，是否需要重新报价？", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						if (currentUser.isSeniorCYS()) {// 承运商报价
							Intent intent = new Intent(NeedChengYunDetailActivity.this, CysYundanActionWoyaobaojiaActivity.class);
							CysUCMyYundanListBean bean = new CysUCMyYundanListBean(currentDetailBean);
							intent.putExtra(CysUCMyYundanListBean.class.getSimpleName(), bean);
							intent.putExtra("type", "R");
							startActivity(intent);
						} else {// 车主报价
							Intent expect = new Intent(NeedChengYunDetailActivity.this, GroupDeslistActivity.class);
							expect.putExtra("orderid", String.valueOf(currentOrderId));
							expect.putExtra("type", "1");
							expect.putExtra("isReExpect", "yes");
							expect.putExtra("freightType", currentDetailBean.getFreightType());
							expect.putExtra("haveinvoice", currentDetailBean.getHaveinvoiceBoolean());
							startActivityForResult(expect, 400);
						}
					}
				}, null);
			}else{
				if (currentUser.isSeniorCYS()) {// 承运商报价
					Intent intent = new Intent(NeedChengYunDetailActivity.this, CysYundanActionWoyaobaojiaActivity.class);
					CysUCMyYundanListBean bean = new CysUCMyYundanListBean(currentDetailBean);
					intent.putExtra(CysUCMyYundanListBean.class.getSimpleName(), bean);
					intent.putExtra("type", "S");
					startActivity(intent);
				} else {// 车主报价
					Intent expect = new Intent(NeedChengYunDetailActivity.this, GroupDeslistActivity.class);
					expect.putExtra("orderid", String.valueOf(currentOrderId));
					expect.putExtra("type", "1");
					expect.putExtra("freightType", currentDetailBean.getFreightType());
					expect.putExtra("haveinvoice", currentDetailBean.getHaveinvoiceBoolean());
					startActivityForResult(expect, 400);
				}
			}
		}
	};

	// 底部状态栏定义
	private void initBottomFrameLayout(final OrderInfo orderDetailBean) {
		// All three panels are hidden again on each call, so a reload after an event never leaves
		// the previous panel showing.
		needchengyun_detail_time_layout.setVisibility(View.GONE);
		needchengyun_detail_zhaipai_layout.setVisibility(View.GONE);
		needchengyun_detail_jingjia_layout.setVisibility(View.GONE);
		// Users who are neither seniorCarrier nor seniorCYS get an empty bottom bar.
		if (currentUser.isSeniorCarrier() || currentUser.isSeniorCYS()) {
			needchengyun_detail_time_layout.setVisibility(View.VISIBLE);
			// Alpha 100 out of 255 dims the time bar's background.
			needchengyun_detail_time_layout.getBackground().setAlpha(100);
			// Four states show only the time bar with no action panel: ownerIdentity "5",
			// passDelist, passValidity, or matchState 3. Any other state is actionable.
			if (orderDetailBean.getOwnerIdentity().equals("5")) {// 待放货的货源无法操作
			} else if(orderDetailBean.isPassDelist()){
			} else if(orderDetailBean.isPassValidity()){
			} else if(orderDetailBean.getMatchState()==3){
			} else {// 正常状态的货源可以操作
				// orderModel 1 selects the jingjia panel; any other value selects the zhaipai
				// panel.
				if (orderDetailBean.getOrderModel() == 1) {
					needchengyun_detail_jingjia_layout.setVisibility(View.VISIBLE);

					if(orderDetailBean.getFreightType().equals("1")){
						needchengyun_detail_jingjia_layout_tv_2.setText("单价");
					}else{
						needchengyun_detail_jingjia_layout_tv_2.setText("包车价");
					}

					// 设置按钮状态
					ZCZYOrderTimeInterval tmpOrderTimeInterval = ZCZYOrderTimeInterval.getTimeJiange(
							orderDetailBean.getNowTime(), orderDetailBean.getExpectHours());
					// The interval is built from nowTime and expectHours; once it has passed, the
					// button is disabled and a zeroed countdown is shown instead of running the
					// clock.
					if (tmpOrderTimeInterval.isPassedTime()) {
						// 竞价失效，设置竞价按钮不可用
						setActionButtonEnable(needchengyun_detail_jingjia_layout_1, false);
						needchengyun_detail_time_title.setText("距竞价结束剩");
						needchengyun_detail_time_value.setText("00小时00分钟00秒");
						needchengyun_detail_jingjia_layout_tv_1.setText("报价已结束");
					} else {
						// 竞价有效，设置竞价按钮可用
						setActionButtonEnable(needchengyun_detail_jingjia_layout_1, true);
						needchengyun_detail_jingjia_layout_tv_1.setText("车主报价中...");
						needchengyun_detail_time_title.setText("距竞价结束剩：");
						needchengyun_detail_time_value.setmOrderTimeInterval(tmpOrderTimeInterval);
						// The clock is started only when its thread is not already running, so a
						// reload after an event hands the new interval to the running clock
						// instead of starting it again.
						if (needchengyun_detail_time_value.isTimeThreadRuning() == false) {
							needchengyun_detail_time_value.run();// 开始循环
						}
						// When the clock reaches its end this applies the same ended state as the
						// passed-time branch above, without waiting for a reload.
						needchengyun_detail_time_value
								.setiTimeClockRunToStopListener(new TimeTextView.ITimeClockRunToStopListener() {

									@Override
									public void onTimeClockRunToStopListener() {
										setActionButtonEnable(needchengyun_detail_jingjia_layout_1, false);
										needchengyun_detail_time_title.setText("距竞价结束剩");
										needchengyun_detail_time_value.setText("00小时00分钟00秒");
										needchengyun_detail_jingjia_layout_tv_1.setText("报价已结束");
									}
								});
					}
				} else {
					needchengyun_detail_zhaipai_layout.setVisibility(View.VISIBLE);
					// 设置单张的价格（费用）
					if(orderDetailBean.getFreightType().equals("1")){//1代表单价
						// For freightType "1" the unit is appended, for example hangsPrice 50 with
						// allUnit "吨" gives "¥50元/吨"; other freight types show "¥50元".
						needchengyun_detail_zhaipai_layout_tv_1.setText("¥" + orderDetailBean.getHangsPrice() + "元/"+allUnit);
						needchengyun_detail_zhaipai_layout_tv_2.setText("单价");
					}else{//其他为包车价
						needchengyun_detail_zhaipai_layout_tv_1.setText("¥" + orderDetailBean.getHangsPrice() + "元");
						needchengyun_detail_zhaipai_layout_tv_2.setText("包车价");
					}
					// 设置按钮状态
					long periodValidityLong = 0;
					// A ParseException leaves periodValidityLong at 0, and that 0 is passed on as
					// the deadline below.
					try {
						SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						Date objectDateObj = df.parse(orderDetailBean.getPeriodValidity());
						periodValidityLong = objectDateObj.getTime();
					} catch (ParseException e) {
						e.printStackTrace();
					}
					// Unlike the jingjia branch, which passes expectHours, this passes the parsed
					// validity deadline in epoch milliseconds.
					ZCZYOrderTimeInterval tmpOrderTimeInterval = ZCZYOrderTimeInterval.getTimeJiange(
							orderDetailBean.getNowTime(), periodValidityLong);
					if (tmpOrderTimeInterval.isPassedTime()) {
						// 指派失效，设置指派按钮不可用
						setActionButtonEnable(needchengyun_detail_zhaipai_layout_1, false);
						setActionButtonEnable(needchengyun_detail_zhaipai_layout_2, false);
						needchengyun_detail_time_title.setText("已过期");
						needchengyun_detail_time_value.setText("00小时00分钟00秒");
					} else {
						// 指派有效，设置指派按钮可用
						if (currentUser.isSeniorCYS()) {// 承运商只有直接指派
							needchengyun_detail_zhaipai_layout_1.setVisibility(View.VISIBLE);
							needchengyun_detail_zhaipai_layout_2.setVisibility(View.GONE);
							
						} else if (currentUser.isSeniorCarrier()) {// 车主才有团队指派
							needchengyun_detail_zhaipai_layout_1.setVisibility(View.VISIBLE);
							needchengyun_detail_zhaipai_layout_2.setVisibility(View.VISIBLE);
						}
						setActionButtonEnable(needchengyun_detail_zhaipai_layout_1, true);
						setActionButtonEnable(needchengyun_detail_zhaipai_layout_2, true);
						needchengyun_detail_time_title.setText("距有效期结束剩：");
						needchengyun_detail_time_value.setmOrderTimeInterval(tmpOrderTimeInterval);
						if (needchengyun_detail_time_value.isTimeThreadRuning() == false) {
							needchengyun_detail_time_value.run();// 开始循环
						}
						needchengyun_detail_time_value
								.setiTimeClockRunToStopListener(new TimeTextView.ITimeClockRunToStopListener() {

									@Override
									public void onTimeClockRunToStopListener() {
										setActionButtonEnable(needchengyun_detail_zhaipai_layout_1, false);
										setActionButtonEnable(needchengyun_detail_zhaipai_layout_2, false);
										needchengyun_detail_time_title.setText("已过期");
										needchengyun_detail_time_value.setText("00小时00分钟00秒");
									}
								});
					}
				}
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in onCreate.
		EventBus.getDefault().unregister(this);//取消注册
	}

	/**
	 * 定义EventBus的订阅者处理函数
	 */

	// 重新加载详情
	public void onEventMainThread(ZczyEvent.ZhaipaiOrJingjiaCompleteEvent zhaipaiOrJingjiaCompleteEvent) {
		// Each of the three event types triggers a full re-fetch, which rebuilds the collection
		// menu and resets the bottom bar.
		initViewWithOrderDetailData();
	}

	// 承运商抢单完成后重新加载详情
	public void onEventMainThread(ZczyEvent.CysYundanActionQiangdanCompleteEvent pEvent) {
		initViewWithOrderDetailData();
	}

	// 承运商报价完成后重新加载详情
	public void onEventMainThread(ZczyEvent.CysYundanActionBaojiaCompleteEvent pEvent) {
		initViewWithOrderDetailData();
	}

	/**
	 * The layout's background must be non-null. A disabled button gets alpha 100, the same dimming
	 * used on the time bar, and an enabled one gets full alpha 255.
	 */
	private void setActionButtonEnable(LinearLayout layout, boolean enable) {
		if (enable) {
			layout.setEnabled(true);
			layout.getBackground().setAlpha(255);
		} else {
			layout.setEnabled(false);
			layout.getBackground().setAlpha(100);
		}
	}

}
