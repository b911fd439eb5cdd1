/*
 * Paged list of the current user's delivery orders, with pull-down to reload and pull-up to load
 * the next page. All requests share the map field of query parameters. The first load, pull-down
 * and a returned search set nowPage to 1 and replace the rows, while pull-up asks for the next
 * page and appends. getGoodsList merges the parsed rows into ggslist, which backs the adapter. It
 * switches to pull-down only once the server's nowPage equals its totalPage. Tapping a row opens
 * GetGoodsDetailActivity with that row's deliveryId.
 */
package com.drasazo.zhwl_android.Activity.usercenter.getgoods;

import android.content.Context;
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
import com.drasazo.zhwl_android.Adapter.GetGoodsListAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetGoodsListActivity extends BaseActivity {
	/**
	 * Request code for the search screen, matched in onActivityResult so that only its result
	 * replaces the query.
	 */
	private static final int SEARCHCODE=180;
	private AppContext appcontext;
	private Context context;
	/**
	 * Rows per page, sent as the pageSize parameter on every request.
	 */
	private int pageSize=6;
	/**
	 * Page last requested. Pull-up increments it before sending, and onError steps it back so the
	 * same page is asked for on the next pull.
	 */
	int nowpage=1;
	PullToRefreshListView getgoodsListView;
	GetGoodsListAdapter gglAdapter;
	/**
	 * Cleared and refilled in place rather than reassigned, because the adapter is built once
	 * around this list.
	 */
	private List<GetGoodsModel> ggslist = new ArrayList<GetGoodsModel>();
	User user;
	EmptyView emptyView;
	boolean falg;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.getgoodslist);
		super.setTitle("提货单管理");
		appcontext = (AppContext) this.getApplicationContext();
		appcontext.InitDialog(this);
		context = this;
		user=UIHelper.getUser("user", context);
		initView();
	}
	private void initView(){
		getgoodsListView = (PullToRefreshListView) findViewById(R.id.getgoodsbill_listview);
		UIHelper.setPullToRefreshHF(getgoodsListView);
		getgoodsListView.setOnRefreshListener(or2);
		// BOTH enables pull-down and pull-up. getGoodsList narrows it to PULL_FROM_START when the
		// last page has arrived.
		getgoodsListView.setMode(PullToRefreshBase.Mode.BOTH);
		getgoodsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent=new Intent(GetGoodsListActivity.this, GetGoodsDetailActivity.class);
				// The clicked position is shifted by one to index ggslist, so position 1 opens
				// ggslist.get(0).
				intent.putExtra("deliveryId", ggslist.get(position-1).getDeliveryId());
				startActivity(intent);
			}
		});
		initTitleMenu1(R.drawable.search, new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(GetGoodsListActivity.this,GetGoodsSearchActivity.class);
				startActivityForResult(intent, SEARCHCODE);
			}
		});
		// The initial query for page 1. It is sent only when UIHelper.isConnect reports a
		// connection; otherwise an empty view and a toast are shown.
		map.put("shipperId", user.getUserId());
		map.put("nowPage", "1");
		map.put("pageSize", pageSize+"");
		if (UIHelper.isConnect(context)) {
			appcontext.ld.show();
			getGoodsList(map, true);
		}else{
			getgoodsListView.setEmptyView(new EmptyView(context));
			UIHelper.ToastMessage(context,R.string.handler_intent_error);
		}
		
	}
	/**
	 * Field initializers run before onCreate, so this map already exists when initView uses it,
	 * even though it is declared later. onActivityResult may swap in a different map.
	 */
	Map<String,String> map=new HashMap<String,String>();
	PullToRefreshBase.OnRefreshListener2<ListView> or2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {

		@Override
		public void onPullDownToRefresh(
				PullToRefreshBase<ListView> refreshView) {
			// Resetting to page 1 with isRefresh true makes the reply replace the rows instead of
			// appending.
			nowpage=1;
			map.put("shipperId", user.getUserId());
			map.put("nowPage", nowpage+"");
			map.put("pageSize", pageSize+"");
			getGoodsList(map, true);
		}

		@Override
		public void onPullUpToRefresh(
				PullToRefreshBase<ListView> refreshView) {
			// Advances to the next page, and isRefresh false makes the reply append.
			nowpage+=1;
			map.put("shipperId", user.getUserId());
			map.put("nowPage", nowpage+"");
			map.put("pageSize", pageSize+"");
			getGoodsList(map, false);
		}
	};
	private void getGoodsList(Map<String,String> map,final boolean isRefresh){
		ApiClient.Get(context, Https.deliverOrderList, map , new RequestManager.RequestListener() {
			@Override
			public void onSuccess(String result, String url, int code) {
				try {
					JSONObject jsonobj=new JSONObject(result);
					Log.d("getgoods", result);
					// The defaults "1" and "0" differ on purpose. On a non-200 reply, the check at
					// the end then leaves the pull mode unchanged. The local nowpage shadows the
					// field, which stays untouched.
					String totalpage="1";
					String nowpage="0";
					if (jsonobj.getString("code").equals("200")) {
						Type type=new TypeToken<List<GetGoodsModel>>() {}.getType();
						List<GetGoodsModel> goodslist;
						// Rows are cleared only on a 200 reply, so an error reply keeps the old
						// rows visible.
						if (isRefresh) {
							ggslist.clear();
						}
						goodslist = new Gson().fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), type);
						totalpage=jsonobj.getJSONObject("page").getString("totalPage");
						nowpage=jsonobj.getJSONObject("page").getString("nowPage");
						ggslist.addAll(goodslist);
						// The adapter is created once and reused. The merged ggslist is what keeps
						// the earlier pages in view.
						if (gglAdapter==null) {
							gglAdapter=new GetGoodsListAdapter(ggslist, context);
							getgoodsListView.setAdapter(gglAdapter);
						}
						gglAdapter.notifyDataSetChanged();
						// Restores both pull directions before the last-page check below may
						// narrow them again.
						getgoodsListView.setMode(PullToRefreshBase.Mode.BOTH);
						
					}else{
						UIHelper.ToastMessage(context, jsonobj.getString("msg"));
					}
					getgoodsListView.onRefreshComplete();
					appcontext.ld.dismiss();
					// Exact string comparison: totalPage "3" and nowPage "3" disable pull-up,
					// while "3" and "2" keep it.
					if (totalpage.equals(nowpage)) {
						getgoodsListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
					}
					
				} catch (JSONException e ) {
					e.printStackTrace();
				}
			}

			@Override
			public void onRequest() {
			}

			@Override
			public void onError(String error, String url, int code) {
				// Only a failed pull-up advanced the page, so only that case steps the counter
				// back.
				if (!isRefresh) {
					nowpage-=1;
				}
				getgoodsListView.onRefreshComplete();
				appcontext.ld.dismiss();
				Log.d("members", error);
				UIHelper.ToastMessage(context,R.string.handler_intent_error);
			}
		});
	
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode==RESULT_OK&&requestCode==SEARCHCODE) {
			// The search screen's map replaces the query. shipperId, nowPage and pageSize are then
			// written over it, so its filters are combined with the user's paging. Later pulls
			// reuse this map and keep the filters.
			map= (Map<String, String>) data.getSerializableExtra("map");
			nowpage=1;
			map.put("shipperId", user.getUserId());
			map.put("nowPage", "1");
			map.put("pageSize", pageSize+"");
			getGoodsList(map, true);
		}
	}
}
