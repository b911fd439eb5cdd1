/*
 * Binds a list of OldCyrYundanListBean waybills to rows of R.layout.cys_yundan_list_item and
 * reports clicks on each row's button to a caller-supplied listener. On first use a row is
 * inflated, its views are looked up once into a ViewHolder, and the holder is stored as the row's
 * tag. getView then fills the cached views from the bean at that position. The carrier column
 * shows the vehicle number or the owner name, depending on whether the current AppContext user is
 * a driver. The list is shared with the caller by reference and can be replaced through setMlist.
 */
package com.drasazo.zhwl_android.njsteel.cys;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.R;

import java.util.List;

public class CysYunListAdapter extends BaseAdapter{
	private Context context;
	/**
	 * Held by reference, so the adapter draws whatever the caller's list holds at draw time; it
	 * must be non-null before getCount is first called.
	 */
	private List<OldCyrYundanListBean> mlist;
	/**
	 * Read when the button is clicked rather than when the row is bound, so a listener set after
	 * the rows are drawn still receives clicks; while it is null, clicks do nothing.
	 */
	private ICYSYundanListItemFahuoClickListener iCYSYundanListItemFahuoClickListener;
	
	public ICYSYundanListItemFahuoClickListener getiCYSYundanListItemFahuoClickListener() {
		return iCYSYundanListItemFahuoClickListener;
	}

	public void setiCYSYundanListItemFahuoClickListener(
			ICYSYundanListItemFahuoClickListener iCYSYundanListItemFahuoClickListener) {
		this.iCYSYundanListItemFahuoClickListener = iCYSYundanListItemFahuoClickListener;
	}

	public CysYunListAdapter(List<OldCyrYundanListBean> mlist, Context context) {
		super();
		this.mlist = mlist;
		this.context = context;
	}
	
	/**
	 * Only swaps the reference; the caller still has to call notifyDataSetChanged for the list
	 * view to redraw with the new rows.
	 */
	public void setMlist(List<OldCyrYundanListBean> pListData) {
		mlist = pListData;
	}
	
	@Override
	public int getCount() {

		return mlist.size();
	}

	@Override
	public Object getItem(int position) {
		
		// Both getItem and getItemId return the row index (row 3 gives 3), so code that needs the
		// bean reads it from mlist or from the listener argument.
		return position;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		if (convertView == null) {
			// View转换
			convertView = LayoutInflater.from(context).inflate(R.layout.cys_yundan_list_item, null);
			// Holder对象实例化
			vh = new ViewHolder();
			// Padding is applied only when a row is freshly inflated; a recycled row keeps the
			// padding from its first inflation.
			convertView.setPadding(0, 5, 0, 5); 
			// 找到控件
			vh.cys_yundan_list_item_starland = (TextView) convertView.findViewById(R.id.cys_yundan_list_item_starland);
			vh.cys_yundan_list_item_endland = (TextView) convertView.findViewById(R.id.cys_yundan_list_item_endland);
			
			vh.cys_yundan_list_item_waybillnumstr = (TextView) convertView.findViewById(R.id.cys_yundan_list_item_waybillnumstr);
			vh.cys_yundan_list_item_cargonamestr = (TextView) convertView.findViewById(R.id.cys_yundan_list_item_cargonamestr);
			vh.cys_yundan_list_item_carriertitle = (TextView) convertView.findViewById(R.id.cys_yundan_list_item_carriertitle);
			vh.cys_yundan_list_item_carrierstr = (TextView) convertView.findViewById(R.id.cys_yundan_list_item_carrierstr);
			
			vh.cys_yundan_list_item_outtimestr = (TextView) convertView.findViewById(R.id.cys_yundan_list_item_outtimestr);
			vh.cys_yundan_list_item_fahuo_button = (Button) convertView.findViewById(R.id.cys_yundan_list_item_fahuo_button);
			
			// Storing the holder as the tag lets the else branch reuse the looked-up views without
			// another findViewById pass.
			convertView.setTag(vh);
		} else {
			// 从视图缓存中取出Holder
			vh = (ViewHolder) convertView.getTag();
		}
		// 将数据显示并刷新页面
		OldCyrYundanListBean model = mlist.get(position);
		vh.cys_yundan_list_item_starland.setText(model.getStartAddress());
		vh.cys_yundan_list_item_endland.setText(model.getEndAddress());
		vh.cys_yundan_list_item_waybillnumstr.setText(model.getOrderNo());
		vh.cys_yundan_list_item_cargonamestr.setText(model.getTitle());
		// Each branch sets both the label and the value, so a recycled row drawn for the other
		// role never keeps a stale label.
		if (AppContext.getInstance().getUser(false).isDriver()){
			vh.cys_yundan_list_item_carriertitle.setText("车辆");
			vh.cys_yundan_list_item_carrierstr.setText(model.getVehicleNo());
		}else{
			vh.cys_yundan_list_item_carriertitle.setText("联系人");
			vh.cys_yundan_list_item_carrierstr.setText(model.getOwnerName());
		}
		vh.cys_yundan_list_item_outtimestr.setText(model.getDeiverDate());
		
		final OldCyrYundanListBean finalModelObject = model;
		// A new click listener is attached on every bind because rows are recycled; it captures
		// this position's bean, so a reused row reports the bean it now shows.
		vh.cys_yundan_list_item_fahuo_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (iCYSYundanListItemFahuoClickListener!=null){
					iCYSYundanListItemFahuoClickListener.onFahuoButtonClicked(finalModelObject);
				}
			}
		});
		return convertView;
	}

	class ViewHolder {
		TextView cys_yundan_list_item_starland;
		TextView cys_yundan_list_item_endland;
		
		TextView cys_yundan_list_item_waybillnumstr;
		TextView cys_yundan_list_item_cargonamestr;
		TextView cys_yundan_list_item_carriertitle;
		TextView cys_yundan_list_item_carrierstr;
		
		TextView cys_yundan_list_item_outtimestr;
		Button cys_yundan_list_item_fahuo_button;
	}
	
	public interface ICYSYundanListItemFahuoClickListener{
		public void onFahuoButtonClicked(OldCyrYundanListBean pModel);
	}
}
