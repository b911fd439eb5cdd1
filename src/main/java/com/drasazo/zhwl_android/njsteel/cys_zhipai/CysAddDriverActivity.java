/*
 * Collects a new driver's name, phone, account and password, lets the user attach vehicles, and
 * sends everything to the server. onCreate sets up an empty vehicle selection and initView wires
 * the views: tapping the vehicle text fetches the carrier's vehicle list into a multi-select
 * dialog, whose result replaces vehicleArray and shows the plate numbers. The add button checks
 * name and phone, asks for confirmation, then sends the fields plus the selected vehicle ids. A
 * "200" result code toasts, posts CYSAddDriverCompleteEvent on the default EventBus and closes the
 * screen; any other code puts the server message in the error strip, which the next edit hides.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CysAddDriverActivity extends BaseActivity {

	private TextView cys_add_driver_tv_carlist;
	private EditText cys_add_driver_et_name;
	private EditText cys_add_driver_et_phone;
	private EditText cys_add_driver_et_account;
	private EditText cys_add_driver_et_password;
	private LinearLayout cys_add_driver_layout_error_msg;
	private TextView cys_add_driver_tv_error_msg;
	private Button cys_add_driver_bt_add;
	private Button cys_add_driver_bt_back;
	/**
	 * The current vehicle selection, shared by the picker and the submit step; the picker replaces
	 * it as a whole and also passes it to the dialog along with the fetched list.
	 */
	private List<CysVehicleBean> vehicleArray;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cys_add_driver);
		setTitle("添加司机");
		// Starts empty, so a driver can be added with no vehicles and vehicleIds is then sent as
		// an empty string.
		vehicleArray = new ArrayList<CysVehicleBean>();
		initView();
	}

	private void initView(){
		cys_add_driver_et_name = (EditText) findViewById(R.id.cys_add_driver_et_name);
		cys_add_driver_et_phone = (EditText) findViewById(R.id.cys_add_driver_et_phone);
		cys_add_driver_et_account = (EditText) findViewById(R.id.cys_add_driver_et_account);
		cys_add_driver_et_password = (EditText) findViewById(R.id.cys_add_driver_et_password);
		cys_add_driver_tv_carlist = (TextView) findViewById(R.id.cys_add_driver_tv_carlist);
		cys_add_driver_layout_error_msg = (LinearLayout) findViewById(R.id.cys_add_driver_layout_error_msg);
		cys_add_driver_tv_error_msg = (TextView) findViewById(R.id.cys_add_driver_tv_error_msg);
		cys_add_driver_bt_add = (Button) findViewById(R.id.cys_add_driver_bt_add);
		cys_add_driver_bt_back = (Button) findViewById(R.id.cys_add_driver_bt_back);
		cys_add_driver_bt_add.setOnClickListener(addButtonClickListener);
		cys_add_driver_bt_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		cys_add_driver_et_name.addTextChangedListener(tmpTextWatcher);
		cys_add_driver_et_phone.addTextChangedListener(tmpTextWatcher);
		cys_add_driver_et_account.addTextChangedListener(tmpTextWatcher);
		cys_add_driver_et_password.addTextChangedListener(tmpTextWatcher);
		cys_add_driver_tv_carlist.setOnClickListener(addCarButtonClickListener);
	}
	
	/**
	 * Any edit to the name, phone, account or password field hides the error strip, because a null
	 * message takes the hide branch of showErrorMsgAlert; the vehicle text is not watched.
	 */
	private TextWatcher tmpTextWatcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,int after) {
		}
		@Override
		public void afterTextChanged(Editable s) {
			showErrorMsgAlert(null);
		}
	};

    private View.OnClickListener addButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			final String pDriverName = cys_add_driver_et_name.getText().toString().trim();
			// Only name and phone are checked before the request. Account and password are sent
			// as typed.
			if(StringUtils.isEmpty(pDriverName)){
				showErrorMsgAlert("司机姓名不能为空！");
				return;
			}
			final String pDriverPhone = cys_add_driver_et_phone.getText().toString().trim();
			if(StringUtils.isEmpty(pDriverPhone)){
				showErrorMsgAlert("司机手机不能为空！");
				return;
			}
			final String pDriverAccount = cys_add_driver_et_account.getText().toString().trim();
			// Unlike the other three fields the password is not trimmed, so leading or trailing
			// spaces are sent.
			final String pDriverPassword = cys_add_driver_et_password.getText().toString();
			// The values were read before the confirmation opens, so edits made while it is
			// showing are not sent.
			UIHelper.alertMsg(CysAddDriverActivity.this, "确认添加该司机吗？", 
			 new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Map<String, String> map=new HashMap<String, String>();
					map.put("driverName", pDriverName);
					map.put("driverMobile", pDriverPhone);
					map.put("driverAccount", pDriverAccount);
					map.put("password", pDriverPassword);
					//车辆信息
					String tmpVehiclesString = "";
					if(vehicleArray!=null && vehicleArray.size()>0){
						for (CysVehicleBean tmpData : vehicleArray) {
							tmpVehiclesString += ","+tmpData.getId();
						}
						if(tmpVehiclesString.length()>1){
							tmpVehiclesString  = tmpVehiclesString.substring(1);
						}
					}
					map.put("vehicleIds", tmpVehiclesString.trim());
					showLoadingDialog();
					// Every field goes to Https.cysAddDriver as a parameter of a GET request.
					ApiClient.Get(CysAddDriverActivity.this, Https.cysAddDriver, map, new RequestManager.RequestListener() {
						@Override
						public void onSuccess(String response, String url, int statusCode) {
							try {
								JSONObject tmpJSONObject = new JSONObject(response);
								String resultCode = tmpJSONObject.getString("code");
								String resultMsg = tmpJSONObject.getString("msg");
								// The code is compared as text; a response without "code" or "msg"
								// throws, so neither the toast nor an error message appears.
								if("200".equals(resultCode)){
									UIHelper.ToastMessage(CysAddDriverActivity.this, "添加成功");
									EventBus.getDefault().post(new ZczyEvent.CYSAddDriverCompleteEvent());
									finish();
								}else{
									showErrorMsgAlert(resultMsg);
								}
							} catch (Exception e) {
								
							}
							// Runs after the try/catch, so the loading dialog closes on success,
							// on a server error code and on an unparsable response.
							dismissLoadingDialog();
						}
						@Override
						public void onRequest() {
							
						}
						@Override
						public void onError(String response, String url, int statusCode) {
							
							// A failed request only closes the loading dialog; the user gets no
							// message.
							dismissLoadingDialog();
						}
					});
				}
			},null);
		}
	};
	
	//显示错误信息
	private void showErrorMsgAlert(String msgStr){
		// Null or empty hides the strip; INVISIBLE keeps its space in the layout, so the form does
		// not shift when a message appears.
		if(StringUtils.isEmpty(msgStr)){
			cys_add_driver_layout_error_msg.setVisibility(LinearLayout.INVISIBLE);
		}else{
			cys_add_driver_tv_error_msg.setText(msgStr.trim());
			cys_add_driver_layout_error_msg.setVisibility(LinearLayout.VISIBLE);
		}
	}
	
	
    private View.OnClickListener addCarButtonClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			addRelationWithVehicleInfo();
		}
	};
	
	/**----------------操作车辆信息列表-------------------------*/
	//获取承运商车辆列表并选择常用车辆
	private void addRelationWithVehicleInfo() {
		// The vehicle list is fetched again on every tap, so the dialog always reflects the
		// server's current list.
		showLoadingDialog();
        Map<String, String> map=new HashMap<String, String>();
        // Page 1 with a page size of 9999 fetches the whole list in one request, since the dialog
        // gets no paging.
        map.put("nowPage", "1");
        map.put("pageSize", "9999");
        map.put("searchText", "");
        ApiClient.Get(CysAddDriverActivity.this, Https.queryCarrierVehicleList, map, new RequestManager.RequestListener(){
				@Override
				public void onSuccess(String response, String url, int statusCode) {
					try {
						JSONObject jsonobj=new JSONObject(response);
						Type jsonType=new TypeToken<List<CysVehicleBean>>(){}.getType();
						// The vehicles are expected as a JSON array string under page.root; a
						// missing key throws, so no dialog opens, only the stack trace is printed,
						// and the loading dialog still closes below.
						List<CysVehicleBean> tmpListData=new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);
						new CysRelationMutiSelectedDialog<CysVehicleBean>(CysAddDriverActivity.this, 
								tmpListData, vehicleArray,
								new CysRelationMutiSelectedDialog.ICysRelationMutiSelectedDialogSelecteCompleteListener() {
								@SuppressWarnings("unchecked")
								@Override
								public void selectedComplete(List selectedListData) {
									// The raw list from the dialog is used as a list of
									// CysVehicleBean without a check, which is why the unchecked
									// warning is suppressed.
									vehicleArray = selectedListData;
									String tmpVehiclesString = "";
									// Plate numbers are joined like the ids on submit: "A1" and
									// "B2" give "A1,B2", and an empty selection gives "" and
									// clears the text.
									for (CysVehicleBean tmpData : vehicleArray) {
										tmpVehiclesString += ","+tmpData.getPlateNumber();
									}
									if(tmpVehiclesString.length()>1){
										tmpVehiclesString  = tmpVehiclesString.substring(1);
									}
									cys_add_driver_tv_carlist.setText(tmpVehiclesString.trim());
								}
							}).show("请选择常用车辆");
					} catch (Exception e) {
						e.printStackTrace();
					}
					dismissLoadingDialog();
				}
				@Override
				public void onRequest() {}
				@Override
				public void onError(String response, String url, int statusCode) {
					// On a failed request the loading dialog closes and a generic error toast
					// appears; no dialog opens and the selection is kept.
					dismissLoadingDialog();
					UIHelper.ToastMessage(CysAddDriverActivity.this, R.string.handler_intent_error);
				}
			});
	}
	
}
