/*
 * Binds MyTrafficFlowModel vehicle records into mytrafficflow_item rows. Each row shows plate
 * number, remaining and loaded weight, departure time and a route text. It also shows a vehicle
 * photo loaded through Universal Image Loader and an empty-vehicle tag. The photo address and the
 * tag's visibility are recomputed on every bind so that recycled rows do not keep a previous
 * vehicle's state.
 */
package com.drasazo.zhwl_android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.MyTrafficFlowModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Https;

import java.util.List;

public class MyTrafficFlowListAdapter extends BaseAdapter {

	private List<MyTrafficFlowModel> mlist;
	private Context context;

	public MyTrafficFlowListAdapter(List<MyTrafficFlowModel> mlist, Context context) {
		this.mlist = mlist;
		this.context = context;
	}

	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int position) {
		// The position is returned instead of the model, so callers read mlist directly.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		TextView textview_plateNumber, mtf_item_sytv, mtf_item_yztv, mtf_item_fhsjtv, mtf_item_yyxltv;
		ImageView img_vehiclePic, img_vehiclePic_tag;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		// Views are inflated and looked up only for a new row. The tag view uses the layout id
		// kongche_tag.
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = LayoutInflater.from(this.context).inflate(R.layout.mytrafficflow_item, null);
			convertView.setPadding(0, 5, 0, 5);

			vh.textview_plateNumber = (TextView) convertView.findViewById(R.id.textview_plateNumber);
			vh.mtf_item_sytv = (TextView) convertView.findViewById(R.id.mtf_item_sytv);
			vh.mtf_item_yztv = (TextView) convertView.findViewById(R.id.mtf_item_yztv);
			vh.mtf_item_fhsjtv = (TextView) convertView.findViewById(R.id.mtf_item_fhsjtv);
			vh.mtf_item_yyxltv = (TextView) convertView.findViewById(R.id.mtf_item_yyxltv);
			vh.img_vehiclePic = (ImageView) convertView.findViewById(R.id.img_vehiclePic);
			vh.img_vehiclePic_tag = (ImageView) convertView.findViewById(R.id.kongche_tag);
			convertView.setTag(vh);

		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		vh.textview_plateNumber.setText(mlist.get(position).getPlateNumber());
		vh.mtf_item_sytv.setText(mlist.get(position).getSurplusHeavy());
		vh.mtf_item_yztv.setText(mlist.get(position).getCargoHeavy());
		vh.mtf_item_fhsjtv.setText(mlist.get(position).getDepartureStart());
		// The route joins the two place names with 到 ("to"), so "A" and "B" give "A到B". A null
		// name is printed as "null".
		vh.mtf_item_yyxltv.setText(mlist.get(position).getInitiationName() + "到" + mlist.get(position).getDepartureName());
		// The image address starts as the base Https.imgIp, and the first entry of the picture
		// list is appended to it. With an empty list, only the base address is handed to the
		// loader. A null picture list throws.
		String imagePathXX = Https.imgIp;
		if (mlist.get(position).getVehiclePicList().size()>0) {
			imagePathXX = imagePathXX + mlist.get(position).getVehiclePicList().get(0);
		}
		//显示行驶证图片
		ImageLoader.getInstance().displayImage(imagePathXX, vh.img_vehiclePic,
				AppContext.displayImageOptions);
		//如果是空车给图片加空车标签
		try {
			//判断如果是空车则显示空车标签
			if(this.mlist.get(position).getSourceLevel()==1){
				// Source level 1 shows the empty-vehicle tag. Any other level hides it, which also
				// clears a tag left over from a recycled row.
				vh.img_vehiclePic_tag.setVisibility(View.VISIBLE);
			}else{
				vh.img_vehiclePic_tag.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			// If reading the level throws, the stack trace is printed and the tag keeps whatever
			// visibility the view already had.
			e.printStackTrace();
		}
		return convertView;
	}

}
