/*
 * Shows an order's vehicle-and-driver assignments in a list, lets the user add, edit or drop them,
 * and sends the whole list back to the server. onCreate reads the order bean from the intent,
 * fills a list header from it, wires the buttons and then queries the server for the current
 * assignments. Those are appended to mListData, the one list shared by the adapter, the delete
 * dialog, the EventBus handlers and the submit request. Adding and editing happen in
 * CysYundanActionAddVehicleAndDriverActivity, whose results come back as events that append to
 * mListData or replace an entry by index. Submit serializes mListData with the stored delistId
 * and, on success, finishes the screen and posts a completion event.
 */
package com.drasazo.zhwl_android.njsteel.cys_zhipai.YundanAction;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.UIHelper;
import com.drasazo.zhwl_android.eventbus.ZczyEvent;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.CysUCMyYundanDetailOnlyShowActivity;
import com.drasazo.zhwl_android.njsteel.cys_zhipai.yundan.CysUCMyYundanListBean;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * "承运商 运单指派--  指派车辆 和 司机详情界面"
 */

public class CysYundanActionEditVehicleAndDriverActivity extends BaseActivity {

    private TextView cys_yundan_action_edit_v_d_listhead_address;
    private TextView cys_yundan_action_edit_v_d_listhead_ordertitle;
    private TextView cys_yundan_action_edit_v_d_listhead_owner;
    private TextView cys_yundan_action_edit_v_d_listhead_price;
    private ImageView cys_yundan_action_edit_v_d_listhead_img_pricetype;
    private Button cys_yundan_action_edit_v_d_listhead_bt_add;
    private ListView cys_yundan_action_edit_vehicledriver_listview;
    private Button cys_yundan_action_edit_vehicledriver_bt_commit;
    private CysYundanActionZhipaiInfoListAdapter mAdapter;
    /**
     * Order taken from the "CysUCMyYundanListBean" intent extra; it stays null if the extra is
     * missing or the cast fails, and the header filling checks for that.
     */
    private CysUCMyYundanListBean mCysUCMyYundanListBean;
    /**
     * Backing list for the adapter, where list index equals ListView position minus the one header
     * row; every change to it is followed by mAdapter.refresh so the rows stay in step.
     */
    private List<CysYundanActionZhiPaiInfoItemBean> mListData;
    /**
     * Set only from a successful query response and sent back unchanged with the submit request.
     */
    private String mDelistId;// 指派记录的主id

    private static String TAG = CysYundanActionEditVehicleAndDriverActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cys_yundan_action_edit_vehicle_driver);
        setTitle("\u7f16\u8f91\u8f66\u8f86\u548c\u53f8\u673a");
        // The cast is inside try so that an extra of the wrong type leaves the bean null instead
        // of stopping onCreate.
        try {
            mCysUCMyYundanListBean = (CysUCMyYundanListBean) getIntent().getSerializableExtra("CysUCMyYundanListBean");
        } catch (Exception e) {
            e.printStackTrace();
        }

        cys_yundan_action_edit_vehicledriver_listview = (ListView) findViewById(R.id.cys_yundan_action_edit_vehicledriver_listview);
        cys_yundan_action_edit_vehicledriver_bt_commit = (Button) findViewById(R.id.cys_yundan_action_edit_vehicledriver_bt_commit);

        // The header is added before setAdapter further down, an order that older Android ListView
        // versions require, and it shifts every data row's position by one.
        View headerView = getLayoutInflater().inflate(R.layout.activity_cys_yundan_action_edit_v_d_listhead, null);
        cys_yundan_action_edit_vehicledriver_listview.addHeaderView(headerView);

        cys_yundan_action_edit_v_d_listhead_address = (TextView) headerView.findViewById(R.id.cys_yundan_action_edit_v_d_listhead_address);

        cys_yundan_action_edit_v_d_listhead_ordertitle = (TextView) headerView.findViewById(R.id.cys_yundan_action_edit_v_d_listhead_ordertitle);
        cys_yundan_action_edit_v_d_listhead_owner = (TextView) headerView.findViewById(R.id.cys_yundan_action_edit_v_d_listhead_owner);
        cys_yundan_action_edit_v_d_listhead_price = (TextView) headerView.findViewById(R.id.cys_yundan_action_edit_v_d_listhead_price);
        cys_yundan_action_edit_v_d_listhead_img_pricetype = (ImageView) headerView.findViewById(R.id.cys_yundan_action_edit_v_d_listhead_img_pricetype);
        cys_yundan_action_edit_v_d_listhead_bt_add = (Button) headerView.findViewById(R.id.cys_yundan_action_edit_v_d_listhead_bt_add);

        // The detail icon opens a read-only order screen, passing the order id as a string and "2"
        // as the isMyYundan flag.
        initTitleMenu1(R.drawable.detail_icon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 打开运单详情界面
                Intent tmpItent = new Intent(CysYundanActionEditVehicleAndDriverActivity.this, CysUCMyYundanDetailOnlyShowActivity.class);
                tmpItent.putExtra("orderId", "" + mCysUCMyYundanListBean.getOrderId());
                tmpItent.putExtra("isMyYundan", "2");
                startActivity(tmpItent);
            }
        });

        if (mCysUCMyYundanListBean != null) {
            cys_yundan_action_edit_v_d_listhead_address.setText(mCysUCMyYundanListBean.getStartAddress() + "---" + mCysUCMyYundanListBean.getEndAddress());
            cys_yundan_action_edit_v_d_listhead_ordertitle.setText(mCysUCMyYundanListBean.getOrderTitle());
            cys_yundan_action_edit_v_d_listhead_owner.setText(mCysUCMyYundanListBean.getOwnerName());
            cys_yundan_action_edit_v_d_listhead_price.setText(mCysUCMyYundanListBean.getHangsPrice());
            // Freight type 1 selects the cys_baojia_icon_4_dan image; any other value selects
            // cys_baojia_icon_4.
            if (mCysUCMyYundanListBean.getFreightType() == 1) {
                cys_yundan_action_edit_v_d_listhead_img_pricetype.setImageResource(R.drawable.cys_baojia_icon_4_dan);
            } else {
                cys_yundan_action_edit_v_d_listhead_img_pricetype.setImageResource(R.drawable.cys_baojia_icon_4);
            }
        }

        // Registering here lets the add and edit completion events reach the onEventMainThread
        // handlers while this screen exists; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        mListData = new ArrayList<>();
        mAdapter = new CysYundanActionZhipaiInfoListAdapter(this);
        cys_yundan_action_edit_vehicledriver_listview.setAdapter(mAdapter);
        cys_yundan_action_edit_v_d_listhead_bt_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent tmpIntent = new Intent(CysYundanActionEditVehicleAndDriverActivity.this, CysYundanActionAddVehicleAndDriverActivity.class);
                // The cast works because mListData is the ArrayList created above; the add screen
                // receives the current selections with it.
                tmpIntent.putExtra("currentSelectedList", (Serializable) mListData);
                startActivity(tmpIntent);
            }
        });
        // A row's delete button first asks for confirmation, and the row is removed only on the
        // positive button, since the other listener is null.
        mAdapter.setDeleteListener(new CysYundanActionZhipaiInfoListAdapter.ICysYundanActionZhipaiInfoListDeleteListener() {
            @Override
            public void onDeleteClickListener(final int postion, CysYundanActionZhiPaiInfoItemBean bean) {
                UIHelper.alertMsg(CysYundanActionEditVehicleAndDriverActivity.this, "\u786e\u8ba4\u653e\u5f03\u8fd9\u6761\u8bb0\u5f55\u5417\uff1f", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // 删除指派的记录
                        mListData.remove(postion);
                        mAdapter.refresh(mListData);
                    }
                }, null);
            }
        });
        cys_yundan_action_edit_vehicledriver_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // For example, tapping the third data row gives i = 3 and index 2; tapping the
                    // header gives i = 0, so get(-1) throws and the catch below ignores the tap.
                    CysYundanActionZhiPaiInfoItemBean selectedBean = mListData.get(i - 1);// listview减去头部的偏移量
                    // Rows with the driver or vehicle on the way, which after a query type of 4 or
                    // 5 is every row, are only logged and never open the editor.
                    if (selectedBean.isDriverOnWay() || selectedBean.isVehicleOnWay()) {
                        Log.e("xxxx", "\u7f16\u8f91\u8fd9\u6761\u8bb0\u5f55\uff1a\u5728\u9014\u4e0d\u80fd\u7f16\u8f91" + selectedBean.getVehicleBean().getPlateNumber());
                    } else {
                        Intent tmpIntent = new Intent(CysYundanActionEditVehicleAndDriverActivity.this, CysYundanActionAddVehicleAndDriverActivity.class);
                        tmpIntent.putExtra("currentSelectedList", (Serializable) mListData);
                        // Passing the selected bean opens the add screen in edit mode; its result
                        // returns as CysYundanActionEditVehicleAndDriverCompleteEvent carrying the
                        // index to replace.
                        tmpIntent.putExtra("editableCysYundanActionZhiPaiInfoItemBean", selectedBean);// 用这个值  就处于编辑的界面
                        startActivity(tmpIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        cys_yundan_action_edit_vehicledriver_bt_commit.setOnClickListener(commitClickListener);
        getVehicleAndDriverList();
    }

    /**
     * Loads the assignments for the order's id, shows a loading dialog, and on a "200" code parses
     * beanList into mListData and keeps delistId for the later submit.
     */
    private void getVehicleAndDriverList() {
        Map<String, String> parmMap = new HashMap<String, String>();
        parmMap.put("orderId", "" + mCysUCMyYundanListBean.getOrderId());
        showLoadingDialog();
        ApiClient.Get(CysYundanActionEditVehicleAndDriverActivity.this, Https.queryCysOrderDriverAndCar, parmMap, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {
            }

            @Override
            public void onSuccess(String content, String tag, int responseCode) {
                try {
                    JSONObject tmpObj = new JSONObject(content);
                    String code = tmpObj.getString("code"); //返回代码 ： 200 ->成功
                    String msg = tmpObj.getString("msg");
                    if (code.equals("200")) {
                        // A TypeToken is needed because the element type of a generic List is
                        // erased at runtime and Gson could not otherwise build
                        // CysYundanActionZhiPaiInfoItemBean objects.
                        Type jsonType = new TypeToken<List<CysYundanActionZhiPaiInfoItemBean>>() {
                        }.getType();
                        Gson gson = new Gson();
                        List<CysYundanActionZhiPaiInfoItemBean> tmpListData = gson.fromJson(tmpObj.getString("beanList"),
                                jsonType);
                        // delistId is read even when beanList is empty; if the field is absent
                        // getString throws and the catch shows the error toast.
                        mDelistId = tmpObj.getString("delistId");// 指派记录主id
                        if (tmpListData != null && !tmpListData.isEmpty()) {
                            // Rows are appended, not replaced; the method runs once, from
                            // onCreate, so the list starts empty here.
                            mListData.addAll(tmpListData);
                            // 查询类型为 4 或 5 时，所有记录标记为在途，不可编辑
                            if ((mCysUCMyYundanListBean.getQueryType() == 4) || mCysUCMyYundanListBean.getQueryType() == 5) {
                                for (CysYundanActionZhiPaiInfoItemBean infoBean : mListData) {
                                    infoBean.setDriverOnWay(true);
                                    infoBean.setVehicleOnWay(true);
                                }
                            }
                            mAdapter.refresh(mListData);
                        }
                    } else {
                        // A code other than "200" is only logged, so the list stays empty and no
                        // message is shown.
                        Log.e(TAG, "\u83b7\u53d6\u8fd0\u5355\u8fd0\u8f93\u4fe1\u606f\u7ed3\u679c\uff1a" + msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UIHelper.ToastMessage(CysYundanActionEditVehicleAndDriverActivity.this, R.string.handler_intent_error);
                }
                // Dismissal sits after the try/catch so the loading dialog also closes when
                // parsing fails.
                dismissLoadingDialog();
            }

            @Override
            public void onError(String content, String tag, int responseCode) {
                dismissLoadingDialog();
                UIHelper.ToastMessage(CysYundanActionEditVehicleAndDriverActivity.this, R.string.handler_intent_error);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this finished activity and releases the bus's
        // reference to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A newly added assignment goes to the end of the list, so it appears as the last row.
     */
    public void onEventMainThread(ZczyEvent.CysYundanActionAddVehicleAndDriverCompleteEvent pEvent) {
        if (pEvent != null && pEvent.getZhiPaiInfoItemBean() != null) {
            mListData.add(pEvent.getZhiPaiInfoItemBean());
            mAdapter.refresh(mListData);
        }
    }

    /**
     * Replaces the entry at the index the edit screen reports; an index of -1 or below is ignored
     * by the guard.
     */
    public void onEventMainThread(ZczyEvent.CysYundanActionEditVehicleAndDriverCompleteEvent pEvent) {
        if (pEvent != null && pEvent.getZhiPaiInfoItemBean() != null && pEvent.getEditedIndex() > -1) {
            mListData.set(pEvent.getEditedIndex(), pEvent.getZhiPaiInfoItemBean());
            mAdapter.refresh(mListData);
        }
    }

    // 点击提交的事件
    private View.OnClickListener commitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // An empty or null list is swapped for a new ArrayList, so Gson writes "[]" rather
            // than "null" into editInfoList.
            if (mListData == null || mListData.isEmpty()) {
                mListData = new ArrayList<>();
            }
            // Parameters are built when submit is tapped, before the confirmation, and are
            // captured final for the request in the dialog callback.
            final Map<String, String> parmMap = new HashMap<>();
            parmMap.put("orderId", "" + mCysUCMyYundanListBean.getOrderId());
            parmMap.put("delistId", mDelistId);// 指派的主id
            parmMap.put("editInfoList", new Gson().toJson(mListData));

            // The request goes out only after the user confirms; the negative button has no
            // listener.
            UIHelper.alertMsg(CysYundanActionEditVehicleAndDriverActivity.this, "\u662f\u5426\u4fdd\u5b58\u5bf9\u8f66\u8f86\u548c\u53f8\u673a\u7684\u7f16\u8f91\uff1f", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    showLoadingDialog();
                    ApiClient.Get(CysYundanActionEditVehicleAndDriverActivity.this, Https.cysChangeVehicleAndDriver, parmMap, new RequestManager.RequestListener() {
                        @Override
                        public void onRequest() {

                        }

                        @Override
                        public void onSuccess(String content, String tag, int responseCode) {
                            try {
                                JSONObject objJson = new JSONObject(content);
                                String code = objJson.getString("code");
                                final String msg = objJson.getString("msg");
                                // On "200" the server message is shown, and only pressing its
                                // button closes the screen and posts the event.
                                if (code.equals("200")) {
                                    UIHelper.alertMsg(CysYundanActionEditVehicleAndDriverActivity.this, msg, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            CysYundanActionEditVehicleAndDriverActivity.this.finish();
                                            // The event is posted after finish so other
                                            // subscribers can refresh once this screen is closing.
                                            EventBus.getDefault().post(new ZczyEvent.CysYundanActionBianjicheliangCompleteEvent());
                                        }
                                    });
                                } else if (code.equals(String.valueOf(Https.CODE_FOR_CHONGZHI))) {
                                    String tmpMoney = objJson.getString("money");
                                    UIHelper.showChongzhiDialog(CysYundanActionEditVehicleAndDriverActivity.this, msg, tmpMoney);
                                } else {
                                    // Any other code shows the server message and keeps the screen
                                    // open with the list unchanged, so the user can edit and
                                    // submit again.
                                    UIHelper.alertMsg(CysYundanActionEditVehicleAndDriverActivity.this, msg, null);
                                }
                            } catch (Exception e) {
                                // A parse error is only printed; the loading dialog is still
                                // dismissed below.
                                e.printStackTrace();
                            }
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onError(String content, String tag, int responseCode) {
                            // Network errors show a generic toast and leave mListData as it was.
                            UIHelper.ToastMessage(CysYundanActionEditVehicleAndDriverActivity.this, R.string.handler_intent_error);
                            dismissLoadingDialog();
                        }
                    });
                }
            }, null);
        }
    };
}
