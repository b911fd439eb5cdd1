/*
 * Lets the user pick one vehicle and one driver, enter a phone number that travels with the
 * vehicle, and post the combined entry on EventBus as either an add event or an edit event before
 * the screen closes. onCreate reads from the intent the entries already assigned and an optional
 * entry to edit. In edit mode it takes the matching entry out of that list and remembers its
 * index, so the later duplicate checks do not reject the unchanged selection. Tapping the vehicle
 * or driver text loads a list from the server, removes items already assigned, and opens a
 * selection dialog whose choice replaces the stored bean. Each list query is filtered by the other
 * side's current choice when one exists.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.YundanAction;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.http.RequestManager.RequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.CysDriverBean;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.CysSignSelectedVehicleOrDriverDialog;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.CysVehicleBean;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * @ClassName CysYundanActionAddVehicleAndDriverActivity
 * @Description 添加车辆和司机信息页面
 */
public class CysYundanActionAddVehicleAndDriverActivity extends BaseActivity {

    /**
     * These text views act as buttons that open the selection dialogs, and they show the chosen
     * plate number or driver name.
     */
    private TextView cys_yundan_action_add_vehicle_and_driver_tv_addvehicle,
            cys_yundan_action_add_vehicle_and_driver_tv_adddriver;// 选择司机车辆
    private EditText cys_yundan_action_add_vehicle_and_driver_et_phone;// 随车手机
    private Button cys_yundan_action_add_vehicle_and_driver_bt_add,
            cys_yundan_action_add_vehicle_and_driver_bt_back;// 添加、返回

    /**
     * Current choices start as empty beans, so an id of zero or less means "nothing chosen"
     * throughout the validation code; a dialog choice or the edited entry's beans replace them.
     */
    private CysVehicleBean mCysVehicleBean;
    private CysDriverBean mCysDriverBean;
    /**
     * Entries already assigned elsewhere; used to filter the dialog lists and to reject duplicates
     * when adding, and shortened by one entry in edit mode.
     */
    private List<CysYundanActionZhiPaiInfoItemBean> currentSelectedList;

    /**
     * Edit mode is set when the passed entry has a positive driver id or a positive vehicle id;
     * editedIndex stays -1 otherwise and is sent with the edit event.
     */
    private boolean isEditModel;
    private int editedIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cys_yundan_action_add_vehicle_and_driver);
        cys_yundan_action_add_vehicle_and_driver_tv_addvehicle = (TextView) findViewById(R.id.cys_yundan_action_add_vehicle_and_driver_tv_addvehicle);
        cys_yundan_action_add_vehicle_and_driver_tv_adddriver = (TextView) findViewById(R.id.cys_yundan_action_add_vehicle_and_driver_tv_adddriver);
        cys_yundan_action_add_vehicle_and_driver_et_phone = (EditText) findViewById(R.id.cys_yundan_action_add_vehicle_and_driver_et_phone);
        cys_yundan_action_add_vehicle_and_driver_bt_add = (Button) findViewById(R.id.cys_yundan_action_add_vehicle_and_driver_bt_add);
        cys_yundan_action_add_vehicle_and_driver_bt_back = (Button) findViewById(R.id.cys_yundan_action_add_vehicle_and_driver_bt_back);

        // If reading the extra throws, the exception is printed and currentSelectedList stays
        // null.
        try {
            currentSelectedList = (List) getIntent().getSerializableExtra(
                    "currentSelectedList");
        } catch (Exception e) {
            e.printStackTrace();
        }

        mCysDriverBean = new CysDriverBean();
        mCysVehicleBean = new CysVehicleBean();
        isEditModel = false;
        editedIndex = -1;
        try {
            CysYundanActionZhiPaiInfoItemBean tmpBean = (CysYundanActionZhiPaiInfoItemBean) getIntent()
                    .getSerializableExtra(
                            "editableCysYundanActionZhiPaiInfoItemBean");
            // The phone field is prefilled from the entry's vehiclePhone, not from the driver's
            // own mobile number.
            if (tmpBean != null && tmpBean.getDriverBean().getDriverId() > 0) {

                mCysDriverBean = tmpBean.getDriverBean();
                cys_yundan_action_add_vehicle_and_driver_tv_adddriver
                        .setText(mCysDriverBean.getDriverName());
                cys_yundan_action_add_vehicle_and_driver_et_phone
                        .setText(tmpBean.getVehiclePhone());
                isEditModel = true;
            }

            // Checked independently of the driver, so either id being positive is enough to switch
            // to edit mode.
            if (tmpBean != null && tmpBean.getVehicleBean().getId() > 0) {
                mCysVehicleBean = tmpBean.getVehicleBean();
                cys_yundan_action_add_vehicle_and_driver_tv_addvehicle
                        .setText(mCysVehicleBean.getPlateNumber());
                isEditModel = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isEditModel) {
            int indexInt = 0;
            // The first entry whose vehicle id or driver id equals the edited choice is removed
            // and its position kept. For example, with [A(vehicle 5, driver 7), B(vehicle 9,
            // driver 2)] and A being edited, index 0 is removed, editedIndex becomes 0 and [B]
            // remains. An entry that shares only the driver id also counts as a match. The break
            // right after the removal matters, because continuing a for-each loop over a list
            // after removing from it throws ConcurrentModificationException.
            for (CysYundanActionZhiPaiInfoItemBean itemBean : currentSelectedList) {
                if ((itemBean.getVehicleBean() != null && (mCysVehicleBean.getId() == itemBean
                        .getVehicleBean().getId()))
                        || (itemBean.getDriverBean() != null && (mCysDriverBean
                                .getDriverId() == itemBean.getDriverBean()
                                .getDriverId()))) {
                    currentSelectedList.remove(indexInt);
                    editedIndex = indexInt;
                    break;
                }
                indexInt++;
            }

            // The title and button label tell the user whether they are editing or adding.
            setTitle("修改车辆和司机");
            cys_yundan_action_add_vehicle_and_driver_bt_add.setText("保存编辑");
        } else {
            cys_yundan_action_add_vehicle_and_driver_bt_add.setText("添加编辑");
            setTitle("添加车辆和司机");
        }

        cys_yundan_action_add_vehicle_and_driver_tv_addvehicle
                .setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        addRelationWithVehicleInfo();
                    }
                });
        cys_yundan_action_add_vehicle_and_driver_tv_adddriver
                .setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        addRelationWithDriverInfo();
                    }
                });
        cys_yundan_action_add_vehicle_and_driver_bt_add
                .setOnClickListener(addbuttonClickListener);

        cys_yundan_action_add_vehicle_and_driver_bt_back
                .setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * Checks run in a fixed order: vehicle chosen, driver chosen, phone present, phone format
     * accepted by UIHelper.isMobile, then uniqueness against currentSelectedList. Each failure
     * shows a toast and returns with the screen still open.
     */
    private OnClickListener addbuttonClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mCysVehicleBean == null || mCysVehicleBean.getId() <= 0) {
                UIHelper.ToastMessageShort(
                        CysYundanActionAddVehicleAndDriverActivity.this,
                        "请选择车辆");
                return;
            }

            if (mCysDriverBean == null || mCysDriverBean.getDriverId() <= 0) {
                UIHelper.ToastMessageShort(
                        CysYundanActionAddVehicleAndDriverActivity.this,
                        "请选择司机");
                return;
            }

            String tmpVehiclePhone = cys_yundan_action_add_vehicle_and_driver_et_phone
                    .getText().toString().trim();
            if (StringUtils.isEmpty(tmpVehiclePhone)) {
                UIHelper.ToastMessageShort(
                        CysYundanActionAddVehicleAndDriverActivity.this,
                        "请输入随车电话");
                return;
            } else if (!UIHelper.isMobile(tmpVehiclePhone)) {
                UIHelper.ToastMessageShort(
                        CysYundanActionAddVehicleAndDriverActivity.this,
                        "请输入正确的随车电话");
                return;
            }

            // Within each entry the vehicle is checked before the driver. In edit mode the edited
            // entry was already removed in onCreate, so saving the same pair again passes this
            // loop.
            for (CysYundanActionZhiPaiInfoItemBean itemBean : currentSelectedList) {
                if (itemBean.getVehicleBean() != null
                        && (mCysVehicleBean.getId() == itemBean
                                .getVehicleBean().getId())) {
                    UIHelper.ToastMessageShort(
                            CysYundanActionAddVehicleAndDriverActivity.this,
                            "您已经指定了车辆：" + mCysVehicleBean.getPlateNumber()
                                    + " 请重新选择");
                    return;
                }
                if (itemBean.getDriverBean() != null
                        && (mCysDriverBean.getDriverId() == itemBean
                                .getDriverBean().getDriverId())) {
                    UIHelper.ToastMessageShort(
                            CysYundanActionAddVehicleAndDriverActivity.this,
                            "您已经指定了司机：" + mCysDriverBean.getDriverName()
                                    + " 请重新选择");
                    return;
                }
            }

            // The result is built from the current choices and the trimmed phone text; the edit
            // event also carries editedIndex beside the bean.
            CysYundanActionZhiPaiInfoItemBean bean = new CysYundanActionZhiPaiInfoItemBean();
            bean.setDriverBean(mCysDriverBean);
            bean.setVehicleBean(mCysVehicleBean);
            bean.setVehiclePhone(tmpVehiclePhone);
            if (isEditModel) {
                EventBus.getDefault()
                        .post(new ZczyEvent.CysYundanActionEditVehicleAndDriverCompleteEvent(
                                bean, editedIndex));
            } else {
                EventBus.getDefault()
                        .post(new ZczyEvent.CysYundanActionAddVehicleAndDriverCompleteEvent(
                                bean));
            }

            // The screen closes only after an event has been posted.
            finish();
        }
    };

    /**
     * @Title addRelationWithVehicleInfo
     * @Description 选取关联的车辆信息
     * @return void 返回类型
     */
    private void addRelationWithVehicleInfo() {
        // The loading dialog is dismissed either in onSuccess, after the selection dialog is built
        // or parsing fails, or in onError.
        showLoadingDialog();

        Map<String, String> map = new HashMap<String, String>();
        // Page 1 with a page size of 9999 and empty search text, so the full list is requested in
        // a single page.
        map.put("nowPage", "1");
        map.put("pageSize", "9999");
        map.put("searchText", "");
        // If a driver is already chosen, its id is sent as driverId with the vehicle query.
        if (mCysDriverBean != null && mCysDriverBean.getDriverId() > 0) {
            map.put("driverId", mCysDriverBean.getDriverId() + "");
        }

        ApiClient.Get(this, Https.queryCarrierVehicleList, map,
                new RequestListener() {

                    @Override
                    public void onSuccess(String arg0, String arg1, int arg2) {

                        try {
                            // The response body is a JSON object whose page.root field holds the
                            // array string that Gson parses into vehicle beans.
                            JSONObject jsonobj = new JSONObject(arg0);
                            Type jsonType = new TypeToken<List<CysVehicleBean>>() {
                            }.getType();
                            List<CysVehicleBean> tmpListData = new Gson()
                                    .fromJson(jsonobj.getJSONObject("page")
                                            .getString("root"), jsonType);

                            // Vehicles whose id matches the vehicle of any already-assigned entry
                            // are removed from the list before it is shown, so they cannot be
                            // picked again.
                            for (CysYundanActionZhiPaiInfoItemBean itemBean : currentSelectedList) {
                                for (int i = 0; i < tmpListData.size(); i++) {
                                    CysVehicleBean sourceItemBean = tmpListData
                                            .get(i);
                                    if (sourceItemBean.getId() == itemBean
                                            .getVehicleBean().getId()) {
                                        tmpListData.remove(i);
                                    }
                                }
                            }

                            // The dialog receives the filtered list and the current vehicle; its
                            // callback replaces mCysVehicleBean and shows the new plate number.
                            new CysSignSelectedVehicleOrDriverDialog<CysVehicleBean>(
                                    CysYundanActionAddVehicleAndDriverActivity.this,
                                    tmpListData,
                                    mCysVehicleBean,
                                    new CysSignSelectedVehicleOrDriverDialog.ICysTSignSelectedDialogSelecteCompleteListener<CysVehicleBean>() {

                                        @Override
                                        public void selectedComplete(
                                                CysVehicleBean selectedBean) {
                                            mCysVehicleBean = selectedBean;
                                            cys_yundan_action_add_vehicle_and_driver_tv_addvehicle
                                                    .setText(mCysVehicleBean
                                                            .getPlateNumber());
                                        }

                                    }).show("请选择车辆");
                        } catch (Exception e) {
                            // On a parse or JSON error the exception is printed and no selection
                            // dialog appears, but the loading dialog below is still dismissed.
                            e.printStackTrace();
                        }

                        dismissLoadingDialog();
                    }

                    @Override
                    public void onRequest() {
                    }

                    @Override
                    public void onError(String errorMsg, String url, int actionId) {
                        // A failed request only dismisses the loading dialog and shows the generic
                        // handler_intent_error message; the current choice is left unchanged.
                        dismissLoadingDialog();
                        UIHelper.ToastMessage(
                                CysYundanActionAddVehicleAndDriverActivity.this,
                                R.string.handler_intent_error);
                    }
                });
    }

    /**
     * @Title addRelationWithDriverInfo
     * @Description 选取关联的司机信息
     * @return void 返回类型
     */
    private void addRelationWithDriverInfo() {
        // Mirrors the vehicle selection, with the roles of driver and vehicle swapped.
        showLoadingDialog();

        Map<String, String> map = new HashMap<String, String>();
        map.put("nowPage", "1");
        map.put("pageSize", "9999");
        map.put("searchText", "");
        // If a vehicle is already chosen, its id is sent as vehicleId with the driver query.
        if (mCysVehicleBean != null && mCysVehicleBean.getId() > 0) {
            map.put("vehicleId", mCysVehicleBean.getId() + "");
        }

        ApiClient.Get(this, Https.queryCarrierDriverList, map,
                new RequestListener() {

                    @Override
                    public void onSuccess(String response, String url, int actionId) {

                        try {
                            // Same response shape as the vehicle list: the array string sits in
                            // page.root.
                            JSONObject jsonobj = new JSONObject(response);
                            Type jsonType = new TypeToken<List<CysDriverBean>>() {
                            }.getType();
                            List<CysDriverBean> tmpListData = new Gson()
                                    .fromJson(jsonobj.getJSONObject("page")
                                            .getString("root"), jsonType);

                            // Drivers whose id matches the driver of any already-assigned entry
                            // are removed before the list is shown.
                            for (CysYundanActionZhiPaiInfoItemBean itemBean : currentSelectedList) {
                                for (int i = 0; i < tmpListData.size(); i++) {
                                    CysDriverBean sourceItemBean = tmpListData
                                            .get(i);
                                    if (sourceItemBean.getDriverId() == itemBean
                                            .getDriverBean().getDriverId()) {
                                        tmpListData.remove(i);
                                    }
                                }
                            }

                            // The current driver is passed to the dialog together with the
                            // filtered list.
                            new CysSignSelectedVehicleOrDriverDialog<CysDriverBean>(
                                    CysYundanActionAddVehicleAndDriverActivity.this,
                                    tmpListData, mCysDriverBean,
                                    new CysSignSelectedVehicleOrDriverDialog.ICysTSignSelectedDialogSelecteCompleteListener<CysDriverBean>() {

                                        @Override
                                        public void selectedComplete(
                                                CysDriverBean selectedBean) {
                                            mCysDriverBean = selectedBean;
                                            cys_yundan_action_add_vehicle_and_driver_tv_adddriver
                                                    .setText(mCysDriverBean
                                                            .getDriverName());
                                            // Choosing a driver also fills the phone field with
                                            // that driver's trimmed mobile number, overwriting
                                            // whatever was typed or prefilled.
                                            cys_yundan_action_add_vehicle_and_driver_et_phone
                                                    .setText(mCysDriverBean
                                                            .getMobile().trim());
                                        }

                                    }).show("请选择司机");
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
                        // A failed request only dismisses the loading dialog and shows the generic
                        // error message.
                        dismissLoadingDialog();
                        UIHelper.ToastMessage(
                                CysYundanActionAddVehicleAndDriverActivity.this,
                                R.string.handler_intent_error);
                    }
                });
    }
}
