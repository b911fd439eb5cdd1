/*
 * Lets the user pick one of the quotes offered for an order and submit that choice. onCreate reads
 * the order id and calls initData, which fetches the quote list, fills the list view and
 * preselects the first quote by copying its fields into the activity's fields. Tapping a row
 * overwrites those same fields, and onClick later reads them to build the submit request. That
 * request is only sent after the user confirms a dialog showing the selected quote's message. A
 * successful submit returns RESULT_OK to the caller and closes the activity.
 */
package com.drasazo.zhwl_android.Activity.MyRelease;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.Adapter.ChoiceAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.ChoiceCar;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.ExpectForm;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 选择报价
 */
public class ChoiceActivity extends BaseActivity implements View.OnClickListener {

	private static final String TAG = "ChoiceActivity";
	Button btn_per;
	private AppContext appContext;
	/**
	 * Order id taken from the launching intent; it is sent with both the list query and the submit
	 * request.
	 */
	String orderId;
	/**
	 * The fields from here to currentManMessage hold the currently selected quote; they stay null
	 * until initData receives at least one entry.
	 */
	String delistId;
	String carryId;
	String carryVersion;
	String hopePrice;
	String newQuote;
	String delistType;
	String carId;
	String carVersion;
	String currentManMessage;
	/**
	 * Replaced by the parsed server list on success, so the item-click listener always indexes the
	 * list the adapter shows.
	 */
	List<ExpectForm> eflist;
	List<ChoiceCar> carlist;
	ListView listview;
	ChoiceAdapter cadapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle("选择报价");
		setContentView(R.layout.activity_choice);
		// initView must run before initData, because initData uses appContext.ld and listview,
		// which initView sets up.
		initView();
		orderId = getIntent().getStringExtra("orderId");
		Map<String, String> map = new HashMap<String, String>();
		map.put("orderId", orderId);
		initData(map);
		btn_per.setOnClickListener(this);
	}

	private void initView() {
		eflist = new ArrayList<ExpectForm>();
		carlist = new ArrayList<ChoiceCar>();
		appContext = (AppContext) getApplication();
		// Prepares appContext.ld, the shared loading dialog shown around each request in this
		// class.
		appContext.InitDialog(this);
		btn_per = (Button) findViewById(R.id.btn_per);
		listview = (ListView) findViewById(R.id.listview);
	}

	// 查询报价列表
	private void initData(Map<String, String> map) {
		// Without a network the query is skipped, so the list stays empty and the selection fields
		// stay null.
		if (!Httpapi.isNetConnect(this)) {
			UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
		} else {
			appContext.ld.show();
			ApiClient.Get(this, Https.queryExpectfreight, map,
					new RequestManager.RequestListener() {
						@Override
						public void onRequest() {

						}

						@Override
						public void onSuccess(String response, String url,
								int actionId) {
							try {
								JSONObject jsontobj = new JSONObject(response);
								// org.json's getJSONObject throws when "form" is absent, so that
								// case ends in the catch block below.
								JSONObject form = jsontobj.getJSONObject("form");
								if (form != null) {
									CommonHttpParam pageone = new CommonHttpParam();
									// ReflectUtil.init fills a CommonHttpParam from the "form"
									// object; the empty list and the ExpectForm instance are
									// passed to tell it what type the list elements are.
									CommonHttpParam<List<ExpectForm>> list = (CommonHttpParam<List<ExpectForm>>) ReflectUtil
											.init(form, pageone.getClass(),
													new ArrayList<ExpectForm>(),
													new ExpectForm());
									List<ExpectForm> listway = list
											.getExpectForm();
									eflist = listway;
									// The first quote is preselected, so pressing the button
									// without tapping a row submits entry 0.
									if (eflist != null && eflist.size() > 0) {
										delistId = eflist.get(0).getHopeId(); // 期望id`
										carryId = eflist.get(0).getCarryId();
										carryVersion = eflist.get(0)
												.getCarryVersion();
										hopePrice = eflist.get(0)
												.getExpectPrice();
										newQuote = eflist.get(0).getRealPrice();
										delistType = eflist.get(0)
												.getDelistType();
										carId = eflist.get(0).getCarId();
										currentManMessage = eflist.get(0)
												.getMessage();
										carVersion = eflist.get(0)
												.getCarVersion();
										cadapter = new ChoiceAdapter(
												ChoiceActivity.this, eflist);
										listview.setAdapter(cadapter);
										// Tapping row 2 of a three-quote list copies entry 2's
										// ids, prices, type, car data and message over the current
										// selection. showimg then marks that row, and the refresh
										// redraws it.
										listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
											@Override
											public void onItemClick(
													AdapterView<?> parent,
													View view, int position,
													long id) {
												delistId = eflist
														.get(position)
														.getHopeId(); // 期望id`
												carryId = eflist.get(position)
														.getCarryId();
												carryVersion = eflist.get(
														position)
														.getCarryVersion();
												hopePrice = eflist.get(position)
														.getExpectPrice();
												newQuote = eflist.get(position)
														.getRealPrice();
												delistType = eflist.get(
														position)
														.getDelistType();
												carId = eflist.get(position)
														.getCarId();
												currentManMessage = eflist
														.get(position)
														.getMessage();
												carVersion = eflist.get(
														position)
														.getCarVersion();
												cadapter.showimg(position);
												cadapter.notifyDataSetChanged();
											}
										});

										cadapter.setOnInfoClickListner(new ChoiceAdapter.OnInfoClickListner() {
											@Override
											public void onInfoClick(
													String carryId,
													String carrtype) {
												// Carrier type "2" opens
												// CysBaojiaDetailInfoActivity; any other value,
												// including null, opens CyrDetailInfoActivity. Both
												// receive the carrier id and the order id.
												if (carrtype != null
														&& carrtype
																.equals("2")) {
													Intent intent = new Intent(
															ChoiceActivity.this,
															CysBaojiaDetailInfoActivity.class);
													intent.putExtra("carryId",
															carryId);
													intent.putExtra("orderId",
															orderId);
													startActivity(intent);
												} else {
													Intent intent = new Intent(
															ChoiceActivity.this,
															CyrDetailInfoActivity.class);
													intent.putExtra("carryId",
															carryId);
													intent.putExtra("orderId",
															orderId);
													startActivity(intent);
												}
											}
										});

									}
									// Runs only when "form" parsed; the dialog is dismissed
									// whether or not the list had entries.
									appContext.ld.dismiss();
								}
							} catch (Exception e) {
								Log.e(TAG, e.toString());
							}
						}

						// A transport failure shows a generic error and hides the loading dialog.
						@Override
						public void onError(String errorMsg, String url, int actionId) {
							UIHelper.ToastMessage(getApplicationContext(),
									R.string.handler_intent_error);
							appContext.ld.dismiss();
						}
					});
		}
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.btn_per:
			// Null fields are left out of the map, so before any quote is loaded the request
			// carries only orderId, or nothing at all if orderId is also null.
			Map<String, String> map = new HashMap<String, String>();
			if (orderId != null) {
				map.put("orderId", orderId);
			}
			if (delistId != null) {
				map.put("delistId", delistId);
			}
			if (carryId != null) {
				map.put("carryId", carryId);
			}
			if (carryVersion != null) {
				map.put("carryVersion", carryVersion);
			}
			if (hopePrice != null) {
				map.put("hopePrice", hopePrice);
			}
			if (newQuote != null) {
				map.put("newQuote", newQuote);
			}
			if (delistType != null) {
				map.put("delistType", delistType);
			}
			if (carId != null) {
				map.put("carId", carId);
			}
			if (carVersion != null) {
				map.put("carVersion", carVersion);
			}
			if (!Httpapi.isNetConnect(this)) {
				UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
			} else {
				// The selected quote's message is shown for confirmation; the request is sent only
				// from the dialog's confirm callback.
				UIHelper.alertMsg(this, currentManMessage,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface arg0, int arg1) {
								appContext.ld.show();
								ApiClient
										.Get(ChoiceActivity.this,
												Https.performSelectCarrier,
												map, new RequestManager.RequestListener() {

													@Override
													public void onRequest() {

													}

													@Override
													public void onSuccess(
															String response,
															String url,
															int actionId) {
														try {
															JSONObject jsontobj = new JSONObject(
																	response);

															String success = jsontobj
																	.getString("code");
															String msg = jsontobj
																	.getString("msg");
															// The response's "code" decides the outcome. "200"
															// shows the message, returns RESULT_OK with an empty
															// intent, and finishes this screen.
															if (success
																	.equals("200")) {
																UIHelper.ToastMessage(
																		ChoiceActivity.this,
																		msg);
																Intent intent = new Intent();
																setResult(
																		RESULT_OK,
																		intent);
																finish();
															} else if (success
																	.equals(String
																			.valueOf(Https.CODE_FOR_CHONGZHI))) {
																String tmpMoney = jsontobj
																		.getString("money");
																UIHelper.showChongzhiDialog(
																		ChoiceActivity.this,
																		msg,
																		tmpMoney);
															} else {
																UIHelper.ToastMessage(
																		ChoiceActivity.this,
																		msg);
															}
															// Reached only if parsing succeeded; an exception
															// skips straight to the log call.
															appContext.ld
																	.dismiss();

														} catch (Exception e) {
															Log.e(TAG, e
																	.toString());
														}
													}

													@Override
													public void onError(
															String errorMsg,
															String url,
															int actionId) {
														// As in the list query, a failed submit shows the
														// generic error, hides the loading dialog and keeps
														// the current selection so the user can retry.
														UIHelper.ToastMessage(
																getApplicationContext(),
																R.string.handler_intent_error);
														appContext.ld
																.dismiss();
													}
												});
							}
						}, null);
			}
			break;
		}
	}
}
