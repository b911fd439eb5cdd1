/*
 * Binds a caller-owned list of Cargo records to rows of the huidan_list_item layout. getCount
 * reads the list size on every call, so the caller's later edits appear once the adapter is
 * refreshed. getView inflates a row only when no recycled view is offered and caches its child
 * views in a ViewHolder stored as the view tag. It then fills the text fields and the confirmation
 * label, and loads a thumbnail from a URL built from the record's image id.
 */
package com.drasazo.zhwl_android.Activity.GetCargo;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.Activity.GetCargo.model.Cargo;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Https;

import java.util.List;

public class GetCargoHuidanListAdapter extends BaseAdapter {

	/**
	 * Held by reference, not copied, so getCount and getView always see the caller's current
	 * contents.
	 */
	private List<Cargo> mlist;
	private Context context;

	public GetCargoHuidanListAdapter(List<Cargo> list, Activity activity) {
		this.mlist = list;
		this.context = activity;
	}

	public int getCount() {
		return mlist.size();
	}

	public Object getItem(int index) {
		return index;
	}

	public long getItemId(int id) {
		return id;
	}
	
	/**
	 * The paren argument is unused. Inflating with a null root ignores the row root's layout
	 * parameters, which is why the padding is set by hand below.
	 */
	public View getView(int position, View view, ViewGroup paren) {
		ViewHolder vh;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.huidan_list_item, null);
			vh = new ViewHolder();
			// The 5-pixel top and bottom padding is applied only on inflation; recycled rows
			// already carry it.
			view.setPadding(0, 5, 0, 5);

			vh.huidan_starland = (TextView) view
					.findViewById(R.id.huidan_starland);
			vh.huidan_endland = (TextView) view
					.findViewById(R.id.huidan_endland);
			vh.huidan_waybillnumstr = (TextView) view
					.findViewById(R.id.huidan_waybillnumstr);
			vh.huidan_cargonamestr = (TextView) view
					.findViewById(R.id.huidan_cargonamestr);
			vh.huidan_carrierstr = (TextView) view
					.findViewById(R.id.huidan_carrierstr);
			vh.huidan_outtimestr = (TextView) view
					.findViewById(R.id.huidan_outtimestr);
			vh.huidan_waybill = (TextView) view.findViewById(R.id.huidan_waybill);
			vh.huidan_image_thumb = (ImageView) view
					.findViewById(R.id.huidan_image_thumb);
			view.setTag(vh);

		} else {
			vh = (ViewHolder) view.getTag();
		}

		vh.huidan_starland.setText(mlist.get(position).getStartAddress());
		vh.huidan_endland.setText(mlist.get(position).getEndAddress());
		vh.huidan_waybillnumstr.setText(mlist.get(position).getOrderNo());
		vh.huidan_cargonamestr.setText(mlist.get(position).getTitle());
		vh.huidan_carrierstr.setText(mlist.get(position).getCarrierName());
		vh.huidan_outtimestr.setText(mlist.get(position).getReceiptDate());
		// Both branches set text so that a recycled row never keeps the label of the record it
		// showed before.
		if (mlist.get(position).getConfirmedHuidan()) {
			vh.huidan_waybill.setText("回单已确认");
		}else {
			vh.huidan_waybill.setText("回单待确认");
		}
		
		// The URL is the fixed prefix followed directly by the image id; for example, an id of 42
		// gives the prefix plus "42".
		String imageTmpUrl = Https.imgUrlWithId + mlist.get(position).getImageId();
		ImageLoader.getInstance().displayImage(imageTmpUrl, vh.huidan_image_thumb, AppContext.displayImageOptions);
		
		return view;
	}
	
	
	class ViewHolder{
		
		TextView huidan_starland, huidan_endland, huidan_waybillnumstr ,huidan_cargonamestr, huidan_carrierstr ,huidan_outtimestr, huidan_waybill;
		ImageView huidan_image_thumb;
		
	}
}
