/*
 * Binds OldCyrYundanListBean waybills to rows of R.layout.cys_yundan_shou_list_item and reports
 * clicks on each row's receive button to a caller-supplied listener. Rows are inflated once and
 * their views are cached in a ViewHolder kept in the row tag. getView refills those views from the
 * bean at that position on every bind. The carrier column switches between vehicle number and
 * owner name according to the current user's driver flag. The button is shown only for beans whose
 * isReceive is true, and its text and background come from isIsfull. The list is shared with the
 * caller and can be swapped through setMlist.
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

public class CysYunShouListAdapter extends BaseAdapter{
	private Context context;
	/**
	 * Shared with the caller, not copied; it must be non-null before the list view asks for
	 * getCount.
	 */
	private List<OldCyrYundanListBean> mlist;
	/**
	 * Looked up at click time, so it can be set or replaced after rows are drawn; while it is
	 * null, button clicks are ignored.
	 */
	private ICYSYundanListItemShouhuoClickListener iICYSYundanListItemShouhuoClickListener;
	
	public ICYSYundanListItemShouhuoClickListener getiICYSYundanListItemShouhuoClickListener() {
		return iICYSYundanListItemShouhuoClickListener;
	}
	
	public void setiICYSYundanListItemShouhuoClickListener(
			ICYSYundanListItemShouhuoClickListener iICYSYundanListItemShouhuoClickListener) {
		this.iICYSYundanListItemShouhuoClickListener = iICYSYundanListItemShouhuoClickListener;
	}
	
	public CysYunShouListAdapter(List<OldCyrYundanListBean> mlist, Context context) {
		super();
		this.mlist = mlist;
		this.context = context;
	}
	
	/**
	 * Replaces the reference only; the caller must call notifyDataSetChanged for the new rows to
	 * appear.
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
		
		// getItem and getItemId both return the row index itself (row 2 gives 2), not the bean.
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
			convertView = LayoutInflater.from(context).inflate(R.layout.cys_yundan_shou_list_item, null);
			// Holder对象实例化
			vh = new ViewHolder();
			// Runs only on inflation; recycled rows keep the padding set the first time.
			convertView.setPadding(0, 5, 0, 5); 
			// 找到控件
			vh.cys_yundan_shou_list_item_starland = (TextView) convertView.findViewById(R.id.cys_yundan_shou_list_item_starland);
			vh.cys_yundan_shou_list_item_endland = (TextView) convertView.findViewById(R.id.cys_yundan_shou_list_item_endland);
			vh.cys_yundan_shou_list_item_waybillnumstr = (TextView) convertView.findViewById(R.id.cys_yundan_shou_list_item_waybillnumstr);
			vh.cys_yundan_shou_list_item_cargonamestr = (TextView) convertView.findViewById(R.id.cys_yundan_shou_list_item_cargonamestr);
			
			vh.cys_yundan_shou_list_item_carriertitle = (TextView) convertView.findViewById(R.id.cys_yundan_shou_list_item_carriertitle);
			vh.cys_yundan_shou_list_item_carrierstr = (TextView) convertView.findViewById(R.id.cys_yundan_shou_list_item_carrierstr);
			vh.cys_yundan_shou_list_item_outtimestr = (TextView) convertView.findViewById(R.id.cys_yundan_shou_list_item_outtimestr);
			vh.cys_yundan_shou_list_item_shouhuo_button = (Button) convertView.findViewById(R.id.cys_yundan_shou_list_item_shouhuo_button);
			
			// The tag carries the holder so a recycled row skips the view lookups in the else
			// branch.
			convertView.setTag(vh);
		} else {
			// 从视图缓存中取出Holder
			vh = (ViewHolder) convertView.getTag();
		}
		// 将数据显示并刷新页面
		OldCyrYundanListBean model = mlist.get(position);
		vh.cys_yundan_shou_list_item_starland.setText(model.getStartAddress());
		vh.cys_yundan_shou_list_item_endland.setText(model.getEndAddress());
		vh.cys_yundan_shou_list_item_waybillnumstr.setText(model.getOrderNo());
		vh.cys_yundan_shou_list_item_cargonamestr.setText(model.getTitle());
		// Both branches write label and value, so a row reused for a different user role shows no
		// leftover text.
		if (AppContext.getInstance().getUser(false).isDriver()){
			vh.cys_yundan_shou_list_item_carriertitle.setText("车辆");
			vh.cys_yundan_shou_list_item_carrierstr.setText(model.getVehicleNo());
		}else{
			vh.cys_yundan_shou_list_item_carriertitle.setText("联系人");
			vh.cys_yundan_shou_list_item_carrierstr.setText(model.getOwnerName());
		}
		vh.cys_yundan_shou_list_item_outtimestr.setText(model.getDeiverDate());
		
		// Every path sets visibility, so a recycled row that was hidden for a non-receivable bean
		// becomes visible again when bound to a receivable one, and the reverse.
		if (model.isReceive()){
			// Example: a bean with isReceive true and isIsfull false shows "不可卸货" on the orange
			// background; with isIsfull true it shows "确认收货" on the blue one.
			if (model.isIsfull()){
				vh.cys_yundan_shou_list_item_shouhuo_button.setText("确认收货");
				vh.cys_yundan_shou_list_item_shouhuo_button.setBackgroundResource(R.drawable.corners_layout_blue);
			}else{
				vh.cys_yundan_shou_list_item_shouhuo_button.setText("不可卸货");
				vh.cys_yundan_shou_list_item_shouhuo_button.setBackgroundResource(R.drawable.corners_orange_layout);
			}
			vh.cys_yundan_shou_list_item_shouhuo_button.setVisibility(View.VISIBLE);
		}else{
			vh.cys_yundan_shou_list_item_shouhuo_button.setVisibility(View.GONE);	
		}
		
		final OldCyrYundanListBean finalModelObject = model;
		// The listener is attached whatever the button text is, so a click in the "不可卸货" state
		// also reaches onShouhuoButtonClicked; the receiver has to check the bean's flags itself.
		vh.cys_yundan_shou_list_item_shouhuo_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (iICYSYundanListItemShouhuoClickListener!=null){
					iICYSYundanListItemShouhuoClickListener.onShouhuoButtonClicked(finalModelObject);
				}
			}
		});
		return convertView;
	}

	class ViewHolder {
		TextView cys_yundan_shou_list_item_starland;
		TextView cys_yundan_shou_list_item_endland;
		
		TextView cys_yundan_shou_list_item_waybillnumstr;
		TextView cys_yundan_shou_list_item_cargonamestr;
		TextView cys_yundan_shou_list_item_carriertitle;
		TextView cys_yundan_shou_list_item_carrierstr;
		
		TextView cys_yundan_shou_list_item_outtimestr;
		Button cys_yundan_shou_list_item_shouhuo_button;
	}
	
	public interface ICYSYundanListItemShouhuoClickListener{
		public void onShouhuoButtonClicked(OldCyrYundanListBean pModel);
	}
}
