/*
 * Shows the list of change records returned by Https.queryChangeMobleOwnerPage in a
 * pull-to-refresh list. initView sets up the list and requests the data once; on code 200 the
 * success handler parses page.root into ChangeModel items, replaces mlist and installs a new
 * adapter. The inner adapter turns the delist type and change type codes into labels and shows old
 * and new plate numbers and carrier names side by side.
 */
package com.drasazo.zhwl_android.Activity.usercenter.change;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.user_change.ChangeModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.EmptyView;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeListActivity extends BaseActivity {
private Context context;
private AppContext appcontext;
private PullToRefreshListView mlistview;
private List<ChangeModel> mlist;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("变更历史");
		setContentView(R.layout.changelist);
		appcontext=(AppContext) getApplication();
		context=this;
		initView();
	}
	public void initView(){
		appcontext.InitDialog(this);
		mlistview=(PullToRefreshListView) findViewById(R.id.mlistview);
		// Only pulling from the end is enabled, and no refresh listener is attached in this class,
		// so the list is filled by the single request from initView.
		mlistview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		UIHelper.setPullToRefreshHF(mlistview);
		mlist=new ArrayList<ChangeModel>();
		mlistview.setEmptyView(new EmptyView(getApplicationContext()));
		getChangeList();
	}
	
	//查询变更列表
	public void getChangeList(){	
		Map<String, String> map=new HashMap<String, String>();
		// Both paging parameters are sent as empty strings rather than numbers.
		map.put("nowPage", "");
		map.put("pageSize", "");
		ApiClient.Get(appcontext, Https.queryChangeMobleOwnerPage, map, new RequestManager.RequestListener() {
			@Override
			public void onSuccess(String response, String url, int code) {
				try {
					// The loading dialog is dismissed before parsing, so it also closes when the
					// body is not valid JSON and the catch below only logs the error.
					appcontext.ld.dismiss();
					JSONObject jsonobj=new JSONObject(response);
					if(jsonobj.getString("code").equals("200")){
						Type type = new TypeToken<List<ChangeModel>>() {}.getType();
						// The list lives at page.root; a missing page or root throws JSONException
						// and leaves the previous list on screen.
						List<ChangeModel> list=new Gson().fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(),type);
						// mlist is replaced rather than appended to, and the new adapter reads
						// this field, so each successful response shows only its own records.
						mlist=list;
						mlistview.setAdapter(new mAdapter());
					}else{
						UIHelper.ToastMessage(context,jsonobj.getString("msg"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onRequest() {

			}
			@Override
			public void onError(String response, String url, int code) {
				appcontext.ld.dismiss();
				// Network failures show a fixed message instead of the server's msg text.
				UIHelper.ToastMessage(context,"网络请求失败");
			}
		});
	}
	
	//设置listview的Adapter	
	class mAdapter extends BaseAdapter{
		@Override
		public int getCount() {
			// Before the first successful response this is the empty list created in initView.
			return mlist.size();
		}
		@Override
		public Object getItem(int position) {
			return position;
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder=null;
			// Rows are inflated once and their TextViews cached in a ViewHolder tag, so recycled
			// views skip the findViewById lookups.
			if(convertView==null){
				holder=new ViewHolder();
				convertView=LayoutInflater.from(context).inflate(R.layout.changelist_item, null);
				holder.change_time=(TextView) convertView.findViewById(R.id.textview_createTime);
				holder.change_delistType=(TextView) convertView.findViewById(R.id.textview_delistType);
				holder.change_plateNumber=(TextView) convertView.findViewById(R.id.textview_plateNmber);
				holder.change_oldplateNumber=(TextView) convertView.findViewById(R.id.textview_oldplateNumber);
				holder.change_carrierName=(TextView) convertView.findViewById(R.id.textview_carrierName);
				holder.change_oldcarrierName=(TextView) convertView.findViewById(R.id.textview_oldcarrierName);
				holder.change_type=(TextView) convertView.findViewById(R.id.textview_changeType);
				convertView.setTag(holder);
			}else{
				holder=(ViewHolder) convertView.getTag();
			}
			ChangeModel model=mlist.get(position);
			holder.change_time.setText(model.getChangeDate());
			// Comparing from the literal side makes a null delist type fall into the blank label
			// instead of throwing; "1" and "2" are the only codes with text.
			if("1".equals(model.getDelistType())){
				holder.change_delistType.setText("团摘");
			}else if("2".equals(model.getDelistType())){
				holder.change_delistType.setText("直摘");
			}else{
				holder.change_delistType.setText("");
			}
			// Any change type other than "1" or "2", null included, is shown as the combined
			// carrier-and-vehicle change.
			if("1".equals(model.getChangeType())){
				holder.change_type.setText("变更承运人");
			}else if("2".equals(model.getChangeType())){
				holder.change_type.setText("变更车辆");
			}else{
				holder.change_type.setText("变更承运人和车辆");
			}
			holder.change_plateNumber.setText(model.getNewVehicleNumber());
			holder.change_oldplateNumber.setText(model.getOldVehicleNumber());
			holder.change_carrierName.setText(model.getNewCarryName());
			holder.change_oldcarrierName.setText(model.getOldCarryName());
			return convertView;
		}
		class ViewHolder{
			TextView change_num;
			TextView change_type;
			TextView change_time;
			TextView change_temp1;
			TextView change_temp2;
			TextView change_delistType;
			TextView change_plateNumber;
			TextView change_oldplateNumber;
			TextView change_carrierName;
			TextView change_oldcarrierName;
			
		}
		
	}

}
