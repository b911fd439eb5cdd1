/*
 * Draws the vehicle grid for the selection dialog, with one cell per bean showing its plate number
 * and one cell highlighted. The dialog calls refresh to hand over its list and setSelectedOnIndex
 * to move the highlight, and both redraw through notifyDataSetChanged. getView colours each cell
 * by comparing its position with the stored index, and cells are recycled through a ViewHolder
 * kept in the view's tag.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.CysYundanZhiding.vehicleSelectDialog;

import android.annotation.SuppressLint;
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

public class CysZhidingAddPageSelectVehicleFDialogAdapter extends BaseAdapter {
	
	/**
	 * Starts as the adapter's own empty list, so getCount is 0 before refresh; after refresh it is
	 * the dialog's list.
	 */
	private List<CysZhidingVehicleListBean> mListData;
	private Context mContext;
	/**
	 * Defaults to 0, so the first cell is highlighted before any call. The value is never checked
	 * against the list size.
	 */
	private int selectedIndex;

	public CysZhidingAddPageSelectVehicleFDialogAdapter(Context mContext) {
		super();
		this.mContext = mContext;
		mListData = new ArrayList<CysZhidingVehicleListBean>();
	}
	
    public void refresh(List<CysZhidingVehicleListBean> pList){
    	if (mListData == null) {
			mListData = new ArrayList<CysZhidingVehicleListBean>();
		}
    	// Keeps the caller's list itself, so later changes to that list appear on the next redraw.
    	mListData = pList;
    	this.notifyDataSetChanged();
    }
    
    /**
     * 设置选择项
     * @param postion
     */
    public void setSelectedOnIndex(int postion){
    	// Any value is accepted; for example, index 5 with three cells leaves every cell grey.
    	this.selectedIndex = postion;
    	this.notifyDataSetChanged();
    }
    
	@Override
	public int getCount() {
		return mListData.size();
	}

	@Override
	public Object getItem(int position) {
		// Both this method and getItemId return the position. The dialog takes beans from its own
		// list by the clicked position instead.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// The view lookups run once per inflated cell, and recycled cells reuse the references
		// stored in the tag.
		if(convertView==null){
			viewHolder = new ViewHolder();
			// Inflated with no parent, which the lint suppression on this method covers, so the
			// item root's layout parameters are not resolved against the grid.
			convertView = LayoutInflater.from(mContext).
					inflate(R.layout.cys_zhiding_add_page_select_fdialog_gridview_item, null);
			viewHolder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_layout = (LinearLayout)convertView.
					findViewById(R.id.cys_zhiding_add_page_select_driver_fdialog_gridview_item_layout);
			viewHolder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_1 = (TextView)convertView.
					findViewById(R.id.cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_1);
			viewHolder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_2 = (TextView)convertView.
					findViewById(R.id.cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_2);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		// Both branches set the background and both text colours, because a recycled cell still
		// carries the look of the position it showed before.
		if(selectedIndex==position){//表示被选择了
			viewHolder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_layout.setBackgroundResource(R.drawable.corners_gridview_item_orange);
			viewHolder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_1.setTextColor(mContext.getResources().getColor(R.color.white));
			viewHolder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_2.setTextColor(mContext.getResources().getColor(R.color.white));
		}else{
			viewHolder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_layout.setBackgroundResource(R.drawable.corners_gridview_item_gray);
			viewHolder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_1.setTextColor(mContext.getResources().getColor(R.color.black));
			viewHolder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_2.setTextColor(mContext.getResources().getColor(R.color.black));
		}
		if(mListData.size()>position){
			CysZhidingVehicleListBean tmpBean = mListData.get(position);
			viewHolder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_1.setText(tmpBean.getPlateNumber());
            // The second line is set empty for each drawn vehicle, so a cell shows only the plate
            // number.
            viewHolder.cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_2.setText("");
		}
		
		return convertView;
	}
	
	class ViewHolder{
		private LinearLayout cys_zhiding_add_page_select_driver_fdialog_gridview_item_layout;
		private TextView cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_1,
						 cys_zhiding_add_page_select_driver_fdialog_gridview_item_tv_2;
	}

}
