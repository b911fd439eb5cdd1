/*
 * Screen shown after face verification fails while linking with a boss; it offers a retry, a
 * return to the caller, a tutorial page and online service. For a retry it hands the relation id
 * and jumpType to the capture screen and closes. When the view model reports onAuthSuccess, the
 * verification credentials are copied into fields and liveImage runs the face SDK once permissions
 * are granted. Either SDK outcome sends the same recognition request. faceRecognitionSuccess then
 * opens the relation list or reopens this screen, so the fields must be filled before liveImage
 * reads them.
 */
package com.zalravo.user.carownerregister;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.CommVidioApplyActivity;
import com.zalravo.certificate.pickverification.bean.FaceRegionBean;
import com.zalravo.certificate.pickverification.req.ReqFaceRecognitionForRelation;
import com.zalravo.comm.config.HttpURLConfig;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.FaceVerifyManager;
import com.zalravo.user.carownerlist.CarOwnerListActivity;
import com.zalravo.user.carownerregister.model.AddCarOwnerModel;

public class EmployAddBossFaceFailActivity extends AbstractLifecycleActivity<AddCarOwnerModel> {


    /**
     * These credentials stay empty until onAuthSuccess fills them; liveImage passes them unchanged
     * to FaceVerifyManager.
     */
    private String nonce = "";
    private String sign = "";
    private String faceId = "";
    private String orderNo = "";
    private String relationId = "";
    /**
     * "0" selects the first wording and list tab "1"; any other value, including null, selects the
     * second wording and tab "2".
     */
    private String jumpType = "";
    private String calcle = "";
    private String userId = "";

    /**
     * Opens this screen for a result; the caller gets RESULT_OK only when the driver re-face
     * button is tapped.
     */
    public static void start(Activity activity, int requestCode, String jumpType, String relationId) {
        Intent intent = new Intent(activity, EmployAddBossFaceFailActivity.class);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("relationId", relationId);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Same as start, but also passes the calcle extra.
     */
    public static void startCalceAddBoss(Activity activity, int requestCode, String jumpType, String relationId, String calcle) {
        Intent intent = new Intent(activity, EmployAddBossFaceFailActivity.class);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("relationId", relationId);
        intent.putExtra("calcle", calcle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employment_face_fail_activity);
        UtilStatus.initStatus(EmployAddBossFaceFailActivity.this, Color.WHITE);
        // Missing extras come back as null; for example, calcle is always null when the screen was
        // opened through start.
        relationId = getIntent().getStringExtra("relationId");
        calcle = getIntent().getStringExtra("calcle");
        jumpType = getIntent().getStringExtra("jumpType");
        initView();
    }

    private void initView() {
        TextView carownerReface = findViewById(R.id.tv_carowner_reface);
        TextView tvWarning = findViewById(R.id.tv_warning);
        TextView driverReface = findViewById(R.id.tv_driver_reface);
        TextView continueTv = findViewById(R.id.continue_tv);
        // Reports RESULT_OK to the caller and closes this screen.
        driverReface.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        TextView teachService = findViewById(R.id.tv_teach_service);
        ImageView ivDelete = findViewById(R.id.iv_delete);
        RelativeLayout rlTips = findViewById(R.id.rl_tips);


        // Launches the capture screen with the stored relation id and jumpType, then finishes, so
        // this failure screen does not stay in the back stack.
        carownerReface.setOnClickListener(v -> {
            CommVidioApplyActivity.startAddBoss(EmployAddBossFaceFailActivity.this, "9", "9", "0", relationId, jumpType);
            finish();
        });

        // TextUtils.equals accepts null, so a missing jumpType falls into the else branch, not an
        // exception.
        if (TextUtils.equals("0", jumpType)) {
            continueTv.setText("人脸识别未成功，无法继续操作关联");
        } else {
            continueTv.setText("人脸识别未成功，无法操作接受关联");

        }


        teachService.setOnClickListener(v -> {
            // When no plugin server is registered, the tap does nothing.
            if (AMainServer.getPluginServer() != null) {
                // The current time in the query gives each opened URL a different value;
                // contentType is passed through as "12".
                String url = String.format("%s/form_h5/h5_mobile/index.html?_t=%s#/tutorialDisplay?contentType=%s",
                        HttpURLConfig.getWebUrl(), System.currentTimeMillis(), "12");
                AMainServer.getPluginServer().openActionH5Activity(EmployAddBossFaceFailActivity.this, url);
            }
        });

        ivDelete.setOnClickListener(v -> rlTips.setVisibility(View.GONE));
        findViewById(R.id.ll_online_service).setOnClickListener(v -> {
            if (AMainServer.getPluginServer() != null) {
                AMainServer.getPluginServer().showLineServerPhone(EmployAddBossFaceFailActivity.this);
            }
        });


        // Builds four bulleted tips. The same span-carrying bullet is appended four times, and
        // each append copies its span, so every bullet is drawn bold and blue.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spans = new SpannableString("·");
        spans.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD); // 设置字体
                ds.setColor(ContextCompat.getColor(EmployAddBossFaceFailActivity.this, com.zalravo.pluginreact.R.color.color_5086fc));
            }

            @Override
            public void onClick(View widget) {

            }
        }, 0, spans.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(spans);
        builder.append(new SpannableString("请在光线充足的环境下进行操作\n"));
        builder.append(spans);
        builder.append(new SpannableString("采集过程中保持正对着手机\n"));
        builder.append(spans);
        builder.append(new SpannableString("做动作时不要太快\n"));
        builder.append(spans);
        builder.append(new SpannableString("请确保本人操作"));

        tvWarning.setText(builder);
        // ClickableSpan only receives touches when the TextView uses a link movement method.
        tvWarning.setMovementMethod(LinkMovementMethod.getInstance());

    }


    /**
     * Shows the message with a single OK button that only dismisses; back and outside taps cannot
     * close it.
     */
    public void showCommDialog(String msg) {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setCancelable(false);
        dialogBuilder.setHideCancel(true);
        dialogBuilder.setMessageGravity(msg, Gravity.CENTER);
        dialogBuilder.setOkListener((dialog, which) -> {
            dialog.dismiss();
        });
        showDialog(dialogBuilder);


    }


    /**
     * Stores the credentials returned for this verification, then starts liveImage with the
     * relation id delivered along with them.
     */
    @LiveDataMatch
    public void onAuthSuccess(FaceInfo info, String relationId) {
        faceId = info.getFaceId();
        orderNo = info.getOrderNo();
        sign = info.getSign();
        nonce = info.getNonceStr();
        userId = info.getUserId();
        liveImage(relationId);
    }

    @LiveDataMatch
    public void onAuthFailed(String msg) {
        showCommDialog(msg);
    }


    private void liveImage(String relationId) {
        // The face SDK starts only after camera and storage permissions are granted; this callback
        // has no branch for denial.
        PermissionUtil.checkPermissions(this, "请允许访问您的摄像头和存储空间", new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                new FaceVerifyManager().setFaceId(faceId).setUserId(userId).setNonce(nonce).setSign(sign).setOrderNo(orderNo).startOcrDemo(EmployAddBossFaceFailActivity.this, new FaceVerifyManager.FaceVerifyListener() {
                    // Success and failure both send the same order number and relation id, so the
                    // server's recognition result decides what happens next.
                    @Override
                    public void onLoginSuccess(WbFaceVerifyResult result) {
                        //人脸识别
                        getViewModel().faceRecognitionV2(new ReqFaceRecognitionForRelation(orderNo, relationId));
                    }

                    @Override
                    public void onLoginFailed(String error, String msg) {
                        //人脸识别
                        getViewModel().faceRecognitionV2(new ReqFaceRecognitionForRelation(orderNo, relationId));
                    }
                });

            }
        });
    }

    @LiveDataMatch
    public void faceRecognitionSuccess(BaseRsp<FaceRegionBean> faceRegionBean, String relationId) {

        // On success, opens the relation list on tab "1" when jumpType is "0", otherwise on tab
        // "2". On failure, opens another copy of this screen with request code 2 and does not
        // finish this one.
        if (faceRegionBean.success()) {
            //成功后返回关联列表页
            CarOwnerListActivity.start(EmployAddBossFaceFailActivity.this, TextUtils.equals("0", jumpType) ? "1" : "2");
        } else {
            start(EmployAddBossFaceFailActivity.this, 2, jumpType, relationId);
        }
    }

    /**
     * Shows the message of a failed recognition request in the non-cancelable dialog.
     */
    @LiveDataMatch
    public void faceRecognitionFailed(String msg) {
        showCommDialog(msg);
    }


}
