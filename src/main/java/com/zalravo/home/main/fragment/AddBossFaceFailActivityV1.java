/*
 * Screen shown after a failed face check on a relation, offering a retry, a back or next button,
 * support contact and operating tips. Tapping retry asks the view model for face info by
 * relationId. The @LiveDataMatch methods then store the returned credentials, check permissions,
 * run FaceVerifyManager, and send orderNo and relationId back for verification. The verification
 * result either updates the relation and returns RESULT_OK, opens CarownerRelationReqActivitiy, or
 * routes a specific result code to FaceTimeOutActivity. Error texts are shown in a non-cancelable
 * dialog.
 */
package com.zalravo.home.main.fragment;

import android.Manifest;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.pickverification.bean.FaceRegionBean;
import com.zalravo.certificate.pickverification.req.ReqFaceRecognitionForRelation;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.FaceVerifyManager;
import com.zalravo.user.carownerregister.model.AddCarOwnerModel;
import com.zalravo.user.drivermanager.carowner.CarownerRelationReqActivitiy;
import com.zalravo.user.drivermanager.carowner.req.ReqUpdateRelationByRelationId;
import com.zalravo.user.message.fragment.MessageRelevenceDialog;

public class AddBossFaceFailActivityV1 extends AbstractLifecycleActivity<AddCarOwnerModel> {
    /**
     * nonce, sign, faceId and userId stay "" until onAuthSuccess fills them. They are read later
     * by the permission callback.
     */
    private String nonce = "";  //加密串
    private String sign = "";   //签名串
    private String faceId = "";  //人脸识别id
    /**
     * orderNo starts from the intent extra and is overwritten by each FaceInfo, so later requests
     * carry the latest order number.
     */
    private String orderNo = "";   //人脸识别订单编号
    private String userId = "";   //人脸识别标识
    private String relationId = "";   //对应关系id
    /**
     * jumpType decides which extra button appears and which branch faceRecognitionSuccess takes;
     * only "2" and "8" are compared here.
     */
    private String jumpType = "";   //从哪个页面跳过来
    public static final String JUMP_TYPE_V2 = "userfragment";

    /**
     * The caller's fragment gets the result under requestCode; RESULT_OK is set only in
     * onRelationByRelationId.
     */
    public static void start(Fragment fragment, int requestCode, String jumpType, String orderNo, String relationId) {
        Intent in = new Intent(fragment.getContext(), AddBossFaceFailActivityV1.class);
        in.putExtra("jumpType", jumpType);
        in.putExtra("orderNo", orderNo);
        in.putExtra("relationId", relationId);
        fragment.startActivityForResult(in, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_fail_activity_v1);
        UtilStatus.initStatus(this, Color.WHITE);
        // getStringExtra returns null for a missing extra, replacing the "" default.
        // TextUtils.equals accepts null, so a missing jumpType simply shows neither button.
        orderNo = getIntent().getStringExtra("orderNo");
        relationId = getIntent().getStringExtra("relationId");
        jumpType = getIntent().getStringExtra("jumpType");
        initView();
    }

    private void initView() {
        TextView tvWarning = findViewById(R.id.tv_warning);
        TextView tvDriverReface = findViewById(R.id.tv_driver_reface);
        TextView tvBackReturn = findViewById(R.id.tv_back_return);
        TextView tvDriverRenext = findViewById(R.id.tv_driver_renext);

        // Each tap asks the view model for fresh face credentials for this relation; the reply is
        // handled by onAuthSuccess or onAuthFailed.
        tvDriverReface.setOnClickListener(v -> {
            getViewModel().getFaceInfo(relationId);
        });
        ImageView ivDelete = findViewById(R.id.iv_delete);
        //提示框的隐藏
        RelativeLayout rlTips = findViewById(R.id.rl_tips);
        // GONE removes the tips box from layout, so it no longer takes space.
        ivDelete.setOnClickListener(v -> {
            rlTips.setVisibility(View.GONE);
        });
        LinearLayout llOnlineService = findViewById(R.id.ll_online_service);
        llOnlineService.setOnClickListener(v -> {
            // If no plugin server is registered, the tap does nothing.
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.showLineServerPhone(this);
            }
        });

        //jumpType 为 "2" 时显示“返回”按钮
        if (TextUtils.equals("2", jumpType)) {
            // With jumpType "2" the back button just closes this screen and sets no result.
            tvBackReturn.setVisibility(View.VISIBLE);
            tvBackReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        //jumpType 为 "8" 时显示“下一步”按钮
        if (TextUtils.equals("8", jumpType)) {
            tvDriverRenext.setVisibility(View.VISIBLE);
            tvDriverRenext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //1.跳转下一步
                    CarownerRelationReqActivitiy.startV1(AddBossFaceFailActivityV1.this, relationId, orderNo, 1, "2");
                }
            });
        }
        // Builds the tips as four dot-prefixed lines plus a closing line:
        // "·请在光线充足的环境下进行操作\n·采集过程中保持正对着手机\n·做动作时不要太快\n·如多次人脸识别失败，可联系平台\n客服人工处理\n请确保本人操作".
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString s_sign_s = new SpannableString("·");
        //小圆点借助点击事件的绘制来更改颜色
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //任意点击无效 为了使小圆点更改色值
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(ContextCompat.getColor(AddBossFaceFailActivityV1.this, R.color.color_5086fc));
            }
        };
        // The same dot SpannableString, with this span, is appended before each of the four tips.
        s_sign_s.setSpan(clickableSpan, 0, s_sign_s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(s_sign_s);
        SpannableString s_sign_one = new SpannableString("请在光线充足的环境下进行操作" + "\n");
        builder.append(s_sign_one);
        builder.append(s_sign_s);
        SpannableString s_sign_two = new SpannableString("采集过程中保持正对着手机" + "\n");
        builder.append(s_sign_two);
        builder.append(s_sign_s);
        SpannableString s_sign_three = new SpannableString("做动作时不要太快" + "\n");
        builder.append(s_sign_three);
        builder.append(s_sign_s);
        SpannableString s_sign_four = new SpannableString("如多次人脸识别失败，可联系平台\n客服人工处理" + "\n");
        builder.append(s_sign_four);
        SpannableString s_bottom = new SpannableString("请确保本人操作");
        builder.append(s_bottom);
        tvWarning.setText(builder);
        // Without this, the text view would not dispatch clicks to the spans; their onClick is
        // empty anyway.
        tvWarning.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @LiveDataMatch
    public void onAuthFailed(String error) {
        showCommDialog(error);
    }

    /**
     * 获取人脸识别信息成功
     *
     * @param faceInfo 人脸返回信息
     */
    @LiveDataMatch
    public void onAuthSuccess(FaceInfo faceInfo) {
        // Credentials are kept in fields so the permission and SDK callbacks below can read them
        // after this method returns.
        faceId = faceInfo.getFaceId();
        orderNo = faceInfo.getOrderNo();
        sign = faceInfo.getSign();
        nonce = faceInfo.getNonceStr();
        userId = faceInfo.getUserId();
        // The face SDK starts only after camera and storage permissions are granted; if they are
        // refused, no verification request is sent from here.
        PermissionUtil.checkPermissions(this, PermissionUtil.getOpenalbum_txt(),
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        new FaceVerifyManager().setFaceId(faceId).setUserId(userId).setNonce(nonce).setSign(sign).setOrderNo(orderNo)
                                .startOcrDemo(AddBossFaceFailActivityV1.this, new FaceVerifyManager.FaceVerifyListener() {
                                    @Override
                                    public void onLoginSuccess(WbFaceVerifyResult result) {
                                        // Both SDK outcomes send the same request; the server
                                        // response, not the local SDK result, decides success in
                                        // faceRecognitionSuccess.
                                        getViewModel().faceRecognitionV2(new ReqFaceRecognitionForRelation(orderNo, relationId));
                                    }

                                    @Override
                                    public void onLoginFailed(String code, String message) {
                                        // A local failure still asks the server, so its result
                                        // code (for example a timeout) can be handled in
                                        // faceRecognitionSuccess.
                                        getViewModel().faceRecognitionV2(new ReqFaceRecognitionForRelation(orderNo, relationId));
                                    }
                                });
                    }
                });
    }

    /**
     * 人脸识别失败信息
     */
    @LiveDataMatch
    public void faceRecognitionFailed(String msg) {
        showCommDialog(msg);
    }

    /**
     * 更新对应关系成功
     */
    @LiveDataMatch
    public void onRelationByRelationId(String success) {
        // Reached after the relation update requested for jumpType "2" succeeds; this is the only
        // place RESULT_OK is set.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 人脸识别结果验证
     */
    @LiveDataMatch
    public void faceRecognitionSuccess(BaseRsp<FaceRegionBean> baseRsp) {
        if (baseRsp.success()) {
            // jumpType "2" updates the relation by relationId; any other value, including null,
            // shows the relation dialog.
            if (TextUtils.equals("2", jumpType)) {
                ReqUpdateRelationByRelationId reqData =
                        new ReqUpdateRelationByRelationId(relationId);
                getViewModel().queryRelationByRelationId(reqData);
            } else {
                MessageRelevenceDialog.showDialogUI(this, v -> {
                    // The dialog's button opens the relation request with flag "1" and closes this
                    // screen, so back navigation skips it.
                    CarownerRelationReqActivitiy.startV1(AddBossFaceFailActivityV1.this, relationId, orderNo, 1, "1");
                    finish();
                });
            }
        } else {
            // Only result code "MP300362" is acted on; any other failure, or a null data body,
            // leaves the screen unchanged. The null check avoids a crash on responses without
            // data.
            if (baseRsp.getData() != null && TextUtils.equals(baseRsp.getData().getResultCode(), "MP300362")) {
                // Request code 1 is passed with the current orderNo; this screen then finishes.
                FaceTimeOutActivity.start(this, 1, orderNo);
                finish();
            }
        }
    }

    public void showCommDialog(String message) {
        DialogBuilder dialogBuilder = new DialogBuilder();
        // The dialog cannot be dismissed by back or outside taps, and only the OK button is shown;
        // OK just dismisses it.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setHideCancel(true);
        dialogBuilder.setMessageGravity(message, Gravity.CENTER);
        dialogBuilder.setOkListener((dialog, which) -> dialog.dismiss());
        showDialog(dialogBuilder);
    }

}
