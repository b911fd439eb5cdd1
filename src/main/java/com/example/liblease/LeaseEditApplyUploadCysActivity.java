/*
 * Shows and edits two emergency contacts for one lease application, then passes the checked input
 * to the next step screen. onCreate binds the views, fills in the applicant's name and mobile from
 * the current login, and asks the view model for the saved record by applyId. onSuccess keeps a
 * non-null record in mData, and initData copies its contacts into the editable fields. onClick
 * validates the four fields, builds a ReqDoLeaseCysFile and starts
 * LeaseEditApplyUploadNextCysActivity with it as JSON. onRxBusApplyFileSuccess finishes this
 * activity.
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

import com.example.liblease.modle.LeaseEditApplyUploadCysModle;
import com.example.liblease.req.ReqDoLeaseCysFile;
import com.example.liblease.req.ReqQueryFileData;
import com.example.liblease.rsp.RspLeaseFileCys;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.widget.AppToolber;

public class LeaseEditApplyUploadCysActivity extends AbstractLifecycleActivity<LeaseEditApplyUploadCysModle> implements View.OnClickListener {
    private AppToolber appToolber;
    private TextView tvApplicantName, tvApplicantMobile;
    private EditText tvEmergencyContactName1, tvEmergencyContactMobile1, tvEmergencyContactName2, tvEmergencyContactMobile2;
    private Button btNext;
    private RspLeaseFileCys mData;
    private String applyId;

    /**
     * Starts this screen. onCreate reads the "applyId" extra back with the same key.
     */
    public static void startContentUI(Context context, String applyId) {
        Intent intent = new Intent(context, LeaseEditApplyUploadCysActivity.class);
        intent.putExtra("applyId", applyId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lease_apply_upload_cys_activity);
        // Must run before the login text below is set, so the TextViews are bound.
        initView();
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            tvApplicantName.setText(login.getMemberName());
            tvApplicantMobile.setText(login.getMobile());
        }
        applyId = getIntent().getStringExtra("applyId");
        ReqQueryFileData reqQueryFileData = new ReqQueryFileData();
        reqQueryFileData.setApplyId(applyId);
        // onSuccess receives the record and fills the contact fields.
        getViewModel().queryFileData(reqQueryFileData);
    }

    /**
     * Uses mData without a null check; its only caller, onSuccess, has already returned on a null
     * result.
     */
    private void initData() {
        tvEmergencyContactName1.setText(mData.getEmergencyContactOne());
        tvEmergencyContactMobile1.setText(mData.getEmergencyContactPhoneOne());
        tvEmergencyContactName2.setText(mData.getEmergencyContactTwo());
        tvEmergencyContactMobile2.setText(mData.getEmergencyContactPhoneTwo());
    }

    private void initView() {
        appToolber = findViewById(R.id.appToolber);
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
        if (v.getId() == R.id.bt_next) {
            // Checks run in screen order. The first empty trimmed field shows its prompt and
            // returns, so the next screen opens only when all four values are set.
            ReqDoLeaseCysFile reqDoLeaseCysFile = new ReqDoLeaseCysFile();
            reqDoLeaseCysFile.setApplyId(applyId);
            String emergencyContactName1 = tvEmergencyContactName1.getText().toString().trim();
            if (TextUtils.isEmpty(emergencyContactName1)) {
                showDialogToast("请输入紧急联系人1 !");
                return;
            }
            reqDoLeaseCysFile.setEmergencyContactOne(emergencyContactName1);
            String emergencyContactMobile1 = tvEmergencyContactMobile1.getText().toString().trim();
            if (TextUtils.isEmpty(emergencyContactMobile1)) {
                showDialogToast("请输入紧急联系人1手机号!");
                return;
            }
            reqDoLeaseCysFile.setEmergencyContactPhoneOne(emergencyContactMobile1);

            String emergencyContactName2 = tvEmergencyContactName2.getText().toString().trim();
            if (TextUtils.isEmpty(emergencyContactName2)) {
                showDialogToast("请输入紧急联系人2!");
                return;
            }
            reqDoLeaseCysFile.setEmergencyContactTwo(emergencyContactName2);
            String emergencyContactMobile2 = tvEmergencyContactMobile2.getText().toString().trim();
            if (TextUtils.isEmpty(emergencyContactMobile2)) {
                showDialogToast("请输入紧急联系人2手机号 !");
                return;
            }
            reqDoLeaseCysFile.setEmergencyContactPhoneTwo(emergencyContactMobile2);
            // Only the request JSON is passed on; the loaded record in mData is not forwarded.
            LeaseEditApplyUploadNextCysActivity.startContentUI(this, LeaseUtils.creatJson(reqDoLeaseCysFile));
        }
    }

    /**
     * A null result shows a prompt and keeps whatever the fields already hold. A non-null result
     * replaces mData and overwrites all four fields.
     */
    @LiveDataMatch
    public void onSuccess(RspLeaseFileCys rspLeaseFileBoss) {
        if (rspLeaseFileBoss == null) {
            showDialogToast("未获取到详细信息");
            return;
        }
        mData = rspLeaseFileBoss;
        initData();
    }

    /**
     * Annotated like onSuccess but takes no argument. When called, it finishes this activity and
     * returns to the screen beneath.
     */
    @LiveDataMatch
    public void onRxBusApplyFileSuccess() {
        finish();
    }
}
