/*
 * Collects marital status, spouse details and two emergency contacts for a lease application, then
 * passes them as a JSON request to LeaseApplyUploadNextBossActivity. onCreate reads the applyId
 * extra, shows the logged-in user's name and mobile, and loads any earlier input saved under the
 * "bossCacheData" cache key into leaseApplyUploadDriverData. isMarry is set by the cached data or
 * the picker, and its value decides whether the spouse rows are shown and checked. A submit that
 * passes every check writes the model back under the same key before opening the next screen, and
 * an RxBus success event with flag true closes this screen.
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
import com.example.liblease.req.ReqDoLeaseBossFile;
import com.google.gson.Gson;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.widget.AppToolber;

import java.util.ArrayList;
import java.util.List;

public class LeaseApplyUploadBossActivity extends AbstractLifecycleActivity implements View.OnClickListener {

    private AppToolber appToolber;
    private TextView tvApplicantName;
    private TextView tvApplicantMobile;
    private TextView tvMaritalStatus;
    private ImageView ivMaritalStatus;
    private EditText etSpouseName;
    private LinearLayout llSpouseName;
    private EditText etSpouseMobile;
    private LinearLayout llSpouseMobile;
    private EditText tvEmergencyContactName1;
    private EditText tvEmergencyContactMobile1;
    private EditText tvEmergencyContactName2;
    private EditText tvEmergencyContactMobile2;
    private Button btNext;
    /**
     * Picker labels in the order unmarried, married, divorced; the picker callback maps the chosen
     * label text, not its index, to a code.
     */
    private List<String> marriageStatus;
    /**
     * Marital code: "1" unmarried, "2" married, "3" divorced, as mapped in initData and the picker
     * callback; it stays null until one of them sets it.
     */
    private String isMarry;
    private String applyId;
    /**
     * Form state mirrored into the cache; it is created on the first submit when nothing was
     * cached.
     */
    private LeaseApplyUploadData leaseApplyUploadDriverData;


    /**
     * The extra key "applyId" must match the key onCreate reads back.
     */
    public static void startContentUI(Context mContext, String applyId) {
        Intent intent = new Intent(mContext, LeaseApplyUploadBossActivity.class);
        intent.putExtra("applyId", applyId);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lease_apply_upload_boss_activity);
        initView();
        applyId = getIntent().getStringExtra("applyId");

        // With no login the name and mobile views keep their layout text.
        ELogin login = CommServer.getUserServer().getLogin();
        if(login != null){
            tvApplicantName.setText(login.getMemberName());
            tvApplicantMobile.setText(login.getMobile());
        }

        marriageStatus = getMarriageStatus();
        // The empty default means nothing was cached, so Gson parses only non-empty data.
        String data = AppCacheManager.getCache("bossCacheData", String.class, "");
        if (!TextUtils.isEmpty(data)) {
            leaseApplyUploadDriverData = new Gson().fromJson(data, LeaseApplyUploadData.class);
        }
        // Must run after initView and the cache read, since it writes into the views from the
        // restored model.
        initData();
    }

    private void initView() {
        appToolber = findViewById(R.id.appToolber);
        appToolber.setTitle("租车上传资料");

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

    private void initData() {
        // With nothing cached, the spouse rows keep the visibility set in the layout.
        if (leaseApplyUploadDriverData == null)
            return;
        isMarry=leaseApplyUploadDriverData.getIsMarry();
        // Only the codes "1", "2" and "3" set a label; any other value leaves the label as it is.
        if (TextUtils.equals("1", isMarry))
            tvMaritalStatus.setText("未婚");
        if (TextUtils.equals("2", isMarry))
            tvMaritalStatus.setText("已婚");
        if (TextUtils.equals("3", isMarry))
            tvMaritalStatus.setText("离婚");
        // Spouse text is restored and shown only for code "2"; for other codes the rows are hidden
        // but the cached spouse values stay in the model.
        if (TextUtils.equals("2", isMarry)) {
            etSpouseName.setText(leaseApplyUploadDriverData.getEtSpouseName());
            etSpouseMobile.setText(leaseApplyUploadDriverData.getEtSpouseMobile());
            llSpouseName.setVisibility(View.VISIBLE);
            llSpouseMobile.setVisibility(View.VISIBLE);
        } else {
            llSpouseName.setVisibility(View.GONE);
            llSpouseMobile.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_marital_status) {
                // A new picker is built on every tap.
                initOpitionView(marriageStatus);
        } else if (id == R.id.bt_next) {

                // Fields are checked in screen order and the method returns at the first empty
                // one, so its toast names the first missing field.
                ReqDoLeaseBossFile reqDoLeaseBossFile = new ReqDoLeaseBossFile();
                reqDoLeaseBossFile.setApplyId(applyId);
                if (leaseApplyUploadDriverData == null) {
                    leaseApplyUploadDriverData = new LeaseApplyUploadData();
                }

                // The model is updated as each check passes, so an aborted submit changes the
                // model only in memory; the cache is written only after every check passes.
                leaseApplyUploadDriverData.setIsMarry(isMarry);
                // Spouse fields are required and sent only when married; for other codes the
                // request carries no spouse fields.
                if (TextUtils.equals("2", isMarry)) {
                    String etSpouseNameStr = etSpouseName.getText().toString().trim();
                    if (TextUtils.isEmpty(etSpouseNameStr)) {
                        showDialogToast("请输入配偶姓名!");
                        return;
                    }
                    leaseApplyUploadDriverData.setEtSpouseName(etSpouseNameStr);
                    reqDoLeaseBossFile.setSpouseName(etSpouseNameStr);
                    String etSpouseMobileStr = etSpouseMobile.getText().toString().trim();
                    if (TextUtils.isEmpty(etSpouseMobileStr)) {
                        showDialogToast("请输入配偶手机号!");
                        return;
                    }
                    leaseApplyUploadDriverData.setEtSpouseMobile(etSpouseMobileStr);
                    reqDoLeaseBossFile.setSpousePhone(etSpouseMobileStr);
                }
                // The raw code is sent; if neither the cache nor the picker set it, the value is
                // null.
                reqDoLeaseBossFile.setMarriage(isMarry);

                // Input is trimmed, so text made only of spaces counts as empty.
                String tvEmergencyContactName1Str = tvEmergencyContactName1.getText().toString().trim();
                if (TextUtils.isEmpty(tvEmergencyContactName1Str)) {
                    showDialogToast("请输入紧急联系人1 !");
                    return;
                }
                leaseApplyUploadDriverData.setTvEmergencyContactName1(tvEmergencyContactName1Str);
                reqDoLeaseBossFile.setEmergencyContactOne(tvEmergencyContactName1Str);

                String tvEmergencyContactMobile1Str = tvEmergencyContactMobile1.getText().toString().trim();
                if (TextUtils.isEmpty(tvEmergencyContactMobile1Str)) {
                    showDialogToast("请输入紧急联系人1手机号!");
                    return;
                }
                leaseApplyUploadDriverData.setTvEmergencyContactMobile1(tvEmergencyContactMobile1Str);
                reqDoLeaseBossFile.setEmergencyContactPhoneOne(tvEmergencyContactMobile1Str);

                String tvEmergencyContactName2Str = tvEmergencyContactName2.getText().toString().trim();
                if (TextUtils.isEmpty(tvEmergencyContactName2Str)) {
                    showDialogToast("请输入紧急联系人2!");
                    return;
                }
                leaseApplyUploadDriverData.setTvEmergencyContactName2(tvEmergencyContactName2Str);
                reqDoLeaseBossFile.setEmergencyContactTwo(tvEmergencyContactName2Str);

                String tvEmergencyContactMobile2Str = tvEmergencyContactMobile2.getText().toString().trim();
                if (TextUtils.isEmpty(tvEmergencyContactMobile2Str)) {
                    showDialogToast("请输入紧急联系人2手机号 !");
                    return;
                }
                leaseApplyUploadDriverData.setTvEmergencyContactMobile2(tvEmergencyContactMobile2Str);
                reqDoLeaseBossFile.setEmergencyContactPhoneTwo(tvEmergencyContactMobile2Str);

                // Both the cached model and the request handed to the next screen are JSON strings
                // built by LeaseUtils.creatJson.
                AppCacheManager.putCache("bossCacheData", LeaseUtils.creatJson(leaseApplyUploadDriverData));
                LeaseApplyUploadNextBossActivity.startContentUI(LeaseApplyUploadBossActivity.this, LeaseUtils.creatJson(reqDoLeaseBossFile));

        }
    }

    /**
     * The order sets the wheel order only; the callback compares label text, so reordering does
     * not change the codes.
     */
    private List<String> getMarriageStatus() {
        List<String> data = new ArrayList<>();
        data.add("未婚");
        data.add("已婚");
        data.add("离婚");
        return data;
    }

    private void initOpitionView(List<String> options) {
        // The builder opens with the first column's first item selected, and only one wheel is
        // filled, by setPicker below.
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the single wheel; options2 and options3 are ignored. Example:
                // index 1 gives "已婚", so isMarry becomes "2" and both spouse rows are shown.
                String optionTxt = marriageStatus.get(options1);
                tvMaritalStatus.setText(optionTxt);
                if (TextUtils.equals("已婚", optionTxt)) {
                    isMarry = "2";
                    llSpouseName.setVisibility(View.VISIBLE);
                    llSpouseMobile.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("离婚", optionTxt)) {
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
                .setTitleText("请选择")//标题
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.GRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        // Passing one list gives a single-column picker.
        pvCustomOptions.setPicker(options);
        pvCustomOptions.show();
    }

    /**
     * A null event is ignored, and flag false keeps the screen open; only flag true finishes it.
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
