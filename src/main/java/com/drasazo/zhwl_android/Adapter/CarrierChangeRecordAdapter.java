/*
 * Shows a read-only list of carrier/vehicle change records, reusing row views through a ViewHolder
 * stored as the view tag. Each bind fills in the creation time, new and old plate numbers and new
 * and old carrier names as given, and turns the delist-type and change-type codes into fixed
 * labels. Rows have no click handling.
 */
package com.drasazo.zhwl_android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.CarrierChangeRecordModel;
import com.drasazo.zhwl_android.R;

import java.util.List;

public class CarrierChangeRecordAdapter extends BaseAdapter {
    private List<CarrierChangeRecordModel> mlist;
    private Context context;

    /**
     * Keeps the caller's list by reference, so later changes to it show after
     * notifyDataSetChanged.
     */
    public CarrierChangeRecordAdapter(List<CarrierChangeRecordModel> list, Context context) {
        this.mlist = list;
        this.context = context;

    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int arg0) {
        // Returns the position as a boxed Integer, not the record.
        return arg0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.changelist_item, null);
            viewHolder = new ViewHolder();
            // Padding is 5 raw pixels at the top and at the bottom.
            convertView.setPadding(0, 5, 0, 5);
            viewHolder.textview_createTime = (TextView) convertView.findViewById(R.id.textview_createTime);
            viewHolder.textview_delistType = (TextView) convertView.findViewById(R.id.textview_delistType);
            viewHolder.textview_plateNmber = (TextView) convertView.findViewById(R.id.textview_plateNmber);
            viewHolder.textview_oldplateNumber = (TextView) convertView.findViewById(R.id.textview_oldplateNumber);
            viewHolder.textview_carrierName = (TextView) convertView.findViewById(R.id.textview_carrierName);
            viewHolder.textview_oldcarrierName = (TextView) convertView.findViewById(R.id.textview_oldcarrierName);
            viewHolder.textview_changeType = (TextView) convertView.findViewById(R.id.textview_changeType);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textview_createTime.setText(mlist.get(position).getCreateTime());
        // Calls equals directly on getDelistType, so each record needs a non-null delist type.
        // Only "1" and "2" set text; any other value leaves the text as it was, which on a
        // recycled view is the label from an earlier row.
        if (mlist.get(position).getDelistType().equals("1")) {
            viewHolder.textview_delistType.setText("团摘");
        } else if (mlist.get(position).getDelistType().equals("2")) {
            viewHolder.textview_delistType.setText("直摘");
        }
        // Also needs a non-null change type. "1" and "2" get their own labels, and every other
        // value, for example "3", falls through to the combined carrier-and-vehicle label.
        if (mlist.get(position).getChangeType().equals("1")) {
            viewHolder.textview_changeType.setText("变更承运人");
        } else if (mlist.get(position).getChangeType().equals("2")) {
            viewHolder.textview_changeType.setText("变更车辆");
        } else {
            viewHolder.textview_changeType.setText("变更承运人和车辆");
        }
        // The old and new values are shown side by side exactly as the record holds them, with no
        // formatting.
        viewHolder.textview_plateNmber.setText(mlist.get(position).getPlateNmber());
        viewHolder.textview_oldplateNumber.setText(mlist.get(position).getOldplateNumber());
        viewHolder.textview_carrierName.setText(mlist.get(position).getCarrierName());
        viewHolder.textview_oldcarrierName.setText(mlist.get(position).getOldcarrierName());
        return convertView;

    }

    class ViewHolder {
        TextView textview_createTime;
        TextView textview_delistType;
        TextView textview_plateNmber;
        TextView textview_oldplateNumber;
        TextView textview_carrierName;
        TextView textview_oldcarrierName;
        TextView textview_changeType;
    }
}
