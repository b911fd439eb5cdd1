/*
 * Runs step two of an account upgrade guide, where the user registers a vehicle before moving on
 * to UserUpgradeGuidPage3. On creation it builds the form, loads cached plate prefixes from shared
 * preferences and fetches the spinner options for vehicle type, carriage length and trailer axle.
 * For non-senior carriers it also checks whether a vehicle already exists. Plate parts come from
 * two popup grids, and images are uploaded through the inherited image-publishing flow, whose
 * callback stores the server ids. The confirm button validates every field in a fixed order before
 * addCar sends them. Both the skip path and a successful add start page three with request code
 * 15, and a RESULT_OK from it finishes this screen with RESULT_OK too.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail.guid;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.format.Time;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.AbstractImagePublishActivity;
import com.drasazo.zhwl_android.Adapter.PlateNameAdapter;
import com.drasazo.zhwl_android.Adapter.UC_CarAddAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.user_car.BeforCarAddModel;
import com.drasazo.zhwl_android.Model.user_car.CarListBean;
import com.drasazo.zhwl_android.Model.user_car.PlateListModel;
import com.drasazo.zhwl_android.Model.user_detail.UserDetailModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.datedialog.PowerDateUtils;
import com.drasazo.zhwl_android.common.datedialog.SuqianWeatherDateDialog;
import com.drasazo.zhwl_android.utils.ToastUtil;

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
 * 升级引导步骤2：添加车辆
 */
public class UserUpgradeGuidPageAddCar extends AbstractImagePublishActivity implements View.OnClickListener{

	private static final String TAG = "UserUpgradeGuidPageAddCar";
	/**
	 * Static flag that is true when the class loads and is set to false when any instance is
	 * destroyed.
	 */
	public static Boolean istrue = true;
	private AppContext appcontext;
	private Context context;
	private Spinner spinner1,spinner2,spinner3;
	private TextView plate_spinner1,plate_spinner2,caradd_buytime;
	private EditText car_num,unit,carheight,carwidth,caradd_heavy;
	/**
	 * Letters allowed for the chosen province, split from its plate value; null until a province
	 * is picked.
	 */
	private String[] values;
	/**
	 * vehicleTypeId, carlength and carload hold the ids behind the current selections of spinner1,
	 * spinner2 and spinner3.
	 */
	private String plateValue,vehicleTypeId, carlength, carload;
	/**
	 * list1 holds carriage lengths, list2 vehicle types and list3 trailer axles, each in the same
	 * order as the labels of its spinner.
	 */
	private List<BeforCarAddModel> list1;
	private List<BeforCarAddModel> list2;
	private List<BeforCarAddModel> list3;
	private List<PlateListModel> platelist;
	private PlateNameAdapter pnadapter;
	/**
	 * Province name, letter and typed remainder of the plate number, joined on submit.
	 */
	private String plateitem1,plateitem2,plateitem3;
	private UC_CarAddAdapter adpter1,adpter2, adpter3;
	/**
	 * Formatted buy time chosen in the date dialog; null means none was picked, so the date check
	 * and the buyCarTime parameter are skipped.
	 */
	private String buytime;
	SimpleDateFormat sDate,sDatetime,sDatehour;
	/**
	 * Shared calendar that the date dialog callbacks overwrite field by field, so any field a
	 * callback doesn't set keeps its earlier value.
	 */
	Calendar c;
	/**
	 * Millis of the last picked buy time; zero means nothing was picked and the dialog opens at
	 * the current time.
	 */
	long startlong;
	private ImageView caradd_okbtn;
	ImageView image1;
	private String frontImgId;//车头图片id
	ImageView caradd_xingshizheng_imageview_1, caradd_xingshizheng_imageview_2;
	private String caradd_xingshizheng_image_id_1, caradd_xingshizheng_image_id_2;//行驶证正反面图片文件服务器上的id
	private ArrayAdapter<String> adapter;
	private LinearLayout engine_type_layout;//发动机layout控件
	private String engine_type_num;//发动机号
	private EditText engine_type_editText,real_heavy_editText;
	/**
	 * Set by getUserCarList from the car list response, and false on any error.
	 */
	boolean hasCar = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle("步骤2：添加车辆");
		setContentView(R.layout.caradd);
		appcontext = (AppContext) getApplication();
		// InitDialog must run before initView, because the loading dialog appcontext.ld is shown
		// there and in getUserCarList.
		appcontext.InitDialog(this);
		context = this;	
		initView();

		// Runs after initView so the existing-car dialog can appear over a built form; senior
		// carriers skip this check.
		if (UIHelper.isConnect(appcontext)) {
			if (!AppContext.getInstance().isSeniorCarrier()) {
			 	getUserCarList();
			}
		}else {
			UIHelper.ToastMessage(appcontext, R.string.handler_intent_error);
		}
		
		
	}


	@Override
	protected void onResume() {
		super.onResume();		
	}


	/**
	 * "继续添加" has an empty handler, so the dialog's default dismissal leaves the user on the form.
	 * "跳过" forwards the udm extra to page three under request code 15, which onActivityResult
	 * watches.
	 */
	private void confirmUserAddCar() {
		new AlertDialog.Builder(context)
		.setTitle("提醒")
		.setMessage("您已添加过车辆")
		.setPositiveButton("继续添加", new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface dialog, int which) {
				
			}
		}).setNegativeButton("跳过", new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface dialog, int which) {
				
				Intent one = new Intent(UserUpgradeGuidPageAddCar.this, UserUpgradeGuidPage3.class);	
				one.putExtra("udm", (UserDetailModel)getIntent().getSerializableExtra("udm"));
				startActivityForResult(one, 15);
				
			}
		}).show();
	}
	
	/**
	 * Asks for page 1 of up to 10 cars of vehicleType "1". Only the "page"."root" array of a code
	 * "200" reply is read, and any non-empty array counts as having a car and opens
	 * confirmUserAddCar.
	 */
	public void getUserCarList() {
		appcontext.ld.show();
			Map<String,String> map = new HashMap<String, String>();
			map.put("nowPage", String.valueOf(1));
			map.put("pageSize", String.valueOf(10));
			map.put("userTypeIds",UIHelper.getUser("user", this).getUserTypeIds());
			map.put("vehicleType", "1");
			ApiClient.Get(this, Https.UserCarList, map, new RequestManager.RequestListener() {
				
				@Override
				public void onSuccess(String result, String tag, int code) {
					try {
						JSONObject jsonobj = new JSONObject(result);
						if (jsonobj.getString("code").equals("200")) {

							Type type = new TypeToken<List<CarListBean>>() {

							}.getType();
							List<CarListBean> list = new Gson().fromJson(jsonobj.getJSONObject("page")
									.getJSONArray("root").toString(),type);
						
							if (list != null && list.size() > 0) {
								hasCar = true;
								confirmUserAddCar();
							}else{
								hasCar = false;
							}
							

						}else {
							
							hasCar = false;
							UIHelper.ToastMessage(appcontext, jsonobj.getString("msg"));
							
						}
						// The loader is dismissed on both the 200 path and the error-code path.
						if(appcontext.ld!=null){
							appcontext.ld.dismiss();
						}
						
					} catch (JSONException e) {
						hasCar = false;
						if(appcontext.ld!=null){
							appcontext.ld.dismiss();
						}
						
					}
				}
				
				@Override
				public void onRequest() {
					
				}
				
				@Override
				public void onError(String result, String tag, int code) {
					hasCar = false;
					appcontext.ld.dismiss();
					UIHelper.ToastMessage(appcontext, R.string.handler_intent_error);
				}
			});
		
	}
	/**
	 * initData runs first so the date formats and calendar exist before any click. The three lists
	 * start empty, so a selection callback that fires before beforAdd replies reads an empty list
	 * rather than null.
	 */
	private void initView() {
		initData();
		list1 = new ArrayList<BeforCarAddModel>();
		list2 = new ArrayList<BeforCarAddModel>();
		list3 = new ArrayList<BeforCarAddModel>();
		spinner1 = (Spinner) findViewById(R.id.spinner1);
		spinner2 = (Spinner) findViewById(R.id.spinner2);
		spinner3 = (Spinner) findViewById(R.id.spinner3);
		plate_spinner1 = (TextView) findViewById(R.id.plate_spinner1);
		plate_spinner2 = (TextView) findViewById(R.id.plate_spinner2);
		car_num = (EditText) findViewById(R.id.car_num);
		unit = (EditText) findViewById(R.id.unit);
		carheight = (EditText) findViewById(R.id.carheight);
		carwidth = (EditText) findViewById(R.id.carwidth);
		caradd_heavy = (EditText) findViewById(R.id.caradd_heavy);
		caradd_buytime = (TextView) findViewById(R.id.caradd_buytime);
		caradd_buytime.setOnClickListener(this);
		caradd_okbtn = (ImageView) findViewById(R.id.caradd_okbtn);
		caradd_okbtn.setImageResource(R.drawable.guid_chengyunr_carhou);
		caradd_okbtn.setOnClickListener(this);
		image1=(ImageView)findViewById(R.id.image1);//车头图片
		image1.setOnClickListener(this);
		caradd_xingshizheng_imageview_1 = (ImageView) findViewById(R.id.caradd_xingshizheng_imageview_1);
		caradd_xingshizheng_imageview_1.setOnClickListener(this);
		caradd_xingshizheng_imageview_2 = (ImageView) findViewById(R.id.caradd_xingshizheng_imageview_2);
		caradd_xingshizheng_imageview_2.setOnClickListener(this);
		engine_type_layout=(LinearLayout)findViewById(R.id.engine_type_layout);
		engine_type_editText=(EditText)findViewById(R.id.engine_type_editText);
		real_heavy_editText=(EditText)findViewById(R.id.real_heavy_editText);
		//查询符合条件的车型，车长，半挂车车轴集合信息
		if (UIHelper.isConnect(context)) {
			// The loader shown here is dismissed by beforAdd's callback.
			appcontext.ld.show();
			setPlatelist();
			beforAdd();
		}else {
			UIHelper.ToastMessage(context, R.string.handler_intent_error);
		}
		
		//下拉选车型
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// spinner1 shows list2 (vehicle types), so position indexes list2; its labels were
				// built from that list in the same order.
				vehicleTypeId = list2.get(position).getId();

			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// spinner2 shows carriage lengths from list1.
				carlength = list1.get(position).getId();

			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// spinner3 shows trailer axles from list3.
				carload = list3.get(position).getId();

			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
	/**
	 * @Description:车牌集合 
	 */
	public void setPlatelist(){
		// Reads a JSON object cached under "plateliststr" whose "plateList" array lists provinces.
		// With no cache, bad JSON or an empty list, no click listeners are attached and neither
		// plate part can be picked, so submit stops at the plate check.
		Type type = new TypeToken<List<PlateListModel>>() {}.getType();
		String plateliststr = context.getSharedPreferences("platelist", Context.MODE_PRIVATE).getString("plateliststr", null);
			if (plateliststr != null) {
				try {
					JSONObject jsonobj = new JSONObject(plateliststr);
					platelist = new Gson().fromJson(jsonobj.getJSONArray("plateList").toString(), type);
					if (platelist!=null&&platelist.size()>0) {
						plate_spinner1.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								showChoiceCar(platelist);
								
							}
						});
						
						plate_spinner2.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								// values is read at click time. Before a province is chosen it is
								// null, and every letter in the grid is shown disabled.
								showChoiceCar(values);
								
							}
						});
					}
				} catch (JSONException e1) {

				}
	
			}
	}
	/**
	 * @Description:添加车辆时间设置初始化 
	 */
	public void initData(){
		// kk is the 1–24 hour field, so midnight formats as 24.
		sDate = new SimpleDateFormat("yyyy-MM-dd");
		sDatetime = new SimpleDateFormat("kk:mm");
		sDatehour = new SimpleDateFormat("kk");
		// The net effect of these adds is the current time plus five hours; the adds of zero
		// change nothing.
		c = Calendar.getInstance();
		c.add(Calendar.YEAR, 0);
		c.add(Calendar.MONTH, 0);
		c.add(Calendar.HOUR_OF_DAY, 5);
		c.add(Calendar.DATE, 0);		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.caradd_okbtn:
			Time t=new Time();
			t.setToNow();
			// Time.month is zero-based, hence the +1. Fields are not zero-padded, so month index 2
			// at 9:05 yields "-3-" and "9:5" in the string.
			String nowtime=t.year+"-"+(t.month+1)+"-"+t.monthDay+" "+t.hour+":"+t.minute; 
			plateitem3 = car_num.getText().toString();
			// The checks run in this order, and the first failure shows its message and returns,
			// so only one problem is reported per tap. The typed remainder may be empty; only the
			// province and letter are required here.
			if (plateitem1 == null || plateitem2 == null) {
				UIHelper.ToastMessage(context, "请选择车牌省份和字母");
				return;
			}
			plateValue = plateitem1 + plateitem2 + plateitem3;
			// These ids are filled by onPublishImageCompletedLoad after the uploads finish; the
			// front image is not checked.
			if (caradd_xingshizheng_image_id_1 == null) {
				UIHelper.ToastMessage(context, "请上传行驶证左面照片");
				return;
			}
			if (caradd_xingshizheng_image_id_2 == null) {
				UIHelper.ToastMessage(context, "请上传行驶证右面照片");
				return;
			}
			// Short-circuit order means Float.valueOf is reached only after the empty check and a
			// non-null parseFloatOrNull. Values above 25 or equal to 0 fail, so "26" and "0" are
			// rejected while "2.5" passes.
			if(carwidth.getText().toString().equals("")||StringUtils.parseFloatOrNull(carwidth.getText().toString()) == null||((Float.valueOf(carwidth.getText().toString()))>25)||Float.valueOf(carwidth.getText().toString())==0){
				UIHelper.ToastMessage(context, "请在输入不大于25的正确的车宽");
				return;
			}
			
			// A width containing a dot that is longer than six characters is rejected; for
			// example, "2.12345" has length 7.
			if(carwidth.getText().toString().contains(".")&&carwidth.getText().toString().length()>6){
				UIHelper.ToastMessage(context, "请输入25以内正确的正确的车宽,且车宽小数点至少精确到2位");
				return;
			}
			// Height is optional: an empty field skips both height checks and is sent as "".
			if(!carheight.getText().toString().equals("")&&(StringUtils.parseFloatOrNull(carheight.getText().toString()) == null||((Float.valueOf(carheight.getText().toString()))>25)||Float.valueOf(carheight.getText().toString())==0)){
				UIHelper.ToastMessage(context, "请在输入不大于25的正确的车高");
				return;
			}
			if(!carheight.getText().toString().equals("")){
				if(carheight.getText().toString().contains(".")&&carheight.getText().toString().length()>6){
					UIHelper.ToastMessage(context, "请输入25以内正确的正确的车高,且车高小数点至少精确到2位");
					return;
				}
			}
			if(!UIHelper.isValidateZCZYCheliangzaizhong(caradd_heavy.getText().toString().trim())){
				ToastUtil.showMsg("请输入正确的额定载重(吨)(两位整数，若有小数，小数点后最多3位)");
				return;
			}
			// Compared against nowtime built above; a result of -1 from compare_date blocks
			// submission.
			if(buytime!=null&&UIHelper.compare_date(nowtime,buytime)==-1){
				UIHelper.ToastMessage(context, "购买日期不得大于当前日期");
				return;
			}
				// Engine number and real load are checked last, after the buy time.
				engine_type_num=engine_type_editText.getText().toString().trim();
				if (!UIHelper.isValidateZCZYEngineNumber(engine_type_num)) {
					ToastUtil.showMsg("请输入正确的发动机号");
					return;
				}
				if(!UIHelper.isValidateZCZYCheliangzaizhong(real_heavy_editText.getText().toString().trim())){
					ToastUtil.showMsg("请输入正确载重(两位整数，若有小数，小数点后最多3位)");
					return;
				}
			// The loader shown here is dismissed in addCar's callbacks.
			if (UIHelper.isConnect(context)) {
				appcontext.ld.show();
				addCar();
			}else {
				UIHelper.ToastMessage(context, R.string.handler_intent_error);
			}
			break;
		case R.id.image1:
			selectImage(image1);
			break;
		case R.id.caradd_xingshizheng_imageview_1:
			selectImage(caradd_xingshizheng_imageview_1);
			break;
		case R.id.caradd_xingshizheng_imageview_2:
			selectImage(caradd_xingshizheng_imageview_2);
			break;
		case R.id.caradd_buytime:
			String sdate;
			String sdate1;
			// Reopening the dialog starts from the previous pick rather than from now.
			if(startlong!=0){
				sdate = sDate.format(startlong);
				sdate1 = sDatetime.format(startlong);
			}else{
				 sdate = sDate.format(System.currentTimeMillis() );
	             sdate1 = sDatetime.format(System.currentTimeMillis() );
			}
             SuqianWeatherDateDialog.setCurrentDate(sdate, sdate1);
             SuqianWeatherDateDialog.getDateDialog(context, false, new SuqianWeatherDateDialog.DateListener() {
				
 				@Override
 				public void onReturnDate(int year, int month, int day, int hour ,int min) {
 					// Full pick: date, hour and minute are written to c, and then both the display
 					// text and buytime are derived from the same millis.
 					c.set(Calendar.YEAR, year);
 					c.set(Calendar.MONTH, month);
 					c.set(Calendar.DAY_OF_MONTH, day);
 					c.set(Calendar.HOUR_OF_DAY, hour);
 					c.set(Calendar.MINUTE, min);
					startlong=c.getTimeInMillis();
 					caradd_buytime.setText(PowerDateUtils.Date11String(c.getTimeInMillis()));
 					buytime = PowerDateUtils.Date8String(c.getTimeInMillis());
				}
				
				// The date-only callback is ignored, leaving buytime unchanged.
				@Override
				public void onReturnDate(int year, int month, int day) {
										
				}

				@Override
				public void onReturnDate(int year, int month, int day, int hour) {
					// The hour is not applied here, so c keeps the hour and minute from initData
					// or from an earlier pick.
					c.set(Calendar.YEAR, year);
 					c.set(Calendar.MONTH, month);
 					c.set(Calendar.DAY_OF_MONTH, day);
					startlong=c.getTimeInMillis();
 					caradd_buytime.setText(PowerDateUtils.Date12String(c.getTimeInMillis()));
 					buytime = PowerDateUtils.Date8String(c.getTimeInMillis());					
				}
			});
			break;
		default:
			break;
		}
	}
	

	/**
	 * 添加车辆
	 */
	public void addCar() {

		Map<String, String> map = new HashMap<String, String>();
		// Upper-casing covers letters typed into car_num; the province and letter parts come from
		// the lists.
		plateValue = plateValue.toUpperCase();
		map.put("plateNumber", plateValue);
		map.put("vehicleTypeId", vehicleTypeId);
		map.put("trailerAxle", carload);
		map.put("carriageId", carlength);
		map.put("vehicleWidth", carwidth.getText().toString());
		// An empty height is sent as an empty string rather than being left out.
		map.put("vehicleHeight", StringUtils.isEmpty(carheight.getText().toString())?"":carheight.getText().toString());
		map.put("unit","吨");
		map.put("heavy", caradd_heavy.getText().toString());
		map.put("realheavy", real_heavy_editText.getText().toString().trim());
		map.put("enginenumber", engine_type_num);
		if(!StringUtils.isEmpty(buytime)){
			// Sends only the text before the first space in buytime, so buytime must contain a
			// space.
			map.put("buyCarTime", buytime.substring(0, buytime.indexOf(" ")));
		}	
		// The front image is optional and is sent as "" when none was uploaded.
		map.put("frontImgId", frontImgId==null?"":frontImgId);
		map.put("carDrivingImg.id", caradd_xingshizheng_image_id_1);
		map.put("carDrivingImg2.id", caradd_xingshizheng_image_id_2);
		map.put("userTypeIds",
				UIHelper.getUser("user",
						getBaseContext()).getUserTypeIds());

		ApiClient.Get(context, Https.UserAddCar, map,
				new RequestManager.RequestListener() {

					@Override
					public void onSuccess(String result, String tag, int code) {
						try {
							JSONObject jsonobj = new JSONObject(result);
							// The server message is shown whatever the code; only code "200" moves
							// on to page three.
							UIHelper.ToastMessage(context, jsonobj.getString("msg"));
							appcontext.ld.dismiss();
							if (jsonobj.getString("code").equals("200")) {
								Intent one = new Intent(UserUpgradeGuidPageAddCar.this, UserUpgradeGuidPage3.class);	
								one.putExtra("udm", (UserDetailModel)getIntent().getSerializableExtra("udm"));
								startActivityForResult(one, 15);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onRequest() {

					}

					@Override
					public void onError(String result, String tag, int code) {
						appcontext.ld.dismiss();
						UIHelper.ToastMessage(context, R.string.handler_intent_error);
					}
				});
	}
	/**
	 * 添加车辆时所需要的内容
	 */
	public void beforAdd() {
		Map<String, String> map = new HashMap<String, String>();
		// Sends no parameters. On code "200", each array fills its list and its spinner in
		// matching order, which the selection listeners in initView depend on.
		ApiClient.Get(context, Https.UserBeforCarAdd, map, new RequestManager.RequestListener() {

			public void onSuccess(String result,String tag, int code) {
				try {
					JSONObject jsonobj = new JSONObject(result);
					if (jsonobj.getString("code").equals("200")) {
						Type type = new TypeToken<List<BeforCarAddModel>>() {

						}.getType();
						list1 = new Gson().fromJson(jsonobj.getJSONArray("carriageLength").toString(), type);
						spinner2.setAdapter(new ArrayAdapter<String>(context,
								R.layout.spinner_textview_layout,getStringArray1(list1)));
						list2 = new Gson().fromJson(jsonobj.getJSONArray("vehicleType").toString(), type);
						spinner1.setAdapter(new ArrayAdapter<String>(context,
								R.layout.spinner_textview_layout,getStringArray1(list2)));
						list3 = new Gson().fromJson(jsonobj.getJSONArray("trailerAxle").toString(), type);
						spinner3.setAdapter(new ArrayAdapter<String>(context,
								R.layout.spinner_textview_layout,getStringArray1(list3)));
					}else {
						UIHelper.ToastMessage(context, jsonobj.getString("msg"));
					}
					
					// Dismisses the loader shown in initView on both success and error-code
					// replies.
					appcontext.ld.dismiss();
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onRequest() {

			}

			@Override
			public void onError(String result, String tag, int code) {
				appcontext.ld.dismiss();
				UIHelper.ToastMessage(context, R.string.handler_intent_error);
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When page three reports RESULT_OK, this step closes too and passes RESULT_OK back to
		// whatever started it.
		if (requestCode == 15 && resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}
	/**
	 * Every letter the letter grid shows; those absent from values are shown disabled.
	 */
	private String[] All = { "A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z", };
	/**
	 * Letter picker that fills a bottom-anchored, focusable popup with mybaseAdapter1. The empty
	 * BitmapDrawable background is set together with outside-touchable so that taps outside close
	 * the popup.
	 */
	private void showChoiceCar(String[] vlues2) {		
		View view = this.getLayoutInflater().inflate(R.layout.gridviewalert_layout, null);
		//带4个参数的构造函数分别为 界面设计 宽(width) 高(high) 是否有焦点(true 有焦点)
		final PopupWindow popupWindow = new PopupWindow(view,LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT, true);
		GridView gridView=(GridView)view.findViewById(R.id.gridview);
		gridView.setAdapter(new mybaseAdapter1(vlues2,popupWindow));
		//设置弹出框的背景色
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		//使得点击窗口窗口外部时使窗口消失
		popupWindow.setOutsideTouchable(true);		// 设置点击窗口外边窗口消失
		popupWindow.showAtLocation(view, Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM, 0, 0); 
	}
	/**
	 * Province picker built the same way as the letter picker, but backed by mybaseAdapter over
	 * the cached plate list.
	 */
	private void showChoiceCar(List<PlateListModel>platelist2) {		
		View view = this.getLayoutInflater().inflate(R.layout.gridviewalert_layout, null);
		//带4个参数的构造函数分别为 界面设计 宽(width) 高(high) 是否有焦点(true 有焦点)
		final PopupWindow popupWindow = new PopupWindow(view,LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT, true);
		GridView gridView=(GridView)view.findViewById(R.id.gridview);
		gridView.setAdapter(new mybaseAdapter(platelist2,popupWindow));
		//设置弹出框的背景色
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		//使得点击窗口窗口外部时使窗口消失
		popupWindow.setOutsideTouchable(true);		// 设置点击窗口外边窗口消失
		popupWindow.showAtLocation(view, Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM, 0, 0); 
	}
	
	/**
	 * Grid adapter over provinces; its item id is the position.
	 */
	class mybaseAdapter extends BaseAdapter{
		List<PlateListModel> data;
		PopupWindow pop;
		public mybaseAdapter(List<PlateListModel>data,PopupWindow pop) {
			this.data=data;
			this.pop=pop;
		}
		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Option caches the button in the row's tag so recycled views skip findViewById.
			Option opt;
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.gridview_item, null);
				opt=new Option();
				opt.btn=(Button)convertView.findViewById(R.id.btn);				
				convertView.setTag(opt);
			}else {
				opt=(Option)convertView.getTag();
			}
			final PlateListModel model=data.get(position);
			opt.btn.setText(model.getPlateName());
			// The listener is reset on every bind because a recycled button may now stand for a
			// different position.
			opt.btn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {					
					plateitem1 = model.getPlateName();
					Log.e("AAAAAAAAAAAAAAAAAAAAAAAA", plateitem1);
					// Choosing a province clears the typed remainder and preselects its first
					// letter; for example, a plate value "A,B,C" gives values {"A","B","C"} and
					// plateitem2 "A".
					car_num.setText("");
					values = model.getPlateValue().split(",");
					plate_spinner2.setText(values[0]);
					plateitem2 = values[0];
					plate_spinner1.setText(plateitem1);
					// pop is cleared after dismissal so that another tap from this adapter does
					// not dismiss it again.
					if (pop!=null&&pop.isShowing()) {
						pop.dismiss();
						pop=null;
					}					
				}
			});
			return convertView;
		}
		class Option{
			private Button btn;
		}
		
	}
	/**
	 * Grid adapter over all 26 letters. data only decides which letters are enabled, so the count
	 * ignores data's length.
	 */
	class mybaseAdapter1 extends BaseAdapter{
		String[] data;
		PopupWindow pop;
		public mybaseAdapter1(String[] data,PopupWindow pop) {
			this.data=data;
			this.pop=pop;
		}
		@Override
		public int getCount() {
			return All.length;
		}

		@Override
		public Object getItem(int position) {
			return All[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			Option opt ;
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.gridview_item, null);
				opt = new Option();
				opt.btn=(Button)convertView.findViewById(R.id.btn);
				convertView.setTag(opt);
			}else {
				opt=(Option)convertView.getTag();
			}
			opt.btn.setText(All[position]);
			
			// Enabled letters use R.drawable.btn and disabled ones R.drawable.btn_pre; both
			// branches set the state because the view may be recycled.
			if(isexit(data, All[position])){
				opt.btn.setEnabled(true);
				opt.btn.setBackgroundResource(R.drawable.btn);
			}else{
				opt.btn.setEnabled(false);
				opt.btn.setBackgroundResource(R.drawable.btn_pre);
			}
			opt.btn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {					
					plateitem2 = All[position];
					plate_spinner2.setText(plateitem2);
					if (pop!=null&&pop.isShowing()) {
						pop.dismiss();
						pop=null;
					}	
				}
			});
			return convertView;
		}
		class Option{
			private Button btn;
		}
		
	}
	/**
	 * Linear search; a null array or a null string gives false, and null elements never match.
	 */
	private boolean isexit(String[]all, String string) {
		if(all!=null)
		for(int i=0;i<all.length;i++){
			if(all[i]!=null&&string!=null)
			if(all[i].equals(string)){
				return true;
			}
		}
		return false;
	}
	/**
	 * Turns each model into its content label, index for index, so a spinner position maps back to
	 * the same list entry.
	 */
	private String[] getStringArray1(List<BeforCarAddModel> li2){
		String[] k = new String[li2.size()];
		for (int i = 0; i < k.length; i++) {
			k[i] = li2.get(i).getContent();
		}
		return k;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		istrue = false;
	}

	
	/**
	 * targetTag is matched against the ids of the three image views handed to selectImage. Each
	 * upload result is the server id that addCar later sends, and other tags are ignored.
	 */
	@Override
	public void onPublishImageCompletedLoad(int targetTag, String resultString, String resultFilePath, Object actionBoundleData) {
		//记录上传后的图片id
		switch (targetTag) {
		case R.id.image1:
			frontImgId = resultString;
			break;
		case R.id.caradd_xingshizheng_imageview_1:
			caradd_xingshizheng_image_id_1 = resultString;
			break;
		case R.id.caradd_xingshizheng_imageview_2:
			caradd_xingshizheng_image_id_2 = resultString;
			break;
		}
	}
}
