/*
 * Lets a user register a vehicle. The form collects a plate split into a province prefix, a letter
 * and a five-character rest, plus three server-supplied option lists, dimensions, loads, an engine
 * number, a buy date and three uploaded images, then checks them and sends them in one request.
 * Each time the page resumes, initView binds the views, reads the province list cached in shared
 * preferences and fetches the option lists. Once a prefix is chosen and the rest is five
 * characters long, AddAutoCarData looks the plate up, and a hit goes through handler to
 * setCardata, which fills and locks the form until the plate changes again. The pickers, the
 * server callbacks and the submit branch of onClick share plate parts, option ids and image ids
 * through fields.
 */
package com.drasazo.zhwl_android.Activity.usercenter.car;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Time;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.drasazo.zhwl_android.AbstractImagePublishActivity;
import com.drasazo.zhwl_android.Adapter.PlateNameAdapter;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.user_car.BeforCarAddModel;
import com.drasazo.zhwl_android.Model.user_car.PlateListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.datedialog.PowerDateUtils;
import com.drasazo.zhwl_android.common.datedialog.SuqianWeatherDateDialog;
import com.drasazo.zhwl_android.utils.ToastUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加车辆的页面
 *
 */
public class CarAddActivity extends AbstractImagePublishActivity implements
        View.OnClickListener {
    private AppContext appcontext;
    /**
     * Rated load is caradd_heavy; width is required on submit, height may be left empty.
     */
    private EditText carwidth, carheight, caradd_heavy;
    private TextView caradd_buytime;
    private Context context;
    private EditText car_num;
    private ArrayAdapter<String> adapter;
    private Spinner spinner1, spinner2, spinner3;
    /**
     * The fixed 26-letter grid shown by mybaseAdapter1; which letters can be tapped depends on
     * values.
     */
    private String[] All = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z"};
    /**
     * The plate is held in three parts: plateitem1 is the province prefix picked in mybaseAdapter,
     * plateitem2 the letter from mybaseAdapter1 (or the first allowed letter by default),
     * plateitem3 the typed rest read on submit.
     */
    private String plateitem1;
    private String plateitem2;
    private String plateitem3;
    private EditText unit;
    /**
     * The server id of the chosen option. It is set by the spinner1 listener or by setCardata, and
     * addCar sends it as vehicleTypeId.
     */
    private String vehicleTypeId;
    /**
     * Holds the id of the selected trailerAxle option from list3, sent as trailerAxle.
     */
    private String carload;
    /**
     * Holds the id of the selected carriageLength option from list1, sent as carriageId.
     */
    private String carlength;
    private PlateNameAdapter pnadapter;
    private TextView plate_spinner1;
    private TextView plate_spinner2;
    /**
     * Letters allowed after the chosen province, from splitting its plate value on commas. It
     * stays null until a province is picked, and then isexit disables every letter in the grid.
     */
    private String[] values;

    private ImageView caradd_okbtn;
    ImageView image1;
    /**
     * Image id for the vehicle photo on image1. It is sent as an empty string while null.
     */
    private String frontImgId;
    ImageView caradd_xingshizheng_imageview_1;
    ImageView caradd_xingshizheng_imageview_2;
    Calendar c;
    SimpleDateFormat sDate, sDatetime, sDatehour;
    /**
     * Millis of the last date picked in the dialog. A value of 0 means nothing was picked yet, and
     * the dialog then opens at the current time.
     */
    long startlong;
    private ArrayAdapter adpter1, adpter2, adpter3;
    File tempFile;
    /**
     * Upload ids of the two licence photos. Submit is refused while either is null, and
     * resetAutoCarData clears both.
     */
    private String caradd_xingshizheng_image_id_1;
    private String caradd_xingshizheng_image_id_2;
    /**
     * Option lists from beforAdd: list1 carriage lengths (spinner2), list2 vehicle types
     * (spinner1), list3 trailer axles (spinner3). Spinner positions index straight into these
     * lists.
     */
    private List<BeforCarAddModel> list1;
    private List<BeforCarAddModel> list2;
    private List<BeforCarAddModel> list3;
    /**
     * Province entries parsed from the cached JSON in setPlatelist; each gives a display name and
     * a comma-separated list of letters.
     */
    private List<PlateListModel> platelist;

    private LinearLayout engine_type_layout;//发动机型号布局
    private EditText engine_type_editText;//发动机型号编辑框
    private EditText real_heavy_editText;// 实际载重
    private String engine_type_num;// 发动机型号编号

    private String buytime;
    private String plateValue;//车牌拼接号

    private AutoCarModel mAutoCarModel;//按车牌号查询到的车辆信息
    public static Boolean istrue = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only the layout and the context are set here. All view binding and loading happens in
        // initView, which onResume calls.
        super.onCreate(savedInstanceState);
        setTitle("添加车辆");
        setContentView(R.layout.caradd);
        appcontext = (AppContext) this.getApplication();
        context = this;
    }

    /**
     * Binds the views, wires the listeners and, when a network is present, shows the loading
     * dialog and starts loading the province list and option lists. Every call builds new listener
     * objects for the same views.
     */
    private void initView() {
        // Drops any temporary file reference left from an earlier visit before the form is set up
        // again.
        tempFile = null;
        initData();
        appcontext.InitDialog(this);
        // The lists are created empty only when missing, so lists already loaded by beforAdd
        // survive a resume until the new response replaces them.
        if (list1 == null) {
            list1 = new ArrayList<BeforCarAddModel>();
        }
        if (list2 == null) {
            list2 = new ArrayList<BeforCarAddModel>();
        }
        if (list3 == null) {
            list3 = new ArrayList<BeforCarAddModel>();
        }
        spinner1 = (Spinner) findViewById(R.id.spinner1);
        spinner2 = (Spinner) findViewById(R.id.spinner2);
        spinner3 = (Spinner) findViewById(R.id.spinner3);
        plate_spinner1 = (TextView) findViewById(R.id.plate_spinner1);
        plate_spinner2 = (TextView) findViewById(R.id.plate_spinner2);
        car_num = (EditText) findViewById(R.id.car_num);
        unit = (EditText) findViewById(R.id.unit);
        // 车高，车宽，额定载重
        carheight = (EditText) findViewById(R.id.carheight);
        carwidth = (EditText) findViewById(R.id.carwidth);
        caradd_heavy = (EditText) findViewById(R.id.caradd_heavy);

        caradd_buytime = (TextView) findViewById(R.id.caradd_buytime);
        caradd_buytime.setOnClickListener(this);
        caradd_okbtn = (ImageView) findViewById(R.id.caradd_okbtn);
        caradd_okbtn.setOnClickListener(this);
        image1 = (ImageView) findViewById(R.id.image1);
        image1.setOnClickListener(this);
        caradd_xingshizheng_imageview_1 = (ImageView) findViewById(R.id.caradd_xingshizheng_imageview_1);
        caradd_xingshizheng_imageview_1.setOnClickListener(this);
        caradd_xingshizheng_imageview_2 = (ImageView) findViewById(R.id.caradd_xingshizheng_imageview_2);
        caradd_xingshizheng_imageview_2.setOnClickListener(this);

        engine_type_layout = (LinearLayout) findViewById(R.id.engine_type_layout);
        engine_type_editText = (EditText) findViewById(R.id.engine_type_editText);
        real_heavy_editText = (EditText) findViewById(R.id.real_heavy_editText);

        // Without a connection, neither the province pickers nor the option lists are set up, and
        // only an error toast is shown.
        if (UIHelper.isConnect(context)) {
            appcontext.ld.show();
            setPlatelist();
            beforAdd();
        } else {
            UIHelper.ToastMessage(context, R.string.handler_intent_error);
        }

        // spinner1 is backed by list2, not list1. The position is read from list2, so the adapter
        // set in beforAdd must come from the same list.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Selecting an item stores only its id. The display text stays in the adapter
                // built by getStringArray1.
                vehicleTypeId = list2.get(arg2).getId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // spinner2 is paired with list1, the carriage lengths.
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                carlength = list1.get(arg2).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // spinner3 is paired with list3, the trailer axles.
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                carload = list3.get(arg2).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Every edit of the five-character part clears data that came from an earlier lookup
        // before deciding whether to look the plate up again.
        car_num.addTextChangedListener(new TextWatcher() {
            private String str;

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                str = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlocks the form and drops the licence image ids if the previous plate had
                // filled them in.
                resetAutoCarData();

                // The plate lookup fires only when the typed part is exactly 5 characters and a
                // province prefix has been picked. Any other length sends no lookup.
                if (str.length() == 5 && !plate_spinner1.getText().toString().equals("")) {
                    AddAutoCarData();
                }
            }

        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView runs on every resume, not only once, so the views are looked up again, the
        // three option lists are created if missing and both server requests are sent again each
        // time the page comes back to the front.
        initView();
    }

    /**
     * Reads the cached province list and makes both plate pickers clickable only when it holds at
     * least one entry. Otherwise the prefix and letter cannot be chosen, and the lookup never
     * starts.
     */
    public void setPlatelist() {
        Type type = new TypeToken<List<PlateListModel>>() {
        }.getType();
        // The JSON string is stored under the key plateliststr in the preferences file platelist;
        // it is an object whose plateList array holds the entries.
        String json = context.getSharedPreferences("platelist",
                Activity.MODE_PRIVATE).getString("plateliststr", null);
        if (json != null) {
            try {
                JSONObject jsonobj = new JSONObject(json);
                platelist = new Gson().fromJson(
                        jsonobj.getJSONArray("plateList").toString(), type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // plate_spinner2 opens the letter grid with whatever values holds at click time, so it
        // reflects the most recently chosen province.
        if (platelist != null && platelist.size() > 0) {
            plate_spinner1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showChoiceCar(platelist);
                }
            });
            plate_spinner2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showChoiceCar(values);
                }
            });

        }
    }

    /**
     * Sets up the date formats and the shared Calendar c that the date dialog writes into. kk is
     * the 1 to 24 hour pattern.
     */
    public void initData() {
        sDate = new SimpleDateFormat("yyyy-MM-dd");
        sDatetime = new SimpleDateFormat("kk:mm");
        sDatehour = new SimpleDateFormat("kk");
        c = Calendar.getInstance();
        c.add(Calendar.YEAR, 0);
        c.add(Calendar.MONTH, 0);
        c.add(Calendar.DAY_OF_MONTH, 0);
        // Of the four adds, only this one moves c, to five hours ahead of now. The zero adds leave
        // it unchanged.
        c.add(Calendar.HOUR_OF_DAY, 5);
    }


    @Override
    public void onClick(View v) {

        // Each case is keyed by the id of the clicked view. All of these views register this
        // activity as their listener in initView.
        switch (v.getId()) {
            // 确认按钮
            case R.id.caradd_okbtn:
                // 获取当前手机的系统时间
                Time t = new Time();
                // The current time is built as text for compare_date. Time.month is 0-based, hence
                // the +1, and no field is zero-padded.
                t.setToNow();
                String nowtime = t.year + "-" + (t.month + 1) + "-" + t.monthDay
                        + " " + t.hour + ":" + t.minute;

                plateitem3 = car_num.getText().toString();
                // The plate is checked whole. For example, prefix P, letter A and typed rest 12345
                // give PA12345, which isCarNum must accept.
                plateValue = plateitem1 + plateitem2 + plateitem3;

                // Checks run in a fixed order and only the first failing one is shown: licence
                // photos, plate, width, height, rated load, buy date, then engine number, real
                // load and network.
                if (caradd_xingshizheng_image_id_1 == null) {
                    UIHelper.ToastMessage(context, "请上传行驶证左面照片");
                } else if (caradd_xingshizheng_image_id_2 == null) {
                    UIHelper.ToastMessage(context, "请上传行驶证右面照片");
                } else if (StringUtils.isEmpty(plateValue)) {
                    UIHelper.ToastMessage(context, "请输入车牌号");
                } else if (!UIHelper.isCarNum(plateValue)) {
                    UIHelper.ToastMessage(context, "请输入正确的车牌号");
                } else if (carwidth.getText().toString().equals("")
                        || StringUtils.parseFloatOrNull(carwidth.getText().toString()) == null
                        || StringUtils.parseFloatOrNull(carwidth.getText().toString()) > 25
                        || StringUtils.parseFloatOrNull(carwidth.getText().toString()) == 0) {
                    // Reached when the width is empty, does not parse as a float, is above 25 or
                    // equals 0.
                    UIHelper.ToastMessage(context, "请在输入不大于25的正确的车宽");

                } else if (carwidth.getText().toString().contains(".") && carwidth.getText().toString().length() > 6) {

                    // Reached when the width contains a point and is longer than six characters:
                    // 12.345 (six) passes, 12.3456 (seven) ends here.
                    UIHelper.ToastMessage(context, "请输入25以内正确的正确的车宽,且车宽小数点至少精确到2位");
                } else if (!carheight.getText().toString().equals("")
                        && (StringUtils.parseFloatOrNull(carheight.getText().toString()) == null
                        || StringUtils.parseFloatOrNull(carheight.getText().toString()) > 25
                        || StringUtils.parseFloatOrNull(carheight.getText().toString()) == 0)) {
                    // Height is optional. These checks apply only when it is non-empty, with the
                    // same limits as the width.
                    UIHelper.ToastMessage(context, "请在输入不大于25的正确的车高");

                } else if (!carheight.getText().toString().equals("") && carheight.getText().toString().contains(".") && carheight.getText().toString().length() > 6) {

                    // Same length rule as the width, applied only to a non-empty height.
                    UIHelper.ToastMessage(context, "请输入25以内正确的车高,且车高小数点至少精确到2位");

                } else if (!UIHelper.isValidateZCZYCheliangzaizhong(caradd_heavy.getText().toString().trim())) {
                    ToastUtil.showMsg("请输入正确的额定载重(两位整数，若有小数，小数点后最多3位)");
                } else if ((buytime != null) && UIHelper.compare_date(nowtime, buytime) == -1) {
                    // Skipped when no buy date was picked or filled in. A compare_date result of
                    // -1 is taken to mean the buy date is later than now.
                    UIHelper.ToastMessage(context, "购买日期不得大于当前日期");
                } else {
                    // The engine number is read into the field here, because addCar sends the
                    // field and not the box's current text.
                    engine_type_num = engine_type_editText.getText().toString().trim();
                    if (!UIHelper.isValidateZCZYEngineNumber(engine_type_num)) {
                        ToastUtil.showMsg("请输入正确的发动机号");
                    } else if (!UIHelper.isValidateZCZYCheliangzaizhong(real_heavy_editText.getText().toString().trim())) {
                        ToastUtil.showMsg("请输入正确载重(两位整数，若有小数，小数点后最多3位)");
                    } else if (UIHelper.isConnect(context)) {
                        // The loading dialog stays up until addCar's response or error handler
                        // dismisses it.
                        appcontext.ld.show();
                        addCar();
                    } else {
                        UIHelper.ToastMessage(context, R.string.handler_intent_error);
                    }
                }
                break;

            // 行驶证一
            case R.id.caradd_xingshizheng_imageview_1:
                selectImage(caradd_xingshizheng_imageview_1);
                break;
            // 行驶证二
            case R.id.caradd_xingshizheng_imageview_2:
                selectImage(caradd_xingshizheng_imageview_2);
                break;
            // 购买时间
            case R.id.caradd_buytime:
                String sdate;
                String sdate1;
                // The dialog opens at the last picked moment when there is one, otherwise at now.
                if (startlong != 0) {
                    sdate = sDate.format(startlong);
                    sdate1 = sDatetime.format(startlong);
                } else {
                    sdate = sDate.format(System.currentTimeMillis());
                    sdate1 = sDatetime.format(System.currentTimeMillis());
                }
                SuqianWeatherDateDialog.setCurrentDate(sdate, sdate1);
                SuqianWeatherDateDialog.getDateDialog(context, false,
                        new SuqianWeatherDateDialog.DateListener() {

                            @Override
                            public void onReturnDate(int year, int month,
                                                     int day, int hour, int minute) {
                                // This five-argument callback sets the full date and time on c.
                                // The label and buytime are then formatted from the same millis.
                                c.set(Calendar.YEAR, year);
                                c.set(Calendar.MONTH, month);
                                c.set(Calendar.DAY_OF_MONTH, day);
                                c.set(Calendar.HOUR_OF_DAY, hour);
                                c.set(Calendar.MINUTE, minute);
                                startlong = c.getTimeInMillis();
                                caradd_buytime.setText(PowerDateUtils
                                        .Date11String(c.getTimeInMillis()));
                                buytime = PowerDateUtils.Date8String(c
                                        .getTimeInMillis());
                            }

                            @Override
                            public void onReturnDate(int year, int month,
                                                     int day, int hour) {
                                // Only year, month and day are set here, so c keeps the hour and
                                // minute it already held: now plus five hours from initData, or
                                // the previous pick.
                                c.set(Calendar.YEAR, year);
                                c.set(Calendar.MONTH, month);
                                c.set(Calendar.DAY_OF_MONTH, day);
                                startlong = c.getTimeInMillis();
                                caradd_buytime.setText(PowerDateUtils
                                        .Date12String(c.getTimeInMillis()));
                                buytime = PowerDateUtils.Date8String(c
                                        .getTimeInMillis());

                            }

                            @Override
                            public void onReturnDate(int year, int month,
                                                     int day) {
                            }
                        });
                break;
            case R.id.image1:
                selectImage(image1);
                break;
            default:
                break;
        }
    }

    /**
     * 添加
     */
    public void addCar() {
        Map<String, String> map = new HashMap<String, String>();
        // The plate is upper-cased only here, after validation, so a lower-case letter typed in
        // the five-character part is sent in capitals.
        plateValue = plateValue.toUpperCase();
        map.put("plateNumber", plateValue);// 车牌
        map.put("vehicleTypeId", vehicleTypeId);// 车辆类型
        map.put("trailerAxle", carload);// 挂车
        map.put("carriageId", carlength);// 车长
        map.put("vehicleWidth", carwidth.getText().toString());// 宽
        map.put("vehicleHeight", StringUtils.isEmpty(carheight.getText()
                .toString()) ? "" : carheight.getText().toString());// 高
        // The unit is fixed to tonnes. The unit text box is looked up but not read.
        map.put("unit", "吨");
        map.put("heavy", caradd_heavy.getText().toString());// 额定载重
        map.put("realheavy", real_heavy_editText.getText().toString().trim());
        map.put("enginenumber", engine_type_num);// 发动机号

        // 购车时间
        if (!StringUtils.isEmpty(buytime)) {
            // buytime may hold a date with a time after a space. A value longer than ten
            // characters keeps only the part before the first space, so a yyyy-MM-dd HH:mm value
            // is cut to its date.
            if (buytime.length() > 10) {
                map.put("buyCarTime",
                        buytime.substring(0, buytime.indexOf(" ")));
            } else {
                map.put("buyCarTime", buytime);
            }
        }

        // The vehicle photo is optional and sent as an empty string when none was uploaded or
        // filled in from a lookup.
        map.put("frontImgId", frontImgId == null ? "" : frontImgId);// 车图片
        map.put("carDrivingImg.id", caradd_xingshizheng_image_id_1);// 行驶证
        map.put("carDrivingImg2.id", caradd_xingshizheng_image_id_2);
        // The user types come from the user stored under the key user.
        map.put("userTypeIds", UIHelper.getUser("user", getBaseContext())
                .getUserTypeIds());

        // On success, the server message is always shown, and the page closes only when code is
        // 200.
        ApiClient.Get(context, Https.UserAddCar,
                map, new RequestManager.RequestListener() {
                    @Override
                    public void onSuccess(String response, String url, int actionId) {
                        try {
                            JSONObject jsonobj = new JSONObject(response);
                            UIHelper.ToastMessage(context,
                                    jsonobj.getString("msg"));
                            appcontext.ld.dismiss();
                            // code and msg are read as strings, so a numeric code in the JSON also
                            // compares as text against 200.
                            if (jsonobj.getString("code").equals("200")) {
                                Intent intent = new Intent(CarAddActivity.this,
                                        CarListActivity.class);
                                intent.putExtra("code", "1");
                                // The caller gets RESULT_OK with the extra code set to 1 as the
                                // sign that a car was added.
                                setResult(Activity.RESULT_OK, intent);
                                CarAddActivity.this.finish();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onRequest() {
                    }

                    @Override
                    public void onError(String errorMsg, String url, int actionId) {
                        appcontext.ld.dismiss();
                        UIHelper.ToastMessage(context, R.string.handler_intent_error);
                    }
                });

    }


    /**
     * Loads the three option lists. carriageLength goes to spinner2, vehicleType to spinner1 and
     * trailerAxle to spinner3. The lists replace the ones held so far, and the spinner
     * listeners index into them.
     */
    public void beforAdd() {
        Map<String, String> map = new HashMap<String, String>();
        ApiClient.Get(context, Https.UserBeforCarAdd, map, new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String response, String url, int actionId) {
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    // Only a 200 code replaces the lists and adapters. Any other code shows msg
                    // and keeps the lists held so far.
                    if (jsonobj.getString("code").equals("200")) {
                        // One TypeToken serves all three arrays, since each is a list of
                        // BeforCarAddModel.
                        Type type = new TypeToken<List<BeforCarAddModel>>() {
                        }.getType();
                        list1 = new Gson().fromJson(
                                jsonobj.getJSONArray("carriageLength")
                                        .toString(), type);
                        adpter1 = new ArrayAdapter<String>(context,
                                R.layout.spinner_textview_layout,
                                getStringArray1(list1));
                        spinner2.setAdapter(adpter1);
                        list2 = new Gson().fromJson(
                                jsonobj.getJSONArray("vehicleType")
                                        .toString(), type);
                        adpter2 = new ArrayAdapter<String>(context,
                                R.layout.spinner_textview_layout,
                                getStringArray1(list2));
                        spinner1.setAdapter(adpter2);

                        list3 = new Gson().fromJson(
                                jsonobj.getJSONArray("trailerAxle")
                                        .toString(), type);
                        adpter3 = new ArrayAdapter<String>(context,
                                R.layout.spinner_textview_layout,
                                getStringArray1(list3));
                        spinner3.setAdapter(adpter3);
                    } else {
                        UIHelper.ToastMessage(context, jsonobj.getString("msg"));
                    }
                    // The loading dialog is closed on both the 200 and non-200 paths.
                    appcontext.ld.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequest() {
            }

            @Override
            public void onError(String errorMsg, String url, int actionId) {
                appcontext.ld.dismiss();
                UIHelper.ToastMessage(context, R.string.handler_intent_error);
            }
        });
    }

    /**
     * 字母的选择框
     */
    private void showChoiceCar(String[] values) {
        // Builds a focusable popup that fills the width and sits at the bottom of the screen.
        View view = getLayoutInflater().inflate(R.layout.gridviewalert_layout,
                null);
        PopupWindow pop = new PopupWindow(view, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, true);
        GridView gv = ((GridView) view.findViewById(R.id.gridview));
        gv.setAdapter(new mybaseAdapter1(values, pop));
        // A background is set together with outside-touchable so that a tap outside the popup
        // closes it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 车牌选择框
     */
    private void showChoiceCar(List<PlateListModel> data) {
        View view = getLayoutInflater().inflate(R.layout.gridviewalert_layout,
                null);
        PopupWindow pop = new PopupWindow(view, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, true);
        GridView gv = ((GridView) view.findViewById(R.id.gridview));
        gv.setAdapter(new mybaseAdapter(data, pop));
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Takes the content text of each model in list order, so adapter position i shows item i of
     * the list and the spinner listeners can index the list with the same position.
     */
    private String[] getStringArray1(List<BeforCarAddModel> data) {
        String[] values = new String[data.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = data.get(i).getContent();
        }
        return values;
    }

    /**
     * Acts only when a lookup result is held. The values setCardata filled into the text fields,
     * the spinners and frontImgId are kept; only the licence ids are cleared and the form
     * unlocked.
     */
    private void resetAutoCarData() {
        if (mAutoCarModel != null) {
            mAutoCarModel = null;
            caradd_xingshizheng_image_id_1 = null;
            caradd_xingshizheng_image_id_2 = null;
            setInfoEndable(true);
        }
    }

    @Override
    public void onPublishImageCompletedLoad(int targetTag, String resultString,
                                            String resultFilePath, Object actionBoundleData) {
        // Stores the id returned for a finished upload in the field that matches the view id given
        // as targetTag.
        switch (targetTag) {

            case R.id.image1:
                frontImgId = resultString;
                break;

            case R.id.caradd_xingshizheng_imageview_1:
                caradd_xingshizheng_image_id_1 = resultString;
                break;
            case R.id.caradd_xingshizheng_imageview_2:
                caradd_xingshizheng_image_id_2 = resultString;
                break;
            default:
                break;
        }
    }

    /**
     * 是否存在某字母
     */
    private boolean isexit(String[] str, String str1) {
        // A null array or null search value gives false, and matching uses equals.
        if (str != null) {
            for (int i = 0; i < str.length; i++) {
                if (str[i] != null && str1 != null && str[i].equals(str1)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Grid of all 26 letters from All, whatever the size of data. data only decides which buttons
     * are enabled and drawn with the normal background.
     */
    class mybaseAdapter1 extends BaseAdapter {
        String[] data;
        PopupWindow pop;

        public mybaseAdapter1(String[] data, PopupWindow pop) {
            this.data = data;
            this.pop = pop;
        }

        @Override
        public int getCount() {
            // The count comes from All, not from data, so the grid always has 26 cells.
            return All.length;
        }

        @Override
        public Object getItem(int position) {
            return All[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            Option opt;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(
                        R.layout.gridview_item, null);
                opt = new Option();
                opt.btn = (Button) convertView.findViewById(R.id.btn);
                convertView.setTag(opt);
            } else {
                opt = (Option) convertView.getTag();
            }
            opt.btn.setText(All[position]);
            // Disabled buttons ignore taps, so only letters listed for the chosen province can
            // become plateitem2.
            if (isexit(data, All[position])) {
                opt.btn.setEnabled(true);
                opt.btn.setBackgroundResource(R.drawable.btn);
            } else {
                opt.btn.setEnabled(false);
                opt.btn.setBackgroundResource(R.drawable.btn_pre);
            }
            opt.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new letter invalidates any earlier lookup result, so it is reset before
                    // the popup closes.
                    plateitem2 = All[position];
                    plate_spinner2.setText(plateitem2);
                    resetAutoCarData();
                    if (pop != null) {
                        if (pop.isShowing()) {
                            pop.dismiss();
                            pop = null;
                            // When the five-character part is already complete, the new prefix and
                            // letter trigger a fresh lookup at once.
                            if (car_num.getText().length() == 5 && !plate_spinner1.getText().toString().equals("")) {
                                AddAutoCarData();
                            }
                        }
                    }
                }
            });

            return convertView;
        }

        class Option {
            private Button btn;
        }
    }

    /**
     * Grid of the cached provinces. Tapping one sets the prefix, loads its allowed letters and
     * preselects the first one.
     */
    public class mybaseAdapter extends BaseAdapter {
        List<PlateListModel> data;
        PopupWindow pop;

        public mybaseAdapter(List<PlateListModel> data, PopupWindow pop) {
            this.data = data;
            this.pop = pop;

        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Option opt;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(
                        R.layout.gridview_item, null);
                opt = new Option();
                opt.btn = (Button) convertView.findViewById(R.id.btn);
                convertView.setTag(opt);
            } else {
                opt = (Option) convertView.getTag();
            }
            // Kept final so each click listener refers to the model of its own cell, even after
            // the view is recycled.
            final PlateListModel model = data.get(position);
            opt.btn.setText(model.getPlateName());
            opt.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    plateitem1 = model.getPlateName();
                    // Clearing the number fires the TextWatcher, which resets any lookup data. The
                    // typed part is then empty, so no lookup starts.
                    car_num.setText("");
                    // A plate value of A,B,C gives values {A, B, C}, and A becomes both the shown
                    // letter and plateitem2.
                    values = model.getPlateValue().split(",");
                    plate_spinner2.setText(values[0]);
                    plateitem2 = values[0];
                    plate_spinner1.setText(plateitem1);
                    // The popup reference is dropped after closing, so a second tap on the same
                    // adapter neither dismisses nor looks up again.
                    if (pop != null && pop.isShowing()) {
                        pop.dismiss();
                        pop = null;
                        if (car_num.getText().length() == 5 && !plate_spinner1.getText().toString().equals("")) {
                            AddAutoCarData();
                        }
                    }
                }
            });

            return convertView;
        }

        class Option {
            private Button btn;
        }
    }

    /**
     * Looks the full plate up on the server. Only a response whose success field is 200 and whose
     * vehicle object parses reaches setCardata.
     */
    private void AddAutoCarData() {
        if (!Httpapi.isNetConnect(context)) {
            UIHelper.ToastMessage(context, "请打开网络");
        } else {
            Map<String, String> map = new HashMap<String, String>();
            // Reads the three parts from the visible texts, not from plateitem1 or plateitem2, and
            // upper-cases the result. The local car_num shadows the field of the same name.
            String car_number_num = plate_spinner1.getText().toString() + plate_spinner2.getText().toString() + car_num.getText().toString();
            String car_num = car_number_num.toUpperCase();
            map.put("plateNumber", car_num);
            ApiClient.Get(context, Https.AutoCarDetail, map, new RequestManager.RequestListener() {
                @Override
                public void onSuccess(String arg0, String arg1, int arg2) {
                    try {
                        JSONObject jsonobj = new JSONObject(arg0);
                        // This response uses success as its status key, where the other requests
                        // use code.
                        if (jsonobj.getString("success").equals("200")) {
                            Type type = new TypeToken<AutoCarModel>() {
                            }.getType();
                            if (mAutoCarModel != null) {
                                mAutoCarModel = null;
                            }
                            mAutoCarModel = new Gson().fromJson(jsonobj.getJSONObject("vehicle").toString(), type);
                            if (mAutoCarModel != null) {
                                // The result is handed to the handler instead of filling the form
                                // directly inside the callback.
                                handler.sendEmptyMessage(5566);
                            }
                        }
                    } catch (JSONException e) {
                        Log.e("=========>>>>>>>>>>>>>aaaaaaaaa", "error");
                    }
                }

                @Override
                public void onRequest() {

                }

                @Override
                public void onError(String errorMsg, String url, int actionId) {
                }
            });
        }
    }

    /**
     * Created with the activity, so it is bound to the main looper and setCardata runs there.
     * Message 5566 is the only one it acts on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 5566:
                    setCardata();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Copies the looked-up vehicle into the form and locks the inputs first, so they stay fixed
     * until resetAutoCarData runs after the plate changes.
     */
    private void setCardata() {
        setInfoEndable(false);
        buytime = mAutoCarModel.getBuyCarTime();
        caradd_buytime.setText(mAutoCarModel.getBuyCarTime());
        carwidth.setText(mAutoCarModel.getVehicleWidth() + "");
        carheight.setText(mAutoCarModel.getVehicleHeight() + "");
        caradd_heavy.setText(mAutoCarModel.getHeavy() + "");
        engine_type_editText.setText(mAutoCarModel.getEnginenumber());

        Float carriageLength = StringUtils.parseFloatOrNull(mAutoCarModel.getCarriageLength());
        if (list1 != null && carriageLength != null) {
            for (int i = 0; i < list1.size(); i++) {
                // Lengths are compared as numbers, so "9.6" and "9.60" match. Texts that do not
                // parse as floats never match.
                Float itemLength = StringUtils.parseFloatOrNull(list1.get(i).getContent());
                if (itemLength != null && itemLength.floatValue() == carriageLength.floatValue()) {
                    // The adapter is rebuilt from the same list, and the id is set directly
                    // instead of relying on the selection listener.
                    adpter1 = null;
                    adpter1 = new ArrayAdapter<String>(context,
                            R.layout.spinner_textview_layout,
                            getStringArray1(list1));
                    spinner2.setAdapter(adpter1);
                    spinner2.setSelection(i, true);
                    carlength = list1.get(i).getId();
                    break;
                }
            }
        }

        // Vehicle types are matched by exact text equality with the vehicle type name. With no
        // match, spinner1 and vehicleTypeId keep their current values.
        if (list2 != null) {
            for (int i = 0; i < list2.size(); i++) {
                if (list2.get(i).getContent().equals(mAutoCarModel.getVehicleTypeName())) {
                    adpter2 = null;
                    adpter2 = new ArrayAdapter<String>(context,
                            R.layout.spinner_textview_layout,
                            getStringArray1(list2));
                    spinner1.setAdapter(adpter2);
                    spinner1.setSelection(i, true);
                    vehicleTypeId = list2.get(i).getId();
                    break;
                }
            }
        }

        if (list3 != null) {
            for (int i = 0; i < list3.size(); i++) {
                // Trailer axles are matched by exact text against the lookup's trailerAxle value.
                if (list3.get(i).getContent().equals(mAutoCarModel.getTrailerAxle())) {
                    adpter3 = null;
                    adpter3 = new ArrayAdapter<String>(context,
                            R.layout.spinner_textview_layout,
                            getStringArray1(list3));
                    spinner3.setAdapter(adpter3);
                    spinner3.setSelection(i, true);
                    carload = list3.get(i).getId();
                    break;
                }
            }
        }

        // A front image id of null, empty or 0 counts as none, and the current frontImgId is kept.
        if (mAutoCarModel.getFrontImgId() != null && !mAutoCarModel.getFrontImgId().equals("") && !mAutoCarModel.getFrontImgId().equals("0")) {
            frontImgId = mAutoCarModel.getFrontImgId();
        }
        // Only the first vehicle photo is displayed, loaded from Https.imgIp plus its file path.
        // The id used for submission is frontImgId from above.
        List<vehiclePhoto> data = mAutoCarModel.getVehiclePhoto();
        if (data != null && data.size() > 0) {
            vehiclePhoto vehiclePhoto = data.get(0);
            if (vehiclePhoto != null) {
                if (vehiclePhoto.getFilePath() != null && !vehiclePhoto.getFilePath().equals("")) {
                    ImageLoader.getInstance()
                            .displayImage(Https.imgIp + vehiclePhoto.getFilePath(), image1);
                }
            }
        }

        // Each licence image fills its id and its view only when isAvliableFile holds, so
        // submitting may still require uploading the missing side by hand.
        if (mAutoCarModel.getCarDrivingImg() != null) {
            if (mAutoCarModel.getCarDrivingImg().isAvliableFile()) {
                caradd_xingshizheng_image_id_1 = mAutoCarModel.getCarDrivingImg().getId();
                ImageLoader
                        .getInstance()
                        .displayImage(
                                Https.imgIp
                                        + mAutoCarModel.getCarDrivingImg()
                                        .getFilePath(),
                                caradd_xingshizheng_imageview_1);
            }
        }
        if (mAutoCarModel.getCarDrivingImg2() != null) {
            if (mAutoCarModel.getCarDrivingImg2().isAvliableFile()) {
                caradd_xingshizheng_image_id_2 = mAutoCarModel.getCarDrivingImg2().getId();
                ImageLoader
                        .getInstance()
                        .displayImage(
                                Https.imgIp
                                        + mAutoCarModel.getCarDrivingImg2()
                                        .getFilePath(),
                                caradd_xingshizheng_imageview_2);
            }
        }
    }

    /**
     * Takes a Boolean and unboxes it, so passing null would throw. The calls shown pass false to
     * lock the form and true to unlock it.
     */
    private void setInfoEndable(Boolean isNeedEnable) {
        // The plate pickers, the number box and the real load box are not in this list, so they
        // stay editable while the form is locked.
        image1.setEnabled(isNeedEnable);
        caradd_xingshizheng_imageview_1.setEnabled(isNeedEnable);
        caradd_xingshizheng_imageview_2.setEnabled(isNeedEnable);
        engine_type_editText.setEnabled(isNeedEnable);
        spinner1.setEnabled(isNeedEnable);
        spinner3.setEnabled(isNeedEnable);
        spinner2.setEnabled(isNeedEnable);
        carwidth.setEnabled(isNeedEnable);
        carheight.setEnabled(isNeedEnable);
        caradd_heavy.setEnabled(isNeedEnable);
        caradd_buytime.setEnabled(isNeedEnable);
    }
}
