/*
 * Shows an eight-step progress timeline for one waybill. addItems fills mlist with the step names
 * in fixed order. initData then posts a request built by WaybillDetailActivity.initMap() and, on
 * success, writes the second element of each "nodeList" entry into the step at the same index. The
 * adapter is created only after that response, with showimg set to the last nodeList index, so
 * steps before it, at it and after it get three different markers. Rows alternate sides: odd
 * positions put the marker on the left with left-aligned text, and even positions mirror this on
 * the right.
 */
package com.drasazo.zhwl_android.Activity.Waybill;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.Model.WaybillDetailItem3Model;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WaybillDetailItem3Activity extends Activity {
	private final String TAG = WaybillDetailItem3Activity.class.getSimpleName();
	private ListView mlistview;
	/**
	 * One model per timeline step; its index doubles as the position in nodeList and in the list
	 * view.
	 */
	private List<WaybillDetailItem3Model> mlist;
	mAdapter adapter;
	private Context context;
	/**
	 * Number of entries in the last nodeList response.
	 */
	private int length;
	List<String> list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.waybilldetail_item3);
		this.context = this;
		initView();
	}

	public void initView() {
		mlistview = (ListView) findViewById(R.id.mlistview);
		mlist = new ArrayList<WaybillDetailItem3Model>();
		// The steps must exist before initData, because the response handler writes into mlist by
		// index.
		addItems();
		initData();
	}

	private void initData() {
		ApiClient.Post(Https.Mybilldetailone, this, WaybillDetailActivity.initMap(), new RequestManager.RequestListener() {

			@Override
			public void onSuccess(String paramString1, String paramString2, int paramInt) {
				list = new ArrayList<String>();
				try {
					JSONObject response = new JSONObject(paramString1);
					JSONArray nodelist = response.getJSONArray("nodeList");
					length = nodelist.length();
					for (int i = 0; i < length; i++) {
						// Entry i fills step i, with element 1 turned into a string by
						// concatenation with "". With more than eight entries mlist.get throws,
						// the catch below logs it, and no adapter is set.
						mlist.get(i).setValue(nodelist.getJSONArray(i).get(1)+"");
					}
					adapter = new mAdapter();
					// showimg is the last reached index. With three entries it is 2, so positions
					// 0 and 1 show beforp, 2 shows afterp, and 3 to 7 show node_undo. An empty
					// nodeList gives -1, and every step shows node_undo.
					adapter.showimg(nodelist.length() - 1);
					mlistview.setAdapter(adapter);
				} catch (Exception e) {
					Log.e(TAG, "", e);
				}
			}

			@Override
			public void onRequest() {
			}

			// On a failed request no adapter is ever set, so the list stays empty.
			@Override
			public void onError(String paramString1, String paramString2, int paramInt) {
			}
		});
	}

	/**
	 * The order here fixes each step's position, which must match the order of entries in
	 * nodeList.
	 */
	public void addItems() {
		WaybillDetailItem3Model dot = new WaybillDetailItem3Model();
		dot.setName("下单");
		mlist.add(dot);
		dot = new WaybillDetailItem3Model();
		dot.setName("挂价");
		mlist.add(dot);
		dot = new WaybillDetailItem3Model();
		dot.setName("摘牌");
		mlist.add(dot);
		dot = new WaybillDetailItem3Model();
		dot.setName("推送发货单");
		mlist.add(dot);
		dot = new WaybillDetailItem3Model();
		dot.setName("确认发货运单");
		mlist.add(dot);
		dot = new WaybillDetailItem3Model();
		dot.setName("推送收货单");
		mlist.add(dot);
		dot = new WaybillDetailItem3Model();
		dot.setName("确认收货运单");
		mlist.add(dot);
		dot = new WaybillDetailItem3Model();
		dot.setName("完成");
		mlist.add(dot);
	}

	class mAdapter extends BaseAdapter {
		/**
		 * Index of the current step, compared against each row position in getView.
		 */
		int showimg;

		@Override
		public int getCount() {
			// Always the eight steps from addItems, whatever nodeList's length.
			return mlist.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself rather than the model; rows read mlist directly.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public void showimg(int i) {
			showimg = i;
		}

		@Override
		public View getView(int arg0, View arg1, ViewGroup arg2) {
			ViewHolder holder = null;
			// A recycled row already carries its ViewHolder in its tag, so view lookups run only
			// when a row is first inflated.
			if (arg1 == null) {
				holder = new ViewHolder();
				arg1 = LayoutInflater.from(context).inflate(R.layout.waybilldetail_item3_item1, null);
				holder.iv = (ImageView) arg1.findViewById(R.id.iv);
				holder.beforp = (ImageView) arg1.findViewById(R.id.beforp);
				holder.beforp2 = (ImageView) arg1.findViewById(R.id.beforp2);
				holder.textview_list = (TextView) arg1.findViewById(R.id.textview_list);
				arg1.setTag(holder);
			} else {
				holder = (ViewHolder) arg1.getTag();
			}
			// Positions 1, 3, 5 and 7 take this branch and show the left marker beforp; positions
			// 0, 2, 4 and 6 use beforp2 on the right.
			if ((arg0 + 1) % 2 == 0) {
				holder.beforp2.setVisibility(View.GONE);
				holder.beforp.setVisibility(View.VISIBLE);
				RelativeLayout.LayoutParams lp_iv = (android.widget.RelativeLayout.LayoutParams) holder.iv.getLayoutParams();
				// addRule only adds to the existing params, so the opposite side's rule left by an
				// earlier use of a recycled row is cleared first.
				lp_iv.addRule(RelativeLayout.LEFT_OF, 0);
				lp_iv.addRule(RelativeLayout.RIGHT_OF, R.id.beforp);
				holder.iv.setLayoutParams(lp_iv);
				RelativeLayout.LayoutParams lp_textview = (android.widget.RelativeLayout.LayoutParams) holder.textview_list.getLayoutParams();
				lp_textview.addRule(RelativeLayout.LEFT_OF, 0);
				lp_textview.addRule(RelativeLayout.RIGHT_OF, R.id.iv);
				holder.textview_list.setGravity(Gravity.LEFT);
				holder.textview_list.setLayoutParams(lp_textview);
				// Steps with no nodeList entry keep a null value and show only their name.
				if (mlist.get(arg0).getValue() != null) {
					holder.textview_list.setText(mlist.get(arg0).getName() + "\n" + mlist.get(arg0).getValue());
				} else {
					holder.textview_list.setText("" + mlist.get(arg0).getName());
				}
				// The same three-way marker choice as in the other branch, applied to whichever
				// marker is visible.
				if (showimg == arg0) {
					holder.beforp.setImageResource(R.drawable.afterp);
				} else if (showimg > arg0) {
					holder.beforp.setImageResource(R.drawable.beforp);
				} else {
					holder.beforp.setImageResource(R.drawable.node_undo);
				}

			} else {
				holder.beforp.setVisibility(View.GONE);
				holder.beforp2.setVisibility(View.VISIBLE);
				RelativeLayout.LayoutParams lp_iv = (android.widget.RelativeLayout.LayoutParams) holder.iv.getLayoutParams();
				// Mirrors the left-side branch: the rule set there is cleared before the opposite
				// one is added.
				lp_iv.addRule(RelativeLayout.RIGHT_OF, 0);
				lp_iv.addRule(RelativeLayout.LEFT_OF, R.id.beforp2);
				holder.iv.setLayoutParams(lp_iv);
				RelativeLayout.LayoutParams lp_textview = (android.widget.RelativeLayout.LayoutParams) holder.textview_list.getLayoutParams();
				lp_textview.addRule(RelativeLayout.RIGHT_OF, 0);
				lp_textview.addRule(RelativeLayout.LEFT_OF, R.id.iv);
				holder.textview_list.setGravity(Gravity.RIGHT);
				holder.textview_list.setLayoutParams(lp_textview);
				if (mlist.get(arg0).getValue() != null) {
					holder.textview_list.setText(mlist.get(arg0).getName() + "\n" + mlist.get(arg0).getValue());
				} else {
					holder.textview_list.setText("" + mlist.get(arg0).getName());
				}
				if (showimg == arg0) {
					holder.beforp2.setImageResource(R.drawable.afterp);
				} else if (showimg > arg0) {
					holder.beforp2.setImageResource(R.drawable.beforp);
				} else {
					holder.beforp2.setImageResource(R.drawable.node_undo);
				}
			}
			return arg1;
		}

		class ViewHolder {
			ImageView iv;
			ImageView beforp;
			ImageView beforp2;
			TextView textview_list;
		}

	}

}
