/*
 * Bottom dialog with year, month, day, hour and minute wheels between a start and an end time.
 * Each wheel's listener writes its field into selectedCalendar, and a change of year or month
 * rebuilds the day wheel through refreshDays. show(time) sets the wheels from a clamped initial
 * time before the dialog appears. Confirming clamps the value into the bounds again and hands it
 * to ResultHandler as "yyyy-MM-dd HH:mm".
 */
package com.zalravo.certificate.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zalravo.certificate.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 底部弹出的日期时间选择：年月日（可加时分）五列滚轮，范围在开始与结束时间之间，
 * 选定后以 "yyyy-MM-dd HH:mm" 回调
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Dialog dialog;
    private final ResultHandler handler;
    /**
     * startCalendar and endCalendar are fixed bounds set in the constructor; selectedCalendar is
     * the working value that every wheel edits.
     */
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    private final Calendar selectedCalendar = Calendar.getInstance();
    private final DatePickerView yearPv;
    private final DatePickerView monthPv;
    private final DatePickerView dayPv;
    private final DatePickerView hourPv;
    private final DatePickerView minutePv;
    private final TextView hourText;
    private final TextView minuteText;

    public CustomDatePicker(Context context, String title, ResultHandler resultHandler, String startDate, String endDate) {
        this.handler = resultHandler;
        // parse falls back to the current time for null or unparseable input, so a missing bound
        // becomes "now".
        startCalendar.setTime(parse(startDate));
        endCalendar.setTime(parse(endDate));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_date_picker);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        yearPv = dialog.findViewById(R.id.year_pv);
        monthPv = dialog.findViewById(R.id.month_pv);
        dayPv = dialog.findViewById(R.id.day_pv);
        hourPv = dialog.findViewById(R.id.hour_pv);
        minutePv = dialog.findViewById(R.id.minute_pv);
        hourText = dialog.findViewById(R.id.hour_text);
        minuteText = dialog.findViewById(R.id.minute_text);
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_select).setOnClickListener(v -> {
            // Only the year wheel is limited by the bounds; month, day, hour and minute offer
            // every value. For example, with start 2020-05-10 00:00, picking 2020-03 is raised to
            // the start time here.
            if (selectedCalendar.before(startCalendar)) {
                selectedCalendar.setTime(startCalendar.getTime());
            } else if (selectedCalendar.after(endCalendar)) {
                selectedCalendar.setTime(endCalendar.getTime());
            }
            handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(selectedCalendar.getTime()));
            dialog.dismiss();
        });
        yearPv.setOnSelectListener(text -> {
            selectedCalendar.set(Calendar.YEAR, Integer.parseInt(text));
            refreshDays();
        });
        monthPv.setOnSelectListener(text -> {
            // The day is set to 1 before the month changes, so a day missing from the new month
            // cannot carry the date into the following month; the chosen day therefore resets to 1
            // whenever the month changes.
            selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);
            // The wheel shows "01" to "12" while Calendar.MONTH counts from 0, so "03" sets 2.
            selectedCalendar.set(Calendar.MONTH, Integer.parseInt(text) - 1);
            refreshDays();
        });
        dayPv.setOnSelectListener(text -> selectedCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(text)));
        hourPv.setOnSelectListener(text -> selectedCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(text)));
        minutePv.setOnSelectListener(text -> selectedCalendar.set(Calendar.MINUTE, Integer.parseInt(text)));
        List<String> years = new ArrayList<>();
        // Inclusive from the start year to the end year; an end year before the start year leaves
        // the year wheel empty.
        for (int y = startCalendar.get(Calendar.YEAR); y <= endCalendar.get(Calendar.YEAR); y++) {
            years.add(String.valueOf(y));
        }
        yearPv.setData(years);
        monthPv.setData(range(1, 12));
        hourPv.setData(range(0, 23));
        minutePv.setData(range(0, 59));
    }

    private static Date parse(String time) {
        try {
            return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time);
        } catch (ParseException | NullPointerException e) {
            return new Date();
        }
    }

    /**
     * Inclusive and padded to two digits; for example, range(0, 3) gives "00", "01", "02", "03",
     * which the listeners read back with Integer.parseInt.
     */
    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        return list;
    }

    /**
     * Rebuilds the day wheel to the length of the selected month, lowering the day if it is past
     * that length; for example, February 2023 gets "01" to "28".
     */
    private void refreshDays() {
        int max = selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (selectedCalendar.get(Calendar.DAY_OF_MONTH) > max) {
            selectedCalendar.set(Calendar.DAY_OF_MONTH, max);
        }
        dayPv.setData(range(1, max));
        // Day wheel entries start at "01", so index day - 1 is that day.
        dayPv.setSelected(selectedCalendar.get(Calendar.DAY_OF_MONTH) - 1);
    }

    /**
     * 是否显示时、分两列
     */
    public void showSpecificTime(boolean show) {
        // Only the visibility changes; when the columns are hidden, the hour and minute set in
        // show still go into the result.
        int visibility = show ? View.VISIBLE : View.GONE;
        hourPv.setVisibility(visibility);
        minutePv.setVisibility(visibility);
        hourText.setVisibility(visibility);
        minuteText.setVisibility(visibility);
    }

    public void setIsLoop(boolean isLoop) {
        yearPv.setIsLoop(isLoop);
        monthPv.setIsLoop(isLoop);
        dayPv.setIsLoop(isLoop);
        hourPv.setIsLoop(isLoop);
        minutePv.setIsLoop(isLoop);
    }

    public void setDayIsLoop(boolean isLoop) {
        dayPv.setIsLoop(isLoop);
    }

    public void setMonIsLoop(boolean isLoop) {
        monthPv.setIsLoop(isLoop);
    }

    /**
     * @param time 初始选中的时间，"yyyy-MM-dd" 或 "yyyy-MM-dd HH:mm"
     */
    public void show(String time) {
        // A date-only string of 10 characters gets midnight appended; for example, "2023-06-01"
        // becomes "2023-06-01 00:00".
        String full = time != null && time.length() == 10 ? time + " 00:00" : time;
        Date date = parse(full);
        // The initial value is clamped into the bounds so the wheels start within range.
        if (date.before(startCalendar.getTime())) {
            date = startCalendar.getTime();
        } else if (date.after(endCalendar.getTime())) {
            date = endCalendar.getTime();
        }
        selectedCalendar.setTime(date);
        yearPv.setSelected(String.valueOf(selectedCalendar.get(Calendar.YEAR)));
        // Calendar.MONTH is 0-based, matching the index into "01" to "12".
        monthPv.setSelected(selectedCalendar.get(Calendar.MONTH));
        // Runs after year and month are set, so the day wheel is built for the shown month.
        refreshDays();
        // The hour and minute lists start at "00", so each value is also its index.
        hourPv.setSelected(selectedCalendar.get(Calendar.HOUR_OF_DAY));
        minutePv.setSelected(selectedCalendar.get(Calendar.MINUTE));
        dialog.show();
    }
}
