/*
 * Shows the carrier's vehicles as a paged pull-to-refresh list and lets the user add, view, edit
 * or delete them. Pulling down calls requestNewDate, which fetches page 1 of
 * queryCarrierVehicleList and replaces mListData. Pulling up calls requestMoreDate, which advances
 * nowPage and appends the next page. After refresh, the adapter holds this same mListData object,
 * so changing the list changes what the rows show once the adapter is notified. A successful
 * delete or a posted CYSAddVehicleCompleteEvent reloads from page 1.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CysVehicleListActivity extends BaseActivity {

	protected static final String TAG = "CysVehicleListActivity";

	private User currentUser;

	private PullToRefreshListView mListview;
	private EmptyView emptyView;
	private CysVehicleListAdapter mCysVehicleListAdapter;
	private List<CysVehicleBean> mListData;

	PullToRefreshBase.OnRefreshListener2<ListView> mOnRefreshListener2;

	/**
	 * Last page requested. A reload resets it to 1, and each load-more request raises it by one
	 * before sending; it is lowered back if that request fails.
	 */
	private int nowPage = 1;

	private Button cys_vehiclelist_bt_addvehicle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cys_vehicle_list);
		setTitle("车辆管理");
		currentUser = AppContext.getInstance().getUser(true);
		emptyView = new EmptyView(CysVehicleListActivity.this);
		initView();
		// Registering lets EventBus deliver events to onEventMainThread. onDestroy undoes it, so
		// the finished activity stops receiving events.
		EventBus.getDefault().register(this);
	}
	
	private void initView() {
		mListview = (PullToRefreshListView) findViewById(R.id.cys_vehiclelist_listview);
		UIHelper.setPullToRefreshHF(mListview);
		mListData = new ArrayList<CysVehicleBean>();
		mOnRefreshListener2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				requestNewDate();
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				requestMoreDate();
			}

		};
		// BOTH enables pull-down for a reload and pull-up for the next page, each routed through
		// mOnRefreshListener2.
		mListview.setMode(PullToRefreshBase.Mode.BOTH);
		mListview.setOnRefreshListener(mOnRefreshListener2);
		mCysVehicleListAdapter = new CysVehicleListAdapter(this);
		mListview.setAdapter(mCysVehicleListAdapter);

		cys_vehiclelist_bt_addvehicle = (Button) findViewById(R.id.cys_vehiclelist_bt_addvehicle);
		cys_vehiclelist_bt_addvehicle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
					Intent intent = new Intent(CysVehicleListActivity.this, CysAddVehicleActivity.class);
					startActivity(intent);
			
			}
		});

		requestNewDate();
		
		mCysVehicleListAdapter.setiCysVehicleListItemActionListener(onItemActionListener);
		mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Positions count the pull-to-refresh header row, so position 1 maps to mListData
				// index 0.
				CysVehicleBean tmpItemBean =  mListData.get(position - 1);
				Intent intent = new Intent(CysVehicleListActivity.this,
						CysEditVehicleActivity.class);
				intent.putExtra("currentVehicleId", String.valueOf(tmpItemBean.getId()));
				// Opens the same screen as the adapter's edit button, but with isEditable "0"
				// instead of "1".
				intent.putExtra("isEditable", "0");
				startActivity(intent);
			}
		});
		
	}
	
	/**
	 * Reloads from page 1 and replaces the whole list; with no network it only shows the empty
	 * view and ends the refresh.
	 */
	private void requestNewDate() {
		if (!Httpapi.isNetConnect(this)) {
			UIHelper.ToastMessage(this, "请打开网络");
			mListview.setEmptyView(emptyView);
			mListview.onRefreshComplete();
			return;
		}
		showLoadingDialog();
		Map<String, String> map = new HashMap<String, String>();
		// A reload always restarts at page 1, so the next pull-up asks for page 2.
		nowPage = 1;
		map.put("nowPage", "1");
		map.put("pageSize", "10");

		ApiClient.Get(CysVehicleListActivity.this,
				Https.queryCarrierVehicleList, map, new RequestManager.RequestListener() {

					@Override
					public void onSuccess(String response, String extra,
							int requestId) {
						try {
							// The vehicles arrive as a JSON string under page.root. A missing key
							// or bad JSON throws into the catch below before the clear, so
							// mListData keeps its previous contents.
							JSONObject jsonobj = new JSONObject(response);
							Type jsonType = new TypeToken<List<CysVehicleBean>>() {
							}.getType();
							final List<CysVehicleBean> tmpListData = new Gson()
									.fromJson(
											jsonobj.getJSONObject("page")
													.getString("root"), jsonType);

							// Cleared before the null check, so an empty or null page leaves the
							// list empty; the adapter is refreshed either way.
							mListData.clear();
							if (tmpListData != null && !tmpListData.isEmpty()) {
								mListData.addAll(tmpListData);
								// Scrolls back to the top because the content was replaced.
								mListview.getRefreshableView()
										.smoothScrollToPosition(0);
							}
							// The adapter stores this list reference itself, so later appends in
							// requestMoreDate reach it without passing a new list.
							mCysVehicleListAdapter.refresh(mListData);
						} catch (Exception e) {
							e.printStackTrace();
						}

						// mListData is assigned once in initView and never set to null, so this
						// check only shows the empty view when nothing was loaded.
						if (mListData == null || mListData.isEmpty()) {
							mListview.setEmptyView(emptyView);
						}

						// The refresh gesture and the loading dialog are ended on every success
						// path, including after a parse exception.
						mListview.onRefreshComplete();

						dismissLoadingDialog();
						return;

					}

					@Override
					public void onRequest() {

					}

					@Override
					public void onError(String response, String extra,
							int requestId) {
						dismissLoadingDialog();
						mListview.onRefreshComplete();
						UIHelper.ToastMessage(CysVehicleListActivity.this,
								R.string.handler_intent_error);
					}
				});

	}

	/**
	 * Requests the next page and appends it to mListData. The page number is claimed before the
	 * call (nowPage 1 becomes 2, sent as "2") and kept in tmpNowPage. On a network error or parse
	 * exception it is given back only if nowPage still equals tmpNowPage, so a reload or another
	 * pull-up started in between is not undone.
	 */
	private void requestMoreDate() {
		if (!Httpapi.isNetConnect(this)) {
			UIHelper.ToastMessage(this, "请打开网络");
			mListview.setEmptyView(emptyView);
			mListview.onRefreshComplete();
			return;
		}
		showLoadingDialog();
		Map<String, String> map = new HashMap<String, String>();
		final int tmpNowPage = ++nowPage;
		map.put("nowPage", String.valueOf(tmpNowPage));
		map.put("pageSize", "10");
		ApiClient.Get(CysVehicleListActivity.this,
				Https.queryCarrierVehicleList, map, new RequestManager.RequestListener() {

					@Override
					public void onSuccess(String response, String extra,
							int requestId) {
						try {
							JSONObject jsonobj = new JSONObject(response);
							Type jsonType = new TypeToken<List<CysVehicleBean>>() {
							}.getType();
							final List<CysVehicleBean> tmpListData = new Gson()
									.fromJson(
											jsonobj.getJSONObject("page")
													.getString("root"), jsonType);
							
							// totalPage decides whether the requested page exists. For example,
							// with totalPage 3, a request for page 4 only shows the no-more-data
							// toast and appends nothing.
							int tmpTotalPage = jsonobj.getJSONObject("page")
									.getInt("totalPage");
							if (tmpNowPage > tmpTotalPage) {
								UIHelper.ToastMessage(
										CysVehicleListActivity.this,
										"没有更多数据了");
							} else {
								if (tmpListData != null
										&& !tmpListData.isEmpty()) {
									// Appending changes the adapter's list too, since refresh
									// stored this same reference; calling refresh then tells the
									// view to redraw.
									mListData.addAll(tmpListData);
									mCysVehicleListAdapter.refresh(mListData);
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
							if (nowPage == tmpNowPage) {
								nowPage--;
							}
						}

						if (mListData == null || mListData.isEmpty()) {
							mListview.setEmptyView(emptyView);
						}

						mListview.onRefreshComplete();

						dismissLoadingDialog();
						return;

					}

					@Override
					public void onRequest() {

					}

					@Override
					public void onError(String response, String extra,
							int requestId) {
						dismissLoadingDialog();
						mListview.onRefreshComplete();
						UIHelper.ToastMessage(CysVehicleListActivity.this,
								R.string.handler_intent_error);
						if (nowPage == tmpNowPage) {
							nowPage--;
						}
					}
				});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	
	// 车辆添加完毕
	public void onEventMainThread(ZczyEvent.CYSAddVehicleCompleteEvent pEvent) {
		// Reloads from page 1 so a newly added vehicle appears. EventBus runs this on the main
		// thread, where the list views may be touched.
		requestNewDate();
	}
	
	// 车辆item的操作回调
	private CysVehicleListAdapter.ICysVehicleListItemActionListener onItemActionListener = new CysVehicleListAdapter.ICysVehicleListItemActionListener() {

		@Override
		public void onEditButtonClickListener(CysVehicleBean pBean) {
			//编辑车辆
			Intent intent = new Intent(CysVehicleListActivity.this,
					CysEditVehicleActivity.class);
			intent.putExtra("currentVehicleId", String.valueOf(pBean.getId()));
			intent.putExtra("isEditable", "1");
			startActivity(intent);
		}

		@Override
		public void onDeleteButtonClickListener(final CysVehicleBean pBean) {
			// 删除车辆
			UIHelper.alertMsg(CysVehicleListActivity.this, "确认要删除该车辆吗？", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// This runs only after the user confirms the dialog; the vehicle's id is sent
					// as the vehicleId parameter.
					final String deleteBeanId = String.valueOf(pBean.getId());
					Map<String, String> paramMap = new HashMap<String, String>();
					paramMap.put("vehicleId", deleteBeanId);
					showLoadingDialog();
					ApiClient.Get(CysVehicleListActivity.this, Https.cysDeleteVehicle, paramMap, new RequestManager.RequestListener() {

						@Override
						public void onSuccess(String response, String extra,
								int requestId) {
							try {
								JSONObject jsonobj = new JSONObject(response);
								// A code of "200" counts as success and triggers a full reload
								// rather than removing the row locally; any other code shows the
								// server's msg text.
								if (jsonobj.getString("code").equals("200")) {
									requestNewDate();
								}else {
									UIHelper.ToastMessage(CysVehicleListActivity.this, jsonobj.getString("msg"));
								}
							} catch (Exception e) {
								// Bad JSON or a missing code or msg key ends here with the generic
								// error toast.
								UIHelper.ToastMessage(CysVehicleListActivity.this,
										R.string.handler_intent_error);
							}
							dismissLoadingDialog();
						}
						@Override
						public void onRequest() {
							
						}
						@Override
						public void onError(String response, String extra,
								int requestId) {
							dismissLoadingDialog();
							UIHelper.ToastMessage(CysVehicleListActivity.this,
									R.string.handler_intent_error);
						}
					});
				}
			}, null);
		}
	};
}
