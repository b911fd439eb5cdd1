/*
 * Shows the goods sources returned by Https.UserCollect in a pull-to-refresh list, ten per page,
 * and opens NeedChengYunDetailActivity for a tapped row. nowPage is shared by the refresh listener
 * and the request callbacks: pulling down resets it to 1 and clears mlist, pulling up increments
 * it, and a failed request steps it back. Each successful page is appended to mlist, which the
 * single UC_CollectAdapter also holds. The response size then decides whether pulling up stays
 * enabled.
 */
package com.drasazo.zhwl_android.Activity.usercenter.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Activity.NeedChengYun.NeedChengYunDetailActivity;
import com.drasazo.zhwl_android.Adapter.UC_CollectAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.SourceOfGoods;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectListActivity extends BaseActivity {
	private Context context;
	private PullToRefreshListView mlistview;
	private List<SourceOfGoods> mlist;
	private UC_CollectAdapter adapter;
	private AppContext appcontext;
	/**
	 * One-based index of the last page requested; the request, the pull-up check and the error
	 * rollback all read it.
	 */
	private int nowPage = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appcontext = (AppContext) getApplication();
		setTitle("我的收藏");
		setContentView(R.layout.collectlist);
		context = this;
		initView();
	}

	public void initView() {
		mlistview = (PullToRefreshListView) findViewById(R.id.mlistview);
		UIHelper.setPullToRefreshHF(mlistview);
		mlist = new ArrayList<SourceOfGoods>();
		appcontext.InitDialog(this);
		// When offline, only a toast is shown and no request is made, but the click and refresh
		// listeners below are still attached.
		if (!UIHelper.isConnect(context)) {
			UIHelper.ToastMessage(context, R.string.handler_intent_error);
		} else {
			// The dialog is shown only for this first load; refreshes do not show it, yet every
			// callback still dismisses it.
			appcontext.ld.show();
			getCollectList();
		}
		mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(CollectListActivity.this,
						NeedChengYunDetailActivity.class);
				intent.putExtra("type", "2");
				// Clicked positions are one higher than mlist indices, so position 1 opens
				// mlist.get(0).
				intent.putExtra("ownerIdentity", mlist.get(position - 1)
						.getOwnerIdentity());
				intent.putExtra("orderId", mlist.get(position - 1)
						.getOrderId());
				startActivity(intent);
			}
		});
		mlistview
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
					@Override
					public void onPullDownToRefresh(PullToRefreshBase refreshView) {
						// Reloading starts over from page 1 with an emptied list, so old rows are not
						// kept.
						nowPage = 1;
						mlist.clear();
						// The adapter is still null if no page has loaded yet, which is why the
						// notify is guarded.
						if (adapter != null) {
							adapter.notifyDataSetChanged();
						}
						getCollectList();
					}
					@Override
					public void onPullUpToRefresh(PullToRefreshBase refreshView) {
						// The page number moves forward before the request; onError moves it back
						// so a retry asks for the same page.
						nowPage = nowPage + 1;
						getCollectList();
					}
				});
	}
	
	
	public void getCollectList(){
		Map<String,String> map=new HashMap<String,String>();
		map.put("nowPage", String.valueOf(nowPage));
		// This page size of 10 must match the 10 used in the pull-up check after a response.
		map.put("pageSize", String.valueOf(10));
		ApiClient.Get(appcontext, Https.UserCollect, map, new RequestManager.RequestListener() {
			@Override
			public void onSuccess(String response, String url, int code) {
				try {
					JSONObject jsonobj=new JSONObject(response);
					if(jsonobj.getString("code").equals("200")){
						Type type=new TypeToken<List<SourceOfGoods>>(){}.getType();
						List<SourceOfGoods> list=new Gson().fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), type);
						// New rows are appended to the same list object the adapter was built
						// with, so notifyDataSetChanged is enough to show them after the first
						// page.
						mlist.addAll(list);
						if (adapter == null) {
							adapter=new UC_CollectAdapter(mlist,context);
							mlistview.setAdapter(adapter);
						}
						adapter.notifyDataSetChanged();
						   // 判断是否允许上拉加载更多, 通过判断是否显示在底部， 来执行onPullUpToRefresh方法
			            if (mlist.size() < (nowPage) * 10) {
			                // For example, on page 2 with 15 rows in total, 15 < 2 * 10, so the
			                // last page has been reached and only pull-down stays enabled; 20 rows
			                // would keep both directions.
			                mlistview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			            } else {
			                mlistview.setMode(PullToRefreshBase.Mode.BOTH);
			            }
					}else{
						UIHelper.ToastMessage(context, jsonobj.getString("msg"));
					}
					// Ends the refresh animation whatever the code was; a parse failure ends it
					// below.
					mlistview.onRefreshComplete();
					appcontext.ld.dismiss();
				} catch (JsonSyntaxException e) {
					mlistview.onRefreshComplete();
					appcontext.ld.dismiss();
					UIHelper.ToastMessage(context, R.string.handler_intent_error);
				  
					e.printStackTrace();
				} catch (JSONException e) {
					mlistview.onRefreshComplete();
					appcontext.ld.dismiss();
					UIHelper.ToastMessage(context, R.string.handler_intent_error);
				  
					e.printStackTrace();
				}
				
			}
			@Override
			public void onRequest() {
		
			}
			@Override
			public void onError(String response, String url, int code) {
			  
				// Network failure shows a toast, closes the dialog and ends the
				// refresh.
				UIHelper.ToastMessage(context, R.string.handler_intent_error);
				// The rollback never takes the page below 1, so a failed first load or pull-down
				// still requests page 1 next time.
				if (nowPage > 1) {
					nowPage--;
				}
				mlistview.onRefreshComplete();
				appcontext.ld.dismiss();
			}
		});
	}
}
