/*
 * Backs a list view with recharge record beans, showing each one as an amount, a state and a time
 * in a reused row. Callers either replace the whole list with refershData, which may pass null to
 * clear it, or grow it with appendToList for later pages. Both calls notify the view, so it asks
 * again for getCount and getView. Row views are inflated once and then reused through a holder
 * stored in the view's tag.
 */
package com.drasazo.zhwl_android.Activity.usercenter.orderRecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.orderRecord.HDOrderRecordRootDetialBean;
import com.drasazo.zhwl_android.R;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Null until the first refresh or append; getCount treats null as zero rows.
     */
    private List<HDOrderRecordRootDetialBean> mOrderRecordRootDetialBeans;

    public RechargeRecordListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list reference, so a later appendToList adds its items to that same list
     * object.
     */
    public void refershData(List<HDOrderRecordRootDetialBean> orderRecordRootDetialBeans) {
        this.mOrderRecordRootDetialBeans = orderRecordRootDetialBeans;
        notifyDataSetChanged();
    }

    public void appendToList(List<HDOrderRecordRootDetialBean> orderRecordRootDetialBeans) {
        // Creates the backing list on demand, so appending a page before any refresh still has a
        // list to add to.
        if (mOrderRecordRootDetialBeans == null) {
            mOrderRecordRootDetialBeans = new ArrayList<>();
        }
        mOrderRecordRootDetialBeans.addAll(orderRecordRootDetialBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 after refershData(null), which is how the fragments clear the rows before
        // showing their empty view.
        return mOrderRecordRootDetialBeans == null ? 0 : mOrderRecordRootDetialBeans.size();
    }

    @Override
    public HDOrderRecordRootDetialBean getItem(int position) {
        return mOrderRecordRootDetialBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HDOrderRecordRootDetialBean orderRecordRootDetialBean = mOrderRecordRootDetialBeans.get(position);
        ViewHolder vh;
        // A null convertView means no reused row is available, so a row is inflated and its text
        // views are looked up once and kept in the tag; later reuse of that row skips the lookups.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.recharged_record_list_item, null);
            vh.viewdemo = (TextView) convertView.findViewById(R.id.viewdemo);
            vh.money_textView = (TextView) convertView.findViewById(R.id.money_textView);
            vh.status_textView = (TextView) convertView.findViewById(R.id.status_textView);
            vh.order_record_time = (TextView) convertView.findViewById(R.id.order_record_time);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // String concatenation turns the amount into text with a currency sign in front, so an
        // amount that prints as 50 is shown as ￥50.
        vh.money_textView.setText("￥" + orderRecordRootDetialBean.getOperateMoney() + "");
        vh.status_textView.setText(orderRecordRootDetialBean.getOperateState());
        vh.order_record_time.setText(orderRecordRootDetialBean.getOperateTime());
        return convertView;
    }

    class ViewHolder {
        TextView viewdemo;
        TextView money_textView;
        TextView status_textView;
        TextView order_record_time;
    }
}
