/*
 * Edits an existing vehicle record. onCreate reads the vehicle id and type from the Intent and
 * fires two independent GET requests: beforAdd fills the three spinners with option lists, and
 * getCarDetail loads the vehicle into cdm and fills the form. Either reply can arrive first, so
 * both paths call selectDetailSpinners. For vehicle type "3" the plate is built from two
 * popup-grid letters plus a typed remainder; a five-character remainder triggers a plate lookup
 * whose result can overwrite the form and lock it. onClick validates the form and updateCar
 * submits it through CarChangeTask.
 */
package com.drasazo.zhwl_android.Activity.usercenter.car;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Time;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.AbstractImagePublishActivity;
import com.drasazo.zhwl_android.Adapter.UC_CarAddAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.user_car.BeforCarAddModel;
import com.drasazo.zhwl_android.Model.user_car.CarDetailModel;
import com.drasazo.zhwl_android.Model.user_car.PlateListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.datedialog.PowerDateUtils;
import com.drasazo.zhwl_android.common.datedialog.SuqianWeatherDateDialog;
import com.drasazo.zhwl_android.task.CarChangeTask;
import com.drasazo.zhwl_android.utils.ToastUtil;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Image picking comes from AbstractImagePublishActivity: selectImage is given an ImageView, and
 * the finished upload returns through onPublishImageCompletedLoad, whose switch matches targetTag
 * against the same view ids.
 */
public class CarChangeActivity extends AbstractImagePublishActivity implements View.OnClickListener {

	private AppContext appcontext;
	private Context context;

	/**
	 * vehicleTypeId, carlength and carload hold the ids of the chosen spinner entries. The spinner
	 * listeners, setViewValue, selectDetailSpinners and setCardata all write them, and updateCar
	 * sends them.
	 */
	private String vehicleId;
	private String vehicleType;
	private String vehicleTypeId;
	private String carlength;
	/**
	 * Set from the detail reply, the date dialog or the plate lookup; onClick rejects the form
	 * while it is null, and updateCar keeps only the part before the first space.
	 */
	private String buytime;
	private String carload;

	private Spinner spinner1;
	private Spinner spinner2;
	private Spinner spinner3;
	private List<BeforCarAddModel> list1;
	private List<BeforCarAddModel> list2;
	private List<BeforCarAddModel> list3;
	private UC_CarAddAdapter adpter1;
	private UC_CarAddAdapter adpter2;
	private UC_CarAddAdapter adpter3;

	private EditText carnum;
	private EditText unit;
	private EditText carheight;
	private EditText carwidth;
	private EditText carheavy;
	private TextView changer_car_engine_number;//修改记载 发动机号
	private TextView changer_car_real_heavy;//修改载重。两位整数，若有小数，小数点后最多3位


	private ImageView carchange_okbtn;
	ImageView carchange_front_imageview;
	ImageView carchange_xingshizheng_imageview_1, carchange_xingshizheng_imageview_2;

	private TextView carchange_buytime;

	/**
	 * Server file ids for the three photos. Each stays null until the detail reply, the plate
	 * lookup or an upload sets it. onClick requires both licence ids to pass isValidateZCZYFileId;
	 * the front id is optional and is sent as "" when invalid.
	 */
	private String carchange_front_image_id;
	private String carchange_xingshizheng_image_id_1, carchange_xingshizheng_image_id_2;

	private AutoCarModel mAutoCarModel;    //检测车牌搜索出来的车辆
	public static final String CAR_NOT_PASSTYPE = "3";
	/**
	 * Static, so every instance shares it; onDestroy sets it to false and nothing here sets it
	 * back to true.
	 */
	public static Boolean istrue = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("修改车辆");
		this.setContentView(R.layout.carchange);
		Intent intent = this.getIntent();
		// Both extras are sent unchanged in the detail request, and vehicleType also selects the
		// split-plate layout through equals("3").
		vehicleId = intent.getStringExtra("vehicleId");
		vehicleType = intent.getStringExtra("vehicleType");
		appcontext = (AppContext) getApplication();
		context = this;
		initView();
	}

	private TextView plate_spinner1;
	private TextView plate_spinner2;
	/**
	 * Starts empty so setViewValue's loop and setPlatelist's size check work before any cached
	 * plate data is read.
	 */
	private List<PlateListModel> platelist = new ArrayList<PlateListModel>();
	/**
	 * Second-letter choices for the chosen first letter, split from a comma-separated plate value.
	 * setViewValue or a first-letter click fills it, and mybaseAdapter1 uses it to decide which
	 * letters are enabled.
	 */
	private String[] values;
	private String plateitem1;
	private String plateitem2, plateitem3;

	private void initView() {

		// Runs first so the Calendar c and the date formats exist before the date dialog can be
		// opened.
		initData();

		appcontext.InitDialog(this);
		// Empty lists let selectDetailSpinners and setCardata run safely before beforAdd's reply
		// replaces them.
		list1 = new ArrayList<BeforCarAddModel>();
		list2 = new ArrayList<BeforCarAddModel>();
		list3 = new ArrayList<BeforCarAddModel>();

		spinner1 = (Spinner) this.findViewById(R.id.spinner1);
		spinner2 = (Spinner) this.findViewById(R.id.spinner2);
		spinner3 = (Spinner) this.findViewById(R.id.spinner3);

		plate_spinner1 = (TextView) this.findViewById(R.id.plate_spinner1);
		plate_spinner2 = (TextView) this.findViewById(R.id.plate_spinner2);
		carnum = (EditText) this.findViewById(R.id.car_num);
		unit = (EditText) this.findViewById(R.id.unit);
		carheight = (EditText) this.findViewById(R.id.carheight);
		carwidth = (EditText) this.findViewById(R.id.carwidth);
		carheavy = (EditText) this.findViewById(R.id.caradd_heavy);
		// EditTexts stored in TextView fields; this works because EditText extends TextView.
		changer_car_engine_number = (EditText) findViewById(R.id.changer_car_engine_number);
		changer_car_real_heavy = (EditText) findViewById(R.id.changer_car_real_heavy);
		carchange_buytime = (TextView) this.findViewById(R.id.carchange_buytime);
		carchange_buytime.setOnClickListener(this);
		carchange_okbtn = (ImageView) this.findViewById(R.id.carchange_okbtn);
		carchange_okbtn.setOnClickListener(this);
		carchange_front_imageview = (ImageView) this.findViewById(R.id.carchange_front_imageview);
		carchange_front_imageview.setOnClickListener(this);
		carchange_xingshizheng_imageview_1 = (ImageView) this.findViewById(R.id.carchange_xingshizheng_imageview_1);
		carchange_xingshizheng_imageview_1.setOnClickListener(this);
		carchange_xingshizheng_imageview_2 = (ImageView) this.findViewById(R.id.carchange_xingshizheng_imageview_2);
		carchange_xingshizheng_imageview_2.setOnClickListener(this);

		// Without a network connection neither request runs: the spinners stay empty, cdm stays
		// null and the form keeps its layout defaults.
		if (!UIHelper.isConnect(context)) {
			UIHelper.ToastMessage(context, R.string.handler_intent_error);
		} else {
			// Only getCarDetail's reply dismisses this dialog, in both its success and error
			// paths; beforAdd never touches it.
			appcontext.ld.show();
			beforAdd();
			getCarDetail();
		}

		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int pos, long id) {
				// Position maps straight into list1 because the adapter was built from list1 by
				// getStringArray1 in the same order. The same holds for list2 and list3 in the two
				// listeners below.
				vehicleTypeId = list1.get(pos).getId();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}

		});
		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {
				carlength = list2.get(position).getId();

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}

		});
		spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {
				carload = list3.get(position).getId();

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}

		});

		// str is captured in onTextChanged, which runs before afterTextChanged for the same edit.
		carnum.addTextChangedListener(new TextWatcher() {
			private String str;

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				str = s.toString();

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

				// The lookup fires only when the text becomes exactly five characters, e.g. typing
				// the fifth digit of "12345". A sixth character does not trigger it again, and
				// neither does an empty first-letter picker.
				if (str.length() == 5) {
					if (!plate_spinner1.getText().toString().equals("")) {
						//验证车牌 相应的车牌填充
						AddAutoCarData();
					}
				}
			}

		});

	}

	//选择车牌弹窗
	public void setPlatelist() {
		Type type = new TypeToken<List<PlateListModel>>() {
		}.getType();
		// Reads a cached JSON object from the "platelist" preferences file and parses its
		// "plateList" array. When nothing is cached or parsing fails, platelist keeps its earlier
		// content.
		SharedPreferences perf = context.getSharedPreferences("platelist",
				Context.MODE_PRIVATE);
		String plateliststr = perf.getString("plateliststr",
				null);
		JSONObject jsonobj;
		if (plateliststr != null) {
			try {
				jsonobj = new JSONObject(plateliststr);
				platelist = new Gson().fromJson(
						jsonobj.getJSONArray("plateList").toString(),
						type);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// With an empty platelist no click listeners are attached, so neither letter picker can be
		// opened.
		if (platelist.size() > 0) {
			plate_spinner1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					showChoiceCar(platelist);
				}
			});
			plate_spinner2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// values is null until a first letter is chosen or matched; isexit then
					// returns false for every letter, so all buttons are disabled.
					showChoiceCar(values);
				}
			});
		}
	}

	//选择车牌弹窗
	private void showChoiceCar(String[] values) {
		View view = getLayoutInflater().inflate(R.layout.gridviewalert_layout,
				null);
		final PopupWindow popupWindow = new PopupWindow(view,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		GridView gridView = (GridView) view.findViewById(R.id.gridview);
		gridView.setAdapter(new mybaseAdapter1(values, popupWindow));
		// The background drawable together with setOutsideTouchable lets a touch outside the popup
		// dismiss it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	//选择车牌弹窗
	private void showChoiceCar(List<PlateListModel> data) {
		View view = getLayoutInflater().inflate(R.layout.gridviewalert_layout,
				null);
		final PopupWindow popupWindow = new PopupWindow(view,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		GridView gridView = (GridView) view.findViewById(R.id.gridview);
		gridView.setAdapter(new mybaseAdapter(data, popupWindow));
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	SimpleDateFormat sDate;
	SimpleDateFormat sDatetime;
	SimpleDateFormat sDatehour;
	Calendar c;
	long startlong;
	public void initData() {
		// The "kk" pattern gives hours 1–24, so 00:30 formats as "24:30" in sdate1.
		sDate = new SimpleDateFormat("yyyy-MM-dd");
		sDatetime = new SimpleDateFormat("kk:mm");
		sDatehour = new SimpleDateFormat("kk");

		// YEAR, MONTH and DAY_OF_MONTH are shifted by 0, so only the five-hour shift changes c.
		// The dialog callback later overwrites year through minute, leaving the seconds and
		// milliseconds from this moment.
		c = Calendar.getInstance();
		c.add(Calendar.YEAR, 0);
		c.add(Calendar.MONTH, 0);
		c.add(Calendar.DAY_OF_MONTH, 0);
		c.add(Calendar.HOUR_OF_DAY, 5);
	}

	//实时获取车辆信息
	public void getCarDetail() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("vehicleId", vehicleId);
		map.put("vehicleType", vehicleType);
		ApiClient.Get((Context) CarChangeActivity.this, Https.UserCarDetail, map,
				new RequestManager.RequestListener() {

					@Override
					public void onSuccess(String s, String s1, int i) {
						JSONObject jsonobj;
						try {
							jsonobj = new JSONObject(s);
							Type type = new TypeToken<CarDetailModel>() {
							}.getType();
							if (!jsonobj.getString("code").equals("200")) {
								UIHelper.ToastMessage(context, jsonobj.getString("msg"));
							} else {
								cdm = new Gson().fromJson(jsonobj.getString("vehicle"), type);
								setViewValue();
							}
							appcontext.ld.dismiss();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onRequest() {

					}

					@Override
					public void onError(String s, String s1, int i) {
						appcontext.ld.dismiss();
						UIHelper.ToastMessage(context, R.string.handler_intent_error);
					}
				});
	}

	/**
	 * Null until the detail reply arrives; beforAdd checks it to decide whether it must apply the
	 * detail selections itself.
	 */
	CarDetailModel cdm;

	//用获取到的车辆信息填充界面
	public void setViewValue() {
		// Seeding the ids lets updateCar send the stored vehicle type and carriage even if the
		// user never touches those spinners; carload is set only through spinner3.
		vehicleTypeId = cdm.getVehicleTypeId();
		carlength = cdm.getCarriageId();
		buytime = cdm.getBuyCarTime();

		// The spinners can only be matched once beforAdd has filled list1 to list3; if the detail
		// reply arrives first, beforAdd makes the selection when its lists arrive.
		selectDetailSpinners();

		// Only type "3" unlocks plate editing and shows the two letter pickers; other types keep
		// the layout's state.
		if (vehicleType.equals("3")) {
			carnum.setEnabled(true);
			carnum.setBackgroundResource(R.drawable.edittext_selecotr);
			plate_spinner1.setVisibility(View.VISIBLE);
			plate_spinner2.setVisibility(View.VISIBLE);
			setPlatelist();
		}

		if (vehicleType.equals("3")) {
			if (!StringUtils.isEmpty(cdm.getPlateNumber())) {
				// The plate is split by position. For example, "XY12345" gives first letter "X",
				// second letter "Y" and typed remainder "12345".
				String plateStart1 = cdm.getPlateNumber().substring(0, 1);
				String plateStart2 = cdm.getPlateNumber().substring(1, 2);
				String plateNumberEnd = cdm.getPlateNumber().substring(2, cdm.getPlateNumber().length());

				plate_spinner1.setText(plateStart1);
				plate_spinner2.setText(plateStart2);
				carnum.setText(plateNumberEnd);

				// platelist is filled by setPlatelist just above; if nothing was cached it stays
				// empty and this loop does nothing.
				for (PlateListModel plateListModel : platelist) {
					plateitem1 = plateListModel.getPlateName();
					if (plateitem1.equals(plateStart1)) {
						values = plateListModel.getPlateValue().split(",");
						// plateitem2 is set only when the stored second letter equals the first
						// option in values. values itself stays set for the matched first letter,
						// so the second picker opens with that letter's choices enabled.
						if (plateStart2.equals(values[0])) {
							plate_spinner2.setText(values[0]);
							plateitem2 = values[0];
						}
					}
				}
			}
		} else {
			carnum.setText(cdm.getPlateNumber());
		}
		carwidth.setText(cdm.getVehicleWidth());
		// A stored height of "0" shows as an empty field; onClick accepts an empty height.
		carheight.setText(cdm.getVehicleHeight().equals("0")?"":cdm.getVehicleHeight());
		unit.setText(cdm.getUnit());
		carheavy.setText(cdm.getHeavy());
		carchange_buytime.setText(cdm.getBuyCarTime());
		changer_car_engine_number.setText(cdm.getEnginenumber());
		changer_car_real_heavy.setText(cdm.getRealheavy());

		List<com.drasazo.zhwl_android.Model.user_car.vehiclePhoto> vehiclePhotos = cdm.getVehiclePhoto();
		// Only the first photo is used. Keeping its id means the front image survives a resubmit
		// without a new upload.
		if (vehiclePhotos != null && vehiclePhotos.size() > 0) {
			com.drasazo.zhwl_android.Model.user_car.vehiclePhoto vehiclePhoto1 = vehiclePhotos.get(0);
			if (vehiclePhoto1 != null && vehiclePhoto1.getFilePath() != null
					&& !vehiclePhoto1.getFilePath().equals("")) {
				carchange_front_image_id = vehiclePhoto1.getId();
				ImageLoader.getInstance().displayImage(
						Https.imgIp + vehiclePhoto1.getFilePath(),
						carchange_front_imageview);
			}
		}

		if (cdm.getCarDrivingImg() != null) {
			// Storing the licence ids here lets onClick's licence check pass without uploading the
			// photos again.
			if (cdm.getCarDrivingImg().isAvliableFile()) {
				carchange_xingshizheng_image_id_1 = cdm.getCarDrivingImg().getId();
				ImageLoader.getInstance().displayImage(Https.imgIp
								+ cdm.getCarDrivingImg().getFilePath(),
						carchange_xingshizheng_imageview_1);
			}
		}

		if (cdm.getCarDrivingImg2() != null) {
			if (cdm.getCarDrivingImg2().isAvliableFile()) {
				carchange_xingshizheng_image_id_2 = cdm.getCarDrivingImg2().getId();
				ImageLoader.getInstance().displayImage(Https.imgIp
								+ cdm.getCarDrivingImg2().getFilePath(),
						carchange_xingshizheng_imageview_2);
			}
		}

	}

	// 填充下拉框
	public void beforAdd() {
		Map<String, String> map = new HashMap<String, String>();
		ApiClient.Get((Context) CarChangeActivity.this, Https.UserBeforCarAdd, map,
				new RequestManager.RequestListener() {
					@Override
					public void onSuccess(String s, String s1, int i) {
						JSONObject jsonobj;
						try {
							jsonobj = new JSONObject(s);
							if (jsonobj.getString("code").equals("200")) {
								Type type = new TypeToken<List<BeforCarAddModel>>() {
								}.getType();

								list1 = new Gson().fromJson(jsonobj
										.getJSONArray("vehicleType").toString(), type);
								spinner1.setAdapter(new ArrayAdapter(context,
										R.layout.spinner_textview_layout,
										getStringArray1(list1)));
								list2 = new Gson().fromJson(jsonobj
										.getJSONArray("carriageLength").toString(), type);
								spinner2.setAdapter(new ArrayAdapter(context,
										R.layout.spinner_textview_layout,
										getStringArray1(list2)));
								list3 = new Gson().fromJson(jsonobj
										.getJSONArray("trailerAxle").toString(), type);
								spinner3.setAdapter(new ArrayAdapter(context,
										R.layout.spinner_textview_layout,
										getStringArray1(list3)));
								// If the detail reply came first, its spinner selections were made
								// against empty lists, so they are applied again now.
								if (cdm != null) {
									selectDetailSpinners();
								}
							} else {
								UIHelper.ToastMessage(context, jsonobj.getString("msg"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onRequest() {

					}

					@Override
					public void onError(String s, String s1, int i) {
						UIHelper.ToastMessage(context, R.string.handler_intent_error);
					}
				});
	}

	/**
	 * Carriage and vehicle type are matched by id, while trailer axle is matched by the entry's
	 * content text. The first match wins, and no match leaves the current selection. The spinner
	 * listeners then copy the selected ids into the fields.
	 */
	private void selectDetailSpinners() {
		for (int j = 0; j < list2.size(); j++) {
			if (cdm.getCarriageId().equals(list2.get(j).getId())) {
				spinner2.setSelection(j);
				break;
			}
		}
		for (int i = 0; i < list1.size(); i++) {
			if (cdm.getVehicleTypeId().equals(list1.get(i).getId())) {
				spinner1.setSelection(i);
				break;
			}
		}
		for (int i = 0; i < list3.size(); i++) {
			if (cdm.getTrailerAxle().equals(list3.get(i).getContent())) {
				spinner3.setSelection(i);
				break;
			}
		}
	}

	private String getPhotoFileName() {
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"'IMG'_yyyyMMdd_HHmmss");
		return dateFormat.format(date) + ".jpg";
	}

	@Override
	public void onClick(View v) {

		// The confirm case runs its checks in order, and the first failure shows a toast and
		// stops: licence photos, plate, width, height, rated load, purchase date, then engine
		// number, real load and connectivity.
		switch (v.getId()) {
			case R.id.carchange_okbtn:
				//判断车牌：
				String plateNumberString = "";

				// Plate assembly must match updateCar so that the value checked is the value sent.
				if (vehicleType.equals("3")) {
					plateNumberString = plate_spinner1.getText().toString() + plate_spinner2.getText().toString() + carnum.getText().toString();
				} else {
					plateNumberString = carnum.getText().toString();
				}

				Time t = new Time();
				t.setToNow();

				// Fields are not zero-padded: month index 2 gives "3", and minute 5 gives ":5".
				// This string is compared with buytime by compare_date, and a result of -1 rejects
				// the form.
				String nowtime = t.year + "-" + (t.month + 1) + "-" + t.monthDay + " " + t.hour + ":" + t.minute;

				if (!UIHelper.isValidateZCZYFileId(carchange_xingshizheng_image_id_1)) {
					UIHelper.ToastMessage(context, "请上传行驶证左面照片");
				} else if (!UIHelper.isValidateZCZYFileId(carchange_xingshizheng_image_id_2)) {
					UIHelper.ToastMessage(context, "请上传行驶证右面照片");
				} else if (!UIHelper.isCarNum(plateNumberString) || plateNumberString.equals("")) {
					UIHelper.ToastMessage(context, "请输入正确的车牌号");
				} else if (((carwidth.getText().toString().indexOf(".") != -1 && !ReflectUtil.isNumberNO(carwidth.getText().toString(), 2)
						|| (carwidth.getText().toString().equals("0"))) || carwidth.getText().toString().equals(""))) {
					UIHelper.ToastMessage(context, "车宽输入不合法！");
				} else if (!(carheight.getText().toString().equals("")) && carheight.getText().toString().contains(".") && carheight.getText().toString().length() > 6) {
					UIHelper.ToastMessage(context, "请输入25以内正确的车高,且车高小数点至少精确到2位");
				} else if (!UIHelper.isValidateZCZYCheliangzaizhong(carheavy.getText().toString().trim())) {
					ToastUtil.showMsg("请输入正确的额定载重(两位整数，若有小数，小数点后最多3位)");
				} else if (UIHelper.compare_date(nowtime, buytime) == -1) {
					UIHelper.ToastMessage(context, "购买日期不得大于当前日期");
				} else if (buytime == null) {
					UIHelper.ToastMessage(context, "请选择购车时间");
				} else {
					String engine_type_num = changer_car_engine_number.getText().toString().trim();
					if (!UIHelper.isValidateZCZYEngineNumber(engine_type_num)) {
						ToastUtil.showMsg("请输入正确的发动机号");
					} else if (!UIHelper.isValidateZCZYCheliangzaizhong(changer_car_real_heavy.getText().toString().trim())) {
						ToastUtil.showMsg("请输入正确载重(两位整数，若有小数，小数点后最多3位)");
					} else {
						if (UIHelper.isConnect(context)) {
							appcontext.ld.show();
							updateCar();
						} else {
							UIHelper.ToastMessage(context, R.string.handler_intent_error);
						}
					}
				}
				break;
			case R.id.carchange_front_imageview:
				selectImage(carchange_front_imageview);
				break;
			case R.id.carchange_xingshizheng_imageview_1:
				this.selectImage(carchange_xingshizheng_imageview_1);
				break;
			case R.id.carchange_xingshizheng_imageview_2:
				this.selectImage(carchange_xingshizheng_imageview_2);
				break;

			// The dialog opens on the last picked moment (startlong) or on now if nothing has been
			// picked yet.
			case R.id.carchange_buytime: {
				String sdate;
				String sdate1;
				if (startlong != 0) {
					sdate = sDate.format(startlong);
					sdate1 = sDatetime.format(startlong);
				} else {
					sdate = sDate.format(System.currentTimeMillis());
					sdate1 = sDatetime.format(System.currentTimeMillis());
				}
				SuqianWeatherDateDialog.setCurrentDate(sdate, sdate1);
				SuqianWeatherDateDialog.getDateDialog1(
						context, true, new SuqianWeatherDateDialog.DateListener() {
							@Override
							public void onReturnDate(int year, int month,
													 int day, int hour) {



							}

							@Override
							public void onReturnDate(int year, int month,
													 int day, int hour, int min) {
								// The dialog's values are written into the shared Calendar c, and
								// MONTH is set exactly as the dialog returns it.
								c.set(Calendar.YEAR, year);
								c.set(Calendar.MONTH, month);
								c.set(Calendar.DAY_OF_MONTH, day);
								c.set(Calendar.HOUR_OF_DAY, hour);
								c.set(Calendar.MINUTE, min);
								// Remembered so that reopening the dialog starts from this choice.
								startlong = c.getTimeInMillis();
								carchange_buytime.setText(PowerDateUtils.Date11String(c.getTimeInMillis()));
								// The label and the stored value use two PowerDateUtils formats;
								// updateCar cuts buytime at its first space.
								buytime = PowerDateUtils.Date8String(c.getTimeInMillis());

							}

							@Override
							public void onReturnDate(int year, int month,
													 int day) {

							}
						});
			}
			break;
			default:
				break;
		}
	}

	/**
	 * Collects the form into request parameters and posts them through CarChangeTask; the loading
	 * dialog shown by onClick is dismissed in onPostExecute.
	 */
	private void updateCar() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("vehicleId", vehicleId);

		String numString = "";
		if (vehicleType.equals("3")) {
			numString = plate_spinner1.getText().toString() + plate_spinner2.getText().toString()
					+ carnum.getText().toString();
		} else {
			numString = carnum.getText().toString();
		}
		// Letters typed in lower case are sent in upper case, e.g. "xy12345a" becomes "XY12345A".
		numString = numString.toUpperCase();

		map.put("plateNumber", numString);
		map.put("vehicleTypeId", vehicleTypeId);
		map.put("trailerAxle", carload);
		map.put("carriageId", carlength);
		map.put("vehicleWidth", carwidth.getText().toString());
		map.put("vehicleHeight", carheight.getText().toString());
		// A fixed unit string is sent; the unit field filled in setViewValue is not read here.
		map.put("unit", "吨");
		map.put("heavy", carheavy.getText().toString());
		map.put("realheavy", changer_car_real_heavy.getText().toString().trim());
		map.put("enginenumber", changer_car_engine_number.getText().toString().trim());
		// Example: "A B" becomes "A". Text without a space is sent whole.
		if (buytime.indexOf(" ") != -1) {
			map.put("buyCarTime", buytime.substring(0, buytime.indexOf(" ")));
		} else {
			map.put("buyCarTime", buytime);
		}

		map.put("frontImgId", UIHelper.isValidateZCZYFileId(carchange_front_image_id) ? carchange_front_image_id : "");
		map.put("carDrivingImg.id", UIHelper.isValidateZCZYFileId(carchange_xingshizheng_image_id_1) ? carchange_xingshizheng_image_id_1 : "");
		map.put("carDrivingImg2.id", UIHelper.isValidateZCZYFileId(carchange_xingshizheng_image_id_2) ? carchange_xingshizheng_image_id_2 : "");

		// userTypeIds come from the user stored under "user" and are sent with each update.
		map.put("userTypeIds", UIHelper.getUser("user", getBaseContext()).getUserTypeIds());

		new CarChangeTask((Context) CarChangeActivity.this,
				Https.UserChangeCar, map) {
			@Override
			protected void onPostExecute(String result) {
				appcontext.ld.dismiss();

				JSONObject jsonobj;
				try {
					jsonobj = new JSONObject(result);
					// The server's msg is shown whether or not the update succeeded.
					UIHelper.ToastMessage(context, jsonobj.getString("msg"));
					// On success this screen finishes and CarListActivity starts with extra code
					// "1"; the same intent is also set as the result.
					if (jsonobj.getString("code").equals("200")) {
						finish();
						Intent intent = new Intent(CarChangeActivity.this,
								CarListActivity.class);
						intent.putExtra("code", "1");
						setResult(RESULT_OK, intent);
						startActivity(intent);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		}.execute();
	}

	/**
	 * Keeps list order, so spinner positions index directly into the source list.
	 */
	private String[] getStringArray1(List<BeforCarAddModel> data) {
		String[] values = new String[data.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = data.get(i).getContent();
		}
		return values;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.istrue = false;
	}

	/**
	 * resultString is stored as the file id of the view whose id matches targetTag; other tags are
	 * ignored.
	 */
	@Override
	public void onPublishImageCompletedLoad(int targetTag, String resultString,
											String resultFilePath, Object actionBoundleData) {

		switch (targetTag) {
			case R.id.carchange_front_imageview:
				carchange_front_image_id = resultString;
				break;
			case R.id.carchange_xingshizheng_imageview_1:
				carchange_xingshizheng_image_id_1 = resultString;
				break;
			case R.id.carchange_xingshizheng_imageview_2:
				carchange_xingshizheng_image_id_2 = resultString;
				break;
		}
	}

	/**
	 * The fixed letter set shown by the second-letter grid.
	 */
	private String[] All = { "A", "B", "C", "D", "E", "F", "G", "H", "I",
			"J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
			"W", "X", "Y", "Z" };

	/**
	 * Linear search; a null array, null elements or a null key never match.
	 */
	private boolean isexit(String[] str, String str1) {
		if (str != null) {
			for (int i = 0; i < str.length; i++) {
				if (str[i] != null && str1 != null) {
					if (str[i].equals(str1)) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Always shows all 26 letters; data only decides which buttons are enabled.
	 */
	class mybaseAdapter1 extends BaseAdapter {
		String[] data;
		PopupWindow pop;

		public mybaseAdapter1(String[] data, PopupWindow pop) {
			super();
			this.data = data;
			this.pop = pop;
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
			Option opt = null;
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.gridview_item,
						null);
				opt = new Option();
				opt.btn = (Button) convertView.findViewById(R.id.btn);
				convertView.setTag(opt);
			} else {
				opt = (Option) convertView.getTag();
			}
			opt.btn.setText(All[position]);

			// Example: if values is {"A","B"}, only the A and B buttons are enabled and the rest
			// are drawn with btn_pre.
			if (isexit(data, All[position])) {
				opt.btn.setEnabled(true);
				opt.btn.setBackgroundResource(R.drawable.btn);
			} else {
				opt.btn.setEnabled(false);
				opt.btn.setBackgroundResource(R.drawable.btn_pre);
			}

			opt.btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					plateitem2 = All[position];
					plate_spinner2.setText(plateitem2);
					// pop is cleared after dismissing, so a second tap on the same grid neither
					// dismisses again nor repeats the lookup.
					if (pop != null && pop.isShowing() == true) {
						pop.dismiss();
						pop = null;
						// The TextWatcher only reacts to edits of carnum, so changing a letter
						// with a five-character remainder starts the lookup here.
						if (carnum.getText().length() == 5) {
							if (!plate_spinner1.getText().toString().equals("")) {
								//验证车牌 相应的车牌填充
								AddAutoCarData();
							}
						}
					}
				}
			});
			return convertView;
		}

		class Option {
			private Button btn;
		}
	}

	/**
	 * Grid of first letters from platelist. A tap also sets the second letter to the first of that
	 * entry's comma-separated values.
	 */
	public class mybaseAdapter extends BaseAdapter {
		List<PlateListModel> data;
		PopupWindow pop;

		public mybaseAdapter(List<PlateListModel> data, PopupWindow pop) {
			super();
			this.data = data;
			this.pop = pop;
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
		public View getView(int position, View convertView, ViewGroup parent) {
			Option opt = null;
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.gridview_item,
						null);
				opt = new Option();
				opt.btn = (Button) convertView.findViewById(R.id.btn);
				convertView.setTag(opt);
			} else {
				opt = (Option) convertView.getTag();
			}
			final PlateListModel model = data.get(position);
			opt.btn.setText(model.getPlateName());
			opt.btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					plateitem1 = model.getPlateName();
					Log.e("AAAAAAAAAAAAAAAAAAAAAAAA", plateitem1);
					values = model.getPlateValue().split(",");
					plate_spinner2.setText(values[0]);
					plateitem2 = values[0];
					plate_spinner1.setText(plateitem1);
					if (pop != null && pop.isShowing() == true) {
						pop.dismiss();
						pop = null;
						if (carnum.getText().length() == 5) {
							if (!plate_spinner1.getText().toString().equals("")) {
								//验证车牌 相应的车牌填充
								AddAutoCarData();
							}
						}
					}
				}
			});
			return convertView;
		}

		class Option {
			private Button btn;
		}
	}

	//判断输入的车牌号是否存在。若存在填充车辆信息。
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 5566:
					setCardata();
					break;
			}
		}
	};
	/**
	 * Looks up the full upper-cased plate. Only a reply whose "success" field is "200" is parsed;
	 * parse failures are logged and request errors are ignored.
	 */
	private void AddAutoCarData() {
		if (!Httpapi.isNetConnect((Context) CarChangeActivity.this)) {
			UIHelper.ToastMessage((Context) CarChangeActivity.this, "请打开网络");
		} else {
			Map<String, String> map = new HashMap<String, String>();
			map.put("plateNumber", (plate_spinner1.getText().toString()
					+ plate_spinner2.getText().toString() + carnum.getText()
					.toString()).toUpperCase());
			ApiClient.Get((Context) CarChangeActivity.this,
					Https.AutoCarDetail, map, new RequestManager.RequestListener() {
						@Override
						public void onSuccess(String s, String s1, int i) {
							try {
								JSONObject jsonobj = new JSONObject(s);
								if (jsonobj.getString("success").equals("200")) {
									Type type = new TypeToken<AutoCarModel>() {
									}.getType();

									if (mAutoCarModel != null) {
										mAutoCarModel = null;
									}
									mAutoCarModel = new Gson().fromJson(
											jsonobj.getJSONObject("vehicle").toString(),
											type);
									//若多次调用 只有最后一次的返回值有效
									if (mAutoCarModel != null) {
										handler.sendEmptyMessage(5566);
									}
								}
							} catch (JSONException e) {
								Log.e("=========>>>>>>>>>>>>>aaaaaaaaa", "error");
							}
						}

						@Override
						public void onRequest() {

						}

						@Override
						public void onError(String s, String s1, int i) {

						}
					});
		}
	}
	/**
	 * Compares the found vehicle's owner id with the current user's id. If the vehicle belongs to
	 * someone else, most fields are disabled; if the ids can't be compared, the form stays
	 * editable.
	 */
	private void setCardata() {
		//如果修改时识别出车辆，判断这个车辆是不是自己的，若不是则按照不能修改。
		User currentUser = UIHelper.getUser("user",context);
		try {
			long userId = mAutoCarModel.getOwnerId();
			if(userId==Long.parseLong(currentUser.getUserId())){
				//自己添加的车
				setVisiable(true);
			}else{
				//别人添加的车
				setVisiable(false);
			}
		}catch (Exception e){
			//可能会出现空指针 不过这种情况存在 应该让他可以修改
			setVisiable(true);
		}

		// The lookup result overwrites the buy date, sizes, rated load and engine number whether
		// or not fields were locked.
		buytime = mAutoCarModel.getBuyCarTime();
		carchange_buytime.setText(mAutoCarModel.getBuyCarTime());
		carwidth.setText("" + mAutoCarModel.getVehicleWidth());
		carheight.setText("" + mAutoCarModel.getVehicleHeight());
		carheavy.setText("" + mAutoCarModel.getHeavy());
		changer_car_engine_number.setText(mAutoCarModel.getEnginenumber());

		// Vehicle type and trailer axle are matched by display text; carriage length is matched
		// numerically below. On a match the adapter is rebuilt and the id field set directly, so
		// updateCar has the right id without waiting for the listener.
		if (list1 != null) {
			for (int i = 0; i < list1.size(); i++) {
				if (list1.get(i).getContent()
						.equals(mAutoCarModel.getVehicleTypeName())) {
					spinner1.setAdapter(new ArrayAdapter(context, R.layout.spinner_textview_layout,
							getStringArray1(list1)));
					spinner1.setSelection(i, true);
					vehicleTypeId=list1.get(i).getId();
					break;
				}
			}
		}

		if (list2 != null) {
			for (int i = 0; i < list2.size(); i++) {
				// Carriage lengths are compared as floats so text such as "4.2" and "4.20" match;
				// a value that is not a number matches nothing.
				Float itemLength = StringUtils.parseFloatOrNull(list2.get(i).getContent());
				if (itemLength != null && itemLength.equals(StringUtils.parseFloatOrNull(mAutoCarModel.getCarriageLength()))) {
					spinner2.setAdapter(new ArrayAdapter(context, R.layout.spinner_textview_layout,
							getStringArray1(list2)));
					spinner2.setSelection(i, true);
					carlength=list2.get(i).getId();
					break;
				}
			}
		}

		if (list3 != null) {
			for (int i = 0; i < list3.size(); i++) {
				if (list3.get(i).getContent()
						.equals(mAutoCarModel.getTrailerAxle())) {
					spinner3.setAdapter(new ArrayAdapter(context, R.layout.spinner_textview_layout,
							getStringArray1(list3)));
					spinner3.setSelection(i, true);
					carload=list3.get(i).getId();
					break;
				}
			}
		}

		// A front image id of null, "" or "0" is ignored, keeping the previous id.
		if (mAutoCarModel.getFrontImgId() != null
				&& !mAutoCarModel.getFrontImgId().equals("")
				&& !mAutoCarModel.getFrontImgId().equals("0")) {
			carchange_front_image_id = mAutoCarModel.getFrontImgId();
		}

		// The photo is only displayed here; the front id comes from getFrontImgId above.
		List<vehiclePhoto> data = mAutoCarModel.getVehiclePhoto();
		if (data != null && data.size() > 0) {
			vehiclePhoto vehiclePhoto1=data.get(0);
			if(vehiclePhoto1!=null&&vehiclePhoto1.getFilePath()!=null&&!vehiclePhoto1.getFilePath().equals("")){
				ImageLoader.getInstance().displayImage(
						Https.imgIp+vehiclePhoto1.getFilePath(), carchange_front_imageview);
			}
		}

		if (mAutoCarModel.getCarDrivingImg() != null) {
			if (mAutoCarModel.getCarDrivingImg().isAvliableFile()) {
				carchange_xingshizheng_image_id_1 =  mAutoCarModel.getCarDrivingImg().getId();
				ImageLoader.getInstance().displayImage(Https.imgIp
						+ mAutoCarModel.getCarDrivingImg().getFilePath(), carchange_xingshizheng_imageview_1);
			}
		}

		if (mAutoCarModel.getCarDrivingImg2() != null) {
			if (mAutoCarModel.getCarDrivingImg2().isAvliableFile()) {
				carchange_xingshizheng_image_id_2 =  mAutoCarModel.getCarDrivingImg2().getId();
				ImageLoader.getInstance().displayImage(Https.imgIp
						+ mAutoCarModel.getCarDrivingImg2().getFilePath(), carchange_xingshizheng_imageview_2);
			}
		}


	}

	/**
	 * Plate letters, plate remainder and the real-load field are not included here and stay
	 * editable.
	 */
	private void setVisiable(Boolean isNeedEnable) {
		carchange_front_imageview.setEnabled(isNeedEnable);
		carchange_xingshizheng_imageview_1.setEnabled(isNeedEnable);
		carchange_xingshizheng_imageview_2.setEnabled(isNeedEnable);
		changer_car_engine_number.setEnabled(isNeedEnable);
		spinner1.setEnabled(isNeedEnable);
		spinner3.setEnabled(isNeedEnable);
		spinner2.setEnabled(isNeedEnable);
		carwidth.setEnabled(isNeedEnable);
		carheight.setEnabled(isNeedEnable);
		carheavy.setEnabled(isNeedEnable);
		carchange_buytime.setEnabled(isNeedEnable);
	}
}
