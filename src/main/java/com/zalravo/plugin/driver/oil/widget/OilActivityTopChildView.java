/*
 * Top filter bar that inflates its layout and exposes its text views so callers can set text and
 * listeners. tv_zsy, tv_zk and tv_jxzd act as a mutually exclusive toggle group whose state lives
 * in each view's tag, "1" when selected. select only swaps the arrow icon on tv_jg, tv_distance or
 * tv_oil_type, and the two show methods toggle visibility.
 */
package com.zalravo.plugin.driver.oil.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravo.plugin.driver.R;

public class OilActivityTopChildView extends LinearLayout {
    public TextView tv_distance;
    public TextView tv_oil_type;
    public TextView tv_jg;
    public TextView tv_live_oil;
    public TextView tv_no_location;
    public TextView tv_zsy;
    public TextView tv_zk;
    public TextView tv_jxzd;

    public OilActivityTopChildView(Context context) {
        super(context);
        init();
    }

    public OilActivityTopChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OilActivityTopChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        inflate(getContext(), R.layout.driver_oil_top_chlid_view, this);
        tv_distance = findViewById(R.id.tv_distance);
        tv_oil_type = findViewById(R.id.tv_oil_type);
        tv_jg = findViewById(R.id.tv_jg);
        tv_live_oil = findViewById(R.id.tv_live_oil);
        tv_no_location = findViewById(R.id.tv_no_location);
        tv_zsy = findViewById(R.id.tv_zsy);
        tv_zk = findViewById(R.id.tv_zk);
        tv_jxzd = findViewById(R.id.tv_jxzd);

    }

    /**
     * Clears the other two group members, then flips the given view and returns its new state. For
     * example, with tv_zk selected, calling it with tv_zsy unselects tv_zk and returns true;
     * calling it again with tv_zsy finds tag "1" and returns false. A view outside the group is
     * only flipped.
     */
    public boolean selectFilterItem(final TextView textView) {
        if (textView == tv_zsy) {
            tv_zk.setSelected(false);
            tv_zk.setTag("");
            tv_jxzd.setSelected(false);
            // Selecting another group member must also drop tv_jxzd's selected icon, which only
            // selectJXZD swaps in.
            tv_jxzd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_oil_jxzd, 0, 0, 0);

            tv_jxzd.setTag("");
        } else if (textView == tv_zk) {
            tv_zsy.setSelected(false);
            tv_zsy.setTag("");
            tv_jxzd.setSelected(false);
            tv_jxzd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_oil_jxzd, 0, 0, 0);
            tv_jxzd.setTag("");
        } else if (textView == tv_jxzd) {
            tv_zsy.setSelected(false);
            tv_zsy.setTag("");
            tv_zk.setSelected(false);
            tv_zk.setTag("");


        }
        // init sets no tags, so a null tag counts as unselected.
        Object tag = textView.getTag();
        if (tag != null && tag.equals("1")) {
            textView.setSelected(false);
            textView.setTag("");
            return false;
        } else {
            textView.setSelected(true);
            textView.setTag("1");
            return true;
        }
    }


    public boolean selectZSY() {
        return selectFilterItem(tv_zsy);
    }

    public boolean selectZK() {
        return selectFilterItem(tv_zk);
    }

    public boolean selectJXZD() {
        boolean selected = selectFilterItem(tv_jxzd);
        // selectFilterItem never changes this view's own icon, so the icon is matched to the
        // returned state here.
        tv_jxzd.setCompoundDrawablesWithIntrinsicBounds(selected ? R.drawable.icon_oil_jxzd2 : R.drawable.icon_oil_jxzd, 0, 0, 0);
        return selected;
    }

    public void select(boolean isSelect, int position, String extra) {
        // Positions other than 0, 1 and 2 change nothing.
        switch (position) {
            case 0:
                tv_jg.setCompoundDrawablesWithIntrinsicBounds(0, 0, isSelect ? R.drawable.base_triangle_blue : R.drawable.oil_xxjt_icon, 0);
                break;
            case 1:
                tv_distance.setCompoundDrawablesWithIntrinsicBounds(0, 0, isSelect ? R.drawable.base_triangle_blue : R.drawable.oil_xxjt_icon, 0);
                break;
            case 2:
                tv_oil_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, isSelect ? R.drawable.base_triangle_blue : R.drawable.oil_xxjt_icon, 0);
                break;
        }
    }

    public void onShowZSYView(boolean show) {
        tv_zsy.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * True shows tv_no_location; false hides it with GONE so it takes no space.
     */
    public void setShowNoLocation(boolean showLocation) {
        tv_no_location.setVisibility(showLocation ? View.VISIBLE : View.GONE);
    }

}
