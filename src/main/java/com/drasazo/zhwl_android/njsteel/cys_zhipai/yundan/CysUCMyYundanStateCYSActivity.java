/*
 * Shows the status history of one waybill. onCreate reads the order id from the launching intent
 * and builds a list with an inflated header. It then sends one GET request whose success callback
 * fills the header, wires two call actions and parses the detail entries with Gson into mListData.
 * The inner adapter draws mListData, so the header views and adapter must exist before the
 * response arrives. Both phone actions go through showCallAlert, and YunDanStateItemBean is the
 * Gson target for each history entry.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.ui.home.IndexFragment;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CysUCMyYundanStateCYSActivity extends BaseActivity {
	private static String TAG = CysUCMyYundanStateCYSActivity.class.getSimpleName();
	
	
	private ListView cys_ucmy_yundan_state_cys_listview;
	private List<YunDanStateItemBean> mListData;
	
	/**
	 * Parsed from the "orderId" string extra. It stays 0 when the extra is missing or not numeric,
	 * and 0 is then sent as the query parameter.
	 */
	private long currentOrderId;
	
	private CysUCMyYundanStateCYSListAdapter  mAdapter;
	
	private TextView cys_ucmy_yundan_state_cys_head_tv_fahuogongsi;
	private TextView cys_ucmy_yundan_state_cys_head_tv_orderno;
	private TextView cys_ucmy_yundan_state_cys_head_tv_mobile ;
	private Button cys_ucmy_yundan_state_cys_head_bt_kefu;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cys_ucmy_yundan_state_cys);
		setTitle("运单状态");
		
		currentOrderId = 0l;
		// Long.parseLong throws NumberFormatException on null or text such as "abc". The catch
		// keeps the preset 0 instead of crashing onCreate.
		try {
			String strOrderId = getIntent().getStringExtra("orderId");
			currentOrderId = Long.parseLong(strOrderId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		mListData = new ArrayList<CysUCMyYundanStateCYSActivity.YunDanStateItemBean>();
		cys_ucmy_yundan_state_cys_listview = (ListView) findViewById(R.id.cys_ucmy_yundan_state_cys_listview);
		
		View headerView = getLayoutInflater().inflate(R.layout.activity_cys_ucmy_yundan_state_cys_head, null);
		cys_ucmy_yundan_state_cys_head_tv_fahuogongsi = (TextView) headerView.findViewById(R.id.cys_ucmy_yundan_state_cys_head_tv_fahuogongsi);
		cys_ucmy_yundan_state_cys_head_tv_orderno = (TextView) headerView.findViewById(R.id.cys_ucmy_yundan_state_cys_head_tv_orderno);
		cys_ucmy_yundan_state_cys_head_tv_mobile = (TextView) headerView.findViewById(R.id.cys_ucmy_yundan_state_cys_head_tv_mobile);
		cys_ucmy_yundan_state_cys_head_bt_kefu = (Button) headerView.findViewById(R.id.cys_ucmy_yundan_state_cys_head_bt_kefu);
		
		// The header takes list position 0. ListView wraps the adapter, so getView's index still
		// counts only data rows and index 0 is the first state entry.
		cys_ucmy_yundan_state_cys_listview.addHeaderView(headerView);
		
		mAdapter = new CysUCMyYundanStateCYSListAdapter();
		cys_ucmy_yundan_state_cys_listview.setAdapter(mAdapter);
		
		Map<String, String> parmMap = new HashMap<String,String>();
		// Concatenating with an empty string turns the long into its decimal text, e.g. 1024
		// becomes "1024".
		parmMap.put("orderId", ""+currentOrderId);
		ApiClient.Get(this, Https.queryWayBillStatusForCys, parmMap, new RequestManager.RequestListener() {
			@Override
			public void onSuccess(String jsonStr, String url, int resultTag) {
				try {
					JSONObject jsObj = new JSONObject(jsonStr);
					String code = jsObj.getString("code");
					String msg = jsObj.getString("msg");
					// The code is compared as a string. Any other value shows the server's msg as
					// a toast and leaves the header and list untouched.
					if(code.equals("200")){
						cys_ucmy_yundan_state_cys_head_tv_fahuogongsi.setText(jsObj.getJSONObject("data").getString("hzCompanyName"));
						cys_ucmy_yundan_state_cys_head_tv_orderno.setText(jsObj.getJSONObject("data").getString("orderNumber"));
						// Declared final so the click listener below can capture it.
						final String tmpphonenum = jsObj.getJSONObject("data").getString("mobile");
						cys_ucmy_yundan_state_cys_head_tv_mobile.setText(tmpphonenum);
						cys_ucmy_yundan_state_cys_head_tv_mobile.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								showCallAlert(tmpphonenum);
							}
						});
						cys_ucmy_yundan_state_cys_head_bt_kefu.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The service button dials a fixed number from IndexFragment, not
								// one from the response.
								showCallAlert(IndexFragment.SERVER_PHONE_NUMBER);
							}
						});
						
						// TypeToken keeps the List element type, which erasure would otherwise
						// drop, so Gson builds YunDanStateItemBean objects rather than maps.
						Type jsonType = new TypeToken<List<YunDanStateItemBean>>(){}.getType();
						Gson gson = new Gson();
						// The key is read as spelled, "detiailList". getString returns the array's
						// JSON text, which Gson then parses.
						List<YunDanStateItemBean> tmpListData =gson.fromJson(jsObj.getJSONObject("data").getString("detiailList"), jsonType);
						
						// Clearing before refilling keeps a repeated response from duplicating
						// rows.
						mListData.clear();
						if(tmpListData==null||tmpListData.isEmpty()){
							
						}else{
							mListData.addAll(tmpListData);
							mAdapter.notifyDataSetChanged();
						}
					}else{
						UIHelper.ToastMessage(getApplicationContext(), msg);
					}
				} catch (Exception e) {
					// Any missing key, a non-object "data" or a Gson parse failure lands here with
					// one generic toast.
					UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
				}
				
			}
			@Override
			public void onRequest() {
			}
			
			@Override
			public void onError(String url, String error, int resultTag) {
				
			}

			
			
		});
		
	}
	
	/**
	 * Asks for confirmation, then opens the dialer with the number filled in; ACTION_DIAL needs
	 * no call permission.
	 */
	private void showCallAlert(final String phoneNum){
		// The number is shown as the dialog message so the user sees what will be dialed. Cancel
		// only dismisses the dialog.
		new AlertDialog.Builder(this).setTitle("拨打电话").setMessage(phoneNum)
			.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// ACTION_DIAL only opens the dialer with the number prefilled. The user still
					// places the call.
					Intent intent =new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phoneNum));
					startActivity(intent);
				}
			}).setNegativeButton("取消", null).show();
	}

	private class CysUCMyYundanStateCYSListAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return mListData.size();
		}

		@Override
		public Object getItem(int position) {
			return mListData.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Rows have no stable ids, so the position serves as the id.
			return position;
		}

		@Override
		public View getView(int index, View view, ViewGroup parent) {
			ViewHolder vh;
			// Recycled rows carry their ViewHolder in the tag, so findViewById runs only when a
			// row is first inflated.
			if(view==null){
				view = LayoutInflater.from(CysUCMyYundanStateCYSActivity.this).inflate(R.layout.activity_cys_ucmy_yundan_state_cys_list_item, null);
				vh = new ViewHolder();
				vh.activity_cys_ucmy_yundan_state_cys_list_item_firstline = view.findViewById(R.id.activity_cys_ucmy_yundan_state_cys_list_item_firstline);
				vh.activity_cys_ucmy_yundan_state_cys_list_item_icon = (ImageView) view.findViewById(R.id.activity_cys_ucmy_yundan_state_cys_list_item_icon);
				vh.activity_cys_ucmy_yundan_state_cys_list_item_title = (TextView) view.findViewById(R.id.activity_cys_ucmy_yundan_state_cys_list_item_title);
				vh.activity_cys_ucmy_yundan_state_cys_list_item_time = (TextView) view.findViewById(R.id.activity_cys_ucmy_yundan_state_cys_list_item_time);
				view.setTag(vh);
			}else {
				vh = (ViewHolder) view.getTag();
			}
			
			YunDanStateItemBean itemBean = mListData.get(index);
			// the first (latest) state is highlighted, the rest are greyed out
			if(index==0){
				// INVISIBLE rather than GONE keeps the connector's space, so the first row lines
				// up with the others.
				vh.activity_cys_ucmy_yundan_state_cys_list_item_firstline.setVisibility(View.INVISIBLE);
				vh.activity_cys_ucmy_yundan_state_cys_list_item_icon.setImageResource(R.drawable.yundan_state_icon_blue);
				vh.activity_cys_ucmy_yundan_state_cys_list_item_title.setTextColor(getResources().getColor(R.color.gray_text_strong));
				vh.activity_cys_ucmy_yundan_state_cys_list_item_time.setTextColor(getResources().getColor(R.color.gray_text_strong));
			}else {
				vh.activity_cys_ucmy_yundan_state_cys_list_item_firstline.setVisibility(View.VISIBLE);
				vh.activity_cys_ucmy_yundan_state_cys_list_item_icon.setImageResource(R.drawable.yundan_state_icon_gray);
				vh.activity_cys_ucmy_yundan_state_cys_list_item_title.setTextColor(getResources().getColor(R.color.gray_text_weak));
				vh.activity_cys_ucmy_yundan_state_cys_list_item_time.setTextColor(getResources().getColor(R.color.gray_text_weak));
			}
			
			String tmpStr = "";
			// When flag is true, the title adds the vehicle and driver to the remark. For example,
			// plateNumber "P1", stateRemark "loaded", driverName "D" and mobile "M" give
			// "【P1】loaded，司机：D :M". Flag is a Boolean that is unboxed here, so every entry needs
			// it set.
			if(itemBean.getFlag()){
				tmpStr = "【"+itemBean.getPlateNumber()+"】"+itemBean.getStateRemark()+"，司机："+itemBean.getDriverName()+" :"+itemBean.getMobile();
			}else {
				tmpStr = itemBean.getStateRemark();
			}
			
			vh.activity_cys_ucmy_yundan_state_cys_list_item_title.setText(tmpStr);
			vh.activity_cys_ucmy_yundan_state_cys_list_item_time.setText(itemBean.getTime());
			
			return view;
		}
		class ViewHolder {
			private View  activity_cys_ucmy_yundan_state_cys_list_item_firstline;
			private ImageView  activity_cys_ucmy_yundan_state_cys_list_item_icon;
			private TextView  activity_cys_ucmy_yundan_state_cys_list_item_title;
			private TextView  activity_cys_ucmy_yundan_state_cys_list_item_time;
			
		}
	
	}
	
	/**
	 * Field names match the keys of each detiailList entry, which Gson fills by reflection.
	 * Serializable lets instances travel in an Intent or Bundle.
	 */
	public class YunDanStateItemBean implements Serializable {
		private String plateNumber;
		private String driverName;
		private String mobile;
		private String time;
		private Boolean  flag;
		private String stateRemark;
		public String getPlateNumber() {
			return plateNumber;
		}
		public void setPlateNumber(String plateNumber) {
			this.plateNumber = plateNumber;
		}
		public String getDriverName() {
			return driverName;
		}
		public void setDriverName(String driverName) {
			this.driverName = driverName;
		}
		public String getMobile() {
			return mobile;
		}
		public void setMobile(String mobile) {
			this.mobile = mobile;
		}
		public String getTime() {
			return time;
		}
		public void setTime(String time) {
			this.time = time;
		}
		public Boolean getFlag() {
			return flag;
		}
		public void setFlag(Boolean flag) {
			this.flag = flag;
		}
		public String getStateRemark() {
			return stateRemark;
		}
		public void setStateRemark(String stateRemark) {
			this.stateRemark = stateRemark;
		}
		
	}
	
	
}
