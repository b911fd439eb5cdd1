/*
 * Binds MyZhiYunBaoListModel records into myzhiyunbaolist_item rows showing waybill number,
 * spread, amount and a state label. The label comes from the record's numeric state string.
 */
package com.drasazo.zhwl_android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.MyZhiYunBaoListModel;
import com.drasazo.zhwl_android.R;

import java.util.List;

public class MyZhiYunBaoListAdapter extends BaseAdapter {
    /**
     * The list is held by reference, so a caller that changes it must call notifyDataSetChanged.
     */
    private List<MyZhiYunBaoListModel> mlist;
    private Context context;

    public MyZhiYunBaoListAdapter(List<MyZhiYunBaoListModel> mlist, Context context) {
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
        TextView waybillnum, spreadnum, pricenum, waybillstate;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Views are inflated and looked up once per new row. The holder is kept in the tag for
        // recycling.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.myzhiyunbaolist_item, null);
            vh = new ViewHolder();
            vh.waybillnum = (TextView) convertView
                    .findViewById(R.id.waybillnum);
            vh.spreadnum = (TextView) convertView.findViewById(R.id.spreadnum);
            vh.pricenum = (TextView) convertView.findViewById(R.id.pricenum);
            vh.waybillstate = (TextView) convertView
                    .findViewById(R.id.waybillstate);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // The getter values are set as returned, with no formatting applied.
        vh.waybillnum.setText(mlist.get(position).getYundannum());
        vh.spreadnum.setText(mlist.get(position).getSpreadnum());
        vh.pricenum.setText(mlist.get(position).getMoneynum());
        // The state must be a numeric string, or Integer.valueOf throws. For other numbers the
        // state text is cleared.
        switch (Integer.valueOf(mlist.get(position).getWaybillstate())) {
            // State 0 shows 付款状态 (payment status) and 1 shows 已完成 (completed). For example, "1"
            // parses to 1 and selects the second case.
            case 0:
                vh.waybillstate.setText("付款状态");
                break;
            case 1:
                vh.waybillstate.setText("已完成");
                break;

            default:
                // Clearing the label keeps a recycled row from showing the previous record's state
                // text.
                vh.waybillstate.setText("");
                break;
        }
        return convertView;
    }

}
