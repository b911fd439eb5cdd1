/*
 * Lists StayEvaluateListModel items for evaluation, showing the order number, title, validity
 * period and a name. The static IndexFragment.code picks both the row layout and which name is
 * shown. Code 0 uses evaluatelistitem1_item and the carrier name; code 1 uses
 * evaluatelistitem4_item and the owner name. Rows are reused through a ViewHolder tag.
 */
package com.drasazo.zhwl_android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.Evalute.StayEvaluateListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ui.home.IndexFragment;

import java.util.List;

public class EvaluateListItem1Adapter extends BaseAdapter{
    private Context context;
    private List<StayEvaluateListModel> mList;

    public EvaluateListItem1Adapter(Context context, List<StayEvaluateListModel> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            // The layout is chosen only when a row is first inflated, so a recycled row keeps the
            // layout it was built with. The name set below follows the code value at bind time.
            if (IndexFragment.code==0) {
                convertView = LayoutInflater.from(context).inflate(R.layout.evaluatelistitem1_item, null);
            }else if (IndexFragment.code==1){
                convertView = LayoutInflater.from(context).inflate(R.layout.evaluatelistitem4_item, null);
            }

            // Both layouts need these ids, since the same lookups run for either one.
            vh.yundanhao = (TextView) convertView.findViewById(R.id.yundanhao);//运单号
            vh.carrier = (TextView) convertView.findViewById(R.id.carrier);//承运人
            vh.title = (TextView) convertView.findViewById(R.id.title);//地点
            vh.pjtime = (TextView) convertView.findViewById(R.id.pjtime);//日期

            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        if (IndexFragment.code==0) {
            vh.carrier.setText(mList.get(position).getCarrierName());
        }else if (IndexFragment.code==1){
            vh.carrier.setText(mList.get(position).getOwnerName());
        }

        vh.yundanhao.setText(mList.get(position).getOrderNo());

        vh.title.setText(mList.get(position).getOrderTitle());

        // pjtime shows the item's period-of-validity value.
        vh.pjtime.setText(mList.get(position).getPeriodValidity());


        return convertView;
    }

    class ViewHolder {
        public TextView yundanhao;//运单号
        public TextView carrier;//承运人
        public TextView title;//地点
        public TextView pjtime;//日期
    }
}
