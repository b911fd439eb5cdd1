/*
 * Edits the marital status, spouse details and two emergency contacts of one lease application,
 * then hands them to the next step. onCreate takes the application id from the intent, shows the
 * applicant's name and mobile from the current login, and asks the view model for the stored file
 * data. The reply arrives in onSuccess, which keeps it in mData and fills the form through
 * initData. The isMarry code ("1", "2" or "3") is shared by initData, the picker and the next
 * button, and code "2" is the only one that shows the spouse rows and makes them required. The
 * next button validates the fields and starts the next screen with the request and mData as JSON,
 * and a matching bus event with a true flag closes this screen.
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
import com.example.liblease.modle.LeaseEditApplyUploadDriverModle;
import com.example.liblease.postdata.RxBusApplyFileSuccess;
import com.example.liblease.req.ReqDoLeaseDriverFile;
import com.example.liblease.req.ReqQueryFileData;
import com.example.liblease.rsp.RspLeaseFilePersonBoss;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.widget.AppToolber;

import java.util.ArrayList;
import java.util.List;

/**
 * One onClick serves both the marital-status icon and the next button, telling them apart by view
 * id.
 */
public class LeaseEditApplyUploadDriverActivity extends AbstractLifecycleActivity<LeaseEditApplyUploadDriverModle>implements View.OnClickListener {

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

    private String applyId;//申请Id
    /**
     * The order of these labels matters because the picker reports a selected index into this
     * list: 0 unmarried, 1 married, 2 divorced.
     */
    private List<String> marriageStatus;

    /**
     * The id is stored under the "applyId" extra, which is the key onCreate reads back, so the two
     * must stay in step.
     */
    public static void startContentUI(Context context, String applyId) {
        Intent intent = new Intent(context, LeaseEditApplyUploadDriverActivity.class);
        intent.putExtra("applyId", applyId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run after setContentView, because findViewById only finds views once the
        // layout is inflated.
        setContentView(R.layout.lease_apply_upload_driver_activity);
        initView();
        applyId = getIntent().getStringExtra("applyId");
        // With no login, the name and mobile rows keep whatever the layout shows.
        ELogin login = CommServer.getUserServer().getLogin();
        if (login != null) {
            tvApplicantName.setText(login.getMemberName());
            tvApplicantMobile.setText(login.getMobile());
        }
        // The label list is built before any click can open the picker, which reads it by index.
        marriageStatus = getMarriageStatus();
        ReqQueryFileData reqQueryFileData = new ReqQueryFileData();
        reqQueryFileData.setApplyId(applyId);
        // The query runs asynchronously, so mData and isMarry stay null until onSuccess fires, and
        // the next button can be pressed before then.
        getViewModel().queryFileData(reqQueryFileData);
    }

    private void initView (){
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
     * Returns early without data. isMarry keeps the raw server code even when it is none of 1, 2
     * or 3; such a code leaves the status text unchanged, hides the spouse rows, and is still sent
     * on next.
     */
    private void initData() {
        if (mData == null) {
            return;
        }
        isMarry = mData.getMarriage();
        if (TextUtils.equals("1", isMarry)) {
            tvMaritalStatus.setText("未婚");
        }
        if (TextUtils.equals("2", isMarry)) {
            tvMaritalStatus.setText("已婚");
        }
        if (TextUtils.equals("3", isMarry)) {
            tvMaritalStatus.setText("离婚");
        }
        // Spouse text is only loaded for code "2"; for other codes the rows are hidden but their
        // text is not cleared.
        if (TextUtils.equals("2", isMarry)) {
            etSpouseName.setText(mData.getMateNm());
            etSpouseMobile.setText(mData.getMatePhone());
            llSpouseName.setVisibility(View.VISIBLE);
            llSpouseMobile.setVisibility(View.VISIBLE);
        } else {
            llSpouseName.setVisibility(View.GONE);
            llSpouseMobile.setVisibility(View.GONE);
        }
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
            ReqDoLeaseDriverFile reqDoLeaseDriverFile = new ReqDoLeaseDriverFile();
            reqDoLeaseDriverFile.setApplyId(applyId);
            // The spouse fields are checked and copied only when married, so spouse text typed
            // earlier and then hidden by choosing another status is left out of the request.
            if (TextUtils.equals("2", isMarry)) {
                String spouseName = etSpouseName.getText().toString().trim();
                if (TextUtils.isEmpty(spouseName)) {
                    showDialogToast("请输入配偶姓名!");
                    return;
                }
                reqDoLeaseDriverFile.setSpouseName(spouseName);
                String spousephone = etSpouseMobile.getText().toString().trim();
                if (TextUtils.isEmpty(spousephone)) {
                    showDialogToast("请输入配偶手机号!");
                    return;
                }
                reqDoLeaseDriverFile.setSpousePhone(spousephone);
            }
            // If no data has arrived and no choice was made in the picker, isMarry is still null
            // here and is set as null.
            reqDoLeaseDriverFile.setMarriage(isMarry);
            // Each field is trimmed, so input made only of spaces counts as empty. Checks run in
            // screen order and stop at the first empty one, giving one toast at a time.
            String emergencyContactOne = tvEmergencyContactName1.getText().toString().trim();
            if (TextUtils.isEmpty(emergencyContactOne)) {
                showDialogToast("请输入紧急联系人1 !");
                return;
            }
            reqDoLeaseDriverFile.setEmergencyContactOne(emergencyContactOne);

            String emergencyContactPhoneOne = tvEmergencyContactMobile1.getText().toString().trim();
            if (TextUtils.isEmpty(emergencyContactPhoneOne)) {
                showDialogToast("请输入紧急联系人1手机号!");
                return;
            }
            reqDoLeaseDriverFile.setEmergencyContactPhoneOne(emergencyContactPhoneOne);

            String emergencyContactTwo = tvEmergencyContactName2.getText().toString().trim();
            if (TextUtils.isEmpty(emergencyContactTwo)) {
                showDialogToast("请输入紧急联系人2!");
                return;
            }
            reqDoLeaseDriverFile.setEmergencyContactTwo(emergencyContactTwo);

            String emergencyContactPhoneTwo = tvEmergencyContactMobile2.getText().toString().trim();
            if (TextUtils.isEmpty(emergencyContactPhoneTwo)) {
                showDialogToast("请输入紧急联系人2手机号 !");
                return;
            }
            reqDoLeaseDriverFile.setEmergencyContactPhoneTwo(emergencyContactPhoneTwo);

            // Both objects travel as JSON strings; mData may be null if the query had not returned
            // when the button was pressed.
            LeaseEditApplyUploadNextDriverActivity.startContentUI(LeaseEditApplyUploadDriverActivity.this,
                    LeaseUtils.creatJson(reqDoLeaseDriverFile), LeaseUtils.creatJson(mData));
        }
    }

    /**
     * A new picker is built on every tap of the icon, and nothing is kept between taps.
     */
    private void initOpitionView(List<String> list) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = marriageStatus.get(options1);
                tvMaritalStatus.setText(tx);
                // The code is mapped back from the label text. For example, picking index 1 gives
                // the married label, so isMarry becomes "2" and the spouse rows appear. Any label
                // other than married or divorced becomes "1".
                if (TextUtils.equals("已婚", tx)) {
                    isMarry = "2";
                    llSpouseName.setVisibility(View.VISIBLE);
                    llSpouseMobile.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("离婚", tx)) {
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
                .setTitleText("请选择")//标题文字
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.GRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    private List<String> getMarriageStatus() {
        List<String> list = new ArrayList<>();
        list.add("未婚");
        list.add("已婚");
        list.add("离婚");
        return list;
    }

    /**
     * Set only by onSuccess and read by initData and by the next button.
     */
    private RspLeaseFilePersonBoss mData;
    /**
     * Holds the marital code that is sent to the next step; it starts null and is written by
     * initData and by the picker.
     */
    private String isMarry;

    @LiveDataMatch
    public void onSuccess(RspLeaseFilePersonBoss rspLeaseFilePerson) {
        // A null reply only shows a toast, so any earlier mData and the form contents stay as they
        // were.
        if (rspLeaseFilePerson == null) {
            showDialogToast("未获取到详细信息");
            return;
        }
        mData = rspLeaseFilePerson;
        initData();
    }

    /**
     * Subscribed to the bus tag that the edit-success flow posts on, so this screen can close
     * after a later step saves.
     */
    @RxBusEvent(from = "资料编辑成功")
    public void onRxBusApplyFileSuccess(RxBusApplyFileSuccess rxBusApplyFileSuccess) {
        // A false flag is ignored and the screen stays open.
        if (rxBusApplyFileSuccess.flag){
            finish();
        }
    }
}
