/*
 * Binds CysVehicleBean items to cys_vehicle_list_item rows and forwards each row's edit and delete
 * taps to a listener set by the owning screen. The list arrives only through refresh, which keeps
 * the caller's list reference rather than a copy. The caller can therefore append to that list and
 * call refresh again to redraw. Rows are recycled through a ViewHolder kept in the view tag, and
 * each bind replaces the button listeners so they point at the bean for the current position.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;

import java.util.ArrayList;
import java.util.List;

public class CysVehicleListAdapter extends BaseAdapter {
	private Context mContext;
	private List<CysVehicleBean> mListData;
	/**
	 * May be null, in which case the button handlers ignore taps.
	 */
	private ICysVehicleListItemActionListener iCysVehicleListItemActionListener;
	public void setiCysVehicleListItemActionListener(
			ICysVehicleListItemActionListener iCysVehicleListItemActionListener
			) {
		this.iCysVehicleListItemActionListener = iCysVehicleListItemActionListener;
	}
	public CysVehicleListAdapter(Context pContext) {
		this.mContext = pContext;
	}

	/**
	 * Stores pList itself, so getCount and getView read the caller's list directly; passing null
	 * makes getCount return 0.
	 */
	public void refresh(List<CysVehicleBean> pList) {
		if(mListData ==null){
			mListData = new ArrayList<CysVehicleBean>();
		}
		mListData = pList;
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return mListData == null ? 0 : mListData.size();
	}

	@Override
	public Object getItem(int i) {
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;

		// A new row is inflated and its child views are looked up once; recycled rows reuse the
		// holder stored in the tag.
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.cys_vehicle_list_item, null);
			// Padding is in pixels and is set only on newly inflated rows, which keep it when
			// recycled.
			convertView.setPadding(0, 5, 0, 5);
			
			vh.cys_vehicle_list_item_tv_car_no = (TextView) convertView
					.findViewById(R.id.cys_vehicle_list_item_tv_car_no);
			vh.cys_vehicle_list_item_img_car_state = (ImageView) convertView
					.findViewById(R.id.cys_vehicle_list_item_img_car_state);
			vh.cys_vehicle_list_item_tv_car_heavy = (TextView) convertView
					.findViewById(R.id.cys_vehicle_list_item_tv_car_heavy);
			vh.cys_vehicle_list_item_tv_car_type = (TextView) convertView
					.findViewById(R.id.cys_vehicle_list_item_tv_car_type);
			vh.cys_vehicle_list_item_tv_driver_info = (TextView) convertView
					.findViewById(R.id.cys_vehicle_list_item_tv_driver_info);
			vh.cys_vehicle_list_item_bt_edit = (Button) convertView
					.findViewById(R.id.cys_vehicle_list_item_bt_edit);
			vh.cys_vehicle_list_item_bt_delete = (Button) convertView
					.findViewById(R.id.cys_vehicle_list_item_bt_delete);

			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		// tmpItemBean is final so the click handlers below capture this position's bean. Rebinding
		// a recycled row replaces them with handlers for its new bean.
		final CysVehicleBean tmpItemBean = mListData.get(position);
		vh.cys_vehicle_list_item_tv_car_no.setText(tmpItemBean.getPlateNumber());
		// Weight is shown as getHeavy()'s value with a ton suffix appended.
		vh.cys_vehicle_list_item_tv_car_heavy.setText(tmpItemBean.getHeavy()+"吨");
		vh.cys_vehicle_list_item_tv_car_type.setText(tmpItemBean.getVehicleTypeName());
		vh.cys_vehicle_list_item_tv_driver_info.setText(tmpItemBean.getDriverNames());
		vh.cys_vehicle_list_item_bt_edit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (iCysVehicleListItemActionListener != null) {
					iCysVehicleListItemActionListener.onEditButtonClickListener(tmpItemBean);
				}
			}
		});
		vh.cys_vehicle_list_item_bt_delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (iCysVehicleListItemActionListener != null) {
					iCysVehicleListItemActionListener.onDeleteButtonClickListener(tmpItemBean);
				}
			
			}
		});

		return convertView;
	}

	class ViewHolder {
		private TextView cys_vehicle_list_item_tv_car_no;
		private ImageView cys_vehicle_list_item_img_car_state;
		private TextView cys_vehicle_list_item_tv_car_heavy;
		private TextView cys_vehicle_list_item_tv_car_type;
		private TextView cys_vehicle_list_item_tv_driver_info;
		private Button cys_vehicle_list_item_bt_edit;
		private Button cys_vehicle_list_item_bt_delete;


	}

	/**
	 * Implemented by the screen that shows the list; each method receives the bean of the row
	 * whose button was tapped.
	 */
	public interface ICysVehicleListItemActionListener {
		public void onEditButtonClickListener(CysVehicleBean pBean);
		public void onDeleteButtonClickListener(CysVehicleBean pBean);
	}
}
