/*
 * Collects two emergency contacts for a lease application and passes them, with the applyId extra,
 * as a JSON request to LeaseApplyUploadNextCysActivity. onCreate shows the logged-in user's name
 * and mobile, loads any earlier input saved under the "cysCacheData" cache key into
 * leaseApplyUploadCysData, and initData copies the four contact fields into the views. A submit
 * checks the fields in order and stops at the first empty one; otherwise it saves the model under
 * the same key and opens the next screen. An RxBus success event with flag true closes this
 * screen.
 */
package com.example.liblease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.liblease.postdata.RxBusApplyFileSuccess;
import com.example.liblease.req.ReqDoLeaseCysFile;
import com.google.gson.Gson;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.widget.AppToolber;

public class LeaseApplyUploadCysActivity extends AbstractLifecycleActivity implements View.OnClickListener {

    private AppToolber appToolber;
    private TextView tvApplicantName;
    private TextView tvApplicantMobile;
    private EditText tvEmergencyContactName1;
    private EditText tvEmergencyContactMobile1;
    private EditText tvEmergencyContactName2;
    private EditText tvEmergencyContactMobile2;
    private Button btNext;
    /**
     * Cache-backed form state; it is created on the first submit when no cache entry existed.
     */
    private LeaseApplyUploadCysData leaseApplyUploadCysData;
    private String applyId;


    /**
     * Stores applyId under the "applyId" extra key that onCreate reads.
     */
    public static void startContentUI(Context mContext, String applyId) {
        Intent intent = new Intent(mContext, LeaseApplyUploadCysActivity.class);
        intent.putExtra("applyId", applyId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lease_apply_upload_cys_activity);
        initView();
        // With no login the name and mobile views keep their layout text.
        ELogin login = CommServer.getUserServer().getLogin();
        if(login != null){
            tvApplicantName.setText(login.getMemberName());
            tvApplicantMobile.setText(login.getMobile());
        }
        applyId = getIntent().getStringExtra("applyId");

        // An empty default means no earlier entry, so Gson runs only on non-empty cached text.
        String data = AppCacheManager.getCache("cysCacheData", String.class, "");
        if (!TextUtils.isEmpty(data)) {
            leaseApplyUploadCysData = new Gson().fromJson(data, LeaseApplyUploadCysData.class);
        }
        initData();
    }

    /**
     * Runs after initView so the views exist; with no cached model the fields stay empty.
     */
    private void initData() {
        if (leaseApplyUploadCysData == null)
            return;
        tvEmergencyContactName1.setText(leaseApplyUploadCysData.getTvEmergencyContactName1());
        tvEmergencyContactMobile1.setText(leaseApplyUploadCysData.getTvEmergencyContactMobile1());
        tvEmergencyContactName2.setText(leaseApplyUploadCysData.getTvEmergencyContactName2());
        tvEmergencyContactMobile2.setText(leaseApplyUploadCysData.getTvEmergencyContactMobile2());
    }

    private void initView() {
        appToolber = findViewById(R.id.appToolber);
        appToolber.setTitle("租车上传资料");

        tvApplicantName = findViewById(R.id.tv_applicant_name);
        tvApplicantMobile = findViewById(R.id.tv_applicant_mobile);
        tvEmergencyContactName1 = findViewById(R.id.tv_emergency_contact_name1);
        tvEmergencyContactMobile1 = findViewById(R.id.tv_emergency_contact_mobile1);
        tvEmergencyContactName2 = findViewById(R.id.tv_emergency_contact_name2);
        tvEmergencyContactMobile2 = findViewById(R.id.tv_emergency_contact_mobile2);
        btNext = findViewById(R.id.bt_next);

        btNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The next button is the only view this screen wires to the listener.
        if (v.getId() == R.id.bt_next) {
                ReqDoLeaseCysFile reqDoLeaseCysFile = new ReqDoLeaseCysFile();
                reqDoLeaseCysFile.setApplyId(applyId);

                // Reuses the restored model so any other cached fields survive the rewrite below.
                if (leaseApplyUploadCysData == null) {
                    leaseApplyUploadCysData = new LeaseApplyUploadCysData();
                }

                // Trimmed input counts text made only of spaces as empty; each check returns
                // before later fields are read.
                String tvEmergencyContactName1Str = tvEmergencyContactName1.getText().toString().trim();
                if (TextUtils.isEmpty(tvEmergencyContactName1Str)) {
                    showDialogToast("请输入紧急联系人1 !");
                    return;
                }
                // Each value goes into both the cache model and the request once its check passes;
                // an aborted submit leaves earlier fields changed only in memory.
                leaseApplyUploadCysData.setTvEmergencyContactName1(tvEmergencyContactName1Str);
                reqDoLeaseCysFile.setEmergencyContactOne(tvEmergencyContactName1Str);

                String tvEmergencyContactMobile1Str = tvEmergencyContactMobile1.getText().toString().trim();
                if (TextUtils.isEmpty(tvEmergencyContactMobile1Str)) {
                    showDialogToast("请输入紧急联系人1手机号!");
                    return;
                }
                leaseApplyUploadCysData.setTvEmergencyContactMobile1(tvEmergencyContactMobile1Str);
                reqDoLeaseCysFile.setEmergencyContactPhoneOne(tvEmergencyContactMobile1Str);

                String tvEmergencyContactName2Str = tvEmergencyContactName2.getText().toString().trim();
                if (TextUtils.isEmpty(tvEmergencyContactName2Str)) {
                    showDialogToast("请输入紧急联系人2!");
                    return;
                }
                leaseApplyUploadCysData.setTvEmergencyContactName2(tvEmergencyContactName2Str);
                reqDoLeaseCysFile.setEmergencyContactTwo(tvEmergencyContactName2Str);

                String tvEmergencyContactMobile2Str = tvEmergencyContactMobile2.getText().toString().trim();
                if (TextUtils.isEmpty(tvEmergencyContactMobile2Str)) {
                    showDialogToast("请输入紧急联系人2手机号 !");
                    return;
                }
                leaseApplyUploadCysData.setTvEmergencyContactMobile2(tvEmergencyContactMobile2Str);
                reqDoLeaseCysFile.setEmergencyContactPhoneTwo(tvEmergencyContactMobile2Str);

                // The cache is written only after all four checks pass, and the next screen gets
                // the request as a JSON string.
                AppCacheManager.putCache("cysCacheData", LeaseUtils.creatJson(leaseApplyUploadCysData));
                LeaseApplyUploadNextCysActivity.startContentUI(LeaseApplyUploadCysActivity.this, LeaseUtils.creatJson(reqDoLeaseCysFile));
        }
    }

    /**
     * A null event or flag false leaves this screen open; flag true finishes it.
     */
    @RxBusEvent(from = "提交进件页面")
    public void onRxBusApplyFileSuccess(RxBusApplyFileSuccess rxBusApplyFileSuccess) {
        if (rxBusApplyFileSuccess == null)
            return;
        if (rxBusApplyFileSuccess.flag) {
            finish();
        }
    }

}
