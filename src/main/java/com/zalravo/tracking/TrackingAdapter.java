/*
 * Binds a list of in-transit track points to rows. Each row shows the point's time as hour:minute
 * and as a day, its address, and a timeline made of a top line, a bottom line and a location icon.
 * convert resets the recycled row's lines and icon each time, then hides the line that would stick
 * out at either end of the list and marks the first point with the location drawable.
 */
package com.zalravo.tracking;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasazo.zhwl_android.R;
import com.zalravo.tracking.bean.PathInTransitBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TrackingAdapter extends BaseQuickAdapter<PathInTransitBean, BaseViewHolder> {
    private Context mContext;

    public TrackingAdapter(Context context) {
        super(R.layout.transport_track_item);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, PathInTransitBean item) {
        helper.setText(com.zalravo.ui.R.id.tv_time, getStringByFormat(item.getTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
        helper.setText(R.id.tv_time_day, getStringByFormat(item.getTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        helper.setText(R.id.tv_details_add, item.getAddress());


        View topLine = helper.getView(com.zalravo.ui.R.id.top_line);
        View bottomLine = helper.getView(com.zalravo.ui.R.id.bottom_line);
        topLine.setBackgroundColor(mContext.getResources().getColor(com.zalravo.libtools.R.color.comm_divider_e3));
        bottomLine.setBackgroundColor(mContext.getResources().getColor(com.zalravo.libtools.R.color.comm_divider_e3));
        int position = helper.getAdapterPosition();
        topLine.setVisibility(View.VISIBLE);
        bottomLine.setVisibility(View.VISIBLE);
        View ivLocation = helper.getView(R.id.iv_location);
        // The icon's layout background is saved once in the view's tag as a one-item Drawable
        // array. A recycled row that earlier showed the first item's location drawable can then be
        // put back to its default.
        Object savedBackground = ivLocation.getTag();
        if (!(savedBackground instanceof Drawable[])) {
            savedBackground = new Drawable[]{ivLocation.getBackground()};
            ivLocation.setTag(savedBackground);
        }
        ivLocation.setBackground(((Drawable[]) savedBackground)[0]);
        // The last-item test runs first, so with a single item (position 0 equals count minus 1)
        // only the bottom line is hidden and the icon keeps its default background.
        if (position == getItemCount() - 1) {
            bottomLine.setVisibility(View.INVISIBLE);
        } else if (position == 0) {
            topLine.setVisibility(View.INVISIBLE);
            helper.getView(R.id.iv_location).setBackgroundResource(R.drawable.location);
        }
    }

    public static String getStringByFormat(String timestamp,
                                           String oldPattern, String newPattern) {
        // Parses timestamp with oldPattern and reformats it with newPattern, both in the default
        // locale. With the patterns used above, a time part of "08:05:09" becomes "08:05". An
        // unparseable timestamp makes this return null.
        String newDateStr = null;
        try {
            String formatStr = oldPattern;
            SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
            Date date = sdf.parse(timestamp);
            String format = newPattern;
            SimpleDateFormat sdf2 = new SimpleDateFormat(format);
            newDateStr = sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDateStr;
    }

}
