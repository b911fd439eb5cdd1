/*
 * A test screen that reports order data through SuperviseManager, using a typed order id and a
 * pasted JSON body. The start and end buttons post ActionType.Start and ActionType.Stop and enable
 * each other. The device button runs InitAction2 on a one-item list. Each handler checks both
 * fields, parses the JSON into ESDKInfoObj and overwrites its order id with the typed one.
 */
package com.zalravo.user.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.plugin.order.shipments.entity.ESDKInfoObj;
import com.zalravo.plugin.order.supervise.ActionType;
import com.zalravo.plugin.order.supervise.SuperviseManager;
import com.zalravo.plugin.order.supervise.action.InitAction2;

import java.util.ArrayList;
import java.util.List;

public class TextSDKActivity extends AbstractLifecycleActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sdk_test_action_activity);
        // Shows which report, start or stop, was posted last.
        TextView stirng = findViewById(R.id.tv_title);

        EditText etOrderId = findViewById(R.id.et_orderId);
        EditText etSDKJSON = findViewById(R.id.et_content);

        Button button = findViewById(R.id.bt_start);
        Button end = findViewById(R.id.bt_end);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed, so input made only of spaces counts as empty and shows
                // the prompt instead of posting.
                String orderId = etOrderId.getText().toString().trim();
                if (TextUtils.isEmpty(orderId)) {
                    showDialogToast("请输入运单ID");
                    return;
                }
                String esdkInfoObjStr = etSDKJSON.getText().toString().trim();
                if (TextUtils.isEmpty(esdkInfoObjStr)) {
                    showDialogToast("请输入省部SDK JSON");
                    return;
                }
                ESDKInfoObj esdkInfoObj = JsonUtil.toJsonObject(esdkInfoObjStr, ESDKInfoObj.class);
                // The typed id replaces any order id inside the JSON, so the posted object and the
                // orderId argument always match.
                esdkInfoObj.setOrderId(orderId);

                // Disabling start and enabling end keeps the two posts alternating; the end
                // handler does the reverse.
                v.setEnabled(false);
                end.setEnabled(true);
                SuperviseManager.getInstance().postOrderInfo(ActionType.Start, orderId, esdkInfoObj);
                stirng.setText("----------开始上报省部平台订单数据------------");

            }
        });
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String orderId = etOrderId.getText().toString().trim();
                if (TextUtils.isEmpty(orderId)) {
                    showDialogToast("请输入运单ID");
                    return;
                }
                String esdkInfoObjStr = etSDKJSON.getText().toString().trim();
                if (TextUtils.isEmpty(esdkInfoObjStr)) {
                    showDialogToast("请输入省部SDK JSON");
                    return;
                }
                ESDKInfoObj esdkInfoObj = JsonUtil.toJsonObject(esdkInfoObjStr, ESDKInfoObj.class);
                esdkInfoObj.setOrderId(orderId);

                v.setEnabled(false);
                // Re-enables start so that another start can follow this stop.
                button.setEnabled(true);
                SuperviseManager.getInstance().postOrderInfo(ActionType.Stop, orderId, esdkInfoObj);
                stirng.setText("----------结束上报省部平台订单数据------------");

            }
        });
        findViewById(R.id.bt_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String orderId = etOrderId.getText().toString().trim();
                if (TextUtils.isEmpty(orderId)) {
                    showDialogToast("请输入运单ID");
                    return;
                }
                String esdkInfoObjStr = etSDKJSON.getText().toString().trim();
                if (TextUtils.isEmpty(esdkInfoObjStr)) {
                    showDialogToast("请输入省部SDK JSON");
                    return;
                }
                ESDKInfoObj esdkInfoObj = JsonUtil.toJsonObject(esdkInfoObjStr, ESDKInfoObj.class);
                esdkInfoObj.setOrderId(orderId);
                // InitAction2 takes a list, so the single parsed object is wrapped in a list of
                // capacity one and started with the application context.
                List<ESDKInfoObj> list= new ArrayList<>(1);
                list.add(esdkInfoObj);
                InitAction2 initAction2 = new InitAction2(getApplication(), list);
                initAction2.start();
            }
        });
    }

}
