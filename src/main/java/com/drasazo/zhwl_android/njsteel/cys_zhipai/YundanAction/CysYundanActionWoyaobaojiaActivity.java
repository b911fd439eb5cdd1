/*
 * Lets the user enter a quote for a waybill, either with or without invoice, attach vehicle and
 * driver entries, and submit it to the server. The waybill bean arrives in the intent and fills
 * the list header, and a server-time query decides whether the countdown runs. Entries added on
 * another screen come back through EventBus and are appended to mListData, which the adapter shows
 * and the submit sends as JSON. Submitting checks the amounts, then either confirms a re-quote or
 * fetches the bond amount and confirms before posting the quote.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.YundanAction;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.drasazo.zhwl_android.Activity.NeedChengYun.ZCZYOrderTimeInterval;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.CysUCMyYundanDetailOnlyShowActivity;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.CysUCMyYundanListBean;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.ZczyTimeLinearLayout;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Registers itself with EventBus in onCreate and unregisters in onDestroy, so events are only
 * received while the activity exists.
 */
public class CysYundanActionWoyaobaojiaActivity extends BaseActivity {

	/**
	 * Waybill passed in under the "CysUCMyYundanListBean" extra; supplies the order id, header
	 * texts, invoice flag and countdown data.
	 */
	private CysUCMyYundanListBean mCysUCMyYundanListBean;
	/**
	 * Quote mode from the "type" extra, defaulting to "Z"; "R" selects the re-quote endpoint,
	 * while "S" and "Z" go through the bond confirmation to the normal quote call.
	 */
	private String mType;
	private ListView cys_yundan_action_woyaobaojia_listview;

	// listhead begin
	private TextView cys_yundan_action_woyaobaojia_listhead_address;
	private TextView cys_yundan_action_woyaobaojia_listhead_ordertitle;
	private TextView cys_yundan_action_woyaobaojia_listhead_owner;
	private EditText cys_yundan_action_woyaobaojia_listhead_et_baojia_notax;
	private EditText cys_yundan_action_woyaobaojia_listhead_et_baojia_11tax;
	private ZczyTimeLinearLayout cys_yundan_action_woyaobaojia_listhead_timer_layout;
	private Button cys_yundan_action_woyaobaojia_listhead_bt_add;
	private ImageView cys_yundan_action_woyaobaojia_listhead_img_pricetype;
	// listhead end

	private List<CysYundanActionZhiPaiInfoItemBean> mListData;
	private CysYundanActionZhipaiInfoListAdapter mAdapter;

	private Button cys_yundan_action_woyaobaojia_bt_commit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cys_yundan_action_woyaobaojia);
		setTitle("我要报价");
		try {
			// A failed cast or read is only printed, leaving the bean null; the header fill below
			// is skipped in that case.
			mCysUCMyYundanListBean = (CysUCMyYundanListBean) getIntent().getSerializableExtra("CysUCMyYundanListBean");
		} catch (Exception e) {
			e.printStackTrace();
		}
		mType = getIntent().getStringExtra("type");
		if (StringUtils.isEmpty(mType))
			mType = "Z";

		cys_yundan_action_woyaobaojia_listview = (ListView) findViewById(R.id.cys_yundan_action_woyaobaojia_listview);
		cys_yundan_action_woyaobaojia_bt_commit = (Button) findViewById(R.id.cys_yundan_action_woyaobaojia_bt_commit);
		// The header is inflated with no parent and added to the list, so it scrolls with the
		// entries; its views are looked up on headerView rather than on the activity.
		View headerView = getLayoutInflater().inflate(R.layout.activity_cys_yundan_action_woyaobaojia_listhead, null);
		cys_yundan_action_woyaobaojia_listview.addHeaderView(headerView);
		// listhead find view
		cys_yundan_action_woyaobaojia_listhead_address = (TextView) headerView
				.findViewById(R.id.cys_yundan_action_woyaobaojia_listhead_address);
		cys_yundan_action_woyaobaojia_listhead_ordertitle = (TextView) headerView
				.findViewById(R.id.cys_yundan_action_woyaobaojia_listhead_ordertitle);
		cys_yundan_action_woyaobaojia_listhead_owner = (TextView) headerView
				.findViewById(R.id.cys_yundan_action_woyaobaojia_listhead_owner);
		cys_yundan_action_woyaobaojia_listhead_et_baojia_notax = (EditText) headerView
				.findViewById(R.id.cys_yundan_action_woyaobaojia_listhead_et_baojia_notax);
		cys_yundan_action_woyaobaojia_listhead_et_baojia_11tax = (EditText) headerView
				.findViewById(R.id.cys_yundan_action_woyaobaojia_listhead_et_baojia_11tax);
		cys_yundan_action_woyaobaojia_listhead_timer_layout = (ZczyTimeLinearLayout) headerView
				.findViewById(R.id.cys_yundan_action_woyaobaojia_listhead_timer_layout);
		cys_yundan_action_woyaobaojia_listhead_img_pricetype = (ImageView) findViewById(R.id.cys_yundan_action_woyaobaojia_listhead_img_pricetype);
		cys_yundan_action_woyaobaojia_listhead_bt_add = (Button) findViewById(R.id.cys_yundan_action_woyaobaojia_listhead_bt_add);
		// The title-bar icon opens the read-only detail screen, passing the order id as a string
		// extra.
		initTitleMenu1(R.drawable.detail_icon, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent detailIntent = new Intent(CysYundanActionWoyaobaojiaActivity.this,
						CysUCMyYundanDetailOnlyShowActivity.class);
				detailIntent.putExtra("orderId", "" + mCysUCMyYundanListBean.getOrderId());
				startActivity(detailIntent);
			}
		});

		// timer layout
		initTimeLinearLayout();

		if (mCysUCMyYundanListBean != null) {
			// listhead init data
			cys_yundan_action_woyaobaojia_listhead_address.setText(mCysUCMyYundanListBean.getStartAddress() + "---"
					+ mCysUCMyYundanListBean.getEndAddress());
			cys_yundan_action_woyaobaojia_listhead_ordertitle.setText(mCysUCMyYundanListBean.getOrderTitle());
			cys_yundan_action_woyaobaojia_listhead_owner.setText(mCysUCMyYundanListBean.getOwnerName());
			// Freight type 1 picks the "dan" price icon; every other value gets the plain icon.
			if (mCysUCMyYundanListBean.getFreightType() == 1)
				cys_yundan_action_woyaobaojia_listhead_img_pricetype.setImageResource(R.drawable.cys_baojia_icon_4_dan);
			else
				cys_yundan_action_woyaobaojia_listhead_img_pricetype.setImageResource(R.drawable.cys_baojia_icon_4);
		}

		// Registered before any entry can be added, so the add-vehicle completion event reaches
		// onEventMainThread.
		EventBus.getDefault().register(this);

		// Starts empty; entries only arrive through the add-completion event.
		mListData = new ArrayList<>();
		mAdapter = new CysYundanActionZhipaiInfoListAdapter(this);
		cys_yundan_action_woyaobaojia_listview.setAdapter(mAdapter);

		// Both amount fields get watchers that cap input at two decimals and clear the other
		// field, so only one price kind is filled at a time.
		cys_yundan_action_woyaobaojia_listhead_et_baojia_notax
				.addTextChangedListener(onExpectNoTaxValueChangedListener);
		cys_yundan_action_woyaobaojia_listhead_et_baojia_11tax.addTextChangedListener(onExpect11TaxValueChangedListener);
		cys_yundan_action_woyaobaojia_listhead_bt_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CysYundanActionWoyaobaojiaActivity.this,
						CysYundanActionAddVehicleAndDriverActivity.class);
				// Sends the current entries so the add screen knows what is already selected; new
				// entries return by event, not by activity result.
				intent.putExtra("currentSelectedList", (Serializable) mListData);
				startActivity(intent);
			}
		});

		mAdapter.setDeleteListener(new CysYundanActionZhipaiInfoListAdapter.ICysYundanActionZhipaiInfoListDeleteListener() {
			@Override
			public void onDeleteClickListener(final int postion, CysYundanActionZhiPaiInfoItemBean bean) {
				UIHelper.alertMsg(CysYundanActionWoyaobaojiaActivity.this, "确认放弃这条记录吗？", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Removes by the adapter position given to the listener, only after the
						// user confirms, then redraws the list from mListData.
						mListData.remove(postion);
						mAdapter.refresh(mListData);
					}
				}, null);
			}
		});
		
		//提交
		cys_yundan_action_woyaobaojia_bt_commit.setOnClickListener(commitClickListener);
		// The with-invoice price row is visible only when the waybill allows invoicing; otherwise
		// only the no-invoice field can be filled.
		if (mCysUCMyYundanListBean.getHaveinvoiceBoolean()) {
			findViewById(R.id.cys_yundan_action_woyaobaojia_listhead_layout_baojia_11tax).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.cys_yundan_action_woyaobaojia_listhead_layout_baojia_11tax).setVisibility(View.GONE);
		}
	}

	/**
	 * Uses the server's time, not the device clock, to place the waybill in a zone; a failed time
	 * query leaves the timer layout unchanged.
	 */
	private void initTimeLinearLayout() {
		// 判断订单显示在哪个区域
		ZCZYOrderTimeInterval.querySystemNowTime(this, new ZCZYOrderTimeInterval.ISystemTimeListener() {
			@Override
			public void onSuccess(long sysTime) {
				// Computes the zone flag and remaining time on the bean from the server time, the
				// expected period, the validity period and the start date.
				mCysUCMyYundanListBean.calculateZoneAndTime(sysTime, mCysUCMyYundanListBean.getExpectPeriodStr(),
						mCysUCMyYundanListBean.getPeriodValidity(), mCysUCMyYundanListBean.getStartDate());
				if (mCysUCMyYundanListBean.getZoneFlag().equals("A")) {
					// 处于A区
					cys_yundan_action_woyaobaojia_listhead_timer_layout.setTimerBean(mCysUCMyYundanListBean);
					// 显示剩余时间
					cys_yundan_action_woyaobaojia_listhead_timer_layout.setText("", true);
					// Starts the countdown only if it is not already running.
					if (!cys_yundan_action_woyaobaojia_listhead_timer_layout.isTimerThreadRunning()) {
						cys_yundan_action_woyaobaojia_listhead_timer_layout.run();
					}else{
						cys_yundan_action_woyaobaojia_listhead_timer_layout.setText("报价结束", false);
					}
				} else {
					// 报价结束
					cys_yundan_action_woyaobaojia_listhead_timer_layout.setText("报价结束", false);
				}
			}

			@Override
			public void onError(String msg) {
			}
		});
	}

	private View.OnClickListener commitClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The with-invoice field is read first because it takes precedence: when it is filled
			// the no-invoice field is ignored.
			final String taxValueString = cys_yundan_action_woyaobaojia_listhead_et_baojia_11tax.getText().toString()
					.trim();
			String noTaxValueString = cys_yundan_action_woyaobaojia_listhead_et_baojia_notax.getText().toString().trim();

			// With both fields empty, nothing is submitted and the user is asked to enter an
			// amount.
			if (StringUtils.isEmpty(taxValueString) && StringUtils.isEmpty(noTaxValueString)) {
				UIHelper.ToastMessageShort(CysYundanActionWoyaobaojiaActivity.this, "您还未填写报价金额，请填写后再确认报价！");
				return;
			}

			// 判定haveInvoice与expectFreight的默认值
			String commitMoney = "";// 最终要提交给服务器的值
			String haveInvoice = "";// 是否带票
			// haveInvoice is "1" for a with-invoice price and "2" for a no-invoice one;
			// commitMoney keeps the text exactly as typed.
			if (!StringUtils.isEmpty(taxValueString)) {
				// Only the exact text "0" is accepted as a zero price; "0.0" parses to 0, fails
				// the greater-than-zero check below and is rejected.
				if ("0".equals(taxValueString)) {
					commitMoney = "0";
					haveInvoice = "1";
				} else {
					double tmpjine = 0;
					try {
						// Text that does not parse leaves tmpjine at 0, so it is rejected with the
						// same toast as a negative amount.
						tmpjine = Double.parseDouble(taxValueString);
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (tmpjine > 0) {
						commitMoney = taxValueString;
						haveInvoice = "1";
					} else {
						UIHelper.ToastMessageShort(CysYundanActionWoyaobaojiaActivity.this, "您输入的带票报价金额有误，请重新输入！");
						return;
					}
				}
			} else {
				if ("0".equals(noTaxValueString)) {
					commitMoney = "0";
					haveInvoice = "2";
				} else {
					double tmpjine = 0;
					try {
						tmpjine = Double.parseDouble(noTaxValueString);
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (tmpjine > 0) {
						commitMoney = noTaxValueString;
						haveInvoice = "2";
					} else {
						UIHelper.ToastMessageShort(CysYundanActionWoyaobaojiaActivity.this, "您输入的不带票报价金额有误，请重新输入！");
						return;
					}
				}
			}

			// Copied into final locals so the dialog and request callbacks below can capture them.
			final String finalCommitMoney = commitMoney;
			final String finalHaveInvoice = haveInvoice;

			// Re-quote skips the bond query and asks only for confirmation before calling
			// reloadBaojiaAction.
			if (mType.equals("R")) {
				// 重新报价
				UIHelper.alertMsg(CysYundanActionWoyaobaojiaActivity.this, "确认重新报价吗？", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						reloadBaojiaAction(finalHaveInvoice, finalCommitMoney);

					}
				}, null);
			} else {

				// Asks the server for the bond that will be frozen, with userType "2"; the
				// returned bondPrice is shown in the confirmation text.
				Map<String, String> bondParam = new HashMap<String, String>();
				bondParam.put("userType", "2");
				ApiClient.Get(CysYundanActionWoyaobaojiaActivity.this, Https.queryBond, bondParam,
						new RequestManager.RequestListener() {
							@Override
							public void onRequest() {
							}

							@Override
							public void onSuccess(String response, String url, int statusCode) {
								try {
									JSONObject jsonobj = new JSONObject(response);
									if (jsonobj.getString("code").equals("200")) {
										String bondPrice = jsonobj.getString("bondPrice");
										UIHelper.alertMsg(CysYundanActionWoyaobaojiaActivity.this, "根据交易规则，系统需要冻结您风险保证金" + bondPrice + "元，确认报价吗？",
												new DialogInterface.OnClickListener() {
													@Override
													public void onClick(DialogInterface arg0, int arg1) {

														// Only "S" and "Z" submit after the bond is
														// confirmed; for any other type the dialog closes
														// and nothing is sent.
														if (mType.equals("S") || mType.equals("Z")) {
															baojiaAction(finalHaveInvoice, finalCommitMoney);
														}

													}
												}, null);
									} else {
										// A non-200 code or an unreadable response shows the same
										// retry message; a network error does nothing.
										UIHelper.alertMsg(CysYundanActionWoyaobaojiaActivity.this, "获取冻结保证金比例失败，请重试！", null);
									}
								} catch (Exception e) {
									e.printStackTrace();
									UIHelper.alertMsg(CysYundanActionWoyaobaojiaActivity.this, "获取冻结保证金比例失败，请重试！", null);
								}
							}

							@Override
							public void onError(String error, String url, int statusCode) {
							}
						});
			}
		}
	};

	/**
	 * Limits the no-invoice price to two decimal places while typing.
	 */
	private TextWatcher onExpectNoTaxValueChangedListener = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String text = s.toString();
			if (text.contains(".")) {
				int index = text.indexOf(".");
				// Example: "12.345" has the dot at index 2, and 2+3=5 is less than 6, so the text
				// is cut to "12.34"; "12.34" passes unchanged.
				if (index + 3 < text.length()) {
					text = text.substring(0, index + 3);
					// setText fires this watcher again, but the shortened text no longer exceeds
					// two decimals, so the second pass changes nothing.
					cys_yundan_action_woyaobaojia_listhead_et_baojia_notax.setText(text);
					// Moves the cursor to the end, since setText would otherwise reset it.
					cys_yundan_action_woyaobaojia_listhead_et_baojia_notax.setSelection(text.length());
				}
			}

		};

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Only edits the user makes in this focused field clear the other one; the setText("")
			// done by the other watcher does not clear back, because this field is not focused
			// then.
			if (cys_yundan_action_woyaobaojia_listhead_et_baojia_notax.isFocused()) {
				cys_yundan_action_woyaobaojia_listhead_et_baojia_11tax.setText("");
			}
		}
	};

	/**
	 * Same two-decimal limit and clearing of the other field as the no-invoice watcher, applied to
	 * the with-invoice price.
	 */
	private TextWatcher onExpect11TaxValueChangedListener = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String text = s.toString();
			if (text.contains(".")) {
				int index = text.indexOf(".");
				if (index + 3 < text.length()) {
					text = text.substring(0, index + 3);
					cys_yundan_action_woyaobaojia_listhead_et_baojia_11tax.setText(text);
					cys_yundan_action_woyaobaojia_listhead_et_baojia_11tax.setSelection(text.length());
				}
			}
		};

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			if (cys_yundan_action_woyaobaojia_listhead_et_baojia_11tax.isFocused()) {
				cys_yundan_action_woyaobaojia_listhead_et_baojia_notax.setText("");
			}
		}
	};

	/**
	 * 调报价接口
	 * 
	 * @param haveInvoice
	 *            是否带票
	 * @param expectFreight
	 *            期望运费
	 */
	private void baojiaAction(final String haveInvoice, final String expectFreight) {

		// Every request field is sent as a string: the order id, the entries serialized by Gson,
		// the invoice flag, the amount and the quote mode.
		Map<String, String> parmMap = new HashMap<>();
		parmMap.put("orderId", "" + mCysUCMyYundanListBean.getOrderId());
		parmMap.put("JingjiaInfoList", new Gson().toJson(mListData));
		parmMap.put("haveInvoice", haveInvoice);
		parmMap.put("expectFreight", expectFreight);
		parmMap.put("type", mType);

		// The loading dialog is dismissed in both onSuccess and onError, so it closes whatever the
		// response.
		showLoadingDialog();
		ApiClient.Get(CysYundanActionWoyaobaojiaActivity.this, Https.cysJingjia, parmMap, new RequestManager.RequestListener() {
			@Override
			public void onRequest() {
			}

			@Override
			public void onSuccess(String response, String url, int statusCode) {
				try {
					JSONObject objJson = new JSONObject(response);
					String code = objJson.getString("code");
					String msg = objJson.getString("msg");
					// On code "200" the server message is shown, and closing it finishes this
					// screen and posts the quote-complete event for other listeners.
					if (code.equals("200")) {
						UIHelper.alertMsg(CysYundanActionWoyaobaojiaActivity.this, msg, new DialogInterface.OnClickListener() {
							/**
							 * 报价成功后
							 */
							@Override
							public void onClick(DialogInterface dialog, int which) {
								CysYundanActionWoyaobaojiaActivity.this.finish();

								/** 通知报价完成 **/
								EventBus.getDefault().post(new ZczyEvent.CysYundanActionBaojiaCompleteEvent());
							}
						});
					} else {
						// The CODE_FOR_CHONGZHI code carries a "money" value that is passed to the
						// chongzhi dialog; any other code just shows the server message.
						if (code.equals(Https.CODE_FOR_CHONGZHI + "")) {
							String tmpMoney = objJson.getString("money");
							UIHelper.showChongzhiDialog(CysYundanActionWoyaobaojiaActivity.this, msg, tmpMoney);
						} else {
							UIHelper.alertMsg(CysYundanActionWoyaobaojiaActivity.this, msg, null);
						}
					}

				} catch (Exception e) {
					// A response that is not valid JSON, or lacks "code" or "msg", is only
					// printed; the dialog is still dismissed after the catch.
					e.printStackTrace();
				}
				dismissLoadingDialog();
			}

			@Override
			public void onError(String error, String url, int statusCode) {
				UIHelper.ToastMessage(CysYundanActionWoyaobaojiaActivity.this, R.string.handler_intent_error);
				dismissLoadingDialog();
			}
		});
	}

	/**
	 * Re-quote request: sends only the order id, invoice flag and amount, with no entries and no
	 * mode, to a separate endpoint; the responses are handled exactly as in baojiaAction.
	 */
	private void reloadBaojiaAction(final String haveInvoice, final String expectFreight) {

		Map<String, String> parmMap = new HashMap<>();
		parmMap.put("orderId", "" + mCysUCMyYundanListBean.getOrderId());
		parmMap.put("haveInvoice", haveInvoice);
		parmMap.put("expectFreight", expectFreight);

		showLoadingDialog();
		ApiClient.Get(CysYundanActionWoyaobaojiaActivity.this, Https.cysReExpect, parmMap, new RequestManager.RequestListener() {
			@Override
			public void onRequest() {
			}

			@Override
			public void onSuccess(String response, String url, int statusCode) {
				try {
					JSONObject objJson = new JSONObject(response);
					String code = objJson.getString("code");
					String msg = objJson.getString("msg");
					if (code.equals("200")) {
						UIHelper.alertMsg(CysYundanActionWoyaobaojiaActivity.this, msg, new DialogInterface.OnClickListener() {
							/**
							 * 报价成功后
							 */
							@Override
							public void onClick(DialogInterface dialog, int which) {

								CysYundanActionWoyaobaojiaActivity.this.finish();

								/** 通知报价完成 **/
								EventBus.getDefault().post(new ZczyEvent.CysYundanActionBaojiaCompleteEvent());

							}
						});
					} else {
						if (code.equals(Https.CODE_FOR_CHONGZHI + "")) {
							String tmpMoney = objJson.getString("money");
							UIHelper.showChongzhiDialog(CysYundanActionWoyaobaojiaActivity.this, msg, tmpMoney);
						} else {
							UIHelper.alertMsg(CysYundanActionWoyaobaojiaActivity.this, msg, null);
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				dismissLoadingDialog();
			}

			@Override
			public void onError(String error, String url, int statusCode) {
				UIHelper.ToastMessage(CysYundanActionWoyaobaojiaActivity.this, R.string.handler_intent_error);
				dismissLoadingDialog();
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregistering here stops EventBus from holding and calling into a destroyed activity.
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Called on the main thread when the add screen posts its completion event; ignores a null
	 * event or one with no item, and otherwise appends the item and redraws the list.
	 */
	public void onEventMainThread(ZczyEvent.CysYundanActionAddVehicleAndDriverCompleteEvent pEvent) {
		if (pEvent != null && pEvent.getZhiPaiInfoItemBean() != null) {
			mListData.add(pEvent.getZhiPaiInfoItemBean());
			mAdapter.refresh(mListData);
		}
	}

}
