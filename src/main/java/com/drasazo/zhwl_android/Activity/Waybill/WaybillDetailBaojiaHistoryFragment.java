/*
 * Fragment listing the quote history of a waybill. newInstance puts the bean list into the
 * argument bundle, onCreate reads it back, and onCreateView binds a list adapter to it. The list
 * view's height is then fixed to the row count times a 90dp row plus divider. Each row shows a
 * name label chosen by the bean's type, followed by the name, phone, price and time.
 */
package com.drasazo.zhwl_android.Activity.Waybill;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;

import java.io.Serializable;
import java.util.List;

public class WaybillDetailBaojiaHistoryFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the list and onCreate reads it back.
     */
    public static String KEY_BAOJIA_HISTORY_LIST = "KEY_BAOJIA_HISTORY_LIST";

    private List<WayBillDetailBaojiaHistoryBean> mBaojiaHistoryListData;
    private ListView waybill_detail_baojia_history_listview;
    private FragmentWaybillDetailBaojiaHistoryListAdapter mAdapter;

    public static WaybillDetailBaojiaHistoryFragment newInstance(List<WayBillDetailBaojiaHistoryBean> pBaojiaHistoryListData) {
        WaybillDetailBaojiaHistoryFragment fragment = new WaybillDetailBaojiaHistoryFragment();
        Bundle args = new Bundle();

        // The list must actually be Serializable, such as an ArrayList, or this cast throws
        // ClassCastException.
        args.putSerializable(KEY_BAOJIA_HISTORY_LIST, (Serializable) pBaojiaHistoryListData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter reads this list without a null check, so the fragment has to be built
        // through newInstance.
        if (getArguments() != null) {
            mBaojiaHistoryListData = (List<WayBillDetailBaojiaHistoryBean>) getArguments().getSerializable(KEY_BAOJIA_HISTORY_LIST);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View containerView = inflater.inflate(R.layout.fragment_waybill_detail_baojia_history, container, false);

        waybill_detail_baojia_history_listview = (ListView) containerView.findViewById(R.id.waybill_detail_baojia_history_listview);
        mAdapter = new FragmentWaybillDetailBaojiaHistoryListAdapter();
        waybill_detail_baojia_history_listview.setAdapter(mAdapter);
        // Runs after setAdapter because it reads the row count from the list view's adapter.
        setListViewHeightBasedOnChildren(waybill_detail_baojia_history_listview);
        return containerView;
    }

    private int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 90dp at density
        // 0.75 gives 67.5 + 0.5 = 68.0, which becomes 68px.
        return (int) (dp * scale + 0.5f);
    }

    private void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            int totalHeight = 0;
            // Row height is estimated and never measured. With density 2.0, 90dp is 180px, so
            // three rows with a 1px divider give 3 × 181 = 543px.
            for (int i = 0; i < listAdapter.getCount(); i++) {
                // each item is assumed to be 90dp high, plus the divider
                totalHeight += (Dp2Px(getActivity(), 90) + listView.getDividerHeight());
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Assumes the list view already has layout params from its inflated layout, because
            // they are changed in place here.
            params.height = totalHeight;
            listView.setLayoutParams(params);
        }
    }

    private class FragmentWaybillDetailBaojiaHistoryListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mBaojiaHistoryListData.size();
        }

        @Override
        public Object getItem(int i) {
            return mBaojiaHistoryListData.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder vh;
            // The first use of a row inflates it and caches its five text views in a ViewHolder
            // tag. Recycled rows reuse that tag and skip findViewById.
            if (null == convertView) {
                vh = new ViewHolder();

                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.waybilldetail_baojia_history_list_item, null);

                // setPadding takes pixels, so these are 5px, not dp.
                convertView.setPadding(0, 5, 0, 5);
                vh.waybilldetail_baojia_history_list_tv_name_title = (TextView) convertView.findViewById(R.id.waybilldetail_baojia_history_list_tv_name_title);
                vh.waybilldetail_baojia_history_list_tv_name = (TextView) convertView.findViewById(R.id.waybilldetail_baojia_history_list_tv_name);
                vh.waybilldetail_baojia_history_list_tv_phone = (TextView) convertView.findViewById(R.id.waybilldetail_baojia_history_list_tv_phone);
                vh.waybilldetail_baojia_history_list_tv_price = (TextView) convertView.findViewById(R.id.waybilldetail_baojia_history_list_tv_price);
                vh.waybilldetail_baojia_history_list_tv_time = (TextView) convertView.findViewById(R.id.waybilldetail_baojia_history_list_tv_time);

                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }

            WayBillDetailBaojiaHistoryBean tmpBean = mBaojiaHistoryListData.get(position);

            // The type is lowercased before comparing, so "Company" and "COMPANY" both match.
            // getType must not return null.
            if (tmpBean.getType().toLowerCase().equals("company")) {
                vh.waybilldetail_baojia_history_list_tv_name_title.setText("承运商：");
            } else if (tmpBean.getType().toLowerCase().equals("people")) {
                vh.waybilldetail_baojia_history_list_tv_name_title.setText("承运人：");
            }

            vh.waybilldetail_baojia_history_list_tv_name.setText(tmpBean.getName());
            vh.waybilldetail_baojia_history_list_tv_phone.setText(tmpBean.getPhone());
            vh.waybilldetail_baojia_history_list_tv_price.setText(tmpBean.getPrice());
            vh.waybilldetail_baojia_history_list_tv_time.setText(tmpBean.getTime());

            return convertView;
        }

        /**
         * Caches the row's text views so that rebinding a recycled row only sets text.
         */
        class ViewHolder {
            TextView waybilldetail_baojia_history_list_tv_name_title;
            TextView waybilldetail_baojia_history_list_tv_name;
            TextView waybilldetail_baojia_history_list_tv_phone;
            TextView waybilldetail_baojia_history_list_tv_price;
            TextView waybilldetail_baojia_history_list_tv_time;
        }

    }
}
