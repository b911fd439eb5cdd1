/*
 * Shows a form for the lease applicant's marital status, spouse details and two emergency
 * contacts, prefilled from the logged-in member and from a JSON draft cached under
 * "driverCacheData". onCreate binds the views, reads applyId from the launching Intent, parses the
 * cached LeaseApplyUploadData and lets initData copy it into the fields. A picker sets the isMarry
 * code and toggles the spouse rows. The next button checks the inputs in order, fills both the
 * draft and a ReqDoLeaseDriverFile request, saves the draft and opens the next screen with the
 * request as JSON. An RxBus success event whose flag is true closes the screen.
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
import com.example.liblease.postdata.RxBusApplyFileSuccess;
import com.example.liblease.req.ReqDoLeaseDriverFile;
import com.google.gson.Gson;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.widget.AppToolber;

import java.util.ArrayList;
import java.util.List;

/**
 * 租车上传资料：婚姻状况与紧急联系人
 */
public class LeaseApplyUploadDriverActivity extends AbstractLifecycleActivity implements View.OnClickListener {
    private AppToolber appToolber;
    private TextView tvApplicantName, tvApplicantMobile, tvMaritalStatus;
    private ImageView ivMaritalStatus;
    private EditText etSpouseName, etSpouseMobile;
    private LinearLayout llSpouseName, llSpouseMobile;
    private EditText tvEmergencyContactName1, tvEmergencyContactMobile1, tvEmergencyContactName2, tvEmergencyContactMobile2;
    private Button btNext;
    private List<String> marriageStatus;
    /**
     * Taken from the "applyId" extra and copied into each request built on submit; null if the
     * launcher passed no such extra.
     */
    private String applyId;

    /**
     * Set from the cached draft in initData or by the picker callback; stays null when neither has
     * run.
     */
    private String isMarry;//婚姻状况1 未婚 2已婚 3离婚
    /**
     * Draft restored from the cache or created on the first submit; the same instance is updated
     * and re-cached on each submit that passes every check.
     */
    private LeaseApplyUploadData leaseApplyUploadDriverData;


    /**
     * Writes applyId under the same key that onCreate reads back.
     */
    public static void startContentUI(Context context, String applyId) {
        Intent intent = new Intent(context, LeaseApplyUploadDriverActivity.class);
        intent.putExtra("applyId", applyId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lease_apply_upload_driver_activity);
        initView();
        applyId = getIntent().getStringExtra("applyId");
        // With no login, the applicant name and mobile views keep whatever text the layout gives
        // them.
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (null != eLogin) {
            tvApplicantName.setText(eLogin.getMemberName());
            tvApplicantMobile.setText(eLogin.getMobile());
        }
        marriageStatus = getMarriageStatus();
        // The empty default means no draft exists; a non-empty string is parsed, so fields saved
        // by an earlier submit come back on this visit.
        String catchJson = AppCacheManager.getCache("driverCacheData", String.class, "");
        if (!TextUtils.isEmpty(catchJson)) {
            leaseApplyUploadDriverData = new Gson().fromJson(catchJson, LeaseApplyUploadData.class);
        }
        // Must run after initView and after the draft is parsed, since it writes into the bound
        // views and reads leaseApplyUploadDriverData.
        initData();
    }

    private void initView() {
        appToolber = findViewById(R.id.appToolber);
        appToolber.setTitle("租车上传资料");
        tvApplicantName = findViewById(R.id.tv_applicant_name);
        tvApplicantMobile = (TextView) findViewById(R.id.tv_applicant_mobile);
        tvMaritalStatus = (TextView) findViewById(R.id.tv_marital_status);
        ivMaritalStatus = findViewById(R.id.iv_marital_status);
        etSpouseName = findViewById(R.id.et_spouse_name);
        llSpouseName = findViewById(R.id.ll_spouse_name);
        etSpouseMobile = (EditText) findViewById(R.id.et_spouse_mobile);
        llSpouseMobile = (LinearLayout) findViewById(R.id.ll_spouse_mobile);
        tvEmergencyContactName1 = findViewById(R.id.tv_emergency_contact_name1);
        tvEmergencyContactMobile1 = (EditText) findViewById(R.id.tv_emergency_contact_mobile1);
        tvEmergencyContactName2 = (EditText) findViewById(R.id.tv_emergency_contact_name2);
        tvEmergencyContactMobile2 = (EditText) findViewById(R.id.tv_emergency_contact_mobile2);
        btNext = findViewById(R.id.bt_next);
        ivMaritalStatus.setOnClickListener(this);
        btNext.setOnClickListener(this);
    }

    private void initData() {
        // Without a draft the form starts empty and isMarry stays null.
        if (null == leaseApplyUploadDriverData) {
            return;
        }
        // Codes other than 1, 2 or 3 leave the status text unchanged; for example a draft with "2"
        // shows "已婚", fills both spouse fields and makes their rows visible.
        isMarry = leaseApplyUploadDriverData.getIsMarry();
        if (TextUtils.equals("1", isMarry)) {
            tvMaritalStatus.setText("未婚");
        }
        if (TextUtils.equals("2", isMarry)) {
            tvMaritalStatus.setText("已婚");
        }
        if (TextUtils.equals("3", isMarry)) {
            tvMaritalStatus.setText("离婚");
        }
        if (TextUtils.equals("2", isMarry)) {
            etSpouseName.setText(leaseApplyUploadDriverData.getEtSpouseName());
            etSpouseMobile.setText(leaseApplyUploadDriverData.getEtSpouseMobile());
            llSpouseName.setVisibility(View.VISIBLE);
            llSpouseMobile.setVisibility(View.VISIBLE);
        } else {
            llSpouseName.setVisibility(View.GONE);
            llSpouseMobile.setVisibility(View.GONE);
        }
        // Contacts are restored whatever the status; a null value from the draft leaves that field
        // empty.
        tvEmergencyContactName1.setText(leaseApplyUploadDriverData.getTvEmergencyContactName1());
        tvEmergencyContactMobile1.setText(leaseApplyUploadDriverData.getTvEmergencyContactMobile1());
        tvEmergencyContactName2.setText(leaseApplyUploadDriverData.getTvEmergencyContactName2());
        tvEmergencyContactMobile2.setText(leaseApplyUploadDriverData.getTvEmergencyContactMobile2());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.iv_marital_status){
            //婚姻状况弹窗
            initOpitionView(marriageStatus);
        }else if(id == R.id.bt_next){
            // 提交
            ReqDoLeaseDriverFile reqFile = new ReqDoLeaseDriverFile();
            // The draft is updated field by field as each check passes, but the cache is written
            // only after all checks pass, so an early return leaves the stored JSON as it was
            // while the in-memory draft keeps the partial edits.
            reqFile.setApplyId(applyId);
            if (null == leaseApplyUploadDriverData) {
                leaseApplyUploadDriverData = new LeaseApplyUploadData();
            }
            leaseApplyUploadDriverData.setIsMarry(isMarry);
            // Spouse name and phone are required and sent only for code "2"; for any other code
            // the spouse setters are never called on the request.
            if (TextUtils.equals("2", isMarry)) {
                //配偶姓名
                String name = etSpouseName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showDialogToast("请输入配偶姓名!");
                    return;
                }
                leaseApplyUploadDriverData.setEtSpouseName(name);
                reqFile.setSpouseName(name);
                //配偶手机号
                String mobile = etSpouseMobile.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    showDialogToast("请输入配偶手机号!");
                    return;
                }
                leaseApplyUploadDriverData.setEtSpouseMobile(mobile);
                reqFile.setSpousePhone(mobile);
            }
            // The code is copied as it stands, so the request gets null when no status was ever
            // chosen.
            reqFile.setMarriage(isMarry);
            //紧急联系人1
            String emergencyContactName1 = tvEmergencyContactName1.getText().toString().trim();
            if (TextUtils.isEmpty(emergencyContactName1)) {
                showDialogToast("请输入紧急联系人1 !");
                return;
            }
            leaseApplyUploadDriverData.setTvEmergencyContactName1(emergencyContactName1);
            reqFile.setEmergencyContactOne(emergencyContactName1);
            //紧急联系人1手机号
            String emergencyMobile1 = tvEmergencyContactMobile1.getText().toString().trim();
            if (TextUtils.isEmpty(emergencyMobile1)) {
                showDialogToast("请输入紧急联系人1手机号!");
                return;
            }
            leaseApplyUploadDriverData.setTvEmergencyContactMobile1(emergencyMobile1);
            reqFile.setEmergencyContactPhoneOne(emergencyMobile1);

            //紧急联系人2
            String emergencyContactName2 = tvEmergencyContactName2.getText().toString().trim();
            if (TextUtils.isEmpty(emergencyContactName2)) {
                showDialogToast("请输入紧急联系人2!");
                return;
            }
            leaseApplyUploadDriverData.setTvEmergencyContactName2(emergencyContactName2);
            reqFile.setEmergencyContactTwo(emergencyContactName2);
            //紧急联系人2手机号
            String emergencyContactMobile2 = tvEmergencyContactMobile2.getText().toString().trim();
            if (TextUtils.isEmpty(emergencyContactMobile2)) {
                showDialogToast("请输入紧急联系人2手机号 !");
                return;
            }
            leaseApplyUploadDriverData.setTvEmergencyContactMobile2(emergencyContactMobile2);
            reqFile.setEmergencyContactPhoneTwo(emergencyContactMobile2);
            // Both objects go through LeaseUtils.creatJson: the draft is cached for the next visit
            // and the request JSON is passed to LeaseApplyUploadNextDriverActivity.
            AppCacheManager.putCache("driverCacheData", LeaseUtils.creatJson(leaseApplyUploadDriverData));
            LeaseApplyUploadNextDriverActivity.startContentUI(this, LeaseUtils.creatJson(reqFile));
        }
    }

    /**
     * The picker shows the list passed in, while the selection callback indexes marriageStatus;
     * the only call here passes that same list.
     */
    private void initOpitionView(List<String> list) {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Maps the chosen label back to a code: "已婚" gives 2 and shows the spouse rows,
                // "离婚" gives 3, and anything else gives 1; picking index 1 yields "已婚", so isMarry
                // becomes "2".
                String selectString = marriageStatus.get(options1);
                tvMaritalStatus.setText(selectString);
                if (TextUtils.equals("已婚", selectString)) {
                    isMarry = "2";
                    llSpouseName.setVisibility(View.VISIBLE);
                    llSpouseMobile.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("离婚", selectString)) {
                    isMarry = "3";
                    llSpouseName.setVisibility(View.GONE);
                    llSpouseMobile.setVisibility(View.GONE);
                } else {
                    isMarry = "1";
                    llSpouseName.setVisibility(View.GONE);
                    llSpouseMobile.setVisibility(View.GONE);
                }
            }
        })
                .setTitleText("请选择")
                .setContentTextSize(20)
                .setDividerColor(Color.GRAY)
                .setSelectOptions(0, 1)
                .isCenterLabel(false)
                .build();
// 绑定数据源
        optionsPickerView.setPicker(list);
        optionsPickerView.show();
    }

    /**
     * Order matters: the picker returns an index into this list, and the labels must match the
     * strings compared in the picker callback and in initData.
     */
    private List<String> getMarriageStatus() {
        List<String> strings = new ArrayList<>();
        strings.add("未婚");
        strings.add("已婚");
        strings.add("离婚");
        return strings;
    }

    /**
     * 上传成功
     */
    @RxBusEvent(from = "提交进件页面")
    public void onRxBusApplyFileSuccess(RxBusApplyFileSuccess bus) {
        // A null event is ignored, and only a true flag finishes the activity; otherwise the
        // screen stays where it is.
        if (null == bus) {
            return;
        }
        if (bus.flag) {
            finish();
        }
    }
}
