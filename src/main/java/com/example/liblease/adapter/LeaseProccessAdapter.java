/*
 * Binds the rows of an application's progress timeline, one node per row. The row at the last
 * index is treated as the current node. It gets a bold dark title, its bottom area and connecting
 * line are hidden, and node types 2 to 5 get blue icons there. Earlier rows keep a normal grey
 * title with white or plain icons. Upload, edit and pay buttons are shown according to the item's
 * flags and are registered as child clicks for the host to handle by view id.
 */
package com.example.liblease.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.liblease.R;
import com.example.liblease.rsp.RspLeaseProccessList;

public class LeaseProccessAdapter extends BaseQuickAdapter<RspLeaseProccessList, BaseViewHolder> {

    public LeaseProccessAdapter() {
        super(R.layout.lease_proccess_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RspLeaseProccessList item) {

        helper.setText(R.id.tv_time_year, item.getUpdateDay())
                .setText(R.id.tv_time, item.getUpdateTime())
                .setText(R.id.tv_content, item.getNodeDesc())
                .setText(R.id.tv_proccess_status, item.getNodeName());

        // The position is compared with the last index of mData; for example, with 4 nodes only
        // position 3 takes the current-node styling.
        int adapterPosition = helper.getAdapterPosition();
        if (adapterPosition == mData.size() - 1) {
            // Hiding the bottom area and connector ends the timeline at the last node. Earlier
            // rows explicitly show both again, because row views are recycled.
            helper.setGone(R.id.root_bottom, false);
            helper.setGone(R.id.iv_line, false);

            TextView viewById = helper.getView(R.id.tv_proccess_status);
            viewById.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewById.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        } else {
            helper.setGone(R.id.root_bottom, true);
            helper.setGone(R.id.iv_line, true);

            // Resets the bold style and dark colour a recycled last-row view may still carry.
            TextView viewById = helper.getView(R.id.tv_proccess_status);
            viewById.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewById.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        }

        // The host tells these three apart by view id, including the id spelled tv_etdit.
        helper.addOnClickListener(R.id.tv_upload);
        helper.addOnClickListener(R.id.tv_etdit);
        helper.addOnClickListener(R.id.tv_payment);
        if (item.isUploadBtn()) {
            helper.setGone(R.id.tv_upload, true);
        } else {
            helper.setGone(R.id.tv_upload, false);
        }

        if (item.isEditBtn()) {
            helper.setGone(R.id.tv_etdit, true);
        } else {
            helper.setGone(R.id.tv_etdit, false);

        }

        if (item.isPayBtn()) {
            helper.setGone(R.id.tv_payment, true);
        } else {
            helper.setGone(R.id.tv_payment, false);
        }

        // The order of this chain matters. Type "1" always gets the white tick. For types 2 to 5,
        // the last-row branches are tested before the generic ones, otherwise the generic icon
        // would always win. On the last row, type "4" shows the reject icon when editing is
        // allowed and the blue tick when it is not. Types "6" and "7" ignore position, and any
        // other type leaves the background unchanged. For example, type "3" on the last row gets
        // ticker_blue, and on an earlier row it gets tick_white.
        if (TextUtils.equals("1",item.getNodeType())) {
            helper.setBackgroundRes(R.id.iv_proccess_status, R.drawable.lease_proccess_tick_white);
        } else if (TextUtils.equals("2",item.getNodeType()) && adapterPosition == mData.size() - 1) {
            helper.setBackgroundRes(R.id.iv_proccess_status, R.drawable.lease_proccess_user_blue);
        } else if (TextUtils.equals("3",item.getNodeType()) && adapterPosition == mData.size() - 1) {
            helper.setBackgroundRes(R.id.iv_proccess_status, R.drawable.lease_proccess_ticker_blue);
        } else if (TextUtils.equals("4",item.getNodeType()) && adapterPosition == mData.size() - 1 && !item.isEditBtn()) {
            helper.setBackgroundRes(R.id.iv_proccess_status, R.drawable.lease_proccess_ticker_blue);
        } else if (TextUtils.equals("4",item.getNodeType()) && adapterPosition == mData.size() - 1 && item.isEditBtn()) {
            helper.setBackgroundRes(R.id.iv_proccess_status, R.drawable.lease_proccess_file_reject_blue);
        } else if (TextUtils.equals("5",item.getNodeType()) && adapterPosition == mData.size() - 1) {
            helper.setBackgroundRes(R.id.iv_proccess_status, R.drawable.lease_car_left_blue);
        } else if (TextUtils.equals("2",item.getNodeType())) {
            helper.setBackgroundRes(R.id.iv_proccess_status, R.drawable.lease_proccess_user_white);
        } else if (TextUtils.equals("3",item.getNodeType())) {
            helper.setBackgroundRes(R.id.iv_proccess_status, R.drawable.lease_proccess_tick_white);
        } else if (TextUtils.equals("4",item.getNodeType())) {
            helper.setBackgroundRes(R.id.iv_proccess_status, R.drawable.lease_proccess_tick_white);
        } else if (TextUtils.equals("5",item.getNodeType())) {
            helper.setBackgroundRes(R.id.iv_proccess_status, R.drawable.lease_proccess_car_left);
        } else if (TextUtils.equals("6",item.getNodeType())) {
            helper.setBackgroundRes(R.id.iv_proccess_status, R.drawable.lease_car_left_blue);
        } else if (TextUtils.equals("7",item.getNodeType())) {
            helper.setBackgroundRes(R.id.iv_proccess_status, R.drawable.lease_proccess_payment);
        }
    }
}
