/*
 * Collects the filters for a vehicle search and hands them back to the calling screen. The filters
 * are origin and destination city ids from a city picker, a departure time range from a date-time
 * dialog, a plate number and a return-empty choice. Tapping the search icon with a network
 * connection puts every filter that was set into a map, returns it with RESULT_OK and finishes.
 * The place and time fields stay null until their picker reports back, so an untouched filter is
 * left out of the map rather than sent empty.
 */
package com.drasazo.zhwl_android.Activity.CheckCar;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.datedialog.PowerDateUtils;
import com.drasazo.zhwl_android.common.datedialog.SuqianWeatherDateDialog;
import com.drasazo.zhwl_android.common.wheel.CitiesDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class CheckCarSearch extends BaseActivity implements View.OnClickListener {

	Button btn_despatchPlace;// 始发地
	Button btn_deliveryPlace;// 目的地
	ImageView img_search;// 搜索
	TextView textview_despatchStart;// 出发开始时间
	TextView textview_despatchEnd;// 出发结束时间

	LinearLayout linearlayout_despatchStart, linearlayout_despatchEnd;// 出发开始时间，结束时间

	/**
	 * Set only by the city dialog callbacks; while null, startAddr/endAddr are not put into the
	 * result map.
	 */
	String startId, endId;// ID:始发地、目的地
	String startName, endName;
	EditText plternumber_textview;// 车牌号码

	/**
	 * Hold the Date99String form of the chosen time, which is what the caller receives; the labels
	 * use Date11String instead.
	 */
	String departureEnd, departureStart;// 出发开始时间，结束时间

	/**
	 * rb_y1 sends hasCarried "1" and rb_y2 sends "2"; with neither checked the key is left out,
	 * and rb_y2 is tested last so its value would overwrite.
	 */
	RadioButton rb_y1, rb_y2;//回程空车

	/**
	 * One Calendar is shared by both time pickers; each callback overwrites year through minute
	 * but keeps the seconds and milliseconds from when initView ran.
	 */
	Calendar c;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTitle("检索车辆");
		setContentView(R.layout.checkcarsearch);
		initView();
		// initView must run first because initData attaches its listener to img_search, which
		// initView looks up.
		initData();
	}

	public void initView() {
		c = Calendar.getInstance();

		btn_despatchPlace = (Button) findViewById(R.id.btn_despatchPlace);
		btn_deliveryPlace = (Button) findViewById(R.id.btn_deliveryPlace);
		linearlayout_despatchStart = (LinearLayout) findViewById(R.id.linearlayout_despatchStart);
		linearlayout_despatchEnd = (LinearLayout) findViewById(R.id.linearlayout_despatchEnd);
		img_search = (ImageView) findViewById(R.id.img_search);
		textview_despatchStart = (TextView) findViewById(R.id.textview_despatchStart);
		textview_despatchEnd = (TextView) findViewById(R.id.textview_despatchEnd);
		plternumber_textview = (EditText) findViewById(R.id.plternumber_textview);

		rb_y1 = (RadioButton)findViewById(R.id.rb_y1);
		rb_y2 = (RadioButton)findViewById(R.id.rb_y2);

		btn_despatchPlace.setOnClickListener(this);
		btn_deliveryPlace.setOnClickListener(this);
		linearlayout_despatchStart.setOnClickListener(this);
		linearlayout_despatchEnd.setOnClickListener(this);

		// The labels show the current time, but departureStart/departureEnd stay null, so no time
		// filter is sent unless the user actually picks one.
		textview_despatchStart.setText(PowerDateUtils.Date11String(c.getTimeInMillis()));
		textview_despatchEnd.setText(PowerDateUtils.Date11String(c.getTimeInMillis()));
	}

	private void initData() {
		img_search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// When offline, only a toast is shown; no result is set and the screen stays open.
				if(!Httpapi.isNetConnect(CheckCarSearch.this)) {
					UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
				} else {
					// 收集检索条件，返回给调用方
					Map<String, String> map = new HashMap<String, String>();
					if (startId != null) {
						map.put("startAddr", startId);
					}
					if (endId != null) {
						map.put("endAddr", endId);
					}
					if (departureEnd != null) {
						map.put("departureEnd", departureEnd);
					}
					if (departureStart != null) {
						map.put("departureStart", departureStart);
					}
					// An empty plate field is skipped; any other text, including spaces, is sent
					// as typed.
					if (!"".equals(plternumber_textview.getText().toString())) {
						map.put("plterNumber", ""+plternumber_textview.getText().toString());
					}
					if (rb_y1.isChecked()) {
						map.put("hasCarried", "1");
					}
					if (rb_y2.isChecked()) {
						map.put("hasCarried", "2");
					}
					Intent intent = new Intent();
					// HashMap is Serializable, so the cast holds; the caller reads the filters
					// back from the "map" extra.
					intent.putExtra("map", (Serializable) map);
					CheckCarSearch.this.setResult(RESULT_OK, intent);
					CheckCarSearch.this.finish();
				}
				
			}
		});
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.linearlayout_despatchStart:
			// 出发开始时间

			SimpleDateFormat sDate = new SimpleDateFormat("yyyy-MM-dd");
			// With "kk" the hour runs 1–24, so 00:30 is formatted as 24:30.
			SimpleDateFormat sDatetime = new SimpleDateFormat("kk:mm");

			String sdate = sDate.format(System.currentTimeMillis());
			String sdate1 = sDatetime.format(System.currentTimeMillis());

			// Seeds the dialog with the current date and time as its starting value, separately
			// for each opening.
			SuqianWeatherDateDialog.setCurrentDate(sdate, sdate1);// 设置当前时间

			// 点击弹出日期Dialog
			SuqianWeatherDateDialog.getDateDialog1(this, true,
					new SuqianWeatherDateDialog.DateListener() {
						@Override
						public void onReturnDate(int year, int month, int day, int hour) {

						}

						@Override
						public void onReturnDate(int year, int month, int day, int hour, int minute) {
							// Calendar.MONTH counts from 0, so the month the dialog returns is
							// stored unchanged and must already count January as 0.
							c.set(Calendar.YEAR, year);
							c.set(Calendar.MONTH, month);
							c.set(Calendar.DATE, day);

							c.set(Calendar.HOUR_OF_DAY, hour);
							c.set(Calendar.MINUTE, minute);

							departureStart = PowerDateUtils.Date99String(c.getTimeInMillis());
							textview_despatchStart.setText(PowerDateUtils.Date11String(c.getTimeInMillis()));

						}

						@Override
						public void onReturnDate(int year, int month, int day) {

						}
					});

			break;
		// Mirrors the start-time branch but writes departureEnd; the end time is not compared with
		// the start time here.
		case R.id.linearlayout_despatchEnd:
			// 出发结束时间

			SimpleDateFormat eDate = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat eDatetime = new SimpleDateFormat("kk:mm");

			String edate = eDate.format(System.currentTimeMillis());
			String edate1 = eDatetime.format(System.currentTimeMillis());

			SuqianWeatherDateDialog.setCurrentDate(edate, edate1);// 设置当前时间

			// 点击弹出日期Dialog
			SuqianWeatherDateDialog.getDateDialog1(this, true,
					new SuqianWeatherDateDialog.DateListener() {
						@Override
						public void onReturnDate(int year, int month, int day, int hour) {

						}

						@Override
						public void onReturnDate(int year, int month, int day, int hour, int minute) {
							c.set(Calendar.YEAR, year);
							c.set(Calendar.MONTH, month);
							c.set(Calendar.DATE, day);

							c.set(Calendar.HOUR_OF_DAY, hour);
							c.set(Calendar.MINUTE, minute);

							departureEnd = PowerDateUtils.Date99String(c.getTimeInMillis());
							textview_despatchEnd.setText(PowerDateUtils.Date11String(c.getTimeInMillis()));
						}

						@Override
						public void onReturnDate(int year, int month, int day) {

						}
					});

			break;
		case R.id.btn_despatchPlace:
			// 始发地
			CitiesDialog.getCitiesDialog(this, new CitiesDialog.DateListener() {
				@Override
				public void onReturnDate(String id, String name) {

					// Only the id goes into the result (as startAddr); the name is used just for
					// the button label.
					startId = id;
					startName = name;
					btn_despatchPlace.setText(startName);
				}
			});
			break;

		case R.id.btn_deliveryPlace:
			// 目的地
			CitiesDialog.getCitiesDialog(this, new CitiesDialog.DateListener() {
				@Override
				public void onReturnDate(String id, String name) {
					endId = id;
					endName = name;
					btn_deliveryPlace.setText(endName);

				}
			});
			break;
		default:
			break;

		}

	}

}
