/*
 * Binds GetGoodsModel records into getgoodslist_item rows. Each row shows a place part and a
 * cargo-name part split from the title, the carrier name, and a pickup number built from the order
 * number.
 */
package com.drasazo.zhwl_android.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasazo.zhwl_android.Activity.usercenter.getgoods.GetGoodsModel;
import com.drasazo.zhwl_android.R;

import java.util.List;

@SuppressLint("InflateParams") public class GetGoodsListAdapter extends BaseAdapter {
	private List<GetGoodsModel> gglist;
	private Context context;

	public GetGoodsListAdapter(List<GetGoodsModel> gglist, Context context) {
		this.gglist = gglist;
		this.context = context;
	}

	@Override
	public int getCount() {
		return gglist.size();
	}

	@Override
	public Object getItem(int position) {
		// The position is returned instead of the model, so callers must read gglist themselves.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		TextView land, cargonamestr, carrierstr,getgoodsId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		// Views are inflated and looked up only for a new row. A recycled row reuses the holder
		// stored in its tag.
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = LayoutInflater.from(this.context).inflate(
					R.layout.getgoodslist_item, null);
			convertView.setPadding(0, 5, 0, 5);
			vh.land = (TextView) convertView.findViewById(R.id.land);
			vh.cargonamestr = (TextView) convertView.findViewById(R.id.cargonamestr);
			vh.carrierstr = (TextView) convertView.findViewById(R.id.carrierstr);
			vh.getgoodsId = (TextView) convertView.findViewById(R.id.getgoodsId);
			
			convertView.setTag(vh);
		}else {
			vh = (ViewHolder)convertView.getTag();
		}

		// The title must contain a space, because indexOf returns -1 otherwise and substring(0,
		// -1) throws. Only the first space splits: "A-B Steel pipe" gives land "A-B" and cargo
		// "Steel pipe".
		int index = this.gglist.get(position).getTitle().indexOf(" ");
		vh.land.setText(this.gglist.get(position).getTitle().substring(0, index));
		vh.cargonamestr.setText(this.gglist.get(position).getTitle().substring(index+1));
		vh.carrierstr.setText(this.gglist.get(position).getCarrierName());
		//提货单号
		String getGoodsNumString = "TH" + this.gglist.get(position).getOrderNumber().substring(2);
		// The pickup number is "TH" followed by the order number from its third character on, so
		// "YD123" gives "TH123". An order number shorter than two characters makes substring(2)
		// throw.
		vh.getgoodsId.setText(getGoodsNumString);
		return convertView;
	}
}
