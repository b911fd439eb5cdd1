/*
 * Shows a vehicle whose certification was rejected and lets the carrier replace the rejected
 * documents and resubmit. onCreate reads the vehicle id and asks the view model for the details.
 * onVehicleDetail then fills the form, blanks the URL of every document whose risk-audit value is
 * "1", and picks the single-vehicle or tractor-trailer layout. Tapping an image slot records the
 * slot in flagPic: an empty slot calls Utils.showDialog, a filled one opens a preview with request
 * 98. onActivityResult uploads a picked file, upLoadPicSuccess stores the returned URL, and an OK
 * result from the preview empties the slot. The submit button fills one reused ReqSubmitVehicle
 * and calls submitVehicleInfo, while a delete response can lead through checkCanAddVehicle and
 * isShowDriverLicenseExpireTip to the add-vehicle or driver-licence screens.
 */
package com.zalravo.certificate.vehiclemanage.carrier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.certificate.R;
import com.zalravo.certificate.Utils;
import com.zalravo.certificate.driver.perfect.DriverPerfectActivity;
import com.zalravo.certificate.driver.req.DictConfigRes;
import com.zalravo.certificate.vehiclemanage.carrier.model.VehicleDeatailsModel;
import com.zalravo.certificate.vehiclemanage.carrier.req.CheckCanAddVehicleRes;
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqSubmitVehicle;
import com.zalravo.certificate.vehiclemanage.carrier.req.RspIsShowDriverLicenseExpireTip;
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean;
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverDeleteVehicleEvent;
import com.zalravo.certification.carrier.vehicle.CertificationAddNewVehicleActivity;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AOrderServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.dialog.MenuDialogV1;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewImage;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class CarrierVehicleVertifyNopassActivity extends AbstractLifecycleActivity<VehicleDeatailsModel> {
    private AppToolber appToolber;
    private InputViewClick licensePlateNumber;
    private InputViewImage tranportCertificatePic;
    private InputViewImage driveringLicensePic;
    private InputViewImage carheadDriverLicensePic;
    private InputViewImage carbodyDriverLicensePic;
    private EditText noteTv;
    private TextView sizeTv;
    private TextView tvNext;
    private TextView llContent, tvReasonTip;
    private RadioButton radioCar, radioCarBg;
    private InputViewClick license_plate_color;
    /**
     * Id from the "vehicleId" extra, used once to load the details and again on every submit so
     * the request names this vehicle.
     */
    private String vehicleId;
    /**
     * One request object reused for every submit tap; each tap overwrites only the fields it
     * reaches before a validation return.
     */
    private ReqSubmitVehicle saveOrUpdateVehicle = new ReqSubmitVehicle();
    /**
     * Records which image slot the user tapped last (0 transport, 1 single-vehicle licence, 3
     * tractor licence, 4 trailer licence); the activity-result callback uses it to route the
     * result.
     */
    private int flagPic;
    /** The image slot the running upload belongs to, recorded when the upload starts. */
    private int uploadFlagPic;
    /**
     * "1" shows the single driving-licence slot and "2" the tractor and trailer slots. It is set
     * from the details and from the radio buttons, and it decides which licence URL the submit
     * sends.
     */
    private String vehicleFlag;  //车辆标识
    /**
     * Current path of each image slot, passed through HttpURLConfig.getUrlImage for display. An
     * empty value makes a tap on the slot call the picker dialog instead of the preview.
     */
    private String transportCertificateUrl;
    private String driveringLicenseUrl;
    private String carheadDriverLicenseUrl;
    private String carbodyDriverLicenseUrl;

    /**
     * Risk-audit values from the details, where "1" marks the document as rejected. That value
     * blanks the URL on load and makes an empty URL block the submit. triverPermitRiskAudit covers
     * both the single and the tractor licence slots.
     */
    private String roadTransportPermitRiskAudit;
    private String triverPermitRiskAudit;
    private String trailerNewRiskAudit;
    /**
     * Rows showing the per-document rejection text; a row is made visible only when its audit
     * value is "1" and the text is not empty.
     */
    private LinearLayout llTransportDetailReason, llCarHeadDriverDetailReason, llCarBodyDriverDetailReason;
    private View llDriveringDetailReason;
    private TextView tvTransportDetailReason, tvDriveringDetailReason, tvCarBodyDriverDetailReason, tvCarHeadDriverDetailReason;
    /**
     * Last loaded details, kept so the waybill-search button can pass the plate number. Until the
     * first detail response it is null, and the button then shows a toast instead.
     */
    private VehicleDetailsBean data;

    /**
     * Launches this screen for one vehicle; the id travels as the "vehicleId" extra that onCreate
     * reads.
     */
    public static void start(Activity activity, String vehicleId) {
        Intent intent = new Intent(activity, CarrierVehicleVertifyNopassActivity.class);
        intent.putExtra("vehicleId", vehicleId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vehicledetails_vertifynopass_activity);
        UtilStatus.initStatus(this, -1);
        // Views and listeners are set up before the query. This way the radio listeners already
        // exist when onVehicleDetail checks a radio button, and they run with it.
        initView();
        initListener();
        vehicleId = getIntent().getStringExtra("vehicleId");
        getViewModel().queryVehicleDetail(vehicleId);
    }

    private void initView() {
        appToolber = findViewById(R.id.appToolber);
        licensePlateNumber = findViewById(R.id.license_plate_number);
        tranportCertificatePic = findViewById(R.id.transport_certificate_pic);
        llTransportDetailReason = findViewById(R.id.llTransportDetailReason);
        tvTransportDetailReason = findViewById(R.id.tvTransportDetailReason);
        driveringLicensePic = findViewById(R.id.drivering_license_pic);
        llDriveringDetailReason = findViewById(R.id.llDriveringDetailReason);
        tvDriveringDetailReason = findViewById(R.id.tvDriveringDetailReason);
        carheadDriverLicensePic = findViewById(R.id.carhead_driver_license_pic);
        llCarHeadDriverDetailReason = findViewById(R.id.llCarHeadDriverDetailReason);
        tvCarHeadDriverDetailReason = findViewById(R.id.tvCarHeadDriverDetailReason);
        carbodyDriverLicensePic = findViewById(R.id.body_driver_license_pic);
        llCarBodyDriverDetailReason = findViewById(R.id.llCarBodyDriverDetailReason);
        tvCarBodyDriverDetailReason = findViewById(R.id.tvCarBodyDriverDetailReason);
        noteTv = findViewById(R.id.noteTv);
        // Caps the note at 200 characters, the same limit the counter in sizeTv prints.
        noteTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        sizeTv = findViewById(R.id.sizeTv);
        tvNext = findViewById(R.id.tv_next);
        llContent = findViewById(R.id.ll_content);
        tvReasonTip = findViewById(R.id.tv_reason_tip);
        radioCar = findViewById(R.id.radioCar);
        radioCarBg = findViewById(R.id.radioCarBg);
        ImageView onlinphont = findViewById(R.id.onlin_call_im_add_car);
        onlinphont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开在线客服
                AMainServer mainServer = AMainServer.getPluginServer();
                // The plugin server may be absent, and then the tap does nothing. The JSON string
                // carries a fixed custom field for the support session.
                if (mainServer != null) {
                    String jsonStr = "{\"customField28\":\"车辆驳回-车辆未通过\"}";
                    mainServer.openLineServerHaveParams(CarrierVehicleVertifyNopassActivity.this, jsonStr);
                }
            }
        });
        license_plate_color = findViewById(R.id.license_plate_color);
        // A tap only requests the colour dictionary; the menu appears in queryDictConfigSuccess
        // once the records arrive.
        license_plate_color.setListener(new InputViewClick.Listener() {
            @Override
            public void onClick(int id, InputViewClick inputViewClick, String s) {
                //查询字典项
                getViewModel().queryDictConfig();

            }
        });
    }

    /**
     * 车辆信息详情
     *
     * @param res
     */
    @LiveDataMatch
    public void onVehicleDetail(BaseRsp<VehicleDetailsBean> res) {
        // A null payload leaves the form untouched. Otherwise each document slot is filled the
        // same way: read its URL and audit value, and on audit "1" show the warning, drop the URL
        // and show the reason text if there is any.
        data = res.getData();
        if (data != null) {
            //车辆审核类型
            String vehicleExamineType = data.getVehicleExamineType();

            //车牌号码
            licensePlateNumber.setContent(data.getPlateNumber());


            //道路运输证图片
            transportCertificateUrl = data.getRoadTransportPermitUrl();
            roadTransportPermitRiskAudit = data.getRoadTransportPermitRiskAudit();
            // Example: audit "1" with a stored URL leaves transportCertificateUrl empty. No image
            // is loaded, a tap opens the picker, and submit stops with the upload toast until a
            // new upload succeeds.
            if (TextUtils.equals(roadTransportPermitRiskAudit, "1")) {
                tranportCertificatePic.setWarning(true);
                transportCertificateUrl = "";
                if (!TextUtils.isEmpty(data.getRoadTransportPermitRiskAuditText())){
                    llTransportDetailReason.setVisibility(View.VISIBLE);
                    tvTransportDetailReason.setText(Utils.formatString(data.getRoadTransportPermitRiskAuditText()));
                }
            }else{
                llTransportDetailReason.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(transportCertificateUrl))
                tranportCertificatePic.setImgUrl(HttpURLConfig.getUrlImage(transportCertificateUrl));



            //行驶证图片
            driveringLicenseUrl = data.getTriverPermitUrl();
            // The single and the tractor driving-licence slots start from the same triverPermit
            // URL and audit value. Which of the two is sent depends on vehicleFlag at submit time.
            carheadDriverLicenseUrl = data.getTriverPermitUrl();
            triverPermitRiskAudit = data.getTriverPermitRiskAudit();
            if (TextUtils.equals(triverPermitRiskAudit, "1")) {
                driveringLicensePic.setWarning(true);
                carheadDriverLicensePic.setWarning(true);
                driveringLicenseUrl = "";
                carheadDriverLicenseUrl = "";
                if (!TextUtils.isEmpty(data.getTriverPermitRiskAuditText())){
                    llCarHeadDriverDetailReason.setVisibility(View.VISIBLE);
                    llDriveringDetailReason.setVisibility(View.VISIBLE);
                    tvCarHeadDriverDetailReason.setText(Utils.formatString(data.getTriverPermitRiskAuditText()));
                    tvDriveringDetailReason.setText(Utils.formatString(data.getTriverPermitRiskAuditText()));
                }
            }else{
                llCarHeadDriverDetailReason.setVisibility(View.GONE);
                llDriveringDetailReason.setVisibility(View.GONE);
            }
            // Each licence image loads only when its URL survived the audit check above.
            if (!TextUtils.isEmpty(carheadDriverLicenseUrl)) {
                carheadDriverLicensePic.setImgUrl(HttpURLConfig.getUrlImage(carheadDriverLicenseUrl));
            }
            if (!TextUtils.isEmpty(driveringLicenseUrl)) {
                driveringLicensePic.setImgUrl(HttpURLConfig.getUrlImage(driveringLicenseUrl));
            }

            //车身图片
            carbodyDriverLicenseUrl = data.getTrailerNewUrl();
            // The trailer slot follows the same audit rule, using the trailerNew fields.
            trailerNewRiskAudit = data.getTrailerNewRiskAudit();
            if (TextUtils.equals(trailerNewRiskAudit, "1")) {
                carbodyDriverLicensePic.setWarning(true);
                carbodyDriverLicenseUrl = "";
                if (!TextUtils.isEmpty(data.getTrailerNewRiskAuditText())){
                    llCarBodyDriverDetailReason.setVisibility(View.VISIBLE);
                    tvCarBodyDriverDetailReason.setText(Utils.formatString(data.getTrailerNewRiskAuditText()));
                }
            }else{
                llCarBodyDriverDetailReason.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(carbodyDriverLicenseUrl))
                carbodyDriverLicensePic.setImgUrl(HttpURLConfig.getUrlImage(carbodyDriverLicenseUrl));


            //车辆备注
            noteTv.setText(data.getRemark());

            //车辆标识
            vehicleFlag = data.getVehicleFlag();
            // Flag "1" keeps only the single licence slot and hides the tractor and trailer reason
            // rows, even if the audit filled them; flag "2" does the reverse for the single slot's
            // row. Any other value leaves visibility and radio state unchanged.
            if (TextUtils.equals(vehicleFlag, "1")) {
                driveringLicensePic.setVisibility(View.VISIBLE);
                carheadDriverLicensePic.setVisibility(View.GONE);
                llCarHeadDriverDetailReason.setVisibility(View.GONE);
                llCarBodyDriverDetailReason.setVisibility(View.GONE);
                carbodyDriverLicensePic.setVisibility(View.GONE);
                tranportCertificatePic.setTitle("道路运输证", true);
                // If the button was not already checked, this fires its listener from
                // initListener, which sets vehicleFlag again and unchecks the other button.
                radioCar.setChecked(true);
            } else if (TextUtils.equals(vehicleFlag, "2")) {
                driveringLicensePic.setVisibility(View.GONE);
                carheadDriverLicensePic.setVisibility(View.VISIBLE);
                carbodyDriverLicensePic.setVisibility(View.VISIBLE);
                llDriveringDetailReason.setVisibility(View.GONE);
                tranportCertificatePic.setTitle("牵引车道路运输证", true);
                radioCarBg.setChecked(true);
            }

            //驳回原因
            String notPassReason = Utils.formatString(data.getNotPassReason());
            // The overall rejection text and its label are made visible only when the formatted
            // reason is not empty.
            if (!TextUtils.isEmpty(notPassReason)) {
                llContent.setText(notPassReason);
                llContent.setVisibility(View.VISIBLE);
                tvReasonTip.setVisibility(View.VISIBLE);
            }
            //车牌颜色
            license_plate_color.setContent(data.getPlateNumberColor());


        }

    }

    /**
     * 删除车辆
     *
     * @param res
     */
    @LiveDataMatch
    public void deleteVehicleInfo(ResultData res) {
        // A null result is ignored; otherwise the screen closes and a Boolean true is posted on
        // the RxBus.
        if (null == res) return;
        finish();
        RxBusEventManager.postEvent(true);
    }


    private void initListener() {

        // All four slots share one listener, which tells them apart by view id.
        tranportCertificatePic.setListener(imageViewListener);
        driveringLicensePic.setListener(imageViewListener);
        carheadDriverLicensePic.setListener(imageViewListener);
        carbodyDriverLicensePic.setListener(imageViewListener);


        // Each radio listener acts only on becoming checked and then unchecks the other button.
        // The other button's listener also fires but ignores the false state, so vehicleFlag
        // always follows the button checked last.
        radioCar.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tranportCertificatePic.setTitle("道路运输证", true);
                radioCarBg.setChecked(false);
                driveringLicensePic.setVisibility(View.VISIBLE);
                carheadDriverLicensePic.setVisibility(View.GONE);
                carbodyDriverLicensePic.setVisibility(View.GONE);
                vehicleFlag = "1";

            }
        });
        radioCarBg.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tranportCertificatePic.setTitle("牵引车道路运输证", true);
                radioCar.setChecked(false);
                driveringLicensePic.setVisibility(View.GONE);
                carheadDriverLicensePic.setVisibility(View.VISIBLE);
                carbodyDriverLicensePic.setVisibility(View.VISIBLE);
                vehicleFlag = "2";
            }
        });

        // textChanges emits the current text on subscribe and on each later change, including the
        // setText in onVehicleDetail. For example, a 12-character remark shows "(12/200)".
        putDisposable(RxTextView.textChanges(noteTv)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> sizeTv.setText("(" + charSequence.length() + "/200)")));

        // The toolbar back arrow asks for confirmation; only the OK button dismisses the dialog
        // and closes the screen without sending anything.
        appToolber.setLeftOnClickListener(view -> {
            DialogBuilder builder = new DialogBuilder();
            builder.setMessage("确定要放弃修改吗？");
            builder.setOkListener((di, which) -> {
                di.dismiss();
                finish();
            });
            showDialog(builder);
        });
        //提交
        tvNext.setOnClickListener(view -> {
            // Checks run in screen order, and the first failure shows a toast and returns before
            // submitVehicleInfo is called.
            saveOrUpdateVehicle.setVehicleId(vehicleId);
            saveOrUpdateVehicle.setPlateNumber(licensePlateNumber.getContent());
            //道路运输证
            if (TextUtils.isEmpty(transportCertificateUrl) && TextUtils.equals(roadTransportPermitRiskAudit, "1")) {
                showToast("请上传道路运输证！");
                return;
            }
            saveOrUpdateVehicle.setRoadTransportPermitUrl(transportCertificateUrl);
            saveOrUpdateVehicle.setVehicleFlag(vehicleFlag);
            //行驶证图（车头），行驶证主副页
            if (TextUtils.equals(vehicleFlag, "1")) {
                if (TextUtils.isEmpty(driveringLicenseUrl) && TextUtils.equals(triverPermitRiskAudit, "1")) {
                    showToast("请上传行驶证主副页！");
                    return;
                }
                saveOrUpdateVehicle.setTriverPermitUrl(driveringLicenseUrl);
            } else if (TextUtils.equals(vehicleFlag, "2")) {
                if (TextUtils.isEmpty(carheadDriverLicenseUrl) && TextUtils.equals(triverPermitRiskAudit, "1")) {
                    showToast("请上传牵引车/车头行驶证主副页！");
                    return;
                }
                saveOrUpdateVehicle.setTriverPermitUrl(carheadDriverLicenseUrl);
                //行驶证图（车身）、挂车
                if (TextUtils.isEmpty(carbodyDriverLicenseUrl) && TextUtils.equals(trailerNewRiskAudit, "1")) {
                    showToast("请上传挂车/车身行驶证主副页！");
                    return;
                }
                saveOrUpdateVehicle.setTrailerNewUrl(carbodyDriverLicenseUrl);
            }

            //车厢类型
            saveOrUpdateVehicle.setCarriageType("1");
            saveOrUpdateVehicle.setRemark(noteTv.getText().toString().trim());
            // The plate colour is required whatever the audit values. It is checked last, after
            // the other fields are already set on the request.
            if (TextUtils.isEmpty(license_plate_color.getContent())) {
                showToast("请选择车牌颜色");
                return;
            } else {
                saveOrUpdateVehicle.setPlateNumberColor(license_plate_color.getContent());
            }

            getViewModel().submitVehicleInfo(saveOrUpdateVehicle);
        });
    }


    @LiveDataMatch(tag = "车辆信息更新成功")
    public void onSaveOrUpdateSuccess(BaseRsp<ResultData> resultDataBaseRsp) {
        // Opens the submit-success screen and finishes this one, so back does not return to the
        // edited form.
        CarrierAddcarSubmitSuccessActivity.start(this);
        finish();
    }

    /**
     * 删除车辆
     *
     * @param res
     */
    @LiveDataMatch
    public void onDeleteVehicleInfo(BaseRsp<ResultData> res) {
        // Result code MV2160001 offers an add-vehicle button that starts the checkCanAddVehicle
        // chain. MV2160002 offers a waybill search for this plate, and any other response is
        // treated as a plain delete result.
        if (res.getData() != null && res.getData().getResultCode().equals("MV2160001")) {
            showDialog(new DialogBuilder().setTitle("提示")
                    .setMessageGravity(res.getData().getResultMsg(), Gravity.CENTER)
                    .setCancelText("确定")
                    .setOKText("添加车辆")
                    .setOkListener((di, which) -> {
                        //校验是否可添加车辆
                        getViewModel().checkCanAddVehicle();
                        di.dismiss();
                    }));
        } else if (res.getData() != null && res.getData().getResultCode().equals("MV2160002")) {
            showDialog(new DialogBuilder().setTitle("提示")
                    .setMessageGravity(res.getData().getResultMsg(), Gravity.CENTER)
                    .setCancelText("确定")
                    .setOKText("查看运单")
                    .setOkListener((di, which) -> {
                        //运单搜索页面
                        AOrderServer pluginServer = AOrderServer.getPluginServer();
                        // When the order plugin is absent nothing opens, though the dialog still
                        // closes.
                        if (pluginServer != null) {
                            if (data != null) {
                                pluginServer.openWaybillSearch(this, data.getPlateNumber());
                            } else {
                                Toast.makeText(this, "未找到车牌号", Toast.LENGTH_SHORT).show();
                            }
                        }
                        di.dismiss();
                    }));
        } else {

            // A failed response only shows its message, while a successful one posts the
            // delete event and closes the screen.
            if (!res.success()) {
                showDialogToast(res.getMsg());

            } else {
                postEvent(new DriverDeleteVehicleEvent(true));
                finish();
            }
        }
    }


    @LiveDataMatch
    public void checkCanAddVehicleSuccess(CheckCanAddVehicleRes data) {
        // Null responses are dropped. When adding is allowed, the driver-licence expiry check runs
        // next; otherwise the server's message is shown as a toast.
        if (data == null) return;
        if (data.getCanAddVehicle()) {
            getViewModel().isShowDriverLicenseExpireTip();     //可以添加车辆
        } else {
            showToast(data.getResultMsg());
        }
    }

    @LiveDataMatch
    public void isShowDriverLicenseExpireTipSuccess(RspIsShowDriverLicenseExpireTip dictConfigRes) {
        if (dictConfigRes != null) {
            // Data "1" shows the expiry prompt: continuing opens the add-vehicle page, and
            // updating opens the driver profile screen with the driver-photo type. Any other
            // value, null included, goes straight to the add-vehicle page.
            if (TextUtils.equals(dictConfigRes.getData(), "1")) {
                //弹窗提示并前往<更新驾驶证>
                DialogBuilder builder = new DialogBuilder();
                builder.setCancelText("继续添加");
                builder.setMessage("当前驾驶证已过期，请更新");
                builder.setOKText("更新驾驶证");
                builder.setCancelListener((di, which) -> {
                    CertificationAddNewVehicleActivity.jumpPage(this);
                });
                builder.setOkListener((di, which) -> {
                    di.dismiss();
                    DriverPerfectActivity.start(this, "", "PIC_TYPE_DRIVER");
                });
                showDialog(builder);
            } else {
                CertificationAddNewVehicleActivity.jumpPage(this);
            }
        }
    }


    /**
     * Each branch records the slot number in flagPic first, because the picker or preview result
     * comes back to onActivityResult and is routed by that field. An empty URL calls
     * Utils.showDialog with that number, and a stored URL opens the preview.
     */
    private InputViewImage.Listener imageViewListener = new InputViewImage.Listener() {
        @Override
        public void onClickImg(int viewId, InputViewImage inputViewImage) {
            //道路运输证
            if (viewId == R.id.transport_certificate_pic) {
                flagPic = 0;
                if (TextUtils.isEmpty(transportCertificateUrl)) {
                    Utils.showDialog(CarrierVehicleVertifyNopassActivity.this.flagPic, CarrierVehicleVertifyNopassActivity.this, null);
                } else {
                    // Request code 98 is the one onActivityResult treats as this preview's result,
                    // clearing the slot on RESULT_OK.
                    ImagePreviewActivity.start(CarrierVehicleVertifyNopassActivity.this, Utils.getImageList(transportCertificateUrl), 0, true,98);
                }
            }
            //行驶证
            else if (viewId == R.id.drivering_license_pic) {
                flagPic = 1;
                if (TextUtils.isEmpty(driveringLicenseUrl)) {
                    Utils.showDialog(CarrierVehicleVertifyNopassActivity.this.flagPic, CarrierVehicleVertifyNopassActivity.this, null);
                } else {
                    ImagePreviewActivity.start(CarrierVehicleVertifyNopassActivity.this, Utils.getImageList(driveringLicenseUrl), 0, true,98);
                }
            } else if (viewId == R.id.carhead_driver_license_pic) {
                //行驶证(车头)
                flagPic = 3;
                if (TextUtils.isEmpty(carheadDriverLicenseUrl)) {
                    Utils.showDialog(CarrierVehicleVertifyNopassActivity.this.flagPic, CarrierVehicleVertifyNopassActivity.this, null);
                } else {
                    ImagePreviewActivity.start(CarrierVehicleVertifyNopassActivity.this, Utils.getImageList(carheadDriverLicenseUrl), 0, true,98);

                }
            } else if (viewId == R.id.body_driver_license_pic) {
                //行驶证（车身）
                flagPic = 4;
                if (TextUtils.isEmpty(carbodyDriverLicenseUrl)) {
                    Utils.showDialog(CarrierVehicleVertifyNopassActivity.this.flagPic, CarrierVehicleVertifyNopassActivity.this, null);
                } else {
                    ImagePreviewActivity.start(CarrierVehicleVertifyNopassActivity.this, Utils.getImageList(carbodyDriverLicenseUrl), 0, true,98);
                }
            }
        }
    };

    /**
     * 上传图片成功，返回图片Url
     *
     * @param url
     */
    @LiveDataMatch
    public void upLoadPicSuccess(String url) {
        // The uploaded URL goes to the slot flagPic named when the upload started; any other
        // value discards it.
        if (uploadFlagPic == 0) {
            transportCertificateUrl = url;
        } else if (uploadFlagPic == 1) {
            driveringLicenseUrl = url;
        } else if (uploadFlagPic == 3) {
            carheadDriverLicenseUrl = url;
        } else if (uploadFlagPic == 4) {
            carbodyDriverLicenseUrl = url;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes, so a picker closed without a
        // choice changes nothing.
        if (resultCode != RESULT_OK) return;
        // Request 97 carries the image-selector result; only the first selected path is used.
        if (requestCode == 97) {
            List<String> images = ImageSelector.obtainPathResult(data);
            if (images != null && images.size() > 0) {
                String path = images.get(0);
                // The slot shows the local file before the upload runs. Its URL field changes only
                // when upLoadPicSuccess arrives, so a submit in between still sees the old value.
                if (flagPic == 0) {
                    tranportCertificatePic.setImgFile(path);
                } else if (flagPic == 1) {
                    driveringLicensePic.setImgFile(path);
                } else if (flagPic == 3) {
                    carheadDriverLicensePic.setImgFile(path);
                } else if (flagPic == 4) {
                    carbodyDriverLicensePic.setImgFile(path);
                }
                // An empty path stops here with a toast, so no upload starts and the slot's URL
                // stays as it was.
                if (TextUtils.isEmpty(path)) {
                    showDialogToast("文件损坏，请重新选择文件");
                    return;
                }
                // Copies the slot at upload time, because a later tap on another slot rewrites
                // flagPic. Example: pick for slot 3, then tap slot 0 before the upload ends; the
                // URL still lands in carheadDriverLicenseUrl.
                uploadFlagPic = flagPic;
                getViewModel().upLoadPic(path);
            }
        } else if (requestCode == 98) {
            if (flagPic == 0) {
                tranportCertificatePic.clearImg();
                transportCertificateUrl = "";
            } else if (flagPic == 1) {
                driveringLicensePic.clearImg();
                driveringLicenseUrl = "";
            } else if (flagPic == 3) {
                carheadDriverLicensePic.clearImg();
                carheadDriverLicenseUrl = "";
            } else if (flagPic == 4) {
                carbodyDriverLicensePic.clearImg();
                carbodyDriverLicenseUrl = "";
            }
        }

    }


    @LiveDataMatch(tag = "车牌号颜色")
    public void queryDictConfigSuccess(DictConfigRes dictConfigRes) {
        if (dictConfigRes != null) {
            // Lists the dictionary records by value, showing a null value as empty text. Choosing
            // one writes its value into the plate-colour field that submit requires.
            MenuDialogV1.instance(dictConfigRes.getRecords()).setTitle("车牌颜色").setFlatMap(bean -> bean.getValue() == null ? "" : bean.getValue())
                    .setClick((bean, integer) -> {
                        license_plate_color.setContent(bean.getValue());
                        return null;
                    }).show((CarrierVehicleVertifyNopassActivity.this));
        }

    }

}
