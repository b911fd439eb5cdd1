/*
 * Shows a paged, pull-to-refresh list of carrier change records and opens a detail screen for a
 * tapped record. initData requests the page in nowpage, appends the parsed rows to listmodel and
 * rebuilds the adapter. The refresh listener resets to page 1 on pull-down and advances the page
 * on pull-up. Failed or offline requests step nowpage back and end the refresh spinner. Pull-up
 * stops being offered when fewer than 10 rows are loaded in total, or when the server reports the
 * current page as the last.
 */
package com.drasazo.zhwl_android.Activity.usercenter.carrierchange;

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
import com.drasazo.zhwl_android.Adapter.CarrierChangeRecordAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.CarrierChangeRecordModel;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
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

public class CarrierChangeListItem2Activity extends Fragment {

	private AppContext appContext;
	PullToRefreshListView mlist;
	View view;
	/**
	 * Rows from every page loaded since the last pull-down; item clicks index into it, so it must
	 * match what the adapter shows.
	 */
	List<CarrierChangeRecordModel> listmodel;
	CarrierChangeRecordAdapter adapter;
	/**
	 * Request code used when opening the detail screen.
	 */
	private final int CODENOT = 550;

	private static final String TAG = "InvoiceNotConfirmation";

	 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// initView runs before initData because the request callbacks use the mlist and listmodel
		// it sets up.
		view = inflater.inflate(R.layout.myreleaselist_item1, null);
		 
			initView();
			initData();
	 
		return view;
	}

	private void initView() {
		appContext = (AppContext) getActivity().getApplication();
		appContext.InitDialog(getActivity());
		mlist = (PullToRefreshListView) view.findViewById(R.id.mlistview);
		listmodel = new ArrayList<CarrierChangeRecordModel>();
		UIHelper.setPullToRefreshHF(mlist);
		mlist.setOnRefreshListener(onRefreshListener);
		mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position,
					long id) {
				// position counts the pull-to-refresh header row
				Intent intent = new Intent(getActivity(),CarrierChangeDetailActivity.class);
				// Passes the clicked record's orderId, recId and tag to the detail screen; with
				// one header row, tapping position 1 opens listmodel element 0.
				intent.putExtra("orderId", listmodel.get(position-1).getOrderId());
				intent.putExtra("recId", listmodel.get(position-1).getRecId());
				intent.putExtra("tag", listmodel.get(position-1).getTag());
				startActivityForResult(intent, CODENOT);
			}
		});
	}

	public final static String DROPOFF_GROUP = "1";
	public final static String DROPOFF_ALONE = "2";
/**
 * One-based page number sent as nowPage; pull-up raises it, pull-down resets it and failures lower
 * it.
 */
int nowpage =1 ;
	private void initData() {

		if (Httpapi.isNetConnect(getActivity())) {

			Map<String, String> map = new HashMap<String, String>();
			map.put("nowPage", nowpage + "");
			map.put("pageSize", 20 + "");
			ApiClient.Get(getActivity(), Https.queryChangeInfo, map,
					new RequestManager.RequestListener() {

						@Override
						public void onSuccess(String res, String message,
								int currentCode) {
							try {
								JSONObject respose = new JSONObject(res);
								respose = respose.getJSONObject("page");
								// totalPage is read as a string and parsed later to compare with
								// nowpage.
								String total = respose.getString("totalPage");
								CommonHttpParam<List<CarrierChangeRecordModel>> pageone = new CommonHttpParam<List<CarrierChangeRecordModel>>();

								CommonHttpParam<List<CarrierChangeRecordModel>> list = (CommonHttpParam<List<CarrierChangeRecordModel>>) ReflectUtil
										.init(respose, pageone.getClass(),
												new ArrayList<CarrierChangeRecordModel>(),
												new CarrierChangeRecordModel());
								List<CarrierChangeRecordModel> listway = list.getRoot();
								listmodel.addAll(listway);
								if (listmodel.size() < 1) {
									mlist.setEmptyView(new EmptyView(
											getActivity()));
								}
								// A new adapter wraps listmodel on each success, so it picks up
								// the fresh list made by pull-down.
								adapter = new CarrierChangeRecordAdapter(listmodel,
										getActivity());
								mlist.setAdapter(adapter);
								adapter.notifyDataSetChanged();
								// Counts all rows loaded so far, so 8 rows on page 1 turns off
								// pull-up while 20 keeps both directions.
								if (listmodel.size() < 10) {
									mlist
											.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
								} else {
									mlist.setMode(PullToRefreshBase.Mode.BOTH);
								}
								mlist.onRefreshComplete();
								// On the last page this overrides the mode set above: with
								// totalPage "3" and nowpage 3, pull-up is turned off even when
								// listmodel holds more than 10 rows.
								if (Integer.parseInt(total)==nowpage) {
									mlist
									.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
								}
							} catch (Exception e) {
								Log.e(TAG, e.toString());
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
							// Never drops below 1, so a failed pull-down stays on page 1.
							if (nowpage > 1) {
								nowpage--;
							}
							mlist.onRefreshComplete();
						}
					});

		} else {

			UIHelper.ToastMessage(getActivity(), "请打开网络");
			// When offline, shows the empty view and undoes the pull-up increment, as the error
			// path does.
			mlist.setEmptyView(new EmptyView(getActivity()));
			if (nowpage > 1) {
				nowpage--;
			}
			mlist.onRefreshComplete();
 
		}

	}
	  /**
	   * Reloads from page 1 by calling the pull-down handler, which resets nowpage and listmodel
	   * first.
	   */
	  public  void refresh() {
			onRefreshListener.onPullDownToRefresh(mlist);
	}
	PullToRefreshBase.OnRefreshListener2<ListView> onRefreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {

		@Override
		public void onPullDownToRefresh(
				PullToRefreshBase<ListView> refreshView) {
			nowpage =1;
			listmodel = new ArrayList<CarrierChangeRecordModel>();
			initData();

		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			// Advanced before the request and stepped back when it fails, so the next pull asks
			// for that page again.
			nowpage++;
			initData();
		}
	};
	 

}
