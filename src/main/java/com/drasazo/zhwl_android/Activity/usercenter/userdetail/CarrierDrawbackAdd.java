/*
 * Submits a tax-refund request for one waybill: the user enters the waybill number, picks a tax
 * rate from a spinner and taps the button. The spinner listener keeps the chosen rate as a bare
 * number string in select. Add checks the network and both inputs, posts the order number and the
 * rate to the server, and shows a toast with the outcome.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CarrierDrawbackAdd extends BaseActivity {

	private EditText ed_danhao;
	private Button btn;
	private Context context;
	private Spinner spinner1;
	private ArrayAdapter<String> adapter1;
	/**
	 * Rate sent as "tax": "3", "6" or "12", or "" when the placeholder is chosen or nothing is
	 * selected.
	 */
	private String select;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drawbackadd);
		setTitle("退税添加");
		context = this;

		viewinit();
	}

	private void viewinit() {

		ed_danhao = (EditText) findViewById(R.id.edittext_orderNo);
		btn = (Button) findViewById(R.id.btn_query);
		spinner1 = (Spinner) findViewById(R.id.sp);

		adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);

		// Adds four entries in order: index 0 is the "请选择" placeholder, and indexes 1 to 3 are
		// 3.0%, 6.0% and 12.0%.
		for (int i = 0; i < (0 + 4) ; i++) {
			if (i == 1) {
				adapter1.add("3.0%");
			}else if (i == 2) {
				adapter1.add("6.0%");
			}else if (i == 3) {
				adapter1.add("12.0%");
			}else {
				adapter1.add("请选择");
			}
		}
		adapter1.setDropDownViewResource(android.R.layout.simple_list_item_checked);
		spinner1.setAdapter(adapter1);

		spinner1.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View v,
					int position, long id) {
				// Maps the label back to the number the server receives; for example "6.0%"
				// becomes "6".
				String str = spinner1.getItemAtPosition(position)
						.toString();
				if (str.equals("3.0%")) {
					select = "3";
				}else if (str.equals("6.0%")) {
					select = "6";
				}else if (str.equals("12.0%")) {
					select = "12";
				}else {
					select = "";
				}
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				select = "";
			}
		});
		
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Add();
			}
		});
	}

	private void Add() {
		// Stops before any request is sent when offline.
		if (!Httpapi.isNetConnect(context)) {

			UIHelper.ToastMessage(context, "请打开网络");
			return;
		}
		// The order number must be non-empty and a real rate must be picked; select is "" while
		// the placeholder is selected, which triggers the tax rate message.
		if (ed_danhao.getText().toString().equals("")) {
			UIHelper.ToastMessageShort(getApplicationContext(), "运单号不能为空");
			return;
		}else if (select.equals("")) {
			UIHelper.ToastMessageShort(getApplicationContext(), "税率不能为空");
			return;
		}

		Map<String, String> map = new HashMap<String, String>();
		// The order number is trimmed before it is sent.
		map.put("orderId", ed_danhao.getText().toString().trim());
		if (select.equals("请选择")) {
			map.put("tax", "");
		}else {
			map.put("tax", select);
		}

		ApiClient.Post(Https.brawbackadd, context, map,
				new RequestManager.RequestListener() {

					@Override
					public void onSuccess(String response, String tag,int method) {
						
						try{
							JSONObject jsonobj = new JSONObject(response);
							// The reply counts as accepted only when its "result" field is the
							// string "200"; any other value shows the generic error message.
							if (jsonobj.getString("result").equals("200")) {
								UIHelper.ToastMessage(getApplicationContext(),
										"已提交，请等待受理");
							}else {
								UIHelper.ToastMessage(context, R.string.handler_intent_error);
							}
						}catch(JSONException e){
							// A reply that is not valid JSON or has no "result" field only prints
							// the stack trace, and no toast is shown.
							e.printStackTrace();
						}

					}

					@Override
					public void onError(String message, String tag,int method) {
						
						UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);

					}

					@Override
					public void onRequest() {

					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
