/*
 * Shows a paged, pull-to-refresh list of invoices requested with isConfirm set to "1", twenty rows
 * per request. onCreateView inflates the layout, then initView wires the list, its row taps and
 * its refresh listener, and initData loads the page held in nowpage. A pull-down resets nowpage to
 * 1 and replaces the list; a pull-up increments it and appends. When a request fails, nowpage is
 * stepped back so the next pull-up asks for the same page again. Tapping a row opens a detail
 * screen chosen by the logged-in user's role, and refresh() lets other code trigger a full reload.
 */
package com.drasazo.zhwl_android.Activity.Invoice;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Adapter.InvoiceListAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.InvoiceListModel;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.njsteel.cys.CysYundanDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/***
 * 
 * @Description: 待确认
 */
public class InvoiceNotConfirmation extends Fragment {
	PullToRefreshListView mlist;
	View view;
	List<InvoiceListModel> listmodel;
	InvoiceListAdapter adapter;

	/**
	 * Request code passed to startActivityForResult when the row opens InvoiceDetailActivity.
	 */
	private final int CODENOT = 550;

	EmptyView emptyView;
	private AppContext appContext;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.myreleaselist_item1, null);
		initView();
		initData();
		return view;

	}

	private void initView() {
		emptyView = new EmptyView(getActivity());

		appContext = (AppContext) getActivity().getApplication();
		appContext.InitDialog(getActivity());
		mlist = (PullToRefreshListView) view.findViewById(R.id.mlistview);
		listmodel = new ArrayList<InvoiceListModel>();
		UIHelper.setPullToRefreshHF(mlist);
		mlist.setOnRefreshListener(or2);

		mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int point,
					long itemId) {
			//当前登录用户信息
				User usr=AppContext.getInstance().getUser(false);
				
				
				
				// Row positions are shifted by one, so position 1 maps to listmodel index 0.
				// Senior CYS users get CysYundanDetailActivity with only the order id. Everyone
				// else gets InvoiceDetailActivity with type "2", the whole model, and a result
				// expected under CODENOT.
				if (usr.isSeniorCYS()) {
					Intent intent = new Intent(getActivity(), CysYundanDetailActivity.class);
					intent.putExtra("orderId", listmodel.get(point-1).getOrderId());
					startActivity(intent);
				}else {
					Intent intent = new Intent(getActivity(), InvoiceDetailActivity.class);
					intent.putExtra("orderId", listmodel
							.get(point - 1).getOrderId());
					intent.putExtra("type", "2");
					intent.putExtra("InvoiceListModel",listmodel.get(point - 1));
					startActivityForResult(intent, CODENOT);
				}
				
			}
		});
	}

	/**
	 * One-based page number shared by initData and both refresh callbacks; the callbacks change it
	 * before each request is sent.
	 */
	int nowpage = 1;

	private void initData() {
		// When offline, the empty view is shown and a pull-up's increment is undone, never going
		// below 1. onRefreshComplete stops the pull indicator, which would otherwise keep
		// spinning.
		if (!Httpapi.isNetConnect(getActivity())) {
			UIHelper.ToastMessage(getActivity(), "请打开网络");
			mlist.setEmptyView(emptyView);
			if (nowpage > 1) {
				nowpage--;
			}
			mlist.onRefreshComplete();
		} else {
			Map<String, String> map = new HashMap<String, String>();
			map.put("nowPage", nowpage + "");
			map.put("pageSize", "20");
			map.put("isConfirm", "1");
			ApiClient.Get(getActivity(), Https.Invoice, map,
					new RequestManager.RequestListener() {

						@SuppressWarnings({ "unchecked", "unused" })
						@Override
						public void onSuccess(String data, String message,
								int statusCode) {
							try {
								JSONObject js = new JSONObject(data);
								// The response wraps its rows in a "page" object. totalPage is
								// read as a string and parsed further down.
								JSONObject PAGE = js.getJSONObject("page");
								String total = PAGE.getString("totalPage");
								CommonHttpParam<InvoiceListModel> pageone = new CommonHttpParam<InvoiceListModel>();
								// ReflectUtil.init fills a CommonHttpParam from the page object,
								// and its root holds this request's rows.
								CommonHttpParam<List<InvoiceListModel>> page = (CommonHttpParam<List<InvoiceListModel>>) ReflectUtil
										.init(PAGE, pageone.getClass(),
												new ArrayList<InvoiceListModel>(),
												new InvoiceListModel());
								List<InvoiceListModel> listway = page.getRoot();
								// Page 1 starts a fresh list and later pages append to it. For
								// example, two full pages of 20 leave 40 rows.
								if (nowpage == 1) {
									listmodel = new ArrayList<InvoiceListModel>();
								}
								listmodel.addAll(listway);
								if (listmodel.size() < 1) {
									mlist.setEmptyView(emptyView);
								}
								// A new adapter over the whole accumulated list is set after every
								// load.
								adapter = new InvoiceListAdapter(listmodel,
										getActivity(), 0);
								mlist.setAdapter(adapter);
								adapter.notifyDataSetChanged();
								// With fewer than 10 rows in total only pull-down is allowed;
								// otherwise both directions are enabled.
								if (listmodel.size() < 10) {
									mlist.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
								} else {
									mlist.setMode(PullToRefreshBase.Mode.BOTH);
								}

								mlist.onRefreshComplete();
								// This overrides the mode set above on the last page. For example,
								// totalPage "3" with nowpage 3 disables pull-up. A non-numeric
								// total makes parseInt throw, and the catch below handles it.
								if (Integer.parseInt(total) == nowpage) {
									mlist.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
								}
							} catch (Exception e) {

								// Any JSON or parsing failure ends the refresh and shows the
								// generic network error toast.
								Log.e("InvoiceNotConfirmation", e.toString());
								mlist.onRefreshComplete();
								UIHelper.ToastMessage(getActivity(),
										R.string.handler_intent_error);
							}

						}

						@Override
						public void onRequest() {

						}

						@Override
						public void onError(String data, String message,
								int statusCode) {
							UIHelper.ToastMessage(getActivity(),
									R.string.handler_intent_error);
							// Steps back the page a pull-up advanced, so the failed page is
							// requested again next time.
							if (nowpage > 1) {
								nowpage--;
							}
							mlist.onRefreshComplete();
						}
					});

		}

	}

	PullToRefreshBase.OnRefreshListener2<ListView> or2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {

		@Override
		public void onPullDownToRefresh(PullToRefreshBase refreshView) {
			nowpage = 1;
			initData();
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase refreshView) {
			nowpage++;
			initData();
		}
	};

	/**
	 * Reuses the pull-down path: page 1 is reloaded and the list is replaced.
	 */
	public void refresh() {
		or2.onPullDownToRefresh(mlist);
	}

	private static final String TAG = "InvoiceNotConfirmation";
}
