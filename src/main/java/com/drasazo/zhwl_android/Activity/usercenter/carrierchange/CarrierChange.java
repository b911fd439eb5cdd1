/*
 * Lets the user change who carries a waybill, which arrives as the "invoice" intent extra. The
 * user can pick a new driver from the friend list, pick one of their own vehicles, or pick a
 * friend together with one of that friend's vehicles. onCreate wires the views, then initData
 * fetches the user's vehicles and friends and fills the spinners; choosing a friend on
 * spinner_friend1 starts a further fetch of that friend's vehicles for spinner_car1. Spinner
 * listeners store the chosen ids and version numbers in fields, the radio group sets item, and the
 * change button reads those fields in getWayChange to build and send the request. A reply with
 * code "200" returns RESULT_OK to the caller and closes the screen.
 */
package com.drasazo.zhwl_android.Activity.usercenter.carrierchange;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.Spinner;

import com.android.http.RequestManager.RequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.FirendCarModel;
import com.drasazo.zhwl_android.Model.InvoiceListModel;
import com.drasazo.zhwl_android.Model.user_car.CarListBean;
import com.drasazo.zhwl_android.Model.user_friend.FriendListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.UIHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  运单变更页面
 *
 */
public class CarrierChange extends BaseActivity implements OnClickListener{
	private static final String TAG = "CarrierChange";
	/**
	 * Static, and reassigned on every initView; InitDialog(this) is called on it before initData
	 * shows its loading dialog ld.
	 */
	public static AppContext appContext;

	Button btn_groupdeslistzp;
	LinearLayout linearlayout_friend,linearlayout_car,linearlayout_friendcar; //变更车辆司机
	RadioGroup rg1;
	RadioButton rb1,rb2 ,rb3;
	/**
	 * 1 sends a new driver, 2 a new vehicle of the user's own, 3 a friend plus that friend's
	 * vehicle; written by the radio group listener and read by getWayChange.
	 */
	int item; //变更类型
	/**
	 * Null when the intent carries no "invoice" extra, in which case getWayChange builds nothing
	 * and sends nothing.
	 */
	InvoiceListModel invoice; // 运单
	
	/**
	 * Each list backs a spinner whose adapter has an extra "请选择" entry at index 0, so spinner
	 * position p maps to list index p-1; for example position 3 selects the element at index 2.
	 */
	List<CarListBean> carList;
	List<FriendListModel> friendlist;
	List<FirendCarModel> firendcarlist;
	Spinner spinner_car,spinner_friend,spinner_car1,spinner_friend1;
	ArrayAdapter<String> adaptercar,adaptercar1,adapterfriend,adapterfriend1;
	/**
	 * Filled by the spinner listeners and read by getWayChange. friendId and friendVersion are
	 * written by both spinner_friend and spinner_friend1, so the last friend picked on either
	 * spinner is the one sent.
	 */
	String carid,carVersion,friendId,friendVersion,friendCarId,friendCarVersion;
	/**
	 * Becomes true only when the current mode's required picks exist, and gates the change
	 * request.
	 */
	boolean falg;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle("运单变更");
		this.setContentView(R.layout.carrier_change);
		// initView must run first, because initData uses appContext and the spinners it assigns.
		this.initView();
		this.initData();
	}

	/**
	 * Only the change button gets its click listener here; the radio group listener is attached at
	 * the end of initData.
	 */
	private void initView(){
		//默认找司机变更
		item=1;
		//拿到运单
		invoice=(InvoiceListModel) getIntent().getSerializableExtra("invoice");
		
		appContext = (AppContext) getApplication();
		appContext.InitDialog(this);
		
		linearlayout_friend=(LinearLayout)findViewById(R.id.linearlayout_friend);
		linearlayout_car=(LinearLayout)findViewById(R.id.linearlayout_car);
		linearlayout_friendcar=(LinearLayout)findViewById(R.id.linearlayout_friendcar);
		spinner_car=(Spinner)findViewById(R.id.spinner_car);
		spinner_friend=(Spinner)findViewById(R.id.spinner_friend);
		spinner_car1=(Spinner)findViewById(R.id.spinner_car1);
		spinner_friend1=(Spinner)findViewById(R.id.spinner_friend1);
		btn_groupdeslistzp=(Button) findViewById(R.id.btn_groupdeslistzp);
		rg1=(RadioGroup)findViewById(R.id.rg1);
		rb1=(RadioButton)findViewById(R.id.rb1);
		rb2=(RadioButton)findViewById(R.id.rb2);
		rb3=(RadioButton)findViewById(R.id.rb3);
		btn_groupdeslistzp.setOnClickListener(this);
	}
	private void initData(){
		// Without a network no list is loaded and no request is made, but the radio group listener
		// below is still attached.
		if(!Httpapi.isNetConnect(this)){
			UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
		}else {
			// One loading dialog covers both the vehicle-list and friend-list requests; only the
			// friend-list callbacks dismiss it, so it can close before spinner_car is filled.
			appContext.ld.show();
			getUserCarList();
			Map<String,String> mapfriend= new HashMap<String,String>();
			// The friend-list request sends an empty parameter map.
			ApiClient.GetFriend(this, Https.queryFriends, mapfriend,
					 new RequestListener(){
						@Override
						public void onRequest() {
						}
						@Override
						public void onSuccess(String response, String extra ,int statusCode ) {
							try {
								JSONObject object=new JSONObject(response);
                    CommonHttpParam<List<FriendListModel>> invoiceListModel= new CommonHttpParam<List<FriendListModel>>();	
                    // ReflectUtil.init fills a CommonHttpParam from the whole JSON object; the
                    // friends are then read from getRoot(), whereas the friend-vehicle reply below
                    // is read from getList().
                    invoiceListModel=(CommonHttpParam<List<FriendListModel>>) ReflectUtil.init(object,invoiceListModel.getClass(),new ArrayList<FriendListModel>(),new FriendListModel());
                    List<FriendListModel> listway=invoiceListModel.getRoot();
	                    friendlist=listway;
	                    adapterfriend=new ArrayAdapter<String>(CarrierChange.this,
			  					android.R.layout.simple_spinner_item);
			  				adapterfriend.add("请选择");
			  				spinner_friend.setSelection(0, false);
			  				// A null friendlist here throws, which the catch below turns into a
			  				// log entry and a dismissed dialog.
			  				for(int i=0;i<friendlist.size();i++){
			  					adapterfriend.add(friendlist.get(i).getRealName());
			  				}
			  				// 加载适配器
			  				adapterfriend.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			  				spinner_friend.setAdapter(adapterfriend);	
			  				spinner_friend.setOnItemSelectedListener(new OnItemSelectedListener() {
								@Override
								public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
									// Position 0 is the placeholder and leaves friendId and
									// friendVersion as they were.
									if(position!=0){
										friendId=friendlist.get(position-1).getFriendId()+"";
										friendVersion=friendlist.get(position-1).getVersionNumCarrier();
									}
									
								}
								@Override
								public void onNothingSelected(AdapterView<?> parent) {									
								}
								});
			  				spinner_friend1.setSelection(0, false);
			  				// spinner_friend1 shares adapterfriend with spinner_friend, so both
			  				// show the same names in the same order and index friendlist the same
			  				// way.
			  				spinner_friend1.setAdapter(adapterfriend);	
			  				spinner_friend1.setOnItemSelectedListener(new OnItemSelectedListener() {
								@Override
								public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
									 if(position!=0){
										 friendId=friendlist.get(position-1).getFriendId()+"";
										 friendVersion=friendlist.get(position-1).getVersionNumCarrier();
										 // Clears the vehicle of any earlier friend so mode 3
										 // cannot pair it with this friend; a car must be picked
										 // again once this friend's vehicles arrive.
										 friendCarId=null;
										 Map<String,String> map= new HashMap<String,String>();
											map.put("friendId", friendId);
											map.put("userTypeIds", "4");
											// Shown again for each friend picked; every branch of
											// the callback below dismisses it.
											appContext.ld.show();
											ApiClient.Get(CarrierChange.this, Https.queryFriendsCar, map,
													new RequestListener() {
														@Override
														public void onSuccess(String response ,String extra,int statusCode) {
															try {
																JSONObject object= new JSONObject(response);
																String code=object.getString("code");
																String msg=object.getString("msg");
																// Only code "200" rebuilds spinner_car1; any other
																// code shows the server's msg and leaves the
																// previous vehicle list in place.
																if (code.equals("200")) {
								                   CommonHttpParam<List<FirendCarModel>> invoiceListModel= new CommonHttpParam<List<FirendCarModel>>();	
								                   invoiceListModel=(CommonHttpParam<List<FirendCarModel>>) ReflectUtil.init(object,invoiceListModel.getClass(),new ArrayList<FirendCarModel>(),new FirendCarModel());
								                   List<FirendCarModel> listway=invoiceListModel.getList();
								                    firendcarlist=listway;
								                    adaptercar1=new ArrayAdapter<String>(CarrierChange.this,
								  					android.R.layout.simple_spinner_item);
								                    adaptercar1.add("请选择");
								                    spinner_car1.setSelection(0, false);
								  					for(int i=0;i<firendcarlist.size();i++){
								  				   		adaptercar1.add(firendcarlist.get(i).getPlateNumber());
								  					}
								  					// 加载适配器
								  					adaptercar1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
								  					spinner_car1.setAdapter(adaptercar1);
								  					spinner_car1.setClickable(true);
								  					spinner_car1.setOnItemSelectedListener(new OnItemSelectedListener() {
														@Override
														public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
															if(position!=0){
																friendCarId=firendcarlist.get(position-1).getVehicleId();
																friendCarVersion=firendcarlist.get(position-1).getVehicleVersion();
															}
														}
														@Override
														public void onNothingSelected(AdapterView<?> parent) {
											
														}
													});				  				
														appContext.ld.dismiss();
							                }else{
							                	UIHelper.ToastMessage(CarrierChange.this, msg);
							                	appContext.ld.dismiss();
							                }
															} catch (Exception e) {
															UIHelper.ToastMessage(CarrierChange.this, R.string.handler_intent_error);
															appContext.ld.dismiss();	
															}
														}
														@Override
														public void onRequest() {
														}
														@Override
														public void onError(String error ,String extra,int statusCode) {
															UIHelper.ToastMessage(CarrierChange.this, R.string.handler_intent_error);
															appContext.ld.dismiss();
														}
													});
									 
									 }
								}
			  				@Override
							public void onNothingSelected(AdapterView<?> parent) {									
							}
								});
						appContext.ld.dismiss();		
				} catch (Exception e) {
					Log.e("aa", e.toString());
					appContext.ld.dismiss();
				}
			}
			@Override
			public void onError(String error,String extra, int statusCode) {
				UIHelper.ToastMessage(CarrierChange.this.getApplicationContext(), R.string.handler_intent_error);
				appContext.ld.dismiss();
	   	} });
		}
		rg1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup radioGroup, int i) {
					// The checked id is compared with each button's id; the matching mode's layout
					// is shown and the other two hidden, and an id matching no button changes
					// nothing.
					if (rb1.getId() == i) {
						item=1;
						linearlayout_friend.setVisibility(View.VISIBLE);
						linearlayout_car.setVisibility(View.GONE);
						linearlayout_friendcar.setVisibility(View.GONE);
					}
					else if(rb2.getId() == i){
						item=2;
						linearlayout_friend.setVisibility(View.GONE);
						linearlayout_car.setVisibility(View.VISIBLE);
						linearlayout_friendcar.setVisibility(View.GONE);
					}
					else if(rb3.getId() == i){
						item=3;
						linearlayout_friend.setVisibility(View.GONE);
						linearlayout_car.setVisibility(View.GONE);
						linearlayout_friendcar.setVisibility(View.VISIBLE);
					}}});
	}
	/**
	 *   加载车辆
	 */
	public void getUserCarList() {
		Map<String,String> map= new HashMap<String,String>();
			// nowPage and pageSize go out as empty strings, vehicleType is "1", and userTypeIds
			// comes from the stored "user" record.
			map.put("nowPage", "");
			map.put("pageSize", "");
			map.put("userTypeIds", UIHelper.getUser("user", this).getUserTypeIds());
			map.put("vehicleType", "1");
			ApiClient.Get(this, Https.UserCarList, map, new RequestListener() {
				@Override
				public void onSuccess(String response , String extra, int statusCode) {	
					try {		
						JSONObject jsonobj = new JSONObject(response);
						Type type = new TypeToken<List<CarListBean>>() {}.getType();
					// The vehicles are read from the root array inside the page object and decoded
					// with Gson into CarListBean elements.
					carList = (List<CarListBean>) new Gson().fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), type);
						adaptercar=new ArrayAdapter<String>(CarrierChange.this,
							android.R.layout.simple_spinner_item);
							adaptercar.add("请选择");
							spinner_car.setSelection(0, false);
							for(int i=0;i<carList.size();i++){
								adaptercar.add(carList.get(i).getPlateNumber());
							}
							// 加载适配器
							adaptercar.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							spinner_car.setAdapter(adaptercar);
							spinner_car.setOnItemSelectedListener(new OnItemSelectedListener() {
								@Override
								public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
									if(position!=0){	
										carid=carList.get(position-1).getVehicleId();
										carVersion=carList.get(position-1).getVehicleVersion();
									}
								}
								@Override
								public void onNothingSelected(AdapterView<?> parent) {
			
								}
							});
					} catch (JSONException e) {
						// A malformed reply only prints the stack trace, leaving spinner_car
						// without an adapter and carid null, so mode 2 then shows the
						// pick-a-vehicle toast.
						e.printStackTrace();
					}
				}
				@Override
				public void onRequest() {
				}
			@Override
			public void onError(String error,String extra, int statusCode) {
				// Only a toast; the shared loading dialog is left to the friend-list callbacks.
				UIHelper.ToastMessage(CarrierChange.this, R.string.handler_intent_error);
			}
			});
	}	
	/**
	 *    进行变更
	 */
	public void getWayChange(){
		// Each mode copies the waybill's ids and version numbers into the map and adds its own
		// picks; a missing pick shows a toast while the map is still filled, and falg keeps it
		// from being sent.
		Map<String,String> map= new HashMap<String,String>();
		falg=false;
		switch (item) {
		case 1:
			// With no invoice the map stays empty, falg stays false and the click does nothing,
			// not even a toast.
			if(invoice!=null){
			// The mode number goes out as text, so item 3 becomes "3"; an item outside 1 to 3
			// matches no case and nothing is sent.
			map.put("changeType", item+"");
			map.put("delistType", invoice.getDelistType());
			// The chosen driver goes out as the new carrier.
			if(friendId!=null){
			map.put("carryId", friendId);
			map.put("carryVersion", friendVersion);
			falg=true;
			}else{
				UIHelper.ToastMessage(this, "请选择变更承运人");
			}
			map.put("delistId", invoice.getDelistId());
			map.put("orderId", invoice.getOrderId());
			map.put("delistVersion", invoice.getDelistVersion());
			map.put("shipperCargoId", invoice.getShipperCargoId());
			map.put("shipperVersion",invoice.getShipperVersion());
			}
			break;
		case 2:
			if(invoice!=null){
				map.put("changeType", item+"");
				map.put("delistType", invoice.getDelistType());
				// Mode 2 keeps the waybill's current carrier and its version, and changes only the
				// vehicle.
				map.put("carryId", invoice.getCarryId());
				map.put("carryVersion", invoice.getCarryVersion());
				map.put("delistId", invoice.getDelistId());
				map.put("orderId", invoice.getOrderId());
				if(carid!=null){
				map.put("carId", carid);
				map.put("carVersion", carVersion);
				falg=true;
				}else{
					UIHelper.ToastMessage(this, "请选择变更车辆");
				}
				map.put("delistVersion", invoice.getDelistVersion());
				map.put("shipperCargoId", invoice.getShipperCargoId());
				map.put("shipperVersion",invoice.getShipperVersion());
				}
			break;
		case 3:
			if(invoice!=null){
				map.put("changeType", item+"");
				map.put("delistType", invoice.getDelistType());
				// In friend-car mode the chosen friend and the car picked on spinner_car1 go out.
				if(friendId!=null&&friendCarId!=null){
				map.put("carryId", friendId);
				map.put("carryVersion", friendVersion);
				map.put("carId", friendCarId);
				map.put("carVersion", friendCarVersion);
				falg=true;
				}else{
					UIHelper.ToastMessage(this, "请选择变更承运人和车辆");
				}
				map.put("delistId", invoice.getDelistId());
				map.put("orderId", invoice.getOrderId());
				map.put("delistVersion", invoice.getDelistVersion());
				map.put("shipperCargoId", invoice.getShipperCargoId());
				map.put("shipperVersion",invoice.getShipperVersion());
				 }
			break;
		}
		// The change request goes out only when falg is true. Each branch sets it only after its
		// driver or car has been picked. It is reset at the start of every click.
		if(falg){
		ApiClient.Get(this, Https.changeOneO, map, new RequestListener() {
			@Override
			public void onSuccess(String response, String extra ,int statusCode) {
				// A null body is treated like a network error.
				if(response!=null){
					try {
							JSONObject object = new JSONObject(response);
							String success=object.getString("code");
							String msg=object.getString("msg");
							// Any other code shows the server's msg and the screen stays open, so
							// the user can change the picks and press the button again.
							if (success.equals("200")) {
								UIHelper.ToastMessage(CarrierChange.this, msg);
								final Intent intent = new Intent();
								// RESULT_OK tells the caller the change
								// went through before this screen closes.
								CarrierChange.this.setResult(RESULT_OK, intent);
								CarrierChange.this.finish();
							} else {
								UIHelper.ToastMessage(CarrierChange.this,
										msg);
							}				
					} catch (JSONException e) {
						// A malformed reply is only logged, so the user sees no message.
						Log.e(TAG, e+"");
					}
				}else {
					UIHelper.ToastMessage(CarrierChange.this, R.string.handler_intent_error);
				}
			}
			@Override
			public void onRequest() {
			}
			@Override
			public void onError(String error, String extra,int statusCode) {
				UIHelper.ToastMessage(CarrierChange.this, R.string.handler_intent_error);
			}
	});
		}
	}

	@Override
	public void onClick(View v) {
		// Only the change button is registered with this listener; any other id falls through to
		// default.
		switch (v.getId()) {
		case R.id.btn_groupdeslistzp:
			getWayChange();
			break;

		default:
			break;
		}
	}
}
