/*
 * Shows the vehicles and drivers assigned to one waybill, whose bean arrives in the launching
 * Intent and supplies the orderId for every request. onCreate wires up the list, header, adapter
 * and delete confirmation, then loads rows from the server. The adapter holds the same list object
 * as mListData, so each load clears and refills that list and then calls refresh. A successful
 * delete reloads the list directly, and an add-complete event from EventBus does the same. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.CysYundanZhiding;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.CysUCMyYundanListBean;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/*
 * 包含对运单指定车辆司机的查看列表
 */
public class CysOrderVehicleDriverList extends BaseActivity {
	/**
	 * Tag for the Log.e calls made when the server answers with a non-200 code.
	 */
	private static String TAG = CysOrderVehicleDriverList.class.getSimpleName();

	private LinearLayout cys_order_vehicle_driver_list_empty_linearlayout;
	private Button cys_order_vehicle_driver_list_empty_bt_add;
	private ListView cys_order_vehicle_driver_listview;
	private CysOrderVehicleDriverListAdapter mAdapter;
	private List<CysOrderVehicleDriverListBean> mListData;
	/**
	 * Waybill read once in onCreate from the "CysUCMyYundanListBean" extra; its orderId goes into
	 * every request and into the add page's Intent.
	 */
	private CysUCMyYundanListBean mCysUCMyYundanListBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cys_order_vehicle_driver_list);
		setTitle("指定车辆和司机");
		// Registers before any request so the add-complete event delivered to onEventMainThread
		// reaches this screen; the matching unregister is in onDestroy.
		EventBus.getDefault().register(this);

		try {
			mCysUCMyYundanListBean = (CysUCMyYundanListBean) getIntent().getSerializableExtra("CysUCMyYundanListBean");
		} catch (Exception e) {
			e.printStackTrace();
		}

		cys_order_vehicle_driver_list_empty_linearlayout = (LinearLayout) findViewById(R.id.cys_order_vehicle_driver_list_empty_linearlayout);
		cys_order_vehicle_driver_list_empty_bt_add = (Button) findViewById(R.id.cys_order_vehicle_driver_list_empty_bt_add);
		cys_order_vehicle_driver_listview = (ListView) findViewById(R.id.cys_order_vehicle_driver_listview);

		// The header is inflated with no parent and added before setAdapter, which older Android
		// versions require; the ListView wraps the adapter, so the adapter still sees the first
		// bean as position 0.
		View headerView = getLayoutInflater().inflate(R.layout.activity_cys_order_v_d_listhead, null);
		cys_order_vehicle_driver_listview.addHeaderView(headerView);

		mListData = new ArrayList<CysOrderVehicleDriverListBean>();
		mAdapter = new CysOrderVehicleDriverListAdapter(this);
		cys_order_vehicle_driver_listview.setAdapter(mAdapter);
		// A delete tap on any row goes through a confirmation dialog, and only its confirm
		// listener calls deleteZhidingOnIndex.
		mAdapter.setDeleteListener(new CysOrderVehicleDriverListAdapter.ICysOrderVehicleDriverListDeleteListener() {
			@Override
			public void onDeleteClickListener(final int postion, final CysOrderVehicleDriverListBean bean) {
				UIHelper.alertMsg(CysOrderVehicleDriverList.this, "确认删除这条记录吗？", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						deleteZhidingOnIndex(postion, bean);
					}
				}, null);
			}
		});

		// The first load runs after the adapter and empty view exist, since its callbacks write to
		// both.
		getVehicleAndDriverList();

		//添加一条指定车辆
		initTitleMenu1(R.drawable.add, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openAddZhidingPage();
			}
		});
		cys_order_vehicle_driver_list_empty_bt_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openAddZhidingPage();
			}
		});
	}

	/**
	 * Starts the add page with the orderId as a String ("" + id turns 1024 into "1024"); this
	 * screen picks up the new row through the add-complete event, not through an activity result.
	 */
	private void openAddZhidingPage() {
		Intent intent = new Intent(CysOrderVehicleDriverList.this, CysZhidingVehicleAddPage.class);
		intent.putExtra("orderId", "" + mCysUCMyYundanListBean.getOrderId());
		startActivity(intent);
	}

	/**
	 * 请求车辆和司机信息
	 */
	private void getVehicleAndDriverList() {
		Map<String, String> parmMap = new HashMap<>();
		parmMap.put("orderId", "" + mCysUCMyYundanListBean.getOrderId());

		// The loading dialog is dismissed on every path: after the try/catch in onSuccess, and
		// first thing in onError.
		showLoadingDialog();
		ApiClient.Get(CysOrderVehicleDriverList.this, Https.showOrderDeliverDetailFormForCys, parmMap, new RequestManager.RequestListener() {
			@Override
			public void onRequest() {
			}

			@Override
			public void onSuccess(String response, String tag, int requestCode) {
				try {
					JSONObject tmpObj = new JSONObject(response);
					// getString throws when "code", "msg" or "detailList" is missing, and the
					// catch below then shows the empty view and a toast.
					String code = tmpObj.getString("code");
					String msg = tmpObj.getString("msg");

					// The code is compared as text; a numeric 200 in the JSON also matches,
					// because getString coerces it to "200".
					if (code.equals("200")) {
						// The TypeToken subclass keeps the generic element type, so Gson builds
						// CysOrderVehicleDriverListBean objects rather than untyped maps.
						Type jsonType = new TypeToken<List<CysOrderVehicleDriverListBean>>() {
						}.getType();
						List<CysOrderVehicleDriverListBean> tmpListData = new Gson().fromJson(tmpObj.getString("detailList"), jsonType);

						// A null or empty result clears the rows held by the adapter and shows
						// the empty view.
						if (tmpListData == null || tmpListData.isEmpty()) {
							mListData.clear();
							mAdapter.refresh(mListData);
							setEmptyViewVisable(true);
						} else {
							// mListData is cleared and refilled in place rather than replaced,
							// because after refresh the adapter keeps a reference to this same
							// list.
							mListData.clear();
							mListData.addAll(tmpListData);
							mAdapter.refresh(mListData);
							setEmptyViewVisable(false);
						}
					} else {
						// A non-200 code shows the empty view and logs msg without clearing the
						// rows already loaded.
						setEmptyViewVisable(true);
						Log.e(TAG, "获取运单运输信息结果：" + msg);
					}
				} catch (Exception e) {
					setEmptyViewVisable(true);
					e.printStackTrace();
					UIHelper.ToastMessage(CysOrderVehicleDriverList.this, R.string.handler_intent_error);
				}
				dismissLoadingDialog();
			}

			@Override
			public void onError(String response, String tag, int requestCode) {
				dismissLoadingDialog();
				UIHelper.ToastMessage(CysOrderVehicleDriverList.this, R.string.handler_intent_error);
				setEmptyViewVisable(true);
			}
		});
	}

	/**
	 * GONE takes the empty layout out of the layout entirely, unlike INVISIBLE, which would still
	 * reserve its space.
	 */
	private void setEmptyViewVisable(boolean isShow) {
		cys_order_vehicle_driver_list_empty_linearlayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	/**
	 * 删除指定车辆对应的索引
	 */
	private void deleteZhidingOnIndex(final int postion, final CysOrderVehicleDriverListBean bean) {
		// The server finds the record by the orderId, the row's mobile sent as driverPhone, and
		// its id sent as recordId.
		Map<String, String> parmMap = new HashMap<>();
		parmMap.put("orderId", "" + mCysUCMyYundanListBean.getOrderId());
		parmMap.put("driverPhone", bean.getMobile());
		parmMap.put("recordId", "" + bean.getId());

		showLoadingDialog();
		ApiClient.Get(CysOrderVehicleDriverList.this, Https.deleteCysVechileDriver, parmMap, new RequestManager.RequestListener() {
			@Override
			public void onRequest() {
			}

			@Override
			public void onSuccess(String response, String tag, int requestCode) {
				try {
					JSONObject tmpObj = new JSONObject(response);
					String code = tmpObj.getString("code");
					String msg = tmpObj.getString("msg");

					// On success the server's msg is shown and the whole list is fetched again
					// instead of the row being removed locally, so the screen reflects server
					// state.
					if (code.equals("200")) {
						UIHelper.ToastMessage(CysOrderVehicleDriverList.this, msg);
						getVehicleAndDriverList();
					} else {
						Log.e(TAG, "获取运单运输信息结果：" + msg);
						UIHelper.ToastMessage(CysOrderVehicleDriverList.this, msg);
					}
				} catch (Exception e) {
					e.printStackTrace();
					UIHelper.ToastMessage(CysOrderVehicleDriverList.this, R.string.handler_intent_error);
				}
				dismissLoadingDialog();
			}

			@Override
			public void onError(String response, String tag, int requestCode) {
				// A failed delete request leaves the list as it was and only shows a toast.
				dismissLoadingDialog();
				UIHelper.ToastMessage(CysOrderVehicleDriverList.this, R.string.handler_intent_error);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	//添加一个车辆司机完成，需要刷新数据
	public void onEventMainThread(ZczyEvent.CyrYundanActionZhidingAddOneRecordCompleteEvent pEvent) {
		getVehicleAndDriverList();
	}

}
