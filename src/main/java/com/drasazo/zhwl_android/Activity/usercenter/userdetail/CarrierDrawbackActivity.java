/*
 * Lists waybill tax-refund invoices ten per page with pull-to-refresh, optionally filtered by
 * criteria returned from the search screen. initData sends a GET with a parameter map and, on
 * success, appends the parsed page to dlist, rebuilds the adapter and sets which pull directions
 * stay active. The refresh listener picks the map: the stored search map when falg is true,
 * otherwise a fresh map holding only paging keys. onActivityResult stores the search map and
 * reruns the pull-down path, and tapping a row opens the detail screen with that row's Drawback.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Adapter.DrawbackAdapter;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.Drawback;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CarrierDrawbackActivity extends BaseActivity {

	PullToRefreshListView mlistview;
	DrawbackAdapter adapter;
	private List<Drawback> dlist;
    private String TAG = "CarrierDrawback";
    /**
     * Current page number; a failed or offline load of a later page rolls it back by one, so the
     * next pull-up asks for the same page again.
     */
    int nowPage =1;
    /**
     * Request code used to recognise the result coming back from the search screen.
     */
    private static final int SEARCHCODE=110;
    /**
     * Filters from the search screen; while falg is true they are reused for every page and only
     * nowPage is rewritten.
     */
    Map<String,String> maps ;
	/**
	 * Set only in onActivityResult: true when the search screen returned a map, false when it
	 * returned none.
	 */
	boolean falg ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newmyreleaselist);
		setTitle("运单退税管理");
		initView();
	}

	private void initView() {
		
		initTitleMenu1(R.drawable.search, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(CarrierDrawbackActivity.this,CarrierDrawbackReserch.class);
				startActivityForResult(intent, SEARCHCODE);
			}
		});
		
		mlistview = (PullToRefreshListView) findViewById(R.id.mlistview);
		UIHelper.setPullToRefreshHF(mlistview);
		
			 dlist = new ArrayList<Drawback>();
			Map<String,String> map = new HashMap<String,String> ();
			map.put("nowPage", nowPage+"");
			map.put("pageSize", "10");
			initData(map);
			mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Intent intent = new Intent(CarrierDrawbackActivity.this,DrawbackDetailActivity.class);
					
					// The position is reduced by one before indexing dlist, so position 1 maps to
					// the first loaded row.
					Drawback tmpDbean = dlist.get(position-1);
					
					intent.putExtra("dbean", tmpDbean);
					
					startActivity(intent);
				}
			});
		
	}

	PullToRefreshBase.OnRefreshListener2 or = new PullToRefreshBase.OnRefreshListener2<ListView>() {

		@Override
		public void onPullDownToRefresh(PullToRefreshBase refreshView) {
			 nowPage = 1;
				
			 	// A new list replaces the old one instead of clearing it; the adapter built on the
			 	// next response wraps this new list.
			 	dlist = new ArrayList<Drawback>();
			 	if(falg){
			 		// Only the page key changes, so the search filters and page size carried in
			 		// maps stay the same.
			 		maps.remove("nowPage");
			 		maps.put("nowPage", nowPage +"");
					initData(maps);
			 	}else{
			 		Map<String,String> map = new HashMap<String,String> ();
					map.put("nowPage", nowPage +"");
					map.put("pageSize","10");
					initData(map);
			 	}
				
			
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase refreshView) {
			nowPage++;
			if(falg){
		 		maps.remove("nowPage");
		 		maps.put("nowPage", nowPage +"");
				initData(maps);
		 	}else{
		 		Map<String,String> map = new HashMap<String,String> ();
				map.put("nowPage", nowPage +"");
				map.put("pageSize","10");
				initData(map);
		 	}
		}
	};

	// 获取运单数据集合
	private void  initData(Map<String,String> map) {

		if (!Httpapi.isNetConnect(this)) {
			UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
			mlistview.setEmptyView(new EmptyView(getApplicationContext()));
			// Undo the pull-up increment so the page that failed is requested again next time;
			// page 1 is never decremented.
			if(nowPage>1){
				nowPage--;
			}
			mlistview.onRefreshComplete();
		} else {
		
		ApiClient.Get(this, Https.queryZczyInvoicesTPage,map, new RequestManager.RequestListener() {

			@Override
			public void onSuccess(String response, String tag,int method) {
				try{
					JSONObject job = new JSONObject(response);
					JSONObject pagejob = job.getJSONObject("page");
					if(pagejob!=null){
						String totalPage = pagejob.getString("totalPage");
					CommonHttpParam<List<Drawback>> pageone = new CommonHttpParam<List<Drawback>>();
					// ReflectUtil builds a CommonHttpParam from the "page" object, given sample
					// list and element instances for the nested types; its root holds this page's
					// rows.
					CommonHttpParam<List<Drawback>> list = (CommonHttpParam<List<Drawback>>) ReflectUtil.init(pagejob,pageone.getClass(),new ArrayList<Drawback>(),new Drawback());
					List<Drawback> listway = list.getRoot();
						dlist.addAll(listway);
					if(dlist.size()<1){
						//防止虚空视图无法显示
						mlistview.setEmptyView(new EmptyView(getApplicationContext()));
					}
						// A new adapter is created over dlist on every response instead of
						// updating the existing one.
						adapter = new DrawbackAdapter(CarrierDrawbackActivity.this,dlist);
						mlistview.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						// Fewer than ten rows in total means there is only one short page, so
						// pull-up is turned off.
						if(dlist.size() < 10){
							mlistview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
						}else{
							mlistview.setMode(PullToRefreshBase.Mode.BOTH);
						}
						mlistview.onRefreshComplete();
						// On the last page pull-up is turned off even when the row count is a
						// multiple of ten. Example: totalPage "3" with nowPage 3 and 30 rows
						// allows pull-down only.
						if(Integer.parseInt(totalPage)==nowPage){
							mlistview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
						}
					}else{
						dlist = new ArrayList<Drawback>();
						adapter = new DrawbackAdapter(CarrierDrawbackActivity.this,dlist);
						mlistview.setAdapter(adapter);
						mlistview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
						adapter.notifyDataSetChanged();
						mlistview.onRefreshComplete();
					}
				}catch(Exception e){		
					// Any parse failure, such as a missing "page" or "totalPage" key, still ends
					// the refresh animation.
					Log.e(TAG, e.toString());
					mlistview.onRefreshComplete();
				}

			}

			@Override
			public void onRequest() {
				
			}

			@Override
			public void onError(String message, String tag,int method) {
				UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
				if(nowPage>1){
					nowPage--;
				}
				mlistview.onRefreshComplete();
				
			}
		});
		}
		
		// The refresh listener is attached after every call, whether or not the network check
		// passed.
		mlistview.setOnRefreshListener(or);
		
	}

	

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(resultCode==RESULT_OK && requestCode==SEARCHCODE)
		{
			// The search screen returns its filters as a serializable map under the "map" extra.
			maps  =  (Map<String, String>) data.getSerializableExtra("map");
			if(maps !=null)
			{
				falg = true;
				nowPage = 1;
			
				// Paging keys are added to the returned filters so the same map can be sent
				// unchanged for page 1.
				maps.put("nowPage", nowPage+"");
				
				maps.put("pageSize", "10");
			}else{
				falg = false;
			}
		
			// Calls the pull-down handler directly to reset to page 1 and reload, with the new
			// filters or, when none came back, with paging only.
			or.onPullDownToRefresh(mlistview);
			mlistview.onRefreshComplete();
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}
}
