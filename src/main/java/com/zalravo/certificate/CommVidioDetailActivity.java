/*
 * Shows the status of a face-recognition video appeal and sends the user onward once the status is
 * known. Launch extras, mainly FromFrag, faceReason, isLogin and userUpdate, are read into fields.
 * Those fields then decide three things: which request codes are sent, which of the three status
 * panels is shown, and where the toolbar, back key and approved or cancelled results lead. The
 * status request goes through the VideoModel, and each @LiveDataMatch method handles one reply.
 * The retry button runs a second path: getFaceInfo, then onAuthSuccess, then the camera permission
 * check, then the face SDK, then faceRecognitionV2, then faceRecognitionSuccess.
 */
package com.zalravo.certificate;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.zalravo.certificate.driver.bean.EAppealDetail;
import com.zalravo.certificate.driver.req.ReqFaceRecognitionAppealCancel;
import com.zalravo.certificate.driver.req.ReqFaceRecognitionAppealDetailV1;
import com.zalravo.certificate.model.VideoModel;
import com.zalravo.certificate.pickverification.bean.FaceRegionBean;
import com.zalravo.certificate.request.ReqFaceRecognitionForVideoV1;
import com.zalravo.certification.boss.BossCertificationAuthenticationActivity;
import com.zalravo.certification.carrier.activity.ComCertificationForDriverActivity;
import com.zalravo.certification.carrier.req.ReqAgreeCarrierRelationNew;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.role.IRelation;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.pluginserver.AWisdomServer;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.lib_zstatistics.sdk.base.EventType;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.FaceVerifyManager;

/**
 * 人脸识别，详情
 */
public class CommVidioDetailActivity extends AbstractLifecycleActivity<VideoModel> {
    /**
     * Three panels share the screen: cl_one is the default under-review view, cl_one_three is
     * under review with custom text in tv_textfour, and cl_one_two is the rejected view.
     * faceRecognitionAppealDetailSuccess makes exactly one of them visible for each status it
     * recognises.
     */
    private ConstraintLayout cl_one_three;
    private ConstraintLayout cl_one;
    private TextView tv_restart_video_fail;
    private TextView tv_online_service; // 联系客服
    private String idCardName;
    /**
     * isLogin is "1" in the logged-in flow, where the toolbar and back key offer a logout dialog
     * instead of simply closing.
     */
    private String idCardNo, isLogin;
    /**
     * FromFrag chooses most routing branches below and is passed on to every follow-up screen;
     * faceReason is sent with each request, and the value "69" has its own branches wherever no
     * earlier FromFrag check matches.
     */
    private String faceReason, FromFrag;
    private ConstraintLayout cl_one_two;
    private TextView tv_nopass;
    private TextView tv_restart_video_two_two;
    private TextView tv_return;
    /**
     * Set from each detail reply and used only by the cancel request, so it stays null if cancel
     * is tapped before the first detail reply arrives.
     */
    private String recordId;
    private TextView tv_restart_video_fail_three;
    private ConstraintLayout cl_return_nomal_three;
    private TextView tv_return_one;
    private TextView tv_textfour;
    private TextView tv_restart_video_two_three;
    private TextView tv_restart_video_two;
    private ConstraintLayout cl_return_nomal;

    private String relationId, jumpType; // 绑定货主待处理列表使用

    private String userUpdate;//用户自己更换认证手机号时为1

    /**
     * Credentials for the face SDK, filled by onAuthSuccess and read by liveImage; orderNo is also
     * sent back to the server after the SDK finishes.
     */
    private String nonce = "", sign = "", faceId = "", orderNo = "", userId = "";

    String faceSource = ""; // 人脸识别来源
    String direction = ""; // 车老板列表跳转方向

    private String prePayType; //经纪人充值提示

    /**
     * Adds isLogin and idCardNo; extras that a launcher leaves out are read back as null in
     * onCreate and then compare unequal to every code.
     */
    public static void start(Context context, String faceReason, String FromFrag, String isLogin, String idCardNo) {
        Intent intent = new Intent(context, CommVidioDetailActivity.class);
        intent.putExtra("faceReason", faceReason);
        intent.putExtra("FromFrag", FromFrag);
        intent.putExtra("isLogin", isLogin);
        intent.putExtra("idCardNo", idCardNo);
        context.startActivity(intent);
    }

    /**
     * Passes only faceReason and FromFrag, so the first detail request is built with a null
     * idCardNo and a null relationId.
     */
    public static void startThreeFactor(Context context, String faceReason, String FromFrag) {
        Intent intent = new Intent(context, CommVidioDetailActivity.class);
        intent.putExtra("faceReason", faceReason);
        intent.putExtra("FromFrag", FromFrag);
        context.startActivity(intent);
    }

    //用户自行更换绑定手机号
    public static void startFromUserUpdate(Context context, String faceReason, String FromFrag, String userUpdate) {
        // userUpdate "1" takes priority over FromFrag in the toolbar handler and the
        // rejected-retry buttons.
        Intent intent = new Intent(context, CommVidioDetailActivity.class);
        intent.putExtra("faceReason", faceReason);
        intent.putExtra("FromFrag", FromFrag);
        intent.putExtra("userUpdate", userUpdate);
        context.startActivity(intent);
    }

    //账号找回
    public static void startFindCount(Context context, String faceReason, String FromFrag, String isLogin, String idCardNo, String idCardName) {
        // The only launcher that carries idCardName, which getFaceInfo and the account-information
        // jump both use.
        Intent intent = new Intent(context, CommVidioDetailActivity.class);
        intent.putExtra("faceReason", faceReason);
        intent.putExtra("FromFrag", FromFrag);
        intent.putExtra("isLogin", isLogin);
        intent.putExtra("idCardNo", idCardNo);
        intent.putExtra("idCardName", idCardName);
        context.startActivity(intent);
    }

    //绑定货主待处理列表使用
    public static void startAddBoss(Context context, String faceReason, String FromFrag, String isLogin, String relationId, String jumpType) {
        // relationId is sent in the detail request; jumpType "0" makes direction "1", and any
        // other jumpType makes it "2".
        Intent intent = new Intent(context, CommVidioDetailActivity.class);
        intent.putExtra("faceReason", faceReason);
        intent.putExtra("FromFrag", FromFrag);
        intent.putExtra("isLogin", isLogin);
        intent.putExtra("relationId", relationId);
        intent.putExtra("jumpType", jumpType);
        context.startActivity(intent);
    }

    //绑定货主待处理列表使用，经纪人补款
    public static void startAddBossNew(Context context, String faceReason, String FromFrag, String isLogin, String relationId, String jumpType, String prePayType) {
        // A non-empty prePayType makes an approved appeal call getAgreeCarrierRelation instead of
        // going straight to home.
        Intent intent = new Intent(context, CommVidioDetailActivity.class);
        intent.putExtra("faceReason", faceReason);
        intent.putExtra("FromFrag", FromFrag);
        intent.putExtra("isLogin", isLogin);
        intent.putExtra("relationId", relationId);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("prePayType", prePayType);
        context.startActivity(intent);
    }

    /**
     * Reads every extra, derives faceSource and direction from them, sends the detail request, and
     * then binds views and listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comm_video_detail_activity);
        UtilStatus.initStatus(this, -1);

        faceReason = getIntent().getStringExtra("faceReason");
        FromFrag = getIntent().getStringExtra("FromFrag");
        isLogin = getIntent().getStringExtra("isLogin");
        idCardNo = getIntent().getStringExtra("idCardNo");
        idCardName = getIntent().getStringExtra("idCardName");
        relationId = getIntent().getStringExtra("relationId");
        jumpType = getIntent().getStringExtra("jumpType");
        userUpdate = getIntent().getStringExtra("userUpdate");
        prePayType = getIntent().getStringExtra("prePayType");

        // Example: FromFrag "13" gives faceSource "8", and FromFrag "7", or a missing FromFrag,
        // falls through to "3". faceSource is only read when ReqFaceRecognitionForVideoV1 is built
        // after the SDK returns.
        if (TextUtils.equals("2", FromFrag) || TextUtils.equals("13", FromFrag)) {
            faceSource = "8";//三要素找回
        } else if (TextUtils.equals("4", FromFrag)) {
            faceSource = "4";//修改认证手机号
        } else if (TextUtils.equals("5", FromFrag) || TextUtils.equals("6", FromFrag)) {
            faceSource = "1";//登录失败
        } else if (TextUtils.equals("12", FromFrag)) {
            faceSource = "2";//账户信息找回
        } else if (TextUtils.equals("9", FromFrag)) {
            faceSource = "6";//绑定货主申述
        } else {
            faceSource = "3";
        }

        // A null jumpType is not equal to "0", so launchers without a jumpType get direction "2".
        if (TextUtils.equals("0", jumpType)) {
            direction = "1";
        } else {
            direction = "2";
        }

        // The reply is handled in faceRecognitionAppealDetailSuccess; the refresh button and
        // onNewIntent send the same request again.
        getViewModel().faceRecognitionAppealDetail(new ReqFaceRecognitionAppealDetailV1(faceReason, idCardNo, relationId));
        initView();
        ZStatistics.pageTrackMap(this, "rlss");
        ZStatistics.pageTrackMap(this, "spssxq");
    }

    /**
     * setIntent comes first so that the getIntent calls below read the new extras. relationId,
     * jumpType, prePayType and direction are not read again here, so they keep the values from the
     * earlier launch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        faceReason = getIntent().getStringExtra("faceReason");
        FromFrag = getIntent().getStringExtra("FromFrag");
        isLogin = getIntent().getStringExtra("isLogin");
        idCardNo = getIntent().getStringExtra("idCardNo");
        idCardName = getIntent().getStringExtra("idCardName");
        userUpdate = getIntent().getStringExtra("userUpdate");

        // Same FromFrag-to-faceSource table as in onCreate; the two copies have to be changed
        // together, or a re-delivered intent will report a different source.
        if (TextUtils.equals("2", FromFrag) || TextUtils.equals("13", FromFrag)) {
            faceSource = "8";//三要素找回
        } else if (TextUtils.equals("4", FromFrag)) {
            faceSource = "4";//修改认证手机号
        } else if (TextUtils.equals("5", FromFrag) || TextUtils.equals("6", FromFrag)) {
            faceSource = "1";//登录失败
        } else if (TextUtils.equals("12", FromFrag)) {
            faceSource = "2";//账户信息找回
        } else if ((TextUtils.equals("9", FromFrag))) {
            faceSource = "6";//绑定货主申述
        } else {
            faceSource = "3";
        }

        // Fetches the status again so that the panels match the new extras.
        getViewModel().faceRecognitionAppealDetail(new ReqFaceRecognitionAppealDetailV1(faceReason, idCardNo, relationId));
    }

    private void initView() {
        AppToolber toolber = findViewById(R.id.appToolber);

        cl_one_two = findViewById(R.id.cl_one_two);
        tv_nopass = findViewById(R.id.tv_nopass);
        tv_restart_video_fail = findViewById(R.id.tv_restart_video_fail);
        tv_restart_video_two_two = findViewById(R.id.tv_restart_video_two_two);

        cl_one_three = findViewById(R.id.cl_one_three);
        tv_return = findViewById(R.id.tv_return);
        tv_return_one = findViewById(R.id.tv_return_one);
        tv_textfour = findViewById(R.id.tv_textfour);
        tv_restart_video_two_three = findViewById(R.id.tv_restart_video_two_three);

        cl_one = findViewById(R.id.cl_one);
        cl_return_nomal = findViewById(R.id.cl_return_nomal);
        cl_return_nomal_three = findViewById(R.id.cl_return_nomal_three);
        tv_restart_video_two = findViewById(R.id.tv_restart_video_two);
        tv_restart_video_fail_three = findViewById(R.id.tv_restart_video_fail_three);
        tv_online_service = findViewById(R.id.tv_online_service);

        // 联系客服
        tv_online_service.setOnClickListener(v -> {
            // When no main plugin server is registered, the tap is only logged.
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.showLineServerPhone(this);
            }

            ZStatistics.onViewClick("spssxq", "spssxq_lxkf");
        });

        //1.提示：退出后不会删除任何历史数据，下次登录依然可以使用本账号。  2.退出登录
        //点击提示语中的退出登录
        toolber.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Branches are checked in order and the first match wins. Example: FromFrag "13"
                // with userUpdate "1" opens the certification page and not the logout dialog,
                // because userUpdate is tested first.
                ZStatistics.onViewClick("rlss", "rlss_tc");
                ZStatistics.onViewClick("spssxq", "spssxq_tc");

                if (TextUtils.equals("1", userUpdate)) {
                    // Opens the certification page that matches the logged-in role, carrier or
                    // boss, and then always closes this screen, even when there is no login.
                    ELogin login = CommServer.getUserServer().getLogin();
                    if (login != null) {
                        IRelation relation = login.getRelation();
                        if (relation.isCarrier()) {
                            ComCertificationForDriverActivity.jumpPage(CommVidioDetailActivity.this);
                        } else if (relation.isBoss()) {
                            BossCertificationAuthenticationActivity.jumpPage(CommVidioDetailActivity.this);
                        }
                    }
                    finish();
                } else if (TextUtils.equals("1", isLogin) || TextUtils.equals("5", FromFrag) || TextUtils.equals("13", FromFrag)) {
                    // Logout confirmation for logged-in users and for FromFrag "5" or "13";
                    // cancelling the dialog keeps the screen open.
                    DialogBuilder builder = new DialogBuilder();
                    builder.setTitle("提示");
                    builder.setGravity(Gravity.CENTER);
                    builder.setMessage("退出后不会删除任何历史数据，下次登录依然可以使用本账号。");
                    builder.setOKTextColor("退出登录", R.color.color_da3400);
                    // Closes this screen before onLoseToken so that the session-loss handling
                    // starts with this screen already finishing.
                    builder.setOkListener((di, which) -> {
                        di.dismiss();
                        CommVidioDetailActivity.this.finish();
                        ((ZczyApplication) AppCacheManager.getApplication()).onLoseToken("", "");
                    });
                    showDialog(builder);
                } else if (TextUtils.equals("6", FromFrag)) {
                    ELogin login = CommServer.getUserServer().getLogin();
                    if (login != null) {
                        IRelation relation = login.getRelation();
                        if (relation.isCarrier()) {
                            ComCertificationForDriverActivity.jumpPage(CommVidioDetailActivity.this);
                        } else if (relation.isBoss()) {
                            BossCertificationAuthenticationActivity.jumpPage(CommVidioDetailActivity.this);
                        }
                    }
                    finish();
                } else if (TextUtils.equals("9", FromFrag)) {
                    // Returns to the car-owner list with the direction worked out in onCreate.
                    AMainServer pluginServer = AMainServer.getPluginServer();
                    if (pluginServer != null) {
                        pluginServer.jumpToCarOwnerListActivity(CommVidioDetailActivity.this, direction);
                    }
                    finish();
                }  else if(TextUtils.equals("69", faceReason)){
                    //车经理工作台认证部分需要直接跳转到工作台
                    AWisdomServer.getPluginServer().startWisdomManageActivity(CommVidioDetailActivity.this);
                    finish();
                }  else {
                    finish();
                }
            }
        });

        //重新录制视频 绑定手机 || 识别失败 -- 重新发起视频申诉
        tv_restart_video_fail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each branch reopens the apply screen through the starter that matches how this
                // screen was launched, so the same extras carry over to the new attempt.
                if (TextUtils.equals("1", userUpdate)) {
                    CommVidioApplyActivity.startFromUserUpdate(CommVidioDetailActivity.this, faceReason, FromFrag, userUpdate);
                } else if (TextUtils.equals("9", FromFrag)) {
                    CommVidioApplyActivity.startAddBoss(CommVidioDetailActivity.this, faceReason, FromFrag, isLogin, relationId, jumpType);
                } else if (TextUtils.equals("12", FromFrag)) {//找回账户
                    CommVidioApplyActivity.startFindAccount(CommVidioDetailActivity.this, faceReason, FromFrag, isLogin, idCardNo, idCardName);
                } else {
                    CommVidioApplyActivity.start(CommVidioDetailActivity.this, faceReason, FromFrag, isLogin, idCardNo);
                }
            }
        });

        // Retry button inside cl_return_nomal_three, which is shown only for a rejected FromFrag
        // "13" appeal.
        tv_restart_video_fail_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.equals("1", userUpdate)) {
                    CommVidioApplyActivity.startFromUserUpdate(CommVidioDetailActivity.this, faceReason, FromFrag, userUpdate);
                } else {
                    CommVidioApplyActivity.startThreeFactor(CommVidioDetailActivity.this, faceReason, FromFrag);
                }
            }
        });

        // Begins a new face verification; the reply arrives in onAuthSuccess or onAuthFailed.
        tv_restart_video_two_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getViewModel().getFaceInfo(idCardName, idCardNo);
            }
        });

        //申诉取消
        tv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels the appeal identified by the most recent detail reply; the result is
                // handled by faceRecognitionAppealCancelSuccess.
                getViewModel().faceRecognitionAppealCancel(new ReqFaceRecognitionAppealCancel(recordId));
                ZStatistics.onViewClick("rlss", "rlss_chss");
                ZStatistics.onViewClick("spssxq", "spssxq_chss");
            }
        });

        //申诉取消
        tv_return_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same cancel request as tv_return but with only the first tracking event.
                getViewModel().faceRecognitionAppealCancel(new ReqFaceRecognitionAppealCancel(recordId));
                ZStatistics.onViewClick("rlss", "rlss_chss");
            }
        });

        // 刷新申诉详情
        tv_restart_video_two_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for the current status again, so an appeal that has been approved meanwhile
                // starts the automatic routing in faceRecognitionAppealDetailSuccess.
                getViewModel().faceRecognitionAppealDetail(new ReqFaceRecognitionAppealDetailV1(faceReason, idCardNo, relationId));

                ZStatistics.onEvent(EventType.ON_CLICK, "rlss", "rlss_sxan");
                ZStatistics.onViewClick("spssxq", "spssxq_sxhqssspd");
            }
        });

        tv_restart_video_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes only this screen, with no routing.
                ZStatistics.onViewClick("rlss", "rlss_tc");
                CommVidioDetailActivity.this.finish();
            }
        });
    }


    //申诉记录详情
    @LiveDataMatch
    public void faceRecognitionAppealDetailSuccess(EAppealDetail eAppealDetail) {
        // submitState "0" means under review, "1" approved and "2" rejected. Any other value only
        // updates recordId and leaves the panels as they were.
        recordId = eAppealDetail.getRecordId();
        if (TextUtils.equals("0", eAppealDetail.getSubmitState())) {
            //0 审核中
            if (TextUtils.equals("1", isLogin) || TextUtils.equals("3", FromFrag)) {
                // Within the under-review state, the first matching condition wins. Example:
                // isLogin "1" together with FromFrag "6" lands here and keeps the layout's default
                // tv_textfour text, because the isLogin test comes first.
                cl_one_three.setVisibility(View.VISIBLE);
                cl_one.setVisibility(View.GONE);
                cl_one_two.setVisibility(View.GONE);
            } else if (TextUtils.equals("6", FromFrag)) {
                cl_one_three.setVisibility(View.VISIBLE);
                cl_one.setVisibility(View.GONE);
                cl_one_two.setVisibility(View.GONE);
                tv_textfour.setText("人脸视频审核中，请在审核通过后再操作会员认证信息提交");
            } else if (TextUtils.equals("12", FromFrag)) {
                cl_one_three.setVisibility(View.VISIBLE);
                cl_one.setVisibility(View.GONE);
                cl_one_two.setVisibility(View.GONE);
                tv_textfour.setText("您的视频申诉已提交成功！工作人员正在为您审核，审核通过后的24小时内请尽快操作，否则需要重新进行人脸验证！");
            } else if (TextUtils.equals("13", FromFrag)) {
                // Cancelling is not offered for FromFrag "13", and the text depends on whether the
                // user is changing their own phone number.
                cl_one_three.setVisibility(View.VISIBLE);
                cl_one.setVisibility(View.GONE);
                cl_one_two.setVisibility(View.GONE);
                tv_return.setVisibility(View.GONE);//取消申述按钮隐藏
                //用户自己更改手机号
                if (TextUtils.equals("1", userUpdate)) {
                    tv_textfour.setText("常用手机号视频申诉审核中，请在审核通过后再操作会员认证信息提交");
                } else {
                    tv_textfour.setText("常用手机号视频申诉审核中");
                }
            } else if ((TextUtils.equals("9", FromFrag) || TextUtils.equals("10", FromFrag)
                    || TextUtils.equals("11", FromFrag) || TextUtils.equals("15", FromFrag))) {
                // FromFrag "9", "10", "11" and "15" share this panel; jumpType "0" picks the text
                // about boss confirmation.
                cl_one_three.setVisibility(View.VISIBLE);
                cl_one.setVisibility(View.GONE);
                cl_one_two.setVisibility(View.GONE);
                if (TextUtils.equals("0", jumpType)) {
                    tv_textfour.setText("人脸视频审核中，审核通过后将自动流转到车老板确认");
                } else {
                    tv_textfour.setText("人脸视频审核中，审核通过后将自动关联成功");
                }
            } else if (TextUtils.equals("1", userUpdate) || TextUtils.equals("4", FromFrag)) {
                cl_one_three.setVisibility(View.VISIBLE);
                cl_one.setVisibility(View.GONE);
                cl_one_two.setVisibility(View.GONE);
                tv_textfour.setText("审核成功后您可以正常登陆使用");
            }
            else {
                // Reached only when no FromFrag, isLogin or userUpdate branch above matched; every
                // other case gets the plain cl_one panel.
                if (TextUtils.equals("69", faceReason)) {
                    cl_one_three.setVisibility(View.VISIBLE);
                    cl_one.setVisibility(View.GONE);
                    cl_one_two.setVisibility(View.GONE);
                    tv_return.setVisibility(View.GONE);//取消申述按钮隐藏
                    tv_textfour.setText("请在审核通过后操作");
                } else {
                    cl_one.setVisibility(View.VISIBLE);
                    cl_one_three.setVisibility(View.GONE);
                    cl_one_two.setVisibility(View.GONE);
                }
            }
        } else if (TextUtils.equals("2", eAppealDetail.getSubmitState())) {
            //2 审核不通过
            cl_one_two.setVisibility(View.VISIBLE);
            // The server's rejection reason is shown in tv_nopass.
            cl_one_three.setVisibility(View.GONE);
            cl_one.setVisibility(View.GONE);
            tv_nopass.setText(eAppealDetail.getContent());

            // FromFrag "13" shows the retry block whose button reopens the apply screen through
            // startThreeFactor; every other value shows the ordinary retry block.
            if (TextUtils.equals("13", FromFrag)) {
                cl_return_nomal.setVisibility(View.GONE);
                cl_return_nomal_three.setVisibility(View.VISIBLE);
            } else {
                cl_return_nomal.setVisibility(View.VISIBLE);
                cl_return_nomal_three.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals("1", eAppealDetail.getSubmitState())) {
            //1 审核通过
            if (TextUtils.equals("6", FromFrag) || TextUtils.equals("1", userUpdate)) {
                // An approved status routes automatically as soon as the detail arrives, with no
                // tap. The branches for "6", "12", "69" and home leave this screen open, so back
                // from the next page returns here.
                ELogin login = CommServer.getUserServer().getLogin();
                if (login != null) {
                    IRelation relation = login.getRelation();
                    if (relation.isCarrier()) {
                        ComCertificationForDriverActivity.jumpPage(CommVidioDetailActivity.this);
                    } else if (relation.isBoss()) {
                        BossCertificationAuthenticationActivity.jumpPage(CommVidioDetailActivity.this);
                    }
                }
            } else if (TextUtils.equals("12", FromFrag)) {
                //找回账户人脸审核完成跳转账户信息页面
                AMainServer pluginServer = AMainServer.getPluginServer();
                // The account-information page receives the card name and number that came in
                // through startFindCount.
                if (pluginServer != null) {
                    pluginServer.jumpToAccountInfoActivity(this, idCardName, idCardNo);
                }
            } else if (TextUtils.equals("9", FromFrag)) {
                // Returns to the car-owner list and closes this screen.
                AMainServer pluginServer = AMainServer.getPluginServer();
                if (pluginServer != null) {
                    pluginServer.jumpToCarOwnerListActivity(this, direction);
                }
                finish();
                //车经理工作台认证部分
            } else if (TextUtils.equals("69", faceReason)) {
                AWisdomServer.getPluginServer().startWisdomManageActivity(this);
                //修改登录手机号，直接关闭，默认进入修改手机号第一步
            } else if (TextUtils.equals("4", FromFrag)) {
                // Opens the first step of the phone-edit flow and closes this screen.
                // getPluginServer is called here with no null check.
                AMainServer.getPluginServer().openUserEditPhoneOneActivity(this);
                finish();
            } else {
                //经纪人充值
                if (!TextUtils.isEmpty(prePayType) || TextUtils.equals("15", FromFrag)) {
                    // Confirms the carrier relation for the stored relationId and prePayType;
                    // onAgreeCarrierRelation handles the reply.
                    ReqAgreeCarrierRelationNew req = new ReqAgreeCarrierRelationNew();
                    req.setRelationId(relationId);
                    req.setPrePayType(prePayType);
                    getViewModel().getAgreeCarrierRelation(req);
                } else {
                    // Default route for an approved appeal: open the home screen while keeping
                    // this screen.
                    AMainServer pluginServer = AMainServer.getPluginServer();
                    if (pluginServer != null) {
                        pluginServer.jumpToHome(this);
                    }
                }
            }
        }
    }

  /**
   * Whatever the reply contains, opens home when a plugin server exists and always closes this
   * screen.
   */
  @LiveDataMatch
  public void onAgreeCarrierRelation(BaseRsp<ResultData> rsp) {
    // 跳转到首页
    AMainServer pluginServer = AMainServer.getPluginServer();
    if (pluginServer != null) {
        pluginServer.jumpToHome(this);
    }
    finish();
  }
    //申诉取消
    @LiveDataMatch
    public void faceRecognitionAppealCancelSuccess(BaseRsp<ResultData> rsp) {
        // On success, a dialog without a cancel button shows the server's message, and its OK
        // button routes by FromFrag. On failure, only a toast with the same result message is
        // shown.
        if (rsp.success()) {
            DialogBuilder builder = new DialogBuilder();
            builder.setHideCancel(true);
            builder.setTitle("提示");
            builder.setMessage(rsp.getData().getResultMsg());
            builder.setOkListener(new DialogBuilder.DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogBuilder.DialogInterface di, int which) {
                    // Each branch closes the dialog, jumps away and closes this screen; the
                    // default goes to the face-failure page with all the routing extras.
                    if (TextUtils.equals("12", FromFrag)) { //找回账户
                        di.dismiss();
                        AMainServer pluginServer = AMainServer.getPluginServer();
                        if (pluginServer != null) {
                            pluginServer.jumpToAccountInfoActivity(CommVidioDetailActivity.this, idCardName, idCardNo);
                        }
                        finish();
                    } else if (TextUtils.equals("9", FromFrag)) {
                        di.dismiss();
                        AMainServer pluginServer = AMainServer.getPluginServer();
                        if (pluginServer != null) {
                            // Passes 128, jumpType, relationId and "1" to the add-boss failure
                            // page exactly as they are.
                            pluginServer.jumpAddBossFail(CommVidioDetailActivity.this, 128, jumpType, relationId, "1");
                        }
                        finish();
                    } else {
                        di.dismiss();
                        AMainServer pluginServer = AMainServer.getPluginServer();
                        if (pluginServer != null) {
                            pluginServer.jumpFaceFailure(CommVidioDetailActivity.this, isLogin, faceReason, FromFrag, userUpdate);
                        }
                        finish();
                    }
                }
            });
            showDialog(builder);
        } else {
            showDialogToast(rsp.getData().getResultMsg());
        }
    }

  /**
   * Stores the SDK credentials before liveImage reads them; the fields are overwritten on every
   * new verification.
   */
  @LiveDataMatch
  public void onAuthSuccess(FaceInfo faceInfo) {
    faceId = faceInfo.getFaceId();
    orderNo = faceInfo.getOrderNo();
    sign = faceInfo.getSign();
    nonce = faceInfo.getNonceStr();
    userId = faceInfo.getUserId();
    liveImage();
  }

  private void liveImage() {
    // Asks for camera and storage permissions; the SDK starts only from onHasPermission, so
    // nothing is done here when permission is refused.
    PermissionUtil.checkPermissions(this, PermissionUtil.getOpenalbum_txt()
            , new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionCallBack() {
      @Override
      public void onHasPermission() {
        FaceVerifyManager faceVerifyManager = new FaceVerifyManager();
        faceVerifyManager.setFaceId(faceId)
                .setUserId(userId)
                .setNonce(nonce)
                .setSign(sign)
                .setOrderNo(orderNo)
                .startOcrDemo(CommVidioDetailActivity.this, new FaceVerifyManager.FaceVerifyListener() {
                  @Override
                  public void onLoginSuccess(WbFaceVerifyResult wbFaceVerifyResult) {
                    // The SDK's success and failure callbacks send the same request, so the
                    // server, using orderNo, decides the outcome. FromFrag is passed along to
                    // faceRecognitionV2, and the reply arrives in faceRecognitionSuccess or
                    // faceRecognitionFailed.
                    ReqFaceRecognitionForVideoV1 req = new ReqFaceRecognitionForVideoV1(orderNo, faceSource, idCardName, idCardNo, faceReason);
                    getViewModel().faceRecognitionV2(req, FromFrag);
                  }

                  @Override
                  public void onLoginFailed(String code, String s2) {
                    ReqFaceRecognitionForVideoV1 req = new ReqFaceRecognitionForVideoV1(orderNo, faceSource, idCardName, idCardNo, faceReason);
                    getViewModel().faceRecognitionV2(req, FromFrag);
                  }
                });
      }
    });
  }
    @LiveDataMatch
    public void onAuthFailed(String msg) {
        showDialogToast(msg);
    }

    @LiveDataMatch
    public void faceRecognitionSuccess(BaseRsp<FaceRegionBean> baseRsp) {
        // Routes after the server has judged the video. On a failed result it opens the
        // face-failure page and keeps this screen open.
        if (baseRsp.success()) {
            // FromFrag "1" only closes this screen, and that check comes before the userUpdate
            // check.
            if (TextUtils.equals("1", FromFrag)) {
                finish();
            } else if (TextUtils.equals("6", FromFrag) || TextUtils.equals("1", userUpdate)) { // 跳转会员认证页面
                // Opens the certification page for the user's role but does not close this screen.
                ELogin login = CommServer.getUserServer().getLogin();
                if (login != null) {
                    IRelation relation = login.getRelation();
                    if (relation.isCarrier()) {
                        ComCertificationForDriverActivity.jumpPage(CommVidioDetailActivity.this);
                    } else if (relation.isBoss()) {
                        BossCertificationAuthenticationActivity.jumpPage(CommVidioDetailActivity.this);
                    }
                }
            } else if (TextUtils.equals("12", FromFrag)) {
                //找回账户人脸审核完成跳转账户信息页面
                AMainServer pluginServer = AMainServer.getPluginServer();
                if (pluginServer != null) {
                    pluginServer.jumpToAccountInfoActivity(this, idCardName, idCardNo);
                }
            } else if (TextUtils.equals("13", FromFrag) || TextUtils.equals("10", FromFrag)
                    || TextUtils.equals("11", FromFrag) || TextUtils.equals("15", FromFrag)) {
                // FromFrag "13", "10", "11" and "15" go to home without closing this screen.
                AMainServer pluginServer = AMainServer.getPluginServer();
                if (pluginServer != null) {
                    pluginServer.jumpToHome(this);
                }
            } else if (TextUtils.equals("9", FromFrag)) {
                // Returns to the car-owner list with the stored direction and closes this screen.
                AMainServer pluginServer = AMainServer.getPluginServer();
                if (pluginServer != null) {
                    pluginServer.jumpToCarOwnerListActivity(this, direction);
                }
                finish();
            }  else if (TextUtils.equals("69", faceReason)) {
                //车经理工作台认证部分
                AWisdomServer.getPluginServer().startWisdomManageActivity(this);
            } else if (TextUtils.equals("4", FromFrag)) {
                //修改登录手机号，直接关闭，默认进入修改手机号第一步
                AMainServer.getPluginServer().openUserEditPhoneOneActivity(this);
                // Opens the phone-edit flow and closes this screen; every FromFrag not matched
                // above only closes this screen.
                finish();
            } else {
                finish();
            }
        } else {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.jumpFaceFailure(this, isLogin, faceReason, FromFrag, userUpdate);
            }
        }
    }

    @LiveDataMatch
    public void faceRecognitionFailed(String msg) {
        showDialogToast(msg);
    }

    /**
     * Similar to the toolbar handler, but checked in a different order. isLogin "1" or FromFrag
     * "5" shows the logout dialog even when userUpdate is "1", and FromFrag "13" without isLogin
     * only closes the screen. The "69" branch opens the workbench without closing this screen.
     */
    @Override
    public void onBackPressed() {
        if (TextUtils.equals("1", isLogin) || TextUtils.equals("5", FromFrag)) {
            DialogBuilder builder = new DialogBuilder();
            builder.setTitle("提示");
            builder.setGravity(Gravity.CENTER);
            builder.setMessage("退出后不会删除任何历史数据，下次登录依然可以使用本账号。");
            builder.setOKTextColor("退出登录", R.color.color_da3400);
            builder.setOkListener((di, which) -> {
                di.dismiss();
                finish();
                ((ZczyApplication) AppCacheManager.getApplication()).onLoseToken("", "");
            });
            showDialog(builder);
        } else if (TextUtils.equals("6", FromFrag) || TextUtils.equals("1", userUpdate)) {
            // Opens the certification page for the logged-in role, if there is one, and always
            // closes this screen.
            ELogin login = CommServer.getUserServer().getLogin();
            if (login != null) {
                IRelation relation = login.getRelation();
                if (relation.isCarrier()) {
                    ComCertificationForDriverActivity.jumpPage(CommVidioDetailActivity.this);
                } else if (relation.isBoss()) {
                    BossCertificationAuthenticationActivity.jumpPage(CommVidioDetailActivity.this);
                }
            }
            finish();
        } else if (TextUtils.equals("9", FromFrag)) {
            AMainServer pluginServer = AMainServer.getPluginServer();
            if (pluginServer != null) {
                pluginServer.jumpToCarOwnerListActivity(this, direction);
            }
            finish();
            //车经理工作台认证部分
        } else if (TextUtils.equals("69", faceReason)) {
            AWisdomServer.getPluginServer().startWisdomManageActivity(this);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 1 and RESULT_OK starts face verification again through
        // getFaceInfo, following the same path as tv_restart_video_two_two.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            getViewModel().getFaceInfo(idCardName, idCardNo);
        }
    }
}
