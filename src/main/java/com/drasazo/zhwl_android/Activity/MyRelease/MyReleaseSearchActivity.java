/*
 * Collects search filters for the user's released orders (order number, cargo name, a despatch
 * start and end date, and a status) and hands them back to the calling screen as a map. onCreate
 * builds the views and then the spinner and date defaults. Each date row opens
 * SuqianWeatherDateDialog preset to the previously picked time or to now. The dialog's callback
 * writes the chosen day into one shared Calendar and stores both a millisecond value and a display
 * string. The query button packs the filters that are set into a HashMap, returns it with
 * RESULT_OK and closes the screen.
 */
package com.drasazo.zhwl_android.Activity.MyRelease;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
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

/**
 * 搜索条件:
 * 一、订单号
 * 二、货物名称
 * 三、发货时间(开始时间)
 * 四、发货时间(结束时间)
 * 五、运单状态
 */
@SuppressLint("SimpleDateFormat")
public class MyReleaseSearchActivity extends BaseActivity implements View.OnClickListener {

    Button btn_query;
    EditText edittext_orderNo,edittext_cargoName;
    LinearLayout linearlayout_despatchStart,linearlayout_despatchEnd;
    TextView textview_despatchStart, textview_despatchEnd;
    SimpleDateFormat sDate;
    SimpleDateFormat sDatetime;
    /**
     * The one Calendar behind both date pickers: each pick overwrites only its year, month and
     * day, so the time of day stays at the instant initView ran.
     */
    Calendar c;
    /**
     * Zero means the start date has not been picked yet, which makes onClick preset the dialog to
     * the current time instead.
     */
    long startlong;
    long endlong;
    String starttimeshow;
    String endtimeshow;
    String orderNo;//运单号
    String cargoName;//货物名称
    /**
     * Stays null until a start date is picked in the dialog, so the query omits createDateStart
     * even though the label already shows a date.
     */
    String createDate;//发货时间(开始时间):
    String createDateend;//发货时间(结束时间):
    /**
     * Zero means no status filter; otherwise it holds the spinner position plus one.
     */
    int status;//运单状态:
    ArrayAdapter<String> adapter;
    Spinner spinner_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setTitle("发布搜索");
        setContentView(R.layout.activity_myreleaselistshear);
        // initView must run first because initData writes into the text views and the Calendar it
        // creates.
        initView();
        initData();
    }

    private void initView() {
        spinner_status = (Spinner) findViewById(R.id.spinner_status);
        btn_query = (Button) findViewById(R.id.btn_query);
        edittext_orderNo = (EditText) findViewById(R.id.edittext_orderNo);
        edittext_cargoName = (EditText) findViewById(R.id.edittext_cargoName);
        linearlayout_despatchStart = (LinearLayout) findViewById(R.id.linearlayout_despatchStart);
        textview_despatchStart = (TextView) findViewById(R.id.textview_despatchStart);
        linearlayout_despatchStart.setOnClickListener(this);
        linearlayout_despatchEnd = (LinearLayout) findViewById(R.id.linearlayout_despatchEnd);
        textview_despatchEnd = (TextView) findViewById(R.id.textview_despatchEnd);
        linearlayout_despatchEnd.setOnClickListener(this);
        btn_query.setOnClickListener(this);
        c = Calendar.getInstance();//获取当前时间
    }

    private void initData(){
        // Item 0 is a placeholder, so the real statuses sit at positions 1 and 2.
        adapter = new ArrayAdapter<>(this, R.layout.spinner_textview_layout);
        adapter.add("请选择");
        spinner_status.setSelection(0, false);
        adapter.add("未挂价");
        adapter.add("已取消");
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_status.setAdapter(adapter);
        //选择监听
        spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 gives status 2 and position 2 gives status 3, while the placeholder
                // at 0 clears the filter back to 0.
                if (position != 0){
                    status = position + 1;//状态值为选项位置加一
                } else {
                    status = 0;
                }
            }
            @Override

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Both labels start out showing the current time, but createDate and createDateend stay
        // null, so an untouched label adds no date filter.
        textview_despatchStart.setText(PowerDateUtils.Date12String(c.getTimeInMillis()));
        textview_despatchEnd.setText(PowerDateUtils.Date12String(c.getTimeInMillis()));
        // The dialog is preset with these formats: a yyyy-MM-dd date and a kk:mm time, where kk
        // runs from 1 to 24.
        sDate = new SimpleDateFormat("yyyy-MM-dd");
        sDatetime = new SimpleDateFormat("kk:mm");
        c.add(Calendar.YEAR, 0);
        c.add(Calendar.MONTH, 0);
        c.add(Calendar.DATE, 0);
        c.add(Calendar.HOUR_OF_DAY, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.linearlayout_despatchStart:
                String sdate = "", sTime = "";
                // Reopening the picker starts from the last chosen start instant; before any pick
                // it starts from now.
                if (startlong != 0) {
                    sdate = sDate.format(startlong);
                    sTime = sDatetime.format(startlong);
                } else {
                    sdate = sDate.format(System.currentTimeMillis());
                    sTime = sDatetime.format(System.currentTimeMillis());
                }
                // The preset date and time must be set before getDateDialog opens the dialog, so
                // that it starts from them.
                SuqianWeatherDateDialog.setCurrentDate(sdate, sTime);
                SuqianWeatherDateDialog.getDateDialog(MyReleaseSearchActivity.this, false, new SuqianWeatherDateDialog.DateListener() {

                    @Override
                    public void onReturnDate(int year, int monthOfYear,
                                             int dayOfMonth, int hourOfDay, int minute) {

                    }

                    // Only this four-argument overload saves anything; the other two callbacks
                    // leave the start date unchanged.
                    @Override
                    public void onReturnDate(int year, int monthOfYear,
                                             int dayOfMonth, int hourOfDay) {
                        // The day is written into the shared Calendar, so a start picked after an
                        // end keeps the end pick's day fields until they are overwritten here.
                        c.set(Calendar.YEAR, year);
                        c.set(Calendar.MONTH, monthOfYear);
                        c.set(Calendar.DATE, dayOfMonth);
                        // Saved so the next opening of the start picker is preset to this day.
                        startlong = c.getTimeInMillis();
                        starttimeshow = PowerDateUtils.Date12String(c.getTimeInMillis());
                        textview_despatchStart.setText(starttimeshow);
                        // createDate carries the same string as the label and is what the query
                        // sends as createDateStart.
                        createDate = PowerDateUtils.Date12String(c.getTimeInMillis());
                    }

                    @Override
                    public void onReturnDate(int year, int monthOfYear, int dayOfMonth) {

                    }
                });


                break;
            case R.id.linearlayout_despatchEnd:

                SimpleDateFormat endDate = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat endDatetime = new SimpleDateFormat("kk:mm");
                endDate.format(System.currentTimeMillis());
                endDatetime.format(System.currentTimeMillis());
                String eadte = "", eTime = "";
                // Same preset rule as for the start date: the last picked end instant, or now if
                // endlong is still zero.
                if (endlong != 0) {
                    eadte = sDate.format(endlong);
                    eTime = sDatetime.format(endlong);
                } else {
                    eadte = sDate.format(System.currentTimeMillis());
                    eTime = sDatetime.format(System.currentTimeMillis());
                }
                SuqianWeatherDateDialog.setCurrentDate(eadte, eTime);
                SuqianWeatherDateDialog.getDateDialog(MyReleaseSearchActivity.this, false, new SuqianWeatherDateDialog.DateListener() {

                    @Override
                    public void onReturnDate(int year, int monthOfYear,
                                             int dayOfMonth, int hourOfDay, int minute) {

                    }

                    @Override
                    public void onReturnDate(int year, int monthOfYear,
                                             int dayOfMonth, int hourOfDay) {
                        // The shared Calendar again gets only year, month and day, so the end
                        // keeps the same time of day as the start.
                        c.set(Calendar.YEAR, year);
                        c.set(Calendar.MONTH, monthOfYear);
                        c.set(Calendar.DATE, dayOfMonth);
                        endlong = c.getTimeInMillis();
                        endtimeshow = PowerDateUtils.Date12String(c.getTimeInMillis());
                        textview_despatchEnd.setText(endtimeshow);
                        // createDateend is sent as createDateEnd; nothing compares it with the
                        // start date.
                        createDateend = PowerDateUtils.Date12String(c.getTimeInMillis());
                    }

                    @Override
                    public void onReturnDate(int year, int monthOfYear, int dayOfMonth) {

                    }
                });

                break;
            case R.id.btn_query:
                // The typed text is trimmed, so an entry of spaces becomes an empty string.
                orderNo = edittext_orderNo.getText().toString().trim();
                cargoName = edittext_cargoName.getText().toString().trim();

                Map<String, String> map = new HashMap<>();

                if (orderNo != null || !orderNo.equals("")) {
                    map.put("orderNo", orderNo);
                }
                if (cargoName != null || !cargoName.equals("")) {
                    map.put("cargoName", cargoName);
                }
                // A date key is added only after its dialog has returned a day.
                if (createDate != null) {
                    map.put("createDateStart", createDate);
                }
                if (createDateend != null) {
                    map.put("createDateEnd", createDateend);
                }
                // The status is sent as a decimal string, for example "2" for the first real
                // option.
                if (status != 0) {
                    map.put("status", "" + status);
                }

                Intent intent = new Intent();
                // HashMap is Serializable, so the whole map travels under the extra key "map" for
                // the caller's result handler.
                intent.putExtra("map", (Serializable) map);
                setResult(RESULT_OK, intent);
                finish();
                break;

            default:
                break;
        }
    }


}
