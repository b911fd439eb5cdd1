/*
 * Runs a search screen that loads a paged list of Drawback records from
 * Https.queryZczyInvoicesTPage and opens DrawbackDetailActivity for a tapped row. The order-number
 * box, the tax-rate spinner and the status spinner feed the sulv, state and edittext_orderNo
 * values that AddData sends as query parameters. AddData appends each page to the shared data
 * list, and every path posts the OnRefresh message, which redraws the adapter and closes the pull
 * indicator. The query button restarts at page 1, and pull-up asks for the next page; pull-down
 * only redraws.
 */
package com.drasazo.zhwl_android.Activity.usercenter.userdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.Adapter.DrawbackAdapter;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.Drawback;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.Util;
import com.drasazo.zhwl_android.utils.ZHWLLoadingDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车主运单查询
 * 
 */
public class OwnerWayBillReserch extends BaseActivity implements AdapterView.OnItemClickListener {
	/**
	 * EmptyView set as the list's empty view whenever there is no network or a page comes back
	 * with no rows.
	 */
	private View view;
	private EditText edittext_orderNo;
	private Button btn;

	private Context context;
	private PullToRefreshListView listview;
	private DrawbackAdapter adaper;
	/**
	 * One-based page index sent as nowPage. It is reset to 1 by the query button, raised by
	 * pull-up, and lowered again on failure so that a retry asks for the same page.
	 */
	private int nowpage = 1;
	private final byte OnRefresh = 0x1;
	/**
	 * Holds every page loaded since the last query and is the list the adapter shows; a new query
	 * clears it rather than replacing it.
	 */
	private List<Drawback> data = new ArrayList<Drawback>();
	/** 选择的税率 */
	private String sulv = "";
	private String state = "";// 2待受理 3受理中 4已完成
	private Spinner spinner1, spinner2;
	private ArrayAdapter<String> adapter1, adapter2;

	ZHWLLoadingDialog zhwlLoadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.carrdrawback_reserch_layout1);
		setTitle("搜索");

		// Must run after setContentView, because it looks up both spinners with findViewById.
		spinnerInit();

		context = this;
		view = new EmptyView(this);
		zhwlLoadingDialog = ZHWLLoadingDialog.getInstance(this);
		viewInit();
	}

	private void viewInit() {
		listview = (PullToRefreshListView) findViewById(R.id.listview);
		adaper = new DrawbackAdapter(this, data);
		UIHelper.setPullToRefreshHF(listview);
		listview.setAdapter(adaper);
		listview.setOnItemClickListener(this);
		listview.setOnRefreshListener(onRefresh);
		edittext_orderNo = (EditText) findViewById(R.id.edittext_orderNo);
		btn = (Button) findViewById(R.id.btn_query);
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing the list and resetting the page makes a new search replace the old
				// results instead of adding to them.
				data.clear();
				nowpage = 1;
				AddData();

			}
		});

	}

	/**
	 * Pull-down sends no request; it only redraws the current rows and ends the refresh animation.
	 */
	private PullToRefreshBase.OnRefreshListener2 onRefresh = new PullToRefreshBase.OnRefreshListener2<ListView>() {
		public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			handler.sendEmptyMessage(OnRefresh);
		}

		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			// The page number goes up before the request and is rolled back if the request
			// fails.
			nowpage++;
			AddData();
		}
	};

	/**
	 * Created during construction on the main thread, so handleMessage runs where the adapter and
	 * list may be touched.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case OnRefresh:
				adaper.notifyDataSetChanged();
				listview.onRefreshComplete();
				break;
			default:
				break;
			}
		};
	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		// Positions from the pull-to-refresh list count its header row, so the data index is one
		// less.
		intent.putExtra("dbean", data.get(position - 1));
		intent.setClass(this, DrawbackDetailActivity.class);
		startActivity(intent);
	}

	/**
	 * Sends one request for page nowpage with a page size of 10, or rolls the page back at once
	 * when there is no network.
	 */
	private void AddData() {
		if (!Httpapi.isNetConnect(context)) {
			UIHelper.ToastMessage(context, "请打开网络");
			listview.setEmptyView(view);
			if (nowpage > 1) {
				nowpage--;
			}
			handler.sendEmptyMessage(OnRefresh);
		} else {
			zhwlLoadingDialog.show();
			Map<String, String> map = new HashMap<String, String>();
			map.put("nowPage", "" + nowpage);
			map.put("pageSize", "10");
			map.put("orderNum", edittext_orderNo.getText().toString().trim());
			map.put("invoicesState", state);
			// The placeholder entry means no tax filter, so an empty invoiceTax is sent instead.
			if (sulv.equals("请选择")) {
				map.put("invoiceTax", "");
			} else {
				map.put("invoiceTax", sulv);
			}
			ApiClient.Get(context, Https.queryZczyInvoicesTPage, map, new RequestManager.RequestListener() {

				@Override
				public void onSuccess(String response, String message, int status) {
					zhwlLoadingDialog.dismiss();
					try {
						JSONObject jsonobj = new JSONObject(response);
						// Any code other than "200" shows an error toast and keeps the rows
						// already loaded.
						if (jsonobj.getString("code").equals("200")) {
							Type type = new TypeToken<List<Drawback>>() {
							}.getType();
							List<Drawback> list = new Gson().fromJson(jsonobj.getJSONArray("root").toString(), type);
							data.addAll(list);
							if (list.size() < 1) {
								listview.setEmptyView(view);
							}
							// A short page means there is nothing more to load: on page 2 with 17
							// rows, 17 < 20 leaves only pull-down; with 20 rows, pull-up stays on.
							if (data.size() < nowpage * 10) {
								listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
							} else {
								listview.setMode(PullToRefreshBase.Mode.BOTH);
							}
						} else {
							UIHelper.ToastMessage(context, R.string.handler_intent_error);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}

					// Runs even after a JSON failure, so the list always redraws and the refresh
					// indicator always closes.
					adaper.setList(data);
					handler.sendEmptyMessage(OnRefresh);
				}

				@Override
				public void onRequest() {

				}

				@Override
				public void onError(String response, String message, int status) {
					zhwlLoadingDialog.dismiss();
					UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
					// Undoes the pull-up increment so the page that failed is asked for again next
					// time.
					if (nowpage > 1) {
						nowpage--;
					}
					handler.sendEmptyMessage(OnRefresh);
				}
			});

		}
	}

	/**
	 * 初始化下拉
	 */
	@SuppressWarnings("unchecked")
	public void spinnerInit() {
		// Fills the tax-rate spinner from Util.UgetUtil().getDataF() and the status spinner from
		// fixed labels, then links each selection to sulv or state.
		spinner1 = (Spinner) findViewById(R.id.sp);
		spinner2 = (Spinner) findViewById(R.id.sp1);

		// 将可选内容与ArrayAdapter连接起来
		adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
		adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
		// 税率集合
		List<String> data = Util.UgetUtil().getDataF();
		if (data != null && data.size() > 0) {
			for (int i = 0; i < data.size(); i++) {
				// Only the first entry is shown as it is; every later rate is shown with a "%"
				// suffix.
				if (i != 0) {
					adapter1.add(data.get(i) + "%");
				} else {
					adapter1.add(data.get(i));
				}
			}
		}
		// 状态
		for (int i = 0; i < 6; i++) {
			if (i == 1) {
				adapter2.add("待受理");
			} else if (i == 2) {
				adapter2.add("受理中");
			} else if (i == 3) {
				adapter2.add("已完成");
			} else if (i == 0) {
				adapter2.add("请选择");
			}

		}

		// 设置下拉列表的风格
		adapter1.setDropDownViewResource(android.R.layout.simple_list_item_checked);
		// 将adapter 添加到spinner中
		spinner1.setAdapter(adapter1);
		// 设置下拉列表的风格
		adapter2.setDropDownViewResource(android.R.layout.simple_list_item_checked);
		// 将adapter 添加到spinner中
		spinner2.setAdapter(adapter2);
		// 添加事件Spinner事件监听
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// This data is the local tax list, not the Drawback field. sulv gets the raw value
				// without the "%", at the same index as the spinner row.
				sulv = data.get(position);

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				sulv = "0";
			}
		});

		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Maps the chosen label to the status code sent as invoicesState: 2, 3 or 4, or
				// empty for 请选择.
				String str = spinner2.getItemAtPosition(position).toString();
				if (str.equals("待受理")) {
					state = "2";
				} else if (str.equals("受理中")) {
					state = "3";
				} else if (str.equals("已完成")) {
					state = "4";
				} else if (str.equals("请选择")) {
					state = "";
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				state = "";
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
