/*
 * Shows the user's published waybills in a pull-to-refresh list, ten rows per page, fetched from
 * Https.Before through ApiClient.Get and turned into WaybillListModel rows by ReflectUtil.
 * onCreate loads page 1, pulling down reloads page 1, and pulling up asks for the next page and
 * appends it. A search screen started with SEARCHCODE returns a filter map that is kept in maps,
 * and once falg is set, later page requests reuse that map. The shared nowPage counter must be set
 * before initData runs, because the success callback reads it to decide whether to replace or
 * append rows.
 */
package com.drasazo.zhwl_android.Activity.MyRelease;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Adapter.NewMyReleaseAdapter;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.WaybillListModel;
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

/**
 * 新我的发布
 */
public class NewMyReleaseListActivity extends BaseActivity {
	/**
	 * Request code for the search screen, matched again in onActivityResult.
	 */
	private static final int SEARCHCODE = 110;
	/**
	 * Filter map returned by the search screen; when falg is true, the refresh handlers send it
	 * instead of a fresh map, so the search still applies across pages.
	 */
	Map<String, String> maps;
	private static final String TAG = "NewMyReleaseListActivity";
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setTitle("我的发布");
		setContentView(R.layout.activity_newmyreleaselist);
		emptyView = new EmptyView(this.getApplicationContext());
		initTitleMenu1(R.drawable.search, titleMenu1ClickListener);
		mlistview = (PullToRefreshListView) findViewById(R.id.mlistview);
		// BOTH allows pull down and pull up; onSuccess narrows this to pull down only when no more
		// pages are expected.
		mlistview.setMode(Mode.BOTH);
		adapter = new NewMyReleaseAdapter(NewMyReleaseListActivity.this);
		mlistview.setAdapter(adapter);
		mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				Intent i = new Intent(NewMyReleaseListActivity.this,
						NewMyReleaseDetail.class);
				// List positions run one ahead of adapter items, so position p opens item p - 1;
				// position 0 falls back to the first item.
				if (position != 0) {
					i.putExtra("orderId", adapter.getItem(position - 1)
							.getOrderId());
				} else {
					i.putExtra("orderId", adapter.getItem(0).getOrderId());
				}
				startActivity(i);
			}
		});
		UIHelper.setPullToRefreshHF(mlistview);
		Map<String, String> map = new HashMap<String, String>();
		map.put("nowPage", "" + nowPage);
		map.put("pageSize", pageCount);
		// First load: page 1 with no search filter.
		initData(map, true);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			if (requestCode == SEARCHCODE) {
				maps = (Map<String, String>) data.getSerializableExtra("map");
				if (maps != null) {
					// Once set, falg stays true, so later pull-down and pull-up requests keep
					// sending the search filter.
					falg = true;
					nowPage = 1;
				}
				maps.put("nowPage", "" + nowPage);
				maps.put("pageSize", pageCount);
				// Reloads through the pull-down handler, which sets nowPage to 1 and sends maps.
				refreshListener.onPullDownToRefresh(mlistview);
				mlistview.onRefreshComplete();
			}
			// Reloads the first page with a fresh map that has no search fields.
			if (requestCode == CHOICECODE) {
				nowPage = 1;
				Map<String, String> map = new HashMap<String, String>();
				map.put("nowPage", "" + nowPage);
				map.put("pageSize", pageCount);
				initData(map, true);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 1-based page number shared by request building and response handling.
	 */
	int nowPage = 1;

	/**
	 * Kept as a string because it is sent as a request parameter; it is parsed back to an int to
	 * detect short pages.
	 */
	private static final String pageCount = "10";
	PullToRefreshListView mlistview;
	NewMyReleaseAdapter adapter;
	EmptyView emptyView;

	/**
	 * 网络请求数据填充
	 * 
	 * @param map
	 */
	private void initData(Map<String, String> map, final boolean falg) {
		// With no network, no request is sent; the list only shows the empty view.
		if (!Httpapi.isNetConnect(this)) {
			UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
			mlistview.setEmptyView(emptyView);
		} else {
			showLoadingDialog();
			ApiClient.Get(this, Https.Before, map, new RequestManager.RequestListener() {
				@Override
				public void onRequest() {

				}

				@Override
				public void onError(String errorMsg, String url, int actionId) {
					UIHelper.ToastMessage(getApplicationContext(),
							R.string.handler_intent_error);
					mlistview.onRefreshComplete();
					dismissLoadingDialog();
				}

				@Override
				public void onSuccess(String response, String url, int actionId) {
					// 停止刷新
					mlistview.onRefreshComplete();
					try {
						JSONObject js = new JSONObject(response);
						JSONObject jo = js.getJSONObject("page");
						if (jo != null) {
							String totalPage = jo.getString("totalPage");
							CommonHttpParam<?> page = new CommonHttpParam<WaybillListModel>();
							// ReflectUtil.init fills a CommonHttpParam from the "page" object,
							// given an empty list and a WaybillListModel as templates for the root
							// rows.
							page = (CommonHttpParam<?>) ReflectUtil.init(jo,
									page.getClass(),
									new ArrayList<WaybillListModel>(),
									new WaybillListModel());
							@SuppressWarnings("unchecked")
							List<WaybillListModel> listway = (List<WaybillListModel>) page
									.getRoot();
							// Here falg is the parameter, which shadows the field of the same
							// name.
							if (falg) {
								if (nowPage == 1) {
									adapter.refershData(listway);
								} else {
									adapter.appendToList(listway);
								}
							} else {
								if (nowPage == 1) {
									adapter.refershData(listway);
								} else {
									adapter.appendToList(listway);
								}
							}
							// 没有数据时显示空视图
							if (listway.size() < 1) {
								mlistview.setEmptyView(emptyView);
							}
							// A short page means the data has run out; for example, 7 rows against
							// a page size of 10 leaves only pull down enabled.
							if (listway.size() < Integer.parseInt(pageCount)) {
								mlistview.setMode(Mode.PULL_FROM_START);
							} else {
								mlistview.setMode(Mode.BOTH);
							}
							mlistview.onRefreshComplete();
							// Reaching the last page also disables pull up; for example, totalPage
							// "3" while nowPage is 3.
							if (Integer.parseInt(totalPage) == nowPage) {
								mlistview.setMode(Mode.PULL_FROM_START);
							}
						} else {
							mlistview.setMode(Mode.PULL_FROM_START);
							adapter.refershData(null);
						}
					} catch (Exception e) {
						Log.e("NewMyReleaseListActivity", e.toString());
					}
					dismissLoadingDialog();
				}
			});
		}

		// The listener is set again on every call, offline calls included.
		mlistview.setOnRefreshListener(refreshListener);

	}

	View.OnClickListener titleMenu1ClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent i = new Intent(NewMyReleaseListActivity.this,
					MyReleaseSearchActivity.class);
			startActivityForResult(i, SEARCHCODE);

		}

	};

	PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {

		@Override
		public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			nowPage = 1;
			if (falg) {
				maps.remove("nowPage");
				maps.put("nowPage", "" + nowPage);
				initData(maps, true);
			} else {
				Map<String, String> map = new HashMap<String, String>();
				map.put("nowPage", "" + nowPage);
				map.put("pageSize", pageCount);
				initData(map, true);
			}
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			// The page counter is advanced before the request is sent, for example from 1 to 2, so
			// onSuccess appends the rows instead of replacing them.
			nowPage++;
			if (falg) {
				maps.remove("nowPage");
				maps.put("nowPage", "" + nowPage);
				initData(maps, false);
			} else {
				Map<String, String> map = new HashMap<String, String>();
				map.put("nowPage", "" + nowPage);
				map.put("pageSize", pageCount);
				initData(map, false);
			}
		}

	};
	boolean falg;
	public static final int CHOICECODE = 111;

	/**
	 * Public entry point that reloads page 1 exactly as a pull down would.
	 */
	public void refresh() {
		refreshListener.onPullDownToRefresh(mlistview);
	}
}
