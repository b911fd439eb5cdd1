// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): the older date / time picker, made with new and a
// wheel type; confirm reports the time and the id of the view the caller noted as clicked.
package com.bigkoo.pickerview;

import android.content.Context;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.WheelTime;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, int clickedViewID);
    }

    private WheelTime wheelTime;
    private OnTimeSelectListener timeSelectListener;
    private int mClickedViewID;

    public TimePickerView(Context context, Type type) {
        super(context);
        addTitleBar("", v -> {
            if (timeSelectListener != null) {
                timeSelectListener.onTimeSelect(wheelTime.getDate(), mClickedViewID);
            }
            dismiss();
        });
        wheelTime = new WheelTime(context, contentContainer, shown(type));
    }

    private static boolean[] shown(Type type) {
        switch (type) {
            case YEAR_MONTH_DAY:
                return new boolean[]{true, true, true, false, false, false};
            case HOURS_MINS:
                return new boolean[]{false, false, false, true, true, false};
            case MONTH_DAY_HOUR_MIN:
                return new boolean[]{false, true, true, true, true, false};
            case YEAR_MONTH:
                return new boolean[]{true, true, false, false, false, false};
            default:
                return new boolean[]{true, true, true, true, true, false};
        }
    }

    public void setRange(int startYear, int endYear) {
        Calendar start = Calendar.getInstance();
        start.set(startYear, Calendar.JANUARY, 1, 0, 0, 0);
        Calendar end = Calendar.getInstance();
        end.set(endYear, Calendar.DECEMBER, 31, 23, 59, 59);
        wheelTime.setRange(start, end);
    }

    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        wheelTime.setDate(calendar);
    }

    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    public void setCancelable(boolean cancelable) {
        setOutSideCancelable(cancelable);
    }

    public void setmClickedViewID(int clickedViewID) {
        this.mClickedViewID = clickedViewID;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }
}
