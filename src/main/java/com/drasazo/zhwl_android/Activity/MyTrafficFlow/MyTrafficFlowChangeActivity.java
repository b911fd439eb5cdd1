/*
 * Shows a screen for editing an existing vehicle-source record, whose key comes from the "vsId"
 * intent extra. Loading is chained: the user's vehicle list is fetched first and filtered to
 * usable cars for the spinner. Only after that is the record detail fetched, so its plate can be
 * matched against spinner positions. Place pickers and date dialogs overwrite the shared id and
 * time fields that the OK handler validates and ChangeTrafficFlow sends. A server code of "200"
 * returns RESULT_OK and closes the screen.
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
import com.drasazo.zhwl_android.Model.MyTrafficFlowModel;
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

/**
 * 我的车源---》修改车源
 */
public class MyTrafficFlowChangeActivity extends BaseActivity implements
		android.view.View.OnClickListener {

	private Spinner spinner;
	private TextView startland,nextland,endland,starttimetv,endtimetv;
	private EditText cargoName,cargoHeavy;
	String hour,starttime,endtime;
	/**
	 * Place ids sent on submit, filled either from the detail (chosen by type code) or from the
	 * city picker. Start and end stay null until one of those runs, and the OK handler refuses to
	 * submit while either is null.
	 */
	private String startlandid,endlandid,nextlandid;
	private ImageView okbtn;
	/**
	 * Vehicles whose freeze state is "1", in server order. Spinner positions index straight into
	 * this list, so the adapter, the detail's preselection and the submitted vehicleId all depend
	 * on that shared order.
	 */
	private List<CarListBean> canusecarlist;
	private List<CarListBean> carList;
	private AppContext appContext;
	private Context context;
	String vsId;
	/**
	 * Zero means no date was picked in this session, so the matching dialog opens on the current
	 * time. Loading the detail does not set these.
	 */
	long startlong,endlong;
	/**
	 * One Calendar is shared by initData and both date pickers. A pick replaces only year, month
	 * and day, so hour and minute carry over from whatever c last held.
	 */
	Calendar c;
	SimpleDateFormat sDate,sDatetime,sDatehour;
	/**
	 * Record loaded by getTrafficDetail. It stays null unless that request returns code 200, and
	 * ChangeTrafficFlow checks for that.
	 */
	MyTrafficFlowModel mtfm;
	String startlandName,endlandName;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("修改空车");
		context = this;
		appContext = (AppContext) getApplication();
		// Runs before initView because getUserCarList shows appContext.ld as soon as it starts a
		// request.
		appContext.InitDialog(this);
		setContentView(R.layout.mytrafficflowchange);
		initView();
	}

	public void initView() {
		// Must run first: the hour assignment below formats c with sDatehour, both of which
		// initData creates.
		initData();
		vsId=getIntent().getStringExtra("vsId");
		// Created before the request is started so the success callback has a list to add to.
		canusecarlist = new ArrayList<CarListBean>();
		spinner = (Spinner) findViewById(R.id.spinner);
		startland=(TextView) findViewById(R.id.startland);
		startland.setOnClickListener(this);
		endland=(TextView) findViewById(R.id.endland);
		endland.setOnClickListener(this);
		nextland=(TextView) findViewById(R.id.nextland);
		nextland.setOnClickListener(this);
		cargoName=(EditText) findViewById(R.id.cargoname);
		cargoHeavy=(EditText) findViewById(R.id.cargoheavy);
		okbtn=(ImageView) findViewById(R.id.okbtn);
		okbtn.setOnClickListener(this);
		starttimetv=(TextView) findViewById(R.id.starttime);
		starttimetv.setOnClickListener(this);
		endtimetv=(TextView) findViewById(R.id.endtime);
		endtimetv.setOnClickListener(this);
		hour = sDatehour.format(c.getTimeInMillis());
		if (UIHelper.isConnect(this.context))
			getUserCarList();
		else {
			UIHelper.ToastMessage(this.context, R.string.handler_intent_error);
		}
	}

	/**
	 * Moves c five hours ahead; the zero additions leave the other fields unchanged. The "kk"
	 * pattern gives hours 1 to 24, so at 21:30 c becomes 02:30 on the next day and hour becomes
	 * "02".
	 */
	@SuppressLint("SimpleDateFormat")
	public void initData() {
		c = Calendar.getInstance();
		c.add(Calendar.YEAR, 0);
		c.add(Calendar.MONTH, 0);
		c.add(Calendar.DATE, 0);
		c.add(Calendar.HOUR_OF_DAY, 5);
		sDate = new SimpleDateFormat("yyyy-MM-dd");
		sDatetime=new SimpleDateFormat("kk:mm");
		sDatehour=new SimpleDateFormat("kk");
		hour = sDatehour.format(c.getTimeInMillis());
	}
	public void getUserCarList() {
		appContext.ld.show();
		Map<String, String> para = new HashMap<String, String>();
		// An empty page number with a page size of 99999 requests every vehicle in one response,
		// which is read from page.root.
		para.put("nowPage", "");
		para.put("pageSize", "99999");
		para.put("vehicleType", "1");
		para.put("userTypeIds",UIHelper.getUser("user", context).getUserTypeIds());
		ApiClient.Get(this.context, Https.UserCarList, para, new RequestManager.RequestListener() {
			public void onSuccess(String response, String extra, int num) {

				try {
					JSONObject jsonobj = new JSONObject(response);
					Type listType = new TypeToken<List<CarListBean>>() {
					}.getType();
					Gson gson = new Gson();
					carList= gson.fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), listType);
					for(int i=0;i<carList.size();i++){
						if(carList.get(i).getFreezeState().equals("1")){
							canusecarlist.add(carList.get(i));
						}
					}
					// The adapter is set only after filtering, so getCount reflects the usable
					// cars.
					spinner.setAdapter(new mAdapter());
					// The detail request starts here so the plate match runs against a filled
					// canusecarlist. The loading dialog is dismissed without waiting for that
					// request.
					getTrafficDetail();
					appContext.ld.dismiss();
				}catch (JSONException e) {
					e.printStackTrace();
					appContext.ld.dismiss();
					UIHelper.ToastMessage(context, R.string.handler_intent_error);
				}
			}
			public void onRequest() {
			}

			@Override
			public void onError(String error, String extra, int num) {
				appContext.ld.dismiss();
				UIHelper.ToastMessage(context, R.string.handler_intent_error);
			}
		});
	}
	
	public void getTrafficDetail(){
		Map<String,String> para = new HashMap<String,String>();
		para.put("vsId",vsId);
		ApiClient.Get(this, Https.MyTrafficFlowDetail, para, new RequestManager.RequestListener() {
			
			@Override
			public void onSuccess(String response, String extra, int num) {
				try {
					JSONObject object = new JSONObject(response);
					int code =object.getInt("code");
					String msg = object.getString("msg");
					if (code==200) {
						Gson gson = new Gson();
						mtfm = gson.fromJson(object.getString("vsBean"),MyTrafficFlowModel.class);
						// Selects the first usable car with the record's plate. If none match, the
						// spinner keeps its default position.
						for(int i=0;i<canusecarlist.size();i++){
							if(mtfm.getPlateNumber().equals(canusecarlist.get(i).getPlateNumber())){
								spinner.setSelection(i);
								break;
							}
						}
						startland.setText(mtfm.getInitiationName());
						endland.setText(mtfm.getDepartureName());
						starttimetv.setText(mtfm.getDepartureStart());
						endtimetv.setText(mtfm.getDepartureEnd());
						nextland.setText(mtfm.getNextStationName());
						cargoName.setText(mtfm.getCargoName());
						cargoHeavy.setText(mtfm.getCargoHeavy());
						// The server's own start and end strings are kept for submission until the
						// user picks new dates.
						starttime=mtfm.getDepartureStart();
						endtime=mtfm.getDepartureEnd();

						// The type code picks which stored id stands for the place: "0" root, "1"
						// father, "2" the place itself. For example, type "1" sets startlandid to
						// getInitiationFather(). Any other code leaves the id unchanged.
						if(mtfm.getInitiationtype().equals("0")){
							startlandid=mtfm.getInitiationRoot();
						}else if(mtfm.getInitiationtype().equals("1")){
							startlandid=mtfm.getInitiationFather();
						}else if(mtfm.getInitiationtype().equals("2")){
							startlandid=mtfm.getInitiation();
						}
						if(mtfm.getDeparturetype().equals("0")){
							endlandid=mtfm.getDepartureRoot();
						}else if(mtfm.getDeparturetype().equals("1")){
							endlandid=mtfm.getDepartureFather();
						}else if(mtfm.getDeparturetype().equals("2")){
							endlandid=mtfm.getDeparture();
						}
						if(mtfm.getNextStationtype().equals("0")){
							nextlandid=mtfm.getNextStationRoot();
						}else if(mtfm.getNextStationtype().equals("1")){
							nextlandid=mtfm.getNextStationFather();
						}else if(mtfm.getNextStationtype().equals("2")){
							nextlandid=mtfm.getNextStation();
						}
						UIHelper.ToastMessage(context, msg);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void onRequest() {
				
			}
			
			@Override
			public void onError(String error, String extra, int num) {
				UIHelper.ToastMessage(context, R.string.handler_intent_error);
			}
		});
	}
	/**
	 * The loading dialog is shown by the caller and dismissed in both callbacks below. If the
	 * record has not loaded or no usable car exists, the dialog is dismissed and nothing is sent.
	 */
	public void ChangeTrafficFlow(){
		if(mtfm==null){
			appContext.ld.dismiss();
			UIHelper.ToastMessage(context, R.string.handler_intent_error);
			return;
		}
		if(canusecarlist.isEmpty()){
			appContext.ld.dismiss();
			UIHelper.ToastMessage(context, "没有可用车辆");
			return;
		}
		Map<String,String> para = new HashMap<String,String>();
		para.put("vehicleSourceId",mtfm.getVehicleSourceId());
		// The spinner position maps directly onto canusecarlist, and the emptiness check above
		// means get receives a valid index.
		para.put("vehicleId",canusecarlist.get(spinner.getSelectedItemPosition()).getVehicleId());
		para.put("initiation",startlandid);
		para.put("departure",endlandid);
		para.put("departureStart", starttime);
		para.put("departureEnd",endtime);
		String cNStr=cargoName.getText().toString();
		String cHStr=cargoHeavy.getText().toString();
		para.put("cargoName",cNStr);
		para.put("cargoHeavy",cHStr);
		para.put("nextStation",nextlandid);
		ApiClient.Get(this.context, Https.modifyVehicleSource, para, new RequestManager.RequestListener() {
			@Override
			public void onSuccess(String response, String extra, int num) {
				try {
					JSONObject jsonobj = new JSONObject(response);
					appContext.ld.dismiss();
					UIHelper.ToastMessage(context, jsonobj.getString("msg"));
					// getString turns a numeric code into text, so a code of 200 in the JSON
					// matches "200" here.
					if(jsonobj.getString("code").equals("200")){
						Intent intent = new Intent();
						// An empty Intent with RESULT_OK reports a successful edit to the
						// launching activity.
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
			public void onRequest() {
				
			}
			
			@Override
			public void onError(String error, String extra, int num) {
				appContext.ld.dismiss();
				UIHelper.ToastMessage(context, R.string.handler_intent_error);
			}
		});
	}
	/**
	 * getItem returns the position rather than the bean, so callers must index canusecarlist
	 * themselves. getView inflates a new row each time and ignores convertView. BaseAdapter reuses
	 * it for the dropdown as well.
	 */
	class mAdapter extends BaseAdapter {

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
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = LayoutInflater.from(context).inflate(R.layout.landdialog, null);
			TextView tv = (TextView) view.findViewById(R.id.nametv);
			tv.setText(canusecarlist.get(position).getPlateNumber());
			return view;
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.starttime://开始时间
				final String sdate,sdate1;
				// With no date picked yet, the dialog starts from the current time, not from the
				// loaded start time.
				if(startlong!=0){
					sdate=sDate.format(startlong);
					sdate1=sDatetime.format(startlong);
				}else{
					sdate=sDate.format(System.currentTimeMillis());
					sdate1=sDatetime.format(System.currentTimeMillis());
				}
				// The initial date and time strings are handed over before the dialog is
				// requested.
				SuqianWeatherDateDialog.setCurrentDate(sdate,sdate1);
				SuqianWeatherDateDialog.getDateDialog(context, false, new SuqianWeatherDateDialog.DateListener() {
	
					@Override
					public void onReturnDate(int year, int month, int day,
							int hour, int minute) {
					}
					// Only this four-argument callback acts. h is not applied, so the stored time
					// of day is c's previous hour and minute. The displayed text and the submitted
					// starttime use two different PowerDateUtils formats.
					@Override
					public void onReturnDate(int y,int m,int d,int h) {
						c.set(Calendar.YEAR, y);
						c.set(Calendar.MONTH, m);
						c.set(Calendar.DATE, d);
						startlong=c.getTimeInMillis();
						starttimetv.setText(PowerDateUtils.Date12String(c.getTimeInMillis()));
						starttime=PowerDateUtils.Date8String(c.getTimeInMillis());
					}
					@Override
					public void onReturnDate(int year, int month, int day) {
					}
				});
				break;
			case R.id.endtime://结束时间
				String edate,edate1;
				if(endlong!=0){
					edate=sDate.format(endlong);
					edate1=sDatetime.format(endlong);
				}else{
					edate=sDate.format(System.currentTimeMillis());
					edate1=sDatetime.format(System.currentTimeMillis());
				}
				SuqianWeatherDateDialog.setCurrentDate(edate,edate1);
				SuqianWeatherDateDialog.getDateDialog(context, false, new SuqianWeatherDateDialog.DateListener() {
	
					@Override
					public void onReturnDate(int year, int month, int day,
							int hour, int minute) {
					}
					@Override
					public void onReturnDate(int y,int m,int d,int h) {
						// Writes into the same Calendar as the start picker, so c keeps whatever
						// hour the last pick or initData left.
						c.set(Calendar.YEAR, y);
						c.set(Calendar.MONTH, m);
						c.set(Calendar.DATE, d);
						endlong=c.getTimeInMillis();
						endtimetv.setText(PowerDateUtils.Date12String(c.getTimeInMillis()));
						endtime=PowerDateUtils.Date8String(c.getTimeInMillis());
					}
					@Override
					public void onReturnDate(int year, int month, int day) {
					}
				});
				break;
			// Checks run in order: connectivity, places, times, start against now, end against
			// start, name length, cargo pairing, then weight format. Only when all pass is the
			// loading dialog shown and ChangeTrafficFlow called.
			case R.id.okbtn:
				if (UIHelper.isConnect(this.context)) {
					Time t=new Time();
					t.setToNow();
					// Time months are zero-based, hence the +1. Fields are not zero-padded, so
					// 9:07 on the 5th of March gives "...-3-5 9:7".
					String nowtime=t.year+"-"+(t.month+1)+"-"+t.monthDay+" "+t.hour+":"+t.minute;
					String cNStr=cargoName.getText().toString();
					String cHStr=cargoHeavy.getText().toString();
					if(startlandid!=null&&endlandid!=null){
						if(starttime!=null&&endtime!=null){
							// A result of 1 when comparing now with starttime blocks submission.
							if(UIHelper.compare_date2(nowtime,starttime)==1){
								UIHelper.ToastMessage(context, "发车开始时间不得小于当前时间");
							}else
							if(UIHelper.compare_date3(starttime, endtime)==1){
								UIHelper.ToastMessage(context, "发车结束时间不得小于发车开始时间");
							}else
							if(cargoName.getText().toString().length()>30){
								UIHelper.ToastMessage(context, "货物名称不得大于30长度");
							}
							else if((cNStr.equals("")&&!cHStr.equals(""))||(!cNStr.equals("")&&cHStr.equals(""))){
								UIHelper.ToastMessage(context, "请填写完整货物信息");
							}else if(!cNStr.equals("")&&!cHStr.equals("")){
								// && binds tighter than ||, so this reads as (contains a dot and
								// fails isNumberNO) or "0" or empty. For example, "0" is rejected
								// here whatever the format checks return.
								if(cHStr.indexOf(".")!=-1&&!ReflectUtil.isNumberNO(cHStr, 2)||cHStr.equals("0")||cHStr.equals("")){
									UIHelper.ToastMessage(context, "请在小数点前后2位输入正确的货物重量且不能输入汉字");
								}else if(cHStr.indexOf(".")==-1&&!ReflectUtil.isNumberdNO(cHStr, 2)||cHStr.equals("0")||cHStr.equals("")){
									UIHelper.ToastMessage(context, "请在输入不大于100的正确的货物重量且不能输入汉字");
								}else{
									appContext.ld.show();
									ChangeTrafficFlow();
								}
							}else{
								appContext.ld.show();
								ChangeTrafficFlow();
							}
						}else{
							UIHelper.ToastMessage(context, "请选择要修改的开始时间与结束时间");
						}
					}else{
						UIHelper.ToastMessage(context, "请选择要修改的起始地与目的地");
					}
				} else {
					UIHelper.ToastMessage(this.context, R.string.handler_intent_error);
				}
				break;
			case R.id.startland://起始地
				CitiesDialog.getCitiesDialog(this, new CitiesDialog.DateListener() {
					@Override
					public void onReturnDate(String id, String date) {
						// The picker's id replaces the type-derived id from the detail, so the
						// submitted value follows the latest choice.
						startlandid=id;
						startlandName=date;
						startland.setText(startlandName);
					}
				});
				break;
			case R.id.endland://目的地
				CitiesDialog.getCitiesDialog(this, new CitiesDialog.DateListener() {
					@Override
					public void onReturnDate(String id, String date) {
						endlandid=id;
						endlandName=date;
						endland.setText(endlandName);
					}
				});
				break;
			case R.id.nextland://上一站
				CitiesDialog.getCitiesDialog(this, new CitiesDialog.DateListener() {
					@Override
					public void onReturnDate(String id, String date) {
						// Only the id is stored; the name is shown but not kept in a field, unlike
						// the start and end pickers.
						nextlandid=id;
						nextland.setText(date);
					}
				});
				break;
		}
	}
}
