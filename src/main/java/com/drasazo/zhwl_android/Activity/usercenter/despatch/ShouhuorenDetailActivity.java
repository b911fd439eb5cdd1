/*
 * Shows one consignee record for creating or editing, and sends the result back to the calling
 * screen. When the intent carries a despatchId, initData fetches the record into bean and fills
 * the form. The three text fields, the default radio group and the region picker all call
 * checkchange, which enables the save button only when the form differs from bean. Save first
 * checks the input in getData, then submits, and finishes with RESULT_OK when the server returns
 * code 200. Delete asks for confirmation, then sends the request, sets RESULT_OK and finishes as
 * soon as the request is issued.
 */
package com.drasazo.zhwl_android.Activity.usercenter.despatch;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.wheel.CitiesDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ShouhuorenDetailActivity extends BaseActivity implements View.OnClickListener,TextWatcher {
	private EditText editshouhuoren,editshouhuoren_tel, editdespatchAddress;
	private TextView despatchPlace;
	private Button button,deletebutton;
	private AppContext appContext;
	RadioGroup isDef;
	RadioButton def, nodef;
	/**
	 * Set only after a successful detail load. It stays null for a new record, which makes
	 * checkchange treat the form as changed.
	 */
	private DespatchModel bean = null;
	private String nameStart;
	/**
	 * The first three are copied from the inputs by getData just before saving. despatchPlaceId
	 * comes from bean or from the region picker.
	 */
	private String shouhuoren,shouhuoren_tel , despatchAddress, despatchId,despatchPlaceId;
	private Context context;

	/**
	 * Kept as the string "0" or "1" because it is sent as-is in the save request and compared with
	 * bean.getIsDefault().
	 */
	private String isDefault = "0";
	RelativeLayout despatchPlace_layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shouhuodetail);
		super.setTitle("收货人详情");
		context = this;
		initView();
	}

	private void initView() {
		appContext = (AppContext) getApplication();
		appContext.InitDialog(this);
		editshouhuoren = (EditText) findViewById(R.id.edittext_shouhuoren);
		editshouhuoren_tel = (EditText) findViewById(R.id.edittext_shouhuoren_tel);
		despatchPlace = (TextView) findViewById(R.id.text_despatchPlace);
		editdespatchAddress = (EditText) findViewById(R.id.edittext_despatchAddress);
		deletebutton = (Button) findViewById(R.id.shouhuodelbutton);
		despatchPlace_layout = (RelativeLayout) findViewById(R.id.despatchPlace_layout);
		button = (Button) findViewById(R.id.shouhuobutton);
		isDef = (RadioGroup) findViewById(R.id.isDef);
		def = (RadioButton) findViewById(R.id.def);
		nodef = (RadioButton) findViewById(R.id.nodef);
		isDef.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (def.getId() == checkedId) {
					isDefault = "1";
					checkchange();
				} else if (nodef.getId() == checkedId) {
					isDefault = "0";
					checkchange();
				}
			}
		});
		button.setOnClickListener(this);
		deletebutton.setOnClickListener(this);
		despatchPlace_layout.setOnClickListener(this);
		editshouhuoren.addTextChangedListener(this);
		editshouhuoren_tel.addTextChangedListener(this);
		editdespatchAddress.addTextChangedListener(this);
		//获取传入的收货人ID
		despatchId = getIntent().getStringExtra("despatchId");
		// The checked-change listener is already attached, so this runs it. isDefault becomes "0"
		// and checkchange enables the save button while bean is still null. For an existing
		// record, the next branch greys the button out again.
		nodef.setChecked(true);
		if (despatchId != null) {
			initData();
			// The save button stays disabled until the record has loaded and the user edits
			// something.
			setButton(button, false);
		} else {
			// With no record to delete, only the delete button is greyed out.
			setButton(deletebutton, false);
		}
	}
	/**
	 * 设置按钮是否可用
	 *
	 * @param button
	 * @param isClick
	 */
	public void setButton(Button button, boolean isClick) {
		button.setEnabled(isClick);
		// The padding is read before the background changes because setBackgroundResource can
		// replace padding with the drawable's own padding. Restoring it keeps the button the same
		// size in both states.
		int bottom = button.getPaddingBottom();
		int top = button.getPaddingTop();
		int right = button.getPaddingRight();
		int left = button.getPaddingLeft();
		if (isClick) {
			button.setBackgroundResource(R.drawable.blue_bg);
			button.setPadding(left, top, right, bottom);
		} else {
			button.setBackgroundResource(R.drawable.gray_bg);
			button.setPadding(left, top, right, bottom);
		}
	}
	private void initData() {
		if (!Httpapi.isNetConnect(this)) {
			UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
		} else {
			appContext.ld.show();
			Map<String, String> map = new HashMap<String, String>();
			map.put("despatchId", despatchId);
			ApiClient.Get(this, Https.getDespatchDetail, map, new RequestManager.RequestListener() {
				@Override
				public void onSuccess(String response, String tag, int statusCode) {
					try {

						JSONObject pageone = new JSONObject(response);
						int code = pageone.getInt("code");
						String msg = pageone.getString("msg");
						if (code == 200) {
							bean = new Gson().fromJson(pageone.getJSONObject("bean").toString(), DespatchModel.class);
							// This is assigned before the setText calls below because each setText
							// fires onTextChanged and so checkchange. By the last setText every
							// field matches bean, including the place id, so the save button ends
							// up disabled.
							despatchPlaceId = bean.getDespatchPlace();
							//载入原来的数据
							editshouhuoren.setText(bean.getDespatchName());
							editshouhuoren_tel.setText(bean.getDespatchMobile());
							despatchPlace.setText(bean.getDespatchPlaceStr());
							editdespatchAddress.setText(bean.getDespatchAddress());
							isDefault = bean.getIsDefault();
							// A record that is already the default gets its radios locked, so it
							// cannot be switched back to non-default here. Checking def fires the
							// listener, which sets isDefault to "1" and re-runs checkchange.
							if (isDefault.equals("1")) {
								isDef.setEnabled(false);
								nodef.setEnabled(false);
								def.setEnabled(false);
								def.setChecked(true);

							} else {
								nodef.setChecked(true);
							}
						} else { //没收到正确的数据
							UIHelper.ToastMessage(getApplicationContext(), msg);
						}
						// The loading dialog is dismissed here after parsing, and in onError. A
						// non-200 code still reaches this line, but a parse exception leaves
						// the dialog showing.
						appContext.ld.dismiss();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

				@Override
				public void onError(String exception, String tag, int statusCode) {
					appContext.ld.dismiss();
					UIHelper.ToastMessage(getApplicationContext(), "服务器错误");
				}

				@Override
				public void onRequest() {

				}
			});
		}
	}

	/**
	 * 文本变化则按钮可用
	 */
	private void checkchange() {
		// unchanged can only become true when a record was loaded. A new record always leaves the
		// save button enabled.
		boolean unchanged = false;
		if (null != bean) {
			unchanged = true;
		}
		// If only the default radio has changed, the form counts as modified. For example, when
		// bean.getIsDefault() is "0" and the user checks def, unchanged becomes false and the
		// button turns blue.
		if (unchanged && "1".equals(bean.getIsDefault())&& nodef.isChecked()) {
			unchanged = false;
		} else if (unchanged && "0".equals(bean.getIsDefault())&& def.isChecked()) {
			unchanged = false;
		}

		// All four stored values must match the current inputs and place id for the button to stay
		// grey. A single edited character in any field is enough to enable it.
		if (unchanged && bean.getDespatchName().equals(editshouhuoren.getText().toString())
				&& bean.getDespatchMobile().equals(editshouhuoren_tel.getText().toString())&& bean.getDespatchAddress().equals(editdespatchAddress.getText().toString()) && bean.getDespatchPlace().equals(despatchPlaceId)) {
			setButton(button, false);
		}
		else
		{
			setButton(button, true);
		}
	}

	/**
	 * 保存
	 */
	private void save() {
		Map<String, String> map = new HashMap<String, String>();
		// When getData returns false it has already shown a toast, so nothing is sent.
		if (getData()) {
			// The id is included only when editing an existing record. For a new consignee the key
			// is left out entirely.
			if (despatchId != null && !despatchId.equals("")) {
				map.put("despatchId", despatchId);
			}
			map.put("isDefault", this.isDefault);
			map.put("despatchName", shouhuoren);
			map.put("despatchMobile", shouhuoren_tel);
			map.put("despatchPlace", despatchPlaceId);
			map.put("despatchAddress", despatchAddress);
			// Sent as a fixed value on every save from this screen.
			map.put("type", "2");
			ApiClient.Get(context, Https.doDespatchSave, map, new RequestManager.RequestListener() {

				@Override
				public void onSuccess(String response, String tag, int statusCode) {
					if (response != null) {
						try {
							JSONObject pageone = new JSONObject(response);
							// Here the code is read as a string. A numeric 200 in the JSON still
							// reads as "200".
							String success = pageone.getString("code");
							String msg = pageone.getString("msg");
							if (success.equals("200")) {
								UIHelper.ToastMessage(ShouhuorenDetailActivity.this, msg);
								Intent intent = new Intent();
								setResult(RESULT_OK, intent);
								finish();
							} else {
								UIHelper.ToastMessage(ShouhuorenDetailActivity.this, msg);
							}
						} catch (Exception e) {
							//解析异常
							UIHelper.ToastMessage(ShouhuorenDetailActivity.this, R.string.handler_intent_error);
						}
					} else {
						UIHelper.ToastMessage(ShouhuorenDetailActivity.this, R.string.handler_intent_error);
					}
				}

				@Override
				public void onError(String exception, String tag, int statusCode) {
					UIHelper.ToastMessage(ShouhuorenDetailActivity.this, "服务器错误");
				}

				@Override
				public void onRequest() {

				}
			});

		}

	}

	/**
	 * 删除
	 */
	private void delete() {
		Map<String, String> map = new HashMap<String, String>();
		if (despatchId != null && !despatchId.equals("")) {
			map.put("despatchId", despatchId);
			ApiClient.Get(context, Https.doDespatchDel, map, new RequestManager.RequestListener() {

				@Override
				public void onSuccess(String response, String tag, int statusCode) {
					if (response != null) {
						try {
							JSONObject pageone = new JSONObject(response);
							String success = pageone.getString("code");
							String msg = pageone.getString("msg");
							if (success.equals("200")) {
								UIHelper.ToastMessage(ShouhuorenDetailActivity.this, msg);
							} else {
								UIHelper.ToastMessage(ShouhuorenDetailActivity.this, msg);
							}
						} catch (Exception e) {
							//解析异常
							UIHelper.ToastMessage(ShouhuorenDetailActivity.this, R.string.handler_intent_error);
						}
					} else {
						UIHelper.ToastMessage(ShouhuorenDetailActivity.this, R.string.handler_intent_error);
					}
				}

				@Override
				public void onError(String exception, String tag, int statusCode) {
					UIHelper.ToastMessage(ShouhuorenDetailActivity.this, "服务器错误");
				}

				@Override
				public void onRequest() {

				}
			});
			// These lines run right after the request is queued, not inside onSuccess, so the
			// screen closes and reports RESULT_OK while the delete is still in flight.
			Intent intent = new Intent();
			setResult(RESULT_OK, intent);
			finish();
		} else {
			// With no id there is nothing to delete, so the screen just closes without setting a
			// result.
			finish();
		}
	}
	public boolean getData() {
		// The checks run in order and stop at the first failure, which shows its message. The
		// method returns true only when every check passes.
		boolean istrue = false;
		shouhuoren = editshouhuoren.getText().toString();
		shouhuoren_tel = editshouhuoren_tel.getText().toString();
		despatchAddress = editdespatchAddress.getText().toString();

		if (shouhuoren.equals("")) {
			UIHelper.ToastMessage(context, "请输入收货人姓名");
		} else if (!UIHelper.isMobile(shouhuoren_tel) && !UIHelper.isTelePhone(shouhuoren_tel)) {
			UIHelper.ToastMessage(context, "请输入正确收货人电话");

		} else if (despatchAddress.toString().equals("")) {
			UIHelper.ToastMessage(context, "请输入具体地址");
		} else if (despatchAddress.toString().length() > 180) {
			UIHelper.ToastMessage(context, "具体地址长度小于180字符");
		}else if (despatchPlaceId == null) {
			UIHelper.ToastMessage(context, "请输入启运地");
		}else {
			istrue = true;
		}
		return istrue;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.despatchPlace_layout:
				// The dialog returns the region id and its display name. The id is kept for
				// saving, the name is shown, and checkchange compares the new id against bean.
				CitiesDialog.getCitiesDialog(ShouhuorenDetailActivity.this, new CitiesDialog.DateListener() {

					@Override
					public void onReturnDate(String temp,String placeName) {
						despatchPlaceId = temp;
						Log.e("选择了地区", "地区的ID:"+temp +"，地区的名称:"+placeName);
						nameStart = placeName;
						despatchPlace.setText(nameStart);
						checkchange();
					}
				});
				break;
			case R.id.shouhuodelbutton:
				new AlertDialog.Builder(ShouhuorenDetailActivity.this)

						.setTitle("提示").setMessage("确定删除?")

						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								// Runs only after the user confirms. Cancel just closes the
								// dialog.
								delete();//删除操作
							}
						}).setNegativeButton("取消", null).show();
				break;
			case R.id.shouhuobutton:
				save();
				break;
		}


	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Every edit in any of the three watched fields re-checks whether saving should be
		// allowed.
		checkchange();
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

}
