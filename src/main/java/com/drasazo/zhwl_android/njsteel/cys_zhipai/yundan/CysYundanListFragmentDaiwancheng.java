/*
 * Shows a pull-to-refresh, paged list of carrier waybill orders of one type, loaded from the
 * server ten at a time. A pull down reloads page one and replaces the list, and a pull up asks for
 * the next page and appends it. mListData is shared by both requests and the adapter, and nowPage
 * records the last page asked for. Rows and the adapter's per-row buttons open detail,
 * vehicle-and-driver or status screens for that order. The type must come through newInstance
 * before onCreate, and onCreateView starts the first load.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.CysYundanZhiding.CysOrderVehicleDriverList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * One fragment instance serves one waybill type, and all its requests send the first character of
 * that type as queryType.
 */
public class CysYundanListFragmentDaiwancheng extends Fragment {
	protected static final String TAG = "CysYundanListFragmentDaiwancheng";
	private String mYundanType;//待派单、在途跟踪和已完成
	/**
	 * Bundle key under which newInstance stores the waybill type and onCreate reads it back.
	 */
	private static final String EXTRA_KEY_NEXT_PAGE_ORDER_INDEX_CYS_YUNDAN = "EXTRA_KEY_NEXT_PAGE_ORDER_INDEX_CYS_YUNDAN";//待派单、在途跟踪和已完成

	/**
	 * The same list object goes to the adapter, so the requests change it in place (clear or
	 * addAll) rather than replacing it.
	 */
	private List<CysUCMyYundanListBean> mListData;
	private PullToRefreshListView mListview;
	private CysUCMyYunListAdapter mCysUCMyYunListAdapter;
	
	private PullToRefreshBase.OnRefreshListener2<ListView> mOnRefreshListener2;
	private EmptyView emptyView;

	/**
	 * Sent as searchText on every later request; setting it alone does not reload, so a caller
	 * must also call requestNewDate to apply it.
	 */
	private String mSearchText;

	public void setmSearchText(String mSearchText) {
		this.mSearchText = mSearchText;
	}

	/**
	 * Passing the type through arguments keeps it when the system recreates the fragment with the
	 * empty constructor, which then reads it back in onCreate.
	 */
	public static CysYundanListFragmentDaiwancheng newInstance(String pYundanType) {
		CysYundanListFragmentDaiwancheng fragment = new CysYundanListFragmentDaiwancheng();
		Bundle args = new Bundle();
		args.putString(EXTRA_KEY_NEXT_PAGE_ORDER_INDEX_CYS_YUNDAN, pYundanType);
		fragment.setArguments(args);
		return fragment;
	}

	public CysYundanListFragmentDaiwancheng() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments mYundanType stays null, and the first request fails when it calls
		// substring on it.
		if (getArguments() != null) {
			mYundanType = getArguments().getString(EXTRA_KEY_NEXT_PAGE_ORDER_INDEX_CYS_YUNDAN);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View containerView = inflater.inflate(R.layout.fragment_cys_yundan_list_fragment_daiwancheng, container, false);
		// The empty view is made once here and attached to the list whenever a load ends with no
		// rows or no network.
		emptyView = new EmptyView(getActivity());
		initView(containerView);
		return containerView;
	}

	/**
	 * Builds the list, wires both pull directions and the click handlers, and starts the first
	 * page load.
	 */
	private void initView(View pView) {
		mListview = (PullToRefreshListView) pView.findViewById(R.id.cys_yundan_list_fragment_daiwancheng_listview);
		UIHelper.setPullToRefreshHF(mListview);
		mListData = new ArrayList<CysUCMyYundanListBean>();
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
		// BOTH enables pull down, which reloads through requestNewDate, and pull up, which pages
		// through requestMoreDate.
		mListview.setMode(PullToRefreshBase.Mode.BOTH);
		mListview.setOnRefreshListener(mOnRefreshListener2);
		mCysUCMyYunListAdapter = new CysUCMyYunListAdapter(mListData,getActivity());
		mListview.setAdapter(mCysUCMyYunListAdapter);

		requestNewDate();
		
		mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int arg2, long l) {
				// The type string's full value picks the detail screen; only the in-transit type
				// also passes the row's query type.
				if( mYundanType.equals("4_zaitu")) {
					Intent intent = new Intent(getActivity(), CysUCMYZaituYundanDetailActivity.class);
					// Positions from the pull-to-refresh list run one ahead of the data, so
					// position 1 reads mListData index 0.
					intent.putExtra("orderId", ""+mListData.get(arg2-1).getOrderId());
					intent.putExtra("QUERYTYPE", ""+mListData.get(arg2-1).getQueryType());
					startActivity(intent);
				} else {
					Intent intent = new Intent(getActivity(), CysUCMyYundanDetailActivity.class);
					intent.putExtra("orderId", ""+mListData.get(arg2-1).getOrderId());
					startActivity(intent);
				}
			}
		});
		
		// The adapter calls these three listeners from its row buttons, each with that row's bean.
		mCysUCMyYunListAdapter.setiBianjicheliangClickedListener(bianjicheliangListener);
		mCysUCMyYunListAdapter.setiZaitugenzongClickedListener(zaitugenzongListener);
		mCysUCMyYunListAdapter.setiYundanzhuangtaiClickedListener(yundanzhuangtaiListener);
	}
	
	/**
	 * Opens the vehicle and driver list and passes the whole bean as an extra, not just its order
	 * id.
	 */
	private CysUCMyYunListAdapter.ICysYundanListActionBianjicheliangListener bianjicheliangListener = new CysUCMyYunListAdapter.ICysYundanListActionBianjicheliangListener(){
		@Override
		public void onBianjicheliangButtonClicled(CysUCMyYundanListBean pCysUCMyYundanListBean) {
			Intent intent = new Intent(getActivity(), CysOrderVehicleDriverList.class);
			intent.putExtra("CysUCMyYundanListBean", pCysUCMyYundanListBean);
			getActivity().startActivity(intent);
		}
	};
	
	private CysUCMyYunListAdapter.ICysYundanListActionZaitugenzongListener zaitugenzongListener = new CysUCMyYunListAdapter.ICysYundanListActionZaitugenzongListener(){
		@Override
		public void onZaitugenzongButtonClicled(CysUCMyYundanListBean pCysUCMyYundanListBean) {
			Intent intent = new Intent(getActivity(), CysUCMYZaituYundanDetailActivity.class);
			intent.putExtra("orderId", ""+pCysUCMyYundanListBean.getOrderId());
			getActivity().startActivity(intent);
		}
	};
	
	private CysUCMyYunListAdapter.ICysYundanListActionYundanzhuangtaiListener yundanzhuangtaiListener = new CysUCMyYunListAdapter.ICysYundanListActionYundanzhuangtaiListener(){
		@Override
		public void onYundanzhuangtaiButtonClicled(CysUCMyYundanListBean pCysUCMyYundanListBean) {
			// 跳转到运单状态跟踪界面
			Intent intent = new Intent(getActivity(), CysUCMyYundanStateCYSActivity.class);
			intent.putExtra("orderId", ""+pCysUCMyYundanListBean.getOrderId());
			getActivity().startActivity(intent);
		}
	};
	
	/**
	 * Reloads page one. With no network it shows the empty view and ends the pull at once;
	 * otherwise it opens the loading dialog, which both callbacks dismiss.
	 */
	public void requestNewDate() {
		if (!Httpapi.isNetConnect(getActivity())) {
			UIHelper.ToastMessage(getActivity(), "请打开网络");
			// With no network no loading dialog was opened, so there is nothing to dismiss; only the
			// pull indicator is completed here.
			mListview.setEmptyView(emptyView);
			mListview.onRefreshComplete();
			return;
		} else {
			((BaseActivity) getActivity()).showLoadingDialog();
		}
		Map<String, String> map = new HashMap<String, String>();
		// Resetting nowPage here makes the next pull up ask for page 2 again after a reload.
		nowPage = 1;
		map.put("nowPage", "" + 1);
		map.put("pageSize", "" + 10);
		// Only the first character is sent, so a type such as "4_zaitu" gives queryType "4".
		map.put("queryType", ""+mYundanType.substring(0, 1));
		map.put("searchText", mSearchText);
		ApiClient.Get(getActivity(), Https.queryCysOrderList, map, new RequestManager.RequestListener() {
			@Override
			public void onSuccess(String arg0, String arg1, int arg2) {
				// 解析赋值
				try {
					JSONObject jsonobj = new JSONObject(arg0);
					Gson gson = new Gson();
					Type jsonType = new TypeToken<List<CysUCMyYundanListBean>>() {}.getType();
					List<CysUCMyYundanListBean> tmpListData = gson.fromJson(jsonobj.getJSONObject("page").getString("root"),jsonType);
					
					// The list is cleared only after the body parses and the root array is read,
					// so a response that fails to parse leaves the old rows shown.
					mListData.clear();
					if( tmpListData!=null && !tmpListData.isEmpty() ) {
						mListData.addAll(tmpListData);
						mListview.getRefreshableView().smoothScrollToPosition(0);
					}
					// The adapter is told to redraw after every refresh, including an empty one.
					mCysUCMyYunListAdapter.refreshListtView(mListData);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Once parsing has succeeded or failed, the empty view is set if no rows remain,
				// then the pull indicator and dialog are closed.
				if( mListData == null || mListData.isEmpty() ) {
					mListview.setEmptyView(emptyView);
				}
				mListview.onRefreshComplete();
				((BaseActivity) getActivity()).dismissLoadingDialog();
			}
			@Override
			public void onRequest() {
			}
			// The shown rows and nowPage are kept on error; only the dialog and pull indicator are
			// closed and a message shown.
			@Override
			public void onError(String errorMsg, String url, int actionId) {
				((BaseActivity) getActivity()).dismissLoadingDialog();
				mListview.onRefreshComplete();
				UIHelper.ToastMessage(getActivity(),R.string.handler_intent_error);
			}
		});
	}

	/**
	 * Last page asked for: requestNewDate sets it to 1 and each requestMoreDate adds 1 before
	 * sending.
	 */
	int nowPage = 1 ;
	/**
	 * Appends the next page. It takes the same network check and loading-dialog steps as
	 * requestNewDate.
	 */
	private void requestMoreDate() {
		if (!Httpapi.isNetConnect(getActivity())) {
			UIHelper.ToastMessage(getActivity(), "请打开网络");
			mListview.setEmptyView(emptyView);
			mListview.onRefreshComplete();
			return;
		} else {
			((BaseActivity) getActivity()).showLoadingDialog();
		}
		Map<String, String> map = new HashMap<String, String>();
		// 第一次访问为第一页，每页10条
		nowPage ++ ;
		// The page number is captured so the response is checked against the page it asked for,
		// even if a pull down resets nowPage while it is in flight.
		final int tmpNowPage = nowPage;
		map.put("nowPage", ""+tmpNowPage);
		map.put("pageSize", "" + 10);
		map.put("queryType", ""+mYundanType.substring(0, 1));
		map.put("searchText", mSearchText);
		ApiClient.Get(getActivity(), Https.queryCysOrderList, map, new RequestManager.RequestListener() {
			@Override
			public void onSuccess(String response, String url, int actionId) {
				// 解析赋值
				try {
					JSONObject jsonobj = new JSONObject(response);
					Gson gson = new Gson();
					Type jsonType = new TypeToken<List<CysUCMyYundanListBean>>() {}.getType();
					List<CysUCMyYundanListBean> tmpListData = gson.fromJson(jsonobj.getJSONObject("page").getString("root"),jsonType);
					int tmpTotalPage = jsonobj.getJSONObject("page").getInt("totalPage");
					// With totalPage 3, a fourth pull up sends page 4; 4 > 3 shows "no more data"
					// and appends nothing.
					if( tmpNowPage > tmpTotalPage ) {
						UIHelper.ToastMessage(getActivity(), "没有更多数据了");
					}else if( tmpListData!=null && !tmpListData.isEmpty() ) {
						mListData.addAll(tmpListData);
						mCysUCMyYunListAdapter.refreshListtView(mListData);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Rows already loaded stay after a failed or empty next page; the empty view is
				// only set when the list holds nothing.
				if( mListData == null || mListData.isEmpty() ) {
					mListview.setEmptyView(emptyView);
				}
				mListview.onRefreshComplete();
				((BaseActivity) getActivity()).dismissLoadingDialog();
			}
			@Override
			public void onRequest() {
			}
			// The page counter was already advanced before sending, and this handler leaves it as
			// it is.
			@Override
			public void onError(String errorMsg, String url, int actionId) {
				((BaseActivity) getActivity()).dismissLoadingDialog();
				mListview.onRefreshComplete();
				UIHelper.ToastMessage(getActivity(),R.string.handler_intent_error);
			}
		});
	}
}
