/*
 * Search screen for tax refund records. Two spinners pick a tax rate and a refund state, and an
 * edit text takes an order number. The query button clears the results and loads page 1. Pages of
 * 10 are requested, and results are appended to the shared data list. Every outcome posts
 * OnRefresh, so the handler rebinds the adapter and ends the pull-to-refresh animation. Pulling up
 * loads the next page, pulling down only redraws, and tapping a row opens CarrierDrawbackDetail
 * with that record.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Activity.usercenter.userdetail.model.Drawback;
import com.drasazo.zhwl_android.Adapter.CarrierDrawbackAdaper;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CarrierDrawbackReserch extends BaseActivity implements AdapterView.OnItemClickListener{
	private Spinner spinner1;
	private Spinner spinner2;
	private PullToRefreshListView listview;
	private CarrierDrawbackAdaper adaper;
	private ArrayAdapter<String> adapter1; 
	private ArrayAdapter<String> adapter2; 
	/**
	 * Raw tax rate string taken from the Util list, without the "%" shown in the spinner; the
	 * value "请选择" means no tax filter.
	 */
	private String sulv="";
	/**
	 * Server state code chosen in spinner2; an empty string sends no state filter.
	 */
	private String state="";
	private EditText edittext_orderNo;
	private Button btn;
	private PullToRefreshBase.OnRefreshListener2<ListView> onRefresh=new PullToRefreshBase.OnRefreshListener2<ListView>() {

		@Override
		public void onPullDownToRefresh(
				PullToRefreshBase<ListView> refreshView) {
			// Pull-down does not fetch again; it only rebinds the current data and stops the
			// indicator.
			handler.sendEmptyMessage(OnRefresh);
		}

		@Override
		public void onPullUpToRefresh(
				PullToRefreshBase<ListView> refreshView) {
			// The page number is advanced before the request, and the offline and error paths step
			// it back, so the next pull asks for the same page again.
			nowpage++;
  		    AddData();
		}
	}; 
	private final byte OnRefresh=1;
	private Handler handler=new Handler(){
		public void handleMessage(Message msg) {
			switch(msg.what){
			case OnRefresh:
				// The adapter is set again after setData so the list shows the appended rows;
				// onRefreshComplete then stops the pull animation.
				adaper.setData(data);
				listview.setAdapter(adaper);
				adaper.notifyDataSetChanged();
				listview.onRefreshComplete();
				break;
			}
		};
	};
	private int nowpage=1;
	/**
	 * Accumulates records across pages and is emptied only by the query button.
	 */
	private List<Drawback> data=new ArrayList<Drawback>();
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.carrdrawback_reserch_layout);
        setTitle("搜索");
        spinnerInit();
        // AddData uses context and the empty view, so it must not run before these two
        // assignments.
        context=this;
        view=new EmptyView(context);
        viewInit();
        
	}
	private void viewInit(){
		listview=(PullToRefreshListView)findViewById(R.id.listview);
		adaper=new CarrierDrawbackAdaper(data,this);
		UIHelper.setPullToRefreshHF(listview);
		listview.setAdapter(adaper);
		listview.setOnItemClickListener(this);
		listview.setOnRefreshListener(onRefresh);
		edittext_orderNo=(EditText)findViewById(R.id.edittext_orderNo);
		btn=(Button)findViewById(R.id.btn_query);
		
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A new search drops earlier results and restarts from page 1.
				data.clear();
				nowpage=1;
				AddData();
			}
		});
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable("drawback", data.get(position));
		intent.putExtras(bundle);
		intent.setClass(this, CarrierDrawbackDetail.class);
	    startActivity(intent);
	}
	private Context context;
	private View view;
	private void AddData(){
		if(!Httpapi.isNetConnect(context))
		{
			UIHelper.ToastMessage(context, "请打开网络");
			listview.setEmptyView(view);
			// The guard keeps the page number from dropping below 1.
			if(nowpage>1){
				nowpage--;
			}
			handler.sendEmptyMessage(OnRefresh);
		}
		else
		{
			
			Map<String, String> map=new HashMap<String, String>();
			map.put("nowPage",""+nowpage);
			map.put("pageSize", "10");
			map.put("orderNo",""+edittext_orderNo.getText().toString().trim());
			map.put("state",""+state);
			// The "请选择" placeholder is sent as an empty tax rate, which means no tax filter.
			if(sulv.equals("请选择")){
				map.put("invoiceTax","");
			}else{
				map.put("invoiceTax",""+sulv);
			}
			
			ApiClient.Get(context, Https.waybilldeawback, map, new RequestManager.RequestListener() {
				
				@Override
				public void onSuccess(String obj, String tag, int requestId) {
					  try {
						JSONObject jsonobj=new JSONObject(obj);
						  if(jsonobj.getString("code").equals("200")){
							  Type type=new TypeToken<List<Drawback>>(){}.getType();
							  List<Drawback> list=new Gson().fromJson(jsonobj.getJSONArray("root").toString(), type);
							  data.addAll(list);
							  // An empty page shows the EmptyView; any rows already in data stay.
							  if(list.size()<1){
								  listview.setEmptyView(view);
							  }
                              // For example, on page 2 with 10 + 7 = 17 rows, 17 < 20, so pull-up
                              // is turned off. With 20 rows, both directions stay enabled, and the
                              // next pull-up may return an empty page.
                              if(data.size()<nowpage*10){
                    			  listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    		  }else{
                    			  listview.setMode(PullToRefreshBase.Mode.BOTH);
                    		  }
						  }else{
			  				UIHelper.ToastMessage(context, R.string.handler_intent_error);
						  }
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
					// Posted after both success and failure, so the refresh indicator always
					// stops.
					handler.sendEmptyMessage(OnRefresh);
				}
				
				@Override
				public void onRequest() {
					
				}
				
				@Override
				public void onError(String error, String tag, int requestId) {
					// The toast uses the application context rather than the activity.
					UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
					if(nowpage>1){
						nowpage--;
					}
					handler.sendEmptyMessage(OnRefresh);
				}
			});
			
		}
	}
	public void spinnerInit()  { 
	    spinner1 = (Spinner) findViewById(R.id.sp);
	      spinner2 = (Spinner) findViewById(R.id.sp1);
	    // 将可选内容与ArrayAdapter连接起来 
	    adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item); 
	    adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item); 
	    // The first element is added as it is, and every later one gets "%" appended for display,
	    // so adapter positions match list indexes one to one.
	    List<String> data=Util.getUtil().getDataS();
	    if(data!=null){
	    	for(int i=0;i<data.size();i++){
	    		if(i!=0){
	    			adapter1.add(data.get(i)+"%");
	    		}else{
	    			adapter1.add(data.get(i));
	    		}
	    		
	    	}
	    }
	    // Builds six entries: index 0 is the "请选择" placeholder, and indexes 1 to 5 are the states
	    // that the listener below maps to codes.
	    for(int i=0;i<6;i++){
	    	if(i==1){
	    		adapter2.add("未退税");
	    	}else if(i==2){
	    		adapter2.add("失    败");
	    	}else if(i==3){
	    		adapter2.add("待受理");
	    	}else if(i==4){
	    		adapter2.add("受理中");
	    	}else if(i==5){
	    		adapter2.add("已完成");
	    	}else{
	    		adapter2.add("请选择");
	    	}
	    }
	      // adapter.add标中添加了spinner中的可选项 
	    adapter1.setDropDownViewResource(android.R.layout.simple_list_item_checked); 
	      // 将适配器加入到spinner中 
	    spinner1.setAdapter(adapter1); 
	    adapter2.setDropDownViewResource(android.R.layout.simple_list_item_checked); 
	      // 将适配器加入到spinner中 
	    spinner2.setAdapter(adapter2); 
	    // 为spinner绑定监听器 
	    spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() { 
	      @Override 
	      public void onItemSelected(AdapterView<?> parent, View v, int position, long id) { 
	        // parent为AdapterView类型，就是spinner，重载函数 
	        // v为spinner内部包含的TextView 
	          // position为当前选择的项的位置 
	          sulv=data.get(position);
	      } 

	      @Override 
	      public void onNothingSelected(AdapterView<?> parent) { 
	        // With nothing selected, the tax rate becomes "0" instead of the placeholder, so it is
	        // sent as a real filter value.
	        sulv = "0";
	      } 
	    }); 
	    spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() { 

	      @Override 
	      public void onItemSelected(AdapterView<?> parent, View v, int position, long id) { 
	          // parent为AdapterView类型，就是spinner，重载函数 
	          // v为spinner内部包含的TextView 
	          // position为当前选择的项的位置 

	          // 获取position位置的元素
	    	  String content  = spinner2.getItemAtPosition(position).toString();
	    	  // The label must match the adapter text exactly, including the spaces in "失    败"; a
	    	  // label that matches none of these leaves state unchanged.
	    	  if(content.equals("未退税")){
	    		  state="100";
	    	  }else if(content.equals("失    败")){
	    		  state="1";
	    	  }else if(content.equals("待受理")){
	    		  state="2";
	    	  }else if(content.equals("受理中")){
	    		  state="3";
	    	  }else if(content.equals("已完成")){
	    		  state="4";
	    	  }else if(content.equals("请选择")){
	    		  state="";
	    	  }
	    	 
	      } 

	      @Override 
	      public void onNothingSelected(AdapterView<?> parent) { 
	          state="";
	      } 
	    }); 
	  } 
}
