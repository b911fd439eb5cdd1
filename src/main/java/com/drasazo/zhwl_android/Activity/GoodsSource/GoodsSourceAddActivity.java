/*
 * Collects a booking made of start and end locations and start and end dates, validates it and
 * sends it to the server. Location taps open a city picker, which stores the returned id for the
 * request and the name for display. Date taps open a date dialog that writes into one shared
 * Calendar and stores a display string, a request string and a millisecond value. The confirm
 * button checks connectivity, required fields and date order, shows the shared loading dialog and
 * calls addGoodsSource, which on code 200 returns "1" to the caller and finishes. Leaving by the
 * back key or the toolbar button returns "50" instead.
 */
package com.drasazo.zhwl_android.Activity.GoodsSource;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.datedialog.PowerDateUtils;
import com.drasazo.zhwl_android.common.datedialog.SuqianWeatherDateDialog;
import com.drasazo.zhwl_android.common.wheel.CitiesDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加货源信息（预约）
 */
public class GoodsSourceAddActivity extends BaseActivity implements
		View.OnClickListener {

	private ImageView okbtn;

	private Context context;

	private TextView startland, endland, starttimestr, endtimestr;
	/**
	 * An empty string means not chosen yet. The confirm handler rejects the booking while
	 * starttime, endtime, initiation or departure is still empty.
	 */
	private String starttime = "";
	private String endtime = "";
	private String startlandname = "";
	private String endlandname = "";
	private String initiation = "", departure = "";
	private AppContext appcontext;

	// -- 时间选择
	Calendar c;
	SimpleDateFormat sDatetime, sDate, sDatehour;
	/**
	 * Zero means the matching date has not been picked yet, so its dialog opens preset to the
	 * current moment.
	 */
	long startlong, endlong;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("我要预约");
		context = this;
		appcontext = (AppContext) getApplication();
		setContentView(R.layout.addgoodssource);
		initView();
	}

	public void initView() {
		okbtn = (ImageView) findViewById(R.id.okbtn);
		okbtn.setOnClickListener(this);
		startland = (TextView) findViewById(R.id.addgsstartland);
		startland.setOnClickListener(this);
		endland = (TextView) findViewById(R.id.addgsendland);
		endland.setOnClickListener(this);
		starttimestr = (TextView) this.findViewById(R.id.starttime);
		starttimestr.setOnClickListener(this);
		endtimestr = (TextView) this.findViewById(R.id.endtime);
		endtimestr.setOnClickListener(this);
		initData();
	}

	public void initData() {
		// -- 选择时间
		sDate = new SimpleDateFormat("yyyy-MM-dd");
		// The pattern kk gives the hour of day from 1 to 24, so midnight is formatted as 24:00.
		sDatetime = new SimpleDateFormat("kk:mm");
		sDatehour = new SimpleDateFormat("kk");
		c = Calendar.getInstance();
		c.add(Calendar.YEAR, 0);
		c.add(Calendar.MONTH, 0);
		c.add(Calendar.DATE, 0);
		// The zero-amount adds above change nothing; only this five-hour shift has an effect. The
		// date dialogs later overwrite only year, month and day, so the time of day stays at the
		// time initData ran plus five hours. For example, if the screen is opened at 10:00, each
		// picked date carries 15:00.
		c.add(Calendar.HOUR_OF_DAY, 5); // 后五小时
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.addgsstartland:
			CitiesDialog.getCitiesDialog(GoodsSourceAddActivity.this,
					new CitiesDialog.DateListener() {
						@Override
						public void onReturnDate(String id, String name) {
							initiation = id;
							startlandname = name;
							startland.setText(startlandname);
						}
					});
			break;
		case R.id.addgsendland:
			CitiesDialog.getCitiesDialog(GoodsSourceAddActivity.this,
					new CitiesDialog.DateListener() {
						@Override
						public void onReturnDate(String id, String name) {
							departure = id;
							endlandname = name;
							endland.setText(endlandname);
						}
					});
			break;
		case R.id.starttime:
			String sdate, stime;
			if (startlong != 0) {
				sdate = sDate.format(startlong);
				stime = sDatetime.format(startlong);
			} else {
				sdate = sDate.format(System.currentTimeMillis());
				stime = sDatetime.format(System.currentTimeMillis());
			}
			SuqianWeatherDateDialog.setCurrentDate(sdate, stime);
			SuqianWeatherDateDialog.getDateDialog(context, false,
					new SuqianWeatherDateDialog.DateListener() {
						@Override
						public void onReturnDate(int year, int month, int day) {

						}

						@Override
						public void onReturnDate(int year, int month, int day,
								int hour) {

							// The same Calendar is changed by both date dialogs, but each pick
							// overwrites all three date fields. The hour argument is not applied.
							c.set(Calendar.YEAR, year);
							c.set(Calendar.MONTH, month);
							c.set(Calendar.DATE, day);
							startlong = c.getTimeInMillis();
							starttimestr
									.setText(PowerDateUtils.Date12String(c
											.getTimeInMillis()));
							starttime = PowerDateUtils.Date8String(c
									.getTimeInMillis());
						}

						@Override
						public void onReturnDate(int year, int month, int day,
								int hour, int minute) {
						}
					});
			break;
		case R.id.endtime:
			String edate, etime;
			if (endlong != 0) {
				edate = sDate.format(endlong);
				etime = sDatetime.format(endlong);
			} else {
				edate = sDate.format(System.currentTimeMillis());
				etime = sDatetime.format(System.currentTimeMillis());
			}
			SuqianWeatherDateDialog.setCurrentDate(edate, etime);
			SuqianWeatherDateDialog.getDateDialog(context, false,
					new SuqianWeatherDateDialog.DateListener() {

						public void onReturnDate(int year, int month, int day) {

						}

						public void onReturnDate(int year, int month, int day,
								int hour) {

							c.set(Calendar.YEAR, year);
							c.set(Calendar.MONTH, month);
							c.set(Calendar.DATE, day);
							endlong = c.getTimeInMillis();
							endtimestr.setText(PowerDateUtils.Date12String(c
									.getTimeInMillis()));
							endtime = PowerDateUtils.Date8String(c
									.getTimeInMillis());
						}

						@Override
						public void onReturnDate(int year, int month, int day,
								int hour, int minute) {
						}
					});
			break;
		case R.id.okbtn:
			if (UIHelper.isConnect(context)) {
				Time t = new Time();
				t.setToNow(); // 取得系统时间。
				// Time.month is zero-based, hence the +1. No field is zero-padded, so 9:07 is
				// written as "9:7".
				String nowtime = t.year + "-" + (t.month + 1) + "-" + t.monthDay
						+ " " + t.hour + ":" + t.minute;
				if (starttime.equals("") || endtime.equals("")) {
					UIHelper.ToastMessage(context, "请选择开始时间与结束时间");
					return;
				}
				if (initiation.equals("") || departure.equals("")) {
					UIHelper.ToastMessage(context, "请选择起始地与目的地");
					return;
				}
				// The booking goes ahead only when compare_date returns -1 for the current time
				// against the chosen start; any other result stops it with the toast.
				if (UIHelper.compare_date(nowtime, starttime) != -1) {
					UIHelper.ToastMessage(context, "开始时间不得小于当前时间");
					return;
				}
				// Only a result of 1 from compare_date3 rejects the pair; any other value lets the
				// request through.
				if (UIHelper.compare_date3(starttime, endtime) == 1) {
					UIHelper.ToastMessage(context, "结束时间不得小于开始时间");
					return;
				}
				// 提交添加货源
				appcontext.ld.show();
				addGoodsSource();
			} else {
				UIHelper.ToastMessage(context, R.string.handler_intent_error);
			}
			break;
		}
	}

	/**
	 * 添加货源
	 */
	private void addGoodsSource() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("startAddressId", initiation);
		map.put("endAddressId", departure);

		map.put("startTime", starttime);
		map.put("endTime", endtime);
		ApiClient.Get(context, Https.addGoods,
				map, new RequestManager.RequestListener() {
					@Override
					public void onSuccess(String response, String extra,
							int statusCode) {
						appcontext.ld.dismiss();
						try {
							JSONObject jsonobj = new JSONObject(response);
							UIHelper.ToastMessage(context,
									jsonobj.getString("msg"));
							// With any other code the activity stays open and the server's msg has
							// already been shown. A JSON parse failure only prints the stack
							// trace, after the dialog has been dismissed.
							if (jsonobj.getString("code").equals("200")) {
								Intent intent = new Intent();
								intent.putExtra("code", "1");
								setResult(200, intent);
								finish();
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onRequest() {
					}

					@Override
					public void onError(String response, String extra,
							int statusCode) {
						appcontext.ld.dismiss();
						UIHelper.ToastMessage(context,
								R.string.handler_intent_error);
					}
				});
	}

	/* 当点击回退按钮时，即不刷新状态，直接退回到之前页面 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is intercepted. After the "50" result is recorded and finish is
		// called, super.onKeyDown still runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backPageOnNoRefresh();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBasicTbarBackButtonClick(View v) {
		backPageOnNoRefresh();
	}

	/**
	 * Result code 200 with code "50" marks an exit without submitting, as distinct from the "1"
	 * sent after a successful submit.
	 */
	private void backPageOnNoRefresh() {
		Intent intent = new Intent();
		intent.putExtra("code", "50");
		setResult(200, intent);
		finish();
	}
}
