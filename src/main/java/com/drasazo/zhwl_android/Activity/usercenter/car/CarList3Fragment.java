/*
 * Shows the user's vehicles of type "3" as a paged pull-to-refresh list, and a long press can
 * delete one. onCreateView calls initView, which loads page 1 when the network is connected and
 * installs the refresh listener. Pull-down resets to page 1 with a fresh list, and pull-up moves
 * nowPage on by one. Both go through getUserCarList, which appends each fetched page to carList
 * and binds a new adapter. The click, long-click and delete code all index into the same carList,
 * and delCar removes a row locally only after the server answers code 200.
 */
package com.drasazo.zhwl_android.Activity.usercenter.car;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Adapter.UC_CarListAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.user_car.CarListBean;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.ZCZYPageBean;
import com.drasazo.zhwl_android.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CarList3Fragment extends Fragment {
	private UC_CarListAdapter listAdapter;
	private PullToRefreshListView listView;
	private AppContext appContext;
	private User user;
	/**
	 * Rows in display order. A pull-down replaces this list with a new one rather than clearing
	 * it, and each page fetch appends to it.
	 */
	private List<CarListBean> carList;
	// 当前页索引
	private int nowPage = 1;
	EmptyView emptyView;
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view =inflater.inflate(R.layout.activity_uc_carlist_item1, null);
		appContext=(AppContext) getActivity().getApplicationContext();
		initView(view);  
		user=UIHelper.getUser("user", getActivity());
		return view;
	}
	private void initView(View v) {
		emptyView = new EmptyView(appContext);
		listView = (PullToRefreshListView) v.findViewById(R.id.usercenter_carlist_listview);
		UIHelper.setPullToRefreshHF(listView);
		ListView mlistview=listView.getRefreshableView();
		mlistview.setOnItemClickListener(menuListItemClickListener);
		mlistview.setOnItemLongClickListener(longclick);
		carList = new ArrayList<CarListBean>();
		// Only page 1 is requested here. Without a connection the list shows emptyView, and
		// nothing is fetched until the user pulls.
		if (UIHelper.isConnect(appContext)) {
			getUserCarList();
		} else {
			listView.setEmptyView(emptyView);
			UIHelper.ToastMessage(appContext, R.string.handler_intent_error);
		}
		org2=new PullToRefreshBase.OnRefreshListener2<ListView>() {
			/**
			 * 下拉刷新监听事件
			 */
			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				// Resets paging and drops the old rows before the fetch, so the new page 1 is not
				// appended to stale data; the adapter is rebound to the empty list at once.
				nowPage = 1;
				carList = new ArrayList<CarListBean>();
				listAdapter=new UC_CarListAdapter(carList,appContext,"3");
				listView.setAdapter(listAdapter);
				getUserCarList();
			}

			/**
			 * 上拉加载更多监听器事件
			 */
			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				// Advances to the next page. onError steps nowPage back, so a failed load of page
				// 2 returns it to 1 and the next pull-up asks for page 2 again.
				nowPage = nowPage + 1;
				getUserCarList();

			}
		};
		listView.setOnRefreshListener(org2);
	}
	/**
	 * Set in initView and called directly by refresh(), so refresh() works only after onCreateView
	 * has built the view.
	 */
	PullToRefreshBase.OnRefreshListener2<ListView> org2;
	private AdapterView.OnItemLongClickListener longclick= new AdapterView.OnItemLongClickListener() {

		@Override
		public boolean onItemLongClick(android.widget.AdapterView<?> parent, View view, final int position, long id) {
			new AlertDialog.Builder(getActivity()).setTitle("确认删除")
			.setPositiveButton("删除", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					 // The code treats the long-pressed position as one past the carList index,
					 // hence position-1. A freeze state of "0" blocks deletion, while "1" or any
					 // other value deletes. The shared loading dialog in appContext is created and
					 // shown only when ld is null.
					 if(carList.get(position-1).getFreezeState().equals("1")){
						 if(appContext.ld==null){
								appContext.InitDialog(getActivity());
								appContext.ld.show();	
							}
						 delCar(position-1);
					 }else if(carList.get(position-1).getFreezeState().equals("0")){
						 UIHelper.ToastMessage(appContext, "此车辆被冻结不可删除");
					 }else{
						 if(appContext.ld==null){
								appContext.InitDialog(getActivity());
								appContext.ld.show();	
							}
						 delCar(position-1);
					};
				}
			}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) { }
			}).show();
			return true;
		};
	};
	private AdapterView.OnItemClickListener menuListItemClickListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent = new Intent(getActivity(), CarDetailActivity.class);
			// Uses the row id, not the position, as the carList index, and opens the detail screen
			// for vehicle type "3" with request code 230.
			intent.putExtra("vehicleId", carList.get((int) id).getVehicleId());
			intent.putExtra("vehicleType", "3");
			startActivityForResult(intent, 230);
		}
	};
	/**
	 * Reloads from page 1 exactly as a pull-down would; CarListActivity calls this after a vehicle
	 * is added.
	 */
	public void refresh(){
		org2.onPullDownToRefresh(listView);
	}
	//车辆列表接口
	public void getUserCarList() {
		Map<String, String> map = new HashMap<String, String>();
		// Asks for page nowPage, ten rows per page, of type "3" vehicles for the stored user's
		// type ids.
		map.put("nowPage", String.valueOf(nowPage));
		map.put("pageSize", String.valueOf(10));
		map.put("userTypeIds", UIHelper.getUser("user", appContext).getUserTypeIds());
		map.put("vehicleType", "3");
		ApiClient.Get(appContext, Https.UserCarList, map, new RequestManager.RequestListener() {
			@Override
			public void onSuccess(String data, String tag, int statusCode) {
				try {
					JSONObject jsonobj=new JSONObject(data);
					if(jsonobj.getString("code").equals("200")){
						ZCZYPageBean pageBean=new Gson().fromJson(jsonobj.getJSONObject("page").toString(),ZCZYPageBean.class);
						// If nowPage is past the total page count, no rows are added, but the
						// current carList is rebound and the refresh indicator is completed.
						if(nowPage <= pageBean.getTotalPage()){
							Type type = new TypeToken<List<CarListBean>>() {}.getType();
							List<CarListBean> list_type=new Gson().fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), type);
							carList.addAll(list_type);
							if(carList.size()<1){
								listView.setEmptyView(new EmptyView(appContext));
							}
							listAdapter=new UC_CarListAdapter(carList,appContext,"3");
							listView.setAdapter(listAdapter);
							listAdapter.notifyDataSetChanged();
							listView.onRefreshComplete();
							// Example: with totalPage 3, loading page 3 leaves only pull-down
							// enabled. Loading page 1 or 2 keeps both directions, so pull-up can
							// fetch the next page.
							if(nowPage==pageBean.getTotalPage()){
								listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
							}else{
								listView.setMode(PullToRefreshBase.Mode.BOTH);
							}
						}else{
							if(carList.size()<1){
								listView.setEmptyView(new EmptyView(appContext));
							}
							listAdapter=new UC_CarListAdapter(carList,appContext,"3");
							listView.setAdapter(listAdapter);
							listView.onRefreshComplete();
						}
					}else{
						// A non-200 code shows the server message and leaves carList and nowPage
						// unchanged.
						UIHelper.ToastMessage(appContext, jsonobj.getString("msg"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onRequest() {
			}
			@Override
			public void onError(String data, String tag, int statusCode) {
				// Undoes the pull-up increment so the same page is retried; nowPage is never taken
				// below 1.
				if(nowPage > 1){
					nowPage = nowPage - 1;
				}
				listView.onRefreshComplete();
				UIHelper.ToastMessage(appContext, R.string.handler_intent_error);
			}
		});
	}
	public void delCar( final int index) {
		User user = UIHelper.getUser("user", AppContext.getInstance());
		// A pending senior-carrier application (carisExamine "0" with examineCarType "1") blocks
		// deletion. In that case the loading dialog shown by the long-click handler is
		// dismissed here.
		if ("0".equals(user.getCarisExamine())
				&& "1".equals(user.getExamineCarType())) {
			if (appContext.ld != null) {
				appContext.ld.dismiss();
			}
			ToastUtil.showMsg("正在申请成为高级承运人，请在审核结束后再试！");
		} else {
			Map<String, String> map = new HashMap<>();
			map.put("vehicleId", carList.get(index).getVehicleId());
			map.put("type", "2");
			ApiClient.Get(appContext, Https.Userdelcar, map, new RequestManager.RequestListener() {
				@Override
				public void onSuccess(String data, String tag, int statusCode) {
					try {
						JSONObject jsonobj = new JSONObject(data);
						if (jsonobj.getString("code").equals("200")) {
							// Removes the row at the index captured when the dialog was confirmed,
							// and notifies the existing adapter instead of rebinding. The server
							// message is shown whatever the code was, and then the loading dialog
							// is dismissed.
							carList.remove(index);
							listAdapter.notifyDataSetChanged();
						}
						UIHelper.ToastMessage(appContext,
								jsonobj.getString("msg"));
						appContext.ld.dismiss();
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onRequest() {
				}

				@Override
				public void onError(String data, String tag, int statusCode) {
					appContext.ld.dismiss();
					UIHelper.ToastMessage(appContext,
							R.string.handler_intent_error);
				}
			});
		}
	}
}
