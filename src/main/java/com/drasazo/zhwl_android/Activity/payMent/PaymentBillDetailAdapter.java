/*
 * Feeds a list of DetailModel rows into a list view, inflating one of two row layouts chosen by
 * the constructor's type flag. Recycled rows are reused through a tag-held holder of three text
 * views. Each row's name, money and state are filled from its model, and its colors are switched
 * by the model's color code.
 */
package com.drasazo.zhwl_android.Activity.payMent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;

import java.util.List;

public class PaymentBillDetailAdapter extends BaseAdapter{
    private List<DetailModel> data;
    private LayoutInflater layoutInflater;
    /**
     * Picks the row layout: 1 uses paymentdeatil_item, any other value paymentdeatil_item1.
     */
    private int type;
    public List<DetailModel> getData() {
        return data;
    }

    public void setData(List<DetailModel> data) {
        this.data = data;
    }

    public PaymentBillDetailAdapter(LayoutInflater layoutInflater, List<DetailModel> data,int type) {
        this.layoutInflater = layoutInflater;
        this.data = data;
        this.type=type;
    }

    @Override
    public int getCount() {
        // The list must be non-null here, since size is called on it directly.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewMonitor option;
        if (convertView == null) {
            if(type==1)
            convertView = layoutInflater.inflate(
                    R.layout.paymentdeatil_item, null);
            else
                convertView = layoutInflater.inflate(
                        R.layout.paymentdeatil_item1, null);
            option = new ViewMonitor();
            option.tv_1=(TextView)convertView.findViewById(R.id.name);
            option.tv_2=(TextView)convertView.findViewById(R.id.money);
            option.tv_3=(TextView)convertView.findViewById(R.id.state);
            // Storing the holder as the tag lets recycled rows skip the findViewById lookups.
            convertView.setTag(option);
        } else {
            option = (ViewMonitor) convertView.getTag();
        }
        DetailModel detailModel=data.get(position);
        //设置单双行的
        if(detailModel.getColor()==1){
            // Code 1 gives a grey background with blue text, and code 2 gives white with black;
            // other codes set nothing, so a recycled row keeps the previous row's colors.
            convertView.setBackgroundColor(0xFFC0C0C0);
            option.tv_1.setTextColor(0xFF1E90FF);
            option.tv_2.setTextColor(0xFF1E90FF);
            option.tv_3.setTextColor(0xFF1E90FF);
        }else  if(detailModel.getColor()==2){
            convertView.setBackgroundColor(0xffffffff);
            option.tv_1.setTextColor(0xFF000000);
            option.tv_2.setTextColor(0xFF000000);
            option.tv_3.setTextColor(0xFF000000);
        }
        option.tv_1.setText(detailModel.getType());
        // Concatenation turns the money value into a String for display.
        option.tv_2.setText(detailModel.getMoney()+"");
        option.tv_3.setText(detailModel.getState());
        return convertView;
    }
    /**
     * Holder caching the three text views of one row.
     */
    class ViewMonitor {
        private TextView tv_1;
        private TextView tv_2;
        private TextView tv_3;
    }
}
