/*
 * Adapter for goods-source rows whose list arrives after construction. refershData replaces the
 * list and appendToList adds a page to it, and both notify the view so it redraws. Each row shows
 * start and end address. The start and end times are written into the views with ids waybillnumstr
 * and cargonamestr.
 */
package com.drasazo.zhwl_android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.goodssource.GoodsSourceListModel;
import com.drasazo.zhwl_android.R;

import java.util.List;

public class GoodsSourceListAdapter extends BaseAdapter {

	// 记录上次触摸坐标
	public float DownX;
	public float UpX;
	public List<GoodsSourceListModel> mlist;
	public Context context;

	public GoodsSourceListAdapter(Context context) {
		this.context = context;
	}

	// 刷新
	public void refershData(List<GoodsSourceListModel> wblmlist) {
		// The caller's list object is kept as is, so a later appendToList adds into that same
		// list.
		mlist = wblmlist;
		notifyDataSetChanged();
	}

	// 添加数据
	public void appendToList(List<GoodsSourceListModel> wblmlist) {
		// mlist must already be set by refershData, or addAll throws on null. A null page is
		// ignored and triggers no refresh.
		if (wblmlist != null) {
			mlist.addAll(wblmlist);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter can be attached to a view before any data
		// has been loaded.
		return mlist == null ? 0 : mlist.size();
	}

	@Override
	public GoodsSourceListModel getItem(int position) {
		// Unlike the other adapters here, getItem returns the model itself. An out-of-range
		// position throws.
		return mlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		private TextView startlend, endland, waybillnumstr, cargonamestr;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.goodssource_item, null);
			vh.startlend = (TextView) convertView.findViewById(R.id.starland);
			vh.endland = (TextView) convertView.findViewById(R.id.endland);
			vh.waybillnumstr = (TextView) convertView
					.findViewById(R.id.waybillnumstr);
			vh.cargonamestr = (TextView) convertView
					.findViewById(R.id.cargonamestr);
			convertView.setTag(vh);
			vh.startlend = (TextView) convertView.findViewById(R.id.starland);
			vh.endland = (TextView) convertView.findViewById(R.id.endland);
			vh.waybillnumstr = (TextView) convertView
					.findViewById(R.id.waybillnumstr);
			vh.cargonamestr = (TextView) convertView
					.findViewById(R.id.cargonamestr);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		vh.startlend.setText(mlist.get(position).getStartAddress());
		vh.endland.setText(mlist.get(position).getEndAddress());
		// The start and end times go into views whose ids name a waybill number and a cargo name.
		// The layout ids stay as they are.
		vh.waybillnumstr.setText(mlist.get(position).getStartTime());
		vh.cargonamestr.setText(mlist.get(position).getEndTime());
		return convertView;
	}
}
