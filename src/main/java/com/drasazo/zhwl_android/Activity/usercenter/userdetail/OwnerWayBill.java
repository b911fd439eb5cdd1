/*
 * Lists the shipper's invoice records page by page in a pull-to-refresh list, and tapping a row
 * opens DrawbackDetailActivity. Paging state is kept in nowPage and dlist. After a search, falg
 * and maps also take part. Pulling down restarts at page 1, and pulling up requests the next page.
 * Both go through initData, which calls the page endpoint and merges the parsed "root" array into
 * dlist and the adapter. The search icon opens OwnerWayBillReserch for a result, and the returned
 * filter map then replaces the default nowPage/pageSize query for later refreshes.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Adapter.DrawbackAdapter;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.Drawback;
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

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 货主运费开票模块
 * 可以查询到全部开票信息
 * 最新开票
 */
public class OwnerWayBill extends BaseActivity {

	/**
	 * Empty-state view shown when the device is offline or when no records are held.
	 */
	private View view;
	/**
	 * Request code that onActivityResult checks for to recognise the search screen's result.
	 */
	private static final int SEARCHCODE = 110;
	private String TAG = "CarrierDrawback";

	PullToRefreshListView mlistview;
	DrawbackAdapter adapter;
	private List<Drawback> dlist;
	/**
	 * One-based page number, sent to the server as "nowPage".
	 */
	int nowPage=1;
	/**
	 * Becomes true once a search returns filters, so refreshes reuse maps instead of an unfiltered
	 * query. Nothing in this class sets it back to false.
	 */
	boolean falg;
	Map<String, String> maps;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newmyreleaselist);
		setTitle("运单开票管理");
		view = new EmptyView(this);

		initView();
	}

	private void initView() {

		initTitleMenu1(R.drawable.search, new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(OwnerWayBill.this, OwnerWayBillReserch.class);
				startActivityForResult(intent, SEARCHCODE);
			}
		});

		mlistview = (PullToRefreshListView) findViewById(R.id.mlistview);
		adapter = new DrawbackAdapter(this);
		mlistview.setAdapter(adapter);
		UIHelper.setPullToRefreshHF(mlistview);

		// dlist holds the same records as the adapter rows, and item clicks index into it.
		dlist = new ArrayList<Drawback>();
			
		Map<String, String> map = new HashMap<String, String>();
		map.put("nowPage", "" + nowPage);
		map.put("pageSize", "10");
		// Loads page 1. initData registers the refresh listener at its end, so pulling only works
		// after this call.
		initData(map);
		mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent=new Intent(OwnerWayBill.this, DrawbackDetailActivity.class);
				// The click position is one ahead of dlist. The first record, at position 1, maps
				// to index 0.
				Drawback tmpDbean=dlist.get(position-1);
				intent.putExtra("dbean", tmpDbean);
				startActivity(intent);
			}
		});
	}

	PullToRefreshBase.OnRefreshListener2 refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
		@Override
		public void onPullDownToRefresh(PullToRefreshBase refreshView) {
			nowPage = 1;
			// A fresh list makes page 1 replace the old rows instead of adding to them.
			dlist = new ArrayList<Drawback>();
			if (falg) {
				// maps keeps the search filters and pageSize. Only the page number is replaced.
				maps.remove("nowPage");
				maps.put("nowPage", "" + nowPage);
				initData(maps);
			} else {
				Map<String, String> map = new HashMap<String, String>();
				map.put("nowPage", "" + nowPage);
				map.put("pageSize", "10");
				initData(map);
			}
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase refreshView) {
			// The page number is advanced before the request is sent.
			nowPage = nowPage + 1;
			if (falg) {
				maps.remove("nowPage");
				maps.put("nowPage", "" + nowPage);
				initData(maps);
			} else {
				Map<String, String> map = new HashMap<String, String>();
				map.put("nowPage", "" + nowPage);
				map.put("pageSize", "10");
				initData(map);
			}
		}
	};

	private void initData(Map<String, String> map) {
		if (!Httpapi.isNetConnect(this)) {
			UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
			mlistview.setEmptyView(view);
		} else {
			ApiClient.Get(this, Https.queryZczyInvoicesTPage, map, new RequestManager.RequestListener() {

				@Override
				public void onSuccess(String response, String info, int statusCode) {
					try {

						JSONObject object = new JSONObject(response);
						// The response must hold a "root" array and a "totalPage" field. A missing
						// key throws and lands in the catch, which only ends the refresh
						// animation.
						JSONArray page = object.getJSONArray("root");
						if (page != null) {
							String totalPage = object.getString("totalPage");
							Type type = new TypeToken<List<Drawback>>(){}.getType();
							List<Drawback> listway = new Gson().fromJson(page.toString(), type);
							dlist.addAll(listway);
							
							if (dlist.size() < 1) {
								mlistview.setEmptyView(view);
							}

							// Page 1 replaces the adapter's rows, and later pages are appended to
							// them.
							if (nowPage == 1) {
								adapter.refreshData(listway);
							} else {
								adapter.appendToList(listway);
							}

							// The mode depends on how many records are held in total. For example,
							// 7 records allow only pulling down, while 10 allow pulling both ways.
							if (dlist.size() < 10) {
								mlistview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
							} else {
								mlistview.setMode(PullToRefreshBase.Mode.BOTH);
							}

							mlistview.onRefreshComplete();
							// Reaching the last page turns off pulling up. For example, totalPage
							// "3" on page 3 does this. parseInt throws if the value is not integer
							// text.
							if (Integer.parseInt(totalPage) == nowPage) {
								mlistview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
							}

						} else {
							dlist = new ArrayList<Drawback>();
							mlistview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
							adapter.notifyDataSetChanged();
							mlistview.onRefreshComplete();
						}

					} catch (Exception e) {
						Log.e(TAG, e.toString());
						mlistview.onRefreshComplete();
					}
				}

				@Override
				public void onRequest() {}

				@Override
				public void onError(String error, String info, int statusCode) {
					UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
					mlistview.onRefreshComplete();
				}
			});
		}
		// The listener is set on every call, including the offline case.
		mlistview.setOnRefreshListener(refreshListener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK && requestCode == SEARCHCODE) {
			// The search screen returns its filters as a Serializable map under "map".
			maps = (Map<String, String>)data.getSerializableExtra("map");
			// A non-null result switches refreshes to filtered mode and restarts paging at page 1.
			if (maps!=null) {
				falg=true;
				nowPage = 1;
			}
			// These lines make sure the paging keys are present next to the returned filters.
			maps.put("nowPage", "" + nowPage);
			maps.put("pageSize", "10");

			// Calling the pull-down handler directly clears dlist and reloads page 1 with the
			// filters.
			refreshListener.onPullDownToRefresh(mlistview);
			mlistview.onRefreshComplete();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}
