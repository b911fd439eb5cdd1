/*
 * Shows a list of title strings and highlights the one at selPos with bold text and a colour that
 * depends on the active skin type, drawing every other title in plain white. Calling setSelPos
 * moves the highlight and redraws the list.
 */
package com.zalravo.plugin.order.source.list.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalravo.libstyle.ZczySkinManager;
import com.zalravo.libstyle.ZczySkinType;
import com.zalravo.plugin.order.R;

import java.util.List;

public class OrderSourceTopAdapter extends BaseAdapter {


    Context context;
    /**
     * Holds the list passed to the constructor, so changes made to that list show up after the
     * next redraw.
     */
    volatile List<String> mTitles;

    public OrderSourceTopAdapter(Context context, List<String> mTitles) {
        this.context = context;
        this.mTitles = mTitles;
    }

    @Override
    public int getCount() {

        return mTitles.size();
    }

    @Override
    public String getItem(int position) {
        return mTitles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Starts at 0, so the first title is highlighted until setSelPos is called.
     */
    private int selPos = 0;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String item = getItem(position);
        // Inflates a row only when there is no recycled view, and reuses the recycled one
        // otherwise.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.order_source_top_item_adapter, parent, false);
        TextView textView = convertView.findViewById(R.id.tv_name);
        // Resets the background on every bind because a recycled row may still carry old state.
        textView.setBackgroundResource(ZczySkinManager.getSkinTypeDrawable(context, R.drawable.bg_order_source_title_new));
        textView.setText(item);
        if (position == selPos) {
            // For the selected row, SkinNY uses one colour and every other skin type uses the
            // other.
            textView.setTextColor(Color.parseColor(ZczySkinManager.get().getZczySkinType() == ZczySkinType.SkinNY ? "#FF3D0A" : "#0A55FF"));
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setSelected(true);
        } else {
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setTypeface(Typeface.DEFAULT);
            textView.setSelected(false);
        }
        return convertView;
    }

    public void setSelPos(int selPos) {
        this.selPos = selPos;
        // Redraws all rows, so the old selection returns to white and the new one is highlighted.
        notifyDataSetChanged();
    }
}
