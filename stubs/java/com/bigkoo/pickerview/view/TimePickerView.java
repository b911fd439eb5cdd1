// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): a bottom panel of date / time wheels, either under
// the default cancel / confirm bar or inside a layout of the caller's (whose buttons call returnData / dismiss).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private final WheelTime wheelTime;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener, int layoutRes,
                          CustomListener customListener, CharSequence title, boolean[] type, String[] labels, Calendar startDate,
                          Calendar endDate, Calendar date, ViewGroup decorView, int bgColor, boolean outSideCancelable) {
        super(context);
        this.listener = listener;
        setDecorView(decorView);
        setOutSideCancelable(outSideCancelable);
        ViewGroup wheelParent = contentContainer;
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            int id = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            View slot = id == 0 ? null : custom.findViewById(id);
            if (slot instanceof ViewGroup) {
                wheelParent = (ViewGroup) slot;
            }
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        } else {
            addTitleBar(title, v -> {
                returnData();
                dismiss();
            });
        }
        if (bgColor != 0) {
            contentContainer.setBackgroundColor(bgColor);
        }
        wheelTime = new WheelTime(context, wheelParent, type);
        if (labels != null) {
            wheelTime.setLabels(labels[0], labels[1], labels[2], labels[3], labels[4], labels[5]);
        }
        wheelTime.setRange(startDate, endDate);
        wheelTime.setDate(date);
        if (changeListener != null) {
            wheelTime.setOnChange(changeListener::onTimeSelectChanged);
        }
    }

    public void setDate(Calendar date) {
        wheelTime.setDate(date);
    }

    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(wheelTime.getDate(), clickView);
        }
    }
}
