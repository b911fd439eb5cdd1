/*
 * Lists cargo orders fetched with isConfirm set to 1 in a pull-to-refresh list, ten rows per page,
 * and handles a tapped row according to its toDischarge state. Only rows with toDischarge "3" open
 * GetCargoDetailActivity with type F_WEIQUEREN; "2" shows a toast saying the request is under
 * review, and any other value asks the user to apply for unloading first. onCreateView calls
 * initView before initData because the request callbacks use mlist and listmodel. Each reply
 * rebuilds the adapter with a reference to this fragment, and refresh lets outside code reload
 * from page one.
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
import android.widget.Toast;

import com.android.http.RequestManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Activity.GetCargo.model.Cargo;
import com.drasazo.zhwl_android.Adapter.GetCargoListAdapter1;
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

public class CargoNoConfirmation extends Fragment{

	private static final String TAG = "CargoConfirmation";
	GetCargoListAdapter1 adapter;
	int nowpage=1;
	/**
	 * Static, so one list is shared by every instance of this class; initView and the first-page
	 * reply both replace it.
	 */
	public static List<Cargo> listmodel;

	PullToRefreshListView mlist;
	View view;
	private AppContext appContext;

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
				
			 // position-1 turns the list position into the listmodel index, since the list view
			 // holds one row ahead of the data; toDischarge is compared as a string.
			 if (listmodel.get(position-1).getToDischarge().equals("3")) {
				 Intent intent=new Intent(getActivity(),GetCargoDetailActivity.class);
					intent.putExtra("orderId", listmodel.get(position - 1).getOrderId());
					intent.putExtra("type", "F_WEIQUEREN");
					startActivityForResult(intent, 120);
				 
			}  else if (listmodel.get(position-1).getToDischarge().equals("2")) {
				Toast.makeText(getActivity(), "审核中...", Toast.LENGTH_SHORT).show();
			}else {
				Toast.makeText(getActivity(), "请先申请卸货", Toast.LENGTH_SHORT).show();
			}
				
			}
		});
		mlist.setOnRefreshListener(refreshListener);
	}
	 PullToRefreshBase.OnRefreshListener2<ListView> refreshListener =
			new PullToRefreshBase.OnRefreshListener2<ListView>() {

				@Override
				public void onPullDownToRefresh(
						PullToRefreshBase<ListView> refreshView) {
					// Restarts paging and empties the rows before the first page is requested.
					nowpage = 1;
					listmodel.clear();
					initData();
				}
				@Override
				public void onPullUpToRefresh(
						PullToRefreshBase<ListView> refreshView) {
					// Incremented before the request; a failed load gives the page back.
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
			// Only later pages are undone, so a failed pull-up from page 2 returns to page 1.
			if (nowpage > 1) {
				nowpage--;
			}
			mlist.onRefreshComplete();
		} else {
			Map<String, String> map = new HashMap<String, String>();
			map.put("nowPage", "" + nowpage);
			map.put("pageSize", "10");
			map.put("isConfirm", "1");// 未确认

			ApiClient.Get(getActivity(), Https.Cargo,map, new RequestManager.RequestListener() {

				@Override
				public void onSuccess(String string, String string1,
						int code) {
					try {
						JSONObject object=new JSONObject(string);
						JSONObject objectpage =object.getJSONObject("page"); 
						String totalPages =objectpage.getString("totalPage");//总页数
						CommonHttpParam pageone = new CommonHttpParam();
						CommonHttpParam<List<Cargo>> list = (CommonHttpParam<List<Cargo>>) ReflectUtil
								.init(objectpage, pageone.getClass(),
										new ArrayList<Cargo>(), new Cargo());

						List<Cargo> listway = list.getRoot();
						// On page one a fresh list replaces the shared one, so earlier rows are
						// dropped even when the load came from onCreateView rather than a
						// pull-down.
						if (nowpage==1) {
							listmodel=new ArrayList<Cargo>();
						}
						listmodel.addAll(listway);
						if (listmodel.size()<1) {
							mlist.setEmptyView(emptyView);
						}
						// A new adapter over the whole accumulated list is made for every reply,
						// with this fragment passed in as well.
						adapter=new GetCargoListAdapter1(listmodel, getActivity(),0,CargoNoConfirmation.this);
							
						mlist.setAdapter(adapter); 
						
						
						adapter.notifyDataSetChanged();
						// 15 rows after page 2 is below 20, so the last page came back short and
						// only pull-down stays; 20 rows keeps pull-up open.
						if (listmodel.size() < nowpage * 10) {
							mlist.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
						} else {
							mlist.setMode(PullToRefreshBase.Mode.BOTH);
						}
						mlist.onRefreshComplete();
						// On the last page reported by the server pull-up is turned off even when
						// that page was full; a non-numeric totalPage throws here, after the list
						// is already shown.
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
					if (nowpage > 1) {
						// Gives back the page taken by a pull-up, so retrying asks for the same
						// page.
						nowpage--;
					}
					mlist.onRefreshComplete();
				}
			});
		}

	}
   



 
	
}
