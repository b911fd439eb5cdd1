/*
 * Shows the user's bookings in a pull-to-refresh list fetched ten at a time from
 * Https.BespeakList. nowPage is shared state: pull-down, onRefsh and a successful delete reset it
 * to 1 and replace the adapter's data, while pull-up increments it and appends. Tapping a row
 * opens GoodsSourceEditActivity, a long press confirms a delete, and the title-bar add button
 * opens GoodsSourceAddActivity for users whose type ids contain "4". onActivityResult reloads the
 * first page after any edit-screen return and after a successful add.
 */
package com.drasazo.zhwl_android.Activity.GoodsSource;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.drasazo.zhwl_android.Adapter.GoodsSourceListAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.goodssource.GoodsSourceListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 预约货源列表
 */
public class GoodsSourceListActivity extends BaseActivity{

	private AppContext appcontext;
	private Context context;
	private GoodsSourceListAdapter wbladapter;
	PullToRefreshListView mlistview;
	PullToRefreshBase.OnRefreshListener2<ListView> org2;
	/**
	 * 1-based page number sent with each request; it is changed before getBespeakList is called.
	 */
	private int nowPage=1;
	EmptyView emptyView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("预约货源");
		appcontext = (AppContext) getApplication();
		context = GoodsSourceListActivity.this;
		setContentView(R.layout.goodssource);
		initView();

	}

	public void initView(){
		emptyView = new EmptyView(getApplicationContext());
		initTitleMenu1(R.drawable.add, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				User user=UIHelper.getUser("user", appcontext);
				if(user.getUserTypeIds().contains("4")){
					Intent intent=new Intent(GoodsSourceListActivity.this,GoodsSourceAddActivity.class);
					startActivityForResult(intent, 200);
				}
				else{
					UIHelper.ToastMessage(context, "此功能仅限高级会员使用");
				}
			}
		});
		// Must precede getBespeakList because the request shows appcontext.ld.
		appcontext.InitDialog(this);
		mlistview = (PullToRefreshListView) findViewById(R.id.goodssource_listview);	
		wbladapter = new GoodsSourceListAdapter(getApplicationContext());
		mlistview.setAdapter(wbladapter);
		UIHelper.setPullToRefreshHF(mlistview);
		// When offline at start, nothing is loaded and the empty view is shown instead.
		if (UIHelper.isConnect(context)) {
			getBespeakList();
		}
		else{
			mlistview.setEmptyView(emptyView);
			UIHelper.ToastMessage(context, R.string.handler_intent_error);
		}
		// Pull-down restarts from page 1 and replaces the data, while pull-up requests the next
		// page and appends it.
		org2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				Log.i("1", "onPullDownToRefresh");
				// 刷新操作	
				nowPage=1;
				getBespeakList();
			}
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// 加载操作
				nowPage=nowPage+1;
				getBespeakList();
			}
		};
		mlistview.setOnRefreshListener(org2);
		ListView listview1 = mlistview.getRefreshableView();
		listview1.setOnItemLongClickListener(longclick);
		listview1.setOnItemClickListener(itemclick);
	}
	/**
	 * Goes through the pull-down path so that a programmatic refresh also resets nowPage to 1.
	 */
	public void onRefsh(){
		Log.i("1", "onRefsh");
		org2.onPullDownToRefresh(mlistview);
	}
	private AdapterView.OnItemClickListener itemclick = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent=new Intent(GoodsSourceListActivity.this,GoodsSourceEditActivity.class);
			// The adapter index is the row position minus one; the refreshable view counts one
			// leading row ahead of the items.
			intent.putExtra("currentModel", wbladapter.getItem(position-1));
			// Started with BACK_RESULT_CODE as the request code, so onActivityResult reloads on
			// any return regardless of the result.
			startActivityForResult(intent, GoodsSourceEditActivity.BACK_RESULT_CODE);
		}
		
	};
	@Override
	protected void onActivityResult(int arg0, int arg1, Intent arg2) {
		Log.i("1", "arg0:"+arg0+"---arg1:"+arg1);
		if(arg0==200){//预约货源
			// On request 200, a null result Intent, for example after pressing back on the add
			// screen, skips the refresh.
			Log.i("1", "arg2:"+(arg2==null?null:arg2.getStringExtra("code")));
			if(arg2!=null && "1".equals(arg2.getStringExtra("code"))){
				onRefsh();
			}
		}
		else if(arg0==GoodsSourceEditActivity.BACK_RESULT_CODE){//编辑预约货源详情
			// Any return from the edit screen reloads page 1, whether it saved, deleted or went
			// back.
			onRefsh();
		}
	}
	public void getBespeakList(){
		// Each load shows the shared dialog; both callbacks dismiss it.
		appcontext.ld.show();
		Map<String, String> map=new HashMap<String, String>();
		map.put("nowPage", String.valueOf(nowPage));
		map.put("pageSize", String.valueOf(10));
		ApiClient.Get(context, Https.BespeakList, map, new RequestManager.RequestListener() {

			@Override
			public void onSuccess(String response, String message, int statusCode) {
				try {
					// The refresh animation and the dialog are ended before parsing, so a JSON
					// failure cannot leave them showing.
					mlistview.onRefreshComplete();
					appcontext.ld.dismiss();
					JSONObject jsonobj=new JSONObject(response);
					if(jsonobj.getString("code").equals("200")){
						Type type1 = new TypeToken<List<GoodsSourceListModel>>(){}.getType();
						Gson gson1 = new Gson();
						// Items are read from page.root and mapped with Gson into models.
						List<GoodsSourceListModel> mlist=gson1.fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), type1);
						if(nowPage==1){
							// The empty view is attached only if the adapter held nothing before
							// this first page replaces its data.
							if(wbladapter.getCount()<1)
								mlistview.setEmptyView(emptyView);
							wbladapter.refershData(mlist);
						}
						else{
							wbladapter.appendToList(mlist);
						}
						// A page shorter than 10 disables pull-up, so 4 items give PULL_FROM_START
						// while exactly 10 keep BOTH; if the next page is empty, that load turns
						// pull-up off.
						if(mlist.size()<10){
							mlistview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
						}
						else{
							mlistview.setMode(PullToRefreshBase.Mode.BOTH);
						}
					}
					else{
						UIHelper.ToastMessage(context, jsonobj.getString("msg"));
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
				mlistview.onRefreshComplete();
				UIHelper.ToastMessage(context, R.string.handler_intent_error);
			}
		});	
	}
	private AdapterView.OnItemLongClickListener longclick = new AdapterView.OnItemLongClickListener() {  
		@Override  
		public boolean onItemLongClick(AdapterView<?> parent, final View view, final int position, long id) {  
			AlertDialog builder=new AlertDialog.Builder(GoodsSourceListActivity.this)
			.setTitle("确认删除")
			.setPositiveButton("删除", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Same position-minus-one mapping as the item click.
					deleteBespeak(wbladapter.getItem(position-1).getBespeakId());
				}
			}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
				}
			}).show();
			// Returning true consumes the long press so the item click does not also fire.
			return true;  
		}
	};
	/**
	 * Sends the id to Https.deleteBespeak and shows the server message; on code "200" it reloads
	 * from page 1, so the deleted row disappears and paging starts over.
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
						nowPage=1;
						getBespeakList();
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
