/*
 * Shows a paged, pull-to-refresh list of invoice records fetched with isConfirm set to 1.
 * onCreateView builds the list once, then initData requests the page held in nowpage, appends the
 * parsed rows to listmodel and rebuilds the adapter around it. The refresh listener drives paging:
 * pulling down resets to page 1 with a fresh list, and pulling up advances the page. Failed or
 * offline requests step nowpage back. A result of RESULT_OK for request code 0 reloads from page 1
 * through the same pull-down path.
 */
package com.drasazo.zhwl_android.Activity.usercenter.carrierchange;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Adapter.CarrierChangeAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.InvoiceListModel;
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

public class CarrierChangeListItem1Activity extends Fragment {

	private AppContext appContext;
	/**
	 * Pull-to-refresh list view; its mode decides whether pulling up to load more is offered.
	 */
	PullToRefreshListView mlist;
	View view;
	/**
	 * Rows gathered across all pages loaded since the last pull-down. Pull-down replaces it with a
	 * new list rather than clearing it, so the next adapter wraps the new list.
	 */
	List<InvoiceListModel> listmodel;
	CarrierChangeAdapter adapter;
	private final int CODENOT = 550;

	private static final String TAG = "InvoiceNotConfirmation";

	 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// initView must run first because initData uses the mlist and listmodel it creates.
		view = inflater.inflate(R.layout.myreleaselist_item1, null);
		 
			initView();
			initData();
	 
		return view;
	}

	private void initView() {
		appContext = (AppContext) getActivity().getApplication();
		appContext.InitDialog(getActivity());
		mlist = (PullToRefreshListView) view.findViewById(R.id.mlistview);
		listmodel = new ArrayList<InvoiceListModel>();
		UIHelper.setPullToRefreshHF(mlist);
		mlist.setOnRefreshListener(onRefreshListener);

	}

	public final static String DROPOFF_GROUP = "1";
	public final static String DROPOFF_ALONE = "2";
/**
 * One-based page number sent as nowPage; only the refresh listener changes it, and the failure
 * paths roll it back.
 */
int nowpage =1 ;
	private void initData() {

		if (Httpapi.isNetConnect(getActivity())) {

			Map<String, String> map = new HashMap<String, String>();
			// With pageSize 20, page 2 asks the server for rows 21 to 40.
			map.put("nowPage", nowpage + "");
			map.put("pageSize", 20 + "");
			map.put("isConfirm", "1");
			ApiClient.Get(getActivity(), Https.Invoice, map,
					new RequestManager.RequestListener() {

						@Override
						public void onSuccess(String res, String message,
								int currentCode) {
							try {
								JSONObject respose = new JSONObject(res);
								// Page data sits under "page"; ReflectUtil fills a CommonHttpParam
								// from it, and getRoot yields that page's rows.
								respose = respose.getJSONObject("page");
								CommonHttpParam<List<InvoiceListModel>> pageone = new CommonHttpParam<List<InvoiceListModel>>();

								CommonHttpParam<List<InvoiceListModel>> list = (CommonHttpParam<List<InvoiceListModel>>) ReflectUtil
										.init(respose, pageone.getClass(),
												new ArrayList<InvoiceListModel>(),
												new InvoiceListModel());
								List<InvoiceListModel> listway = list.getRoot();
								listmodel.addAll(listway);
								if (listmodel.size() < 1) {
									mlist.setEmptyView(new EmptyView(
											getActivity()));
								}
								// The adapter is recreated on each success so it wraps the current
								// listmodel, which may be a new list after a pull-down.
								adapter = new CarrierChangeAdapter(listmodel,
										getActivity());
								mlist.setAdapter(adapter);
								adapter.notifyDataSetChanged();
								// Uses the total rows loaded, not this page's count: a first page
								// of 8 rows disables pull-up, while 20 rows enables both
								// directions.
								if (listmodel.size() < 10) {
									mlist
											.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
								} else {
									mlist.setMode(PullToRefreshBase.Mode.BOTH);
								}
								// Ends the spinner on success; onError and the parse catch end
								// it too.
								mlist.onRefreshComplete();
							} catch (Exception e) {
								Log.e(TAG, e.toString());
								mlist.onRefreshComplete();
							}
						}

						@Override
						public void onRequest() {

				 

						}

						@Override
						public void onError(String res, String message,
								int currentCode) {
							UIHelper.ToastMessage(getActivity(),
									R.string.handler_intent_error);
							// Keeps the page at 1 or above; after a failed pull-up from page 1 to
							// 2, this brings it back to 1 so the same page is requested next time.
							if (nowpage > 1) {
								nowpage--;
							}
							mlist.onRefreshComplete();
						}
					});

		} else {

			UIHelper.ToastMessage(getActivity(), "请打开网络");
			mlist.setEmptyView(new EmptyView(getActivity()));
			if (nowpage > 1) {
				nowpage--;
			}
			mlist.onRefreshComplete();
 
 
		}

	}
	  @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0 with RESULT_OK reloads; other results leave the list as is.
		if (requestCode==0&&resultCode==Activity.RESULT_OK) {
		
			refresh();
		}
	}
		public void refresh(){
			// Goes through the listener so nowpage and listmodel are reset before loading.
			onRefreshListener.onPullDownToRefresh(mlist);
		}
	PullToRefreshBase.OnRefreshListener2<ListView> onRefreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {

		@Override
		public void onPullDownToRefresh(
				PullToRefreshBase<ListView> refreshView) {
			nowpage =1;
			listmodel = new ArrayList<InvoiceListModel>();
			initData();

		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			// Page number goes up before the request and is rolled back if it fails.
			nowpage++;
			initData();
		}
	};
	 

}
