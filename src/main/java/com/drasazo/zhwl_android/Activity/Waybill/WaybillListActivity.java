/*
 * Shows the user's waybills in a pull-to-refresh list, loaded ten per page through
 * WaybillListTask. nowpage holds the page last requested. Pulling down resets it to 1 and the
 * result replaces the list; pulling up increments it and the result is appended. After
 * WaybillListSearchActivity returns filters, they are kept in the field maps and falg is set, so
 * later pulls page through the search instead of building a plain page map. Tapping a row opens
 * WaybillDetailActivity with that row's orderId.
 */
package com.drasazo.zhwl_android.Activity.Waybill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Adapter.WaybillListAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.WaybillListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.task.WaybillListTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaybillListActivity extends BaseActivity{
	PullToRefreshListView mListView;
	private List<WaybillListModel> wblmlist;
	private WaybillListAdapter wbladapter;
	private AppContext appContext;
	/**
	 * Set once a search map has arrived; selects between the stored filters and a fresh unfiltered
	 * map.
	 */
	boolean falg;
	/**
	 * Stays null until onActivityResult stores a search map; the local maps in initView and in the
	 * unfiltered branches shadow it.
	 */
	Map<String, String> maps;
	int nowpage = 1;
	public static final int SEARCHCODE = 220;
	EmptyView emptyView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.waybilllist);
		super.setTitle("我的运单");
		initView();
		emptyView=new EmptyView(this.getApplicationContext());
	}
	private void initView() {
		appContext = (AppContext) getApplication();
		appContext.InitDialog(this);
		View.OnClickListener titleMenu1ClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
	            Intent intent = new Intent(WaybillListActivity.this, WaybillListSearchActivity.class); 
	            WaybillListActivity.this.startActivityForResult(intent,SEARCHCODE);
			}
		};
		initTitleMenu1(R.drawable.search, titleMenu1ClickListener);
		
		//listview
		mListView = (PullToRefreshListView) findViewById(R.id.waybill_listview);
		UIHelper.setPullToRefreshHF(mListView);
		
		wblmlist = new ArrayList<WaybillListModel>();
		Map<String, String> maps = new HashMap<String, String>();
		// The first load always requests page 1 without filters.
		maps.put("nowPage", nowpage+"");
		maps.put("pageSize", "10");
		getData1(maps);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				 Intent detail = new Intent(WaybillListActivity.this, WaybillDetailActivity.class);
				 // Positions count the list's header row, so position 1 is the first waybill in
				 // wblmlist.
				 detail.putExtra("orderId",wblmlist.get(arg2-1).getOrderId());
				 startActivity(detail);
			}
		});
		mListView.setOnRefreshListener(on2);
		wbladapter = new WaybillListAdapter(getApplicationContext());
		mListView.getRefreshableView().setAdapter(wbladapter);
	}

	PullToRefreshBase.OnRefreshListener2<ListView> on2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {
		@Override
		public void  onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			wblmlist = new ArrayList<WaybillListModel>();
			// The reset must happen before the request, since onPostExecute checks nowpage to
			// decide between replacing and appending.
			nowpage = 1;
			if (falg) {
				// Only the page changes; the search filters and pageSize stay in the map.
				maps.remove("nowPage");
				maps.put("nowPage", nowpage+"");
				getData1(maps);
			}else {
			Map<String, String> maps = new HashMap<String, String>();
			maps.put("nowPage", nowpage+"");
			maps.put("pageSize", "10");
			getData1(maps);
			}
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			if (falg) {
				maps.remove("nowPage");
				// Advanced before the request, so onPostExecute sees a page above 1 and appends.
				nowpage = nowpage+1;
				maps.put("nowPage", nowpage+"");
				getData1(maps);
			}else {
			Map<String, String> maps = new HashMap<String, String>();
			nowpage = nowpage+1;
			maps.put("nowPage", nowpage+"");
			maps.put("pageSize", "10");
			getData1(maps);
		}
		}

	};
	private void getData1(Map<String, String> maps) {
		if(Httpapi.isNetConnect(this)){
		new WaybillListTask(WaybillListActivity.this, Https.MybillList, maps) {
			@Override
			protected void onPostExecute(List<WaybillListModel> result) {
				super.onPostExecute(result);
				mListView.onRefreshComplete();
				if (result!=null) {
					// nowpage is read when the task finishes, not when it started.
					if (nowpage==1) {
						wblmlist = result;
					}else {
						wblmlist.addAll(result);
					}
					if (wblmlist.size() < 1) {
						wbladapter.refershData(wblmlist);
						mListView.setEmptyView(emptyView);
					} else {
						wbladapter.refershData(wblmlist);
					}
					// Fewer than ten rows in total means there is no further page; for example,
					// seven rows allow only pull-down.
					if (wblmlist.size() < 10) {
						mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);						
					}else {
						mListView.setMode(PullToRefreshBase.Mode.BOTH);
					}
					// Last page reached: disable loading more
					if (!result.isEmpty() && Integer.parseInt(result.get(0).getTotalPage())==nowpage) {
						mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
					}
				}else {
					// A null result clears the adapter and shows the empty view, whatever page was
					// requested.
					wbladapter.refershData(null);
					mListView.setEmptyView(emptyView);
				}
			}
		}.execute();
		
	}else {
		// Without a connection no task runs, and the list keeps its current rows.
		UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
		mListView.setEmptyView(emptyView);
		
	}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK && requestCode==SEARCHCODE) {
			 // The search screen puts its filter map under the "map" extra.
			 maps = (Map<String, String>) data.getSerializableExtra("map"); 
			if (maps!=null) {
				falg = true;
				nowpage =1;
			}
			// Page 1 and size 10 are added to the filters, so the first search result replaces the
			// list.
			maps.put("nowPage", nowpage+"");
			maps.put("pageSize", "10");
			 getData1(maps);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
