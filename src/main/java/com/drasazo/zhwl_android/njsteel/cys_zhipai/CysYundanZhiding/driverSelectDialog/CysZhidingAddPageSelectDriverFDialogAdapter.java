/*
 * Feeds the driver grid: each cell shows a driver's name and mobile number, with the cell at
 * selectedIndex drawn orange with white text and the rest gray with black text. The dialog pushes
 * its list through refresh and the highlighted index through setSelectedOnIndex, and each of these
 * redraws the grid.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.CysYundanZhiding.driverSelectDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;

import java.util.ArrayList;
import java.util.List;

public class CysZhidingAddPageSelectDriverFDialogAdapter extends BaseAdapter {

    private Context mContext;
	private List<CysZhidingDriverListBean> mListData;
	/**
	 * Defaults to 0, so the first cell is highlighted until told otherwise; it is not checked
	 * against the list size, so an index past the end highlights no cell.
	 */
	private int selectedIndex;

	public CysZhidingAddPageSelectDriverFDialogAdapter(Context mContext) {
		this.mContext = mContext;
        // Starts empty so getCount returns 0 before the first refresh.
        this.mListData = new ArrayList<CysZhidingDriverListBean>();
	}

	public void refresh(List<CysZhidingDriverListBean> pList) {
		if (mListData == null) {
            mListData = new ArrayList<CysZhidingDriverListBean>();
		}
        // Keeps the caller's list itself, not a copy, so later additions to it show up on the next
        // redraw.
        this.mListData = pList;
		this.notifyDataSetChanged();
	}

	public void setSelectedOnIndex(int postion){
		this.selectedIndex = postion;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.mListData.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position boxed as an Integer, not the driver; callers read drivers from
		// their own list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Cells are recycled: a new view and holder are made only when none is offered, otherwise
		// the cached holder is reused.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.cys_zhiding_add_page_select_fdialog_gridview_item,
                    null);
			holder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_layout = (LinearLayout) convertView.findViewById(R.id.cys_zhiding_add_page_select_driver_fdialog_gridview_item_layout);
			holder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_1 = (TextView) convertView.findViewById(R.id.cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_1);
			holder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_2 = (TextView) convertView.findViewById(R.id.cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_2);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Both branches set the background and text colors because a recycled cell may still carry
		// the other state.
		if (selectedIndex == position) {
			holder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_layout.setBackgroundResource(R.drawable.corners_gridview_item_orange);
			holder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_1.setTextColor(mContext.getResources().getColor(R.color.white));
			holder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_2.setTextColor(mContext.getResources().getColor(R.color.white));
		} else {
			holder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_layout.setBackgroundResource(R.drawable.corners_gridview_item_gray);
			holder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_1.setTextColor(mContext.getResources().getColor(R.color.black));
			holder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_2.setTextColor(mContext.getResources().getColor(R.color.black));
		}
		// Guards against a position beyond the current list, in which case the recycled text is
		// left untouched.
		if(mListData.size()>position){
            CysZhidingDriverListBean tmpBean = mListData.get(position);
			holder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_1.setText(tmpBean.getDriverName());
			holder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_2.setText(tmpBean.getMobile());
		}
		return convertView;
	}

	class ViewHolder {
		/**
		 * Cached child views of one cell, so binding skips findViewById.
		 */
		private LinearLayout cys_zhiding_add_page_select_driver_fdialog_gridview_item_layout;
		private TextView cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_1;
		private TextView cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_2;
	}

}
