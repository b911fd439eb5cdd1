/*
 * Shows and edits the applicant's marital status, spouse details and two emergency contacts for
 * one lease application, then passes the checked input to the next step screen. onCreate binds the
 * views, fills in the applicant's name and mobile from the current login, and asks the view model
 * for the saved record by applyId. onSuccess stores that record in mData, and initData copies it
 * into the form. The status code isMarry is shared by initData, the picker callback and onClick.
 * It decides whether the spouse rows show and whether spouse fields are checked and sent. onClick
 * builds a ReqDoLeaseBossFile and passes it, with mData, as JSON to
 * LeaseEditApplyUploadNextBossActivity.
 */
package com.example.liblease;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.liblease.modle.LeaseEditApplyUploadBossModle;
import com.example.liblease.req.ReqDoLeaseBossFile;
import com.example.liblease.req.ReqQueryFileData;
import com.example.liblease.rsp.RspLeaseFilePersonBoss;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.widget.AppToolber;

import java.util.ArrayList;
import java.util.List;

public class LeaseEditApplyUploadBossActivity extends AbstractLifecycleActivity<LeaseEditApplyUploadBossModle> implements View.OnClickListener {
    private AppToolber appToolber;
    private TextView tvApplicantName, tvApplicantMobile, tvMaritalStatus;
    private ImageView ivMaritalStatus;
    private EditText etSpouseName, etSpouseMobile, tvEmergencyContactName1, tvEmergencyContactMobile1, tvEmergencyContactName2, tvEmergencyContactMobile2;
    private Button btNext;
    private LinearLayout llSpouseName, llSpouseMobile;
    private String applyId;
    /**
     * Record from the last onSuccess call. It stays null until that call arrives, and it is
     * forwarded as JSON when Next is pressed.
     */
    private RspLeaseFilePersonBoss mData;
    /**
     * Picker labels in index order. The picker callback maps index 0, 1 and 2 to the codes "1",
     * "2" and "3", so reordering this list changes which code is sent.
     */
    private List<String> marriageStatus;
    private OptionsPickerView optionsPickerView;
    private String isMarry;  //1: 未婚 2 已婚   3  离婚

    /**
     * Opens this screen. The "applyId" extra key must match the one onCreate reads back.
     */
    public static void startContentUI(Context context, String applyId) {
        Intent intent = new Intent(context, LeaseEditApplyUploadBossActivity.class);
        intent.putExtra("applyId", applyId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lease_apply_upload_boss_activity);
        // Views must be bound before the login text is set below, or the setText calls would hit
        // null fields.
        initView();
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            tvApplicantName.setText(login.getMemberName());
            tvApplicantMobile.setText(login.getMobile());
        }
        // Filled before any click, so the picker and its callback have labels to index.
        marriageStatus = getMarriageStatus();
        applyId = getIntent().getStringExtra("applyId");
        ReqQueryFileData reqQueryFileData = new ReqQueryFileData();
        reqQueryFileData.setApplyId(applyId);
        // Requests the saved record for this application; onSuccess fills the rest of the form
        // from it.
        getViewModel().queryFileData(reqQueryFileData);
    }

    private void initView() {
        appToolber = findViewById(R.id.appToolber);
        tvApplicantName = findViewById(R.id.tv_applicant_name);
        tvApplicantMobile = findViewById(R.id.tv_applicant_mobile);
        tvMaritalStatus = findViewById(R.id.tv_marital_status);
        ivMaritalStatus = findViewById(R.id.iv_marital_status);
        etSpouseName = findViewById(R.id.et_spouse_name);
        llSpouseName = findViewById(R.id.ll_spouse_name);
        etSpouseMobile = findViewById(R.id.et_spouse_mobile);
        llSpouseMobile = findViewById(R.id.ll_spouse_mobile);
        tvEmergencyContactName1 = findViewById(R.id.tv_emergency_contact_name1);
        tvEmergencyContactMobile1 = findViewById(R.id.tv_emergency_contact_mobile1);
        tvEmergencyContactName2 = findViewById(R.id.tv_emergency_contact_name2);
        tvEmergencyContactMobile2 = findViewById(R.id.tv_emergency_contact_mobile2);
        btNext = findViewById(R.id.bt_next);

        ivMaritalStatus.setOnClickListener(this);
        btNext.setOnClickListener(this);
    }

    /**
     * Copies mData into the form. A code outside "1" to "3" leaves the status text unchanged. Any
     * code but "2" hides the spouse rows without clearing the text in them.
     */
    private void initData() {
        if (mData == null) {
            return;
        }
        isMarry = mData.getMarriage();
        if (TextUtils.equals("1", isMarry))
            tvMaritalStatus.setText("未婚");
        if (TextUtils.equals("2", isMarry))
            tvMaritalStatus.setText("已婚");
        if (TextUtils.equals("3", isMarry))
            tvMaritalStatus.setText("离婚");

        if (TextUtils.equals("2", isMarry)) {
            etSpouseName.setText(mData.getMateNm());
            etSpouseMobile.setText(mData.getMatePhone());
            llSpouseName.setVisibility(View.VISIBLE);
            llSpouseMobile.setVisibility(View.VISIBLE);
        } else {
            llSpouseName.setVisibility(View.GONE);
            llSpouseMobile.setVisibility(View.GONE);
        }

        // Emergency contacts are filled for every marital status.
        tvEmergencyContactName1.setText(mData.getEmergencyContactOne());
        tvEmergencyContactMobile1.setText(mData.getEmergencyContactPhoneOne());
        tvEmergencyContactName2.setText(mData.getEmergencyContactTwo());
        tvEmergencyContactMobile2.setText(mData.getEmergencyContactPhoneTwo());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_marital_status) {
            initOpitionView(marriageStatus);
        } else if (id == R.id.bt_next) {
            // Fields are checked in screen order. The first empty trimmed field shows its prompt
            // and returns, so the next screen opens only when every required field has a value.
            ReqDoLeaseBossFile reqLeaseFilePersonBoss = new ReqDoLeaseBossFile();
            reqLeaseFilePersonBoss.setApplyId(applyId);
            // Spouse name and phone are required and sent only for code "2". For other codes they
            // stay unset on the request, even if text is left in the hidden fields.
            if (TextUtils.equals("2", isMarry)) {
                String spouseName = etSpouseName.getText().toString().trim();
                if (TextUtils.isEmpty(spouseName)) {
                    showDialogToast("请输入配偶姓名!");
                    return;
                }
                reqLeaseFilePersonBoss.setSpouseName(spouseName);
                String spouseMobile = etSpouseMobile.getText().toString().trim();
                if (TextUtils.isEmpty(spouseMobile)) {
                    showDialogToast("请输入配偶手机号!");
                    return;
                }
                reqLeaseFilePersonBoss.setSpousePhone(spouseMobile);
            }

            // Holds whatever the loaded record or the last picker choice set; it is null if
            // neither has run.
            reqLeaseFilePersonBoss.setMarriage(isMarry);

            String emergencyContactName1 = tvEmergencyContactName1.getText().toString().trim();
            if (TextUtils.isEmpty(emergencyContactName1)) {
                showDialogToast("请输入紧急联系人1 !");
                return;
            }
            reqLeaseFilePersonBoss.setEmergencyContactOne(emergencyContactName1);
            String emergencyContactMobile1 = tvEmergencyContactMobile1.getText().toString().trim();
            if (TextUtils.isEmpty(emergencyContactMobile1)) {
                showDialogToast("请输入紧急联系人1手机号!");
                return;
            }
            reqLeaseFilePersonBoss.setEmergencyContactPhoneOne(emergencyContactMobile1);

            String emergencyContactName2 = tvEmergencyContactName2.getText().toString().trim();
            if (TextUtils.isEmpty(emergencyContactName2)) {
                showDialogToast("请输入紧急联系人2!");
                return;
            }
            reqLeaseFilePersonBoss.setEmergencyContactTwo(emergencyContactName2);
            String emergencyContactMobile2 = tvEmergencyContactMobile2.getText().toString().trim();
            if (TextUtils.isEmpty(emergencyContactMobile2)) {
                showDialogToast("请输入紧急联系人2手机号 !");
                return;
            }
            reqLeaseFilePersonBoss.setEmergencyContactPhoneTwo(emergencyContactMobile2);
            // The request and the loaded record are both serialized with LeaseUtils.creatJson and
            // handed to the next step. This activity is not finished, so it stays underneath.
            LeaseEditApplyUploadNextBossActivity.startContentUI(this, LeaseUtils.creatJson(reqLeaseFilePersonBoss), LeaseUtils.creatJson(mData));
        }
    }

    /**
     * Order matters, because the picker returns an index into this list.
     */
    private List<String> getMarriageStatus() {
        List<String> list = new ArrayList<>();
        list.add("未婚");
        list.add("已婚");
        list.add("离婚");
        return list;
    }

    /**
     * Builds a one-level picker and shows it. The callback reads the field marriageStatus, which
     * is the same list that onClick passes in as optionsItems.
     */
    private void initOpitionView(List<String> optionsItems) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Example: choosing the second row gives options1 = 1 and the label "已婚"
                // (married). isMarry then becomes "2" and both spouse rows appear.
                String marriageStatus = LeaseEditApplyUploadBossActivity.this.marriageStatus.get(options1);
                tvMaritalStatus.setText(marriageStatus);
                if (TextUtils.equals("已婚", marriageStatus)) {
                    isMarry = "2";
                    llSpouseName.setVisibility(View.VISIBLE);
                    llSpouseMobile.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("离婚", marriageStatus)) {
                    isMarry = "3";
                    llSpouseName.setVisibility(View.GONE);
                    llSpouseMobile.setVisibility(View.GONE);
                } else {
                    // The remaining label, "未婚" (unmarried) at index 0, maps to code "1".
                    isMarry = "1";
                    llSpouseName.setVisibility(View.GONE);
                    llSpouseMobile.setVisibility(View.GONE);
                }
            }
        })
                .setTitleText("请选择")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.GRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .isCenterLabel(false)
                .build();

        // A single list makes one wheel, so only options1 carries a meaningful value in the
        // callback.
        pickerView.setPicker(optionsItems); //一级选择器
        pickerView.show();
    }

    /**
     * Stores the loaded record and fills the form. A null result is handled by initData returning
     * early.
     */
    @LiveDataMatch
    public void onSuccess(RspLeaseFilePersonBoss rspLeaseFilePersonBoss) {
        mData = rspLeaseFilePersonBoss;
        initData();
    }
}
