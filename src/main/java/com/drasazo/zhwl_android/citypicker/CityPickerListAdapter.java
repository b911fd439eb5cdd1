/*
 * Backs a picker list of CityPickerAreaBean rows, drawing each area name and coloring one selected
 * row blue and the rest gray. Owners replace the whole list with refershData and move the
 * highlight with toggleSelected; both trigger a redraw through notifyDataSetChanged.
 */
package com.drasazo.zhwl_android.citypicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;

import java.util.ArrayList;
import java.util.List;

public class CityPickerListAdapter extends BaseAdapter {

	public Context context;
	public List<CityPickerAreaBean> mAreaBeanListData;
	/**
	 * Starts at 0, so the first row is drawn as selected until toggleSelected moves it, and it is
	 * not reset when new data arrives.
	 */
	private int currentSelectedPostion;

	public CityPickerListAdapter(Context context) {
		this.context = context;
		mAreaBeanListData = new ArrayList<>();
	}

	/**
	 * Keeps the caller's list object itself, which lets the fragments index that same list by
	 * click position.
	 */
	public void refershData(List<CityPickerAreaBean> pList, String selectedArea) {
		mAreaBeanListData = pList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mAreaBeanListData.size();
	}

	@Override
	public Object getItem(int position) {
		return mAreaBeanListData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions.
		return position;
	}

	public void toggleSelected(int position) {
		// Out-of-range positions are ignored, leaving the highlight where it was.
		if (position >= 0 && position < getCount()) {
			currentSelectedPostion = position;
			notifyDataSetChanged();
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder vh;
		// A recycled row carries its ViewHolder as a tag, so findViewById runs only once for each
		// inflated row.
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.zczy_citypicker_index_list_item, null);
			vh.zczy_citypicker_index_list_item_tvname = (TextView) convertView.findViewById(R.id.zczy_citypicker_index_list_item_tvname);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		CityPickerAreaBean tmpBean = mAreaBeanListData.get(position);
		vh.zczy_citypicker_index_list_item_tvname.setText(tmpBean.getAreaName());

		// The color is set on every bind because a recycled row may still carry the other color.
		if (currentSelectedPostion == position) {
			vh.zczy_citypicker_index_list_item_tvname.setTextColor(context.getResources().getColor(R.color.blue));
		} else {
			vh.zczy_citypicker_index_list_item_tvname.setTextColor(context.getResources().getColor(R.color.gray_text_strong));
		}

		return convertView;
	}

	class ViewHolder {
		private TextView zczy_citypicker_index_list_item_tvname;
	}
}
