/*
 * Shows the cargo details of a waybill by requesting the same detail endpoint as the basic
 * information screen. The response is passed through ReflectUtil and cast to a CommonHttpParamone
 * holding a list of OrderInfoForm. The first entry fills this activity's own text views. Each
 * later entry gets a new FrameLayout, appended to the lins container, with a
 * WaybillDetailItem2Fragment inside it. The cargo type list is loaded in initView and handed to
 * every fragment through its arguments, together with that fragment's entry.
 */
package com.drasazo.zhwl_android.Activity.Waybill;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.Model.CargoTypes;
import com.drasazo.zhwl_android.Model.CommonHttpParamone;
import com.drasazo.zhwl_android.Model.OrderInfoForm;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.LOG;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.StringUtils;
import com.drasazo.zhwl_android.common.UIHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WaybillDetailItem2Activity extends Activity {

    /**
     * The first cargo entry of the response, shown directly in this activity's views.
     */
    OrderInfoForm orderinfo;
    TextView TextView_orderName, TextView_orderType, TextView_orderLong, TextView_orderNum, TextView_orderPacking, TextView_warehouseName, TextView_warehouseAddress;
    LinearLayout lin;
    private final String TAG = "WaybillDetailItem2Activity";
    /**
     * Loaded once in initView and passed to each added fragment.
     */
    List<CargoTypes> typelist;
    /**
     * Counter for the ids of generated containers: each extra entry's container gets itemid + 1
     * and the counter is then incremented, so the ids run upward from 5588.
     */
    int itemid = 5587;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waybilldetail_item2);
        // Bound before initData, because the success callback appends the extra containers to this
        // layout.
        lin = (LinearLayout) findViewById(R.id.lins);
        initView();
        initData();
    }

    private void initView() {
        typelist = new ArrayList<CargoTypes>();
        typelist = UIHelper.getCargoTypes(this);
        TextView_orderName = (TextView) findViewById(R.id.TextView_orderName);
        TextView_orderType = (TextView) findViewById(R.id.TextView_orderType);
        TextView_orderLong = (TextView) findViewById(R.id.TextView_orderLong);
        TextView_orderNum = (TextView) findViewById(R.id.TextView_orderNum);
        TextView_orderPacking = (TextView) findViewById(R.id.TextView_orderPacking);
        TextView_warehouseName = (TextView) findViewById(R.id.TextView_warehouseName);
        TextView_warehouseAddress = (TextView) findViewById(R.id.TextView_warehouseAddress);
    }

    private void initData() {
        // Without a connection only a toast is shown and no request is sent.
        if (!Httpapi.isNetConnect(this)) {
            UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
        } else {
            ApiClient.Post(Https.Mybilldetailone, this,
                    WaybillDetailActivity.initMap(),
                    new RequestManager.RequestListener() {
                        @Override
                        public void onSuccess(String result, String resultHeader, int flag) {
                            try {

                                JSONObject returnData = new JSONObject(result);
                                CommonHttpParamone<List<OrderInfoForm>> formone = new CommonHttpParamone<List<OrderInfoForm>>();
                                // The object returned by ReflectUtil.init is cast to the generic
                                // type that the code reads; it is given the class of an empty
                                // CommonHttpParamone plus a sample list and a sample element.
                                CommonHttpParamone<List<OrderInfoForm>> basicinfo = (CommonHttpParamone<List<OrderInfoForm>>) ReflectUtil.init(returnData, formone.getClass(), new ArrayList<OrderInfoForm>(), new OrderInfoForm());
                                // An empty list makes get(0) throw; the catch only logs it and
                                // nothing is displayed.
                                orderinfo = basicinfo.getOrderInfoForm().get(0);
                                if (basicinfo.getOrderInfoForm().size() > 1) {
                                    // Starts at index 1 because index 0 is shown by the activity
                                    // itself; with three entries, containers 5588 and 5589 are
                                    // created for entries 1 and 2.
                                    for (int i = 1; i < basicinfo.getOrderInfoForm().size(); i++) {
                                        RelativeLayout.LayoutParams rela = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                                        rela.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.rl1);
                                        FrameLayout nofriend = new FrameLayout(WaybillDetailItem2Activity.this);
                                        nofriend.setId(itemid + 1);
                                        lin.addView(nofriend, rela);
                                        // Called before itemid is incremented, so the fragment tag
                                        // is built from the counter's old value.
                                        initFriendCarfragment(nofriend.getId(), basicinfo.getOrderInfoForm().get(i));
                                        itemid++;
                                    }
                                }
                                // A null or empty count, weight or volume becomes "0"; for example
                                // num null, weight "12" and volume "" display as 0/12/0.
                                if (orderinfo.getOrderNum() == null || (orderinfo.getOrderNum() != null && orderinfo.getOrderNum().equals(""))) {
                                    orderinfo.setOrderNum("0");
                                }
                                if (orderinfo.getOrderWeight() == null || (orderinfo.getOrderWeight() != null && orderinfo.getOrderWeight().equals(""))) {
                                    orderinfo.setOrderWeight("0");
                                }
                                if (orderinfo.getOrderVolume() == null || (orderinfo.getOrderVolume() != null && orderinfo.getOrderVolume().equals(""))) {
                                    orderinfo.setOrderVolume("0");
                                }
                                TextView_orderName.setText(orderinfo.getOrderName());
                                TextView_orderType.setText(orderinfo.getOrderTypeName());
                                // Length, width and height get no default, so a null part shows as
                                // the text "null".
                                TextView_orderLong.setText(orderinfo.getOrderLong() + "/" + orderinfo.getOrderWidth() + "/"
                                        + orderinfo.getOrderHigh());
                                TextView_orderNum.setText(orderinfo.getOrderNum() + "/"
                                        + orderinfo.getOrderWeight() + "/"
                                        + orderinfo.getOrderVolume());
                                TextView_orderPacking.setText(orderinfo.getOrderPacking());
                                TextView_warehouseName.setText(orderinfo.getWarehouseName());
                                // Joins the warehouse address and location with a single space,
                                // with an empty part treated as ""; for example "A" and "B" give
                                // "A B", and two empty parts give " ".
                                String tmpAddress;
                                if(StringUtils.isEmpty(orderinfo.getWarehouseAddress())){
                                    tmpAddress = "";
                                }else{
                                    tmpAddress = orderinfo.getWarehouseAddress();
                                }
                                tmpAddress = tmpAddress + " ";
                                if(StringUtils.isEmpty(orderinfo.getWarehouseLocation())){ 
                                    tmpAddress = tmpAddress + "";
                            	}else{
                            		tmpAddress = tmpAddress + orderinfo.getWarehouseLocation();
                            	}
                                TextView_warehouseAddress.setText(tmpAddress);
                            } catch (Exception e) {
                                // Parse, cast or index errors are only logged, which leaves the
                                // views partly filled.
                                LOG.E(TAG, e.toString());
                            }
                        }

                        @Override
                        public void onRequest() {

                        }

                        @Override
                        public void onError(String error, String resultHeader, int message) {
                            // A failed request only shows the generic error string.
                            UIHelper.ToastMessage(WaybillDetailItem2Activity.this, R.string.handler_intent_error);
                        }
                    });
        }
    }

    /**
     * @Description: 添加单个货物详情的碎片
     *
     */
    private void initFriendCarfragment(int id, OrderInfoForm order) {
        // Uses the platform fragment manager, which matches the android.app.Fragment base of
        // WaybillDetailItem2Fragment.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

        WaybillDetailItem2Fragment itemfragment = new WaybillDetailItem2Fragment();
        Bundle arguments = new Bundle();
        // The keys "orderinfo" and "typelist" must match the ones that WaybillDetailItem2Fragment
        // reads in onCreateView.
        arguments.putSerializable("orderinfo", order);
        arguments.putSerializable("typelist", (Serializable) typelist);
        itemfragment.setArguments(arguments);
        // The tag uses itemid before the caller increments it, so the fragment in container 5588
        // is tagged "waybill5587".
        fragmentTransaction.add(id, itemfragment, "waybill" + itemid);
        fragmentTransaction.commit();

    }


}
