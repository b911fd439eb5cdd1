/*
 * Lists waybills: each WaybillListModel becomes a row showing start and end places, order number,
 * cargo title, carrier, creation date and current node name. The adapter starts empty and shows
 * rows only after refershData hands it a list, which also tells the list view to redraw.
 */
package com.drasazo.zhwl_android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.WaybillListModel;
import com.drasazo.zhwl_android.R;

import java.util.List;

public class WaybillListAdapter extends BaseAdapter {
    public Context context;
    public float DownX, UpX;
    /**
     * Null until refershData runs; getCount treats null as zero rows, so getView is never asked
     * for a position before then.
     */
    public List<WaybillListModel> wblmlist;

    public WaybillListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the reference rather than copying, so later edits to the same list appear on the next
     * redraw; passing null empties the list.
     */
    public void refershData(List<WaybillListModel> wblmlist) {
        this.wblmlist = wblmlist;
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return wblmlist == null ? 0 : wblmlist.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the WaybillListModel.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.waybilllist_item, null);
            // Padding values are in pixels: five above and five below each row.
            view.setPadding(0, 5, 0, 5);
            viewHolder.starland = (TextView) view.findViewById(R.id.starland);
            viewHolder.endland = (TextView) view.findViewById(R.id.endland);
            viewHolder.waybillnum = (TextView) view.findViewById(R.id.waybill_yundan_numstr);
            viewHolder.cargonamestr = (TextView) view.findViewById(R.id.cargonamestr);
            viewHolder.carrierstr = (TextView) view.findViewById(R.id.carrierstr);
            viewHolder.outtimestr = (TextView) view.findViewById(R.id.outtimestr);
            viewHolder.waybill = (TextView) view.findViewById(R.id.waybill);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Every field is set on each bind, so a recycled row keeps no text from the waybill it
        // held before.
        viewHolder.starland.setText(wblmlist.get(i).getStartAddress());
        viewHolder.endland.setText(wblmlist.get(i).getEndAddress());
        viewHolder.waybillnum.setText(wblmlist.get(i).getOrderNo());
        viewHolder.cargonamestr.setText(wblmlist.get(i).getOrderTitle());
        viewHolder.carrierstr.setText(wblmlist.get(i).getCarrierName());
        viewHolder.outtimestr.setText(wblmlist.get(i).getCreateDate());
        viewHolder.waybill.setText(wblmlist.get(i).getNodeName());
        return view;
    }

    class ViewHolder {
        TextView starland;
        TextView endland;
        TextView carrierstr;
        TextView cargonamestr;
        TextView outtimestr;
        TextView waybillnum;
        TextView waybill;
    }
}
