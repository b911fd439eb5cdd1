/*
 * A screen that loads one driver relation record by the relationId from its intent, shows it in a
 * form, and lets the user confirm it with a vehicle and two proof images, or close it. onCreate
 * reads the extras and asks the view model for the record, which queryCarrierBossDriverSuccess
 * writes into the fields. Tapping the plate field fetches vehicles, then either shows a picker
 * dialog or opens a full list whose result comes back through onActivityResult. Image slots open a
 * selector or a preview; a selected image is uploaded and its URL is stored under the slot
 * recorded at upload time. Confirming validates three fields and sends an update; success returns
 * RESULT_OK to the caller.
 */
package com.zalravo.user.drivermanager.carowner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.liblease.R;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.certificate.Utils;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.comm.widget.inputv2.InputViewImage;
import com.zalravo.user.drivermanager.carowner.bean.CarOwnerVehicleBean;
import com.zalravo.user.drivermanager.carowner.bean.DriverDetails;
import com.zalravo.user.drivermanager.carowner.dialog.DriverCarrierChooseCarDialog;
import com.zalravo.user.drivermanager.carowner.model.DriverManagerModel;
import com.zalravo.user.drivermanager.carowner.req.ReqDriverDetails;
import com.zalravo.user.drivermanager.carowner.req.ReqUpdateCteRelation;

import java.util.List;

public class DriverNopassActivity extends AbstractLifecycleActivity<DriverManagerModel> implements View.OnClickListener {
    private InputViewImage proofMaterial, proofMaterialOne;//身份证
    /**
     * selectPic and deletePic are request codes for the selector and the preview, while the
     * PROOF_MATERIAL constants tag slots in flagPic; the equal values 1 and 2 never meet because
     * each set is compared in its own switch or check.
     */
    private final int selectPic = 1, deletePic = 2;
    /**
     * ALLCAR is a request code, 3, kept apart from selectPic and deletePic so onActivityResult can
     * tell the full vehicle list from the image screens.
     */
    private static final int PROOF_MATERIAL_ONE = 1, PROOF_MATERIAL_TWO = 2, ALLCAR = 3;
    /**
     * Holds the last selector result; only its first path is ever used.
     */
    private List<String> stringList;
    /**
     * Says which image slot the last pick or preview belongs to. Delete results are routed by this
     * value.
     */
    private int flagPic;
    /** The image slot the running upload belongs to, recorded when the upload starts. */
    private int uploadFlagPic;

    private InputViewEdit mEtName;
    private InputViewEdit mEtIdcardNumber;
    private InputViewEdit mEtMobile;
    private TextView mTvCars;
    private InputViewClick mEtPlatphoneNumber;
    private InputViewClick mEtCarlenght;//车长
    private InputViewClick mEtCarwight;//车宽
    private InputViewClick mEtCarheight;//车高
    private InputViewClick mEtCarload;//载重
    private TextView mTvRejectRelation;
    private TextView mTvAgreeRelation;
    /**
     * The vehicle last picked in the dialog, passed back as the pre-selected item when the dialog
     * opens again.
     */
    private CarOwnerVehicleBean mVehicileBean;
    /**
     * Upload URL for the proofMaterialOne view, sent as the first verification URL; null or empty
     * means the slot is empty, which makes a tap open the selector rather than the preview.
     */
    private String proofMaterialOneUrl;//身份证
    /**
     * Upload URL for the proofMaterial view, sent as the second verification URL, with the same
     * empty rule.
     */
    private String proofMaterialTwoUrl;//证件照片

    private String relationId;// 承运商关系id
    private String carrierId;//承运商id
    private String ctePrepaySwitch;//是否允许车主开启提前打款
    private String prePayType ;//      提前打款模式 （车主是否选中了限时打款模式（0：未选中；1：限时打款模式））

    /**
     * Set from the dialog or the full list; it stays null until one of them runs and is sent as it
     * is.
     */
    private String vehicleId;// 车辆ID
    private CheckBox rbAdvance;
    private RelativeLayout rlAdvance;

    /**
     * Starts from a fragment for a result, so the outcome reaches that fragment under requestCode;
     * the extra keys must match the ones onCreate reads.
     */
    public static void start(Fragment fragment, String relationId, String carrierId,int requestCode) {
        Intent intent = new Intent(fragment.getContext(), DriverNopassActivity.class);
        intent.putExtra("relationId", relationId);
        intent.putExtra("carrierId", carrierId);
        fragment.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and most ids come from the app's R, but proof_material_one, both here and in
        // imageViewListener, comes from the library R.
        setContentView(com.drasazo.zhwl_android.R.layout.driver_nopass_activity);
        UtilStatus.initStatus(this, -1);
        initView();
        initListener();

        // Read after the views are bound; a missing extra gives null, which goes into the request
        // and the later update unchanged.
        relationId = getIntent().getStringExtra("relationId");
        carrierId = getIntent().getStringExtra("carrierId");
        ReqDriverDetails reqDriverDetails = new ReqDriverDetails();
        reqDriverDetails.setRelationId(relationId);
        ELogin eLogin = CommServer.getUserServer().getLogin();
        // The token is set only when a login exists; otherwise the query is sent without it.
        if (eLogin != null) {
            reqDriverDetails.setSsoTokenId(eLogin.getSsoTokenId());
        }
        getViewModel().queryCarrierBossDriver(reqDriverDetails);


    }

    private void initView() {
        proofMaterial = findViewById(com.drasazo.zhwl_android.R.id.proof_material);
        proofMaterialOne = findViewById(R.id.proof_material_one);
        mEtName = findViewById(com.drasazo.zhwl_android.R.id.et_name);
        mEtIdcardNumber = findViewById(com.drasazo.zhwl_android.R.id.et_idcard_number);
        mEtMobile = findViewById(com.drasazo.zhwl_android.R.id.et_mobile);
        mTvCars = findViewById(com.drasazo.zhwl_android.R.id.tv_cars);
        mEtPlatphoneNumber = findViewById(com.drasazo.zhwl_android.R.id.et_platphoneNumber);
        mEtCarlenght = findViewById(com.drasazo.zhwl_android.R.id.et_carlenght);
        mEtCarwight = findViewById(com.drasazo.zhwl_android.R.id.et_carwight);
        mEtCarheight = findViewById(com.drasazo.zhwl_android.R.id.et_carheight);
        mEtCarload = findViewById(com.drasazo.zhwl_android.R.id.et_carload);
        mTvRejectRelation = findViewById(com.drasazo.zhwl_android.R.id.tv_reject_relation);
        mTvAgreeRelation = findViewById(com.drasazo.zhwl_android.R.id.tv_agree_relation);
        rlAdvance =  findViewById(com.drasazo.zhwl_android.R.id.rl_advance);
        rbAdvance =  findViewById(com.drasazo.zhwl_android.R.id.rbAdvance);
        // One listener serves both slots and tells them apart by view id.
        proofMaterial.setListener(imageViewListener);
        proofMaterialOne.setListener(imageViewListener);
    }

    private void initListener() {
        mTvAgreeRelation.setOnClickListener(this);
        mTvRejectRelation.setOnClickListener(this);
        mEtPlatphoneNumber.setListener(new InputViewClick.Listener() {
            @Override
            public void onClick(int clickId, InputViewClick inputViewClick, String content) {
                // The field's content is ignored; each tap fetches the list again and the answer
                // arrives in onVehicleListSuccess.
                getViewModel().getCarrierVehicleList();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.drasazo.zhwl_android.R.id.tv_agree_relation:
               String name=  mEtName.getContent();
               String  mobile=  mEtMobile.getContent();
               String  idCardNumber=  mEtIdcardNumber.getContent();
                // Checks run in the order name, mobile, ID number; the first empty one shows its
                // message and stops the submit.
                if (TextUtils.isEmpty(name)) {
                    showDialogToast("司机姓名不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    showDialogToast("司机手机号码不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(idCardNumber)) {
                    showDialogToast("司机身份证号不能为空！");
                    return;
                }
                // Images and vehicle are not required: a URL is null if never uploaded and ""
                // after a delete.
                ReqUpdateCteRelation reqUpdateCteRelation = new ReqUpdateCteRelation();
                reqUpdateCteRelation.setRelationId(relationId);
                reqUpdateCteRelation.setVehicleId(vehicleId);
                reqUpdateCteRelation.setCheckedCboss("1");
                reqUpdateCteRelation.setCarrierMobile(mobile);
                reqUpdateCteRelation.setCarrierId(carrierId);
                reqUpdateCteRelation.setCarrierName(name);
                reqUpdateCteRelation.setEmploymentVerificationUrl1(proofMaterialOneUrl);
                reqUpdateCteRelation.setEmploymentVerificationUrl2(proofMaterialTwoUrl);
                if (rbAdvance.isChecked()){
                    reqUpdateCteRelation.setPrePayType("1");
                }else {
                    reqUpdateCteRelation.setPrePayType("0");
                }
                getViewModel().updateCteRelation(reqUpdateCteRelation);
                break;
            case com.drasazo.zhwl_android.R.id.tv_reject_relation:
                // Closes without setResult, so the caller gets Android's default RESULT_CANCELED.
                finish();
                break;
            default:
                break;
        }
    }

    @LiveDataMatch
    public void onVehicleListSuccess(BaseRsp<PageList<CarOwnerVehicleBean>> bean) {
        // The choice rests on the total count, not the page size: a total of 10 opens the full
        // list under ALLCAR, while 9 shows the dialog built from rootArray.
        if (bean.getData().getTotalSize() > 9) {
            DriverManagerCarOwnerAllCarActivity.start(this, ALLCAR);
        } else {
            DriverCarrierChooseCarDialog
                    .instance(bean.getData().getRootArray())
                    .setFlatMap(CarOwnerVehicleBean::getPlateNumber)
                    .setSelectItem(mVehicileBean)
                    .setChooseListener((vehicileBean, dialog) -> {
                                // Closes the dialog, keeps the bean for pre-selection, shows its
                                // plate and records its id for the update.
                                dialog.dismiss();
                                mVehicileBean = vehicileBean;
                                mEtPlatphoneNumber.setContent(vehicileBean.getPlateNumber());
                                vehicleId = vehicileBean.getVehicleId();
                                return null;
                            }
                    )
                    .show(this);
        }
    }

    private InputViewImage.Listener imageViewListener = new InputViewImage.Listener() {
        @Override
        public void onClickImg(int idVid, InputViewImage inputViewImage) {
            // flagPic is set before launching either screen, because onActivityResult routes both
            // the selection and the delete by it.
            if (idVid == R.id.proof_material_one) {
                flagPic = PROOF_MATERIAL_ONE;
                if (TextUtils.isEmpty(proofMaterialOneUrl)) {
                    ImageSelector.open(DriverNopassActivity.this, selectPic, false, 1);
                } else {
                    // The preview uses deletePic as its request code, so a RESULT_OK from it
                    // clears this slot.
                    ImagePreviewActivity.start(DriverNopassActivity.this, Utils.getImageList(proofMaterialOneUrl), 0, true, deletePic);
                }
            } else if (idVid == com.drasazo.zhwl_android.R.id.proof_material) {
                flagPic = PROOF_MATERIAL_TWO;
                if (TextUtils.isEmpty(proofMaterialTwoUrl)) {
                    ImageSelector.open(DriverNopassActivity.this, selectPic, false, 1);
                } else {
                    ImagePreviewActivity.start(DriverNopassActivity.this, Utils.getImageList(proofMaterialTwoUrl), 0, true, deletePic);
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled selection, leaves every slot and field as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == selectPic) { //选照片
            stringList = ImageSelector.obtainPathResult(data);
            // A null or empty list is ignored, and only the first path is shown and uploaded.
            if (stringList != null && stringList.size() > 0) {
                String path = stringList.get(0);
                switch (flagPic) {
                    case PROOF_MATERIAL_ONE:
                        proofMaterialOne.setImgFile(path);
                        break;
                    case PROOF_MATERIAL_TWO:
                        proofMaterial.setImgFile(path);
                        break;
                }
                // The slot is copied before the upload starts, so a tap on the other slot that
                // changes flagPic while the upload runs does not send the URL to the wrong slot.
                uploadFlagPic = flagPic;
                getViewModel().upLoadPic(path);
            }
        } else if (requestCode == deletePic) { //删除图片
            // Clears both the picture and its URL; the empty URL makes the next tap on that slot
            // open the selector again.
            switch (flagPic) {
                case PROOF_MATERIAL_ONE:
                    proofMaterialOne.clearImg();
                    proofMaterialOneUrl = "";
                    break;
                case PROOF_MATERIAL_TWO:
                    proofMaterial.clearImg();
                    proofMaterialTwoUrl = "";
                    break;
            }
        } else if (requestCode == ALLCAR) { //车辆
            // The full list returns the vehicle through the vehicleId and plateNumber extras; only
            // the id goes into the update.
            vehicleId = data.getStringExtra("vehicleId");
            String licensePlate = data.getStringExtra("plateNumber");
            mEtPlatphoneNumber.setContent(licensePlate);
        }
    }

    @LiveDataMatch
    public void upLoadPicSuccess(String result) {
        // The uploaded URL goes to the slot that was recorded when the upload started.
        if (uploadFlagPic == PROOF_MATERIAL_ONE) {
            proofMaterialOneUrl = result;
        } else if (uploadFlagPic == PROOF_MATERIAL_TWO) {
            proofMaterialTwoUrl = result;
        }

    }

    @LiveDataMatch
    public void updateCteRelationSuccess(BaseRsp<ResultData> bean) {

        // RESULT_OK lets the caller's onActivityResult tell that the relation was updated.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @LiveDataMatch
    public void queryCarrierBossDriverSuccess(DriverDetails bean) {
        // Writes the loaded record into the form; the text fields can still be edited before
        // confirming.
        mEtName.setContent(bean.getCarrierName());
        mEtIdcardNumber.setContent(bean.getCarrierIdCardNo());
        mEtMobile.setContent(bean.getCarrierMobile());
        mEtPlatphoneNumber.setContent(bean.getPlateNumber());
        String vehicleLen = bean.getVehicleLength();
        String vehicleType = bean.getVehicleType();
        // A null type becomes "" so the label never contains "null": a length of 9.6 with no type
        // shows as 9.6 with the metre suffix, and an empty length leaves the field as it is, even
        // when a type exists.
        if (TextUtils.isEmpty(vehicleType)) {
            vehicleType = "";
        }
        if (!TextUtils.isEmpty(vehicleLen)) {
            mEtCarlenght.setContent(vehicleType + vehicleLen + "米");
        }
        mEtCarwight.setContent(bean.getVehicleWidth());
        mEtCarheight.setContent(bean.getVehicleHeight());
        mEtCarload.setContent(bean.getVehicleLoad());
        // Both prepay values are kept in fields; the checkbox is not set from them here.
        ctePrepaySwitch=bean.getCtePrepaySwitch();
        prePayType=bean.getPrePayType();
    }

}
