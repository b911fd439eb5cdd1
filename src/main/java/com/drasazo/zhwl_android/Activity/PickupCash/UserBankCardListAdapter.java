/*
 * Backs a list of the user's bank cards. Each row layout is inflated once, and its child views are
 * cached in a ViewHolder stored as the view's tag. On every bind, the row's logo, bank name,
 * default marker, card-number label and type flag are filled from the UserBankCardBean at that
 * position.
 */
package com.drasazo.zhwl_android.Activity.PickupCash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.R;

import java.util.List;

public class UserBankCardListAdapter extends BaseAdapter {

	/**
	 * getCount calls size() on this list without a null check, even though getView guards against
	 * null.
	 */
	public List<UserBankCardBean> sourcemlist;
	
	public Context context;

	public UserBankCardListAdapter(List<UserBankCardBean> sourcemlist,
			Context context) {
		super();
		this.sourcemlist = sourcemlist;
		this.context = context;
	}

	@Override
	public int getCount() {
		
		return sourcemlist.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the bean, so code that needs the card must index
		// sourcemlist directly.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		// Only a fresh row is inflated and has its views looked up. A recycled row reuses the
		// holder from its tag, which is why each visibility below is set explicitly in both
		// branches.
		if (convertView == null){
			vh = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.userbankcard_item, null);
			vh.cell_userbankcard_logo=(ImageView)convertView.findViewById(R.id.cell_userbankcard_logo);
			vh.cell_userbankcard_bank_name=(TextView)convertView.findViewById(R.id.cell_userbankcard_bank_name);
			vh.cell_userbankcard_bank_isdefault=(ImageView)convertView.findViewById(R.id.cell_userbankcard_bank_isdefault);
			vh.cell_userbankcard_bank_number=(TextView)convertView.findViewById(R.id.cell_userbankcard_bank_number);
			vh.cell_userbankcard_select_checkbox=(CheckBox)convertView.findViewById(R.id.cell_userbankcard_select_checkbox);
			vh.cell_userbankcard_is_duigong_flag = (ImageView)convertView.findViewById(R.id.cell_userbankcard_is_duigong_flag);
			convertView.setTag(vh);
		}else {
			vh = (ViewHolder)convertView.getTag();
		}
		if (sourcemlist != null){
			// A position past the end of the list binds nothing, so a recycled row keeps its
			// previous content.
			if (sourcemlist.size() > position){
				UserBankCardBean tmpUserBankCardBean = sourcemlist.get(position);
				ImageLoader.getInstance().displayImage(tmpUserBankCardBean.getBaseBankInfoDomain().getImgUrl(), vh.cell_userbankcard_logo);
				vh.cell_userbankcard_bank_name.setText(tmpUserBankCardBean.getBaseBankInfoDomain().getBankName());
				// An isDefault of exactly 1 shows the default marker. Any other value removes the
				// marker from the layout with GONE.
				if (tmpUserBankCardBean.getIsDefault() == 1) {
					vh.cell_userbankcard_bank_isdefault.setVisibility(View.VISIBLE);
				}else {
					vh.cell_userbankcard_bank_isdefault.setVisibility(View.GONE);
				}
				
				// Builds the text from a fixed pattern, with getBankNumber() in the first slot and
				// a constant label in the second.
				vh.cell_userbankcard_bank_number.setText(String.format("尾号%s %s", tmpUserBankCardBean.getBankNumber(), "储蓄卡"));
				// Card type 2 shows the flag. Other types use INVISIBLE, so unlike the default
				// marker the flag still keeps its space.
				if (tmpUserBankCardBean.getBankCardType() == 2) {
					vh.cell_userbankcard_is_duigong_flag.setVisibility(View.VISIBLE);
				}else{
					vh.cell_userbankcard_is_duigong_flag.setVisibility(View.INVISIBLE);
				}
			}
		}
		
		return convertView;
	}
	
	/**
	 * Per-row cache of child views, so findViewById runs only once per inflated row.
	 */
	class ViewHolder
	{
		 private ImageView cell_userbankcard_logo;
		 private TextView cell_userbankcard_bank_name;
		 private ImageView cell_userbankcard_bank_isdefault;
		 private TextView cell_userbankcard_bank_number;
		 private CheckBox cell_userbankcard_select_checkbox;
		 private ImageView cell_userbankcard_is_duigong_flag;
	}

}
