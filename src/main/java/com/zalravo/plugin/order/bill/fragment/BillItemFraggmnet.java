/*
 * Lists BillItemData entries as description and value rows, with nothing for the user to fill in.
 * setData must supply the list before initData builds the adapter, and checkParams always accepts.
 */
package com.zalravo.plugin.order.bill.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalravo.comm.widget.ListViewForScrollView;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.bill.entity.BillItemData;
import com.zalravo.plugin.order.bill.entity.BillUI;

import java.util.List;

public class BillItemFraggmnet extends BillBaseFragment {
    private ListViewForScrollView lv_info;
    private List<BillItemData> datas;

    private ItemAdapter adapter;

    /**
     * Keeps the caller's list reference; it must be set before initData, and a null list makes
     * getCount throw.
     */
    public void setData(List<BillItemData> datas) {
        this.datas = datas;
    }

    @Override
    public int getLayout() {
        return R.layout.order_bill_qrscan_fragment;
    }

    @Override
    public void initData(View v) {
        lv_info = v.findViewById(R.id.lv_info);
        adapter = new ItemAdapter(getActivity(), datas);
        lv_info.setAdapter(adapter);
    }

    @Override
    public boolean checkParams(BillUI billUI) {
        // There is no input here, so validation always passes and BillUI is left untouched.
        return true;
    }

    static class ItemAdapter extends BaseAdapter {
        Context context;
        List<BillItemData> datas;

        public ItemAdapter(Context context, List<BillItemData> datas) {
            this.context = context;
            this.datas = datas;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public BillItemData getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row is inflated anew without reusing convertView, and the item is fetched once
            // per field.
            View inflate = View.inflate(context, R.layout.order_bill_scan_info_item, null);
            TextView tvDesc = inflate.findViewById(R.id.tvDesc);
            TextView tvValue = inflate.findViewById(R.id.tvValue);
            tvDesc.setText(getItem(position).desc);
            tvValue.setText(getItem(position).value);
            return inflate;
        }
    }


}
