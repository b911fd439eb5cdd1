package com.zalravo.plugin.order.lineup.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.lineup.entity.ELineUpWait;

/**
 * Renders queue entries whose layout and buttons vary with the status code and the user type given
 * at construction. Status "0", "1" and "2" count as an active queue; these rows get the image
 * background, the status icon and, for user type 1, a progress bar of cars waiting against cars in
 * line. Later setGone calls override earlier ones for the same view, so the order of the blocks
 * decides the final visibility.
 */
public class LineUpWaitAdapter extends BaseQuickAdapter<ELineUpWait, BaseViewHolder> {

    /**
     * Type 1 switches the row to a summary view with a progress bar; any other value shows the
     * personal queue time and rank.
     */
    int userType;

    public LineUpWaitAdapter(int userType) {
        super(R.layout.lineup_wait_item_view);
        this.userType = userType;
    }

    @Override
    protected void convert(BaseViewHolder holder, ELineUpWait item) {
        holder.setText(R.id.tv_start, item.getStartText());
        holder.setText(R.id.tv_end, item.getEndText());
        holder.setText(R.id.tv_state, item.getStatusTxt());
        holder.setText(R.id.tv_hs, item.getQueueTasks() + "个货源");
        holder.setText(R.id.tv_hz, "货主名称：" + (TextUtils.isEmpty(item.getOwnerCargo()) ? "" : item.getOwnerCargo()));

        // Time and rank are filled only for the active statuses, and the time row also needs a
        // non-empty queue time; other statuses hide it.
        if (TextUtils.equals("0", item.getStatus()) || TextUtils.equals("1", item.getStatus()) || TextUtils.equals("2", item.getStatus())) {
            holder.setGone(R.id.ly_time, !TextUtils.isEmpty(item.getQueueTime()));
            holder.setText(R.id.tv_time, "排队时间：" + item.getQueueTime());
            holder.setText(R.id.tv_index, item.getQueueSort());
        } else {
            holder.setGone(R.id.ly_time, false);
        }
        // For user type 1 this hides the time row whatever the status branch above decided.
        if (userType == 1) {
            holder.setGone(R.id.ly_time, false);
            holder.setText(R.id.tv_person_size, "排队人数：" + item.getQueueMembers());
        } else {
            holder.setText(R.id.tv_person_size, "当前排队人数：" + item.getQueueMembers());
        }
        holder.setGone(R.id.tv_cancel, TextUtils.equals("0", item.getStatus()) || TextUtils.equals("1", item.getStatus())).addOnClickListener(R.id.tv_cancel);
        holder.setGone(R.id.tv_pick, TextUtils.equals("1", item.getStatus())).addOnClickListener(R.id.tv_pick);
        // The re-queue button appears for status "3" or "-1"; for type 1 users on an active row,
        // the block below turns it back on and hides cancel.
        holder.setGone(R.id.tv_lineup, TextUtils.equals("3", item.getStatus()) || TextUtils.equals("-1", item.getStatus())).addOnClickListener(R.id.tv_lineup);

        // Each bind first hides the progress area and both info views, so a reused holder does not
        // keep them from an earlier item; the branch below shows them again only where they apply.
        holder.setGone(R.id.ly_pb, false).setGone(R.id.tv_info_toast, false).setGone(R.id.tv_info, false).addOnClickListener(R.id.tv_info);


        // Both branches set a background, which keeps reused rows from carrying over the image
        // background of an active entry.
        if (TextUtils.equals("0", item.getStatus()) || TextUtils.equals("1", item.getStatus()) || TextUtils.equals("2", item.getStatus())) {
            holder.setGone(R.id.iv_state_img, true).setGone(R.id.tv_state, false);
            holder.itemView.setBackgroundResource(R.drawable.line_up_img);
            if (userType == 1) {
                holder.setGone(R.id.tv_lineup, true).setGone(R.id.tv_cancel, false);
                holder.setGone(R.id.tv_info, true).setGone(R.id.ly_pb, true).addOnClickListener(R.id.tv_info);
                SeekBar seekBar = (SeekBar) holder.getView(R.id.sb_batch);
                // The bar's maximum is the in-line count and its progress is the waiting count;
                // e.g. 10 in line with 3 waiting fills 3/10 of it.
                seekBar.setMax(item.getInLineCount());
                seekBar.setProgress(item.getWaitingListCount());
                // With no one waiting, only "N车排队中" is shown, e.g. "10车排队中"; the hint stays hidden
                // from the reset above.
                if (item.getWaitingListCount() <= 0) {
                    holder.setText(R.id.tv_pb_size, String.format("%s车排队中", item.getInLineCount()));
                } else {
                    // With 3 waiting and 10 in line, the hint reads "3车需尽快抢单" and the label
                    // becomes an orange "待抢单：3车" followed by the default-coloured "10车排队中".
                    holder.setGone(R.id.tv_info_toast, true).setText(R.id.tv_info_toast, String.format("%s车需尽快抢单", item.getWaitingListCount()));
                    SpannableStringBuilder spanText = new SpannableStringBuilder();
                    String text = String.format("待抢单：%s车", item.getWaitingListCount());
                    SpannableString spanStr = new SpannableString(text);
                    spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FA6400")), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanText.append(spanStr);
                    spanText.append(String.format("%s车排队中", item.getInLineCount()));
                    holder.setText(R.id.tv_pb_size, spanText);
                }
            }
        } else {
            holder.setGone(R.id.iv_state_img, false).setGone(R.id.tv_state, true);
            holder.itemView.setBackgroundColor(Color.WHITE);
        }

    }
}
