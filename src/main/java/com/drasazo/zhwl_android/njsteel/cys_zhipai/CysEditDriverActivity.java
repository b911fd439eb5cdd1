/*
 * Lets the user edit a driver that arrives in the intent extra "CysDriverBean". initView fills the
 * name, phone, account and plate fields from that driver and keeps the driver's selected vehicles
 * in vehicleArray. Tapping the plate text fetches the carrier's vehicles and opens
 * CysRelationMutiSelectedDialog. That dialog toggles entries in vehicleArray itself and reports
 * back so the plate text can be rebuilt. Save checks the name and phone, asks for confirmation,
 * then sends the driver id, account, new name, phone and comma-joined vehicle ids; a "200" reply
 * posts CYSAddDriverCompleteEvent and closes the screen, while any other code shows its msg in the
 * error bar.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 修改司机的基本信息和关联车辆的Activity
 *
 */
public class CysEditDriverActivity extends BaseActivity {
    private Button cys_edit_driver_bt_save, cys_edit_driver_bt_back;
    private EditText cys_edit_driver_et_name, cys_edit_driver_et_phone, cys_edit_driver_et_account;
    private TextView cys_edit_driver_tv_carlist;
    /**
     * The error bar: the text view holds the message, and showErrorMsgAlert switches the layout
     * between VISIBLE and INVISIBLE.
     */
    private TextView cys_edit_driver_tv_error_msg;
    private LinearLayout cys_edit_driver_layout_error_msg;

    /**
     * The driver being edited; it stays null if the extra is absent or the cast fails, and then
     * the fields start blank.
     */
    private CysDriverBean mCysDriverBean;
    /**
     * Vehicles linked to the driver; their ids are sent on save, and the selection dialog adds and
     * removes entries in this same list object.
     */
    private List<CysVehicleBean> vehicleArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cys_edit_driver);
        setTitle("修改司机");

        Intent intent = getIntent();
        try {
            // A failed cast is caught and printed, so the screen still opens with mCysDriverBean
            // null.
            mCysDriverBean = (CysDriverBean) intent.getSerializableExtra("CysDriverBean");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Starts as an empty list; initView swaps in the driver's own selected list only when a
        // driver was passed.
        vehicleArray = new ArrayList<CysVehicleBean>();

        initView();

    }

    private void initView() {
        cys_edit_driver_et_name = findViewById(R.id.cys_edit_driver_et_name);
        cys_edit_driver_et_phone = findViewById(R.id.cys_edit_driver_et_phone);
        cys_edit_driver_et_account = findViewById(R.id.cys_edit_driver_et_account);
        cys_edit_driver_tv_carlist = findViewById(R.id.cys_edit_driver_tv_carlist);
        cys_edit_driver_layout_error_msg = findViewById(R.id.cys_edit_driver_layout_error_msg);
        cys_edit_driver_tv_error_msg = findViewById(R.id.cys_edit_driver_tv_error_msg);
        cys_edit_driver_bt_save = findViewById(R.id.cys_edit_driver_bt_save);
        cys_edit_driver_bt_back = findViewById(R.id.cys_edit_driver_bt_back);

        cys_edit_driver_bt_save.setOnClickListener(editButtonClickListener);
        cys_edit_driver_bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //给编辑框添加输入监听器
        cys_edit_driver_et_name.addTextChangedListener(tmpTextWatcher);
        cys_edit_driver_et_phone.addTextChangedListener(tmpTextWatcher);
        cys_edit_driver_et_account.addTextChangedListener(tmpTextWatcher);

        cys_edit_driver_tv_carlist.setOnClickListener(addCarButtonClickListener);//点击添加关联车辆

        // Prefill happens only when a driver was passed; vehicleArray then becomes the list
        // returned by getSelectedVehicleList rather than a copy of it.
        if (mCysDriverBean != null) {
            cys_edit_driver_et_name.setText(mCysDriverBean.getDriverName());
            cys_edit_driver_et_phone.setText(mCysDriverBean.getMobile());
            cys_edit_driver_et_account.setText(mCysDriverBean.getDriverAccount());
            cys_edit_driver_tv_carlist.setText(mCysDriverBean.getVehiclePlas());
            vehicleArray = mCysDriverBean.getSelectedVehicleList();
        }

    }

    private TextWatcher tmpTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit to the name, phone or account box calls showErrorMsgAlert with null,
            // which hides the error bar once the user starts correcting input.
            showErrorMsgAlert(null);
        }
    };

    /**
     * Validation stops at the first empty field and shows its message; the request is sent only
     * after the user accepts the confirm dialog.
     */
    private View.OnClickListener editButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final String pDriverName, pDriverPhone;
            // Values are trimmed, so a name of only spaces counts as empty; they are final so that
            // the confirm callback can read them later.
            pDriverName = cys_edit_driver_et_name.getText().toString().trim();
            if (StringUtils.isEmpty(pDriverName)) {
                showErrorMsgAlert("司机姓名不能为空！");
                return;
            }
            pDriverPhone = cys_edit_driver_et_phone.getText().toString().trim();
            if (StringUtils.isEmpty(pDriverPhone)) {
                showErrorMsgAlert("司机手机不能为空！");
                return;
            }

            UIHelper.alertMsg(CysEditDriverActivity.this, "确认保存修改吗？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int paramInt) {
                    Map<String, String> map = new HashMap<String, String>();
                    // driverId and driverAccount come from the original bean, so text typed into
                    // the account box is not part of the request.
                    map.put("driverId", mCysDriverBean.getDriverId() + "");
                    map.put("driverAccount", mCysDriverBean.getDriverAccount());
                    map.put("driverName", pDriverName);
                    map.put("driverMobile", pDriverPhone);
                    // Each id is added with a leading comma and the first comma is then removed:
                    // ids 3 and 7 give ",3,7" and then "3,7"; an empty list sends an empty string.
                    String tmpVehiclesString = "";
                    if (vehicleArray != null && vehicleArray.size() > 0) {
                        for (CysVehicleBean vehicle : vehicleArray) {
                            tmpVehiclesString += "," + vehicle.getId();
                        }
                        if (tmpVehiclesString.length() > 1) {
                            tmpVehiclesString = tmpVehiclesString.substring(1);//去除第一个逗号
                        }
                    }
                    map.put("vehicleIds", tmpVehiclesString.trim());
                    // The loading dialog stays up until the reply arrives and is dismissed on both
                    // success and error.
                    showLoadingDialog();
                    ApiClient.Get(CysEditDriverActivity.this, Https.cysEditDriver, map, new RequestManager.RequestListener() {

                        @Override
                        public void onSuccess(String result, String url, int id) {
                            try {
                                JSONObject tmpJSONObject = new JSONObject(result);
                                String resultCode = tmpJSONObject.getString("code");
                                String resultMsg = tmpJSONObject.getString("msg");
                                // Only the code "200" counts as success: the event notifies
                                // EventBus subscribers and the screen then closes. Any other code
                                // shows the server's msg.
                                if ("200".equals(resultCode)) {
                                    UIHelper.ToastMessage(CysEditDriverActivity.this, "添加成功");
                                    EventBus.getDefault().post(new ZczyEvent.CYSAddDriverCompleteEvent());
                                    CysEditDriverActivity.this.finish();
                                } else {
                                    showErrorMsgAlert(resultMsg);
                                }
                            } catch (Exception e) {
                            }
                            // This runs after the try block even when parsing the reply threw,
                            // because the exception is dropped silently; the loading dialog
                            // therefore goes away after any reply.
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onRequest() {

                        }

                        @Override
                        public void onError(String result, String url, int id) {
                            // A failed request only removes the loading dialog and shows no
                            // message.
                            dismissLoadingDialog();
                        }
                    });

                }
            }, null);

        }
    };

    private View.OnClickListener addCarButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            addRelationWithVehicleInfo();
        }
    };

    /**
     * 获取承运商车辆列表并弹出关联车辆的选择框
     */
    private void addRelationWithVehicleInfo() {
        // The loading dialog covers the vehicle fetch; it is dismissed after the picker is built,
        // or in onError.
        showLoadingDialog();
        Map<String, String> map = new HashMap<String, String>();
        // Asks for page 1 with a page size of 9999 and no search text, so the whole list comes
        // back in one request.
        map.put("nowPage", "1");
        map.put("pageSize", "9999");
        map.put("searchText", "");
        ApiClient.Get(this, Https.queryCarrierVehicleList, map, new RequestManager.RequestListener() {

            @Override
            public void onSuccess(String result, String url, int id) {
                try {
                    JSONObject jsonobj = new JSONObject(result);
                    Type jsonType = new TypeToken<List<CysVehicleBean>>() {
                    }.getType();
                    // The vehicles sit under page.root in the reply and Gson parses them into
                    // CysVehicleBean objects; a failure is printed and no picker appears.
                    List<CysVehicleBean> tmpListData = new Gson().fromJson(jsonobj.getJSONObject("page").getString("root"), jsonType);

                    // vehicleArray is passed in as the dialog's selected list, so taps in the
                    // dialog change it directly.
                    CysRelationMutiSelectedDialog<CysVehicleBean> tmpCysRelationMutiSelectedDialog = new CysRelationMutiSelectedDialog<>(CysEditDriverActivity.this, tmpListData, vehicleArray, new CysRelationMutiSelectedDialog.ICysRelationMutiSelectedDialogSelecteCompleteListener() {
                        @Override
                        public void selectedComplete(List mSelectList) {
                            // The dialog reports the same list it edited, and the plate text is
                            // rebuilt from it: plates A and B give "A,B", and an empty selection
                            // gives an empty text.
                            vehicleArray = mSelectList;

                            String tmpVehiclesString = "";
                            for (CysVehicleBean vehicle : vehicleArray) {
                                tmpVehiclesString += "," + vehicle.getPlateNumber();
                            }
                            if (tmpVehiclesString.length() > 1) {
                                tmpVehiclesString = tmpVehiclesString.substring(1);//去除第一个逗号
                            }
                            cys_edit_driver_tv_carlist.setText(tmpVehiclesString.trim());
                        }
                    });
                    // This title contains "车辆", so the dialog's add button opens
                    // CysAddVehicleActivity.
                    tmpCysRelationMutiSelectedDialog.show("请选择常用车辆");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismissLoadingDialog();
            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onError(String result, String url, int id) {
                dismissLoadingDialog();
                UIHelper.ToastMessage(CysEditDriverActivity.this, R.string.handler_intent_error);
            }
        });
    }

    /**
     * A null or empty message hides the bar but keeps its space (INVISIBLE, not GONE); any other
     * message is shown trimmed.
     */
    private void showErrorMsgAlert(String msgStr) {
        if (StringUtils.isEmpty(msgStr)) {
            cys_edit_driver_layout_error_msg.setVisibility(View.INVISIBLE);
        } else {
            cys_edit_driver_tv_error_msg.setText(msgStr.trim());
            cys_edit_driver_layout_error_msg.setVisibility(View.VISIBLE);
        }

    }

}
