/*
 * Collects search filters and hands them back to the caller instead of querying anything itself.
 * The trimmed order number and the start and end dates chosen through SuqianWeatherDateDialog go
 * into paramsMap. The query button returns that map as the extra "map" with RESULT_OK and then
 * finishes. The search_type extra decides the layout: search_type_1 hides the date rows, while
 * search_type_2 keeps them. Each date pick updates both the label and the matching startTimeString
 * or endTimeString, and the query button copies those strings.
 */
package com.drasazo.zhwl_android.Activity.Evaluate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.datedialog.PowerDateUtils;
import com.drasazo.zhwl_android.common.datedialog.SuqianWeatherDateDialog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class EvaluateSearchActivity extends BaseActivity implements View.OnClickListener {
    Calendar calendar;
    SimpleDateFormat sDate;
    SimpleDateFormat sDatetime;
    EditText edittext_evaluate_hd_title;
    TextView textview_despatchStart;
    TextView textview_despatchEnd;
    /**
     * Read from the "search_type" extra. A missing extra gives 0, the same as search_type_1, so
     * the date rows are hidden.
     */
    public int search_type = 0;
    /**
     * Returned as the result. After a query it holds orderNo, startTime and endTime, with empty
     * strings for dates never picked.
     */
    Map<String, String> paramsMap = new HashMap<>();
    String hdString = "";
    String startTimeString = "";
    String endTimeString = "";
    public static final int search_type_1 = 0;
    public static final int search_type_2 = 1;
    /**
     * startlong holds the last date picked in either dialog and seeds the next dialog; 0 means
     * nothing has been picked yet.
     */
    long startlong;
    long endlong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setTitle("评价搜索");
        setContentView(R.layout.activity_myevaluate_search_layout);

        Intent intent = getIntent();
        if (null != intent) {
            search_type = intent.getIntExtra("search_type", 0);
        }

        initView();
        initData();
    }

    private void initView() {
        edittext_evaluate_hd_title = (EditText) findViewById(R.id.edittext_evaluate_hd_title);
        textview_despatchStart = (TextView) findViewById(R.id.textview_despatchStart);
        textview_despatchEnd = (TextView) findViewById(R.id.textview_despatchEnd);
        findViewById(R.id.linearlayout_despatchStart).setOnClickListener(this);
        findViewById(R.id.linearlayout_despatchEnd).setOnClickListener(this);
        findViewById(R.id.btn_query).setOnClickListener(this);
        // For search_type_1 the start and end date rows are hidden.
        if (search_type == search_type_1) {
            findViewById(R.id.linearlayout_despatchStart_tag_limit_line).setVisibility(View.GONE);
            findViewById(R.id.linearlayout_despatchStart_tag).setVisibility(View.GONE);
            findViewById(R.id.linearlayout_despatchEnd_tag_limit_line).setVisibility(View.GONE);
            findViewById(R.id.linearlayout_despatchEnd_tag).setVisibility(View.GONE);
        }

        sDate = new SimpleDateFormat("yyyy-MM-dd");
        // kk is the 1-to-24 hour of day, so midnight formats as 24:00.
        sDatetime = new SimpleDateFormat("kk:mm");

        // The calendar starts at the current moment. Adding zero to each field leaves it there,
        // and the picker later replaces only the year, month and day.
        calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 0);
        calendar.add(Calendar.MONTH, 0);
        calendar.add(Calendar.DATE, 0);
        calendar.add(Calendar.HOUR_OF_DAY, 0);
    }

    private void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearlayout_despatchStart:
                showTimeSelectDialog(textview_despatchStart, 0);
                break;
            case R.id.linearlayout_despatchEnd:
                showTimeSelectDialog(textview_despatchEnd, 1);
                break;
            case R.id.btn_query:
                // The order number is taken from the text field, while the dates come from the
                // strings the picker set, not from the labels.
                hdString = edittext_evaluate_hd_title.getText().toString().trim();
                paramsMap.put("orderNo", hdString);
                paramsMap.put("startTime", startTimeString);
                paramsMap.put("endTime", endTimeString);
                Intent intent = new Intent();
                // HashMap is Serializable, and the list fragments read the map back with
                // getSerializableExtra("map").
                intent.putExtra("map", (Serializable) paramsMap);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;

            default:
                break;
        }
    }

    private void showTimeSelectDialog(final TextView targetTextView, final int timeType) {
        String sdate = "";
        String sdate1 = "";
        // The dialog opens at the last picked date, or at the current time when nothing has been
        // picked.
        if (startlong != 0) {
            sdate = sDate.format(startlong);
            sdate1 = sDatetime.format(startlong);
        } else {
            sdate = sDate.format(System.currentTimeMillis());
            sdate1 = sDatetime.format(System.currentTimeMillis());
        }
        SuqianWeatherDateDialog.setCurrentDate(sdate, sdate1);
        SuqianWeatherDateDialog.getDateDialog(EvaluateSearchActivity.this,
                false, new SuqianWeatherDateDialog.DateListener() {
                    @Override
                    public void onReturnDate(int mYear, int mMonth, int mDay, int mHour, int mMinute) {
                    }

                    @Override
                    public void onReturnDate(int mYear, int mMonth, int mDay, int mType) {
                        // Only the date fields are set, so the hour and minute remain those from
                        // when the calendar was created.
                        calendar.set(Calendar.YEAR, mYear);
                        calendar.set(Calendar.MONTH, mMonth);
                        calendar.set(Calendar.DAY_OF_MONTH, mDay);
                        // Both pickers write startlong, so a date chosen as the end also seeds the
                        // next start dialog.
                        startlong = calendar.getTimeInMillis();
                        targetTextView.setText(PowerDateUtils.Date12String(calendar.getTimeInMillis()));

                        // The label and the matching string get the same formatted value. timeType
                        // 0 fills the start time and any other value fills the end time.
                        if (timeType == 0) {//开始时间
                            startTimeString = PowerDateUtils.Date12String(calendar.getTimeInMillis());
                        } else {
                            endTimeString = PowerDateUtils.Date12String(calendar.getTimeInMillis());
                        }
                    }

                    @Override
                    public void onReturnDate(int mYear, int mMonth, int mDay) {
                    }
                });
    }
}
