/*
 * Shows a pull-to-refresh list of waybills for receipt, loaded ten rows at a time from one server
 * URL with the fixed type "3". Pulling down reloads page 1 and replaces the rows; pulling up asks
 * for the next page and appends to them. The field nowPage is shared by both requests and always
 * holds the last page asked for. Tapping a row opens its detail screen by orderId, and the
 * adapter's receive button opens either the cargo-exception screen or a call-service dialog. The
 * activity listens on EventBus from onCreate until onDestroy, and a ShouhuoQuerenComplete event
 * reloads page 1.
 */
package com.drasazo.zhwl_android.njsteel.cys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.ZCZYPageBean;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;
import com.drasazo.zhwl_android.njsteel.cys.fahuodialog.CargoExceptionHandlerActivity;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CysYundanShouhuoListActivity extends BaseActivity {

	private EmptyView emptyView;
	private Context context;
	private User currentUser;
	protected static final String TAG = "CysYundanShouhuoListActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cys_yundan_list);
		setTitle("收货列表");
		context = this;
		// The returned user is used only here, to choose the list URL.
		currentUser = AppContext.getInstance().getUser(true);
		if (currentUser.isDriver()) {
			tmpUrlString = Https.newCyrGoodsListUrl;
		} else {
			tmpUrlString = Https.newCyrGoodsListUrl;
		}
		emptyView = new EmptyView(this);
		initView();
		// initView has already sent the first request by this point, so the subscription starts
		// after loading begins.
		EventBus.getDefault().register(this);
	}

	private PullToRefreshListView mListview;
	List<OldCyrYundanListBean> cysYundanListData;
	CysYunShouListAdapter mCysYunShouListAdapter;
	private String tmpUrlString;
	/**
	 * 1-based; requestNewDate sets it back to 1 and requestMoreDate increments it before each
	 * request.
	 */
	private int nowPage = 1;

	PullToRefreshBase.OnRefreshListener2<ListView> orf2;

	public void initView() {
		mListview = (PullToRefreshListView) findViewById(R.id.cys_yundan_listview);
		UIHelper.setPullToRefreshHF(mListview);

		cysYundanListData = new ArrayList<>();

		orf2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				requestNewDate();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				requestMoreDate();
			}
		};
		// BOTH enables both gestures, so pull-down goes to requestNewDate and pull-up to
		// requestMoreDate through orf2.
		mListview.setMode(PullToRefreshBase.Mode.BOTH);
		mListview.setOnRefreshListener(orf2);

		// The adapter gets the same list instance that the requests clear and fill, so a
		// notifyDataSetChanged call is enough to redraw it.
		mCysYunShouListAdapter = new CysYunShouListAdapter(cysYundanListData,
				this);
		mListview.setAdapter(mCysYunShouListAdapter);
		// 设置监听
		mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				AppContext.getInstance().getUser(true);
				final Intent intent = new Intent(CysYundanShouhuoListActivity.this,
						CysYundanShouDetailActivity.class);
				// position - 1 skips the pull-to-refresh header row
				intent.putExtra("orderId",
						cysYundanListData.get(position - 1).getOrderId());
				startActivity(intent);
			}
		});

		this.mCysYunShouListAdapter
				.setiICYSYundanListItemShouhuoClickListener(new CysYunShouListAdapter.ICYSYundanListItemShouhuoClickListener() {
					@Override
					public void onShouhuoButtonClicked(
							OldCyrYundanListBean clickedItem) {
						// Both flags must be true. If either is false, the dialog is shown instead
						// of the exception screen.
						if (clickedItem.isReceive()
								&& clickedItem.isIsfull()) {
							Intent intent = new Intent(CysYundanShouhuoListActivity.this,
									CargoExceptionHandlerActivity.class);
							// The whole row travels as a Serializable extra, together with the
							// fixed state value 2, under the handler screen's own keys.
							Bundle exceptionBundle = new Bundle();
							exceptionBundle
									.putSerializable(
											CargoExceptionHandlerActivity.ExtraKeyListBean,
											clickedItem);
							exceptionBundle
									.putInt(CargoExceptionHandlerActivity.ExtraKeyState, 2);

							intent.putExtras(exceptionBundle);
							startActivity(intent);
						} else {
							UICysSomeDialog.showGuidCallServerDialog(CysYundanShouhuoListActivity.this);
						}
					}
				});
		// Sent last so the adapter and listeners are ready before any response arrives.
		this.requestNewDate();
	}

	private void requestNewDate() {
		// With no network, the empty view shows and the pull indicator stops, and no loading
		// dialog is opened.
		if (!Httpapi.isNetConnect(this)) {
			UIHelper.ToastMessage(this, "请打开网络");
			mListview.setEmptyView(emptyView);
			mListview.onRefreshComplete();
			return;
		} else {
			showLoadingDialog();
		}
		Map<String, String> map = new HashMap<String, String>();
		// Resetting here means the next pull-up asks for page 2, whatever was loaded before.
		nowPage = 1;
		map.put("nowPage", "1");
		map.put("pageSize", "10");
		map.put("type", "3");
		ApiClient.Get(this, tmpUrlString, map, new RequestManager.RequestListener() {
			@Override
			public void onRequest() {
			}

			@Override
			public void onSuccess(String response, String url, int statusCode) {
				try {
					JSONObject jsonobj = new JSONObject(response);
					// The rows sit in the response's "page" object. ReflectUtil.init maps it into
					// a CommonHttpParam whose getRoot() returns them.
					JSONObject page = jsonobj.getJSONObject("page");
					CommonHttpParam pageone = new CommonHttpParam<OldCyrYundanListBean>();
					CommonHttpParam<List<OldCyrYundanListBean>> list = (CommonHttpParam) ReflectUtil.init(
							page, pageone.getClass(), new ArrayList<OldCyrYundanListBean>(),
							new OldCyrYundanListBean());
					List<OldCyrYundanListBean> listway = list.getRoot();
					// clear plus addAll keeps the list instance the adapter holds, rather than
					// swapping in a new one.
					cysYundanListData.clear();
					cysYundanListData.addAll(listway);
					if (cysYundanListData.size() < 1) {
						mListview.setEmptyView(emptyView);
					}
					mCysYunShouListAdapter.setMlist(cysYundanListData);
					mCysYunShouListAdapter.notifyDataSetChanged();
					// Goes back to the top, because the list now starts again at page 1.
					mListview.getRefreshableView()
							.smoothScrollToPosition(0);
					mListview.onRefreshComplete();
					dismissLoadingDialog();
				} catch (Exception e) {
					dismissLoadingDialog();
					mListview.onRefreshComplete();
					e.printStackTrace();
				}
			}

			// mListview.onRefreshComplete() is called here, so the pull indicator stops after a
			// network error.
			@Override
			public void onError(String response, String url, int statusCode) {
				dismissLoadingDialog();
				mListview.onRefreshComplete();
				UIHelper.ToastMessage(context, R.string.handler_intent_error);
			}
		});
	}

	/**
	 * Unlike requestNewDate, this does not set the empty view when offline, so the rows already
	 * shown stay visible.
	 */
	private void requestMoreDate() {
		if (!Httpapi.isNetConnect(this)) {
			UIHelper.ToastMessage(this, "请打开网络");
			mListview.onRefreshComplete();
			return;
		} else {
			showLoadingDialog();
		}
		Map<String, String> map = new HashMap<String, String>();
		// The pre-increment is undone if the request later fails, so a retry asks for the same
		// page again.
		map.put("nowPage", String.valueOf(++nowPage));
		map.put("pageSize", "10");
		map.put("type", "3");
		ApiClient.Get(this, tmpUrlString, map, new RequestManager.RequestListener() {
			@Override
			public void onRequest() {
			}

			@Override
			public void onSuccess(String response, String url, int statusCode) {
				try {
					JSONObject jsonobj = new JSONObject(response);
					// Rows are only appended when the code is "200". Any other code steps the page
					// counter back and ends the refresh.
					if (jsonobj.getString("code").equals("200")) {
						// Only the paging metadata is read here. The rows are parsed from the same
						// object's "root" array below.
						ZCZYPageBean pageBean = new Gson().fromJson(jsonobj.getJSONObject("page")
										.toString(), ZCZYPageBean.class);

						// Example: with totalPage 2, a pull-up from page 2 sends 3 and gets the
						// "no more data" toast. This branch does not step back, so nowPage stays
						// 3.
						if (nowPage <= pageBean.getTotalPage()) {

							// The TypeToken keeps the element type of the generic list, so Gson
							// builds OldCyrYundanListBean rows and not maps.
							Type type = new TypeToken<List<OldCyrYundanListBean>>() {
							}.getType();
							List<OldCyrYundanListBean> mlist = new Gson()
									.fromJson((jsonobj.getJSONObject("page")
											.getJSONArray("root")).toString(),
											type);
							// New rows go after the rows already loaded, so the list order follows
							// the page order.
							cysYundanListData.addAll(mlist);
							mCysYunShouListAdapter.setMlist(cysYundanListData);
							mCysYunShouListAdapter.notifyDataSetChanged();
						} else {
							UIHelper.ToastMessage(context, "没有更多数据了！");
						}
					} else {
						nowPage--;
					}
					mListview.onRefreshComplete();
					dismissLoadingDialog();

				} catch (Exception e) {
					nowPage--;
					dismissLoadingDialog();
					mListview.onRefreshComplete();
					e.printStackTrace();
				}
			}

			@Override
			public void onError(String response, String url, int statusCode) {
				nowPage--;
				dismissLoadingDialog();
				mListview.onRefreshComplete();
				UIHelper.ToastMessage(context, R.string.handler_intent_error);
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in onCreate, so a finished activity no longer gets events.
		EventBus.getDefault().unregister(this);
	}

	/**
	 * greenrobot EventBus calls onEventMainThread methods on the main thread, so reloading here
	 * can touch the views directly.
	 */
	public void onEventMainThread(final ZczyEvent.ShouhuoQuerenComplete shouhuoQuerenCompleteEvent) {
		this.requestNewDate();
	}
}
