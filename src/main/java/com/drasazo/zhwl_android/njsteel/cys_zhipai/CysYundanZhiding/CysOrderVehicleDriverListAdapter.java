/*
 * Binds each CysOrderVehicleDriverListBean to a row that shows the vehicle number, driver name and
 * mobile, with an icon chosen by position and a delete button. refresh swaps in the caller's list
 * and redraws. The activity passes its own list, which it then changes in place before each
 * refresh. Delete taps are forwarded, with the row position and bean, to the listener set through
 * setDeleteListener, and are ignored if none is set.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.CysYundanZhiding;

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

public class CysOrderVehicleDriverListAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Starts empty so getCount returns 0 before the first refresh; after refresh it is the
	 * caller's list itself, not a copy.
	 */
	private List<CysOrderVehicleDriverListBean> mListData;
	private ICysOrderVehicleDriverListDeleteListener deleteListener;


	public CysOrderVehicleDriverListAdapter(Context mContext) {
		this.mContext = mContext;
		mListData = new ArrayList<CysOrderVehicleDriverListBean>();
	}

	/**
	 * Stores pList by reference and notifies the ListView, so changes the caller has made to that
	 * list show up when the rows are redrawn.
	 */
	public void refresh(List<CysOrderVehicleDriverListBean> pList) {
		if (mListData == null) {
			mListData = new ArrayList<CysOrderVehicleDriverListBean>();
		}

		mListData = pList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mListData.size();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		CysOrderVehicleDriverListAdapter.ViewHolder vh;
		// Each row is inflated once and its child views are cached in a ViewHolder tag; recycled
		// rows reuse that holder, so every field below is set again on each call to clear stale
		// content.
		if (convertView == null) {
			vh = new CysOrderVehicleDriverListAdapter.ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.cys_yundan_zhipai_info_list_item, null);
			vh.cys_yundan_zhipai_info_list_item_logo = (ImageView) convertView.findViewById(R.id.cys_yundan_zhipai_info_list_item_logo);
			vh.cys_yundan_zhipai_info_list_item_carno = (TextView) convertView.findViewById(R.id.cys_yundan_zhipai_info_list_item_carno);
			vh.cys_yundan_zhipai_info_list_item_name = (TextView) convertView.findViewById(R.id.cys_yundan_zhipai_info_list_item_name);
			vh.cys_yundan_zhipai_info_list_item_mobile = (TextView) convertView.findViewById(R.id.cys_yundan_zhipai_info_list_item_mobile);
			vh.cys_yundan_zhipai_info_list_item_delete = (Button) convertView.findViewById(R.id.cys_yundan_zhipai_info_list_item_delete);
			vh.cys_yundan_zhipai_info_list_item_img_isonway = (ImageView) convertView.findViewById(R.id.cys_yundan_zhipai_info_list_item_img_isonway);
			convertView.setTag(vh);
		} else {
			vh = (CysOrderVehicleDriverListAdapter.ViewHolder) convertView.getTag();
		}

		//设置车辆logo
		if ((position + 1) % 3 == 1) {
			vh.cys_yundan_zhipai_info_list_item_logo.setImageResource(R.drawable.cys_baojia_info_list_icon_1);
		} else if ((position + 1) % 3 == 2) {
			vh.cys_yundan_zhipai_info_list_item_logo.setImageResource(R.drawable.cys_baojia_info_list_icon_2);
		} else if ((position + 1) % 3 == 0) {
			vh.cys_yundan_zhipai_info_list_item_logo.setImageResource(R.drawable.cys_baojia_info_list_icon_3);
		}

		// Position here excludes the ListView header, so it indexes mListData directly.
		final CysOrderVehicleDriverListBean tmpItemBean = mListData.get(position);
		vh.cys_yundan_zhipai_info_list_item_carno.setText(tmpItemBean.getVehicleNumber());
		vh.cys_yundan_zhipai_info_list_item_name.setText(tmpItemBean.getDriverName());
		vh.cys_yundan_zhipai_info_list_item_mobile.setText(tmpItemBean.getMobile());

		final int finalPostion = position;
		// The click listener is replaced on each bind, so a recycled button reports the bean and
		// position of the row it now shows.
		vh.cys_yundan_zhipai_info_list_item_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (deleteListener != null) {
					deleteListener.onDeleteClickListener(finalPostion, tmpItemBean);
				}
			}
		});
		return convertView;
	}

	/**
	 * Holds the child views looked up once per inflated row.
	 */
	class ViewHolder {
		private ImageView cys_yundan_zhipai_info_list_item_logo;//车辆logo
		private TextView cys_yundan_zhipai_info_list_item_carno;//车牌号
		private TextView cys_yundan_zhipai_info_list_item_name;//姓名
		private TextView cys_yundan_zhipai_info_list_item_mobile;//手机号
		private Button cys_yundan_zhipai_info_list_item_delete;
		private ImageView cys_yundan_zhipai_info_list_item_img_isonway;
	}

	public void setDeleteListener(ICysOrderVehicleDriverListDeleteListener deleteListener) {
		this.deleteListener = deleteListener;
	}

	/**
	 * Implemented by the activity, which asks for confirmation and then deletes the record on the
	 * server.
	 */
	public interface ICysOrderVehicleDriverListDeleteListener {
		public void onDeleteClickListener(int postion, CysOrderVehicleDriverListBean bean);
	}
}
