/*
 * Fetches the settlement detail for one order and shows it as flat title/key/value rows in a
 * pinned-header list. onCreate builds the list and adapter first, then, if an intent is present,
 * requests the detail by orderId. The success callback parses the JSON with Gson and, on code 200,
 * hands the bean to GetOrderDetailTask, which builds rows off the main thread and passes them to
 * the adapter in onPostExecute. Whether the hz or the cyr outcome and income lists are shown
 * depends on whether the stored user's id equals the bean's hzId. Other codes and parse failures
 * show a toast, while onError does nothing.
 */
package com.drasazo.zhwl_android.Activity.MyZhiYunBao;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drasazo.zhwl_android.Activity.usercenter.orderRecord.OrderRecordDetailAdapter;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.orderRecord.OrderRecordDetailBean;
import com.drasazo.zhwl_android.Model.orderRecord.OrderRecordDetailLlistChildBean;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.PinnedHeaderListView;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 智运宝-详情
 * 
 */
public class MyZhiYunBaoDetailActivity extends BaseActivity {

	private String orderId;

	PinnedHeaderListView orderDetailList;

	TextView order_num_textView;

	TextView order_buca_textView;

	OrderRecordDetailAdapter orderRecordDetailAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("智运宝详情");
		setContentView(R.layout.myzhiyunbaodetail);

		initView();

		Intent intent = getIntent();
		if (intent != null) {

			orderId = intent.getStringExtra("orderId");

			executeGetRecordDetail(orderId);
		}
	}

	private void initView() {

		orderDetailList = (PinnedHeaderListView) findViewById(R.id.order_detail_list);

		// Inflated against the list for layout params but not attached; the list receives it
		// through setPinnedHeader instead.
		View HeaderView = getLayoutInflater().inflate(
				R.layout.listview_item_header, orderDetailList, false);
		orderDetailList.setPinnedHeader(HeaderView);

		orderRecordDetailAdapter = new OrderRecordDetailAdapter(this);

		orderDetailList.setAdapter(orderRecordDetailAdapter);
		// The adapter doubles as the scroll listener, so it receives this list's scroll events as
		// well as its data.
		orderDetailList.setOnScrollListener(orderRecordDetailAdapter);

	}

	/**
	 * One displayed row: the section title and its total are repeated on every row of that
	 * section, with key and value holding one entry's name and amount.
	 */
	public class ItemEntity {
		private String mMainTitle;
		private String key;
		private String value;
		private String mMainTitleValue;

		public ItemEntity(String mMainTitle, String mMainTitleValue,
				String key, String value) {
			this.mMainTitle = mMainTitle;
			this.key = key;
			this.value = value;
			this.mMainTitleValue = mMainTitleValue;
		}

		public String getmMainTitle() {
			return mMainTitle;
		}

		public void setmMainTitle(String mMainTitle) {
			this.mMainTitle = mMainTitle;
		}

		public String getKey() {
			return key;
		}

		public void setKey(String key) {
			this.key = key;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getmMainTitleValue() {
			return mMainTitleValue;
		}

		public void setmMainTitleValue(String mMainTitleValue) {
			this.mMainTitleValue = mMainTitleValue;
		}

	}

	/**
	 * Returns null when no user is stored; otherwise the outcome rows come before the income rows.
	 */
	private List<ItemEntity> getOrderRecordList(
			OrderRecordDetailBean orderRecordDetailBean) {

		String hzOutcomeDetialTitleString = "支出详情";
		String hzIncomeDetialTitleString = "收入详情";
		String cyrOutcomeDetialTitleString = "支出详情";
		String cyrIncomeDetialTitleString = "收入详情";

		User user = UIHelper.getUser("user", this);

		List<ItemEntity> list = null;
		if (user != null) {

			list = new ArrayList<ItemEntity>();
			// Compares as strings, so a user id of "12" matches an hzId of 12 through
			// String.valueOf; any mismatch selects the cyr lists.
			if (user.getUserId().equals(
					String.valueOf(orderRecordDetailBean.getPage().getHzId()))) {

				List<ItemEntity> hzOutcomeItemEntities = getOrderRecordDetailList(
						hzOutcomeDetialTitleString, orderRecordDetailBean
								.getPage().getHzOutcomeMoney(),
						orderRecordDetailBean.getPage().getHzOutcomeLlist());

				List<ItemEntity> hzIncomeItemEntities = getOrderRecordDetailList(
						hzIncomeDetialTitleString, orderRecordDetailBean
								.getPage().getHzIncomeMoney(),
						orderRecordDetailBean.getPage().getHzIncomeLlist());

				list.addAll(hzOutcomeItemEntities);
				list.addAll(hzIncomeItemEntities);
			} else {

				List<ItemEntity> cyrOutcomeItemEntities = getOrderRecordDetailList(
						cyrOutcomeDetialTitleString, orderRecordDetailBean
								.getPage().getCyrOutcomeMoney(),
						orderRecordDetailBean.getPage().getCyrOutcomeLlist());

				List<ItemEntity> cyrIncomeItemEntities = getOrderRecordDetailList(
						cyrIncomeDetialTitleString, orderRecordDetailBean
								.getPage().getCyrIncomeMoney(),
						orderRecordDetailBean.getPage().getCyrIncomeLlist());

				list.addAll(cyrOutcomeItemEntities);
				list.addAll(cyrIncomeItemEntities);
			}
		}
		return list;
	}

	/**
	 * Only the children of each top-level entry become rows, and the entries themselves add none;
	 * for example, parents with 2 and 1 children give 3 rows sharing the same title and total.
	 */
	private List<ItemEntity> getOrderRecordDetailList(String mainTitleString,
			String mainTitleValueString,
			List<OrderRecordDetailLlistChildBean> inOutcomeListBeans) {
		List<ItemEntity> itemEntities = new ArrayList<ItemEntity>();

		for (OrderRecordDetailLlistChildBean orderRecordDetailLlistChildBean : inOutcomeListBeans) {
			List<OrderRecordDetailLlistChildBean> innerOrderRecordDetailLlistChildBeans = orderRecordDetailLlistChildBean
					.getChildList();

			for (OrderRecordDetailLlistChildBean innerOrderRecordDetailLlistChildBean : innerOrderRecordDetailLlistChildBeans) {
				ItemEntity itemEntity = new ItemEntity(mainTitleString,
						mainTitleValueString,
						innerOrderRecordDetailLlistChildBean.getInOutName(),
						innerOrderRecordDetailLlistChildBean.getInOutMoney());
				itemEntities.add(itemEntity);
			}
		}
		return itemEntities;
	}

	private void executeGetRecordDetail(String orderId) {

		Map<String, String> map = new HashMap<String, String>();
		map.put("orderId", orderId);

		// The orderId from the intent is the only query parameter.
		ApiClient.Get(this, Https.querySettleAccountDetail_qian, map,
				new RequestManager.RequestListener() {

					@Override
					public void onSuccess(String response, String cachekey,
							int pageIndex) {
						// An empty response is dropped without any message.
						if (!StringUtils.isEmpty(response)) {

							try {
								Gson gson = new GsonBuilder().create();

								OrderRecordDetailBean orderRecordDetailBean = gson
										.fromJson(response,
												OrderRecordDetailBean.class);

								// Only code 200 counts as success; any other code toasts the
								// server's message.
								if (orderRecordDetailBean.getCode() == 200) {

									// A new task is created per response because an AsyncTask
									// instance can be executed only once.
									GetOrderDetailTask getOrderDetailTask = new GetOrderDetailTask();
									getOrderDetailTask
											.execute(orderRecordDetailBean);

								} else {

									UIHelper.ToastMessage(
											getApplicationContext(),
											orderRecordDetailBean.getMsg());
								}
							} catch (Exception e) {
								// Catches any exception thrown while parsing the JSON or checking
								// and dispatching the bean.
								UIHelper.ToastMessage(getApplicationContext(),
										"数据解析错误");

							}

						}

					}

					@Override
					public void onRequest() {
					}

					@Override
					public void onError(String code, String msg, int pageIndex) {
					}
				});
	}

	class GetOrderDetailTask extends
			AsyncTask<OrderRecordDetailBean, Void, List<ItemEntity>> {

		@Override
		protected List<ItemEntity> doInBackground(OrderRecordDetailBean... arg0) {

			// Runs on a background thread, so the user lookup and list flattening stay off the UI
			// thread; a null bean yields null.
			return arg0[0] != null ? getOrderRecordList(arg0[0]) : null;
		}

		@Override
		protected void onPostExecute(List<ItemEntity> result) {
			super.onPostExecute(result);

			// A null result, from a missing bean or missing user, leaves the adapter's current
			// data unchanged.
			if (result != null) {
				orderRecordDetailAdapter.refershData(result);

			}
		}

	}

}
