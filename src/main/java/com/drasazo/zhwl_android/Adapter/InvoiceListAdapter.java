/*
 * Binds InvoiceListModel records into invoicelist_item rows showing addresses, order number,
 * title, carrier and driver date, plus one status label per row. The label is chosen in order:
 * first by examine state, then by change type, then by the constructor's type. A void order state
 * checked last overrides all of these.
 */
package com.drasazo.zhwl_android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.InvoiceListModel;
import com.drasazo.zhwl_android.R;

import java.util.List;

public class InvoiceListAdapter extends BaseAdapter {
	private List<InvoiceListModel> mlist;
	private Context context;
	/**
	 * A value of 0 labels rows without a usable examine state as 未确认 (unconfirmed). Any other
	 * value labels them 已确认 (confirmed).
	 */
	private int type;
	

	public InvoiceListAdapter(List<InvoiceListModel> mlist, Context context,
			int type) {
		this.mlist = mlist;
		this.context = context;
		this.type = type;
	}

	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int position) {
		// The position is returned instead of the model, so click handlers must read mlist
		// directly.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		TextView starland, endland, waybillnum, cargonamestr, carrierstr,
				outtimestr, waybill;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.invoicelist_item, null);
			vh = new ViewHolder();
			convertView.setPadding(0, 5, 0, 5);
			vh.starland = (TextView) convertView.findViewById(R.id.starland);
			vh.endland = (TextView) convertView.findViewById(R.id.endland);
			vh.waybillnum = (TextView) convertView
					.findViewById(R.id.waybillnumstr);
			vh.cargonamestr = (TextView) convertView
					.findViewById(R.id.cargonamestr);
			vh.carrierstr = (TextView) convertView
					.findViewById(R.id.carrierstr);
			vh.outtimestr = (TextView) convertView
					.findViewById(R.id.outtimestr);
			vh.waybill = (TextView) convertView.findViewById(R.id.waybill);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		InvoiceListModel model = mlist.get(position);
		vh.starland.setText(model.getStartAddress());
		vh.endland.setText(model.getEndAddress());
		vh.waybillnum.setText(model.getOrderNo());
		vh.cargonamestr.setText(model.getTitle());
		vh.carrierstr.setText(model.getCarrierName());
		vh.outtimestr.setText(model.getDeiverDate());
		// Examine state "0" shows 变更待审核 (change pending review). State "1" shows 变更待接受 (change
		// awaiting acceptance) only for change type "1" or "3", and clears the label for other or
		// null change types. A null or other examine state falls through to the type-based label.
		if (null != model.getExamineState()
				&& model.getExamineState().equals("0")) {
			vh.waybill.setText("变更待审核");
		} else if (null != model.getExamineState()
				&& model.getExamineState().equals("1")) {
			if((null != model.getChangeType()
					&& model.getChangeType().equals("1"))||(null != model.getChangeType()
					&& model.getChangeType().equals("3"))){
				vh.waybill.setText("变更待接受");
			} else {
				vh.waybill.setText("");
			}
		} else {
			if (type == 0) {
				vh.waybill.setText("未确认");
			} else {
				vh.waybill.setText("已确认");
			}
		}
		// This check runs last, so order state "2" or "4" shows 作废 (void) even for a row whose
		// examine state is "0".
		if ("2".equals(model.getOrderState())||"4".equals(model.getOrderState())) {
			vh.waybill.setText("作废");
		}

		return convertView;
	}

}
