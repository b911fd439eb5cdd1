/*
 * Binds a list of record beans to list rows, showing the serial number, state, detail text, amount
 * and time of each record. Rows reuse their inflated views through a ViewHolder kept in the view
 * tag. A row's info area appears only when its record has detail entries. Tapping the info area
 * passes that record to the listener registered with setiListener, and the hosting code decides
 * what to show.
 */
package com.drasazo.zhwl_android.Activity.usercenter.orderRecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasazo.zhwl_android.R;

import java.util.List;

public class PickcashRecordListAdapter extends BaseAdapter {

    /**
     * The list shown. refreshListtView swaps in a new reference, and getCount fails if the list is
     * null.
     */
    private List<PickupCashRecordListBean> mListData;
    private Context context;

    public PickcashRecordListAdapter(List<PickupCashRecordListBean> listData,
                                     Context context) {
        mListData = listData;
        this.context = context;
    }

    /**
     * 刷新数据
     *
     * @param pList
     */
    public void refreshListtView(List<PickupCashRecordListBean> pList) {
        // Replaces the reference without copying it, then notifies. Passing the same list, as the
        // fragment does, simply redraws the rows.
        mListData = pList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public PickupCashRecordListBean getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids do not follow a record across refreshes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;

        // Inflate the row and look up its views only once; a recycled row gets its holder back
        // from the tag.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.pickcash_record_list_item, null);

            vh.pickcash_record_list_item_liushuihao = (TextView) convertView.findViewById(R.id.pickcash_record_list_item_liushuihao);
            vh.pickcash_record_list_item_state = (TextView) convertView.findViewById(R.id.pickcash_record_list_item_state);
            vh.pickcash_record_list_item_tixianyinhang = (TextView) convertView.findViewById(R.id.pickcash_record_list_item_tixianyinhang);
            vh.pickcash_record_list_item_money = (TextView) convertView.findViewById(R.id.pickcash_record_list_item_money);
            vh.pickcash_record_list_item_time = (TextView) convertView.findViewById(R.id.pickcash_record_list_item_time);
            vh.pickcash_record_list_item_layout_showinfo = (LinearLayout) convertView.findViewById(R.id.pickcash_record_list_item_layout_showinfo);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        final PickupCashRecordListBean orderRecordRootDetialBean = mListData.get(position);

        // The info area shows only for a non-null, non-empty detail list. The else branch hides it
        // again on a recycled row that showed it before.
        if (orderRecordRootDetialBean.getDetailList() != null && orderRecordRootDetialBean.getDetailList().size() > 0) {
            vh.pickcash_record_list_item_layout_showinfo.setVisibility(View.VISIBLE);
        } else {
            vh.pickcash_record_list_item_layout_showinfo.setVisibility(View.GONE);
        }

        // The click listener is set on every bind, so a recycled row reports its current record
        // and not the first one it showed. iListener is read at click time, so it may be set after
        // the adapter is attached.
        vh.pickcash_record_list_item_layout_showinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iListener != null) {
                    iListener.onItemButtonClicked(orderRecordRootDetialBean);
                }
            }
        });

        vh.pickcash_record_list_item_liushuihao.setText("流水号：" + orderRecordRootDetialBean.getImei());
        vh.pickcash_record_list_item_state.setText(orderRecordRootDetialBean.getOperateState());
        vh.pickcash_record_list_item_tixianyinhang.setText(orderRecordRootDetialBean.getDetail());
        // An amount of 100.5 is shown as ￥ 100.5元.
        vh.pickcash_record_list_item_money.setText("￥ " + orderRecordRootDetialBean.getOperateMoney() + "元");
        vh.pickcash_record_list_item_time.setText(orderRecordRootDetialBean.getOperateTime());

        return convertView;
    }

    class ViewHolder {
        private TextView pickcash_record_list_item_liushuihao;
        private TextView pickcash_record_list_item_state;
        private TextView pickcash_record_list_item_tixianyinhang;

        private TextView pickcash_record_list_item_money;
        private TextView pickcash_record_list_item_time;

        //信息对话框
        private LinearLayout pickcash_record_list_item_layout_showinfo;

    }

    /**
     * Callback for taps on a row's info area; it receives the record bound to that row.
     */
    public interface IPickcashRecordListItemButtonListener {
        void onItemButtonClicked(PickupCashRecordListBean clickBean);
    }

    private IPickcashRecordListItemButtonListener iListener;

    public void setiListener(IPickcashRecordListItemButtonListener listener) {
        iListener = listener;
    }

}
