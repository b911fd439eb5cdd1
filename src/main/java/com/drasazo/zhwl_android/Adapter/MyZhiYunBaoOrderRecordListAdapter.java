/*
 * Backs a list of order records: refershData installs or replaces the list, appendToList adds
 * later pages, and each row shows waybill number, amount, title and deal time. Both mutators call
 * notifyDataSetChanged so the attached list redraws. Rows reuse recycled views through a
 * ViewHolder kept in the view's tag.
 */
package com.drasazo.zhwl_android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.orderRecord.OrderRecordRootDetialBean;
import com.drasazo.zhwl_android.R;

import java.util.ArrayList;
import java.util.List;

public class MyZhiYunBaoOrderRecordListAdapter extends BaseAdapter {
    private Context context;
    private List<OrderRecordRootDetialBean> mOrderRecordRootDetialBeans;

    public MyZhiYunBaoOrderRecordListAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Keeps the given list by reference rather than a copy, so later appendToList calls add into
     * the caller's own list. Passing null empties the view because getCount then returns 0.
     */
    public void refershData(List<OrderRecordRootDetialBean> orderRecordRootDetialBeans) {
        this.mOrderRecordRootDetialBeans = orderRecordRootDetialBeans;
        this.notifyDataSetChanged();
    }
    /**
     * An empty list is created first when no data has been installed, so the first page can arrive
     * through either method.
     */
    public void appendToList(List<OrderRecordRootDetialBean> orderRecordRootDetialBeans){
        if (mOrderRecordRootDetialBeans==null){
            mOrderRecordRootDetialBeans=new ArrayList<>();
        }
        this.mOrderRecordRootDetialBeans.addAll(orderRecordRootDetialBeans);
        this.notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return  mOrderRecordRootDetialBeans == null ? 0 : mOrderRecordRootDetialBeans.size();
    }

    @Override
    public OrderRecordRootDetialBean getItem(int position) {
        return mOrderRecordRootDetialBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        OrderRecordRootDetialBean orderRecordRootDetialBean=mOrderRecordRootDetialBeans.get(position);
        // A new row is inflated and its four TextViews looked up once; a recycled row carries its
        // ViewHolder in the tag, which skips the findViewById calls.
        if (convertView==null){
            vh=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.myzhiyunbaolist_order_item,null);
            vh.waybillnum=(TextView)convertView.findViewById(R.id.waybillnum);
            vh.money_textView=(TextView)convertView.findViewById(R.id.money_textView);
            vh.title_textView=(TextView)convertView.findViewById(R.id.title_textView);
            vh.order_record_time=(TextView)convertView.findViewById(R.id.order_record_time);
            convertView.setTag(vh);
        }else {
            vh= (ViewHolder) convertView.getTag();
        }
        vh.waybillnum.setText(orderRecordRootDetialBean.getWaybillNumber());
        // The amount gets a yen sign by string concatenation, so a deal money of 12.5 shows as
        // ￥12.5.
        vh.money_textView.setText("￥" + orderRecordRootDetialBean.getDealMoney());
        vh.title_textView.setText(orderRecordRootDetialBean.getTitle());
        vh.order_record_time.setText(orderRecordRootDetialBean.getDealTime());
        return convertView;
    }
   class  ViewHolder{
       TextView waybillnum;
       TextView money_textView;
       TextView title_textView;
       TextView order_record_time;
    }
}
