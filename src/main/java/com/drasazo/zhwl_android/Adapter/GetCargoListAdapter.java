/*
 * Lists cargo orders, each row showing start and end address, order number, title, carrier and
 * receipt date, plus a status label chosen by type. refershData swaps in a new list, appendToList
 * adds to the current one for paging, and both set type for every row. Rows are recycled through a
 * ViewHolder tag as in a standard BaseAdapter.
 */
package com.drasazo.zhwl_android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasazo.zhwl_android.Activity.GetCargo.model.Cargo;
import com.drasazo.zhwl_android.R;

import java.util.List;

public class GetCargoListAdapter extends BaseAdapter {

    private List<Cargo> mlist;
    private Context context;

    /**
     * 0 labels every row "未确认" (unconfirmed); any other value labels it "已确认" (confirmed).
     */
    private int type;

    public GetCargoListAdapter(List<Cargo> list, Context context, int type) {
        this.mlist = list;
        this.context = context;
        this.type = type;
    }


    /**
     * Replaces the list reference and redraws, even when the list is null; getCount then reports
     * 0.
     */
    public void refershData(List<Cargo> list, int type) {
        this.type = type;
        this.mlist = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the stored list itself, so the caller's list passed in earlier grows too; a null
     * page still updates type but does not redraw.
     */
    public void appendToList(List<Cargo> list, int type) {
        this.type = type;
        if (list != null) {
            mlist.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows.
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public Cargo getItem(int position) {
        // Unlike getCount, this reads mlist with no null check.
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.getcargolist_item, null);
            vh = new ViewHolder();
            // The padding is set only when a row is first inflated; recycled rows keep it.
            convertView.setPadding(0, 5, 0, 5);
            vh.starland = (TextView) convertView.findViewById(R.id.starland);

            vh.endland = (TextView) convertView.findViewById(R.id.endland);
            vh.waybillnum = (TextView) convertView.findViewById(R.id.waybillnumstr);
            vh.cargonamestr = (TextView) convertView.findViewById(R.id.cargonamestr);
            vh.carrierstr = (TextView) convertView.findViewById(R.id.carrierstr);
            vh.outtimestr = (TextView) convertView.findViewById(R.id.outtimestr);
            vh.waybill = (TextView) convertView.findViewById(R.id.waybill);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        vh.starland.setText(mlist.get(position).getStartAddress());
        vh.endland.setText(mlist.get(position).getEndAddress());
        vh.waybillnum.setText(mlist.get(position).getOrderNo());
        vh.cargonamestr.setText(mlist.get(position).getTitle());
        vh.carrierstr.setText(mlist.get(position).getCarrierName());
        vh.outtimestr.setText(mlist.get(position).getReceiptDate());
        // The label depends on the adapter's single type, not on the Cargo item, so one refresh
        // sets all rows at once.
        if (type == 0) {
            vh.waybill.setText("未确认");
        } else {
            vh.waybill.setText("已确认");
        }
        return convertView;
    }

    class ViewHolder {
        TextView starland, endland, waybillnum, cargonamestr, carrierstr, outtimestr;
        /**
         * The address field is never looked up or set.
         */
        TextView waybill, address;
    }
}
