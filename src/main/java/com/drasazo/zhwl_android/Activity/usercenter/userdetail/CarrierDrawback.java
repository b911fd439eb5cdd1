/*
 * Shows the carrier's waybill tax-refund records as a paged pull-to-refresh list that loads ten
 * rows at a time from the server. Both the initial setup and the refresh listener call AddData,
 * which requests the page held in nowpage and appends the parsed rows to the shared data list. The
 * response callback then sets which pull directions are allowed and posts a message to the
 * handler, which redraws the adapter and ends the refresh animation. The title search button opens
 * the search screen without waiting for a result.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CarrierDrawback extends BaseActivity implements AdapterView.OnItemClickListener{

	private Context context;
	private CarrierDrawbackAdaper adaper;
	private PullToRefreshListView listview;
	/**
	 * Empty-state view attached to the list when the network is off or a page comes back with no
	 * rows.
	 */
	private View view;//空视图
	/**
	 * 1-based page number sent as nowPage; pull-down resets it to 1 and pull-up adds one.
	 */
	private int nowpage=1;//当前页数
	/**
	 * Holds the rows from every page loaded so far; the adapter is built on this same list and
	 * each response appends to it.
	 */
	private List<Drawback> data=new ArrayList<Drawback>();
	   /**
	    * Message code the handler matches to redraw the list and finish the refresh.
	    */
	   private final byte OnRefresh=1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.carrdrawback_layout);
		setTitle("运单退税管理");
		
		context=this;
		view=new EmptyView(context);
		
		initTitleMenu1(R.drawable.search, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent=new Intent();
				intent.setClass(CarrierDrawback.this, CarrierDrawbackReserch.class);
				startActivity(intent);
			}
		});
		
		viewInit();
	}

	//下拉刷新和上拉加载
	private PullToRefreshBase.OnRefreshListener2 onRefresh=new PullToRefreshBase.OnRefreshListener2<ListView>() {

		@Override
		public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Restart at page 1 and drop the earlier rows first, so the reload does not append
				// duplicates.
				nowpage=1;
				data.clear();
				AddData();
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			nowpage++;
			AddData();
		}
	};
	
	private void viewInit()
	{
		listview=(PullToRefreshListView)findViewById(R.id.listview);
		adaper=new CarrierDrawbackAdaper(data, this);
		listview.setAdapter(adaper);
		UIHelper.setPullToRefreshHF(listview);
		listview.setOnItemClickListener(this);
		listview.setOnRefreshListener(onRefresh);

		// Loads page 1 once the adapter and listeners are in place.
		AddData();
		
	}
	
	//添加数据
		private void AddData()
		{
			// With no connection no request is sent, the empty view is attached and the page
			// counter is left unchanged.
			if(!Httpapi.isNetConnect(context))
			{
				UIHelper.ToastMessage(context, "请打开网络");
				listview.setEmptyView(view);
				return;
			}
			
			Map<String, String> map=new HashMap<String, String>();
			map.put("nowPage", nowpage+"");
			map.put("pageSize", "10");
			// The filter fields are sent empty, so the server is asked for the unfiltered list.
			map.put("orderNo", "");
			map.put("state", "");
			map.put("invoiceTax", "");
			ApiClient.Get(context, Https.waybilldeawback, map, new RequestManager.RequestListener()
			{

				@Override
				public void onSuccess(String response, String tag,int method) 
				{
					try {
						JSONObject jsonobj=new JSONObject(response);
						if(jsonobj.getString("code").equals("200"))
						{
							Type type=new TypeToken< List<Drawback> >(){}.getType();
							List<Drawback> list=new Gson().fromJson(jsonobj.getJSONArray("root").toString(), type);
							data.addAll(list);
							// A ListView shows its empty view only while its adapter has no rows.
							if(list.size()<1)//防止虚空视图无法显示
								listview.setEmptyView(view);
							// Fewer rows than full pages means there is no next page, so pull-up
							// is switched off. Example: on page 2 with 15 rows, 15 < 20 allows
							// pull-down only; with 20 rows both directions stay on.
							if(data.size()<nowpage*10)
								listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
							else
								listview.setMode(PullToRefreshBase.Mode.BOTH);
						}
						else {
							UIHelper.ToastMessage(context, R.string.handler_intent_error);
						}
					} catch (JSONException e) {
						Log.e("=========>>>>>>>>>>>>>aaaaaaaaa", "error");
					}
					// Also runs after a non-200 code or a parse error, so the refresh indicator is
					// still cleared through the handler.
					adaper.setData(data);
					handler.sendEmptyMessage(OnRefresh);
					
				}
				
				@Override
				public void onRequest() {
					
				}
				
				@Override
				public void onError(String message, String tag,int method) {
					UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
					
				}
			});
		}
		
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
	}
	
	private Handler handler=new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch(msg.what)
			{
			case OnRefresh:
				adaper.notifyDataSetChanged();
				listview.onRefreshComplete();
				break;
			}
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
