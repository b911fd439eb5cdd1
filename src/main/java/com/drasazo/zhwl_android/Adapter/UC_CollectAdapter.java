/*
 * Fills a list of collected goods listings, one row per SourceOfGoods, with the title, start and
 * end addresses, a date range and an icon shown only when isPassDelist is true. Each row keeps its
 * child views in a ViewHolder stored as the view's tag, so findViewById runs only when a row is
 * first inflated and recycled rows are just rebound.
 */
package com.drasazo.zhwl_android.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasazo.zhwl_android.Model.SourceOfGoods;
import com.drasazo.zhwl_android.R;

import java.util.List;

public class UC_CollectAdapter extends BaseAdapter {

    public Context context;
    /**
     * Held by reference, not copied, so edits to the caller's list appear on the next redraw;
     * getCount reads its size, so it must not be null.
     */
    public List<SourceOfGoods> sourcemlist;

    public UC_CollectAdapter(List<SourceOfGoods> sourcemlist, Context context) {
        this.sourcemlist = sourcemlist;
        this.context = context;
    }

    @Override
    public int getCount() {
        return sourcemlist.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the SourceOfGoods at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.collect_item, null);
            view.setPadding(0, 5, 0, 5);
            viewHolder.textview_time = (TextView) view.findViewById(R.id.textview_time);
            viewHolder.textview_endAddress = (TextView) view.findViewById(R.id.textview_endAddress);
            viewHolder.textview_startAddress = (TextView) view.findViewById(R.id.textview_startAddress);
            viewHolder.imageView = (ImageView) view.findViewById(R.id.icon);
            viewHolder.textview_huowu = (TextView) view.findViewById(R.id.huowu);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Both branches set visibility because a recycled row may still show the icon from the
        // entry it displayed before.
        if (sourcemlist.get(i).isPassDelist() == true) {
            viewHolder.imageView.setImageResource(R.drawable.icon_10);
            viewHolder.imageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageView.setVisibility(View.GONE);
        }
        viewHolder.textview_huowu.setText(sourcemlist.get(i).getTitle());
        viewHolder.textview_startAddress.setText(sourcemlist.get(i).getStartAddress());
        viewHolder.textview_endAddress.setText(sourcemlist.get(i).getEndAddress());

        // Drops the first five characters of each date; a shorter date is shown whole, and a
        // null end date is shown as empty.
        if (sourcemlist.get(i).getStartDate() != null) {
            // For start "2016-05-01 08:00" and end "2016-05-03", the row reads "05-01
            // 08:00~05-03".
            viewHolder.textview_time.setText(trimDate(sourcemlist.get(i).getStartDate()) + "~" + trimDate(sourcemlist.get(i).getEndDate()));
        }
        return view;
    }

    private static String trimDate(String date) {
        if (date == null) {
            return "";
        }
        // A date of exactly five characters becomes empty, since substring(5) starts at its end;
        // four or fewer characters come back unchanged.
        return date.length() >= 5 ? date.substring(5) : date;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder {
        private TextView textview_huowu;
        private TextView textview_startAddress;
        private TextView textview_endAddress;
        private TextView textview_time;
        private ImageView imageView;
    }
}
