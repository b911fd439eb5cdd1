/*
 * Lets the user register an empty vehicle trip by choosing a vehicle, origin, destination,
 * optional next stop, a departure window and optional cargo, then sending it to the server. On
 * start it loads the user's vehicles and fills the spinner with only those whose freeze state is
 * "1". Click handlers open city and date dialogs whose callbacks store ids and time strings in
 * fields. The OK button checks those fields in a fixed order and then calls addTrafficFlow, which
 * sends them and, on code "200", returns RESULT_OK to the caller and closes. Both date pickers
 * write into one shared Calendar.
 */
package com.drasazo.zhwl_android.Activity.MyTrafficFlow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.user_car.CarListBean;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.datedialog.PowerDateUtils;
import com.drasazo.zhwl_android.common.datedialog.SuqianWeatherDateDialog;
import com.drasazo.zhwl_android.common.wheel.CitiesDialog;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTrafficFlowAddActivity  extends BaseActivity implements
		View.OnClickListener {
	private Context context;
	private AppContext appContext;
	private TextView  starttimetv,startland,endland,endtimetv,nextland;
	private Spinner spinner;
	private ImageView okbtn;
	/**
	 * carList holds every vehicle the server returned; canusecarlist holds only the usable ones
	 * and is the list the spinner shows and the submit step indexes.
	 */
	private List<CarListBean> carList,canusecarlist;
	/**
	 * Ids stay null until a city dialog returns; submitting requires the start and end ids, while
	 * the next-stop id is optional.
	 */
	private String startlandid,endlandid,nextlandid;
	String startlandName,endlandName;
	private EditText  cargoName,cargoHeavy;
	SimpleDateFormat sDate, sDatetime;
	/**
	 * Zero means that date has not been picked yet, so its dialog opens on the current time
	 * instead.
	 */
	long startlong,endlong;
	/**
	 * starttime and endtime are the strings compared against the current time and sent to the
	 * server; they stay null until picked.
	 */
	String starttime,endtime,hour;
	/**
	 * Shared by both date pickers, so picking one date changes the Calendar the other picker later
	 * writes into.
	 */
	Calendar c;
	SimpleDateFormat sDatehour;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("新增空车");
		context=this;
		appContext = (AppContext) getApplication();
		// The loading dialog is prepared before any request can call show() or dismiss() on it.
		appContext.InitDialog(this);
		setContentView(R.layout.mytrafficflowadd);
		initView();
	}
	public void initView(){
		// initData must run first because the hour line below reads c and sDatehour, which
		// initData creates.
		initData();
		// Created before the request starts, because the success callback appends usable vehicles
		// to this list.
		canusecarlist=new ArrayList<CarListBean>();
		spinner=(Spinner)findViewById(R.id.spinner);
		startland=(TextView)findViewById(R.id.startland);
		startland.setOnClickListener(this);
		endland=(TextView)findViewById(R.id.endland);
		endland.setOnClickListener(this);
		nextland=(TextView)findViewById(R.id.nextland);
		nextland.setOnClickListener(this);
		cargoName=(EditText)findViewById(R.id.cargoname);
		cargoHeavy=(EditText)findViewById(R.id.cargoheavy);
		okbtn=(ImageView)findViewById(R.id.okbtn);
		okbtn.setOnClickListener(this);
		starttimetv=(TextView)findViewById(R.id.starttime);
		starttimetv.setOnClickListener(this);
		endtimetv=(TextView)findViewById(R.id.endtime);
	    endtimetv.setOnClickListener(this);
		hour=sDatehour.format(c.getTimeInMillis());
		if (UIHelper.isConnect(context)) {
			getUserCarList();			
		} else {
			UIHelper.ToastMessage(context, R.string.handler_intent_error);
		}
	}
	@SuppressLint("SimpleDateFormat")
	public void initData(){
		// The additions of zero leave c unchanged; only the five-hour shift counts, so at 22:30 c
		// becomes 03:30 on the next day. Pickers later replace only the date, so each chosen day
		// keeps this time of day.
		c = Calendar.getInstance();
		 c.add(Calendar.YEAR, 0);
		 c.add(Calendar.MONTH, 0);
		 c.add(Calendar.DAY_OF_MONTH, 0);
		 c.add(Calendar.HOUR_OF_DAY, 5);
		 sDate = new SimpleDateFormat("yyyy-MM-dd");
		 // "kk" gives hours 1 to 24, so midnight formats as 24 rather than 00.
		 sDatetime=new SimpleDateFormat("kk:mm");
		 sDatehour=new SimpleDateFormat("kk");
		 hour=sDatehour.format(c.getTimeInMillis());
	}
	public void getUserCarList(){
		appContext.ld.show();
		Map<String, String> map = new HashMap<String, String>();
		map.put("nowPage", "");
		// A page size of 99999 asks for the whole list in one response, so no paging is done.
		map.put("pageSize", "99999");
		map.put("vehicleType", "1");
		map.put("userTypeIds", UIHelper.getUser("user", context).getUserTypeIds());
		ApiClient.Get(context, Https.UserCarList, map,
				new RequestManager.RequestListener() {
					@Override
					public void onRequest() {

					}

					@Override
					public void onSuccess(String result, String method,
							int resultLength) {
						JSONObject jsonobj;
						try {
							jsonobj = new JSONObject(result);
							Type type = new TypeToken<List<CarListBean>>() {
							}.getType();
							// The vehicle array is read from the "root" array inside the "page"
							// object of the response.
							carList = new Gson().fromJson(
									jsonobj.getJSONObject("page")
											.getJSONArray("root")
											.toString(), type);
							for(int i=0;i<carList.size();i++){
								if(carList.get(i).getFreezeState().equals("1")){//可用车辆
									canusecarlist.add(carList.get(i));
								}
							}
							// The adapter is set only after filtering, so the spinner shows only
							// vehicles with freeze state "1".
							spinner.setAdapter(new mAdapter());
							appContext.ld.dismiss();
						} catch (JSONException e) {
							e.printStackTrace();
							appContext.ld.dismiss();
							UIHelper.ToastMessage(context, R.string.handler_intent_error);
						}
					}

					@Override
					public void onError(String result, String method,
							int resultLength) {
						appContext.ld.dismiss();
						UIHelper.ToastMessage(context,
								R.string.handler_intent_error);
					}
				});
	}
	/**
	 * Backed by canusecarlist; getItem returns the position rather than the vehicle, so callers
	 * index the list themselves.
	 */
	class mAdapter extends BaseAdapter{
		@Override
		public int getCount() {
			return canusecarlist.size();
		}
		@Override
		public Object getItem(int position) {
			return position;
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// A new row is inflated on each call without reusing convertView, showing only the
			// plate number.
			View view = LayoutInflater.from(context).inflate(R.layout.landdialog, null);
			TextView tv=(TextView)view.findViewById(R.id.nametv);
			tv.setText(canusecarlist.get(position).getPlateNumber());
			return view;
		}
	}
	/**
	 * Called from onClick only after the loading dialog is shown, so each exit path below
	 * dismisses it.
	 */
	public void addTrafficFlow(){
		Map<String, String> map = new HashMap<String, String>();
		// The selected spinner position indexes canusecarlist, which matches what the adapter
		// shows; if the list is empty, no position is selected and the request is not sent.
		int position = spinner.getSelectedItemPosition();
		if (position == Spinner.INVALID_POSITION) {
			appContext.ld.dismiss();
			UIHelper.ToastMessage(context, "请选择车辆");
			return;
		}
		// The vehicle id comes from the list entry at the spinner position, not from the adapter's
		// getItem.
		map.put("vehicleId", canusecarlist.get(position).getVehicleId());
		map.put("initiation", startlandid);
		map.put("departure", endlandid);
		map.put("departureStart", starttime);
		map.put("departureEnd", endtime);
		String cNStr=cargoName.getText().toString();
		String cHStr=cargoHeavy.getText().toString();
		map.put("cargoName",cNStr);
		map.put("cargoHeavy", cHStr);
		map.put("nextStation", nextlandid);
		ApiClient.Get(context, Https.AddTrafficFlow, map,
				new RequestManager.RequestListener() {
					@Override
					public void onRequest() {

					}
					@Override
					public void onSuccess(String result, String method,
							int resultLength) {
						JSONObject jsonobj;
						try {
							jsonobj = new JSONObject(result);
							appContext.ld.dismiss();
							// The server message is shown whatever the code; only code "200"
							// closes the screen.
							UIHelper.ToastMessage(context, jsonobj.getString("msg"));
							if(jsonobj.getString("code").equals("200")){
								 Intent intent = new Intent(MyTrafficFlowAddActivity.this,MyTrafficFlowListActivity.class);
								 // The extra "code" of "1" with RESULT_OK tells the caller that a
								 // record was added.
								 intent.putExtra("code", "1");
								 setResult(RESULT_OK, intent);
								 finish();
							}
						} catch (JSONException e) {
							e.printStackTrace();
							appContext.ld.dismiss();
							UIHelper.ToastMessage(context, R.string.handler_intent_error);
						}
					}
					@Override
					public void onError(String result, String method,
							int resultLength) {
						appContext.ld.dismiss();
						UIHelper.ToastMessage(context,
								R.string.handler_intent_error);
					}
				});
	}
	@Override
	public void onClick(View v) {
		String sdate, sdatetime, edate, edatetime;
		switch (v.getId()) {
		case R.id.starttime:
			// Reopening the picker starts from the last chosen value; otherwise it starts from
			// now.
			if (startlong != 0) {
				sdate = sDate.format(startlong);
				sdatetime = sDatetime.format(startlong);
			} else {
				sdate = sDate.format(System.currentTimeMillis());
				sdatetime = sDatetime.format(System.currentTimeMillis());
			}
			SuqianWeatherDateDialog.setCurrentDate(sdate, sdatetime);
			SuqianWeatherDateDialog.getDateDialog(context, false,
					new SuqianWeatherDateDialog.DateListener() {

						@Override
						public void onReturnDate(int year,
								int month, int day) {

						}

						@Override
						public void onReturnDate(int year,
								int month, int day, int hour, int min) {

						}

						@Override
						public void onReturnDate(int year,
								int month, int day, int hour) {
							// The hour argument is ignored; only the date fields of c are set,
							// keeping c's current time of day.
							c.set(Calendar.YEAR, year);
							c.set(Calendar.MONTH, month);
							c.set(Calendar.DAY_OF_MONTH, day);
							startlong=c.getTimeInMillis();
							starttimetv.setText(PowerDateUtils.Date12String(c.getTimeInMillis()));
							starttime=PowerDateUtils.Date8String(c.getTimeInMillis());
						}
					});
			break;
		case R.id.endtime:
			if (endlong != 0) {
				edate = sDate.format(endlong);
				edatetime = sDatetime.format(endlong);
			} else {
				edate = sDate.format(System.currentTimeMillis());
				edatetime = sDatetime.format(System.currentTimeMillis());
			}
			SuqianWeatherDateDialog.setCurrentDate(edate, edatetime);
			SuqianWeatherDateDialog.getDateDialog(context, false,
					new SuqianWeatherDateDialog.DateListener() {

						@Override
						public void onReturnDate(int year,
								int month, int day) {

						}

						@Override
						public void onReturnDate(int year,
								int month, int day, int hour, int min) {

						}

						@Override
						public void onReturnDate(int year,
								int month, int day, int hour) {
							// This writes the same Calendar as the start picker, so both values
							// keep the same time of day.
							c.set(Calendar.YEAR, year);
							c.set(Calendar.MONTH, month);
							c.set(Calendar.DAY_OF_MONTH, day);
							endlong=c.getTimeInMillis();
							endtimetv.setText(PowerDateUtils.Date12String(c.getTimeInMillis()));
							endtime=PowerDateUtils.Date8String(c.getTimeInMillis());
						}
					});
			break;
		case R.id.okbtn:
			if (UIHelper.isConnect(context)) {
				Time t=new Time();
		 		t.setToNow();
		 		// Time.month is zero-based, hence the +1; no field is zero-padded, so 9:07 becomes
		 		// "9:7".
		 		String nowtime=t.year+"-"+(t.month+1)+"-"+t.monthDay+" "+t.hour+":"+t.minute;
				String cNStr=cargoName.getText().toString();
				String cHStr=cargoHeavy.getText().toString();
				// Checks run in order: places, then times, then start against now, then end
				// against start, then cargo; the first one that fails shows its message and stops
				// submission.
				if(startlandid!=null && endlandid!=null ){
					if(starttime!=null && endtime!=null){
						// A result of 1 from the comparison blocks the submit with the message
						// that the start cannot be earlier than now.
						if(UIHelper.compare_date2(nowtime,starttime)!=1){
							if(UIHelper.compare_date3(starttime,endtime)!=1){
								if(cargoName.getText().toString().length()<=30){
									// Cargo name and weight must be given together; one without
									// the other is rejected.
									if((cNStr.equals("") && !cHStr.equals(""))||(!cNStr.equals("") && cHStr.equals(""))){
										UIHelper.ToastMessage(context, "若有已载货物，需填写货物名称和重量");
									}else if(!cNStr.equals("") && !cHStr.equals("")){
										// A weight with a decimal point must pass isNumberNO with
										// 2, and "0" is rejected.
										if((cHStr.indexOf(".")!=-1 && !ReflectUtil.isNumberNO(cHStr,2)) || cHStr.equals("0") || cHStr.equals("")){
											UIHelper.ToastMessage(context,"请在小数点前后2位输入正确的货物重量且不能输入汉字");
										}else if((cHStr.indexOf(".")==-1 && !ReflectUtil.isNumberdNO(cHStr, 2)) || cHStr.equals("0") || cHStr.equals("")){
											UIHelper.ToastMessage(context,"请在输入不大于100的正确的货物重量且不能输入汉字");
										}else{
											appContext.ld.show();
											addTrafficFlow();
										}
									}else {
										// Reached when both cargo fields are empty, so the trip is
										// sent without cargo.
										appContext.ld.show();
										addTrafficFlow();
									}				
								}else{
									UIHelper.ToastMessage(context,"货物名称不得大于30长度");	
								}
							}else{
								UIHelper.ToastMessage(context, "发车结束时间不得小于发车开始时间");
							}
						
						}else{
							UIHelper.ToastMessage(context, "发车开始时间不得小于当前时间");
						}
					}else{
						UIHelper.ToastMessage(context, "请选择开始时间与结束时间");
					}
				}else{
					UIHelper.ToastMessage(context, "请选择起始地与目的地");
				}
								
			} else {
				UIHelper.ToastMessage(context, R.string.handler_intent_error);
			}
			break;
		case R.id.endland:
			// Each city dialog returns an id, kept for the request, and a name, shown in the
			// matching text view.
			CitiesDialog.getCitiesDialog(this, new CitiesDialog.DateListener() {
				@Override
				public void onReturnDate(String id, String name) {
					endlandid = id;
					endlandName = name;
					endland.setText(endlandName);
				}
			});
			break;
		case R.id.startland:
			CitiesDialog.getCitiesDialog(this, new CitiesDialog.DateListener() {
				@Override
				public void onReturnDate(String id, String name) {
					startlandid = id;
					startlandName = name;
					startland.setText(startlandName);
				}
			});
			break;
		case R.id.nextland:
			CitiesDialog.getCitiesDialog(this, new CitiesDialog.DateListener() {
				@Override
				public void onReturnDate(String id, String name) {
					nextlandid = id;
					nextland.setText(name);
				}
			});
		default:
			break;
		}
	}
}
