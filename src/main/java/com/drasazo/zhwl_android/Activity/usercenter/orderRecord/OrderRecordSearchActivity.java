/*
 * Collects filters for a trade-record search and hands them back as the activity result. onCreate
 * reads the search_type extra; initView then binds the views and creates the Calendar, and
 * initData fills the status spinner and sets up the date formats. Tapping either time row opens a
 * date-time dialog. Its five-argument callback writes into the shared Calendar and stores the
 * picked instant, the label and the request string. The query button copies the inputs into a
 * String map, returns it under the "map" extra with RESULT_OK and closes the screen.
 */
package com.drasazo.zhwl_android.Activity.usercenter.orderRecord;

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
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class OrderRecordSearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Values for the search_type extra. search_type_1 shows the title field and sends a title
     * filter. search_type_2 hides the title input and leaves the title key out of the query.
     */
    public static final int search_type_1 = 0;
    public static final int search_type_2 = 1;
    public int search_type = search_type_1;

    /**
     * Epoch milliseconds of the picked start and end times. 0 means nothing has been picked yet,
     * and the dialog then opens at the current time.
     */
    long startlong;
    long endlong;

    Spinner spinner_status;

    Button btn_query;


    EditText edittext_order_title;
    EditText edittext_cargoName;

    LinearLayout linearlayout_despatchStart;
    TextView textview_despatchStart;
    String starttimeshow;
    String endtimeshow;
    /**
     * Sent as startTime in the query. It is null until a start is picked, and a null value is sent
     * as an empty string.
     */
    String createDate;

    LinearLayout linearlayout_despatchEnd;
    TextView textview_despatchEnd;
    /**
     * One Calendar shared by both pickers. Only year, month, day, hour and minute are set from the
     * dialog, so the seconds and milliseconds stay as they were when Calendar.getInstance() ran in
     * initView.
     */
    Calendar c;
    String createDateend;

    String orderTitle;
    /**
     * Status filter taken from the spinner; 0 means none and keeps the status key out of the
     * query.
     */
    int status;
    String cargoName;

    SimpleDateFormat sDate;
    SimpleDateFormat sDatetime;
    ArrayAdapter<String> adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setTitle("交易记录搜索");
        setContentView(R.layout.activity_myorder_search_layout);


        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra, the screen behaves as search_type_1.
            search_type = intent.getIntExtra("search_type", search_type_1);
        }

        // initView must run first. initData uses spinner_status and c, which are only assigned in
        // initView, and would fail on null otherwise.
        initView();
        initData();
    }

    private void initData() {
        adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item);
        // Entries are added in this order so that positions 0, 1 and 2 line up with the status
        // mapping in onItemSelected.
        adapter.add("请选择");
        spinner_status.setSelection(0, false);
        adapter.add("下单");
        adapter.add("挂价");
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_status.setAdapter(adapter);
        spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // Position 0 is the "请选择" placeholder and sets status back to 0 (no status).
                // Any other position p stores p + 1, so "下单" gives 2 and "挂价" gives 3.
                if (arg2 != 0) {
                    status = arg2 + 1;
                } else {
                    status = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        sDate = new SimpleDateFormat("yyyy-MM-dd");
        // The kk pattern formats the hour as 1 to 24, so a time of 00:30 presets the dialog as
        // 24:30.
        sDatetime = new SimpleDateFormat("kk:mm");
        c.add(Calendar.YEAR, 0);
        c.add(Calendar.MONTH, 0);
        c.add(Calendar.DAY_OF_MONTH, 0);
        c.add(Calendar.HOUR_OF_DAY, 0);

        // For search_type_2 both title views are hidden, matching the query step that drops the
        // title key.
        if (search_type == search_type_2) {
            findViewById(R.id.title_input_layout).setVisibility(View.GONE);
            findViewById(R.id.title_input_view).setVisibility(View.GONE);
        }
    }

    private void initView() {
        spinner_status = (Spinner) findViewById(R.id.spinner_status);
        btn_query = (Button) findViewById(R.id.btn_query);

        edittext_order_title = (EditText) findViewById(R.id.edittext_order_title);
        edittext_cargoName = (EditText) findViewById(R.id.edittext_cargoName);

        linearlayout_despatchStart = (LinearLayout) findViewById(R.id.linearlayout_despatchStart);
        textview_despatchStart = (TextView) findViewById(R.id.textview_despatchStart);
        // This activity is the click listener for both time rows and the query button; onClick
        // dispatches on the view id.
        linearlayout_despatchStart.setOnClickListener(this);

        linearlayout_despatchEnd = (LinearLayout) findViewById(R.id.linearlayout_despatchEnd);
        textview_despatchEnd = (TextView) findViewById(R.id.textview_despatchEnd);
        linearlayout_despatchEnd.setOnClickListener(this);

        btn_query.setOnClickListener(this);
        // Created here, after the views, so it exists before initData and before any dialog
        // callback uses it.
        c = Calendar.getInstance();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearlayout_despatchStart:
                String showStart;
                String showtimeStart;
                // Preset the dialog with the last picked start, or with the current time while
                // startlong is still 0.
                if (startlong != 0) {
                    showStart = sDate.format(startlong);
                    showtimeStart = sDatetime.format(startlong);
                } else {
                    showStart = sDate.format(new Date(System.currentTimeMillis()));
                    showtimeStart = sDatetime.format(new Date(System.currentTimeMillis()));
                }
                // The preset date and time strings are handed to the dialog class before the
                // dialog is built.
                SuqianWeatherDateDialog.setCurrentDate(showStart, showtimeStart);
                SuqianWeatherDateDialog.getDateDialog1(this,
                        true, new SuqianWeatherDateDialog.DateListener() {
                            @Override
                            public void onReturnDate(int year, int month, int day) {
                            }

                            @Override
                            public void onReturnDate(int year, int month, int day, int houer) {
                            }

                            // Only this five-argument callback records a choice; the shorter
                            // callbacks leave every field unchanged.
                            @Override
                            public void onReturnDate(int year, int month, int day, int houer, int mi) {
                                c.set(Calendar.YEAR, year);
                                // The month is stored as given, and Calendar.MONTH counts January
                                // as 0.
                                c.set(Calendar.MONTH, month);
                                c.set(Calendar.DAY_OF_MONTH, day);
                                c.set(Calendar.HOUR_OF_DAY, houer);
                                c.set(Calendar.MINUTE, mi);
                                // startlong presets the next opening of this picker, the label
                                // shows the picked time, and createDate becomes startTime in the
                                // query.
                                startlong = c.getTimeInMillis();
                                starttimeshow = PowerDateUtils.Date11String(c.getTimeInMillis());

                                textview_despatchStart.setText(starttimeshow);

                                createDate = PowerDateUtils.Date8String(c.getTimeInMillis());
                            }
                        });
                break;
            case R.id.linearlayout_despatchEnd:
                SimpleDateFormat showord = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat showordquck = new SimpleDateFormat("kk:mm");
                showord.format(new Date(System.currentTimeMillis()));
                showordquck.format(new Date(System.currentTimeMillis()));

                // Mirrors the start picker but keeps its own endlong, endtimeshow and
                // createDateend, while still writing into the shared c.
                if (endlong != 0) {
                    showStart = sDate.format(endlong);
                    showtimeStart = sDatetime.format(endlong);
                } else {
                    showStart = sDate.format(new Date(System.currentTimeMillis()));
                    showtimeStart = sDatetime.format(new Date(System.currentTimeMillis()));
                }
                SuqianWeatherDateDialog.setCurrentDate(showStart, showtimeStart);
                SuqianWeatherDateDialog.getDateDialog1(this,
                        true, new SuqianWeatherDateDialog.DateListener() {
                            @Override
                            public void onReturnDate(int year, int month, int day) {
                            }

                            @Override
                            public void onReturnDate(int year, int month, int day, int houer) {
                            }

                            @Override
                            public void onReturnDate(int year, int month, int day, int houer, int mi) {
                                c.set(Calendar.YEAR, year);
                                c.set(Calendar.MONTH, month);
                                c.set(Calendar.DAY_OF_MONTH, day);
                                c.set(Calendar.HOUR_OF_DAY, houer);
                                c.set(Calendar.MINUTE, mi);
                                // endlong presets the next opening of the end picker, and
                                // createDateend becomes endTime in the query.
                                endlong = c.getTimeInMillis();
                                endtimeshow = PowerDateUtils.Date11String(c.getTimeInMillis());

                                createDateend = PowerDateUtils.Date8String(c.getTimeInMillis());

                                textview_despatchEnd.setText(endtimeshow);
                            }

                        });
                break;

            case R.id.btn_query:
                // The caller sends the map as its query, so each key is a request parameter;
                // status is left out while none is chosen.
                orderTitle = edittext_order_title.getText().toString().trim();
                // Both text fields are trimmed, so an input of only spaces is sent as an empty
                // string.
                cargoName = edittext_cargoName.getText().toString().trim();
                Map<String, String> map = new HashMap<>();
                // title is sent only for search_type_1, while cargoName is always sent, even when
                // it is empty.
                if (search_type == search_type_1)
                    map.put("title", orderTitle);
                map.put("cargoName", cargoName);
                if (status != 0)
                    map.put("status", String.valueOf(status));
                // A time that was never picked is sent as an empty string, so startTime and
                // endTime are always present.
                map.put("startTime", createDate == null ? "" : createDate);
                map.put("endTime", createDateend == null ? "" : createDateend);

                Intent intent = new Intent();
                // HashMap is Serializable, so the whole filter map travels in a single extra under
                // the key map.
                intent.putExtra("map", (Serializable) map);
                // The result is set before finish, so the starting activity receives RESULT_OK
                // together with the map.
                setResult(RESULT_OK, intent);
                OrderRecordSearchActivity.this.finish();
                break;

            default:
                break;
        }
    }
}
