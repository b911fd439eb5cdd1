/*
 * Shows vehicle types fetched from the server as a single-choice list. The type chosen earlier
 * arrives as "currentVehicleTypeBean", and the adapter marks its row by matching id. Tapping a row
 * makes it the current type, posts it as ChexingxuanzeSelectCompletedEvent and closes the screen,
 * so each visit yields at most one selection.
 */
package com.drasazo.zhwl_android.Activity.newAddOrder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.user_car.BeforCarAddModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 下单-选择车型
 */

public class VehicleTypeActionSheet extends BaseActivity
{

	private ListView vehicle_type_action_sheet_dialog_content_listview;

	private List<BeforCarAddModel> dateSource; // 车型列表数据资源
	private VehicleTypeListAdapter mVehicleTypeListAdapter; // 车型列表适配器

	/**
	 * The selected type; it is null when no extra was passed or reading it failed, and then no row
	 * is marked.
	 */
	private BeforCarAddModel currentVehicleTypeBean;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vehicle_type_action_sheet_dialog);
		setTitle("选择车辆类型");

		vehicle_type_action_sheet_dialog_content_listview = (ListView) findViewById(R.id.vehicle_type_action_sheet_dialog_content_listview);
		mVehicleTypeListAdapter = new VehicleTypeListAdapter();
		// Empty until the request returns, so the list draws no rows while it loads.
		dateSource = new ArrayList<>();
		vehicle_type_action_sheet_dialog_content_listview.setAdapter(mVehicleTypeListAdapter);
		try
		{
			currentVehicleTypeBean = (BeforCarAddModel) getIntent().getSerializableExtra("currentVehicleTypeBean");
		}
		catch (Exception e)
		{
			currentVehicleTypeBean = null;
		}
		// 请求车型列表
		showLoadingDialog();
		Map<String, String> params = new HashMap<String, String>();
		ApiClient.Get(VehicleTypeActionSheet.this, Https.UserBeforCarAdd, params, new RequestManager.RequestListener()
		{
			@Override
			public void onSuccess(String pResponse, String pMessage, int pStatusCode)
			{
				try
				{
					JSONObject jsonobj = new JSONObject(pResponse);
					// A code other than "200" changes nothing and shows no message. An empty array
					// keeps the old list and shows a toast, while a missing "vehicleType" array
					// throws and is swallowed silently. The dialog is dismissed in every
					// success-callback case.
					if (jsonobj.getString("code").equals("200"))
					{
						Type type = new TypeToken<List<BeforCarAddModel>>()
						{
						}.getType();
						List<BeforCarAddModel> vehicleTypeListDataSource = new Gson().fromJson(
								jsonobj.getJSONArray("vehicleType").toString(), type);
						if (null != vehicleTypeListDataSource && !vehicleTypeListDataSource.isEmpty())
						{
							dateSource = vehicleTypeListDataSource;
							mVehicleTypeListAdapter.notifyDataSetChanged();
						}
						else {
							UIHelper.ToastMessage(VehicleTypeActionSheet.this, "没有获取到车型数据！");
						}
					}
				}
				catch (Exception e) {}
				dismissLoadingDialog();
			}

			@Override
			public void onRequest()
			{
			}

			@Override
			public void onError(String pResponse, String pMessage, int pStatusCode)
			{
				// A network error shows the same toast as an empty result.
				UIHelper.ToastMessage(VehicleTypeActionSheet.this, "没有获取到车型数据！");
				dismissLoadingDialog();
			}
		});

		vehicle_type_action_sheet_dialog_content_listview.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// position indexes dateSource directly, because the adapter maps rows one to one
				// onto it.
				BeforCarAddModel model = dateSource.get(position);

				if (null == currentVehicleTypeBean)
				{
					currentVehicleTypeBean = new BeforCarAddModel();
				}

				// The tapped model becomes the selection, and the refresh marks it before the
				// screen closes.
				currentVehicleTypeBean = model;
				mVehicleTypeListAdapter.notifyDataSetChanged();

				EventBus.getDefault().post(new EventForAddOrder.ChexingxuanzeSelectCompletedEvent(currentVehicleTypeBean));

				VehicleTypeActionSheet.this.finish();

			}
		});

	}

	/**
	 * 车型列表适配器
	 */
	private class VehicleTypeListAdapter extends BaseAdapter
	{
		@Override
		public int getCount()
		{
			return dateSource.size();
		}

		@Override
		public Object getItem(int position)
		{
			return position;
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{

			ViewHolder vh;
			if (convertView == null)
			{
				convertView = LayoutInflater.from(VehicleTypeActionSheet.this).inflate(
						R.layout.vehicle_type_action_sheet_item, null);
				vh = new ViewHolder();

				vh.vehicle_type_action_sheet_item_title = (TextView) convertView
						.findViewById(R.id.vehicle_type_action_sheet_item_title);
				vh.vehicle_type_action_sheet_item_check = (ImageView) convertView
						.findViewById(R.id.vehicle_type_action_sheet_item_check);

				convertView.setTag(vh);
			}
			else
			{
				vh = (ViewHolder) convertView.getTag();
			}

			BeforCarAddModel model = dateSource.get(position);
			vh.vehicle_type_action_sheet_item_title.setText(model.getContent());

			// A row is marked when its id equals the selected bean's id; equals is called on the
			// selected bean's id, so that id must be non-null.
			if (currentVehicleTypeBean != null && currentVehicleTypeBean.getId().equals(model.getId()))
			{
				vh.vehicle_type_action_sheet_item_check.setImageResource(R.drawable.radiobutton_orange_square_selected);
			}
			else
			{
				vh.vehicle_type_action_sheet_item_check
						.setImageResource(R.drawable.radiobutton_orange_square_unselected);
			}

			return convertView;
		}

		class ViewHolder
		{
			TextView vehicle_type_action_sheet_item_title;
			ImageView vehicle_type_action_sheet_item_check;
		}
	}

}
