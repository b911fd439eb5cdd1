/*
 * Screen shown after face verification for an owner or driver relation has failed; it lists
 * capture tips and offers a retry button and a reselect-owner button. The launch extras read in
 * onCreate decide the flow. With calcle "1", retry fetches new face credentials through the view
 * model; they arrive in onAuthSuccess, then liveImage checks camera permission and runs the face
 * SDK. The order number then goes to a server check whose reply reaches faceRecognitionSuccess.
 * Otherwise retry returns RESULT_OK with faceRegion true to the caller. fromFrag picks where the
 * owner button and the server verdict lead, and another failure relaunches this same screen.
 */
package com.zalravo.home.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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

import androidx.core.content.ContextCompat;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.drasazo.zhwl_android.R;
import com.zalravo.certificate.CommVidioApplyActivity;
import com.zalravo.certificate.pickverification.bean.FaceRegionBean;
import com.zalravo.certificate.pickverification.req.ReqFaceRecognitionForRelation;
import com.zalravo.certification.carrier.req.ReqAgreeCarrierRelationNew;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.FaceVerifyManager;
import com.zalravo.user.carownerlist.CarOwnerListActivity;
import com.zalravo.user.carownerregister.model.AddCarOwnerModel;

/**
 * 人脸识别失败 继续操作提示（老板）
 */
public class AddBossFaceFailActivity extends AbstractLifecycleActivity<AddCarOwnerModel> {
    /**
     * Face SDK credentials (nonce, sign, faceId, orderNo and userId below) start empty and are
     * overwritten only in onAuthSuccess. liveImage hands them to FaceVerifyManager, and orderNo is
     * later sent back for the server check.
     */
    private String nonce = "";
    private String sign = "";
    private String faceId = "";
    private String orderNo = "";
    private String relationId = "";//车主id
    /**
     * Holds the jumpType extra. "0" selects the continue-association message and list mode "1";
     * any other value, including null, selects the accept-association message and mode "2".
     */
    private String jumpToSelect;
    private String calcle = "";// 1：重新获取人脸信息进行活体识别
    private String relationIdList = "";// 车主id
    private String prePayType = ""; //预付款类型
    private String fromFrag = ""; // 来源标识
    private String userId = "";  // 人脸认证用户id

    /**
     * 邀请老板进入人脸
     *
     * @param activity
     * @param requestCode
     * @param id
     */
    public static void start(Activity activity, int requestCode, String jumpType, String id) {
        // Only jumpType and relationId are sent, so calcle, relationIdList, prePayType and
        // fromFrag arrive null and the default branches apply.
        Intent intent = new Intent(activity, AddBossFaceFailActivity.class);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("relationId", id);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 邀请老板进入人脸
     *
     * @param activity
     * @param requestCode
     * @param id
     */
    public static void startAddBossNew(Activity activity, int requestCode, String jumpType, String id, String relationIdList, String prePayType, String fromTag) {
        // The only launcher that passes prePayType, which the fromFrag "15" path later sends with
        // the agree-relation request.
        Intent intent = new Intent(activity, AddBossFaceFailActivity.class);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("relationId", id);
        intent.putExtra("relationIdList", relationIdList);
        intent.putExtra("prePayType", prePayType);
        intent.putExtra("fromFrag", fromTag);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 邀请司机进入人脸
     *
     * @param activity
     * @param requestCode
     * @param id
     */
    public static void startAddDriver(Activity activity, int requestCode, String jumpType, String id, String memberId, String fromTag) {
        // A driver flow carries memberId in the relationIdList extra; prePayType is not sent and
        // arrives null.
        Intent intent = new Intent(activity, AddBossFaceFailActivity.class);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("relationId", id);
        intent.putExtra("relationIdList", memberId);
        intent.putExtra("fromFrag", fromTag);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 权益卡支付成功跳的人脸
     *
     * @param activity
     * @param requestCode
     * @param id
     */
    public static void startCalceAddBoss(Activity activity, int requestCode, String jumpType, String id, String calcle) {
        // Passing calcle "1" switches the retry button from returning a result to fetching new
        // face credentials; relationIdList and fromFrag stay null.
        Intent intent = new Intent(activity, AddBossFaceFailActivity.class);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("relationId", id);
        intent.putExtra("calcle", calcle);
        activity.startActivityForResult(intent, requestCode);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_fail_activity);
        UtilStatus.initStatus(this, -1);
        // Extras the launcher did not put come back null, and TextUtils.equals treats null as
        // matching none of the literals compared later. initView must run after these reads
        // because it branches on fromFrag while setting up.
        relationId = getIntent().getStringExtra("relationId");
        calcle = getIntent().getStringExtra("calcle");
        relationIdList = getIntent().getStringExtra("relationIdList");
        jumpToSelect = getIntent().getStringExtra("jumpType");
        prePayType = getIntent().getStringExtra("prePayType");
        fromFrag = getIntent().getStringExtra("fromFrag");
        initView();
    }

    private void initView() {
        TextView tv_carownerRreface = findViewById(R.id.tv_carowner_reface);//再次选择车主人脸
        TextView tv_driverRreface = findViewById(R.id.tv_driver_reface);//点击需要重新上传

        TextView warning = findViewById(com.example.liblease.R.id.tv_warning);
        TextView continue_tv = findViewById(R.id.continue_tv);
        // Retry with calcle "1" asks the view model for credentials for relationId, answered by
        // onAuthSuccess or onAuthFailed. With any other value, including null, the caller gets
        // RESULT_OK with faceRegion true and decides how to retry.
        tv_driverRreface.setOnClickListener(v -> {
            if (TextUtils.equals("1",calcle)) {
                getViewModel().getFaceInfo(relationId);
            } else {
                setResult(RESULT_OK, new Intent().putExtra("faceRegion", true));
                finish();
            }

        });
        ImageView iv_delete = findViewById(R.id.iv_delete);//权限提示可删除
        RelativeLayout rl_tips = findViewById(com.example.liblease.R.id.rl_tips);//权限提示布局
        // fromFrag is checked once, so each branch registers a fixed listener. All four reopen the
        // owner capture screen and close this one, differing only in the first two codes passed:
        // "9"/"10", "142"/"11", "9"/"15", or "9"/"9" for any other value including null.
        if (TextUtils.equals("10", fromFrag)) {
            //别的地方添加车老板的
            tv_carownerRreface.setOnClickListener(v -> {
                CommVidioApplyActivity.startAddBossNew(this, "9", "10", "0", relationId, jumpToSelect, relationIdList,prePayType);
                finish();
            });
        } else if (TextUtils.equals("11", fromFrag)){
            tv_carownerRreface.setOnClickListener(v -> {
                //别的地方添加车老板的
                CommVidioApplyActivity.startAddBossNew(this, "142", "11", "0", relationId, jumpToSelect, relationIdList,prePayType);
                finish();
            });
        }  else if (TextUtils.equals("15", fromFrag)){
            tv_carownerRreface.setOnClickListener(v -> {
                //别的地方添加车老板的
                CommVidioApplyActivity.startAddBossNew(this, "9", "15", "0", relationId, jumpToSelect, relationIdList,prePayType);
                finish();
            });
        } else {
            //别的地方添加车老板的
            tv_carownerRreface.setOnClickListener(v -> {
                CommVidioApplyActivity.startAddBossNew(this, "9", "9", "0", relationId, jumpToSelect, relationIdList,prePayType);
                finish();
            });
        }
        // 根据进入类型显示提示文案
        if(TextUtils.equals("0",jumpToSelect)){
            continue_tv.setText("人脸识别未成功，无法继续操作关联");
        }else{
            continue_tv.setText("人脸识别未成功，无法操作接受关联");
        }
        //点击删除权限文案
        iv_delete.setOnClickListener(v -> {
            rl_tips.setVisibility(View.GONE);
        });
        //联系在线客服
        LinearLayout task_content = findViewById(R.id.ll_online_service);
        // When the plugin server is absent the tap does nothing.
        task_content.setOnClickListener(v -> {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.showLineServerPhone(this);
            }
        });
        // Builds four tip lines, each led by a bold bullet in color_5086fc. Each append copies the
        // shared bullet text together with its span, so every bullet gets the styling.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        SpannableString spannableString_1 = new SpannableString("·");
        spannableString_1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(ContextCompat.getColor(AddBossFaceFailActivity.this, R.color.color_5086fc));
            }
        }, 0, spannableString_1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(spannableString_1);
        sb.append(new SpannableString("请在光线充足的环境下进行操作\n"));
        sb.append(spannableString_1);
        sb.append(new SpannableString("采集过程中保持正对着手机\n"));
        sb.append(spannableString_1);
        sb.append(new SpannableString("做动作时不要太快\n"));
        sb.append(spannableString_1);
        sb.append(new SpannableString("请确保本人操作"));
        warning.setText(sb);
        // LinkMovementMethod lets the ClickableSpan receive taps, but its onClick is empty, so
        // tapping a bullet has no effect.
        warning.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * One-button message dialog that cannot be cancelled; OK only closes it. Credential failures
     * and recognition failures both use it.
     */
    public void showCommDialog(String msg) {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setCancelable(false);
        dialogBuilder.setHideCancel(true);
        dialogBuilder.setMessageGravity(msg, Gravity.CENTER);
        dialogBuilder.setOkListener((dialog, which) -> dialog.dismiss());
        showDialog(dialogBuilder);
    }

    // 获取人脸信息成功
    @LiveDataMatch
    public void onAuthSuccess(FaceInfo faceInfo, String pRelationId) {
        // The credentials must be stored in fields before liveImage, whose SDK callbacks read
        // them. pRelationId is passed through rather than taken from relationId.
        faceId = faceInfo.getFaceId();
        orderNo = faceInfo.getOrderNo();
        sign = faceInfo.getSign();
        nonce = faceInfo.getNonceStr();
        userId = faceInfo.getUserId();
        liveImage(pRelationId);
    }

    // 获取人脸信息失败
    @LiveDataMatch
    public void onAuthFailed(String msg) {
        // A failed credential fetch only shows the message; no SDK session starts.
        showCommDialog(msg);
    }

    /**
     * 进入人脸识别
     * 请求判断是否能操作下一步
     */
    private void liveImage(String pRelationId) {
        // Face capture starts only once camera and storage permissions are held; the callback
        // shown handles only the granted case.
        PermissionUtil.checkPermissions(this, "请允许访问您的摄像头和存储空间",
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                        new FaceVerifyManager()
                                .setFaceId(faceId)
                                .setUserId(userId)
                                .setNonce(nonce)
                                .setSign(sign)
                                .setOrderNo(orderNo)
                                .startOcrDemo(AddBossFaceFailActivity.this, new FaceVerifyManager.FaceVerifyListener() {
                                    @Override
                                    public void onLoginSuccess(WbFaceVerifyResult wbFaceVerifyResult) {
                                        // SDK success and failure both submit the same orderNo and
                                        // relation id. The server's reply in
                                        // faceRecognitionSuccess or faceRecognitionFailed decides
                                        // the outcome, not the local SDK result.
                                        getViewModel().faceRecognitionV2(new ReqFaceRecognitionForRelation(orderNo, pRelationId));
                                    }

                                    @Override
                                    public void onLoginFailed(String s, String s1) {
                                        getViewModel().faceRecognitionV2(new ReqFaceRecognitionForRelation(orderNo, pRelationId));
                                    }
                                });
                    }
                });
    }

    @LiveDataMatch
    public void faceRecognitionSuccess(BaseRsp<FaceRegionBean> faceRegionBeanBaseRsp, String pRelationId) {
        // After a passed check, fromFrag "10" opens driver management. "15" sends an
        // agree-relation request with prePayType, whose reply arrives in onAgreeCarrierRelation.
        // Any other value opens the owner list. Only the "15" path finishes this screen, and it
        // does so later.
        if (faceRegionBeanBaseRsp.success()) {
            if (TextUtils.equals("10", fromFrag)) {
                // 进入司机管理
                AMainServer pluginServer = AMainServer.getPluginServer();
                // Any exception thrown while jumping is printed and swallowed, leaving this screen
                // open.
                try {
                    pluginServer.jumpDriverManagementActivity(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (TextUtils.equals("15", fromFrag)) {
                ReqAgreeCarrierRelationNew reqAgreeCarrierRelation = new ReqAgreeCarrierRelationNew();
                reqAgreeCarrierRelation.setRelationId(pRelationId);
                reqAgreeCarrierRelation.setPrePayType(prePayType);
                getViewModel().getAgreeCarrierRelation(reqAgreeCarrierRelation);
            }else {
                // jumpType "0" maps to list mode "1"; any other value, including null, maps to
                // "2".
                CarOwnerListActivity.start(this, TextUtils.equals("0", jumpToSelect) ? "1" : "2");
            }
        } else {
            // A failed check relaunches this screen and closes the current one. The "10" and "15"
            // flows use request code 17 with jumpType forced to "0"; other flows use request code
            // 2 with the current extras. calcle is not forwarded, so the new screen's retry
            // returns a result instead of fetching credentials.
            if(TextUtils.equals("10", fromFrag)){
                // relationIdList goes back into the same extra, so it survives the relaunch, while
                // prePayType is dropped.
                startAddDriver(this, 17, "0", pRelationId, relationIdList, "10");
                finish();
            } else if(TextUtils.equals("15", fromFrag)){
                startAddBossNew(this, 17, "0", pRelationId, relationIdList, prePayType, "15");
                finish();
            }else {
                AddBossFaceFailActivity.startAddBossNew(this, 2, jumpToSelect, pRelationId, relationIdList, prePayType, fromFrag);
                finish();
            }
        }
    }


    @LiveDataMatch
    public void onAgreeCarrierRelation(BaseRsp<ResultData> baseRsp) {
        // baseRsp is not inspected. The app goes home when the plugin server exists, and the
        // screen always finishes.
        AMainServer pluginServer = AMainServer.getPluginServer();
        if (pluginServer != null) {
            pluginServer.jumpToHome(this);
        }
        finish();
    }

    // 人脸识别请求失败
    @LiveDataMatch
    public void faceRecognitionFailed(String msg) {
        // A failed recognition request shows the message and keeps this screen open so the user
        // can choose again.
        showCommDialog(msg);
    }
}
