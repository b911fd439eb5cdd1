/*
 * Binds invoice records to list rows that show the company name and tax rate, with a select
 * checkbox and edit and delete buttons. Each control's click is forwarded, with that row's model,
 * to the IFapiaoListItemListener given to setiFapiaoListItemListener, and with no listener set the
 * click reaches no callback. The list is held by reference, so callers change it and then call
 * refresh to redraw.
 */
package com.drasazo.zhwl_android.Activity.usercenter.fapiao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;

import java.util.List;

public class FapiaoListAdapter extends BaseAdapter {
	private List<FapiaoModel> fplist;
	private IFapiaoListItemListener iFapiaoListItemListener;

	public void setiFapiaoListItemListener(IFapiaoListItemListener iFapiaoListItemListener) {
		this.iFapiaoListItemListener = iFapiaoListItemListener;
	}

	private Context context; // 运行上下文
	public static final int UPDATECODE = 230;
	public FapiaoListAdapter(
			List<FapiaoModel> flist,
			Context context) {
		this.fplist = flist;
		this.context =  context;
	}
	
	/**
	 * Swaps in the given list and redraws; the activity passes the same object it already shares,
	 * so in practice this triggers notifyDataSetChanged.
	 */
	public void refresh(List<FapiaoModel> lists){
    	this.fplist = lists;
    	this.notifyDataSetChanged();
    }

	@Override
	public int getCount() {
		return fplist.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the model; callers take the model from their own list by
		// index.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final FapiaoListAdapter.ViewHolder vh ;
		// A row view is inflated only when none is recycled, and the holder kept in its tag saves
		// repeated findViewById lookups.
		if (convertView == null) {
			vh = new FapiaoListAdapter.ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.fapiaolist_item, null);
			vh.fapiaolist_item_tv_title = (TextView) convertView
					.findViewById(R.id.fapiaolist_item_tv_title);
			vh.fapiaolist_item_tv_rate = (TextView) convertView
					.findViewById(R.id.fapiaolist_item_tv_rate);
			vh.fapiaolist_item_ckb_select = (CheckBox) convertView
					.findViewById(R.id.fapiaolist_item_ckb_select);

			vh.fapiaolist_item_bt_edit = (Button) convertView
					.findViewById(R.id.fapiaolist_item_bt_edit);

			vh.fapiaolist_item_bt_delete = (Button) convertView
					.findViewById(R.id.fapiaolist_item_bt_delete);
			convertView.setTag(vh);
		} else {
			vh = (FapiaoListAdapter.ViewHolder) convertView.getTag();
		}
		final FapiaoModel currrentModel = fplist.get(position);
		vh.fapiaolist_item_tv_title
				.setText(currrentModel.getCompanyName());
		// The tax rate is shown with a percent sign appended, so "6" shows as "6%".
		vh.fapiaolist_item_tv_rate
				.setText(currrentModel.getInvoiceTax() + "%");

		// 是否设置是选择？
		vh.fapiaolist_item_ckb_select.setChecked(currrentModel.isSelected());
		// Listeners are set again on every bind so a recycled row reports the model now at this
		// position, not the one it was first built for.
		vh.fapiaolist_item_ckb_select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(iFapiaoListItemListener != null){
					CheckBox tmpCheckBox = (CheckBox) v;
					// By the time onClick runs, the CheckBox has already toggled, so isChecked is
					// the new state, and it is written into the model before the callback reads
					// it.
					currrentModel.setIsSelected(tmpCheckBox.isChecked());
					iFapiaoListItemListener.onButtonSelectClicked(currrentModel);
				}
			}
		});
		vh.fapiaolist_item_bt_edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(iFapiaoListItemListener != null){
					iFapiaoListItemListener.onButtonEditClicked(currrentModel);
				}
			}
		});
		vh.fapiaolist_item_bt_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(iFapiaoListItemListener != null){
					iFapiaoListItemListener.onButtonDeleteClicked(currrentModel);
				}
			}
		});
		return convertView;
	}
	class ViewHolder {
		private TextView fapiaolist_item_tv_title;
		private TextView fapiaolist_item_tv_rate;
		private CheckBox fapiaolist_item_ckb_select;
		private Button fapiaolist_item_bt_edit;
		private Button fapiaolist_item_bt_delete;
	}

	public interface IFapiaoListItemListener{
		void onButtonSelectClicked(FapiaoModel bean);
		void onButtonEditClicked(FapiaoModel bean);
		void onButtonDeleteClicked(FapiaoModel bean);
	}
}
