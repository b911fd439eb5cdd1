package com.zalravo.comm.widget;

import android.content.Context;

import com.zalravo.comm.widget.pickerview.picker.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * The date and time picker with an "any time" row on top of its hour wheel (hour value -1): the
 * listener is told whether that row was picked, the date then carrying hour 0.
 */
public class TimePickerV1 extends TimePicker {

    public interface OnTimeSelectListener {
        /**
         * isUnlimitedTime is true only when the confirmed hour is the "any time" row, so the hour
         * in date does not stand for a picked hour then.
         */
        void onTimeSelect(TimePickerV1 picker, Date date, boolean isUnlimitedTime);
    }

    public static class DefaultFormatter {
        private final TimePicker.DefaultFormatter formatter = new TimePicker.DefaultFormatter();

        /**
         * Labels are the base picker's defaults; override this to change them. The picker passed
         * in is always the TimePickerV1 itself.
         */
        public CharSequence format(TimePickerV1 picker, int type, int position, long num) {
            return formatter.format(picker, type, position, num);
        }
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private long startMillis;
        private long endMillis;
        /**
         * Without setSelectedDate the wheels open on the moment the builder was made.
         */
        private long selectedMillis = System.currentTimeMillis();
        private DefaultFormatter formatter = new DefaultFormatter();

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
            // The default range runs from ten years before to ten years after the moment the
            // builder is made.
            Calendar start = Calendar.getInstance();
            start.add(Calendar.YEAR, -10);
            startMillis = start.getTimeInMillis();
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 10);
            endMillis = end.getTimeInMillis();
        }

        public Builder setRangDate(long startMillis, long endMillis) {
            this.startMillis = startMillis;
            this.endMillis = endMillis;
            return this;
        }

        public Builder setSelectedDate(long millis) {
            this.selectedMillis = millis;
            return this;
        }

        public Builder setFormatter(DefaultFormatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public TimePickerV1 create() {
            TimePickerV1 picker = new TimePickerV1(context, type, listener);
            // The formatter is read once here, so a later setFormatter on this builder does not
            // reach a picker already created.
            final DefaultFormatter v1Formatter = formatter;
            picker.setup(null, startMillis, endMillis, selectedMillis,
                    (p, t, position, num) -> v1Formatter.format(picker, t, position, num), 1);
            // Every picker from this builder gets the "any time" row.
            picker.setHourUnlimited(true);
            return picker;
        }
    }

    private final OnTimeSelectListener listener;

    private TimePickerV1(Context context, int type, OnTimeSelectListener listener) {
        super(context, type);
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            // With no listener, confirming reports nothing.
            listener.onTimeSelect(this, getSelectedDates(), getSelectedHourValue() == HOUR_UNLIMITED);
        }
    }
}
