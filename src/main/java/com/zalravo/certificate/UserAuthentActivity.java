/*
 * Routes a user to the right certification screen once their profile has loaded. onCreate asks the
 * view model for the user info and hides the content, and the result is handled by the
 * @LiveDataMatch methods: onUserInfoFailed shows a blocking dialog, while onUserInfoSuccess
 * branches on the direction AutoHelper computes from the user. Users who still owe risk data go
 * through gotoRiskUI, carriers go through initContentByCYRPerson, and merchant and boss users are
 * routed by examine type. Most paths start another activity and then finish this one, so it acts
 * as a short-lived dispatcher, and both dialogs close it once confirmed.
 */
package com.zalravo.certificate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.jaeger.library.StatusBarUtil;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.certificate.carowner.CarOwnerCertificationSubmitSuccessActivity;
import com.zalravo.certificate.carowner.CarOwnerDetailsActivity;
import com.zalravo.certificate.carowner.risk.CarOwnerRiskCertificationActivity;
import com.zalravo.certificate.driver.DriverCertificationAddtionalActivtiy;
import com.zalravo.certificate.driver.DriverCertificationSubmitSuccessActivity;
import com.zalravo.certificate.driver.DriverCertificationThroughActivity;
import com.zalravo.certificate.driver.DriverVerifiedActivity;
import com.zalravo.certificate.enterprises.EnterPrisesCertificationStartActivity;
import com.zalravo.certificate.enterprises.EnterpriseCertificationActivity;
import com.zalravo.certificate.enterprises.EnterpriseCertificationDetailsActivity;
import com.zalravo.certificate.enterprises.EnterpriseCetificationFailedActivity;
import com.zalravo.certificate.model.UserAuthentModel;
import com.zalravo.certification.boss.BossCertificationAuthenticationActivity;
import com.zalravo.certification.boss.BossCertificationAuthenticationNoPassActivity;
import com.zalravo.certification.boss.BossVehicleNoPassActivity;
import com.zalravo.certification.carrier.activity.CertificationAuthenticationFinalJudgmentNoPassActivity;
import com.zalravo.certification.carrier.activity.ComCertificationForDriverActivity;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.data.role.AutoHelper;
import com.zalravo.comm.data.role.CarrierStatus;
import com.zalravo.comm.data.role.GotoDirection;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.zlog.ZLog;

/**
 * 用户信息校验界面
 */
public class UserAuthentActivity extends AbstractLifecycleActivity<UserAuthentModel> {

    /**
     * Needs no extras, because the activity fetches the user on its own.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UserAuthentActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userauthen_frame_layout);
        StatusBarUtil.setTransparent(this);
        // Results come back in onUserInfoSuccess or onUserInfoFailed rather than from this call.
        getViewModel().getUserInfo();
        FrameLayout frameLayout = findViewById(R.id.layout_content);
        // Alpha 0 keeps the frame invisible, so the user sees only the dialogs or the next screen,
        // never this placeholder layout.
        frameLayout.setAlpha(0);
    }

    /**
     * The lookup's error message is shown in a non-cancelable dialog whose OK button closes this
     * screen, so the user cannot stay on the blank layout.
     */
    @LiveDataMatch
    public void onUserInfoFailed(String msg) {
        showCommDialog(msg);
    }

    /**
     * Picks the risk-data screen from riskAudit. For "1" or "2", a BOSS goes to the car-owner risk
     * form and anyone else to the driver approval screen. For "3", a carrier gets the driver
     * submit-success page. A boss with vehicleRiskAudit "1" or "2" gets the vehicle rejection page
     * for eUser.vehicleId, and any other boss gets the under-review dialog. Any other riskAudit
     * value, including null, starts nothing and leaves this screen open and invisible.
     */
    public void gotoRiskUI(GotoDirection direction, EUser eUser) {
        if (TextUtils.equals("1", eUser.riskAudit) || TextUtils.equals("2", eUser.riskAudit)) {
            if (GotoDirection.BOSS == direction) {
                CarOwnerRiskCertificationActivity.start(this);
                finish();
            } else {
                DriverCertificationThroughActivity.start(this);
                finish();
            }
        } else if (TextUtils.equals("3", eUser.riskAudit)) {
            if (GotoDirection.CARRIER == direction) {
                DriverCertificationSubmitSuccessActivity.start(this);
                finish();
            } else {
                //车辆认证不通过
                if (TextUtils.equals("1", eUser.vehicleRiskAudit)||TextUtils.equals("2", eUser.vehicleRiskAudit)){
                    BossVehicleNoPassActivity.start(this,eUser.vehicleId);
                    finish();
                }else {
                    // The dialog finishes the activity itself when OK is pressed, so finish() is
                    // not called here.
                    showAuditingDialog();
                }

            }

        }

    }

    /**
     * Shows a non-cancelable, single-button notice that the supplementary materials are under
     * review; confirming it dismisses the dialog and closes this screen.
     */
    private void showAuditingDialog() {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setCancelable(false);
        dialogBuilder.setHideCancel(true);
        dialogBuilder.setOKText("知道了");
        dialogBuilder.setMessageGravity("你的补录资料正在审核中，我们将尽快审核完毕，请耐心等待", Gravity.CENTER);
        dialogBuilder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        showDialog(dialogBuilder);
    }

    @LiveDataMatch
    public void onUserInfoSuccess(EUser eUser) throws InterruptedException {
        // A null user leaves nothing to route on, so the screen just closes.
        if (eUser == null) {
            finish();
            return;
        }
        // A direction that matches none of the checks below falls through all of them, and the
        // activity stays open.
        GotoDirection direction = AutoHelper.checkUserSkipStatus(eUser);
        //需要补录风控资料
        if ((GotoDirection.CARRIER == direction || GotoDirection.BOSS == direction) && !eUser.isRiskAudit()) {
            gotoRiskUI(direction, eUser);
            return;
        }
        if (GotoDirection.CARRIER == direction) {
            initContentByCYRPerson(eUser);
            return;
        }
        // HZ users need no certification screen here, so the dispatcher simply closes.
        if (GotoDirection.HZ == direction) {
            finish();
            return;
        }
        if (GotoDirection.MERCHANT == direction) {
            // Examine types "0" to "3" each open one enterprise page. Any other value starts
            // nothing, but finish() still runs, which returns the user to the previous screen.
            String type = eUser.getExamineType();
            if (TextUtils.equals(type, "0")) {
                EnterpriseCertificationActivity.start(this);
            } else if (TextUtils.equals(type, "1")) {
                EnterpriseCertificationDetailsActivity.start(this);
            } else if (TextUtils.equals(type, "2")) {
                EnterpriseCetificationFailedActivity.start(this);
            } else if (TextUtils.equals(type, "3")) {
                EnterPrisesCertificationStartActivity.start(this);
            }
            finish();
            return;
        }
        if (GotoDirection.BOSS == direction) {
            // Uses the same "0" to "3" mapping, but to car-owner pages; for example, type "2"
            // opens the boss rejection page.
            String type = eUser.getExamineType();
            if (TextUtils.equals(type, "0")) {
                CarOwnerCertificationSubmitSuccessActivity.start(this, false);
            } else if (TextUtils.equals(type, "1")) {
                CarOwnerDetailsActivity.start(this);
            } else if (TextUtils.equals(type, "2")) {
                BossCertificationAuthenticationNoPassActivity.jumpPage(this);
            } else if (TextUtils.equals(type, "3")) {
                BossCertificationAuthenticationActivity.jumpPage(this);
            }
            finish();
        }
    }

    /**
     * 初始化
     */
    public void initContentByCYRPerson(EUser eUser) {
        // Logs the user and the computed status as JSON before routing. PERSON_0 to PERSON_3 and
        // PERSON_6 reopen the driver certification form. PERSON_4 and PERSON_7 show the
        // submit-success page, and PERSON_5 and PERSON_8 open the additional-documents page with
        // "2". PERSON_9 opens the verified page and PERSON_10 the final rejection page.
        ZLog.i("UserAuthentActivity1", JsonUtil.toJson(eUser));
        CarrierStatus carrierStatus = AutoHelper.checkCarrierAutoStatus(eUser);
        ZLog.i("UserAuthentActivity2", JsonUtil.toJson(carrierStatus));
        if (carrierStatus == CarrierStatus.PERSON_0) {
            ComCertificationForDriverActivity.jumpPage(this);
        } else if (carrierStatus == CarrierStatus.PERSON_1) {
            ComCertificationForDriverActivity.jumpPage(this);
        } else if (carrierStatus.equals(CarrierStatus.PERSON_2)) {
            ComCertificationForDriverActivity.jumpPage(this);
        } else if (carrierStatus.equals(CarrierStatus.PERSON_3)) {
            ComCertificationForDriverActivity.jumpPage(this);
        } else if (carrierStatus.equals(CarrierStatus.PERSON_4)) {
            DriverCertificationSubmitSuccessActivity.start(this);
        } else if (carrierStatus.equals(CarrierStatus.PERSON_5)) {
            DriverCertificationAddtionalActivtiy.start(this, "2");
        } else if (carrierStatus.equals(CarrierStatus.PERSON_6)) {
            ComCertificationForDriverActivity.jumpPage(this);
        } else if (carrierStatus.equals(CarrierStatus.PERSON_7)) {
            DriverCertificationSubmitSuccessActivity.start(this);
        } else if (carrierStatus.equals(CarrierStatus.PERSON_8)) {
            DriverCertificationAddtionalActivtiy.start(this, "2");
        } else if (carrierStatus.equals(CarrierStatus.PERSON_9)) {
            DriverVerifiedActivity.start(this);
        } else if (carrierStatus.equals(CarrierStatus.PERSON_10)) {
            CertificationAuthenticationFinalJudgmentNoPassActivity.jumpPage(this);
        }
        // Runs for every status, including one that no branch matched, so this screen always
        // closes here.
        finish();
    }

    /**
     * Works like the auditing dialog but shows the caller's message and does not set the OK text.
     */
    private void showCommDialog(String msg) {
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setCancelable(false);
        dialogBuilder.setHideCancel(true);
        dialogBuilder.setMessageGravity(msg, Gravity.CENTER);
        dialogBuilder.setOkListener((dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        showDialog(dialogBuilder);
    }


}
