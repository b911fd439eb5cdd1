/*
 * Binds a list of InvoiceListModel rows into a list item layout that shows the route, order
 * number, cargo title, carrier, delivery date and a status label built from the examine state and
 * change type. Each row reuses its inflated views through a ViewHolder stored as the view's tag.
 * Tapping a row opens InvoiceDetailActivity with the order id and type "3". Tapping the first
 * change button either shows a toast when a change is already pending, or, for examine state "5",
 * starts CarrierChangeHandlerActivity for a result with request code 0. That result comes back to
 * the hosting Activity's onActivityResult.
 */
package com.drasazo.zhwl_android.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.drasazo.zhwl_android.Activity.Invoice.InvoiceDetailActivity;
import com.drasazo.zhwl_android.Activity.usercenter.carrierchange.CarrierChangeHandlerActivity;
import com.drasazo.zhwl_android.Model.InvoiceListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.UIHelper;

import java.io.Serializable;
import java.util.List;

/**
 * Keeps the caller's list by reference rather than copying it, so the caller can edit that list
 * and then call notifyDataSetChanged to redraw the rows.
 */
public class CarrierChangeAdapter extends BaseAdapter {
    private List<InvoiceListModel> mlist;
    /**
     * Held as an Activity rather than a plain Context because the change button needs
     * startActivityForResult.
     */
    private Activity context;

    public CarrierChangeAdapter(List<InvoiceListModel> list, Activity context) {
        this.mlist = list;
        this.context = context;

    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int arg0) {
        // Returns the position itself as a boxed Integer, not the model, so code that calls
        // getItem gets back an index.
        return arg0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are inflated and looked up only when there is no recycled view; a recycled view
        // gets its holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.carrierchangeitem1, null);
            viewHolder = new ViewHolder();
            // The padding is given in raw pixels, 5 at the top and 5 at the bottom, not in dp.
            convertView.setPadding(0, 5, 0, 5);
            viewHolder.starland = (TextView) convertView.findViewById(R.id.starland);
            viewHolder.endland = (TextView) convertView.findViewById(R.id.endland);
            viewHolder.waybillnum = (TextView) convertView.findViewById(R.id.waybillnumstr);
            viewHolder.cargonamestr = (TextView) convertView.findViewById(R.id.cargonamestr);
            viewHolder.carrierstr = (TextView) convertView.findViewById(R.id.carrierstr);
            viewHolder.outtimestr = (TextView) convertView.findViewById(R.id.outtimestr);
            viewHolder.waybill = (TextView) convertView.findViewById(R.id.waybill);
            viewHolder.btn_changeone = (Button) convertView.findViewById(R.id.btn_changeone);
            viewHolder.btn_changetwo = (Button) convertView.findViewById(R.id.btn_changetwo);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Captured as final so the click listeners below can use it; listeners are set again on
        // every bind, so a recycled view never keeps an earlier row's model.
        final InvoiceListModel model = mlist.get(position);
        viewHolder.starland.setText(model.getStartAddress());
        viewHolder.endland.setText(model.getEndAddress());
        viewHolder.waybillnum.setText(model.getOrderNo());
        viewHolder.cargonamestr.setText(model.getTitle());
        viewHolder.carrierstr.setText(model.getCarrierName());
        viewHolder.outtimestr.setText(model.getDeiverDate());
        // The label is set only for states "0" and "1"; any other state clears the label.
        if (null != model.getExamineState() && model.getExamineState().equals("0")) {
            viewHolder.waybill.setText("变更待审核");
        } else if (null != model.getExamineState() && model.getExamineState().equals("1")) {
            // Under state "1", only change types "1" and "3" get the awaiting-acceptance label;
            // for example state "1" with type "2" shows an empty label.
            if ((null != model.getChangeType() && model.getChangeType().equals("1")) || (null != model.getChangeType() && model.getChangeType().equals("3"))) {
                viewHolder.waybill.setText("变更待接受");
            } else {
                viewHolder.waybill.setText("");
            }
        } else {
            viewHolder.waybill.setText("");
        }
        // Checks state "0", then "1" with change type "1" or "3", then "5"; any other combination
        // does nothing on tap, including a null state or state "1" with another type.
        viewHolder.btn_changeone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != model.getExamineState() && model.getExamineState().equals("0")) {
                    UIHelper.ToastMessage(context, "变更待审核,不能再次变更");
                } else if (null != model.getExamineState() && model.getExamineState().equals("1")) {
                    if ((null != model.getChangeType() && model.getChangeType().equals("1")) || (null != model.getChangeType() && model.getChangeType().equals("3"))) {
                        UIHelper.ToastMessage(context, "变更待接受,不能再次变更");
                    }
                } else if (null != model.getExamineState() && model.getExamineState().equals("5")) {
                    Intent intent = new Intent(context, CarrierChangeHandlerActivity.class);
                    // Sends the same object as model; the cast needs InvoiceListModel to implement
                    // Serializable, otherwise it throws ClassCastException at tap time.
                    intent.putExtra("invoice", (Serializable) mlist.get(position));
                    context.startActivityForResult(intent, 0);
                }
            }
        });
        // A tap on the whole row opens the detail screen whatever the examine state is.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InvoiceDetailActivity.class);
                intent.putExtra("orderId", mlist.get(position).getOrderId());
                intent.putExtra("type", "3");
                context.startActivity(intent);
            }
        });
        return convertView;

    }

    class ViewHolder {
        TextView starland;
        TextView endland;
        TextView waybillnum;
        TextView carrierstr;
        TextView cargonamestr;
        TextView outtimestr;
        TextView waybill;
        Button btn_changeone;
        Button btn_changetwo;
    }
}
