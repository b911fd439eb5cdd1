/*
 * Lets the user pick either one month or a start and end day with a wheel picker embedded in the
 * screen, and returns the choice to the caller. The mode ("1" for month, "2" for a day range) and
 * any preset values come in as intent extras; onCreate parses them, finds the views, then initData
 * builds a picker for the mode and shows it. Every wheel change goes through onTimeSelect(Date),
 * which writes to the month header or to the start or end field, as chosen by currentDayType. The
 * toolbar's right button makes the picker call onTimeSelect(Date, View), which reads the header
 * texts, checks that a day range stays in one year, and finishes with an RxDateSelect result.
 */
package com.zalravo.plugin.wisdom.date;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.comm.utils.StringUtilV1;
import com.zalravo.comm.utils.ex.ViewUtil;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.util.WisdomUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * The activity is its own listener for wheel changes, picker confirm, custom layout and view
 * clicks, so all callbacks share the fields below.
 */
public class WisdomSelectDateActivity extends AbstractLifecycleActivity  implements OnTimeSelectChangeListener, CustomListener, OnTimeSelectListener, View.OnClickListener {
    /**
     * Intent extra keys: presets are read in onCreate, where day strings go through
     * StringUtilV1.toDateDay and the month string through toDateMonth; SELECT_TIME_DATE carries
     * the parcelable result.
     */
    public static final String SELECT_DAY_START = "selectDayStart";
    public static final String SELECT_DAY_END = "selectDayEND";
    public static final String SELECT_MONTH = "selectDayEND";
    public static final String SELECT_TIME_DATE = "selectDate";
    public static final String SELECT_TIME_DATE_TYPE = "selectDateType";
    public static final String SHOW_TIME_REMIND = "show_time_remind";
    public static final String REMIND_TXT = "remindTxt";
    /**
     * The one picker in use; it is rebuilt on every mode change and set to null on destroy or when
     * the toolbar's left button is pressed.
     */
    private TimePickerView timePickerMonth;
    private Date currentDateSelectDayStart;
    private Date currentDateSelectDayEnd;
    private Date currentDateSelectMonth ;
    /**
     * Mode: "1" picks a month, "2" a day range; onCreate overwrites this from the intent.
     */
    private String currentDateType = "1";
    /**
     * Within day mode, "1" means the start field is being edited and "2" the end field; this
     * decides where a wheel change is written.
     */
    private String currentDayType = "1";
    private AppToolber appToolber;
    private LinearLayout llDateSwitch;
    private TextView tvSelectDate;
    private TextView tvSelectType;
    private ImageView ivClear;
    private FrameLayout flContent;
    private TextView tvSelectStartDate;
    private View lineStartDate;
    private TextView tvSelectEndDate;
    private View lineEndDate;
    private LinearLayout llDaySelect;
    private View lineMonthDate;
    /**
     * When true, the remind line shows a fixed notice instead of remindTxt.
     */
    private boolean showTimeRemind;
    private String remindTxt;
    private TextView tvTimeRemind;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_select_date_activity);
        // Defaults the month to now, so month mode has a value even without a preset extra.
        this.currentDateSelectMonth = new Date(System.currentTimeMillis());
        this.showTimeRemind = getIntent().getBooleanExtra(SHOW_TIME_REMIND,false);
        this.remindTxt = getIntent().getStringExtra(REMIND_TXT);
        currentDateType = getIntent().getStringExtra(SELECT_TIME_DATE_TYPE);
        // A missing or empty type falls back to month mode.
        if (TextUtils.isEmpty(currentDateType)){
            currentDateType="1";
        }
        if (TextUtils.equals(currentDateType, "1")) {
            String monthTemp = getIntent().getStringExtra(SELECT_MONTH);
            if (!TextUtils.isEmpty(monthTemp)) {
                currentDateSelectMonth = StringUtilV1.toDateMonth(monthTemp);
            }
        } else if (TextUtils.equals(currentDateType, "2")) {
            String tempStart = getIntent().getStringExtra(SELECT_DAY_START);
            if (!TextUtils.isEmpty(tempStart)) {
                currentDateSelectDayStart = StringUtilV1.toDateDay(tempStart);
            }
            String tempEnd = getIntent().getStringExtra(SELECT_DAY_END);
            if (!TextUtils.isEmpty(tempEnd)) {
                currentDateSelectDayEnd = StringUtilV1.toDateDay(tempEnd);
            }
        } else {
            // This branch runs before initView, so tvSelectDate is looked up here first. Only
            // types other than "1" and "2" reach it.
            String currentMonth = WisdomUtils.INSTANCE.getCurrentMonth();
            tvSelectDate = findViewById(R.id.tv_select_date);
            tvSelectDate.setText(currentMonth);
        }
        // initView must run before initData, because monthType and dayType write tvSelectType and
        // tvTimeRemind, and onTimeSelect writes the header texts.
        initView();
        initData();
        // These highlight the month header and the start field in every mode; in day mode the
        // month header is already hidden by showMonthView, so only the start highlight is seen.
        setSelectMonthBg(true);
        setSelectStartBg(true);
    }

    /**
     * true paints the text and its underline in the accent colour, false in grey; the start and
     * end variants below follow the same rule.
     */
    private void setSelectMonthBg(boolean select) {
        if (select){
            tvSelectDate.setTextColor(ContextCompat.getColor(this,R.color.color_5086fc));
            lineMonthDate.setBackgroundColor(ContextCompat.getColor(this,R.color.color_5086fc));
        }else{
            tvSelectDate.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
            lineMonthDate.setBackgroundColor(ContextCompat.getColor(this,R.color.color_666666));
        }
    }

    private void setSelectStartBg(boolean select) {
        if (select){
            tvSelectStartDate.setTextColor(ContextCompat.getColor(this,R.color.color_5086fc));
            lineStartDate.setBackgroundColor(ContextCompat.getColor(this,R.color.color_5086fc));
        }else{
            tvSelectStartDate.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
            lineStartDate.setBackgroundColor(ContextCompat.getColor(this,R.color.color_666666));
        }

    }

    private void setSelectEndBg(boolean select) {
        if (select){
            tvSelectEndDate.setTextColor(ContextCompat.getColor(this,R.color.color_5086fc));
            lineEndDate.setBackgroundColor(ContextCompat.getColor(this,R.color.color_5086fc));
        }else{
            tvSelectEndDate.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
            lineEndDate.setBackgroundColor(ContextCompat.getColor(this,R.color.color_666666));
        }
    }

    /**
     * Builds the picker for the mode and writes the starting value into the header. In day mode
     * only the start text is written here, because currentDayType starts as "1"; a preset end date
     * is stored but appears on tvSelectEndDate only once the end field is clicked.
     */
    private void initData() {
        if (TextUtils.isEmpty(currentDateType)) {
            monthType();
            showMonthView();
            onTimeSelect(currentDateSelectMonth);
        } else if (TextUtils.equals("1", currentDateType)) {
            monthType();
            showMonthView();
            onTimeSelect(currentDateSelectMonth);
        } else if (TextUtils.equals("2", currentDateType)) {
            dayType();
            showMonthView();
            onTimeSelect(currentDateSelectDayStart);
        }
    }

    /**
     * Looks up the views and routes their clicks to onClick.
     */
    private void initView() {
        appToolber = findViewById(R.id.appToolber);
        tvTimeRemind = findViewById(R.id.tvTimeRemind);
        tvTimeRemind.setText(remindTxt);
        // Visibility depends only on remindTxt being non-empty; the text is the fixed
        // one-year-span notice when showTimeRemind is set, otherwise remindTxt.
        ViewUtil.setVisible(tvTimeRemind,!TextUtils.isEmpty(remindTxt));
        if (showTimeRemind){
            tvTimeRemind.setText("最长可查找时间跨度一年的交易");
        }else{
            tvTimeRemind.setText(remindTxt);
        }
        llDateSwitch = findViewById(R.id.ll_date_switch);
        tvSelectDate = findViewById(R.id.tv_select_date);
        ivClear = findViewById(R.id.iv_clear);

        llDateSwitch.setOnClickListener(this);
        tvSelectDate.setOnClickListener(this);
        tvSelectStartDate = findViewById(R.id.tv_select_start_date);
        tvSelectStartDate.setOnClickListener(this);
        lineStartDate = findViewById(R.id.line_start_date);
        tvSelectEndDate = findViewById(R.id.tv_select_end_date);
        tvSelectEndDate.setOnClickListener(this);
        lineEndDate = findViewById(R.id.line_end_date);
        llDaySelect = findViewById(R.id.ll_day_select);
        ivClear.setOnClickListener(this);
        flContent = findViewById(R.id.fl_content);
        lineMonthDate = findViewById(R.id.line_month_date);
        // Confirm: returnData makes the picker call back onTimeSelect(Date, View).
        appToolber.setRightOnClickListener(v->{
            timePickerMonth.returnData();
        });
        // Leaves without setResult, so the caller gets RESULT_CANCELED.
        appToolber.setLeftOnClickListener(v->{
            timePickerMonth = null;
            finish();
        });
        tvSelectType = findViewById(R.id.tv_select_type);
    }

    /**
     * Settings shared by both modes. The wheels start at now and the range runs from a fixed start
     * up to now, so future dates cannot be picked. setDecorView with isDialog(false) embeds the
     * picker in flContent instead of a dialog, and this activity serves as both the select
     * listener and the custom-layout listener.
     */
    private TimePickerBuilder createDayTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 1 means the second month.
        startDate.set(2014,1,23);
        return new TimePickerBuilder(this, this)
                .setLayoutRes(R.layout.wisdom_select_date_layout, this)
                .setDividerColor(Color.parseColor("#999999"))
                .setTimeSelectChangeListener(this)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setTextColorCenter(Color.parseColor("#333333"))
                .isCenterLabel(true)
                .setLineSpacingMultiplier(2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setRangDate(startDate, selectedDate)
                .setDecorView(flContent)
                .setBgColor(ContextCompat.getColor(this, R.color.color_ffffff))
                .isDialog(false)
                .setOutSideCancelable(false);

    }
    /**
     * "1" shows only the year and month wheels; any other value adds a day wheel. The type array
     * runs year, month, day, hour, minute, second, and the labels are padded with spaces for
     * alignment.
     */
    private void setTimePickerType(String dayType) {
        if (TextUtils.equals("1",dayType)){
            this.timePickerMonth  = createDayTimePicker()
                    .setLabel("年     ","月       ","","","","")
                    .setType(new boolean[]{true,true,false,false,false,false})
                    .build();
        }else{
            this.timePickerMonth  = createDayTimePicker()
                    .setLabel("年 ","月   ","日   ","","","")
                    .setType(new boolean[]{true,true,true,false,false,false})
                    .build();
        }
    }
    /**
     * Moves the wheels to the given date, or to now when it is null, and shows the picker; the
     * back key is kept from closing the picker itself.
     */
    private void setTimeDate(Date time) {
        Calendar calendar = Calendar.getInstance();
        if (time == null) {
            time = new Date(System.currentTimeMillis());
        }
        calendar.setTime(time);
        this.timePickerMonth.setDate(calendar);
        this.timePickerMonth.setKeyBackCancelable(false);
        this.timePickerMonth.show(false);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.timePickerMonth = null;
    }

    /**
     * Each wheel scroll updates the header at once, so the header always shows the current wheel
     * value before confirm.
     */
    @Override
    public void onTimeSelectChanged(Date date) {
        onTimeSelect(date);
    }

    /**
     * Routes a date to one field by mode and currentDayType, and at most one branch matches. For
     * example, mode "2" with currentDayType "2" stores the date as the end and writes its
     * getDayTime text to the end field. Confirm later reads these texts, not the stored Dates.
     */
    private void onTimeSelect(Date date) {
        if (TextUtils.equals("1", currentDateType)) {
            currentDateSelectMonth = date;
            String monthTime = WisdomUtils.INSTANCE.getMonthTime(date);
            tvSelectDate.setText(monthTime);
            setSelectMonthBg(true);
        }
        if (TextUtils.equals("2", currentDateType) && TextUtils.equals("1", currentDayType)) {
            currentDateSelectDayStart = date;
            String dayTime = WisdomUtils.INSTANCE.getDayTime(date);
            tvSelectStartDate.setText(dayTime);
            setSelectStartBg(true);
        }
        if (TextUtils.equals("2", currentDateType) && TextUtils.equals("2", currentDayType)) {
            currentDateSelectDayEnd = date;
            String dayTime = WisdomUtils.INSTANCE.getDayTime(date);
            tvSelectEndDate.setText(dayTime);
            setSelectEndBg(true);
        }
    }
    @Override
    public void customLayout(View v) {

    }
    /**
     * Builds the result from the header texts and ignores the date argument. In month mode the
     * placeholder left by clear becomes the current month; in day mode a start placeholder becomes
     * today and an end placeholder becomes empty.
     */
    @Override
    public void onTimeSelect(Date date, View v) {
        RxDateSelect rxDateSelect = new RxDateSelect();
        if (TextUtils.equals("1", currentDateType)) {
            String trim = tvSelectDate.getText().toString().trim();
            String currentMonth = WisdomUtils.INSTANCE.getCurrentMonth();
            if (TextUtils.equals(trim, "选择月份")) {
                trim = currentMonth;
            }
            rxDateSelect.setSelectMonth(trim);
        }
        if (TextUtils.equals("2", currentDateType)) {
            String trim = tvSelectStartDate.getText().toString().trim();
            String currentDay = WisdomUtils.INSTANCE.getCurrentDay();
            if (TextUtils.equals("开始时间", trim)) {
                trim = currentDay;
            }
            rxDateSelect.setSelectDayStart(trim);
            String trimEnd = tvSelectEndDate.getText().toString().trim();
            if (TextUtils.equals("结束时间", trimEnd)) {
                trimEnd ="";
            }
            rxDateSelect.setSelectDayEnd(trimEnd);
            // Runs only when both ends are set; an empty end passes unchecked.
            if (!TextUtils.isEmpty(trim)&&!TextUtils.isEmpty(trimEnd)) {
                try{
                    // Compares the first four characters of each day string as the year. A start
                    // in one year and an end in the next opens a dialog and keeps the screen open;
                    // a string shorter than four characters throws and shows a toast instead.
                    String startYear = rxDateSelect.getSelectDayStart().substring(0, 4);
                    String endYear = rxDateSelect.getSelectDayEnd().substring(0, 4);
                    if (!TextUtils.equals(startYear,endYear)) {
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.setMessage("开始时间和结束时间需在同一个自然年度");
                        dialogBuilder.setHideCancel(true);
                        dialogBuilder.setOKText("我知道了");
                        showDialog(dialogBuilder);
                        return;
                    }
                }catch (Exception e){
                    showToast("请选择正常日期");
                    return;
                }

            }
        }
        // The result carries the RxDateSelect and the mode; callers read the former through
        // getSelectTime.
        Intent intent = new Intent();
        intent.putExtra(SELECT_TIME_DATE, rxDateSelect);
        intent.putExtra(SELECT_TIME_DATE_TYPE, currentDateType);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Returns null for a null intent; otherwise it returns the parcelable under SELECT_TIME_DATE,
     * which is null if that extra is absent.
     */
    public static RxDateSelect getSelectTime(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableExtra(SELECT_TIME_DATE);
    }

    @Override
    public void onClick(View v) {
        // Toggles the mode: monthType or dayType rebuilds the picker, then showMonthView swaps the
        // visible header. currentDayType is kept, so it still decides which day field is
        // highlighted.
        if (v.getId() == R.id.ll_date_switch) {
            if (TextUtils.equals("1", currentDateType)) {
                dayType();
            } else {
                monthType();
            }
            showMonthView();
        } else if (v.getId() == R.id.tv_select_date) {
            setSelectMonthBg(true);
            setSelectStartBg(false);
            setSelectEndBg(false);
            if (currentDateSelectMonth == null) {
                currentDateSelectMonth = new Date(System.currentTimeMillis());
            }
            // The month header is written with the month format, and the picker is set from the
            // month.
            tvSelectDate.setText(WisdomUtils.INSTANCE.getMonthTime(currentDateSelectMonth));
            setTimeDate(currentDateSelectMonth);
        } else if (v.getId() == R.id.tv_select_start_date) {
            currentDayType = "1";
            setSelectMonthBg(false);
            setSelectStartBg(true);
            setSelectEndBg(false);
            if (currentDateSelectDayStart == null && currentDateSelectDayEnd == null) {
                currentDateSelectDayStart = new Date(System.currentTimeMillis());
            } else if (currentDateSelectDayStart == null) {
                currentDateSelectDayStart = currentDateSelectDayEnd;
            }
            tvSelectStartDate.setText(WisdomUtils.INSTANCE.getDayTime(currentDateSelectDayStart));
            setTimeDate(currentDateSelectDayStart);
        } else if (v.getId() == R.id.tv_select_end_date) {
            setSelectMonthBg(false);
            setSelectStartBg(false);
            setSelectEndBg(true);
            currentDayType = "2";
            if (currentDateSelectDayEnd == null && currentDateSelectDayStart == null) {
                currentDateSelectDayEnd = new Date(System.currentTimeMillis());
            } else if (currentDateSelectDayEnd == null) {
                currentDateSelectDayEnd = currentDateSelectDayStart;
            }
            tvSelectEndDate.setText(WisdomUtils.INSTANCE.getDayTime(currentDateSelectDayEnd));
            setTimeDate(currentDateSelectDayEnd);
        } else if (v.getId() == R.id.iv_clear) {
            if (TextUtils.equals("1", currentDateType)) {
                currentDateSelectMonth = null;
                tvSelectDate.setText("选择月份");
                setSelectMonthBg(false);
            } else if (TextUtils.equals("2", currentDateType)) {
                currentDateSelectDayStart = null;
                tvSelectStartDate.setText("开始时间");
                setSelectStartBg(false);
                currentDateSelectDayEnd =null;
                tvSelectEndDate.setText("结束时间");
                setSelectEndBg(false);
            }
        }
    }

    /**
     * Hides the remind line, switches to month mode, rebuilds the picker and moves it to the
     * month, which defaults to now when cleared.
     */
    private void monthType() {
        ViewUtil.setVisible(tvTimeRemind,false);
        currentDateType = "1";
        tvSelectType.setText("按月选择");
        setTimePickerType("1");
        if (currentDateSelectMonth == null) {
            currentDateSelectMonth = new Date(System.currentTimeMillis());
        }
        setTimeDate(currentDateSelectMonth);
    }

    /**
     * The remind line shows whenever remindTxt is set; otherwise the showTimeRemind flag decides.
     * The picker opens on the start date, which defaults to now.
     */
    private void dayType() {
        if (!TextUtils.isEmpty(remindTxt)){
            ViewUtil.setVisible(tvTimeRemind,true);
        }else{
            ViewUtil.setVisible(tvTimeRemind,showTimeRemind);
        }
        currentDateType = "2";
        tvSelectType.setText("按日选择");
        setTimePickerType("2");
        if (currentDateSelectDayStart == null) {
            currentDateSelectDayStart = new Date(System.currentTimeMillis());
        }
        setTimeDate(currentDateSelectDayStart);
    }

    /**
     * The back key finishes without a result, and the event is still passed to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK==keyCode){
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Shows the month header or the day row for the mode. In day mode, currentDayType picks which
     * of the start and end fields is highlighted.
     */
    private void showMonthView() {
        if (TextUtils.equals("1",currentDateType)){
            tvSelectDate.setVisibility(View.VISIBLE);
            llDaySelect.setVisibility(View.GONE);
            lineMonthDate.setVisibility(View.VISIBLE);
            setSelectMonthBg(true);
            setSelectStartBg(false);
            setSelectEndBg(false);

        }
        if (TextUtils.equals("2",currentDateType)&&TextUtils.equals("1",currentDayType)){
            tvSelectDate.setVisibility(View.GONE);
            lineMonthDate.setVisibility(View.GONE);
            llDaySelect.setVisibility(View.VISIBLE);
            setSelectMonthBg(false);
            setSelectStartBg(true);
            setSelectEndBg(false);
        }
        if (TextUtils.equals("2",currentDateType)&&TextUtils.equals("2",currentDayType)){
            tvSelectDate.setVisibility(View.GONE);
            lineMonthDate.setVisibility(View.GONE);
            llDaySelect.setVisibility(View.VISIBLE);
            setSelectMonthBg(false);
            setSelectStartBg(false);
            setSelectEndBg(true);
        }
    }

}
