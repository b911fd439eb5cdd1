/*
 * Activity screen for changing who carries a waybill (the InvoiceListModel passed in under the
 * intent key "invoice"). On creation it binds the views, then requests the delist details, the
 * user's own cars and the user's friends, filling spinners whose selection listeners store the
 * chosen ids in fields. A radio group sets itemtype and shows the matching layout, and the submit
 * button builds the change request from those fields, using the invoice's own values where nothing
 * was picked. On a "200" code the activity returns RESULT_OK and finishes. Two more buttons each
 * add a fragment in a new FrameLayout inside rl1 or rl2 and record it in a static list.
 */
package com.drasazo.zhwl_android.Activity.usercenter.carrierchange;

import android.annotation.SuppressLint;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.CarrierData;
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

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("CommitTransaction")
public class CarrierChangeGroup extends BaseActivity implements View.OnClickListener{
	private static final String TAG = "CarrierChangeGroup";
	RelativeLayout choose_friends_car_layot,choose_no_friends_car_layot;
	LinearLayout rl1,rl2;
	/**
	 * Public static; holds the transaction most recently begun by initFriendCarfragment, and is
	 * overwritten on each add.
	 */
	public static FragmentTransaction fragmentTransaction;
	/**
	 * Id counter for the no-friend-car containers: reset to 0 while itemNofriendcar is empty, so
	 * the containers get ids 1, 2, 3 and so on.
	 */
	int item;
	/**
	 * Id counter for the friend-car containers: reset to 100 while itemfriendcar is empty, so the
	 * containers get ids 101, 102 and so on.
	 */
	int item1;
	boolean friendfalg;
	boolean nofriendfalg;
	public static FragmentTransaction fragmentTransaction1;
	CarrierData cdata;
	List<FriendListModel> friendlist;
	Spinner spinner_car,spinner_friend,spinner_car1,spinner_friend1;
	LinearLayout linearlayout_friend,linearlayout_friendcar,linearlayout_car;
	RadioButton rb1,rb2,rb3;
	RadioGroup rg1;
	/**
	 * Change type sent as changeType: 1 for friend, 2 for own car, 3 for friend plus friend's car;
	 * set by the radio group listener.
	 */
	int itemtype;
	InvoiceListModel invoice;
	List<CarListBean> carList;
	ArrayAdapter<String> adaptercar,adapterfriend,adapterfriend1,adaptercar1;
	/**
	 * Vehicle id and plate of the car picked in spinner_car; while carid is null, getWayChange
	 * sends the invoice's car id instead.
	 */
	String carid;
	Button btn_groupdeslistzp,btn_nofriendcar,btn_friendcar;
	public static AppContext appContext;
	List<FirendCarModel> firendcarlist;
	/**
	 * Filled by the friend spinners and spinner_car1; a null value makes getWayChange fall back to
	 * the matching invoice value.
	 */
	String friendId,friendVersion,friendCarId;
	/**
	 * Static lists recreated in initView on every onCreate; their size decides whether onClick
	 * resets the id counters.
	 */
	public static List<CarrierFriendCar> itemfriendcar;
	public static List<CarrierNoFriendCar> itemNofriendcar;
	String carv;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle("运单变更");
		// initView must run before initData, because initData uses the views, appContext and
		// invoice that initView assigns.
		setContentView(R.layout.carrier_change1);
		initView();
		initData();
	}

	
	private void initView(){
		// Defaults to the friend change type until the radio group reports a different checked
		// button.
		itemtype=1;
		itemfriendcar=new ArrayList<CarrierFriendCar>();
		itemNofriendcar=new ArrayList<CarrierNoFriendCar>();
		// Precondition: the caller supplies this extra, since showDelistById calls getOrderId on
		// it without a null check.
		invoice = (InvoiceListModel) getIntent().getSerializableExtra("invoice");
		appContext = (AppContext) this.getApplication();
		// Runs before any use of appContext.ld, the loading dialog that initData and getFriendById
		// show and dismiss.
		appContext.InitDialog(this);
		choose_friends_car_layot=(RelativeLayout) findViewById(R.id.choose_friends_car_layot);
		choose_no_friends_car_layot=(RelativeLayout) findViewById(R.id.choose_no_friends_car_layot);
		linearlayout_friend=(LinearLayout) findViewById(R.id.linearlayout_friend);
		linearlayout_car=(LinearLayout) findViewById(R.id.linearlayout_car);
		linearlayout_friendcar=(LinearLayout) findViewById(R.id.linearlayout_friendcar);
		spinner_car=(Spinner) findViewById(R.id.spinner_car);
		spinner_friend=(Spinner) findViewById(R.id.spinner_friend);
		spinner_car1=(Spinner) findViewById(R.id.spinner_car1);
		spinner_friend1=(Spinner) findViewById(R.id.spinner_friend1);
		btn_groupdeslistzp=(Button) findViewById(R.id.btn_groupdeslistzp);
		btn_nofriendcar=(Button) findViewById(R.id.btn_nofriendcar);
		btn_friendcar=(Button) findViewById(R.id.btn_friendcar);
		rl1=(LinearLayout) findViewById(R.id.rl1);
		rl2=(LinearLayout) findViewById(R.id.rl2);
		rg1=(RadioGroup) findViewById(R.id.rg1);
		rb1=(RadioButton) findViewById(R.id.rb1);
		rb2=(RadioButton) findViewById(R.id.rb2);
		rb3=(RadioButton) findViewById(R.id.rb3);
		// All three buttons route to onClick, which dispatches on the view id.
		btn_friendcar.setOnClickListener(this);
		btn_nofriendcar.setOnClickListener(this);
		btn_groupdeslistzp.setOnClickListener(this);
	}
	
	private void initData(){
		// With no network none of the three requests is sent, but the radio group listener below
		// is still registered.
		if(!Httpapi.isNetConnect(this)){
			UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
		}else{
			// The delist and car-list requests never dismiss this dialog; only the friend
			// request's callbacks do.
			appContext.ld.show();
			showDelistById();
			getUserCarList();
			// The friend query is sent with an empty parameter map.
			ApiClient.GetFriend(this,Https.queryFriends, new HashMap<String,String>(), new RequestManager.RequestListener() {
						@Override
						public void onSuccess(String response, String url, int status) {
							try {
								org.json.JSONObject object=new org.json.JSONObject(response);
								CommonHttpParam pageone=new CommonHttpParam();
								 // ReflectUtil.init fills a CommonHttpParam from the JSON, using
								 // the empty list and the sample FriendListModel as element
								 // templates; the friends are then read from getRoot.
								 pageone=(CommonHttpParam) ReflectUtil.init(object, pageone.getClass(), new ArrayList<FriendListModel>(),new FriendListModel());
								List<FriendListModel> listway = (List<FriendListModel>) pageone.getRoot();
								friendlist=listway;
						adapterfriend = new ArrayAdapter<String>(CarrierChangeGroup.this,android.R.layout.simple_spinner_item);// 适配器
						// The placeholder at position 0 shifts every friend by one, so spinner
						// position p maps to friendlist index p-1; position 3 selects
						// friendlist.get(2).
						adapterfriend.add("请选择");
						spinner_friend.setSelection(0,false);
						for (int i = 0; i < friendlist.size(); i++) {
							adapterfriend.add(friendlist.get(i).getRealName());
						}
						adapterfriend.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);// 设置下拉列表的风格
						spinner_friend.setAdapter(adapterfriend);// 将adapter添加到spinner中
						spinner_friend.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
							@Override
							public void onItemSelected(AdapterView<?> parent,
									View view, int position, long id) {
								// Choosing the placeholder leaves the previous friendId and
								// friendVersion as they were, so it does not clear an earlier
								// choice.
								if(position!=0){
									friendId=friendlist.get(position-1).getFriendId()+"";
									friendVersion=friendlist.get(position-1).getVersionNumCarrier();
								}
							}
							@Override
							public void onNothingSelected(AdapterView<?> parent) {
								
							}
						});
						spinner_friend1.setSelection(0,false);
						// Both friend spinners share one adapter and therefore show the same list,
						// and both write the same friendId and friendVersion fields, so the later
						// selection wins.
						spinner_friend1.setAdapter(adapterfriend);// 将adapter添加到spinner中
						spinner_friend1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
							@Override
							public void onItemSelected(AdapterView<?> arg0,
									View arg1, int arg2, long arg3) {
								if(arg2!=0){
									friendId=friendlist.get(arg2-1).getFriendId()+"";
									friendVersion=friendlist.get(arg2-1).getVersionNumCarrier();
									// Picking a new friend clears any previous friend car, so a
									// car from the old friend is never sent alongside the new
									// friend.
									friendCarId=null;
									Map<String, String> map=new HashMap<String, String>();
								    map.put("friendId", friendId);
								    // Loads the chosen friend's cars with userTypeIds fixed at
								    // "4"; the result fills spinner_car1.
								    map.put("userTypeIds","4");
								    getFriendById(map);
								}
							}
							@Override
							public void onNothingSelected(AdapterView<?> parent) {
								
							}
						});
								// The loading dialog shown before the three requests is dismissed
								// here, in the catch below, or in onError.
								appContext.ld.dismiss();
							} catch (Exception e) {
								Log.e("aa", e.toString());
								UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
								appContext.ld.dismiss();
							}
						}
						@Override
							public void onRequest() {
							}
						@Override
							public void onError(String error, String url, int status) {
								UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
								appContext.ld.dismiss();
							}
					});
		}
		// Shows exactly one of the three input layouts for the checked button and records the
		// matching itemtype.
		rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (rb1.getId() == checkedId) {
					itemtype=1;
					linearlayout_friend.setVisibility(View.VISIBLE);
					linearlayout_car.setVisibility(View.GONE);
					linearlayout_friendcar.setVisibility(View.GONE);
				}else if (rb2.getId() == checkedId) {
					itemtype=2;
					linearlayout_friend.setVisibility(View.GONE);
					linearlayout_car.setVisibility(View.VISIBLE);
					linearlayout_friendcar.setVisibility(View.GONE);
						
				}else if (rb3.getId() == checkedId) {
					itemtype=3;
					linearlayout_friend.setVisibility(View.GONE);
					linearlayout_car.setVisibility(View.GONE);
					linearlayout_friendcar.setVisibility(View.VISIBLE);
				}
			}
		});
	}
	
	/**
	 * Shows the loading dialog again and dismisses it on every outcome: success, server error
	 * code, parse failure or request error.
	 */
	private void getFriendById(Map<String,String> map){
		appContext.ld.show();
		ApiClient.Get(this, Https.queryFriendsCar,map, new RequestManager.RequestListener() {
			@Override
			public void onSuccess(String response, String url, int status) {
				try {
					org.json.JSONObject object=new org.json.JSONObject(response);
					String code = object.getString("code");
					String msg = object.getString("msg");
					// The code is compared as the string "200"; any other code shows the server's
					// msg instead of filling the spinner.
					if(code.equals("200")){
						CommonHttpParam pageone=new CommonHttpParam();
						pageone=(CommonHttpParam) ReflectUtil.init(object, pageone.getClass(), new ArrayList<FirendCarModel>(),new FirendCarModel());
						// Unlike the friend query, which reads getRoot, the cars here are read
						// from getList.
						List<FirendCarModel> listway = (List<FirendCarModel>) pageone.getList();
						firendcarlist=listway;
				adaptercar1 = new ArrayAdapter<String>(CarrierChangeGroup.this,android.R.layout.simple_spinner_item);// 适配器
				adaptercar1.add("请选择");
				spinner_car1.setSelection(0,false);
				// Uses the same placeholder offset as the friend spinners, so position 2 maps to
				// firendcarlist.get(1).
				for (int i = 0; i < firendcarlist.size(); i++) {
					adaptercar1.add(firendcarlist.get(i).getPlateNumber());
				}
					adaptercar1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);// 设置下拉列表的风格
					spinner_car1.setAdapter(adaptercar1);// 将adapter添加到spinner中
					spinner_car1.setClickable(true);
					spinner_car1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							if(position!=0){
								friendCarId=firendcarlist.get(position-1).getVehicleId();
							}
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {
							
						}
					});
					appContext.ld.dismiss();
					}else{
					UIHelper.ToastMessage(CarrierChangeGroup.this, msg);
					appContext.ld.dismiss();
					}
				} catch (Exception e) {
					UIHelper.ToastMessage(CarrierChangeGroup.this,R.string.handler_intent_error);
					appContext.ld.dismiss();
				}
			}
			@Override
			public void onRequest() {
				
			}
			
			@Override
			public void onError(String error, String url, int status) {
				UIHelper.ToastMessage(CarrierChangeGroup.this, R.string.handler_intent_error);
				appContext.ld.dismiss();
			}
		});
	}
	
	/**
	 * Requests the logged-in user's vehicles with empty paging values, vehicleType "1" and the
	 * stored user's userTypeIds.
	 */
	public void getUserCarList(){
		Map<String, String> map = new HashMap<>();
		map.put("nowPage", "");
		map.put("pageSize", "");
		map.put("userTypeIds",UIHelper.getUser("user",this).getUserTypeIds());
		map.put("vehicleType", "1");
		ApiClient.Get(this,Https.UserCarList,map, new RequestManager.RequestListener() {
			@Override
			public void onSuccess(String response, String url, int status) {
				try {
					JSONObject jsonobj = new JSONObject(response);
					Type type = new TypeToken<List<CarListBean>>() {}.getType();
					// Gson parses the page.root array into CarListBean objects; only a
					// JSONException is caught, and it is just printed.
					carList = new Gson().fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), type);
					adaptercar = new ArrayAdapter<String>(CarrierChangeGroup.this,android.R.layout.simple_spinner_item);
					adaptercar.add("请选择");
					spinner_car.setSelection(0,false);
					for (int i = 0; i < carList.size(); i++) {
					adaptercar.add(carList.get(i).getPlateNumber());
				}
				adaptercar.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner_car.setAdapter(adaptercar);// 将adapter添加到spinner中
					spinner_car.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> arg0,
								View arg1, int arg2, long arg3) {
							// Position 0 is the placeholder, so arg2-1 indexes carList; both the
							// vehicle id and the plate are kept.
							if(arg2!=0){
									carid=carList.get(arg2-1).getVehicleId();
									carv=carList.get(arg2-1).getPlateNumber();
								}
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {
							
						}
					});
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void onRequest() {
				
			}
			
			@Override
			public void onError(String error, String url, int status) {
				UIHelper.ToastMessage(CarrierChangeGroup.this,R.string.handler_intent_error);
			}
		});
	}
	/**
	 * Loads the delist record for the invoice's order into cdata; errors are shown as toasts, and
	 * the loading dialog is not touched.
	 */
	private void showDelistById() {
		Map<String, String> map = new HashMap<String, String>();
		// orderId is sent only when present; otherwise the request goes out with no parameters.
		if (invoice.getOrderId() != null) {
			map.put("orderId", invoice.getOrderId());
		}
		ApiClient.Get(this,Https.showDelistById, map, new RequestManager.RequestListener() {
					@Override
					public void onSuccess(String response, String url,int status) {
							if (response != null) {
								try {
									org.json.JSONObject object=new org.json.JSONObject(response);
									String code = object.getString("code");
									String msg = object.getString("msg");
									if(code.equals("200")){
									CommonHttpParam pageone=new CommonHttpParam();
									 // This response is mapped to a single CarrierData object, and
									 // no element template is passed.
									 pageone=(CommonHttpParam) ReflectUtil.init(object, pageone.getClass(), new CarrierData(),null);
									CarrierData listway = (CarrierData) pageone.getData();
									cdata = listway;
									if(cdata.getDelistType().equals("1")){
									}
								}else{
									UIHelper.ToastMessage(CarrierChangeGroup.this,msg);
								}
								} catch (Exception e) {
									UIHelper.ToastMessage(CarrierChangeGroup.this,R.string.handler_intent_error);
								}
							} else {
								UIHelper.ToastMessage(CarrierChangeGroup.this,R.string.handler_intent_error);
							}

					}

					@Override
					public void onRequest() {
					}

					@Override
					public void onError(String error, String url, int status) {
						UIHelper.ToastMessage(CarrierChangeGroup.this,R.string.handler_intent_error);
					}
				});
	}
	/**
	 * Reads the selection fields set by the spinner listeners, so it gives the intended result
	 * only after those spinners have been used or when the invoice defaults are wanted.
	 */
	public void getWayChange() {
		Map<String, String> map = new HashMap<String, String>();
			// itemtype follows the radio group: 1 for friend, 2 for car, 3 for friend car. When
			// invoice is null, or for type 1 with a delist type other than "1" or "2", the map
			// stays empty and the change request is still sent with no parameters.
			switch (itemtype) {
			case 1:
				if (invoice != null) {
					if(invoice.getDelistType().equals("2")||invoice.getDelistType().equals("1")){
						map.put("changeType", "" + itemtype);
						map.put("delistType", invoice.getDelistType());
						// When no friend was picked, both carryId and carryVersion come from the
						// invoice, so the id and its version always come from the same source.
						map.put("carryId", friendId != null ? friendId : invoice.getCarryId());
						map.put("carryVersion", friendId != null ? friendVersion : invoice.getCarryVersion());
						map.put("delistId", invoice.getDelistId());
						map.put("orderId", invoice.getOrderId());
						map.put("delistVersion", invoice.getDelistVersion());
						map.put("shipperCargoId", invoice.getShipperCargoId());
						map.put("shipperVersion", invoice.getShipperVersion());
					}
				}
				break;
			case 2:
				if (invoice != null) {
					map.put("changeType", "" + itemtype);
					map.put("delistType", invoice.getDelistType());
					// carId falls back to the invoice's car when no own car was picked in
					// spinner_car.
					map.put("carId", carid != null ? carid : invoice.getCarId());
					map.put("delistId", invoice.getDelistId());
					map.put("orderId", invoice.getOrderId());
					map.put("delistVersion", invoice.getDelistVersion());
					map.put("shipperCargoId", invoice.getShipperCargoId());
					map.put("shipperVersion", invoice.getShipperVersion());
					if(invoice.getDelistType().equals("2")){
						
					}else if(invoice.getDelistType().equals("1")){
						
					}
				}
				break;
			case 3:
				if (invoice != null) {
					map.put("changeType", "" + itemtype);
					map.put("delistType", invoice.getDelistType());
					map.put("carryId", friendId != null ? friendId : invoice.getCarryId());
					map.put("carryVersion", friendId != null ? friendVersion : invoice.getCarryVersion());
					// Because selecting in spinner_friend1 clears friendCarId, choosing a friend
					// but no car sends that friend's carryId with the invoice's original carId.
					map.put("carId", friendCarId != null ? friendCarId : invoice.getCarId());
					map.put("delistId", invoice.getDelistId());
					map.put("orderId", invoice.getOrderId());
					map.put("delistVersion", invoice.getDelistVersion());
					map.put("shipperCargoId", invoice.getShipperCargoId());
					map.put("shipperVersion", invoice.getShipperVersion());
				}
				break;
			default:
				break;
			}
		// The change request is sent even when the map is empty, as described above.
		ApiClient.Get(this,Https.mChange, map, new RequestManager.RequestListener() {
			@Override
			public void onSuccess(String response, String url, int status) {
				if (response != null) {
					try {
						org.json.JSONObject object =new org.json.JSONObject(response);
						String success = object.getString("code");
						String msg = object.getString("msg");
						// Success sets RESULT_OK on an empty intent and closes the screen, so the
						// caller learns the change went through from the result code alone.
						if (success.equals("200")) {
							UIHelper.ToastMessage(CarrierChangeGroup.this,msg);
							Intent intent = new Intent();
							setResult(RESULT_OK, intent);
							finish();
						} else {
							UIHelper.ToastMessage(CarrierChangeGroup.this,msg);
						}
					} catch (JSONException e) {
						// A malformed response is only logged; no toast is shown and the screen
						// stays open.
						Log.e(TAG, e+"");
					}
				} else {
					UIHelper.ToastMessage(CarrierChangeGroup.this,R.string.handler_intent_error);
				}
			}

			@Override
			public void onRequest() {
			}

			@Override
			public void onError(String error, String url, int status) {
				UIHelper.ToastMessage(CarrierChangeGroup.this,R.string.handler_intent_error);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_groupdeslistzp:
			getWayChange();
			break;
		case R.id.btn_friendcar:
			friendfalg=false;
			// An empty itemfriendcar means no friend-car container exists yet, so numbering
			// restarts at 100.
			if(itemfriendcar.size()<1){
				item1=100;
			}
			// Worked example: the first click creates container id 101 with the ALIGN_BOTTOM
			// layout params and moves item1 to 101; the next click takes the other branch and
			// creates id 102 with default params.
			if(item1==100){
				RelativeLayout.LayoutParams rela=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
				rela.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.rl1);
				FrameLayout nofriend = new FrameLayout(this);
				// The container needs a unique id before the fragment transaction can target it by
				// that id.
				nofriend.setId(item1+1);
				rl1.addView(nofriend,rela);
				initFriendCarfragment(new CarrierFriendCar(),nofriend.getId());
				item1 ++;
			}else{
				FrameLayout nofriend = new FrameLayout(this);
				nofriend.setId(item1+1);
				rl1.addView(nofriend);
				initFriendCarfragment(new CarrierFriendCar(),nofriend.getId());
				item1 ++;
			}
			break;
		case R.id.btn_nofriendcar:
			nofriendfalg=false;
			// Same scheme as the friend-car branch, starting from 0, so the first container gets
			// id 1 and item becomes 1.
			if(itemNofriendcar.size()<1){
				item=0;
			}
			if(item==0){
				RelativeLayout.LayoutParams rela=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
				rela.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.rl2);
				FrameLayout nofriend = new FrameLayout(this);
				nofriend.setId(item + 1);
				rl2.addView(nofriend,rela);
				initNoFriendCarfragment(new CarrierNoFriendCar(), nofriend.getId());
				item++;
			}else{
				FrameLayout nofriend = new FrameLayout(this);
				nofriend.setId(item + 1);
				rl2.addView(nofriend);
				initNoFriendCarfragment(new CarrierNoFriendCar(), nofriend.getId());
				item++;
			}
			break;
		default:
			break;
		}
	  
	}
	/**
	 * Begins a transaction, builds a new CarrierFriendCar and adds it to container id; the
	 * fragment is also stored in itemfriendcar so its count drives the id reset in onClick.
	 */
	private void initFriendCarfragment(CarrierFriendCar itemfragment, int id) {
		fragmentTransaction = getFragmentManager().beginTransaction();
		CarrierFriendCar itemfragment1 = new CarrierFriendCar();
		Bundle arguments = new Bundle();
		// If the friend request has not yet succeeded, friendlist is null and the fragment gets no
		// "friendlist" argument.
		if(friendlist!=null){
			arguments.putSerializable("friendlist", (Serializable) friendlist);
		}
		itemfragment1.setArguments(arguments);
		// item1 has not yet been incremented here, so container 101 gets the tag "friend100".
		fragmentTransaction.add(id, itemfragment1, "friend"+ item1);
		itemfriendcar.add(itemfragment1);
		fragmentTransaction.commit();
	}
	
	/**
	 * Same flow as initFriendCarfragment for a CarrierNoFriendCar, but with an empty argument
	 * bundle; container id 1 gets the tag "nofriend0".
	 */
	private void initNoFriendCarfragment(CarrierNoFriendCar itemfragment, int id) {
		fragmentTransaction1 = getFragmentManager().beginTransaction();
		CarrierNoFriendCar itemfragment1 = new CarrierNoFriendCar();
		Bundle arguments = new Bundle();
		itemfragment1.setArguments(arguments);
		fragmentTransaction1.add(id, itemfragment1, "nofriend"+ item);
		itemNofriendcar.add(itemfragment1);
		fragmentTransaction1.commit();
	}
}
