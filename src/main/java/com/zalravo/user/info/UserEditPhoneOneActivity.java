/*
 * Lets a logged-in user prove they own the current phone number before changing it, either by a
 * code sent to that number or by face verification. A tap on send-code opens an image-code dialog,
 * and the dialog's callback asks the view model to send the code. Results come back through the
 * LiveDataMatch methods, which start the countdown, open the second step, or launch face
 * verification. The face path needs onAuthSuccess to fill the session fields before liveImage
 * builds the verifier from them.
 */
package com.zalravo.user.info;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.drasazo.zhwl_android.R;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.request.ReqCheckCode;
import com.zalravo.comm.data.request.ReqSendCode;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.ImageCodeDialog;
import com.zalravo.comm.widget.RxTimeCountView;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.FaceVerifyManager;
import com.zalravo.onlinecall.OnLineCallActivity;
import com.zalravo.user.info.model.UserEditPhoneModel;

public class UserEditPhoneOneActivity extends AbstractLifecycleActivity<UserEditPhoneModel> implements View.OnClickListener, TextWatcher {

    private TextView tvLive;
    private EditTextCloseView etCode;
    private RxTimeCountView tvSendCode;
    private Button btMext;
    /**
     * Mobile number of the logged-in user, used in every send and check request; it stays null
     * when no login was found.
     */
    private String phone;
    /**
     * Code typed by the user, kept from the last Next tap so onCheckSuccess can hand it to the
     * second step.
     */
    private String code;

    /**
     * Face session parameters are filled by onAuthSuccess and read by liveImage; they stay null
     * until that callback runs.
     */
    private String faceId;
    private String orderNo;
    private String sign;
    private String nonce;
    private String userId;

    public static void start(Context context) {
        Intent intent = new Intent(context, UserEditPhoneOneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_edit_phone_activity);
        UtilStatus.initStatus(this, -1);
        TextView tvPhone = findViewById(R.id.tvPhone);
        etCode = findViewById(R.id.etCode);
        tvSendCode = findViewById(R.id.tvSendCode);
        tvLive = findViewById(R.id.tvLive);
        btMext = findViewById(R.id.btMext);

        // The login is read here; a null login skips the carrier test and the phone display.
        ELogin eLogin = CommServer.getUserServer().getLogin();
        //承运商不显示人脸识别修改入口
        if (eLogin != null && eLogin.getRelation().isCys()) {
            tvLive.setVisibility(View.GONE);
        } else {
            tvLive.setVisibility(View.VISIBLE);
            // Html.fromHtml renders the highlighted phrase; tapping tvLive starts the face path
            // through the last branch of onClick.
            tvLive.setText(Html.fromHtml("若该手机无法接受验证码，您可通过</font><font color=\"#5086FC\">人脸识别</font>进行修改！"));
        }

        if (eLogin != null) {
            this.phone = eLogin.getMobile();
            // Masks five middle characters: for 13812345678, substring(3, 8) is 12345 and the text
            // shown becomes 138****678. The number needs at least eight characters or substring
            // throws.
            tvPhone.setText(eLogin.getMobile().replace(eLogin.getMobile().substring(3, 8), "****"));
        }
        etCode.addTextChangedListener(this);
        tvSendCode.setTextContent("获取验证码", "重新发送(%ss)");
        tvSendCode.setOnClickListener(this);
        btMext.setOnClickListener(this);
        tvLive.setOnClickListener(this);
        findViewById(R.id.iv_server_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens online support with a JSON extra that names this page as the entry point.
                OnLineCallActivity.start(UserEditPhoneOneActivity.this, "{\"customField5\":\"我的-修改手机号\"}");
            }
        });
    }

    @LiveDataMatch
    public void onSendCode(boolean success, String error) {
        // Only a successful send locks the button and starts a 60-second countdown; on failure the
        // button is enabled again so the user can retry at once.
        if (success) {
            showDialogToast("验证码发送成功");
            tvSendCode.setEnabled(false);
            tvSendCode.startInterval(60);
        } else {
            tvSendCode.setEnabled(true);
        }
    }

    @LiveDataMatch
    public void onShowImageVerifyCode(ReqSendCode reqSendCode) {
        // The image code typed in the dialog is stored on the same request built in onClick, and
        // that request is then passed to sendVerifyCode.
        final ImageCodeDialog codeDialog = new ImageCodeDialog(this, phone, (dialog, imageCode) -> {
            reqSendCode.setImageCode(imageCode);
            getViewModel().sendVerifyCode(reqSendCode);
        });
        codeDialog.show();
    }

    @LiveDataMatch(tag = "验证码验证成功")
    public void onCheckSuccess() {
        // Passes the verified old number and code, with the same type and module values used in
        // the check request, as the old credentials for step two; finish takes this step off the
        // back stack.
        UserEditPhoneTwoActivity.start(this, phone, code, "1", "4",  "");
        finish();
    }

    @Override
    public void onClick(View v) {
        // tvSendCode, btMext and tvLive share this listener, so the final else branch is reached
        // only from tvLive.
        if (v == tvSendCode) {
            ReqSendCode reqSendCode = new ReqSendCode();
            reqSendCode.setMobile(phone);
            reqSendCode.setType("1");
            reqSendCode.setModuleType("4");
            getViewModel().showImageVerifyCode(reqSendCode);
        } else if (btMext == v) {
            code = etCode.getText().toString();
            // afterTextChanged already disables Next for empty text, but this check and the length
            // check still guard the request; a five-character code such as 12345 fails the second
            // check.
            if (TextUtils.isEmpty(code)) {
                showDialogToast("请输入验证码");
                return;
            }
            if (code.length()<6){
                showDialogToast("请输入正确的验证码");
                return;
            }
            ReqCheckCode reqCheckCode = new ReqCheckCode();
            reqCheckCode.setMobile(phone);
            reqCheckCode.setVerifyCode(code);
            reqCheckCode.setVerifyCodeType("1");
            reqCheckCode.setModuleType("4");
            getViewModel().checkVerifyCode(reqCheckCode);

        } else {
            // First step of the face path; the view model fetches the face session, which is
            // delivered to onAuthSuccess.
            getViewModel().getFaceInfo();
        }
    }

    /**
     * Asks for camera and storage permissions, then starts face verification with the stored
     * session fields. Success and failure both send orderNo to the view model through
     * faceRegionV2, so the outcome is settled there and not in the SDK callback.
     */
    private void liveImage() {
        PermissionUtil.checkPermissions(this, PermissionUtil.getOpenalbum_txt(), new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        FaceVerifyManager faceVerifyManager = new FaceVerifyManager();
                        faceVerifyManager.setFaceId(faceId)
                                .setUserId(userId)
                                .setNonce(nonce)
                                .setSign(sign)
                                .setOrderNo(orderNo)
                                .startOcrDemo(UserEditPhoneOneActivity.this, new FaceVerifyManager.FaceVerifyListener() {
                                    @Override
                                    public void onLoginSuccess(WbFaceVerifyResult result) {
                                        getViewModel().faceRegionV2(orderNo);
                                    }

                                    @Override
                                    public void onLoginFailed(String code, String msg) {
                                        getViewModel().faceRegionV2(orderNo);
                                    }
                                });
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Next is enabled as soon as any character is present; the six-character minimum is
        // checked only on click.
        btMext.setEnabled(!TextUtils.isEmpty(s.toString()));
    }

    @LiveDataMatch
    public void onAuthSuccess(FaceInfo faceInfo) {
        // These assignments must come before liveImage, because its builder reads these fields.
        this.faceId = faceInfo.getFaceId();
        this.orderNo = faceInfo.getOrderNo();
        this.sign = faceInfo.getSign();
        this.nonce = faceInfo.getNonceStr();
        this.userId = faceInfo.getUserId();
        liveImage();
    }

    @LiveDataMatch(tag = "提示")
    public void goHomeActivity(String msg) {
        showDialogToast(msg);
    }
}
