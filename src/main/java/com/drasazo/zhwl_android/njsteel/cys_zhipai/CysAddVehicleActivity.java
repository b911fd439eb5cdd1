/*
 * Collects a new vehicle's details on one screen and submits them to the server for the logged-in
 * carrier. Separate handlers fill fields from several sources: two licence images, a length chosen
 * from a server-loaded list, a vehicle type delivered over EventBus, a purchase date from a time
 * picker, and drivers chosen in a multi-select dialog fed by a second request. The add button's
 * listener reads those fields and the text inputs and validates them in order, stopping at the
 * first failure with a toast. After the user confirms, it sends everything as one GET request. On
 * a "200" reply it posts a completion event and closes the screen.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.AbstractImagePublishActivity;
import com.drasazo.zhwl_android.Activity.newAddOrder.EventForAddOrder;
import com.drasazo.zhwl_android.Activity.newAddOrder.VehicleTypeActionSheet;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.Model.user_car.BeforCarAddModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ZczyPlateNumberInputer.ZczyPlateNumberInputerLinearLayout;
import com.drasazo.zhwl_android.ZczyPlateNumberInputer.ZczyPlateNumberPicker;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CysAddVehicleActivity extends AbstractImagePublishActivity {
    private static String TAG = CysAddVehicleActivity.class.getSimpleName();
    private ImageView cys_add_vehicle_img_license_left;
    private ImageView cys_add_vehicle_img_license_right;
    private ZczyPlateNumberInputerLinearLayout cys_add_vehicle_plate_number_picker;
    private EditText cys_add_vehicle_et_engine_number;
    private TextView cys_add_vehicle_tv_vehicle_length;
    private EditText cys_add_vehicle_et_vehicle_width;
    private EditText cys_add_vehicle_et_vehicle_height;
    private EditText cys_add_vehicle_et_vehicle_hearvy;
    private TextView cys_add_vehicle_tv_vehicle_type;
    private TextView cys_add_vehicle_tv_buy_date;
    private TextView cys_add_vehicle_tv_drivers;
    private Button activity_cys_add_vehicle_bt_add;
    /**
     * Length options from the server, each pairing display text with an id; the picker shows the
     * texts and submission maps the chosen text back to its id.
     */
    private List<BeforCarAddModel> vehicleLengthListData;

    private TimePickerView mTimePickerView;
    /**
     * Result strings stored by onPublishImageCompletedLoad for the left and right licence images,
     * sent as bigCarrierVehicle and bigCarrierVehicleR.
     */
    private String cys_add_vehicle_img_license_left_file_id;
    private String cys_add_vehicle_img_license_right_file_id;
    /**
     * Overwritten on every add-button click with the picker's current value before validation.
     */
    private String cys_add_vehicle_plate_number_string;

    /**
     * Current driver selection; it starts as an empty list in onCreate, is replaced wholesale by
     * the multi-select dialog and is read again at submission.
     */
    private List<CysDriverBean> driverArray;

    /**
     * Set only by the EventBus handler below; submission replaces a null or id-less value with a
     * fresh model before reading its id.
     */
    private BeforCarAddModel currentCarTypeBean;


    private TimePickerView.OnTimeSelectListener timeSelectedListener = new TimePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date, int clickedViewID) {
            // The picker carries the id of the view that opened it (set in the date row's click
            // handler), so only selections started from the purchase-date row update that row.
            if (R.id.cys_add_vehicle_tv_buy_date == clickedViewID) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String tmpBuyVehicleDateString = format.format(date);
                cys_add_vehicle_tv_buy_date.setText(tmpBuyVehicleDateString);
            }
        }
    };


    private View.OnClickListener addVehicleButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The checks below run in screen order, and each failure shows a toast and returns
            // before anything is sent.
            cys_add_vehicle_plate_number_string = cys_add_vehicle_plate_number_picker.getPlateNumber();
            if (!UIHelper.isCarNum(cys_add_vehicle_plate_number_string)) {
                UIHelper.ToastMessageShort(CysAddVehicleActivity.this, "请输入正确的车牌号码");
                return;
            }
            if (StringUtils.isEmpty(cys_add_vehicle_img_license_left_file_id)) {
            }
            if (StringUtils.isEmpty(cys_add_vehicle_img_license_right_file_id)) {
            }
            String engineNumber = cys_add_vehicle_et_engine_number.getText().toString().trim();
            // The engine number is optional; the format check runs only when something was typed.
            if (!StringUtils.isEmpty(engineNumber)) {
                if (!UIHelper.isValidateZCZYEngineNumber(engineNumber)) {
                    UIHelper.ToastMessageShort(CysAddVehicleActivity.this, "请输入正确的发动机号");
                    return;
                }
            }
            String vehicleLength = cys_add_vehicle_tv_vehicle_length.getText().toString().trim();
            if (StringUtils.isEmpty(vehicleLength)) {
            }
            // Resolves the shown length text back to its id by exact text match; with no match or
            // no loaded list the id is sent as an empty string.
            String vehicleLengthId = "";
            if (vehicleLengthListData != null) {
                for (BeforCarAddModel tmpBean : vehicleLengthListData) {
                    if (vehicleLength.equals(tmpBean.getContent())) {
                        vehicleLengthId = tmpBean.getId();
                        break;
                    }
                }
            }
            // An empty width becomes "0", and zero skips the range check, so a blank field passes
            // and is sent as "0". A non-numeric entry is rejected with the width range message.
            String vehicleWidth = cys_add_vehicle_et_vehicle_width.getText().toString().trim();
            if (StringUtils.isEmpty(vehicleWidth)) {
                vehicleWidth = "0";
            }
            double vehicleWidthDouble;
            try {
                vehicleWidthDouble = Double.parseDouble(vehicleWidth);
            } catch (NumberFormatException e) {
                UIHelper.ToastMessageShort(CysAddVehicleActivity.this, "请输入正确车辆宽度(1~25米)");
                return;
            }
            if (vehicleWidthDouble != 0) {
                if (vehicleWidthDouble < 1 || vehicleWidthDouble > 25) {
                    UIHelper.ToastMessageShort(CysAddVehicleActivity.this, "请输入正确车辆宽度(1~25米)");
                    return;
                }
            }

            // Unlike width, a blank height is not replaced by "0": it skips every check and is
            // sent as an empty string. A value of 0 is also accepted; any other value must lie
            // between 1 and 24, so 0.5 is rejected.
            String vehicleHeight = cys_add_vehicle_et_vehicle_height.getText().toString().trim();
            if (!StringUtils.isEmpty(vehicleHeight)) {
                double vehicleHeightDouble;
                try {
                    vehicleHeightDouble = Double.parseDouble(vehicleHeight);
                } catch (NumberFormatException e) {
                    UIHelper.ToastMessageShort(CysAddVehicleActivity.this, "请输入正确车辆高度(1~24米)");
                    return;
                }
                if (vehicleHeightDouble != 0) {
                    if (vehicleHeightDouble < 1 || vehicleHeightDouble > 24) {
                        UIHelper.ToastMessageShort(CysAddVehicleActivity.this, "请输入正确车辆高度(1~24米)");
                        return;
                    }
                }
            }

            // A blank load becomes "0", and the parsed value is rejected only when it is above
            // 100, so 100 passes and 100.5 fails.
            String vehicleHearvy = cys_add_vehicle_et_vehicle_hearvy.getText().toString().trim();
            if (StringUtils.isEmpty(vehicleHearvy)) {
                vehicleHearvy = "0";
            }
            double vehicleHearvyDouble;
            try {
                vehicleHearvyDouble = Double.parseDouble(vehicleHearvy);
            } catch (NumberFormatException e) {
                UIHelper.ToastMessageShort(CysAddVehicleActivity.this, "请输入正确车辆载重(0~100吨，3位小数)");
                return;
            }
            if (vehicleHearvyDouble > 100) {
                UIHelper.ToastMessageShort(CysAddVehicleActivity.this, "请输入正确车辆载重(0~100吨，3位小数)");
                return;
            }
            // A fresh model lets getId() be called below without a null check; the type id sent is
            // then whatever a new model holds.
            if (currentCarTypeBean == null || StringUtils.isEmpty(currentCarTypeBean.getId())) {
                currentCarTypeBean = new BeforCarAddModel();
            }
            String chexingId = currentCarTypeBean.getId();
            // An empty date skips the check, while an unparseable one falls back to the current
            // time and so fails it.
            String tmpTime = cys_add_vehicle_tv_buy_date.getText().toString().trim();
            if (!StringUtils.isEmpty(tmpTime)) {
                Date tmpTimeDate = null;
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    tmpTimeDate = format.parse(tmpTime);
                } catch (Exception e) {
                    tmpTimeDate = new Date();
                }
                // The parsed date is midnight of the chosen day, so picking today passes (midnight
                // is earlier than now) while tomorrow is rejected.
                if (tmpTimeDate.compareTo(new Date()) >= 0) {
                    UIHelper.ToastMessageShort(CysAddVehicleActivity.this, "购车日期必须小于当前日期");
                    return;
                }
            }

            // The map is built before the confirmation dialog and captured by its listener, so
            // editing the form while the dialog is open does not change what is sent.
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("plateNumber", cys_add_vehicle_plate_number_string);
            paramMap.put("carrierId", AppContext.getInstance().getUser(false).getUserId());
            paramMap.put("vehicleTypeId", chexingId);
            paramMap.put("enginenumber", engineNumber);
            paramMap.put("heavy", vehicleHearvy);
            paramMap.put("carriageId", vehicleLengthId);
            paramMap.put("vehicleWidth", vehicleWidth);
            paramMap.put("vehicleHeight", vehicleHeight);
            paramMap.put("buyCarTime", cys_add_vehicle_tv_buy_date.getText().toString().trim());
            paramMap.put("bigCarrierVehicle", cys_add_vehicle_img_license_left_file_id);
            paramMap.put("bigCarrierVehicleR", cys_add_vehicle_img_license_right_file_id);
            // Every id is prefixed with a comma and the leading one is stripped, e.g. drivers 12
            // and 7 give ",12,7" and then "12,7"; an empty selection sends "".
            String tmoDriversString = "";
            if (driverArray != null && driverArray.size() > 0) {
                for (CysDriverBean iB : driverArray) {
                    tmoDriversString = tmoDriversString + ("," + iB.getDriverId());
                }
                if (tmoDriversString.length() > 1) {
                    tmoDriversString = tmoDriversString.substring(1);
                }
            }
            paramMap.put("driverIds", tmoDriversString.trim());

            // Nothing reaches the server until the user accepts this confirmation.
            UIHelper.alertMsg(CysAddVehicleActivity.this, "确认添加该车辆吗？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    showLoadingDialog();
                    ApiClient.Get(CysAddVehicleActivity.this, Https.cysAddVehicle, paramMap, new RequestManager.RequestListener() {
                        @Override
                        public void onRequest() {

                        }

                        @Override
                        public void onSuccess(String response, String url, int actionId) {

                            JSONObject tmpJsonObj;
                            try {
                                tmpJsonObj = new JSONObject(response);
                                String resultCode = tmpJsonObj.getString("code");
                                String resultMsg = tmpJsonObj.getString("msg");
                                // Success requires the reply's code to be the string "200"; any
                                // other code shows the server's msg text in a dialog.
                                if ("200".equals(resultCode)) {
                                    // Listeners of this event learn a vehicle was added; the
                                    // screen then closes itself.
                                    EventBus.getDefault().post(new ZczyEvent.CYSAddVehicleCompleteEvent());
                                    CysAddVehicleActivity.this.finish();
                                } else {
                                    UIHelper.alertMsg(CysAddVehicleActivity.this, resultMsg, null);
                                }
                            } catch (Exception e) {

                            }
                            // Reached whether or not the reply parsed, so the loading dialog is
                            // always removed after a reply arrives.
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onError(String errorMsg, String url, int actionId) {

                            // A failed request only removes the loading dialog; the form stays as
                            // filled in.
                            dismissLoadingDialog();
                        }
                    });
                }
            }, null);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cys_add_vehicle);
        setTitle("添加车辆信息");

        // Initialised before any handler can run so the driver dialog and the submit loop always
        // get a non-null list.
        driverArray = new ArrayList<>();

        initView();

        initVehicleLengthData();

        // Registration lets onEventMainThread receive vehicle-type selections; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        cys_add_vehicle_img_license_left = (ImageView) findViewById(R.id.cys_add_vehicle_img_license_left);
        cys_add_vehicle_img_license_right = (ImageView) findViewById(R.id.cys_add_vehicle_img_license_right);
        cys_add_vehicle_plate_number_picker = (ZczyPlateNumberInputerLinearLayout) findViewById(R.id.cys_add_vehicle_plate_number_picker);
        cys_add_vehicle_et_engine_number = (EditText) findViewById(R.id.cys_add_vehicle_et_engine_number);
        cys_add_vehicle_tv_vehicle_length = (TextView) findViewById(R.id.cys_add_vehicle_tv_vehicle_length);
        cys_add_vehicle_et_vehicle_width = (EditText) findViewById(R.id.cys_add_vehicle_et_vehicle_width);
        cys_add_vehicle_et_vehicle_height = (EditText) findViewById(R.id.cys_add_vehicle_et_vehicle_height);
        cys_add_vehicle_et_vehicle_hearvy = (EditText) findViewById(R.id.cys_add_vehicle_et_vehicle_hearvy);
        cys_add_vehicle_tv_vehicle_type = (TextView) findViewById(R.id.cys_add_vehicle_tv_vehicle_type);
        cys_add_vehicle_tv_buy_date = (TextView) findViewById(R.id.cys_add_vehicle_tv_buy_date);
        // One picker instance serves the screen; each time the date row is tapped it resets to the
        // current time before showing.
        mTimePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
        mTimePickerView.setCancelable(true);
        cys_add_vehicle_tv_buy_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTimePickerView.setTime(new Date());
                mTimePickerView.setmClickedViewID(v.getId());
                mTimePickerView.show();
            }
        });
        mTimePickerView.setOnTimeSelectListener(timeSelectedListener);
        cys_add_vehicle_tv_drivers = (TextView) findViewById(R.id.cys_add_vehicle_tv_drivers);
        activity_cys_add_vehicle_bt_add = (Button) findViewById(R.id.activity_cys_add_vehicle_bt_add);

        // Both image views use the base class's selectImage with the tapped view, so the view's id
        // later comes back as targetTag in onPublishImageCompletedLoad.
        cys_add_vehicle_img_license_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage((ImageView) v);
            }
        });
        cys_add_vehicle_img_license_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage((ImageView) v);
            }
        });

        cys_add_vehicle_tv_vehicle_length.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the option texts from the loaded list on every tap, so options that
                // arrive after the screen opens are picked up; before that the list is empty.
                List<String> vehicleLengthStringListData = new ArrayList<>();
                if (vehicleLengthListData == null) {
                    vehicleLengthListData = new ArrayList<>();
                }
                for (BeforCarAddModel tmpBean : vehicleLengthListData) {
                    vehicleLengthStringListData.add(tmpBean.getContent());
                }
                ZczyPlateNumberPicker.show(CysAddVehicleActivity.this, vehicleLengthStringListData, cys_add_vehicle_tv_vehicle_length.getText().toString(), new ZczyPlateNumberPicker.IZczyPlateNumberPickerItemClickListener() {
                    @Override
                    public void onItemClicked(String itemString) {
                        // Only the text is stored here; the matching id is looked up when the form
                        // is submitted.
                        cys_add_vehicle_tv_vehicle_length.setText(itemString);
                    }
                });
            }
        });

        cys_add_vehicle_tv_vehicle_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current type, if any, is passed as an extra when the type sheet opens; the
                // sheet is started with startActivity, not for a result.
                Intent intent = new Intent(CysAddVehicleActivity.this, VehicleTypeActionSheet.class);
                if (currentCarTypeBean != null) {
                    intent.putExtra("currentVehicleTypeBean", currentCarTypeBean);
                }
                CysAddVehicleActivity.this.startActivity(intent);
            }
        });

        cys_add_vehicle_tv_drivers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addRelationWithDriverInfo();
            }
        });

        activity_cys_add_vehicle_bt_add.setOnClickListener(addVehicleButtonClickListener);
    }


    /**
     * Asks the server for the vehicle length options once at startup. On a "200" reply the list is
     * replaced with the array parsed from the reply's carriageLength string; any other code leaves
     * an empty list, and a JSON error is only printed.
     */
    private void initVehicleLengthData() {
        Map<String, String> map = new HashMap<>();
        ApiClient.Get(this, Https.UserBeforCarAdd, map, new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String arg0, String arg1, int arg2) {
                if (vehicleLengthListData == null) {
                    vehicleLengthListData = new ArrayList<>();
                }
                try {
                    JSONObject jsonobj = new JSONObject(arg0);
                    if (jsonobj.getString("code").equals("200")) {
                        Type type = new TypeToken<List<BeforCarAddModel>>() {
                        }.getType();
                        Gson gson = new Gson();
                        vehicleLengthListData = gson.fromJson(jsonobj.getString("carriageLength"), type);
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
                UIHelper.ToastMessage(CysAddVehicleActivity.this, R.string.handler_intent_error);
            }
        });
    }

    /**
     * Stores the result string for whichever licence image view has the id given as targetTag; any
     * other tag is ignored.
     */
    @Override
    public void onPublishImageCompletedLoad(int targetTag, String resultString, String resultFilePath, Object actionBoundleData) {
        if (targetTag == R.id.cys_add_vehicle_img_license_left) {
            cys_add_vehicle_img_license_left_file_id = resultString;
        } else if (targetTag == R.id.cys_add_vehicle_img_license_right) {
            cys_add_vehicle_img_license_right_file_id = resultString;
        }
    }


    /**
     * Fetches the carrier's drivers as a single page of up to 9999 entries with an empty search
     * text, and opens a multi-select dialog seeded with the current selection. Confirming replaces
     * driverArray and shows the chosen names joined with commas, e.g. "Li,Wang". If parsing fails,
     * no dialog appears and the error is printed; the loading dialog is removed on every outcome.
     */
    private void addRelationWithDriverInfo() {

        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("nowPage", "1");
        map.put("pageSize", "9999");
        map.put("searchText", "");
        ApiClient.Get(this, Https.queryCarrierDriverList, map, new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String response, String url, int actionId) {
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<List<CysDriverBean>>() {
                    }.getType();
                    // Drivers are read from the root field of the reply's page object.
                    List<CysDriverBean> tmpListData = gson.fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);

                    new CysRelationMutiSelectedDialog<CysDriverBean>(CysAddVehicleActivity.this, tmpListData, driverArray, new CysRelationMutiSelectedDialog.ICysRelationMutiSelectedDialogSelecteCompleteListener() {
                        @Override
                        public void selectedComplete(List selectedListData) {
                            driverArray = selectedListData;
                            String tmoDriversString = "";
                            for (CysDriverBean iB : driverArray) {
                                tmoDriversString = tmoDriversString + ("," + iB.getDriverName());
                            }
                            if (tmoDriversString.length() > 1) {
                                tmoDriversString = tmoDriversString.substring(1);
                            }
                            cys_add_vehicle_tv_drivers.setText(tmoDriversString.trim());
                        }
                    }).show("请选择关联的司机");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismissLoadingDialog();
            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onError(String errorMsg, String url, int actionId) {
                dismissLoadingDialog();
                UIHelper.ToastMessage(CysAddVehicleActivity.this, R.string.handler_intent_error);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives a chosen vehicle type over EventBus on the main thread, keeps it for submission and
     * shows its content text in the type row; null events and events without a type are ignored.
     */
    public void onEventMainThread(EventForAddOrder.ChexingxuanzeSelectCompletedEvent pEvent) {
        if (pEvent != null && pEvent.getCartypeBean() != null) {
            currentCarTypeBean = pEvent.getCartypeBean();
            cys_add_vehicle_tv_vehicle_type.setText(currentCarTypeBean.getContent());
        }
    }
}
