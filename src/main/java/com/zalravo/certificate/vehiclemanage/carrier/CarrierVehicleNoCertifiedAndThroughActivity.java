/*
 * Shows one carrier vehicle record and, based on the examine type passed to start, leaves it
 * read-only ("0"), lets it be resubmitted in full ("3"), or lets its remark and plate color be
 * saved ("1"). onCreate binds views and listeners, reads the intent extras and requests the
 * detail. Each @LiveDataMatch handler then receives one view-model response: it fills the form,
 * switches document slots by vehicle flag, or reacts to save, delete, upload, dictionary and
 * plate-existence results. The ints flagPic and uploadFlagPic (0, 1, 3, 4) link an image tap to
 * the later activity result and to the upload callback.
 */
package com.zalravo.certificate.vehiclemanage.carrier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.certificate.R;
import com.zalravo.certificate.Utils;
import com.zalravo.certificate.driver.perfect.DriverPerfectActivity;
import com.zalravo.certificate.driver.req.DictConfigRes;
import com.zalravo.certificate.vehiclemanage.VehicleExistRsp;
import com.zalravo.certificate.vehiclemanage.carrier.model.VehicleDeatailsModel;
import com.zalravo.certificate.vehiclemanage.carrier.req.CheckCanAddVehicleRes;
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqSaveVehicle;
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqUpdateVehicleAttribute;
import com.zalravo.certificate.vehiclemanage.carrier.req.RspIsShowDriverLicenseExpireTip;
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean;
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverDeleteVehicleEvent;
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverSaveOrUpdateVehicleEvent;
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverUpdateAttributeVehicleEvent;
import com.zalravo.certification.carrier.vehicle.CertificationAddNewVehicleActivity;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.dialog.MenuDialogV1;
import com.zalravo.comm.widget.dialog.PlateNumberDialog;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewImage;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 承运人-车辆审核-未认证和认证通过
 */
public class CarrierVehicleNoCertifiedAndThroughActivity extends AbstractLifecycleActivity<VehicleDeatailsModel> {

    private AppToolber appToolber;
    private RelativeLayout rlCarType;                       //车型信息
    private InputViewClick licensePlateNumber;              //车牌号
    private InputViewImage tranportCertificatePic;          //道路运输证
    private RadioButton radioCar;                           //挂车
    private RadioButton radioCarBg;                         //半挂车
    private InputViewImage driveringLicensePic;             //行驶证
    private InputViewImage carheadDriverLicensePic;         //车头行驶证
    private InputViewImage carbodyDriverLicensePic;         //车身行驶证
    private EditText noteTv;                                //备注
    private TextView sizeTv;                                //备注字数
    private TextView tvNext;                                //下一步
    private String vehicleId;
    /**
     * Intent extra compared against "0", "1" and "3". It decides which controls are enabled, which
     * request the bottom button sends, and whether tapping the plate opens the picker.
     */
    private String vehicleExamineType;
    /**
     * Passed to ImagePreviewActivity as its fourth argument when a stored image is previewed.
     * onVehicleDetail sets it true for type "3" and false for "0" and "1". Any other type keeps
     * the initial true.
     */
    private boolean delete = true;

    /**
     * Plate being built in the picker dialog. A province tap replaces it and every other tap
     * appends to it. It is cleared when the duplicate dialog's back button is pressed.
     */
    private String carNumStr ="";                           // 重新编辑后的车牌

    private TextView tvRepeat;
    /**
     * These four hold server paths rather than full URLs. HttpURLConfig.getUrlImage expands them
     * for display, and they go unchanged into the save request. An empty or null value makes a tap
     * open the chooser instead of the preview.
     */
    private String transportCertificateUrl;                 //道路运输证
    private String driveringLicenseUrl;                     //行驶证
    private String carheadDriverLicenseUrl;                 //车头行驶证
    private String carbodyDriverLicenseUrl;                 //车身行驶证
    /**
     * Last detail response. The waybill search in onDeleteVehicleInfo reads its plate number.
     */
    private VehicleDetailsBean data;
    /**
     * "1" is a trailer and "2" a semi-trailer. It is set only from the detail response and decides
     * which license URLs the type "3" submit copies.
     */
    private String vehicleFlag;
    /**
     * vehicleId is the value onCreate passes to queryVehicleDetail, and vehicleExamineType selects
     * the mode applied in onVehicleDetail.
     */
    public static void start(Activity activity, String vehicleId, String vehicleExamineType) {
        Intent intent = new Intent(activity, CarrierVehicleNoCertifiedAndThroughActivity.class);
        intent.putExtra("vehicleId", vehicleId);
        intent.putExtra("vehicleExamineType", vehicleExamineType);
        activity.startActivity(intent);
    }
    /**
     * Slot of the image view tapped last: 0 transport permit, 1 driving license, 3 tractor
     * license, 4 trailer body license. It is set before the chooser or preview opens, so
     * onActivityResult knows which view to update.
     */
    private int flagPic;
    /**
     * Copy of flagPic taken when an upload starts. Tapping another slot while the upload runs does
     * not redirect the returned URL.
     */
    private int uploadFlagPic;
    private InputViewClick license_plate_color;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vehicledetails_nocertified_through_activity);
        UtilStatus.initStatus(this, -1);
        // Views must be bound before initListener attaches to them. Both run before the detail
        // request, so the response always has views to fill.
        initView();
        initListener();
        // A null or unknown examine type matches no branch in onVehicleDetail, so the read-only
        // defaults from initView stay in place.
        vehicleId = getIntent().getStringExtra("vehicleId");
        vehicleExamineType = getIntent().getStringExtra("vehicleExamineType");
        getViewModel().queryVehicleDetail(vehicleId);
    }

    private void initView() {
        appToolber = findViewById(R.id.appToolber);
        rlCarType = findViewById(R.id.rl_carType);
        licensePlateNumber = findViewById(R.id.license_plate_number);
        tranportCertificatePic = findViewById(R.id.transport_certificate_pic);
        radioCar = findViewById(R.id.radioCar);
        radioCarBg = findViewById(R.id.radioCarBg);
        driveringLicensePic = findViewById(R.id.drivering_license_pic);
        carheadDriverLicensePic = findViewById(R.id.carhead_driver_license_pic);
        carbodyDriverLicensePic = findViewById(R.id.body_driver_license_pic);
        noteTv = findViewById(R.id.noteTv);
        // Caps the remark at 200 characters, the same limit the counter in afterTextChanged shows.
        noteTv.setFilters(new InputFilter[] {new InputFilter.LengthFilter(200)});//最大输入长度

        sizeTv = findViewById(R.id.sizeTv);
        tvNext = findViewById(R.id.tv_next);
        // Read-only defaults: the car type row, remark editing, the toolbar right action and the
        // bottom button stay off until onVehicleDetail picks a mode.
        rlCarType.setVisibility(View.GONE);
        noteTv.setEnabled(false);
        appToolber.getTvRight().setVisibility(View.GONE);
        tvNext.setVisibility(View.GONE);
        license_plate_color = findViewById(R.id.license_plate_color);


        tvRepeat = findViewById(R.id.tvRepeat);
    }


    /**
     * Fills the form from the detail response, then applies the mode from vehicleExamineType, the
     * slot layout from vehicleFlag and finally the frozen state. A null payload leaves every view
     * untouched.
     */
    @LiveDataMatch()
    public void onVehicleDetail(BaseRsp<VehicleDetailsBean> rsp){
        data = rsp.getData();
        if(data != null){
            license_plate_color.setContent(data.getPlateNumberColor());
            licensePlateNumber.setContent(data.getPlateNumber());
            transportCertificateUrl = data.getRoadTransportPermitUrl();//道路运输证
            // An image is shown only when its path is non-empty. The path is stored either way,
            // because a later tap uses it to choose between preview and picker.
            if(!TextUtils.isEmpty(transportCertificateUrl)){
                tranportCertificatePic.setImgUrl(HttpURLConfig.getUrlImage(transportCertificateUrl));
            }
            driveringLicenseUrl =data.getTriverPermitUrl();//行驶证
            if(!TextUtils.isEmpty(driveringLicenseUrl)) {
                driveringLicensePic.setImgUrl(HttpURLConfig.getUrlImage(driveringLicenseUrl));

            }
            carheadDriverLicenseUrl =data.getTriverPermitUrl();// 车头行驶证
            if(!TextUtils.isEmpty(carheadDriverLicenseUrl)){
                carheadDriverLicensePic.setImgUrl(HttpURLConfig.getUrlImage(carheadDriverLicenseUrl));

            }
            carbodyDriverLicenseUrl =data.getTrailerNewUrl();//车身行驶证
            if(!TextUtils.isEmpty(carbodyDriverLicenseUrl)){
                carbodyDriverLicensePic.setImgUrl(HttpURLConfig.getUrlImage(carbodyDriverLicenseUrl));

            }
            noteTv.setText(data.getRemark());
            // Type "0" hides both tractor slots, but the vehicleFlag block below runs afterwards
            // and shows them again when the flag is "2".
            if(TextUtils.equals(vehicleExamineType,"0")) {//认证前
                delete = false;
                rlCarType.setVisibility(View.GONE);
                carheadDriverLicensePic.setVisibility(View.GONE);
                carbodyDriverLicensePic.setVisibility(View.GONE);
            }else if(TextUtils.equals(vehicleExamineType,"3")) {//审核未通过点击重新编辑进入
                delete = true;
                noteTv.setEnabled(true);
                tvNext.setVisibility(View.VISIBLE);
                tvNext.setText("提交审核");
            }else if(TextUtils.equals(vehicleExamineType,"1")) {//认证通过
                delete = false;
                noteTv.setEnabled(true);
                tvNext.setVisibility(View.VISIBLE);
                tvNext.setText("保存修改");
            }
            vehicleFlag = data.getVehicleFlag();
            // A trailer shows the single driving license slot. A semi-trailer shows the tractor
            // and body slots instead and retitles the transport permit. Any other flag leaves
            // visibility as the mode branch set it.
            if(TextUtils.equals(vehicleFlag,"1")){ //挂车
                radioCar.setChecked(true);
                radioCarBg.setChecked(false);
                driveringLicensePic.setVisibility(View.VISIBLE);
                carheadDriverLicensePic.setVisibility(View.GONE);
                carbodyDriverLicensePic.setVisibility(View.GONE);
                tranportCertificatePic.setTitle("道路运输证", true);
            }else if(TextUtils.equals(vehicleFlag,"2")){//半挂车
                radioCar.setChecked(false);
                radioCarBg.setChecked(true);
                driveringLicensePic.setVisibility(View.GONE);
                carheadDriverLicensePic.setVisibility(View.VISIBLE);
                carbodyDriverLicensePic.setVisibility(View.VISIBLE);
                tranportCertificatePic.setTitle("牵引车道路运输证", true);
            }

            // This check runs last, so a freeze source of "1" hides the bottom button even when
            // the mode branch above showed it.
            if(TextUtils.equals("1",data.getFreezeSource())){
                findViewById(R.id.frozenToastView).setVisibility(View.VISIBLE);
                tvNext.setVisibility(View.GONE);
            }

        }
    }

    /**
     * The image and plate views share the listener fields declared further down. Field
     * initializers run when the activity is constructed, before onCreate, so those listeners
     * already exist here.
     */
    private void initListener() {
        licensePlateNumber.setListener(chooseViewListener);
        tranportCertificatePic.setListener(imageViewListener);
        driveringLicensePic.setListener(imageViewListener);
        carheadDriverLicensePic.setListener(imageViewListener);
        carbodyDriverLicensePic.setListener(imageViewListener);
        noteTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length filter already keeps the text within 200 characters, so this guard
                // only stops the counter from passing 200. Typing "abc" shows (3/200).
                if (s.length() > 200) {
                    return;
                }
                sizeTv.setText("(" + s.length() + "/200)");
            }
        });
        // The two radio buttons are kept exclusive by hand: checking one unchecks the other and
        // swaps the visible license slots. The unchecked button's listener gets false and does
        // nothing, so the calls don't loop.
        radioCar.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                radioCarBg.setChecked(false);
                driveringLicensePic.setVisibility(View.VISIBLE);
                carheadDriverLicensePic.setVisibility(View.GONE);
                carbodyDriverLicensePic.setVisibility(View.GONE);
                tranportCertificatePic.setTitle("道路运输证", true);
            }
        });
        radioCarBg.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                radioCar.setChecked(false);
                driveringLicensePic.setVisibility(View.GONE);
                carheadDriverLicensePic.setVisibility(View.VISIBLE);
                carbodyDriverLicensePic.setVisibility(View.VISIBLE);
                tranportCertificatePic.setTitle("牵引车道路运输证", true);
            }
        });

        // Type "3" submits the whole vehicle, and every other mode submits only the attribute
        // update. Both paths check that a plate color is chosen and then check the plate length
        // before anything is sent.
        tvNext.setOnClickListener(view -> {
            if(TextUtils.equals(vehicleExamineType,"3")) {
              // Values are copied into the shared saveOrUpdateVehicle before validation. If a
              // check fails they stay set, and the next tap overwrites them.
              saveOrUpdateVehicle.setPlateNumber(licensePlateNumber.getContent());
              saveOrUpdateVehicle.setRoadTransportPermitUrl(transportCertificateUrl);
              saveOrUpdateVehicle.setVehicleFlag(vehicleFlag);
              if(TextUtils.equals(vehicleFlag,"1")){//挂车
                  saveOrUpdateVehicle.setTriverPermitUrl(driveringLicenseUrl);
              }else if(TextUtils.equals(vehicleFlag,"2")){//半挂车
                  saveOrUpdateVehicle.setTriverPermitUrl(carheadDriverLicenseUrl);
                  saveOrUpdateVehicle.setTrailerNewUrl(carbodyDriverLicenseUrl);
              }
              saveOrUpdateVehicle.setCarriageType("1");
              saveOrUpdateVehicle.setRemark(noteTv.getText().toString().trim());
              if(TextUtils.isEmpty(license_plate_color.getContent())){
                  showToast("请选择车牌颜色");
                  return;
              }
              // Required plate length depends on the color: green (绿牌) and yellow-green (黄绿牌)
              // plates need 8 characters, and every other color needs 7. For example, green with a
              // 7-character plate fails and shows the new-energy plate message.
              int count = 7;
              if (TextUtils.equals("绿牌", license_plate_color.getContent()) || TextUtils.equals("黄绿牌", license_plate_color.getContent())) {
                  count = 8;
              }

              String plateNumber = licensePlateNumber.getContent();
              if(plateNumber == null || plateNumber.length() != count){
                  DialogBuilder dialog = new DialogBuilder();
                  dialog.setMessage( count == 8 ? "请输入正确的新能源汽车车牌号!" : "请输入正确的车牌号!")
                          .setHideCancel(true)
                          .setOKTextColor("知道了", R.color.text_blue)
                          .setTitle("温馨提示");
                  showDialog(dialog);
                  return;
              }
              // The color is written only after both checks pass, just before the request goes
              // out.
              saveOrUpdateVehicle.setPlateNumberColor(license_plate_color.getContent());
              getViewModel().saveOrUpdateVehicleInfo(saveOrUpdateVehicle);
            }else{
                // A fresh request is built on each tap, so nothing carries over between submits on
                // this path.
                ReqUpdateVehicleAttribute body = new ReqUpdateVehicleAttribute();
                String note = noteTv.getText().toString().trim();
                body.setVehicleId(vehicleId);
                // An empty remark is left unset on the request rather than sent as an empty
                // string.
                if(!TextUtils.isEmpty(note)){
                    body.setRemark(note);
                }
                if(TextUtils.isEmpty(license_plate_color.getContent())){
                    showToast("请选择车牌颜色");
                    return;
                }
                // Same length rule as the type "3" branch: 8 characters for green or yellow-green,
                // otherwise 7.
                int count = 7;
                if (TextUtils.equals("绿牌", license_plate_color.getContent()) || TextUtils.equals("黄绿牌", license_plate_color.getContent())) {
                    count = 8;
                }
                String plateNumber = licensePlateNumber.getContent();
                if(plateNumber == null || plateNumber.length() != count){
                    DialogBuilder dialog = new DialogBuilder();
                    dialog.setMessage( count == 8 ? "请输入正确的新能源汽车车牌号!" : "请输入正确的车牌号!")
                            .setHideCancel(true)
                            .setOKTextColor("知道了", R.color.text_blue)
                            .setTitle("温馨提示");
                    showDialog(dialog);
                    return;
                }
                body.setPlateNumberColor(license_plate_color.getContent());

                getViewModel().updateVehicleAttribute(body);
            }
        });
        // Tapping the color field only requests the dictionary. The menu opens later, in
        // queryDictConfigSuccess.
        license_plate_color.setListener(new InputViewClick.Listener() {
            @Override
            public void onClick(int viewId, InputViewClick viewContent, String oldContent) {
                getViewModel().queryDictConfig();
            }
        });
    }
        @LiveDataMatch()
    public void onDeleteVehicleInfo(BaseRsp<ResultData> rsp){
        // The result codes are checked before the success flag. A response that carries one of
        // these two codes shows its dialog even if the request succeeded. A failure is reported in
        // a toast, and a success posts the delete event and closes.
        if(rsp.getData() != null && rsp.getData().getResultCode().equals("MV2160001")){
            // The "add vehicle" button starts a chain: checkCanAddVehicle, then
            // checkCanAddVehicleSuccess, then the license-expiry check, then the add-vehicle
            // screen.
            showDialog(new DialogBuilder().setTitle("提示").setMessageGravity(rsp.getData().getResultMsg(), Gravity.CENTER).setCancelText("确定").setOKText("添加车辆").setOkListener((di, which) -> {
                getViewModel().checkCanAddVehicle();
                di.dismiss();
            }));
        }else if(rsp.getData() != null && rsp.getData().getResultCode().equals("MV2160002")){
            // The "view waybill" button searches waybills by the loaded plate number. If the order
            // plugin server is absent, the dialog just closes.
            showDialog(new DialogBuilder().setTitle("提示").setMessageGravity(rsp.getData().getResultMsg(), Gravity.CENTER).setCancelText("确定").setOKText("查看运单").setOkListener((di, which) -> {
                AOrderServer server = AOrderServer.getPluginServer();
                if(server != null){
                    if(data != null){
                        server.openWaybillSearch(this,data.getPlateNumber());
                        }else{
                            Toast.makeText(this,"未找到车牌号",Toast.LENGTH_SHORT).show();
                    }
                }
                di.dismiss();
            }));
        }else if(!rsp.success()){
            showDialogToast(rsp.getMsg());
        }else {
            RxBusEventManager.postEvent(new DriverDeleteVehicleEvent(true));
            finish();
        }
    }
    //监测添加车辆
    @LiveDataMatch()
    public void checkCanAddVehicleSuccess(CheckCanAddVehicleRes checkCanAddVehicleRes) {
        // A null result is ignored. Otherwise the flag decides between the license-expiry check
        // and a toast with the server message.
        if (checkCanAddVehicleRes == null) {
            return;
        }
        boolean canAddVehicle = checkCanAddVehicleRes.getCanAddVehicle();
        if (canAddVehicle) {
            //检查是否更新驾驶证
            getViewModel().isShowDriverLicenseExpireTip();
        } else {
            showToast(checkCanAddVehicleRes.getResultMsg());
        }
    }
    //判断是否驾驶证过期
    @LiveDataMatch()
    public void isShowDriverLicenseExpireTipSuccess(RspIsShowDriverLicenseExpireTip result) {
        // A data value of "1" shows a choice between updating the driving license and continuing
        // to add a vehicle. Any other value opens the add-vehicle screen directly, and a null
        // result does nothing.
        if (result != null) {
            // This local shadows the detail field data within this method only.
            String data = result.getData();
            if (TextUtils.equals(data,"1")) {
                DialogBuilder dialog = new DialogBuilder();
                dialog.setCancelText("继续添加");
                dialog.setMessage("当前驾驶证已过期，请更新");
                dialog.setOKText("更新驾驶证");
                dialog.setCancelListener((di, which) -> CertificationAddNewVehicleActivity.jumpPage(this));
                dialog.setOkListener((di, which) -> {
                    di.dismiss();

                    DriverPerfectActivity.start(this,"","PIC_TYPE_DRIVER");
                });
                showDialog(dialog);
            } else {
                CertificationAddNewVehicleActivity.jumpPage(this);
            }
        }
    }
    /**
     * rsp is not read. Whenever this handler is called, it posts the attribute-update event and
     * closes.
     */
    @LiveDataMatch()
    public void updateVehicleAttributeSuccess(BaseRsp<ResultData> rsp) {
        RxBusEventManager.postEvent(new DriverUpdateAttributeVehicleEvent(true));
        finish();
    }
    /**
     * rsp is not read. Whenever this handler is called, it posts the save event for listeners
     * elsewhere and closes.
     */
    @LiveDataMatch()
    public void onSaveOrUpdateSuccess(BaseRsp<ResultData> rsp) {
        RxBusEventManager.postEvent(new DriverSaveOrUpdateVehicleEvent(true));
        finish();
    }
    @LiveDataMatch()
    public void upLoadPicSuccess(String url) {
        // The URL goes to the slot flagPic named when the upload started. The value 2 is never
        // assigned in this class.
        if (uploadFlagPic == 0) {
            transportCertificateUrl = url;
        }else if (uploadFlagPic == 1) {
            driveringLicenseUrl = url;
        }else if (uploadFlagPic == 3) {
            carheadDriverLicenseUrl = url;
        }else if (uploadFlagPic == 4) {
            carbodyDriverLicenseUrl = url;
        }
    }

    /**
     * Non-OK results are ignored. Code 97 delivers chosen image paths, and the first path is shown
     * and uploaded. Code 98 is the request code given to ImagePreviewActivity, and an OK from it
     * clears the slot's image and path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 97) {
            List<String> mSelectPath = ImageSelector.obtainPathResult(data);
            if (mSelectPath != null && mSelectPath.size() > 0) {
                String path = mSelectPath.get(0);
                // The view is updated before the empty-path check, so the error dialog appears
                // after setImgFile has been called.
                if (flagPic == 0) {
                    tranportCertificatePic.setImgFile(path);
                }else if (flagPic == 1) {
                    driveringLicensePic.setImgFile(path);
                }else if (flagPic == 3) {
                    carheadDriverLicensePic.setImgFile(path);
                }else if (flagPic == 4) {
                    carbodyDriverLicensePic.setImgFile(path);
                }
                if (TextUtils.isEmpty(path)) {
                    showDialogToast("文件损坏，请重新选择文件");
                    return;
                }
                // flagPic is copied before the upload so that upLoadPicSuccess stores the URL in
                // this slot.
                uploadFlagPic = flagPic;
                getViewModel().upLoadPic(path);
            }

        } else if (requestCode == 98) {
            if (flagPic == 0) {
                tranportCertificatePic.clearImg();
                // Clearing the path to empty makes the next tap on this slot open the chooser
                // rather than the preview.
                transportCertificateUrl = "";
            }else if (flagPic == 1) {
                driveringLicensePic.clearImg();
                driveringLicenseUrl = "";
            }else if (flagPic == 3) {
                carheadDriverLicensePic.clearImg();
                carheadDriverLicenseUrl = "";
            }else if (flagPic == 4) {
                carbodyDriverLicensePic.clearImg();
                carbodyDriverLicenseUrl = "";
            }
        }
    }
    /**
     * Shows the returned records in a menu titled plate color, with a null value shown as empty,
     * and writes the chosen value into the color field. The click lambda returns null.
     */
    @LiveDataMatch(tag = "车牌号颜色")
    public void queryDictConfigSuccess(DictConfigRes result) {
        if(result != null){
            MenuDialogV1.instance(result.getRecords()).setTitle("车牌颜色").setFlatMap(cheXingBean -> cheXingBean.getValue() == null ? "" : cheXingBean.getValue()).setClick((value, i) -> {
                license_plate_color.setContent(value.getValue());
                return null;
            }).show(this);
        }
    }

    /**
     * The entered plate is not already registered, so the duplicate notice is hidden.
     */
    @LiveDataMatch()
    public void OnExistSuccess() {
        tvRepeat.setVisibility(View.GONE);
    }
    /**
     * The server message always appears under the plate. Only code MV2111191 adds a dialog: back
     * clears the plate, and edit loads the other vehicle's detail using the value in
     * result.getData().getData().
     */
    @LiveDataMatch()
    public void OnExistError(BaseRsp<VehicleExistRsp> result) {
        tvRepeat.setText(result.getMsg());
        tvRepeat.setVisibility(View.VISIBLE);
        if(TextUtils.equals("MV2111191",result.getCode())){
            DialogBuilder dialog = new DialogBuilder();
            dialog.setMessage(result.getMsg());
            dialog.setCancelTextListener("返回", new DialogBuilder.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogBuilder.DialogInterface di, int which) {
                    di.dismiss();
                    carNumStr = "";
                    licensePlateNumber.setContent(carNumStr);
                }
            });
            dialog.setOKTextListener("去编辑", new DialogBuilder.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogBuilder.DialogInterface di, int which) {
                    di.dismiss();
                    getViewModel().queryVehicleDetail2(result.getData().getData());
                }
            });
            showDialog(dialog);
        }
    }

    @LiveDataMatch()
    public void onVehicleDetail2(BaseRsp<VehicleDetailsBean> rsp){
        // Codes per the trailing note: 0 not certified, 1 certified, 2 certification failed, 3
        // audit failed.
        String examineType = rsp.getData().getExamineType();//0——未认证 1——已认证 2——认证不通过 3——审核不通过
        rsp.getData().getExamineNewType();
        String vehicleId = rsp.getData().getVehicleId();//车辆id
        // "2" opens the verify-failed screen, and "3" reopens this screen in edit mode for the
        // other vehicle. Any other value opens nothing, and this screen finishes in every case.
        switch (examineType){
            case "2":
                CarrierVehicleVertifyNopassActivity.start(this,vehicleId);
                break;
            case "3":
                CarrierVehicleNoCertifiedAndThroughActivity.start(this, vehicleId, examineType);
                break;
            default:
                break;
        }
        finish();
    }

    /**
     * One request object is reused for every type "3" submit. Because it is a field, it already
     * exists when the click listener first uses it.
     */
    private ReqSaveVehicle saveOrUpdateVehicle = new ReqSaveVehicle();

    /**
     * Each slot records its flagPic code first. It then opens the chooser through Utils.showDialog
     * when no path is stored, or otherwise a preview of the stored path with request code 98,
     * passing the delete flag.
     */
    private InputViewImage.Listener imageViewListener = new InputViewImage.Listener() {
        @Override
        public void onClickImg(int viewId, InputViewImage viewContent) {
            if (viewId == R.id.transport_certificate_pic) {
                flagPic = 0;
                if (TextUtils.isEmpty(transportCertificateUrl)) {//选择图片
                    Utils.showDialog(flagPic,CarrierVehicleNoCertifiedAndThroughActivity.this, null);
                } else {//预览图片
                    ImagePreviewActivity.start(CarrierVehicleNoCertifiedAndThroughActivity.this, Utils.getImageList(transportCertificateUrl), 0, delete, 98);
                }
            } else if (viewId == R.id.drivering_license_pic) {
                flagPic = 1;
                if (TextUtils.isEmpty(driveringLicenseUrl)) {//选择图片
                    Utils.showDialog(flagPic,CarrierVehicleNoCertifiedAndThroughActivity.this, null);
                } else {//预览图片
                    ImagePreviewActivity.start(CarrierVehicleNoCertifiedAndThroughActivity.this, Utils.getImageList(driveringLicenseUrl), 0, delete, 98);
                }
            }else if (viewId == R.id.carhead_driver_license_pic) {
                flagPic = 3;
                if (TextUtils.isEmpty(carheadDriverLicenseUrl)) {//选择图片
                    Utils.showDialog(flagPic,CarrierVehicleNoCertifiedAndThroughActivity.this, null);
                } else {//预览图片
                    ImagePreviewActivity.start(CarrierVehicleNoCertifiedAndThroughActivity.this, Utils.getImageList(carheadDriverLicenseUrl), 0, delete, 98);
                }
            }else if (viewId == R.id.body_driver_license_pic) {
                flagPic = 4;
                if (TextUtils.isEmpty(carbodyDriverLicenseUrl)) {//选择图片
                    Utils.showDialog(flagPic,CarrierVehicleNoCertifiedAndThroughActivity.this, null);
                } else {//预览图片
                    ImagePreviewActivity.start(CarrierVehicleNoCertifiedAndThroughActivity.this, Utils.getImageList(carbodyDriverLicenseUrl), 0, delete, 98);
                }
            }
        }
    };

    /**
     * Only a tap on the plate field in type "3" opens the picker. Taps in other modes do nothing.
     */
    InputViewClick.Listener chooseViewListener = new InputViewClick.Listener() {
        @Override
        public void onClick(int viewId, InputViewClick viewContent, String oldContent) {
            if (viewId == R.id.license_plate_number && TextUtils.equals(vehicleExamineType, "3")) {
                List<PlateNumberDialog.Build> list = new ArrayList<>();
                int count = 7;
                if (TextUtils.equals("绿牌", license_plate_color.getContent()) || TextUtils.equals("黄绿牌", license_plate_color.getContent())) {
                    count = 8;
                }
                // Effectively-final copy of count, needed because the anonymous callbacks below
                // capture it.
                int finalCount = count;
                PlateNumberDialog.Build<String> build1 = PlateNumberDialog.Build.getPalteProvinceData();
                PlateNumberDialog.Build<String> build2 = PlateNumberDialog.Build.getPalteLetterData();

                // list.get(0) is the province page and list.get(1) the letter page. The callbacks
                // tell which page was tapped by comparing build to these by reference.
                list.add(build1);
                list.add(build2);

                // The boolean opens the 8-character layout for green or yellow-green plates.
                new PlateNumberDialog(CarrierVehicleNoCertifiedAndThroughActivity.this, count == 8).setData(list).setISelect(new PlateNumberDialog.ISelect<String>() {
                    @Override
                    public void onItemSelect(PlateNumberDialog dialog, PlateNumberDialog.Build build, View view, String data, int position) {
                        if (TextUtils.isEmpty(data)) {
                            return;
                        }
                        // The 8-character title is split into a two-character prefix (title 1) and
                        // the rest (title 2). For example, a province tap gives 1 character in
                        // title 1, the next tap makes 2 still in title 1, and each later tap
                        // appends, shows characters from index 2 in title 2 and updates the field.
                        // The dialog closes at length 8.
                        if (finalCount == 8) {
                            if (build == list.get(0)) {// 选择省份
                                carNumStr = data;
                                dialog.changeData(list.get(1));//再次刷新
                                dialog.setShowTitleText1(carNumStr);
                            } else {
                                if (carNumStr.length() == 1) {
                                    carNumStr = carNumStr + data;
                                    dialog.setShowTitleText1(carNumStr);
                                } else {
                                    carNumStr = carNumStr + data;
                                    dialog.setShowTitleText2(carNumStr.substring(2));
                                    licensePlateNumber.setContent(carNumStr);
                                    if (carNumStr.length() == finalCount) {
                                        dialog.dismiss();//选满，关闭弹窗
                                    }
                                }
                            }
                        } else {
                            // In the 7-character path, a province tap restarts the plate and other
                            // taps append. The field and title update each time. At length 7 the
                            // dialog closes and vehicleExist checks the plate, answered in
                            // OnExistSuccess or OnExistError.
                            if (build == list.get(0)) {// 选择省份
                                carNumStr = data;
                                dialog.changeData(list.get(1));//再次刷新
                            } else {
                                carNumStr = carNumStr + data;
                            }
                            int size = carNumStr.length();
                            licensePlateNumber.setContent(carNumStr);
                            dialog.setShowTitleText(carNumStr);
                            if (size == finalCount) {
                                dialog.dismiss();//关闭弹窗
                                getViewModel().vehicleExist(carNumStr);
                            }
                        }
                    }

                    @Override
                    public void onDelte(PlateNumberDialog dialog, PlateNumberDialog.Build build) {
                        if (TextUtils.isEmpty(carNumStr)) {
                            dialog.changeData(list.get(0));//再次刷新
                            dialog.showToast("");
                            return;
                        }
                        int size = carNumStr.length();
                        if (finalCount == 8) {
                            // With more than 2 characters, title 1 keeps the first two and title 2
                            // shows the rest minus the removed one. For example, "AB12345" becomes
                            // "AB1234", with title 2 showing "1234".
                            if (size > 2) {
                                dialog.setShowTitleText1(carNumStr.substring(0, 2));
                                dialog.setShowTitleText2(carNumStr.substring(2, carNumStr.length() - 1));//注意下标
                                carNumStr = carNumStr.substring(0, carNumStr.length() - 1);
                            } else {
                                carNumStr = carNumStr.substring(0, carNumStr.length() - 1);
                                dialog.setShowTitleText1(carNumStr);
                            }
                            licensePlateNumber.setContent(carNumStr);
                            if (TextUtils.isEmpty(carNumStr)) {
                                dialog.changeData(list.get(0));//再次刷新
                                dialog.showToast("");
                            }
                        } else {
                            // The 7-character path needs no split: trim one character, then
                            // refresh the field and the single title together.
                            carNumStr = carNumStr.substring(0, carNumStr.length() - 1);
                            licensePlateNumber.setContent(carNumStr);
                            dialog.setShowTitleText(carNumStr);
                            if (TextUtils.isEmpty(carNumStr)) {
                                dialog.changeData(list.get(0));//再次刷新
                                dialog.showToast("");
                            }
                        }
                    }
                }).show();
            }
        }
    };
}
