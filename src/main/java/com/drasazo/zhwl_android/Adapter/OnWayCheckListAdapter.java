/*
 * Shows a fixed list of in-transit orders, one row per OnWayCheckModel with start and end address,
 * order number and title. The list comes in through the constructor and is kept by reference, so
 * changes to it appear only after the owner calls notifyDataSetChanged. Rows are recycled through
 * a ViewHolder in the tag.
 */
package com.drasazo.zhwl_android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.OnWayCheckModel;
import com.drasazo.zhwl_android.R;

import java.util.List;

public class OnWayCheckListAdapter extends BaseAdapter {

    private List<OnWayCheckModel> mlist;
    private Context context;

    public OnWayCheckListAdapter(List<OnWayCheckModel> mlist, Context context) {
        this.mlist = mlist;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must be non-null, because there is no empty fallback.
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the model; callers needing the data must
        // read it from their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Only a new row pays for inflation and the four lookups; recycled rows reuse the tagged
        // holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.onwaychecklist_item, null);
            vh = new ViewHolder();
            vh.startland = (TextView) convertView.findViewById(R.id.onwaycheck_starland);
            vh.endland = (TextView) convertView.findViewById(R.id.onwaycheck_endland);
            vh.waybillnum = (TextView) convertView.findViewById(R.id.waybillnumstr);
            vh.cargoname = (TextView) convertView.findViewById(R.id.cargonamestr);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        OnWayCheckModel owcm = mlist.get(position);
        vh.startland.setText(owcm.getStartAddress());
        vh.endland.setText(owcm.getEndAddress());
        vh.waybillnum.setText(owcm.getOrderNo());
        vh.cargoname.setText(owcm.getOrderTitle());
        return convertView;
    }

    class ViewHolder {
        public TextView startland;
        public TextView endland;
        public TextView cargoname;
        public TextView waybillnum;
    }
}
