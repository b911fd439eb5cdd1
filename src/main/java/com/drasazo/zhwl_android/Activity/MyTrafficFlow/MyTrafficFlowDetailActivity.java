/*
 * Shows one vehicle-source record and lets the user delete it. onCreate runs initView, which binds
 * the views, reads the "vsId" and "type" extras and wires the delete button, and then initData,
 * which fetches the record by vsId and fills the text views. The "type" extra picks the mode: "1"
 * adds a title-bar edit action, and "2" hides the delete button and the first title menu. A
 * RESULT_OK return from the edit screen runs initData again so the changed record is shown. A
 * successful delete sets RESULT_OK and finishes, so the calling list can reload.
 */
package com.drasazo.zhwl_android.Activity.MyTrafficFlow;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.http.RequestManager;
import com.drasazo.zhwl_android.AppContext;
import com.drasazo.zhwl_android.BaseActivity;
import com.drasazo.zhwl_android.Model.CommonHttpParam;
import com.drasazo.zhwl_android.Model.MyTrafficFlowModel;
import com.drasazo.zhwl_android.R;
import com.drasazo.zhwl_android.common.ApiClient;
import com.drasazo.zhwl_android.common.Httpapi;
import com.drasazo.zhwl_android.common.Https;
import com.drasazo.zhwl_android.common.ReflectUtil;
import com.drasazo.zhwl_android.common.UIHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 功能描述：空车详情
 */
public class MyTrafficFlowDetailActivity extends BaseActivity {

    /**
     * Used only as the log tag when initData fails to parse a response.
     */
    private final String TAG = "MyTrafficFlowDetailActivity";
    private AppContext appContext;
    TextView textview_plateNumber;//车牌照
    TextView textview_vehicleType;//车型
    TextView textview_trailerAxle;//车轴
    TextView textview_vehiclegg;//车辆规格
    TextView textview_vehicleHeavy;//载重
    TextView textview_initiationName;//始发地
    TextView textview_departureName;//目的地
    TextView textview_cargoName;//货品名称
    TextView textview_cargoHeavy;//装载吨数
    TextView textview_surplusHeavy;//剩余空间
    TextView textview_phone;//联系电话
    TextView textview_time;//开始时间
    TextView textview_timeend;//结束时间
    TextView textview_nextStationName;//服务站
    Button btn_flowdelete;//删除
    /**
     * Record id taken from the "vsId" extra in initView. It is sent as "vsId" to fetch the record
     * and as "ids" to delete it, and is null when the extra is absent.
     */
    String vsId;
    /**
     * Holds the model from the last successful fetch and is replaced on each reload.
     */
    MyTrafficFlowModel bean;//基本信息


    /**
     * initView must run before initData, because initData reads appContext, vsId and the text
     * views that initView sets.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setTitle("空车详情");
        setContentView(R.layout.mytrafficflowdetail);
        initView();
        initData();
    }

    private void initView() {
        appContext = (AppContext) getApplication();
        // Runs before initData shows and dismisses appContext.ld.
        appContext.InitDialog(this);
        // Null when the caller sent no "type" extra, so both checks on it test for null first.
        String type = getIntent().getStringExtra("type");
        if (type != null && type.equals("1")) {
            // The listener reads vsId when it is clicked, not when it is created, so it sends the
            // id that is assigned further down in this method.
            initTitleMenu1(R.drawable.edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MyTrafficFlowDetailActivity.this, MyTrafficFlowChangeActivity.class);
                    intent.putExtra("vsId", vsId);
                    // onActivityResult does not check this request code and reloads on any
                    // RESULT_OK.
                    startActivityForResult(intent, 300);
                }
            });
        }
        textview_plateNumber = (TextView) findViewById(R.id.textview_plateNumber);
        textview_vehicleType = (TextView) findViewById(R.id.textview_vehicleType);
        textview_trailerAxle = (TextView) findViewById(R.id.textview_trailerAxle);
        textview_vehiclegg = (TextView) findViewById(R.id.textview_vehiclegg);
        textview_vehicleHeavy = (TextView) findViewById(R.id.textview_vehicleHeavy);
        textview_initiationName = (TextView) findViewById(R.id.textview_initiationName);
        textview_departureName = (TextView) findViewById(R.id.textview_departureName);
        textview_cargoName = (TextView) findViewById(R.id.textview_cargoName);
        textview_cargoHeavy = (TextView) findViewById(R.id.textview_cargoHeavy);
        textview_surplusHeavy = (TextView) findViewById(R.id.textview_surplusHeavy);
        textview_phone = (TextView) findViewById(R.id.textview_phone);
        textview_time = (TextView) findViewById(R.id.textview_time);
        textview_timeend = (TextView) findViewById(R.id.textview_timeend);
        textview_nextStationName = (TextView) findViewById(R.id.textview_nextStationName);
        btn_flowdelete = (Button) findViewById(R.id.btn_flowdelete);
        vsId = getIntent().getStringExtra("vsId");
        btn_flowdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the positive button sends the delete request; the negative button has a
                // null listener, so it just closes the dialog.
                new AlertDialog.Builder(MyTrafficFlowDetailActivity.this)
                        .setTitle("提示")
                        .setMessage("确认要删除车源吗？")
                        .setPositiveButton(
                                "确定",
                                new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        Map<String, String> map = new HashMap<String, String>();
                                        // The delete call takes the id under the "ids" key, here
                                        // with one id.
                                        map.put("ids", vsId);
                                        ApiClient.Get(MyTrafficFlowDetailActivity.this, Https.delSource, map, new RequestManager.RequestListener() {
                                            @Override
                                            public void onRequest() {

                                            }

                                            @Override
                                            public void onSuccess(String response, String url, int status) {
                                                // A null body is handled like a failed request and
                                                // shows the generic error toast.
                                                if (response != null) {
                                                    try {
                                                        JSONObject pageone = new JSONObject(response);
                                                        // The code is compared as text. org.json's getString
                                                        // turns a numeric 200 into "200", so the check
                                                        // passes whether the server sends the code as a
                                                        // number or as a string.
                                                        String success = pageone.getString("code");
                                                        String msg = pageone.getString("msg");
                                                        if (success.equals("200")) {
                                                            UIHelper.ToastMessage(MyTrafficFlowDetailActivity.this, msg);
                                                            Intent intent = new Intent();
                                                            // RESULT_OK with an empty intent tells the caller to
                                                            // reload. The list screen does this from page 1 in
                                                            // its onActivityResult.
                                                            setResult(RESULT_OK, intent);
                                                            finish();
                                                        } else {
                                                            UIHelper.ToastMessage(MyTrafficFlowDetailActivity.this, msg);
                                                        }
                                                    } catch (Exception e) {
                                                        // Reached when the body is not JSON or has no "code"
                                                        // or "msg".
                                                        UIHelper.ToastMessage(MyTrafficFlowDetailActivity.this, R.string.handler_intent_error);
                                                    }
                                                } else {
                                                    UIHelper.ToastMessage(MyTrafficFlowDetailActivity.this, R.string.handler_intent_error);
                                                }
                                            }

                                            @Override
                                            public void onError(String error, String url, int status) {
                                                UIHelper.ToastMessage(MyTrafficFlowDetailActivity.this, R.string.handler_intent_error);
                                            }
                                        });
                                    }
                                }).setNegativeButton("取消", null).show();
            }
        });
        // Only "2" changes anything here; null, empty and every other value leave the delete
        // button visible.
        if (type != null && !type.equals("")) {
            if (type.equals("2")) {
                btn_flowdelete.setVisibility(View.GONE);
                gonemenu1();
            }
        }

    }

    /**
     * 数据
     */
    private void initData() {
        // When offline only a toast is shown: no request is sent and the views keep what they
        // already display.
        if (!Httpapi.isNetConnect(this)) {
            UIHelper.ToastMessage(getApplicationContext(), "请打开网络");
        } else {
            // Shown before the request; each success path, parse failure and error callback
            // dismisses it.
            appContext.ld.show();
            Map<String, String> map = new HashMap<String, String>();
            map.put("vsId", vsId);
            ApiClient.Get(this, Https.MyTrafficFlowDetail, map, new RequestManager.RequestListener() {
                @Override
                public void onRequest() {

                }

                @Override
                public void onSuccess(String response, String url, int status) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // getInt also accepts a numeric string such as "200", because org.json
                        // coerces it.
                        int code = object.getInt("code");
                        String msg = object.getString("msg");
                        if (code == 200) {
                            CommonHttpParam formone = new CommonHttpParam<MyTrafficFlowModel>();
                            // ReflectUtil.init builds a CommonHttpParam from the whole response
                            // object, with MyTrafficFlowModel as the bean type, and the record is
                            // then read from its vsBean.
                            formone = (CommonHttpParam) ReflectUtil.init(object, formone.getClass(), new MyTrafficFlowModel(), null);
                            bean = (MyTrafficFlowModel) formone.getVsBean();
                            textview_plateNumber.setText(bean.getPlateNumber());
                            textview_vehicleType.setText(bean.getVehicleType());
                            textview_trailerAxle.setText(bean.getTrailerAxle());
                            // Shows length/width/height, with each empty field shown as "0"; for
                            // example, length "9.6", width "" and height "2.5" display as
                            // "9.6/0/2.5".
                            textview_vehiclegg.setText(("".equals(bean.getVehicleLength()) ? "0" : bean.getVehicleLength()) + "/" + ("".equals(bean.getVehicleWidth()) ? "0" : bean.getVehicleWidth()) + "/" + ("".equals(bean.getVehicleHeight()) ? "0" : bean.getVehicleHeight()));
                            // Adds the ton unit to the load capacity.
                            textview_vehicleHeavy.setText(bean.getVehicleHeavy()+"吨");
                            textview_initiationName.setText(bean.getInitiationName());
                            textview_departureName.setText(bean.getDepartureName());
                            textview_cargoName.setText(bean.getCargoName());
                            textview_cargoHeavy.setText(bean.getCargoHeavy());
                            textview_surplusHeavy.setText(bean.getSurplusHeavy());
                            textview_phone.setText(bean.getMobile());
                            textview_time.setText(bean.getDepartureStart());
                            textview_timeend.setText(bean.getDepartureEnd());
                            textview_nextStationName.setText(bean.getNextStationName());

                        } else {
                            // For a non-200 code the server's msg is shown and the fields keep
                            // their previous values.
                            UIHelper.ToastMessage(getApplicationContext(), msg);
                        }
                        // The dialog is dismissed after a clean parse. If parsing throws, the
                        // exception is logged, the dialog is dismissed and an error is shown.
                        appContext.ld.dismiss();
                    } catch (Exception e) {
                        Log.e(TAG, "", e);
                        appContext.ld.dismiss();
                        UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
                    }
                }

                @Override
                public void onError(String error, String url, int status) {
                    UIHelper.ToastMessage(getApplicationContext(), R.string.handler_intent_error);
                    appContext.ld.dismiss();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK re-fetches the record whatever the request code; the edit screen is the
        // only screen this activity starts for a result.
        if (resultCode == RESULT_OK) {
            initData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
