/*
 * Lets a carrier take an order as a group or submit an expected freight price, picking one of
 * their own vehicles plus any number of friend and non-friend vehicle rows. The start-up calls
 * read the intent extras and choose the mode and endpoint, then load the user's vehicles into the
 * spinner. Each add button inserts a new fragment row, and each row's fragment is kept in a static
 * list. On submit, the entered price is validated and every row is checked and merged into
 * "&key=value" strings. The code then rejects duplicate plates, asks the user to confirm the bond
 * freeze from queryBond, and sends the GET request. A re-quote mode skips the group logic and
 * calls cysReExpect directly.
 */
package com.drasazo.zhwl_android.Activity.NeedChengYun;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.User;
import com.drasazo.zhwl_android.Model.user_car.CarListBean;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ParserUtils;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;
import com.drasazo.zhwl_android.task.DeliverGoodsTask;
import com.drasazo.zhwl_android.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("CommitTransaction")
public class GroupDeslistActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "GroupDeslistActivity";
    ArrayAdapter<String> adapter;
    ArrayAdapter<String> adapter1;
    Spinner spinner_cartype;
    Button btn_nofriendcar,
            btn_friendcar,
            btn_groupdeslistzp;
    /**
     * Static so that other classes can reach them; initView replaces both lists with empty ones
     * each time the activity is created. The submit loop reads every fragment in these lists.
     */
    public static AppContext appContext;
    public static List<GroupDeslistFriendCar> itemfriendcar;
    public static List<GroupDeslistNoFriendCar> itemNofriendcar;
    String userId;
    String carrierVersion;
    /**
     * item1 is the friend-row counter, starting at 100, so friend FrameLayout ids run 101, 102,
     * and so on. item is the non-friend counter, starting at 0, so those ids run 1, 2, and so on.
     * money grows in steps of 500 per vehicle during a submit, and money / 500 is the vehicle
     * count passed to submitDeslist.
     */
    int item1 = 100,
            item = 0,
            money = 0;
    /**
     * friendfalg and nofriendfalg are set when at least one valid row of that kind was merged.
     * typefalg is true in expected-freight mode (type "1").
     */
    boolean nofriendfalg, friendfalg, typefalg;
    /**
     * headerUrl is the bare endpoint. url starts equal to it and, for a group submit, gets the
     * user and row query appended; the response callbacks set both back to the bare endpoint.
     */
    String headerUrl;
    String url;
    /*期望运价*/
    private TextView app_table_cell_frighttype_tv;

    LinearLayout rl1, rl2, linearlayout_expectFreight;
    List<FrameLayout> listnofriend;
    List<CarListBean> carList;
    public static FragmentTransaction fragmentTransaction, fragmentTransaction1;
    private Context context;
    int tempNoFriend, tempFriend;
    private static final int SCROLL_TO_FRIEND = 20;//下拉移动高度，像素值
    private static final int SCROLL_TO_NO_FRIEND = 50;//下拉移动高度，像素值
    ScrollView group_scrollView;

    String orderId, type;
    /**
     * Holds the "freightType" extra, with null turned into "". The value "1" labels the price row
     * as a unit price and anything else as a whole-vehicle price.
     */
    private String currentFreightType;//期望单价

    private EditText edittext_expectFreight_notax, edittext_expectFreight_tax;
    /**
     * True only when the "isReExpect" extra equals "yes" ignoring case; that switches submit to
     * the re-quote call.
     */
    private boolean isReExpect;

    /**
     * Read from the "haveinvoice" extra, default false; it only controls whether the with-tax
     * price row is shown.
     */
    private Boolean mHaveinvoice;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setTitle("团摘");
        setContentView(R.layout.activity_groupdeslist);

        // context must be set before initView and the submit loop use it. initData then starts the
        // vehicle-list request.
        context = this;
        initView();
        initData();

    }

    private void initView() {
        appContext = ((AppContext) getApplication());
        appContext.InitDialog(this);

        // The order id is later parsed with Long.parseLong for the completion event, so it is
        // expected to be numeric.
        orderId = getIntent().getStringExtra("orderid");
        type = getIntent().getStringExtra("type");
        currentFreightType = getIntent().getStringExtra("freightType");
        if (currentFreightType == null) currentFreightType = "";
        mHaveinvoice = getIntent().getBooleanExtra("haveinvoice",false);
        // A missing extra makes toLowerCase throw; the catch turns that into false, the same
        // result as any value other than "yes".
        try {
            String tmpStr = getIntent().getStringExtra("isReExpect");
            if (tmpStr.toLowerCase().equals("yes")) {
                isReExpect = true;
            } else {
                isReExpect = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            isReExpect = false;
        }


        linearlayout_expectFreight = (LinearLayout) findViewById(R.id.linearlayout_expectFreight);

        app_table_cell_frighttype_tv = (TextView) findViewById(R.id.app_table_cell_frighttype_tv);
        edittext_expectFreight_notax = (EditText) findViewById(R.id.edittext_expectFreight_notax);
        edittext_expectFreight_tax = (EditText) findViewById(R.id.edittext_expectFreight_tax);

        itemfriendcar = new ArrayList<GroupDeslistFriendCar>();
        itemNofriendcar = new ArrayList<GroupDeslistNoFriendCar>();
        spinner_cartype = (Spinner) findViewById(R.id.spinner_cartype);
        btn_nofriendcar = (Button) findViewById(R.id.btn_nofriendcar);
        btn_friendcar = (Button) findViewById(R.id.btn_friendcar);
        btn_groupdeslistzp = (Button) findViewById(R.id.btn_groupdeslistzp);
        rl1 = (LinearLayout) findViewById(R.id.rl1);
        rl2 = (LinearLayout) findViewById(R.id.rl2);
        group_scrollView = (ScrollView) findViewById(R.id.group_scrollView);

        btn_friendcar.setOnClickListener(this);
        btn_nofriendcar.setOnClickListener(this);
        btn_groupdeslistzp.setOnClickListener(this);

        //期望运价
        edittext_expectFreight_notax.addTextChangedListener(onExpectNoTaxValueChangedListener);
        edittext_expectFreight_tax.addTextChangedListener(onExpectTaxValueChangedListener);

        // type "1" is expected-freight mode: the price rows are shown and the endpoint is
        // Https.addExpect. A re-quote also hides the vehicle-selection layout. Any other type,
        // null included, is plain group delisting via Https.GroupDesList with the price rows
        // hidden.
        if (type != null && type.equals("1")) {
            if (isReExpect) {
                super.setTitle("重新报价");
                findViewById(R.id.group_deslist_group_select_layout).setVisibility(View.GONE);
            } else {
                super.setTitle("期望运价");
                findViewById(R.id.group_deslist_group_select_layout).setVisibility(View.VISIBLE);
            }
            typefalg = true;
            linearlayout_expectFreight.setVisibility(View.VISIBLE);
            //添加期望运价（货主邀请货运）
            headerUrl = Https.addExpect;
            url = headerUrl;

            btn_groupdeslistzp.setText("提交期望运价");

            if (currentFreightType.equals("1")) {
                app_table_cell_frighttype_tv.setText("单价");
            } else {
                app_table_cell_frighttype_tv.setText("包车价");
            }
        } else {
            typefalg = false;
            linearlayout_expectFreight.setVisibility(View.GONE);
            headerUrl = Https.GroupDesList;
            url = headerUrl;
        }

        // Only the row's visibility depends on the invoice flag; the submit logic still reads both
        // price fields.
        if (mHaveinvoice) {
            findViewById(R.id.group_deslist_group_layout_11_tax).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.group_deslist_group_layout_11_tax).setVisibility(View.GONE);
        }
    }

    private void initData() {

        getUserCarList();

    }

    /**
     * flag true adds a friend-vehicle fragment and false a non-friend one, placed in the container
     * whose id is item's id. The scroll then brings the newest child of parent into view.
     */
    private void addFragment(boolean flag, final View item, final ViewGroup parent) {
        if (flag) {
            initFriendCarfragment(new GroupDeslistFriendCar(), item.getId());
            // Posted to the view's queue so the scroll runs after the new row has been laid out
            // and its Y position is known.
            item.post(new Runnable() {
                public void run() {
                    group_scrollView.scrollTo(0, (int) parent.getChildAt(parent.getChildCount() - 1).getY());
                }
            });
        } else {
            initNoFriendCarfragment(new GroupDeslistNoFriendCar(), item.getId());
            item.post(new Runnable() {
                public void run() {
                    // Non-friend rows sit in rl2 further down the scroll content, so the
                    // container's own Y is added to the child's Y.
                    group_scrollView.scrollTo(0, (int) (parent.getChildAt(parent.getChildCount() - 1).getY() + parent.getY()));
                }
            });
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Submit button. The steps are: validate the price, branch to re-quote if that mode is
            // on, and require one of the user's own vehicles. Then merge every row into parameter
            // strings while collecting plates to detect duplicates, and either run the
            // single-vehicle quote or the group request. The accumulated fields are cleared at the
            // end of the case so the next tap starts empty.
            case R.id.btn_groupdeslistzp:
                final String commitMoney;
                final String haveInvoice;
                // In expected-freight mode one of the two price fields must hold a value; outside
                // that mode, price and invoice are sent as empty strings.
                if (type != null && type.equals("1")) {
                    String taxValueStringTxxx = edittext_expectFreight_tax.getText().toString().trim();
                    String noTaxValueStringxxx = edittext_expectFreight_notax.getText().toString().trim();
                    if (StringUtils.isEmpty(taxValueStringTxxx) && StringUtils.isEmpty(noTaxValueStringxxx)) {
                        UIHelper.ToastMessageShort(this, "您还未填写报价金额，请填写后再确认报价！");
                        break;
                    } else if (!StringUtils.isEmpty(taxValueStringTxxx)) {
                        // Exactly "0" is accepted as a zero quote. Other text must parse to a
                        // positive number: "0.0" or "abc" leave tmpjine at 0 and show the error
                        // toast, while "12.5" is accepted as typed.
                        if ("0".equals(taxValueStringTxxx)) {
                            commitMoney = "0";
                            haveInvoice = "1";
                        } else {
                            double tmpjine = 0;
                            try {
                                tmpjine = Double.parseDouble(taxValueStringTxxx);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (tmpjine > 0) {
                                commitMoney = taxValueStringTxxx;
                                haveInvoice = "1";
                            } else {
                                UIHelper.ToastMessageShort(this, "您输入的带票报价金额有误，请重新输入！");
                                break;
                            }
                        }
                    } else {
                        // Same rules as the with-tax branch, but haveInvoice is "2".
                        if ("0".equals(noTaxValueStringxxx)) {
                            commitMoney = "0";
                            haveInvoice = "2";
                        } else {
                            double tmpjine = 0;
                            try {
                                tmpjine = Double.parseDouble(noTaxValueStringxxx);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (tmpjine > 0) {
                                commitMoney = noTaxValueStringxxx;
                                haveInvoice = "2";
                            } else {
                                UIHelper.ToastMessageShort(this, "您输入的不带票报价金额有误，请重新输入！");
                                break;
                            }
                        }
                    }
                } else {
                    commitMoney = "";
                    haveInvoice = "";
                }
                // The re-quote path asks for confirmation and then calls reloadBaojiaAction with
                // the validated price. The break skips all group and vehicle handling below.
                if (isReExpect) {
                    UIHelper.alertMsg(this, "是否重新报价吗？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            reloadBaojiaAction(haveInvoice, commitMoney);
                        }
                    }, null);
                    break;
                }

                // Resets the endpoint and mode from type, since an earlier submit may have left
                // url with a query string attached.
                if (type != null && type.equals("1")) {
                    headerUrl = Https.addExpect;
                    typefalg = true;
                    url = headerUrl;
                } else {
                    headerUrl = Https.GroupDesList;
                    typefalg = false;
                    url = headerUrl;
                }

                //去除相同车的信息
                List<String> checkCarPListlateNumberList = new ArrayList<>();

                // Stored in a field because the group branch puts it in the request map as
                // "expectFreight".
                expectFreight = commitMoney;
                // iv is only set once a real vehicle (not the placeholder) is picked in the
                // spinner, so this blocks submission until then.
                if (iv == null || iv.equals("")) {
                    UIHelper.ToastMessage(this, "请选择一辆自己的车");
                    break;
                } else {

                    //有车单车信息检查
                    boolean checkFlag = true;

                    // The first 500 counts the user's own vehicle. Each valid row below adds
                    // another 500, so one friend row plus two non-friend rows give 2000, which
                    // submitDeslist receives as 4 vehicles.
                    money = money + 500;
                    // A row counts only if its fragment's rFalg(context) returns true; any failing
                    // row clears checkFlag, which stops the request.
                    for (int i = 0; i < itemfriendcar.size(); i++) {
                        if (itemfriendcar.get(i).rFalg(context)) {
                            // Values from several rows are joined into one string such as
                            // "a&friendId=b". Once appended to the URL, this becomes repeated
                            // query keys.
                            if (friendId == null) {
                                if (itemfriendcar.get(i).getData().get("friendId") != null) {
                                    friendId = itemfriendcar.get(i).getData().get("friendId");
                                }
                            } else if (itemfriendcar.get(i).getData().get("friendId") != null) {
                                friendId += "&friendId=" + itemfriendcar.get(i).getData().get("friendId");
                            }

                            // The first plate starts the joined string, and each later one is
                            // appended with "&plateNumber=". Each is also checked against the
                            // plates already seen.
                            if (plateNumber == null) {
                                if (itemfriendcar.get(i).getData().get("plateNumber") != null) {
                                    plateNumber = itemfriendcar.get(i).getData().get("plateNumber");
                                    if (!checkCarPListlateNumberList.contains(plateNumber)) {
                                        checkCarPListlateNumberList.add(plateNumber);
                                    } else {
                                        ToastUtil.showMsg("有重复的车辆");
                                        checkFlag = false;
                                    }
                                }
                            } else if (itemfriendcar.get(i).getData().get("plateNumber") != null) {
                                plateNumber += "&plateNumber=" + itemfriendcar.get(i).getData().get("plateNumber");
                                if (!checkCarPListlateNumberList.contains(itemfriendcar.get(i).getData().get("plateNumber"))) {
                                    checkCarPListlateNumberList.add(itemfriendcar.get(i).getData().get("plateNumber"));
                                } else {
                                    ToastUtil.showMsg("有重复的车辆");
                                    checkFlag = false;
                                }
                            }
                            friendfalg = true;
                            money = money + 500;
                        } else {
                            // A row that fails its own check blocks the whole submit, but the loop
                            // continues so the remaining rows are still merged and counted.
                            checkFlag = false;
                        }
                    }

                    // Non-friend rows contribute five fields, each joined across rows the same
                    // way; only partnerPlateNumber takes part in the duplicate-plate check.
                    for (int i = 0; i < itemNofriendcar.size(); i++) {
                        if (itemNofriendcar.get(i).rFalg(context)) {
                            if (partnerName == null) {
                                if (itemNofriendcar.get(i).getData().get("partnerName") != null) {
                                    partnerName = itemNofriendcar.get(i).getData().get("partnerName");
                                }
                            } else if (itemNofriendcar.get(i).getData().get("partnerName") != null) {
                                partnerName += "&partnerName=" + itemNofriendcar.get(i).getData().get("partnerName");
                            }

                            if (identityCard == null) {
                                if (itemNofriendcar.get(i).getData().get("identityCard") != null) {
                                    identityCard = itemNofriendcar.get(i).getData().get("identityCard");
                                }
                            } else if (itemNofriendcar.get(i).getData().get("identityCard") != null) {
                                identityCard += "&identityCard=" + itemNofriendcar.get(i).getData().get("identityCard");
                            }

                            if (partnershipMobile == null) {
                                if (itemNofriendcar.get(i).getData().get("partnershipMobile") != null) {
                                    partnershipMobile = itemNofriendcar.get(i).getData().get("partnershipMobile");
                                }
                            } else {
                                partnershipMobile += "&partnershipMobile=" + itemNofriendcar.get(i).getData().get("partnershipMobile");
                            }

                            if (partnerPlateNumber == null) {
                                if (itemNofriendcar.get(i).getData().get("partnerPlateNumber") != null) {
                                    partnerPlateNumber = itemNofriendcar.get(i).getData().get("partnerPlateNumber");
                                    if (!checkCarPListlateNumberList.contains(partnerPlateNumber)) {
                                        checkCarPListlateNumberList.add(partnerPlateNumber);
                                    } else {
                                        ToastUtil.showMsg("有重复的车辆");
                                        checkFlag = false;
                                    }
                                }
                            } else if (itemNofriendcar.get(i).getData().get("partnerPlateNumber") != null) {
                                partnerPlateNumber += "&partnerPlateNumber=" + itemNofriendcar.get(i).getData().get("partnerPlateNumber");
                                if (!checkCarPListlateNumberList.contains(itemNofriendcar.get(i).getData().get("partnerPlateNumber"))) {
                                    checkCarPListlateNumberList.add(itemNofriendcar.get(i).getData().get("partnerPlateNumber"));
                                } else {
                                    ToastUtil.showMsg("有重复的车辆");
                                    checkFlag = false;
                                }
                            }

                            if (driverLicense == null) {
                                if (itemNofriendcar.get(i).getData().get("driverLicense") != null) {
                                    driverLicense = itemNofriendcar.get(i).getData().get("driverLicense");
                                }
                            } else if (itemNofriendcar.get(i).getData().get("driverLicense") != null) {
                                driverLicense += "&driverLicense=" + itemNofriendcar.get(i).getData().get("driverLicense");
                            }

                            money = money + 500;
                            nofriendfalg = true;
                        } else {
                            checkFlag = false;
                        }
                    }
                    //检查自己的车辆和上面列表中的车辆是否重复
                    if (!checkCarPListlateNumberList.contains(vehicleIdString)) {
                        checkCarPListlateNumberList.add(vehicleIdString);
                    } else {
                        checkFlag = false;
                        ToastUtil.showMsg("有重复的车辆");
                    }

                    // Nothing is sent unless every row passed and no plate repeated; the fields
                    // are still cleared below either way.
                    if (checkFlag) {

                        // With no rows of a kind, that flag is forced false even if an earlier
                        // submit had set it.
                        if (itemNofriendcar.size() < 1) {
                            nofriendfalg = false;
                        }

                        if (itemfriendcar.size() < 1) {
                            friendfalg = false;
                        }

                        // No valid rows: in expected-freight mode this becomes a single-vehicle
                        // quote using only the user's own vehicle; in group mode at least one
                        // extra vehicle is required.
                        if (!nofriendfalg && !friendfalg) {
                            if (typefalg) {
                                //type=1 单车
                                doBaojiaSignlCarAction(haveInvoice, commitMoney);
                            } else {
                                UIHelper.ToastMessage(this, "请选择至少一个好友或非好友进行团摘");
                            }
                        } else {
                            // The stored user provides the carrier version here and the sign-in
                            // values added to the URL below.
                            User user = UIHelper.getUser("user", context);

                            Map<String, String> map = new HashMap<>();
                            // Only non-null values go into the map, so a field with no row data is
                            // left out of the query rather than sent empty.
                            if (user.getCarrierVerison() != null) {
                                map.put("carrierVersion", user.getCarrierVerison());
                            }
                            if (orderId != null) {
                                map.put("orderId", orderId);
                            }

                            if (friendId != null) {
                                map.put("friendId", friendId);
                            }
                            if (plateNumber != null) {
                                map.put("plateNumber", plateNumber);
                            }
                            if (partnerName != null) {
                                map.put("partnerName", partnerName);
                            }
                            if (identityCard != null) {
                                map.put("identityCard", identityCard);
                            }
                            if (partnershipMobile != null) {
                                map.put("partnershipMobile", partnershipMobile);
                            }
                            if (partnerPlateNumber != null) {
                                map.put("partnerPlateNumber", partnerPlateNumber);
                            }
                            if (driverLicense != null) {
                                map.put("driverLicense", driverLicense);
                            }
                            if(iv!=null) map.put("iv",iv);
                            // delistType "1" marks a group request carrying an expected price; the
                            // single-vehicle quote sends "2" instead.
                            if (typefalg) {
                                //期望运价
                                map.put("delistType", "1");

                                if (expectFreight != null) {
                                    map.put("expectFreight", expectFreight);
                                }
                            }

                            /*全进行urlencode*/
                            String tttuanzhaiParmStr = "";
                            // Builds "&key=value" for every entry; HashMap order is unspecified,
                            // so the parameter order can differ between runs. The string starts
                            // with "&" so it can be appended directly after userId.
                            for (Map.Entry<String, String> tttuanzhaiParmEntry : map.entrySet()) {
                                String tmpKeyStr;
                                if (tttuanzhaiParmEntry.getValue() == null) {
                                    tmpKeyStr = "";
                                } else {
                                    tmpKeyStr = tttuanzhaiParmEntry.getValue().toString();
                                }
                                tttuanzhaiParmStr += "&" + tttuanzhaiParmEntry.getKey().toString() + "=" + tmpKeyStr;
                            }
                            // The joined string goes through ApiClient.encode before it is
                            // appended. On UnsupportedEncodingException the string is kept as
                            // built.
                            try {
                                tttuanzhaiParmStr = ApiClient.encode(tttuanzhaiParmStr, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                            }

                            //检查比较是否有相同的carinfo存在，使用split，hashset简单判断
                            String tttuanzhaiParmStr_temp_check = "";
                            // Builds the same string again without encoding, for the duplicate
                            // check below.
                            for (Map.Entry<String, String> tttuanzhaiParmEntry : map.entrySet()) {
                                String tmpKeyStr;
                                if (tttuanzhaiParmEntry.getValue() == null) {
                                    tmpKeyStr = "";
                                } else {
                                    tmpKeyStr = tttuanzhaiParmEntry.getValue().toString();
                                }
                                tttuanzhaiParmStr_temp_check += "&" + tttuanzhaiParmEntry.getKey().toString() + "=" + tmpKeyStr;
                            }
                            // Splitting on "&" gives one token per key=value pair. A set smaller
                            // than the array means some pair occurs twice, for example
                            // "plateNumber=X" appearing in two rows. The single leading empty
                            // token does not affect this.
                            String[] infosListtmp = tttuanzhaiParmStr_temp_check.split("&");
                            if (new HashSet<String>(Arrays.asList(infosListtmp)).size() != Arrays.asList(infosListtmp).size()) {
                                UIHelper.ToastMessage(getApplicationContext(), "您重复指定的人员或车辆，请修改后重试！");
                                // Clears the accumulated values before returning, because the
                                // return skips the reset at the end of the case.
                                partnerName = null;
                                identityCard = null;
                                driverLicense = null;
                                partnerPlateNumber = null;
                                partnershipMobile = null;
                                //clearinfo
                                friendId = null;
                                plateNumber = null;
                                money = 0;
                                //clearinfo
                                return;
                            }

                            // The query is fully built here, before the confirmation dialog. That
                            // is why clearing the row fields at the end of the case does not
                            // change what onOk sends.
                            url = headerUrl + "?signId=" + user.getSignId() + "&mac=" + user.getMacAddress() + "&mobile=" + user.getMobile() + "&userId=" + user.getUserId();
                            url += tttuanzhaiParmStr;
                            url += ("&haveInvoice=" + haveInvoice);

                            // money / 500 turns the 500-per-vehicle total into the vehicle count
                            // that scales the bond.
                            submitDeslist(money != 0 ? money / 500 : 0, new ParserUtils.OnDialogListener() {
                                @Override
                                public void onOk(Object some) {
                                    showLoadingDialog();
                                    Log.e("aaa:", headerUrl);
                                    // Runs only after the user confirms the bond dialog; it sends
                                    // the URL built above as a GET.
                                    RequestManager.getInstance().get(url, new RequestManager.RequestListener() {
                                        @Override
                                        public void onRequest() {

                                        }

                                        @Override
                                        public void onSuccess(String response, String requestUrlxx, int flag) {
                                            //添加期望运价（货主邀请货运）

                                            int tmpActionType;
                                            // Resets the endpoint for a later attempt. Action type
                                            // 3 (expected freight) or 2 (group delisting) goes out
                                            // in the completion event.
                                            if (type != null && type.equals("1")) {
                                                typefalg = true;
                                                headerUrl = url = Https.addExpect;
                                                tmpActionType = 3;
                                            } else {
                                                typefalg = false;
                                                headerUrl = url = Https.GroupDesList;
                                                tmpActionType = 2;
                                            }

                                            try {
                                                JSONObject object = new JSONObject(response);
                                                String success = object.getString("success");
                                                String msg = object.getString("msg");
                                                if (success.equals("true")) {

                                                    UIHelper.ToastMessage(GroupDeslistActivity.this, msg);

                                                    updateCYSSJHomeSatate();
                                                    // Posts the order id and action type on the
                                                    // EventBus, then returns RESULT_OK and closes the
                                                    // screen.
                                                    EventBus.getDefault().post(new ZczyEvent.ZhaipaiOrJingjiaCompleteEvent(Long.parseLong(orderId), tmpActionType));
                                                    Intent intent = new Intent();
                                                    setResult(Activity.RESULT_OK, intent);
                                                    GroupDeslistActivity.this.finish();
                                                } else {
                                                    UIHelper.ToastMessage(GroupDeslistActivity.this, msg);
                                                }
                                            } catch (Exception e) {
                                                UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
                                            }
                                            dismissLoadingDialog();
                                        }

                                        // Failure still puts the bare endpoint back in url so a
                                        // retry rebuilds the query from scratch.
                                        @Override
                                        public void onError(String response, String requestUrl, int flag) {

                                            //添加期望运价（货主邀请货运）
                                            if (type != null && type.equals("1")) {
                                                typefalg = true;
                                                headerUrl = url = Https.addExpect;
                                            } else {
                                                typefalg = false;
                                                headerUrl = url = Https.GroupDesList;
                                            }

                                            UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
                                            dismissLoadingDialog();
                                        }
                                    }, 2);
                                }

                                @Override
                                public void onCancel(Object some) {
                                }
                            });
                        }
                    }
                    // Cleared after every pass that gets past the own-vehicle check, so joined
                    // strings never carry over from one tap to the next.
                    partnerName = null;
                    identityCard = null;
                    driverLicense = null;
                    partnerPlateNumber = null;
                    partnershipMobile = null;
                    //clearinfo
                    friendId = null;
                    plateNumber = null;
                    money = 0;
                    //clearinfo
                    // Without this break the case would fall through into the friend-car case and
                    // add a row.
                    break;

                }
            // Adds a friend-vehicle row. When the list is empty the id counter goes back to 100,
            // so the first row again gets id 101.
            case R.id.btn_friendcar: {
                friendfalg = false;
                if (itemfriendcar.size() < 1) {
                    item1 = 100;
                }
                // The first row is added with RelativeLayout params; later rows use rl1's default
                // layout params.
                if (item1 == 100) {
                    RelativeLayout.LayoutParams rela = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    rela.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.rl1);
                    FrameLayout isfriend = new FrameLayout(this);
                    // The id must be set before addFragment, because the fragment transaction uses
                    // it as the container id.
                    isfriend.setId(item1 + 1);
                    rl1.addView(isfriend, rela);
                    addFragment(true, isfriend, rl1);
                    item1++;
                } else {
                    FrameLayout isfriend = new FrameLayout(this);
                    isfriend.setId(item1 + 1);
                    rl1.addView(isfriend);
                    addFragment(true, isfriend, rl1);
                    item1++;
                }

                break;
            }
            // Adds a non-friend row. The counter goes back to 0 when the list is empty, so ids
            // start again at 1.
            case R.id.btn_nofriendcar: {
                nofriendfalg = false;
                if (itemNofriendcar.size() < 1) {
                    item = 0;
                }
                if (item == 0) {
                    RelativeLayout.LayoutParams rela = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    rela.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.rl2);
                    FrameLayout nofriend = new FrameLayout(this);
                    nofriend.setId(item + 1);
                    rl2.addView(nofriend, rela);
                    addFragment(false, nofriend, rl2);
                    item++;
                } else {
                    FrameLayout nofriend = new FrameLayout(this);
                    nofriend.setId(item + 1);
                    rl2.addView(nofriend);
                    addFragment(false, nofriend, rl2);
                    item++;
                }
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /*
    单车定向货运供应商报价
     */
    private void doBaojiaSignlCarAction(final String haveInvoice, final String pexpectFreight) {
        // Single-vehicle quote: the bond confirmation is for one vehicle, and the request is sent
        // only after the user confirms.
        submitDeslist(1, new ParserUtils.OnDialogListener() {
            @Override
            public void onOk(Object some) {
                User user = UIHelper.getUser("user", GroupDeslistActivity.this);

                userId = user.getUserId();
                carrierVersion = user.getCarrierVerison();

                // Re-checks that a vehicle was chosen and that the stored user has an id and
                // carrier version before building the request.
                if (orderId == null || carrierVersion == null || userId == null || iv == null) {
                    UIHelper.ToastMessage(GroupDeslistActivity.this, "请选择车辆");
                } else {

                    Map<String, String> map = new HashMap<String, String>();
                    map.put("orderId", orderId);
                    map.put("carrierVersion", carrierVersion);
                    map.put("userId", userId);
                    map.put("iv", iv);
                    // delistType "2" marks the single-vehicle quote; haveInvoice and the price
                    // come from the validated submit fields.
                    map.put("delistType", "2");
                    map.put("haveInvoice", haveInvoice);
                    map.put("expectFreight", pexpectFreight);

                    // Posts to url, which in this path is the bare Https.addExpect because the
                    // caller runs only in expected-freight mode.
                    new DeliverGoodsTask(GroupDeslistActivity.this, url, map) {
                        protected void onPostExecute(String result) {
                            // Resets endpoint and mode whatever the outcome, as the group
                            // callbacks do.
                            if (type != null && type.equals("1")) {
                                typefalg = true;
                                headerUrl = url = Https.addExpect;
                            } else {
                                typefalg = false;
                                headerUrl = url = Https.GroupDesList;
                            }

                            if (result != null) {
                                try {
                                    JSONObject object = new JSONObject(result);
                                    String success = object.getString("success");
                                    int code = 0;
                                    try {
                                        // "code" is optional; when it is missing, 0 is kept and
                                        // the recharge branch is not taken.
                                        code = object.getInt("code");
                                    } catch (Exception e) {

                                    }
                                    String msg = object.getString("msg");
                                    if (success.equals("true")) {
                                        UIHelper.ToastMessage(GroupDeslistActivity.this, msg);
                                        Intent intent = new Intent();
                                        setResult(Activity.RESULT_OK, intent);
                                        GroupDeslistActivity.this.finish();
                                    } else {
                                        // This code means the server reports too little balance,
                                        // and its "money" field is shown in the recharge dialog.
                                        if (code == Https.CODE_FOR_CHONGZHI) {
                                            String tmpMoney = object.getString("money");
                                            UIHelper.showChongzhiDialog(GroupDeslistActivity.this, msg, tmpMoney);
                                        } else {
                                            UIHelper.ToastMessage(GroupDeslistActivity.this, msg);
                                        }
                                    }
                                } catch (JSONException e) {
                                    UIHelper.ToastMessage(GroupDeslistActivity.this, R.string.handler_intent_error);
                                    Log.e(TAG, e.toString());
                                }
                            } else {
                                UIHelper.ToastMessage(GroupDeslistActivity.this, R.string.handler_intent_error);
                            }

                            // The overridden onPostExecute of DeliverGoodsTask is still called
                            // after the result is handled.
                            super.onPostExecute(result);
                        }
                    }.execute();
                }
            }

            @Override
            public void onCancel(Object some) {

            }
        });
    }

    /**
     * 查询保证金并确认冻结金额
     */
    private void submitDeslist(final int carCount, final ParserUtils.OnDialogListener onDialogListener) {
        // Bond check before any delisting. It fetches the per-vehicle bond from Https.queryBond
        // and asks the user to confirm freezing bondPrice × carCount; onOk runs only on
        // confirmation, and onCancel is not called by this method.
        showLoadingDialog();

        Map<String, String> map = new HashMap<String, String>();

        // The request sends an empty parameter map.
        ApiClient.Get(this, Https.queryBond, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String response, String requestUrl, int flag) {
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    if (jsonobj.getString("code").equals("200")) {
                        String bondPrice = jsonobj.getString("bondPrice");
                        // bondPrice must be an integer string: "100" with carCount 3 asks to
                        // freeze 300. A decimal such as "100.5" makes parseInt throw, and the
                        // catch shows the error toast.
                        int bondPriceCount = Integer.parseInt(bondPrice) * carCount;


                        // The positive button is labelled "取消" and just closes the dialog; the
                        // negative button, labelled "确定", calls onOk.
                        new AlertDialog.Builder(GroupDeslistActivity.this).setTitle("提示").
                                setMessage("根据交易规则，系统需要冻结您风险保证金" + bondPriceCount + "元，确认继续吗？")
                                .setPositiveButton("取消", null).setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (onDialogListener != null) {
                                    onDialogListener.onOk(null);
                                }
                            }
                        }).show();
                    } else {
                        // Any code other than "200" shows the generic error and no dialog.
                        UIHelper.ToastMessage(GroupDeslistActivity.this, R.string.handler_intent_error);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    UIHelper.ToastMessage(GroupDeslistActivity.this, R.string.handler_intent_error);
                }
                // The loading dialog is dismissed on every outcome, including after a parse
                // exception.
                dismissLoadingDialog();
            }

            @Override
            public void onError(String response, String requestUrl, int flag) {
                Log.e(TAG, "获取保证金 异常：" + response);
                UIHelper.ToastMessage(GroupDeslistActivity.this, R.string.handler_intent_error);

                dismissLoadingDialog();
            }
        });
    }

    /**
     * 添加好友车辆
     */
    private void initFriendCarfragment(GroupDeslistFriendCar fragment, int id) {
        // The passed fragment is replaced by a new instance, so the argument only selects the
        // method. The new fragment is placed in the container with the given id.
        fragmentTransaction = getFragmentManager().beginTransaction();
        fragment = new GroupDeslistFriendCar();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        // The tag uses item1 before the caller increments it, so the row with container id 101 is
        // tagged "friend100".
        fragmentTransaction.add(id, fragment, "friend" + item1);
        // Registered in the list immediately, before the commit runs, so the submit loop finds
        // every added row.
        itemfriendcar.add(fragment);
        fragmentTransaction.commit();
    }

    /**
     * 非好友车辆
     */
    private void initNoFriendCarfragment(GroupDeslistNoFriendCar fragment, int id) {
        // Same as the friend version, but for non-friend rows, using the item counter and list.
        fragmentTransaction1 = getFragmentManager().beginTransaction();
        fragment = new GroupDeslistNoFriendCar();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        fragmentTransaction1.add(id, fragment, "nofriend" + item);
        itemNofriendcar.add(fragment);
        fragmentTransaction1.commit();
    }

    /**
     * 获取用户车辆列表
     */
    public void getUserCarList() {
        // One request for up to 999 vehicles on page 1; vehicleType "1" is the filter sent to the
        // server.
        Map<String, String> map = new HashMap<String, String>();
        map.put("nowPage", "1");  //当前页
        map.put("pageSize", "999");  //每页数据记录数
        map.put("userTypeIds", UIHelper.getUser("user", this).getUserTypeIds());

        map.put("vehicleType", "1");

        ApiClient.Get(this, Https.UserCarList, map, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String response, String requestUrl, int flag) {
                try {

                    JSONObject jsonobj = new JSONObject(response);
                    Type listType = new TypeToken<List<CarListBean>>() {
                    }.getType();
                    // The vehicles come from page.root in the response and are decoded by Gson
                    // into CarListBean objects.
                    carList = (List<CarListBean>) new Gson().fromJson(jsonobj.getJSONObject("page").getJSONArray("root").toString(), listType);
                    // Removes vehicles whose freeze state is "0". After remove(i) the next element
                    // shifts into slot i, and i-- makes the loop look at it.
                    for (int i = 0; i < carList.size(); i++) {
                        if (carList.get(i).getFreezeState().equals("0")) { // 车辆冻结状态。 0：冻结 1：正常
                            carList.remove(i);
                            i--;
                        }
                    }
                    // Index 0 is the "请选择" placeholder, so spinner position p maps to carList
                    // index p - 1.
                    adapter = new ArrayAdapter<String>(GroupDeslistActivity.this, android.R.layout.simple_spinner_item);
                    adapter.add("请选择");
                    // Set without animation before the adapter is attached.
                    spinner_cartype.setSelection(0, false);
                    for (int i = 0; i < carList.size(); i++) {
                        adapter.add(carList.get(i).getPlateNumber());
                    }
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner_cartype.setAdapter(adapter);
                    /*添加spinner监听事件
                     */
                    spinner_cartype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                                   long id) {
                            // Picking the placeholder leaves the previous choice in iv and
                            // vehicleIdString. iv becomes "vehicleId;vehicleVersion", and
                            // vehicleIdString holds the plate for the duplicate check.
                            if (pos != 0) {
                                vehicleIdString = carList.get(pos - 1).getPlateNumber();
                                iv = carList.get(pos - 1).getVehicleId()
                                        + ";" + carList.get(pos - 1).getVehicleVersion();
                            }
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String response, String requestUrl, int flag) {
                UIHelper.ToastMessage(GroupDeslistActivity.this, R.string.handler_intent_error);
            }
        });
    }


    /**
     * 期望运价
     */
    private TextWatcher onExpectNoTaxValueChangedListener = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence paramCharSequence, int paramInt1,
                                  int paramInt2, int paramInt3) {

            // Keeps at most two digits after the decimal point: for "12.345" the dot is at 2, 5 <
            // 6, so the text becomes "12.34".
            String str = paramCharSequence.toString();
            if (str.contains(".")) {
                int index = str.indexOf(".");
                // setText calls this watcher again, but the shortened text then passes this check,
                // so it does not loop.
                if ((index + 3) < str.length()) {
                    str = str.substring(0, index + 3);
                    // The cursor is moved to the end because setText would otherwise put it at the
                    // start.
                    edittext_expectFreight_notax.setText(str);
                    edittext_expectFreight_notax.setSelection(str.length());
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence paramCharSequence,
                                      int paramInt1, int paramInt2, int paramInt3) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only a change the user types in this field (while it has focus) clears the with-tax
            // field. When the other watcher clears this field programmatically, that does not
            // clear the other field in return.
            if (edittext_expectFreight_notax.isFocused()) {
                edittext_expectFreight_tax.setText("");
            }

        }
    };

    private TextWatcher onExpectTaxValueChangedListener = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence paramCharSequence, int paramInt1,
                                  int paramInt2, int paramInt3) {

            String str = paramCharSequence.toString();
            if (str.contains(".")) {
                int index = str.indexOf(".");
                if ((index + 3) < str.length()) {
                    str = str.substring(0, index + 3);
                    edittext_expectFreight_tax.setText(str);
                    edittext_expectFreight_tax.setSelection(str.length());
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence paramCharSequence,
                                      int paramInt1, int paramInt2, int paramInt3) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Mirror of the without-tax watcher, so the two price fields never both keep a value
            // from typing.
            if (edittext_expectFreight_tax.isFocused()) {
                edittext_expectFreight_notax.setText("");
            }
        }
    };

    /**
     * Re-quote request to Https.cysReExpect with the order id, invoice flag and price; it sends no
     * vehicle or user fields.
     */
    private void reloadBaojiaAction(final String haveInvoice, final String pexpectFreight) {
        Map<String, String> parmMap = new HashMap<>();
        parmMap.put("orderId", orderId);
        parmMap.put("haveInvoice", haveInvoice);
        parmMap.put("expectFreight", pexpectFreight);

        showLoadingDialog();
        // The loading dialog shown above is dismissed on every outcome of this request.
        ApiClient.Get(this, Https.cysReExpect, parmMap, new RequestManager.RequestListener() {

            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String response, String requestUrl, int flag) {
                try {
                    JSONObject objJson = new JSONObject(response);
                    String code = objJson.getString("code");
                    String msg = objJson.getString("msg");
                    // Success shows the server message, and only when the user closes it does the
                    // screen finish and post the completion event with action type 4.
                    if (code.equals("200")) {
                        UIHelper.alertMsg(GroupDeslistActivity.this, msg, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                GroupDeslistActivity.this.finish();
                                EventBus.getDefault().post(new ZczyEvent.ZhaipaiOrJingjiaCompleteEvent(Long.parseLong(orderId), 4));
                            }
                        });
                    } else if (code.equals(String.valueOf(Https.CODE_FOR_CHONGZHI))) {
                        // Too little balance: the server's "money" field is shown in the recharge
                        // dialog.
                        String tmpMoney = objJson.getString("money");
                        UIHelper.showChongzhiDialog(GroupDeslistActivity.this, msg, tmpMoney);
                    } else {
                        UIHelper.alertMsg(GroupDeslistActivity.this, msg, null);
                    }
                } catch (Exception e) {
                    // A malformed response is only printed, so the user sees no message; the
                    // loading dialog is still dismissed below.
                    e.printStackTrace();
                }

                dismissLoadingDialog();
            }

            @Override
            public void onError(String response, String requestUrl, int flag) {
                UIHelper.ToastMessage(GroupDeslistActivity.this, R.string.handler_intent_error);
                dismissLoadingDialog();
            }
        });

    }

    /**
     * Working fields for one submit. Most hold "&key=value" strings joined across rows and are set
     * back to null after each pass. iv and vehicleIdString hold the spinner choice and stay set.
     */
    String expectFreight, plateNumber, partnerName, identityCard, partnershipMobile, partnerPlateNumber, driverLicense, vehicleIdString, iv, friendId;
}
