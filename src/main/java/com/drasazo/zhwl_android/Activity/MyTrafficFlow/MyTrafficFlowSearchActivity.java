/*
 * Collects search criteria for empty vehicles and hands them back to the calling activity as a
 * result. The origin and destination city ids come from a city dialog, the vehicle type from a
 * spinner, the departure time window from a date-time dialog, and the weight from a text field.
 * Each picker's callback writes its choice into a field. The search icon reads those fields, puts
 * the non-null ones into a String map, returns it as the "map" extra with RESULT_OK, and finishes.
 * initView must run before initData, because initData uses views that initView looks up.
 */
package com.drasazo.zhwl_android.Activity.MyTrafficFlow;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.VehicleTypes;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.datedialog.PowerDateUtils;
import com.drasazo.zhwl_android.common.datedialog.SuqianWeatherDateDialog;
import com.drasazo.zhwl_android.common.wheel.CitiesDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 我的车流量模块的搜索Activity
 */
@SuppressLint("SimpleDateFormat")
public class MyTrafficFlowSearchActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * Application object; InitDialog(this) is called on it first, and its ld dialog is then shown
	 * when a search is sent.
	 */
	private AppContext appContext;
	/**
	 * All three stay null until the user picks something, so an untouched criterion is left out of
	 * the result map.
	 */
	String vehicletype,startId,endId;
	Button btn_despatchPlace,btn_deliveryPlace;
	Spinner spinner_vehicleType;
	//发车时间段
	TextView textview_despatchStart,textview_despatchEnd;
	//车（货）的重量
	EditText edittext_vehicleHeavy;
	String vehicleHeavy;
	boolean falgvehicleHeavy;
	LinearLayout linearlayout_despatchStart,linearlayout_despatchEnd;
	/**
	 * Set only by the time-picker callbacks. The labels show the current time at start, but these
	 * stay null until a time is actually chosen.
	 */
	String departureStart,departureEnd;
	ImageView img_search;
	String startName,endName;
	/**
	 * One Calendar shared by both time pickers. Each callback overwrites year through minute, so
	 * seconds and milliseconds keep the values from when getInstance was called.
	 */
	Calendar c;
	/**
	 * Entry i of this list sits at spinner position i+1, because the placeholder takes position 0.
	 */
	List<VehicleTypes> typelist;
	ArrayAdapter<String> adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("检索空车");
		setContentView(R.layout.mytrafficflowsearch);
		initView();
		initData();
	}

	/**
	 * 初始化组件
	 */
	public void initView() {
		appContext = (AppContext) getApplication();
		this.appContext.InitDialog(this);
		c = Calendar.getInstance();// 获取日期对象
		spinner_vehicleType = (Spinner) findViewById(R.id.spinner_vehicleType);
		btn_despatchPlace = (Button) findViewById(R.id.btn_despatchPlace);
		btn_deliveryPlace = (Button) findViewById(R.id.btn_deliveryPlace);
		edittext_vehicleHeavy = (EditText) findViewById(R.id.edittext_vehicleHeavy);
		linearlayout_despatchStart = (LinearLayout) findViewById(R.id.linearlayout_despatchStart);
		linearlayout_despatchEnd = (LinearLayout) findViewById(R.id.linearlayout_despatchEnd);
		img_search = (ImageView) findViewById(R.id.img_search);
		textview_despatchStart = (TextView) findViewById(R.id.textview_despatchStart);
		textview_despatchEnd = (TextView) findViewById(R.id.textview_despatchEnd);
		btn_despatchPlace.setOnClickListener(this);
		btn_deliveryPlace.setOnClickListener(this);
		linearlayout_despatchStart.setOnClickListener(this);
		linearlayout_despatchEnd.setOnClickListener(this);
		// The weight is checked only when the field loses focus, not on each keystroke.
		edittext_vehicleHeavy.setOnFocusChangeListener(fvehicleheavy);
		textview_despatchStart.setText(PowerDateUtils.Date11String(c
				.getTimeInMillis()));
		textview_despatchEnd.setText(PowerDateUtils.Date11String(c
				.getTimeInMillis()));
	}
	private void initData() {
		typelist = UIHelper.getVehicleTypes(this);
		adapter = new ArrayAdapter<String>(this,
				R.layout.spinner_textview_layout);
		adapter.add("请选择");
		// The selection is set before the adapter is attached, and the listener also fires once
		// for the initial position 0, which the position check ignores.
		spinner_vehicleType.setSelection(0, false);
		// Names are added in list order so that spinner position and list index stay one apart.
		for (int i = 0; i < typelist.size(); i++) {
			adapter.add(typelist.get(i).getVehicleTypeName());
		}
		adapter.setDropDownViewResource(
				android.R.layout.simple_spinner_dropdown_item);
		spinner_vehicleType.setAdapter(adapter);
		spinner_vehicleType
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						// Position 0 holds the "请选择" placeholder, so list index is position-1; picking
						// the placeholder again keeps the earlier vehicletype rather than clearing
						// it.
						if (position != 0) {
							vehicletype = typelist.get(position-1).getVehicleTypeId();
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});
		img_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without a network a toast is shown and the screen stays open; no result is set.
				if (!Httpapi.isNetConnect(MyTrafficFlowSearchActivity.this)) {
					UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
					return;
				}
				appContext.ld.show();
				Map<String, String> map = new HashMap<String, String>();
				// The weight is read again from the text at click time, not taken from the focus
				// listener. After trim it is never null, so an empty field is sent as an empty
				// string.
				vehicleHeavy = edittext_vehicleHeavy.getText().toString().trim();
				if (startId != null) {
					// The origin id goes under the key "initiation" and the destination id under
					// "departure".
					map.put("initiation", startId);
				}
				if (endId != null) {
					map.put("departure", endId);
				}
				if (vehicletype != null) {
					map.put("vehicleType", vehicletype);
				}
				if (departureEnd != null) {
					map.put("departureEnd", departureEnd);
				}
				if (departureStart != null) {
					map.put("departureStart", departureStart);
				}
				if (vehicleHeavy != null) {
					map.put("vehicleHeavy", vehicleHeavy);
				}
				Intent intent = new Intent();
				// The cast picks the putExtra(String, Serializable) overload; HashMap implements
				// Serializable.
				intent.putExtra("map", (Serializable)map);
				setResult(RESULT_OK, intent);
				finish();
			}
		});
	}

	@SuppressLint("SimpleDateFormat")
	public void onClick(View v) {
		switch (v.getId()) {
		// 编辑发车时间段的开始时间
		case R.id.linearlayout_despatchStart:
			// "kk" formats hours 1 to 24, so 00:05 becomes "24:05", while "yyyy-MM-dd" gives the
			// date of the same moment.
			SimpleDateFormat sDate = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat sDatetime = new SimpleDateFormat("kk:mm");
			String sdate = sDate.format(new java.util.Date(System
					.currentTimeMillis()));
			String sdate1 = sDatetime.format(new java.util.Date(System
					.currentTimeMillis()));

			SuqianWeatherDateDialog.setCurrentDate(sdate, sdate1);
			SuqianWeatherDateDialog
					.getDateDialog1(
							this,
							true,
							new SuqianWeatherDateDialog.DateListener() {
								@Override
								public void onReturnDate(int year, int month,
										int day) {
								}

								@Override
								public void onReturnDate(int year, int month,
										int day, int hour) {
								}

								// Only this five-argument callback acts. The three- and
								// four-argument versions are empty, so a return through them
								// changes nothing.
								@Override
								public void onReturnDate(int year, int month,
										int day, int hour, int minute) {
									c.set(Calendar.YEAR, year);
									// The month goes straight into Calendar.MONTH, which counts
									// from zero (0 is January), so the dialog's month must count
									// the same way.
									c.set(Calendar.MONTH, month);
									c.set(Calendar.DAY_OF_MONTH, day);
									c.set(Calendar.HOUR_OF_DAY, hour);
									c.set(Calendar.MINUTE, minute);
									// The request string uses Date99String, while the label below
									// uses Date11String for display.
									departureStart = PowerDateUtils
											.Date99String(c.getTimeInMillis());
									textview_despatchStart
											.setText(PowerDateUtils
													.Date11String(c
															.getTimeInMillis()));
								}

							});
			break;
		// 编辑发车时间段的结束时间
		case R.id.linearlayout_despatchEnd:
			SimpleDateFormat eDate = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat eDatetime = new SimpleDateFormat("kk:mm");
			String edate = eDate.format(new java.util.Date(System
					.currentTimeMillis()));
			String edate1 = eDatetime.format(new java.util.Date(System
					.currentTimeMillis()));

			SuqianWeatherDateDialog.setCurrentDate(edate, edate1);
			SuqianWeatherDateDialog
					.getDateDialog1(
							this,
							true,
							new SuqianWeatherDateDialog.DateListener() {

								@Override
								public void onReturnDate(int year, int month,
										int day) {
								}

								@Override
								public void onReturnDate(int year, int month,
										int day, int hour) {
								}

								@Override
								public void onReturnDate(int year, int month,
										int day, int hour, int minute) {
									// This is the same Calendar the start picker uses, so choosing
									// an end time replaces the start fields in c. departureStart
									// was already saved as a string, so it does not change.
									c.set(Calendar.YEAR, year);
									c.set(Calendar.MONTH, month);
									c.set(Calendar.DAY_OF_MONTH, day);
									c.set(Calendar.HOUR_OF_DAY, hour);
									c.set(Calendar.MINUTE, minute);
									departureEnd = PowerDateUtils
											.Date99String(c.getTimeInMillis());
									textview_despatchEnd.setText(PowerDateUtils
											.Date11String(c.getTimeInMillis()));
								}

							});
			break;
		case R.id.btn_despatchPlace:// 选择出发地点
			// The dialog returns an id and a name: the id is sent with the search and the name is
			// shown on the button.
			CitiesDialog
					.getCitiesDialog(MyTrafficFlowSearchActivity.this, new CitiesDialog.DateListener() {
						@Override
						public void onReturnDate(String id, String cityName) {
								startId = id;
								startName = cityName;
								btn_despatchPlace.setText(startName);
						}
					});
			break;
		case R.id.btn_deliveryPlace:// 选择目的地
			CitiesDialog.getCitiesDialog(MyTrafficFlowSearchActivity.this, new CitiesDialog.DateListener() {
						@Override
						public void onReturnDate(String id, String cityName) {
								// Picking again replaces the earlier destination; there is no way
								// to clear it back to null.
								endId = id;
								endName = cityName;
								btn_deliveryPlace.setText(endName);
						}
					});
			break;
		}
	}
	
	/**
	 * When the field loses focus, its text must pass isNumberNO with 2 and be non-empty; the toast
	 * describes the rule as at most two digits before and after the decimal point and no Chinese
	 * characters. On success the trimmed text is stored. On failure a toast is shown and the text
	 * is left in place.
	 */
	View.OnFocusChangeListener fvehicleheavy = new View.OnFocusChangeListener() {
		public void onFocusChange(View v, boolean hasFocus) {
			if (!hasFocus) {
				// The check runs on the untrimmed text, while the value stored on success is
				// trimmed.
				if (ReflectUtil.isNumberNO(edittext_vehicleHeavy.getText()
						.toString(), 2)
						&& !edittext_vehicleHeavy.getText().toString()
								.equals("")) {
					falgvehicleHeavy = true;
					vehicleHeavy = edittext_vehicleHeavy.getText().toString()
							.trim();
				} else {
					UIHelper.ToastMessage(MyTrafficFlowSearchActivity.this,
							"输入错误小数点前最多2位,小数点后最多2位且不能输入汉字");
					falgvehicleHeavy = false;
				}
			}
		}
	};
}
