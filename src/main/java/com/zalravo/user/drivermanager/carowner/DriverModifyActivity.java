/*
 * Edits an existing driver relation, mainly the bound vehicle and the prepay option. onCreate
 * reads relationId and vehicleId from the intent, then requests the vehicle list and the relation
 * details. The list handler preselects the vehicle matching vehicleId, and the details handler
 * fills the form and keeps the response in mData. Tapping a vehicle toggles vehicleId and the four
 * size fields. The modify button sends ReqUpdateCteRelation, built from mData, vehicleId and the
 * prepay checkbox. A successful update posts ModifyDriverEvent and closes the screen.
 */
package com.zalravo.user.drivermanager.carowner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.gird.ChooseCarGirdView;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.user.carownerregister.bean.ContractBean;
import com.zalravo.user.carownerregister.req.ReqContractDetail;
import com.zalravo.user.drivermanager.carowner.bean.CarOwnerVehicleBean;
import com.zalravo.user.drivermanager.carowner.bean.DriverDetails;
import com.zalravo.user.drivermanager.carowner.event.ModifyDriverEvent;
import com.zalravo.user.drivermanager.carowner.model.DriverManagerModel;
import com.zalravo.user.drivermanager.carowner.req.ReqDriverDetails;
import com.zalravo.user.drivermanager.carowner.req.ReqUpdateCteRelation;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class DriverModifyActivity extends AbstractLifecycleActivity<DriverManagerModel> implements View.OnClickListener {

    /**
     * Request code for the full vehicle picker; onActivityResult acts on a reply only when the
     * code matches.
     */
    private static final int ALLCAR = 1;

    private AppToolber mAppToolber;
    private InputViewClick mEtName;
    private InputViewClick mEtIdcardNumber;
    private InputViewClick mEtMobile;
    private ImageView mImgContractBg;
    private CheckBox mRadioCar;
    private CheckBox mRadioCarBg;
    private TextView mContractNeed;
    private TextView mTvContactDetails;
    private ChooseCarGirdView mRegisterChooseCarView;
    private InputViewClick mEtCarlenght;
    private InputViewClick mEtCarwight;
    private InputViewClick mEtCarheight;
    private InputViewClick mEtCarryingCapacity;
    private TextView mTvGiveupModify;
    private TextView mTvModify;
    private RelativeLayout rlAdvance;
    private CheckBox rbAdvance;

    /**
     * Currently bound vehicle. It starts from the intent and becomes "" when the selected vehicle
     * is tapped again. It is sent as-is in the update request.
     */
    private String vehicleId;
    private String relationId;
    /**
     * Relation details from the server. This stays null until queryCarrierBossDriverSuccess runs,
     * and the modify button does nothing while it is null.
     */
    private DriverDetails mData;
    private String ctePrepaySwitch;
    private String prePayType;

    public static void start(Context context, String relationId,String vehicleId) {
        Intent intent = new Intent(context, DriverModifyActivity.class);
        intent.putExtra("relationId", relationId);
        intent.putExtra("vehicleId", vehicleId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.drasazo.zhwl_android.R.layout.driver_modify_relationvehicle_activity);
        UtilStatus.initStatus(this, -1);
        initView();
        initListener();
        relationId = getIntent().getStringExtra("relationId");
        // vehicleId is read before the vehicle list is requested, so onVehicleListSuccess has an
        // id to match against.
        vehicleId = getIntent().getStringExtra("vehicleId");
        ELogin login = CommServer.getUserServer().getLogin();
        getViewModel().getCarrierVehicleList();
        ReqDriverDetails reqDriverDetails = new ReqDriverDetails();
        reqDriverDetails.setRelationId(relationId);
        // Without a logged-in user, the details request is still sent, only without an SSO token.
        if (login != null) {
            reqDriverDetails.setSsoTokenId(login.getSsoTokenId());
        }
        getViewModel().queryCarrierBossDriver(reqDriverDetails);
    }

    private void initView() {
        mAppToolber = findViewById(com.zalravo.libtools.R.id.appToolber);
        mEtName = findViewById(com.drasazo.zhwl_android.R.id.et_name);
        mEtIdcardNumber = findViewById(com.drasazo.zhwl_android.R.id.et_idcard_number);
        mEtMobile = findViewById(com.drasazo.zhwl_android.R.id.et_mobile);
        mImgContractBg = findViewById(com.drasazo.zhwl_android.R.id.img_contract_bg);
        mRadioCar = findViewById(com.example.liblease.R.id.radioCar);
        mRadioCarBg = findViewById(com.example.liblease.R.id.radioCarBg);
        mContractNeed = findViewById(com.drasazo.zhwl_android.R.id.contract_need);
        mTvContactDetails = findViewById(com.drasazo.zhwl_android.R.id.tv_contact_details);
        mRegisterChooseCarView = findViewById(com.zalravo.pluginreact.R.id.register_choose_car_view);
        mEtCarlenght = findViewById(com.drasazo.zhwl_android.R.id.et_carlenght);
        mEtCarwight = findViewById(com.drasazo.zhwl_android.R.id.et_carwight);
        mEtCarheight = findViewById(com.drasazo.zhwl_android.R.id.et_carheight);
        mEtCarryingCapacity = findViewById(com.drasazo.zhwl_android.R.id.et_carrying_capacity);
        mTvGiveupModify = findViewById(com.drasazo.zhwl_android.R.id.tv_giveup_modify);
        mTvModify = findViewById(com.drasazo.zhwl_android.R.id.tv_modify);
        rlAdvance = findViewById(com.drasazo.zhwl_android.R.id.rl_advance);
        rbAdvance = findViewById(com.drasazo.zhwl_android.R.id.rbAdvance);

        //车辆选项仅展示，不可更改
        mRadioCar.setEnabled(false);
        mRadioCarBg.setEnabled(false);
    }

    @LiveDataMatch
    public void queryCarrierBossDriverSuccess(DriverDetails driverDetails) {
        // Keeps the whole response. The update request later takes the carrier name, id and mobile
        // from here, not from the input fields.
        mData = driverDetails;
        mEtName.setContent(driverDetails.getCarrierName());
        mEtIdcardNumber.setContent(driverDetails.getCarrierIdCardNo());
        mEtMobile.setContent(driverDetails.getCarrierMobile());
        mEtCarlenght.setContent(driverDetails.getVehicleLength());
        mEtCarwight.setContent(driverDetails.getVehicleWidth());
        mEtCarheight.setContent(driverDetails.getVehicleHeight());
        mEtCarryingCapacity.setContent(driverDetails.getVehicleLoad());
        ctePrepaySwitch = driverDetails.getCtePrepaySwitch();
        prePayType = driverDetails.getPrePayType();
    }

    private void initListener() {
        mTvGiveupModify.setOnClickListener(this);
        mTvModify.setOnClickListener(this);
        mTvContactDetails.setOnClickListener(this);
        mContractNeed.setOnClickListener(this);
        mRegisterChooseCarView.setFlatMap(new Function1<CarOwnerVehicleBean, String>() {
            @Override
            public String invoke(CarOwnerVehicleBean carOwnerVehicleBean) {
                return carOwnerVehicleBean.getPlateNumber();
            }
        });
        mRegisterChooseCarView.setListener(new ChooseCarGirdView.RegisterChooseCarViewListener<CarOwnerVehicleBean>() {
            @Override
            public void onSelectCar(CarOwnerVehicleBean item) {
                if(TextUtils.equals(vehicleId,item.getVehicleId())){//取消选择
                    // Tapping the selected vehicle again deselects it. vehicleId becomes the empty
                    // string (not null), the four size fields are cleared, and the grid's
                    // selection is reset with null.
                    vehicleId = "";
                    mEtCarlenght.setContent("");
                    mEtCarwight.setContent("");
                    mEtCarheight.setContent("");
                    mEtCarryingCapacity.setContent("");
                    mRegisterChooseCarView.addSelectCar(null);
                }else{
                    vehicleId = item.getVehicleId();
                    String vehicleLength = item.getVehicleLength();
                    String vehicleType = item.getVehicleType();
                    // A missing type becomes "", so it does not print as "null"; for example, type
                    // "A" and length "4.2" give "A4.2米". If the length is empty, the length field
                    // keeps its previous text.
                    vehicleType = TextUtils.isEmpty(vehicleType) ? "" : vehicleType;
                    if(!TextUtils.isEmpty(vehicleLength)) mEtCarlenght.setContent(vehicleType + vehicleLength +"米");
                    mEtCarwight.setContent(item.getVehicleWidth());
                    mEtCarheight.setContent(item.getVehicleHeight());
                    mEtCarryingCapacity.setContent(item.getVehicleLoad());

                }
            }

            @Override
            public void onClickMore() {
                // Opens the full picker with ALLCAR, so its reply reaches onActivityResult.
                DriverManagerCarOwnerAllCarActivity.start(DriverModifyActivity.this, ALLCAR);
            }
        });

        mTvGiveupModify.setOnClickListener(this);
        mTvModify.setOnClickListener(this);

    }


    @LiveDataMatch
    public void onVehicleListSuccess(BaseRsp<PageList<CarOwnerVehicleBean>> vehicleBeanBaseRsp) {
        List<CarOwnerVehicleBean> rootArray = vehicleBeanBaseRsp.getData().getRootArray();
        // A null root array leaves the grid unchanged.
        if (rootArray != null) {
            CarOwnerVehicleBean carOwnerVehicleBean = null;
            // Picks the first vehicle whose id equals vehicleId. If none matches, nothing is
            // preselected, but the list is still shown.
            for(CarOwnerVehicleBean item:rootArray){
                if(TextUtils.equals(vehicleId,item.getVehicleId())){
                    carOwnerVehicleBean = item;
                    break;
                }
            }
            if(carOwnerVehicleBean != null){
                mRegisterChooseCarView.setSelectData(carOwnerVehicleBean);
            }
            mRegisterChooseCarView.setNewData(rootArray);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply to ALLCAR that carries data replaces vehicleId; a cancelled picker
        // keeps the current one.
        if (resultCode == RESULT_OK) {
            if (requestCode == ALLCAR && data != null) {
                vehicleId = data.getStringExtra("vehicleId");
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.drasazo.zhwl_android.R.id.contract_need:
                //合同须知
                X5WebActivity.startContentUI(this, HttpURLConfig.getWebUrl()+"mms-app/contract/contractNotice");
                break;
            case com.drasazo.zhwl_android.R.id.tv_contact_details:
                //合同详情
                ReqContractDetail reqContractDetail = new ReqContractDetail();
                // Type "2" is sent with the ID number and name currently in the form, which
                // queryCarrierBossDriverSuccess filled. OnContractDetailSuccess then opens the
                // returned page.
                reqContractDetail.setType("2");
                reqContractDetail.setCarrierIdCardNo(mEtIdcardNumber.getContent());
                reqContractDetail.setCarrierName(mEtName.getContent());
                getViewModel().getContractDetail(reqContractDetail);
                break;
            case com.drasazo.zhwl_android.R.id.tv_giveup_modify:
                //放弃修改
                finish();
                break;
            case com.drasazo.zhwl_android.R.id.tv_modify:
                // Stops a tap made before the details arrive, because the request below reads
                // mData.
                if (mData == null) {
                    return;
                }
                //修改
                ReqUpdateCteRelation updateCteRelation = new ReqUpdateCteRelation();
                updateCteRelation.setRelationId(relationId);
                // This may be "" after a deselect, or whatever the intent or picker supplied.
                updateCteRelation.setVehicleId(vehicleId);
                updateCteRelation.setCarrierName(mData.getCarrierName());
                updateCteRelation.setCarrierId(mData.getCarrierId());
                updateCteRelation.setCarrierMobile(mData.getCarrierMobile());
                // CheckedCboss, and GoodsProtectFlag below, are sent as "1" on every update,
                // whatever the form shows.
                updateCteRelation.setCheckedCboss("1");
                // The prepay type follows the checkbox state at the moment of the tap.
                if (rbAdvance.isChecked()) {
                    updateCteRelation.setPrePayType("1");//1启用
                } else {
                    updateCteRelation.setPrePayType("0");//0禁用
                }

                updateCteRelation.setGoodsProtectFlag("1");
                getViewModel().updateCteRelation(updateCteRelation);
                break;
            default:
                break;
        }
    }

    @LiveDataMatch
    public void updateCteRelationSuccess(BaseRsp<ResultData> baseRsp) {
        // Posts ModifyDriverEvent(true) for its subscribers, then closes. The response content is
        // not checked here.
        postEvent(new ModifyDriverEvent(true));
        finish();
    }

    @LiveDataMatch
    public void OnContractDetailSuccess(ContractBean bean) {
        // Opens the contract page URL taken from the returned bean.
        X5WebActivity.startContentUI(this, bean.contractPageUrl());
    }
}
