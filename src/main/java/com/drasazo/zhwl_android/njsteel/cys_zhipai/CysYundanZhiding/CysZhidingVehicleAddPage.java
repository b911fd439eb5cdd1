/*
 * Collects a driver name, driver mobile and plate number for the order whose id comes in the
 * launching Intent's "orderId" extra, then submits them in one request. The fields can be typed,
 * or filled from the driver and vehicle selection dialogs. They can also be filled from
 * ContactsActivity, whose chosen contact returns through EventBus to onEventMainThread rather than
 * as an activity result. The commit listener validates the inputs in a fixed order and asks for
 * confirmation before doCommitAction calls the server. On a "200" code the page posts a completion
 * event and closes, and the EventBus registration made in onCreate is undone in onDestroy.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.CysYundanZhiding;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.Activity.newAddOrder.EventForAddOrder;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.ZczyPlateNumberInputer.ZczyPlateNumberInputerV2LinearLayout;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.CysYundanZhiding.driverSelectDialog.CysZhidingAddPageSelectDriverFDialog;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.CysYundanZhiding.driverSelectDialog.CysZhidingDriverListBean;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.CysYundanZhiding.vehicleSelectDialog.CysZhidingAddPageSelectVehicleFDialog;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.CysYundanZhiding.vehicleSelectDialog.CysZhidingVehicleListBean;
import com.drasazo.zhwl_android.tongxinlu.ContactsActivity;
import com.drasazo.zhwl_android.tongxinlu.SortModel;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CysZhidingVehicleAddPage extends BaseActivity {


    //Buttons
    private Button cys_zhiding_vehicle_add_page_bt_select_vehicle;
    private Button cys_zhiding_vehicle_add_page_bt_select_driver;
    private Button cys_zhiding_vehicle_add_page_bt_commit;


    //Inputs
    private EditText cys_zhiding_vehicle_add_page_et_driver_name;
    private EditText cys_zhiding_vehicle_add_page_et_driver_mobile;
    private ZczyPlateNumberInputerV2LinearLayout cys_zhiding_vehicle_add_page_vehicle_plate;
    private LinearLayout cys_zhiding_vehicle_add_page_layout_contact;


    //datas
    private String currentOrderId;


    /**
     * life Cycle Callbacks
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cys_zhiding_vehicle_add_page);
        setTitle("指定车辆和司机");
        // Registration happens here so a contact event posted while ContactsActivity is on top
        // reaches onEventMainThread; it must stay paired with the unregister in onDestroy, or the
        // bus keeps delivering to a destroyed activity.
        EventBus.getDefault().register(this);
        //dataGet
        try {
            Intent currentIntent = getIntent();
            // A missing extra leaves currentOrderId null; both selection dialogs then get null,
            // and doCommitAction's + "" sends the text "null".
            currentOrderId = currentIntent.getStringExtra("orderId");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Inputers
        cys_zhiding_vehicle_add_page_et_driver_name = (EditText) findViewById(R.id.cys_zhiding_vehicle_add_page_et_driver_name);
        cys_zhiding_vehicle_add_page_et_driver_mobile = (EditText) findViewById(R.id.cys_zhiding_vehicle_add_page_et_driver_mobile);
        cys_zhiding_vehicle_add_page_layout_contact = (LinearLayout) findViewById(R.id.cys_zhiding_vehicle_add_page_layout_contact);

        //Buttons
        cys_zhiding_vehicle_add_page_bt_select_vehicle = (Button) findViewById(R.id.cys_zhiding_vehicle_add_page_bt_select_vehicle);
        cys_zhiding_vehicle_add_page_bt_select_driver = (Button) findViewById(R.id.cys_zhiding_vehicle_add_page_bt_select_driver);
        cys_zhiding_vehicle_add_page_vehicle_plate = (ZczyPlateNumberInputerV2LinearLayout) findViewById(R.id.cys_zhiding_vehicle_add_page_vehicle_plate);
        cys_zhiding_vehicle_add_page_bt_commit = (Button) findViewById(R.id.cys_zhiding_vehicle_add_page_bt_commit);


        //init events
        cys_zhiding_vehicle_add_page_bt_select_driver.setOnClickListener(selectDriverListener);
        cys_zhiding_vehicle_add_page_bt_select_vehicle.setOnClickListener(selectcVehicleListener);
        // This row only opens the contacts page; the chosen contact arrives later through
        // onEventMainThread, not through this listener.
        cys_zhiding_vehicle_add_page_layout_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goLianxirenPage();
            }
        });
        cys_zhiding_vehicle_add_page_bt_commit.setOnClickListener(commitDriverCarListener);
    }


    /**
     * 去联系人列表
     */

    private void goLianxirenPage() {
        // Started with startActivity, not for a result, so the pick can only come back as a
        // ContactSelectedEvent.
        Intent intent = new Intent(this, ContactsActivity.class);
        startActivity(intent);
    }

    /**
     * 选择司机
     */
    private View.OnClickListener selectDriverListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each click builds a fresh dialog bound to the current order id, and its selection
            // listener is set right after show() in the same handler.
            CysZhidingAddPageSelectDriverFDialog fDialog = new CysZhidingAddPageSelectDriverFDialog(currentOrderId);
            fDialog.show(getFragmentManager(), "CysZhidingAddPageSelectDriverFDialog");
            fDialog.setiSelectListener(new CysZhidingAddPageSelectDriverFDialog.ICysZhidingAddPageSelectDriverFDialogSelectedListener() {
                @Override
                public void onItemSelected(CysZhidingDriverListBean selected) {
                    // Picking a driver overwrites any name and mobile that were typed or taken
                    // from contacts.
                    cys_zhiding_vehicle_add_page_et_driver_name.setText(selected.getDriverName());
                    cys_zhiding_vehicle_add_page_et_driver_mobile.setText(selected.getMobile());
                }
            });
        }
    };

    /**
     * 选择车辆
     */
    private View.OnClickListener selectcVehicleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CysZhidingAddPageSelectVehicleFDialog fDialog = new CysZhidingAddPageSelectVehicleFDialog(currentOrderId);
            fDialog.show(getFragmentManager(), "CysZhidingAddPageSelectDriverFDialog");
            fDialog.setiSelectListener(new CysZhidingAddPageSelectVehicleFDialog.ICysZhidingAddPageSelectVehicleFDialogSelectedListener() {
                @Override
                public void onItemSelected(CysZhidingVehicleListBean selected) {

                    // Only the plate is filled from a vehicle pick; the driver fields are left as
                    // they are.
                    cys_zhiding_vehicle_add_page_vehicle_plate.setPlateNumber(selected.getPlateNumber());
                }
            });
        }
    };

    /**
     * 提交司机和车辆指定
     */
    private View.OnClickListener commitDriverCarListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Name and mobile are trimmed, so whitespace-only input counts as empty; the plate is
            // used exactly as the inputer returns it.
            final String driverName = cys_zhiding_vehicle_add_page_et_driver_name.getText().toString().trim();
            final String driverMobile = cys_zhiding_vehicle_add_page_et_driver_mobile.getText().toString().trim();
            final String vehiclePlateNumber = cys_zhiding_vehicle_add_page_vehicle_plate.getPlateNumber();
            // Checks stop at the first failure, with one alert each, in this order: name present,
            // mobile present, mobile format, plate present, plate format. For example, an empty
            // name with a bad mobile reports only the missing name.
            if (StringUtils.isEmpty(driverName)) {
                UIHelper.alertMsg(CysZhidingVehicleAddPage.this, "请输入司机姓名！", null);
            } else if (StringUtils.isEmpty(driverMobile)) {
                UIHelper.alertMsg(CysZhidingVehicleAddPage.this, "请输入司机电话！", null);
            } else if (!UIHelper.isMobile(driverMobile)) {
                UIHelper.alertMsg(CysZhidingVehicleAddPage.this, "请输入正确的手机号码！", null);
            } else if (StringUtils.isEmpty(vehiclePlateNumber)) {
                UIHelper.alertMsg(CysZhidingVehicleAddPage.this, "请输入车牌号码！", null);
            } else if (!UIHelper.isCarNum(vehiclePlateNumber)) {
                UIHelper.alertMsg(CysZhidingVehicleAddPage.this, "请输入正确的车牌号码！", null);
            } else {
                // Nothing is sent until the user confirms. The values were captured as final
                // locals, so the confirm callback submits exactly what was validated even if the
                // fields are edited while the alert is open.
                UIHelper.alertMsg(CysZhidingVehicleAddPage.this, "确认添加这条记录吗？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        doCommitAction(driverName, driverMobile, vehiclePlateNumber);
                    }
                }, null);

            }


        }
    };

    /**
     * 执行提交
     *
     * @param driverName         司机姓名
     * @param driverMobile       司机电话
     * @param vehiclePlateNumber 车牌号码
     */
    private void doCommitAction(String driverName, String driverMobile, String vehiclePlateNumber) {
        // The loading dialog shown here is dismissed at the end of onSuccess, whether parsing
        // worked or threw, and in onError.
        showLoadingDialog();
        Map<String, String> parmMap = new HashMap<String, String>();

        // Concatenating + "" turns a null value into the string "null" rather than a null map
        // entry.
        parmMap.put("orderId", currentOrderId + "");
        parmMap.put("driverName", driverName + "");
        parmMap.put("driverMobile", driverMobile + "");
        parmMap.put("vehiclePlateNumber", vehiclePlateNumber + "");
        // The order id, name, mobile and plate go to the cysUpDateWaybillForDrAndVe endpoint as
        // one parameter map.
        ApiClient.Get(this, Https.cysUpDateWaybillForDrAndVe, parmMap, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String data, String url, int mCode) {
                try {

                    // The body must be a JSON object with "code" and "msg" keys; a non-JSON body
                    // or a missing key throws and ends in the generic error toast below.
                    JSONObject jsonObject = new JSONObject(data);
                    final String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    // Only the exact string "200" counts as success. Any other code shows the
                    // server's msg as a toast and keeps the page open, so the user can submit
                    // again.
                    if (code.equals("200")) {
                        UIHelper.alertMsg(CysZhidingVehicleAddPage.this, msg, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The completion event is posted and the page finished only after
                                // the user acknowledges the success alert.
                                EventBus.getDefault().post(new ZczyEvent.CyrYundanActionZhidingAddOneRecordCompleteEvent());
                                CysZhidingVehicleAddPage.this.finish();
                            }
                        });
                    } else {
                        UIHelper.ToastMessage(getApplicationContext(), msg);
                    }

                } catch (Exception e) {
                    // The toast is wrapped again so a failure while showing it cannot skip
                    // dismissLoadingDialog below.
                    try {
                        UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                // Reached on every path through onSuccess, because both exception paths are caught
                // above.
                dismissLoadingDialog();
            }

            @Override
            public void onError(String data, String url, int mCode) {
                // Network or server errors get the same generic message as an unparsable response.
                UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
                dismissLoadingDialog();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread, so the EditTexts can be set directly. Any
     * ContactSelectedEvent posted while this page is registered fills the fields, and a null
     * contact changes nothing.
     */
    public void onEventMainThread(EventForAddOrder.ContactSelectedEvent pContactSelectedEvent) {
        SortModel selectedMan = pContactSelectedEvent.getContactMan();
        if (selectedMan != null) {
            cys_zhiding_vehicle_add_page_et_driver_name.setText(selectedMan.name);
            cys_zhiding_vehicle_add_page_et_driver_mobile.setText(selectedMan.number);
        }
    }

}
