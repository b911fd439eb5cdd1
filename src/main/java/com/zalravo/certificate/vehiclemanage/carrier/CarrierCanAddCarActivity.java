/*
 * Confirms the logged-in user's mobile number with an SMS or voice code before sending an
 * add-vehicle request built from the vehicleJson extra. VerificationCodeUtil drives the countdown
 * views. A tap to get a code asks the model to show an image captcha, and the dialog's answer is
 * sent with the code request. The result of that request comes back to onSendCodeSuccess. The
 * login button checks the typed code through the model. When the match tagged "验证码验证成功" arrives,
 * the stored request is filled with the phone, code and code type and then executed, and the
 * outcome is reported to React Native through "event_cyr_car_add_page".
 */
package com.zalravo.certificate.vehiclemanage.carrier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResult;
import com.calvidor.lib.rx.IResultSuccess;
import com.calvidor.lib.rx.ui.UtilRxView;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.calvidor.lib.utils.UtilSoftKeyboard;
import com.zalravo.certificate.R;
import com.zalravo.certificate.vehiclemanage.carrier.model.CarrierCanAddCarModel;
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqAddVehicleRnToKtV1;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.request.ReqCheckCode;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.VerificationCodeUtil;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.ImageCodeDialog;
import com.zalravo.comm.widget.RxTimeCountView;

import java.util.HashMap;

public class CarrierCanAddCarActivity extends AbstractLifecycleActivity<CarrierCanAddCarModel> implements TextWatcher {

    private TextView tvPhone;
    private EditTextCloseView etPwd;
    private RxTimeCountView tvTime;
    private LinearLayout lyVoice;
    private RxTimeCountView tvVoiceTime;
    private Button btLogin;
    String phone;
    String code;
    VerificationCodeUtil util;
    /**
     * Starts as "1". onClickCode replaces it with the type of the last code request, so the check
     * and the final request use the same type as the code that was sent.
     */
    String verifyCodeType = "1";
    private ReqAddVehicleRnToKtV1 mReqAddVehicleRnToKtV1;

    public static void startUI(Context context) {
        Intent intent = new Intent(context, CarrierCanAddCarActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this screen start from a context that is not an Activity. No
        // vehicleJson extra is added here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_canaddcar_activity);
        UtilStatus.initStatus(this, -1);
        tvPhone = findViewById(R.id.tvPhone);
        etPwd = findViewById(R.id.etPwd);
        tvTime = findViewById(R.id.tvTime);
        lyVoice = findViewById(R.id.lyVoice);
        tvVoiceTime = findViewById(R.id.tvVoiceTime);
        btLogin = findViewById(R.id.btLogin);
        etPwd.addTextChangedListener(this);
        ELogin eLogin = CommServer.getUserServer().getLogin();
        if (eLogin != null) {
            phone = eLogin.getMobile();
            // Shows the first three and last four characters of the mobile number. For example,
            // 13800001111 is displayed as 138****1111.
            tvPhone.setText(TextUtils.isEmpty(eLogin.getMobile()) ? "" : eLogin.getMobile().substring(0, 3) + "****" + eLogin.getMobile().substring(7, 11));
        }
        // The module type "0" given here matches the setModuleType("0") used later in the code
        // check.
        util = new VerificationCodeUtil("0", new VerificationCodeUtil.IOnCallback() {
            @Override
            public String getPhone() {
                return phone;
            }

            @Override
            public void onClickCode(ReqSendCode req) {
                verifyCodeType = req.getType();
                getViewModel().showImageVerifyCode(req);
            }

            @Override
            public void showToast(CharSequence message) {
                showDialogToast(message);
            }
        }).build(tvTime, tvVoiceTime, lyVoice);
        putDisposable(UtilRxView.clicks(btLogin, 1000, new IResultSuccess<Object>() {
            @Override
            public void onSuccess(Object o) throws Exception {
                UtilSoftKeyboard.hide(btLogin);
                code = etPwd.getText().toString().trim();
                // Only the length is checked here. Fewer than 6 characters is rejected, while 6 or
                // more is passed on to the server check.
                if (code.length() < 6) {
                    showDialogToast("请输入6位验证码");
                    return;
                }
                ReqCheckCode checkCode = new ReqCheckCode();
                checkCode.setVerifyCodeType(verifyCodeType);
                checkCode.setVerifyCode(code);
                checkCode.setMobile(phone);
                checkCode.setModuleType("0");
                getViewModel().checkVerifyCode(checkCode);
            }
        }));

        String vehicleJson = getIntent().getStringExtra("vehicleJson");
        mReqAddVehicleRnToKtV1 = JsonUtil.toJsonObject(vehicleJson, ReqAddVehicleRnToKtV1.class);

        // When JsonUtil returns null, which may happen when the screen is started through startUI
        // without the extra, an empty request is used instead, so onCheckSuccess still has an
        // object to fill.
        if (null == mReqAddVehicleRnToKtV1) {
            mReqAddVehicleRnToKtV1 = new ReqAddVehicleRnToKtV1();
        }
    }


    @LiveDataMatch(tag = "发送验证码成功")
    public void onSendCodeSuccess(boolean success, String msg) {
        util.onSendCodeResult(success, msg);
    }

    @LiveDataMatch(tag = "显示图片验证码")
    public void onShowImageVerifyCode(ReqSendCode req) {
        // The image code entered in the dialog is put into the same request, which is then sent to
        // request the SMS or voice code.
        new ImageCodeDialog(this, phone, (dialog, imageCode) -> {
            req.setImageCode(imageCode);
            getViewModel().sendVerifyCode(req);
        }).show();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The button is enabled whenever there is any text. The 6-character rule is enforced only
        // when the button is clicked.
        btLogin.setEnabled(!TextUtils.isEmpty(editable.toString()));
    }

    @LiveDataMatch(tag = "验证码验证成功")
    public void onCheckSuccess() {
        if (null != mReqAddVehicleRnToKtV1) {
            mReqAddVehicleRnToKtV1.setMobile(phone);
            mReqAddVehicleRnToKtV1.setVerifyCode(code);
            mReqAddVehicleRnToKtV1.setVerifyCodeType(verifyCodeType);
            // The request is run through the BaseViewModel instance, not through
            // CarrierCanAddCarModel. A transport failure shows the error in a dialog and keeps the
            // screen open.
            getViewModel(BaseViewModel.class).execute(mReqAddVehicleRnToKtV1, new IResult<BaseRsp<ResultData>>() {
                @Override
                public void onFail(HandleException e) {
                    showDialogToast(e.getMsg());
                }

                @Override
                public void onSuccess(BaseRsp<ResultData> resultDataBaseRsp) throws Exception {
                    // There are three outcomes. Success sends finishPage "1" and closes the
                    // screen. Code MI300067 shows only a dialog and leaves the screen open. Any
                    // other code sends finishPage "0" with the code and message, then closes the
                    // screen.
                    if (resultDataBaseRsp.success()) {
                        showToast(resultDataBaseRsp.getMsg());
                        HashMap<String, Object> map = new HashMap();
                        map.put("finishPage", "1");
                        AMainServer.getPluginServer().sendEventBusToRN("event_cyr_car_add_page", map);
                        finish();
                    } else if (TextUtils.equals(resultDataBaseRsp.getCode(), "MI300067")) {
                        DialogBuilder dialogBuilder = new DialogBuilder();
                        dialogBuilder.setHideCancel(true);
                        dialogBuilder.setMessage(resultDataBaseRsp.getMsg());
                        dialogBuilder.setTitle("提示");
                        dialogBuilder.setOKText("我知道了");
                        dialogBuilder.setOkListener((dialog, which) -> {
                            dialog.dismiss();
                        });
                        showDialog(dialogBuilder);
                    } else {
                        HashMap<String, Object> map = new HashMap();
                        map.put("finishPage", "0");
                        map.put("code", resultDataBaseRsp.getCode());
                        map.put("msg", resultDataBaseRsp.getMsg());
                        AMainServer.getPluginServer().sendEventBusToRN("event_cyr_car_add_page", map);
                        finish();
                    }

                }
            });
        }
    }
}
