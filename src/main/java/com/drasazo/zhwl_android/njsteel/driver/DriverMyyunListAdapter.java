/*
 * Draws each waybill row and forwards the row's send and receive taps to callbacks set by the
 * activity. The list it reads is the same instance the activity fills, and getView sets every
 * label and button state on each bind, so recycled rows take on the current order. Button
 * visibility follows the order's flags: send shows for sendable orders, receive shows for
 * receivable ones and is enabled only when the order is full, and change is always hidden. The
 * carrier label shows the vehicle number for drivers and the contact name for everyone else.
 */
package com.drasazo.zhwl_android.njsteel.driver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.njsteel.cys.CysYunListAdapter;
import com.drasazo.zhwl_android.njsteel.cys.CysYunShouListAdapter;
import com.drasazo.zhwl_android.njsteel.cys.OldCyrYundanListBean;

import java.util.List;

/**
 * getCount and getView read mlist directly, so the list must not be null when the ListView asks
 * for rows.
 */
public class DriverMyyunListAdapter extends BaseAdapter {

    /**
     * The constructor and setMlist store the caller's list itself, so any change the caller makes
     * shows after notifyDataSetChanged.
     */
    private List<OldCyrYundanListBean> mlist;
    private Context context;

    private CysYunListAdapter.ICYSYundanListItemFahuoClickListener querenFahuoClickListener;
    private CysYunShouListAdapter.ICYSYundanListItemShouhuoClickListener querenShouhuoClickListener;

    public DriverMyyunListAdapter(List<OldCyrYundanListBean> mlist, Context context) {
        super();
        this.mlist = mlist;
        this.context = context;
    }

    /**
     * Replaces only the reference; the caller must still call notifyDataSetChanged to redraw.
     */
    public void setMlist(List<OldCyrYundanListBean> pListData) {
        mlist = pListData;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as the item, not the bean; callers take beans from their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder vh = null;

        // A new row view is inflated and its children are looked up once; recycled views reuse the
        // holder kept in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.driver_myyundan_list_item, null);

            vh = new ViewHolder();
            // Padding is in pixels, 5 above and 5 below each row.
            convertView.setPadding(0, 5, 0, 5);

            vh.driver_myyundan_list_item_state = (TextView) convertView
                    .findViewById(R.id.driver_myyundan_list_item_state);
            vh.driver_myyundan_list_item_starland = (TextView) convertView
                    .findViewById(R.id.driver_myyundan_list_item_starland);
            vh.driver_myyundan_list_item_endland = (TextView) convertView
                    .findViewById(R.id.driver_myyundan_list_item_endland);

            vh.driver_myyundan_list_item_waybillnumstr = (TextView) convertView
                    .findViewById(R.id.driver_myyundan_list_item_waybillnumstr);
            vh.driver_myyundan_list_item_cargonamestr = (TextView) convertView
                    .findViewById(R.id.driver_myyundan_list_item_cargonamestr);

            vh.driver_myyundan_list_item_carriertitle = (TextView) convertView
                    .findViewById(R.id.driver_myyundan_list_item_carriertitle);
            vh.driver_myyundan_list_item_carrierstr = (TextView) convertView
                    .findViewById(R.id.driver_myyundan_list_item_carrierstr);

            vh.driver_myyundan_list_item_outtimestr = (TextView) convertView
                    .findViewById(R.id.driver_myyundan_list_item_outtimestr);

            vh.driver_myyundan_list_item_send_button = (Button) convertView
                    .findViewById(R.id.driver_myyundan_list_item_send_button);
            vh.driver_myyundan_list_item_change_button = (Button) convertView
                    .findViewById(R.id.driver_myyundan_list_item_change_button);
            vh.driver_myyundan_list_item_receive_button = (Button) convertView
                    .findViewById(R.id.driver_myyundan_list_item_receive_button);

            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        OldCyrYundanListBean model = mlist.get(position);

        vh.driver_myyundan_list_item_state.setText((model.getStateName()));
        vh.driver_myyundan_list_item_starland.setText(model.getStartAddress());
        vh.driver_myyundan_list_item_endland.setText(model.getEndAddress());
        vh.driver_myyundan_list_item_waybillnumstr.setText(model.getOrderNo());
        vh.driver_myyundan_list_item_cargonamestr.setText(model.getTitle());

        // Checks the user's role on every bind, so the label and value can change between calls if
        // the user changes.
        if (AppContext.getInstance().getUser(false).isDriver()) {
            vh.driver_myyundan_list_item_carriertitle.setText("车辆");
            vh.driver_myyundan_list_item_carrierstr.setText(model.getVehicleNo());
        } else {
            vh.driver_myyundan_list_item_carriertitle.setText("联系人");
            vh.driver_myyundan_list_item_carrierstr.setText(model.getOwnerName());
        }
        vh.driver_myyundan_list_item_outtimestr.setText(model.getDeiverDate());

        // Every visibility and enabled state is set in each branch, because a recycled row may
        // still hold the state of another order.
        vh.driver_myyundan_list_item_send_button.setVisibility(model.isSend() ? View.VISIBLE : View.GONE);
        vh.driver_myyundan_list_item_change_button.setVisibility(View.GONE);
        // A receivable order that is not full gets a disabled, orange "不可卸货" button; a full one
        // gets the enabled, blue "确认收货" button.
        if (model.isReceive()) {
            if (model.isIsfull()) {
                vh.driver_myyundan_list_item_receive_button.setEnabled(true);
                vh.driver_myyundan_list_item_receive_button.setText("确认收货");
                vh.driver_myyundan_list_item_receive_button.setBackgroundResource(R.drawable.blue_btn_bg);
            } else {
                vh.driver_myyundan_list_item_receive_button.setEnabled(false);
                vh.driver_myyundan_list_item_receive_button.setText("不可卸货");
                vh.driver_myyundan_list_item_receive_button.setBackgroundResource(R.drawable.corners_orange_layout);
            }
            vh.driver_myyundan_list_item_receive_button.setVisibility(View.VISIBLE);
        } else {
            vh.driver_myyundan_list_item_receive_button.setVisibility(View.GONE);
        }

        // Captured for the click listeners below, which are attached again on each bind so a
        // recycled row reports its current order.
        final OldCyrYundanListBean finalModelObject = model;

        vh.driver_myyundan_list_item_send_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped while no listener is set.
                if (querenFahuoClickListener != null) {
                    querenFahuoClickListener.onFahuoButtonClicked(finalModelObject);
                }
            }
        });

        vh.driver_myyundan_list_item_receive_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (querenShouhuoClickListener != null) {
                    querenShouhuoClickListener.onShouhuoButtonClicked(finalModelObject);
                }
            }
        });

        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is inflated.
     */
    class ViewHolder {
        TextView driver_myyundan_list_item_state;
        TextView driver_myyundan_list_item_starland;
        TextView driver_myyundan_list_item_endland;

        TextView driver_myyundan_list_item_waybillnumstr;
        TextView driver_myyundan_list_item_cargonamestr;

        TextView driver_myyundan_list_item_carriertitle;
        TextView driver_myyundan_list_item_carrierstr;

        TextView driver_myyundan_list_item_outtimestr;

        Button driver_myyundan_list_item_send_button;
        Button driver_myyundan_list_item_change_button;
        Button driver_myyundan_list_item_receive_button;
    }


    public CysYunListAdapter.ICYSYundanListItemFahuoClickListener getiCYSYundanListItemFahuoClickListener() {
        return querenFahuoClickListener;
    }

    /**
     * The activity sets this after building the adapter; until then send taps do nothing.
     */
    public void setiCYSYundanListItemFahuoClickListener(CysYunListAdapter.ICYSYundanListItemFahuoClickListener iQuerenFahuoClickListener) {
        this.querenFahuoClickListener = iQuerenFahuoClickListener;
    }

    public CysYunShouListAdapter.ICYSYundanListItemShouhuoClickListener getiICYSYundanListItemShouhuoClickListener() {
        return querenShouhuoClickListener;
    }

    /**
     * Receive taps reach this listener only when the button is enabled, that is, for receivable
     * orders that are full.
     */
    public void setiICYSYundanListItemShouhuoClickListener(CysYunShouListAdapter.ICYSYundanListItemShouhuoClickListener iICYSYundanListItemShouhuoClickListener) {
        this.querenShouhuoClickListener = iICYSYundanListItemShouhuoClickListener;
    }
}
