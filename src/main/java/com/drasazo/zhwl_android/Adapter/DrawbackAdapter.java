/*
 * Adapts a list of Drawback invoice records to rows showing the order number, tax rate, company
 * address, courier number and a state icon. The list may be absent after construction, and
 * getCount then reports zero. refreshData replaces the list and appendToList adds to it; both call
 * notifyDataSetChanged afterwards. getView reuses rows through a ViewHolder kept in the view's
 * tag.
 */
package com.drasazo.zhwl_android.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.Drawback;
import com.drasazo.zhwl_android.R;

import java.util.List;

public class DrawbackAdapter extends BaseAdapter {
    public static final String TAG="PaymentAdapter";
    private Activity context;
    /**
     * Null after the Activity-only constructor until refreshData or setList supplies a list.
     */
    private List<Drawback> list;
    String type;

    public List<Drawback> getList() {
        return list;
    }

    /**
     * Unlike refreshData, this does not notify the view.
     */
    public void setList(List<Drawback> list) {
        this.list = list;
    }

    public DrawbackAdapter(Activity context, List<Drawback> list) {
        this.context = context;
        this.list = list;
    }

    public DrawbackAdapter(Activity context) {
        this.context = context;
    }

    public void refreshData(List<Drawback> list){
        this.list=list;
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored. Otherwise items are added in place to the list already held,
     * which is the caller's own list object if one was passed in.
     */
    public void appendToList(List<Drawback> list){
        if (list!=null){
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount(){
        // Returning zero for a null list keeps the ListView empty instead of failing.
        return list==null?0:list.size();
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
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder viewHolder;

        if(view==null){
            viewHolder=new ViewHolder();
            view=LayoutInflater.from(context).inflate(R.layout.item_drawback,null);
            viewHolder.textview_orderNum=(TextView) view.findViewById(R.id.textview_orderNum);
            viewHolder.textview_invoiceTax=(TextView) view.findViewById(R.id.textview_invoiceTax);
            viewHolder.textview_companyAddress=(TextView) view.findViewById(R.id.textview_companyAddress);
            viewHolder.textview_courierNumber=(TextView) view.findViewById(R.id.textview_courierNumber);
            viewHolder.imageView=(ImageView) view.findViewById(R.id.stateicon);
            view.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder) view.getTag();
        }

        Drawback drawback = list.get(position);
        viewHolder.textview_orderNum.setText(drawback.getOrderNum());
        // States other than 2, 3 and 4 show no icon.
        if(drawback.getInvoicesState()==2){
            viewHolder.imageView.setBackgroundResource(R.drawable.icon_05);
        }else if(drawback.getInvoicesState()==3){
            viewHolder.imageView.setBackgroundResource(R.drawable.icon_25);
        }else if(drawback.getInvoicesState()==4){
            viewHolder.imageView.setBackgroundResource(R.drawable.icon_31);
        }else{
            // Resetting the background to 0 clears an icon left on a recycled row.
            viewHolder.imageView.setBackgroundResource(0);
        }
        // Example: a tax of 6 displays as "6%".
        viewHolder.textview_invoiceTax.setText(drawback.getInvoiceTax()+"%");
        viewHolder.textview_companyAddress.setText(drawback.getCompanyAddress());
        // A null courier number and an empty one both display 无.
        if (drawback.getCourierNumber()!=null)
            if(drawback.getCourierNumber().equals("")){
                viewHolder.textview_courierNumber.setText("无");
            }else {
                viewHolder.textview_courierNumber.setText(drawback.getCourierNumber());
            }
        else {
            viewHolder.textview_courierNumber.setText("无");
        }

        return view;
    }

    private class ViewHolder{
        TextView textview_orderNum,textview_invoiceTax,textview_companyAddress,textview_courierNumber;
        ImageView imageView;
    }
}
