/*
 * Shows the user's wallet screen: name, avatar, available and frozen balance, and a two-page
 * ViewPager of payment-bill fragments kept in step with two radio buttons. onResume drives setup:
 * initView rebuilds the views and fragments, picks the start page, then calls getMymoney. The
 * network callback stores the balance strings in fields and posts message 1, so the handler writes
 * them to the TextViews. Row clicks open recharge or bill history, the title menu opens settings,
 * and a RESULT_OK return from GetOutMoney queries the balance again. processTixianRequest repeats
 * the balance query, saves it to the stored user and routes to password setup or GetOutMoney.
 */
package com.drasazo.zhwl_android.Activity.MyZhiYunBao;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.http.RequestManager.RequestListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.Activity.PickupCash.PickUpCashPasswordSetActivity;
import com.drasazo.zhwl_android.Activity.payMent.ChengyunRenPaymentBill;
import com.drasazo.zhwl_android.Activity.payMent.HuozhuPaymentBill;
import com.drasazo.zhwl_android.Activity.payMent.PaymentBilladapter;
import com.drasazo.zhwl_android.Activity.usercenter.orderRecord.OrderRecordActivity;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.utils.TextNumFormatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyZhiYunBaoListActivity extends BaseActivity implements OnClickListener {

	private PaymentBilladapter paymentBilladapter;
	/**
	 * After initView this holds two fragments: index 0 is the HuozhuPaymentBill page tied to
	 * radio1, and index 1 is the ChengyunRenPaymentBill page tied to radio2; while it is empty,
	 * onResume treats the screen as not yet built.
	 */
	private List<androidx.fragment.app.Fragment> data = new ArrayList<androidx.fragment.app.Fragment>();
	private ViewPager viewPager;
	private RadioButton radio1, radio2;

	// 账户余额
	private TextView tv_money;
	// 冻结资金
	private TextView freeze_money_textView;

	/**
	 * Raw balance strings from the last moneyleast response; they are set in network callbacks and
	 * read by the handler, so they must be assigned before message 1 is sent.
	 */
	private String remainMoney, frostMoney, creditMoney;
	/**
	 * Loaded once in onCreate; processTixianRequest writes the money fields into it and saves it
	 * back.
	 */
	private User user;

	private TextView mzyb_un;
	private ImageView mzyb_iv;
	private LinearLayout czll, txll;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle("我的智运宝");
		context = this;
		setContentView(R.layout.myzhiyunbaolist);
		user = UIHelper.getUser("user", this);
		processMenu();
	}

	@SuppressLint("NewApi")
	public void initView() {

		// Cleared first so that calling initView again rebuilds the two pages instead of appending
		// duplicates to the adapter's list.
		data.clear();
		// Re-read from storage on every call, shadowing the field, so the name and avatar show the
		// user as last saved.
		User user = UIHelper.getUser("user", context);
		czll = (LinearLayout) findViewById(R.id.czll);
		txll = (LinearLayout) findViewById(R.id.txll);

		mzyb_un = (TextView) findViewById(R.id.mzyb_un);
		mzyb_iv = (ImageView) findViewById(R.id.mzyb_iv);
		
		mzyb_un.setText(user.getUserName());
		
		tv_money = (TextView) findViewById(R.id.user_balance);
		freeze_money_textView = (TextView) findViewById(R.id.freeze_money_textView);

		ImageLoader.getInstance().displayImage(
				Https.imgIp + user.getHeadImgUrl(), mzyb_iv);
		czll.setOnClickListener(this);
		txll.setOnClickListener(this);
		findViewById(R.id.bill_record_layout).setOnClickListener(this);

		viewPager = (ViewPager) findViewById(R.id.viewpager);

		// Both pages receive the same balance TextView instance.
		data.add(new HuozhuPaymentBill(tv_money));
		data.add(new ChengyunRenPaymentBill(tv_money));
		paymentBilladapter = new PaymentBilladapter(getSupportFragmentManager(),
				data);
		viewPager.setAdapter(paymentBilladapter);
		radio1 = (RadioButton) findViewById(R.id.radio1);
		radio2 = (RadioButton) findViewById(R.id.radio2);
		radio1.setChecked(true);
		radio1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(0);
			}
		});
		radio2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				viewPager.setCurrentItem(1);
			}
		});

		viewPager.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				if (position == 0) {
					radio1.setChecked(true);
				} else {
					radio2.setChecked(true);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		// AppContext.type 1 opens page 0 and type 2 opens page 1; any other value falls back to
		// the user, so type 0 with isSeniorShipper true opens page 0, and otherwise page 1.
		if (AppContext.type == 1) {
			viewPager.setCurrentItem(0);
			radio1.setChecked(true);
		} else if (AppContext.type == 2) {
			viewPager.setCurrentItem(1);
			radio2.setChecked(true);
		} else {
			if (user.isSeniorShipper()) {
				viewPager.setCurrentItem(0);
				radio1.setChecked(true);
			} else {
				viewPager.setCurrentItem(1);
				radio2.setChecked(true);
			}
		}
		getMymoney();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// With AppContext.isDO set, the screen is rebuilt on every resume; otherwise it is built
		// only while data is empty, i.e. on the first resume. After one initView, data has two
		// items, so the second check never rebuilds twice.
		if (AppContext.isDO)
			initView();
		if (data.size() == 0) {
			initView();
		}
	}

	// 查询余额
	private void getMymoney() {
		if (!Httpapi.isNetConnect(this)) {
			UIHelper.ToastMessage(this, "请打开网络");
		} else {
			Map<String, String> map = new HashMap<String, String>();
			ApiClient.Get(this, Https.moneyleast, map,
					new RequestListener() {

						@Override
						public void onSuccess(String response,
								String requestUrl, int statusCode) {

							try {
								JSONObject jsonobj = new JSONObject(response);

								// Only code "200" updates the balance, and any other code shows
								// msg in a toast; a missing key throws JSONException, which is
								// only logged.
								if (jsonobj.getString("code").equals("200")) {

									remainMoney = jsonobj
											.getString("remainMoney");
									frostMoney = jsonobj.getString("frostMoney");
									creditMoney = jsonobj
											.getString("creditMoney");
									// The values reach the views through the handler: message 1
									// formats and shows remainMoney and frostMoney, while
									// creditMoney stays in its field.
									handler.sendEmptyMessage(1);
								} else {
									UIHelper.ToastMessage(
											MyZhiYunBaoListActivity.this,
											"余额查询失败:"
													+ jsonobj.getString("msg"));
								}
							} catch (JSONException e) {
								Log.e("=========>>>>>>>>>>>>>aaaaaaaaa",
										"error");
							}
						}

						@Override
						public void onRequest() {

						}

						@Override
						public void onError(String message, String requestUrl,
								int statusCode) {

						}
					});
		}
	}

	/**
	 * Built with the activity on the main thread, so messages are handled on the main looper; only
	 * message 1 has an effect, writing both balances through TextNumFormatUtil.getTwoDecimalNum.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				tv_money.setText(TextNumFormatUtil
						.getTwoDecimalNum(remainMoney));
				freeze_money_textView.setText(TextNumFormatUtil
						.getTwoDecimalNum(frostMoney));
				break;
			default:
				break;
			}
		}

	};

	@Override
	public void onClick(View v) {
		// Recharge opens BankCardRechargeActivity, withdrawal only shows a notice, and the bill
		// record row opens OrderRecordActivity.
		switch (v.getId()) {
		case R.id.czll:
			UIHelper.goNextActivity(this, BankCardRechargeActivity.class);
			break;
		case R.id.txll:
			UIHelper.alertMsg(this, "提现功能尚未开放！", null);
			break;
		case R.id.bill_record_layout:
			UIHelper.goNextActivity(this, OrderRecordActivity.class);
			break;
		}
	}

	private void processMenu() {
		initTitleMenu1(R.drawable.more_3_point_icon, new OnClickListener() {
			@Override
			public void onClick(View v) {
				UIHelper.goNextActivity(MyZhiYunBaoListActivity.this,
						MyZhiYunBaoSettingActivity.class);
			}
		});
	}

	/**
	 * Shows the loading dialog and queries moneyleast; on code "200" it saves the balances into
	 * the stored user before choosing a route. The success path, a JSON error and onError each
	 * dismiss the dialog.
	 */
	private void processTixianRequest() {
		String version = Https.moneyleast;

		if (!Httpapi.isNetConnect(this)) {
			UIHelper.ToastMessage(this, "请打开网络");
		} else {
			showLoadingDialog();
			Map<String, String> map = new HashMap<String, String>();
			ApiClient.Get(this, version, map, new RequestListener() {

				@Override
				public void onSuccess(String response, String requestUrl,
						int statusCode) {
					try {
						JSONObject jsonobj = new JSONObject(response);

						if (jsonobj.getString("code").equals("200")) {

							
							remainMoney = jsonobj
									.getString("remainMoney");
							frostMoney = jsonobj
									.getString("frostMoney");
							creditMoney = jsonobj
									.getString("creditMoney");
							
							try {
							//更新用户信息
							user.setUserMoneyRemain(StringUtils.isEmpty(remainMoney)?"0.0":remainMoney);
							user.setUserMoneyFrost(StringUtils.isEmpty(frostMoney)?"0.0":frostMoney);
							user.setUserMoneyCredit(StringUtils.isEmpty(creditMoney)?"0.0":creditMoney);
							UIHelper.saveUser("user", MyZhiYunBaoListActivity.this, user);
							} catch (Exception e) {
								e.printStackTrace();
							}
							// Defaults to true, so a missing or non-integer isDefaultPwd still
							// shows the password prompt; a value of 0 gives false and opens
							// GetOutMoney, and 1 gives true.
							boolean isDefaultPwd = true;
							try {
								isDefaultPwd = jsonobj.getInt("isDefaultPwd") > 0;
							} catch (Exception e) {
								isDefaultPwd = true;
							}
							
							try {
								jsonobj.getString("password");
							} catch (Exception e) {
							}
							
							// The prompt sends frontActivityTag "zhiyunbaohome" to
							// PickUpCashPasswordSetActivity; "暂不设置" just closes the dialog.
							if (isDefaultPwd) {
								//密码为默认密码
								new AlertDialog.Builder(MyZhiYunBaoListActivity.this)
								.setTitle("提示").setMessage("您尚未设置提现密码，您需要设置后才可以提现！")
								.setPositiveButton("设置体现密码",
										new DialogInterface.OnClickListener() {
											
											@Override
											public void onClick(DialogInterface dialog, int which) {
												Intent intent = new Intent(MyZhiYunBaoListActivity.this, PickUpCashPasswordSetActivity.class);
												intent.putExtra("frontActivityTag", "zhiyunbaohome");
												startActivity(intent);
											}
										}).setNegativeButton("暂不设置", null).show();
							} else {
								//密码为正常密码
								Intent intent = new Intent(MyZhiYunBaoListActivity.this,
										GetOutMoney.class);
								// Started for a result so that onActivityResult can refresh the
								// balance when this screen returns RESULT_OK.
								startActivityForResult(intent, GetOutMoney.USER_BANK_CARD_PICKUP_CASH_COMPLETE_TAG);
							}
						} else{
							UIHelper.ToastMessage(
									MyZhiYunBaoListActivity.this,
									"失败:"
											+ jsonobj.getString("msg"));
						}
						
						dismissLoadingDialog();

					} catch (JSONException e) {
						Log.e("=========>>>>>>>>>>>>>aaaaaaaaa", "error");
						dismissLoadingDialog();
					}

				}

				@Override
				public void onRequest() {

				}

				@Override
				public void onError(String message, String requestUrl,
						int statusCode) {
					dismissLoadingDialog();
				}
			});
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK together with GetOutMoney's request code triggers a new balance query;
		// other results are ignored.
		switch (resultCode) {
		case Activity.RESULT_OK:
			switch (requestCode) {
			case GetOutMoney.USER_BANK_CARD_PICKUP_CASH_COMPLETE_TAG:
				getMymoney();
				break;
			}
			break;
		}
	}
}
