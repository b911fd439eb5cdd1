/*
 * Collects a shipment's route, loading and receiving time windows, vehicle, price and cargo value
 * in a fragment, checks them, and turns them into a request parameter map. onCreateView first
 * decides whether the current user is a senior shipper. initView and initData then bind widgets,
 * spinners and listeners according to that user type. Senior shippers pick saved sender and
 * receiver addresses from list screens, which reply through onActivityResult or the handler; other
 * users pick a region in a city picker dialog. The date pickers in onClick share one Calendar and
 * store each choice as a timestamp, a display string and a request string. A caller must run
 * getData, which copies the text inputs into fields and validates them, before initMap reads those
 * fields.
 */
package com.drasazo.zhwl_android.Activity.DeliverGoods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.Activity.usercenter.despatch.DespatchHelper;
import com.drasazo.zhwl_android.Activity.usercenter.despatch.DespatchListActivity;
import com.drasazo.zhwl_android.Activity.usercenter.despatch.DespatchModel;
import com.drasazo.zhwl_android.Activity.usercenter.despatch.ShouhuorenListActivity;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.VehicleTypes;
import com.drasazo.zhwl_android.Model.user_car.BeforCarAddModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.common.ZHWLDataInitDefaultClient;
import com.drasazo.zhwl_android.common.datedialog.PowerDateUtils;
import com.drasazo.zhwl_android.common.datedialog.SuqianWeatherDateDialog;
import com.drasazo.zhwl_android.utils.SoftKeyboardUtil;
import com.drasazo.zhwl_android.wap.WebCityPickerDialog;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form state lives in plain fields shared by listeners, dialog callbacks, the handler and the two
 * public methods. When the view is recreated, initData writes nameStart, nameEnd and the shown
 * time strings back into the widgets if those fields already hold values.
 */
@SuppressLint("SimpleDateFormat")
public class DeliverGoodsItem2Fragment extends Fragment implements View.OnClickListener {
    /**
     * Root view inflated in onCreateView; initView looks up every widget from it, so it has to be
     * set before initView runs.
     */
    private View view;
    /**
     * onActivityResult maps a reply with this request code to the start region, reading its 'id'
     * and 'name' extras into ordertypeStart and nameStart.
     */
    private static final int CITIESCODE = 110;// 城市列表请求码(启运地)
    /**
     * onActivityResult maps a reply with this request code to the destination region, filling
     * ordertypeEnd and nameEnd from the same 'id' and 'name' extras.
     */
    private static final int CITIESCODEONE = 120;// 城市列表请求码(目的地)

    // 车辆信息
    Spinner spinner_vehicleType;
    //已选中装货时间
    TextView textview_despatchStart;
    //已选中装货截止时间
    TextView textview_despatchEnd;
    //已选中收货时间
    TextView textview_shouStart;
    //已选中收货截止时间
    TextView textview_shouEnd;
    //装货时间
    RelativeLayout linearlayout_despatchStart;
    //装货截止时间
    RelativeLayout linearlayout_despatchEnd;
    //收货时间
    RelativeLayout relative_startShou;
    //收货截止时间
    RelativeLayout relative_endShou;
    //车长
    private Spinner spinner_car_length;
    //宽度
    Spinner spinner_width;
    //加急运输
    RadioButton urgent_radio;
    //普通运输
    RadioButton unurgent_radio;

    boolean falgqyxq = false;// 启运地信息
    boolean falgmdxq = false;// 目的地信息
    boolean falgprompt = false;// 辅助信息
    boolean falgquote = false;// 报价

    // 启运地具体地址长度校验
    View.OnFocusChangeListener focusdespatchAddress = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (v.toString().length() < 180 && v.toString().length() > 0) {
                    falgqyxq = true;
                } else {
                    UIHelper.ToastMessage(getActivity(), "具体地址长度小于180字符");
                    falgqyxq = false;
                }
            }
        }
    };

    // 目的地具体地址长度校验
    View.OnFocusChangeListener focusdeliveryAddress = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (v.toString().length() < 180 && v.toString().length() > 0) {
                    falgmdxq = true;
                } else {
                    UIHelper.ToastMessage(getActivity(), "具体地址长度小于180字符");
                    falgmdxq = false;
                }
            }
        }
    };

    // 辅助信息长度校验
    View.OnFocusChangeListener focusprompt = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (v.toString().length() < 300 && v.toString().length() > 0) {
                    falgprompt = true;
                } else {
                    UIHelper.ToastMessage(getActivity(), "具体地址长度小于300字符");
                    falgprompt = false;
                }
            }
        }
    };

    // 报价校验(高级货主必填)
    View.OnFocusChangeListener focusquote = new View.OnFocusChangeListener() {

        // Runs when the quote field loses focus. A non-empty quote always sets falgquote. A blank
        // one is accepted for ordinary users and refused with a toast for senior shippers. The
        // user is read again from AppContext on each focus loss rather than taken from isGaoji.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (edittext_quote.getText().toString().length() > 0) {
                    falgquote = true;
                } else {
                    User user = AppContext.getInstance().getUser(true);
                    if (user.isSeniorShipper()) {
                        UIHelper.ToastMessage(getActivity(), "金額不能为空");
                        falgquote = false;
                    } else {
                        falgquote = true;
                    }
                }
            }
        }
    };

    /**
     * Id of the selected width option in list1. beforAdd sets it to the first option when the
     * widths load, and the width spinner's listener updates it on each selection.
     */
    String car_width;
    SimpleDateFormat sDatetime;
    //时间(小时)
    SimpleDateFormat sDatehour;
    //时间(日)
    SimpleDateFormat sDateday;
    //日期
    SimpleDateFormat sDate;
    //时间（月）
    SimpleDateFormat sDateMonth;
    /**
     * Shared by every date picker callback in onClick. Each callback sets year through minute
     * only, so seconds and milliseconds keep the values from when initView created the calendar.
     * The last picker used leaves its date here, and the receive-time labels in initData format
     * whatever c holds at that moment.
     */
    Calendar c;
    /**
     * Two-digit day of month and hour ('kk' gives 01 to 24), captured once in initData from the
     * current time.
     */
    String day;
    String hour;
    // 启运地ID
    String despatchId;
    // 目的地ID
    String despatchId2;
    // 启运地
    String despatchPlace;
    // 目的地
    String deliveryPlace;
    // 启运地具体地址
    EditText edittext_despatchAddress;
    // 启运地区域
    TextView btn_despatchPlace;
    // 目的地具体地址
    EditText edittext_deliveryAddress;
    // 目的地区域
    TextView btn_deliveryPlace;
    /**
     * Request-format strings from the second pair of receive pickers. Both stay null until chosen;
     * initData uses null to show the current time in the label instead.
     */
    String shouendtime;
    String shoustarttime;
    // 启运地区域
    RelativeLayout despatchPlace_layout;
    // 目的地区域
    RelativeLayout deliveryPlace_layout;
    // 预估金额
    EditText edittext_quote;
    // 辅助信息
    EditText edittext_prompt;
    /**
     * Display strings for the loading pickers, kept so initData can put them back into the labels;
     * null shows empty text.
     */
    String starttimeshow;
    String endtimeshow;
    /**
     * Copied from the edit texts by getData. initMap sends quote as 'quote'; prompt is not put
     * into the map.
     */
    String quote;
    String prompt;
    /**
     * Region labels. getData treats null as 'no place chosen', so only a place selection should
     * set them: the handler, the city picker callbacks or onActivityResult.
     */
    String nameStart;
    String nameEnd;
    /**
     * Car-length or width options. Both the dictionary callback in initView and beforAdd assign
     * it, so it holds whichever finished last, and both spinners map their positions into it.
     */
    private List<BeforCarAddModel> list1;
    private TextView tv_hansui;

    // 车辆类型
    List<VehicleTypes> typelist;
    // 车辆类型数据
    ArrayAdapter<String> adapter;
    // 开始装货时间戳
    long startlong;
    // 结束装货时间戳
    long endlong;

    //开始收货时间戳
    long takeGoodsStartlong;
    //结束收货时间戳
    long takeGoodsEndLong;
    /**
     * Both the sender list and the receiver list screens are launched with this one code.
     * onActivityResult tells their replies apart by whether the 'map' or the 'shouhuoren' extra is
     * present.
     */
    final private int DESPATCHCODE = 250;// 选择发货地
    // 车辆类型
    String vehicletype = "";
    // 装货时间
    String starttime = "";
    // 截止时间
    String endtime = "";

    //收货时间
    String takeGoodsStartTime = "";

    //截止时间
    String takeGoodsEndTime = "";
    String takeGoodsStartTimeShow;
    String takeGoodsEndTimeShow;
    // 启运详情
    String despatchAddress = "";
    // 目的地详情
    String deliveryAddress = "";
    // 启运市(id)
    String ordertypeStart = "";
    // 目的地市(id)
    String ordertypeEnd = "";

    // 货值
    EditText edittext_goodsValue;
    /**
     * Trimmed cargo value text written by getData; an empty string means no value was entered.
     */
    String goodsValue = "";

    /**
     * Id taken from list1 at the car-length spinner's position. It stays empty until the spinner
     * reports a selection and is sent as carriageLengthId.
     */
    String carlength = "";

    TextView textview_take_goods_despatchEnd;
    TextView textview_take_goods_despatchStart;
    RelativeLayout linearlayout_take_goods_despatchEnd;

    RelativeLayout linearlayout_take_goods_despatchStart;
    RadioButton goods_load_radio;
    RadioButton goods_unload_radio;
    /**
     * Holds the goods value input; initView hides it for ordinary users, for whom getData does not
     * require a goods value.
     */
    LinearLayout goods_value_layout;

    // 是否是高级货主
    private boolean isGaoji = false;

    /**
     * Empty public constructor, which the fragment framework needs when it recreates the fragment.
     */
    public DeliverGoodsItem2Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.delivergoods_item2, null);
        // isGaoji has to be known before initView and initData. Both branch on it for field
        // visibility, address focusability and which place picker the layouts open.
        User user = UIHelper.getUser("user", AppContext.getInstance());
        if (user.isSeniorShipper()) {
            isGaoji = true;
        } else {
            isGaoji = false;
        }
        initView();
        initData();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 车长获取
     */
    public void beforAdd() {
        // Requests the width options with an empty parameter map. Only a response whose 'code' is
        // the string '200' updates list1 and the width spinner; request start and error callbacks
        // do nothing.
        Map<String, String> map = new HashMap<String, String>();
        ApiClient.Get(getActivity(), Https.UserBeforCarAdd, map, new RequestManager.RequestListener() {

            @Override
            public void onSuccess(String result, String LastModified, int code) {
                try {
                    JSONObject jsonobj = new JSONObject(result);
                    Log.d("json", result + "");
                    if (jsonobj.getString("code").equals("200")) {

                        // TypeToken keeps the generic List<BeforCarAddModel> type, so Gson builds
                        // model objects from the carriageLength array rather than plain maps.
                        Type type = new TypeToken<List<BeforCarAddModel>>() {
                        }.getType();
                        list1 = new Gson().fromJson(jsonobj.getJSONArray("carriageLength").toString(), type);

                        // The first option's id becomes the default width before the spinner
                        // reports any selection, so car_width has a value even if the user never
                        // touches the spinner.
                        car_width = list1.get(0).getId();
                        spinner_width.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.spinner_textview_layout, getStringArray1(list1)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onError(String error, String requestid, int errorCode) {

            }
        });
    }

    /**
     * Looks up all widgets from view and hides the tax note and goods value block for ordinary
     * users. It sends clicks on all six time layouts to onClick and blocks typing in the address
     * fields for senior shippers. It also starts the asynchronous car-length load that fills list1
     * and spinner_car_length.
     */
    private void initView() {
        spinner_vehicleType = (Spinner) view.findViewById(R.id.spinner_vehicleType);
        spinner_width = (Spinner) view.findViewById(R.id.spinner_width);
        btn_despatchPlace = (TextView) view.findViewById(R.id.btn_despatchPlace);
        btn_deliveryPlace = (TextView) view.findViewById(R.id.btn_deliveryPlace);
        edittext_despatchAddress = (EditText) view.findViewById(R.id.edittext_despatchAddress);
        edittext_deliveryAddress = (EditText) view.findViewById(R.id.edittext_deliveryAddress);
        edittext_quote = (EditText) view.findViewById(R.id.edittext_quote);
        edittext_prompt = (EditText) view.findViewById(R.id.edittext_prompt);
        linearlayout_despatchStart = (RelativeLayout) view.findViewById(R.id.linearlayout_despatchStart);
        linearlayout_despatchEnd = (RelativeLayout) view.findViewById(R.id.linearlayout_despatchEnd);
        textview_despatchEnd = (TextView) view.findViewById(R.id.textview_despatchEnd);
        textview_despatchStart = (TextView) view.findViewById(R.id.textview_despatchStart);

        linearlayout_take_goods_despatchStart = (RelativeLayout) view.findViewById(R.id.linearlayout_take_goods_despatchStart);
        linearlayout_take_goods_despatchEnd = (RelativeLayout) view.findViewById(R.id.linearlayout_take_goods_despatchEnd);
        textview_take_goods_despatchStart = (TextView) view.findViewById(R.id.textview_take_goods_despatchStart);
        textview_take_goods_despatchEnd = (TextView) view.findViewById(R.id.textview_take_goods_despatchEnd);


        relative_endShou = (RelativeLayout) view.findViewById(R.id.linearlayout_despatchendshou);
        relative_startShou = (RelativeLayout) view.findViewById(R.id.linearlayout_despatchStartshou);
        textview_shouEnd = (TextView) view.findViewById(R.id.textview_despatchendshou);
        textview_shouStart = (TextView) view.findViewById(R.id.textview_despatchStartshou);

        spinner_car_length = (Spinner) view.findViewById(R.id.spinner_car_length);

        urgent_radio = (RadioButton) view.findViewById(R.id.urgent_radio);
        unurgent_radio = (RadioButton) view.findViewById(R.id.unurgent_radio);

        goods_unload_radio = (RadioButton) view.findViewById(R.id.goods_unload_radio);
        goods_load_radio = (RadioButton) view.findViewById(R.id.goods_load_radio);

        edittext_goodsValue = (EditText) view.findViewById(R.id.edittext_goodsValue);

        goods_value_layout = (LinearLayout) view.findViewById(R.id.goods_value_layout);

        tv_hansui = (TextView) view.findViewById(R.id.hansui);
        // Senior shippers see the tax note and the goods value input. Other users have both
        // hidden, which matches getData demanding a goods value only from senior shippers.
        if (isGaoji) {
            tv_hansui.setVisibility(View.VISIBLE);
        } else {
            tv_hansui.setVisibility(View.GONE);
            goods_value_layout.setVisibility(View.GONE);
        }

        linearlayout_despatchStart.setOnClickListener(this);
        linearlayout_despatchEnd.setOnClickListener(this);

        linearlayout_take_goods_despatchStart.setOnClickListener(this);
        linearlayout_take_goods_despatchEnd.setOnClickListener(this);

        relative_endShou.setOnClickListener(this);
        relative_startShou.setOnClickListener(this);
        // 启运地
        despatchPlace_layout = (RelativeLayout) view.findViewById(R.id.despatchPlace_layout);
        // 目的地
        deliveryPlace_layout = (RelativeLayout) view.findViewById(R.id.deliveryPlace_layout);
        // Created here, before any picker can open, because every date callback in onClick writes
        // into this calendar.
        c = Calendar.getInstance();

        // 高级货主不可直接输入具体地址
        if (isGaoji) {
            // Not focusable, so the address text can only come from a chosen saved address. A tap
            // on the field shows a toast asking for a place selection instead of opening the
            // keyboard.
            edittext_despatchAddress.setFocusable(false);
            edittext_despatchAddress.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    UIHelper.ToastMessage(getActivity(), "请选择启运地");
                }
            });
            edittext_deliveryAddress.setFocusable(false);
            edittext_deliveryAddress.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    UIHelper.ToastMessage(getActivity(), "请选择目的地");

                }
            });
        }

        // Loads dictionary entry 0 asynchronously. On success, list1 is replaced and the spinner
        // shows each entry's content. On failure nothing is set, so the spinner stays empty.
        ZHWLDataInitDefaultClient.getInstance().getDataDictionaryValue(0, new ZHWLDataInitDefaultClient.DataNetResultListener<List<BeforCarAddModel>>() {
            @Override
            public void onResultSuccess(List<BeforCarAddModel> t) {
                list1 = t;

                ArrayAdapter carLengthAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_textview_layout, getStringArray1(t));
                spinner_car_length.setAdapter(carLengthAdapter);
            }

            @Override
            public void onResultFialed() {

            }
        });
        spinner_car_length.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // The position indexes list1 directly because the adapter was built from that list
                // in the same order by getStringArray1.
                carlength = list1.get(arg2).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Maps each option to its content string in list order, so spinner position i shows
     * data.get(i). An empty list gives an empty array and an empty spinner.
     */
    private String[] getStringArray1(List<BeforCarAddModel> data) {
        String[] values = new String[data.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = data.get(i).getContent();
        }
        return values;
    }

    /**
     * 启运地/目的地回调
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 copies the static DespatchHelper.dModel into the start fields, and what 2
            // copies sModel into the destination fields. A null model leaves the fields as they
            // were. The nameStart and nameEnd values set here are what getData checks for a chosen
            // place, and ordertypeStart and ordertypeEnd are what initMap sends.
            switch (msg.what) {
                case 1:
                    DespatchModel dModel = DespatchHelper.dModel;
                    if (dModel != null) {
                        despatchId = dModel.getDespatchId();
                        // The address text is filled even for senior shippers, whose address
                        // fields are not focusable; this is how their detail address gets a value.
                        edittext_despatchAddress.setText(dModel.getDespatchAddress());
                        btn_despatchPlace.setText(dModel.getDespatchPlaceStr());
                        nameStart = dModel.getDespatchPlaceStr();
                        ordertypeStart = dModel.getDespatchPlace();
                    }
                    break;
                case 2:

                    DespatchModel sModel = DespatchHelper.sModel;
                    if (sModel != null) {
                        despatchId2 = sModel.getDespatchId();
                        edittext_deliveryAddress.setText(sModel.getDespatchAddress());
                        btn_deliveryPlace.setText(sModel.getDespatchPlaceStr());
                        nameEnd = sModel.getDespatchPlaceStr();
                        ordertypeEnd = sModel.getDespatchPlace();

                    }
                    break;
            }
        }
    };

    /**
     * Fills the vehicle type spinner, wires the width spinner and creates the date formats. It
     * then restores the shown labels and picks the place selection flow by user type. It has to
     * run after initView, since it uses the widgets and the calendar c created there.
     */
    @SuppressLint("SimpleDateFormat")
    private void initData() {

        typelist = UIHelper.getVehicleTypes(getActivity());
        adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_textview_layout);
        // Index 0 holds the '请选择' prompt, so each real vehicle type sits one position after its
        // index in typelist.
        adapter.add("请选择");
        spinner_vehicleType.setSelection(0, false);
        for (int i = 0; i < typelist.size(); i++) {
            adapter.add(typelist.get(i).getVehicleTypeName());
        }
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_vehicleType.setAdapter(adapter);
        //车辆类型
        spinner_vehicleType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Position 0 leaves vehicletype unchanged; for example, position 3 reads
                // typelist.get(2). vehicletype starts as "", so it stays empty until a real type
                // is picked, and getData rejects the empty value.
                if (arg2 != 0) {
                    vehicletype = typelist.get(arg2 - 1).getVehicleTypeId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner_width.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

                // Uses the same list1 as the car-length spinner, so a position here means an entry
                // of whichever option list was loaded last.
                car_width = list1.get(arg2).getId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // 'kk' formats the hour of day as 1 to 24. These formats seed the pickers in onClick and
        // give the two-digit month numbers parsed in getData.
        sDate = new SimpleDateFormat("yyyy-MM-dd");
        sDatetime = new SimpleDateFormat("kk:mm");
        sDatehour = new SimpleDateFormat("kk");
        sDateday = new SimpleDateFormat("dd");
        sDateMonth = new SimpleDateFormat("MM");

        if (nameStart != null) {
            btn_despatchPlace.setText(nameStart);
        }
        if (nameEnd != null) {
            btn_deliveryPlace.setText(nameEnd);
        }
        //选中时间显示
        if (starttimeshow != null) {
            textview_despatchStart.setText(starttimeshow);
        } else {
            textview_despatchStart.setText("");
        }
        if (endtimeshow != null) {
            textview_despatchEnd.setText(endtimeshow);
        } else {
            textview_despatchEnd.setText("");
        }
        // 收货时间
        if (shoustarttime != null) {
            textview_shouStart.setText(shoustarttime);
        } else {
            // With no receive start chosen, the label shows the current time from c, formatted by
            // Date11String; the receive end below does the same.
            String sdatetime3 = PowerDateUtils.Date11String(c.getTimeInMillis());
            textview_shouStart.setText(sdatetime3);

        }
        if (shouendtime != null) {
            textview_shouEnd.setText(shouendtime);
        } else {
            String sdatetime3 = PowerDateUtils.Date11String(c.getTimeInMillis());
            textview_shouEnd.setText(sdatetime3);

        }

        day = sDateday.format(System.currentTimeMillis());
        c.add(Calendar.YEAR, 0);
        c.add(Calendar.MONTH, 0);
        c.add(Calendar.DATE, 0);
        c.add(Calendar.HOUR_OF_DAY, 0);
        hour = sDatehour.format(c.getTimeInMillis());
        if (isGaoji) {
            // Senior shippers choose from saved sender and receiver lists. Both screens are opened
            // with DESPATCHCODE and the result flag, and reply through onActivityResult.
            despatchPlace_layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), DespatchListActivity.class);
                    intent.putExtra("result", true);
                    startActivityForResult(intent, DESPATCHCODE);
                }
            });
            deliveryPlace_layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ShouhuorenListActivity.class);
                    intent.putExtra("result", true);
                    startActivityForResult(intent, DESPATCHCODE);
                }
            });
        } else {

            // Ordinary users go through onClick, which opens the region picker dialog for the
            // matching layout id.
            despatchPlace_layout.setOnClickListener(this);
            deliveryPlace_layout.setOnClickListener(this);
        }

        // 高级货主加载默认启运地和目的地
        if (isGaoji) {
            // The default places load asynchronously and arrive through handler, so these calls
            // return before the place fields are filled.
            DespatchHelper.getDefaultDeliveryModel(getActivity(), handler);
            DespatchHelper.getDefaultDespatchModel(getActivity(), handler);
        }
    }

    /**
     * Copies the text inputs into fields and then checks them in a fixed order, showing a toast
     * and returning false at the first failure. Senior shippers must fill both addresses, all four
     * times, the goods value and the quote. Every user needs both places and a vehicle type, and
     * must keep the time ordering. The method returns true only when every check passes; after
     * that, initMap reads the copied fields.
     */
    public boolean getData(Context context) {
        despatchAddress = edittext_despatchAddress.getText().toString();
        deliveryAddress = edittext_deliveryAddress.getText().toString();
        quote = edittext_quote.getText().toString();
        prompt = edittext_prompt.getText().toString();//辅助信息
        goodsValue = edittext_goodsValue.getText().toString().trim();//货值


        String despatchEnd = textview_despatchEnd.getText().toString();
        String despatchStart = textview_despatchStart.getText().toString();//装货开始时间


        // Unset timestamps stay 0, so the comparisons below treat them as the epoch. For example,
        // with a loading start chosen but no loading end, start > 0 fails the end-after-start
        // check.
        Date dates = new Date(startlong);
        Date datee = new Date(endlong);

        Date takeGoodsStartDates = new Date(takeGoodsStartlong);
        Date takeGoodsEndDatee = new Date(takeGoodsEndLong);

        int startminute = 0;
        if (despatchStart.length() > 11) {
            startminute = Integer.parseInt(despatchStart.substring(11, 13));
        }
        int endminute = 0;
        if (despatchEnd.length() > 11) {
            endminute = Integer.parseInt(despatchEnd.substring(11, 13));
        }
        int nowminute = Integer.parseInt(hour);
        int nowday = Integer.parseInt(day);
        int nowMonth = Integer.parseInt(sDateMonth.format(System.currentTimeMillis())); //当前月份
        int startMonth = Integer.parseInt(sDateMonth.format(startlong));//开始装货月份
        int endMonth = Integer.parseInt(sDateMonth.format(endlong));  //装货截止月份

        // Start-side checks come first. A non-empty goods value is format-checked by
        // isValidateZCZYStuffValue for senior shippers only; an empty goods value is refused only
        // for them.
        if (nameStart == null) {
            UIHelper.ToastMessage(context, "请选择启运地");
            return false;
        } else if (despatchAddress.equals("") && isGaoji) {
            UIHelper.ToastMessage(context, "请输入具体发货地址");
            return false;
        } else if (starttime.equals("") && isGaoji) {
            UIHelper.ToastMessage(context, "请输入开始装货时间");
            return false;
        } else if (endtime.equals("") && isGaoji) {
            UIHelper.ToastMessage(context, "请输入结束装货时间");
            return false;
        } else if (takeGoodsStartTime.equals("") && isGaoji) {
            UIHelper.ToastMessage(context, "请输入收货时间");
            return false;
        } else if (takeGoodsEndTime.equals("") && isGaoji) {
            UIHelper.ToastMessage(context, "请输入收货截止时间");
            return false;
        } else if (!StringUtils.isEmpty(goodsValue)) {


            if (isGaoji && !UIHelper.isValidateZCZYStuffValue(goodsValue)) {
                UIHelper.ToastMessage(context, "请输入正确的货值");
                return false;
            }

        } else if (isGaoji) {
            UIHelper.ToastMessage(context, "请输入货值");
            return false;
        }
        //货物上货下货状态
        if ((isGaoji && !goods_unload_radio.isChecked()) && !goods_load_radio.isChecked()) {
            goods_unload_radio.setChecked(true);
        }
        // The destination checks run only after the start-side checks and the radio default have
        // passed.
        if (nameEnd == null) {
            UIHelper.ToastMessage(context, "请选择目的地");
            return false;
        } else if (deliveryAddress.equals("") && isGaoji) {
            UIHelper.ToastMessage(context, "请输入具体收货地址");
            return false;
        } else {
            User user = AppContext.getInstance().getUser(true);

            // Reads the user again from AppContext rather than using isGaoji. A null or empty
            // quote fails only for senior shippers.
            if (user.isSeniorShipper() && (quote == null || (quote != null && quote.equals("")))) {
                UIHelper.ToastMessage(context, "请输入费用金额");
                return false;
            } else if (dates.getTime() > datee.getTime()) {
                UIHelper.ToastMessage(context, "结束装货时间必须大于开始装货时间");
                return false;
            } else if (!StringUtils.isEmpty(takeGoodsStartTime) && !StringUtils.isEmpty(takeGoodsEndTime) && takeGoodsStartDates.getTime() >= takeGoodsEndDatee.getTime()) {
                UIHelper.ToastMessage(context, "收货截止时间必须大于收货开始时间");
                return false;
            }
            //收货开始时间要大于装货开始时间
            else if (!StringUtils.isEmpty(takeGoodsStartTime) && dates.getTime() >= takeGoodsStartDates.getTime()) {
                UIHelper.ToastMessage(context, "收货开始时间必须大于开始装货时间");
                return false;
            }
            //收货开始时间要大于装货截止时间
            else if (!StringUtils.isEmpty(takeGoodsStartTime) && datee.getTime() >= takeGoodsStartDates.getTime()) {
                UIHelper.ToastMessage(context, "收货开始时间必须大于结束装货时间");
                return false;
            }
            //收货截止时间要大于装货开始时间
            else if (!StringUtils.isEmpty(takeGoodsEndTime) && dates.getTime() >= takeGoodsEndDatee.getTime()) {
                UIHelper.ToastMessage(context, "收货截止时间必须大于开始装货时间");
                return false;
            }
            //收货截止时间要大于装货截止时间
            else if (!StringUtils.isEmpty(takeGoodsEndTime) && datee.getTime() >= takeGoodsEndDatee.getTime()) {
                UIHelper.ToastMessage(context, "收货截止时间必须大于结束装货时间");
                return false;

            } else if ((vehicletype == null || (vehicletype).equals(""))) {
                UIHelper.ToastMessage(context, "请选择车辆类型");
                return false;
            }
            // Both times are parsed from the request string format. An empty starttime is accepted
            // for ordinary users. Otherwise, the loading start minus now, in milliseconds, must
            // pass isGreaterThanNowDateOneHour, as the one-hour toast says.
            Date startDate = PowerDateUtils.getFormatedDateTime(starttime);
            final Date nowDate = PowerDateUtils.getFormatedDateTime(PowerDateUtils.getNowDateString2());
            if (StringUtils.isEmpty(starttime)) {
                if (isGaoji) {
                    UIHelper.ToastMessage(context, "请输入开始装货时间");
                    return false;
                }
            } else {
                //开始装货时间要大于当前时间1小时
                long diffMillSecond = startDate.getTime() - nowDate.getTime();
                if (!PowerDateUtils.isGreaterThanNowDateOneHour(diffMillSecond)) {

                    UIHelper.ToastMessage(context, "装货时间必须大于当前时间1小时");
                    return false;
                }


            }
            return true;
        }
    }

    /**
     * Hides the keyboard, then dispatches by view id. Each date case seeds the picker with the
     * stored timestamp or, when it is still 0, the current time. Its callback writes the chosen
     * date into the shared calendar c and stores three forms of it: milliseconds, a display string
     * from Date11String and a request string from Date8String.
     */
    @Override
    public void onClick(View v) {
        SoftKeyboardUtil.hide(v);
        switch (v.getId()) {
            case R.id.linearlayout_despatchStart:

                String sdate = "";
                String sdate1 = "";
                if (startlong != 0) {
                    sdate = sDate.format(startlong);
                    sdate1 = sDatehour.format(startlong);
                } else {
                    sdate = sDate.format(System.currentTimeMillis());
                    sdate1 = sDatehour.format(System.currentTimeMillis());
                }
                // setCurrentOtherDate receives the date and a 'kk' hour. The two receive cases
                // further down instead pass an hour:minute string to setCurrentDate.
                SuqianWeatherDateDialog.setCurrentOtherDate(sdate, sdate1);
                SuqianWeatherDateDialog.getDateDialog1(getActivity(), true, new SuqianWeatherDateDialog.DateListener() {

                    @Override
                    public void onReturnDate(int year, int month, int day) {

                    }

                    @Override
                    public void onReturnDate(int year, int month, int day, int hour) {

                    }

                    @Override
                    public void onReturnDate(int year, int month, int day, int hour, int minute) {
                        // Only the five-argument callback does anything; the shorter overloads are
                        // left empty, so a dialog reply through them changes no field.
                        c.set(Calendar.YEAR, year);
                        c.set(Calendar.MONTH, month);
                        c.set(Calendar.DATE, day);
                        c.set(Calendar.HOUR_OF_DAY, hour);
                        c.set(Calendar.MINUTE, minute);
                        startlong = c.getTimeInMillis();
                        starttimeshow = PowerDateUtils.Date11String(c.getTimeInMillis());
                        textview_despatchStart.setText(starttimeshow);
                        // starttime is what getData checks for emptiness and what initMap sends as
                        // despatchStart; startlong is what the ordering checks compare.
                        starttime = PowerDateUtils.Date8String(c.getTimeInMillis());
                    }
                });
                break;
            case R.id.linearlayout_despatchEnd:
                String edate = "";
                String edate1 = "";
                if (endlong != 0) {
                    edate = sDate.format(endlong);
                    edate1 = sDatehour.format(endlong);
                } else {
                    edate = sDate.format(System.currentTimeMillis());
                    edate1 = sDatehour.format(System.currentTimeMillis());
                }
                SuqianWeatherDateDialog.setCurrentOtherDate(edate, edate1);
                SuqianWeatherDateDialog.getDateDialog1(getActivity(), true, new SuqianWeatherDateDialog.DateListener() {

                    @Override
                    public void onReturnDate(int year, int month, int day) {

                    }

                    @Override
                    public void onReturnDate(int year, int month, int day, int hour) {

                    }

                    @Override
                    public void onReturnDate(int year, int month, int day, int hour, int minute) {
                        c.set(Calendar.YEAR, year);
                        c.set(Calendar.MONTH, month);
                        c.set(Calendar.DATE, day);
                        c.set(Calendar.HOUR_OF_DAY, hour);
                        c.set(Calendar.MINUTE, minute);

                        endlong = c.getTimeInMillis();
                        endtimeshow = PowerDateUtils.Date11String(c.getTimeInMillis());
                        textview_despatchEnd.setText(endtimeshow);
                        // endtime feeds getData's ordering checks through endlong, is sent as
                        // despatchEnd, and is the reference for the receive-start warning further
                        // down.
                        endtime = PowerDateUtils.Date8String(c.getTimeInMillis());
                    }
                });
                break;
            case R.id.despatchPlace_layout://跳转到选择启运地页面(个人)
                WebCityPickerDialog mWebCityPickerDialog_despatchPlace_layout = new WebCityPickerDialog();
                // The area id from the picker goes to ordertypeStart for the request, and the
                // description goes to nameStart, which marks the start place as chosen for
                // getData.
                mWebCityPickerDialog_despatchPlace_layout.showCityPicker((BaseActivity) getActivity(), 2, new WebCityPickerDialog.SelectedAreaListener() {

                    @Override
                    public void onReturnDate(WebCityPickerDialog.SelectAreaBean selectAreaBean) {
                        ordertypeStart = selectAreaBean.getAreaIdByString();
                        nameStart = selectAreaBean.getAreaDesc();
                        btn_despatchPlace.setText(nameStart);
                    }

                    @Override
                    public void onNoArea() {
                        // With no area chosen, only a toast is shown and the previous start place
                        // stays as it was.
                        UIHelper.ToastMessage(getActivity(), "没有选择地区");
                    }
                });
                break;

            case R.id.linearlayout_take_goods_despatchStart:
                String takeGoods_sdate = "";
                String takeGoods_sdate1 = "";
                if (takeGoodsStartlong != 0) {
                    takeGoods_sdate = sDate.format(takeGoodsStartlong);
                    takeGoods_sdate1 = sDatehour.format(takeGoodsStartlong);
                } else {
                    takeGoods_sdate = sDate.format(System.currentTimeMillis());
                    takeGoods_sdate1 = sDatehour.format(System.currentTimeMillis());
                }
                SuqianWeatherDateDialog.setCurrentOtherDate(takeGoods_sdate, takeGoods_sdate1);
                SuqianWeatherDateDialog.getDateDialog1(getActivity(), true, new SuqianWeatherDateDialog.DateListener() {

                    @Override
                    public void onReturnDate(int year, int month, int day) {

                    }

                    @Override
                    public void onReturnDate(int year, int month, int day, int hour) {

                    }

                    @Override
                    public void onReturnDate(int year, int month, int day, int hour, int minute) {
                        c.set(Calendar.YEAR, year);
                        c.set(Calendar.MONTH, month);
                        c.set(Calendar.DATE, day);
                        c.set(Calendar.HOUR_OF_DAY, hour);
                        c.set(Calendar.MINUTE, minute);

                        // These receive values feed getData's ordering checks and initMap's
                        // receiptStart; the receive end case below fills receiptEnd the same way.
                        takeGoodsStartlong = c.getTimeInMillis();
                        takeGoodsStartTimeShow = PowerDateUtils.Date11String(c.getTimeInMillis());
                        textview_take_goods_despatchStart.setText(takeGoodsStartTimeShow);
                        takeGoodsStartTime = PowerDateUtils.Date8String(c.getTimeInMillis());
                    }
                });
                break;
            case R.id.linearlayout_take_goods_despatchEnd:
                String takeGoods_end_sdate = "";
                String takeGoods_end_sdate1 = "";
                if (takeGoodsEndLong != 0) {
                    takeGoods_end_sdate = sDate.format(takeGoodsEndLong);
                    takeGoods_end_sdate1 = sDatehour.format(takeGoodsEndLong);
                } else {
                    takeGoods_end_sdate = sDate.format(System.currentTimeMillis());
                    takeGoods_end_sdate1 = sDatehour.format(System.currentTimeMillis());
                }
                SuqianWeatherDateDialog.setCurrentOtherDate(takeGoods_end_sdate, takeGoods_end_sdate1);
                SuqianWeatherDateDialog.getDateDialog1(getActivity(), true, new SuqianWeatherDateDialog.DateListener() {

                    @Override
                    public void onReturnDate(int year, int month, int day) {

                    }

                    @Override
                    public void onReturnDate(int year, int month, int day, int hour) {

                    }

                    @Override
                    public void onReturnDate(int year, int month, int day, int hour, int minute) {
                        c.set(Calendar.YEAR, year);
                        c.set(Calendar.MONTH, month);
                        c.set(Calendar.DATE, day);
                        c.set(Calendar.HOUR_OF_DAY, hour);
                        c.set(Calendar.MINUTE, minute);
                        takeGoodsEndLong = c.getTimeInMillis();
                        takeGoodsEndTimeShow = PowerDateUtils.Date11String(c.getTimeInMillis());
                        textview_take_goods_despatchEnd.setText(takeGoodsEndTimeShow);
                        takeGoodsEndTime = PowerDateUtils.Date8String(c.getTimeInMillis());
                    }
                });
                break;
            // This pair seeds the picker from startlong, the loading start, and writes to
            // shoustarttime and textview_shouStart. The checks inside its callback only show a
            // toast; they never reject the choice.
            case R.id.linearlayout_despatchStartshou:
                String sdate2 = "";
                String sdate3 = "";
                if (startlong != 0) {
                    sdate2 = sDate.format(startlong);
                    sdate3 = sDatetime.format(startlong);
                } else {
                    sdate2 = sDate.format(System.currentTimeMillis());
                    sdate3 = sDatetime.format(System.currentTimeMillis());
                }
                SuqianWeatherDateDialog.setCurrentDate(sdate2, sdate3);
                SuqianWeatherDateDialog.getDateDialog1(getActivity(), true, new SuqianWeatherDateDialog.DateListener() {

                    @Override
                    public void onReturnDate(int year, int month, int day) {

                    }

                    @Override
                    public void onReturnDate(int year, int month, int day, int hour) {

                    }

                    @Override
                    public void onReturnDate(int year, int month, int day, int hour, int minute) {
                        c.set(Calendar.YEAR, year);
                        c.set(Calendar.MONTH, month);
                        c.set(Calendar.DATE, day);
                        // 设置时分秒
                        c.set(Calendar.HOUR_OF_DAY, hour);
                        c.set(Calendar.MINUTE, minute);
                        textview_shouStart.setText(PowerDateUtils.Date11String(c.getTimeInMillis()));
                        shoustarttime = PowerDateUtils.Date8String(c.getTimeInMillis());
                        // Compares the new receive start against the loading end request string.
                        // If isGreaterThanNowDateOneHour rejects the difference, only a toast
                        // appears and the choice stays stored.
                        if (endtime != null) {

                            //收货开始时间要大于装货结束时间1小时
                            Date startDate = PowerDateUtils.getFormatedDateTime(shoustarttime);
                            final Date nowDate = PowerDateUtils.getFormatedDateTime(endtime);
                            long diffMillSecond = startDate.getTime() - nowDate.getTime();
                            if (!PowerDateUtils.isGreaterThanNowDateOneHour(diffMillSecond)) {

                                UIHelper.ToastMessage(getActivity(), "收货开始时间必须大于装货结束时间1小时");
                            }

                        }

                    }
                });
                break;
            case R.id.linearlayout_despatchendshou:
                String sdate4 = "";
                String sdate5 = "";
                if (startlong != 0) {
                    sdate4 = sDate.format(startlong);
                    sdate5 = sDatetime.format(startlong);
                } else {
                    sdate4 = sDate.format(System.currentTimeMillis());
                    sdate5 = sDatetime.format(System.currentTimeMillis());
                }
                SuqianWeatherDateDialog.setCurrentDate(sdate4, sdate5);
                SuqianWeatherDateDialog.getDateDialog1(getActivity(), true, new SuqianWeatherDateDialog.DateListener() {

                    @Override
                    public void onReturnDate(int year, int month, int day) {

                    }

                    @Override
                    public void onReturnDate(int year, int month, int day, int hour) {

                    }

                    @Override
                    public void onReturnDate(int year, int month, int day, int hour, int minute) {
                        c.set(Calendar.YEAR, year);
                        c.set(Calendar.MONTH, month);
                        c.set(Calendar.DATE, day);
                        // 设置时分秒
                        c.set(Calendar.HOUR_OF_DAY, hour);
                        c.set(Calendar.MINUTE, minute);
                        textview_shouEnd.setText(PowerDateUtils.Date11String(c.getTimeInMillis()));
                        shouendtime = PowerDateUtils.Date8String(c.getTimeInMillis());
                        // shoustarttime is null until the receive start of this pair has been
                        // picked, so no check runs before then.
                        if (shoustarttime != null) {

                            //收货结束时间要大于收货开始时间1小时
                            Date startDate = PowerDateUtils.getFormatedDateTime(shouendtime);
                            final Date nowDate = PowerDateUtils.getFormatedDateTime(shoustarttime);
                            long diffMillSecond = startDate.getTime() - nowDate.getTime();
                            if (!PowerDateUtils.isGreaterThanNowDateOneHour(diffMillSecond)) {
                                UIHelper.ToastMessage(getActivity(), "收货结束时间必须大于收货开始时间1小时");
                            }

                        }
                    }
                });
                break;
            case R.id.deliveryPlace_layout://跳转选择目的地页面（个人）
                WebCityPickerDialog mWebCityPickerDialog_deliveryPlace_layout = new WebCityPickerDialog();
                mWebCityPickerDialog_deliveryPlace_layout.showCityPicker((BaseActivity) getActivity(), 2, new WebCityPickerDialog.SelectedAreaListener() {

                    @Override
                    public void onReturnDate(WebCityPickerDialog.SelectAreaBean selectAreaBean) {
                        // The destination is filled the same way as the start: the id goes to
                        // ordertypeEnd for the request and the description to nameEnd for
                        // getData's check.
                        ordertypeEnd = selectAreaBean.getAreaIdByString();
                        nameEnd = selectAreaBean.getAreaDesc();
                        btn_deliveryPlace.setText(nameEnd);
                    }

                    @Override
                    public void onNoArea() {
                        UIHelper.ToastMessage(getActivity(), "没有选择地区");
                    }
                });
                break;
        }
    }

    /**
     * Builds the request parameters from fields. It reads despatchAddress, deliveryAddress, quote
     * and goodsValue as set by the last getData call, so getData has to run first. A radio pair
     * with neither option checked sends an empty string for its key.
     */
    public Map<String, String> initMap() {
        Map<String, String> satellitemap = new HashMap<String, String>();
        satellitemap.put("despatchPlace", ordertypeStart);// 启运地市id(ordertypeStart)
        satellitemap.put("despatchAddress", despatchAddress);// 启运地具体地址
        satellitemap.put("deliveryPlace", ordertypeEnd);// 目的地市id(ordertypeEnd)
        satellitemap.put("deliveryAddress", deliveryAddress);// 目的地具体地址
        satellitemap.put("quote", quote);// 预估金额

        satellitemap.put("despatchStart", starttime);// 开始装货时间
        satellitemap.put("despatchEnd", endtime);// 结束装货时间
        satellitemap.put("vehicleTypeId", vehicletype);// 车辆类型
        // isUrgent is '1' when the urgent radio is checked and '0' when the normal radio is
        // checked.
        if (urgent_radio.isChecked()) {
            satellitemap.put("isUrgent", "1");// 加急运输(1是加急)
        } else if (unurgent_radio.isChecked()) {
            satellitemap.put("isUrgent", "0");
        } else {
            satellitemap.put("isUrgent", "");
        }
        // isLoad is '1' when the unload radio is checked and '0' when the load radio is checked;
        // getData checks the unload radio for senior shippers who left both empty.
        if (goods_unload_radio.isChecked()) {
            satellitemap.put("isLoad", "1");
        } else if (goods_load_radio.isChecked()) {
            satellitemap.put("isLoad", "0");
        } else {
            satellitemap.put("isLoad", "");
        }

        satellitemap.put("receiptStart", takeGoodsStartTime);// 收货开始时间
        satellitemap.put("receiptEnd", takeGoodsEndTime);// 收货截止时间

        satellitemap.put("carriageLengthId", carlength);// 车长
        satellitemap.put("cargoMoney", goodsValue);// 货值
        return satellitemap;
    }

    /**
     * Only RESULT_OK replies change anything. The two city codes fill one region each from the
     * 'id' and 'name' extras. The saved-address screens send a serializable map under 'map' for
     * the sender or 'shouhuoren' for the receiver, which also fills the detail address. The map is
     * applied after the code check, so its values override any set just before.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == getActivity().RESULT_OK) {
            if (requestCode == CITIESCODE) {
                ordertypeStart = data.getStringExtra("id");
                nameStart = data.getStringExtra("name");
                btn_despatchPlace.setText(nameStart);
            } else if (requestCode == CITIESCODEONE) {
                ordertypeEnd = data.getStringExtra("id");
                nameEnd = data.getStringExtra("name");
                btn_deliveryPlace.setText(nameEnd);
            }

            Map<String, String> map = (Map<String, String>) data
                    .getSerializableExtra("map");
            if (map != null) {
                // The map keys mirror DespatchModel's getters used in the handler: despatchAddress
                // for the detail text, despatchPlaceStr for the label and despatchPlace for the id
                // sent by initMap.
                edittext_despatchAddress.setText(map.get("despatchAddress"));
                btn_despatchPlace.setText(map.get("despatchPlaceStr"));
                nameStart = map.get("despatchPlaceStr");
                ordertypeStart = map.get("despatchPlace");
            }
            Map<String, String> map2 = (Map<String, String>) data
                    .getSerializableExtra("shouhuoren");
            if (map2 != null) {
                edittext_deliveryAddress.setText(map2.get("despatchAddress"));
                btn_deliveryPlace.setText(map2.get("despatchPlaceStr"));
                nameEnd = map2.get("despatchPlaceStr");
                ordertypeEnd = map2.get("despatchPlace");
            }

        }

        // The super call runs for every result, after this fragment's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
