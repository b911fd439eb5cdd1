package com.drasazo.zhwl_android.common.datedialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * 日期时间选择对话框（滚轮）。先用 setCurrentDate / setCurrentOtherDate 设定打开时选中的时间，
 * 再用 getDateDialog（年月日）或 getDateDialog1（年月日时分）打开；确定后回调 DateListener，
 * 月份从 0 起算，与 Calendar.MONTH 一致。
 */
public class SuqianWeatherDateDialog {

    private static final int START_YEAR = 1970;
    private static final int END_YEAR = 2100;

    /**
     * Shared static state set to now when the class loads. Each set call overwrites it, and the
     * next dialog opens on whatever was set last.
     */
    private static int curYear;
    private static int curMonth;
    private static int curDay;
    private static int curHour;
    private static int curMinute;

    static {
        setNow();
    }

    private static void setNow() {
        Calendar c = Calendar.getInstance();
        curYear = c.get(Calendar.YEAR);
        curMonth = c.get(Calendar.MONTH);
        curDay = c.get(Calendar.DAY_OF_MONTH);
        curHour = c.get(Calendar.HOUR_OF_DAY);
        curMinute = c.get(Calendar.MINUTE);
    }

    private static void setDate(String date) {
        // Reset first so hour and minute start from now. A bad date resets everything again,
        // dropping any fields already parsed.
        setNow();
        try {
            String[] ymd = date.split("-");
            curYear = Integer.parseInt(ymd[0].trim());
            // Text months count from 1 and stored months from 0, like Calendar.MONTH, so
            // "2024-03-05" stores 2.
            curMonth = Integer.parseInt(ymd[1].trim()) - 1;
            curDay = Integer.parseInt(ymd[2].trim());
        } catch (Exception e) {
            setNow();
        }
    }

    private static int parseHour(String hour) {
        int h = Integer.parseInt(hour.trim());
        // "kk" 格式的 24 点即 0 点
        return h == 24 ? 0 : h;
    }

    /**
     * 打开时选中的时间
     *
     * @param date "yyyy-MM-dd"
     * @param time "HH:mm"（或 "kk:mm"）
     */
    public static void setCurrentDate(String date, String time) {
        setDate(date);
        try {
            String[] hm = time.split(":");
            curHour = parseHour(hm[0]);
            curMinute = Integer.parseInt(hm[1].trim());
        } catch (Exception e) {
            // On a bad time the hour keeps the value set by setDate, or the parsed hour if only
            // the minute failed; the minute falls back to 0.
            curMinute = 0;
        }
    }

    /**
     * 打开时选中的日期与整点
     *
     * @param date "yyyy-MM-dd"
     * @param hour "HH"（或 "kk"）
     */
    public static void setCurrentOtherDate(String date, String hour) {
        setDate(date);
        try {
            curHour = parseHour(hour);
        } catch (Exception e) {
            curHour = 0;
        }
        // This entry point always opens on a whole hour.
        curMinute = 0;
    }

    /** 年月日选择，确定后回调 onReturnDate(year, month, day, hour)，hour 为打开时的小时 */
    public static AlertDialog getDateDialog(Context context, boolean showTime, DateListener listener) {
        return showDialog(context, showTime, false, listener);
    }

    /** 年月日时分选择，确定后回调 onReturnDate(year, month, day, hour, minute) */
    public static AlertDialog getDateDialog1(Context context, boolean showTime, DateListener listener) {
        return showDialog(context, showTime, true, listener);
    }

    private static AlertDialog showDialog(Context context, boolean showTime, final boolean withMinute, final DateListener listener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // Start positions are offsets from each adapter's minimum: year minus 1970, day minus 1.
        // Month, hour and minute are already 0-based. Values out of range are clamped by
        // setCurrentItem.
        final WheelView year = addWheel(context, layout, new NumericAdapter(START_YEAR, END_YEAR, "%d年"), curYear - START_YEAR);
        final WheelView month = addWheel(context, layout, new NumericAdapter(1, 12, "%02d月"), curMonth);
        // The day wheel matches the opening month, for example 29 items for February 2024.
        final WheelView day = addWheel(context, layout, new NumericAdapter(1, daysOf(curYear, curMonth), "%02d日"), curDay - 1);
        final WheelView hour = showTime ? addWheel(context, layout, new NumericAdapter(0, 23, "%02d时"), curHour) : null;
        final WheelView minute = showTime && withMinute ? addWheel(context, layout, new NumericAdapter(0, 59, "%02d分"), curMinute) : null;

        // Changing the year or month rebuilds the day wheel for the new month length and keeps the
        // day, cut to the last day, so the 31st becomes the 30th in April. selected must be read
        // before setAdapter, because setAdapter moves the wheel back to item 0.
        OnWheelChangedListener monthDays = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int days = daysOf(START_YEAR + year.getCurrentItem(), month.getCurrentItem());
                int selected = Math.min(day.getCurrentItem(), days - 1);
                day.setAdapter(new NumericAdapter(1, days, "%02d日"));
                day.setCurrentItem(selected);
            }
        };
        year.addChangingListener(monthDays);
        month.addChangingListener(monthDays);

        return new AlertDialog.Builder(context)
                .setTitle("选择时间")
                .setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener == null) {
                            return;
                        }
                        // Wheel indexes turn back into values: year from 1970, day from 1, month
                        // left 0-based.
                        int y = START_YEAR + year.getCurrentItem();
                        int m = month.getCurrentItem();
                        int d = day.getCurrentItem() + 1;
                        // With no hour or minute wheel, the callback gets the value from the last
                        // set call.
                        int h = hour == null ? curHour : hour.getCurrentItem();
                        int min = minute == null ? curMinute : minute.getCurrentItem();
                        if (withMinute) {
                            listener.onReturnDate(y, m, d, h, min);
                        } else {
                            listener.onReturnDate(y, m, d, h);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private static WheelView addWheel(Context context, LinearLayout layout, NumericAdapter adapter, int current) {
        WheelView wheel = new WheelView(context);
        wheel.setVisibleItems(5);
        wheel.setAdapter(adapter);
        wheel.setCurrentItem(current);
        layout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static int daysOf(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear() makes the day of month 1, so setting the month cannot roll over from today's
        // day, such as the 31st.
        c.clear();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** 连续整数的滚轮数据 */
    private static class NumericAdapter implements WheelAdapter {
        private final int min;
        private final int max;
        private final String format;

        NumericAdapter(int min, int max, String format) {
            this.min = min;
            this.max = max;
            this.format = format;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            // Out-of-range indexes give null, and the drawing subclass skips null.
            if (index < 0 || index >= getItemsCount()) {
                return null;
            }
            return String.format(format, min + index);
        }

        @Override
        public int getMaximumLength() {
            // The widest text is taken to be that of the largest value.
            return String.format(format, max).length();
        }
    }

    /** 选择结果，按打开方式回调其中之一；月份从 0 起 */
    public abstract static class DateListener {
        public void onReturnDate(int year, int month, int day) {
        }

        public void onReturnDate(int year, int month, int day, int hour) {
        }

        public void onReturnDate(int year, int month, int day, int hour, int minute) {
        }
    }
}
