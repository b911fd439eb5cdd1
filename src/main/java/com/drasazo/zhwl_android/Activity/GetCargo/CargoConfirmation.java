/*
 * Shows a paged, pull-to-refresh list of cargo orders fetched with isConfirm set to 3, and opens
 * GetCargoDetailActivity for a tapped row. onCreateView inflates the layout, then initView wires
 * the list and creates the backing list, then initData loads the page held in nowpage. That order
 * matters because initData and its callbacks use mlist and listmodel. Pull-down restarts at page
 * one with no rows, pull-up asks for the next page, and each successful reply appends to listmodel
 * and rebuilds the adapter.
 */
package com.drasazo.zhwl_android.Activity.GetCargo;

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
import com.drasazo.zhwl_android.Activity.GetCargo.model.Cargo;
import com.drasazo.zhwl_android.Adapter.GetCargoListAdapter;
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

public class CargoConfirmation extends Fragment{

	private static final String TAG = "CargoConfirmation";

	GetCargoListAdapter adapter;
	/**
	 * Page currently being requested, starting at 1; each request asks the server for 10 rows.
	 */
	int nowpage=1;
	/**
	 * Every row loaded so far across pages; the adapter is built over this list and the click
	 * handler indexes into it.
	 */
	List<Cargo> listmodel;

	PullToRefreshListView mlist;
	View view;
	EmptyView emptyView;
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.myreleaselist_item1, null);;

		initView();

		initData();

		return view;

	}

 




	private void initView() {
		emptyView =new EmptyView(getActivity());
		
		mlist = (PullToRefreshListView) view.findViewById(R.id.mlistview);
		mlist.setEmptyView(emptyView);
		listmodel = new ArrayList<Cargo>();
		UIHelper.setPullToRefreshHF(mlist);
		mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				Intent intent=new Intent(getActivity(),GetCargoDetailActivity.class);
				// The list view holds one row ahead of the data, so position 1 reads listmodel
				// index 0.
				intent.putExtra("orderId", listmodel.get(position-1).getOrderId());
				intent.putExtra("type", "F_MIMA");
				startActivityForResult(intent, 120);
			}
		});

		mlist.setOnRefreshListener(refreshListener);
	 

	}
	 
	
	 
	PullToRefreshBase.OnRefreshListener2<ListView> refreshListener =
			new PullToRefreshBase.OnRefreshListener2<ListView>() {

				@Override
				public void onPullDownToRefresh(
						PullToRefreshBase<ListView> refreshView) {
					// Back to page one with no rows, so the next reply starts the list over
					// instead of extending it.
					nowpage = 1;
					listmodel.clear();
					initData();
					
				}

				@Override
				public void onPullUpToRefresh(
						PullToRefreshBase<ListView> refreshView) {
					// The page number grows before the request; a failed request gives it back.
					nowpage++;
					initData();

				}
			};
			

			/**
			 * Reloads from page one as if the user had pulled down; mlist and listmodel must
			 * already exist, so this works only after onCreateView.
			 */
			public void refresh() {
				refreshListener.onPullDownToRefresh(mlist);
			}
			private void initData() {

				if (!Httpapi.isNetConnect(getActivity())) {
					UIHelper.ToastMessage(getActivity(), "请打开网络");
					mlist.setEmptyView(emptyView);
					// Only a load past page one is undone, so a failed pull-up from page 2 returns
					// to page 1 and page one stays 1.
					if (nowpage > 1) {
						nowpage--;
					}
					// Ends the refresh spinner even though no request was sent.
					mlist.onRefreshComplete();

				} else {

					Map<String, String> map = new HashMap<String, String>();
					// The page size of 10 sent here is the same 10 the mode check in onSuccess
					// multiplies by.
					map.put("nowPage", "" + nowpage);
					map.put("pageSize", "10");
					map.put("isConfirm", "3");

					ApiClient.Get(getActivity(), Https.Cargo, map,
							new RequestManager.RequestListener() {

								@Override
								public void onSuccess(String string, String string1,
													  int code) {
									try {
										JSONObject object=new JSONObject(string);
										JSONObject  objectpage = object.getJSONObject("page");
										// The value is unused, but getString throws JSONException
										// when totalPage is missing, which jumps to the catch
										// before any rows are added.
										objectpage.getString("totalPage");


										CommonHttpParam pageone = new CommonHttpParam();
										// ReflectUtil.init builds a CommonHttpParam from the page
										// object, given an empty list and a Cargo instance; its
										// root is then read as this page's rows.
										CommonHttpParam<List<Cargo>> list = (CommonHttpParam<List<Cargo>>) ReflectUtil
												.init(objectpage, pageone.getClass(),
														new ArrayList<Cargo>(), new Cargo());

										List<Cargo> listway = list.getRoot();

										listmodel.addAll(listway);

										if (listmodel.size()<1) {
											mlist.setEmptyView(emptyView);
										}
										// A new adapter is made for every reply, over the whole
										// accumulated list rather than just the new page.
										adapter = new GetCargoListAdapter(listmodel,
												getActivity(), 1);

										mlist.setAdapter(adapter);

										adapter.notifyDataSetChanged();
										// Fewer rows than full pages so far means the last page
										// came back short: page 2 holding 15 rows gives 15 < 20,
										// so only pull-down stays, while 20 rows keeps pull-up
										// open.
										if (listmodel.size() < nowpage * 10) {
											mlist.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
										} else {
											mlist.setMode(PullToRefreshBase.Mode.BOTH);
										}
										mlist.onRefreshComplete();
									} catch (Exception e) {
										Log.e(TAG, e.toString());
									}

								}

								@Override
								public void onRequest() {

								}

								@Override
								public void onError(String string, String string1,
													int code) {
									UIHelper.ToastMessage(getActivity(),
											R.string.handler_intent_error);
									// Undoes the page advance from onPullUpToRefresh so the next
									// pull-up asks for the same page again.
									if (nowpage > 1) {
										nowpage--;
									}
									mlist.onRefreshComplete();

								}
							});
				}

			}






 
 
 
}
