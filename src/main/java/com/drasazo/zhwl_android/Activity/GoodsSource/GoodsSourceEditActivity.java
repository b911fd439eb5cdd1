/*
 * Lets the user change or delete an existing booking that arrives in the launching Intent as a
 * serialized GoodsSourceListModel. onCreate reads the model and, only when one is present,
 * initView wires the title-bar delete icon, the confirm button, two city pickers and two date
 * pickers, then initData fills the fields from the model. The pickers write into shared fields
 * (city ids, formatted times), which the okbtn branch of onClick validates before addGoodsSource
 * sends them along with the booking id. A successful save finishes with result 200 and code "1",
 * while back, toolbar back and a successful delete finish with BACK_RESULT_CODE and code "50".
 */
package com.drasazo.zhwl_android.Activity.GoodsSource;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.drasazo.zhwl_android.Model.goodssource.GoodsSourceListModel;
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

public class GoodsSourceEditActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Result code for back and delete; the list screen also uses this value as the request code
	 * when it starts this screen, so it refreshes on any return from here.
	 */
	public static int BACK_RESULT_CODE=201;
	private Context context;
	private AppContext appcontext;
	private TextView startland,endland,starttimestr,endtimestr;
	private ImageView okbtn;

	/**
	 * Booking being edited; its id goes into both the save and the delete request.
	 */
	private GoodsSourceListModel currentModel;
	
	//开始时间
	private String starttime="";
	//结束时间
	private String endtime="";
	private String startlandname="";
	private String endlandname="";
	/**
	 * City ids sent as startAddressId and endAddressId; an empty value blocks submission, while
	 * the names only feed the labels.
	 */
	private String initiation="";
	private String departure="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("编辑预约详情");
		context=this;
		appcontext=(AppContext)getApplication();
		setContentView(R.layout.addgoodssource);
		currentModel=(GoodsSourceListModel)getIntent().getSerializableExtra("currentModel");
		// Without a model, initView and initData are skipped, so no listeners are attached and the
		// fields stay as laid out.
		if(currentModel!=null)
			initView();
	}

	/**
	 * Formatters and a single Calendar shared by both date pickers; they are created in initData,
	 * so onClick depends on initData having run.
	 */
	SimpleDateFormat sDate;
	SimpleDateFormat sDatetime;
	SimpleDateFormat sDatehour;
	Calendar c ;
	public void initView(){

		this.initTitleMenu1(R.drawable.delete_icon2, new View.OnClickListener(){	
			public void onClick(View v){
				// Deleting needs confirmation: only the positive button calls deleteBespeak, and
				// the negative one just closes the dialog.
				AlertDialog builder=new AlertDialog.Builder(GoodsSourceEditActivity.this)
				.setTitle("确认删除")
				.setPositiveButton("删除", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						deleteBespeak(currentModel.getBespeakId());
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
					}
				}).show();
			}
		});
		
		okbtn=(ImageView)findViewById(R.id.okbtn);
		okbtn.setOnClickListener(this);
		
		startland=(TextView)findViewById(R.id.addgsstartland);
		startland.setOnClickListener(this);
		
		endland=(TextView)findViewById(R.id.addgsendland);
		endland.setOnClickListener(this);
		
		starttimestr=(TextView)findViewById(R.id.starttime);
		starttimestr.setOnClickListener(this);
		endtimestr=(TextView)findViewById(R.id.endtime);
		endtimestr.setOnClickListener(this);
		// initData must come after the findViewById calls because it writes into these views.
		initData();
	}
	
	public void initData(){
		startland.setText(currentModel.getStartAddress());
		// The ids start as "0" rather than empty, so an unchanged booking passes the empty-id
		// check and is saved with "0" for both addresses; picking a city replaces the value.
		initiation="0";
		endland.setText(currentModel.getEndAddress());
		departure="0";
		starttimestr.setText(currentModel.getStartTime());
		// The model's time strings are kept as they are, so saving without re-picking sends the
		// same values back.
		starttime=currentModel.getStartTime();
		endtimestr.setText(currentModel.getEndTime());
		endtime=currentModel.getEndTime();

		sDate=new SimpleDateFormat("yyyy-MM-dd");
		// "kk" counts hours from 1 to 24, so midnight is formatted as "24:00" rather than "00:00".
		sDatetime = new SimpleDateFormat("kk:mm"); 
		sDatehour= new SimpleDateFormat("kk"); 
		c=Calendar.getInstance();
		// Only the five-hour step changes c, since the adds of 0 leave it at now. The pickers
		// later set only year, month and day, so every picked date keeps this hour and minute;
		// opening the screen at 10:30 gives 15:30 on whichever day is chosen.
		c.add(Calendar.YEAR, 0);
		c.add(Calendar.MONTH, 0);
		c.add(Calendar.DATE, 0);
		c.add(Calendar.HOUR_OF_DAY, 5);
		
	}
	/**
	 * Millis of the last picked start and end; 0 means nothing has been picked yet, which makes
	 * the dialog open on the current time instead.
	 */
	long startlong,endlong;
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.addgsstartland:
			CitiesDialog.getCitiesDialog(GoodsSourceEditActivity.this, new CitiesDialog.DateListener() {
				
				@Override
				public void onReturnDate(String id, String name) {
					// The picker result replaces both the id sent to the server and the visible
					// label.
					initiation=id;
					startlandname=name;
					startland.setText(startlandname);
				}
			});
			break;
		case R.id.addgsendland:
			CitiesDialog.getCitiesDialog(GoodsSourceEditActivity.this, new CitiesDialog.DateListener() {
				
				@Override
				public void onReturnDate(String id, String name) {
					departure=id;
					endlandname=name;
					endland.setText(endlandname);
				}
			});
			break;
		case R.id.starttime:
        	String sdate="";
        	String sdate1="";
        	// Reopening the dialog starts it from the previous pick rather than from now.
        	if(startlong!=0){
        		 sdate = sDate.format(startlong);
        		 sdate1 = sDatetime.format(startlong);
        	}
        	else{
	       		 sdate = sDate.format(System.currentTimeMillis());
	       		 sdate1 = sDatetime.format(System.currentTimeMillis());
        	}
    		SuqianWeatherDateDialog.setCurrentDate(sdate, sdate1);//第 1、2个参数是默认日期和时间
    		SuqianWeatherDateDialog.getDateDialog(context,false,new SuqianWeatherDateDialog.DateListener() {
    			
    			@Override
    			public void onReturnDate(int date7, int date6, int date5, int date4,
    					int date3) {
    			}
    			@Override
    			public void onReturnDate(int date4, int date3, int date2, int date1) {
    				// Only the four-argument callback acts. Start and end share c, so each stores
    				// its own millis immediately, before the other picker changes c's date.
    				c.set(c.YEAR, date4);
    				c.set(c.MONTH,date3);
    				c.set(c.DAY_OF_MONTH,date2);
    				startlong=c.getTimeInMillis();
    				starttimestr.setText(PowerDateUtils.Date12String(c.getTimeInMillis()));
    				// The Date12String form is only displayed; the Date8String form is what
    				// validation and the request use.
    				starttime=PowerDateUtils.Date8String(c.getTimeInMillis());
    			}
    			
    			@Override
    			public void onReturnDate(int date4, int date3, int date2) {
    				
    			}
    		});
			break;
		case R.id.endtime:
        	String edate="";
        	String edate1="";
        	if(endlong!=0){
        		 edate = sDate.format(endlong);
        		 edate1 = sDatetime.format(endlong);
        	}
        	else{
        		edate = sDate.format(System.currentTimeMillis());
        		edate1 = sDatetime.format(System.currentTimeMillis());
        	}
    		SuqianWeatherDateDialog.setCurrentDate(edate, edate1);//第 1、2个参数是默认日期和时间
    		SuqianWeatherDateDialog.getDateDialog(context,false,new SuqianWeatherDateDialog.DateListener() {
    			
    			@Override
    			public void onReturnDate(int date7, int date6, int date5, int date4,
    					int date3) {
    			}
    			@Override
    			public void onReturnDate(int date4, int date3, int date2, int date1) {
    				c.set(c.YEAR, date4);
    				c.set(c.MONTH,date3);
    				c.set(c.DAY_OF_MONTH,date2);
    				endlong=c.getTimeInMillis();
    				endtimestr.setText(PowerDateUtils.Date12String(c.getTimeInMillis()));
    				endtime=PowerDateUtils.Date8String(c.getTimeInMillis());
    			}
    			
    			@Override
    			public void onReturnDate(int date4, int date3, int date2) {
    				
    			}
    		});
			break;
		case R.id.okbtn:
			if (!UIHelper.isConnect(context)) {
				UIHelper.ToastMessage(context, R.string.handler_intent_error);
				return;
			}
			Time t=new Time();
			t.setToNow(); 
			// Time.month is 0-based, hence the +1; hour and minute are not zero-padded, so 9:05
			// becomes "9:5".
			String nowtime=t.year+"-"+(t.month+1)+"-"+t.monthDay+" "+t.hour+":"+t.minute;	
			
			// The checks run in order (times, cities, start against now, end against start), and
			// each failing check shows a toast and stops.
			if(starttime.equals("")||endtime.equals("")){
				UIHelper.ToastMessage(context, "请选择开始时间与结束时间");
				return;
			}
			if(initiation.equals("")||departure.equals("")){
				UIHelper.ToastMessage(context, "请选择起始地与目的地");
				return;
			}
			// Only a result of -1 from compare_date lets the start time pass.
			if(UIHelper.compare_date(nowtime, starttime)!=-1){
				UIHelper.ToastMessage(context, "开始时间不得小于当前时间");
				return;
			}
			// Only a compare_date3 result of 1 blocks the save; any other result passes.
			if(UIHelper.compare_date3(starttime, endtime)==1){
				UIHelper.ToastMessage(context, "结束时间不得小于开始时间");
				return;
			}
			// The loading dialog shown here is dismissed in both the success and the error
			// callback of addGoodsSource.
			appcontext.ld.show();
			addGoodsSource();
			
			break;
		}
	}
	/**
	 * Sends the booking id with the current ids and times to Https.editGoods. The server's "msg"
	 * is shown whatever the code, and only code "200" sets result 200 with code "1" and closes; a
	 * reply that is not JSON only prints a stack trace and leaves the screen open.
	 */
	private void addGoodsSource() {
		Map<String, String> map=new HashMap<String, String>();
		map.put("bespeakId", currentModel.getBespeakId());
		map.put("startAddressId", initiation);
		map.put("endAddressId", departure);
		map.put("startTime", starttime);
		map.put("endTime", endtime);
		ApiClient.Get(context,Https.editGoods, map, new RequestManager.RequestListener() {
		
			@Override
			public void onSuccess(String response, String message, int statusCode) {
				appcontext.ld.dismiss();
				try {
					JSONObject jsonobj=new JSONObject(response);
					UIHelper.ToastMessage(context, jsonobj.getString("msg"));
					if(jsonobj.getString("code").equals("200")){
						Intent intent=new Intent();
						intent.putExtra("code", "1");
						GoodsSourceEditActivity.this.setResult(200, intent);
						GoodsSourceEditActivity.this.finish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}			
			}
			
			@Override
			public void onRequest() {
				
			}
			
			@Override
			public void onError(String response, String message, int statusCode) {
				appcontext.ld.dismiss();
				UIHelper.ToastMessage(context, R.string.handler_intent_error);
			}
		});
	}
	/**
	 * Back goes through backPageOnNoRefresh, which sets the result and finishes before the super
	 * call runs.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backPageOnNoRefresh();
		}
		return super.onKeyDown(keyCode, event);
	}
	 /**
	 * 返回按钮点击事件
	 */
	@Override
	public void onBasicTbarBackButtonClick(View v) {
		backPageOnNoRefresh();
	}
	/**
	 * 提交刷新状态给上一页（返回上一个页面）
	 */
	private void backPageOnNoRefresh() {
		// The list screen decides whether to refresh from its request code, not from this "50"
		// extra.
		Intent intent = new Intent();
		intent.putExtra("code", "50");
		setResult(BACK_RESULT_CODE, intent);
		finish();
	}
	
	/**
	 * Uses the same endpoint and parameter as the list screen's delete. Code "200" leaves with the
	 * same result as back so the list reloads; otherwise the screen stays open with the server
	 * message shown, and a reply that cannot be parsed shows a failure toast.
	 */
	private void deleteBespeak(String bespeakId){
		Map<String, String> map=new HashMap<String, String>();
		map.put("bespeakId", bespeakId);
		ApiClient.Get(context,Https.deleteBespeak, map, new RequestManager.RequestListener() {
		
			@Override
			public void onSuccess(String response, String message, int statusCode) {
				appcontext.ld.dismiss();
				try {
					JSONObject jsonobj=new JSONObject(response);
					UIHelper.ToastMessage(context, jsonobj.getString("msg"));
					if(jsonobj.getString("code").equals("200")){
						Intent intent = new Intent();
						intent.putExtra("code", "50");
						setResult(BACK_RESULT_CODE, intent);
						finish();
					}
				} catch (JSONException e) {
					UIHelper.ToastMessage(context, "删除失败");
				}			
			}
			
			@Override
			public void onRequest() {
				
			}
			
			@Override
			public void onError(String response, String message, int statusCode) {
				appcontext.ld.dismiss();
				UIHelper.ToastMessage(context, R.string.handler_intent_error);
			}
		});
	}
}
