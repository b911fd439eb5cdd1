/*
 * Collects a user's name and ID card number, either from OCR of card photos or by typing, and then
 * runs server checks and face verification to choose the next account screen. Text watchers on the
 * three fields decide whether Next is enabled. Next submits the name and number. After a
 * successful reply, a risk-record check chooses one of three paths: fetch face-verification
 * parameters, open a video detail screen, or go straight to AccountInfoActivity. liveImage uses
 * the stored face parameters, and its server result leads either to AccountInfoActivity or to the
 * failure screen. That screen's retry returns RESULT_OK on request code 1 and starts the face-info
 * fetch again.
 */
package com.zalravo.user.account;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK;
import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult;
import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.CommVidioDetailActivity;
import com.zalravo.certificate.widget.CustomDatePicker;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.ex.ImageViewKt;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.FaceVerifyManager;
import com.zalravo.livecard.IDCardScanManager;
import com.zalravo.livecard.OrcInfo;
import com.zalravo.plugin.order.source.pick.model.RspCheckRiskFaceRecord;
import com.zalravo.user.account.model.AccountModel;
import com.zalravo.user.account.req.ReqAuthenticationAddIDcard;
import com.zalravo.user.account.req.ReqFaceRecognition;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class AccountRetrieveActivity extends AbstractLifecycleActivity<AccountModel> implements View.OnClickListener, TextWatcher {

    private AppToolber appToolber;

    private EditText etDriverIdcard;
    private EditText etDriverName;
    private TextView etDriverValidity;
    private ImageView ivIdcardz;
    private ImageView ivIdcardf;

    private TextView tvNext;

    private TextView tvDriverNoidcard;
    private LinearLayout llOwnerValidity;

    private RelativeLayout rlDriverTip;

    private RelativeLayout rlDriverIdcardPic;

    private RelativeLayout rlCerticateIdcard;
    private RelativeLayout rlCertificationName;
    private RelativeLayout rlCertificationValidity;

    /**
     * True while manual entry is shown, with the photo section hidden. False in photo mode, which
     * also needs a validity date before Next is enabled.
     */
    private boolean isDriverIdcard;
    /**
     * customerNm, idCardNo and idCardEffectDate hold the last OCR results. setIdCardInfo uses them
     * to refill the fields when the user switches back to photo mode.
     */
    private String customerNm;
    private String idCardNo;
    private String idCardEffectDate;

    private CustomDatePicker datePicker;
    /**
     * Today's date as yyyy-MM-dd, set once in initPicker and used as the picker's starting
     * selection. Choosing a date does not change it.
     */
    private String date = "";

    /**
     * faceId, orderNo, sign, nonce and userId are copied from FaceInfo in onAuthAddIdCardSuccess
     * before liveImage runs, so they are set by the time the scanner reads them. orderNo is also
     * sent in ReqFaceRecognition.
     */
    private String faceId;
    private String orderNo;
    private String sign;
    private String nonce;
    private String userId;

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountRetrieveActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_retrieve_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        initPicker();
        initView();
        // initListener must run after initView, because it attaches listeners to the views that
        // initView looks up.
        initListener();

    }


    private void initView() {
        appToolber = findViewById(com.zalravo.libtools.R.id.appToolber);
        tvDriverNoidcard = findViewById(R.id.tv_driver_noidcard);

        rlDriverIdcardPic = findViewById(R.id.rl_driver_idcard_pic);
        ivIdcardz = findViewById(R.id.iv_idcardz);
        ivIdcardf = findViewById(R.id.iv_idcardf);

        rlCertificationName = findViewById(R.id.rl_certification_name);
        etDriverName = findViewById(R.id.et_driver_name);

        rlCerticateIdcard = findViewById(R.id.rl_certification_idcard);
        etDriverIdcard = findViewById(R.id.et_driver_idcard);

        rlCertificationValidity = findViewById(R.id.rl_certification_validity);
        llOwnerValidity = findViewById(R.id.ll_owner_validity);
        etDriverValidity = findViewById(R.id.et_driver_validity);


        tvNext = findViewById(com.example.liblease.R.id.tv_next);
        // Next starts disabled, and only changeBtnStatus enables it.
        tvNext.setEnabled(false);

        rlDriverTip = findViewById(R.id.rl_driver_tip);
    }

    private void initListener() {
        // setText on these fields also fires onTextChanged, so OCR results update the Next button
        // with no extra call.
        etDriverIdcard.addTextChangedListener(this);
        etDriverName.addTextChangedListener(this);
        etDriverValidity.addTextChangedListener(this);

        ivIdcardf.setOnClickListener(this);
        ivIdcardz.setOnClickListener(this);

        //有效期
        llOwnerValidity.setOnClickListener(this);
        tvDriverNoidcard.setOnClickListener(this);

        //下一步
        tvNext.setOnClickListener(this);

        appToolber.setLeftOnClickListener(v -> {
            ZStatistics.onViewClick(this, "ChangeNumber_auth&back");
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        //无身份证
        if (v.getId() == R.id.tv_driver_noidcard) {
            // Leaving manual mode shows the photo section and hides the typed rows. setIdCardInfo
            // then shows again only the rows that OCR had filled. The label switches to the
            // no-ID-card prompt.
            if (isDriverIdcard) {
                isDriverIdcard = false;
                rlDriverIdcardPic.setVisibility(View.VISIBLE);
                rlCerticateIdcard.setVisibility(View.GONE);
                rlCertificationName.setVisibility(View.GONE);
                tvDriverNoidcard.setText("没带身份证");
                setIdCardInfo();
            } else {
                // Entering manual mode hides the photos, the validity row and the tip, and shows
                // the name and number rows for typing.
                isDriverIdcard = true;
                rlDriverIdcardPic.setVisibility(View.GONE);
                rlCertificationValidity.setVisibility(View.GONE);
                rlDriverTip.setVisibility(View.GONE);
                rlCerticateIdcard.setVisibility(View.VISIBLE);
                rlCertificationName.setVisibility(View.VISIBLE);
                tvDriverNoidcard.setText("去拍摄身份证");
            }
            ZStatistics.onViewClick(AccountRetrieveActivity.this, "ChangeNumber_auth&ForgetCard");
            // The set of required fields differs between the two modes, so the button state is
            // checked again.
            changeBtnStatus();
        } else if (v.getId() == R.id.iv_idcardz) {
            idCardScan(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide);
            ZStatistics.onViewClick(AccountRetrieveActivity.this, "ChangeNumber_auth&front");
        } else if (v.getId() == R.id.iv_idcardf) {
            idCardScan(WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide);
            ZStatistics.onViewClick(AccountRetrieveActivity.this, "ChangeNumber_auth&inverse");
        } else if (v.getId() == R.id.ll_owner_validity) {
            datePicker.show(date);
        } else if (v.getId() == com.example.liblease.R.id.tv_next) {
            // Only the name and number are sent; the validity date is not part of the request.
            ReqAuthenticationAddIDcard req = new ReqAuthenticationAddIDcard();
            req.setIdCardName(etDriverName.getText().toString());
            req.setIdCardNo(etDriverIdcard.getText().toString());
            getViewModel().memberAuthAddIdCard(req);
            ZStatistics.onViewClick(AccountRetrieveActivity.this, "ChangeNumber_auth&next");
        }
    }

    private void setIdCardInfo() {
        // An empty value leaves its row as it is. The toggle has just hidden the name and number
        // rows, so they stay hidden until OCR fills them.
        if (!TextUtils.isEmpty(customerNm)) {
            etDriverName.setText(customerNm);
            rlCertificationName.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(idCardNo)) {
            etDriverIdcard.setText(idCardNo);
            rlCerticateIdcard.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(idCardEffectDate)) {
            etDriverValidity.setText(idCardEffectDate);
            rlCertificationValidity.setVisibility(View.VISIBLE);
        }
    }

    @LiveDataMatch
    public void onAuthAddIdCardSuccess(FaceInfo faceInfo) {
        // These values must be stored before liveImage, because the verification SDK is set up
        // from these fields.
        this.faceId = faceInfo.getFaceId();
        this.orderNo = faceInfo.getOrderNo();
        this.sign = faceInfo.getSign();
        this.nonce = faceInfo.getNonceStr();
        this.userId = faceInfo.getUserId();
        liveImage();
    }

    @LiveDataMatch
    public void onAuthenticationAddIDcardSuccess(BaseRsp<ResultData> data, ReqAuthenticationAddIDcard idCard) {
        // A failed response must carry data, or requireNonNull throws a NullPointerException. A
        // successful one moves on to the risk check, keyed by the submitted ID number and carrying
        // the same request.
        if (data.success()) getViewModel().checkRiskFaceRecord(idCard.getIdCardNo(), idCard);
        else showDialogToast(Objects.requireNonNull(data.getData()).getResultMsg());
    }

    @LiveDataMatch
    public void onAuthAddIdCardFailed() {
        // Uses request code 1, so a retry from that screen is handled in onActivityResult case 1.
        AccountRealNameCertificationFailedActivity.start(this, 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back presses and closes that set no result return RESULT_CANCELED and are ignored here.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 1:
                // The request is rebuilt from the current fields, so any edits made before the
                // retry are used. The retry goes straight to fetching face info and skips the
                // add-ID and risk checks.
                ReqAuthenticationAddIDcard idCard = new ReqAuthenticationAddIDcard();
                idCard.setIdCardName(etDriverName.getText().toString());
                idCard.setIdCardNo(etDriverIdcard.getText().toString());
                getViewModel().getFaceInfo(idCard);
                break;

        }
    }

    private void liveImage() {
        // Verification starts only after camera and storage permissions are granted. If they are
        // refused, nothing happens.
        PermissionUtil.checkPermissions(this, PermissionUtil.getOpenalbum_txt(), new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        }, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                new FaceVerifyManager()
                        .setFaceId(faceId)
                        .setUserId(userId)
                        .setNonce(nonce)
                        .setSign(sign)
                        .setOrderNo(orderNo)
                        .startOcrDemo(AccountRetrieveActivity.this, new FaceVerifyManager.FaceVerifyListener() {
                            @Override
                            public void onLoginSuccess(WbFaceVerifyResult wbFaceVerifyResult) {
                                // Both SDK outcomes send the same request, so the next screen
                                // depends on the server's reply in onFaceRecognition, not on this
                                // callback.
                                getViewModel().faceRecognition(new ReqFaceRecognition(orderNo, etDriverName.getText().toString(), etDriverIdcard.getText().toString()));
                            }

                            @Override
                            public void onLoginFailed(String error, String s) {
                                getViewModel().faceRecognition(new ReqFaceRecognition(orderNo, etDriverName.getText().toString(), etDriverIdcard.getText().toString()));
                            }
                        });
            }
        });
    }

    @LiveDataMatch()
    public void onFaceRecognition(BaseRsp<ResultData> data) {
        // The failure screen takes the ID number before the name, which matches its start
        // signature.
        if (data.success()) {
            AccountInfoActivity.startUI(this, etDriverName.getText().toString(), etDriverIdcard.getText().toString());
        } else AccountFaceRecognitionFailureActivity.start(this, 1, etDriverIdcard.getText().toString(), etDriverName.getText().toString());
    }

    @LiveDataMatch()
    public void onCheckRiskFaceRecordSuccess(RspCheckRiskFaceRecord risk, ReqAuthenticationAddIDcard idCard) {
        // The status string picks the route: "-1" or "4" fetch face info, "0" or "2" open the
        // video detail screen, and "1" goes straight to account info. Any other status, including
        // null, does nothing.
        if (TextUtils.equals("-1", risk.getUserVerifyStatus()) || TextUtils.equals("4", risk.getUserVerifyStatus())) getViewModel().getFaceInfo(idCard);
        else if (TextUtils.equals("0", risk.getUserVerifyStatus()) || TextUtils.equals("2", risk.getUserVerifyStatus())) CommVidioDetailActivity.startFindCount(this, "12", "12", "0", etDriverIdcard.getText().toString(), etDriverName.getText().toString());
        else if (TextUtils.equals("1", risk.getUserVerifyStatus())) AccountInfoActivity.startUI(this, etDriverName.getText().toString(), etDriverIdcard.getText().toString());
    }

    /**
     * 初始化
     */
    private void initPicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // Formatting with date and time and keeping the part before the space leaves only
        // yyyy-MM-dd.
        date = sdf.format(new Date()).split(" ")[0];
        // The callback keeps only the date part of the chosen time string. Setting the text then
        // re-checks the Next button through the text watcher.
        datePicker = new CustomDatePicker(AccountRetrieveActivity.this, "请选择日期",
                time -> etDriverValidity.setText(time.split(" ")[0]), "2007-01-01 00:00", "2040-12-31 00:00");

        //不显示时和分
        datePicker.showSpecificTime(false);
        //不允许循环滚动
        datePicker.setIsLoop(false);

        datePicker.setDayIsLoop(true);
        datePicker.setMonIsLoop(true);
    }

    /**
     * 显示身份证信息
     *
     * @param type 0正面（姓名、身份证号），1反面（有效期）
     */
    private void displayIdCard(int type) {
        // The tip shows for either side. The front side shows the name and number rows, and any
        // other type shows the validity row.
        rlDriverTip.setVisibility(View.VISIBLE);
        if (type == 0) {
            rlCertificationName.setVisibility(View.VISIBLE);
            rlCerticateIdcard.setVisibility(View.VISIBLE);
        } else {
            rlCertificationValidity.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Every edit, typed or set in code, re-checks whether Next can be enabled.
        changeBtnStatus();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Photo mode needs the number, name and validity; manual mode needs only the number and name.
     * Values are trimmed first, so fields holding only spaces count as empty.
     */
    private void changeBtnStatus() {
        if (!isDriverIdcard) {
            if (TextUtils.isEmpty(etDriverIdcard.getText().toString().trim())
                    || TextUtils.isEmpty(etDriverName.getText().toString().trim())
                    || TextUtils.isEmpty(etDriverValidity.getText().toString().trim())) {
                tvNext.setEnabled(false);
            } else {
                tvNext.setEnabled(true);
            }
        } else {
            if (TextUtils.isEmpty(etDriverIdcard.getText().toString().trim())
                    || TextUtils.isEmpty(etDriverName.getText().toString().trim())) {
                tvNext.setEnabled(false);
            } else {
                tvNext.setEnabled(true);
            }
        }

    }


    private void idCardScan(WbCloudOcrSDK.WBOCRTYPEMODE type) {
        PermissionUtil.checkPermissions(this, PermissionUtil.getOpenalbum_txt(), new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        }, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                // The OCR signing parameters are fetched from the server first. The scanner only
                // starts in onSuccess, with those values and the requested card side.
                getViewModel().getOrcInfo(new IResultSuccess<OrcInfo>() {
                    @Override
                    public void onSuccess(OrcInfo orcInfo) throws Exception {
                        new IDCardScanManager()
                                .setCardType(type)
                                .setUserId(orcInfo.getUserId())
                                .setNonce(orcInfo.getNonceStr())
                                .setSign(orcInfo.getSign())
                                .setOrderNo(orcInfo.getOrderNo())
                                .startOcrDemo(AccountRetrieveActivity.this, new IDCardScanManager.OcrListener() {
                                    @Override
                                    public void onLoginSuccess(EXIDCardResult exidCardResult) {
                                        refreshTencetCard(exidCardResult, type);
                                    }

                                    @Override
                                    public void onLoginFailed(String message, String orderNo) {

                                    }
                                });
                    }
                });
            }
        });
    }

    private void refreshTencetCard(EXIDCardResult exidCardResult, WbCloudOcrSDK.WBOCRTYPEMODE type) {
        // A null scan result changes nothing.
        if (exidCardResult == null) return;
        if (WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide == type) {
            // Kept so that switching back to photo mode can refill these fields.
            customerNm = exidCardResult.name;
            idCardNo = exidCardResult.cardNum;
            etDriverName.setText(exidCardResult.name);
            etDriverIdcard.setText(exidCardResult.cardNum);
            displayIdCard(0);
            // The name and number are already filled before this check. An empty image path shows
            // a toast and skips loading the thumbnail, but the text stays.
            if (TextUtils.isEmpty(exidCardResult.frontFullImageSrc)) {
                showDialogToast("文件损坏，请重新选择文件");
                return;
            }
            ImageViewKt.loadFileSkipMemoryCache(ivIdcardz, exidCardResult.frontFullImageSrc);
        } else {
            String t = exidCardResult.validDate;
            // Takes the text after the first '-'. For "yyyyMMdd-yyyyMMdd", the end part has 8
            // characters and becomes yyyy-MM-dd. Any other length becomes "长期". If there is no
            // '-', indexOf returns -1, so substring(0) takes the whole string.
            String end = t.substring(t.indexOf("-") + 1);
            String s;
            if (end.length() == 8) {
                s = end.substring(0, 4) + "-" + end.substring(4, 6) + "-" + end.substring(6, 8);
            } else {
                s = "长期";
            }
            etDriverValidity.setText(s);
            // Stored so that setIdCardInfo can restore the validity row after a mode switch.
            idCardEffectDate = s;
            displayIdCard(1);
            if (TextUtils.isEmpty(exidCardResult.backFullImageSrc)) {
                showDialogToast("文件损坏，请重新选择文件");
                return;
            }
            ImageViewKt.loadFileSkipMemoryCache(ivIdcardf, exidCardResult.backFullImageSrc);
        }
    }

}
