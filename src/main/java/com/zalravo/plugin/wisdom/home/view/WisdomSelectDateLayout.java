/*
 * Header strip with a date text, a calendar icon and a car filter that starts hidden, all inflated
 * from one layout. Taps on the date text or the calendar icon go to onDateSelectListener. The car
 * filter gets its click listener only once showCarFilter is called, and its taps then go to
 * onCarSelectListener. The caller fills the date text through setTvSelectDate and can recolor the
 * strip and its first child with setDateViewBgColor.
 */
package com.zalravo.plugin.wisdom.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravo.plugin.wisdom.R;

public class WisdomSelectDateLayout extends LinearLayout implements View.OnClickListener {
    private OnSelectListener onSelectListener;

    private TextView tvSelectDate;
    private ImageView ivCalendar;
    private TextView tvSelectCar;
    private Context context;

    public WisdomSelectDateLayout(Context context) {
        this(context, null);
    }

    public WisdomSelectDateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WisdomSelectDateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }


    private void initView() {
        inflate(getContext(), R.layout.wisdom_budget_list_header, this);
        tvSelectDate = findViewById(R.id.tv_select_date);
        ivCalendar = findViewById(R.id.iv_calendar);
        tvSelectCar = findViewById(R.id.filter_car);
        ivCalendar.setOnClickListener(this);
        tvSelectDate.setOnClickListener(this);
        // The filter is hidden here and has no click listener, so it does nothing until
        // showCarFilter.
        tvSelectCar.setVisibility(GONE);
        setBackgroundColor(getResources().getColor(R.color.color_eff0f3));
    }


    public void showCarFilter() {
        tvSelectCar.setVisibility(VISIBLE);
        tvSelectCar.setOnClickListener(this);

    }


    /**
     * Colors both this layout and its first child, if there is one, so a child that draws its own
     * background also takes the new color.
     */
    public void setDateViewBgColor(int  color){
        setBackgroundColor(color);
        int count=getChildCount();
        if(count>0){
            View view=getChildAt(0);
            view.setBackgroundColor(color);
        }

    }

    public interface OnSelectListener {
        void onDateSelectListener();

        void onCarSelectListener();
    }

    @Override
    public void onClick(View v) {
        // The icon and the text share one callback. Without a listener, the tap is ignored.
        if (v.getId() == R.id.iv_calendar || v.getId() == R.id.tv_select_date) {
            if (onSelectListener == null) {
                return;
            }
            onSelectListener.onDateSelectListener();
        } else if (v.getId() == R.id.filter_car) {
            if (onSelectListener == null) {
                return;
            }

            onSelectListener.onCarSelectListener();

        }
    }

    /**
     * The text is shown as given, for example a month label. The null check returns early only if
     * the lookup in initView found nothing.
     */
    public void setTvSelectDate(String month) {
        if (tvSelectDate == null) {
            return;
        }
        tvSelectDate.setText(month);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
