/*
 * Shows one delivery order fetched by the "deliveryId" intent extra; the activity finishes at once
 * when that extra is absent. onCreate prepares the shared loading dialog and calls initView, which
 * binds the views and the SMS button, shows the dialog and starts initData. On a 200 reply, the
 * parsed DeliveryOrderBean fills the fixed goods, place, sender and carrier fields from its first
 * goods item. Each further goods item goes into its own generated FrameLayout holding a
 * ChengYunDetailItemFragment. The SMS button only acts once bean has been set by a successful
 * reply.
 */
package com.drasazo.zhwl_android.Activity.usercenter.getgoods;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.drasazo.zhwl_android.Activity.NeedChengYun.ChengYunDetailItemFragment;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.OrderInfoFormList;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGoodsDetailActivity extends BaseActivity {
	private AppContext appcontext;
	private Context context;
	/**
	 * Stays null until a 200 reply is parsed. The SMS click handler tests it, so a tap before the
	 * data arrives does nothing.
	 */
	private DeliveryOrderBean bean;
	TextView edittext_orderName, edittext_orerTypeName, edittext_long,
			edittext_orderWidth, edittext_orderHigh, edittext_orderNum,
			edittext_orderWeight, edittext_orderVolume, edittext_orderPacking,
			// 提货单号
			deliveryId,
			// 起始地
			startland,
			// 目的地
			endland,
			deliveryName,
			deliveryPhone, deliveryAddress,
			// 承运商信息
			carrierName, carrierPhone, driverLicense, plateNum;
	LinearLayout lin;
	TextView sendTextView;
	String sendmessage;
	/**
	 * Template whose {1}..{5} slots the SMS handler fills with order number, password, carrier
	 * name, carrier phone and plate number. replace matches literally, so each placeholder must
	 * appear exactly as written here.
	 */
	String message = "货单号:{1}\n密码:{2}\n承运人:{3}\n承运人电话:{4}\n车牌号:{5}";
	/**
	 * Counter for generated container ids and fragment tags. With two extra items, the first
	 * container gets id 1235 and tag "fabu1234", and the second gets 1236 and "fabu1235".
	 */
	int itemid=1234;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.getgoodsdetail);
		super.setTitle("提货单详情");
		appcontext = (AppContext) this.getApplicationContext();
		// Must run before initView, because initView calls appcontext.ld.show() and the response
		// callbacks dismiss the same dialog.
		appcontext.InitDialog(this);
		context = this;
		initView();
	}

	private void initView() {
		lin = (LinearLayout) findViewById(R.id.lins);
		edittext_orderName = (TextView) findViewById(R.id.edittext_orderName);
		edittext_orerTypeName = (TextView) findViewById(R.id.edittext_orerTypeName);
		edittext_long = (TextView) findViewById(R.id.edittext_long);
		edittext_orderWidth = (TextView) findViewById(R.id.edittext_orderWidth);
		edittext_orderHigh = (TextView) findViewById(R.id.edittext_orderHigh);
		edittext_orderNum = (TextView) findViewById(R.id.edittext_orderNum);
		edittext_orderWeight = (TextView) findViewById(R.id.edittext_orderWeight);
		edittext_orderVolume = (TextView) findViewById(R.id.edittext_orderVolume);
		edittext_orderPacking = (TextView) findViewById(R.id.edittext_orderPacking);
		deliveryId = (TextView) findViewById(R.id.deliveryId);
		startland = (TextView) findViewById(R.id.startland);
		endland = (TextView) findViewById(R.id.endland);
		deliveryName = (TextView) findViewById(R.id.deliveryName);
		deliveryPhone = (TextView) findViewById(R.id.deliveryPhone);
		deliveryAddress = (TextView) findViewById(R.id.deliveryAddress);
		carrierName = (TextView) findViewById(R.id.carrierName);
		carrierPhone = (TextView) findViewById(R.id.carrierPhone);
		driverLicense = (TextView) findViewById(R.id.driverLicense);
		plateNum = (TextView) findViewById(R.id.plateNum);
		sendTextView = (TextView) findViewById(R.id.send);
		
		sendTextView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				/* 设置提供短信息的内容 */
				if (bean != null) {
					// An ACTION_SENDTO intent with an smsto: URI opens a messaging app addressed
					// to the consigner's phone.
					Uri smsToUri = Uri.parse("smsto:"
							+ bean.getConsignerPhone());
					Intent mIntent = new Intent(android.content.Intent.ACTION_SENDTO,
							smsToUri);

					 // Fills the template slot by slot. If any of the five getters returns null,
					 // String.replace throws NullPointerException and no message is sent.
					 sendmessage=(message.replace("{1}",
							bean.getOrderNum())
							.replace("{2}", bean.getDespatchPwd())
							.replace("{4}", bean.getCarrierPhone())
							.replace("{5}",bean.getPlateNum()).replace("{3}",bean.getCarrierName()));
					
					/* 把获取的短信息内容添加到资源中 */
					mIntent.putExtra("sms_body", sendmessage);

					GetGoodsDetailActivity.this.startActivity(mIntent);
				}
			}
		});
		// The loading dialog is dismissed on any server code or on onError. A JSON parse failure
		// leaves it showing.
		appcontext.ld.show();
		initData();
	}

	/**
	 * Adds a ChengYunDetailItemFragment for one goods item into the container with the given id.
	 * The item goes in as the "orderinfo" Serializable argument. commit is asynchronous, so the
	 * fragment attaches after the current callback returns.
	 */
	private void initFriendCarfragment(int id,OrderInfoFormList order) {
		FragmentTransaction fragmentTransaction = getFragmentManager()
				.beginTransaction();
		ChengYunDetailItemFragment itemfragment = new ChengYunDetailItemFragment();
		Bundle arguments = new Bundle();
		arguments.putSerializable("orderinfo", order);
		itemfragment.setArguments(arguments);
		fragmentTransaction.add(id, itemfragment, "fabu" + itemid);
		fragmentTransaction.commit();
	}

	private void initData() {
		Map<String, String> map = new HashMap<String, String>();
		// Set by the list screen from the tapped row. Without it there is nothing to fetch, so the
		// else branch closes the screen.
		String idString = getIntent().getStringExtra("deliveryId");
		if (idString != null) {
			map.put("deliveryId", idString);
			ApiClient.Get(context, Https.deliverOrderDetail, map,
					new RequestManager.RequestListener() {

						@Override
						public void onSuccess(String result, String url, int code) {
							try {
								JSONObject obj = new JSONObject(result);
								// Any code other than 200 dismisses the dialog and shows a toast,
								// and the views stay empty.
								if (obj.getInt("code") == 200) {
									bean = new Gson().fromJson(
											obj.getJSONObject("deliveryOrderBean")
													.toString(),
											DeliveryOrderBean.class);
									// Only items from index 1 onward get generated containers,
									// because index 0 fills the fixed fields below. For example, 3
									// items produce 2 fragments.
									if (bean.getOrderInfoList().size() > 1) {
										for (int i = 1; i < bean
												.getOrderInfoList().size(); i++) {
											RelativeLayout.LayoutParams rela = new RelativeLayout.LayoutParams(
													ViewGroup.LayoutParams.MATCH_PARENT,
													ViewGroup.LayoutParams.WRAP_CONTENT);
											rela.addRule(RelativeLayout.ALIGN_BOTTOM,
													R.id.rl1);
											FrameLayout nofriend = new FrameLayout(GetGoodsDetailActivity.this);
											// The id must be set before lin.addView and before the
											// fragment transaction, which finds its container by
											// this id.
											nofriend.setId(itemid + 1);
											lin.addView(nofriend, rela);
											initFriendCarfragment(nofriend
													.getId(), bean
													.getOrderInfoList().get(i));
											itemid++;
										}
									}
									// Guards the get(0) calls, so an empty list leaves the goods
									// fields blank while the rest still fills.
									if (bean.getOrderInfoList().size() != 0) {
										edittext_orderName.setText(bean
												.getOrderInfoList().get(0)
												.getOrderName());
										edittext_orerTypeName
												.setText(bean
														.getOrderInfoList()
														.get(0).getOrderTypeName());
										edittext_long.setText(bean
												.getOrderInfoList().get(0)
												.getOrderLong());
										edittext_orderWidth.setText(bean
												.getOrderInfoList().get(0)
												.getOrderWidth());
										edittext_orderHigh.setText(bean
												.getOrderInfoList().get(0)
												.getOrderHigh());
										edittext_orderNum.setText(bean
												.getOrderInfoList().get(0)
												.getOrderNum());
										edittext_orderWeight.setText(bean
												.getOrderInfoList().get(0)
												.getOrderWeight());
										edittext_orderVolume.setText(bean
												.getOrderInfoList().get(0)
												.getOrderVolume());
										edittext_orderPacking.setText(bean
												.getOrderInfoList().get(0)
												.getOrderPacking());
									}

									/*
									 * 提货单 货源信息
									 */
									deliveryId
											.setText(bean.getDeliveryOrderNum());
									startland.setText(bean.getInitiationName());
									endland.setText(bean.getDestinationName());
									/*
									 * 发货人信息
									 */
									deliveryName.setText(bean
											.getConsignerName());
									deliveryPhone.setText(bean
											.getConsignerPhone());
									deliveryAddress.setText(bean
											.getWareHouseAddr());
									/*
									 * 承运商信息
									 */
									carrierName.setText(bean.getCarrierName());
									carrierPhone.setText(bean
											.getCarrierPhone());
									driverLicense.setText(bean
											.getDriverLicense());
									plateNum.setText(bean.getPlateNum());
									// Dismissed only after every view is filled, so the dialog
									// covers the whole update.
									appcontext.ld.dismiss();
								}

								else {
									appcontext.ld.dismiss();
									UIHelper
											.ToastMessage(context,
													R.string.handler_intent_error);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onRequest() {

						}

						@Override
						public void onError(String error, String url, int code) {
							appcontext.ld.dismiss();
							UIHelper.ToastMessage(context,
									R.string.handler_intent_error);
						}
					});

		} else {
			// The dialog shown in initView is still up at this point. finish() closes the screen
			// without a request.
			finish();
		}
	}
}
