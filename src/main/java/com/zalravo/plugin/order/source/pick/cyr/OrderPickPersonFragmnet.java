/*
 * Lets the user choose who picks an order, either themselves or a linked carrier boss, and runs
 * face verification before a boss can be added. Startup asks the view model for the boss relation
 * list, and the replies arrive through the @LiveDataMatch methods, which switch the label between
 * "self" and a boss. A boss chosen in SelectBossDialog goes to switchUserBoss; the result is
 * stored, posted as an event and passed to the listener. The face flow fetches credentials, checks
 * permissions, runs verification and then sends a relation request whose result picks the next
 * screen.
 */
package com.zalravo.plugin.order.source.pick.cyr;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.zalravo.certificate.pickverification.bean.FaceRegionBean;
import com.zalravo.certificate.pickverification.req.ReqFaceRecognitionForRelation;
import com.zalravo.comm.data.entity.EBoss;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.PageList;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.utils.ResUtil;
import com.zalravo.lib_zstatistics.sdk.ZStatistics;
import com.zalravo.livecard.FaceInfo;
import com.zalravo.livecard.FaceVerifyManager;
import com.zalravo.plugin.order.R;
import com.zalravo.plugin.order.source.pick.UIPickData;
import com.zalravo.plugin.order.source.pick.fragment.FAEventListener;
import com.zalravo.plugin.order.source.pick.fragment.OrderPickOfferBaseFragment;
import com.zalravo.plugin.order.source.pick.model.OrderPickPersonModel;

import java.util.List;

/**
 * 摘牌 创建者选择
 */
public class OrderPickPersonFragmnet extends OrderPickOfferBaseFragment<OrderPickPersonModel> implements View.OnClickListener {

    /**
     * Optional; onSwitchUserBossSuccess notifies it only when it has been set.
     */
    private FAEventListener mFAEventListener;

    @Override
    public int getLayout() {
        return R.layout.order_picking_offer_person_fragment;
    }


    private View input_select_person;

    private TextView mTvLeft, mTvRight;

    @Override
    public void initData(View view) {
        input_select_person = view.findViewById(R.id.input_select_person);
        mTvLeft = view.findViewById(R.id.tv_left);
        mTvRight = view.findViewById(R.id.tv_right);
        mTvRight.setOnClickListener(this);

        mTvLeft.setText("摘牌人");
        mTvRight.setHint("请选择");
        // If the reply reaches onCarrierBossRelationList, the fragment falls back to picking as
        // the user themselves.
        getViewModel().queryCarrierBossRelationList();
    }

    @Override
    public void onClick(View view) {
        // Same request that checkParams sends when no boss has been chosen yet.
        getViewModel().queryCarrierBossInfo();
        ZStatistics.onViewClick(getContext(), "pick_detail_picker");
    }

    @LiveDataMatch(tag = "查询关联车老板数量小于0")
    public void onCarrierBossRelationList(BaseRsp<PageList<ResultData>> baseRsp) {
        // Marks self-pick mode, which lets checkParams and checkParamsV1 pass without a stored
        // boss; the row gets the plain label and 14dp padding on both sides.
        this.isSelectCar = true;
        mTvLeft.setText("摘单人");
        mTvLeft.setBackgroundResource(0);
        mTvRight.setText("自己");
        input_select_person.setPadding(ResUtil.dp2px(14), 0, ResUtil.dp2px(14), 0);
    }

    /**
     * 老板列表查询成功
     */
    @LiveDataMatch(tag = "选择关联车老板")
    public void onBossListSuccess(List<EBoss> rsp) {
        // A null list opens nothing, while an empty list still opens the dialog.
        if (rsp != null) {
            // Both flags are true: the close icon is shown and the add button is hidden.
            SelectBossDialog dialog = new SelectBossDialog(getActivity(), true, true);
            dialog.setCallback(new SelectBossDialog.ICallback() {
                @Override
                public void select(DialogInterface dialog, EBoss boss) {
                    // 切换车老板;
                    //已提交审核，暂时无风险认证权限
                    if (boss.isNoExamineType()) {
                        // A boss still under review shows its tip and keeps the dialog open so
                        // another can be picked; any other boss closes the dialog and is switched
                        // to.
                        showToast(boss.tip);
                    } else {
                        dialog.dismiss();
                        getViewModel().switchUserBoss(boss);
                    }
                }

                @Override
                public void onClickAdd(DialogInterface dialog) {
                    // 添加关联车老板;
                    dialog.dismiss();
                    getViewModel().checkUser();// 跳到添加关联车老板
                }
            }).show(rsp);
        }
    }

    /**
     * Copied from FaceInfo in onAuthSuccess and read by liveImage, so onAuthSuccess must run
     * before the first liveImage call. They stay set for the retry started from onActivityResult.
     */
    private String faceId  = "";
    private String orderNo = ""; //orderNo
    private String userId  = ""; //Userid
    private String nonce   = ""; //随机数
    private String sign    = ""; //验签

    @LiveDataMatch
    public void onAuthSuccess(FaceInfo date) {
        faceId = date.getFaceId();
        orderNo = date.getOrderNo();
        sign = date.getSign();
        nonce = date.getNonceStr();
        userId = date.getUserId();
        liveImage();
    }

    @LiveDataMatch
    public void onAuthFailed(String message) {
        showCommDialog(message);
    }

    public void showCommDialog(String msg) {
        DialogBuilder dialogBuilder = new DialogBuilder();
        // Single OK button and not cancellable, so the message must be acknowledged.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setHideCancel(true);
        dialogBuilder.setMessageGravity(msg, Gravity.CENTER);
        dialogBuilder.setOkListener((dialog, which) -> {
            dialog.dismiss();
        });
        showDialog(dialogBuilder);
    }

    @LiveDataMatch(tag = "init添加关联车老板")
    public void gotoAddBoss() {
        // Adding a boss first needs face verification; the credentials arrive in onAuthSuccess, or
        // the error arrives in onAuthFailed.
        getViewModel().getFaceInfo();
    }


    private void liveImage() {
        // Verification starts only from onHasPermission, after the camera and storage permissions
        // are granted.
        PermissionUtil.checkPermissions(getActivity(), PermissionUtil.getOpenalbum_txt(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                new FaceVerifyManager()
                        .setFaceId(faceId)
                        .setUserId(userId)//Userid
                        .setNonce(nonce)//随机数
                        .setSign(sign)//验签
                        .setOrderNo(orderNo)
                        .startOcrDemo(getActivity(), new FaceVerifyManager.FaceVerifyListener() {
                            @Override
                            public void onLoginSuccess(WbFaceVerifyResult bean) {
                                //人证关联
                                ReqFaceRecognitionForRelation req = new ReqFaceRecognitionForRelation(orderNo, "");
                                getViewModel().faceRecognitionV2(req);
                            }

                            @Override
                            public void onLoginFailed(String orderNo, String error) {
                                //人证关联
                                ReqFaceRecognitionForRelation req = new ReqFaceRecognitionForRelation(OrderPickPersonFragmnet.this.orderNo, "");
                                getViewModel().faceRecognitionV2(req);
                            }
                        });
            }
        });
    }

    // 人证关联
    @LiveDataMatch
    public void faceRecognitionSuccess(BaseRsp<FaceRegionBean> baseRsp) {
        // A match opens the carrier-owner mobile screen. Result code MP300362 opens the
        // face-timeout screen, and any other failure opens the mismatch screen for a result
        // handled in onActivityResult.
        if (baseRsp.success()) {  //人证一致
            Intent intent = new Intent();
            intent.setClassName(getActivity(), "com.zalravo.user.carownerregister.RegisterCarOwnerAddMobileActivity");
            getActivity().startActivity(intent);
        } else {     //人证失败
            if (TextUtils.equals(baseRsp.getData().getResultCode(), "MP300362")) {  // 人脸过期
                Intent intent = new Intent();
                intent.setClassName(getActivity(), "com.zalravo.home.main.fragment.FaceTimeOutActivity");
                getActivity().startActivity(intent);
            } else {
                Intent intent = new Intent();  // 人证不一致
                intent.setClassName(getActivity(), "com.zalravo.home.main.fragment.AddBossFaceFailActivity");
                startActivityForResult(intent, REQUEST_PICKFAILED_CODE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; verification restarts with the stored credentials only then,
        // and only when the mismatch screen returns faceRegion true.
        if (-1 == resultCode && REQUEST_PICKFAILED_CODE == requestCode) {
            boolean isLiveFace = data.getBooleanExtra("faceRegion", false);
            if (isLiveFace) liveImage();
        }

    }


    private final int REQUEST_PICKFAILED_CODE = 2; // 人证失败

    private boolean isSelectCar;// 无关联车老板时为自己摘单

    /**
     * Set only by onSwitchUserBossSuccess, including the EMPTY "self" boss; null means no choice
     * has been made yet.
     */
    private EBoss SelectBoss;


    @LiveDataMatch(tag = "init关联车老板")
    public void onInitSuccess(ELogin rsp) {
        // The boss badge replaces the left label text, hence no left padding.
        mTvRight.setText(rsp.getCarrierBossCustomerName());
        mTvLeft.setBackgroundResource(R.drawable.relation_boss);
        mTvLeft.setText("");
        input_select_person.setPadding(0, 0, ResUtil.dp2px(14), 0);
    }

    @LiveDataMatch(tag = "切换关联车老板")
    public void onSwitchUserBossSuccess(EBoss rsp) {
        // 切换车老板成功
        SelectBoss = rsp;
        // EMPTY stands for the user themselves and restores the same plain layout that
        // onCarrierBossRelationList sets.
        if (EBoss.EMPTY.equalsBoss(rsp)) {// 自己
            mTvLeft.setText("摘单人");
            mTvLeft.setBackgroundResource(0);
            mTvRight.setText("自己");
            input_select_person.setPadding(ResUtil.dp2px(14), 0, ResUtil.dp2px(14), 0);
        } else {
            mTvLeft.setBackgroundResource(R.drawable.relation_boss);
            mTvLeft.setText("");
            input_select_person.setPadding(0, 0, ResUtil.dp2px(14), 0);
            mTvRight.setText(rsp.getCarrierBossName());
        }
        // The event and the listener call come after the labels update, in that order.
        postEvent(rsp);
        if (mFAEventListener != null) {
            mFAEventListener.changeCysAndBoss(rsp);
        }
    }

    @Override
    public boolean checkParams(UIPickData data) {
        // Passes in self-pick mode or once a boss is stored. Otherwise it requests boss info to
        // prompt a choice and returns false so the caller stops.
        if (isSelectCar) { // 选择单人情况直接返回
            return true;
        }
        if (SelectBoss == null) {
            // 未选择老板
            getViewModel().queryCarrierBossInfo();
            return false;
        }
        return true;
    }

    /**
     * Same rule as checkParams, for callers without UIPickData.
     */
    public boolean checkParamsV1() {
        if (isSelectCar) { // 选择单人情况直接返回
            return true;
        }
        if (SelectBoss == null) {
            // 未选择老板
            getViewModel().queryCarrierBossInfo();
            return false;
        }
        return true;
    }


    public void setFAEventListener(FAEventListener fAEventListener) {
        this.mFAEventListener = fAEventListener;
    }
}
