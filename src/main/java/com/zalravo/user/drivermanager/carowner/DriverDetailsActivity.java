/*
 * Shows a car owner a read-only view of one driver's identity and vehicle details. The static
 * start method puts a relation id in the Intent. onCreate reads that id back, adds the logged-in
 * user's SSO token and asks the DriverManagerModel to query the driver. The result comes back
 * asynchronously through queryCarrierBossDriverSuccess, which the LiveDataMatch annotation ties to
 * the model. That method fills the input rows and keeps three prepayment and protection flags in
 * fields. Two text links open the contract notice page and the employment contract viewer.
 */
package com.zalravo.user.drivermanager.carowner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.textview.JustifyTextView;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.user.carownerregister.EmploymentContractWebActivity;
import com.zalravo.user.carownerregister.bean.ContractBean;
import com.zalravo.user.drivermanager.carowner.bean.DriverDetails;
import com.zalravo.user.drivermanager.carowner.model.DriverManagerModel;
import com.zalravo.user.drivermanager.carowner.req.ReqDriverDetails;

public class DriverDetailsActivity extends AbstractLifecycleActivity<DriverManagerModel> implements View.OnClickListener {


    private AppToolber mAppToolber;
    private InputViewClick mEtName;
    private InputViewClick mEtIdcardNumber;
    private InputViewClick mEtMobile;
    private InputViewClick mEtPlatphoneNumber;
    private InputViewClick mEtCarlenght;
    private InputViewClick mEtCarwight;
    private InputViewClick mEtCarheight;
    private InputViewClick mEtCarload;
    private TextView mContractNeed;
    private TextView mTvContactDetails;
    private ImageView mImgContractBg;
    private TextView mTvCars;
    private JustifyTextView mTvCarsInfo;
    private CheckBox mRadioCar;
    private CheckBox mRadioCarBg;
    private RelativeLayout rlAdvance;
    private CheckBox rbAdvance;

    /**
     * These three flags are assigned only in queryCarrierBossDriverSuccess, from the server
     * response. They are not bound to rlAdvance, rbAdvance or any other view in this class.
     */
    private String ctePrepaySwitch;
    private String goodsProtectFlag;
    private String prePayType;

    /**
     * Callers must supply the relation id here because onCreate reads it back under the same
     * "relationId" key. A null id is copied into the request unchanged.
     */
    public static void start(Context context, String relationId) {
        Intent intent = new Intent(context, DriverDetailsActivity.class);
        intent.putExtra("relationId", relationId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_details_activity);
        UtilStatus.initStatus(this, -0x1);
        // initView has to run after setContentView, because findViewById only searches the layout
        // that has already been inflated.
        initView();
        String relationId = getIntent().getStringExtra("relationId");
        // The login object is dereferenced directly, so this screen relies on a user being logged
        // in when it opens.
        ELogin eLogin = CommServer.getUserServer().getLogin();
        ReqDriverDetails details = new ReqDriverDetails();
        details.setRelationId(relationId);
        details.setSsoTokenId(eLogin.getSsoTokenId());
        // The query returns nothing here. Its DriverDetails result is delivered later to
        // queryCarrierBossDriverSuccess.
        getViewModel().queryCarrierBossDriver(details);
    }

    private void initView() {
        // The toolbar and the two checkboxes take their ids from other modules' R classes, so
        // driver_details_activity must contain views with those ids.
        mAppToolber = findViewById(com.zalravo.libtools.R.id.appToolber);
        mEtName = findViewById(R.id.et_name);
        mEtIdcardNumber = findViewById(R.id.et_idcard_number);
        mEtMobile = findViewById(R.id.et_mobile);
        mImgContractBg = findViewById(R.id.img_contract_bg);
        mRadioCar = findViewById(com.example.liblease.R.id.radioCar);
        mRadioCarBg = findViewById(com.example.liblease.R.id.radioCarBg);
        mContractNeed = findViewById(R.id.contract_need);
        mTvContactDetails = findViewById(R.id.tv_contact_details);
        mTvCars = findViewById(R.id.tv_cars);
        mTvCarsInfo = findViewById(R.id.tv_cars_info);
        mEtPlatphoneNumber = findViewById(R.id.et_platphoneNumber);
        mEtCarlenght = findViewById(R.id.et_carlenght);
        mEtCarwight = findViewById(R.id.et_carwight);
        mEtCarheight = findViewById(R.id.et_carheight);
        mEtCarload = findViewById(R.id.et_carload);

        rlAdvance = findViewById(R.id.rl_advance);
        rbAdvance = findViewById(R.id.rbAdvance);

        // Only these two views get this activity as their click listener, and onClick switches on
        // their ids.
        mContractNeed.setOnClickListener(this);
        mTvContactDetails.setOnClickListener(this);

    }

    @LiveDataMatch
    public void queryCarrierBossDriverSuccess(DriverDetails rsp) {
        // The mobile number is shown unmasked here, while the confirmation screen passes it
        // through hideMobile first.
        mEtName.setContent(rsp.getCarrierName());
        mEtIdcardNumber.setContent(rsp.getCarrierIdCardNo());
        String carrierMobile = rsp.getCarrierMobile();
        mEtMobile.setContent(carrierMobile);
        mEtPlatphoneNumber.setContent(rsp.getPlateNumber());
        mEtCarlenght.setContent(rsp.getVehicleLength());
        mEtCarwight.setContent(rsp.getVehicleWidth());
        mEtCarheight.setContent(rsp.getVehicleHeight());
        mEtCarload.setContent(rsp.getVehicleLoad());
        ctePrepaySwitch = rsp.getCtePrepaySwitch();
        prePayType = rsp.getPrePayType();
        goodsProtectFlag = rsp.getGoodsProtectFlag();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contract_need:
                // The notice address is the configured web base URL followed by a fixed path,
                // opened in the X5 web activity.
                X5WebActivity.startContentUI(this, HttpURLConfig.getWebUrl() + "mms-app/contract/contractNotice");
                break;
            case R.id.tv_contact_details:
                EmploymentContractWebActivity.startLook(this, "1");
                break;
        }
    }

    /**
     * Query parameter values are URL-encoded, so names or ID numbers with reserved URL characters
     * reach the page unchanged.
     */
    @LiveDataMatch
    public void OnContractDetailSuccess(ContractBean rsp) {
        X5WebActivity.startContentUI(this, rsp.contractPageUrl());
    }
}
