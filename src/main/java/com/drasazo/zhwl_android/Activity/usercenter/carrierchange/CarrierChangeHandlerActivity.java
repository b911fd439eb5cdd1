/*
 * Lets the user change the carrier, the car, or both on a waybill passed in the "invoice" intent
 * extra, and submit the change after a confirm dialog. onCreate asks for the waybill's details by
 * order id, binds the views, and then starts the initial loading. Result callbacks fill the friend
 * spinners and the car spinners, and store the loaded CarrierData. The spinner listeners write the
 * picks into the inherited newCarryId, newCarryVesion, newCarId and newCarVersion fields. The
 * radio group clears those fields whenever the change type switches. getChangeWayParams merges the
 * picks with the unchanged ids from mCarrierData, and onClick sends the result on a path chosen by
 * the waybill's delistType.
 */
package com.drasazo.zhwl_android.Activity.usercenter.carrierchange;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.drasazo.zhwl_android.Model.CarrierData;
import com.drasazo.zhwl_android.Model.FirendCarModel;
import com.drasazo.zhwl_android.Model.InvoiceListModel;
import com.drasazo.zhwl_android.Model.PartnershipList;
import com.drasazo.zhwl_android.Model.user_car.CarListBean;
import com.drasazo.zhwl_android.Model.user_friend.FriendListModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.ParserUtils;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 运单变更
 */
public class CarrierChangeHandlerActivity extends AbstractCarrierChangeActivity implements View.OnClickListener {
    private static final String TAG = CarrierChangeHandlerActivity.class.getSimpleName();

    RelativeLayout choose_friends_car_layot;//选择好友和车辆的布局
    RelativeLayout choose_no_friends_car_layot;//选择非好友布局

    LinearLayout linearlayout_friend, linearlayout_car, linearlayout_friendcar;
    LinearLayout rl1, rl2;
    ArrayAdapter<String> adapterfriend, adapterfriend1, adaptercar, adaptercar1;
    List<FriendListModel> friendlist;
    List<FirendCarModel> firendcarlist;
    List<CarListBean> carList;
    Spinner spinner_car, spinner_friend, spinner_car1, spinner_friend1;
    Button btn_groupdeslistzp, btn_nofriendcar, btn_friendcar;
    RadioGroup rg1;
    RadioButton rb1, rb2, rb3;
    String friendId, carid, carv;

    boolean nofriendfalg, friendfalg;

    InvoiceListModel invoice;//运单

    CarrierData mCarrierData;
    /**
     * The change type sent as changeType. It starts at 1 (carrier only) and is set only by the
     * radio group listener, to 1, 2 or 3.
     */
    int itemtype = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setTitle("运单变更");
        setContentView(R.layout.carrier_change1);

        if (getIntent() != null) {
            // The order id from this extra is passed to showDelistById, and the CarrierData that
            // arrives in onShowDelistByIdResultSuccess is what getChangeWayParams needs.
            invoice = (InvoiceListModel) getIntent().getSerializableExtra("invoice");
            showDelistById(invoice.getOrderId());
        }
        initView();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (invoice != null) {
            // A delistType of "2" hides both chooser panels and "1" shows them. Any other value
            // leaves them as the layout inflated them.
            if (invoice.getDelistType().equals("2")) {
                choose_friends_car_layot.setVisibility(View.GONE);
                choose_no_friends_car_layot.setVisibility(View.GONE);
            } else if (invoice.getDelistType().equals("1")) {
                //选择车辆和司机
                choose_friends_car_layot.setVisibility(View.VISIBLE);
                choose_no_friends_car_layot.setVisibility(View.VISIBLE);
            }
        }
        // Without a connection only a toast is shown, and executeInitNetWork is not called, so the
        // spinners stay unfilled until the screen is created again.
        if (!Httpapi.isNetConnect(CarrierChangeHandlerActivity.this)) {
            ToastUtil.showMsg("请打开网络");
        } else {
            executeInitNetWork();
        }
    }

    private void initView() {
        /**
         * 设置布局 是否显示
         */
        choose_friends_car_layot = (RelativeLayout) this.findViewById(R.id.choose_friends_car_layot);
        choose_no_friends_car_layot = (RelativeLayout) this.findViewById(R.id.choose_no_friends_car_layot);

        linearlayout_friend = (LinearLayout) findViewById(R.id.linearlayout_friend);
        linearlayout_car = (LinearLayout) findViewById(R.id.linearlayout_car);
        linearlayout_friendcar = (LinearLayout) findViewById(R.id.linearlayout_friendcar);

        spinner_car = (Spinner) findViewById(R.id.spinner_car);
        spinner_friend = (Spinner) findViewById(R.id.spinner_friend);
        spinner_car1 = (Spinner) findViewById(R.id.spinner_car1);
        spinner_friend1 = (Spinner) findViewById(R.id.spinner_friend1);

        btn_groupdeslistzp = (Button) findViewById(R.id.btn_groupdeslistzp);
        btn_nofriendcar = (Button) findViewById(R.id.btn_nofriendcar);
        btn_friendcar = (Button) findViewById(R.id.btn_friendcar);
        rl1 = (LinearLayout) findViewById(R.id.rl1);
        rl2 = (LinearLayout) findViewById(R.id.rl2);
        rg1 = (RadioGroup) findViewById(R.id.rg1);
        rb1 = (RadioButton) findViewById(R.id.rb1);
        rb2 = (RadioButton) findViewById(R.id.rb2);
        rb3 = (RadioButton) findViewById(R.id.rb3);

        btn_friendcar.setOnClickListener(this);
        btn_nofriendcar.setOnClickListener(this);
        btn_groupdeslistzp.setOnClickListener(this);

        rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each checked button shows exactly one of the three selection panels: friend
                // only, car only, or friend plus car.
                if (rb1.getId() == checkedId) {
                    itemtype = 1;
                    linearlayout_friend.setVisibility(View.VISIBLE);
                    linearlayout_car.setVisibility(View.GONE);
                    linearlayout_friendcar.setVisibility(View.GONE);
                } else if (rb2.getId() == checkedId) {
                    itemtype = 2;
                    linearlayout_friend.setVisibility(View.GONE);
                    linearlayout_car.setVisibility(View.VISIBLE);
                    linearlayout_friendcar.setVisibility(View.GONE);
                } else if (rb3.getId() == checkedId) {
                    itemtype = 3;
                    linearlayout_friend.setVisibility(View.GONE);
                    linearlayout_car.setVisibility(View.GONE);
                    linearlayout_friendcar.setVisibility(View.VISIBLE);
                }
                // Resetting every spinner and clearing all four new* fields means a pick made
                // under one change type cannot be submitted under another. The user must pick
                // again for the new type.
                spinner_car.setSelection(0, false);
                spinner_friend.setSelection(0, false);
                spinner_friend1.setSelection(0, false);
                spinner_car1.setSelection(0, false);

                newCarryId = null;
                newCarId = null;
                newCarryVesion = null;
                newCarVersion = null;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_groupdeslistzp://修改请求
                ParserUtils.showConfirmDialog(CarrierChangeHandlerActivity.this, "变更提醒", "确认要变更吗？", new ParserUtils.OnDialogListener() {
                    @Override
                    public void onOk(Object some) {
                        // A null map means the waybill details or the required selection for
                        // itemtype are missing, and a toast has already been shown. In that case
                        // no request is made.
                        Map<String, String> map = getChangeWayParams(itemtype);
                        // The map is sent on one of two paths that depend on delistType: "2" goes
                        // to changeAloneway and "1" goes to getChangeGroupwayParams. For any other
                        // value nothing is sent, even when the map is complete.
                        if (invoice.getDelistType().equals("2")) {
                            if (map != null) {
                                map.put("delistType", "2");
                                changeAloneway(map);
                            }
                        } else if (invoice.getDelistType().equals("1")) {
                            if (map != null) {
                                map.put("delistType", "1");
                                getChangeGroupwayParams(map);
                            }
                        }
                    }

                    @Override
                    public void onCancel(Object some) {

                    }
                });
                break;
            case R.id.btn_friendcar://选择好友车辆
                // Passing null adds an empty friend row, whereas onShowDelistByIdResultSuccess
                // passes an existing partnership entry.
                addFriendView(null);
                break;
            case R.id.btn_nofriendcar://选择非好友车辆
                addPartnerView(null);
                break;
        }
    }

    /**
     * 获取变更方式参数
     */
    private Map<String, String> getChangeWayParams(int whichItem) {
        // flag records a missing selection. The common fields are still put afterwards, but the
        // whole map is dropped at the end when flag is false.
        boolean flag = true;
        // Ids that were not changed are copied from mCarrierData, so the server always gets a full
        // carrier and car pair with versions. This needs onShowDelistByIdResultSuccess to have run
        // first; until it has, no map is built.
        if (mCarrierData == null) {
            ToastUtil.showMsg("运单信息未加载，请稍后重试");
            return null;
        }
        Map<String, String> changeWayMap = new HashMap<>();
        // Example: with whichItem 2 and newCarId set, the map gets the new car and its version,
        // plus the current carryId and carryVersion from mCarrierData. With newCarId empty, a
        // toast is shown and null is returned.
        switch (whichItem) {
            case 1://更换承运人
                if (!StringUtils.isEmpty(newCarryId)) {
                    changeWayMap.put("carryId", newCarryId);
                    changeWayMap.put("carryVersion", newCarryVesion);
                    changeWayMap.put("carId", mCarrierData.getCarId());
                    changeWayMap.put("carVersion", mCarrierData.getCarVersion());
                } else {
                    flag = false;
                    ToastUtil.showMsg("请选择变更承运人");
                }
                break;
            case 2://更换车辆，仅仅更换车辆
                if (!StringUtils.isEmpty(newCarId)) {
                    changeWayMap.put("carId", newCarId);
                    changeWayMap.put("carVersion", newCarVersion);
                    changeWayMap.put("carryId", mCarrierData.getCarryId());
                    changeWayMap.put("carryVersion", mCarrierData.getCarryVersion());
                } else {
                    flag = false;
                    ToastUtil.showMsg("请选择变更车辆");
                }
                break;
            case 3://更换承运人和车辆
                if (!StringUtils.isEmpty(newCarryId) && !StringUtils.isEmpty(newCarId)) {
                    changeWayMap.put("carryId", newCarryId);
                    changeWayMap.put("carryVersion", newCarryVesion);
                    changeWayMap.put("carId", newCarId);
                    changeWayMap.put("carVersion", newCarVersion);
                } else {
                    flag = false;
                    ToastUtil.showMsg("请选择变更承运人和车辆");
                }
                break;
        }

        // These fields are added for every change type, so each request names the waybill
        // (orderId) together with its delist and shipper records and their versions.
        changeWayMap.put("changeType", String.valueOf(whichItem));
        changeWayMap.put("delistId", mCarrierData.getDelistId());
        changeWayMap.put("shipperCargoId", mCarrierData.getShipperCargoId());
        changeWayMap.put("shipperVersion", mCarrierData.getShipperVersion());
        changeWayMap.put("orderId", invoice.getOrderId());
        changeWayMap.put("delistVersion", mCarrierData.getDelistVersion());

        if (!flag) {
            changeWayMap = null;
        }

        return changeWayMap;
    }

    /**
     * 动态 加载 好友车辆
     */
    int item1;

    /**
     * Adds one frame to rl1 and fills it through addFriendCarFragment. item1 numbers the frames:
     * whenever getItemfriendcar() is empty it restarts at 100. The first frame then gets id 101
     * and the ALIGN_BOTTOM layout params, and later frames get 102, 103 and so on with default
     * params.
     */
    private void addFriendView(PartnershipList partnershipList) {
        friendfalg = false;
        if (getItemfriendcar().isEmpty()) {
            item1 = 100;
        }
        if (item1 == 100) {
            RelativeLayout.LayoutParams rela = null;
            rela = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rela.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.rl1);
            FrameLayout nofriend = new FrameLayout(this);
            nofriend.setId(item1 + 1);
            rl1.addView(nofriend, rela);
            addFriendCarFragment(partnershipList, nofriend.getId());
            item1++;
        } else {
            FrameLayout nofriend = new FrameLayout(this);
            nofriend.setId(item1 + 1);
            rl1.addView(nofriend);
            addFriendCarFragment(partnershipList, nofriend.getId());
            item1++;
        }
    }

    /**
     * 动态加载非好友车辆
     */
    int item;

    /**
     * Works the same way as addFriendView for non-friend rows in rl2. The counter restarts at 0
     * when getItemNofriendcar() is empty, so frame ids run 1, 2, 3 and so on, and only the first
     * frame gets the ALIGN_BOTTOM params.
     */
    private void addPartnerView(PartnershipList partnershipList) {
        nofriendfalg = false;
        if (getItemNofriendcar().isEmpty()) {
            item = 0;
        }
        if (item == 0) {
            RelativeLayout.LayoutParams rela = null;
            rela = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rela.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.rl2);
            FrameLayout nofriend = new FrameLayout(this);
            nofriend.setId(item + 1);
            rl2.addView(nofriend, rela);
            addNoFriendCarFragment(partnershipList, nofriend.getId());
            item++;
        } else {
            FrameLayout nofriend = new FrameLayout(this);
            nofriend.setId(item + 1);
            rl2.addView(nofriend);
            addNoFriendCarFragment(partnershipList, nofriend.getId());
            item++;
        }
    }

    @Override
    public void onFriendListResultSuccess(List<FriendListModel> friendListModels) {
        friendlist = friendListModels;
        adapterfriend = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
        adapterfriend.add("请选择");
        spinner_friend.setSelection(0, false);
        for (int i = 0; i < friendlist.size(); i++) {
            adapterfriend.add(friendlist.get(i).getRealName());
        }
        adapterfriend.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_friend.setAdapter(adapterfriend);
        //下拉框监听器
        spinner_friend.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //拿到被选择项的值
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the placeholder leaves any earlier pick in place. Only the radio group
                // listener clears the new* fields.
                if (position != 0) {
                    FriendListModel friendListModel = friendlist.get(position - 1);
                    newCarryId = String.valueOf(friendListModel.getFriendId());
                    newCarryVesion = String.valueOf(friendListModel.getVersionNumCarrier());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //更换承运人和车辆：选择承运人后加载其车辆
        spinner_friend1.setSelection(0, false);
        // Sharing adapterfriend keeps both friend spinners showing the same list in the same
        // order.
        spinner_friend1.setAdapter(adapterfriend);
        spinner_friend1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // friendId keeps the pick for the car request below. Clearing newCarId and
                    // newCarVersion stops a car of the previous carrier from being paired with the
                    // new one.
                    newCarryId = friendId = (String.valueOf(friendlist.get(position - 1).getFriendId()));
                    newCarryVesion = String.valueOf(friendlist.get(position - 1).getVersionNumCarrier());//承运人版本号
                    newCarId = null;
                    newCarVersion = null;

                    Map<String, String> map = new HashMap<String, String>();
                    map.put("friendId", friendId);
                    // Sends the friend id and a userTypeIds value of "4" to getFriendCarById.
                    map.put("userTypeIds", "4");
                    getFriendCarById(map);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onGetUserCarListResultSuccess(final List<CarListBean> carList) {//用户自己的车辆
        adaptercar = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
        adaptercar.add("请选择");
        spinner_car.setSelection(0, false);
        for (int i = 0; i < carList.size(); i++) {
            adaptercar.add(carList.get(i).getPlateNumber());
        }
        adaptercar.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_car.setAdapter(adaptercar);
        spinner_car.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // carid and carv keep the chosen vehicle id and plate number next to the
                    // newCarId and newCarVersion pair that getChangeWayParams reads.
                    newCarId = carid = carList.get(position - 1).getVehicleId();
                    newCarVersion = carList.get(position - 1).getVehicleVersion();
                    carv = carList.get(position - 1).getPlateNumber();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onGetFriendByIdResultSuccess(List<FirendCarModel> firendCarModels) {
        // Each carrier pick rebuilds the car spinner. Picking a carrier clears newCarId, so a car
        // must be chosen again for that carrier.
        firendcarlist = firendCarModels;
        adaptercar1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
        adaptercar1.add("请选择");
        spinner_car1.setSelection(0, false);
        for (int i = 0; i < firendcarlist.size(); i++) {
            adaptercar1.add(firendcarlist.get(i).getPlateNumber());
        }
        adaptercar1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_car1.setAdapter(adaptercar1);
        spinner_car1.setClickable(true);
        spinner_car1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // The listener reads firendcarlist, which the latest call has just reassigned,
                    // so the offset p - 1 always matches the adapter that was just built.
                    newCarId = firendcarlist.get(position - 1).getVehicleId();
                    newCarVersion = firendcarlist.get(position - 1).getVehicleVersion();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onShowDelistByIdResultSuccess(CarrierData carrierData) {
        // Once this is set, getChangeWayParams can build a map. Before that it returns null with a
        // toast.
        mCarrierData = carrierData;

        List<PartnershipList> partnershipLists = mCarrierData.getPartnershipList();
        // Each partnership entry adds a row: state 1 adds a friend row in rl1 and state 2 a
        // non-friend row in rl2. Entries with any other state are skipped.
        for (PartnershipList partnershipListValue : partnershipLists) {
            if (partnershipListValue.getState() == 1) {//好友
                addFriendView(partnershipListValue);
            } else if (partnershipListValue.getState() == 2) {//非好友
                addPartnerView(partnershipListValue);
            }
        }

    }
}
