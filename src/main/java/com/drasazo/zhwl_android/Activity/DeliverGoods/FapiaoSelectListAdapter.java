/*
 * Lists invoice profiles by name for selection and gives each row a button that opens the detail
 * screen in "select" mode. Row views are reused through ViewHolder tags. Each click copies all of
 * that row's FapiaoModel fields into a serializable map extra. The hosting activity then gets the
 * result under request code 256 in its own onActivityResult.
 */
package com.drasazo.zhwl_android.Activity.DeliverGoods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasazo.zhwl_android.Activity.usercenter.fapiao.FapiaoDetailActivity;
import com.drasazo.zhwl_android.Activity.usercenter.fapiao.FapiaoModel;
import com.drasazo.zhwl_android.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FapiaoSelectListAdapter extends BaseAdapter {
    private List<FapiaoModel> fplist;
    private Context context;
    private Activity activity;
    private final int FAPIAOCODE = 256;
    public FapiaoSelectListAdapter(List<FapiaoModel> flist, Context context, Activity activity) {
        this.fplist = flist;
        this.context = context;
        this.activity = activity;
    }

    public int getCount() {
        return fplist.size();
    }

    /**
     * This returns the position, not the FapiaoModel, so callers must index fplist to get the
     * model.
     */
    public Object getItem(int i) {
        return i;
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Only a new row is inflated and has its views looked up; a reused row takes its holder
        // from the tag.
        if (null == convertView) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fapiaoselect_item, null);
            vh.getfapiaodetail = (TextView) convertView.findViewById(R.id.getfapiaodetail);
            vh.fapiaodtitle = (TextView) convertView.findViewById(R.id.fapiaodtitle);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        vh.fapiaodtitle.setText(fplist.get(position).getInvoicesName());

        // Each bind sets a new listener that replaces the one from the row's earlier position, so
        // the captured position always matches the title shown.
        vh.getfapiaodetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, FapiaoDetailActivity.class);
                intent.putExtra("type","select");
                Map<String, String> map = new HashMap<String, String>();
                map.put("invoicesManageId", fplist.get(position).getInvoicesManageId());
                map.put("invoiceTax", fplist.get(position).getInvoiceTax());
                map.put("companyName", fplist.get(position).getCompanyName());
                map.put("companyBank", fplist.get(position).getCompanyBank());
                map.put("companyBankNumber", fplist.get(position).getCompanyBankNumber());
                map.put("companyMobile", fplist.get(position).getCompanyMobile());
                map.put("companyAddress", fplist.get(position).getCompanyAddress());
                map.put("taxpayerIdentificationNumber", fplist.get(position).getTaxpayerIdentificationNumber());
                map.put("zipCode", fplist.get(position).getZipCode());
                map.put("recipientAddressDetails", fplist.get(position).getRecipientAddressDetails());
                map.put("recipientMobile", fplist.get(position).getRecipientMobile());
                map.put("recipientName", fplist.get(position).getRecipientName());
                map.put("recipientPlace", fplist.get(position).getRecipientPlace());
                map.put("recipientPlaceStr", fplist.get(position).getRecipientPlaceStr());
                map.put("invoicesName", fplist.get(position).getInvoicesName());
                // The cast picks the Serializable overload of putExtra; HashMap implements
                // Serializable.
                intent.putExtra("map",(Serializable) map);
                // Because the activity starts the screen, the result goes to that activity's
                // onActivityResult under FAPIAOCODE.
                activity.startActivityForResult(intent, FAPIAOCODE);
            }
        });
        return convertView;
    }
}
