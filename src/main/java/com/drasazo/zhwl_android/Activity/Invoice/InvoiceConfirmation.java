/*
 * Shows a paged, pull-to-refresh list of invoices fetched ten at a time with the query flag
 * isConfirm=2, and opens a detail screen for the tapped row. initData is the single loader: the
 * pull-down and pull-up listeners and the public refresh only adjust nowpage and then call it. On
 * success it replaces or extends listmodel, rebuilds the adapter over it, and sets which pull
 * directions stay enabled. listmodel is shared with the item-click handler, which reads rows by
 * position.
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

public class InvoiceConfirmation extends Fragment {

    private static final String TAG = "InvoiceConfirmation";
	/**
	 * Request code passed to startActivityForResult when the invoice detail screen is opened for a
	 * non-senior user.
	 */
	private final int CONCODE = 120;
	PullToRefreshListView mlist;
	AppContext appContext;
	List<InvoiceListModel> listmodel ;
	InvoiceListAdapter adapter;
	EmptyView emptyView;
    View view;
	
	public InvoiceConfirmation() {

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.myreleaselist_item1, null);
		initView();
		initData();
		return view;
	}
	
	private void initView(){
        emptyView = new EmptyView(getActivity());
        appContext = (AppContext) getActivity().getApplication();
		appContext.InitDialog(getActivity());
		mlist = (PullToRefreshListView) view.findViewById(R.id.mlistview);
		listmodel = new ArrayList<InvoiceListModel>();
		UIHelper.setPullToRefreshHF(mlist);
		mlist.setOnRefreshListener(refreshListener);
		mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
                // The user is read again on every tap, so the branch follows the current login. A
                // senior user opens the other detail activity without waiting for a result. The
                // click position is one past the row's index in listmodel, so 1 is subtracted
                // before the lookup.
                User user = AppContext.getInstance().getUser(false);
                if (user.isSeniorCYS()){
                    Intent intent = new Intent(InvoiceConfirmation.this.getActivity(), CysYundanDetailActivity.class);
                    intent.putExtra("orderId",listmodel.get(arg2-1).getOrderId());
                    InvoiceConfirmation.this.startActivity(intent);
				}else {
                    Intent intent = new Intent(InvoiceConfirmation.this.getActivity(), InvoiceDetailActivity.class);
                    intent.putExtra("orderId",listmodel.get(arg2-1).getOrderId());
                    intent.putExtra("type", "1");
                    InvoiceConfirmation.this.startActivityForResult(intent, CONCODE);
                }
			}
		});
	}
	
	/**
	 * Takes the same path as a manual pull-down: page 1 is requested again, and the list is
	 * replaced once the response arrives.
	 */
	public void refresh(){
		refreshListener.onPullDownToRefresh(mlist);
	}

	/**
	 * The page to request next, starting at 1. Pull-up moves it forward before a request, and any
	 * failed load moves it back, but never below 1.
	 */
	int nowpage = 1;	

	PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {

		@Override
		public void onPullDownToRefresh(PullToRefreshBase refreshView) {
			nowpage = 1;
			// A fresh list is built on success rather than here, so the adapter and the click
			// handler keep sharing the old rows until the first page arrives.
			initData();
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase refreshView) {
			// Incremented before the request is sent; a failed request gives the page back.
			nowpage++;
			initData();
		}
	};
	
	/**
	 * With no network, nothing is sent: the empty view is attached, nowpage is rolled back and the
	 * spinner is stopped. For example, a pull-up from page 2 sets nowpage to 3, and going offline
	 * brings it back to 2.
	 */
	private void initData() {
		if (!Httpapi.isNetConnect(getActivity())) {
			UIHelper.ToastMessage(getActivity(), "请打开网络");
            mlist.setEmptyView(emptyView);
			if (nowpage > 1) {
				nowpage--;
			}
			mlist.onRefreshComplete();
			return;
		}
		Map<String, String> map = new HashMap<String, String>();
		// Page numbers are sent as strings, and the page size is fixed at 10, which matches the
		// size threshold used below to choose the pull mode.
		map.put("nowPage", nowpage + "");
		map.put("pageSize", "10");
		map.put("isConfirm", "2");
		ApiClient.Get(getActivity(), Https.Invoice, map, new RequestManager.RequestListener() {
			@Override
			public void onSuccess(String response, String message, int code) {
				try {
					JSONObject page = new JSONObject(response).getJSONObject("page");
					String totalPage = page.getString("totalPage");
                    CommonHttpParam<InvoiceListModel> pageone = new CommonHttpParam<InvoiceListModel>();
					CommonHttpParam<List<InvoiceListModel>> list = (CommonHttpParam<List<InvoiceListModel>>) ReflectUtil.init(page,
                            pageone.getClass(), 
							new ArrayList<InvoiceListModel>(), new InvoiceListModel());
					List<InvoiceListModel> listway = list.getRoot();

					// Page 1 swaps in a new list, so the rows of an earlier load are dropped. Any
					// later page is appended to the rows already held.
					if (nowpage == 1) {
						listmodel = new ArrayList<InvoiceListModel>();
					}
					listmodel.addAll(listway);

					if (listmodel.size()<1) {
						mlist.setEmptyView(emptyView);
					}
					// A new adapter over the whole accumulated list is set on every success, not
					// only on the first page.
					adapter = new InvoiceListAdapter(listmodel, getActivity(), 1);
					mlist.setAdapter(adapter);
					adapter.notifyDataSetChanged();
					// With fewer than 10 rows in total, pull-up is turned off, since no further
					// page can exist. Otherwise both directions are on until the last page
					// arrives. For example, with totalPage "3", loading page 3 gives nowpage == 3,
					// so only pull-down stays enabled.
					if (listmodel.size() < 10){
						mlist.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
					}else {
						mlist.setMode(PullToRefreshBase.Mode.BOTH);
					}
					mlist.onRefreshComplete();
                    if(Integer.parseInt(totalPage) == nowpage)
					    mlist.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				} catch (Exception e) {
					Log.e(TAG, e.toString());
				}
			}

			@Override
			public void onRequest() {
			}

			@Override
			public void onError(String response, String message, int code) {
				UIHelper.ToastMessage(getActivity(), R.string.handler_intent_error);
				if (nowpage > 1) {
					nowpage--;
				}
				mlist.onRefreshComplete();
			}
		});
	}
}
