/*
 * Lists tax-refund records, each showing order number, title, tax rate, time, owner name, amount
 * and a state icon; only state 100 shows the apply button. The button opens a dialog holding a
 * rate spinner. Picking a rate requests the refundable amount from Https.brawbackMoney and posts
 * the reply text into the dialog through dialogUpdateHandler. Confirming the dialog posts the
 * application to Https.brawbackadd, and on success the row is marked as state 2 and the list is
 * redrawn. The fields dialog and sulv link these steps, so only the most recently opened dialog is
 * updated. Tapping a row opens CarrierDrawbackDetail with the record.
 */
package com.drasazo.zhwl_android.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.Activity.usercenter.userdetail.CarrierDrawbackDetail;
import com.drasazo.zhwl_android.Activity.usercenter.userdetail.model.Drawback;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"deprecation", "rawtypes", "unused"})
public class CarrierDrawbackAdaper extends BaseAdapter {
	// Replaced each time an apply dialog opens; showChoice and the handler both look up views
	// through whichever dialog is stored here last.
	AlertDialog dialog;
	// The selected rate is shared across all rows and is cleared whenever a row's dialog opens, so
	// a rate picked for one row is not carried into another row's dialog.
	private String sulv;
	private List<Drawback> data;
	private Activity context;
	private AppContext appContext;
	// Created with the no-argument constructor, so it is bound to the Looper of the thread that
	// builds the adapter. It handles only message what 0, which sets the amount text in the
	// current dialog's message1 view; any other what is ignored.
	private Handler dialogUpdateHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int what = msg.what;
			String value = (String) msg.obj;
			switch (what) {
			case 0:
				TextView tv_money = (TextView) dialog.findViewById(R.id.message1);
				tv_money.setText(value);
				break;

			}
		}
	};

	public List<Drawback> getData() {
		return data;
	}

	// Replaces the list without redrawing; the caller has to call notifyDataSetChanged after this.
	public void setData(List<Drawback> data) {
		this.data = data;
	}

	public CarrierDrawbackAdaper(List<Drawback> data, Activity context) {
		this.data = data;
		this.context = context;
		// The application must be an AppContext, or this cast throws when the adapter is built.
		appContext = (AppContext) context.getApplication();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		// Unlike the other adapters, this returns the Drawback model at that position.
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {


		final Option option;
		if (convertView == null) {
			convertView = context.getLayoutInflater().inflate(
					R.layout.drawback_item1, null);
			option = new Option();
			option.tv_danhao = (TextView) convertView
					.findViewById(R.id.danhao);
			option.tv_biaoti = (TextView) convertView
					.findViewById(R.id.title);
			option.tv_suilv = (TextView) convertView
					.findViewById(R.id.suilv);
			option.tv_shijian = (TextView) convertView
					.findViewById(R.id.time);
			option.tv_xinagming = (TextView) convertView
					.findViewById(R.id.name);
			option.img_state = (ImageView) convertView
					.findViewById(R.id.stateicon);
			option.btn_add = (Button) convertView.findViewById(R.id.add);
			option.tv_jine = (TextView) convertView.findViewById(R.id.jine);
			convertView.setTag(option);
		} else
			option = (Option) convertView.getTag();
		final Drawback model = data.get(position);
		// Concatenating with "" turns a non-String value into text; a null reference shows as
		// "null".
		option.tv_danhao.setText("" + model.getOrderNo());
		option.tv_biaoti.setText(model.getTitle());
		option.tv_suilv.setText(model.getInvoiceTax() + "%");
		option.tv_shijian.setText(model.getCreateTime());
		option.tv_xinagming.setText(model.getOnwnerName());
		option.tv_jine.setText(""+model.getInvoiceMemory());
		// State 100 shows the button and clears the background to color 0; states 1 to 4 hide it
		// and set an icon. Any other state leaves the recycled view's earlier visibility and icon
		// in place.
		if (model.getState() == 100) {
			option.btn_add.setVisibility(View.VISIBLE);
			option.img_state.setBackgroundColor(0);
		} else if (model.getState() == 1) {
			option.btn_add.setVisibility(View.INVISIBLE);
			option.img_state.setBackgroundResource(R.drawable.icon_38);
		} else if (model.getState() == 2) {
			option.btn_add.setVisibility(View.INVISIBLE);
			option.img_state.setBackgroundResource(R.drawable.icon_05);
		} else if (model.getState() == 3) {
			option.btn_add.setVisibility(View.INVISIBLE);
			option.img_state.setBackgroundResource(R.drawable.icon_25);
		} else if (model.getState() == 4) {
			option.btn_add.setVisibility(View.INVISIBLE);
			option.img_state.setBackgroundResource(R.drawable.icon_31);
		}
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putSerializable("drawback", model);
				intent.putExtras(bundle);
				intent.setClass(context, CarrierDrawbackDetail.class);
				context.startActivity(intent);
			}
		});
		option.btn_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sulv = null;
				// The spinner layout is inflated into the dialog, and the positive button reads
				// whatever rate sulv holds at the moment of the tap.
				dialog = new AlertDialog.Builder(context)
						.setTitle("提示")
						.setView(context.getLayoutInflater().inflate(R.layout.choice_sulv, null))
						.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
										// sulv stays null until a non-placeholder entry is
										// selected, because the spinner listener skips position 0.
										// onNothingSelected sets it to "0", and that value passes
										// this check.
										if(sulv == null || sulv.equals("请选择")){
											UIHelper.ToastMessageShort(context, "您还没有选择税率，无法完成申请退税");
										}else{
											appContext.InitDialog(context);
											appContext.ld.show();
											Add(model,position);
										}
									}
								}).setNegativeButton("取消", null).create();
				// The dialog is shown before showChoice runs, because dialog.findViewById finds
				// the custom spinner only after the dialog's content has been installed on show.
				dialog.show();
				showChoice(model);
			}
		});
		return convertView;
	}

	private void showChoice(final Drawback model) {
		Spinner spinner1 = (Spinner) dialog.findViewById(R.id.sp);
		ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item);
		// This local list hides the adapter's data field. Entry 0 is added as it is, as the
		// placeholder, and later entries get "%", so a list like placeholder, "3", "9" shows as
		// placeholder, "3%", "9%".
		final List<String> data = Util.getUtil().getDataS();
		for (int i = 0; i < data.size(); i++) {
			if (i != 0) {
				adapter1.add(data.get(i) + "%");
			} else {
				adapter1.add(data.get(i));
			}
		}
		// 设置下拉列表风格
		adapter1.setDropDownViewResource(android.R.layout.simple_list_item_checked);
		spinner1.setAdapter(adapter1);
		// Selecting position 0 without animation sets the starting state; the listener skips
		// position 0, so no request is sent until the user picks a real rate.
		spinner1.setSelection(0, false);
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				if (position != 0) {
					// Stores the raw value without "%", which is what is later sent as "tax" and
					// parsed by Double.parseDouble in Add.
					sulv = data.get(position);
					appContext.InitDialog(context);
					appContext.ld.show();
					drawbackMoney(model, sulv);
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				sulv = "0";
			}
		});
	}

	// The sulv parameter hides the field of the same name. The request sends orderId and tax, and
	// a code "200" reply must also hold "d" and "invoiceMomey"; a missing key throws
	// JSONException, which is caught.
	private void drawbackMoney(final Drawback model, String sulv) {
		
		// Offline, only a toast appears and no request is sent.
		if (!Httpapi.isNetConnect(context)) {
			UIHelper.ToastMessage(context, "请打开网络");
		} else {
			Map<String, String> map = new HashMap<String, String>();
			map.put("orderId", "" + model.getOrderId());
			map.put("tax", sulv);
			ApiClient.Get(context, Https.brawbackMoney, map,
					new RequestManager.RequestListener() {

						@Override
						public void onSuccess(String content, String url,
								int requestCode) {
							try {
								JSONObject jsonobj = new JSONObject(content);
								if (jsonobj.getString("code").equals("200")) {

									String d = jsonobj.getString("d");
									String invoiceMomey = jsonobj.getString("invoiceMomey");
									// The text is posted as what 0 so the handler writes it into
									// the dialog's message1 view on its own thread.
									android.os.Message msg = dialogUpdateHandler
											.obtainMessage();
									msg.what = 0;
									msg.obj = "需要最少提供" + invoiceMomey + "元金额的发票，平台可退" + d +"元";
									msg.sendToTarget();
									appContext.ld.dismiss();
								} else {
									android.os.Message msg = dialogUpdateHandler
											.obtainMessage();
									msg.what = 0;
									msg.obj = "获取退税金额失败";
									msg.sendToTarget();
									appContext.ld.dismiss();
									UIHelper.ToastMessage(context, "获取退税金额失败");
								}
							} catch (JSONException e) {
								appContext.ld.dismiss();
							}
						}

						@Override
						public void onRequest() {

						}

						@Override
						public void onError(String error, String url,
								int requestCode) {
							android.os.Message msg = dialogUpdateHandler
									.obtainMessage();
							msg.what = 0;
							msg.obj = "获取退税金额失败";
							msg.sendToTarget();
							appContext.ld.dismiss();
							UIHelper.ToastMessage(context, "获取退税金额失败");
						}
					});
		}
	}

	// Reads the shared sulv field, so it must run after a rate has been chosen; the placeholder
	// value is sent as an empty tax.
	private void Add(final Drawback model, final int position) {
		if (!Httpapi.isNetConnect(context)) {
			UIHelper.ToastMessage(context, "请打开网络");
		} else {
			Map<String, String> map = new HashMap<String, String>();
			map.put("orderId", "" + model.getOrderId());
			if(sulv.equals("请选择")){
				map.put("tax", "");
			}else{
				map.put("tax", sulv);
			}
			ApiClient.Get(context, Https.brawbackadd, map,
					new RequestManager.RequestListener() {
						@Override
						public void onSuccess(String content, String url,
								int requestCode) {
							try {
								JSONObject jsonobj = new JSONObject(content);
								if (jsonobj.getString("code").equals("200")) {
									// The model is updated in place: state 2 maps to icon_05 with
									// the button hidden in getView, and the tax comes from sulv.
									// notifyDataSetChanged then redraws the row.
									model.setState((long) 2);
									model.setInvoiceTax(Double.parseDouble(sulv));
									data.set(position, model);
									notifyDataSetChanged();
									UIHelper.ToastMessage(context, "已提交，请等待受理");
									appContext.ld.dismiss();
								} else {
									appContext.ld.dismiss();
									UIHelper.ToastMessage(context, "申请退税失败");
								}
							} catch (JSONException e) {
								appContext.ld.dismiss();
								Log.e("===================>>>>>>>>>>>>>>>11", e.toString());
							}
						}

						@Override
						public void onRequest() {

						}

						@Override
						public void onError(String error, String url,
								int requestCode) {
							appContext.ld.dismiss();
							UIHelper.ToastMessage(context, "申请退税失败");
						}
					});
		}
	}

	// Per-row view cache stored as the convertView tag, so each row's views are looked up only
	// once.
	class Option {
		private TextView tv_danhao;
		private TextView tv_biaoti;
		private TextView tv_suilv;
		private TextView tv_shijian;
		private TextView tv_xinagming;
		private TextView tv_jine;
		private ImageView img_state;
		private Button btn_add;
	}


}
