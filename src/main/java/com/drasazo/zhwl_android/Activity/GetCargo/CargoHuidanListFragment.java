/*
 * Lists cargo orders fetched with isConfirm set to 2 in a pull-to-refresh list, ten per page, and
 * opens GetCargoDetailActivity with type F_HUIDAN for a tapped row. onCreateView inflates the
 * layout, then initView sets up the application dialog, the list and the row list, then initData
 * requests the page held in nowpage. Pull-down restarts from page one and pull-up moves to the
 * next page. Each successful reply appends rows, rebuilds GetCargoHuidanListAdapter, and uses both
 * the row count and the server's totalPage to decide whether pull-up stays available.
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
import com.drasazo.zhwl_android.AppContext;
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

public class CargoHuidanListFragment extends Fragment{

	private static final String TAG = "CargoHuidanListFragment";
	GetCargoHuidanListAdapter adapter;
	int nowpage=1;
	/**
	 * Static, so one list is shared by every instance of this class; initView replaces it each
	 * time a view is created.
	 */
	public static List<Cargo> listmodel;

	PullToRefreshListView mlist;
	View view;
	
	EmptyView emptyView;
	private AppContext appContext;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.myreleaselist_item1, null);;

		initView();

		initData();

		return view;

	}
	private void initView() {
		// The host activity's application must be an AppContext, or this cast throws.
		appContext=(AppContext) getActivity().getApplication();
		appContext.InitDialog(getActivity());
		
	    mlist = (PullToRefreshListView) view.findViewById(R.id.mlistview);
		emptyView =new EmptyView(getActivity());
	    listmodel = new ArrayList<Cargo>();
		UIHelper.setPullToRefreshHF(mlist);
		mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				Intent intent=new Intent(getActivity(),GetCargoDetailActivity.class);
				// Position 1 is listmodel index 0, since the list view holds one row ahead of the
				// data.
				intent.putExtra("orderId", listmodel.get(position-1).getOrderId());
				intent.putExtra("type", "F_HUIDAN");
				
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
					nowpage = 1;
					// Clearing before the request means the first page's rows replace the old ones
					// once they arrive.
					listmodel.clear();
					initData();
				}
				@Override
				public void onPullUpToRefresh(
						PullToRefreshBase<ListView> refreshView) {
					// Moved forward before the request; initData steps it back if the request
					// cannot be sent or fails.
					nowpage++;
					initData();
				}
			};
			

			public void refresh() {
				refreshListener.onPullDownToRefresh(mlist);
			}
   
	private void initData() {

		if (!Httpapi.isNetConnect(getActivity())) {
			UIHelper.ToastMessage(getActivity(), "请打开网络");
			mlist.setEmptyView(emptyView);
			// Only later pages are undone; page one stays at 1.
			if (nowpage > 1) {
				nowpage--;
			}
			mlist.onRefreshComplete();
		} else {
			Map<String, String> map = new HashMap<String, String>();
			map.put("nowPage", "" + nowpage);
			map.put("pageSize", "10");
			map.put("isConfirm", "2");
			ApiClient.Get(getActivity(), Https.Cargo,map, new RequestManager.RequestListener() {

				@Override
				public void onSuccess(String string, String string1,
						int code) {
					try {
						JSONObject object=new JSONObject(string);
						JSONObject objectpage =object.getJSONObject("page");
						// Kept as a string and parsed only after the rows are shown.
						String totalPages =objectpage.getString("totalPage");//总页数
						CommonHttpParam pageone = new CommonHttpParam();
						CommonHttpParam<List<Cargo>> list = (CommonHttpParam<List<Cargo>>) ReflectUtil
								.init(objectpage, pageone.getClass(),
										new ArrayList<Cargo>(), new Cargo());

						List<Cargo> listway = list.getRoot();

						listmodel.addAll(listway);
						
						if (listmodel.size()<1) {
							mlist.setEmptyView(emptyView);
						}
						adapter=new GetCargoHuidanListAdapter(listmodel, getActivity());
						mlist.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						// For example, 15 rows on page 2 is short of 20, so pull-up is turned off.
						if (listmodel.size() < nowpage * 10) {
							mlist.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
						} else {
							mlist.setMode(PullToRefreshBase.Mode.BOTH);
						}
						mlist.onRefreshComplete();
						// Reaching the last page also turns pull-up off even when that page was
						// full: totalPage "3" with 30 rows on page 3 would otherwise keep BOTH. A
						// non-numeric value throws here, after the list is already updated.
						if (Integer.parseInt(totalPages) == nowpage) {
							mlist.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
						}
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
					// Gives back the page taken by a pull-up, so retrying asks for the same page.
					if (nowpage > 1) {
						nowpage--;
					}
					mlist.onRefreshComplete();
				}
			});
		}

	}
 

	
	
}
